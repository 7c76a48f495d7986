/*
 * Homing projectile animation that lives in Animation.animations and flies toward either a Board2
 * (parentTrack) or a Token3 (parentShot), removing itself on arrival or timeout. Instances come
 * only from the two spawn methods, and the Board2 form also sets the static shotStyle, which then
 * decides trail particles and sprite size for every live projectile. Each update steers the
 * heading toward the target in 15-degree turns, accelerates, moves using values shifted right by
 * 10 bits, and picks a sprite frame from angleTable. render then draws either a cycling tile
 * (wrapsHorizontally) or a sprite plus the shared trail particles. On arrival a Board2 projectile
 * calls processEvent with the values it was spawned with, while a Token3 projectile sets its
 * parentShot visible.
 */
package unnamed;

import java.util.Vector;

public final class Projectile3 extends Animation
{
   /**
    * When true, the constructor takes the start angle from stepIndex and render draws an animated
    * tile chosen by kind instead of the sprite. The flag is also handed back to processEvent on
    * arrival.
    */
   private boolean wrapsHorizontally;
   /**
    * Vertical velocity component: hitCount times MathUtil2.sin(angle), shifted right by 10 bits.
    * Each move adds it, together with the remaining y distance, to posY.
    */
   private int offsetX;
   /**
    * Stored unchanged and passed to parentTrack.processEvent on arrival, together with targetX,
    * wrapsHorizontally and kind.
    */
   private int lifeSpan;
   private int posY;
   private int posX;
   /**
    * Selects the tile animation in render when wrapsHorizontally is set. Values other than 114,
    * 115, 116, 139, 144 and 163 draw nothing there.
    */
   private int kind;
   private static int[] constants;
   /**
    * Index into pathTable and stepTable chosen from angleTable in update. It is 0 when no range
    * matches or when the match is at index 16 or above.
    */
   private int tableIndex;
   /**
    * Speed magnitude that scales cos and sin into velocityX and offsetX. update raises it by 1024
    * per step while it is below 8192, so it stays under 9216.
    */
   private short hitCount = (short)ConfigSync.intValues[Projectile3.constants[1]];
   private Board2 parentTrack;
   private static byte[] pathTable;
   /**
    * Update counter compared against 60 for the timeout. On the parentTrack path it rises by 2 in
    * one update.
    */
   private int age;
   private int angle;
   private Token3 parentShot;
   private boolean isActive = ConfigSync.boolTable[Projectile3.constants[2]];
   /**
    * Chooses the target in update: 1 homes on parentShot, 0 homes on parentTrack, and any other
    * value skips the arrival checks and steers toward a zero offset.
    */
   private int delayTimer;
   /**
    * Start-angle selector for wrapping projectiles. The start angle is stepIndex times 90, and
    * stepIndex is reset once it exceeds 3.
    */
   private int stepIndex = ConfigSync.intValues[Projectile3.constants[3]];
   /**
    * Shared by all instances and set by the Board2 spawn. The latest spawn therefore sets trails
    * and sprite size for every projectile, and values at or below 0 give neither.
    */
   private static int shotStyle;
   private static int[] angleTable;
   private int velocityX;
   /**
    * Trail particles shared by all instances. Each update call appends at most one particle, then
    * advances and prunes the whole list.
    */
   private static Vector activeShots;
   /**
    * Last stepTable entry chosen by any instance. Every instance's render passes it to drawSprite.
    */
   private static int speedScale;
   private static int[] stepTable;
   /**
    * pathTable entry for the current frame. render multiplies it by 23 to get the sprite's source
    * x.
    */
   private int currentOffset = ConfigSync.intValues[Projectile3.constants[2]];
   private int targetX;

   /**
    * initConstants has to run first because every other static value here indexes constants. The
    * instance field initializers read it too, and that works because the static block finishes
    * before any constructor runs.
    */
   static
   {
      initConstants();
      activeShots = new Vector<TrailParticle>();
      speedScale = ConfigSync.intValues[Projectile3.constants[2]];
      pathTable = ConfigSync.byteBlobs[Projectile3.constants[2]];
      stepTable = ConfigSync.intTable2d[Projectile3.constants[5]];
      angleTable = ConfigSync.intTable2d[Projectile3.constants[2]];

   }

