/*
 * Declares one close operation that may fail with IOException.
 */
package unnamed;

import java.io.IOException;

public interface Closeable {
	void close() throws IOException;
}
