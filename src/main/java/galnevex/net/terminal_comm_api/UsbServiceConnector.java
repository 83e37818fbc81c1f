/*
 * Client side of the USB service. It keeps the intent and ServiceConnection used for binding,
 * stores the service's messenger once bound, and exposes clientMessenger, backed by a main-looper
 * handler, to be sent as replyTo on requests. Each hex chunk the service sends back is normalized
 * and passed to the data callback and then to the status handler, each only if set.
 */
package galnevex.net.terminal_comm_api;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.util.Log;

public class UsbServiceConnector {

    public static UsbServiceConnector usbServiceConnector = null;
    public String tag;


    public Context context;
    public Intent serviceIntent;
    public BroadcastReceiver usbReceiver;
    public boolean serviceBound;

    public Messenger serviceMessenger;
    public Messenger clientMessenger;
    public Handler handler;


    public UsbDataListener dataCallback;

    public TerminalStatusHandler statusHandler;

    public USBConnectionListener connectionListener;

    public UsbServiceConnector(Context context ) {
        this.tag = UsbServiceConnector.class.getSimpleName();
        this.context = context;
        this.serviceIntent = new Intent(context.getApplicationContext(), galnevex.net.terminal_comm_api.USBService.class);
        this.handler = new ReplyHandler(Looper.getMainLooper());
        this.clientMessenger = new Messenger(this.handler);
    }

    /**
     * serviceMessenger is available only after onServiceConnected, and requests need it;
     * connectionListener is told at that point. An unexpected disconnect nulls the messenger
     * again.
     */
    public final ServiceConnection serviceConnection =  new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName arg0, IBinder arg1) {
            Log.e(tag, "SERVICE CONNECTED");
            serviceBound = true;
            serviceMessenger = new Messenger(arg1);
            if (connectionListener != null) {
                connectionListener.onUSBServiceConnected();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            serviceBound = false;
            serviceMessenger = null;
        }
    };

    public class ReplyHandler extends Handler {
        public ReplyHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch(msg.what){
                case USBService.MESSAGE_FROM_SERIAL_PORT:
                    String data = (String) msg.obj;
                    Log.e(tag, data);
                    try {
                        if (dataCallback != null) {
                            dataCallback.onDataReceived(normalizeCommand(UsbServiceConnector.this, data));
                        }
                        if (statusHandler != null) {
                            statusHandler.handleResponse(normalizeCommand(UsbServiceConnector.this, data));
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case USBService.CTS_CHANGE:
                    break;
                case USBService.DSR_CHANGE:
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    }

    /**
     * Counts space-separated tokens. With 1 or 6 tokens the trimmed text is returned, and with 5
     * tokens " 01" is appended, so "06 02 01 00 05" becomes "06 02 01 00 05 01". For any other
     * count, text containing DF is returned as is; otherwise the part from the last 01 00 is kept,
     * so "02 01 00 0A 0B 0C 03" becomes "01 00 0A 0B 0C 03". Text without 01 00 is returned
     * trimmed.
     */
    public static String normalizeCommand(UsbServiceConnector connector, String data) throws Exception {
        // Locks on the connector, so concurrent calls for the same connector run one at a time.
        synchronized (connector) {
            String stringData = "";
            String[] commandSplit = data.trim().split(" ");
            if (commandSplit.length == 1 || commandSplit.length == 6){
                return data.trim();
            } else if (commandSplit.length == 5){
                return data.trim() + " 01";
            } else {
                String[] responseSplit;
                String[] responSplit = data.trim().split("DF");
                if (responSplit.length <= 1) {
                    responseSplit = data.trim().split("01 00", -1);
                    if (responseSplit.length <= 1){
                        return data.trim();
                    }

                    stringData = "01 00"+responseSplit[responseSplit.length - 1] ;

                } else {
                    return data.trim();
                }
            }
            return stringData;
        }
    }
}
