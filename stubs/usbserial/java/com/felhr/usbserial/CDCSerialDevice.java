/*
 * Stand-in for the UsbSerial library's CDCSerialDevice (com.felhr.usbserial): a USB CDC-ACM serial
 * port. open() claims the data interface and sends the CDC line coding and control line state;
 * write() and the reader thread use the bulk endpoints. The CDC-ACM requests here follow the USB
 * class specification; the CTS and DSR callbacks are kept but never fired (no line-state
 * notifications are read).
 */
package com.felhr.usbserial;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import java.util.Arrays;

public class CDCSerialDevice extends UsbSerialDevice {
    private static final int REQUEST_TYPE_CLASS_INTERFACE_OUT = 0x21;
    private static final int SET_LINE_CODING = 0x20;
    private static final int SET_CONTROL_LINE_STATE = 0x22;
    private static final int DTR_AND_RTS = 0x03;
    private static final int TIMEOUT_MS = 1000;
    private static final int READ_TIMEOUT_MS = 100;

    private final UsbDevice device;
    private final UsbDeviceConnection connection;
    private UsbInterface dataInterface;
    private UsbEndpoint inEndpoint;
    private UsbEndpoint outEndpoint;
    private int controlIndex;
    private volatile boolean opened;
    private Thread reader;

    private int baudRate = 9600;
    private int dataBits = DATA_BITS_8;
    private int stopBits = STOP_BITS_1;
    private int parity = PARITY_NONE;
    private int flowControl = FLOW_CONTROL_OFF;
    private UsbCTSCallback ctsCallback;
    private UsbDSRCallback dsrCallback;

    CDCSerialDevice(UsbDevice device, UsbDeviceConnection connection) {
        this.device = device;
        this.connection = connection;
    }

    @Override
    public boolean open() {
        dataInterface = dataInterface(device);
        if (connection == null || dataInterface == null || !connection.claimInterface(dataInterface, true)) {
            return false;
        }
        inEndpoint = endpoint(dataInterface, UsbConstants.USB_DIR_IN);
        outEndpoint = endpoint(dataInterface, UsbConstants.USB_DIR_OUT);
        controlIndex = 0;
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            if (device.getInterface(i).getInterfaceClass() == UsbConstants.USB_CLASS_COMM) {
                controlIndex = device.getInterface(i).getId();
                break;
            }
        }
        opened = true;
        connection.controlTransfer(REQUEST_TYPE_CLASS_INTERFACE_OUT, SET_CONTROL_LINE_STATE, DTR_AND_RTS,
                controlIndex, null, 0, TIMEOUT_MS);
        sendLineCoding();
        return true;
    }

    @Override
    public void close() {
        opened = false;
        Thread r = reader;
        reader = null;
        if (r != null) {
            r.interrupt();
        }
        if (connection != null) {
            if (dataInterface != null) {
                connection.releaseInterface(dataInterface);
            }
            connection.close();
        }
    }

    /**
     * This stub's write() sends the bytes as a single bulk transfer on the caller's thread, waits
     * up to TIMEOUT_MS, and drops the transferred count. The UsbSerial library instead queues the
     * bytes in a buffer and returns at once, leaving a worker thread to send them.
     */
    @Override
    public void write(byte[] data) {
        if (opened && data != null) {
            connection.bulkTransfer(outEndpoint, data, data.length, TIMEOUT_MS);
        }
    }

    @Override
    public int read(UsbReadCallback callback) {
        if (!opened || callback == null) {
            return -1;
        }
        Thread r = new Thread(() -> {
            byte[] buffer = new byte[Math.max(64, inEndpoint.getMaxPacketSize())];
            while (opened && !Thread.currentThread().isInterrupted()) {
                int n = connection.bulkTransfer(inEndpoint, buffer, buffer.length, READ_TIMEOUT_MS);
                if (n > 0) {
                    callback.onReceivedData(Arrays.copyOf(buffer, n));
                }
            }
        }, "cdc-serial-reader");
        r.setDaemon(true);
        reader = r;
        r.start();
        return 0;
    }

    @Override
    public void setBaudRate(int baudRate) {
        this.baudRate = baudRate;
        sendLineCoding();
    }

    @Override
    public void setDataBits(int dataBits) {
        this.dataBits = dataBits;
        sendLineCoding();
    }

    @Override
    public void setStopBits(int stopBits) {
        this.stopBits = stopBits;
        sendLineCoding();
    }

    @Override
    public void setParity(int parity) {
        this.parity = parity;
        sendLineCoding();
    }

    /** CDC-ACM has no flow-control request; the setting is only kept. */
    @Override
    public void setFlowControl(int flowControl) {
        this.flowControl = flowControl;
    }

    @Override
    public boolean getCTS(UsbCTSCallback callback) {
        ctsCallback = callback;
        return true;
    }

    @Override
    public boolean getDSR(UsbDSRCallback callback) {
        dsrCallback = callback;
        return true;
    }

    /** SET_LINE_CODING: baud rate (4 bytes, little-endian), stop bits, parity, data bits. */
    private void sendLineCoding() {
        if (!opened) {
            return;
        }
        byte[] coding = {
                (byte) baudRate, (byte) (baudRate >> 8), (byte) (baudRate >> 16), (byte) (baudRate >> 24),
                (byte) (stopBits == STOP_BITS_1 ? 0 : 2),
                (byte) parity,
                (byte) dataBits
        };
        connection.controlTransfer(REQUEST_TYPE_CLASS_INTERFACE_OUT, SET_LINE_CODING, 0, controlIndex,
                coding, coding.length, TIMEOUT_MS);
    }
}
