/*
 * Runs as a periodic BaseTask2 job that stays idle until the key registered in the static block
 * resolves in ConfigSync. poll loads a node from Preferences2 once MathUtil reports the expected
 * key ready, copying its fields into remoteId and taskType, and it takes the shared deadline when
 * that matches. Without such a node it schedules a default task. While the task type, key and
 * deadline still match and the board is not paused, it runs the task and may claim board segments.
 * A mismatch reschedules the task, while a negative type or a node whose x has reached its width
 * resets BackgroundSyncService.
 */
package unnamed;

public final class StatusPoller extends BaseTask2 {
   private static final int activeKey;
   /**
    * Holds the item at index 1 of Preferences2; it is null until poll or refresh finds one, and
    * the setup branch of poll runs only while it is null.
    */
   private ItemData3 currentNode;
   public int remoteId;
   private static int[] constants;

   static {
      initConstants();
      // key name assembled character by character
      char[] keyChars = new char[constants[14]];
      keyChars[constants[4]] = (char)constants[15];
      keyChars[constants[0]] = (char)constants[16];
      keyChars[constants[3]] = (char)constants[17];
      keyChars[constants[18]] = (char)constants[19];
      keyChars[constants[20]] = (char)constants[21];
      keyChars[constants[1]] = (char)constants[22];
      keyChars[constants[23]] = (char)constants[24];
      keyChars[constants[25]] = (char)constants[22];
      keyChars[constants[8]] = (char)constants[26];
      keyChars[constants[27]] = (char)constants[16];
      // The registered handle is kept for poll, which returns at once while ConfigSync.isResolved
      // reports it unresolved.
      activeKey = ConfigSync.registerKey(new String(keyChars));
   }

   @Override
   public final String toString() {
      // The text comes from ConfigSync.stringTable and not from the task state.
      return ConfigSync.stringTable[constants[13]];
   }

   @Override
   public final void poll() {
      if(isZero(ConfigSync.isResolved(activeKey)?1:0)) {
         return;
      } else {
         if(isNull(this.currentNode)) {
            // Setup happens only once the expected key is ready: it logs, blocks the calling
            // thread for 2000 ms and then looks up the node, so one poll call can take two
            // seconds.
            if(isNonZero(MathUtil.isKeyReady(MathUtil.expectedKey)?1:0)) {
               Level.logEvent(constants[2], constants[3], constants[4]);
               Delay3.pause(2000L);
               this.currentNode = Preferences2.findItemByIndex(constants[0
               ]);
               if(isNull(this.currentNode)) {
                  return;
               }
               // remoteId comes from the node's height, and taskType comes from its y.
               this.remoteId = this.currentNode.height;
               this.taskType = this.currentNode.y;
               // The shared deadline is adopted only if the node belongs to the expected key and
               // the deadline is a multiple of constants[1]; otherwise the existing deadline
               // stays.
               if(isEqual(MathUtil.expectedKey, this.currentNode.y) && isZero(MathUtil.deadline % constants[1])) {
                  this.deadline = MathUtil.deadline;
               }

               return;
            }

            // Without a ready key the task is scheduled with type 1, deadline -2 and -1 for the
            // last two arguments, and execution goes on to the taskType check below.
            this.scheduleTask(constants[0], constants[5], constants[6
                                        ], constants[6]);
         }

         if(isNonNegative(this.taskType)) {
            if(isNonZero(BaseTask2.isPaused(Board2.getInstance())?1:0)) {
               // When the board is paused and reversed, running is switched on through
               // constants[0] (1) and the poll ends; a board that is paused but not reversed
               // causes no action.
               if(isNonZero(Board2.reversed?1:0)) {
                  BaseTask2.setRunning(constants[
                           0] != 0);
                  return;
               }
            } else {
               if(isEqual(MathUtil.expectedKey, this.taskType) && isEqual(MathUtil.deadline, this.deadline)) {
                  // A node whose x has reached its width ends the job, with a message logged and
                  // the sync state reset.
                  if(isNotNull(this.currentNode) && isAtLeast(this.currentNode.x, this.currentNode.width)) {
                     BackgroundSyncService.logMessage(ConfigSync.stringTable[constants[7]]);
                     BackgroundSyncService.resetState();
                     return;
                  }

                  this.runTask(this.remoteId, constants[8], constants[
                                     4] != 0);
                  // Claims segment constants[10] when the accumulator is below count times
                  // cycleLength divided by constants[9].
                  if(isLessThan(Board2.getInstance().accumulator, Board2.getInstance().count * Board2.cycleLength / constants[9])) {
                     Board2.getInstance().claimSegment(constants[10]);
                  }

                  if(isLessThan(Board2.getInstance().mode, Board2.getInstance().startFrame * Board2.maxLength / constants[9])) {
                     // now is in whole seconds, and the time left for each record below is span
                     // minus the seconds elapsed since code.
                     int now = (int)(System.currentTimeMillis() / 1000L);

                     for(int index = constants[4]; isLessThan(index, Board2.getInstance().actorList.size()); ++index) {
                        ItemRecord record;
                        // A record of kind constants[11] with at least 2 seconds left blocks the
                        // second claim; for example, with span 30 and code equal to now - 25, 30 -
                        // 25 = 5 ≥ 2, so poll returns.
                        if(isEqual((record = (ItemRecord)Board2.getInstance().actorList.elementAt(index)).item.kind, constants[11]) && isAtLeast(record.span - (now - record.code), constants[3])) {
                           return;
                        }
                     }

                     Board2.getInstance().claimSegment(constants[12]);
                  }
               } else {
                  // The key or deadline no longer matches, so the task is scheduled again with its
                  // current settings.
                  this.scheduleTask(this.taskType, this.deadline, this.window, this.retries);
               }

            }
         } else {
            // A negative taskType resets BackgroundSyncService.
            BackgroundSyncService.resetState();
         }
      }
   }

