package unnamed;
import java.io.IOException;

public final class PacketSender2 {
	private int mode;
	private Connection2 connection = Connection2.getInstance();
	private static PacketSender2 instance;
	private static int[] constants;

	public static PacketSender2 getInstance() {
		// The instance is created on the first call, and later calls return the same object.
		if (isNull(instance)) {
			instance = new PacketSender2();
		}
		return instance;
	}

	public final void sendSignal() {
		DataStreamHolder out = null;
		try {
			out = createBuffer((byte) constants[99]);
			connection.send(out);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			out.close();
		}
	}

	public final void sendString3(String playerName) {
		try {
			DataStreamHolder out = createPacket((byte) constants[20]);
			// writeUTF adds a 2-byte length prefix. A string that encodes to more than 65535 bytes
			// throws UTFDataFormatException, which is an IOException and is caught below.
			out.getDataOutput().writeUTF(playerName);
			connection.send(out);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public final void sendByteWithHeader(int localPlayerIndex) {
		try {
			DataStreamHolder out = new DataStreamHolder((byte) constants[151]);
			out.getDataOutput().writeByte(constants[5]);
			out.getDataOutput().writeByte(localPlayerIndex);
			connection.send(out);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void sendTextWithBytes(String text, int paramA, int paramB) {
		DataStreamHolder out = new DataStreamHolder((byte) constants[1]);
		try {
			// Field order is a marker byte from constants[3], the UTF text, then paramA and
			// paramB, each cut to its low 8 bits.
			out.getDataOutput().writeByte(constants[3]);
			out.getDataOutput().writeUTF(text);
			out.getDataOutput().writeByte(paramA);
			out.getDataOutput().writeByte(paramB);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The send is outside the try, so it still runs after a write above throws, carrying
		// whatever was written before the exception.
		connection.send(out);
	}

	public final void sendUtf2(String text) {
		DataStreamHolder out = null;
		try {
			out = createPacket2((byte) constants[91]);
			out.getDataOutput().writeUTF(text);
			connection.send(out);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			out.close();
		}
	}

	public final void sendText(String text) {
		DataStreamHolder out = null;
		try {
			out = createBuffer((byte) constants[100]);
			out.getDataOutput().writeUTF(text);
			connection.send(out);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			out.close();
		}
	}

	public final void sendIntMessage(int value) {
		DataStreamHolder out = null;
		try {
			out = new DataStreamHolder((byte) constants[86]);
			out.getDataOutput().writeInt(value);
			connection.send(out);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			out.close();
		}
	}

	public final void sendIntPayload(int value) {
		DataStreamHolder out = null;
		try {
			out = createBuffer((byte) constants[117]);
			out.getDataOutput().writeInt(value);
			connection.send(out);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			out.close();
		}
	}

	public final void sendNamedInt(String name, int value) {
		DataStreamHolder out = null;
		try {
			out = createPacket2((byte) constants[111]);
			// The int comes before the name, and the reader must take them in that order.
			out.getDataOutput().writeInt(value);
			out.getDataOutput().writeUTF(name);
			connection.send(out);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			out.close();
		}
	}

	public final void sendInt8(int value) {
		DataStreamHolder out = null;
		try {
			out = createBuffer((byte) constants[88]);
			out.getDataOutput().writeInt(value);
			connection.send(out);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			out.close();
		}
	}

	public final void sendIntValue2(int value) {
		DataStreamHolder out = null;
		try {
			out = createBuffer((byte) constants[120]);
			out.getDataOutput().writeInt(value);
			connection.send(out);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			out.close();
		}
	}

	public final void sendSelectedIndex() {
		DataStreamHolder out = null;
		try {
			// This uses the same type constant as sendIntValue2, but is built through
			// createPacket2 and carries one byte instead of an int.
			out = createPacket2((byte) constants[120]);
			out.getDataOutput().writeByte(Context.selectedIndex);
			connection.send(out);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			out.close();
		}
	}

	public final void sendBytesNamed(String name, byte[] data, byte extra) {
		DataStreamHolder out = null;
		try {
			out = createBuffer((byte) constants[108]);
			out.getDataOutput().writeUTF(name);
			// The 4-byte length tells the reader where the raw bytes end and the trailing extra
			// byte begins. A null array throws here and is caught below.
			out.getDataOutput().writeInt(data.length);
			out.getDataOutput().write(data);
			out.getDataOutput().write(extra);
			connection.send(out);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			out.close();
		}
	}

	public final void sendNotify() {
		DataStreamHolder out = null;
		try {
			out = createPacket2((byte) constants[113]);
			connection.send(out);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			out.close();
		}
	}

	public final void sendStringAndByte(int num) {
		DataStreamHolder out = null;
		for (int i = constants[5]; isLess(i, Context.items.size()); ++i) {
			Context.items.elementAt(i);
		}
		try {
			out = new DataStreamHolder((byte) constants[71]);
			// Only the low 16 bits of num are sent.
			out.getDataOutput().writeShort(num);
			connection.send(out);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			out.close();
		}
	}
	public final void sendByte4(int b) {
		DataStreamHolder out = null;
		try {
			out = new DataStreamHolder((byte) constants[28]);
			out.getDataOutput().writeByte(b);
			connection.send(out);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			out.close();
		}
	}

	public final void sendByteShort(short b) {
		DataStreamHolder out = null;
		try {
			out = new DataStreamHolder((byte) constants[143]);
			// writeByte keeps only the low 8 bits of the short.
			out.getDataOutput().writeByte(b);
			connection.send(out);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			out.close();

		}
	}

	public final void sendEntry(Entity6 entry) {
		Globals.handler.update();
		DataStreamHolder out = null;
		try {
			out = new DataStreamHolder((byte) constants[57]);
			// entry.index is sent as a single byte, so only its low 8 bits survive.
			out.getDataOutput().writeByte(entry.index);
			connection.send(out);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			out.close();
		}
	}
	public final void sendEmpty4() {
		DataStreamHolder out = null;
		try {
			out = createPacket2((byte) constants[79]);
			connection.send(out);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			out.close();
		}
	}

	// Builds a packet of type constants[0] whose first byte is the given subtype.
	private static DataStreamHolder createPacket(byte type) {
		try {
			DataStreamHolder out = new DataStreamHolder((byte) constants[0]);
			out.getDataOutput().writeByte(type);
			return out;
		} catch (Exception e) {
			// Callers get null when the subtype byte cannot be written.
			return null;
		}
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	public final void sendHeader() {
		DataStreamHolder out = null;
		try {
			out = createPacket2((byte) constants[130]);
			connection.send(out);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			out.close();
		}
	}

	public final void sendMatchingEntities(Entity6[] entries) {
		Globals.handler.update();
		DataStreamHolder out = null;
		try {
			out = new DataStreamHolder((byte) constants[12]);

			// only the first matching entry is written here
			for (int i = constants[5]; isLess(i, entries.length); ++i) {
				// The negated notEqual is an equality test, so this matches non-null entries whose
				// type equals constants[135] or constants[32].
				if (isNotNull(entries[i])
						&& (!notEqual(entries[i].info.type, constants[135])
								|| isEqual(entries[i].info.type, constants[32]))) {
					out.getDataOutput().writeByte(entries[i].index);
					// If no entry matches, no leading byte is written and the packet holds only
					// the indexes from the loop below.
					break;
				}
			}

			// Unlike the first loop, every entry of type constants[136] or constants[137] is
			// written, one byte each, in array order.
			for (int i = constants[5]; isLess(i, entries.length); ++i) {
				if (isNotNull(entries[i])
						&& (!notEqual(entries[i].info.type, constants[136])
								|| isEqual(entries[i].info.type, constants[137]))) {
					out.getDataOutput().writeByte(entries[i].index);
				}
			}

			connection.send(out);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			out.close();
		}

	}

	private static boolean notEqual(int el1, int el2) {
		return el1 != el2;
	}

}
