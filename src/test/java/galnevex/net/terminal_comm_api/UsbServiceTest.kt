package galnevex.net.terminal_comm_api

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.hardware.usb.UsbManager
import android.os.Message
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stub.terminal.StandInUsbTerminal
import stub.terminal.requestFrame
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The USB-serial terminal service: USBService bound through UsbServiceConnector, with a stand-in device. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UsbServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val answers = LinkedBlockingQueue<Any>()
    private val responder = collectingResponder(answers)
    private val connector = UsbServiceConnector(app)

    /** Binds the service as an app would and asks it to connect; [usbManager] replaces the platform's. */
    private fun connect(usbManager: UsbManager?): USBService {
        // The status handler and receiver are set before the service is bound, so replies to
        // CONNECT can reach the connector. The receiver listens only for the permission-granted
        // and no-USB actions.
        connector.statusHandler = responder.UsbStatusHandler()
        connector.usbReceiver = TerminalUsbReceiver(connector)
        val filter = IntentFilter()
        listOf(USBService.ACTION_USB_PERMISSION_GRANTED, USBService.ACTION_NO_USB).forEach(filter::addAction)
        app.registerReceiver(connector.usbReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        val service = Robolectric.setupService(USBService::class.java)
        // A null argument keeps Robolectric's own UsbManager, which shows no attached device. Any
        // replacement has to be in place before CONNECT is sent below.
        usbManager?.let { service.usbManager = it }
        connector.serviceConnection.onServiceConnected(null, service.onBind(connector.serviceIntent))
        send(USBService.CONNECT, null)
        return service
    }

    private fun send(what: Int, hex: String?) =
        connector.serviceMessenger.send(Message.obtain(null, what, hex).apply { replyTo = connector.clientMessenger })

    @Test
    fun purchaseOverUsbIsAcknowledgedThenAnswered() {
        val terminal = StandInUsbTerminal(app)
        val usbConnected = LinkedBlockingQueue<Boolean>()
        responder.usbConnectionListener = object : USBConnectionListener {
            override fun onUSBServiceConnected() {}
            override fun onUSBConnected() { usbConnected.add(responder.isUSBConnected) }
        }
        val service = connect(terminal.manager)
        assertTrue(usbConnected.next())
        // Polls every 20 ms, with no time limit, until the port is open, so that WRITE is not sent
        // before the service can pass it on.
        while (!service.portOpen) Thread.sleep(20)

        val frame = requestFrame(TERMINAL_TRANSACTION_TYPES.REFUND_TRANSACTION, 2550)
        send(USBService.WRITE, frame)

        // The terminal's one-byte acknowledgement arrives before its response frame, and both are
        // reported as spaced hex.
        assertEquals("06", answers.next())
        assertEquals("02 DF 01 03 DF 02 30 30 30 30 30 30 30 30 32 35 35 30 30 30 03 01", answers.next())
        assertArrayEquals(hexToBytes(frame), terminal.received.poll(1, TimeUnit.SECONDS))
    }

    @Test
    fun withNoDeviceAttachedTheAppIsToldNoUsb() {
        connect(null)

        assertEquals(listOf("2", "No USB Attached"), (answers.next() as Array<*>).toList())
    }

    @Test
    fun aChunkEqualToTheOneBeforeStillReachesTheApp() {
        val service = connect(null)
        // Drops the no-USB answer that connect(null) queues, so the next reads see only the two
        // chunks.
        answers.next()
        // The driver hands over the terminal's acknowledgement twice, as two reads.
        repeat(2) { service.readCallback.onReceivedData(byteArrayOf(0x06)) }

        // Two equal chunks in a row are both delivered; the second is not dropped as a duplicate.
        assertEquals("06", answers.next())
        assertEquals("06", answers.next())
    }
}
