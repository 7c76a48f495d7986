/*
 * Moves projectiles that steer toward either a BlockRenderer2 target or an Attribute target, and
 * on arrival report back to that target and remove themselves from Drawable2.stateStopped. The two
 * static spawn methods build a shell and add it to that list, and the overridden update and draw
 * then act on it. update adds an Animator to the static activeShells list, turns heading by a
 * fixed step, moves the position, and ticks and prunes every Animator. draw renders either a
 * frame-counter tile animation or a drawCommand sprite plus all Animators. shellType, spriteIndex
 * and activeShells are static, so the latest spawn or update decides them for every shell at once.
 */
package unnamed;

import java.util.Vector;

public final class Shell extends Drawable2 {
  /**
   * Shared table of indices and values filled by initConstants in the static initializer; almost
   * every literal and config slot in this class is read through it.
   */
  private static int[] constants;

  /**
   * Target of Attribute mode. Only the Attribute constructor sets it, and update dereferences it
   * when targetMode equals constants[5].
   */
  private Attribute attribute;

  /**
   * Multiplier on Trig.cos and Trig.sin of heading that gives dx and dy; update raises it while it
   * is below constants[22].
   */
  private short scale;

  private int posX;
  private int posY;
  private int dx;
  private int dy;
  /**
   * Counter stepped by constants[5] in update; once it passes constants[17], the arrival tests
   * fire even if the target is still far away.
   */
  private int age;

  /**
   * Target of parent mode; update reads its baseX, posY, boundaryY and state, and calls applyHit
   * on it at arrival.
   */
  private BlockRenderer2 parentShell;

  /**
   * startX, startTick, lifeSpan and flipMode go back unchanged through applyHit; startTick also
   * picks the flip-mode tile animation in draw.
   */
  private int startX;
  private int startTick;
  /**
   * Direction compared with Trig.angleOf results; each step in update is passed through
   * Trig.normalizeAngle.
   */
  private int heading;
  private boolean flipMode;
  private int lifeSpan;

  /**
   * Static Animator list that every shell shares. Each update adds one Animator and ticks them
   * all, so with k live shells each Animator is ticked k times per round of updates.
   */
  private static Vector activeShells;

  private int tableIndex;
  /**
   * Static, and overwritten by every parent-mode spawn, so the band checks in update and draw use
   * the most recent type for all live shells.
   */
  private static int shellType;
  private static int spriteIndex;
  /**
   * Sector boundaries that update reads in adjacent pairs to classify the movement angle.
   */
  private static int[] angleBounds;
  /**
   * Frame value taken from frameTable for the current sector; only the top shellType band in draw
   * reads it.
   */
  private int currentOffset;
  /**
   * In flip mode this value times constants[4] gives the starting heading.
   */
  private int lastTickMillis;
  private boolean enabledFlag;
  private static int[] spriteTable;
  private static byte[] frameTable;
  private int targetMode;

  /**
   * The parameters map to posX, posY, flipMode, the type, startTick, startX, lifeSpan and the
   * parent. The type reaches only the static shellType, so it changes the band for shells already
   * alive.
   */
  public static void spawn(final int n, final int n2, final boolean b, final short n3, final int n4, final int n5, final int n6, final BlockRenderer2 blockRenderer2) {
    shellType = n3;
    Drawable2.stateStopped.addElement(new Shell(n, n2, b, n3, n4, n5, n6, blockRenderer2));
  }

  /**
   * scale has to be assigned before setHeading, because setHeading multiplies cos and sin by it;
   * with scale still zero, dx and dy would both be zero.
   */
  private Shell(final int posX, final int posY, final boolean flipMode, final short n, final int startTick, final int startX, final int lifeSpan, final BlockRenderer2 parentShell) {
    this.scale = (short) ConfigSync.intValues[Shell.constants[1]];
    this.enabledFlag = ConfigSync.boolTable[Shell.constants[2]];
    this.lastTickMillis = ConfigSync.intValues[Shell.constants[3]];
    this.currentOffset = ConfigSync.intValues[Shell.constants[2]];
    this.targetMode = ConfigSync.intValues[Shell.constants[2]];
    this.posX = posX;
    this.posY = posY;
    this.flipMode = flipMode;
    this.startTick = startTick;
    this.startX = startX;
    this.lifeSpan = lifeSpan;
    this.parentShell = parentShell;
    // Only the non-flip branch reads parentShell.baseX here. A shell that starts right of baseX
    // gets heading constants[7], and any other gets constants[8].
    if (isNonZero(flipMode ? 1 : 0)) {
      this.setHeading(this.lastTickMillis * Shell.constants[4]);
      this.lastTickMillis += Shell.constants[5];
      // Past constants[6] the counter goes back to its configured start value instead of growing
      // further.
      if (isGreater(this.lastTickMillis, Shell.constants[6])) {
        this.lastTickMillis = ConfigSync.intValues[Shell.constants[3]];
      }
    } else if (isGreater(posX, parentShell.baseX)) {
      this.setHeading(Shell.constants[7]);
    } else {
      this.setHeading(Shell.constants[8]);
    }
  }

