package unnamed;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Game a's connection to its server and the session it keeps. Packets from PacketSender3 wait in a
 * MessageLoop and go out while the client is connected. The address is a setting (game.a.host,
 * default this machine; game.a.port): with no server, or no port set, the connect fails, the client
 * stays disconnected and the game goes on offline.
 * What the server sends (the same frame: type, length, payload) is read on a thread of its own and
 * handled on the game's frame (poll, from AppWindow.skip), so the screens change on one thread.
 * Server messages: 1 accepted (name, id, x, y: the player enters the world), 2 refused, 3 a notice
 * (text), 4 an entity seen or moved (id, name, x, y), 5 an entity gone (id), 6 chat (from, text),
 * 7 the key table (the lines of servers.txt's form), 8 the world left, 9 a tile's image (int id,
 * then its bytes: TileMapCache), 10 an image by id (short id, then its bytes: ResourceCache), 11 a
 * sprite animation (short id, then its bytes: ValueCache2.pendingCache, which SpriteAnimation
 * parses), 12 a sprite image (short id, then its bytes: ValueCache2), 13 the menu of an entity
 * (int id, a count, then per entry its label and action id: shown as the strip menu, GameLoop3.hud,
 * each entry a Widget4 that fires its id at GameLoop3's router with the entity as payload, as
 * 88812, 88840 and 88841 read it), 14 the player's place (map, level, score, experience, the
 * experience of each level), 15 a marked entry of the player (kind, done, goal, item slot, map).
 * Other types are skipped.
 */
public final class Client2 {
    private static Client2 current;
    public volatile boolean running;
    public volatile boolean connected;
    public ByteDecoder pendingMessage;
    private final Hashtable session = new Hashtable();
    private MessageLoop loop;
    SocketConnection socket;
    DataOutputStream output;
    private final ConcurrentLinkedQueue<PacketBuffer> incoming = new ConcurrentLinkedQueue<PacketBuffer>();
    // Set by the reader when the server goes away while the client runs; poll tells the player.
    public volatile boolean lost;
    /*
     * Game a's connect task (Starter, with InterruptWatchdog) in the first commit's names: start
     * runs it on a thread of its own with the settings' address in ConnectionOpener's form; it opens
     * the socket, starts the receiver (read) and the sender (a MessageLoop), sends the -27 hello and
     * begins the worker.
     */
    /** Set while a Starter opens the connection, until its hello is out (the watchdog's test). */
    public volatile boolean ready;
    /** When a Starter began, and when its connection stood (the receiver and sender started). */
    public long startedAt;
    private long openedAt;
    DataInputStream input;
    public final Worker worker = new Worker();
    private Thread connectThread;
    private Thread watchdogThread;
    private Thread senderThread;
    // The receiver, and the sender loop: a reset ends the sender, so that a loop started after the
    // reset is the only one taking packets from the queue (World.queue, which every loop shares).
    private Thread receiverThread;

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

