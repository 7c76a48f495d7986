package unnamed;

import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Game b's way in: connect opens a socket to the chosen server (the address key PropertyCache.empty and its port);
 * start signs in with the account of the login form, register creates an account and recover asks
 * for a lost password. Each request is queued on ConnectionRegistry's dispatcher once the socket
 * is open. A connect that fails closes the status and tells the player so.
 */
public final class ClientGate {
   private static final int TIMEOUT_MILLIS = 3000;
   private static ClientGate instance;
   public Socket socket;

   public static ClientGate getInstance() {
      if (instance == null) {
         instance = new ClientGate();
      }
      return instance;
   }

   public final boolean isConnected() {
      return this.socket != null && this.socket.isConnected() && !this.socket.isClosed();
   }

   public final boolean connect() {
      if (this.isConnected()) {
         return true;
      }
      try {
         Socket next = new Socket();
         next.connect(new InetSocketAddress(PropertyCache.empty, PropertyCache.portOf(PropertyCache.empty)), TIMEOUT_MILLIS);
         this.socket = next;
         GameLoop2.setStatus(null);
         return true;
      } catch (Exception e) {
         this.socket = null;
         GameLoop2.setStatus(null);
         GameLoop2.showAlert(String.valueOf(e.getMessage()));
         return false;
      }
   }

   /** Signs in with the account entered in the login form. */
   public final void start() {
      if (this.connect()) {
         ConnectionRegistry.getDispatcher().post(2000, new String[] {GameMenuScreen.login, GameMenuScreen.password});
      }
   }

   public final void register(String name, String password, String mail) {
      if (this.connect()) {
         ConnectionRegistry.getDispatcher().post(2001, new String[] {name, password, mail});
      }
   }

   public final void recover(String name) {
      if (this.connect()) {
         ConnectionRegistry.getDispatcher().post(2002, name);
      }
   }
}
