package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * A raw socket connection as the connect tasks use it: its output first, then its input.
 */
public abstract class SocketConnection implements RemoteConnection {
   public final DataOutputStream openOutput() throws IOException {
      return openDataOutput();
   }

   public final DataInputStream openInput() throws IOException {
      return openDataInput();
   }

   /** Its output as a plain stream (game b's StartupTask takes the two streams so). */
   public OutputStream openOutputStream() throws IOException {
      return openDataOutput();
   }

   /**
    * The same connection over a socket that a game opened by itself (the games' own connects to
    * game.X.host/game.X.port), so that a session keeps one kind of connection whichever way it was
    * opened. Its streams are the socket's, unbuffered; close closes the socket.
    */
   public static SocketConnection of(final Socket socket) {
      return new SocketConnection() {
         public DataInputStream openDataInput() throws IOException {
            return new DataInputStream(socket.getInputStream());
         }

         public InputStream openInputStream() throws IOException {
            return socket.getInputStream();
         }

         public DataOutputStream openDataOutput() throws IOException {
            return new DataOutputStream(socket.getOutputStream());
         }

         public void close() throws IOException {
            socket.close();
         }
      };
   }
}