   private static boolean isNonNegative(int value)
   {
      return !(value < 0);
   }

   /**
    * Board2-homing form, with delayTimer from ConfigSync.intValues[0]. A non-wrapping projectile
    * starts at 240 degrees when it is right of parentTrack.originX and at 300 degrees otherwise.
    */
   private Projectile3(int level, int priority, boolean wraps, short style, int shotKind, int target, int life, Board2 parentTrack)
   {
      this.delayTimer = ConfigSync.intValues[Projectile3.constants[2]];
      this.posX = level;
      this.posY = priority;
      this.wrapsHorizontally = wraps;
      this.kind = shotKind;
      this.targetX = target;
      this.lifeSpan = life;
      this.parentTrack = parentTrack;

      if(isNonZero(wraps ? 1 : 0))
      {
         // setAngle reads hitCount, which the field initializer has already set, so the velocity
         // is valid from the start. With stepIndex 2 the start angle is 180.
         this.setAngle(this.stepIndex * Projectile3.constants[4]);
         this.stepIndex += Projectile3.constants[5];

         // Once stepIndex exceeds 3 it is set back to ConfigSync.intValues[8].
         if(isGreaterThan(this.stepIndex, Projectile3.constants[6]))
         {
            this.stepIndex = ConfigSync.intValues[Projectile3.constants[3]];
         }
      }
      else
      {
         if(isGreaterThan(this.posX, parentTrack.originX))
         {
            this.setAngle(Projectile3.constants[7]);
         }
         else
         {
            this.setAngle(Projectile3.constants[8]);
         }
      }

   }

