/*
 * Delivers queued messages for a Connection2 on its own thread. enqueue appends a message. run
 * polls every 10 ms while owner.running is true, and drains the queue oldest first whenever
 * Connection2.hasPending returns true. Each head element is read and removed under a lock on the
 * queue, but delivered outside that lock. clear drops every message not yet delivered.
 */
package unnamed;

public final class MessageDispatcher
    implements Runnable
{
    private final Connection2 owner;
    private final SyncVector4 messageQueue = new SyncVector4();

    public MessageDispatcher(Connection2 s)
    {
        this.owner = s;
    }

    @Override
    public final void run()
    {
        try {
            while (this.owner.running) {
                Thread.sleep(10L);
                if (Connection2.hasPending(this.owner)) {
                    while (this.messageQueue.size() > MessageDispatcher.intConstants[0]) {
                        DataStreamHolder message;
                        synchronized (this.messageQueue) {
                            // Checked again under the lock, because the queue can shrink between
                            // the outer size check and this point, for example if clear runs on
                            // another thread.
                            if (this.messageQueue.size() <= MessageDispatcher.intConstants[0]) {
                                break;
                            }
                            message = (DataStreamHolder)this.messageQueue.elementAt(MessageDispatcher.intConstants[0]);
                            this.messageQueue.removeElementAt(MessageDispatcher.intConstants[0]);
                        }
                        Connection2.deliver(this.owner, message);
                    }
                }
            }
        } catch (InterruptedException ignored) {
            // An interrupt during the sleep ends the thread; any undelivered messages stay in the
            // queue.
            return;
        }
    }

    public void enqueue(DataStreamHolder data)
    {
        this.messageQueue.addElement(data);
    }

    public void clear()
    {
        this.messageQueue.removeAllElements();
    }

    private static int[] intConstants = null;

    static
    {
        MessageDispatcher.initConstants();
    }

    private static void initConstants()
    {
        intConstants = new int[1];
        // Index 0 is both the head position and the size bound that run tests against.
        MessageDispatcher.intConstants[0] = 0;
    }
}
