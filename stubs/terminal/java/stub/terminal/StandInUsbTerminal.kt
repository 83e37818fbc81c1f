/*
 * Stand-in for the payment terminal as a USB CDC serial device, for the terminal SDK's USB test: its
 * [manager] lists it, grants permission as a user would and opens [connection], whose bulk OUT endpoint
 * takes requests and IN endpoint gives the answers of StandInTcpTerminal's frames (06, then the answer).
 */
package stub.terminal

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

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
        // Claiming and releasing always report success, control transfers report the whole length
        // and close does nothing here, with no device behind them, whereas Android's
        // UsbDeviceConnection calls can fail.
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
        // Permission is granted at once by sending the PendingIntent with EXTRA_PERMISSION_GRANTED
        // set to true, whereas Android's UsbManager first asks the user.
        override fun requestPermission(device: UsbDevice?, pi: PendingIntent) =
            pi.send(context, 0, Intent().putExtra(UsbManager.EXTRA_DEVICE, device).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true))
    }
}