   /**
    * Called once per animation tick. It emits a trail particle, then for a parentTrack projectile
    * accelerates, steers and moves once. Next it measures the distance to the active target and
    * reports arrival when within 16 on both axes or when age exceeds 60; otherwise it steers and
    * moves again and ticks the shared trail list.
    */
   @Override
   public final void update()
   {
      // The particle argument depends on the shotStyle band: above 100 gives 2, 51 to 100 gives 5,
      // 31 to 50 gives 4, and 1 to 30 gives 3. For example, shotStyle 75 emits a particle with 5.
      if(isGreaterThan(shotStyle, Projectile3.constants[10]))
      {
         TrailParticle trail = new TrailParticle(this.posX, this.posY, Projectile3.constants[11]);
         activeShots.addElement(trail);
      }
      else if(isGreaterThan(shotStyle, Projectile3.constants[12]) && isAtMost(shotStyle, Projectile3.constants[10]))
      {
         TrailParticle trail = new TrailParticle(this.posX, this.posY, Projectile3.constants[13]);
         activeShots.addElement(trail);
      }
      else if(isGreaterThan(shotStyle, Projectile3.constants[14]) && isAtMost(shotStyle, Projectile3.constants[12]))
      {
         TrailParticle trail = new TrailParticle(this.posX, this.posY, Projectile3.constants[15]);
         activeShots.addElement(trail);
      }
      else if(isPositive(shotStyle) && isAtMost(shotStyle, Projectile3.constants[14]))
      {
         TrailParticle trail = new TrailParticle(this.posX, this.posY, Projectile3.constants[6]);
         activeShots.addElement(trail);
      }

      int dx;
      // Runs only for the Board2 form. Here the target y is anchorY2 less half of baseX.
      if(isNotNull(this.parentTrack))
      {
         dx = this.parentTrack.originX - this.posX;
         int dy = this.parentTrack.anchorY2 - (this.parentTrack.baseX >> Projectile3.constants[5]) - this.posY;
         this.age += Projectile3.constants[5];
         // Accelerate and steer only while the projectile is not yet within 16 on both axes and
         // age is still at most 60.
         if((!isLessThan(MathUtil2.abs(dx), Projectile3.constants[16]) || isAtLeast(MathUtil2.abs(dy), Projectile3.constants[16])) && isAtMost(this.age, Projectile3.constants[17]))
         {
            // Steer towards the target in fixed steps unless the turn is small or the target is far away
            int targetAngle;
            // The heading changes only when the bearing differs by less than 90 degrees, or when
            // the squared distance exceeds 4096 (more than 64 units away). Otherwise the heading
            // is kept.
            if(!isAtLeast(Math.abs((targetAngle = MathUtil2.atan2(dx, dy)) - this.angle), Projectile3.constants[4]) || isGreaterThan(dx * dx + dy * dy, Projectile3.constants[18]))
            {
               // Within 15 degrees the heading snaps to the bearing; otherwise it turns 15 degrees
               // the shorter way. Angle 350 with bearing 10 gives a difference of -340, below
               // -180, so it turns +15 to 365 before normalizeDegrees. Angle 300 with bearing 250
               // gives -50, so it turns -15 to 285.
               if(isLessThan(Math.abs(targetAngle - this.angle), Projectile3.constants[19]))
               {
                  this.angle = targetAngle;
               }
               else if(isNonNegative(targetAngle - this.angle) && !isAtLeast(targetAngle - this.angle, Projectile3.constants[20]) || !isAtLeast(targetAngle - this.angle, Projectile3.constants[21]))
               {
                  this.angle = MathUtil2.normalizeDegrees(this.angle + Projectile3.constants[19]);
               }
               else
               {
                  this.angle = MathUtil2.normalizeDegrees(this.angle - Projectile3.constants[19]);
               }
            }

            // Starting from 7500, the speed reaches 8524 and then stays there.
            if(isLessThan(this.hitCount, Projectile3.constants[22]))
            {
               this.hitCount += Projectile3.constants[23];
            }

            // Velocity is recomputed from the new angle: speed times MathUtil2 cos or sin, shifted
            // right by 10 bits.
            this.velocityX = this.hitCount * MathUtil2.cos(this.angle) >> Projectile3.constants[0];
            this.offsetX = this.hitCount * MathUtil2.sin(this.angle) >> Projectile3.constants[0];
            // Addition binds tighter than the shift, so the step is (distance + velocity) >> 10.
            // With dx 2048 and velocityX 1024 the step is 3, so the remaining distance pulls the
            // projectile along with its own velocity.
            dx = dx + this.velocityX >> Projectile3.constants[0];
            this.posX += dx;
            dy = dy + this.offsetX >> Projectile3.constants[0];
            this.posY += dy;
            // dx now holds the direction of the step just taken, with the y step negated, for the
            // frame lookup below.
            dx = MathUtil2.atan2(dx, -dy);

            // Pick the sprite frame whose angle range contains the movement direction
            this.tableIndex = Projectile3.constants[2];
            // Each range is a pair of consecutive angleTable entries, inclusive at both ends, so a
            // value on a boundary takes the lower index.
            for(dy = Projectile3.constants[2]; !isAtLeast(dy, angleTable.length - Projectile3.constants[5]); ++dy)
            {
               if(isAtLeast(dx, angleTable[dy]) && isAtMost(dx, angleTable[dy + Projectile3.constants[5]]))
               {
                  this.tableIndex = isAtLeast(dy, Projectile3.constants[16])?Projectile3.constants[2]:dy;
                  break;
               }
            }

            // speedScale is static, so this replaces the value every other instance renders with.
            this.currentOffset = pathTable[this.tableIndex];
            speedScale = stepTable[this.tableIndex];
         }
      }

      // Target offset for the arrival check and the second steer. It stays 0 when delayTimer is
      // neither 0 nor 1.
      dx = Projectile3.constants[2];
      int dy = Projectile3.constants[2];
      if(isNonZero(this.delayTimer))
      {
         if(isEqual(this.delayTimer, Projectile3.constants[5]))
         {
            dx = this.parentShot.level - this.posX;
            // The Token3 target point is 10 below parentShot.priority.
            dy = this.parentShot.priority - Projectile3.constants[0] - this.posY;
            this.age += Projectile3.constants[5];
            // On arrival within 16 on both axes, or once age exceeds 60, parentShot is set visible
            // and this projectile leaves the animation list.
            if((isLessThan(MathUtil2.abs(dx), Projectile3.constants[16]) && !isAtLeast(MathUtil2.abs(dy), Projectile3.constants[16])) || isGreaterThan(this.age, Projectile3.constants[17]))
            {
               this.parentShot.visible = Projectile3.constants[5] != 0;
               Animation.animations.removeElement(this);
               return;
            }
         }
      }
      else
      {
         dx = this.parentTrack.originX - this.posX;
         dy = this.parentTrack.anchorY2 - Projectile3.constants[0] - this.posY;
         // The block above runs whenever parentTrack is set, so age has already risen by 1 this
         // update. It therefore rises by 2 per update, and the timeout fires on the 31st update.
         this.age += Projectile3.constants[5];
         // For a parentTrack of kind 5 or 14, the projectile also jumps half the remaining
         // distance, using integer division. dx and dy were taken before this jump, so the arrival
         // check below uses the earlier distance.
         if(!isNotEqual(this.parentTrack.kind, Projectile3.constants[13]) || isEqual(this.parentTrack.kind, Projectile3.constants[24]))
         {
            this.posX += (this.parentTrack.originX - this.posX) / Projectile3.constants[11];
            this.posY += (this.parentTrack.anchorY2 - this.posY) / Projectile3.constants[11];
         }

         if((isLessThan(MathUtil2.abs(dx), Projectile3.constants[16]) && !isAtLeast(MathUtil2.abs(dy), Projectile3.constants[16])) || isGreaterThan(this.age, Projectile3.constants[17]))
         {
            // The values saved at spawn go back to the Board2 before removal. The return skips the
            // trail update for this call.
            this.parentTrack.processEvent(this.targetX, this.lifeSpan, this.wrapsHorizontally, this.kind);
            Animation.animations.removeElement(this);
            return;
         }
      }

      int targetAngle;
      // Same steering rule as above, now toward the target chosen in this block.
      if(!isAtLeast(Math.abs((targetAngle = MathUtil2.atan2(dx, dy)) - this.angle), Projectile3.constants[4]) || isGreaterThan(dx * dx + dy * dy, Projectile3.constants[18]))
      {
         if(isLessThan(Math.abs(targetAngle - this.angle), Projectile3.constants[19]))
         {
            this.angle = targetAngle;
         }
         else if(isNonNegative(targetAngle - this.angle) && !isAtLeast(targetAngle - this.angle, Projectile3.constants[20]) || !isAtLeast(targetAngle - this.angle, Projectile3.constants[21]))
         {
            this.angle = MathUtil2.normalizeDegrees(this.angle + Projectile3.constants[19]);
         }
         else
         {
            this.angle = MathUtil2.normalizeDegrees(this.angle - Projectile3.constants[19]);
         }
      }

      // Uses velocityX and offsetX as last set by setAngle or the first block, not the angle just
      // updated. On the parentTrack path this is a second move in the same update.
      int stepX = dx + this.velocityX >> Projectile3.constants[0];
      this.posX += stepX;
      int stepY = dy + this.offsetX >> Projectile3.constants[0];
      this.posY += stepY;

      // Particles past frame 3 are dropped. Removal shifts later elements down, so the one that
      // moves into this slot is taken next.
      for(int index = Projectile3.constants[2]; isLessThan(index, activeShots.size()); ++index)
      {
         // activeShots is shared, so each particle is updated once by every projectile that
         // reaches this loop in a tick.
         TrailParticle trail;
         (trail = (TrailParticle)activeShots.elementAt(index)).update();
         if(isGreaterThan(trail.frame, Projectile3.constants[6]))
         {
            activeShots.removeElementAt(index);
            --index;
         }
      }

   }