  @Override
  public final void update() {
    int n = 0;
    // The four shellType bands are disjoint and tested from the top down, and each gives its
    // Animator a different argument. A shellType of zero or below adds no Animator.
    if (isGreater(Shell.shellType, Shell.constants[10])) {
      this.activeShells.addElement(new Animator(this.posX, this.posY, Shell.constants[11]));
    } else if (isGreater(Shell.shellType, Shell.constants[12]) && isAtMost(Shell.shellType, Shell.constants[10])) {
      this.activeShells.addElement(new Animator(this.posX, this.posY, Shell.constants[13]));
    } else if (isGreater(Shell.shellType, Shell.constants[14]) && isAtMost(Shell.shellType, Shell.constants[12])) {
      this.activeShells.addElement(new Animator(this.posX, this.posY, Shell.constants[15]));
    } else if (isPositive(Shell.shellType) && isAtMost(Shell.shellType, Shell.constants[14])) {
      this.activeShells.addElement(new Animator(this.posX, this.posY, Shell.constants[6]));
    }
    if (isNotNull(this.parentShell)) {
      // Offsets run from the shell to the parent's baseX and to its posY raised by boundaryY
      // shifted right by constants[5].
      final int n2 = this.parentShell.baseX - this.posX;
      final int n3 = this.parentShell.posY - (this.parentShell.boundaryY >> Shell.constants[5]) - this.posY;
      this.age += Shell.constants[5];
      // Steering and sector lookup run only while the shell is at least constants[16] away on one
      // axis or more, and age is at most constants[17].
      if ((!isLess(Trig.abs(n2), Shell.constants[16]) || isAtLeast(Trig.abs(n3), Shell.constants[16])) && isAtMost(this.age, Shell.constants[17])) {
        final int angleOf = Trig.angleOf(n2, n3);
        // turn toward the target by a fixed step per tick
        if (!isAtLeast(Math.abs(angleOf - this.heading), Shell.constants[4]) || isGreater(n2 * n2 + n3 * n3, Shell.constants[18])) {
          // The heading only changes when the angle gap is under constants[4] or the squared
          // distance exceeds constants[18], so a near target at a wide angle keeps the old
          // heading. A gap under constants[19] snaps to the exact angle so it can't overshoot.
          // Positive gaps under constants[20], and any gap below constants[21], step up by
          // constants[19], and all others step down.
          if (isLess(Math.abs(angleOf - this.heading), Shell.constants[19])) {
            this.heading = angleOf;
          } else if (isNonNegative(angleOf - this.heading) && !isAtLeast(angleOf - this.heading, Shell.constants[20]) || !isAtLeast(angleOf - this.heading, Shell.constants[21])) {
            this.heading = Trig.normalizeAngle(this.heading + Shell.constants[19]);
          } else {
            this.heading = Trig.normalizeAngle(this.heading - Shell.constants[19]);
          }
        }
        // scale grows by constants[23] on each tick that it starts below constants[22], so the
        // last step can carry it past that value.
        if (isLess(this.scale, Shell.constants[22])) {
          this.scale += (short) Shell.constants[23];
        }
        // dx and dy are rebuilt here from the new heading and scale, and this is the only place in
        // update that rebuilds them.
        this.dx = this.scale * Trig.cos(this.heading) >> Shell.constants[0];
        this.dy = this.scale * Trig.sin(this.heading) >> Shell.constants[0];
        // By operator precedence, the step is (offset + velocity) >> constants[0]. An arithmetic
        // right shift rounds toward negative infinity, so a sum of -1 still moves the shell by -1,
        // while a sum of +1 moves it by 0.
        this.posX += n2 + this.dx >> Shell.constants[0];
        this.posY += n3 + this.dy >> Shell.constants[0];
        // The y argument is negated, which reverses the vertical sense compared with the steering
        // angles, and angleBounds must be laid out for that sense.
        final int moveAngle = Trig.angleOf(n2 + this.dx >> Shell.constants[0], -(n3 + this.dy >> Shell.constants[0]));
        // find the angle range in the table that holds the current direction
        int sector = Shell.constants[2];
        while (true) {
          // Index i matches when the angle lies in [angleBounds[i], angleBounds[i+1]], and the first
          // match wins. No match gives index 0, and a match at or past constants[16] is also
          // forced to 0.
          if (isAtLeast(sector, Shell.angleBounds.length - Shell.constants[5])) {
            n = Shell.constants[2];
            break;
          }
          if (isAtLeast(moveAngle, Shell.angleBounds[sector]) && isAtMost(moveAngle, Shell.angleBounds[sector + Shell.constants[5]])) {
            int n4 = 0;
            if (!isAtLeast(sector, Shell.constants[16])) {
              n4 = sector;
            }
            n = n4;
            break;
          }
          ++sector;
        }
        this.tableIndex = n;
        // frameTable holds bytes, so each entry is sign-extended into currentOffset. tableIndex
        // has to lie inside both frameTable and spriteTable.
        this.currentOffset = Shell.frameTable[this.tableIndex];
        // spriteIndex is static, so the last shell to update sets the sprite for every shell's
        // draw.
        Shell.spriteIndex = Shell.spriteTable[this.tableIndex];
      }
    }
    int n5 = Shell.constants[2];
    int n6 = Shell.constants[2];
    // targetMode picks the target: zero homes on parentShell and one homes on attribute. Any other nonzero
    // value skips the arrival test, steers with n5 and n6 left at constants[2], and is never
    // removed here.
    if (isNonZero(this.targetMode)) {
      if (isEqual(this.targetMode, Shell.constants[5])) {
        n5 = this.attribute.height - this.posX;
        // The x offset comes from attribute.height and the y offset from attribute.width minus
        // constants[0].
        n6 = this.attribute.width - Shell.constants[0] - this.posY;
        this.age += Shell.constants[5];
        // Arrival means being inside constants[16] on both axes, or an age past constants[17]. The
        // Attribute's enabled is set to constants[5] != 0 and the shell removes itself. It returns
        // before the second steer and before the Animators are ticked.
        if ((isLess(Trig.abs(n5), Shell.constants[16]) && !isAtLeast(Trig.abs(n6), Shell.constants[16])) || isGreater(this.age, Shell.constants[17])) {
          this.attribute.enabled = (Shell.constants[5] != 0);
          Drawable2.stateStopped.removeElement(this);
          return;
        }
      }
    } else {
      // Parent mode uses parentShell with no null test, so a shell with targetMode zero needs a parent.
      // This age step comes on top of the one above, so a parent-mode shell ages two per tick and
      // reaches the constants[17] limit in half the ticks.
      n5 = this.parentShell.baseX - this.posX;
      n6 = this.parentShell.posY - Shell.constants[0] - this.posY;
      this.age += Shell.constants[5];
      // While the parent's state equals constants[13] or constants[24], the shell also closes a
      // 1/constants[11] share of the remaining gap. Integer division truncates toward zero, so a
      // gap smaller than constants[11] adds nothing.
      if (!isNotEqual(this.parentShell.state, Shell.constants[13]) || isEqual(this.parentShell.state, Shell.constants[24])) {
        this.posX += (this.parentShell.baseX - this.posX) / Shell.constants[11];
        this.posY += (this.parentShell.posY - this.posY) / Shell.constants[11];
      }
      // The stored spawn values reach the parent through applyHit before the shell leaves
      // stateStopped, and the return skips the move and the Animator tick for this shell.
      if ((isLess(Trig.abs(n5), Shell.constants[16]) && !isAtLeast(Trig.abs(n6), Shell.constants[16])) || isGreater(this.age, Shell.constants[17])) {
        this.parentShell.applyHit(this.startX, this.lifeSpan, this.flipMode, this.startTick);
        Drawable2.stateStopped.removeElement(this);
        return;
      }
    }
    // The second steer uses the same gap, distance and step rules as the first, aimed this time at
    // the offsets n5 and n6 of the chosen mode.
    final int angleOf3 = Trig.angleOf(n5, n6);
    if (!isAtLeast(Math.abs(angleOf3 - this.heading), Shell.constants[4]) || isGreater(n5 * n5 + n6 * n6, Shell.constants[18])) {
      if (isLess(Math.abs(angleOf3 - this.heading), Shell.constants[19])) {
        this.heading = angleOf3;
      } else if (isNonNegative(angleOf3 - this.heading) && !isAtLeast(angleOf3 - this.heading, Shell.constants[20]) || !isAtLeast(angleOf3 - this.heading, Shell.constants[21])) {
        this.heading = Trig.normalizeAngle(this.heading + Shell.constants[19]);
      } else {
        this.heading = Trig.normalizeAngle(this.heading - Shell.constants[19]);
      }
    }
    // Both modes move here. A parent-mode shell has already moved once above, so it moves twice
    // per tick. dx and dy are not recomputed after this steer.
    this.posX += n5 + this.dx >> Shell.constants[0];
    this.posY += n6 + this.dy >> Shell.constants[0];
    // An Animator whose scale passes constants[6] after its tick is removed. i steps back so that
    // the element shifted into slot i is not skipped.
    for (int i = Shell.constants[2]; isLess(i, Shell.activeShells.size()); ++i) {
      final Animator animator;
      (animator = (Animator) Shell.activeShells.elementAt(i)).tick();
      if (isGreater(animator.scale, Shell.constants[6])) {
        Shell.activeShells.removeElementAt(i);
        --i;
      }
    }
  }

