/*
 * Runs a one-shot shutdown sequence for a task id, but only once the key registered in the static
 * block has resolved through ConfigSync. The static block fills the constant table, builds a name
 * from it and registers that name. run() then processes the task, requests garbage collection,
 * optionally cleans the registry, releases game-loop handlers and clears the running flag.
 */
package unnamed;

public class CleanupTask implements Runnable {
   private static int[] constants;
   /**
    * Handle that ConfigSync.registerKey returns for the name built in the static block; run() asks
    * ConfigSync whether this handle has resolved.
    */
   private static final int lookupKey;
   private final int taskId;

   static {
      // Must run first, because every line after it indexes the constant table.
      initConstants();
      char[] chars = new char[constants[1]];
      chars[constants[0]] = (char)constants[2];
      chars[constants[3]] = (char)constants[4];
      chars[constants[5]] = (char)constants[6];
      chars[constants[7]] = (char)constants[8];
      chars[constants[9]] = (char)constants[10];
      chars[constants[11]] = (char)constants[12];
      chars[constants[13]] = (char)constants[8];
      chars[constants[14]] = (char)constants[15];
      chars[constants[16]] = (char)constants[17];
      chars[constants[18]] = (char)constants[19];
      lookupKey = ConfigSync.registerKey(new String(chars));
   }

   CleanupTask(
         int taskId
   ) {
      this.taskId = taskId;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   @Override
   public void run() {
      // isResolved true maps to 10 and false maps to 0, so the body runs only when the key has
      // resolved.
      if (!isZero(
            ConfigSync.isResolved(
                  lookupKey
            )
                  ? constants[1]
                  : constants[0]
      )) {
         // Failures are printed and swallowed so that the rest of the cleanup still runs.
         try {
            Config2.process(
                  this.taskId
            );
         } catch (Exception e) {
            e.printStackTrace();
         }

         System.gc();
         if (isNonZero(
               Connection
                     .nextByte()
                     .flipMode
                     ? constants[1]
                     : constants[0]
         )) {
            Registry2.getRegistry()
                  .cleanup();
         }

         GameLoop2.releaseHandlers();
         // Cleared last, after the handlers are released; constants[0] is 0, so this stores false.
         GameLoop2.running =
               constants[0]
                     != 0;
      }
   }

   private static void initConstants() {
      constants = new int[20];
      constants[0] = 0;
      constants[1] = 10;
      constants[2] = 65;
      constants[3] = " ".length();
      constants[4] = 117;
      constants[5] = "  ".length();
      constants[6] = 116;
      constants[7] = "   ".length();
      constants[8] = 111;
      constants[9] = 4;
      constants[10] = 95;
      constants[11] = 5;
      constants[12] = 71;
      constants[13] = 6;
      constants[14] = 7;
      constants[15] = 77;
      constants[16] = 8;
      constants[17] = 97;
      constants[18] = 9;
      constants[19] = 112;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }
}
