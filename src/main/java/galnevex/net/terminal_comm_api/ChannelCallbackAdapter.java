/*
 * Bridges TcpChannelClient's listener callback to a SendCommandTask, passing each received
 * message, wrapped in a one-element array, to the task's static channel delivery method.
 */
package galnevex.net.terminal_comm_api;

public class ChannelCallbackAdapter implements TcpChannelClient.ChannelMessageListener {
    public final TerminalResponder.SendCommandTask responder;

    public ChannelCallbackAdapter(TerminalResponder.SendCommandTask responder) {
        this.responder = responder;
    }

    @Override
    public void messageReceived(String message) {
        TerminalResponder.SendCommandTask.deliverChannelMessage(this.responder, new String[]{message});
    }


}
