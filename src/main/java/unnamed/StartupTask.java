/*
 * Brings up a session on a worker thread. It starts a watchdog, opens a socket connection by
 * resource name, stores its streams on the engine, and then starts writer and reader threads.
 * Finally it sends a first packet and shows the loading screen. Any exception along the way aborts
 * the engine and hides the loading screen if there is one.
 */
package unnamed;

public final class StartupTask implements Runnable
{
    private final String resourceName;
    public final Session4 engine;
    private static int[] constants;
    
    @Override
    public final void run() {
        try {
            // The watchdog is started before the connection is opened.
            Session4.setWatchdog(this.engine, new Thread(new WatchdogTask2(this)));
            final Thread watchdog = Session4.getWatchdog(this.engine);
            watchdog.start();
            this.engine.startTime = System.currentTimeMillis();
            // ready and running are set true before connecting; ready goes back to false only
            // after the first packet is sent.
            this.engine.ready = (StartupTask.constants[0] != 0);
            this.engine.running = (StartupTask.constants[0] != 0);
            // The cast fails if the opened resource is not a SocketConnection, and that failure
            // takes the abort path.
            this.engine.connection = (SocketConnection)ResourceFactory.open(this.resourceName);
            // Both streams are stored on the engine before the reader and writer threads are
            // created.
            this.engine.output = this.engine.connection.openOutput();
            this.engine.reader = this.engine.connection.openInput();
            Session4.setReader(this.engine, new Thread(Session4.createReader(this.engine)));
            Session4.setWriter(this.engine, new Thread(Session4.createWriter(this.engine)));
            final Thread writer = Session4.getWriter(this.engine);
            writer.start();
            final Thread reader = Session4.getReader(this.engine);
            reader.start();
            Session4.setStartTime(this.engine, System.currentTimeMillis());
            Session4.sendPacket(this.engine, new Packet2((byte)StartupTask.constants[1]));
            this.engine.ready = (StartupTask.constants[2] != 0);
            this.engine.loadingScreen.show();
        }
        catch (Exception ex) {
            this.engine.abort();
            if (isNotNull(this.engine.loadingScreen)) {
                this.engine.loadingScreen.hide();
            }
        }
    }
    
    public StartupTask(final Session4 engine, final String resourceName) {
        super();
        this.engine = engine;
        this.resourceName = resourceName;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    static {
        initConstants();
    }
    
    private static void initConstants() {
        (StartupTask.constants = new int[3])[0] = 1;
        StartupTask.constants[1] = -27;
        StartupTask.constants[2] = 0;
    }
}
