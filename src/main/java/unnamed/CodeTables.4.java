/*
 * Drives one animated actor per instance. Each update reads a row of the shared channels table
 * chosen by index, steps frameIndex2 through it to set currentIndex, spawns an effect or schedules
 * a task at the anchor's position, and eases posX and posY between the anchor and the point
 * (sourceLength, minCount). The phase field picks which branch of updateStatus runs, and that
 * method returns phase to constants16[1] when the return trip ends. updateMovement runs only when
 * isZero9 accepts Entity2.drawEnabled. It maps the current frame's checksum to a frame index and
 * runs the envelopeStep countdown, using up activeChannel when the countdown expires.
 */
package unnamed;

public final class CodeTables extends RenderList {
   private int currentIndex;
   /**
    * Set by setPartner and dropped by updateStatus when the frame row wraps.
    */
   private CodeTables parent;
   public static SyncVector sharedState;
   public int delay;
   public int index;
   public int minCount;
   public int posX;
   public int posY;
   private byte animByte;
   private byte mode;
   public int sourceLength;
   public int nextState;
   private AnimatedSprite3 controller;
   private AnimatedSprite3 anchor;
   /**
    * Selects the updateStatus branch. Reset to constants16[1] after a finished row or return trip,
    * and set to constants16[113] when updateMovement's countdown expires.
    */
   private int phase;
   /**
    * Countdown decremented by constants16[2] on each updateMovement call; its expiry triggers the
    * activeChannel handling.
    */
   private int envelopeStep;
   private int moveTimer;
   private int columnCount;
   /**
    * Position within the current channels table row; it is wrapped before use so the table read
    * stays in bounds.
    */
   private int frameIndex2;
   /**
    * Runs once per instance at construction, so constants16 must already be filled by then or this
    * line fails. Later overwritten as a direction, a facing source or a negated sourceLength.
    */
   public int hasCooldown = ConfigSync.intValues[CodeTables.constants16[0]];
   private short code;
   private int bankIndex;
   public boolean hold;
   /**
    * Shared by every instance and indexed by the index field, which must stay within its bounds.
    */
   public static FontData[] channels;
   public AnimatedSprite3 alternatePath;
   public boolean enabled2;
   public boolean enabled3;
   public boolean hasPendingFrame;
   public boolean isEnabled;
   public AnimatedSprite3 activeChannel;
   /**
    * Index constants used throughout; every branch and reset value is read from here rather than
    * written inline.
    */
   private static int[] constants16;

