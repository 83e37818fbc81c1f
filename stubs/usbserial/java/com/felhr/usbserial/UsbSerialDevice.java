/*
 * Stand-in for the UsbSerial library's UsbSerialDevice (com.felhr.usbserial), written from the
 * app's calls: a serial port on a USB device. The stand-in drives USB CDC-ACM devices only (see
 * CDCSerialDevice). Nothing is attached unless the platform (or a test, through the USB manager)
 * hands in a device and its opened connection.
 */
package com.felhr.usbserial;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

public abstract class UsbSerialDevice implements UsbSerialInterface {

    /** True when the device has a CDC data interface with a bulk IN and a bulk OUT endpoint. */
    public static boolean isSupported(UsbDevice device) {
        return device != null && dataInterface(device) != null;
    }

    /** A serial port on the device, or null when the device is not a supported serial device. */
    public static UsbSerialDevice createUsbSerialDevice(UsbDevice device, UsbDeviceConnection connection) {
        if (!isSupported(device)) {
            return null;
        }
        return new CDCSerialDevice(device, connection);
    }

    public abstract boolean open();

    public abstract void close();

    public abstract void write(byte[] data);

    /** Starts delivering received bytes to the callback, on a reader thread. */
    public abstract int read(UsbReadCallback callback);

    public abstract void setBaudRate(int baudRate);

    public abstract void setDataBits(int dataBits);

    public abstract void setStopBits(int stopBits);

    public abstract void setParity(int parity);

    public abstract void setFlowControl(int flowControl);

    public abstract boolean getCTS(UsbCTSCallback callback);

    public abstract boolean getDSR(UsbDSRCallback callback);

    static UsbInterface dataInterface(UsbDevice device) {
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            UsbInterface intf = device.getInterface(i);
            if (intf.getInterfaceClass() == UsbConstants.USB_CLASS_CDC_DATA
                    && endpoint(intf, UsbConstants.USB_DIR_IN) != null
                    && endpoint(intf, UsbConstants.USB_DIR_OUT) != null) {
                return intf;
            }
        }
        return null;
    }

    static UsbEndpoint endpoint(UsbInterface intf, int direction) {
        for (int i = 0; i < intf.getEndpointCount(); i++) {
            UsbEndpoint ep = intf.getEndpoint(i);
            if (ep.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK && ep.getDirection() == direction) {
                return ep;
            }
        }
        return null;
    }
}
