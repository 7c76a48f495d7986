/*
 * An exception that carries a message together with the throwable that caused it.
 */
package unnamed;

public class ChainedException extends Exception {
    public ChainedException() {
    }

    public ChainedException(String message, Throwable cause) {
        super(message, cause);
    }
}