  @Override
  public final void draw(final ScaledGraphics3 scaledGraphics3) {
    // Flip-mode shells animate tiles from GameLoop2.frameCounter modulo a period that depends on
    // the branch, and they don't draw the Animators.
    if (isNonZero(this.flipMode ? 1 : 0)) {
      final int n = Shell.constants[25];
      final int n2 = GameLoop2.frameCounter % n;
      // Within each branch, the first threshold that the phase falls below picks the tile. In the
      // longer chains the thresholds are constants[15], [3], [33] and [16], so a phase at or past
      // constants[16] draws nothing. A startTick that matches no branch also draws nothing.
      if (isEqual(this.startTick, Shell.constants[26])) {
        if (isLess(n2, Shell.constants[15])) {
          TileSet.drawTile(scaledGraphics3, Shell.constants[27], this.posX, this.posY, Shell.constants[2], Shell.constants[6]);
        } else {
          TileSet.drawTile(scaledGraphics3, Shell.constants[28], this.posX, this.posY, Shell.constants[2], Shell.constants[6]);
        }
      } else if (isEqual(this.startTick, Shell.constants[29])) {
        final int n3 = Shell.constants[30];
        final int n4 = GameLoop2.frameCounter % n3;
        if (isLess(n4, Shell.constants[15])) {
          TileSet.drawTile(scaledGraphics3, Shell.constants[31], this.posX, this.posY, Shell.constants[2], Shell.constants[6]);
        } else if (isLess(n4, Shell.constants[3])) {
          TileSet.drawTile(scaledGraphics3, Shell.constants[32], this.posX, this.posY, Shell.constants[2], Shell.constants[6]);
        } else if (isLess(n4, Shell.constants[33])) {
          TileSet.drawTile(scaledGraphics3, Shell.constants[31], this.posX, this.posY, Shell.constants[2], Shell.constants[6]);
        } else if (isLess(n4, Shell.constants[16])) {
          TileSet.drawTile(scaledGraphics3, Shell.constants[34], this.posX, this.posY, Shell.constants[2], Shell.constants[6]);
        }
      } else if (isEqual(this.startTick, Shell.constants[35])) {
        final int n5 = Shell.constants[36];
        final int n6 = GameLoop2.frameCounter % n5;
        if (isLess(n6, Shell.constants[15])) {
          TileSet.drawTile(scaledGraphics3, Shell.constants[37], this.posX, this.posY, Shell.constants[2], Shell.constants[6]);
        } else if (isLess(n6, Shell.constants[3])) {
          TileSet.drawTile(scaledGraphics3, Shell.constants[38], this.posX, this.posY, Shell.constants[2], Shell.constants[6]);
        } else if (isLess(n6, Shell.constants[33])) {
          TileSet.drawTile(scaledGraphics3, Shell.constants[39], this.posX, this.posY, Shell.constants[2], Shell.constants[6]);
        } else if (isLess(n6, Shell.constants[16])) {
          TileSet.drawTile(scaledGraphics3, Shell.constants[40], this.posX, this.posY, Shell.constants[2], Shell.constants[6]);
        }
      } else if (isEqual(this.startTick, Shell.constants[41])) {
        final int n7 = Shell.constants[30];
        final int n8 = GameLoop2.frameCounter % n7;
        if (isLess(n8, Shell.constants[15])) {
          TileSet.drawTile(scaledGraphics3, Shell.constants[42], this.posX, this.posY, Shell.constants[2], Shell.constants[6]);
        } else if (isLess(n8, Shell.constants[3])) {
          TileSet.drawTile(scaledGraphics3, Shell.constants[32], this.posX, this.posY, Shell.constants[2], Shell.constants[6]);
        } else if (isLess(n8, Shell.constants[33])) {
          TileSet.drawTile(scaledGraphics3, Shell.constants[43], this.posX, this.posY, Shell.constants[2], Shell.constants[6]);
        } else if (isLess(n8, Shell.constants[16])) {
          TileSet.drawTile(scaledGraphics3, Shell.constants[34], this.posX, this.posY, Shell.constants[2], Shell.constants[6]);
        }
      } else if (!isNotEqual(this.startTick, Shell.constants[44]) || isEqual(this.startTick, Shell.constants[45])) {
        // A startTick equal to constants[44] or constants[45] draws the same tiles, at the same
        // period, as the constants[41] case.
        final int n9 = Shell.constants[30];
        final int n10 = GameLoop2.frameCounter % n9;
        if (isLess(n10, Shell.constants[15])) {
          TileSet.drawTile(scaledGraphics3, Shell.constants[42], this.posX, this.posY, Shell.constants[2], Shell.constants[6]);
        } else if (isLess(n10, Shell.constants[3])) {
          TileSet.drawTile(scaledGraphics3, Shell.constants[32], this.posX, this.posY, Shell.constants[2], Shell.constants[6]);
        } else if (isLess(n10, Shell.constants[33])) {
          TileSet.drawTile(scaledGraphics3, Shell.constants[43], this.posX, this.posY, Shell.constants[2], Shell.constants[6]);
        } else if (isLess(n10, Shell.constants[16])) {
          TileSet.drawTile(scaledGraphics3, Shell.constants[34], this.posX, this.posY, Shell.constants[2], Shell.constants[6]);
        }
      }
    } else {
      // Non-flip shells use the static spriteIndex and the same shellType bands as update. Only
      // the top band's call depends on currentOffset, and the two lowest bands make identical
      // calls.
      if (isGreater(Shell.shellType, Shell.constants[10])) {
        scaledGraphics3.drawCommand(Registry2.drawOp, Shell.constants[2], this.currentOffset * Shell.constants[46], Shell.constants[47], Shell.constants[46], Shell.spriteIndex, this.posX, this.posY, Shell.constants[2]);
      } else if (isGreater(Shell.shellType, Shell.constants[12]) && isAtMost(Shell.shellType, Shell.constants[10])) {
        scaledGraphics3.drawCommand(Registry2.drawOp, Shell.constants[2], Shell.constants[2], Shell.constants[24], Shell.constants[24], Shell.spriteIndex, this.posX, this.posY, Shell.constants[2]);
      } else if (isGreater(Shell.shellType, Shell.constants[14]) && isAtMost(Shell.shellType, Shell.constants[12])) {
        scaledGraphics3.drawCommand(Registry2.drawOp, Shell.constants[2], Shell.constants[2], Shell.constants[3], Shell.constants[3], Shell.spriteIndex, this.posX, this.posY, Shell.constants[2]);
      } else if (isPositive(Shell.shellType) && isAtMost(Shell.shellType, Shell.constants[14])) {
        scaledGraphics3.drawCommand(Registry2.drawOp, Shell.constants[2], Shell.constants[2], Shell.constants[3], Shell.constants[3], Shell.spriteIndex, this.posX, this.posY, Shell.constants[2]);
      }
      // Every non-flip shell draws the whole shared list, so with several such shells each
      // Animator is drawn several times; null entries are skipped.
      for (int i = Shell.constants[2]; isLess(i, Shell.activeShells.size()); ++i) {
        final Animator animator;
        if (isNotNull(animator = (Animator) Shell.activeShells.elementAt(i))) {
          animator.draw(scaledGraphics3);
        }
      }
    }
  }

