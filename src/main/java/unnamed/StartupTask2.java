/*
 * Runs the connect sequence for a Connection: it starts a timeout thread, opens the socket named
 * by label, attaches its streams, starts reader and writer threads and installs a fresh
 * PacketBuffer before calling onConnect. Any exception closes the owner and calls onError on the
 * listener if one is set.
 */
package unnamed;

public final class StartupTask2 implements Runnable {

    private final String label;
    private static int[] flags;
    public final Connection owner;

    static {
        initFlags();
    }

    private static void initFlags() {
        flags = new int[3];
        flags[0] = " ".length();
        flags[1] = -(0x18 ^ 3);
        flags[2] = (0xA4 ^ 0x8A) & ~(0x12 ^ 0x3C);
    }

    @Override
    public final void run() {
        try {
            // The timeout thread is started before the open call, so it is already running while
            // ResourceFactory.open blocks.
            Connection.setTimeoutThread(this.owner, new Thread(new ConnectTimeout(this)));
            Connection.getTimeoutThread(this.owner).start();
            this.owner.connectStartTime = System.currentTimeMillis();
            this.owner.connecting = (flags[0] != 0);
            this.owner.running = (flags[0] != 0);


            // If open returns another type, the cast throws a ClassCastException, which lands in
            // the catch block.
            this.owner.socket = (SocketConnection) ResourceFactory.open(this.label);
            this.owner.inputStream = this.owner.socket.openInputStream();
            this.owner.outputStream = this.owner.socket.openOutputStream();


            Connection.setWriterThread(this.owner, new Thread(Connection.getWriter(this.owner)));
            Connection.setReaderThread(this.owner, new Thread(Connection.getReader(this.owner)));

            Connection.getReaderThread(this.owner).start();
            Connection.getWriterThread(this.owner).start();
            Connection.setLastActivityTime(this.owner, System.currentTimeMillis());
            Connection.setCodec(this.owner, new PacketBuffer((byte) flags[1]));
            // connecting is changed only after both threads and the codec exist, and before the
            // listener is told.
            this.owner.connecting = (flags[2] != 0);
            this.owner.listener.onConnect();
        }
        catch (Exception error) {
            // Runs for a failure at any step, including after the reader and writer threads have
            // started.
            this.owner.close();
            if (isNotNull(this.owner.listener)) {
                this.owner.listener.onError();
            }
        }
    }

    private static boolean isNotNull(Object val) {
        if (val != null) {
            return true;
        }
        return false;
    }

    public StartupTask2(Connection owner, String label) {
        this.owner = owner;
        this.label = label;
    }
}
