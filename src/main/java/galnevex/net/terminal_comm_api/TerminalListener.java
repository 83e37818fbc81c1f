/*
 * Empty marker interface for terminal listeners; it declares no methods.
 */
package galnevex.net.terminal_comm_api;

public interface TerminalListener {
}
