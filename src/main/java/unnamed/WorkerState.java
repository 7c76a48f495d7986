package unnamed;

/**
 * Plain public fields with no checks, so any caller may write them.
 */
public final class WorkerState {

    public byte enabled;
    public int state;
    public byte mode;
}
