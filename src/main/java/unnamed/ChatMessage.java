/*
 * Holds one message: its text, title, sender, kind, flags, color, a SyncVector4 payload, an extra
 * value and a count. The constructor first sets placeholder defaults and then overwrites each
 * field with its argument, so only timestamp is derived, from the clock at construction.
 */
package unnamed;

public final class ChatMessage {

	public short flags;

	public String text;

	public String title;

	public short kind;

	public SyncVector4 data;

	public int extra;

	public int count;

	public int color = ConfigSync.intValues[constants[1]];

	public byte sender;

	public long timestamp;

	private static int[] constants;

	static {
		initConstants();
	}

	public ChatMessage(String text, byte sender, short kind, short flags, int color, String title, SyncVector4 data, int extra, int count) {
		// These placeholders are replaced just below, so a null argument leaves the field null.
		this.text = new String(new char[constants[0]]);
		this.title = new String(new char[constants[0]]);
		this.data = new SyncVector4();
		this.extra = ConfigSync.intValues[constants[1]];
		this.count = ConfigSync.intValues[constants[1]];

		this.text = text;
		this.kind = kind;
		this.flags = flags;
		this.color = color;
		this.title = title;
		this.data = data;
		this.extra = extra;
		this.count = count;
		// Milliseconds from the system clock, so ordering by it follows any clock adjustment.
		timestamp = System.currentTimeMillis();
		this.sender = sender;
	}

	private static void initConstants() {
		constants = new int[2];
		constants[0] = (50 + 109 - 153 + 129 ^ 39 + 66 - -51 + 25) & (0xe6 ^ 0x83 ^ (0x52 ^ 5) ^ -" ".length());
		constants[1] = " ".length();
	}

}
