/*
 * Runs one automation step on the AnimatedSprite3 instance, and only while the flag registered
 * under keyHash is on. If checkState holds and enabled2 is set, it passes a constant to setFlag.
 * If the sprite has finished and finishing is enabled, it calls onFinished. If the cursor still
 * matches the channels and position saved in setup, it either sends the indices of matching timer
 * entries or sends a byte for the item in this.slot, depending on how many items are flagged and
 * on this.mode. Otherwise it moves the cursor back. setup must run before performStep so that the
 * saved cursor, slot and mode are set.
 */
package unnamed;

public class ActionDispatcher extends BaseState {
   /**
    * The item slot that performStep checks with CodeTable.hasItemWithId and then resolves with
    * findBySlot to get the ticks value it sends.
    */
   private int slot;
   /**
    * Chooses the branch in performStep: zero checks findMatchingEntry before sending, and
    * constants[1] sends directly. Any other value sends nothing.
    */
   private int mode;
   /**
    * Shared by every instance: findMatchingEntry compares node indices against it, and performStep
    * passes it to sendCommand.
    */
   public static int targetSlot;
   /**
    * Set once in the static initializer; performStep returns without acting while
    * ConfigSync.lookupFlag reports this key off.
    */
   private static final int keyHash;
   /**
    * Filled by initConstants; every index and bound in this class reads from it, so it must be
    * filled before any other static code runs.
    */
   private static int[] constants;

   /**
    * Tries every pair of timer entry and shortBuffer value, and sends the entry index with a 50 ms
    * pause for each pair that matches. An entry whose scene matches two buffer values is sent
    * twice.
    */
   void dispatchPending() {
      AnimatedSprite3 var2 = AnimatedSprite3.getInstance();
      int var3 = constants[0];

      while(isLessThan(var3, var2.entries.length)) {
         TimerNode var1 = var2.entries[var3];
         int var4 = constants[0];

         while(isLessThan(var4, BackgroundUpdater.shortBuffer.length)) {
            // The null check comes first so a null entry is never dereferenced. Zero and negative
            // buffer values never match.
            if (isNotNull(var1) && isPositive(BackgroundUpdater.shortBuffer[var4]) && isEqual(var1.scene.dirty, BackgroundUpdater.shortBuffer[var4]) && isZero(var1.dirty?1:0)) {
               PacketSender.getInstance().sendByte(var1.index);
               Delay.sleep(50L);
            }

            ++var4;
            "".length();
            if(null != null) {
               return;
            }
         }

         ++var3;
         "".length();
         if(" ".length() <= 0) {
            return;
         }
      }

   }

   /**
    * The static initializer reads these entries for the key's array size and positions, so this
    * must run before it.
    */
   private static void initConstants() {
      constants = new int[22];
      constants[0] = (0x45 ^ 0x6b ^ (0x68 ^ 0x76)) & (5 + 139 - 96 + 106 ^ 136 + 110 - 166 + 90 ^ -" ".length());
      constants[1] = " ".length();
      constants[2] = 0xB3 ^ 0xB6;
      constants[3] = 0x42 ^ 0x7C;
      constants[4] = -" ".length();
      constants[5] = 0xaf ^ 0x90;
      constants[6] = 0x46 ^ 0x4F;
      constants[7] = 0x63 ^ 0x22;
      constants[8] = 1 ^ 0x74;
      constants[9] = "  ".length();
      constants[10] = 0xd9 ^ 0xad;
      constants[11] = "   ".length();
      constants[12] = 0xe5 ^ 0x8a;
      constants[13] = 0xff ^ 0xb4 ^ (0x66 ^ 0x29);
      constants[14] = 0xe2 ^ 0x89 ^ (0x3b ^ 0xf);
      constants[15] = 0x70 ^ 0x48 ^ (0xea ^ 0x84);
      constants[16] = 0x2f ^ 0x29;
      constants[17] = 5 ^ 8 ^ (0x7c ^ 0x21);
      constants[18] = 0x40 ^ 0x47;
      constants[19] = 0x1c ^ 0x4f;
      constants[20] = 0x25 ^ 0x5d ^ (0x44 ^ 0x34);
      constants[21] = 0x45 ^ 0x17 ^ (0x24 ^ 0x3d);
   }

