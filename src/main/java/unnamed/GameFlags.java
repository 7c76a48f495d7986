package unnamed;

/** Game e's first title toggle (TitleScreen 30011), kept in memory as it is stored. */
public final class GameFlags {
   public static boolean cheatsOn;

   private GameFlags() {
   }
}
