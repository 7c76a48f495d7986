package unnamed;

/**
 * Game f's engine as the world's block states name their clock (BlockState: GameClock.ticks and
 * GameClock.frameIndex, the frame count by which their steps and animation frames go).
 */
public final class GameClock extends Engine3 {
}
