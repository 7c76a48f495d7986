/*
 * Sends queued packets for one client on a background thread. Packets are added with enqueue into
 * the vector held in World.queue when the loop was built. run polls every 10 ms while
 * session.running is true and, once Client2.isReady says so, drains the queue through
 * Client2.dispatch. An interrupt ends the loop quietly.
 */
package unnamed;

public final class MessageLoop implements Runnable {
    private final Client2 session;
    private final SyncVector5 queue;
    private static int[] constants;

    static {
        initConstants();
    }

    public MessageLoop(final Client2 client) {
        super();
        // The queue is the vector in World.queue at construction time, so packets enqueued
        // elsewhere in that vector are sent by this loop too.
        this.queue = World.queue;
        this.session = client;
    }

    public void clear() {
        // Drops every pending packet; those never reach dispatch.
        this.queue.removeAllElements();
    }

    private static boolean isTrue(int value) {
        return value != 0;
    }

    public void enqueue(final PacketBuffer packet) {
        this.queue.addElement(packet);
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = (0xD5 ^ 0xC0 ^ (0x46 ^ 0x5)) & (0x2C + 0x80 - 0x74 + 0xA3 ^ 0x57 + 0x77 - 0xB1 + 0x70 ^ -" ".length());
    }

    @Override
    public final void run() {
        try {
            while (isTrue(this.session.running ? 1 : 0)) {
                Thread.sleep(10L);
                if (isTrue(Client2.isReady(this.session) ? 1 : 0)) {
                    // The size is checked again inside the lock because another thread may empty
                    // the vector, for example through clear, between this check and the removal.
                    while (isPositive(this.queue.size())) {
                        final PacketBuffer packet;
                        synchronized (this.queue) {
                            if (!isPositive(this.queue.size())) {
                                break;
                            }
                            // Reading and removing under one lock keeps two consumers from taking
                            // the same packet.
                            packet = (PacketBuffer) this.queue.elementAt(constants[0]);
                            this.queue.removeElementAt(constants[0]);
                        }
                        // Dispatch runs outside the lock, so enqueue and clear are not held up
                        // while a packet is sent.
                        Client2.dispatch(this.session, packet);
                    }
                }
            }
        } catch (InterruptedException ex) {
            // An interrupt during sleep ends the thread without sending what remains queued.
            return;
        }
    }
}
