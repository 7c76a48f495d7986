package unnamed;

/** A point of game b's world that a script walks its player to (Controller.getState). */
public final class StepResult {
   public int x;
   public int y;
}
