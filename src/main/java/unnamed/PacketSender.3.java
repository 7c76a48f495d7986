package unnamed;

/**
 * Each send method builds one PacketBuffer from a type byte taken from constants, writes its
 * fields through getOutput() in the order shown, sends it on the shared Channel and closes it.
 * That field order is the packet layout. Failures are caught here and printed, never rethrown, so
 * callers get no signal that a send failed.
 */
public final class PacketSender
{
	private Channel connection = Channel.getInstance();
	private int counter, counter2;
	private static int[] constants;

	public final void sendInt(int int1) {
		PacketBuffer packetbuffer = null;
		try {
			// The cast to byte keeps only the low eight bits of the int, so a constant of 300
			// would become 44. Every type constant must therefore fit in one byte.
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

	public final void sendIntAndItems(int int1, Entity aentity[]) {
		PacketBuffer packetbuffer = null;
		try {
			packetbuffer = new PacketBuffer((byte) constants[66]);
			packetbuffer.getOutput().writeInt(int1);
			// The count byte must equal the number of entries that follow, so this pass and the
			// write pass below must skip exactly the same null slots. With slots [a, null, b],
			// both loops see two entries, and the count is constants[5] plus 2.
			int amount = constants[5];
			for (int index = constants[5]; lessThan(index, aentity.length); index++) {
				if (!(isNotNull(aentity[index]))) {
					continue;
				}
				amount++;
			}

			// The count goes before the entries so the reader knows how many tick bytes to take.
			// Moving it after the loop would break that layout.
			packetbuffer.getOutput().writeByte(amount);
			for (int j = constants[5]; lessThan(j, aentity.length); j++) {
				if (!(isNotNull(aentity[j]))) {
					continue;
				}

				packetbuffer.getOutput().writeByte(aentity[j].ticks);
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
	 * Returns a buffer of type constants[0] whose first payload byte is b. If building it throws,
	 * this returns null rather than an exception, so callers must check the result.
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
			// The byte written here is constants[5], not int1.
			packetbuffer.getOutput().writeByte(constants[5]);
			connection.send(packetbuffer);
		} catch (Exception exception2) {
			exception2.printStackTrace();
		} finally {
			packetbuffer.close();
		}
	}

	public final void sendTwoBytes2(int b1, int b2) {
		// Failures here return silently and nothing is printed, unlike the other send methods.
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
		return (obj == null);
	}

	public final void sendUtf2(String s) {
		PacketBuffer packetbuffer = null;
		try {
			packetbuffer = createCommand((byte) constants[90]);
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
			packetbuffer = createCommand((byte) constants[110]);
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
			packetbuffer = createCommand((byte) constants[130]);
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
			packetbuffer = new PacketBuffer((byte) constants[104]);
			packetbuffer.getOutput().writeUTF(string);
			connection.send(packetbuffer);
		} catch (Exception exception2) {
			exception2.printStackTrace();
		} finally {
			packetbuffer.close();
		}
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
			// Seven UTF strings are written in argument order, s1 first. Swapping arguments at a
			// call site changes the packet, with no error raised.
			PacketBuffer packetbuffer = new PacketBuffer((byte) constants[146]);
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

	public final void sendItemAndList(Entity item, Entity itemArray[], boolean flag) {
		// The renderer is updated before the packet is built and before any early failure, so it
		// runs even when the send fails.
		ActionController2.renderer.update();
		PacketBuffer buffer = null;

		try {
			buffer = new PacketBuffer((byte)constants[55]);
			buffer.getOutput().writeBoolean(flag);
			buffer.getOutput().writeByte(item.ticks);

			// No count is written for this list, unlike sendIntAndItems. The ticks of the non-null
			// entries run to the end of the packet. A null item or itemArray throws inside the
			// try, so the error is printed and nothing is sent.
			for(int index = constants[5]; lessThan(index, itemArray.length); ++index) {
				if(isNotNull(itemArray[index])) {
					buffer.getOutput().writeByte(itemArray[index].ticks);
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
			packetbuffer = createCommand((byte) constants[88]);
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
			packetbuffer.getOutput().writeByte(constants[23]);
			packetbuffer.getOutput().writeUTF(s);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Sent even when writing the payload failed.
		this.connection.send(packetbuffer);

	}

	public final void sendByteValue(int val) {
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

	public final void sendIntFlag(int val) {
		PacketBuffer packetbuffer = null;
		try {
			packetbuffer = createCommand((byte) constants[52]);
			packetbuffer.getOutput().writeInt(val);
			connection.send(packetbuffer);
		} catch (Exception exception2) {
			exception2.printStackTrace();
		} finally {
			packetbuffer.close();
		}
	}
}
