/*
 * Blocks the current thread for the given milliseconds; any exception Thread.sleep throws is
 * caught and the method simply returns.
 */
package unnamed;

public class Pauser {
    
    public static void pause(final long milliseconds) {
        try {
            Thread.sleep(milliseconds);
        }
        catch (Exception ex) {
            
            if (null != null) {
                return;
            }
        }
    }
}
