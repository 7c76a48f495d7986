package unnamed;

/**
 * Builds outgoing packets and sends them over the connection.
 */
public final class PacketSender {
	private Connection2 connection = Connection2.getInstance();
	private int deadline;
	private int counter;

	/**
	 * Packet ids and loop bounds come from this table, which only initConstants fills. Every send
	 * method indexes it, so initConstants must have run before any of them. Valid indexes are 0 to
	 * 151.
	 */
	private static int[] constants;

	/**
	 * Sends a single int value.
	 * @param i
	 */
	public final void sendInt4(int i) {
		PacketBuffer packetBuffer = null;
		try {
			// The cast keeps only the low 8 bits of the table entry as the packet id.
			packetBuffer = createPacket20((byte) constants[88]);
			packetBuffer.getOutput().writeInt(i);
			// send it along
			connection.send(packetBuffer);
		} catch (Exception e) {
			// Failures are only printed. The caller gets no signal that nothing was sent.
			e.printStackTrace();
		} finally {
			// Runs both after a send and after a caught failure.
			packetBuffer.close();
		}
	}
	
	/**
	 * Send text to the server
	 * @param string
	 */
	public final void sendText(String string) {
		PacketBuffer packetBuffer = null;
		try {
			packetBuffer = createPacket45((byte) constants[118]);
			// The text code byte goes before the string, so the reader must take it first.
			packetBuffer.getOutput().writeByte(World.textCode);
			packetBuffer.getOutput().writeUTF(string);
			// send it along
			connection.send(packetBuffer);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packetBuffer.close();
		}
	}
	
	public final void sendUtf3(String utf3) {
		PacketBuffer packetBuffer = null;
		try {
			packetBuffer = new PacketBuffer((byte) constants[103]);
			packetBuffer.getOutput().writeUTF(utf3);
			// send it along
			connection.send(packetBuffer);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packetBuffer.close();
		}
	}
	
	public final void sendSignal4() {
		PacketBuffer packetBuffer = null;
		try {
			packetBuffer = createPacket45((byte) constants[20]);
			// send it along
			connection.send(packetBuffer);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packetBuffer.close();
		}
	}
	
