package unnamed;

/** Game f's sleep as StatusPoller names it (ThreadUtil.pause). */
public final class Delay3 extends ThreadUtil {
}