  /**
   * Attribute-mode spawn. It leaves shellType alone, so these shells draw and spawn Animators in
   * whatever band the last parent-mode spawn set.
   */
  public static void spawn(final int n, final int n2, final Attribute attribute) {
    Drawable2.stateStopped.addElement(new Shell(n, n2, attribute));
  }

  private Shell(final int posX, final int posY, final Attribute attribute) {
    this.scale = (short) ConfigSync.intValues[Shell.constants[1]];
    this.enabledFlag = ConfigSync.boolTable[Shell.constants[2]];
    this.lastTickMillis = ConfigSync.intValues[Shell.constants[3]];
    this.currentOffset = ConfigSync.intValues[Shell.constants[2]];
    // targetMode comes from config slot constants[3] here, while the parent constructor reads slot
    // constants[2]; update branches on this value.
    this.targetMode = ConfigSync.intValues[Shell.constants[3]];
    this.posX = posX;
    this.posY = posY;
    this.attribute = attribute;
    if (isGreater(posX, attribute.height)) {
      this.setHeading(Shell.constants[7]);
    } else {
      this.setHeading(Shell.constants[8]);
    }
    this.scale = (short) ConfigSync.intValues[Shell.constants[1]];
    // This config heading replaces the side-based one set above. dx and dy stay as computed
    // here, because update only recomputes them when parentShell is non-null, and this constructor
    // leaves it null.
    this.heading = ConfigSync.intValues[Shell.constants[9]];
    this.dx = this.scale * Trig.cos(this.heading) >> Shell.constants[0];
    this.dy = this.scale * Trig.sin(this.heading) >> Shell.constants[0];
  }

