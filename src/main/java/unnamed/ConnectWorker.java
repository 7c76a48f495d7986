package unnamed;

public final class ConnectWorker implements Runnable
{
    private final String address;
    public final Session4 controller;
    private static int[] constants;
    
    private static boolean isNotNull(final Object value) {
        return value != null;
    }
    
    @Override
    public final void run() {
        try {
            Session4.setReaderThread(this.controller, new Thread(new StartTask(this)));
            Session4.getReaderThread(this.controller).start();
            this.controller.lastMessageTime = System.currentTimeMillis();
            // constants[0] is 1, so connected and running both start true. running is what the
            // FrameReader loop tests, so it is set before any stream is opened or worker thread
            // started.
            this.controller.connected = (ConnectWorker.constants[0] != 0);
            this.controller.running = (ConnectWorker.constants[0] != 0);
            this.controller.socket = (SocketConnection)ResourceFactory.open(this.address);
            this.controller.output = this.controller.socket.openOutput();
            this.controller.input = this.controller.socket.openDataInput();
            Session4.setReaderTaskThread(this.controller, new Thread(Session4.newReaderTask(this.controller)));
            Session4.setWriterThread(this.controller, new Thread(Session4.newWriterTask(this.controller)));
            Session4.getWriterThread(this.controller).start();
            Session4.getPingThread(this.controller).start();
            Session4.setLastActivity(this.controller, System.currentTimeMillis());
            // The first frame sent has type -27, the same type FrameReader routes to handleConfig.
            // constants[2] is 0, so connected drops back to false right after the send.
            Session4.send(this.controller, new DataStreamHolder((byte)ConnectWorker.constants[1]));
            this.controller.connected = (ConnectWorker.constants[2] != 0);
            this.controller.handler.start();
        }
        catch (Exception ex) {
            // Any failure, from opening the address to starting the handler, shuts the session
            // down. handler is checked first because it may be null.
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
    
    public ConnectWorker(final Session4 controller, final String text) {
        super();
        this.controller = controller;
        this.address = text;
    }
    
    static {
        initConstants();
    }
}
