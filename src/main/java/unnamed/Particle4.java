/*
 * Animates a particle effect and removes it from the shared ConnectionRegistry.particles list when
 * it finishes. Both update and draw branch on phaseTimer, which the constructors copy from
 * ConfigSync.intValues. With a value of 1, one point rises to a random height and then closes in
 * on a BlockRenderer2 target. With a value of 2, five points drift upward and bounce sideways
 * within 20 pixels of the start x. Clock.ticks drives the per-update jitter and the choice between
 * two tile frames.
 */
package unnamed;

public final class Particle4
{
  private int originX;
  private int originY;
  /**
   * In single mode this is the height to rise to. originY drops by 2 per update until it is no
   * longer above this value.
   */
  private int spread;
  private int currentX;
  /**
   * Reset to 100 on each rising update, then decremented once per homing update.
   */
  private int lifeTimer;
  /**
   * A value of 1 means the particle is still rising. It is set to 2 once the rise ends, which
   * starts homing.
   */
  private int startTimer;
  private int phaseTimer;
  private BlockRenderer2 target;
  private int[] offsetRange;
  private int[] offsetY;
  private int[] velocityX;
  private static int[] constants;

  static
  {
    initConstants();
  }

  private static boolean isLess(int a, int b)
  {
    return a < b;
  }

  private static void initConstants()
  {
    constants = new int[18];
    constants[0] = (0xA2 ^ 0x8A);
    constants[1] = 20;
    constants[2] = 8;
    constants[3] = 14;
    constants[4] = 5;
    constants[5] = 57;
    constants[6] = 0;
    constants[7] = 10;
    constants[8] = "  ".length();
    constants[9] = " ".length();
    constants[10] = (-" ".length());
    constants[11] = "   ".length();
    constants[12] = 100;
    constants[13] = 50;
    constants[14] = 4;
    constants[15] = -5;
    constants[16] = 1433;
    constants[17] = 1434;
  }

  private static boolean isGreater(int a, int b)
  {
    return a > b;
  }

  public final void update()
  {
    // single particle: rises first, then homes in on the target
    if (isEqual(phaseTimer, constants[9])) {
      // A null target ends the particle at once, because the homing steps below read its fields.
      if (isNull(target)) {
        ConnectionRegistry.particles.removeElement(this);
        return;
      }

      if (isEqual(startTimer, constants[9])) {
        if (isGreater(originY, spread))
        {
          originY -= constants[8];
          // Adds 1 - ticks % 3, a sideways wobble of +1, 0 or -1. For example, ticks 7 gives 7 % 3
          // = 1, so a step of 0.
          currentX += constants[9] - Clock.ticks % constants[11];
        } else { startTimer = constants[8];
        }
        lifeTimer = constants[12];
        return;
      }
      lifeTimer -= constants[9];

      // far away: move faster towards the target
      if ((isGreaterOrEqual(Trig.abs(target.baseX - currentX), constants[13])) && (isGreaterOrEqual(Trig.abs(target.posY - originY), constants[13])))
      {
        // The large-gap step is a tenth of the gap, used only when both axes are 50 or more apart.
        // For example, a gap of 200 moves 20, while a gap of 40 on either axis uses the quarter
        // step and moves 10.
        currentX += (target.baseX - currentX) / constants[7];
        originY += (target.posY - originY) / constants[7];
      } else {
        currentX += (target.baseX - currentX) / constants[14];
        originY += (target.posY - originY) / constants[14];
      }

      // Once lifeTimer is negative, the particle is pinned at target x and boundaryY/2 above posY.
      // It stays pinned while lifeTimer runs from -1 to -5 and is removed on the update that
      // reaches -6.
      if (isNegative(lifeTimer)) {
        currentX = target.baseX;
        originY = (target.posY - target.boundaryY / constants[8]);
        if (isLess(lifeTimer, constants[15])) {
          ConnectionRegistry.particles.removeElement(this);
          return;
        }
      } else if ((isLess(Trig.abs(target.baseX - currentX), constants[7])) && (isLess(Trig.abs(target.posY - originY), constants[7])))
      {
        ConnectionRegistry.particles.removeElement(this);
        return;
      }
    }
    // group of particles swaying sideways while moving up
    else if (isEqual(phaseTimer, constants[8])) {
      int i = constants[6];
      while (isLess(i, offsetRange.length))
      {
        // Each point rises by ticks % 5, so it moves between 0 and 4 pixels per update.
        offsetY[i] -= Clock.ticks % constants[4];

        if (isEqual(velocityX[i], constants[10])) {
          offsetRange[i] -= constants[9];
        }
        else {
          offsetRange[i] += constants[9];
        }

        // Reverses direction when x reaches originX - 20 or lower, or originX + 20 or higher,
        // which keeps the sway in that band.
        if ((!isGreater(offsetRange[i], originX - constants[1])) || (isGreaterOrEqual(offsetRange[i], originX + constants[1])))
        {
          velocityX[i] = (-velocityX[i]);
        }

        // Any single point passing above y 0 removes the whole group.
        if (isNegative(offsetY[i])) {
          ConnectionRegistry.particles.removeElement(this);
        }

        i++;
      }
    }
  }

