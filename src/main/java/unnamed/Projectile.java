/*
 * Short-lived animated sprites kept in the shared stateStopped collection. Four factories each
 * build one from a SpriteSet template and add it. update advances its frame and removes it when
 * done, and draw places the current frame on screen. A projectile with a nonzero expiresAt loops
 * until that time passes; otherwise speed counts how many passes of the frames it plays. One
 * attached to an owner follows that owner's position.
 */
package unnamed;

public final class Projectile extends Drawable2 {
   private BlockRenderer2 owner;
   private int offsetX;
   private int offsetY;
   /**
    * These defaults come from ConfigSync when the object is built. A factory that does not assign
    * a field keeps its default; for example, direction is only assigned by spawnShot.
    */
   private short speed = (short)ConfigSync.intValues[constants[1]];
   private SpriteSet template;
   private int direction = ConfigSync.intValues[constants[0]];
   private int frame;
   private long expiresAt = ConfigSync.longValues[constants[1]];
   private static int[] constants;


   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }


   public static void spawnShot(int templateIndex, int x, int y, int speed, byte direction) {
      Projectile p = new Projectile();
      p.template = Registry2.templates[templateIndex];
      p.offsetX = x;
      p.offsetY = y;
      p.speed = (short)speed;
      p.direction = direction;
      stateStopped.addElement(p);
   }

   public static void spawnAt(int templateIndex, BlockRenderer2 owner, int speed) {
      Projectile p = new Projectile();
      p.template = Registry2.templates[templateIndex];
      p.owner = owner;
      p.speed = (short)speed;
      stateStopped.addElement(p);
   }

   public static void spawnSimple(int templateIndex, int x, int y, int speed) {
      Projectile p = new Projectile();
      p.template = Registry2.templates[templateIndex];
      p.offsetX = x;
      p.offsetY = y;
      p.speed = (short)speed;
      stateStopped.addElement(p);
   }

   public static void scheduleSpawn(int templateIndex, BlockRenderer2 owner, int delay) {
      Projectile p = new Projectile();
      p.template = Registry2.templates[templateIndex];
      p.owner = owner;
      // Expiry is delay seconds from now, so delay 3 puts it 3000 ms ahead. speed keeps its
      // default here, and the timed path in update never reads it.
      p.expiresAt = System.currentTimeMillis() + (long)(delay * constants[2]);
      stateStopped.addElement(p);
   }

   private static boolean isZero(int a) {
      return a == 0;
   }


   @Override
   public final void draw(ScaledGraphics3 g) {
      // follow the owner's position when attached to one
      if(isNotNull(this.owner)) {
         this.offsetX = this.owner.baseX;
         this.offsetY = this.owner.posY;
      }

      // direction scales the frame's horizontal offset, so -1 mirrors it: value2 4 with offsetX 50
      // gives px 46. The tile flag passed to drawTile is 0 for direction 1 and 2 otherwise.
      int px = this.offsetX + this.template.frames[this.frame].value2 * this.direction;
      int py = this.offsetY + this.template.frames[this.frame].value3;
      if(isNonZero(GameLoop2.isInRange(px, py)?1:0)) {

         int dir;
         if(isEqual(this.direction, constants[3])) {
            dir = constants[1];
         } else {
            dir = constants[4];
         }

         TileSet.drawTile(g, this.template.frames[this.frame].value1, px, py, dir, constants[5]);
      }
   }

   private static boolean isPositive(int a) {
      return a > 0;
   }

   private static boolean isNotNull(Object a) {
      return a != null;
   }

   private static boolean isNonZero(int a) {
      return a != 0;
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   @Override
   public final void update() {
      // compareLong is nonzero for any expiresAt other than 0, which selects the timed path.
      if(isNonZero(compareLong(this.expiresAt, 0L))) {
         // timed: loop the frames until the expiry time has passed
         this.frame += constants[3];
         if(isAtLeast(this.frame, this.template.frames.length)) {
            this.frame = constants[1];
         }

         // Removal needs the current time to be strictly past expiresAt. A template whose count
         // equals constants[6] also sets GameLoop2.enabled to false when it ends.
         if(isPositive(compareLong(System.currentTimeMillis() - this.expiresAt, 0L))) {
            if(isEqual(this.template.count, constants[6])) {
               GameLoop2.enabled = constants[1] != 0;
            }

            stateStopped.removeElement(this);
         }
      } else {
         // untimed: play the frames as many times as speed says
         this.frame += constants[3];
         if(isAtLeast(this.frame, this.template.frames.length)) {
            // Each completed pass takes one from speed. Speed 2 plays the frames twice, while a
            // speed of 0 or less still plays them once before removal.
            this.speed -= constants[3];
            if(isNotPositive(this.speed)) {
               if(isEqual(this.template.count, constants[6])) {
                  GameLoop2.enabled = constants[1] != 0;
               }

               stateStopped.removeElement(this);
            } else {
               this.frame = constants[1];
            }
         }
      }

      // Owner checks run only when frameCounter is a multiple of 11. A projectile whose owner is
      // not the default owner and is missing from Registry2.owners is dropped.
      if(isZero(GameLoop2.frameCounter % constants[7])
      && isNotNull(this.owner)
      && isNotSame(this.owner, BlockRenderer2.getDefaultOwner())
      && isZero(Registry2.owners.contains(this.owner)?1:0)) {
         stateStopped.removeElement(this);
      }

   }

   private static int compareLong(long a, long b) {
      return a < b?-1:(a == b?0:1);
   }

   private static boolean isNotPositive(int a) {
      return a <= 0;
   }

   private static boolean isNotSame(Object a, Object b) {
      return a != b;
   }

   static {
      constants = new int[8];
      constants[0] = 8;
      constants[1] = 0;
      constants[2] = 1000;
      constants[3] = 1;
      constants[4] = 2;
      constants[5] = 3;
      constants[6] = 73 ^ 49;
      constants[7] = 11;
   }
}
