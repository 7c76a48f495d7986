/*
 * Wraps a byte array for either writing or reading primitive data, with the direction fixed by the
 * constructor. The one-byte constructor sets up an in-memory DataOutputStream, and getBytes
 * returns its contents. The two-argument constructor reads a given array through a DataInputStream
 * and also hands that array to BackgroundSyncService.writeRecord. The no-argument constructor
 * leaves every stream null.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class BinaryStream {
    private ByteArrayOutputStream buffer = null;
    private DataOutputStream output = null;
    private ByteArrayInputStream source = null;
    private DataInputStream input = null;
    public byte mode;

    /**
     * Input is closed before output, null streams are skipped so either mode works, and an
     * IOException from either close is swallowed.
     */
    public final void closeStreams() {
        try {
            if (isNotNull(this.input)) {
                this.input.close();
            }
            if (isNotNull(this.output)) {
                this.output.close();
            }
        } catch (IOException ex) {
        }
    }

    public final byte[] getBytes() {
        // Throws NullPointerException unless the object was built with the one-byte constructor,
        // since only that one creates buffer.
        return this.buffer.toByteArray();
    }

    public final DataOutputStream getOutput() {
        return this.output;
    }

    public final DataInputStream getInput() {
        return this.input;
    }

    public BinaryStream() {

    }

    public BinaryStream(byte b) {
        this.mode = b;
        this.buffer = new ByteArrayOutputStream();
        this.output = new DataOutputStream(this.buffer);
    }

    public BinaryStream(byte mode, byte[] bytes) {
        this.mode = mode;
        this.source = new ByteArrayInputStream(bytes);
        this.input = new DataInputStream(this.source);
        BackgroundSyncService.writeRecord(mode, bytes);
    }

    private static boolean isNotNull(Object n) {
        return n != null;
    }
}
