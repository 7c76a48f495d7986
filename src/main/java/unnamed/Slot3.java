/*
 * Slot3 records describe keyed slots held in Registry.slots, each carrying a code read from
 * ConfigSync.intValues by slot type and an owner resolved by key. The first constructor sets the
 * owner at creation: it uses the AnimatedSprite3 singleton when the key equals its blendMode, and
 * Registry.lookupOwner otherwise. linkOwners re-resolves owners for registered slots, and
 * unlinkOwner clears one slot's owner by key.
 */
package unnamed;

public final class Slot3 {
	public int key;
	public boolean enabled;
	public String label;
	public AnimatedSprite3 owner;
	public short code;
	public int index;
	public int order;
	private static int[] constants;
	
	static {
		initConstants();
	}
	
	public static void linkOwners() {
		// The scan starts at constants[7]. Slots whose key equals the sprite's blendMode are
		// skipped, so the sprite owner set by the constructor is kept rather than replaced by a
		// registry lookup.
		for (int i = Slot3.constants[7]; isBelow(i, Registry.slots.size()); i++) {
			// The cast expects Registry.slots to hold only Slot3 entries; any other type throws
			// ClassCastException here.
			Slot3 slot = (Slot3) Registry.slots.elementAt(i);
			
			if (isDifferent(slot.key, AnimatedSprite3.getInstance().blendMode))
				slot.owner = Registry.lookupOwner(slot.key);
		}
	}
	
	public static void unlinkOwner(int slotKey) {
		for (int i = Slot3.constants[7]; isBelow(i, Registry.slots.size()); i++) {
			Slot3 slot = (Slot3) Registry.slots.elementAt(i);
			
			// Only the first match is cleared, and the return ends the scan, so later slots with
			// the same key keep their owners.
			if (isSame(slot.key, slotKey)) {
				slot.owner = null;
				return;
			}
		}
	}
	
	// Entries 0-6 are indices into ConfigSync.intValues (50..56); entry 7 is 0.
	private static void initConstants() {
		constants = new int[8];
		Slot3.constants[0] = 0xae ^ 0x84 ^ (0x14 ^ 0xc);
		Slot3.constants[1] = 0x56 ^ 0x65;
		Slot3.constants[2] = 0xb3 ^ 0x9e ^ (0x62 ^ 0x7b);
		Slot3.constants[3] = 0x8f ^ 0xba;
		Slot3.constants[4] = 0x99 ^ 0xaf;
		Slot3.constants[5] = 0x99 ^ 0x87 ^ (0x9b ^ 0xb2);
		Slot3.constants[6] = (139 + 30 - 120 + 111 ^ 105 + 100 - 173 + 120);
		Slot3.constants[7] = (103 + 20 - 97 + 128 ^ 37 + 90 - 54 + 114) & (0xf5 ^ 0x85 ^ (0xc9 ^ 0x98) ^ -1);
	}
	
	public Slot3(final int slotKey, byte slotType, final String label, final boolean enabled) {
		key = slotKey;
		this.enabled = enabled;
		
		// A slotType outside 0 to 6 matches no case and leaves code at 0.
		switch (slotType) {
			case 0:
				// The cast to short keeps only the low 16 bits of the config value.
				code = (short) ConfigSync.intValues[Slot3.constants[0]];
				break;
			
			case 1:
				code = (short) ConfigSync.intValues[Slot3.constants[1]];
				break;
			
			case 2:
				code = (short) ConfigSync.intValues[Slot3.constants[2]];
				break;
			
			case 3:
				code = (short) ConfigSync.intValues[Slot3.constants[3]];
				break;
			
			case 4:
				code = (short) ConfigSync.intValues[Slot3.constants[4]];
				break;
			
			case 5:
				code = (short) ConfigSync.intValues[Slot3.constants[5]];
				break;
			
			case 6:
				code = (short) ConfigSync.intValues[Slot3.constants[6]];
				break;
		}
		
		this.label = label;
		
		// This is the same key test that linkOwners uses to skip a slot, so a sprite-owned slot
		// stays bound to the singleton.
		if (isSame(key, AnimatedSprite3.getInstance().blendMode))
			owner = AnimatedSprite3.getInstance();
		else
			owner = Registry.lookupOwner(key);
	}
	
	/**
	 * This form sets no key, enabled flag or owner, so they keep the defaults 0, false and null.
	 */
	public Slot3(final byte slotType, final int slotOrder, final String label, final int slotIndex) {
		switch (slotType) {
			case 0:
				code = (short) ConfigSync.intValues[Slot3.constants[0]];
				break;
			
			case 1:
				code = (short) ConfigSync.intValues[Slot3.constants[1]];
				break;
			
			case 2:
				code = (short) ConfigSync.intValues[Slot3.constants[2]];
				break;
			
			case 3:
				code = (short) ConfigSync.intValues[Slot3.constants[3]];
				break;
			
			case 4:
				code = (short) ConfigSync.intValues[Slot3.constants[4]];
				break;
			
			case 5:
				code = (short) ConfigSync.intValues[Slot3.constants[5]];
				break;
			
			case 6:
				code = (short) ConfigSync.intValues[Slot3.constants[6]];
				break;
		}
		
		this.label = label;
		order = slotOrder;
		index = slotIndex;
	}
	
	private static boolean isSame(final int a, final int b) {
		return a == b;
	}
	
	private static boolean isDifferent(final int a, final int b) {
		return a != b;
	}
	
	private static boolean isBelow(final int a, final int b) {
		return a < b;
	}
}
