/*
 * Stand-in for a payment terminal on loopback TCP, for the terminal SDK's tests and README example.
 * Its frames are its own: STX, transaction code, amount in 12 ASCII digits, ETX, LRC. It acknowledges
 * a request (06), then answers DF 01 <code> DF 02 <amount> "00" (approved), read from the request.
 */
package stub.terminal

import galnevex.net.terminal_comm_api.TERMINAL_TRANSACTION_TYPES
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.LinkedBlockingQueue
import kotlin.concurrent.thread

/** A request frame as hex text, the way an app would send it with writeHex or USBService.WRITE. */
fun requestFrame(type: TERMINAL_TRANSACTION_TYPES, amount: Long): String {
    val body = byteArrayOf(type.toInt().toByte()) + "%012d".format(amount).toByteArray() + 0x03
    return (byteArrayOf(0x02) + body + lrc(body)).joinToString("") { "%02X".format(it) }
}

private fun lrc(bytes: ByteArray) = bytes.fold(0) { a, b -> a xor b.toInt() }.toByte()

/** The terminal's answer to a whole request frame: the code and amount it read, approved ("00"). */
fun terminalAnswer(request: ByteArray): ByteArray {
    val body = byteArrayOf(0xDF.toByte(), 0x01, request[1], 0xDF.toByte(), 0x02) +
            request.copyOfRange(2, 14) + "00".toByteArray() + 0x03
    return byteArrayOf(0x02) + body + lrc(body)
}

/** The terminal listening on loopback TCP; keeps each request frame it read. */
class StandInTcpTerminal : AutoCloseable {
    private val server = ServerSocket(0, 5, InetAddress.getLoopbackAddress())
    val host: String = server.inetAddress.hostAddress!!
    val port = server.localPort
    val received = LinkedBlockingQueue<ByteArray>()

    init {
        thread(isDaemon = true) {
            runCatching {
                while (true) server.accept().use { socket ->
                    val frame = readFrame(socket.getInputStream()) ?: return@use
                    received.add(frame)
                    socket.getOutputStream().apply { write(0x06); flush() }
                    Thread.sleep(200) // the card is read before the answer comes
                    socket.getOutputStream().apply { write(terminalAnswer(frame)); flush() }
                    Thread.sleep(200)
                }
            }
        }
    }

    private fun readFrame(input: InputStream): ByteArray? {
        val frame = ByteArrayOutputStream()
        var b = input.read()
        while (b >= 0) {
            frame.write(b)
            if (b == 0x03) { frame.write(input.read()); return frame.toByteArray() }
            b = input.read()
        }
        return null
    }

    override fun close() = server.close()
}