  private static boolean isNull(Object o)
  {
    return o == null;
  }

  private static boolean isNegative(int a)
  {
    return a < 0;
  }

  private static boolean isEqual(int a, int b)
  {
    return a == b;
  }

  public Particle4(int x, int y, BlockRenderer2 target)
  {
    currentX = x;
    originY = y;
    originX = x;
    // Sets the rise height to 20 plus a random amount from Trig.randomInt(constants[0]) above the
    // start y.
    spread = (y - (Trig.randomInt(constants[0]) + constants[1]));
    startTimer = ConfigSync.intValues[constants[2]];
    phaseTimer = ConfigSync.intValues[constants[2]];
    this.target = target;
  }

  public Particle4(int x, int y)
  {
    startTimer = ConfigSync.intValues[constants[2]];
    phaseTimer = ConfigSync.intValues[constants[3]];
    originX = x;
    spread = y;
    offsetRange = new int[constants[4]];
    offsetY = new int[constants[4]];
    velocityX = new int[constants[4]];
    lifeTimer = ConfigSync.intValues[constants[5]];
    int i = constants[6];
    while (isLess(i, offsetRange.length))
    {
      // Each of the five points starts at a random x within 20 of the given x, 10 pixels above y.
      offsetRange[i] = Trig.randomInt(x - constants[1], x + constants[1]);
      offsetY[i] = y - constants[7];
      // alternate the starting direction
      if (isZero(i % constants[8])) {
        // Even indices start moving right (+1) and odd indices start moving left (-1).
        velocityX[i] = constants[9];
      } else {
        velocityX[i] = constants[10];
      }
      i++;
    }
  }

  private static boolean isZero(int a)
  {
    return a == 0;
  }

  private static boolean isGreaterOrEqual(int a, int b)
  {
    return a >= b;
  }

  public final void draw(ScaledGraphics3 g)
  {
    if (isEqual(phaseTimer, constants[9])) {
      // Alternates frames by ticks % 5: remainders 3 and 4 draw tile 1433, and 0 to 2 draw tile
      // 1434.
      if (isGreater(Clock.ticks % constants[4], constants[8])) {
        TileSet.drawTile(g, constants[16], currentX, originY, constants[6], constants[11]);
        return;
      }
      TileSet.drawTile(g, constants[17], currentX, originY, constants[6], constants[11]);
      return;
    }
    int i = constants[6];
    while (isLess(i, offsetRange.length))
    {
      if (isGreater(Clock.ticks % constants[4], constants[8])) {
        TileSet.drawTile(g, constants[16], offsetRange[i], offsetY[i], constants[6], constants[11]);
      } else {
        TileSet.drawTile(g, constants[17], offsetRange[i], offsetY[i], constants[6], constants[11]);
      }

      i++;
    }
  }
}
