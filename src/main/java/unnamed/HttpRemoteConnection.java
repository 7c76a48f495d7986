package unnamed;

import java.io.IOException;

/**
 * The HTTP connection ConnectionOpener makes for an address with an HTTP prefix: the request
 * method (a plain GET unless set) and the response status.
 */
public abstract class HttpRemoteConnection implements RemoteConnection {
   protected String defaultRequestMethod = "GET";

   public abstract int getResponseCode() throws IOException;

   public abstract String getResponseMessage() throws IOException;
}
