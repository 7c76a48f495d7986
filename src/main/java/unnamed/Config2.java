package unnamed;

/**
 * Game b's layout setting: mode is the layout variant the screens lay themselves out for.
 * applyConfig reads the stored variant and lays the engine out for it; persistConfig stores it.
 */
public final class Config2 {
   public static byte mode;
   private static final String KEY = "layout";

   public static void applyConfig() {
      int stored = FileStore4.readFirstByte(KEY);
      if (stored >= 0) {
         mode = (byte) stored;
      }
      GameLoop2.layoutForMode(mode);
   }

   /** A screen that lays itself out for the variant reads it first. */
   public static void initialize() {
      applyConfig();
   }

   public static void persistConfig() {
      FileStore4.writeByte(KEY, mode);
   }
}
