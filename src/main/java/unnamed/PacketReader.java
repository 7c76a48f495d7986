/*
 * Reads framed packets from a Channel's input stream in a loop on its own thread, passing bytes
 * through Connection2.decodeByte when the channel is encrypted. Each finished payload becomes a
 * PacketBuffer that goes to the channel's handler, except the key-table packet type, which
 * rebuilds the channel's key table here. Byte counters and a status string on the channel are
 * updated as data arrives. Any exception while the channel is running disconnects the socket and
 * notifies the handler.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

public final class PacketReader implements Runnable {
	private static int[] constants;
	private Channel s;

	@Override
	public final void run() {
		try {
			while (isNonZero(this.s.running ? 1 : 0)) {
				byte packetId = s.input.readByte();
				if (isNonZero(Connection2.isEncrypted(s) ? 1 : 0)) {
					packetId = Connection2.decodeByte(this.s, packetId);
				}
				int len;
				// An id equal to constants[0] marks the extended header form.
				if (isEqual(packetId, constants[0])) {
					// extended header: real packet id followed by a four-byte length
					packetId = s.input.readByte();
					if (isNonZero(Connection2.isEncrypted(s) ? 1 : 0)) {
						packetId = Connection2.decodeByte(this.s, packetId);
					}

					final byte len1 = Connection2.decodeByte(this.s, s.input.readByte());
					final int len2 = Connection2.decodeByte(this.s, s.input.readByte());
					final int len3 = Connection2.decodeByte(this.s, s.input.readByte());
					final int len4 = Connection2.decodeByte(this.s, s.input.readByte());
					// Assembles a big-endian 32-bit length; for example, bytes 0,0,1,0 give 256,
					// and a first byte of 128 or more makes it negative.
					len = ((len1 & constants[1]) << constants[2] | (len2 & constants[1]) << constants[3] | (len3 & constants[1]) << constants[4] | (len4 & constants[1]));
				}
				else if (isNonZero(Connection2.isEncrypted(s) ? 1 : 0)) {
					final byte len1 = s.input.readByte();
					final int len2 = s.input.readByte();
					// Two decoded bytes form a big-endian 16-bit length, high byte first.
					len = ((Connection2.decodeByte(this.s, len1) & constants[1]) << constants[4] | Connection2.decodeByte(this.s, (byte) len2) & constants[1]);
				}
				else {
					// Unencrypted short header: a plain big-endian length from 0 to 65535.
					len = s.input.readUnsignedShort();
				}
				// Negative lengths are rejected; a length of 0 passes and yields an empty payload.
				if (isLessThan(len, constants[5])) {
					throw new IOException("Invalid packet length: " + len);
				}
				// the buffer grows as the payload arrives instead of being sized up front
				byte[] data = new byte[Math.min(len, constants[8] * constants[8])];
				int retrieved = constants[5];
				int count;
				// For len 3,000,000 the buffer starts at 1,048,576 (1024 * 1024), doubles to
				// 2,097,152, then caps at 3,000,000.
				while (isLessThan(retrieved, len)) {
					if (isEqual(retrieved, data.length)) {
						data = Arrays.copyOf(data, (int) Math.min((long) len, (long) data.length * 2L));
					}
					// read returns -1 at end of stream; the loop stops and the check below throws
					// EOFException.
					if (!isNotEqual(count = s.input.read(data, retrieved, data.length - retrieved), constants[6])) {
						break;
					}
					retrieved += count;
					// The first chunk of each packet adds 5 on top of the bytes received.
					s.bytesRead += count + (isEqual(retrieved, count) ? constants[7] : constants[5]);
					final int total = s.bytesRead + s.baseOffset;
					// total / 1024 gives whole units and total % 1024 / 102 a single following
					// digit; for example, 2600 gives 2 and 5.
					s.lastMessage = new StringBuilder().append(total / constants[8]).append(ConfigSync.stringTable[constants[9]]).append(total % constants[8] / constants[10]).append(ConfigSync.stringTable[constants[11]]).toString();
				}
				if (isLessThan(retrieved, len)) {
					throw new EOFException();
				}

				if (isNonZero(Connection2.isEncrypted(s) ? 1 : 0)) {
					// The payload is decoded only after all of it has arrived.
					for (int n = constants[5]; isLessThan(n, data.length); ++n) {
						data[n] = Connection2.decodeByte(this.s, data[n]);
					}
				}
				this.s.lastReceived = System.currentTimeMillis();
				final PacketBuffer buf = new PacketBuffer(packetId, data);
				// This packet type never reaches the handler.
				if (isEqual(buf.type, constants[12])) {
					this.readKeyTable(buf);
				}
				else {
					this.s.handler.handlePacket(buf);
				}
			}
		}
		catch (Exception ex) {
			// If running is already false, the exception is dropped without notifying anyone.
			if (isNonZero(s.running ? 1 : 0)) {
				if (isNotNull(s.socket)) {
					s.disconnect();
				}
				if (isNotNull(this.s.handler)) {
					// More than 500 ms after the channel's start time counts as a disconnect; a
					// failure at 500 ms or sooner is reported as an error.
					if (isPositive(compareLong(System.currentTimeMillis() - Connection2.getStartTime(this.s), 500L))) {
						s.handler.onDisconnect();
					}
					else {
						s.handler.onError();
					}
				}
			}
		}
	}

	private void readKeyTable(final PacketBuffer packet) {
		try {
			final byte len = packet.getInput().readByte();
			// The length is a signed byte, so values of 128 or more are negative, and the
			// resulting NegativeArraySizeException reaches run's catch.
			this.s.keyTable = new byte[len];
			for (int n = constants[5]; isLessThan(n, len); ++n) {
				s.keyTable[n] = packet.getInput().readByte();
			}

			// each key byte is chained with the one before it
			for (int n = constants[5]; isLessThan(n, this.s.keyTable.length - constants[13]); ++n) {
				// Runs in place, so each byte becomes the XOR of all bytes up to it; for example,
				// 3,5,6 becomes 3,6,0.
				this.s.keyTable[n + constants[13]] ^= s.keyTable[n];
			}
			// Called only after the whole table is chained.
			Connection2.applyKeyTable(this.s);
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	private static boolean isNotEqual(final int n, final int n2) {
		return n != n2;
	}

	private static boolean isLessThan(final int n, final int n2) {
		return n < n2;
	}

	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}

	private static int compareLong(final long n, final long n2) {
		return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	private static boolean isPositive(final int n) {
		return n > 0;
	}

	static {
		initConstants();
	}

	/**
	 * Index 5 supplies 0 and index 13 supplies 1 for loop starts and offsets; 255 with shifts of
	 * 24, 16 and 8 build lengths.
	 */
	private static void initConstants() {
		(PacketReader.constants = new int[14])[0] = -32;
		PacketReader.constants[1] = 255;
		PacketReader.constants[2] = 24;
		PacketReader.constants[3] = 16;
		PacketReader.constants[4] = 8;
		PacketReader.constants[5] = 0;
		PacketReader.constants[6] = -1;
		PacketReader.constants[7] = 5;
		PacketReader.constants[8] = 1024;
		PacketReader.constants[9] = 264;
		PacketReader.constants[10] = 102;
		PacketReader.constants[11] = 647;
		PacketReader.constants[12] = -27;
		PacketReader.constants[13] = 1;
	}

	/**
	 * The reader keeps this channel and updates its counters, key table and timestamps from run.
	 */
	public PacketReader(final Channel s) {
		this.s = s;
	}

	/** Game d's connection is Channel; this file calls its statics Connection2 (the class of that name is game e's). */
	private static final class Connection2 extends Channel {
	}
}
