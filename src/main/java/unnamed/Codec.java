package unnamed;

/** The clock the menus check: getTime is the current time in milliseconds. */
public final class Codec {
   public static long getTime() {
      return System.currentTimeMillis();
   }
}
