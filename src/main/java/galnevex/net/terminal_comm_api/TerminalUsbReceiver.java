/*
 * Turns USB service broadcasts into calls on the status handler of a UsbServiceConnector. A
 * granted permission marks the handler's responder as connected and notifies its connection
 * listener, if one is set. Each failure broadcast becomes one onUsbError call with a numeric code
 * and a message. Every branch does nothing when the connector has no status handler, and casts any
 * handler that is present to TerminalResponder.UsbStatusHandler.
 */
package galnevex.net.terminal_comm_api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class TerminalUsbReceiver extends BroadcastReceiver {

    public final UsbServiceConnector terminal;

    public TerminalUsbReceiver(UsbServiceConnector terminal)
    {
        this.terminal = terminal;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Actions other than the five listed pass through with no effect, and a null action throws
        // from the string switch.
        switch (intent.getAction()) {
            case "com.felhr.usbservice.USB_PERMISSION_GRANTED": // USB PERMISSION GRANTED
                if(terminal.statusHandler != null) {
                    TerminalResponder.UsbStatusHandler handler = (TerminalResponder.UsbStatusHandler) terminal.statusHandler;
                    // The flag is set before the listener runs, so a listener that reads the
                    // responder already sees it connected.
                    handler.responder.isUSBConnected = true;
                    if (handler.responder.usbConnectionListener != null)
                        handler.responder.usbConnectionListener.onUSBConnected();
                }
                break;
            case "com.felhr.usbservice.USB_PERMISSION_NOT_GRANTED": // USB PERMISSION NOT GRANTED
                if(terminal.statusHandler != null)
                    ((TerminalResponder.UsbStatusHandler) terminal.statusHandler).onUsbError(1, "USB Permission not granted");
                break;
            case "com.felhr.usbservice.NO_USB": // NO USB CONNECTED
                if(terminal.statusHandler != null)
                    ((TerminalResponder.UsbStatusHandler) terminal.statusHandler).onUsbError(2, "No USB Attached");
                break;
            case "com.felhr.usbservice.USB_DISCONNECTED": // USB DISCONNECTED
                if(terminal.statusHandler != null)
                    ((TerminalResponder.UsbStatusHandler) terminal.statusHandler).onUsbError(5, "USB Detached");
                break;
            case "com.felhr.usbservice.USB_NOT_SUPPORTED": // USB NOT SUPPORTED
                if(terminal.statusHandler != null)
                    ((TerminalResponder.UsbStatusHandler) terminal.statusHandler).onUsbError(4, "USB device not supported");
                break;
        }
    }
}
