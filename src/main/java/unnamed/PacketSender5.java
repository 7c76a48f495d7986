package unnamed;

/**
 * Game b's requests to its server: each method queues one request, its code and its fields, on
 * the dispatcher of ConnectionRegistry.
 */
public final class PacketSender5 {
   public static final int TRIPLE = 1;
   public static final int COUNT = 2;
   public static final int QUAD = 3;
   public static final int RECORD = 4;
   public static final int TWO_BYTES = 5;
   public static final int BYTE_PAIR = 6;
   public static final int STRING_COMMAND = 7;
   private static PacketSender5 instance;

   public static PacketSender5 getInstance() {
      if (instance == null) {
         instance = new PacketSender5();
      }
      return instance;
   }

   private void send(int code, Object fields) {
      ConnectionRegistry.getDispatcher().post(code, fields);
   }

   public final void sendTriple(String first, String second, String third) {
      this.send(TRIPLE, new String[] {first, second, third});
   }

   public final void sendCount2(int count) {
      this.send(COUNT, new int[] {count});
   }

   public final void sendQuad(byte kind, int first, int second, int third) {
      this.send(QUAD, new int[] {kind, first, second, third});
   }

   public final void sendRecord(String... fields) {
      this.send(RECORD, fields);
   }

   public final void sendTwoBytes(int first, int second) {
      this.send(TWO_BYTES, new int[] {first, second});
   }

   public final void sendBytePair(byte first, int second) {
      this.send(BYTE_PAIR, new int[] {first, second});
   }

   public final void sendStringCommand(String command) {
      this.send(STRING_COMMAND, command);
   }
}
