/*
 * Parses one packet into eight static lookup tables, each keyed by the decimal string of a short
 * id, with FrameTable instances serving both as table records and as their nested sub-entries.
 * load clears seven of the tables and then reads them in a fixed order: a shared count for shapes,
 * models and tiles, a count for palettes, a shared count for sprites, sounds and textures, and
 * last a signed count for fonts. Values in fonts are arrays of six int arrays rather than
 * FrameTable records. The read order must match the packet layout exactly, because nothing in the
 * stream marks where one table ends and the next begins.
 */
package unnamed;

public final class FrameTable
{
	/**
	 * load sets only active on top-level records, so their offsets keep the constructor's
	 * ConfigSync value; sub-entries get offsetX and offsetY from the packet and leave active at
	 * its default of 0.
	 */
	public int active, offsetX, offsetY;
	/**
	 * Maps the decimal string of a sub-entry key to a FrameTable holding that key's offsets; every
	 * constructor call creates a fresh one, sub-entries included.
	 */
	public SyncHashtable3 subEntries;

	/**
	 * Filled by load; fonts holds int[][] values while the other six hold FrameTable records.
	 */
	public static SyncHashtable3 shapes, models, tiles, sprites, sounds, textures, fonts;
	
	/**
	 * Receives records made of just two shorts, key and active, with no sub-entries.
	 */
	private static SyncHashtable3 palettes;
	
	/**
	 * Set by initConstants before the static block builds the tables; the constructor reads
	 * constants[0], so it has to be filled before any FrameTable is created.
	 */
	private static int[] constants;
	
	static
	{
		initConstants();
		shapes = new SyncHashtable3();
		models = new SyncHashtable3();
		tiles = new SyncHashtable3();
		sprites = new SyncHashtable3();
		sounds = new SyncHashtable3();
		textures = new SyncHashtable3();
		
		palettes = new SyncHashtable3();
		fonts = new SyncHashtable3();
	}
	
	public FrameTable()
	{
		subEntries = new SyncHashtable3();
		
		// The same element, ConfigSync.intValues[0], is read for both fields, so offsetX and
		// offsetY always start out equal.
		offsetX = ConfigSync.intValues[constants[0]];
		offsetY = ConfigSync.intValues[constants[0]];
		
	}
	
	private static void initConstants()
	{
		constants = new int[3];
		// A value ANDed with its own complement is always 0, so constants[0] is 0, the start index
		// of every loop in load.
		constants[0] = ((87 ^ 60) & ~(87 ^ 60));
		// 1 shifted left by 1 gives 2, which is subtracted from each record's length byte before
		// counting sub-entries.
		constants[1] = (" ".length() << " ".length());
		// 19 ^ 21 is 6, the number of int arrays read for each fonts entry.
		constants[2] = (19 ^ 21);
	}
	