   /**
    * After the base reset it reloads the node; if the node is missing or fails the key and
    * multiple checks, deadline falls back to constants[1].
    */
   public final void refresh() {
      super.reset();
      this.currentNode = Preferences2.findItemByIndex(constants[0]);
      if(isNotNull(this.currentNode)) {
         this.remoteId = this.currentNode.height;
         this.taskType = this.currentNode.y;
         if(isEqual(MathUtil.expectedKey, this.currentNode.y) && isZero(MathUtil.deadline % constants[1])) {
            this.deadline = MathUtil.deadline;
            return;
         }
      }

      this.deadline = constants[1];
   }

   private static void initConstants() {
      constants = new int[28];
      constants[0] = " ".length();
      constants[1] = 0x42 ^ 0x47;
      constants[2] = 0xe5 ^ 0xc0 ^ (0xaa ^ 0x96);
      constants[3] = "  ".length();
      constants[4] = (0x2e ^ 0 ^ (0x50 ^ 0x6a)) & (0xb1 ^ 0x87 ^ (0x73 ^ 0x51) ^ -" ".length());
      constants[5] = -"  ".length();
      constants[6] = -" ".length();
      constants[7] = 0x12 ^ 0x6c ^ (0xe3 ^ 0xa5);
      constants[8] = 0x6d ^ 0x4c ^ (0x20 ^ 9);
      constants[9] = 0x49 ^ 0x2d ^ (0x47 ^ 0x61) & ~(0x48 ^ 0x6e);
      constants[10] = 0x85 ^ 0x95 ^ " ".length();
      constants[11] = 0xd ^ 0x18;
      constants[12] = 0x55 ^ 0x45;
      constants[13] = 0x5b ^ 0x37 ^ (0x56 ^ 3);
      constants[14] = 8 + 113 - -19 + 27 ^ 162 + 129 - 256 + 138;
      constants[15] = 0xe7 ^ 0xa6;
      constants[16] = 0x67 ^ 0x15 ^ (0x99 ^ 0x9e);
      constants[17] = 0x22 ^ 0x56;
      constants[18] = "   ".length();
      constants[19] = 0xdd ^ 0xb2;
      constants[20] = 0x1f ^ 0x1b;
      constants[21] = 0xa3 ^ 0xc4 ^ (0x27 ^ 0x1f);
      constants[22] = 0xdb ^ 0x8f;
      constants[23] = 0x58 ^ 0x5e;
      constants[24] = 201 + 100 - 224 + 126 ^ 59 + 129 - 124 + 106;
      constants[25] = 0xc2 ^ 0xc5;
      constants[26] = 0x48 ^ 0x20;
      constants[27] = 5 ^ 0x7f ^ (0xf5 ^ 0x86);
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   @Override
   public void shutdown() {
      // Reloads the node before the base shutdown runs, so currentNode is non-null afterwards
      // whenever Preferences2 has that item.
      this.currentNode = Preferences2.findItemByIndex(constants[0]);

      super.shutdown();
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isLessThan(int first, int second) {
      return first < second;
   }

   private static boolean isAtLeast(int first, int second) {
      return first >= second;
   }

   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }
}
