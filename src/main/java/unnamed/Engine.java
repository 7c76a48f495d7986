package unnamed;

/**
 * A recorded run (RunState.current): when it started and the player's score and experience at
 * that moment, from which the idle screen shows the gains per second and per hour.
 */
public class Engine {
   public long startMillis;
   public int startTime;
   public int frameCount;
}
