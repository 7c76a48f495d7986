package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Hashtable;

/**
 * Game a's connection to its server and the session it keeps. Packets from PacketSender3 wait in a
 * MessageLoop and go out while the client is connected. The address is a setting (game.a.host,
 * default this machine; game.a.port): with no server, or no port set, the connect fails, the client
 * stays disconnected and the game goes on offline.
 */
public final class Client2 {
    private static Client2 current;
    public volatile boolean running;
    public volatile boolean connected;
    public ByteDecoder pendingMessage;
    private final Hashtable session = new Hashtable();
    private MessageLoop loop;
    private Socket socket;
    private DataOutputStream output;

    public static Client2 getCurrent() {
        if (current == null) {
            current = new Client2();
        }
        return current;
    }

    public static boolean isReady(final Client2 client) {
        return client.connected;
    }

    /**
     * Writes one packet: its type, the payload length and the payload. A failed write ends the
     * connection.
     */
    public static void dispatch(final Client2 client, final PacketBuffer packet) {
        try {
            final byte[] data = packet.getBytes();
            client.output.writeByte(packet.type);
            client.output.writeShort(data.length);
            client.output.write(data);
            client.output.flush();
        } catch (IOException | RuntimeException e) {
            client.disconnect();
        }
    }

    /**
     * Queues a packet; the first one starts the loop and the connect.
     */
    public void send(final PacketBuffer packet) {
        if (!this.running) {
            this.start();
        }
        this.loop.enqueue(packet);
    }

    private synchronized void start() {
        if (this.running) {
            return;
        }
        this.running = true;
        this.loop = new MessageLoop(this);
        final Thread thread = new Thread(new Runnable() {
            public void run() {
                Client2.this.connect();
                Client2.this.loop.run();
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    private void connect() {
        final String address = System.getProperty("game.a.host", "127.0.0.1");
        final int port = Integer.getInteger("game.a.port", 0);
        final Socket s = new Socket();
        try {
            if (port <= 0 || port > 65535) {
                throw new IOException(String.valueOf(port));
            }
            s.connect(new InetSocketAddress(address, port), 5000);
            this.socket = s;
            this.output = new DataOutputStream(s.getOutputStream());
            this.connected = true;
        } catch (IOException e) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
            this.connected = false;
        }
    }

    private void disconnect() {
        this.connected = false;
        try {
            if (this.socket != null) {
                this.socket.close();
            }
        } catch (IOException ignored) {
        }
        this.socket = null;
    }

    /**
     * Pushes out what was written, if connected; queued packets otherwise keep waiting.
     */
    public void flush() {
        try {
            if (this.connected && this.output != null) {
                this.output.flush();
            }
        } catch (IOException e) {
            this.disconnect();
        }
    }

    /**
     * Ends the connection and drops what is queued; the next packet connects again.
     */
    public void reset() {
        this.running = false;
        if (this.loop != null) {
            this.loop.clear();
        }
        this.disconnect();
    }

    /** Keeps a value in the session under a key. */
    public void store(final String key, final long value) {
        this.session.put(key, new Long(value));
    }
}
