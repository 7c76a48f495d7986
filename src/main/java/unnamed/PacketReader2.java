/*
 * Reads framed messages from the session until it stops running, decoding bytes when the session
 * is encrypted. Each frame is a command byte, then a length, then a body read in chunks while the
 * byte count and status text are updated. Type -27 is handled here and every other type goes to
 * the session handler. Any exception ends the loop.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class PacketReader2 implements Runnable {

	// access flags 0x2
	private Session4 session;
	private static int[] constants;

	static {
		initConstants();
	}

	/**
	 * Returns -1, 0 or 1, as a long comparison would.
	 */
	private static int compare(long a, long b) {
		return a < b ? -1 : (a == b ? 0 : 1);
	}

	private static byte[] grow(byte[] buf, int limit) {
		// Doubles the buffer without passing limit: for example, 1024 with limit 3000 becomes
		// 2048, then 3000.
		byte[] larger = new byte[(int) Math.min((long) limit, buf.length * 2L)];
		System.arraycopy(buf, 0, larger, 0, buf.length);
		return larger;
	}

	private static void initConstants() {
		constants = new int[14];
		constants[0] = -32;
		constants[1] = 255;
		constants[2] = 24;
		constants[3] = 16;
		constants[4] = 8;
		constants[5] = 0;
		constants[6] = -1;
		constants[7] = 5;
		constants[8] = 1024;
		constants[9] = 264;
		constants[10] = 102;
		constants[11] = 647;
		constants[12] = -27;
		constants[13] = 1;
	}

	// access flags 0x1
	public PacketReader2(Session4 s) {
		this.session = s;
	}

	@Override
	public final void run() {
		try {
			while (this.session.running) {
				byte cmd = this.session.reader.readByte();
				if (Session4.isEncrypted(this.session)) {
					cmd = Session4.decodeByte(this.session, cmd);
				}
				int packetLength;
				// extended header: real command followed by a four-byte length
				if (cmd == constants[0]) {
					cmd = this.session.reader.readByte();
					if (Session4.isEncrypted(this.session)) {
						cmd = Session4.decodeByte(this.session, cmd);
					}
					byte a = Session4.decodeByte(this.session, this.session.reader.readByte());
					byte b = Session4.decodeByte(this.session, this.session.reader.readByte());
					byte c = Session4.decodeByte(this.session, this.session.reader.readByte());
					byte d = Session4.decodeByte(this.session, this.session.reader.readByte());
					// Builds a big-endian 32-bit length, where a set top bit gives a negative
					// value that is rejected below.
					packetLength = (a & constants[1]) << constants[2] | (b & constants[1]) << constants[3] | (c & constants[1]) << constants[4] | d & constants[1];
				}
				else if (Session4.isEncrypted(this.session)) {
					byte lB = this.session.reader.readByte();
					byte rB = this.session.reader.readByte();
					byte a = Session4.decodeByte(this.session, lB);
					byte b = Session4.decodeByte(this.session, rB);
					packetLength = (a & constants[1]) << constants[4] | b & constants[1];
				} else {
					packetLength = this.session.reader.readUnsignedShort();
				}
				if (packetLength < constants[5]) {
					throw new IOException();
				}
				// the buffer grows with the data actually received
				byte[] body = new byte[Math.min(packetLength, constants[8])];
				int offset = constants[5];

				int read;
				// A zero length skips the loop and gives an empty body. End of stream stops the
				// loop and leads to the EOFException.
				while (offset < packetLength && (read = this.session.reader.read(body, offset, body.length - offset)) != constants[6]) {
					offset += read;
					if (offset == body.length && offset < packetLength) {
						body = grow(body, packetLength);
					}
					// Five extra bytes are counted only on the first chunk, since offset equals
					// read only then.
					this.session.bytesRead += read + (offset == read ? constants[7] : constants[5]);
					// received amount shown in kilobytes with one decimal
					int total = this.session.bytesRead + this.session.timeOffset;
					// Example: a total of 2560 shows 2, then 512 / 102 = 5.
					this.session.statusText = total / constants[8] + ConfigSync.stringTable[constants[9]] + total % constants[8] / constants[10] + ConfigSync.stringTable[constants[11]];
				}
				if (offset < packetLength) {
					throw new EOFException();
				}
				// Decoding runs over the body only once it is complete.
				if (Session4.isEncrypted(this.session)) {
					for (int i = constants[5]; i < body.length; ++i) {
						body[i] = Session4.decodeByte(this.session, body[i]);
					}
				}
				this.session.lastReceived = System.currentTimeMillis();
				Packet2 packet = new Packet2(cmd, body);
				if (packet.type == constants[12]) {
					this.receive(packet);
				} else {
					this.session.handler.handle(packet);
				}
			}
		} catch (Exception ex) {
			if (this.session.running) {
				if (this.session.connection != null) {
					this.session.disconnect();
				}

				if (this.session.handler != null) {
					// Reset when more than 500 ms have passed since the session timestamp, finish
					// otherwise.
					if (compare(System.currentTimeMillis() - Session4.getTimestamp(this.session), 500L) > 0) {
						this.session.handler.reset();
					} else {
						this.session.handler.finish();
					}
				}
			}

		}
	}

	// access flags 0x2
	private void receive(Packet2 packet) {
		try {
			byte keylen = packet.getInput().readByte();
			this.session.payload = new byte[keylen];
			for (int i = constants[5]; i < keylen; ++i) {
				this.session.payload[i] = packet.getInput().readByte();
			}
			// each byte is XOR-chained with the one before it
			for (int i = constants[5]; i < this.session.payload.length - constants[13]; ++i) {
				// Uses the already updated previous byte, so 1, 2, 3 becomes 1, 3, 0.
				this.session.payload[i + constants[13]] = (byte) (this.session.payload[i + constants[13]] ^ this.session.payload[i]);
			}
			// The session is marked ready only after the whole key is read and chained.
			Session4.markReady(this.session);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
