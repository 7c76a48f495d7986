package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A connection that ConnectionOpener opens (a raw socket or HTTP): its streams, and close.
 */
public interface RemoteConnection extends Closeable {
   DataInputStream openDataInput() throws IOException;

   InputStream openInputStream() throws IOException;

   DataOutputStream openDataOutput() throws IOException;
}
