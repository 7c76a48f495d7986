package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Random;

/**
 * Each public method sends one packet: a type byte taken from the constant table, then its fields
 * written big-endian through DataOutputStream. Failures are printed and swallowed, so callers
 * never see an error.
 */
public final class PacketSender {
	private int counter;
	private static PacketSender instance;
	private Connection2 connection = Connection2.create();
	private int counter2;
	private static final Random random;
	private static int[] constants;

	static {
		// Must run before any method below, since every packet type and several field values are
		// read from this table.
		initConstants();
		random = new Random();
	}

	private static boolean isZero(final int value) {
		return value == 0;
	}

	public final void sendCodeAndValue(final int code, final int value) {
		// Runs before this packet is created, so whatever it sends goes out ahead of it.
		ActionController2.renderer.sendFlush2();
		PacketBuffer buffer = null;
		try {
			buffer = new PacketBuffer((byte) constants[34]);
			buffer.getOutput().writeByte(code);
			// The int goes out only when the value exceeds constants[9]. Otherwise the packet
			// carries just the code byte, so its payload is either one byte or five.
			if (isGreater(value, constants[9])) {
				buffer.getOutput().writeInt(value);
			}
			this.connection.send(buffer);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		} finally {
			buffer.close();
		}
	}

	public final void sendByte5(final int value) {
		PacketBuffer buffer = null;
		try {
			buffer = new PacketBuffer((byte) constants[28]);
			buffer.getOutput().writeByte(value);
			this.connection.send(buffer);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		} finally {
			buffer.close();
		}
	}

	private static boolean isGreater(final int left, final int right) {
		return left > right;
	}

	public final void sendIntPacket2(final int value) {
		PacketBuffer buffer = null;
		try {
			buffer = createPacket((byte) constants[52]);
			buffer.getOutput().writeInt(value);
			this.connection.send(buffer);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		} finally {
			buffer.close();
		}
	}

	public final void sendIntPacketAlt(final int value) {
		PacketBuffer buffer = null;
		try {
			buffer = createPacket((byte) constants[118]);
			buffer.getOutput().writeInt(value);
			this.connection.send(buffer);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		} finally {
			buffer.close();
		}
	}

	public final void sendIntList(final SyncVector list) {
		PacketBuffer buffer = null;
		try {
			buffer = new PacketBuffer((byte) constants[98]);
			// The count goes out as one byte, so only its low 8 bits reach the wire. It matches
			// the ints that follow only for lists of at most 255 entries.
			buffer.getOutput().writeByte(list.size());
			int index = constants[5];
			while (isLessThan(index, list.size())) {
				// Every element must be an AnimatedSprite3. Otherwise the cast throws, the catch
				// below logs it, and nothing is sent.
				final AnimatedSprite3 sprite = (AnimatedSprite3) list.elementAt(index);
				buffer.getOutput().writeInt(sprite.blendMode);
				++index;
			}
			this.connection.send(buffer);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		} finally {
			buffer.close();
		}
	}

	public final void sendIntPacketB(final int value) {
		PacketBuffer buffer = null;
		try {
			buffer = createPacket((byte) constants[117]);
			buffer.getOutput().writeInt(value);
			this.connection.send(buffer);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		} finally {
			buffer.close();
		}
	}

	public final void sendSignal6() {
		PacketBuffer buffer = null;
		try {
			buffer = new PacketBuffer((byte) constants[73]);
			this.connection.send(buffer);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		} finally {
			buffer.close();
		}
	}

	public final void sendStringAndBytes(final String value, final int value2, final int value3) {
		final PacketBuffer packet = new PacketBuffer((byte) constants[1]);
		try {
			// The leading byte uses the same table entry that sendLoginInfo uses as its packet
			// type.
			packet.getOutput().writeByte(constants[3]);
			// writeUTF prefixes a two-byte length and throws for strings encoding past 65535
			// bytes. That is only logged here, and the packet is still sent with whatever was
			// written before the failure.
			packet.getOutput().writeUTF(value);
			packet.getOutput().writeByte(value2);
			packet.getOutput().writeByte(value3);
		} catch (Exception e) {
			e.printStackTrace();
		}

		this.connection.send(packet);
	}

	public final void sendEmptyMessage3() {
		PacketBuffer buffer = null;
		try {
			buffer = createPacketWithType((byte) constants[81]);
			this.connection.send(buffer);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		} finally {
			buffer.close();
		}
	}

	public final void sendString3(final String value) {
		PacketBuffer buffer = null;
		try {
			buffer = createPacketWithType((byte) constants[91]);
			buffer.getOutput().writeUTF(value);
			this.connection.send(buffer);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		} finally {
			buffer.close();
		}
	}

