/*
 * Bound Android service that owns one USB serial device. Clients send Messenger requests to
 * connect (find a supported device and ask for permission), write a hex string or disconnect, and
 * received bytes flow back as spaced hex to the replyTo messenger of the latest request.
 * Permission, attach and detach intents go to a UsbPermissionReceiver registered in onCreate. When
 * DeviceOpenThread runs, it opens the port with usbDevice and usbConnection, starts the read and
 * the line callbacks, and broadcasts the outcome. Writes are dropped until the port is open.
 */
package galnevex.net.terminal_comm_api;

import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.felhr.usbserial.CDCSerialDevice;
import com.felhr.usbserial.UsbSerialDevice;
import com.felhr.usbserial.UsbSerialInterface;

import java.util.HashMap;
import java.util.Map;

public class USBService extends Service {

    public static final String     TAG = "USBService";

    public static final String      ACTION_USB_ATTACHED  ="android.hardware.usb.action.USB_DEVICE_ATTACHED";
    public static final String      ACTION_USB_DETACHED  ="android.hardware.usb.action.USB_DEVICE_DETACHED";
    public static final String      ACTION_USB_READY     ="com.felhr.connectivityservices.USB_READY";
    public static final String      ACTION_USB_PERMISSION_GRANTED = "com.felhr.usbservice.USB_PERMISSION_GRANTED";
    public static final String      ACTION_USB_PERMISSION_NOT_GRANTED ="com.felhr.usbservice.USB_PERMISSION_NOT_GRANTED";
    public static final String      ACTION_USB_DISCONNECTED = "com.felhr.usbservice.USB_DISCONNECTED";
    public static final String      ACTION_USB_NOT_SUPPORTED = "com.felhr.usbservice.USB_NOT_SUPPORTED";
    public static final String      ACTION_NO_USB =  "com.felhr.usbservice.NO_USB";
    public static final String      ACTION_USB_DEVICE_NOT_WORKING = "com.felhr.connectivityservices.ACTION_USB_DEVICE_NOT_WORKING";
    public static final String      ACTION_CDC_DRIVER_NOT_WORKING = "com.felhr.connectivityservices.ACTION_CDC_DRIVER_NOT_WORKING";

    /**
     * Static, so it is shared by every instance; onBind sets it and onUnbind clears it.
     */
    public static boolean SERVICE_CONNECTED;

    public Context context;
    /**
     * Replaced by the replyTo of every WRITE, CONNECT and DISCONNECT request, so serial data goes
     * only to the client that spoke last; nothing is sent before the first request.
     */
    public Messenger replyMessenger;
    /**
     * Set true only once the serial device has opened, and false on DISCONNECT and onDestroy;
     * WRITE requests are skipped while it is false.
     */
    public boolean portOpen;
    public String lastData = "";

    public static final int MESSAGE_FROM_SERIAL_PORT = 0;

    /**
     * The values 1 and 2 are used both here and by the request codes below, so only the direction
     * of the message tells them apart.
     */
    public static final int CTS_CHANGE = 1;
    public static final int DSR_CHANGE = 2;

    public static final int WRITE = 1;
    public static final int CONNECT = 2;
    public static final int DISCONNECT = 3;

    /*
     *  Data received from the serial port arrives here. The byte stream is converted to a hex
     *  string and forwarded to the client messenger.
     */
    public UsbSerialInterface.UsbReadCallback readCallback = new UsbSerialInterface.UsbReadCallback(){
        @Override
        public void onReceivedData(byte[] arg0) {
            // Puts a space before each byte, so {0x06, 0x1F} gives " 06 1F"; the connector trims
            // this leading space.
            String data = "";
            for(int i=0;i<arg0.length;i++) {
                data += " "+String.format("%02X", arg0[i]);
            }
            // Every chunk reaches the client, also one equal to the previous chunk; lastData keeps
            // the last one.
            Log.e("DATA FROM USB", data);
            sendToHandler(data);
            lastData = data;
        }
    };

    /*
     * State changes in the CTS line will be received here
     */
    public UsbSerialInterface.UsbCTSCallback ctsCallback = new UsbSerialInterface.UsbCTSCallback() {
        @Override
        public void onCTSChanged(boolean b) {
            // The CTS_CHANGE code does not reach the client, because notifyLineChange ignores its
            // type argument.
            notifyLineChange(USBService.this,CTS_CHANGE,null);
        }
    };

    /*
     * State changes in the DSR line will be received here
     */
    public UsbSerialInterface.UsbDSRCallback dsrCallback = new UsbSerialInterface.UsbDSRCallback() {
        @Override
        public void onDSRChanged(boolean b) {
            notifyLineChange(USBService.this,DSR_CHANGE,null);

        }
    };

    public UsbManager usbManager;
    public UsbDevice usbDevice;
    public UsbSerialDevice serialDevice;
    public UsbDeviceConnection usbConnection;
    public BroadcastReceiver usbReceiver;
    public Messenger messenger;

