/*
 * Runs one recovery step while the flag registered under keyHash is on. When checkState holds it
 * only calls setFlag. Otherwise it moves to a registered location if the sprite has drifted from
 * it, sends a byte, and sends the index of each non-null timer entry if any items are enabled. It
 * then waits and resets BackgroundUpdater. Each send is followed by a fixed sleep.
 */
package unnamed;

public class ReconnectTask extends BaseState {
   private static final int keyHash;
   private static int[] constants;

   private static boolean isGreaterThan(int var0, int var1) {
      return var0 > var1;
   }

   @Override
   protected void performStep() {
      if(isZero(ConfigSync.lookupFlag(keyHash)?1:0)) {
      } else {
         if(isNonZero(BaseState.checkState(AnimatedSprite3.getInstance())?1:0)) {
            setFlag(constants[0] != 0);
            "".length();
            if(-" ".length() >= " ".length()) {
               return;
            }
         } else {
            // The sprite moves when its offset on either axis is more than constants[2]. With a
            // threshold of T, an X offset of T+1 triggers the move, while offsets of exactly T on
            // both axes do not.
            if(isPresent(Registry.get(constants[1])) && (!isAtMost(Math.abs(Registry.get(constants[1]).baseX - AnimatedSprite3.getInstance().baseX), constants[2]) || isGreaterThan(Math.abs(Registry.get(constants[1]).baseY2 - AnimatedSprite3.getInstance().baseY2), constants[2]))) {
               CodeTable.moveTo(Registry.get(constants[1]).baseX, Registry.get(constants[1]).baseY2);
               "".length();
               Delay.sleep(1000L);
            }

            // Sent whether or not a move happened just before it.
            Registry.getSender().sendByteValue(constants[3]);
            Delay.sleep(1000L);
            // Entries are sent only when countEnabledItems is positive, and each non-null entry
            // gets its own 100 ms pause.
            if(isPositive(CodeTable.countEnabledItems())) {
               int var2 = constants[0];

               while(isLessThan(var2, AnimatedSprite3.getInstance().entries.length)) {
                  TimerNode var1 = AnimatedSprite3.getInstance().entries[var2];
                  if(isPresent(var1)) {
                     PacketSender.getInstance().sendByteMessage(var1.index);
                     Delay.sleep(100L);
                  }

                  ++var2;
                  "".length();
                  if((0x34 ^ 0x44) <= -" ".length()) {
                     return;
                  }
               }
            }

            // Every path through this branch ends with this 2 s wait and the reset.
            Delay.sleep(2000L);
            BackgroundUpdater.reset();
         }
      }
   }

   private static boolean isPresent(Object var0) {
      return var0 != null;
   }

   private static void initConstants() {
      constants = new int[21];
      constants[0] = (3 + 201 - 202 + 243 ^ 41 + 102 - 142 + 189) & (169 + 39 - 15 + 18 ^ 45 + 137 - 104 + 74 ^ -" ".length());
      constants[1] = 180 + 95 - 129 + 36 ^ 61 + 75 - 47 + 90;
      constants[2] = 0xe3 ^ 0xc7 ^ (0x60 ^ 0x52);
      constants[3] = 0xaf ^ 0xab;
      constants[4] = 0x76 ^ 0x66;
      constants[5] = 0x2f ^ 0x5f ^ (0xe0 ^ 0x9a);
      constants[6] = 0xe9 ^ 0xa8;
      constants[7] = " ".length();
      constants[8] = 0x16 ^ 0x63;
      constants[9] = "  ".length();
      constants[10] = 0x35 ^ 0x41;
      constants[11] = "   ".length();
      constants[12] = 67 + 82 - 113 + 183 ^ 167 + 126 - 147 + 34;
      constants[13] = 0xe4 ^ 0x9c ^ (0x29 ^ 0xe);
      constants[14] = 99 + 39 - 71 + 153 ^ 146 + 32 - 150 + 131;
      constants[15] = 0x34 ^ 0x32;
      constants[16] = 0x7e ^ 0x1f;
      constants[17] = 0x32 ^ 0x4a ^ 82 + 122 - 105 + 28;
      constants[18] = 139 + 129 - 224 + 106 ^ 37 + 125 - 86 + 82;
      constants[19] = 0x49 ^ 0xd;
      constants[20] = 0x13 ^ 0x1a ^ (0x10 ^ 0x2e) & ~(0x15 ^ 0x2b);
   }

   private static boolean isNonZero(int var0) {
      return var0 != 0;
   }

   private static boolean isAtMost(int var0, int var1) {
      return var0 <= var1;
   }

   private static boolean isLessThan(int var0, int var1) {
      return var0 < var1;
   }

   @Override
   public String toString() {
      return ConfigSync.stringTable[constants[4]];
   }

   private static boolean isZero(int var0) {
      return var0 == 0;
   }

   /**
    * initState prepares the inherited state before the task first runs.
    */
   public ReconnectTask() {
      initState();
   }

   private static boolean isPositive(int var0) {
      return var0 > 0;
   }

   static {
      // The key's length and character positions come from constants, so the table must be filled
      // first.
      initConstants();
      // Builds the key name from character codes and registers it.
      char[] var0 = new char[constants[5]];
      var0[constants[0]] = (char) constants[6];
      var0[constants[7]] = (char) constants[8];
      var0[constants[9]] = (char) constants[10];
      var0[constants[11]] = (char) constants[12];
      var0[constants[3]] = (char) constants[13];
      var0[constants[1]] = (char) constants[14];
      var0[constants[15]] = (char) constants[16];
      var0[constants[17]] = (char) constants[10];
      var0[constants[18]] = (char) constants[19];
      var0[constants[20]] = (char) constants[12];
      keyHash = ConfigSync.registerKey(new String(var0));
   }
}
