/*
 * Plays a SlotGroup animation by drawing each item as a tile. Four spawn factories create effects
 * and add them to the inherited effects list. A nonzero deadline makes the effect loop until
 * wall-clock time passes that deadline. Otherwise the effect counts down lifeTicks once per full
 * cycle. An effect with an anchor takes its position from that Board2 at every render. When an
 * effect expires it removes itself from the list, and if its animation's count matches
 * constants[6] it also sets Engine3.drawEnabled2.
 */
package unnamed;

public class SpriteEffect extends Animation {
   private SlotGroup animation;
   private int offsetY;
   /**
    * Multiplies each item's posX in render. When it equals constants[3], the tile is drawn with
    * flip constants[1]; any other value selects constants[4].
    */
   private int direction = ConfigSync.intValues[constants[0]];
   /**
    * Zero selects tick-counted mode. The constructor loads this value from ConfigSync, and
    * spawnTimed overwrites it.
    */
   private long deadline;
   /**
    * When set, render copies its originX and anchorY2 into offsetX and offsetY before every draw.
    */
   private Board2 anchor;
   private int frameIndex;
   /**
    * Counts the full cycles left for untimed effects. Timed effects ignore it.
    */
   private short lifeTicks = (short)ConfigSync.intValues[constants[1]];
   private static int[] constants;
   private int offsetX;

   /**
    * Works like spawn but also sets direction, which mirrors x offsets and chooses the flip.
    */
   public static void spawnDirected(int animationIndex, int x, int y, int lifeTicks, byte direction) {
      SpriteEffect effect;
      (effect = new SpriteEffect()).animation = GameState.animations[animationIndex];
      effect.offsetX = x;
      effect.offsetY = y;
      effect.lifeTicks = (short)lifeTicks;
      effect.direction = direction;
      effects.addElement(effect);
   }

   /**
    * Draws at a fixed position, and direction keeps its initialized value.
    */
   public static void spawn(int animationIndex, int x, int y, int lifeTicks) {
      SpriteEffect effect;
      (effect = new SpriteEffect()).animation = GameState.animations[animationIndex];
      effect.offsetX = x;
      effect.offsetY = y;
      effect.lifeTicks = (short)lifeTicks;
      effects.addElement(effect);
   }

   /**
    * The effect follows the anchor. offsetX and offsetY are not set here because render fills them
    * from the anchor.
    */
   public static void spawnAttached(int animationIndex, Board2 anchor, int lifeTicks) {
      SpriteEffect effect;
      (effect = new SpriteEffect()).animation = GameState.animations[animationIndex];
      effect.anchor = anchor;
      effect.lifeTicks = (short)lifeTicks;
      effects.addElement(effect);
   }

   public static void spawnTimed(int animationIndex, Board2 anchor, int seconds) {
      SpriteEffect effect;
      (effect = new SpriteEffect()).animation = GameState.animations[animationIndex];
      effect.anchor = anchor;
      // seconds * constants[2] is computed in int before it is added to the long time, so large
      // seconds can overflow.
      effect.deadline = System.currentTimeMillis() + seconds * constants[2];
      effects.addElement(effect);
   }

   @Override
   public final void update() {
      // Timed effects loop until their deadline passes; others count down lifeTicks per full cycle.
      if (compareLong(this.deadline, 0L) != 0) {
         // In timed mode the animation loops, wrapping frameIndex back to constants[1] once it
         // passes the last item.
         this.frameIndex += constants[3];
         if (this.frameIndex >= this.animation.items.length) {
            this.frameIndex = constants[1];
         }

         // The effect expires only once the current time is strictly past the deadline.
         if (compareLong(System.currentTimeMillis() - this.deadline, 0L) > 0) {
            // Before removal, an effect whose animation count matches constants[6] sets
            // Engine3.drawEnabled2 to constants[1] != 0.
            if (equalsInt(this.animation.count, constants[6])) {
               Engine3.drawEnabled2 = constants[1] != 0;
            }

            effects.removeElement(this);
            "".length();
            "".length();
            if (((0x90 ^ 0x84) & ~(0xB8 ^ 0xAC)) != 0) {
               return;
            }
         }
      } else {
         // frameIndex advances by constants[3], which is " ".length(), and each wrap uses up one
         // lifeTick. With 4 items and lifeTicks 2, the first wrap leaves 1 and restarts. The
         // second wrap reaches 0 and removes the effect, so it plays two cycles. Spawning with 0
         // or less still plays one cycle.
         this.frameIndex += constants[3];
         if (this.frameIndex >= this.animation.items.length) {
            this.lifeTicks -= constants[3];
            if (this.lifeTicks <= 0) {
               if (equalsInt(this.animation.count, constants[6])) {
                  Engine3.drawEnabled2 = constants[1] != 0;
               }

               effects.removeElement(this);
               "".length();
               "".length();
               if ("   ".length() < ((0xCA ^ 0x95) & ~(0x73 ^ 0x2C))) {
                  return;
               }
            } else {
               this.frameIndex = constants[1];
            }
         }
      }

      // This runs only every constants[7]th engine frame. It drops an attached effect whose anchor
      // is neither the player nor listed in GameState.retired.
      if (Engine3.frameIndex % constants[7] == 0 && this.anchor != null && Level.player != this.anchor && !GameState.retired.contains(this.anchor)) {
         effects.removeElement(this);
         "".length();
      }

   }

   @Override
   public final void render(ScaledGraphics2 graphics) {
      // The anchor is read on every render, so a moving anchor carries the effect along with it.
      if (this.anchor != null) {
         this.offsetX = this.anchor.originX;
         this.offsetY = this.anchor.anchorY2;
      }

      // Only the x offset is mirrored by direction; y is always added as stored.
      int x = this.offsetX + this.animation.items[this.frameIndex].posX * this.direction;
      int y = this.offsetY + this.animation.items[this.frameIndex].posY;
      // Nothing is drawn unless Engine3.isValidPosition accepts the point. The item's duration
      // field supplies the tile index.
      if (Engine3.isValidPosition(x, y)) {
         int tile = this.animation.items[this.frameIndex].duration;
         int flip;
         if (equalsInt(this.direction, constants[3])) {
            flip = constants[1];
            "".length();
            if (-"   ".length() >= 0) {
               return;
            }
         } else {
            flip = constants[4];
         }

         TileMap4.drawTile(graphics, tile, x, y, flip, constants[5]);
      }

   }

   /**
    * Field initializers for direction and lifeTicks run before this body. All three read
    * ConfigSync through constants, so they rely on the static block having run.
    */
   public SpriteEffect() {
      this.deadline = ConfigSync.longValues[constants[1]];
   }

   private static void initConstants() {
      constants = new int[8];
      constants[0] = 0x24 ^ 0x2C;
      constants[1] = (0xE1 ^ 0x9A ^ 0x6C ^ 0x3D) & (11 + 46 - -100 + 5 ^ 96 + 12 - -20 + 8 ^ -" ".length());
      constants[2] = -(~0x6311 & 0x7B17) & (~2 & 0x1BEF);
      constants[3] = " ".length();
      constants[4] = "  ".length();
      constants[5] = "   ".length();
      constants[6] = 0xB9 ^ 0xC1;
      constants[7] = 0x34 ^ 0x71 ^ 0xE0 ^ 0xAE;
   }

   private static boolean equalsInt(int left, int right) {
      return left == right;
   }

   /**
    * Returns -1, 0 or 1. Callers only test for != 0 and > 0.
    */
   private static int compareLong(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   static {
      initConstants();
   }
}
