package unnamed;

public final class Ticker extends Unit {
	public static int count;
	private static int[] table; //2 elements, initTable
	/**
	 * Counts calls; once the count passes the threshold, every call resets
	 * ActionController2 and updates its config table.
	 */
	@Override
	public final void onLoad() {
		// The test runs before the increment, so the first reset happens on the call after count
		// passes table[0].
		if(isGreater(count, table[0])) {
			ActionController2.restartSession();
			ActionController2.configTable.update();
		} // if
		// Count is static and shared by every Ticker. After Integer.MAX_VALUE it wraps negative
		// and resets stop.
		count += table[1];
	} // Ticker.onLoad()
	
	private static void initTable(){
		table = new int[2];
		table[0] = (92 ^ 89);
		table[1] = 1;
	} // initTable()
	
	private static boolean isGreater(int i, int j){
		return i > j;
	} // isGreater(int, int)
	
	static {
		initTable();
	} // static
} // Ticker