	/**
	 * Sends an event of the given type together with the entities it involves.
	 */
	public final void sendEvent(byte eventType, Entity target, Entity other, Entity[] players) {
		// reset inside renderer
		ActionController2.renderer.reset();
		// The renderer is reset before the packet is built, so the reset happens even if the event
		// is never sent.
		PacketBuffer packetBuffer = null;
		try {
			packetBuffer = new PacketBuffer((byte) constants[147]);
			// The type byte leads, and it alone decides which entity bytes follow.
			packetBuffer.getOutput().writeByte(eventType);
			// now check event type
			if(isZero(eventType)) {
				// write targets
				packetBuffer.getOutput().writeByte(target.ticks);
				// target and other must be non-null here. A null throws inside the try, and the
				// event is dropped with a printed trace.
				packetBuffer.getOutput().writeByte(other.ticks);
				// The loop starts at the index held in constants[5]. Null slots are skipped and no
				// count is written, so the receiver gets one byte per non-null player and cannot
				// tell which slots were empty.
				for(int k = constants[5]; isLessThan(k,players.length); k++) {
					if(isNonNull(players[k]))
						packetBuffer.getOutput().writeByte(players[k].ticks);
				}
			} else if(isEqual(eventType, constants[9])) {
				// only the second entity, skip the target
				packetBuffer.getOutput().writeByte(other.ticks);
				// write targets
				for(int k = constants[5]; isLessThan(k,players.length); k++) {
					// Same player rule as the first branch: only non-null slots produce a byte.
					if(isNonNull(players[k]))
						packetBuffer.getOutput().writeByte(players[k].ticks);
				}
			} else if(!notEqual(eventType,constants[11]) || isEqual(eventType,constants[13])) {
				// Reached when eventType matches constants[11] or constants[13]. Only the second
				// entity is written. Any other type sends the type byte alone.
				packetBuffer.getOutput().writeByte(other.ticks);
			}
			// send
			connection.send(packetBuffer);
		} catch (Exception exc) {
			exc.printStackTrace();
		} finally {
			packetBuffer.close();
		}
	}
	
	
	/**
	 * Sends a pair of strings.
	 * @param key
	 * @param value
	 */
	public final void sendPair(String key, String value) {
		PacketBuffer packetBuffer = null;
		try {
			packetBuffer = createPacket45((byte) constants[107]);
			// write kv pair
			packetBuffer.getOutput().writeUTF(key);
			// The value follows the key, and the reader takes them in that order. Swapping the two
			// writes swaps their meaning on the other side.
			packetBuffer.getOutput().writeUTF(value);
			connection.send(packetBuffer);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packetBuffer.close();
		}
	}
	
	
	/**
	 * Entries are fetched by position, so inserting or reordering lines here changes the ids and
	 * bounds every sender uses.
	 */
	private static void initConstants() {
		constants = new int[152];
		constants[0] = -(7 ^ 0x1a);
		constants[1] = -(0x6a ^ 6 ^ (0x6b ^ 0x1b));
		constants[2] = -(0x9c ^ 0x82);
		constants[3] = -(0x3c ^ 0x41);
		constants[4] = 0x66df & ~0x6440;
		constants[5] = (0x6d ^ 0x3a ^ (0xa4 ^ 0xaf)) & (134 + 199 - 187 + 72 ^ 32 + 115 - 84 + 71 ^ -" ".length());
		constants[6] = -((0xf5 ^ 0xa9) + (0x94 ^ 0xc5) - (0xf2 ^ 0x83) + (0x13 ^ 0x50));
		constants[7] = 17 + 144 - 132 + 131 ^ 105 + 106 - 67 + 22;
		constants[8] = 67 + 151 - 96 + 112 ^ 147 + 131 - 151 + 25;
		constants[9] = " ".length();
		constants[10] = 5 ^ 0x64;
		constants[11] = "  ".length();
		constants[12] = 0x62 ^ 0x43 ^ (8 ^ 0x47);
		constants[13] = "   ".length();
		constants[14] = 0xe6 ^ 0x82 ^ 0x0 ^ 0x0;
		constants[15] = 0xb5 ^ 0xb1 ^ 0x0 ^ 0x0;
		constants[16] = 0x7d ^ 0x12 ^ 0x0 ^ 0x0;
		constants[17] = 153 + 45 - 53 + 27 ^ 132 + 3 - 0 + 34;
		constants[18] = 0x40 ^ 0x2d;
		constants[19] = 0xa6 ^ 0xb3 ^ (0xcd ^ 0xae);
		constants[20] = -(0xd5 ^ 0xaf);
		constants[21] = -(4 ^ 0xe ^ (0x31 ^ 0x2a));
		constants[22] = 0xc2 ^ 0x8f ^ (0xc3 ^ 0x92);
		constants[23] = -(0x42 ^ 0x3c);
		constants[24] = -(0x48 ^ 0x24);
		constants[25] = 0x7b ^ 0x51 ^ 0x0 ^ 0x0;
		constants[26] = 0x11 ^ 0x4f;
		constants[27] = -(0x69 ^ 0x36 ^ (0x58 ^ 0x6a));
		constants[28] = 128 + 71 - 78 + 50 ^ 57 + 26 - 62 + 143;
		constants[29] = 0x71 ^ 0x1d;
		constants[30] = 0x52 ^ 0x42;
		constants[31] = 0x64 ^ 0x6a ^ (0xdb ^ 0xc4);
		constants[32] = 5 ^ 0xe;
		constants[33] = 0xae ^ 0xb6;
		constants[34] = 0x83 ^ 0x8d;
		constants[35] = 0x52 ^ 0x39 ^ (0x53 ^ 0x35);
		constants[36] = 6 ^ 0x2f;
		constants[37] = -(0xa ^ 0x12 ^ (0x11 ^ 0x44));
		constants[38] = 0x84 ^ 0xa0;
		constants[39] = 0x91 ^ 0x9d;
		constants[40] = -(~0x4080 & 0x51cf) & (~0x2811 & 0x3bff);
		constants[41] = 0x4a ^ 0x62;
		constants[42] = -(~0x300 & 0x5b53) & (~0x104 & 0x5bf7);
		constants[43] = -(~0x4e2 & 0x74e7) & (~0x51 & 0x72f7);
		constants[44] = -(~0x1a96 & 0x7edf) & (~0x1104 & 0x77ef);
		constants[45] = ~0x2d4a & 0x2fee;
		constants[46] = 0x1d ^ 0;
		constants[47] = 0x14 ^ 0x72 ^ (0x2b ^ 0x6f);
		constants[48] = 0xcb ^ 0x97 ^ 0x0 ^ 0x0;
		constants[49] = -(204 + 100 - 186 + 112 ^ 99 + 11 - 18 + 37);
		constants[50] = -(65 + 73 - 9 + 73 ^ 56 + 31 - 76 + 150);
		constants[51] = -(116 + 223 - 258 + 166 ^ 30 + 107 - -4 + 16);
		constants[52] = -(0xe1 ^ 0x88);
		constants[53] = -(0x28 ^ 0xc ^ (0x17 ^ 0x5b));
		constants[54] = 0x41 ^ 0xc ^ (5 ^ 0x5b);
		constants[55] = 0x2e ^ 0x4c ^ (0xf7 ^ 0x80);
		constants[56] = 0x2f ^ 0x3b;
		constants[57] = 0x68 ^ 0x7e;
		constants[58] = 0x32 ^ 0x59 ^ (0x3b ^ 0x7c);
		constants[59] = 51 + 98 - -37 + 34 ^ 53 + 57 - -54 + 27;
		constants[60] = 0x29 ^ 0x72 ^ (0xa6 ^ 0x97);
		constants[61] = 172 + 153 - 279 + 163 ^ 128 + 29 - 10 + 39;
		constants[62] = " ".length() ^ (0xd0 ^ 0x93);
		constants[63] = 0x86 ^ 0x82 ^ (0x36 ^ 0xa);
		constants[64] = 0x8d ^ 0xb4;
		constants[65] = 0xf ^ 0x21;
		constants[66] = 0x7e ^ 0x53;
		constants[67] = 0x8e ^ 0xc7;
		constants[68] = -" ".length();
		constants[69] = 0xbf ^ 0x83;
		constants[70] = 0x55 ^ 0x7a ^ (0xb3 ^ 0xa1);
		constants[71] = -(0x60 ^ 0x6e);
		constants[72] = -(0x1d ^ 0x11);
		constants[73] = -(51 + 12 - 40 + 108 ^ 133 + 135 - 163 + 33);
		constants[74] = -(0x28 ^ 0x22);
		constants[75] = 0x1d ^ 0x32;
		constants[76] = -(0x56 ^ 0x41);
		constants[77] = -(0xf ^ 0x41);
		constants[78] = -(0xf3 ^ 0x8a);
		constants[79] = -(0x20 ^ 6 ^ (0x35 ^ 0x6b));
		constants[80] = -(0xf5 ^ 0x82);
		constants[81] = -(0xa ^ 0x71 ^ (0x32 ^ 0x2c));
		constants[82] = 42 + 17 - 24 + 107 ^ 83 + 95 - 40 + 27;
		constants[83] = 0x59 ^ 0x1f ^ (0x74 ^ 9);
		constants[84] = 0xcf ^ 0x9f;
		constants[85] = 0x47 ^ 0x16;
		constants[86] = 0x5a ^ 0x1b;
		constants[87] = 0x63 ^ 0x2d ^ (0x9e ^ 0x94);
		constants[88] = -(0xaa ^ 0xb3 ^ (0xee ^ 0xb8));
		constants[89] = 0xb1 ^ 0x9d ^ (0x77 ^ 0x14);
		constants[90] = -(0x1e ^ 0x43);
		constants[91] = -(0x8f ^ 0x92 ^ (0x27 ^ 0x6d));
		constants[92] = -(0x18 ^ 0x4e);
		constants[93] = 0x95 ^ 0xa9 ^ (0xc8 ^ 0xbe);
		constants[94] = -(0x73 ^ 0x4e ^ (0x62 ^ 7));
		constants[95] = -(0x53 ^ 0x1f);
		constants[96] = 0x31 ^ 0x36 ^ (0xdd ^ 0x89);
		constants[97] = -(0x74 ^ 0x13 ^ (6 ^ 0x34));
		constants[98] = 0x96 ^ 0x8f ^ 0x0 ^ 0x0;
		constants[99] = -(0x4f ^ 0x1b);
		constants[100] = -(104 + 82 - 105 + 66 ^ 10 + 28 - -38 + 116);
		constants[101] = 0xf ^ 0x18;
		constants[102] = 0x58 ^ 0x5 ^ 0x0 ^ 0x0;
		constants[103] = -(0xbf ^ 0xab);
		constants[104] = -(0x68 ^ 0x14 ^ (0x71 ^ 0x18));
		constants[105] = -(0x6f ^ 0x79);
		constants[106] = -(164 + 34 - 36 + 14 ^ 102 + 39 - 97 + 119);
		constants[107] = -(0x61 ^ 1 ^ "   ".length());
		constants[108] = -(76 + 207 - 222 + 150 ^ 141 + 63 - 80 + 20);
		constants[109] = -(0x61 ^ 0x20);
		constants[110] = -(6 ^ 0x40);
		constants[111] = -(65 + 74 - 107 + 167 ^ 77 + 42 - 100 + 147);
		constants[112] = -(0xd6 ^ 0xa5);
		constants[113] = -(0x10 ^ 0x61);
		constants[114] = -(0xf5 ^ 0x85);
		constants[115] = -(0x38 ^ 0x57);
		constants[116] = -(0xe1 ^ 0x93);
		constants[117] = -(0x3a ^ 0x1e ^ (8 ^ 0x13));
		constants[118] = -(0x52 ^ 0x6f);
		constants[119] = -(107 + 39 - 27 + 45 ^ 70 + 132 - 79 + 31);
		constants[120] = -(51 + 64 - 103 + 239 ^ 171 + 155 - 262 + 135);
		constants[121] = -(75 + 34 - -26 + 96 ^ 11 + 113 - 30 + 90);
		constants[122] = -(0x3b ^ 0x65);
		constants[123] = -(2 ^ 0x5e);
		constants[124] = -(0x44 ^ 0x77 ^ (1 ^ 0x68));
		constants[125] = -(0x56 ^ 0x66 ^ (0xe1 ^ 0x88));
		constants[126] = -(0x1a ^ 0x41);
		constants[127] = -(0x59 ^ 0x31 ^ (0x7c ^ 0x50));
		constants[128] = -(74 + 156 - 167 + 175 ^ 78 + 45 - 56 + 104);
		constants[129] = -(0x21 ^ 0x47);
		constants[130] = -(0x2c ^ 0xa ^ (0x13 ^ 0x67));
		constants[131] = 0xdc ^ 0xba;
		constants[132] = 0x4c ^ 0x24;
		constants[133] = 9 ^ 0x60;
		constants[134] = -(0xeb ^ 0xbb ^ (0x77 ^ 0x6f));
		constants[135] = 35 + 67 - 81 + 122 ^ 14 + 125 - 65 + 59;
		constants[136] = -(~0x418 & 0x5e39) & (~8 & 0x5bef);
		constants[137] = ~0x7c17 & 0x7ddf;
		constants[138] = ~0x5c16 & 0x5ddf;
		constants[139] = 0xb2 ^ 0xaa ^ (0x64 ^ 0xc);
		constants[140] = -(~0x4612 & 0x6633) & (~0x5808 & 0x79ee);
		constants[141] = 0xfb ^ 0x8a;
		constants[142] = 112 + 81 - 124 + 86 ^ 186 + 119 - 180 + 62;
		constants[143] = 192 + 22 - -15 + 4 ^ 70 + 23 - 83 + 148;
		constants[144] = 196 + 58 - 90 + 83 ^ 17 + 65 - 68 + 128;
		constants[145] = 0x25 ^ 0x5f;
		constants[146] = 0x77 ^ 0xc;
		constants[147] = 0x22 ^ 0x5e;
		constants[148] = 0xc5 ^ 0xbb;
		constants[149] = 0x1c ^ 0x61;
		constants[150] = -(0x22 ^ 0x19);
		constants[151] = 0x23 ^ 0x56;
	}

	/**
	 * Sends a single int value in a packet built directly.
	 * @param i
	 */
	public final void sendIntPacket(int i) {
		PacketBuffer packetBuffer = null;
		try {
			packetBuffer = new PacketBuffer((byte) constants[59]);
			packetBuffer.getOutput().writeInt(i);
			// send it along
			connection.send(packetBuffer);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packetBuffer.close();
		}
	}
}
