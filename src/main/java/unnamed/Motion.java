package unnamed;

/** A Mount's motion: its current speed. */
public class Motion {
   public int speed;
}
