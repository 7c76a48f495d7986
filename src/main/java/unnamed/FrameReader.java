/*
 * Reads framed messages from the controller's input stream in a loop while the controller is
 * running, and hands each one on. Each frame is a type byte followed by a length in one of three
 * forms: four length bytes after a marker, two decoded bytes when encrypted, or a plain unsigned
 * short. The body is read into a buffer that grows as bytes arrive, is decoded if needed, and is
 * wrapped in a DataStreamHolder. handleConfig fills controller.data from one frame type, and all
 * others go to controller.handler. A read failure while still running closes the socket, and the
 * handler then retries or stops depending on how recent the last activity was.
 */
package unnamed;

import java.io.IOException;

public final class FrameReader implements Runnable
{
    /**
     * The connection whose input, flags, counters and handler this reader uses; totalBytes,
     * statusText and lastMessageTime are written back into it as frames arrive.
     */
    private Connection2 controller;
    private static int[] constants;
    /**
     * Largest initial body buffer; a longer frame is grown step by step by nextCapacity.
     */
    private static final int FRAME_CHUNK = 8192;
    
    /**
     * Doubles the buffer while the bytes still owed beyond it exceed its size, otherwise jumps to
     * the exact frame length. Example for a 20000-byte frame: 8192, then 16384 because 11808 >
     * 8192, then 20000 because 3616 is not more than 16384.
     */
    private static int nextCapacity(final int current, final int length) {
        return (length - current > current) ? current * 2 : length;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isNotNull(final Object value) {
        return value != null;
    }
    
    /**
     * Reads a count byte and that many data bytes into a new controller.data, chains them with
     * XOR, then calls onFrameComplete. The count is a signed byte, so at most 127 bytes. On
     * IOException the trace is printed, onFrameComplete is skipped, and any partly filled array
     * stays in controller.data.
     */
    private void handleConfig(final DataStreamHolder dataStreamHolder) {
        try {
            final byte byte1 = dataStreamHolder.getDataInput().readByte();
            this.controller.data = new byte[byte1];
            for (int i = FrameReader.constants[5]; isLess(i, byte1); ++i) {
                this.controller.data[i] = dataStreamHolder.getDataInput().readByte();
                "".length();
                if (-"   ".length() >= 0) {
                    return;
                }
            }
            // Each byte is XORed with the preceding, already updated byte
            for (int j = FrameReader.constants[5]; isLess(j, this.controller.data.length - FrameReader.constants[13]); ++j) {
                // Example: bytes 3, 5, 6 become 3, 6, 0, since 5^3 is 6 and then 6^6 is 0.
                this.controller.data[j + FrameReader.constants[13]] ^= this.controller.data[j];
                "".length();
                if ("  ".length() <= -" ".length()) {
                    return;
                }
            }
            Connection2.onFrameComplete(this.controller);
        }
        catch (IOException ex) {
            ex.printStackTrace();
            "".length();
            if ((0x59 ^ 0x5C) == 0x0) {
                return;
            }
        }
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * Returns -1, 0 or 1; the only caller tests for a positive result, meaning strictly greater.
     */
    private static int compareLong(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static void initConstants() {
        (FrameReader.constants = new int[14])[0] = -(0x38 ^ 0x18);
        FrameReader.constants[1] = 123 + 31 - -35 + 28 + (0x93 ^ 0xA1) - (0x14 ^ 0xB) + (0xBD ^ 0xAE);
        FrameReader.constants[2] = 0x23 ^ 0x3B;
        FrameReader.constants[3] = (0x81 ^ 0xB1) & ~(0x6C ^ 0x4C);
        FrameReader.constants[4] = 0x55 ^ 0x5D;
        FrameReader.constants[5] = (0xE5 ^ 0x85) & ~(0x39 ^ 0x49);
        FrameReader.constants[6] = -" ".length();
        FrameReader.constants[7] = 0x25 ^ 0x6F ^ (0x2C ^ 0x63);
        FrameReader.constants[8] = -(~0x26C & 0x5AEF) & (~0x2079 & 0x7CFB);
        FrameReader.constants[9] = ~0x2481 & 0x2589;
        FrameReader.constants[10] = 0x81 ^ 0xB5 ^ (0xC9 ^ 0x9B);
        FrameReader.constants[11] = -(~0x64C0 & 0x6DE9) & (~0x40 & 0xBEF);
        FrameReader.constants[12] = -(0x9D ^ 0x86);
        FrameReader.constants[13] = " ".length();
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    @Override
    public final void run() {
        try {
            // running is re-read before every frame, so clearing it stops the loop after the
            // current frame and makes a later read failure end quietly in the catch block.
            while (isNonZero(this.controller.running ? 1 : 0)) {
                byte type = this.controller.input.readByte();
                // The type byte is decoded only when the stream is encrypted.
                if (isNonZero(Connection2.isEncrypted(this.controller) ? 1 : 0)) {
                    type = Connection2.decodeByte(this.controller, type);
                }
                int length;
                // A -32 marker is followed by the real type and a four-byte length
                if (isEqual(type, FrameReader.constants[0])) {
                    type = this.controller.input.readByte();
                    if (isNonZero(Connection2.isEncrypted(this.controller) ? 1 : 0)) {
                        type = Connection2.decodeByte(this.controller, type);
                    }
                    final byte decodeByte = Connection2.decodeByte(this.controller, this.controller.input.readByte());
                    final short decodeByte2 = Connection2.decodeByte(this.controller, this.controller.input.readByte());
                    final byte decodeByte3 = Connection2.decodeByte(this.controller, this.controller.input.readByte());
                    final byte decodeByte4 = Connection2.decodeByte(this.controller, this.controller.input.readByte());
                    // The four decoded length bytes are each masked to 0..255 and combined with
                    // the first as the highest byte.
                    length = ((decodeByte & FrameReader.constants[1]) << FrameReader.constants[2] | (decodeByte2 & FrameReader.constants[1]) << FrameReader.constants[3] | (decodeByte3 & FrameReader.constants[1]) << FrameReader.constants[4] | (decodeByte4 & FrameReader.constants[1]));
                    "".length();
                    if ((0xC7 ^ 0x9D ^ (0x6A ^ 0x34)) < ((0x3E ^ 0x36 ^ (0x78 ^ 0x6F)) & (158 + 159 - 304 + 160 ^ 113 + 175 - 176 + 66 ^ -" ".length()))) {
                        return;
                    }
                }
                else if (isNonZero(Connection2.isEncrypted(this.controller) ? 1 : 0)) {
                    final byte byte1 = this.controller.input.readByte();
                    final byte byte2 = this.controller.input.readByte();
                    // Two decoded bytes are combined high byte first, giving a length from 0 to
                    // 65535.
                    length = (Connection2.decodeByte(this.controller, byte1) & FrameReader.constants[1]) << FrameReader.constants[4] | (Connection2.decodeByte(this.controller, byte2) & FrameReader.constants[1]);
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
                else {
                    // readUnsignedShort reads two bytes big-endian, so plain frames carry 0 to
                    // 65535 bytes.
                    length = this.controller.input.readUnsignedShort();
                }
                // The buffer grows as data arrives instead of trusting the announced length up front
                byte[] data = new byte[Math.min(length, FRAME_CHUNK)];
                int offset = FrameReader.constants[5];
                int read;
                // Reading stops once length bytes are in or read returns -1 at end of stream; an
                // early end still delivers the frame with the unread tail left as zeros. A zero
                // length skips the loop and gives an empty body.
                while (isLess(offset, length) && notEqual(read = this.controller.input.read(data, offset, data.length - offset), FrameReader.constants[6])) {
                    offset += read;
                    // Each read call adds its byte count plus the fixed constants[7], so
                    // totalBytes counts per call, not per frame.
                    this.controller.totalBytes += read + FrameReader.constants[7];
                    final int n3 = this.controller.totalBytes + this.controller.baseBytes;
                    // After every read, statusText is rebuilt from the running sum n3, split by
                    // division and remainder with constants[8] and constants[10], and joined with
                    // two ConfigSync.stringTable entries.
                    this.controller.statusText = String.valueOf(new StringBuilder().append(n3 / FrameReader.constants[8]).append(ConfigSync.stringTable[FrameReader.constants[9]]).append(n3 % FrameReader.constants[8] / FrameReader.constants[10]).append(ConfigSync.stringTable[FrameReader.constants[11]]));
                    // Grows only when the buffer is full and bytes are still owed; the copy keeps
                    // the offset bytes already read.
                    if (isEqual(offset, data.length) && isLess(offset, length)) {
                        final byte[] grown = new byte[nextCapacity(data.length, length)];
                        System.arraycopy(data, 0, grown, 0, offset);
                        data = grown;
                    }
                    "".length();
                    if (-"  ".length() > 0) {
                        return;
                    }
                }
                if (isNonZero(Connection2.isEncrypted(this.controller) ? 1 : 0)) {
                    // Decoding runs once the whole body is in, over the full buffer length.
                    for (int j = FrameReader.constants[5]; isLess(j, data.length); ++j) {
                        data[j] = Connection2.decodeByte(this.controller, data[j]);
                        "".length();
                        if ((" ".length() & (" ".length() ^ -" ".length())) != 0x0) {
                            return;
                        }
                    }
                }
                // Stamped once per delivered frame, after the body is complete.
                this.controller.lastMessageTime = System.currentTimeMillis();
                final DataStreamHolder dataStreamHolder = new DataStreamHolder(type, data);
                // Frames of type -27 are handled here, all others go to the handler
                if (isEqual(dataStreamHolder.type, FrameReader.constants[12])) {
                    this.handleConfig(dataStreamHolder);
                    "".length();
                    if ((0x4C ^ 0x48) != (0x33 ^ 0x37)) {
                        return;
                    }
                }
                else {
                    this.controller.handler.handle(dataStreamHolder);
                }
                "".length();
                if ("   ".length() == ((0x16 ^ 0x3D) & ~(0x61 ^ 0x70))) {
                    return;
                }
            }
        }
        catch (Exception ex2) {
            // Errors after running was cleared are dropped without closing the socket or touching
            // the handler.
            if (isNonZero(this.controller.running ? 1 : 0)) {
                if (isNotNull(this.controller.socket)) {
                    this.controller.closeSocket();
                }
                if (isNotNull(this.controller.handler)) {
                    // More than 500 ms since the controller's last recorded activity leads to
                    // retry; a failure within 500 ms of it, such as just after connecting, stops
                    // the handler instead.
                    if (isPositive(compareLong(System.currentTimeMillis() - Connection2.getLastActivity(this.controller), 500L))) {
                        this.controller.handler.retry();
                        "".length();
                        if (" ".length() <= -" ".length()) {
                            return;
                        }
                    }
                    else {
                        this.controller.handler.stop();
                    }
                }
            }
            "".length();
            if (-(0xA8 ^ 0xAD) >= 0) {
                return;
            }
        }
    }
    
    static {
        initConstants();
    }
    
    public FrameReader(final Connection2 controller) {
        super();
        this.controller = controller;
    }
}
