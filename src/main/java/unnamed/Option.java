package unnamed;

public final class Option {
	private static int [] table; // 1 element, initTable
	
	public String label;
	public int index;
	
	BitmapFont4 kind;
	
	/**
	 * Uses the default BitmapFont4 and reads index from ConfigSync.intValues at slot 3.
	 */
	public Option(String label){
		kind = BitmapFont4.constantThirtyOne;
		this.label = label;
		this.index = ConfigSync.intValues[table[0]];
	}

	public Option(String label, BitmapFont4 bf, int index){
		this.kind = bf;
		this.label = label;
		this.index = index;
	}
	
	private static void initTable(){
		table = new int[1];
		table[0] = 3;
	}
	
	static {
		initTable();
	}
		
}
