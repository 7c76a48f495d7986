/*
 * Runs a job gated by a ConfigSync flag whose key the static block registers from a name built
 * character by character. If Board3.mapIndex differs from constants[1], run only logs a
 * string-table entry and the current ticks value. Otherwise it configures GoalEvent and then
 * repeats a pass: flush PacketSender3, show the start screen, and sleep sleepMillis. Passes
 * continue until the step counter exceeds iterations. sleepMillis, random and the key are static,
 * so every instance shares them.
 */
package unnamed;

import java.util.Random;

public class Ticker4 implements Runnable {
   /**
    * Holds the handle returned by ConfigSync.registerKey. run passes it to lookupFlag, and does
    * nothing when the flag is off.
    */
   private static final int gateKey;
   public static int stepCount;
   /**
    * Loaded once from ConfigSync.longValues during class init. It sets the pause after each pass.
    */
   public static long sleepMillis;
   /**
    * Sets the upper bound of the loop. Starting from s, the loop makes iterations - s + 1 passes
    * when s <= iterations; otherwise the do-while still runs exactly one pass.
    */
   public final int iterations;
   /**
    * Only read here, where its current value is sent in the log message.
    */
   public static int ticks;
   public static Random random;
   private static int[] constants;

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   Ticker4(int iterations) {
      this.iterations = iterations;
   }

   private static boolean notEquals(int left, int right) {
      return left != right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   @Override
   public final void run() {
      // lookupFlag's boolean becomes 1 or 0 and is tested against zero. A false flag skips
      // everything.
      if (!isZero(ConfigSync.lookupFlag(gateKey) ? 1 : 0)) {
         int step = constants[0];
         if (notEquals(Board3.mapIndex, constants[1])) {
            // Sends two separate log lines: the table entry, then the tick count.
            BackgroundSessionWorker.sendLog(ConfigSync.stringTable[constants[2]]);
            BackgroundSessionWorker.sendLog(String.valueOf(ticks));
            "".length();
            if (" ".length() >= (13 + 111 - 73 + 91 ^ 13 + 125 - 113 + 113)) {
               return;
            }
         } else {
            step = constants[0];
            // Runs once before the loop, so each pass reuses the same GoalEvent setup.
            GoalEvent.configure(constants[3], constants[0], constants[0]);

            do {
               ++step;
               // Each pass keeps this order: flush pending packets, redraw the start screen, then
               // sleep.
               PacketSender3.getInstance().flush();
               GameLoop3.showStartScreen();

               try {
                  Thread.sleep(sleepMillis);
               } catch (InterruptedException e) {
                  e.printStackTrace();
                  continue;
               }

               "".length();
               if ((63 + 99 - -23 + 4 ^ 135 + 78 - 198 + 170) <= -" ".length()) {
                  return;
               }
            } while (!isGreater(step, this.iterations));

         }
      }
   }

   /**
    * Must run first in the static block, because every later index and character value comes from
    * this table.
    */
   private static void initConstants() {
      constants = new int[26];
      constants[0] = (131 + 19 - 130 + 212 ^ 147 + 140 - 206 + 94) & (0xBA ^ 0xB1 ^ 0x78 ^ 0x34 ^ -" ".length());
      constants[1] = 0x56 ^ 0x4A ^ 0x5C ^ 8;
      constants[2] = 0x38 ^ 0x25;
      constants[3] = 0xD9 ^ 0xC7;
      constants[4] = 0x3E ^ 0x13 ^ 0xBB ^ 0x9A;
      constants[5] = 65 + 109 - 155 + 226 ^ 71 + 103 - 166 + 172;
      constants[6] = " ".length();
      constants[7] = 0xD9 ^ 0xAC;
      constants[8] = "  ".length();
      constants[9] = 0x52 ^ 0x64 ^ 0xF6 ^ 0xB4;
      constants[10] = "   ".length();
      constants[11] = 0xC8 ^ 0xA7;
      constants[12] = 0x44 ^ 0x40;
      constants[13] = 0x5B ^ 4;
      constants[14] = 0x83 ^ 0x86;
      constants[15] = 0xC7 ^ 0xB4 ^ 0x45 ^ 0x7A;
      constants[16] = 0x9F ^ 0x99;
      constants[17] = 0x68 ^ 9;
      constants[18] = 0x75 ^ 0x72;
      constants[19] = 9 ^ 1;
      constants[20] = 0x5C ^ 0x74 ^ 0x91 ^ 0xB0;
      constants[21] = 0x19 ^ 0x39 ^ 0x71 ^ 0x38;
      constants[22] = 0xA ^ 15 ^ 0x1F ^ 0x10;
      constants[23] = 0x38 ^ 0x56;
      constants[24] = 95 + 37 - 64 + 69 ^ 0 + 10 - -39 + 81;
      constants[25] = 0xD5 ^ 0xBD;
   }

   static {
      initConstants();
      // Writes each character from an index/value pair in constants. The resulting String is
      // registered as the key name, and its content matters only to ConfigSync.
      char[] chars = new char[constants[4]];
      chars[constants[0]] = (char)constants[5];
      chars[constants[6]] = (char)constants[7];
      chars[constants[8]] = (char)constants[9];
      chars[constants[10]] = (char)constants[11];
      chars[constants[12]] = (char)constants[13];
      chars[constants[14]] = (char)constants[15];
      chars[constants[16]] = (char)constants[17];
      chars[constants[18]] = (char)constants[9];
      chars[constants[19]] = (char)constants[1];
      chars[constants[20]] = (char)constants[21];
      chars[constants[22]] = (char)constants[23];
      chars[constants[24]] = (char)constants[25];
      gateKey = ConfigSync.registerKey(new String(chars));
      // Reads the pause length once. Later changes to that ConfigSync entry do not affect
      // sleepMillis.
      sleepMillis = ConfigSync.longValues[constants[6]];
      // Creates one Random shared by the whole class, seeded by the no-argument constructor.
      random = new Random();
   }
}
