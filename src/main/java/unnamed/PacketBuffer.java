package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * One message of a game's connection: its type byte and its payload, written through a
 * big-endian data stream (an outgoing message) or read through one (an incoming message).
 */
public class PacketBuffer {
	public byte type;
	private ByteArrayOutputStream byteOutput;
	private DataOutputStream output;
	private DataInputStream input;

	/** An outgoing message: write its payload through getOutput. */
	public PacketBuffer(byte type) {
		this.type = type;
		this.byteOutput = new ByteArrayOutputStream();
		this.output = new DataOutputStream(this.byteOutput);
	}

	/** An incoming message: read its payload through getInput. */
	public PacketBuffer(byte type, byte[] data) {
		this.type = type;
		this.input = new DataInputStream(new ByteArrayInputStream(data));
	}

	public DataOutputStream getOutput() {
		return this.output;
	}

	public DataInputStream getInput() {
		return this.input;
	}

	/** The payload written so far. */
	public byte[] getBytes() {
		return this.byteOutput.toByteArray();
	}

	public void close() {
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
