package unnamed;

public final class GameLoop3 extends EventHandler3 implements Listener3, Runnable {
	private static int[] indexTable;
	private static int[] sizeTable;
	public static GameLoop3 instance;
	public static Banner bindings;
	private ScaledCanvas2 buffer = new ScaledCanvas2();
	private static int[] constants;
	public static boolean initialized;
	private static ImageData[] handlers;
	public static boolean disabled2;
	public static BaseLayer activeScreen;
	private static int[] seedTable;
	
	/**
	 * Puts a three-widget banner on screen; the first and second widgets carry what and nothing,
	 * the third carries something and anything.
	 */
	public static void logEntry(String whatever, int what, Object nothing, int something, Object anything) {
		new StringBuffer(ConfigSync.stringTable[constants[88]]).append(something).toString();
		"".length();
		bindings.init(whatever,new Widget4(StringConstants2.firstString,instance,what,nothing),
				new Widget4(new String(new char[constants[2]]), instance,what,nothing),
				new Widget4(StringConstants2.secondString, instance,something,anything));
		// Makes the freshly initialised banner the active screen, so init must come first.
		activeScreen=bindings;
	} 
	
	private static void initHandlers() {
		if(checkFlag(disabled2 ? 1 : 0)) {
			// The array length is also the loop bound, so each index the loop visits has a slot.
			handlers=new ImageData[constants[10]];
			int i=constants[2];
			while(checkBound(i,constants[10])) {
				ImageData[] images=handlers;
				StringBuilder builder=new StringBuilder();
				// resource name prefix, built char by char
				char[] cs=new char[constants[7]];
				cs[constants[2]]=(char) constants[8];
				cs[constants[0]]=(char) constants[9];
				cs[constants[1]]=(char) constants[8];
				cs[constants[10]]=(char) constants[27];
				StringBuilder builder1=builder.append(new String(cs)).append(i);
				// resource name suffix, built char by char
				char[] cs1=new char[constants[7]];
				cs1[constants[2]]=(char) constants[12];
				cs1[constants[0]]=(char) constants[13];
				cs1[constants[1]]=(char) constants[14];
				cs1[constants[10]]=(char) constants[15];
				// Each slot loads its own resource, named prefix plus index plus suffix.
				images[i]=openResource(String.valueOf(builder1.append(new String(cs1))));
				i++;
				"".length();
				if(-" ".length()!=-" ".length()) {
					return;
				}
			}
			// All three tables share one length.
			sizeTable=new int[constants[1]];
			indexTable=new int[constants[1]];
			(seedTable=new int[constants[1]])[constants[2]]=seedTable[constants[0]]=constants[16];
		}
	}
		
		
	public static void dispatchOnly(String name) {
		// Only the middle slot gets a widget; both side slots stay null.
		bindings.init(name,(Widget4) null,new Widget4(StringConstants2.stringValue30,instance,constants[85],null),(Widget4) null);
		activeScreen=bindings;
	}
	
}
