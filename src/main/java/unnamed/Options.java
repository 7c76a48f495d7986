/*
 * The width comes from ConfigSync.intValues[1] and primaryEnabled from ConfigSync.boolTable[0],
 * while secondaryEnabled starts false.
 */
package unnamed;

public final class Options {
	public int width = ConfigSync.intValues[1];
	public boolean primaryEnabled;
	public boolean secondaryEnabled;

	public Options() {
		this.primaryEnabled = ConfigSync.boolTable[0];
	}
}
