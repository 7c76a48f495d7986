/*
 * Gates console output on the enabled flag, which starts false from the flags table. log prints
 * only while enabled, using the captured stdout when present. redirectOutput captures the real
 * System.out and System.err on its first call. It then either restores them or replaces both with
 * a sink that discards everything.
 */
package unnamed;

import java.io.OutputStream;
import java.io.PrintStream;

public final class ConsoleLog {
   private static PrintStream originalOut;
   private static boolean initialized;
   private static PrintStream originalErr;
   public static boolean enabled;
   private static int[] flags;

   private static void initFlags() {
      flags = new int[2];
      flags[0] = 1;
      flags[1] = 0;
   }

   public static void log(String message) {
      if (isNonZero(enabled ? 1 : 0)) {
         PrintStream stream;
         // Prefers the captured stream, so messages still reach the real console after
         // redirectOutput has silenced System.out.
         if (isNotNull(originalOut)) {
            stream = originalOut;
         } else {
            stream = System.out;
         }

         stream.println(message);
      }
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public static void redirectOutput() {
      if (isZero(initialized ? 1 : 0)) {
         // Capture happens only once, so a later call can restore the real streams even after the
         // silent sink was installed.
         initialized = flags[0] != 0;
         originalOut = System.out;
         originalErr = System.err;
      }

      if (isNonZero(enabled ? 1 : 0)) {
         System.setOut(originalOut);
         System.setErr(originalErr);
      } else {
         // discard all console output while logging is disabled
         PrintStream silent = new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
            }

            @Override
            public void write(byte[] buffer, int offset, int length) {
            }
         });
         System.setOut(silent);
         System.setErr(silent);
      }
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   static {
      initFlags();
      enabled = flags[1] != 0;
   }
}