  /**
   * Writing heading through here keeps dx and dy in step with it. update writes heading
   * directly, which leaves them stale until the next recompute.
   */
  private void setHeading(final int heading) {
    this.heading = heading;
    this.dx = this.scale * Trig.cos(this.heading) >> Shell.constants[0];
    this.dy = this.scale * Trig.sin(this.heading) >> Shell.constants[0];
  }

  static {
    // initConstants has to run before the other lines, because every ConfigSync read below is
    // indexed through constants, and ConfigSync must already hold these tables when this class
    // loads.
    initConstants();
    Shell.activeShells = new Vector<Object>();
    Shell.spriteIndex = ConfigSync.intValues[Shell.constants[2]];
    Shell.frameTable = ConfigSync.byteBlobs[Shell.constants[2]];
    Shell.spriteTable = ConfigSync.intTable2d[Shell.constants[5]];
    Shell.angleBounds = ConfigSync.intTable2d[Shell.constants[2]];
  }

  /**
   * This helper and the other small predicates stand in for plain comparison operators across the
   * class, and each returns the operator's result directly.
   */
  private static boolean isNonZero(final int n) {
    return n != 0;
  }

  private static boolean isLess(final int n, final int n2) {
    return n < n2;
  }

  private static boolean isNotNull(final Object o) {
    return o != null;
  }