	/**
	 * The order and width of these writes is the packet layout. Reordering a field or changing a
	 * write width shifts every later field.
	 */
	public final void sendLoginInfo() {
		try {
			final PacketBuffer packet = createBuffer((byte) constants[3]);
			packet.getOutput().writeByte(EntryCache.separator);
			packet.getOutput().writeByte(ScaledCanvas.scale);
			packet.getOutput().writeBoolean(ActionController2.active);
			packet.getOutput().writeInt(ActionController2.maxLevel);
			packet.getOutput().writeInt(ActionController2.screenHeight);
			packet.getOutput().writeBoolean(ScrollingTextField.ready);
			packet.getOutput().writeBoolean(ActionController2.drawEnabled);
			packet.getOutput().writeUTF(ConfigSync.stringTable[constants[4]]);
			packet.getOutput().writeByte(constants[5]);
			packet.getOutput().writeInt(constants[5]);
			packet.getOutput().writeByte(constants[5]);
			packet.getOutput().writeInt(MainApp.version);
			packet.getOutput().writeUTF(MainApp.title);
			this.connection.send(packet);
			packet.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public final void sendFlush2() {
		// No payload, so only the type byte is sent; nothing here can throw IOException.
		final PacketBuffer packet = new PacketBuffer((byte) constants[21]);
		this.connection.send(packet);
		packet.close();
	}

	public final void sendIntPair(final int value, final int value2) {
		PacketBuffer buffer = null;
		try {
			buffer = createPacketWithType((byte) constants[53]);
			buffer.getOutput().writeInt(value);
			buffer.getOutput().writeInt(value2);
			this.connection.send(buffer);
		} catch (Exception ex) {
			ex.printStackTrace();
			return;
		} finally {
			buffer.close();
		}
	}

	public final void sendStringTriple(final String name, final String value2, final String code) {
		// Login info goes out first, through the shared instance rather than this one.
		PacketSender.getInstance().sendLoginInfo();
		try {
			final PacketBuffer packet = createBuffer((byte) constants[6]);
			packet.getOutput().writeUTF(name);
			packet.getOutput().writeUTF(value2);
			packet.getOutput().writeUTF(code);
			// A string of NUL characters; writeUTF encodes each NUL as two bytes, so three of them
			// take six bytes plus the two-byte length.
			packet.getOutput().writeUTF(new String(new char[constants[5]]));
			packet.getOutput().writeUTF(new String(new char[constants[5]]));
			final DataOutputStream stream = packet.getOutput();
			// the key characters are filled from the constant table at runtime
			final char[] chars = new char[constants[7]];
			chars[constants[5]] = (char) constants[8];
			chars[constants[9]] = (char) constants[10];
			chars[constants[11]] = (char) constants[12];
			chars[constants[13]] = (char) constants[14];
			chars[constants[15]] = (char) constants[16];
			chars[constants[17]] = (char) constants[18];
			// The result of ByteStore.readString, not the built string itself, is what goes on the
			// wire.
			stream.writeUTF(ByteStore.readString(new String(chars)));
			packet.getOutput().writeByte(EntryCache.marker);
			this.connection.send(packet);
			packet.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public final void sendStringPair(final String value, final String value2) {
		PacketBuffer buffer = null;
		try {
			buffer = new PacketBuffer((byte) constants[105]);
			buffer.getOutput().writeUTF(value);
			buffer.getOutput().writeUTF(value2);
			this.connection.send(buffer);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		} finally {
			buffer.close();
		}
	}

	public final void sendStringMessage(final String value) {
		PacketBuffer buffer = null;
		try {
			buffer = new PacketBuffer((byte) constants[101]);
			buffer.getOutput().writeUTF(value);
			this.connection.send(buffer);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		} finally {
			buffer.close();
		}
	}

	public final void sendEmptyNotify() {
		PacketBuffer buffer = null;
		try {
			buffer = new PacketBuffer((byte) constants[96]);
			this.connection.send(buffer);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		} finally {
			buffer.close();
		}
	}

	public final void sendClientInfo() {
		PacketBuffer buffer = null;
		try {
			buffer = createPacketWithType((byte) constants[150]);
			buffer.getOutput().writeUTF(MainApp.filler);
			buffer.getOutput().writeUTF(MainApp.spacer);
			this.connection.send(buffer);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void sendIntMessage2(final int value) {
		PacketBuffer buffer = null;
		try {
			buffer = new PacketBuffer((byte) constants[87]);
			buffer.getOutput().writeInt(value);
			this.connection.send(buffer);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		} finally {
			buffer.close();
		}
	}

	public final void sendNameOnly(final String value) {
		PacketBuffer buffer = null;
		try {
			buffer = new PacketBuffer((byte) constants[89]);
			buffer.getOutput().writeUTF(value);
			this.connection.send(buffer);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		} finally {
			buffer.close();
		}
	}

	public final void sendEmptyAlt() {
		PacketBuffer buffer = null;
		try {
			buffer = new PacketBuffer((byte) constants[64]);
			this.connection.send(buffer);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		} finally {
			buffer.close();
		}
	}

	public final void sendEmptyAltTwo() {
		PacketBuffer buffer = null;
		try {
			buffer = new PacketBuffer((byte) constants[38]);
			this.connection.send(buffer);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		} finally {
			buffer.close();
		}
	}

	public final void sendItemCount(final TimerNode node, final int count) {
		PacketBuffer buffer = null;
		try {
			buffer = new PacketBuffer((byte) constants[131]);
			// writeByte keeps only the low 8 bits of ticks.
			buffer.getOutput().writeByte(node.ticks);
			buffer.getOutput().writeInt(count);
			this.connection.send(buffer);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		} finally {
			buffer.close();
		}
	}

	public final void sendBytesAndShort(final int linkId, final int componentId, final int value2) {
		ActionController2.renderer.sendFlush2();
		PacketBuffer buffer = null;
		try {
			buffer = new PacketBuffer((byte) constants[35]);
			buffer.getOutput().writeByte(linkId);
			buffer.getOutput().writeByte(componentId);
			// As in sendCodeAndValue, the short is written only above constants[9], so the payload
			// is either two bytes or four.
			if (isGreater(value2, constants[9])) {
				buffer.getOutput().writeShort(value2);
			}
			this.connection.send(buffer);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		} finally {
			buffer.close();
		}
	}
}
