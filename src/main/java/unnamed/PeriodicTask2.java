package unnamed;

/**
 * Periodic task with two modes. While the key registered below is resolved, it either sends the
 * named target's flags or moves toward it. While Level.stopRequested is set, it selects records,
 * sends the selection, waits, and clears those slots locally.
 */
public class PeriodicTask2 extends BaseTask2 {
   private long lastActionTime;

   /**
    * Handle from ConfigSync.registerKey; runTask does nothing until ConfigSync.isResolved(key)
    * returns true.
    */
   private static final int key;

   private int index;

   private String label;

   private static int[] constants;

   static {
      // Must run first: every index and value below is read from constants, which is null until
      // initConstants fills it.
      initConstants();
      // assemble the key name from the constant table
      char[] chars = new char[PeriodicTask2.constants[8]];
      chars[PeriodicTask2.constants[1]] = (char) PeriodicTask2.constants[9];
      chars[PeriodicTask2.constants[4]] = (char) PeriodicTask2.constants[10];
      chars[PeriodicTask2.constants[11]] = (char) PeriodicTask2.constants[12];
      chars[PeriodicTask2.constants[13]] = (char) PeriodicTask2.constants[14];
      chars[PeriodicTask2.constants[15]] = (char) PeriodicTask2.constants[16];
      chars[PeriodicTask2.constants[17]] = (char) PeriodicTask2.constants[18];
      chars[PeriodicTask2.constants[19]] = (char) PeriodicTask2.constants[20];
      chars[PeriodicTask2.constants[21]] = (char) PeriodicTask2.constants[22];
      chars[PeriodicTask2.constants[23]] = (char) PeriodicTask2.constants[14];
      chars[PeriodicTask2.constants[24]] = (char) PeriodicTask2.constants[25];
      chars[PeriodicTask2.constants[26]] = (char) PeriodicTask2.constants[20];
      chars[PeriodicTask2.constants[27]] = (char) PeriodicTask2.constants[28];
      chars[PeriodicTask2.constants[0]] = (char) PeriodicTask2.constants[29];
      // Assigned once per class load, so the key is registered only once no matter how many tasks
      // are created.
      key = ConfigSync.registerKey(new String(chars));
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   @Override
   public String toString() {
      return ConfigSync.stringTable[constants[7]];
   }

   private static boolean isGreaterOrEqual(int i, int i1) {
      return i >= i1;
   }

   private static boolean isNotEqual(int i, int i1) {
      return i != i1;
   }

   private static boolean isZero(int i) {
      return i == 0;
   }

   private static boolean isPositive(int i) {
      return i > 0;
   }

   /**
    * Collects up to count non-deleted records whose item.itemIndex equals the key argument, in
    * slot order. The parameter shadows the static key field. The result has constants[0] entries,
    * so count must not exceed that; runTask caps it. Unfilled entries stay null, and a count of
    * zero or less yields an all-null array.
    */
   public ItemRecord[] findMatching(int count, int key) {
      ItemRecord[] items = Board2.getInstance().slots2;
      ItemRecord[] result = new ItemRecord[constants[0]];
      int resultIdx = constants[1];
      int i = constants[1];
      while (isLessThan(i, items.length)) {
         if (isNotNull(items[i])
                 && isEqual(items[i].item.id, key)
                 && isZero(items[i].deleted ? 1 : 0) && isPositive(count)) {
            result[resultIdx++] = items[i];
            count--;
         }

         i++;
         "".length();
         if (((0xf0 ^ 0xb8) & ~(0xd5 ^ 0x9d)) > 0) {
            return null;
         }
      }

      return result;
   }

   private static boolean isEqual(int i, int i1) {
      return i == i1;
   }

   private static boolean isLessThan(int i, int i1) {
      return i < i1;
   }

   private static boolean isNonZero(int i) {
      return i != 0;
   }

   private static boolean isNegative(int i) {
      return i < 0;
   }

   /**
    * Same as findMatching without the item filter: the first count non-deleted, non-null records,
    * with unfilled entries left null.
    */
   public ItemRecord[] findUnowned(int count) {
      ItemRecord[] items = Board2.getInstance().slots2;
      ItemRecord[] result = new ItemRecord[constants[0]];
      int i = constants[1];
      int i2 = constants[1];
      while (isLessThan(i2, items.length)) {
         if (isNotNull(items[i2])
                 && isZero(items[i2].deleted ? 1 : 0) && isPositive(count)) {
            result[i++] = items[i2];
            count--;
         }

         i2++;
         "".length();
         if (((0xb7 ^ 0xac) & ~(0xae ^ 0xb5)) < 0) {
            return null;
         }
      }

      return result;
   }

   /**
    * Three-way comparison without subtraction, so large differences cannot overflow the int
    * result.
    */
   private static int compareLongs(long l, long l1) {
      return l < l1 ? -1 : l == l1 ? 0 : 1;
   }

   public PeriodicTask2(String string, int n) {
      label = string;
      index = n;
   }

   private static boolean isLessOrEqual(int i, int i1) {
      return i <= i1;
   }

   @Override
   protected void runTask() {
      // Nothing happens until the registered key has been resolved.
      if (isZero(ConfigSync.isResolved(key) ? 1 : 0)) {
         return;
      }

      if (isNonZero(BaseTask2.isActive(Board2.getInstance()) ? 1 : 0)) {
         // While the board reports active, this run only calls setEnabled and skips all selection
         // work.
         BaseTask2.setEnabled(constants[1] != 0);
         "".length();
         if ("  ".length() == 0) {
            return;
         }
      } else {
         ItemRecord[] slots = new ItemRecord[constants[0]];
         // An index equal to constants[2] means no item type, so that path counts every item and
         // uses findUnowned instead.
         if (isNotEqual(index, constants[2])) {
            if (isNonZero(ItemHelper.isItemOfType(index) ? 1 : 0)) {
               Board2 target = null;
               if (isNotNull(target = ItemHelper.findItemByName(label))) {
                  // The target counts as reached only when both axis distances are within
                  // constants[3], a square box rather than a radius.
                  if (isLessOrEqual(Math.abs(target.originX
                          - Board2.getInstance().originX), constants[3])
                          && isLessOrEqual(Math.abs(target.anchorY2
                          - Board2.getInstance().anchorY2),
                          constants[3])) {
                     // Flags are sent at most once per 1000 ms. lastActionTime starts at 0, so the
                     // first send happens immediately.
                     if (isNonNegative(compareLongs(System.currentTimeMillis()
                             - lastActionTime, 1000L))) {
                        PacketSender6.getInstance().sendIntCount(target.id);
                        lastActionTime = System.currentTimeMillis();
                        "".length();
                        if (" ".length() <= -" ".length()) {
                           return;
                        }
                     }
                  } else {
                     // Out of range: this run only moves toward the target and sends nothing.
                     ItemHelper.moveTo(target.originX, target.anchorY2);
                     "".length();
                  }
               }

               if (isNonZero(Level.stopRequested ? 1 : 0)) {
                  int available = ItemHelper.countItemsOfType(index);
                  int count;
                  // The count is capped at constants[0] because findMatching's result array has
                  // exactly that length.
                  if (isGreaterOrEqual(available, constants[0])) {
                     count = constants[0];
                     "".length();
                     if (null != null) {
                        return;
                     }
                  } else {
                     count = ItemHelper.countItemsOfType(index);
                  }

                  int limit = count;
                  ItemRecord[] picked = findMatching(limit,
                          index);
                  Level.getStatus().selectionMode = constants[1];
                  Level.selectedItems = picked;
                  PacketSender6.getInstance().sendSelection(constants[1],
                          Level.selectedItems);
                  Level.getStatus().delayTicks = constants[4];
                  // Waits about 1 s in 100 ms steps. If stopRequested clears meanwhile, the run
                  // returns before sendEmpty2 and before any slot is cleared.
                  long start = System.currentTimeMillis();
                  while (isNegative(compareLongs(System.currentTimeMillis()
                          - start, 1000L))) {
                     ThreadUtil.pause(100L);
                     if (isZero(Level.stopRequested ? 1 : 0)) {
                        return;
                     }
                  }

                  PacketSender6.getInstance().sendEmpty2();
                  Level.getStatus().delayTicks = constants[4];
                  System.currentTimeMillis();
                  // Nulls the picked records' slots in slots2 so later scans skip them. Null
                  // entries in picked are skipped.
                  int slot = constants[1];
                  while (isLessThan(slot, constants[0])) {
                     if (isNotNull(picked[slot])) {
                        int slotIndex = picked[slot].slotIndex;
                        Board2.getInstance().slots2[slotIndex] = null;
                     }

                     slot++;
                     "".length();
                     if (" ".length() <= 0) {
                        return;
                     }
                  }

                  // Holds this run until stopRequested clears, polling every 200 ms.
                  while (isNonZero(Level.stopRequested ? 1 : 0)) {
                     ThreadUtil.pause(200L);
                     "".length();
                     if ((0x92 ^ 0x96) < " ".length()) {
                        return;
                     }
                  }
               }
            } else {
               // The index is not of the expected item type: logs the table message and resets the
               // session instead of selecting.
               MessageLog.logMessage(ConfigSync.stringTable[constants[5]]);
               MessageLog.resetSession();
               "".length();
               if (-" ".length() > 0) {
                  return;
               }
            }
         } else if (isPositive(ItemHelper.countAll())) {
            Board2 target = null;
            if (isNotNull(target = ItemHelper.findItemByName(label))) {
               if (isLessOrEqual(Math.abs(target.originX
                       - Board2.getInstance().originX), constants[3])
                       && isLessOrEqual(Math.abs(target.anchorY2
                       - Board2.getInstance().anchorY2),
                       constants[3])) {
                  // Same rate limit as the typed path, but with a 5000 ms interval.
                  if (isNonNegative(compareLongs(System.currentTimeMillis()
                          - lastActionTime, 5000L))) {
                     PacketSender6.getInstance().sendIntCount(target.id);
                     lastActionTime = System.currentTimeMillis();
                     "".length();
                     if (-(0xcd ^ 0xc4 ^ (0x3f ^ 0x32)) > 0) {
                        return;
                     }
                  }
               } else {
                  ItemHelper.moveTo(target.originX, target.anchorY2);
                  "".length();
               }
            }

            if (isNonZero(Level.stopRequested ? 1 : 0)) {
               int available = ItemHelper.countAll();
               int count;
               if (isGreaterOrEqual(available, constants[0])) {
                  count = constants[0];
                  "".length();
                  if ((0x1d ^ 0x66 ^ 30 + 80 - 86 + 103) != (0xd3 ^ 0x9f ^ (0xd6 ^ 0x9e))) {
                     return;
                  }
               } else {
                  count = ItemHelper.countAll();
               }

               int limit = count;
               ItemRecord[] picked = findUnowned(limit);
               Level.getStatus().selectionMode = constants[1];
               Level.selectedItems = picked;
               PacketSender6.getInstance().sendSelection(constants[1],
                       Level.selectedItems);
               Level.getStatus().delayTicks = constants[4];
               long start = System.currentTimeMillis();
               while (isNegative(compareLongs(System.currentTimeMillis() - start, 1000L))) {
                  ThreadUtil.pause(100L);
                  if (isZero(Level.stopRequested ? 1 : 0)) {
                     return;
                  }
               }

               PacketSender6.getInstance().sendEmpty2();
               Level.getStatus().delayTicks = constants[4];
               System.currentTimeMillis();
               int slot = constants[1];
               while (isLessThan(slot, constants[0])) {
                  if (isNotNull(picked[slot])) {
                     int slotIndex = picked[slot].slotIndex;
                     Board2.getInstance().slots2[slotIndex] = null;
                  }

                  slot++;
                  "".length();
                  if (null != null) {
                     return;
                  }
               }

               while (isNonZero(Level.stopRequested ? 1 : 0)) {
                  ThreadUtil.pause(200L);
                  "".length();
                  if (" ".length() <= 0) {
                     return;
                  }
               }
            }
         } else {
            // No items at all: logs the table message and resets the session.
            MessageLog.logMessage(ConfigSync.stringTable[constants[6]]);
            MessageLog.resetSession();
         }
      }
   }

   private static boolean isNonNegative(int i) {
      return i >= 0;
   }

   private static void initConstants() {
      constants = new int[30];
      constants[0] = 0x3c ^ 0x30;
      constants[1] = (0x1d ^ 0x1b) & ~(0xc4 ^ 0xc2);
      constants[2] = -" ".length();
      constants[3] = " ".length() ^ (0x3b ^ 8);
      constants[4] = " ".length();
      constants[5] = 6 ^ 0x17;
      constants[6] = 0x3b ^ 0x29;
      constants[7] = 0xf4 ^ 0xba ^ (0xf5 ^ 0xa8);
      constants[8] = 0x15 ^ 0x18;
      constants[9] = 0x79 ^ 0x43 ^ (0x75 ^ 0xe);
      constants[10] = 0x5a ^ 0x2f;
      constants[11] = "  ".length();
      constants[12] = 0xf2 ^ 0x86;
      constants[13] = "   ".length();
      constants[14] = 0x6c ^ 0x56 ^ (0x7c ^ 0x29);
      constants[15] = (159 + 153 - 300 + 181 ^ 81 + 33 - 68 + 151);
      constants[16] = (177 + 82 - 85 + 41 ^ 99 + 21 - 32 + 48);
      constants[17] = 0xc1 ^ 0xc4;
      constants[18] = 0x65 ^ 0x22;
      constants[19] = 0x46 ^ 0xe ^ (0xdd ^ 0x93);
      constants[20] = 0x1e ^ 0x6e ^ (0x6d ^ 0x74);
      constants[21] = (109 + 36 - 137 + 175 ^ 41 + 79 - -20 + 36);
      constants[22] = 0xe1 ^ 0x80;
      constants[23] = 0x50 ^ 0x35 ^ (0xf5 ^ 0x98);
      constants[24] = 0x34 ^ 0x63 ^ (0x66 ^ 0x38);
      constants[25] = " ".length() ^ (0x54 ^ 0x11);
      constants[26] = (52 + 7 - 2 + 72 ^ 40 + 88 - 59 + 70);
      constants[27] = 0x43 ^ 0x48;
      constants[28] = 0x69 ^ 0xa;
      constants[29] = 0xb3 ^ 0x9f ^ (0xa ^ 0x4e);
   }
}