   /**
    * Token3-homing form, with delayTimer from ConfigSync.intValues[8]. parentTrack stays null, so
    * update skips its first steering block.
    */
   private Projectile3(int level, int priority, Token3 parentShot)
   {
      this.delayTimer = ConfigSync.intValues[Projectile3.constants[3]];
      this.posX = level;
      this.posY = priority;
      this.parentShot = parentShot;
      if(isGreaterThan(this.posX, parentShot.level))
      {
         this.setAngle(Projectile3.constants[7]);
      }
      else
      {
         this.setAngle(Projectile3.constants[8]);
      }

      // Replaces the angle chosen above with ConfigSync.intValues[59] and recomputes both velocity
      // components from it and the configured speed.
      this.hitCount = (short)ConfigSync.intValues[Projectile3.constants[1]];
      this.angle = ConfigSync.intValues[Projectile3.constants[9]];
      this.velocityX = this.hitCount * MathUtil2.cos(this.angle) >> Projectile3.constants[0];
      this.offsetX = this.hitCount * MathUtil2.sin(this.angle) >> Projectile3.constants[0];
   }

   /**
    * Adds a projectile homing on parentShot. shotStyle keeps whatever the last Board2 spawn set.
    */
   public static void spawn(int level, int priority, Token3 parentShot)
   {
      Animation.animations.addElement(new Projectile3(level, priority, parentShot));
   }

