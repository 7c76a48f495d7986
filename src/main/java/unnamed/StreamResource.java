/*
 * Extends Closeable with ways to open the resource as a plain InputStream or as a DataInputStream.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public interface StreamResource extends Closeable {
	InputStream openInputStream() throws IOException;
	
	DataInputStream openDataStream() throws IOException;
}
