package galnevex.net.terminal_comm_api

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.channels.ServerSocketChannel
import java.nio.channels.SocketChannel

/** How answers read from the terminal are sorted (TCP) and normalized (USB). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TerminalFramesTest {

    @Test
    fun tcpAnswersAreSortedIntoAckEventAndBuffer() {
        ServerSocketChannel.open().bind(InetSocketAddress(InetAddress.getLoopbackAddress(), 0)).use { server ->
            val client = TcpClient("127.0.0.1", 0, null)
            client.channel = SocketChannel.open(server.localAddress)
            server.accept().use { terminal ->
                fun read(hex: String): List<String> {
                    terminal.write(ByteBuffer.wrap(hexToBytes(hex)))
                    return client.readResponse().toList()
                }
                assertEquals(listOf("ack", "15 ", ""), read("15"))
                assertEquals(listOf("event", "01 00 05 AA ", "05 "), read("010005AA"))
                assertEquals(listOf("event", "01 00 30 31 32 33 ", "32"), read("02010030313233FF"))
                assertEquals(listOf("buffer", "02 DF 01 01 03 00 ", ""), read("02DF010103007A"))
            }
            client.disconnect()
        }
    }

    @Test
    fun usbAnswersAreNormalizedByTokenCount() {
        val connector = UsbServiceConnector(RuntimeEnvironment.getApplication())
        fun normalize(data: String) = UsbServiceConnector.normalizeCommand(connector, data)

        assertEquals("06", normalize(" 06"))
        assertEquals("06 02 03 04 05 01", normalize(" 06 02 03 04 05"))
        assertEquals("01 00 30 31", normalize(" 02 03 04 01 00 30 31"))
        assertEquals("02 DF 01 01 03 7A 00", normalize(" 02 DF 01 01 03 7A 00"))
    }
}