    /**
     * Starts a Starter on the settings' address (game.a.host, game.a.port). With no port set the
     * client stays offline: what is queued waits, and nothing connects until a reset.
     */
    private synchronized void start() {
        if (this.running) {
            return;
        }
        this.running = true;
        this.loop = new MessageLoop(this);
        final String host = System.getProperty("game.a.host", "127.0.0.1");
        final int port = Integer.getInteger("game.a.port", 0);
        if (port <= 0 || port > 65535) {
            return;
        }
        final Thread thread = new Thread(new Starter(this, ConnectionOpener.socketAddress(host, port)));
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Reads whole messages until the connection ends (a message may arrive in several parts:
     * readFully waits for the rest). An end while the client still runs is a lost connection.
     */
    private void read(final DataInputStream input) {
        try {
            while (true) {
                final byte type = input.readByte();
                final byte[] data = new byte[input.readUnsignedShort()];
                input.readFully(data);
                this.incoming.add(new PacketBuffer(type, data));
            }
        } catch (IOException e) {
            if (this.running) {
                this.lost = true;
            }
            this.disconnect();
        }
    }

    /** Handles what arrived since the last frame; a lost connection ends the session. */
    public void poll() {
        PacketBuffer packet;
        while ((packet = this.incoming.poll()) != null) {
            try {
                this.handle(packet.type, packet.getInput());
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
        }
        if (this.lost) {
            this.lost = false;
            this.reset();
            Registry3.clearWorld();
            GameLoop3.panel.register();
            GameLoop3.dispatchOnly(StringConstants2.networkError);
        }
    }

    private void handle(final int type, final DataInputStream in) throws IOException {
        switch (type) {
            case 1: {
                final String name = in.readUTF();
                final LookupTables3 player = Registry3.place(in.readInt(), in.readInt(), in.readInt());
                player.name = name;
                LookupTables3.setCurrent(player);
                this.session.put("name", name);
                GameLoop3.closeDialog();
                new Registry3().register();
                // the play screen's stage is loaded, as when the slot comes back to it (AppWindow)
                TileMapRenderer.changeStage();
                break;
            }
            case 2:
                GameLoop3.closeDialog();
                GameLoop3.dispatchOnly(StringConstants2.connectError);
                break;
            case 3:
                GameLoop3.dispatchOnly(in.readUTF());
                break;
            case 4: {
                final int id = in.readInt();
                final String name = in.readUTF();
                Registry3.place(id, in.readInt(), in.readInt()).name = name;
                break;
            }
            case 5:
                Registry3.remove(in.readInt());
                break;
            case 6: {
                final String from = in.readUTF();
                MessageQueue2.enqueue(from + ": " + in.readUTF());
                break;
            }
            case 7:
                ExpiringKeyStore.parse(new BufferedReader(new StringReader(in.readUTF())));
                ExpiringKeyStore.fromServer = true;
                break;
            case 8:
                Registry3.clearWorld();
                GameLoop3.panel.register();
                break;
            case 9: {
                final int id = in.readInt();
                TileMapCache.storeData(id, in.readAllBytes());
                break;
            }
            case 10: {
                final short id = in.readShort();
                ResourceCache.store(id, in.readAllBytes());
                break;
            }
            case 11: {
                final String id = "" + in.readShort();
                BufferHolder holder = (BufferHolder) ValueCache2.pendingCache.get(id);
                if (holder == null) {
                    holder = new BufferHolder();
                    ValueCache2.pendingCache.put(id, holder);
                }
                holder.data = in.readAllBytes();
                break;
            }
            case 12: {
                final short id = in.readShort();
                ValueCache2.storeEntry(id, in.readAllBytes());
                break;
            }
            case 13: {
                // Each entry fires its action id at the engine's router with the entity attached.
                final LookupTables3 entity = Registry3.resolveType(in.readInt());
                final SyncVector5 items = new SyncVector5();
                for (int i = in.readByte(); i > 0; i--) {
                    items.addElement(new Widget4(in.readUTF(), in.readInt(), entity));
                }
                if (entity != null && !items.isEmpty()) {
                    GameLoop3.hud.setItems(items);
                    GameLoop3.hud.reset();
                    // As the slot strip opens (ItemListBuilder): the key that asked for it is no
                    // key of the strip's.
                    GameLoop3.initFlags();
                }
                break;
            }
            case 14: {
                // The player's place: the map it is on, and its level (the automated session's
                // level band); its score and experience, and the experience of each level (the
                // session's readout, GameLoop3.render).
                TileMapRenderer.mapIndex = in.readInt();
                final int level = in.readInt();
                final int score = in.readInt();
                final int experience = in.readInt();
                final int[] levels = new int[in.readShort()];
                for (int i = 0; i < levels.length; i++) {
                    levels[i] = in.readInt();
                }
                Registry3.weights = levels;
                if (LookupTables3.getCurrent() != null) {
                    LookupTables3.getCurrent().level = level;
                    LookupTables3.getCurrent().currentTicks = score;
                    LookupTables3.getCurrent().currentUnits = experience;
                }
                break;
            }
            case 15: {
                // One of the player's marked entries (LookupTables3.footerLayer, as TimedLoader
                // works it): its kind, how far it is done and how far it goes, the item slot it is
                // worked with and its map. An entry of a kind the player has is updated in place.
                final byte kind = in.readByte();
                TokenSpan entry = Entries.findEntry2(kind);
                if (entry == null) {
                    entry = new TokenSpan(kind, 0, 0, null, null, 0, 0);
                    LookupTables3.getCurrent().footerLayer.addElement(entry);
                }
                entry.line = in.readInt();
                entry.start = in.readInt();
                entry.column = in.readInt();
                entry.end = in.readInt();
                break;
            }
            default:
                break;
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
        if (this.senderThread != null) {
            this.senderThread.interrupt();
            this.senderThread = null;
        }
        if (this.loop != null) {
            this.loop.clear();
        }
        this.disconnect();
    }

    /** Ends a Starter's connection: the sender stops and the socket closes. */
    public void shutdown() {
        this.running = false;
        this.ready = false;
        this.disconnect();
    }

    /** The watchdog of a Starter; it is set on the Starter's thread, the one the watchdog interrupts. */
    public static void setWatchdogThread(final Client2 client, final Thread thread) {
        client.watchdogThread = thread;
        client.connectThread = Thread.currentThread();
    }

    public static Thread getWatchdogThread(final Client2 client) {
        return client.watchdogThread;
    }

    /** The thread that runs the Starter (InterruptWatchdog interrupts it when the open hangs). */
    public static Thread threadOf(final Client2 client) {
        return client.connectThread;
    }

    public static void setSenderThread(final Client2 client, final Thread thread) {
        client.senderThread = thread;
    }

    public static Thread getSenderThread(final Client2 client) {
        return client.senderThread;
    }

    public static void setReceiverThread(final Client2 client, final Thread thread) {
        client.receiverThread = thread;
    }

    public static Thread getReceiverThread(final Client2 client) {
        return client.receiverThread;
    }

    /** The sender: a MessageLoop that writes what is queued while the client runs and is ready. */
    public static Runnable createSender(final Client2 client) {
        client.loop = new MessageLoop(client);
        return client.loop;
    }

    /** The receiver: reads whole messages from the Starter's input until the connection ends. */
    public static Runnable createReceiver(final Client2 client) {
        final DataInputStream in = client.input;
        return new Runnable() {
            public void run() {
                client.read(in);
            }
        };
    }

    /** When the Starter's connection stood. */
    public static void setLastTick(final Client2 client, final long time) {
        client.openedAt = time;
    }

    /** Writes one packet at once, ahead of what is queued (the Starter's hello). */
    public static void sendPacket(final Client2 client, final PacketBuffer packet) {
        dispatch(client, packet);
    }

    /** What a Starter begins once its hello is out, and cancels when the connect fails. */
    public final class Worker {
        /** The connection is up (the hello went out): the queued packets go out (isReady). */
        public void begin() {
            Client2.this.connected = Client2.this.socket != null;
        }

        /** The connect failed: what waits to go out is dropped, so the next packet connects again. */
        public void cancel() {
            if (Client2.this.loop != null) {
                Client2.this.loop.clear();
            }
        }
    }

    /** Keeps a value in the session under a key. */
    public void store(final String key, final long value) {
        this.session.put(key, new Long(value));
    }
}
