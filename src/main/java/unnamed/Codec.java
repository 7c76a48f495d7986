package unnamed;

/** The clock the menus check: getTime is the current time in seconds since 1970. */
public final class Codec {
   public static int getTime() {
      return (int) (System.currentTimeMillis() / 1000L);
   }
}
