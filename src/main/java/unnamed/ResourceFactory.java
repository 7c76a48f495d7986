/*
 * Opens a named resource through ConnectionOpener. Each call passes the integer 3 and the flag
 * false, both read from openConfig, which the static initializer fills once.
 */
package unnamed;

import java.io.IOException;

public final class ResourceFactory {
	private static int[] openConfig;
	
	public static Closeable open(final String s) throws IOException {
		return ConnectionOpener.openConnection(s, ResourceFactory.openConfig[0], ResourceFactory.openConfig[1] != 0);
	}
	
	private static void initConfig() {
		(ResourceFactory.openConfig = new int[2])[0] = "   ".length();
		ResourceFactory.openConfig[1] = ((0x13 ^ 0x4C) & ~(0xC6 ^ 0x99));
	}
	
	static {
		initConfig();
	}
}