   private static boolean isNull(Object var0) {
      return var0 == null;
   }

   /**
    * Scans WorldView.nodes and keeps the last node that is paused, not in the constants[1] paused
    * state, and indexed at targetSlot, rather than the first one. It returns null when nothing
    * matches, and a node that is not a CodeTables makes the cast throw.
    */
   private static CodeTables findMatchingEntry() {
      CodeTables var2 = null;
      int var3 = constants[0];

      while(isLessThan(var3, WorldView.nodes.size())) {
         CodeTables var1;
         if(isNonZero((var1 = (CodeTables)WorldView.nodes.elementAt(var3)).paused) && isNotEqual(var1.paused, constants[1]) && isEqual(var1.index, targetSlot)) {
            var2 = var1;
         }

         ++var3;
         "".length();
         if(((0xf ^ 0x5c) & ~(0xde ^ 0x8d)) != 0) {
            return null;
         }
      }

      return var2;
   }

   private static boolean isNotNull(Object var0) {
      return var0 != null;
   }

   private static boolean isLessThan(int var0, int var1) {
      return var0 < var1;
   }

   private static boolean isEqual(int var0, int var1) {
      return var0 == var1;
   }

   private static boolean isAtMost(int var0, int var1) {
      return var0 <= var1;
   }

   /**
    * initState runs first, and then the current cursor is saved so performStep can tell whether
    * the cursor has moved since.
    */
   public void setup(int var1, int var2) {
      super.initState();
      this.slot = var1;
      this.channels = Cursor.channels;
      this.position = Cursor.position;
      this.mode = var2;
   }

   private static boolean isNotEqual(int var0, int var1) {
      return var0 != var1;
   }

   private static boolean isPositive(int var0) {
      return var0 > 0;
   }

   @Override
   public String toString() {
      return ConfigSync.stringTable[constants[5]];
   }

   /**
    * Uses the same match test as dispatchPending but sends nothing and stops at the first hit.
    * performStep uses it so that dispatchPending and its 200 ms pause run only when at least one
    * send will happen.
    */
   boolean hasPendingEntry() {
      AnimatedSprite3 var2 = AnimatedSprite3.getInstance();
      int var3 = constants[0];

      while(isLessThan(var3, var2.entries.length)) {
         TimerNode var1 = var2.entries[var3];
         int var4 = constants[0];

         while(isLessThan(var4, BackgroundUpdater.shortBuffer.length)) {
            if (isNotNull(var1) && isPositive(BackgroundUpdater.shortBuffer[var4]) && isEqual(var1.scene.dirty, BackgroundUpdater.shortBuffer[var4]) && isZero(var1.dirty?1:0)) {
               return constants[1] != 0;
            }

            ++var4;
            "".length();
            if("  ".length() != "  ".length()) {
               return ((138 + 71 - 86 + 99 ^ 78 + 88 - 91 + 76) & (60 + 159 - 122 + 102 ^ 135 + 20 - 16 + 3 ^ -" ".length()) & 1) != 0;
            }
         }

         ++var3;
         "".length();
         if(null != null) {
            return ((91 + 30 - -19 + 8 ^ 100 + 67 - 132 + 136) & (0x7f ^ 0x5a ^ (0xdf ^ 0xc5) ^ -" ".length()) & 1) != 0;
         }
      }

      return constants[0] != 0;
   }

   private static boolean isNonZero(int var0) {
      return var0 != 0;
   }

