package unnamed;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Starts a round of game c from the title menu (Input): the name, password and mode it is given
 * are kept for the sign-in, and Session4 is connected to the server. The address is a setting
 * (game.c.host, default this machine; game.c.port, none by default), never the entry's own text.
 * Without a port, or when the connect fails, the game stays offline: the wait box closes and the
 * title menu stays. What the session sends and reads once connected is issue 13.
 */
public final class SessionLauncher {
   private static SessionLauncher instance;
   public String name;
   public String password;
   public String mode;

   public static SessionLauncher getInstance() {
      if (instance == null) {
         instance = new SessionLauncher();
      }
      return instance;
   }

   public final void launch(String name, String password, String mode) {
      this.name = name;
      this.password = password;
      this.mode = mode;
      GameLoop.showProgress();
      new Thread(new Runnable() {
         @Override
         public void run() {
            if (!connect()) {
               GameLoop.disposeScreens();
            }
         }
      }).start();
   }

   /** Opens the session at the configured address; false (offline) when there is none or it fails. */
   private static boolean connect() {
      int port = Integer.getInteger("game.c.port", 0);
      if (port <= 0) {
         return false;
      }
      try {
         Socket socket = new Socket();
         socket.connect(new InetSocketAddress(System.getProperty("game.c.host", "127.0.0.1"), port), 3000);
         Session4.getInstance().open(new DataOutputStream(new BufferedOutputStream(socket.getOutputStream())));
         return true;
      } catch (Exception e) {
         System.out.println("game c: offline (" + e + ")");
         return false;
      }
   }
}
