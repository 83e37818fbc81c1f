package galnevex.net.terminal_comm_api.sftp;

/**
 * Listener notified when data is transferred.
 */

public interface DataTransferListener {
    /**
     * bytes is the count that was transferred.
     */
    public void onDataTransferred(int bytes);
}