   // Advances the current animation phase: steps frames towards the anchor, spawns effects and settles back.
   private void updateStatus() {
      if (isZero9(this.phase)) {
         int defaultIndex = constants16[1];
         int defaultFrame = constants16[1];
         // The anchor position is read once at the start, then used both as the spawn point and as
         // the easing target.
         int targetX = this.anchor.baseX;
         int targetY = this.anchor.baseY;
         // Copied so the row-length checks below use the same row as the read from
         // tables[animByte] further down.
         this.bankIndex = this.animByte;
         if (isPositive(channels[this.index].flipMode)) {
            int direction;
            // Direction is constants16[1] when the actor is at or right of the target, otherwise
            // constants16[2]. It is stored only when the channel's flipMode passes isPositive.
            if (isGreaterOrEqual(this.posX, targetX)) {
               direction = constants16[1];
               "".length();
               if ("  ".length() == " ".length()) {
                  return;
               }
            } else {
               direction = constants16[2];
            }

            this.hasCooldown = direction;
         }

         if (isNonZero6(this.hold ? 1 : 0)) {
            this.frameIndex2 += constants16[2];
            // The wrap must come before the table read below. Without it, frameIndex2 could equal
            // the row length and the read would throw ArrayIndexOutOfBoundsException. Wrapping
            // also ends the sequence by clearing parent, controller, phase and moveTimer.
            if (isGreaterOrEqual(this.frameIndex2, channels[this.index].tables[this.bankIndex].length)) {
               this.frameIndex2 = constants16[1];
               this.nextState = constants16[19];
               this.parent = null;
               this.controller = null;
               this.phase = constants16[1];
               this.moveTimer = constants16[1];
            }

            // Fires once per pass through the row. For example, with a 6-entry row and a step of
            // 1, it fires when frameIndex2 reaches 5.
            if (isEqual2(this.frameIndex2, channels[this.index].tables[this.bankIndex].length - constants16[2])) {
               if (isZero9(this.mode)) {
                  short spawnCode = this.code;
                  int count = constants16[2];
                  int facing;
                  // Facing is constants16[13] when isZero9 accepts hasCooldown, otherwise
                  // constants16[2], then narrowed to a byte.
                  if (isZero9(this.hasCooldown)) {
                     facing = constants16[13];
                     "".length();
                     if (-" ".length() >= ((0xe1 ^ 0xba) & ~(0x9a ^ 0xc1))) {
                        return;
                     }
                  } else {
                     facing = constants16[2];
                  }

                  AnimatedSprite2.spawnWithByte(spawnCode, targetX, targetY, count, (byte) facing);
                  "".length();
                  if (((0x68 ^ 0x57) & ~(0x80 ^ 0xbf)) == -" ".length()) {
                     return;
                  }
               } else if (isEqual2(this.mode, constants16[2]) && isGreater(this.code, constants16[13])) {
                  short taskCode = this.code;
                  int count = constants16[2];
                  int taskParam = constants16[13];
                  int facing;
                  if (isZero9(this.hasCooldown)) {
                     facing = constants16[13];
                     "".length();
                     if ("   ".length() <= 0) {
                        return;
                     }
                  } else {
                     facing = constants16[2];
                  }

                  QueuedTask.schedule(taskCode, targetX, targetY, (byte) count, (short) taskParam, facing);
               }
            }

            this.currentIndex = channels[this.index].tables[this.animByte][this.frameIndex2];
            "".length();
            if (-" ".length() != -" ".length()) {
               return;
            }
         } else {
            // Without hold there is no frame stepping, and the spawn happens on every call in this
            // phase.
            short spawnCode = this.code;
            int count = constants16[2];
            int facing;
            if (isZero9(this.hasCooldown)) {
               facing = constants16[13];
               "".length();
               if (((0x69 ^ 0x5c ^ (0xfa ^ 0x93))
                     & ((0x15 ^ 0x18) & ~(0xca ^ 0xc7) ^ (0xcd ^ 0x91) ^ -" ".length()) & ((0x71 ^ 0x6f
                     ^ (0x25 ^ 0x28)) & (0xa9 ^ 0x95 ^ (0x77 ^ 0x58) ^ -" ".length()) ^ -" ".length())) != 0) {
                  return;
               }
            } else {
               facing = constants16[2];
            }

            AnimatedSprite2.spawnWithByte(spawnCode, targetX, targetY, count, (byte) facing);
         }

         if (isNonZero6(channels[this.index].isEnabledForMix) && isZero9(this.enabled3 ? 1 : 0) && isNonZero6(this.isEnabled ? 1 : 0) && isNonZero6(this.hasPendingFrame ? 1 : 0)) {
            // Integer easing moves a fraction of the remaining gap. With a divisor of 4, posX 0
            // and target 100 become 25, then 43.
            this.posX += (targetX - this.posX) / constants16[12];
         }

         // Leaving the window of sourceLength plus or minus the channel's format switches to the
         // return phase.
         if (isGreater(this.posX, this.sourceLength + channels[this.index].format)) {
            this.phase = constants16[2];
         }

         if (isLess2(this.posX, this.sourceLength - channels[this.index].format)) {
            this.phase = constants16[2];
            return;
         }

         "".length();
         if (((0xb9 ^ 0x96) & ~(0x8a ^ 0xa5)) != 0) {
            return;
         }
      } else if (isEqual2(this.phase, constants16[2])) {
         if (isNonZero6(channels[this.index].isEnabledForMix) && isZero9(this.enabled3 ? 1 : 0) && isZero9(this.isEnabled ? 1 : 0) && isZero9(this.hasPendingFrame ? 1 : 0)) {
            // Both axes ease toward (sourceLength, minCount) using the same divisor,
            // constants16[46].
            this.posX += (this.sourceLength - this.posX) / constants16[46];
            this.posY += (this.minCount - this.posY) / constants16[46];
         }

         // The tolerance is needed because truncating division stalls. With a divisor of 4, a gap
         // of 3 gives a step of 0, so an exact match might never happen.
         if (isLess2(TrigUtil.absValue(this.sourceLength - this.posX), constants16[18]) && isLess2(TrigUtil.absValue(this.minCount - this.posY), constants16[18])) {
            this.nextState = constants16[19];
            this.frameIndex2 = constants16[1];
            this.phase = constants16[1];
            this.moveTimer = constants16[1];
         }
      }
   }

