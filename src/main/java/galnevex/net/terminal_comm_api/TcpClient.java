/*
 * Manages one non-blocking TCP connection to a host. connect resolves and pings the host, opens a
 * SocketChannel under a fresh Selector, waits for the connect event and retries on failure.
 * writeHex sends a hex string as raw bytes, and readResponse parses each read into the same
 * three-slot array as TcpChannelClient. Failures reach the listener as the string "6" (unreachable
 * host or I/O error) or "7" (retries exhausted, or too many open files). disconnect closes both
 * the channel and the selector, so a later connect starts from scratch.
 */
package galnevex.net.terminal_comm_api;

import android.util.Log;

import java.io.IOException;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.Iterator;
import java.util.Set;

public class TcpClient {
    public String host;
    public int port;
    public MessageListener listener;
    public boolean connected = false;

    public SocketChannel channel = null;
    /**
     * Recreated on every connect attempt and used only to wait for the connect event; readResponse
     * reads the channel directly.
     */
    public Selector selector = null;

    /**
     * Counts connect calls across retries and is reset on a successful connect or when the retry
     * limit is passed.
     */
    public int connectAttempts = 0;


    public interface MessageListener {
        public void messageReceived(String message);
    }

    public TcpClient(String host, int port, MessageListener listener){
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

        if (this.selector != null) {
            try {
                selector.close();
                selector = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Log.e("TCP CLIENT", "CHANNEL AND SELECTOR CLOSED");
    }

    /**
     * Returns the connected channel, or null on failure. A ConnectException or
     * ClosedChannelException from finishConnect tears everything down and recurses, so a host that
     * keeps refusing gets 201 nested attempts before the counter is reset and "7" is sent. The
     * counter is not reset when a call ends on the unreachable or select paths, so those attempts
     * count toward the next call's limit.
     */
    public SocketChannel connect(){
        try {
            this.connectAttempts++;
            InetSocketAddress serverAddr = new InetSocketAddress(this.host, this.port);
            // isReachable may wait up to 10 s on each attempt. A host that cannot be resolved has
            // a null address and takes the not-reachable branch, which reports "6".
            if (serverAddr.getAddress() != null && serverAddr.getAddress().isReachable(10000)){
                selector = Selector.open();
                channel = SocketChannel.open();
                // In non-blocking mode connect returns at once, and the OP_CONNECT registration
                // lets select block until the connection completes or fails.
                channel.configureBlocking(false);
                channel.connect(serverAddr);

                channel.register(selector, SelectionKey.OP_CONNECT | SelectionKey.OP_READ);

                // Get current selection status
                if(selector.select() > 0) {
                    // Getting the selections status
                    Set<SelectionKey> selectedKeys = selector.selectedKeys();
                    Iterator keyIterator = selectedKeys.iterator();

                    while (keyIterator.hasNext()) {
                        // Only one channel is registered, so the loop sees at most this one key; a
                        // key that is not connectable ends the loop and the method returns null at
                        // the end.
                        SelectionKey key = (SelectionKey) keyIterator.next();

                        // Removing the key from the selected set follows the Selector contract;
                        // otherwise it would stay in the set after a later select.
                        keyIterator.remove();
                        if (key.isConnectable()) {
                            try {
                                // Getting the channel from the key
                                SocketChannel channel = (SocketChannel) key.channel();

                                // On a non-blocking channel finishConnect returns false while the
                                // connection is still pending, so this loop spins until it
                                // completes or throws.
                                while (channel.isConnectionPending()) {
                                    channel.finishConnect();
                                }

                            } catch (ConnectException e) {
                                // Attempts 1 to 200 retry after a full teardown; attempt 201 gives
                                // up.
                                if (this.connectAttempts <= 200) {
                                    disconnect();
                                    return this.connect();
                                }
                                else {
                                    this.connectAttempts = 0;
                                    Log.e("CONNECTION ERROR", "TIME OUT");
                                    if (listener != null) {
                                        listener.messageReceived("7");
                                    }
                                    disconnect();
                                }
                            } catch (ClosedChannelException e){
                                if (this.connectAttempts <= 200) {
                                    disconnect();
                                    return this.connect();
                                }
                                else {
                                    this.connectAttempts = 0;
                                    Log.e("CONNECTION ERROR", "TIME OUT");
                                    if (listener != null) {
                                        listener.messageReceived("7");
                                    }
                                    disconnect();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                if (listener != null) {
                                    listener.messageReceived("6");
                                }
                                disconnect();
                            }
                            // Checks the field rather than the local, because each failure path
                            // above calls disconnect, which nulls the field, while a successful
                            // retry has already returned from inside its catch.
                            if (this.channel != null && this.channel.isConnected()) {
                                Log.e("CONNECTION", "CONNECTED");
                                this.connectAttempts = 0;
                                return channel;
                            } else {
                                Log.e("CONNECTION", "NOT CONNECTED");
                                return null;
                            }
                        }
                    }
                }
                else
                {
                    // select found nothing, so the method falls through to return null and leaves
                    // the channel and selector as they are.
                    Log.e("CONNECTION EXCEPTION", "SELECTOR NOT AVAILABLE");
                }
                }
                else {
                    Log.e("CONNECTION ERROR","NOT REACHABLE");
                    listener.messageReceived("6");
                }
            }
        catch (ConnectException connectException){
            // At this level only a too-many-open-files ConnectException is reported and torn down;
            // any other ConnectException is just printed.
            if (connectException.toString().contains("java.net.ConnectException: Too many open files")){
                Log.e("CONNECTION ERROR","TIME OUT");
                if (listener != null) {
                    listener.messageReceived("7");
                }
                disconnect();
            }
            connectException.printStackTrace();
        }
        catch (IOException e) {
            Log.e("IO EXCEPTION", e.toString());
            e.printStackTrace();
            if (listener != null) {
                listener.messageReceived("6");
            }
            disconnect();
        }
        return null;
    }

    /**
     * Decodes pairs of hex digits into bytes, so "0A1B" becomes {0x0A, 0x1B}, and sends them in
     * one channel write; it does nothing while no channel exists. An odd trailing digit is
     * dropped, and a non-hex pair stops decoding with the rest of the array left at zero, yet the
     * whole array is still written. A write IOException reports "6" and disconnects.
     */
    public void writeHex(String data){
        try {
            if (channel == null){
                return;
            }
            byte[] byteTransferData = null;
            try {
                int index = 0;
                byteTransferData = new byte[data.length()/2];
                String byteHexTransferData = "";
                for (int i = 0; i < data.length(); i+=2) {
                    String singleByteHexTransferData = data.substring(i, i+2);

                    if (singleByteHexTransferData != "") {
                        int singleByteDecTransferData = Integer.parseInt(singleByteHexTransferData, 16);
                        byteTransferData[index] = (byte)singleByteDecTransferData;
                        byteHexTransferData = byteHexTransferData + singleByteDecTransferData;

                        index = index + 1;
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            ByteBuffer buffer = ByteBuffer.wrap(byteTransferData);

            channel.write(buffer);
        } catch (IOException e) {
            e.printStackTrace();
            if (listener != null) {
                listener.messageReceived("6");
            }
            disconnect();
        }
    }

    public String lastData = "";

    /**
     * Parses exactly like TcpChannelClient.readResponse, including the size rules and the 01 00
     * trimming of events.
     */
    public final synchronized String[] readResponse() throws Exception {
        String[] responseArray = new String[3];
        responseArray[0] = "";
        responseArray[1] = "";
        responseArray[2] = "";
        ByteBuffer buffer = ByteBuffer.allocate(2048);
        // Unlike the channel client, end of stream also disconnects, closing the channel and the
        // selector before it throws.
        if (channel.read(buffer) < 0) {
            disconnect();
            throw new IOException("Connection closed by peer");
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
