/*
 * Unchecked exception for terminal failures that carries only a message.
 */
package galnevex.net.terminal_comm_api.errors;

public class TerminalException extends RuntimeException {
    public TerminalException(String str) {
        super(str);
    }
}
