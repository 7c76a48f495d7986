package unnamed;

public final class Options {
	public int width = Strings.intValues[1];
	public boolean primaryEnabled;
	public boolean secondaryEnabled;

	public Options() {
		// Only primaryEnabled takes a table default; secondaryEnabled stays false.
		this.primaryEnabled = Strings.boolTable[0];
	}
}
