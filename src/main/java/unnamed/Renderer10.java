/*
 * Draws a centred box with one or two lines of text, or a framed single line. setContent, setText
 * and reset store the text and enable the box, while initialize puts every field back to its
 * starting value. render reads this static state on each call, and a non-null TileMapRenderer.text
 * replaces the stored main line.
 */
package unnamed;

public final class Renderer10 {
   private static String currentText;
   private static String secondaryText;
   static boolean enabled;
   public static boolean visible;
   public static int caretIndex;
   private static int[] constants;

   public static void render(Canvas5 canvas) {
      String text = currentText;
      if (isNotNull(TileMapRenderer.text)) {
         text = TileMapRenderer.text;
      }

      // Draws only while enabled and while Registry3.ready is false; in the visible mode,
      // caretIndex must also be at most constants[2].
      if (isNonZero(enabled ? 1 : 0) && (!isNonZero(visible ? 1 : 0) || isAtMost(caretIndex, constants[2])) && isZero(Registry3.ready ? 1 : 0)) {
         FrameRenderer3.drawBevelBox(GameLoop3.halfWidth - constants[3], constants[4], constants[5], constants[6], canvas);
         if (isNonZero(visible ? 1 : 0)) {
            // The frame's x is halfWidth minus the measured text width divided by constants[7],
            // shifted left by constants[4], so the frame lines up with text centred on halfWidth.
            GameLoop3.queueFrame(GameLoop3.halfWidth - BitmapFont2.mainFont.measureWidth(text) / constants[7] - constants[4], constants[8], canvas, constants[9] != 0);
            BitmapFont2.mainFont.drawString(canvas, text, GameLoop3.halfWidth + constants[10], constants[11], constants[7]);
            "".length();
            if (" ".length() < -" ".length()) {
               return;
            }
         } else if (isNotNull(secondaryText)) {
            // When a secondary line exists, the main text sits higher and secondaryText is drawn
            // below it in the label font.
            BitmapFont2.mainFont.drawString(canvas, text, GameLoop3.halfWidth, constants[12], constants[7]);
            BitmapFont2.labelFont.drawString(canvas, secondaryText, GameLoop3.halfWidth, constants[13], constants[7]);
            "".length();
            if (-" ".length() >= " ".length()) {
               return;
            }
         } else {
            BitmapFont2.mainFont.drawString(canvas, text, GameLoop3.halfWidth, constants[11], constants[7]);
         }
      }

   }

   private static void initConstants() {
      constants = new int[14];
      constants[0] = " ".length();
      constants[1] = -(~0x5102 & 0x7127) & (~0x4402 & 0x77ae);
      constants[2] = -(~0x125c & 0x7edd) & (~0 & 0x7ffe);
      constants[3] = 0xde ^ 0x9e;
      constants[4] = 8 ^ 5 ^ (0x95 ^ 0x92);
      constants[5] = 29 + 68 - 32 + 63;
      constants[6] = 0x77 ^ 0x38 ^ (0x50 ^ 0x37);
      constants[7] = "  ".length();
      constants[8] = 0xb0 ^ 0xae;
      constants[9] = (0x4b ^ 0x5c) & ~(0xb5 ^ 0xa2);
      constants[10] = 106 + 34 - 129 + 118 ^ 121 + 102 - 184 + 93;
      constants[11] = 0x8a ^ 0x9d;
      constants[12] = 0x3b ^ 0x29;
      constants[13] = 6 ^ 0x48 ^ (0xc8 ^ 0xa6);
   }

   public static void initialize() {
      // enabled and visible both take the truth of constants[9], the same value used for the
      // string's character count.
      currentText = new String(new char[constants[9]]);
      secondaryText = null;
      visible = constants[9] != 0;
      caretIndex = constants[9];
      enabled = constants[9] != 0;
   }

   private static boolean isAtMost(int a, int b) {
      return a <= b;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   public static void reset() {
      // Uses StringConstants2.defaultText and sets visible from constants[0], the same flag value
      // that setContent uses for enabled.
      setContent(StringConstants2.defaultText, (String)null, constants[1]);
      visible = constants[0] != 0;
   }

   // Ignored when text is null.
   public static void setContent(String text, String secondary, int caret) {
      if (isNotNull(text)) {
         enabled = constants[0] != 0;
         currentText = text;
         secondaryText = secondary;
         caretIndex = caret;
      }

   }

   /**
    * Same as reset with caller text; a null text leaves the content unchanged but still sets
    * visible.
    */
   public static void setText(String text) {
      setContent(text, (String)null, constants[1]);
      visible = constants[0] != 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   static {
      initConstants();
   }
}
