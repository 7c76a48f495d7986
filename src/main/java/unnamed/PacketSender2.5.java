package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Each sender builds one packet whose opcode comes from the constants table, writes its fields in
 * order, sends it through the shared Connection2 and closes it. The write order is the wire
 * layout, so reordering writes changes what the receiver reads. Exceptions are printed, not
 * rethrown, so callers never learn that a send failed.
 */
public final class PacketSender2 {

	private int index;
	private int mode;
 	private Connection2 connection = Connection2.getInstance();
	private static PacketSender2 instance;
	
	private static int[] constants;

	public final void sendInt(int value) {
		DataStreamHolder packet
		= null;

		try {
			(packet
					= new DataStreamHolder((byte) constants[60])).getDataOutput().writeInt(value);
			this.connection.sendPacket(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}

	}

	public final void sendPosition(int newIndex, int newMode) {
		try {
			// Sends only when the index or the mode differs from the last recorded values, so
			// repeating a position costs nothing.
			if(!isZero(newIndex - this.index) || isNonZero(newMode - this.mode)) {
				DataStreamHolder packet
				= new DataStreamHolder((byte) constants[9]);
				// writeShort keeps the low 16 bits, so an index of 70000 goes out as 4464.
				packet.getDataOutput().writeShort(newIndex);
				packet.getDataOutput().writeShort(newMode);
				// The recorded values change before sendPacket runs, so if that send throws, a
				// repeat call with the same values still sends nothing.
				this.index = newIndex;
				this.mode = newMode;
				this.connection.sendPacket(packet);
				packet.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public final void sendNoArgs() {
		DataStreamHolder packet
		= null;

		try {
			packet
			= createPacket2((byte) constants[81]);
			this.connection.sendPacket(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}

	}

	public final void sendNamedShort(short value, String name) {
		DataStreamHolder packet
		= null;

		try {
			(packet
					= new DataStreamHolder((byte) constants[19])).getDataOutput().writeUTF(name);
			packet.getDataOutput().writeShort(value);
			this.connection.sendPacket(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}

	}

	public final void sendShortByte(int shortValue, int byteValue) {
		DataStreamHolder packet
		= null;

		try {
			(packet
					= createBuffer((byte) constants[24])).getDataOutput().writeShort(shortValue);
			packet.getDataOutput().writeByte(byteValue);
			this.connection.sendPacket(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}

	}
	
	public final void sendIntByte(int intValue, int byteValue) {
		DataStreamHolder packet
		= null;

		try {
			(packet
					= new DataStreamHolder((byte) constants[26])).getDataOutput().writeInt(intValue);
			packet.getDataOutput().writeByte(byteValue);
			this.connection.sendPacket(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}

	}

	public final void sendByteString(byte value, String text) {
		DataStreamHolder packet
		= null;

		try {
			(packet
					= new DataStreamHolder((byte) constants[144])).getDataOutput().writeByte(value);
			packet.getDataOutput().writeUTF(text);
			this.connection.sendPacket(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}

	}

	public final void sendStrings3(String first, String second, String third) {
		// The handshake packet is sent before this packet is built.
		getInstance().sendHandshake();

		try {
			DataStreamHolder packet
			= 
			createPacket((byte) constants[6]);
			packet.getDataOutput().writeUTF(first);
			packet.getDataOutput().writeUTF(second);
			packet.getDataOutput().writeUTF(third);
			packet.getDataOutput().writeUTF(new String(new char[constants[5]]));
			packet.getDataOutput().writeUTF(new String(new char[constants[5]]));
			DataOutputStream output = packet.getDataOutput();
			// Short string assembled from the constant table, sent encrypted
			char[] chars = new char[constants[7]];
			chars[constants[5]] = (char) constants[8];
			chars[constants[9]] = (char) constants[10];
			chars[constants[11]] = (char) constants[12];
			chars[constants[13]] = (char) constants[14];
			chars[constants[15]] = (char) constants[16];
			chars[constants[17]] = (char) constants[18];
			output.writeUTF(
					Sprite9.encryptString(new String(chars))
							);
			packet.getDataOutput().writeByte(
					StringTableCache.defaultFlag);
			this.connection.sendPacket(packet);
			packet.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public final void sendStringInt(String text, int value) {
		DataStreamHolder packet
		= null;

		try {
			(packet
					= new DataStreamHolder((byte) constants[102])).getDataOutput()
					.writeUTF(text);
			packet.getDataOutput().writeByte(constants[5]);
			this.connection.sendPacket(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}

	}

	public final void sendEmpty2() {
		DataStreamHolder packet
		= null;

		try {
			packet
			= new DataStreamHolder((byte) constants[63]);
			this.connection.sendPacket(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}

	}

	public final void sendIndexedFlag(int slot) {
		DataStreamHolder packet
		= null;

		try {
			(packet
					= new DataStreamHolder((byte) constants[32])).getDataOutput().writeByte(slot);
			this.connection.sendPacket(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}

		// This check runs even when the send above failed, and a slot outside activeItems throws
		// here.
		if(isNotNull(Sprite10.getInstance().activeItems[slot])
				&& isEqual(Sprite10.getInstance().activeItems[slot].record.state, constants[33])) {
					Context.getInstance().resetSession();
					LogState.configureFile(new String(
							new char[constants[5]]
							));
		}

	}

	public final void sendBare() {
		DataStreamHolder packet
		= null;

		try {
			packet
			= createBuffer((byte) constants[37]);
			this.connection.sendPacket(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}

	}

	public final void sendSignal5() {
		DataStreamHolder packet 
		= null;

		try {
			packet
			= createBuffer((byte) constants[50]);
			this.connection.sendPacket(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}

	}

	public final void sendByte4(int value) {
		DataStreamHolder packet
		= null;

		try {
			(packet
					= new DataStreamHolder((byte) constants[29])).getDataOutput().writeByte(value);
			this.connection.sendPacket(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}

	}

	public final void sendTwoStrings(String first, String second) {
		DataStreamHolder packet
		= null;

		try {
			(packet
					= new DataStreamHolder((byte) constants[105])).getDataOutput().writeUTF(first);
			packet.getDataOutput().writeUTF(second);
			this.connection.sendPacket(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}

	}

	public final void sendShortString(short value, String text) {
		DataStreamHolder packet
		= null;

		try {
			(packet
					= new DataStreamHolder((byte) constants[48])).getDataOutput().writeShort(value);
			packet.getDataOutput().writeUTF(text);
			this.connection.sendPacket(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}

	}

	public final void sendByteAndOptionalInt(int byteValue, int optionalValue) {
		// The chat panel is reset before the packet is built, even if the send then fails.
		CoreEngine.chatPanel.reset();
		DataStreamHolder packet
		= null;

		try {
			(packet = 
					new DataStreamHolder((byte) constants[34])).getDataOutput()
			.writeByte(byteValue);
			// The int is written only when optionalValue is greater than constants[9]. Without it
			// the packet is four bytes shorter, so the receiver must tell the two forms apart by
			// length.
			if(isGreater(optionalValue, constants[9])) {
				packet.getDataOutput().writeInt(optionalValue);
			}

			this.connection.sendPacket(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}

	}

	private static boolean isEqual(int i, int i1) {
		return i == i1;
	}

	public final void sendWord(int value) {
		DataStreamHolder packet
		= null;

		try {
			(packet
					= createBuffer((byte) constants[119])).getDataOutput().writeInt(value);
			this.connection.sendPacket(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}

	}

	public final void sendItems(TimeTracker[] items) {
		CoreEngine.chatPanel.reset();
		DataStreamHolder packet
		= null;

		try {
			try {
				packet
				= new DataStreamHolder((byte) constants[54]);

				for(int i = constants[5]; 
						isLess(i, items.length); 
						i++) {
					// Null entries are skipped and no count or position is written. The receiver
					// sees one byte per non-null item and cannot tell which slots were empty.
					if(isNotNull(items[i])) {
						// writeByte keeps the low 8 bits, so a count of 300 goes out as 44.
						packet.getDataOutput().writeByte(items[i].count);
					}
				}

				this.connection.sendPacket(packet);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} finally {
			packet.close();
		}

	}

	public final void sendBoolean(boolean value) {
		DataStreamHolder packet
		= null;

		try {
			(packet
					= createBuffer((byte) constants[95])).getDataOutput().writeBoolean(value);
			this.connection.sendPacket(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}

	}

}
