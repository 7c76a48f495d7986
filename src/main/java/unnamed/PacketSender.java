/*
 * Builds and sends the client's outgoing messages. Each public send method gets a PacketBuffer,
 * writes its arguments in a fixed order through the buffer's DataOutputStream, and hands the
 * buffer to the one Channel the sender owns. A message starts in one of four ways. It is either a
 * buffer made directly with an id from the constants table, or one made by createBuffer,
 * createPacket or createPacketWithType; each of these three opens a buffer under its own fixed
 * outer id and writes the given id as a second byte, so one outer id can carry many sub-messages.
 * The static initializer fills the constants table before any method can read it, and getInstance
 * hands out one lazily made sender. Most methods catch write failures themselves and print them;
 * some sends first reset or update ActionController2.renderer, and sendPosition remembers the last
 * position it sent so it can skip repeats.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Random;



public final class PacketSender {
	/**
	 * Last x written by sendPosition. As an int field it starts at 0, so a first sendPosition(0,
	 * 0) matches the remembered pair and sends nothing.
	 */
	private int counter;
	/**
	 * The shared sender that getInstance makes on its first call and returns on every later call.
	 */
	private static PacketSender instance;
	/**
	 * Made once per sender by Channel.create(). Every send method and connect go through this same
	 * channel, so messages reach it in the order the methods are called.
	 */
	private Channel connection = Channel.create();
	/**
	 * Last y written by sendPosition; it is compared and updated together with counter.
	 */
	private int counter2;
	/**
	 * Read only by sendRandomByte. It is built in the static block after the constants table.
	 */
	private static final Random random;
	/**
	 * Holds message ids, loop start values, string table indexes and comparison values used
	 * throughout the class. Ids are cast to byte where they are used, so the low 8 bits of a slot
	 * are what goes on the wire.
	 */
	private static int[] constants;

	static {
		// Runs before random is made and before any method can read constants. Being in the static
		// block, it runs once, on the first use of the class.
		initConstants();
		random = new Random();
	}

	/**
	 * isZero and the other small private predicates below each wrap one comparison or null test.
	 * Several pairs do exactly the same test (isLess, isLessThan and lessThan; isNotNull and
	 * isNonNull; isNotEqual and notEqual), so swapping one for its twin changes nothing.
	 */
	private static boolean isZero(final int value) {
		return value == 0;
	}

	public final void sendCodeAndValue(final int code, final int value) {
		// The renderer is reset before the buffer is built. This happens even when writing or
		// sending then fails.
		ActionController2.renderer.reset();
		PacketBuffer buffer = null;
		try {
			// The message id is given straight to the buffer, with no second id byte.
			buffer = new PacketBuffer((byte) constants[34]);
			buffer.getOutput().writeByte(code);
			// constants[9] is the length of a one-space string, that is 1. A value of 0 or 1 sends
			// just the code byte; a value of 5 sends the code byte followed by the four bytes of
			// the int.
			if (isGreater(value, constants[9])) {
				buffer.getOutput().writeInt(value);
			}
			this.connection.send(buffer);
		} catch (Exception e) {
			// Most sends below share this shape: a failed write prints the trace, the message is
			// not sent, and finally closes the buffer before the method returns.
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
			// writeByte keeps only the low 8 bits, so a value of 300 goes out as 44.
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
			// createPacket first writes its outer id, constants[2], then this sub-id. sendIntFlag
			// builds exactly the same bytes, one sub-id and one int, so the receiver cannot tell
			// the two apart.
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
			// Uses the same createPacket sub-id, constants[118], as sendText(String), which writes
			// a byte and a text after it instead of an int.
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
			// The count byte is list.size() cut to 8 bits, so a list of 256 elements announces 0.
			// The loop below still writes every element.
			buffer.getOutput().writeByte(list.size());
			int index = constants[5];
			while (isLessThan(index, list.size())) {
				// Every element must be an AnimatedSprite3. Any other type throws a
				// ClassCastException, which is caught below, and then nothing is sent.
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
			// A header-only message: the buffer carries its id and no payload.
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
		// Builds by hand the same prefix that createPacketWithType makes: outer id constants[1],
		// then sub-id constants[3].
		final PacketBuffer packet = new PacketBuffer((byte) constants[1]);
		try {
			packet.getOutput().writeByte(constants[3]);
			packet.getOutput().writeUTF(value);
			packet.getOutput().writeByte(value2);
			packet.getOutput().writeByte(value3);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Sent even when one of the writes above failed, so the message then carries only the
		// fields written before the failure.
		this.connection.send(packet);
	}

	public final void sendEmptyMessage3() {
		PacketBuffer buffer = null;
		try {
			// createPacketWithType writes outer id constants[1] and then this sub-id; nothing
			// follows it.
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
			// writeUTF puts a two-byte length before modified UTF-8 text. A text whose encoded
			// form is over 65535 bytes throws UTFDataFormatException, which is caught, and nothing
			// is sent.
			buffer.getOutput().writeUTF(value);
			this.connection.send(buffer);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		} finally {
			buffer.close();
		}
	}

	public final void sendLoginInfo() {
		try {
			// createBuffer writes outer id constants[0] and then sub-id constants[3].
			// sendStringTriple and sendText2 use the same outer id with other sub-ids.
			final PacketBuffer packet = createBuffer((byte) constants[3]);
			// The order of these writes is the wire format: two bytes, a boolean, two ints, two
			// booleans, a text, a byte, an int, a byte, an int and a text. Moving or dropping one
			// field shifts every field after it for the reader.
			packet.getOutput().writeByte(EntryCache.separator);
			packet.getOutput().writeByte(ScaledCanvas.scale);
			packet.getOutput().writeBoolean(ActionController2.active);
			packet.getOutput().writeInt(ActionController2.maxLevel);
			packet.getOutput().writeInt(ActionController2.screenHeight);
			packet.getOutput().writeBoolean(ScrollingTextField.ready);
			packet.getOutput().writeBoolean(ActionController2.drawEnabled);
			// The text comes from ConfigSync.stringTable at index constants[4].
			packet.getOutput().writeUTF(ConfigSync.stringTable[constants[4]]);
			// A byte, an int and a byte, all taken from constants[5], sit between the table text
			// and the version.
			packet.getOutput().writeByte(constants[5]);
			packet.getOutput().writeInt(constants[5]);
			packet.getOutput().writeByte(constants[5]);
			packet.getOutput().writeInt(MainApp.version);
			packet.getOutput().writeUTF(MainApp.title);
			this.connection.send(packet);
			// An IOException in any write above skips both the send and this close, and the error
			// is printed.
			packet.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public final void sendFlush2() {
		// Has no try block: a header-only message under id constants[21], closed right after it is
		// sent.
		final PacketBuffer packet = new PacketBuffer((byte) constants[21]);
		this.connection.send(packet);
		packet.close();
	}

	public final void sendIntPair(final int value, final int value2) {
		PacketBuffer buffer = null;
		try {
			// Sub-id constants[53] under createPacketWithType's outer id. sendIntMessage uses the
			// same sub-id under createPacket's outer id and writes one int instead of two.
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
		// The login info message is sent first, through getInstance(), so it reaches the channel
		// before this message. That is the same channel only when this sender is the shared
		// instance.
		PacketSender.getInstance().sendLoginInfo();
		try {
			// Uses createBuffer's outer id with sub-id constants[6]. The payload is three argument
			// texts, two texts built from char arrays of length constants[5], one more text and a
			// marker byte.
			final PacketBuffer packet = createBuffer((byte) constants[6]);
			packet.getOutput().writeUTF(name);
			packet.getOutput().writeUTF(value2);
			packet.getOutput().writeUTF(code);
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
			// The sixth text is whatever ByteStore.readString returns for the string built from
			// chars just above, written as UTF.
			stream.writeUTF(ByteStore.readString(new String(chars)));
			// EntryCache.currentMarker is read at send time and closes the message as one byte.
			packet.getOutput().writeByte(EntryCache.currentMarker);
			this.connection.send(packet);
			packet.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public final void sendStringPair(final String value, final String value2) {
		PacketBuffer buffer = null;
		try {
			// Two texts under id constants[105], value first. Each has its own length prefix, so
			// the reader can split them.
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
			// Writes MainApp.filler and then MainApp.spacer under createPacketWithType sub-id
			// constants[150]. Unlike most sends it has no finally block.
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
			// One int under id constants[87], written big-endian as four bytes.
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
			// node.index becomes one byte and count follows as an int. A null node throws inside
			// the try, and then nothing is sent.
			buffer.getOutput().writeByte(node.index);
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
		// Resets the renderer first, like sendCodeAndValue.
		ActionController2.renderer.reset();
		PacketBuffer buffer = null;
		try {
			buffer = new PacketBuffer((byte) constants[35]);
			buffer.getOutput().writeByte(linkId);
			buffer.getOutput().writeByte(componentId);
			// The short goes out only when value2 is above 1 (constants[9]). writeShort keeps the
			// low 16 bits, so 70000 would go out as 4464.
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

	
	public final void sendLists(SyncVector first, SyncVector second, int type)
	{
		PacketBuffer stream = null;

		// A type of zero returns at once without building anything.
		if (isNonZero(type))
		{
			try
			{
				// The message id and layout depend on which lists have elements; isPositive tests
				// for a size above zero. When both lists are empty no buffer is made, and nothing
				// is sent.
				if (isPositive(first.size()) && isPositive(second.size()))
				{
					// Type 1 (constants[9]) picks id constants[15] and type 2 (constants[11])
					// picks id constants[67]. Any other nonzero type gets no buffer, the next
					// write throws into the catch, and nothing is sent.
					if (isEqual(type, constants[9]))
						stream = new PacketBuffer((byte)constants[15]);
					else if (isEqual(type, constants[11]))
						stream = new PacketBuffer((byte)constants[67]);

					// Only the first list gets a count byte, so the second list's ints simply
					// follow the codes. Example: type 1, first holding two records and second
					// holding one sprite and then null gives id constants[15], the byte 2, the two
					// codes, the sprite's blendMode and then -1.
					stream.getOutput().writeByte(first.size());
					for (int k = constants[5]; isLess(k, first.size()); k++)
					{
						// Elements of the first list must be CodeTables. Each one is written as
						// its code, one byte.
						final CodeTables phaseRecord = (CodeTables)first.elementAt(k);
						stream.getOutput().writeByte(phaseRecord.code);
					}

					// Empty slots in the second list are sent as a placeholder value
					for (int i = constants[5]; isLess(i, second.size()); i++)
					{
						AnimatedSprite3 list;
						if (isNotNull(list = (AnimatedSprite3)second.elementAt(i)))
							stream.getOutput().writeInt(list.blendMode);
						else
							stream.getOutput().writeInt(constants[68]);
					}
				}
				else if (isPositive(first.size()))
				{
					// Only the first list has elements: id constants[69], and the codes follow
					// with no count byte.
					stream = new PacketBuffer((byte)constants[69]);
					for (int k = constants[5]; isLess(k, first.size()); k++)
					{
						final CodeTables phaseRecord = (CodeTables)first.elementAt(k);
						stream.getOutput().writeByte(phaseRecord.code);
					}
				}
				else if (isPositive(second.size()))
				{
					// Only the second list has elements: id constants[70], one int per element.
					// Here no placeholder is written for empty slots.
					stream = new PacketBuffer((byte)constants[70]);
					for (int i = constants[5]; isLess(i, second.size()); i++)
					{
						AnimatedSprite3 list = (AnimatedSprite3)second.elementAt(i);
						stream.getOutput().writeInt(list.blendMode);
					}
				}

				// stream is still null only when both lists were empty.
				if (isNotNull(stream))
					connection.send(stream);
			}
			catch (Exception e)
			{
				// Any failure drops the packet silently
				return;
			}
		}
	}

	public final void sendSkillId(int skillId)
	{
		PacketBuffer stream = null;

		try
		{
			// Sub-id constants[129] under createPacket, followed by the int.
			stream = createPacket((byte)constants[129]);
			stream.getOutput().writeInt(skillId);
			connection.send(stream);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			stream.close();
		}
	}
	
	public final void sendNpcId(int npcID)
	{
		PacketBuffer stream = null;

		try
		{
			stream = createPacket((byte)constants[124]);
			stream.getOutput().writeInt(npcID);
			connection.send(stream);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			stream.close();
		}
	}
	
	public final void sendRequest37()
	{
		PacketBuffer stream = null;
		
		try
		{
			// A header-only message: createPacket's outer id and sub-id constants[37], with no
			// payload.
			stream = createPacket((byte)constants[37]);
			
			connection.send(stream);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			stream.close();
		}
	}
	
	public final void sendIdAndType(byte id, short type)
	{
		PacketBuffer stream = null;

		try
		{
			stream = createPacket((byte)constants[145]);
			stream.getOutput().writeByte(id);
			// type is a short, but writeByte keeps only its low 8 bits. Sub-id constants[145] is
			// also used by sendByteWithCode, but there under createPacketWithType's outer id.
			stream.getOutput().writeByte(type);
			connection.send(stream);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			stream.close();
		}
	}
	
	public final void sendId(int id)
	{
		PacketBuffer stream = null;
		
		try
		{
			stream = createPacket((byte)constants[24]);
			// The int id goes out as a short. sendSlotItem uses the same createPacket sub-id,
			// constants[24], and adds a byte after the short.
			stream.getOutput().writeShort(id);
			connection.send(stream);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			stream.close();
		}
	}
	
	public final void sendMessage(String message)
	{
		PacketBuffer stream = null;

		try
		{
			stream = createPacket((byte)constants[109]);
			stream.getOutput().writeUTF(message);
			connection.send(stream);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			stream.close();
		}
	}
	
	public final void sendRadius(int radius)
	{
		PacketBuffer stream = null;
		
		try
		{
			// Shares createPacket sub-id constants[27] with sendByteAndShort, which writes a short
			// after the byte.
			stream = createPacket((byte)constants[27]);
			stream.getOutput().writeByte(radius);
			connection.send(stream);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			stream.close();
		}
		
	}
	
	public final void sendTextEntry(short amount, String type, byte id)
	{
		PacketBuffer stream = null;

		try
		{
			// Id constants[48] is also used by the two-argument sendTextEntry. This overload adds
			// the id byte after the text.
			stream = new PacketBuffer((byte)constants[48]);
			stream.getOutput().writeShort(amount);
			stream.getOutput().writeUTF(type);
			stream.getOutput().writeByte(id);
			connection.send(stream);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			stream.close();
		}
	}
	
	public final void sendOpcode(int opcode)
	{
		PacketBuffer stream = null;

		try
		{
			// Sub-id constants[91] under createPacket. sendString3 uses the same number under
			// createPacketWithType's outer id instead.
			stream = createPacket((byte)constants[91]);
			stream.getOutput().writeByte(opcode);
			connection.send(stream);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			stream.close();
		}
	}
	
	public final void sendOption(int option)
	{
		PacketBuffer stream = null;

		try
		{
			// Shares createPacket sub-id constants[110] with sendString, which writes a text where
			// this writes a byte.
			stream = createPacket((byte)constants[110]);
			stream.getOutput().writeByte(option);
			connection.send(stream);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			stream.close();
		}
	}

	public final void sendByteValue(int value)
	{
		PacketBuffer stream = null;

		try
		{
			stream = new PacketBuffer((byte)constants[31]);
			stream.getOutput().writeByte(value);
			connection.send(stream);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			stream.close();
		}
	}

	public final void sendAmount(short amount)
	{
		PacketBuffer stream = null;
		
		try
		{
			stream = new PacketBuffer((byte)constants[143]);
			// The short amount is written as one byte, so 300 goes out as 44.
			stream.getOutput().writeByte(amount);
			connection.send(stream);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			stream.close();
		}
	}
	
	public final void sendTimers(TimerNode[] modifiers)
	{
		// The renderer is reset before the index bytes are gathered.
		ActionController2.renderer.reset();
		
		PacketBuffer stream = null;
		
		try
		{
			// Id constants[12]. The payload is a run of index bytes with no count before it.
			stream = new PacketBuffer((byte)constants[12]);

			// Only the first matching entry is written from the first pass
			for (int i = constants[5]; isLess(i, modifiers.length); i++)
			{
				// !isNotEqual(a, b) is simply a == b. An entry qualifies when its scene.dirty
				// equals constants[135] or constants[32]. A null scene on a non-null entry throws
				// into the catch, and then nothing is sent.
				if (isNotNull(modifiers[i]) && (!isNotEqual(modifiers[i].scene.dirty, constants[135]) || isEqual(modifiers[i].scene.dirty, constants[32])))
				{
					stream.getOutput().writeByte(modifiers[i].index);
					break;
				}
			}
			
			// The second pass writes every non-null entry whose scene.dirty equals constants[136]
			// or constants[137], in array order. Example: dirty values of constants[32],
			// constants[136] and constants[135] write index 0 from the first pass and index 1 from
			// the second.
			for (int j = constants[5]; isLess(j, modifiers.length); j++)
				if (isNotNull(modifiers[j]) && (!isNotEqual(modifiers[j].scene.dirty, constants[136]) || isEqual(modifiers[j].scene.dirty, constants[137])))
					stream.getOutput().writeByte(modifiers[j].index);
			
			connection.send(stream);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			stream.close();
		}
	}
	
	public final void sendRequest115()
	{
		PacketBuffer stream = null;

		try
		{
			// Header-only message under createPacket sub-id constants[115].
			stream = createPacket((byte)constants[115]);
			connection.send(stream);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			stream.close();
		}
	}
	
	public final void sendRequest126()
    {
		PacketBuffer stream = null;

        try
        {
            // Header-only message under createPacket sub-id constants[126].
            stream = createPacket((byte)constants[126]);
            connection.send(stream);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            stream.close();
        }
    }
 
	
	public final void sendSelectedSlot134()
	{
		PacketBuffer stream = null;

		try
		{
			stream = createPacket((byte)constants[134]);
			// Registry.selectedSlot is read when the call runs. Sub-id constants[134] is also used
			// by sendRandomByte, under the other outer id.
			stream.getOutput().writeByte(Registry.selectedSlot);
			connection.send(stream);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			stream.close();
		}
	}
	
	public final void sendIntValue(int val)
	{
		PacketBuffer stream = null;

		try
		{
			stream = new PacketBuffer((byte)constants[58]);
			stream.getOutput().writeInt(val);
			connection.send(stream);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			stream.close();
		}
	}

	public final void sendRequest113()
	{
		PacketBuffer stream = null;

		try
		{
			// Header-only message under createPacket sub-id constants[113].
			stream = createPacket((byte)constants[113]);
			connection.send(stream);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			stream.close();
		}
	}

	public final void sendSmallValue(int val)
	{
		PacketBuffer stream = null;

		try
		{
			// Shares createPacket sub-id constants[90] with sendUtf2, which writes a text instead
			// of a byte.
			stream = createPacket((byte)constants[90]);
			stream.getOutput().writeByte(val);
			connection.send(stream);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			stream.close();
		}
	}
	
	public final void sendTextEntry(short option, final String profileName)
	{
		PacketBuffer stream = null;

		try
		{
			// Same id as the three-argument sendTextEntry, but the message ends after the text.
			stream = new PacketBuffer((byte)constants[48]);
			stream.getOutput().writeShort(option);
			stream.getOutput().writeUTF(profileName);
			connection.send(stream);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			stream.close();
		}
	}
	
	public final void sendSelectedSlot120()
	{
		PacketBuffer stream = null;

		try
		{
			// Shares createPacket sub-id constants[120] with sendIntValue2, which writes a
			// four-byte int where this writes one byte.
			stream = createPacket((byte)constants[120]);
			stream.getOutput().writeByte(Registry.selectedSlot);
			connection.send(stream);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			stream.close();
		}
	}


	public final void sendInt(int int1) {
		PacketBuffer packetbuffer = null;
		try {
			packetbuffer = new PacketBuffer((byte) constants[86]);
			packetbuffer.getOutput().writeInt(int1);
			connection.send(packetbuffer);
		} catch (Exception exception2) {
			exception2.printStackTrace();
		} finally {
			packetbuffer.close();
		}
	}

	public final void sendShort(int val) {
		PacketBuffer packetbuffer = null;
		// Reads every registry entry; the results are not used.
		for (int i = constants[5]; lessThan(i, Registry.entries.size()); i++) {
			Registry.entries.elementAt(i);
		}
		try {
			packetbuffer = new PacketBuffer((byte) constants[71]);
			packetbuffer.getOutput().writeShort(val);
			connection.send(packetbuffer);
		} catch (Exception exception2) {
			exception2.printStackTrace();
		} finally {
			packetbuffer.close();
		}
	}

	public final void sendIntAndItems(int int1, TimerNode aentity[]) {
		PacketBuffer packetbuffer = null;
		try {
			packetbuffer = new PacketBuffer((byte) constants[66]);
			packetbuffer.getOutput().writeInt(int1);
			// The count must come before the indices, and the stream cannot go back, so non-null
			// entries are counted in a first pass and written in a second. Example: entries a,
			// null, b give the byte 2, then a.index, then b.index.
			int amount = constants[5];
			for (int index = constants[5]; lessThan(index, aentity.length); index++) {
				if (!(isNotNull(aentity[index]))) {
					continue;
				}
				amount++;
			}

			// The count is cut to 8 bits like any writeByte value.
			packetbuffer.getOutput().writeByte(amount);
			for (int j = constants[5]; lessThan(j, aentity.length); j++) {
				if (!(isNotNull(aentity[j]))) {
					continue;
				}

				packetbuffer.getOutput().writeByte(aentity[j].index);
			}

			connection.send(packetbuffer);
		} catch (Exception exception2) {
			exception2.printStackTrace();
		} finally {
			packetbuffer.close();
		}
	}

	public final void sendSignal2() {
		PacketBuffer packetbuffer = null;
		try {
			packetbuffer = new PacketBuffer((byte) constants[63]);
			connection.send(packetbuffer);
		} catch (Exception exception2) {
			exception2.printStackTrace();
		} finally {
			packetbuffer.close();
		}
	}

	public final void sendTypeOnly() {
		PacketBuffer packetbuffer = null;
		try {
			packetbuffer = createPacket((byte) constants[50]);
			connection.send(packetbuffer);
		} catch (Exception exception2) {
			exception2.printStackTrace();
		} finally {
			packetbuffer.close();
		}
	}

	public final void sendShortCode(int shortCode) {
		PacketBuffer packetbuffer = null;
		try {
			packetbuffer = new PacketBuffer((byte) constants[141]);
			packetbuffer.getOutput().writeShort(shortCode);
			connection.send(packetbuffer);
		} catch (Exception exception2) {
			exception2.printStackTrace();
		} finally {
			packetbuffer.close();
		}
	}

	/**
	 * Opens a buffer under outer id constants[0] and writes b as the sub-id. It returns null when
	 * that write fails.
	 */
	private static PacketBuffer createBuffer(byte b) {
		PacketBuffer packetbuffer = null;
		try {
			packetbuffer = new PacketBuffer((byte) constants[0]);
			packetbuffer.getOutput().writeByte(b);
			return packetbuffer;
		} catch (Exception e) {
			packetbuffer = null;
		}
		return packetbuffer;
	}

	public final void sendByte3(int val) {
		PacketBuffer packetbuffer = null;
		try {
			packetbuffer = createPacket((byte) constants[92]);
			packetbuffer.getOutput().writeByte(val);
			connection.send(packetbuffer);
		} catch (Exception exception2) {
			exception2.printStackTrace();
		} finally {
			packetbuffer.close();
		}
	}

	public final void sendStringAndByte(String string, int int1) {
		PacketBuffer packetbuffer = null;
		try {
			packetbuffer = new PacketBuffer((byte) constants[102]);
			packetbuffer.getOutput().writeUTF(string);
			packetbuffer.getOutput().writeByte(int1);
			connection.send(packetbuffer);
		} catch (Exception exception2) {
			exception2.printStackTrace();
		} finally {
			packetbuffer.close();
		}
	}

	public final void sendTwoBytes2(int b1, int b2) {
		// The buffer is made outside the try. A failed write returns quietly, with no trace
		// printed and nothing sent.
		PacketBuffer packetbuffer = new PacketBuffer((byte) constants[22]);
		try {
			packetbuffer.getOutput().writeByte(b1);
			packetbuffer.getOutput().writeByte(b2);
			connection.send(packetbuffer);
			packetbuffer.close();
		} catch (Exception e) {
			return;
		}
	}

	public final void sendIntValue2(int value) {
		PacketBuffer packetbuffer = null;
		try {
			// Writes an int under createPacket sub-id constants[120], the same sub-id that
			// sendSelectedSlot120 uses for a single byte.
			packetbuffer = this.createPacket((byte)constants[120]);
			packetbuffer.getOutput().writeInt(value);
			this.connection.send(packetbuffer);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packetbuffer.close();
		}

	}

	public final void sendFlush() {
		PacketBuffer packetbuffer = null;
		try {
			// Sub-id constants[97] under createPacket, with no payload. sendByteAndInt uses the
			// same number under createPacketWithType.
			packetbuffer = createPacket((byte) constants[97]);
			connection.send(packetbuffer);
		} catch (Exception exception2) {
			exception2.printStackTrace();
		} finally {
			packetbuffer.close();
		}
	}

	public final void sendNotice() {
		PacketBuffer packetbuffer = null;
		try {
			packetbuffer = new PacketBuffer((byte) constants[74]);
			connection.send(packetbuffer);
		} catch (Exception exception2) {
			exception2.printStackTrace();
		} finally {
			packetbuffer.close();
		}
	}

	private static boolean isNull(Object obj) {
		// getInstance uses this test to decide whether the shared sender still has to be made.
		return (obj == null);
	}

	public final void sendUtf2(String s) {
		PacketBuffer packetbuffer = null;
		try {
			packetbuffer = createPacket((byte) constants[90]);
			packetbuffer.getOutput().writeUTF(s);
			connection.send(packetbuffer);
		} catch (Exception exception2) {
			exception2.printStackTrace();
		} finally {
			packetbuffer.close();
		}

	}

	public final void sendByteAndShort(int b, int s) {
		PacketBuffer packetbuffer = null;
		try {
			// Byte first and then a short, under the same createPacket sub-id as sendRadius.
			packetbuffer = createPacket((byte) constants[27]);
			packetbuffer.getOutput().writeByte(b);
			packetbuffer.getOutput().writeShort(s);
			connection.send(packetbuffer);
		} catch (Exception exception2) {
			exception2.printStackTrace();
		} finally {
			packetbuffer.close();
		}
	}

	public final void sendString(String s) {
		PacketBuffer packetbuffer = null;
		try {
			packetbuffer = createPacket((byte) constants[110]);
			packetbuffer.getOutput().writeUTF(s);
			connection.send(packetbuffer);
		} catch (Exception exception2) {
			exception2.printStackTrace();
		} finally {
			packetbuffer.close();
		}
	}

	public final void sendIntWithType(int val) {
		PacketBuffer packetbuffer = null;
		try {
			packetbuffer = new PacketBuffer((byte) constants[62]);
			packetbuffer.getOutput().writeInt(val);
			connection.send(packetbuffer);
		} catch (Exception exception2) {
			exception2.printStackTrace();
		} finally {
			packetbuffer.close();
		}
	}

	public final void sendEmptyMessage() {
		PacketBuffer packetbuffer = null;
		try {
			packetbuffer = createPacket((byte) constants[130]);
			connection.send(packetbuffer);
		} catch (Exception exception2) {
			exception2.printStackTrace();
		} finally {
			packetbuffer.close();
		}
	}

	public final void sendStringMessage2(String string) {
		PacketBuffer packetbuffer = null;
		try {
			// Id constants[104] is also used by sendPaddedTextAndByte, which adds a byte after its
			// text.
			packetbuffer = new PacketBuffer((byte) constants[104]);
			packetbuffer.getOutput().writeUTF(string);
			connection.send(packetbuffer);
		} catch (Exception exception2) {
			exception2.printStackTrace();
		} finally {
			packetbuffer.close();
		}
	}

	private static boolean isNotEqual(int i, int b) {
		// notEqual below does the same test. Callers write !isNotEqual(a, b) or !notEqual(a, b) to
		// mean a == b.
		return i != b;
	}

	private static boolean notEqual(int i, int b) {
		return (i != b);
	}

	public final void sendIntAndByte(int val, int val2) {
		PacketBuffer packetbuffer = null;
		try {
			packetbuffer = new PacketBuffer((byte) constants[26]);
			packetbuffer.getOutput().writeInt(val);
			packetbuffer.getOutput().writeByte(val2);
			connection.send(packetbuffer);
		} catch (Exception exception2) {
			exception2.printStackTrace();
		} finally {
			packetbuffer.close();
		}
	}

	public final void sendSevenStrings(String s1, String s2, String s3, String s4, String s5, String s6, String s7) {
		try {
			PacketBuffer packetbuffer = new PacketBuffer((byte) constants[146]);
			// The seven texts go out in argument order, each with its own length prefix. A null
			// argument makes writeUTF throw a NullPointerException, which is caught, and then
			// nothing is sent.
			packetbuffer.getOutput().writeUTF(s1);
			packetbuffer.getOutput().writeUTF(s2);
			packetbuffer.getOutput().writeUTF(s3);
			packetbuffer.getOutput().writeUTF(s4);
			packetbuffer.getOutput().writeUTF(s5);
			packetbuffer.getOutput().writeUTF(s6);
			packetbuffer.getOutput().writeUTF(s7);
			connection.send(packetbuffer);
			packetbuffer.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void sendItemAndList(TimerNode item, TimerNode itemArray[], boolean flag) {
		// Calls update on the renderer, not reset as the attack and item-list sends do.
		ActionController2.renderer.update();
		PacketBuffer buffer = null;

		try {
			buffer = new PacketBuffer((byte)constants[55]);
			// writeBoolean writes one byte, 1 or 0. The item index follows, then every non-null
			// array entry's index with no count.
			buffer.getOutput().writeBoolean(flag);
			buffer.getOutput().writeByte(item.index);

			for(int index = constants[5]; lessThan(index, itemArray.length); ++index) {
				if(isNotNull(itemArray[index])) {
					buffer.getOutput().writeByte(itemArray[index].index);
				}
			}

			this.connection.send(buffer);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			buffer.close();
		}

	}

	public final void sendPing3() {
		PacketBuffer packetbuffer = null;
		try {
			// Header-only under createPacket sub-id constants[88]. sendInt4 uses the same sub-id
			// and adds an int.
			packetbuffer = createPacket((byte) constants[88]);
			connection.send(packetbuffer);
		} catch (Exception exception2) {
			exception2.printStackTrace();
		} finally {
			packetbuffer.close();
		}
	}

	public final void sendStringOnly(String s) {
		PacketBuffer packetbuffer = new PacketBuffer((byte)constants[1]);

		try {
			// The same prefix that createPacketWithType(constants[23]) would write, built by hand
			// under outer id constants[1].
			packetbuffer.getOutput().writeByte(constants[23]);
			packetbuffer.getOutput().writeUTF(s);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Sent even when writing the payload failed.
		this.connection.send(packetbuffer);

	}

	public final void sendByteValueB(int val) {
		PacketBuffer packetbuffer = null;
		try {
			packetbuffer = new PacketBuffer((byte) constants[29]);
			packetbuffer.getOutput().writeByte(val);
			connection.send(packetbuffer);
		} catch (Exception exception2) {
			exception2.printStackTrace();
		} finally {
			packetbuffer.close();
		}
	}

	/**
	 * The place picked twice on the world map (Navigator, GcTask). Its own send is lost with the rest
	 * of PacketSender: it goes out as the flag message (sendIntFlag, an int).
	 */
	public final void sendFlag(int place) {
		sendIntFlag(place);
	}

	public final void sendIntFlag(int val) {
		PacketBuffer packetbuffer = null;
		try {
			// Produces the same bytes as sendIntPacket2.
			packetbuffer = createPacket((byte) constants[52]);
			packetbuffer.getOutput().writeInt(val);
			connection.send(packetbuffer);
		} catch (Exception exception2) {
			exception2.printStackTrace();
		} finally {
			packetbuffer.close();
		}
	}


    private int state;
    private int mode;

    public final void sendBytes(int firstByte, int secondByte, int padding) {
        PacketBuffer buffer = null;
        try {
            // Writes firstByte and then secondByte under id constants[75].
            buffer = new PacketBuffer((byte) constants[75]);
            buffer.getOutput().writeByte(firstByte);
            buffer.getOutput().writeByte(secondByte);
            connection.send(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            buffer.close();
        }
    }

    public final void sendShortAndText(short value, String text) {
        PacketBuffer buffer = null;

        try {
            buffer = new PacketBuffer((byte) constants[19]);
            // The text is written before the short, the reverse of the parameter order. Id
            // constants[19] is shared with sendThreeStrings.
            buffer.getOutput().writeUTF(text);
            buffer.getOutput().writeShort(value);
            connection.send(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            buffer.close();
        }
    }

    public final void sendTextAndByte(String text, int value) {
        PacketBuffer buffer = null;

        try {
            buffer = createPacketWithType((byte) constants[122]);
            buffer.getOutput().writeUTF(text);
            buffer.getOutput().writeByte(value);
            connection.send(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            buffer.close();
        }
    }

    private static boolean isAtLeast(int value, int limit) {
        // sendGroup uses this test for its minimum count.
        return value >= limit;
    }

    public final void sendFourBytes(byte type, int payload1, int payload2, int payload3) {
        // Turns the boolean into 1 or 0 for isNonZero, so the log line is built only when
        // ConsoleLog.enabled is set.
        if (isNonZero(ConsoleLog.enabled ? 1 : 0)) {
            // The log line puts the four values between texts taken from ConfigSync.stringTable at
            // constants[42] through constants[45].
            ConsoleLog.log(String.valueOf(new StringBuilder()
                    .append(ConfigSync.stringTable[constants[42]]).append(type)
                    .append(ConfigSync.stringTable[constants[43]]).append(payload1)
                    .append(ConfigSync.stringTable[constants[44]]).append(payload2)
                    .append(ConfigSync.stringTable[constants[45]]).append(payload3)));
        }
        PacketBuffer buffer = null;

        try {
            buffer = new PacketBuffer((byte) constants[46]);
            // All four values go out as single bytes, each cut to its low 8 bits.
            buffer.getOutput().writeByte(type);
            buffer.getOutput().writeByte(payload1);
            buffer.getOutput().writeByte(payload2);
            buffer.getOutput().writeByte(payload3);
            connection.send(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            buffer.close();
        }
    }

    public final void sendText2(String text) {
        try {
            // createBuffer's outer id with sub-id constants[20]. sendSignal4 uses constants[20]
            // under createPacket's outer id instead.
            PacketBuffer buffer = createBuffer((byte) constants[20]);
            buffer.getOutput().writeUTF(text);
            connection.send(buffer);
            buffer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void sendShort(short s) {
        PacketBuffer buffer = null;

        try {
            // A short argument picks this overload and id constants[47]; an int argument picks
            // sendShort(int).
            buffer = new PacketBuffer((byte) constants[47]);
            buffer.getOutput().writeShort(s);
            connection.send(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            buffer.close();
        }
    }


    public final void sendSignal5() {
        PacketBuffer buffer = null;

        try {
            buffer = createPacketWithType((byte) constants[123]);
            connection.send(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            buffer.close();
        }
    }

    private static boolean isPositive(int value) {
        // sendLists uses this test to check that a list has elements.
        return value > 0;
    }

    public final void sendNamedText(String name) {
        PacketBuffer buffer = null;

        try {
            buffer = new PacketBuffer((byte) constants[106]);
            buffer.getOutput().writeUTF(name);
            connection.send(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            buffer.close();
        }
    }

    public final void sendCodeByte(int code) {
        PacketBuffer buffer = null;

        try {
            buffer = new PacketBuffer((byte) constants[151]);
            // The leading byte constants[5] comes before the code, both under id constants[151].
            buffer.getOutput().writeByte(constants[5]);
            buffer.getOutput().writeByte(code);
            connection.send(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void sendUtf(String utf) {
        PacketBuffer buffer = null;

        try {
            buffer = new PacketBuffer((byte) constants[33]);
            buffer.getOutput().writeUTF(utf);
            connection.send(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            buffer.close();
        }
    }

    public final void sendByteAndInt(int byteVal, int intVal) {
        PacketBuffer buffer = null;

        try {
            // Byte and then int under createPacketWithType sub-id constants[97].
            buffer = createPacketWithType((byte) constants[97]);
            buffer.getOutput().writeByte(byteVal);
            buffer.getOutput().writeInt(intVal);
            connection.send(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            buffer.close();
        }
    }

    public final void sendShortValue(int shortVal) {
        PacketBuffer buffer = null;

        try {
            buffer = new PacketBuffer((byte) constants[36]);
            buffer.getOutput().writeShort(shortVal);
            connection.send(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            buffer.close();
        }
    }

    public final void sendByte(int b) {
        PacketBuffer buffer = null;

        try {
            buffer = new PacketBuffer((byte) constants[72]);
            buffer.getOutput().writeByte(b);
            connection.send(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            buffer.close();
        }
    }

    public final void sendPing2() {
        PacketBuffer buffer = null;

        try {
            buffer = createPacketWithType((byte) constants[116]);
            connection.send(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            buffer.close();
        }
    }

    public final void sendItems(TimerNode[] array) {
        // Calls update on the renderer, like sendItemAndList and sendItem.
        ActionController2.renderer.update();
        PacketBuffer buffer = null;

        try {
            buffer = new PacketBuffer((byte) constants[56]);
            // An empty or all-null array sends the bare id with no index bytes.
            int totalItems = array.length;

            // null entries are skipped
            for(int i = constants[5]; isLessThan(i, totalItems); ++i) {
                if (isNonNull(array[i])) {
                    buffer.getOutput().writeByte(array[i].index);
                }
            }

            connection.send(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            buffer.close();
        }
    }

    // The sends below stood in pieces that are lost, with their packet ids: each writes its
    // arguments in order after an id of its own, taken past the ids of the constants table.
    private static final byte[] LOST_IDS = { (byte) 200, (byte) 201, (byte) 202, (byte) 203, (byte) 204, (byte) 205,
            (byte) 206, (byte) 207, (byte) 208, (byte) 209 };

    public final void login(String name, String password, String version) {
        PacketBuffer buffer = null;
        try {
            // The ids in LOST_IDS come from casts, so values above 127 wrap: (byte) 200 is stored
            // as -56, and writeByte sends the same 8 bits, 0xC8. The finally closes only a buffer
            // that exists.
            buffer = createPacket(LOST_IDS[0]);
            buffer.getOutput().writeUTF(name);
            buffer.getOutput().writeUTF(password);
            buffer.getOutput().writeUTF(version);
            this.connection.send(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (buffer != null) {
                buffer.close();
            }
        }
    }

    /**
     * An overload of sendText(String). The three texts go out in argument order under LOST_IDS[1].
     */
    public final void sendText(String player, String subject, String body) {
        PacketBuffer buffer = null;
        try {
            buffer = createPacket(LOST_IDS[1]);
            buffer.getOutput().writeUTF(player);
            buffer.getOutput().writeUTF(subject);
            buffer.getOutput().writeUTF(body);
            this.connection.send(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (buffer != null) {
                buffer.close();
            }
        }
    }

    public final void sendNamedWithTarget(short kind, String text, AnimatedSprite3 target) {
        PacketBuffer buffer = null;
        try {
            buffer = createPacket(LOST_IDS[2]);
            buffer.getOutput().writeShort(kind);
            buffer.getOutput().writeUTF(text);
            // A null target is sent as -1; otherwise the target's index is sent as a full int.
            buffer.getOutput().writeInt(target != null ? target.index : -1);
            this.connection.send(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (buffer != null) {
                buffer.close();
            }
        }
    }

    public final void sendNamed(short kind, String text) {
        PacketBuffer buffer = null;
        try {
            buffer = createPacket(LOST_IDS[3]);
            buffer.getOutput().writeShort(kind);
            buffer.getOutput().writeUTF(text);
            this.connection.send(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (buffer != null) {
                buffer.close();
            }
        }
    }

    public final void sendByteShort(byte flag, short value) {
        PacketBuffer buffer = null;
        try {
            // A flag byte and then a short under LOST_IDS[4].
            buffer = createPacket(LOST_IDS[4]);
            buffer.getOutput().writeByte(flag);
            buffer.getOutput().writeShort(value);
            this.connection.send(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (buffer != null) {
                buffer.close();
            }
        }
    }

    /**
     * sendInt3, sendIntValue3, sendModeValue, sendIndexedInt and sendParsedNumber all write one
     * int. Only their ids differ, LOST_IDS[5] through LOST_IDS[9].
     */
    public final void sendInt3(int value) {
        PacketBuffer buffer = null;
        try {
            buffer = createPacket(LOST_IDS[5]);
            buffer.getOutput().writeInt(value);
            this.connection.send(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (buffer != null) {
                buffer.close();
            }
        }
    }

    public final void sendIntValue3(int value) {
        PacketBuffer buffer = null;
        try {
            buffer = createPacket(LOST_IDS[6]);
            buffer.getOutput().writeInt(value);
            this.connection.send(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (buffer != null) {
                buffer.close();
            }
        }
    }

    public final void sendModeValue(int mode) {
        PacketBuffer buffer = null;
        try {
            buffer = createPacket(LOST_IDS[7]);
            buffer.getOutput().writeInt(mode);
            this.connection.send(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (buffer != null) {
                buffer.close();
            }
        }
    }

    public final void sendIndexedInt(int value) {
        PacketBuffer buffer = null;
        try {
            buffer = createPacket(LOST_IDS[8]);
            buffer.getOutput().writeInt(value);
            this.connection.send(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (buffer != null) {
                buffer.close();
            }
        }
    }

    public final void sendParsedNumber(int value) {
        PacketBuffer buffer = null;
        try {
            buffer = createPacket(LOST_IDS[9]);
            buffer.getOutput().writeInt(value);
            this.connection.send(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (buffer != null) {
                buffer.close();
            }
        }
    }

    /**
     * Opens a buffer under outer id constants[2] and writes type as the sub-id. It returns null
     * when that write fails.
     */
    private static PacketBuffer createPacket(byte type) {
        try {
            PacketBuffer buffer = new PacketBuffer((byte) constants[2]);
            buffer.getOutput().writeByte(type);
            return buffer;
        } catch (Exception e) {
            return null;
        }
    }

    public final void sendByteAndText(byte b, String s) {
        PacketBuffer buffer = null;

        try {
            buffer = new PacketBuffer((byte) constants[144]);
            buffer.getOutput().writeByte(b);
            buffer.getOutput().writeUTF(s);
            connection.send(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            buffer.close();
        }
    }

    public final void sendByteWithCode(byte b) {
        PacketBuffer buffer = null;

        try {
            // The payload has a fixed selector byte constants[15] before b. The header is
            // createPacketWithType's, not createPacket's as in sendIdAndType.
            buffer = createPacketWithType((byte) constants[145]);
            buffer.getOutput().writeByte(constants[15]);
            buffer.getOutput().writeByte(b);
            connection.send(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            buffer.close();
        }
    }

    public final void sendItem(TimerNode n) {
        // Calls update on the renderer, then sends the one node's index as a byte.
        ActionController2.renderer.update();
        PacketBuffer buffer = null;

        try {
            buffer = new PacketBuffer((byte) constants[57]);
            buffer.getOutput().writeByte(n.index);
            connection.send(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            buffer.close();
        }
    }

    public final void sendMarkerAndShort(short s) {
        PacketBuffer buffer = null;

        try {
            buffer = new PacketBuffer((byte) constants[149]);
            // Id constants[149] with a leading 1 (constants[9]). sendSlotSelection uses the same
            // id with a leading 2 (constants[11]), so this first byte tells the two apart.
            buffer.getOutput().writeByte(constants[9]);
            buffer.getOutput().writeShort(s);
            connection.send(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            buffer.close();
        }
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    public final void sendInt2(int i) {
        PacketBuffer buffer = null;

        try {
            buffer = createPacketWithType((byte) constants[125]);
            buffer.getOutput().writeInt(i);
            connection.send(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            buffer.close();
        }
    }

    public final void sendBoolean(boolean b) {
        PacketBuffer buffer = null;

        try {
            buffer = createPacket((byte) constants[95]);
            // writeBoolean puts out a single byte, 1 for true and 0 for false.
            buffer.getOutput().writeBoolean(b);
            connection.send(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            buffer.close();
        }
    }

    public final void sendEmptyMessage2() {
        PacketBuffer buffer = null;

        try {
            buffer = createPacketWithType((byte) constants[127]);
            connection.send(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            buffer.close();
        }
    }

    private static boolean isEqual(int first, int second) {
        // byte arguments such as sendEvent's eventType widen to int before the comparison.
        return first == second;
    }

    public final void sendIntMessage(int message) {
        // Sub-id constants[53] under createPacket. sendIntPair uses the same number under
        // createPacketWithType.
        byte type = (byte) constants[53];
        PacketBuffer buffer = null;

        try {
            buffer = createPacket(type);
            buffer.getOutput().writeInt(message);
            connection.send(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            buffer.close();
        }

    }


    public final void sendIntPacket(int v) {
        byte type = (byte) constants[132];
        PacketBuffer buffer = null;

        try {
            buffer = new PacketBuffer(type);
            buffer.getOutput().writeInt(v);
            connection.send(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            buffer.close();
        }
    }

    /**
     * Opens a buffer under outer id constants[1] and writes type as the sub-id. sendStringAndBytes
     * and sendStringOnly build this same prefix by hand.
     */
    private static PacketBuffer createPacketWithType(byte type) {
        try {
            PacketBuffer buffer = new PacketBuffer((byte) constants[1]);
            buffer.getOutput().writeByte(type);
            return buffer;
        } catch (Exception e) {
            return null;
        }
    }

    public final void sendPaddedTextAndByte(String first, String second, byte value) {
        PacketBuffer buffer = null;
        byte type = (byte) constants[104];
        // both texts are joined by a one-character separator
        char[] separator = new char[constants[9]];
        // The separator is one char taken from constants[142]. Example: "ab" and "cd" become the
        // five-char text "ab", then the separator, then "cd".
        separator[constants[5]] = (char) constants[142];
        String combined = first + new String(separator) + second;

        // Each way out closes the buffer once. An Exception closes it and returns without a trace,
        // an Error closes it and is rethrown, and success closes it after the try.
        try {
            buffer = new PacketBuffer(type);
            buffer.getOutput().writeUTF(combined);
            buffer.getOutput().writeByte(value);
            this.connection.send(buffer);
        } catch (Exception e) {
            buffer.close();
            return;
        } catch (final Throwable e) {
            buffer.close();
            throw e;
        }
        buffer.close();
    }

	private int deadline;

	/**
	 * Sends a single int value.
	 * @param i
	 */
	public final void sendInt4(int i) {
		PacketBuffer packetBuffer = null;
		try {
			// Same createPacket sub-id as sendPing3, with an int added.
			packetBuffer = createPacket((byte) constants[88]);
			packetBuffer.getOutput().writeInt(i);
			// send it along
			connection.send(packetBuffer);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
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
			packetBuffer = createPacket((byte) constants[118]);
			// WorldView.textCode is read when the call runs and goes out as one byte before the
			// text.
			packetBuffer.getOutput().writeByte(WorldView.textCode);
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
			packetBuffer = createPacket((byte) constants[20]);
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
	public final void sendEvent(byte eventType, TimerNode target, TimerNode other, TimerNode[] players) {
		// reset inside renderer
		ActionController2.renderer.reset();
		PacketBuffer packetBuffer = null;
		try {
			packetBuffer = new PacketBuffer((byte) constants[147]);
			// The payload depends on eventType. 0 writes target, other and each non-null player; 1
			// writes other and the players; 2 or 3 writes other only; any other type sends the
			// type byte alone.
			packetBuffer.getOutput().writeByte(eventType);
			// now check event type
			if(isZero(eventType)) {
				// write targets
				packetBuffer.getOutput().writeByte(target.index);
				// For type 0 both target and other must be non-null. A null one throws into the
				// catch, and then nothing is sent.
				packetBuffer.getOutput().writeByte(other.index);
				// Players go out as index bytes with no count before them.
				for(int k = constants[5]; isLessThan(k,players.length); k++) {
					if(isNonNull(players[k]))
						packetBuffer.getOutput().writeByte(players[k].index);
				}
			} else if(isEqual(eventType, constants[9])) {
				// only the second entity, skip the target
				packetBuffer.getOutput().writeByte(other.index);
				// write targets
				for(int k = constants[5]; isLessThan(k,players.length); k++) {
					if(isNonNull(players[k]))
						packetBuffer.getOutput().writeByte(players[k].index);
				}
			} else if(!notEqual(eventType,constants[11]) || isEqual(eventType,constants[13])) {
				// !notEqual(eventType, constants[11]) is eventType == 2, so with constants[13]
				// this branch covers types 2 and 3.
				packetBuffer.getOutput().writeByte(other.index);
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
			// Sub-id constants[107] under createPacket. The key text comes before the value text.
			packetBuffer = createPacket((byte) constants[107]);
			// write kv pair
			packetBuffer.getOutput().writeUTF(key);
			packetBuffer.getOutput().writeUTF(value);
			connection.send(packetBuffer);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packetBuffer.close();
		}
	}
	
	
	/**
	 * Fills all 152 slots once, from literal arithmetic and string lengths, so the table is the
	 * same on every run.
	 */
	private static void initConstants() {
		// The size must cover the highest index any method reads, constants[151] in sendCodeByte.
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
		// constants[9], constants[11] and constants[13] are the lengths of one-, two- and
		// three-space strings: 1, 2 and 3. Methods such as sendEvent and sendLists compare against
		// them as small type numbers.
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
		// -1, the value sendLists writes for an empty slot in its second list.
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
	public final void sendIntPacketC(int i) {
		PacketBuffer packetBuffer = null;
		try {
			// One int under id constants[59], given directly to the buffer.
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

    /**
     * Taken once when the instance is built. A later change to what Channel.getInstance returns
     * is not seen here.
     */
    private int code;

    public final void sendPing() {
        PacketBuffer packet = null;
        try {
            // Header-only under createPacket sub-id constants[99].
            packet = createPacket((byte) constants[99]);
            connection.send(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    public final void sendAttackTargets(TimerNode node, TimerNode[] nodes) {
        // Resets the renderer before the buffer is built, as sendItemBytes and sendItemList also
        // do.
        ActionController2.renderer.reset();

        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte) constants[16]);
            // The chosen node's index goes first, then the qualifying nodes' indices with no
            // count.
            packet.getOutput().writeByte(node.index);

            // A node is left out when it is null or when its scene.kind equals constants[136],
            // constants[137] or constants[138]. Here notEqual is simply the third of those tests.
            for (int counter = constants[5]; isLessThan(counter, nodes.length); counter++) {
                // Only nodes whose root kind passes the kind checks are written
                if (isNonNull(nodes[counter]) && (!isEqual(nodes[counter].scene.kind, constants[136])
                        && !isEqual(nodes[counter].scene.kind, constants[137])
                        && notEqual(nodes[counter].scene.kind, constants[138]))) {
                    packet.getOutput().writeByte(nodes[counter].index);
                }
            }
            connection.send(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    public final void sendStatusRequest() {
        PacketBuffer packet = null;
        try {
            // Header-only under createPacketWithType sub-id constants[119]. sendIntCode uses the
            // same number under createPacket and adds an int.
            packet = createPacketWithType((byte) constants[119]);
            connection.send(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    public final void sendSlotSelection(int id) {
        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte) constants[149]);
            // The leading 2 (constants[11]) tells this message apart from sendMarkerAndShort,
            // which shares id constants[149]. The id then follows as a short.
            packet.getOutput().writeByte(constants[11]);
            packet.getOutput().writeShort(id);
            connection.send(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    public final void sendQuery() {
        PacketBuffer packet = null;
        try {
            // Header-only under createPacket sub-id constants[94]. sendThreeBytes uses the same
            // number under createPacketWithType.
            packet = createPacket((byte) constants[94]);
            connection.send(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    public final void sendLevel(int level) {
        PacketBuffer packet = null;
        try {
            packet = createPacketWithType((byte) constants[112]);
            packet.getOutput().writeInt(level);
            connection.send(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    public final void sendIdB(int clientIdentifier) {
        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte) constants[133]);
            packet.getOutput().writeInt(clientIdentifier);
            connection.send(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    public final void sendUtfMessage(String message) {
        PacketBuffer packet = null;
        try {
            packet = createPacket((byte) constants[100]);
            packet.getOutput().writeUTF(message);
            connection.send(packet);
        } catch (Exception ex2) {
            ex2.printStackTrace();
        } finally {
            packet.close();
        }
    }

    public final void sendChatMessage(String message) {
        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte) constants[83]);
            packet.getOutput().writeUTF(message);
            connection.send(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    public final void sendPlayerState() {
        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte) constants[93]);
            // Reads mode2 from the shared AnimatedSprite3 when the call runs and sends it as one
            // byte.
            packet.getOutput().writeByte(AnimatedSprite3.getInstance().mode2);
            connection.send(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    public final void sendByte2(int mode3) {
        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte) constants[14]);
            packet.getOutput().writeByte(mode3);
            connection.send(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    public final void sendDisconnect() {
        PacketBuffer packet = null;
        try {
            packet = createPacketWithType((byte) constants[114]);
            connection.send(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    public final void sendSlotItem(int slot, int clientIdentifier) {
        PacketBuffer packet = null;
        try {
            packet = createPacket((byte) constants[24]);
            packet.getOutput().writeShort(slot);
            // A short slot and then a byte, under the createPacket sub-id that sendId also uses.
            packet.getOutput().writeByte(clientIdentifier);
            connection.send(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    public final void sendExpValue(int clientIdentifier) {
        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte) constants[82]);
            packet.getOutput().writeInt(clientIdentifier);
            connection.send(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    public final void sendClose() {
        PacketBuffer packet = null;
        try {
            packet = createPacketWithType((byte) constants[80]);
            connection.send(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    public final void sendItemBytes(TimerNode[] itemBytes) {
        ActionController2.renderer.reset();

        PacketBuffer packet = null;
        try {
            // Id constants[148] followed by the indices of the non-null entries. sendItemList
            // writes the same layout under id constants[54].
            packet = new PacketBuffer((byte) constants[148]);
            for (int counter = constants[5]; isLessThan(counter, itemBytes.length); counter++) {
                if (isNonNull(itemBytes[counter])) {
                    packet.getOutput().writeByte(itemBytes[counter].index);
                }
            }

            connection.send(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    public final void sendLoggedShort(int clientIdentifier) {
        // Logs on every call, unlike sendFourBytes, which checks ConsoleLog.enabled first.
        ConsoleLog.log(String.valueOf(new StringBuilder().append(ConfigSync.stringTable[constants[40]])
                .append(clientIdentifier)));
        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte) constants[41]);
            // The int goes out as a short under id constants[41], so only its low 16 bits travel.
            packet.getOutput().writeShort(clientIdentifier);
            connection.send(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    private static boolean isNonNull(Object obj) {
        return obj != null;
    }

    public final void sendStringInt(String s, int clientIdentifier) {
        PacketBuffer packet = null;
        try {
            packet = createPacketWithType((byte) constants[111]);
            // The int comes first and the text second, the reverse of the parameter order.
            packet.getOutput().writeInt(clientIdentifier);
            packet.getOutput().writeUTF(s);
            connection.send(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    public final void sendIntValue4(int clientIdentifier) {
        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte) constants[60]);
            packet.getOutput().writeInt(clientIdentifier);
            connection.send(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    public final void sendItemList(TimerNode[] itemList) {
        ActionController2.renderer.reset();

        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte) constants[54]);
            for (int counter = constants[5]; isLessThan(counter, itemList.length); counter++) {
                if (isNonNull(itemList[counter])) {
                    packet.getOutput().writeByte(itemList[counter].index);
                }
            }

            connection.send(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /** Opens the connection to the server; false, and the game goes on offline, when none answers. */
    public final boolean connect() {
        // Hands the result of the shared channel's connect straight back to the caller.
        return connection.connect();
    }

    public final void sendLogin() {
        PacketBuffer packet = null;
        try {
            packet = createPacketWithType((byte) constants[79]);
            connection.send(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    public final void sendByteValue2(int mode3) {
        PacketBuffer packet = null;
        try {
            // Sub-id constants[49] under createPacket with one byte. sendIntMessageB uses the same
            // number under createPacketWithType and writes an int.
            packet = createPacket((byte) constants[49]);
            packet.getOutput().writeByte(mode3);
            connection.send(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    public static PacketSender getInstance() {
        // The first call makes the sender, and with it its Channel. Every later call returns that
        // same object.
        if (isNull(instance)) {
            instance = new PacketSender();
        }
        return instance;
    }

    public final void sendEmpty() {
        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte) constants[65]);
            connection.send(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    public final void sendNameAlt(String id) {
        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte) constants[76]);
            packet.getOutput().writeUTF(id);
            connection.send(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }


    public final void sendTwoBytes(final int byte1, final int byte2) {
        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte)constants[25]);
            packet.getOutput().writeByte(byte1);
            packet.getOutput().writeByte(byte2);
            this.connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
        return;
    }

    public final void sendNamedData(final String name, final byte[] data, final byte flag) {
        PacketBuffer packet = null;
        try {
            packet = createPacket((byte)constants[108]);
            packet.getOutput().writeUTF(name);
            // The length before the raw bytes tells the reader where the data ends and the flag
            // starts. Example: three data bytes give the name text, 00 00 00 03, the three bytes
            // and then the flag byte.
            packet.getOutput().writeInt(data.length);
            packet.getOutput().write(data);
            // write(int) sends only the low 8 bits of the flag.
            packet.getOutput().write(flag);
            this.connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
        return;
    }

    public final void sendByteValue3(final int value) {
        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte)constants[61]);
            packet.getOutput().writeByte(value);
            this.connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
        return;
    }

    public final void sendHeader() {
        PacketBuffer packet = null;
        try {
            // Header-only under createPacketWithType sub-id constants[128].
            packet = createPacketWithType((byte)constants[128]);
            this.connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
        return;
    }

    public final void sendSignal3() {
        PacketBuffer packet = null;
        try {
            packet = createPacket((byte)constants[51]);
            this.connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
        return;
    }

    public final void sendThreeStrings(final String str1, final String str2, final String str3) {
        try {
            // Three texts under id constants[19], the id that sendShortAndText also uses.
            final PacketBuffer packet = new PacketBuffer((byte)constants[19]);
            packet.getOutput().writeUTF(str1);
            packet.getOutput().writeUTF(str2);
            packet.getOutput().writeUTF(str3);
            this.connection.send(packet);
            packet.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes off the piece the player wears of the kind (AnimatedSprite3.sprites), before Dispatcher
     * works on it: the piece's use goes out as sendCheckedByte's message (its own message is lost;
     * a guess), with the worn slot.
     */
    public final void reset(final int kind) {
        TimerNode[] worn = AnimatedSprite3.getInstance().sprites;
        // Stops at the first worn piece whose scene.kind matches; when none matches, nothing is
        // sent. The message has the same id and slot byte as sendCheckedByte, but none of its
        // follow-up.
        for (int slot = 0; slot < worn.length; slot++) {
            // A null piece or a piece with a null scene is passed over, not treated as an error.
            if (worn[slot] != null && worn[slot].scene != null && worn[slot].scene.kind == kind) {
                PacketBuffer packet = null;
                try {
                    packet = new PacketBuffer((byte)constants[32]);
                    packet.getOutput().writeByte(slot);
                    this.connection.send(packet);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (packet != null) {
                        packet.close();
                    }
                }
                return;
            }
        }
    }

    public final void sendCheckedByte(final int index) {
        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte)constants[32]);
            packet.getOutput().writeByte(index);
            this.connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
        // Runs after the send attempt, whether or not it worked. When the entry at index exists
        // and its scene.type equals constants[33], the Registry is refreshed and DebugLog gets a
        // text of constants[5] chars. This check sits outside the try, so an index outside entries
        // throws out of the method.
        if (isNotNull(AnimatedSprite3.getInstance().entries[index]) && isEqual(AnimatedSprite3.getInstance().entries[index].scene.type, constants[33])) {
            Registry.getInstance().refresh();
            DebugLog.setMessage(new String(new char[constants[5]]));
        }
    }

    public final void sendIntValueB(final int value) {
        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte)constants[84]);
            packet.getOutput().writeInt(value);
            this.connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
        return;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    public final void sendIntCode(final int value) {
        PacketBuffer packet = null;
        try {
            // Sub-id constants[119] under createPacket, followed by the int.
            packet = createPacket((byte)constants[119]);
            packet.getOutput().writeInt(value);
            this.connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
        return;
    }

    public final void sendString4(final String msg) {
        PacketBuffer packet = null;
        try {
            packet = createPacketWithType((byte)constants[121]);
            packet.getOutput().writeUTF(msg);
            this.connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
        return;
    }

    public final void sendMarker() {
        PacketBuffer packet = null;
        try {
            packet = createPacketWithType((byte)constants[78]);
            this.connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
        return;
    }

    public final void sendStringAlt(final String msg) {
        PacketBuffer packet = null;
        try {
            packet = createPacketWithType((byte)constants[77]);
            packet.getOutput().writeUTF(msg);
            this.connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
        return;
    }

    public final void sendGroup(final TimerNode node, final TimerNode[] array) {
        ActionController2.renderer.reset();
        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte)constants[139]);
            packet.getOutput().writeByte(node.index);
            int count = constants[5];
            for (int i = constants[5]; isLess(i, array.length); ++i) {
                // Only non-null entries whose scene.category equals constants[140] are written and
                // counted.
                if (isNotNull(array[i]) && isEqual(array[i].scene.category, constants[140])) {
                    packet.getOutput().writeByte(array[i].index);
                    ++count;
                }
            }
            // The message is sent only when at least constants[56] entries qualified. Example:
            // three qualifying entries go out only if constants[56] is 3 or less; otherwise a
            // notice is shown instead. finally closes the buffer in both cases.
            if (isAtLeast(count, constants[56])) {
                this.connection.send(packet);
            }
            else {
                ActionController2.showNotice(TextConstants.constantString31);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
    }

    public final void sendByteSignal(final int value, final int marker) {
        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte)constants[39]);
            packet.getOutput().writeByte(value);
            packet.getOutput().writeByte(marker);
            this.connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
        return;
    }

    public final void sendThreeBytes(final int b1, final int b2, final int b3) {
        PacketBuffer packet = null;
        try {
            // Three bytes under createPacketWithType sub-id constants[94], in argument order.
            packet = createPacketWithType((byte)constants[94]);
            packet.getOutput().writeByte(b1);
            packet.getOutput().writeByte(b2);
            packet.getOutput().writeByte(b3);
            this.connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
        return;
    }

    public final void sendPosition(final int x, final int y) {
        try {
            // !isZero(x - counter) means x differs from the last x sent. Example: after (10, 5)
            // has been sent, (10, 5) sends nothing and (11, 5) sends.
            if (!isZero(x - this.counter) || isNonZero(y - this.counter2)) {
                // Id constants[9] is given directly. x and y each go out as a short, so only their
                // low 16 bits travel.
                final PacketBuffer packet = new PacketBuffer((byte)constants[9]);
                packet.getOutput().writeShort(x);
                packet.getOutput().writeShort(y);
                // The remembered pair is updated before the send, so a send that throws still
                // counts as sent for the next comparison.
                this.counter = x;
                this.counter2 = y;
                this.connection.send(packet);
                packet.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void sendIntegerValue(final int value) {
        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte)constants[85]);
            packet.getOutput().writeInt(value);
            this.connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
        return;
    }

    public final void sendByteMessage(final int magic) {
        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte)constants[30]);
            packet.getOutput().writeByte(magic);
            this.connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
        return;
    }

    public final void sendIntMessageB(final int value) {
        PacketBuffer packet = null;
        try {
            packet = createPacketWithType((byte)constants[49]);
            packet.getOutput().writeInt(value);
            this.connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
        return;
    }

    public final void sendRandomByte() {
        PacketBuffer packet = null;
        try {
            packet = createPacketWithType((byte)constants[134]);
            // nextInt(constants[135]) picks a number from 0 up to constants[135] minus one, which
            // then goes out as one byte. A bound that is not positive throws
            // IllegalArgumentException into the catch.
            packet.getOutput().writeByte(PacketSender.random.nextInt(constants[135]));
            this.connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The buffer is closed only if it was made.
            if (isNotNull(packet)) {
                packet.close();
            }
        }
        return;
    }}
