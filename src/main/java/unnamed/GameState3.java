package unnamed;

/**
 * Game a's world state of the current stage: the state that is current, dropped with the stage.
 */
public final class GameState3 {
    public static GameState3 current;

    /** Forgets the current stage's state. */
    public static void resetStatics() {
        current = null;
    }
}
