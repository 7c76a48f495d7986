package unnamed;

public final class InterruptWatchdog
    implements Runnable
{
    private final Starter owner;

    public InterruptWatchdog(Starter parent)
    {
        this.owner = parent;
    }

    @Override
    public final void run()
    {
        try
        {
            // Fixed 10 s grace period before the owner's thread may be interrupted.
            Thread.sleep(10000L);
        } catch (InterruptedException interruptedException) {
            // woken early: the check below still runs
        }
        try
        {
            if (this.owner.owner.ready) {
                // Fires only while the connect is still under way. Any failure here is ignored.
                Client2.threadOf(this.owner.owner).interrupt();
            }
        } catch (Exception other) {
            return;
        }
    }
}
