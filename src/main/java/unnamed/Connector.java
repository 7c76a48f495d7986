package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Opens game f's server connection for the main menu and hands it to Session2. The address is a
 * setting (game.f.host, default this machine; game.f.port, used in place of the menu's port
 * when set); a connect that fails (no server, no port) shows its reason and leaves the menu as it
 * was.
 */
public final class Connector {
   private static Connector instance;

   public static Connector getInstance() {
      if (instance == null) {
         instance = new Connector();
      }
      return instance;
   }

   /** host and port as the menu keeps them; the key is what the login sends after connecting. */
   public final void connect(String host, String port, String key) {
      String address = System.getProperty("game.f.host", "127.0.0.1");
      // The setting wins: the menu's stored port is a placeholder of the string pool here.
      int number = Integer.getInteger("game.f.port", 0);
      try {
         if (number <= 0) {
            number = Integer.parseInt(port.trim());
         }
      } catch (RuntimeException e) {
         number = 0;
      }
      Engine3.showLoading(EncodedStringTable.connectingText);
      Socket socket = new Socket();
      try {
         if (number <= 0 || number > 65535) {
            throw new IOException(String.valueOf(number));
         }
         socket.connect(new InetSocketAddress(address, number), 5000);
         Session2.getInstance().open(socket);
         Engine3.activeLayer = null;
      } catch (IOException e) {
         try {
            socket.close();
         } catch (IOException ignored) {
         }
         Engine3.setStatus(String.valueOf(e.getMessage()));
      }
   }
}
