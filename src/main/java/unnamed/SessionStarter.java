/*
 * Opens a socket connection for a Session2 and starts its worker threads, run as a Runnable. run
 * starts a setup thread, opens the connection named by key, stores its output and input streams on
 * the session, starts the render and poll threads, then calls the session's connection.connect().
 * The connecting flag stays true through setup and is cleared only after every step before connect
 * succeeds. Any Exception shuts the session down and closes its connection if one is set.
 */
package unnamed;

public final class SessionStarter implements Runnable
{
    public final Session2 owner;
    private final String key;
    private static int[] constants;

    static
    {
        initConstants();
    }

    private static void initConstants()
    {
        constants = new int[3];
        constants[0] = " ".length();
        constants[1] = -(0x7C ^ 0x67);
        constants[2] = 0;
    }

    private static boolean isNotNull(final Object o)
    {
        return o != null;
    }

    public SessionStarter(final Session2 session, final String key)
    {
        this.owner = session;
        this.key = key;
    }

    @Override
    public final void run()
    {
        try
        {
            // The setup thread is created and started before the connection is opened, so it runs
            // alongside every later step.
            Session2.setSetupThread(this.owner, new Thread(new DelayedInterrupter3(this)));
            Session2.getSetupThread(this.owner).start();
            this.owner.startTime = System.currentTimeMillis();
            this.owner.connecting = (SessionStarter.constants[0] != 0);
            this.owner.running = (SessionStarter.constants[0] != 0);
            this.owner.session = (SocketConnection)ResourceFactory.open(this.key);
            this.owner.output = this.owner.session.openOutput();
            this.owner.input = this.owner.session.openInput();
            // The two streams are stored before these threads start, so Thread.start() makes
            // both values visible to them.
            Session2.setPollThread(this.owner, new Thread(Session2.getPollRunnable(this.owner)));
            Session2.setRenderThread(this.owner, new Thread(Session2.getRenderRunnable(this.owner)));
            Session2.getRenderThread(this.owner).start();
            Session2.getPollThread(this.owner).start();
            Session2.setTimestamp(this.owner, System.currentTimeMillis());
            // The stream is built with the byte value -27.
            Session2.setBinaryStream(this.owner, new BinaryStream((byte)SessionStarter.constants[1]));
            this.owner.connecting = (SessionStarter.constants[2] != 0);
            this.owner.connection.connect();
        }
        catch (Exception ex)
        {
            this.owner.shutdown();
            if (isNotNull(this.owner.connection))
            {
                this.owner.connection.close();
            }
            return;
        }
        "".length();
        if (" ".length() > " ".length())
        {
            return;
        }
    }
}
