package unnamed;

import java.io.IOException;

/**
 * Game f's login messages (HomeScreen): the handshake, the login's and the registration's three
 * fields, and a code. They are queued on Session2 and sent at once; while no session runs the
 * login screen's wait message is replaced by a notice that nothing was sent.
 */
public final class Connection4 {
   private static Connection4 instance;
   private static final byte HANDSHAKE = 10;
   private static final byte LOGIN = 11;
   private static final byte TEXT = 12;
   /** The registration's type, the seven-field form's (PacketSender6.sendSevenStrings) as well. */
   private static final byte REGISTER = 5;

   public static Connection4 getInstance() {
      if (instance == null) {
         instance = new Connection4();
      }
      return instance;
   }

   public final void sendHandshake() {
      this.send(new PacketBuffer(HANDSHAKE));
   }

   /** The login form's registration (HomeScreen.submitName): name, password and the host field. */
   public final void sendThreeStrings(String first, String second, String third) {
      this.sendStrings(REGISTER, first, second, third);
   }

   /** The login sent once connected (Connector): name, password and the key. */
   public final void sendLogin(String name, String password, String key) {
      this.sendStrings(LOGIN, name, password, key);
   }

   private void sendStrings(byte type, String first, String second, String third) {
      PacketBuffer message = new PacketBuffer(type);
      try {
         message.getOutput().writeUTF(first);
         message.getOutput().writeUTF(second);
         message.getOutput().writeUTF(third);
      } catch (IOException e) {
         return;
      }
      this.send(message);
   }

   public final void sendText(String text) {
      PacketBuffer message = new PacketBuffer(TEXT);
      try {
         message.getOutput().writeUTF(text);
      } catch (IOException e) {
         return;
      }
      this.send(message);
   }

   private void send(PacketBuffer message) {
      Session2 session = Session2.getInstance();
      if (!session.running) {
         Engine3.setStatus(EncodedStringTable.connectingText);
         return;
      }
      session.send(message);
      session.flush();
   }
}
