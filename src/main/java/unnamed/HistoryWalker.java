/*
 * A Controller subclass that records WorldMap.currentIndex, Config2.timeValue and the renderer
 * settings' baseX and posY in initState, and compares against that snapshot in tick. initState
 * must run before tick, or the saved fields stay at 0. tick does nothing unless the ConfigSync
 * flag registered at class load is set. step runs applyStep only when BlockWorker.inverted is set
 * and the block list for the current WorldMap index is non-empty.
 */
package unnamed;

public class HistoryWalker extends Controller
   {
      /**
       * Handle returned by ConfigSync.registerKey for the key name built in the static block; tick
       * passes it to lookupFlag.
       */
      private static final int defaultLabel;

      private static int[] constants;

      // the place the walk goes back to: map, part of it, and spot (initState)
      private int currentMode, targetMode, isEnabledForMix, settingsY;

      private static boolean isEqual (int a, int b)
      {
         return a == b;
      }

      private static boolean isZero (int a)
      {
         return a == 0;
      }

      private static boolean isNonZero (int a)
      {
         return a != 0;
      }

      private static boolean isPositive (int a)
      {
         return a > 0;
      }

      /**
       * Must run first in the static block, because the character assembly reads this table.
       */
      private static void initConstants ()
         {
            constants = new int[24];
            constants[0] = 1;
            constants[1] = -1;
            constants[2] = 0;
            constants[3] = 61;
            constants[4] = 11;
            constants[5] = 0x63 ^ 0x5f ^ (0x10 ^ 0x6d);
            constants[6] = 0x21 ^ 0x54;
            constants[7] = 2;
            constants[8] = 113 + 87 - 142 + 146 ^ 21 + 147 - -3 + 13;
            constants[9] = 3;
            constants[10] = 0xc7 ^ 0xa8;
            constants[11] = 4;
            constants[12] = 0xca ^ 0xb9 ^ (0x60 ^ 0x4c);
            constants[13] = 5;
            constants[14] = 0x9a ^ 0xa3 ^ (0xd ^ 0x60);
            constants[15] = 6;
            constants[16] = 7;
            constants[17] = 62 + 27 - -13 + 30 ^ 18 + 38 - -52 + 84;
            constants[18] = 8;
            constants[19] = 0x4b ^ 0x2a;
            constants[20] = 9;
            constants[21] = 0xcb ^ 0xa5;
            constants[22] = 10;
            constants[23] = 0xc2 ^ 0xaa;
         }

      /**
       * The table gives 11 as the array length and fills positions 0 to 10 exactly once each, with
       * positions 1 and 6 getting the same character from constants[6]; the key is registered
       * once, when the class loads.
       */
      static
         {
            HistoryWalker.initConstants();

            // Key name assembled from character codes
            char[] cs = new char[constants[4]];
            cs[constants[2]] = (char) constants[5];
            cs[constants[0]] = (char) constants[6];
            cs[constants[7]] = (char) constants[8];
            cs[constants[9]] = (char) constants[10];
            cs[constants[11]] = (char) constants[12];
            cs[constants[13]] = (char) constants[14];
            cs[constants[15]] = (char) constants[6];
            cs[constants[16]] = (char) constants[17];
            cs[constants[18]] = (char) constants[19];
            cs[constants[20]] = (char) constants[21];
            cs[constants[22]] = (char) constants[23];
            defaultLabel = ConfigSync.registerKey(new String(cs));
         }

      /**
       * Leaves the four saved fields at 0 until initState runs.
       */
      public HistoryWalker ()
         {
         }

      public final void initState ()
         {
            // Calls the superclass preparation before taking the snapshot; baseX and posY come
            // from two separate getSettings calls.
            super.prepare();
            this.currentMode = WorldMap.currentIndex;
            this.targetMode = Config2.timeValue;
            this.isEnabledForMix = BlockRenderer2.getSettings().baseX;
            this.settingsY = BlockRenderer2.getSettings().posY;
         }

      @Override
      protected final StepResult step (BlockRenderer2 parent,
            int cursorPos, int selectionLength, BlockRenderer2 patchSize,
            boolean wasPaused, boolean shiftEvent)
         {
            // Both branches return the same state for parent's baseX and posY; the test only
            // decides whether applyStep runs. The block list is chosen by WorldMap.currentIndex,
            // the same value initState saves.
            if (isNonZero(BlockWorker.inverted ? 1 : 0)
                  && isPositive(BlockWorker.blockArray[WorldMap.currentIndex].size()))
               {
                  applyStep(selectionLength, wasPaused);
                  return Controller.getState(parent.baseX, parent.posY);
               }

            return Controller.getState(parent.baseX, parent.posY);
         }

      @Override
      public final String toString ()
      {
         // Returns element 61 of ConfigSync.stringTable.
         return ConfigSync.stringTable[(constants[(3)])];
      }

      @Override
      public final void tick ()
         {
            // A cleared flag makes the whole tick a no-op, skipping initCursor and updateView as
            // well.
            if (isZero((ConfigSync.lookupFlag(defaultLabel)) ? 1 : 0)) { return; }

            initCursor();
            updateView();

            // While the settings are active, the only action is setFlag(true), and only when
            // flagEnabledH is set.
            if (isNonZero((Controller.isActive(BlockRenderer2.getSettings())) ? 1 : 0))
               {
                  if (isNonZero((BlockRenderer2.flagEnabledH) ? 1 : 0))
                     {
                        Controller.setFlag(constants[0] != 0);
                        return;
                     }
               }

            else
               {
                  // WorldMap index and time unchanged since initState: for example, saved values 2
                  // and 5 that still read 2 and 5 schedule with -1, a computed frame and false,
                  // then set the view to -1 and return.
                  if (isEqual(currentMode, WorldMap.currentIndex)
                        && isEqual(targetMode, Config2.timeValue))
                     {
                        scheduleTask(constants[1],
                              computeFrame(BlockRenderer2.chromaEnabled,
                                    BlockRenderer2.debugMode2,
                                    BlockRenderer2.ambientActive),
                              constants[2] != 0);

                        setView(constants[1]);
                        return;
                     }

                  // WorldMap index or time changed: schedules back to the four saved values, but
                  // only when flagEnabledH is set.
                  if (isNonZero((BlockRenderer2.flagEnabledH) ? 1 : 0))
                     {
                        scheduleTask(currentMode, targetMode, isEnabledForMix, settingsY);
                     }
               }

         }
   }
