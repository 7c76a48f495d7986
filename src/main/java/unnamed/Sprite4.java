/*
 * Represents a clickable element on screen with a label or a texture, a position, a size and an
 * action code that it sends when hit. draw paints the texture centred by half its size, or else a
 * background chosen by the active flag plus the label text. handleHit connects the other methods:
 * it calls isOverlapping to test the padded bounds against Engine3.isInRegion, and on a hit it
 * plays a sound and calls dispatchAction. dispatchAction sends actionType and payload to the
 * listener, or to the Level singleton when there is no listener. isOverlapping also rewrites the
 * active flag, so the next draw shows the latest test.
 */
package unnamed;

public class Sprite4 {
   public int posX;
   public Renderable listener;
   private ImageData anchor;
   private ImageData cachedTexture;
   public String label;
   public int posY;
   public int actionType;
   public String[] tags;
   public Object payload;
   public boolean active;
   public int width;
   public ImageData texture;
   public int height;
   /**
    * Filled once by initConstants in the static block, before any constructor reads it; index 1 is
    * 2, index 2 is 3 and index 5 is 1.
    */
   private static int[] constants;


    static {
      initConstants();
   }

   /**
    * Fields first take the shared defaults from ConfigSync and MenuScreen3, and then the given
    * position replaces them; cachedTexture and anchor start null.
    */
   public Sprite4(String label, Renderable listener, int actionType, Object payload, int x, int y) {
      this.posX = ConfigSync.intValues[constants[0]];
      this.posY = ConfigSync.intValues[constants[0]];
      this.width = MenuScreen3.barWidth;
      this.height = MenuScreen3.bgColor;
      this.active = ConfigSync.boolTable[constants[0]];
      this.label = label;
      this.actionType = actionType;
      this.listener = listener;
      this.payload = payload;
      this.posX = x;
      this.posY = y;
      this.width = MenuScreen3.barWidth;
      this.height = MenuScreen3.bgColor;
      this.cachedTexture = null;
      this.anchor = null;
   }

   /**
    * Leaves listener null, so dispatchAction sends to Level.getInstance(), and the position keeps
    * the ConfigSync default.
    */
   public Sprite4(String label, int actionType, Object payload) {
      this.posX = ConfigSync.intValues[constants[0]];
      this.posY = ConfigSync.intValues[constants[0]];
      this.width = MenuScreen3.barWidth;
      this.height = MenuScreen3.bgColor;
      this.active = ConfigSync.boolTable[constants[0]];
      this.label = label;
      this.actionType = actionType;
      this.payload = payload;
   }

   public final void draw(ScaledGraphics2 graphics) {
      if(isNotNull(this.texture)) {
         // Offsets the texture by half its width and height (division by 2) and passes anchor
         // value 3.
         graphics.drawImage(this.texture, this.posX + ScaledGraphics2.widthOf(this.texture) / constants[1], this.posY + ScaledGraphics2.heightOf(this.texture) / constants[1], constants[2]);
      } else {
         // The background is skipped when the label equals a string of constants[0] zero chars,
         // but the text is drawn either way.
         if(!new String(new char[constants[0]]).equals(this.label)) {
            // isZero of the flag means an inactive element draws highlightColor and an active one
            // draws shadowColor.
            if(isZero(this.active?1:0)) {
               graphics.drawImage(Level.highlightColor, this.posX, this.posY, constants[0]);
            } else {
               graphics.drawImage(Level.shadowColor, this.posX, this.posY, constants[0]);
            }
         }

         BitmapFont.fontVariant33.drawText(graphics, this.label, this.posX + constants[3], this.posY + constants[4], constants[1]);
      }

   }

   public final void dispatchAction() {
      // An action code of zero or less sends nothing.
      if(isPositive(this.actionType)) {
         if(isNotNull(this.listener)) {
            this.listener.handleMessage(this.actionType, this.payload);
         } else {
            Level.getInstance().handleMessage(this.actionType, this.payload);
         }
      }

   }

   public Sprite4(String label, Renderable listener, int actionType, Object payload) {
      this.posX = ConfigSync.intValues[constants[0]];
      this.posY = ConfigSync.intValues[constants[0]];
      this.width = MenuScreen3.barWidth;
      this.height = MenuScreen3.bgColor;
      this.active = ConfigSync.boolTable[constants[0]];
      this.label = label;
      this.actionType = actionType;
      this.listener = listener;
      this.payload = payload;
   }

   /**
    * As a side effect, active is reset first and set to true again only when the padded region is
    * hit while Engine3.dirty is set.
    */
   public final boolean isOverlapping() {
      this.active = constants[0
            ] != 0;
      // Tests a box widened by 3 on each side, with x and y moved back by 3 and width and height
      // grown by constants[4].
      if(isNonZero(Engine3.isInRegion(this.posX - constants[2], this.posY - constants[2], this.width + constants[4], this.height + constants[4])?constants[5]:constants[0])) {
         if(isNonZero(Engine3.dirty?constants[5]:constants[0])) {
            this.active = constants[5] != 0;
         }

         // A hit returns true only when Engine3.debugMode and Engine3.chatEnabled are both set;
         // otherwise it falls through to the same result as a miss.
         if(isNonZero(Engine3.debugMode?constants[5]:constants[0]) && isNonZero(Engine3.chatEnabled?constants[5]:constants[0])) {
            return constants[5] != 0;
         }
      }

      return constants[0
                      ] != 0;
   }

   private static void initConstants() {
      constants = new int[6];
      constants[0] = (0xf4 ^ 0x98 ^ (0x7f ^ 0x26)) & (0x67 ^ 0x68 ^ (0x30 ^ 0xa) ^ -" ".length());
      constants[1] = "  ".length();
      constants[2] = "   ".length();
      constants[3] = 56 + 37 - 56 + 120 ^ 102 + 102 - 60 + 41;
      constants[4] = 0xe ^ 8;
      constants[5] = " ".length();
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNotSame(Object first, Object second) {
      return first != second;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * type is stored as actionType, and no listener or payload is set.
    */
   public Sprite4(String label, int type, int x, int y) {
      this.posX = ConfigSync.intValues[constants[0]];
      this.posY = ConfigSync.intValues[constants[0]];
      this.width = MenuScreen3.barWidth;
      this.height = MenuScreen3.bgColor;
      this.active = ConfigSync.boolTable[constants[0]];
      this.label = label;
      this.actionType = type;
      this.posX = x;
      this.posY = y;
   }

   public Sprite4(String label, int actionType) {
      this.posX = ConfigSync.intValues[constants[0]];
      this.posY = ConfigSync.intValues[constants[0]];
      this.width = MenuScreen3.barWidth;
      this.height = MenuScreen3.bgColor;
      this.active = ConfigSync.boolTable[constants[0]];
      this.label = label;
      this.actionType = actionType;
   }

   public final void handleHit() {
      // An element at a zero or negative x or y never reacts.
      if(isPositive(this.posX) && isPositive(this.posY)) {
         if(isNonZero(this.isOverlapping()?constants[5]:constants[0])) {
            // After a confirmed hit the sound plays before the action, and Engine3.dirty and
            // active are then set to the constants[0]-derived value that isOverlapping also uses
            // as its starting state.
            SoundEngine.playVoice(SoundEngine.attackTime, 0.5F);
            this.dispatchAction();
            Engine3.dirty = constants[0] != 0;
            this.active = constants[0] != 0;
         }

      }
   }
}