   private static boolean isAtLeast(int a, int b)
   {
      return !(a < b);
   }

   private static boolean isNotEqual(int a, int b)
   {
      return !(a == b);
   }

   /**
    * A wrapping projectile draws only a tile animated by Engine3.frameIndex and returns. Any other
    * projectile draws the sprite and then all shared trail particles.
    */
   @Override
   public final void render(ScaledGraphics2 screen)
   {
      if(isNonZero(this.wrapsHorizontally ? 1 : 0))
      {
         int period = Projectile3.constants[25];
         // Kind 114 cycles over 7 frames: phases 0 to 3 draw tile 1299 and phases 4 to 6 draw tile
         // 1307.
         int phase = Engine3.frameIndex % period;
         if(isEqual(this.kind, Projectile3.constants[26]))
         {
            if(isLessThan(phase, Projectile3.constants[15]))
            {
               TileRenderer.drawTile(screen, Projectile3.constants[27], this.posX, this.posY, Projectile3.constants[2], Projectile3.constants[6]);
               return;
            }

            TileRenderer.drawTile(screen, Projectile3.constants[28], this.posX, this.posY, Projectile3.constants[2], Projectile3.constants[6]);
            return;
         }

         // Kinds 115, 116, 139, 144 and 163 show four tiles for 4 frames each. With period 20,
         // phases 16 to 19 draw nothing; with period 17 (kind 116), phase 16 draws nothing. For
         // example, frameIndex 45 with period 20 gives phase 5, the second tile.
         if(isEqual(this.kind, Projectile3.constants[29]))
         {
            period = Projectile3.constants[30];
            int cyclePos = Engine3.frameIndex % period;
            if(isLessThan(cyclePos, Projectile3.constants[15]))
            {
               TileRenderer.drawTile(screen, Projectile3.constants[31], this.posX, this.posY, Projectile3.constants[2], Projectile3.constants[6]);
               return;
            }

            if(isLessThan(cyclePos, Projectile3.constants[3]))
            {
               TileRenderer.drawTile(screen, Projectile3.constants[32], this.posX, this.posY, Projectile3.constants[2], Projectile3.constants[6]);
               return;
            }

            if(isLessThan(cyclePos, Projectile3.constants[33]))
            {
               TileRenderer.drawTile(screen, Projectile3.constants[31], this.posX, this.posY, Projectile3.constants[2], Projectile3.constants[6]);
               return;
            }

            if(isLessThan(cyclePos, Projectile3.constants[16]))
            {
               TileRenderer.drawTile(screen, Projectile3.constants[34], this.posX, this.posY, Projectile3.constants[2], Projectile3.constants[6]);
               return;
            }
         }
         else if(isEqual(this.kind, Projectile3.constants[35]))
         {
            period = Projectile3.constants[36];
            int cyclePos = Engine3.frameIndex % period;
            if(isLessThan(cyclePos, Projectile3.constants[15]))
            {
               TileRenderer.drawTile(screen, Projectile3.constants[37], this.posX, this.posY, Projectile3.constants[2], Projectile3.constants[6]);
               return;
            }

            if(isLessThan(cyclePos, Projectile3.constants[3]))
            {
               TileRenderer.drawTile(screen, Projectile3.constants[38], this.posX, this.posY, Projectile3.constants[2], Projectile3.constants[6]);
               return;
            }

            if(isLessThan(cyclePos, Projectile3.constants[33]))
            {
               TileRenderer.drawTile(screen, Projectile3.constants[39], this.posX, this.posY, Projectile3.constants[2], Projectile3.constants[6]);
               return;
            }

            if(isLessThan(cyclePos, Projectile3.constants[16]))
            {
               TileRenderer.drawTile(screen, Projectile3.constants[40], this.posX, this.posY, Projectile3.constants[2], Projectile3.constants[6]);
               return;
            }
         }
         else if(isEqual(this.kind, Projectile3.constants[41]))
         {
            period = Projectile3.constants[30];
            int cyclePos = Engine3.frameIndex % period;
            if(isLessThan(cyclePos, Projectile3.constants[15]))
            {
               TileRenderer.drawTile(screen, Projectile3.constants[42], this.posX, this.posY, Projectile3.constants[2], Projectile3.constants[6]);
               return;
            }

            if(isLessThan(cyclePos, Projectile3.constants[3]))
            {
               TileRenderer.drawTile(screen, Projectile3.constants[32], this.posX, this.posY, Projectile3.constants[2], Projectile3.constants[6]);
               return;
            }

            if(isLessThan(cyclePos, Projectile3.constants[33]))
            {
               TileRenderer.drawTile(screen, Projectile3.constants[43], this.posX, this.posY, Projectile3.constants[2], Projectile3.constants[6]);
               return;
            }

            if(isLessThan(cyclePos, Projectile3.constants[16]))
            {
               TileRenderer.drawTile(screen, Projectile3.constants[34], this.posX, this.posY, Projectile3.constants[2], Projectile3.constants[6]);
               return;
            }
         }
         else if(!isNotEqual(this.kind, Projectile3.constants[44]) || isEqual(this.kind, Projectile3.constants[45]))
         {
            period = Projectile3.constants[30];
            int cyclePos = Engine3.frameIndex % period;
            if(isLessThan(cyclePos, Projectile3.constants[15]))
            {
               TileRenderer.drawTile(screen, Projectile3.constants[42], this.posX, this.posY, Projectile3.constants[2], Projectile3.constants[6]);
               return;
            }

            if(isLessThan(cyclePos, Projectile3.constants[3]))
            {
               TileRenderer.drawTile(screen, Projectile3.constants[32], this.posX, this.posY, Projectile3.constants[2], Projectile3.constants[6]);
               return;
            }

            if(isLessThan(cyclePos, Projectile3.constants[33]))
            {
               TileRenderer.drawTile(screen, Projectile3.constants[43], this.posX, this.posY, Projectile3.constants[2], Projectile3.constants[6]);
               return;
            }

            if(isLessThan(cyclePos, Projectile3.constants[16]))
            {
               TileRenderer.drawTile(screen, Projectile3.constants[34], this.posX, this.posY, Projectile3.constants[2], Projectile3.constants[6]);
               return;
            }
         }

         // Kinds not listed above draw nothing.
         return;
      }

      // Uses the same shotStyle bands as the trail. Above 100 the source x is currentOffset*23
      // (offset 3 gives 69), followed by 31 and 23; 51 to 100 passes 14 and 14; 1 to 50 passes 8
      // and 8; 0 or below draws no sprite.
      if(isGreaterThan(shotStyle, Projectile3.constants[10]))
      {
         screen.drawSprite(GameState.spriteLayer, Projectile3.constants[2], this.currentOffset * Projectile3.constants[46], Projectile3.constants[47], Projectile3.constants[46], speedScale, this.posX, this.posY, Projectile3.constants[2]);
      }
      else if(isGreaterThan(shotStyle, Projectile3.constants[12]) && isAtMost(shotStyle, Projectile3.constants[10]))
      {
         screen.drawSprite(GameState.spriteLayer, Projectile3.constants[2], Projectile3.constants[2], Projectile3.constants[24], Projectile3.constants[24], speedScale, this.posX, this.posY, Projectile3.constants[2]);
      }
      else if(isGreaterThan(shotStyle, Projectile3.constants[14]) && isAtMost(shotStyle, Projectile3.constants[12]))
      {
         screen.drawSprite(GameState.spriteLayer, Projectile3.constants[2], Projectile3.constants[2], Projectile3.constants[3], Projectile3.constants[3], speedScale, this.posX, this.posY, Projectile3.constants[2]);
      }
      else if(isPositive(shotStyle) && isAtMost(shotStyle, Projectile3.constants[14]))
      {
         screen.drawSprite(GameState.spriteLayer, Projectile3.constants[2], Projectile3.constants[2], Projectile3.constants[3], Projectile3.constants[3], speedScale, this.posX, this.posY, Projectile3.constants[2]);
      }

      // Every projectile on the sprite path draws the whole shared list, skipping null entries.
      for(int index = Projectile3.constants[2]; isLessThan(index, activeShots.size()); ++index)
      {
         TrailParticle trail;
         if(isNotNull(trail = (TrailParticle)activeShots.elementAt(index)))
         {
            trail.render(screen);
         }
      }

   }

