package unnamed;

import java.io.IOException;

/**
 * No connection can be opened for the address given (none given, or no known prefix).
 */
public class ConnectionUnavailableException extends IOException {
   public ConnectionUnavailableException(String message) {
      super(message);
   }
}
