/*
 * Signals a resource failure as an IOException, with or without a message.
 */
package unnamed;

import java.io.IOException;

public class ResourceException extends IOException {
	public ResourceException() {
		super();
	}
	
	public ResourceException(final String s) {
		super(s);
	}
}
