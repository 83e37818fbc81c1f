/*
 * Handles system USB broadcasts for a USBService and re-announces the results as the service-level
 * actions that TerminalUsbReceiver handles. A permission grant announces the grant, opens the
 * device through the service's UsbManager and starts a DeviceOpenThread, while a denial only
 * announces. An attach starts a device search unless the port is already open. A detach announces
 * the disconnect, marks the port closed, and closes and drops the serial device. The receiver
 * writes directly to the service's public fields.
 */
package galnevex.net.terminal_comm_api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbManager;

public class UsbPermissionReceiver extends BroadcastReceiver {

    public UsbPermissionReceiver(USBService terminal) {
        this.usbService = terminal;
    }
    public final USBService usbService;
    private final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(ACTION_USB_PERMISSION)) {
            // A missing permission extra reads as false and takes the denial branch.
            boolean granted = intent.getExtras().getBoolean(UsbManager.EXTRA_PERMISSION_GRANTED);
            if (granted) // User accepted our USB connection. Try to open the device as a
                // serial port
            {
                Intent broadcast = new Intent("com.felhr.usbservice.USB_PERMISSION_GRANTED");
                context.sendBroadcast(broadcast);
                usbService.usbConnection = usbService.usbManager.openDevice(usbService.usbDevice);
                usbService.new DeviceOpenThread().start();
            } else // User not accepted our USB connection.
            {
                Intent broadcast = new Intent("com.felhr.usbservice.USB_PERMISSION_NOT_GRANTED");
                context.sendBroadcast(broadcast);
            }
        } else if (intent.getAction().equals(UsbManager.ACTION_USB_DEVICE_ATTACHED)) // Usb device was connected
        {
            if (!usbService.portOpen) {
                usbService.findSerialPortDevice2();
            }
        } else if (intent.getAction().equals(UsbManager.ACTION_USB_DEVICE_DETACHED)) // Usb device was disconnected
        {
            Intent broadcast = new Intent("com.felhr.usbservice.USB_DISCONNECTED");
            context.sendBroadcast(broadcast);
            // Clearing portOpen here lets the next attach broadcast run findSerialPortDevice2
            // again.
            usbService.portOpen = false;
            if (usbService.serialDevice != null)
                usbService.serialDevice.close();
            usbService.serialDevice = null;
        }
    }

}
