package unnamed;

/**
 * Game f's connect watchdog (SessionStarter starts it before the open): after ten seconds it
 * interrupts the starter's thread if the connect is still under way.
 */
public final class DelayedInterrupter3 implements Runnable
{
    private final SessionStarter owner;

    public DelayedInterrupter3(final SessionStarter owner)
    {
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        try
        {
            Thread.sleep(10000L);
        }
        catch (InterruptedException ex)
        {
            // an interrupted wait still goes on to the check below
        }
        try
        {
            if (this.owner.owner.connecting)
            {
                Session2.threadOf(this.owner.owner).interrupt();
            }
        }
        catch (Exception ex)
        {
            // any failure of the check ends the run quietly
        }
    }
}