	private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }
	
	// Fills the static tables from the packet; a read error stops loading silently.
	public static void load(final PacketBuffer packet) {
        // The tables are cleared first and then filled one after another, so a failure partway
        // leaves earlier tables filled, the current one partly filled, and the remaining cleared
        // tables empty.
        try {
            FrameTable.tiles.clear();
            FrameTable.shapes.clear();
            FrameTable.models.clear();
            FrameTable.textures.clear();
            FrameTable.sprites.clear();
            FrameTable.sounds.clear();
            FrameTable.fonts.clear();
            // One unsigned count, 0 to 255, bounds the shapes, models and tiles loops alike, so
            // each of those three loops runs this many times unless a read fails.
            final int unsignedByte = packet.getInput().readUnsignedByte();
            int softReferences = constants[0];
            while (lessThan(softReferences, unsignedByte)) {
                // Record header is a signed length byte, a key short and an active short; a length
                // of 2 or less, including any negative byte, gives the record no sub-entries.
                final byte byte1 = packet.getInput().readByte();
                final short short1 = packet.getInput().readShort();
                final short short2 = packet.getInput().readShort();
                FrameTable frameTable;
                (frameTable = new FrameTable()).active = short2;
                int n3 = constants[0];
                // The step is 0x7F ^ 0x7C = 3, so this runs ceil((byte1 - 2) / 3) times; for byte1
                // = 8 it runs at n3 = 0 and n3 = 3, reading two sub-entries.
                while (lessThan(n3, byte1 - constants[1])) {
                    // Each sub-entry is three shorts, key then offsetX then offsetY, and the
                    // offsets replace the ConfigSync defaults set by the constructor.
                    final short short3 = packet.getInput().readShort();
                    final short short4 = packet.getInput().readShort();
                    final short short5 = packet.getInput().readShort();
                    FrameTable frameTable2;
                    (frameTable2 = new FrameTable()).offsetX = short4;
                    frameTable2.offsetY = short5;
                    frameTable.subEntries.put(String.valueOf(short3), frameTable2);
                    "".length();
                    n3 += (0x7F ^ 0x7C);
                    "".length();
                    if (" ".length() != " ".length()) {
                        return;
                    }
                }
                // The record is stored only after all its sub-entries are read, keyed by
                // String.valueOf of its short, so key -5 becomes "-5".
                FrameTable.shapes.put(String.valueOf(short1), frameTable);
                "".length();
                ++softReferences;
                "".length();
                if (" ".length() != " ".length()) {
                    return;
                }
            }
            int n4 = constants[0];
            // Models reuse the first count and follow the same record layout as shapes.
            while (lessThan(n4, unsignedByte)) {
                final byte byte2 = packet.getInput().readByte();
                final short short6 = packet.getInput().readShort();
                final short short7 = packet.getInput().readShort();
                FrameTable frameTable3;
                (frameTable3 = new FrameTable()).active = short7;
                int n5 = constants[0];
                while (lessThan(n5, byte2 - constants[1])) {
                    final short short8 = packet.getInput().readShort();
                    final short short9 = packet.getInput().readShort();
                    final short short10 = packet.getInput().readShort();
                    FrameTable frameTable4;
                    (frameTable4 = new FrameTable()).offsetX = short9;
                    frameTable4.offsetY = short10;
                    frameTable3.subEntries.put(String.valueOf(short8), frameTable4);
                    "".length();
                    n5 += (0x7F ^ 0x7C);
                    "".length();
                    if ((0xAE ^ 0xAA) == 0x0) {
                        return;
                    }
                }
                FrameTable.models.put(String.valueOf(short6), frameTable3);
                "".length();
                ++n4;
                "".length();
                if ((0x28 ^ 0x2B) <= 0) {
                    return;
                }
            }
            int n6 = constants[0];
            // Tiles also reuse the first count, so shapes, models and tiles records must appear in
            // exactly that order.
            while (lessThan(n6, unsignedByte)) {
                final byte byte3 = packet.getInput().readByte();
                final short short11 = packet.getInput().readShort();
                final short short12 = packet.getInput().readShort();
                FrameTable frameTable5;
                (frameTable5 = new FrameTable()).active = short12;
                int n7 = constants[0];
                while (lessThan(n7, byte3 - constants[1])) {
                    final short short13 = packet.getInput().readShort();
                    final short short14 = packet.getInput().readShort();
                    final short short15 = packet.getInput().readShort();
                    FrameTable frameTable6;
                    (frameTable6 = new FrameTable()).offsetX = short14;
                    frameTable6.offsetY = short15;
                    frameTable5.subEntries.put(String.valueOf(short13), frameTable6);
                    "".length();
                    n7 += (0x7F ^ 0x7C);
                    "".length();
                    if (0 <= -1) {
                        return;
                    }
                }
                FrameTable.tiles.put(String.valueOf(short11), frameTable5);
                "".length();
                ++n6;
                "".length();
                if ("   ".length() < 0) {
                    return;
                }
            }
            // A new unsigned byte gives the palette bound.
            final int unsignedByte2 = packet.getInput().readUnsignedByte();
            int n8 = constants[0];
            while (lessThan(n8, unsignedByte2)) {
                // Palette records carry no length byte or sub-entries, only a key short and an
                // active short.
                final short short16 = packet.getInput().readShort();
                final short short17 = packet.getInput().readShort();
                FrameTable frameTable7;
                (frameTable7 = new FrameTable()).active = short17;
                FrameTable.palettes.put(String.valueOf(short16), frameTable7);
                "".length();
                // The step is 2, so unsignedByte2 = 5 runs at n8 = 0, 2 and 4, reading three
                // records rather than five.
                n8 += "  ".length();
                "".length();
                if ("  ".length() < "  ".length()) {
                    return;
                }
            }
            // Second shared count, bounding the sprites, sounds and textures loops below.
            final int unsignedByte3 = packet.getInput().readUnsignedByte();
            int n9 = constants[0];
            while (lessThan(n9, unsignedByte3)) {
                // Same layout as the shapes records: length byte, key, active, then groups of
                // three shorts.
                final byte byte4 = packet.getInput().readByte();
                final short short18 = packet.getInput().readShort();
                final short short19 = packet.getInput().readShort();
                FrameTable frameTable8;
                (frameTable8 = new FrameTable()).active = short19;
                int n10 = constants[0];
                while (lessThan(n10, byte4 - constants[1])) {
                    final short short20 = packet.getInput().readShort();
                    final short short21 = packet.getInput().readShort();
                    final short short22 = packet.getInput().readShort();
                    FrameTable frameTable9;
                    (frameTable9 = new FrameTable()).offsetX = short21;
                    frameTable9.offsetY = short22;
                    frameTable8.subEntries.put(String.valueOf(short20), frameTable9);
                    "".length();
                    n10 += (0x7F ^ 0x7C);
                    "".length();
                    if (" ".length() > "  ".length()) {
                        return;
                    }
                }
                FrameTable.sprites.put(String.valueOf(short18), frameTable8);
                "".length();
                ++n9;
                "".length();
                if (((0x81 ^ 0x86) & ~(0x79 ^ 0x76)) != 0x0) {
                    return;
                }
            }
            int n11 = constants[0];
            // Sounds reuse the second count read for sprites.
            while (lessThan(n11, unsignedByte3)) {
                final byte byte5 = packet.getInput().readByte();
                final short short23 = packet.getInput().readShort();
                final short short24 = packet.getInput().readShort();
                FrameTable frameTable10;
                (frameTable10 = new FrameTable()).active = short24;
                int n12 = constants[0];
                while (lessThan(n12, byte5 - constants[1])) {
                    final short short25 = packet.getInput().readShort();
                    final short short26 = packet.getInput().readShort();
                    final short short27 = packet.getInput().readShort();
                    FrameTable frameTable11;
                    (frameTable11 = new FrameTable()).offsetX = short26;
                    frameTable11.offsetY = short27;
                    frameTable10.subEntries.put(String.valueOf(short25), frameTable11);
                    "".length();
                    n12 += (0x7F ^ 0x7C);
                    "".length();
                    if ("  ".length() < 0) {
                        return;
                    }
                }
                FrameTable.sounds.put(String.valueOf(short23), frameTable10);
                "".length();
                ++n11;
                "".length();
                if (((0x41 ^ 0x66) & ~(0xE6 ^ 0xC1)) != 0x0) {
                    return;
                }
            }
            int n13 = constants[0];
            // Textures also reuse that second count and come last among the FrameTable tables.
            while (lessThan(n13, unsignedByte3)) {
                final byte byte6 = packet.getInput().readByte();
                final short short28 = packet.getInput().readShort();
                final short short29 = packet.getInput().readShort();
                FrameTable frameTable12;
                (frameTable12 = new FrameTable()).active = short29;
                int n14 = constants[0];
                while (lessThan(n14, byte6 - constants[1])) {
                    final short short30 = packet.getInput().readShort();
                    final short short31 = packet.getInput().readShort();
                    final short short32 = packet.getInput().readShort();
                    FrameTable frameTable13;
                    (frameTable13 = new FrameTable()).offsetX = short31;
                    frameTable13.offsetY = short32;
                    frameTable12.subEntries.put(String.valueOf(short30), frameTable13);
                    "".length();
                    n14 += (0x7F ^ 0x7C);
                    "".length();
                    if (" ".length() <= -" ".length()) {
                        return;
                    }
                }
                FrameTable.textures.put(String.valueOf(short28), frameTable12);
                "".length();
                ++n13;
                "".length();
                if (((0x32 ^ 0x78) & ~(0x5D ^ 0x17)) > 0) {
                    return;
                }
            }
            // The font count is a signed byte, so a value of zero or below reads no font entries.
            final byte byte7 = packet.getInput().readByte();
            int n15 = constants[0];
            while (lessThan(n15, byte7)) {
                final short short33 = packet.getInput().readShort();
                // Six slots, one filled per pass of the loop below.
                final int[][] array = new int[constants[2]][];
                int n16 = constants[0];
                while (lessThan(n16, constants[2])) {
                    // Each slot has its own signed length byte; a negative value makes new
                    // int[byte8] throw NegativeArraySizeException, which the outer catch swallows,
                    // ending the load.
                    final byte byte8 = packet.getInput().readByte();
                    array[n16] = new int[byte8];
                    int n17 = constants[0];
                    while (lessThan(n17, byte8)) {
                        // Each short is sign-extended into its int slot, so negative values stay
                        // negative.
                        array[n16][n17] = packet.getInput().readShort();
                        ++n17;
                        "".length();
                        if (((0x49 ^ 0x34) & ~(0x49 ^ 0x34)) != 0x0) {
                            return;
                        }
                    }
                    ++n16;
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
                // The int[][] itself is stored as the value, without a FrameTable wrapper, so
                // readers of fonts must cast accordingly.
                FrameTable.fonts.put(String.valueOf(short33), array);
                "".length();
                ++n15;
                "".length();
                if (((0x59 ^ 0x6E) & ~(0x99 ^ 0xAE)) == -" ".length()) {
                    return;
                }
            }
        }
        catch (Exception ex) {}
    }
	
}
