package unnamed;

/**
 * Each public method builds one packet under a fixed id taken from constants, writes its payload,
 * and sends it through the shared Connection2 instance. Exceptions are printed and not rethrown,
 * except in sendEmptyCommand.
 */
public final class PacketSender2 {

	private int mode;
	// main client object
	private Connection2 connection = Connection2.getInstance();
	// constants
	private static int[] constants;

	/**
	 * Send a prefixed packet without payload
	 */
	public final void sendEmpty() {

		// The body holds only the type byte that createBuffer writes under the prefix id.
		DataStreamHolder packet = null;

		try {
			// create prefixed packet with the given id
			packet = createBuffer((byte) constants[97]);
			// send
			connection.send(packet);
		} catch (Exception e) {
			// handle possible exceptions
			e.printStackTrace();
		} finally {
			// ensure packet is closed
			packet.close();
		}

	}

	/**
	 * Send a flag, one timer and a list of timers
	 * 
	 * @param isChecked
	 *            flag written first
	 * @param timerX
	 *            first timer object
	 * @param timerY
	 *            further timer objects
	 */
	public final void sendSelection(TimeTracker timerX, TimeTracker[] timerY,
			boolean isChecked) {
		// The request timer is reset before the packet is built, so it is reset even when building
		// or sending fails.
		GameCanvas.requestTimer.reset();

		DataStreamHolder packet = null;

		try {
			// create buffer (with given packet id)
			packet = new DataStreamHolder((byte) constants[55]);
			// write binary options/ state
			packet.getDataOutput().writeBoolean(isChecked);
			// write count of the first timer
			packet.getDataOutput().writeByte(timerX.count);
			// loop over the other timers
			for (int i = constants[5]; isLess(i, timerY.length); i++) {

				// Null entries are skipped and no count is written first, so the number of bytes
				// equals the number of non-null timers.
				if (isNotNull(timerY[i])) {
					// write byte part of timer state
					packet.getDataOutput().writeByte(timerY[i].count);
				}

			}
			// send
			connection.send(packet);
			// report error
		} catch (Exception e) {
			// handle possible exceptions
			e.printStackTrace();
		} finally {
			// ensure packet is closed
			packet.close();
		}

	}

	/**
	 * Returns whether the object is null
	 */
	private static boolean isNull(Object object) {

		return object == null;
	}

	/**
	 * Just send a packet with id without payload
	 */
	public final void sendEmptyCommand() {

		// There is no try block here, so an exception from send reaches the caller and close is
		// skipped.
		DataStreamHolder packet;
		// create a packet with the given id
		packet = new DataStreamHolder((byte) constants[21]);
		// send
		connection.send(packet);
		// release
		packet.close();

	}

	public final void sendIntList(ItemList2 items) {

		DataStreamHolder packet = null;

		try {
			packet = new DataStreamHolder((byte) constants[98]);
			// number of integers will follow
			packet.getDataOutput().writeByte(items.size());

			for (int i = constants[5]; isLess(i, items.size()); i++) {

				// Every element must be a Sprite10. Any other type throws ClassCastException,
				// which is caught, and nothing is sent.
				Sprite10 item = (Sprite10) items.elementAt(i);
				// write integer
				packet.getDataOutput().writeInt(item.height3);
			}

			connection.send(packet);
		} catch (Exception e) {
			// handle possible exceptions
			e.printStackTrace();
		} finally {
			// ensure packet is closed
			packet.close();
		}
	}

	/**
	 * Send empty packet to server
	 */
	public final void sendVoid() {

		DataStreamHolder packet = null;

		try {
			// create packet with id
			packet = new DataStreamHolder((byte) constants[96]);
			// send
			connection.send(packet);
		} catch (Exception e) {
			// handle exceptions
			e.printStackTrace();
		} finally {
			// ensure packet to be closed
			packet.close();
		}

	}

	/**
	 * Send 2 bytes
	 * 
	 * @param b1
	 *            first byte
	 * @param b2
	 *            second byte
	 */
	public final void sendBytePair2(int b1, int b2) {

		DataStreamHolder packet = null;
		try {
			// create packet with the given id
			packet = new DataStreamHolder((byte) constants[39]);
			// write bytes
			packet.getDataOutput().writeByte(b1);
			// Both values keep only their low 8 bits, so 256 goes out as 0 and -1 as 255.
			packet.getDataOutput().writeByte(b2);
			// send
			connection.send(packet);
		} catch (Exception e) {
			// handle exceptions
			e.printStackTrace();
		} finally {
			// ensure packet to be closed
			packet.close();
		}

	}