   @Override
   protected void performStep() {
      // An empty branch: while the registered flag is off the step does nothing.
      if(isZero(ConfigSync.lookupFlag(keyHash)?1:0)) {
      } else {
         if(isNonZero(BaseState.checkState(AnimatedSprite3.getInstance())?1:0)) {
            if (isNonZero(AnimatedSprite3.enabled2?1:0)) {
               BaseState.setFlag(constants[0] != 0);
               "".length();
               if (-(18 + 48 - 9 + 123 ^ 16 + 110 - 58 + 109) >= 0) {
                  return;
               }
            }
         } else if(isNonZero(AnimatedSprite3.getInstance().finished?1:0) && isNonZero(AnimatedSprite3.finishEnabled?1:0)) {
            onFinished();
         } else if(isEqual(this.channels, Cursor.channels) && isEqual(this.position, Cursor.position)) {
            // When at most constants[2] items are flagged, the timer entries are dispatched; above
            // that count the slot item is handled by mode.
            if(isAtMost(CodeTable.countFlagged(), constants[2])) {
               if(isNonZero(this.hasPendingEntry()?1:0)) {
                  this.dispatchPending();
                  Delay.sleep(200L);
               }

            } else {
               if(isZero(this.mode)) {
                  // If a node for targetSlot exists, sendCommand goes there with a key mixed from
                  // three sprite settings; otherwise the slot item's ticks are sent with a 300 ms
                  // pause.
                  if(isNonZero(CodeTable.hasItemWithId(this.slot)?1:0)) {
                     if(isNull(findMatchingEntry())) {
                        PacketSender.getInstance().sendCheckedByte(CodeTable.findBySlot(this.slot).ticks);
                        Delay.sleep(300L);
                        "".length();
                        if(null != null) {
                           return;
                        }
                     } else {
                        this.sendCommand(targetSlot, mixKey(AnimatedSprite3.debugEnabled3, AnimatedSprite3.clipEnabled, AnimatedSprite3.debugMode2), constants[0] != 0);
                        "".length();
                        if(-" ".length() >= 0) {
                           return;
                        }
                     }
                  } else {
                     // The slot item is gone, so the step logs a message and resets
                     // BackgroundUpdater.
                     BackgroundUpdater.logMessage(ConfigSync.stringTable[constants[3]]);
                     BackgroundUpdater.reset();
                  }
               }

               // This mode sends the ticks without the node lookup and pauses only 25 ms.
               if(isEqual(this.mode, constants[1])) {
                  if(isNonZero(CodeTable.hasItemWithId(this.slot)?1:0)) {
                     PacketSender.getInstance().sendCheckedByte(CodeTable.findBySlot(this.slot).ticks);
                     Delay.sleep(25L);
                     "".length();
                     if(" ".length() > "  ".length()) {
                        return;
                     }
                  } else {
                     BackgroundUpdater.logMessage(ConfigSync.stringTable[constants[3]]);
                     BackgroundUpdater.reset();
                     "".length();
                     if((0xBA ^ 0xBE) > (0x3E ^ 0x3A)) {
                        return;
                     }
                  }
               }

            }
         } else {
            // The cursor has moved since setup, so it is moved back to the saved channels and
            // position.
            moveCursor(this.channels, this.position, constants[4], constants[4]);
         }
      }
   }

   private static boolean isZero(int var0) {
      return var0 == 0;
   }

   static {
      // The key's length and every character position come from constants, so the table is filled
      // before the key is built.
      initConstants();
      // Builds the key name from character codes and registers it.
      char[] var0 = new char[constants[6]];
      var0[constants[0]] = (char) constants[7];
      var0[constants[1]] = (char) constants[8];
      var0[constants[9]] = (char) constants[10];
      var0[constants[11]] = (char) constants[12];
      var0[constants[13]] = (char) constants[14];
      var0[constants[2]] = (char) constants[15];
      var0[constants[16]] = (char) constants[17];
      var0[constants[18]] = (char) constants[19];
      var0[constants[20]] = (char) constants[21];
      keyHash = ConfigSync.registerKey(new String(var0));
   }
}
