package galnevex.net.terminal_comm_api;

/**
 * Told when the USB service is bound and when the terminal's USB port may be used.
 */
public interface USBConnectionListener {
    void onUSBServiceConnected();

    void onUSBConnected();
}