    @Override
    public void onCreate() {
        Log.e("USB Service","Service started");
        this.context = this;
        this.messenger = new Messenger(new ServiceHandler());
        this.portOpen = false;
        usbReceiver = new UsbPermissionReceiver(this);
        IntentFilter filter = new IntentFilter();
        // This action must match the one in the PendingIntent built in findSerialPortDevice2, so
        // that permission replies reach usbReceiver.
        filter.addAction("com.android.example.USB_PERMISSION");
        filter.addAction(USBService.ACTION_USB_DETACHED);
        filter.addAction(USBService.ACTION_USB_ATTACHED);
        registerReceiver(usbReceiver, filter);
        this.usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
    }


    @Override
    public boolean onUnbind(Intent intent) {
        Log.e(TAG,"SERVICE UNBOUNDED");
        SERVICE_CONNECTED = false;
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        Log.e("USB Service","Service destroyed");
        super.onDestroy();
        portOpen = false;
        if(serialDevice != null) {
            serialDevice.close();
        }
        if(usbReceiver != null) {
            unregisterReceiver(usbReceiver);
        }
        usbManager = null;
        serialDevice = null;
        usbReceiver = null;
    }


    /**
     * Wraps data in a MESSAGE_FROM_SERIAL_PORT message for the latest client. Data is dropped if
     * no client has sent a request yet, and a RemoteException, for example from a client that has
     * gone away, is only printed.
     */
    public final void sendToHandler(String data){
        if(replyMessenger != null) {
            Message message = new Message();
            message.what = MESSAGE_FROM_SERIAL_PORT;
            message.obj = data;
            try {
                replyMessenger.send(message);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean setPortOpen(USBService usbService, boolean open){
        usbService.portOpen = open;
        return open;
    }



    public static void searchSerialPort(USBService usbService) {
        usbService.findSerialPortDevice2();
    }

    /**
     * The first loop only logs the devices. The second picks the first supported device in map
     * iteration order, asks the user for permission and returns with usbDevice set; the answer
     * arrives later at usbReceiver. When no device is supported, usbDevice ends null and
     * ACTION_NO_USB is broadcast, just as for an empty list.
     */
    public final void findSerialPortDevice2() {
        // Request permission for the first supported serial device found
        HashMap<String, UsbDevice> usbDevices = usbManager.getDeviceList();
        if (!usbDevices.isEmpty()) {
            for(Map.Entry<String, UsbDevice> entry : usbDevices.entrySet()){
                usbDevice = entry.getValue();
                int DeviceVID = usbDevice.getVendorId();
                int DevicePID = usbDevice.getProductId();

                /* Debug printout of the attached devices */
                boolean isSupported = UsbSerialDevice.isSupported(usbDevice);

                Log.d(TAG, String.format("USBDevice.HashMap (vid:pid) (%X:%X)-%b class:%X:%X name:%s",
                        DeviceVID, DevicePID, isSupported,
                        usbDevice.getDeviceClass(), usbDevice.getDeviceSubclass(),
                        usbDevice.getDeviceName() ));
            }

            for(Map.Entry<String, UsbDevice> entry : usbDevices.entrySet()){
                usbDevice = entry.getValue();
                int DeviceVID = usbDevice.getVendorId();
                int DevicePID = usbDevice.getProductId();

                if (UsbSerialDevice.isSupported(usbDevice)) {
                    // There is a supported device connected - request permission to access it.
                    Log.d(TAG, String.format("requestUserPermission(%X:%X)", usbDevice.getVendorId(), usbDevice.getProductId())  );
                    PendingIntent mPendingIntent = PendingIntent.getBroadcast(this, 0, new Intent("com.android.example.USB_PERMISSION"), 0);
                    usbManager.requestPermission(usbDevice, mPendingIntent);
                    break;
                } else {
                    // No driver for given device
                    usbConnection = null;
                    // Cleared so that, after the loop, a non-null usbDevice means a supported
                    // device was found.
                    usbDevice = null;
                }
            }
            if (usbDevice != null)
                return;
            else {
                // There are no supported USB devices connected (but usb host were listed). Send a broadcast.
                Intent intent = new Intent(ACTION_NO_USB);
                sendBroadcast(intent);
            }
        } else {
            Log.d(TAG, "findSerialPortDevice() usbManager returned empty device list." );
            // There are no USB devices connected. Send a broadcast.
            Intent intent = new Intent(ACTION_NO_USB);
            sendBroadcast(intent);
        }
    }

    // CTS/DSR changes are forwarded to the client as a message without data
    public static void notifyLineChange(USBService usbService, int type, String data) {
        // type and data are ignored: the client receives a MESSAGE_FROM_SERIAL_PORT whose obj is
        // null.
        usbService.sendToHandler(null);
    }

    /**
     * Opens the port on its own thread using usbDevice and usbConnection as other code left them.
     * Each outcome is broadcast: ACTION_USB_READY, ACTION_CDC_DRIVER_NOT_WORKING,
     * ACTION_USB_DEVICE_NOT_WORKING or ACTION_USB_NOT_SUPPORTED.
     */
    public class DeviceOpenThread extends Thread {
        @Override
        public void run() {
            serialDevice = UsbSerialDevice.createUsbSerialDevice(usbDevice,usbConnection);
            if(serialDevice != null) {
                if(serialDevice.open()) {
                    setPortOpen(USBService.this, true);
                    // The line settings are 38400 baud, 8 data bits, 1 stop bit, no parity and no
                    // flow control, and the other end has to use the same ones.
                    serialDevice.setBaudRate(38400);
                    serialDevice.setDataBits(UsbSerialInterface.DATA_BITS_8);
                    serialDevice.setStopBits(UsbSerialInterface.STOP_BITS_1);
                    serialDevice.setParity(UsbSerialInterface.PARITY_NONE);
                    serialDevice.setFlowControl(UsbSerialInterface.FLOW_CONTROL_OFF);
                    // Registering readCallback is what starts delivery of incoming bytes to
                    // sendToHandler.
                    serialDevice.read(readCallback);
                    serialDevice.getCTS(ctsCallback);
                    serialDevice.getDSR(dsrCallback);

                    // Everything went as expected. Send a broadcast
                    Intent intent = new Intent(ACTION_USB_READY);
                    context.sendBroadcast(intent);
                } else {
                    // Serial port could not be opened, maybe an I/O error or if CDC driver was chosen, it does not really fit
                    Intent intent;
                    if(serialDevice instanceof CDCSerialDevice) {
                        intent = new Intent(ACTION_CDC_DRIVER_NOT_WORKING);
                    } else {
                        intent = new Intent(ACTION_USB_DEVICE_NOT_WORKING);
                    }
                    context.sendBroadcast(intent);
                }
            } else {
                // No driver for given device, even generic CDC driver could not be loaded
                Intent intent = new Intent(ACTION_USB_NOT_SUPPORTED);
                context.sendBroadcast(intent);
            }
        }
    }

    /*
     * Handles write, connect and disconnect requests from clients.
     */

    public class ServiceHandler extends Handler{

        @Override
        public void handleMessage(Message msg) {
            // The handler is built in onCreate without a Looper, so these requests run on the
            // thread that created it, the service's main thread.
            switch (msg.what){
                case WRITE:
                    if(serialDevice != null && portOpen) {
                        String ValueHexString = (String) msg.obj;

                        // Expects hex digits without separators and decodes them into a fixed
                        // 1000-byte buffer; for example "0A1B" gives bytes 0A 1B and index 2, and
                        // only those index bytes are written. Input over 2000 digits, an odd
                        // length or a non-hex pair throws before the write, so nothing is sent,
                        // and the exception is printed.
                        try {
                            int index = 0;
                            byte[] byteTransferData = new byte[1000];
                            String byteHexTransferData = "";
                            for (int i = 0; i < ValueHexString.length(); i+=2) {
                                String singleByteHexTransferData = ValueHexString.substring(i, i+2);

                                if (singleByteHexTransferData != "") {
                                    int singleByteDecTransferData = Integer.parseInt(singleByteHexTransferData, 16);
                                    byteTransferData[index] = (byte)singleByteDecTransferData;
                                    byteHexTransferData = byteHexTransferData + singleByteDecTransferData;

                                    index = index + 1;
                                }

                            }
                            byte [] bytes = byteHexTransferData.getBytes();
                            // Only the decoded bytes are sent, not the rest of the buffer.
                            byte[] btreplySent = java.util.Arrays.copyOf(byteTransferData, index);
                            serialDevice.write(btreplySent);

                        } catch (Exception e) {
                            System.out.println(e);
                            e.getMessage();
                        }
                    }
                    // The reply target is updated even when the write was skipped because the port
                    // is closed.
                    replyMessenger = msg.replyTo;
                    break;
                case DISCONNECT:
                    // A later WRITE is ignored until CONNECT runs and the device is opened again.
                    portOpen = false;
                    if(serialDevice != null) {
                        serialDevice.close();
                    }
                    serialDevice = null;
                    replyMessenger = msg.replyTo;
                    break;
                case CONNECT:
                    // This only searches and asks for permission; the port opens later, so writes
                    // sent right after CONNECT are dropped until portOpen becomes true.
                    USBService.searchSerialPort(USBService.this);
                    replyMessenger = msg.replyTo;
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.e("USBService","SERVICE BOUNDED");
        SERVICE_CONNECTED = true;
        return messenger.getBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return Service.START_NOT_STICKY;
    }

}
