/*
 * Runs one purchase through SendCommandTask on a TcpClient against a loopback terminal, and one
 * attempt against a port where nothing listens. Every callback response goes into `answers`, and
 * next() takes them in order while running the main looper. A purchase must first produce an
 * acknowledgment and then an answer frame, and the terminal must have received exactly the bytes
 * of the request.
 */
package galnevex.net.terminal_comm_api

import android.app.Application
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.terminal.StandInTcpTerminal
import stub.terminal.requestFrame
import java.net.ServerSocket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** A transaction with a terminal over TCP (SendCommandTask on TcpClient), against a loopback stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TcpTransactionTest {
    private val answers = LinkedBlockingQueue<Any>()

    @Test
    fun purchaseIsAcknowledgedThenAnswered() {
        StandInTcpTerminal().use { terminal ->
            val frame = requestFrame(TERMINAL_TRANSACTION_TYPES.PURCHASE_TRANSACTION, 1000)
            // The task runs on its own thread; its results reach the test only through the
            // responder's callback.
            TerminalResponder.SendCommandTask(collectingResponder(answers), terminal.host, terminal.port, frame).start()

            assertEquals(listOf("ack", "06 ", ""), (answers.next() as Array<*>).toList())
            val answer = answers.next() as Array<*>
            assertEquals("buffer", answer[0])
            // The LRC after ETX (03) is dropped.
            assertEquals("02 DF 01 01 DF 02 30 30 30 30 30 30 30 30 31 30 30 30 30 30 03 ", answer[1])
            // The terminal must have received exactly the request's bytes, decoded from hex; poll
            // waits up to one second for them.
            assertArrayEquals(hexToBytes(frame), terminal.received.poll(1, TimeUnit.SECONDS))
        }
    }

    @Test
    fun aTerminalThatRefusesTheConnectionEndsInTimeOut() {
        // Binding port 0 and closing the socket at once leaves a port that is almost certainly
        // free, so the connection is refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        TerminalResponder.SendCommandTask(collectingResponder(answers), "127.0.0.1", closedPort, "06").start()

        assertEquals(listOf("7"), (answers.next() as Array<*>).toList())
    }
}
