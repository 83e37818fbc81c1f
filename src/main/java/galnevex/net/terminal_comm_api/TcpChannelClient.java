/*
 * Parses reads from a SocketChannel, which callers assign to the public channel field, into a
 * three-slot array: a kind (ack, event or buffer), the bytes as spaced uppercase hex, and for
 * events a status byte. The class never opens the channel or calls its listener itself; disconnect
 * clears the flags and closes the socket and the channel.
 */
package galnevex.net.terminal_comm_api;

import android.util.Log;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;

public class TcpChannelClient {
    public String host;
    public int port;
    public ChannelMessageListener listener;
    public boolean connected = false;

    public SocketChannel channel = null;

    public interface ChannelMessageListener {
        public void messageReceived(String message);
    }

    public TcpChannelClient(String host, int port, ChannelMessageListener listener){
        this.host = host;
        this.port = port;
        this.listener = listener;
    }

    public final void disconnect(){
        connected = false;
        lastData = "";
        if (this.channel != null) {
            try {
                channel.socket().close();
                channel.close();
                channel = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Log.e("TCP CLIENT", "CHANNEL CLOSED");
    }

    public String lastData = "";

    /**
     * Does one read of up to 2048 bytes per call, and channel must already be set. The kind
     * follows the size: 1 byte is an ack, 2 to 6 bytes an event whose status is the next-to-last
     * byte, and longer reads drop their final byte and become a buffer when a DF byte is present.
     */
    public final synchronized String[] readResponse() throws Exception {
        String[] responseArray = new String[3];
        responseArray[0] = "";
        responseArray[1] = "";
        responseArray[2] = "";
        ByteBuffer buffer = ByteBuffer.allocate(2048);
        // End of stream clears connected and throws; the channel itself stays open until
        // disconnect is called.
        if (channel.read(buffer) == -1) {
            connected = false;
            throw new IOException("End of stream");
        }
        buffer.flip();
        byte[] data = new byte[buffer.limit()];
        buffer.get(data, 0, data.length);

        StringBuilder stringData = new StringBuilder();
        if (data.length == 1){
            for(int i = 0; i < data.length; i++){
                stringData.append(String.format("%02X ", data[i]));
            }
            responseArray[0] = "ack";
        }
        else if (data.length <= 6) {
            for (int i = 0; i < data.length; i++) {
                stringData.append(String.format("%02X ", data[i]));
                if (i == data.length - 2) {
                    // Because of the "%02X " format, the status here keeps a trailing space,
                    // unlike the status taken from longer reads.
                    responseArray[2] = String.format("%02X ", data[i]);
                }
            }
            responseArray[0] = "event";
        }
        else {
            for (int i = 0; i < data.length - 1; i++) {
                stringData.append(String.format("%02X ", data[i]));
            }
            String[] responSplit = stringData.toString().split("DF");
            if (responSplit.length > 1) {
                responseArray[0] = "buffer";
            } else {
                responseArray[0] = "event";
                // Keeps the text from the last 01 00 onward: bytes 05 01 00 0A 0B 0C 0D 0E give
                // "01 00 0A 0B 0C 0D " and status 0C.
                String[] myStringArray = stringData.toString().split("01 00", -1);
                if (myStringArray.length > 1) {
                    stringData = new StringBuilder("01 00" + myStringArray[myStringArray.length - 1]);
                }
                String[] lastString = stringData.toString().trim().split(" ");
                responseArray[2] = lastString[lastString.length - 2];
            }
        }
        responseArray[1] = stringData.toString();

        return responseArray;
    }
}
