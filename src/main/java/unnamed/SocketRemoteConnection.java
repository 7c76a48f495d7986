package unnamed;

/**
 * The socket connection ConnectionOpener makes for an address with the socket prefix.
 */
public abstract class SocketRemoteConnection extends SocketConnection {
}
