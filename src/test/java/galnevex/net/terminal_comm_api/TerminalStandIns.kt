/*
 * Test stand-ins for what the terminal SDK talks to: a payment terminal on loopback TCP, the same
 * terminal as a USB CDC serial device, the FTP credentials web service and an SFTP server
 * (Apache MINA SSHD). The terminal's frames are this test's own: STX, transaction code, amount in
 * 12 ASCII digits, ETX, LRC; it acknowledges (06), then answers DF 01 <code> DF 02 <amount> "00".
 */
package galnevex.net.terminal_comm_api

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import galnevex.net.terminal_comm_api.logging.AppLogger
import galnevex.net.terminal_comm_api.network.FtpCredentialsService
import galnevex.net.terminal_comm_api.sftp.SdkPreferences
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory
import org.apache.sshd.server.SshServer
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider
import org.apache.sshd.sftp.server.SftpSubsystemFactory
import org.junit.rules.ExternalResource
import org.junit.rules.TemporaryFolder
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

fun hexToBytes(hex: String) = ByteArray(hex.length / 2) { hex.substring(2 * it, 2 * it + 2).toInt(16).toByte() }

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

/** Runs what the SDK posted to the main looper until [done], or fails after 10 s. */
fun idleUntil(done: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}

fun <T> LinkedBlockingQueue<T>.next(): T {
    var item: T? = null
    idleUntil { item = poll(); item != null }
    return item!!
}

/** A TerminalResponder whose callback puts every answer into [answers]. */
fun collectingResponder(answers: LinkedBlockingQueue<Any>) = TerminalResponder().apply {
    callback = object : Callback<Unit>() {
        override fun call(): Unit? { answers.add(response); return null }
    }
}

/** A payment terminal listening on loopback TCP; keeps each request frame it read. */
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

    private fun readFrame(input: java.io.InputStream): ByteArray? {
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

/**
 * The same terminal as a USB CDC serial device: [manager] lists it, grants permission as a user
 * would and opens [connection], whose bulk OUT endpoint takes requests and IN endpoint answers.
 */
class StandInUsbTerminal(private val context: Context) {
    private val inEndpoint = UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0)
    private val outEndpoint = UsbEndpoint(0x02, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0)
    val device: UsbDevice = UsbDevice.Builder("/dev/bus/usb/001/002", 0x0483, 0x5740, 2, 0, 0, "Terminal",
        "Payment terminal", "1.0", arrayOf(UsbConfiguration(1, "cdc", 0, 50).apply {
            setInterfaces(arrayOf(
                UsbInterface(0, 0, "control", UsbConstants.USB_CLASS_COMM, 2, 1),
                UsbInterface(1, 0, "data", UsbConstants.USB_CLASS_CDC_DATA, 0, 0).apply {
                    setEndpoints(arrayOf(inEndpoint, outEndpoint))
                }))
        }), "T1001", false, false, false, false, false)
        .build(object : IUsbSerialReader.Stub() { override fun getSerial(packageName: String?) = "T1001" })
    val received = LinkedBlockingQueue<ByteArray>()
    private val toHost = LinkedBlockingQueue<ByteArray>()

    val connection = object : UsbDeviceConnection(device) {
        override fun claimInterface(intf: UsbInterface?, force: Boolean) = true
        override fun releaseInterface(intf: UsbInterface?) = true
        override fun controlTransfer(a: Int, b: Int, c: Int, d: Int, buffer: ByteArray?, length: Int, timeout: Int) = length
        override fun close() {}
        override fun bulkTransfer(endpoint: UsbEndpoint, buffer: ByteArray, length: Int, timeout: Int): Int {
            if (endpoint == outEndpoint) {
                val frame = buffer.copyOf(length)
                received.add(frame)
                toHost.add(byteArrayOf(0x06))
                toHost.add(terminalAnswer(frame))
                return length
            }
            val chunk = toHost.poll(timeout.toLong(), TimeUnit.MILLISECONDS) ?: return 0
            chunk.copyInto(buffer)
            return chunk.size
        }
    }

    val manager = object : UsbManager(context, null) {
        override fun getDeviceList() = hashMapOf(device.deviceName to device)
        override fun openDevice(device: UsbDevice?) = connection
        override fun requestPermission(device: UsbDevice?, pi: PendingIntent) =
            pi.send(context, 0, Intent().putExtra(UsbManager.EXTRA_DEVICE, device).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true))
    }
}

/**
 * The FTP credentials web service and an SFTP server on loopback, with the SDK's settings
 * (system properties) pointed at them and its singletons cleared for each test.
 */
class LocalTerminalServices : ExternalResource() {
    /** The password the credentials service hands out; the SFTP server takes only "s3cret". */
    var handedOutPassword = "s3cret"
    private val folder = TemporaryFolder()
    lateinit var sftpRoot: File
    private lateinit var credentials: HttpServer
    private lateinit var sftp: SshServer

    override fun before() {
        folder.create()
        sftpRoot = folder.newFolder("sftp")
        sftp = SshServer.setUpDefaultServer().apply {
            host = "127.0.0.1"
            port = 0
            keyPairProvider = SimpleGeneratorHostKeyProvider().apply { algorithm = "EC" }
            setPasswordAuthenticator { user, pass, _ -> user == "terminal" && pass == "s3cret" }
            subsystemFactories = listOf(SftpSubsystemFactory())
            fileSystemFactory = VirtualFileSystemFactory(sftpRoot.toPath())
            start()
        }
        credentials = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/WebService1.asmx/FTP_loginCredential") { exchange ->
                val body = """{"username":"terminal","password":"$handedOutPassword"}""".toByteArray()
                exchange.sendResponseHeaders(if (exchange.requestMethod == "POST") 200 else 405, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        System.setProperty("galnevex.services.url", "http://127.0.0.1:${credentials.address.port}/")
        System.setProperty("galnevex.sftp.host", "127.0.0.1")
        System.setProperty("galnevex.sftp.port", sftp.port.toString())
        AppLogger.instance = null
        SdkPreferences.instance = null
        FtpCredentialsService.instance = null
        GalnevexSDK.destroy()
    }

    override fun after() {
        idleUntil { AppLogger.get()?.isFileUploading != true } // uploads the SDK started on its own end here
        credentials.stop(0)
        sftp.stop(true)
        folder.delete()
    }
}
