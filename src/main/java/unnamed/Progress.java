package unnamed;

/** Game d's notice that shown state changed: the next frame paints again. */
public final class Progress {
   public static boolean changed;

   public static void notifyChanged() {
      changed = true;
   }
}
