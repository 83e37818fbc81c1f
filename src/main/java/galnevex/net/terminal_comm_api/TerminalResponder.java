package galnevex.net.terminal_comm_api;

import java.nio.channels.SelectionKey;

/**
 * Hands what the terminal sends back to the app's callback: callback.setResponse(answer), then
 * callback.call(). An answer is the String[] of TcpClient.readResponse ([0] "ack", "event" or
 * "buffer"), the hex text of a USB answer, or a status: {"6"} or {"7"} from TCP, {code, message}
 * from USB.
 */
public class TerminalResponder {

    public Callback<?> callback;
    public boolean isUSBConnected = false;
    public USBConnectionListener usbConnectionListener;

    public final synchronized void respond(Object answer) {
        if (callback != null) {
            callback.setResponse(answer);
            callback.call();
        }
    }

    /**
     * Sends one command (hex text) to the terminal over TCP on its own thread, then passes on the
     * answers until the first that is not an acknowledgement.
     */
    public static class SendCommandTask extends Thread {
        public final TerminalResponder responder;
        public final TcpClient client;
        public final String command;

        public SendCommandTask(TerminalResponder responder, String host, int port, String command) {
            this.responder = responder;
            this.command = command;
            this.client = new TcpClient(host, port, new TcpCallbackAdapter(this));
        }

        @Override
        public void run() {
            // A failed connect has already delivered "6" or "7".
            if (client.connect() == null) {
                return;
            }
            try {
                client.channel.keyFor(client.selector).interestOps(SelectionKey.OP_READ);
                client.writeHex(command);
                String[] answer;
                do {
                    client.selector.select();
                    client.selector.selectedKeys().clear();
                    answer = client.readResponse();
                    responder.respond(answer);
                } while (answer[0].equals("ack"));
            } catch (Exception e) {
                e.printStackTrace();
                deliverTcpMessage(this, new String[]{"6"});
            } finally {
                client.disconnect();
            }
        }

        public static void deliverTcpMessage(SendCommandTask task, String[] message) {
            task.responder.respond(message);
        }

        public static void deliverChannelMessage(SendCommandTask task, String[] message) {
            task.responder.respond(message);
        }
    }

    /**
     * The UsbServiceConnector's statusHandler: USB answers and USB status reach the responder.
     */
    public class UsbStatusHandler implements TerminalStatusHandler {
        public final TerminalResponder responder = TerminalResponder.this;

        @Override
        public void handleResponse(String response) {
            responder.respond(response);
        }

        public void onUsbError(int code, String message) {
            responder.isUSBConnected = false;
            responder.respond(new String[]{String.valueOf(code), message});
        }
    }
}