	/**
	 * Send a packet built by createPacket2 without further payload
	 */
	public final void sendMarkerCode() {

		DataStreamHolder packet = null;
		// creat packet with the given id
		try {
			packet = createPacket2((byte) constants[80]);
			// send
			connection.send(packet);
		} catch (Exception e) {
			// handle exceptios
			e.printStackTrace();
		} finally {
			// ensure packet to be closed
			packet.close();
		}

	}

	/**
	 * Send a packet with a string
	 * 
	 * @param string
	 *            string to write
	 */

	public final void sendUtf(String string) {

		DataStreamHolder packet = null;
		try {
			// creat packet with the given id
			packet = new DataStreamHolder((byte) constants[103]);
			// write string
			packet.getDataOutput().writeUTF(string);
			// send
			connection.send(packet);
		} catch (Exception e) {
			// handle exceptios
			e.printStackTrace();
		} finally {
			// ensure packet to be closed
			packet.close();
		}

	}

	/**
	 * Send a packet built by createPacket2 without further payload
	 */

	public final void sendFlag() {

		DataStreamHolder packet = null;
		try {
			// creat packet with the given id
			packet = createPacket2((byte) constants[115]);
			// send
			connection.send(packet);
		} catch (Exception e) {
			// handle exceptions
			e.printStackTrace();
		} finally {
			// ensure packet is closed
			packet.close();
		}

	}

	/**
	 * Send the counts of all non-null timers
	 * 
	 * @param timers
	 *            timers to write
	 */
	public final void sendBytes(TimeTracker[] timers) {
		GameCanvas.requestTimer.reset();

		DataStreamHolder packet = null;

		try {
			// create default packet with id
			packet = new DataStreamHolder((byte) constants[148]);

			for (int i = constants[5]; isLess(i, timers.length); i++) {

				// Only non-null timers are written, one byte each with no leading count. writeByte
				// keeps the low 8 bits, so a count of 300 goes out as 44.
				if (isNotNull(timers[i])) {
					// write timers count
					packet.getDataOutput().writeByte(timers[i].count);

				}
			}
			// send packet
			connection.send(packet);
			// report error
		} catch (Exception e) {
			// print error
			e.printStackTrace();
		} finally {
			// free pack
			packet.close();
		}

	}

	/**
	 * Send a packet with a string
	 * 
	 * @param string
	 *            string to write
	 */

	public final void sendTextUtf(String string) {

		DataStreamHolder packet = null;
		try {
			// creat packet with the given id
			packet = new DataStreamHolder((byte) constants[101]);
			// write string
			packet.getDataOutput().writeUTF(string);
			// send
			connection.send(packet);
		} catch (Exception e1) {
			// handle exceptions
			e1.printStackTrace();
		} finally {
			// ensure packet to be closed
			packet.close();
		}

	}

	/**
	 * Send prefixed packet with an integer.
	 * 
	 * @param integer
	 */
	public final void sendInt4(int integer) {

		DataStreamHolder packet = null;

		try {

			// create prefixed packet with id
			packet = createBuffer((byte) constants[52]);
			// The body is the type byte followed by the int as four big-endian bytes, five bytes
			// in all.
			packet.getDataOutput().writeInt(integer);
			// send packet
			connection.send(packet);
			// report error
		} catch (Exception e) {
			// print error
			e.printStackTrace();
		} finally {
			// free pack
			packet.close();
		}

	}

	/**
	 * Send one timer and those timers whose state matches; shows a message
	 * instead when too few match
	 */
	public final void sendFilteredBytes(TimeTracker timer,
			TimeTracker[] timers) {
		GameCanvas.requestTimer.reset();

		DataStreamHolder packet = null;

		try {
			// create default packet with id
			packet = new DataStreamHolder((byte) constants[139]);
			// This first timer is always written, whatever its state.
			packet.getDataOutput().writeByte(timer.count);

			int count = constants[5];
			for (int i = constants[5]; isLess(i, timers.length); i++) {
				// An entry is written only when it is non-null and its state.type equals
				// constants[140].
				if (isNotNull(timers[i])
						&& isEqual(timers[i].state.type,
								constants[140])) {
					packet.getDataOutput().writeByte(timers[i].count);
					count++;
				}
			}

			// The packet is sent only when at least constants[56] timers matched. The leading
			// timer byte does not count toward this. Otherwise only the message is shown and the
			// built packet is dropped.
			if (isAtLeast(count, constants[56])) {
				// send packet
				connection.send(packet);
			} else {
				// not enough entries: show message instead
				GameCanvas
						.showMessage(StringConstants.stringField116);
			}

			// report error
		} catch (Exception e) {
			// print error
			e.printStackTrace();
		} finally {
			// free pack
			packet.close();
		}

	}