  private static boolean isAtLeast(final int n, final int n2) {
    return n >= n2;
  }

  private static boolean isPositive(final int n) {
    return n > 0;
  }

  private static boolean isNotEqual(final int n, final int n2) {
    return n != n2;
  }

  private static boolean isEqual(final int n, final int n2) {
    return n == n2;
  }

  /**
   * Allocates the table from its first expression and then writes each slot once, in index order.
   * Slot 0 is the right-shift count for all velocity and movement math, and slot 2 is the start
   * index of the sector and Animator loops.
   */
  private static void initConstants() {
    (Shell.constants = new int[0x2B ^ 0x1B])[0] = 0x96 ^ 0x9c;
    Shell.constants[1] = 132 + 7 - 16 + 14 ^ 7 + 122 - 100 + 150;
    Shell.constants[2] = (0xd6 ^ 0xc6) & ~(0x36 ^ 0x26);
    Shell.constants[3] = 0x1a ^ 0xb ^ (2 ^ 0x1b);
    Shell.constants[4] = 0xb ^ 0x51;
    Shell.constants[5] = " ".length();
    Shell.constants[6] = "   ".length();
    Shell.constants[7] = 136 + 34 - 137 + 207;
    Shell.constants[8] = ~0x3452 & 0x357e;
    Shell.constants[9] = 0x53 ^ 0x68;
    Shell.constants[10] = 0x1b ^ 0x33 ^ (0x3f ^ 0x73);
    Shell.constants[11] = "  ".length();
    Shell.constants[12] = 95 + 145 - 168 + 86 ^ 169 + 8 - 154 + 149;
    Shell.constants[13] = 0xd5 ^ 0x89 ^ (0xf8 ^ 0xa1);
    Shell.constants[14] = 0x76 ^ 0x3b ^ (0xe7 ^ 0xb4);
    Shell.constants[15] = 0x76 ^ 0x13 ^ (0x6c ^ 0xd);
    Shell.constants[16] = 0xa6 ^ 0xb6;
    Shell.constants[17] = 0xc3 ^ 0xa9 ^ (0xe8 ^ 0xbe);
    Shell.constants[18] = ~0xbb & 0x10bb;
    Shell.constants[19] = 0x1a ^ 0x59 ^ (5 ^ 0x49);
    Shell.constants[20] = (0x56 ^ 0x3a) + (174 + 39 - 157 + 122) - (~0x7a14 & 0x7b1f) + (146 + 117 - 259 + 157);
    Shell.constants[21] = -(91 + 45 - 99 + 143);
    Shell.constants[22] = ~0x67b & 0x267b;
    Shell.constants[23] = -(~0x603 & 0x7667) & (~0x288 & 0x76eb);
    Shell.constants[24] = 0x15 ^ 0 ^ (0x8b ^ 0x90);
    Shell.constants[25] = 0xb6 ^ 0xb1;
    Shell.constants[26] = 0xfd ^ 0x83 ^ (0x6b ^ 0x67);
    Shell.constants[27] = -(~0x39a & 0x6bdf) & (~0x200 & 0x6f57);
    Shell.constants[28] = -(~0x990 & 0x5bf5) & (~0x2080 & 0x77ff);
    Shell.constants[29] = 0x34 ^ 0x43 ^ (0xc7 ^ 0xc3);
    Shell.constants[30] = 0x9b ^ 0x8f;
    Shell.constants[31] = ~0x6088 & 0x65eb;
    Shell.constants[32] = -(~0xce8 & 0xeeb) & (~0x3018 & 0x377e);
    Shell.constants[33] = 23 + 135 - 126 + 148 ^ 143 + 164 - 229 + 106;
    Shell.constants[34] = -(~0x1164 & 0x597e) & (~0x1080 & 0x5dff);
    Shell.constants[35] = 0x39 ^ 0x4d;
    Shell.constants[36] = 0x7a ^ 0x27 ^ (0x8a ^ 0xc6);
    Shell.constants[37] = ~0x2a00 & 0x2f77;
    Shell.constants[38] = ~0x1286 & 0x17fe;
    Shell.constants[39] = -(~0x54a & 0x67cf) & (~0x802 & 0x6fff);
    Shell.constants[40] = -(~0x2d26 & 0x7fa7) & (~0x800 & 0x5ffa);
    Shell.constants[41] = 65 + 89 - 84 + 69;
    Shell.constants[42] = -(~0x250a & 0x6f4f) & (~0x2008 & 0x6fff);
    Shell.constants[43] = -(~0x20dc & 0x68df) & (~8 & 0x4dbf);
    Shell.constants[44] = (0x4a ^ 3) + (0xa7 ^ 0xb5) - -(0xa0 ^ 0x86) + (0xcc ^ 0xc3);
    Shell.constants[45] = 122 + 137 - 197 + 101;
    Shell.constants[46] = 0x55 ^ 0x42;
    Shell.constants[47] = 0x78 ^ 0x5c ^ (0xe ^ 0x35);
  }

  private static boolean isAtMost(final int n, final int n2) {
    return n <= n2;
  }

  private static boolean isGreater(final int n, final int n2) {
    return n > n2;
  }

  private static boolean isNonNegative(final int n) {
    return n >= 0;
  }
}
