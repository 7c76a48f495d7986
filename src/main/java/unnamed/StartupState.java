/*
 * Holds a static name, an optional label and a level, and configure draws them as a banner centred
 * on Engine3.halfWidth. Callers set these values through init, setName or resetDefaults, and clear
 * them through clearState. setName and resetDefaults both pass level 5000 and mark the state
 * initialized, while init alone only sets enabled. configure chooses one of three layouts from
 * initialized and label.
 */
package unnamed;

public final class StartupState {

   public static boolean initialized;
   private static String label;
   private static String name;
   public static int level;
   static boolean enabled;


   static {
      initConstants();
   }

   public static void setName(String text) {
      // 5000 is above the 4990 limit checked in configure, so this banner stays hidden until level
      // is lowered.
      init(text, (String)null, constants[0x1]);
      initialized = constants[0x0] != 0;
   }

   private static void initConstants() {
      constants = new int[14];
      constants[0x0] = " ".length();
      constants[0x1] = 0x1388;
      constants[0x2] = 0x137E;
      constants[0x3] = 0x40;
      constants[0x4] = 0xA;
      constants[0x5] = 0x80;
      constants[0x6] = 0x28;
      constants[0x7] = "  ".length();
      constants[0x8] = 0x1E;
      constants[0x9] = 0;
      constants[0xA] = 0x5;
      constants[0xB] = 0x17;
      constants[0xC] = 0x12;
      constants[0xD] = 0x20;
   }

   public static void init(String newName, String newLabel, int newLevel) {
      // A null name leaves every field unchanged, enabled included.
      if (isNotNull(newName)) {
         enabled = constants[0x0] != 0;
         name = newName;
         label = newLabel;
         level = newLevel;
      }

   }

   public static void resetDefaults() {
      init(EncodedStringTable.stringValue155, (String)null, constants[0x1]);
      initialized = constants[0x0] != 0;
   }

   public static void configure(ScaledGraphics2 graphics) {
      String text = name;
      // When MathUtil.defaultName is set, it takes precedence over the stored name.
      if(isNotNull(MathUtil.defaultName)) {
         text = MathUtil.defaultName;
      }

      // Drawing needs enabled set and GameState.stateFlag clear, and an initialized banner also
      // needs level at most 4990; for example, level 5000 from setName draws nothing.
      if(isNonZero(enabled? 1 : 0) && (!isNonZero(initialized? 1 : 0) || isLessOrEqual(level, constants[0x2])) && isZero(GameState.stateFlag? 1 : 0)) {
         // The background box spans halfWidth-64 to halfWidth+64 and is 128 by 40 at y 10.
         FrameRenderer2.fillRect(Engine3.halfWidth - constants[0x3], constants[0x4], constants[0x5], constants[0x6], graphics);
         if(isNonZero(initialized? 1 : 0)) {
            // The tile sits half the measured text width plus 10 left of centre at y 30, and the
            // text then starts 5 right of centre at y 23.
            Engine3.renderTile(Engine3.halfWidth - BitmapFont.fontVariant7.measureWidth(text) / constants[0x7] - constants[0x4], constants[0x8], graphics, constants[0x9] != 0);
            BitmapFont.fontVariant7.drawText(graphics, text, Engine3.halfWidth + constants[0xA], constants[0xB], constants[0x7]);
         } else if(isNotNull(label)) {
            // When there is a label, the name moves up to y 18 and the label goes below it at y 32
            // in a second font.
            BitmapFont.fontVariant7.drawText(graphics, text, Engine3.halfWidth, constants[0xC], constants[0x7]);
            BitmapFont.fontVariant20.drawText(graphics, label, Engine3.halfWidth, constants[0xD], constants[0x7]);
         } else {
            BitmapFont.fontVariant7.drawText(graphics, text, Engine3.halfWidth, constants[0xB], constants[0x7]);
         }

      }
   }

   public static void clearState() {
      name = new String(new char[constants[0x9]]);
      label = null;
      initialized = constants[0x9] != 0;
      level = constants[0x9];
      // Clearing enabled stops configure from drawing until init runs again with a non-null name.
      enabled = constants[0x9] != 0;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isLessOrEqual(int left, int right) {
      return left <= right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   // lookup table of int constants, filled by initConstants
   private static int[] constants;
}