	/**
	 * Send two bytes and, if large enough, a short
	 * 
	 * @param var
	 * @param zero
	 * @param count
	 */
	public final void sendBytesAndShort(int var, int zero, int count) {
		GameCanvas.requestTimer.reset();

		DataStreamHolder packet = null;

		try {
			// create pack with the given id
			packet = new DataStreamHolder((byte) constants[35]);
			// write two bytes
			packet.getDataOutput().writeByte(var);
			packet.getDataOutput().writeByte(zero);
			// if number bigger than below, write short
			if (isGreater(count, constants[9])) {
				packet.getDataOutput().writeShort(count);
			}
			// send
			connection.send(packet);

		} catch (Exception e) {
			// handle exceptions
			e.printStackTrace();
		} finally {
			// ensure packet to be closed
			packet.close();
		}

	}

	/**
	 * Send a packet with a short
	 * 
	 * @param i
	 *            short to write
	 */
	public final void sendShort2(int i) {

		DataStreamHolder packet = null;

		try {
			// create packet with the given id
			packet = new DataStreamHolder((byte) constants[36]);
			// write short
			packet.getDataOutput().writeShort(i);
			// send packet
			connection.send(packet);
			// print error
		} catch (Exception e) {
			// print error
			e.printStackTrace();
		} finally {
			// free pack
			packet.close();
		}

	}

	/**
	 * Creates a prefix packet, writes packetType into it and returns it
	 * 
	 * @param packetType
	 *            packet id
	 * @return Packet object, or null on error
	 */
	private static DataStreamHolder createBuffer(byte packetType) {
		// The packet carries the prefix id constants[2], and the real type goes in as its first
		// payload byte. Returns null if writing that byte throws.
		DataStreamHolder packet;
		try {
			// create a new packet with the prefix ID
			packet = new DataStreamHolder((byte) constants[2]);
			// write packetType
			packet.getDataOutput().writeByte(packetType);
			// return packet
			return packet;
		} catch (Exception ex) {
			return null;
		}
	}

	/**
	 * Send a packet with a type byte and a tag string
	 * 
	 * @param tag
	 *            tag to write
	 */
	public final void sendTagged(String tag) {

		// create a packet with the given id
		DataStreamHolder packet = new DataStreamHolder((byte) constants[1]);

		// If a write throws, the partly filled packet is still sent. The return keeps it from
		// being sent a second time.
		try {
			// write tag type
			packet.getDataOutput().writeByte(constants[23]);

			// write string
			packet.getDataOutput().writeUTF(tag);

		} catch (Exception e) {
			// handle exceptions
			e.printStackTrace();
			// send what was written
			connection.send(packet);
			return;
		}
		// send packet
		connection.send(packet);

	}

	/**
	 * Send a packet with an integer
	 * 
	 * @param integer
	 *            integer to write
	 */

	public final void sendIntAlt2(int integer) {

		DataStreamHolder packet = null;

		try {
			packet = new DataStreamHolder((byte) constants[84]);
			packet.getDataOutput().writeInt(integer);
			connection.send(packet);

		} catch (Exception e) {
			// handle exceptions
			e.printStackTrace();
		} finally {
			// ensure packet to be closed
			packet.close();
		}
	}

	/**
	 * Send a packet with an integer
	 * 
	 * @param integer
	 *            integer to write
	 */
	public final void sendIntValue(int integer) {

		DataStreamHolder packet = null;

		try {
			packet = new DataStreamHolder((byte) constants[59]);
			packet.getDataOutput().writeInt(integer);
			connection.send(packet);

		} catch (Exception e) {
			// handle exceptions
			e.printStackTrace();
		} finally {
			// ensure packet to be closed
			packet.close();
		}

	}

	/**
	 * The seven strings go out in parameter order a to g, each with its own two-byte length
	 * prefix.
	 */
	public final void sendStrings(String a, String b, String c, String d,
			String e, String f, String g) {

		DataStreamHolder packet;

		try {
			packet = new DataStreamHolder((byte) constants[146]);
			packet.getDataOutput().writeUTF(a);
			packet.getDataOutput().writeUTF(b);
			packet.getDataOutput().writeUTF(c);
			packet.getDataOutput().writeUTF(d);
			packet.getDataOutput().writeUTF(e);
			packet.getDataOutput().writeUTF(f);
			packet.getDataOutput().writeUTF(g);
			connection.send(packet);
			// Close runs only after a successful send. On an exception the method returns without
			// closing.
			packet.close();
		} catch (Exception e1) {
			e1.printStackTrace();
			return;
		}
	}

}
