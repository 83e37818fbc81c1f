package galnevex.net.terminal_comm_api;

/**
 * <summary>
 * Interface representing the handler to handle the event from the terminal.
 * </summary>
 */
public interface TerminalStatusHandler {
    void handleResponse(String response);
}
