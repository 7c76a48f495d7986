/*
 * Wraps one typed message as an in-memory byte stream, set up either for writing or for reading.
 * The type-only constructor prepares the output side. The type-and-bytes constructor prepares the
 * input side and also passes both values to ActivityScheduler.sendPacket.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Packet2 {

	// access flags 0x1
	public byte type;

	// access flags 0x2
	private ByteArrayInputStream byteInput = null;

	// access flags 0x2
	private DataInputStream input = null;

	// access flags 0x2
	private ByteArrayOutputStream byteOutput = null;

	// access flags 0x2
	private DataOutputStream output = null;

	/**
	 * Works only on a packet built with the type-only constructor, since byteOutput is null
	 * otherwise.
	 */
	public final byte[] getBytes() {
		return this.byteOutput.toByteArray();
	}

	public final DataOutputStream getOutput() {
		return this.output;
	}

	public final DataInputStream getInput() {
		return this.input;
	}

	// access flags 0x1
	public Packet2(byte type) {
		this.type = type;
		this.byteOutput = new ByteArrayOutputStream();
		this.output = new DataOutputStream(this.byteOutput);
	}

	// access flags 0x1
	public Packet2() {
	}

	// access flags 0x1
	public Packet2(byte type, byte[] d) {
		this.type = type;
		this.byteInput = new ByteArrayInputStream(d);
		this.input = new DataInputStream(this.byteInput);
		ActivityScheduler.sendPacket(type, d);
	}

	/**
	 * Null streams are skipped and close failures ignored, so either kind of packet can be closed.
	 */
	public final void closeStreams() {
		try {
			if (this.input != null) {
				this.input.close();
			}
			if (this.output != null) {
				this.output.close();
			}
		} catch (IOException ignored) {
		}
	}

}
