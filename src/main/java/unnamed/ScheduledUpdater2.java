/*
 * Registers a key built at class load, and on each update does nothing until ConfigSync reports
 * that key resolved. initState saves the current phase, the done state and the singleton sprite's
 * position into inherited fields. update later compares those saved values against Status or
 * replays them through scheduleUpdate. prepare always returns a walker at the given sprite's
 * position, and first schedules an update when the dispatcher's group for the current phase has
 * entries.
 */
package unnamed;

public class ScheduledUpdater2 extends Engine {

   private static final int registeredKey;

   // lookup table of int constants, filled by initConstants
   private static int[] constants;


   static {
      initConstants();
      // The array length, every index and every char come from the table, so initConstants must
      // run first; each slot is written once before the text is registered.
      char[] chars = new char[constants[0x4]];
      chars[constants[0x2]] = (char)constants[0x5];
      chars[constants[0x0]] = (char)constants[0x6];
      chars[constants[0x7]] = (char)constants[0x8];
      chars[constants[0x9]] = (char)constants[0xA];
      chars[constants[0xB]] = (char)constants[0xC];
      chars[constants[0xD]] = (char)constants[0xE];
      chars[constants[0xF]] = (char)constants[0x6];
      chars[constants[0x10]] = (char)constants[0x11];
      chars[constants[0x12]] = (char)constants[0x13];
      chars[constants[0x14]] = (char)constants[0x15];
      chars[constants[0x16]] = (char)constants[0x17];
      registeredKey = ConfigSync.registerKey(new String(chars));
   }

   @Override
   public final void update() {
      // Until the key registered at load resolves, update returns at once and does not even call
      // loadState or refreshEntries.
      if(isZero(ConfigSync.isResolved(registeredKey)? 1 : 0)) {
         return;
      } else {
         this.loadState();
         this.refreshEntries();
         // When the singleton sprite passes checkInstance, only the flag005 case acts, and it sets
         // the engine flag to true because constants[0] is 1.
         if(isNonZero(Engine.checkInstance(Sprite10.getInstance())? 1 : 0)) {
            if(isNonZero(Sprite10.flag005? 1 : 0)) {
               Engine.setFlag(constants[0x0] != 0);
            }
         } else if(isEqual(this.deleted, Status.currentPhase) && isEqual(this.deadline, Status.doneState)) {
            // If the saved phase and done state are both still current, slot -1 is scheduled with
            // a freshly computed offset and false, and then that same slot is cleared.
            this.scheduleUpdate(constants[0x1], computeOffset(Sprite10.visible2, Sprite10.dirtyFlag, Sprite10.loopFlag), constants[0x2] != 0);
            this.clearSlot(constants[0x1]);
         } else if(isNonZero(Sprite10.flag005? 1 : 0)) {
            // Otherwise the four values saved by initState are replayed.
            this.scheduleUpdate(this.deleted, this.deadline, this.outlineData, this.cursorY);
         }
      }
   }

   @Override
   protected final Walker prepare(Sprite10 sprite, int offset, int slot, Sprite10 target, boolean force, boolean queued) {
      // Both branches return the same walker; the only difference is the extra
      // scheduleUpdate(slot, force) call when compression is on and the current phase's group is
      // not empty.
      if(isNonZero(CommandDispatcher.compressed? 1 : 0) && isPositive(CommandDispatcher.groups[Status.currentPhase].size())) {
         this.scheduleUpdate(slot, force);
         return Engine.createWalker(sprite.baseX2, sprite.posY);
      } else {
         return Engine.createWalker(sprite.baseX2, sprite.posY);
      }
   }

   public final void initState() {
      super.resetState();
      this.deleted = Status.currentPhase;
      this.deadline = Status.doneState;
      this.outlineData = Sprite10.getInstance().baseX2;
      this.cursorY = Sprite10.getInstance().posY;
   }

   @Override
   public final String toString() {
      // Returns entry 61 of ConfigSync.stringTable, since constants[3] is 0x3D.
      return ConfigSync.stringTable[constants[0x3]];
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static void initConstants() {
      // Indices 0 to 2 hold 1, -1 and 0, which the class uses as true, the slot -1 and false; the
      // rest feed the static initializer.
      constants = new int[24];
      constants[0x0] = " ".length();
      constants[0x1] = -" ".length();
      constants[0x2] = 0;
      constants[0x3] = 0x3D;
      constants[0x4] = 0xB8 ^ 0xB3;
      constants[0x5] = 0x4C ^ 0xD;
      constants[0x6] = 0x26 ^ 0x53;
      constants[0x7] = "  ".length();
      constants[0x8] = 0x39 ^ 0x4D;
      constants[0x9] = "   ".length();
      constants[0xA] = 0x6F;
      constants[0xB] = 0x8 ^ 0xC;
      constants[0xC] = 0x65 ^ 0x3A;
      constants[0xD] = 0x40 ^ 0x45;
      constants[0xE] = 0xEE ^ 0xBA;
      constants[0xF] = 0x6;
      constants[0x10] = 0x7;
      constants[0x11] = 0x66 ^ 0x22;
      constants[0x12] = 0x8;
      constants[0x13] = 0xE ^ 0x6F;
      constants[0x14] = 0x9;
      constants[0x15] = 0x6E;
      constants[0x16] = 0xA;
      constants[0x17] = 0x68;
   }
}
