/*
 * Builds the single running Game, which sets up the shared Viewport2, the client's pending
 * message, a GameLoop3 manager and a TickTask connection, and logs a line built from config
 * strings and codeByte. The static block fills constants114 first, then reads config tables
 * through it. execute reaches the game through the static instance, so a Game must already be
 * constructed.
 */
package unnamed;

public class Game extends Toggle {
   public static byte codeByte;
   private static int[] constants114;
   public static String blankText;
   public static String spaceText;
   public static String suffix;
   public static Game instance;
   private static GameLoop3 manager;

   private static boolean isZero(int value) {
      return value == 0;
   }

   @Override
   protected void onActivate() {
      // Attaches the Viewport2 that the constructor stored in Viewport2.instance.
      ScopeRegistry.forOwner(this).attach(Viewport2.instance);
   }

   public Game() {
      Viewport2.instance = new Viewport2();
      Client2.getCurrent().pendingMessage = ByteDecoder.createDefault();
      instance = this;
      manager = new GameLoop3();
      manager.clearNeedsRepaint();
      // Reads the same table slot as the static block, so suffix is reset each time a Game is
      // built.
      suffix = ConfigSync.stringTable[constants114[0]];
      LogFacade.log(String.valueOf((new StringBuilder()).append(ConfigSync.stringTable[constants114[1]]).append(suffix).append(ConfigSync.stringTable[constants114[2]]).append(codeByte)));
      // The counter is set before the TickTask is created and published on GameLoop3.connection.
      TickTask.counter = constants114[3];
      GameLoop3.connection = new TickTask();
   }

   public static void execute(String name) {
      // Empty names are ignored.
      if (isZero(name.equals(new String(new char[constants114[3]])) ? 1 : 0)) {
         try {
            // If checkName throws ResourceException, enable is skipped and only the stack trace is
            // printed.
            instance.checkName(name);
            "".length();
            instance.enable();
         } catch (ResourceException e) {
            e.printStackTrace();
         }

      }
   }

   static {
      // Must run first: every following line indexes constants114.
      initConstants113();
      codeByte = (byte)ConfigSync.intValues[constants114[3]];
      suffix = ConfigSync.stringTable[constants114[0]];
      spaceText = new String(new char[constants114[3]]);
      blankText = new String(new char[constants114[3]]);
   }

   public final void flushCache() {
      PacketSender3.getInstance().flush();
   }

   public final void collectGarbage() {
      // The disabled flag is set before the collection and before enable runs.
      GameLoop3.disabled = constants114[3] != 0;
      System.gc();
      this.enable();
   }

   @Override
   protected void setActive(boolean active) {
   }

   private static void initConstants113() {
      constants114 = new int[4];
      constants114[0] = ~0x3510 & 0x371a;
      constants114[1] = -(~0x408a & 0x61df) & (~0x4020 & 0x637f);
      constants114[2] = ~0x39a3 & 0x3baf;
      constants114[3] = (0x84 ^ 0x99 ^ 29 + 86 - 59 + 71) & (194 + 56 - 136 + 124 ^ 111 + 16 - 41 + 54 ^ -" ".length()) & ((" ".length() ^ (0x21 ^ 1)) & (0x71 ^ 0x33 ^ (0xd4 ^ 0xb7) ^ -" ".length()) ^ -" ".length());
   }
}
