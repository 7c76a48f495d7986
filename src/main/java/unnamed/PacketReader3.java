/*
 * Reads framed packets from a Connection's stream in a loop, meant to run on its own thread. For
 * each packet it decodes a tag and a length header, whose layout depends on the tag and on whether
 * the connection is encrypted, then reads and decrypts the body. One packet type is consumed here
 * to fill the connection's payload; every other packet goes to the connection's listener. While
 * reading it updates byte counters, a progress string and the last-read time on the Connection.
 * Any exception ends the loop, and if the connection is still running the reader reconnects and
 * reports the failure to the listener.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

public final class PacketReader3 implements Runnable {

	/**
	 * Shared state: the reader reads stream, running and listener, and writes payload, bytesRead,
	 * progress and lastReadTime.
	 */
	private Connection connection;

	public PacketReader3(Connection connection) {
		this.connection = connection;
	}

	/**
	 * Fills connection.payload from a length-prefixed body, then unmixes it in place before
	 * decryptPayload runs on the result.
	 */
	private void processPacket(PacketBuffer packet) {
		try {
			// readByte is signed, so a length byte with the high bit set gives a negative size.
			// new byte[] then throws NegativeArraySizeException, which is not an IOException and
			// so escapes to run's handler.
			byte payloadSize = packet.getInput().readByte();
			this.connection.payload = new byte[payloadSize];
			for (int idx = constants[5]; isLess(idx, payloadSize); idx++) {
				this.connection.payload[idx] = packet.getInput().readByte();
			}
			// Runs in ascending order, so each byte is XORed with the byte constants[13] positions
			// before it, after that earlier byte has already been updated.
			for (int idx = constants[5]; isLess(idx, this.connection.payload.length - constants[13]); idx++) {
				this.connection.payload[(idx + constants[13])] ^= this.connection.payload[idx];
			}

			Connection.decryptPayload(this.connection);
		} catch (IOException e) {
			// The error is printed and swallowed, which can leave payload partly filled.
			e.printStackTrace();
		}
	}

	@Override
	public final void run() {
		try {
			while (isNonZero(this.connection.running ? 1 : 0)) {
				// Reads the tag byte; when encryption is on it is decrypted before being compared.
				int tag = this.connection.stream.readByte();

				if (isNonZero(Connection.isEncrypted(this.connection) ? 1 : 0)) {
					tag = Connection.decryptByte(this.connection, (byte) tag);
				}

				int size;
				// Extended header: the real tag follows, then a four-byte length. Those length
				// bytes go through decryptByte even when isEncrypted is false, and are combined
				// high byte first.
				if (isEqual(tag, constants[0])) {
					tag = this.connection.stream.readByte();

					if (isNonZero(Connection.isEncrypted(this.connection) ? 1 : 0)) {
						tag = Connection.decryptByte(this.connection, (byte) tag);
					}

					byte size1 = Connection.decryptByte(this.connection, this.connection.stream.readByte());
					byte size2 = Connection.decryptByte(this.connection, this.connection.stream.readByte());
					byte size3 = Connection.decryptByte(this.connection, this.connection.stream.readByte());
					byte size4 = Connection.decryptByte(this.connection, this.connection.stream.readByte());
					size = (size1 & constants[1]) << constants[2] | (size2 & constants[1]) << constants[3]
							| (size3 & constants[1]) << constants[4] | size4 & constants[1];
				} else if (isNonZero(Connection.isEncrypted(this.connection) ? 1 : 0)) {
					// Encrypted short header: two decrypted bytes, high byte first.
					byte s1 = this.connection.stream.readByte();
					byte s2 = this.connection.stream.readByte();
					size = (Connection.decryptByte(this.connection, s1) & constants[1])
							<< constants[4] | Connection.decryptByte(this.connection, s2) & constants[1];
				} else {
					// Plain header: an unsigned 16-bit big-endian length, so it is never negative.
					size = this.connection.stream.readUnsignedShort();
				}

				// Only the four-byte form can produce a negative size, when its top bit is set.
				if (isLess(size, constants[5])) {
					throw new IOException("Invalid packet size: " + size);
				}

				// The first allocation is capped at 0xFFFF, so a large declared size is only
				// allocated as data actually arrives.
				byte[] bytes = new byte[Math.min(size, 0xFFFF)];
				int read2 = constants[5];
				// Stops once size bytes are read, or when read returns constants[6] at end of
				// stream. growBuffer runs before each read so there is always room for it.
				for (int read1; isLess(read2, size)
						&& notEqual(read1 = this.connection.stream.read(bytes = growBuffer(bytes, read2, size), read2,
								bytes.length - read2), constants[6]);) {
					read2 += read1;
					// On the first chunk of a packet read2 equals read1, so that chunk also adds
					// constants[7] to the running byte count.
					this.connection.bytesRead += read1 + (isEqual(read2, read1) ? constants[7] : constants[5]);

					int mb = this.connection.bytesRead + this.connection.baseOffset;
					this.connection.progress = (mb / constants[8] + ConfigSync.stringTable[constants[9]]
							+ mb % constants[8] / constants[10] + ConfigSync.stringTable[constants[11]]);
				}

				// A stream that ends early is turned into an EOFException, which the outer catch
				// handles.
				if (isLess(read2, size)) {
					throw new EOFException();
				}

				// After a complete read, bytes.length equals size, because growBuffer never grows
				// the buffer past size.
				if (isNonZero(Connection.isEncrypted(this.connection) ? 1 : 0)) {
					for (int d = constants[5]; isLess(d, bytes.length); d++) {
						bytes[d] = Connection.decryptByte(this.connection, bytes[d]);
					}
				}

				this.connection.lastReadTime = System.currentTimeMillis();
				PacketBuffer packet = new PacketBuffer((byte) tag, bytes);
				// onPacket throwing, or a null listener, ends the loop through the catch below.
				if (isEqual(packet.type, constants[12])) {
					processPacket(packet);
				} else {
					this.connection.listener.onPacket(packet);
				}
			}
		} catch (Exception e) {
			if (isNonZero(this.connection.running ? 1 : 0)) {
				if (isNotNull(this.connection.socket)) {
					this.connection.reconnect();
				}

				if (isNotNull(this.connection.listener)) {
					// onDisconnect is called only when more than 500 ms have passed since
					// connecting; a failure within 500 ms calls onError instead.
					if (isPositive(compareLong(System.currentTimeMillis() - Connection.getConnectTime(this.connection), 500L))) {
						this.connection.listener.onDisconnect();
					} else {
						this.connection.listener.onError();
					}
				}
			}
		}
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	/**
	 * Returns the same array while unused space remains, otherwise doubles it, capped at size; the
	 * long multiply keeps the doubling from overflowing. Example: a full 65535-byte buffer with
	 * size 200000 grows to 131070, and then to 200000.
	 */
	private static byte[] growBuffer(byte[] buf, int used, int size) {
		if (used < buf.length) {
			return buf;
		}
		return Arrays.copyOf(buf, (int) Math.min(size, (long) buf.length * 2));
	}

	private static boolean notEqual(int a, int b) {
		return a != b;
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}

	private static boolean isPositive(int a) {
		return a > 0;
	}

	private static int compareLong(long a, long b) {
		return a < b ? -1 : a == b ? 0 : 1;
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	private static boolean isNonZero(int a) {
		return a != 0;
	}

	private static int[] constants;

	private static void initConstants() {
		constants = new int[14];
		constants[0] = -(0x4B ^ 0x1B ^ (0x21 ^ 0x51));
		constants[1] = (0xEE ^ 0x9E) + "  ".length() - -(63 ^ 21) + (0xCE ^ 0xAD);
		constants[2] = 78 ^ 74 ^ (183 ^ 171);
		constants[3] = 233 ^ 249 ^ (211 ^ 211);
		constants[4] = 60 ^ 5 ^ (147 ^ 162);
		constants[5] = (0x3E ^ 0x39) & (70 ^ 121 ^ (81 ^ 41) ^ -" ".length());
		constants[6] = -" ".length();
		constants[7] = 52 ^ 49;
		constants[8] = 9216 & ~8192;
		constants[9] = 4360 & ~4096;
		constants[10] = 160 ^ 163 ^ (119 ^ 18);
		constants[11] = 4743 & ~4096;
		constants[12] = -(105 ^ 114);
		constants[13] = " ".length();
	}

	static {
		initConstants();
	}

}
