package unnamed;

/**
 * Game c's scripts' pause (ActionTask2, BoardSolver): the same wait as ThreadUtil.sleep, which
 * Sequencer2 uses; an interrupt only ends the wait early.
 */
public class Timer4 extends ThreadUtil {
}
