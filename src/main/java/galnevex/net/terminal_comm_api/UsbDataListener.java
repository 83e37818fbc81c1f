package galnevex.net.terminal_comm_api;

/**
 * Gets each answer read from the terminal's USB port, as hex text.
 */
public interface UsbDataListener {
    void onDataReceived(String data);
}
