/*
 * Opens a connection for a shared Connection2 on a background thread and starts its worker
 * threads. run launches a DelayedInterrupter2 thread, marks the controller running, opens the
 * socket and its streams from the stored address, and builds the reader and writer task threads.
 * It then starts the writer and ping threads and queues an opening frame before starting the
 * handler. Any exception during this sequence shuts the controller down and stops its handler if
 * one exists.
 */
package unnamed;

public final class ConnectWorker implements Runnable
{
    private final String address;
    public final Connection2 controller;
    private static int[] constants;
    
    private static boolean isNotNull(final Object value) {
        return value != null;
    }
    
    @Override
    public final void run() {
        try {
            // The interrupter thread starts before the socket is opened, so it is already running
            // while ResourceFactory.open works.
            Connection2.setReaderThread(this.controller, new Thread(new DelayedInterrupter2(this)));
            Connection2.getReaderThread(this.controller).start();
            this.controller.lastMessageTime = System.currentTimeMillis();
            // constants[0] is one, so connected and running both become true here; after the
            // opening frame, connected takes constants[2], which is zero, leaving it false.
            this.controller.connected = (ConnectWorker.constants[0] != 0);
            this.controller.running = (ConnectWorker.constants[0] != 0);
            this.controller.socket = (SocketConnection)ResourceFactory.open(this.address);
            this.controller.output = this.controller.socket.openOutput();
            this.controller.input = this.controller.socket.openDataInput();
            // The reader task thread is only created and stored here, not started.
            Connection2.setReaderTaskThread(this.controller, new Thread(Connection2.newReaderTask(this.controller)));
            Connection2.setWriterThread(this.controller, new Thread(Connection2.newWriterTask(this.controller)));
            Connection2.getWriterThread(this.controller).start();
            // The ping thread is fetched from the controller rather than created in this method.
            Connection2.getPingThread(this.controller).start();
            Connection2.setLastActivity(this.controller, System.currentTimeMillis());
            Connection2.send(this.controller, new DataStreamHolder((byte)ConnectWorker.constants[1]));
            this.controller.connected = (ConnectWorker.constants[2] != 0);
            this.controller.handler.start();
        }
        catch (Exception ex) {
            this.controller.shutdown();
            if (isNotNull(this.controller.handler)) {
                this.controller.handler.stop();
            }
        }
    }
    
    private static void initConstants() {
        (ConnectWorker.constants = new int[3])[0] = " ".length();
        ConnectWorker.constants[1] = -(0x13 ^ 0x55 ^ (0x16 ^ 0x4B));
        ConnectWorker.constants[2] = (0xA1 ^ 0xB1) & ~(0xD4 ^ 0xC4);
    }
    
    public ConnectWorker(final Connection2 controller, final String text) {
        super();
        this.controller = controller;
        this.address = text;
    }
    
    static {
        initConstants();
    }
}
