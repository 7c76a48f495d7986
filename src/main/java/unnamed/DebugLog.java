/*
 * Keeps one pending on-screen message in static state and draws it in a framed box. The setters
 * store the text, an optional detail line, a level and the pending flag. log reads that state on
 * each call, uses Cursor.text instead of the stored message when it is set, and picks one of three
 * layouts. The static initializer must fill constants before any other member runs, because every
 * method indexes it.
 */
package unnamed;

public final class DebugLog {
   private static String detail;
   private static String message;
   static boolean pending;
   public static boolean Visible;
   public static int level;
   private static int[] constants;


   private static boolean isZero(int a) {
      return a == 0;
   }

   private static void initConstants() {
      constants = new int[14];
      constants[0] = 1;
      constants[1] = 5000;
      constants[2] = 4990;
      constants[3] = 64;
      constants[4] = 10;
      constants[5] = 128;
      constants[6] = 40;
      constants[7] = 2;
      constants[8] = 30;
      constants[9] = 0;
      constants[10] = 5;
      constants[11] = 23;
      constants[12] = 18;
      constants[13] = 32;
   }

   public static void clearState() {
      // Sets message to a zero-length string, detail to null, Visible to false, level to 0 and
      // pending to false, so log draws nothing until a setter runs again.
      message = new String(new char[constants[9]]);
      detail = null;
      Visible = constants[9] != 0;
      level = constants[9];
      pending = constants[9] != 0;
   }

   static {
      initConstants();
   }


   public static void reset() {
      setMessage(StringConstants3.textConstant151, (String)null, constants[1]);
      Visible = constants[0] != 0;
   }

   private static boolean isNotNull(Object a) {
      return a != null;
   }

   private static boolean isAtMost(int a, int b) {
      return a <= b;
   }

   private static boolean isNonZero(int a) {
      return a != 0;
   }

   public static void setMessage(String text) {
      setMessage(text, (String)null, constants[1]);
      // Visible is set even when text is null, because only the three-argument setter checks for
      // null.
      Visible = constants[0] != 0;
   }

   public static void setMessage(String text, String description, int severity) {
      // A null text leaves every field unchanged, including pending.
      if(isNotNull(text)) {
         pending = constants[0] != 0;
         message = text;
         detail = description;
         level = severity;
      }

   }

   public static void log(ScaledCanvas canvas) {
      String text = message;
      if(isNotNull(Cursor.text)) {
         text = Cursor.text;
      }

      if(isNonZero(pending?1:0)) {
         // Draws only when Visible is false or level is at most 4990. The one-argument setter
         // stores level 5000 with Visible true, so its message stays hidden until level is
         // lowered.
         if(!isNonZero(Visible?1:0) || isAtMost(level, constants[2])) {
            if(isZero(Registry.ready?1:0)) {
               FrameRenderer.drawFrame(ActionController2.halfWidth - constants[3], constants[4], constants[5], constants[6], canvas);
               if(isNonZero(Visible?1:0)) {
                  // The block's x is halfWidth minus half of score(text) minus 10; for example,
                  // halfWidth 120 and a score of 60 give x = 80.
                  ActionController2.drawBlock(ActionController2.halfWidth - BitmapFont4.constantFour.score(text) / constants[7] - constants[4], constants[8], canvas, constants[9] != 0);
                  BitmapFont4.constantFour.drawString(canvas, text, ActionController2.halfWidth + constants[10], constants[11], constants[7]);
               } else if(isNotNull(detail)) {
                  BitmapFont4.constantFour.drawString(canvas, text, ActionController2.halfWidth, constants[12], constants[7]);
                  BitmapFont4.constantThirtyOne.drawString(canvas, detail, ActionController2.halfWidth, constants[13], constants[7]);
               } else {
                  BitmapFont4.constantFour.drawString(canvas, text, ActionController2.halfWidth, constants[11], constants[7]);
               }

            }
         }
      }
   }
}
