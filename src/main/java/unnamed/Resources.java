package unnamed;

/** The choice game e's rating screen (GameScreen4) reported last; GameScreen4 also stores it. */
public final class Resources {
   public static int status;

   private Resources() {
   }

   public static void setStatus(int value) {
      status = value;
   }
}
