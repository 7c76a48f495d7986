/*
 * Pauses the calling thread, returning quietly if sleep throws.
 */
package unnamed;

public class Sleeper {
	
	public static void sleep (final long time) {
		
		try {
			Thread.sleep (time);
		} catch (final Exception e) {
			return;
		}
		
	}
	
}
