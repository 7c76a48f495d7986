package unnamed;

public final class MonitorTask extends Controller {

   private EntryRecord2 target;
   public int priority;
   private static final int FEATURE_KEY;

   // key of the feature flag that gates this task, assembled from character codes
   static {
      char[] chars = new char[10];
      chars[0] = (char) (0 ^ 0x41);
      chars[1] = (char) (0xd1 ^ 0xa4);
      chars[2] = (char) (0x79 ^ 0xd);
      chars[3] = (char) (0xc7 ^ 0xa8);
      chars[4] = (char) (0x9f ^ 0xc0);
      chars[5] = (char) (0x22 ^ 0x76);
      chars[6] = (char) (0x1b ^ 0x7a);
      chars[7] = (char) (0x22 ^ 0x76);
      chars[8] = (char) (0xd9 ^ 0x9e ^ (0x7a ^ 0x55));
      chars[9] = (char) (0xd1 ^ 0xa4);
      FEATURE_KEY = ConfigSync.flagIndex(new String(chars));
   }


   private static boolean isNotNull(Object obj) {
      return obj != null;
   }

   private static boolean intsEqual(int a, int b) {
      return a == b;
   }

   @Override
   public void onStart() {
      this.target = CommandHandler.findByIdentifier(" ".length());
      super.onStart();
   }

   @Override
   public final String toString() {
      return ConfigSync.stringTable[57];
   }

   private static boolean isNonZero(int v) {
      return v != 0;
   }

   public final void refresh() {
      super.prepare();
      this.target = CommandHandler.findByIdentifier(" ".length());
      if (isNotNull(this.target)) {
         this.priority = this.target.offset;
         this.activeLayer = this.target.length;
         // The deadline takes the current time only when the layer matches and the time is a
         // multiple of 5, e.g. 35 gives 35 and 37 falls back to 5.
         if (intsEqual(WorldMap.currentIndex, this.target.length) && isZero(Config2.timeValue % 5)) {
            this.deadline = Config2.timeValue;
            return;
         }
      }

      this.deadline = 5;
   }

   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   private static boolean isLessThan(int a, int b) {
      return a < b;
   }

   private static boolean isZero(int v) {
      return v == 0;
   }

   private static boolean isNonNegative(int v) {
      return v >= 0;
   }

   private static boolean isNull(Object obj) {
      return obj == null;
   }

   @Override
   public final void tick() {
      // Without the feature flag the task does nothing, so neither the target lookup nor the layer
      // check runs.
      if (isZero(ConfigSync.lookupFlag(FEATURE_KEY) ? 1 : 0)) return;
      if (isNull(this.target)) {
         if (isNonZero(Config2.hasItems(WorldMap.currentIndex) ? 1 : 0)) {
            Registry2.addEventEntry(25, "  ".length(), 0);
            // Blocks the calling thread for two seconds before the target is looked up again; with
            // none yet, the next tick asks again.
            Pauser.pause(2000L);
            this.target = CommandHandler.findByIdentifier(" ".length());
            if (isNull(this.target)) return;
            this.priority = this.target.offset;
            this.activeLayer = this.target.length;
            if (intsEqual(WorldMap.currentIndex, this.activeLayer) && isZero(Config2.timeValue % 5)) {
               this.deadline = Config2.timeValue;
               return;
            }

            return;
         }

         // With no target and the mix check failing, this schedules and then falls through to the
         // layer check below.
         scheduleTask(" ".length(), -2, -1, -1);
      }

      // A negative layer means no usable target, so the worker is reset.
      if (isNonNegative(this.activeLayer)) {
         if (isNonZero(isActive(BlockRenderer2.getSettings()) ? 1 : 0)) {
            if (isNonZero(BlockRenderer2.flagEnabledH ? 1 : 0)) {
               setFlag(" ".length() != 0);
            }
         } else {
            if (intsEqual(WorldMap.currentIndex, this.activeLayer) && intsEqual(Config2.timeValue, this.deadline)) {
               if (isNotNull(this.target) && isAtLeast(this.target.index, this.target.flags)) {
                  BackgroundWorker.logLine(ConfigSync.stringTable[56]);
                  BackgroundWorker.reset();
                  return;
               }

               scheduleTask(this.priority, 8, false);
               // Integer percentage threshold, e.g. anchorX 200 and sizeB 40 gives 200 * 40 / 100
               // = 80.
               if (isLessThan(BlockRenderer2.getSettings().offsetY, BlockRenderer2.getSettings().anchorX * BlockRenderer2.sizeB / 100)) {
                  BlockRenderer2.getSettings().advance(17);
               }

               if (isLessThan(BlockRenderer2.getSettings().baseLevel, BlockRenderer2.getSettings().cooldown * BlockRenderer2.sizeA / 100)) {
                  // Whole seconds since the epoch.
                  int now = (int)(System.currentTimeMillis() / 1000L);

                  for (int u = 0; isLessThan(u, BlockRenderer2.getSettings().pendingEvents.size()); u++) {
                     NoteEvent entry = (NoteEvent)BlockRenderer2.getSettings().pendingEvents.elementAt(u);
                     // Remaining time is period minus elapsed, e.g. period 10, offset 100 and now
                     // 107 leaves 3, which is at least 2, so the task waits.
                     if (intsEqual(entry.instrument.state, 21) && isAtLeast(entry.period - (now - entry.offset), "  ".length())) {
                        return;
                     }
                  }

                  // Reached only when no kind 21 event has two or more units left.
                  BlockRenderer2.getSettings().advance(16);
               } else {
                  return;
               }
            } else {
               scheduleTask(this.activeLayer, this.deadline, this.taskFlag, this.taskParam);
            }
         }
      } else {
         BackgroundWorker.reset();
      }
   }
}
