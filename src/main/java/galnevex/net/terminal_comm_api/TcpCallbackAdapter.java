/*
 * Bridges TcpClient's listener callback to a SendCommandTask, passing each received string,
 * including the status strings "6" and "7" that TcpClient sends, as a one-element array.
 */
package galnevex.net.terminal_comm_api;

public class TcpCallbackAdapter implements TcpClient.MessageListener {
    public final TerminalResponder.SendCommandTask responder;

    public TcpCallbackAdapter(TerminalResponder.SendCommandTask responder) {
        this.responder = responder;
    }

    @Override
    public void messageReceived(String messageReceived) {
        TerminalResponder.SendCommandTask.deliverTcpMessage(this.responder, new String[]{messageReceived});
    }
}