   /**
    * Stores the reference only; updateStatus clears it when the frame row wraps.
    */
   public final void setPartner(CodeTables partner) {
      this.parent = partner;
   }

   /**
    * Zero counts as non-negative.
    */
   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   // Picks the frame for the current checksum and handles the envelope countdown and the active channel.
   private void updateMovement() {
      if (isZero9(Entity2.drawEnabled ? 1 : 0)) {
         int frame;
         // With hold, the base frame depends on the current frame's checksum. Without hold, it is
         // always constants16[19].
         if (isNonZero6(this.hold ? 1 : 0)) {
            if (isEqual2(this.getCurrentFrame().checksum, constants16[93])) {
               frame = constants16[17];
               "".length();
               if (-" ".length() > "  ".length()) {
                  return;
               }
            } else if (isEqual2(this.getCurrentFrame().checksum, constants16[90])) {
               frame = constants16[17];
               "".length();
               if ((0x14 ^ 0x27 ^ (0x80 ^ 0xb7)) <= "   ".length()) {
                  return;
               }
            } else if (isEqual2(this.getCurrentFrame().checksum, constants16[72])) {
               frame = constants16[46];
               "".length();
               if ((0x63 ^ 0x67) != (0x31 ^ 0x35)) {
                  return;
               }
            } else if (isEqual2(this.getCurrentFrame().checksum, constants16[80])) {
               frame = constants16[55];
               "".length();
               if ("  ".length() <= " ".length()) {
                  return;
               }
            } else {
               frame = constants16[44];
               "".length();
               if (-(42 + 134 - 141 + 120 ^ 81 + 156 - 160 + 82) >= 0) {
                  return;
               }
            }
         } else {
            frame = constants16[19];
         }

         // The base frame is stored first, and the checksum chain below may replace it. Checksums
         // that match none of the listed constants keep it.
         this.currentIndex = frame;
         // If the checksum equals constants16[20] or constants16[21], the chain is skipped and the
         // index becomes constants16[12].
         if (notEquals(this.getCurrentFrame().checksum, constants16[20]) && notEquals(this.getCurrentFrame().checksum, constants16[21])) {
            if (isEqual2(this.getCurrentFrame().checksum, constants16[76])) {
               this.currentIndex = constants16[112];
               "".length();
               if (((0x2d ^ 0x3f) & ~(0x30 ^ 0x22)) > ((0x18 ^ 0x12) & ~(0x1b ^ 0x11))) {
                  return;
               }
            } else if (notEquals(this.getCurrentFrame().checksum, constants16[108]) && notEquals(this.getCurrentFrame().checksum, constants16[34]) && notEquals(this.getCurrentFrame().checksum, constants16[109]) && notEquals(this.getCurrentFrame().checksum, constants16[110]) && notEquals(this.getCurrentFrame().checksum, constants16[111])) {
               if (notEquals(this.getCurrentFrame().checksum, constants16[3]) && notEquals(this.getCurrentFrame().checksum, constants16[22]) && notEquals(this.getCurrentFrame().checksum, constants16[6]) && notEquals(this.getCurrentFrame().checksum, constants16[4]) && notEquals(this.getCurrentFrame().checksum, constants16[23])) {
                  if (notEquals(this.getCurrentFrame().checksum, constants16[32]) && notEquals(this.getCurrentFrame().checksum, constants16[33])) {
                     if (notEquals(this.getCurrentFrame().checksum, constants16[26]) && notEquals(this.getCurrentFrame().checksum, constants16[25]) && notEquals(this.getCurrentFrame().checksum, constants16[28]) && notEquals(this.getCurrentFrame().checksum, constants16[7])) {
                        if (isEqual2(this.getCurrentFrame().checksum, constants16[43])) {
                           this.currentIndex = constants16[44];
                           "".length();
                           if (-" ".length() != -" ".length()) {
                              return;
                           }
                        } else if (isEqual2(this.getCurrentFrame().checksum, constants16[27])) {
                           this.currentIndex = constants16[18];
                           "".length();
                           if (-(0x6e ^ 0xd ^ (0xdc ^ 0xbb)) > 0) {
                              return;
                           }
                        } else if (isEqual2(this.getCurrentFrame().checksum, constants16[5])) {
                           this.currentIndex = constants16[0];
                           "".length();
                           if (null != null) {
                              return;
                           }
                        }
                     } else {
                        this.currentIndex = constants16[46];
                        "".length();
                        if ((0xc7 ^ 0xba ^ (0xd7 ^ 0xae)) == 0) {
                           return;
                        }
                     }
                  } else {
                     this.currentIndex = constants16[45];
                     "".length();
                     if ("  ".length() <= -" ".length()) {
                        return;
                     }
                  }
               } else {
                  this.currentIndex = constants16[47];
                  "".length();
                  if ("   ".length() <= 0) {
                     return;
                  }
               }
            } else {
               this.currentIndex = constants16[12];
               "".length();
               if (-" ".length() >= 0) {
                  return;
               }
            }
         } else {
            this.currentIndex = constants16[12];
         }

         // Each call lowers envelopeStep first, so a value of 1 expires on the very next call.
         this.envelopeStep -= constants16[2];
         if (isPositive(this.envelopeStep)) {
            if (isNonZero6(channels[this.index].isEnabledForMix) && isGreater(this.posX, this.sourceLength - channels[this.index].format)) {
               channels[this.index].getClass();
               "".length();
               "".length();
               if (-" ".length() >= 0) {
                  return;
               }
            }
         } else {
            // Java evaluates && before ||. This branch runs when activeChannel is set and enabled2
            // is not zero, or when isNonZero6 rejects delay whatever activeChannel holds.
            if (isNotNull(this.activeChannel) && !isZero9(this.enabled2 ? 1 : 0) || !isNonZero6(this.delay)) {
               this.nextState = constants16[2];
               // The shift scales sourceLength by a power of two. A shift of 2 turns 10 into 40.
               this.moveTimer = this.activeChannel.sourceLength << constants16[12];
               this.phase = constants16[113];
               this.columnCount = constants16[1];
            } else {
               this.nextState = constants16[18];
               if (isNotNull(this.activeChannel)) {
                  // Takes the negated source length and keeps nextState at constants16[19] only
                  // when posX lies within constants16[48] of the channel's baseX.
                  this.hasCooldown = -this.activeChannel.sourceLength;
                  if (isLess2(TrigUtil.absValue(this.posX - this.activeChannel.baseX), constants16[48])) {
                     this.nextState = constants16[19];
                  }
               }

               // Timers and phase share one reset value, and envelopeStep is restarted so the
               // countdown begins again.
               int cleared = constants16[1];
               this.columnCount = cleared;
               this.moveTimer = cleared;
               this.phase = cleared;
               this.envelopeStep = constants16[1];
               "".length();
               if ("  ".length() <= 0) {
                  return;
               }
            }

            // activeChannel is used once per expiry and cleared afterwards.
            this.activeChannel = null;
         }
      }
   }

   /**
    * Returns true only for a null reference.
    */
   private static boolean isNull(Object value) {
      return value == null;
   }
}
