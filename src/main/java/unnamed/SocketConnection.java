package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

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
}