   private static boolean isNotNull(Object object)
   {
      return !(object == null);
   }

   private static boolean isNonZero(int value)
   {
      // constants[2] is 0.
      return !(value == Projectile3.constants[2]);
   }

   /**
    * Call only after hitCount is set, because both velocity components come from it and the given
    * angle. With hitCount 1024, the results equal MathUtil2 cos and sin unchanged.
    */
   private void setAngle(int degrees)
   {
      this.angle = degrees;
      this.velocityX = this.hitCount * MathUtil2.cos(degrees) >> Projectile3.constants[0];
      this.offsetX = this.hitCount * MathUtil2.sin(degrees) >> Projectile3.constants[0];
   }

   /**
    * Fills the 48-entry table that every other member reads. It must run before any static or
    * instance initializer that indexes it.
    */
   private static void initConstants()
   {
      constants = new int[48];
      constants[0] = 10;
      constants[1] = 58;
      constants[2] = 0;
      constants[3] = 8;
      constants[4] = 90;
      constants[5] = 1;
      constants[6] = 3;
      constants[7] = 240;
      constants[8] = 300;
      constants[9] = 59;
      constants[10] = 100;
      constants[11] = 2;
      constants[12] = 50;
      constants[13] = 5;
      constants[14] = 30;
      constants[15] = 4;
      constants[16] = 16;
      constants[17] = 60;
      constants[18] = 4096;
      constants[19] = 15;
      constants[20] = 180;
      constants[21] = -180;
      constants[22] = 8192;
      constants[23] = 1024;
      constants[24] = 14;
      constants[25] = 7;
      constants[26] = 114;
      constants[27] = 1299;
      constants[28] = 1307;
      constants[29] = 115;
      constants[30] = 20;
      constants[31] = 1379;
      constants[32] = 1380;
      constants[33] = 12;
      constants[34] = 1382;
      constants[35] = 116;
      constants[36] = 17;
      constants[37] = 1399;
      constants[38] = 1400;
      constants[39] = 1401;
      constants[40] = 1402;
      constants[41] = 139;
      constants[42] = 1459;
      constants[43] = 1461;
      constants[44] = 144;
      constants[45] = 163;
      constants[46] = 23;
      constants[47] = 31;
   }

   private static boolean isAtMost(int a, int b)
   {
      return !(a > b);
   }

   private static boolean isLessThan(int a, int b)
   {
      return a < b;
   }

   private static boolean isGreaterThan(int a, int b)
   {
      return a > b;
   }

   private static boolean isPositive(int value)
   {
      return !(value <= 0);
   }

   /**
    * Sets the static shotStyle before constructing the projectile, so the new instance and every
    * existing one emit trails and draw sprites by this style.
    */
   public static void spawn(int x, int y, boolean wraps, short style, int shotKind, int target, int life, Board2 parentTrack)
   {
      shotStyle = style;
      Animation.animations.addElement(new Projectile3(x, y, wraps, style, shotKind, target, life, parentTrack));
   }

   private static boolean isEqual(int a, int b)
   {
      return a == b;
   }
}
