package unnamed;
import java.io.IOException;

/**
 * Each method builds a PacketBuffer whose type byte comes from the constants table, writes its
 * fields in a fixed order, and sends it on the shared connection. Failures are printed and
 * swallowed, so callers get no signal that a send failed.
 */
public final class PacketSender {

    private int state;
    private static PacketSender instance;
    /**
     * Taken once when this object is created; every send goes through this same connection.
     */
    private Connection2 connection = Connection2.getInstance();
    private int mode;
    private static int[] constants;

    /**
     * Writes two single-byte fields in argument order.
     */
    public final void sendBytes(int firstByte, int secondByte, int padding) {
        PacketBuffer buffer = null;
        try {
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
            // The text goes on the wire before the short, which is the reverse of the parameter
            // order. The receiver reads fields in written order, so keep this order.
            buffer = new PacketBuffer((byte) constants[19]);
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
        return value >= limit;
    }

    /**
     * The four bytes are written in argument order: type first, then payload1, payload2 and
     * payload3.
     */
    public final void sendFourBytes(byte type, int payload1, int payload2, int payload3) {
        // Logging happens only when ConsoleLog.enabled is set. The log line places a label from
        // the string table before each of the four values.
        if (isNonZero(ConsoleLog.enabled ? 1 : 0)) {
            Logger.log(String.valueOf(new StringBuilder()
                    .append(ConfigSync.stringTable[constants[42]]).append(type)
                    .append(ConfigSync.stringTable[constants[43]]).append(payload1)
                    .append(ConfigSync.stringTable[constants[44]]).append(payload2)
                    .append(ConfigSync.stringTable[constants[45]]).append(payload3)));
        }
        PacketBuffer buffer = null;

        try {
            buffer = new PacketBuffer((byte) constants[46]);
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
        // Only IOException is caught here, so other exceptions propagate to the caller.
        try {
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
            // A fixed leading byte from the constants table comes before the code, so the payload
            // is always two bytes.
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

    /**
     * A nested message whose payload is one byte followed by a four-byte int.
     */
    public final void sendByteAndInt(int byteVal, int intVal) {
        PacketBuffer buffer = null;

        try {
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

    /**
     * The renderer is updated before the message is built and sent.
     */
    public final void sendItems(TimerNode[] array) {
        ActionController2.renderer.update();
        PacketBuffer buffer = null;

        try {
            buffer = new PacketBuffer((byte) constants[56]);
            int totalItems = array.length;

            // null entries are skipped
            for(int i = constants[5]; isLessThan(i, totalItems); ++i) {
                if (isNonNull(array[i])) {
                    buffer.getOutput().writeByte(array[i].ticks);
                }
            }

            connection.send(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            buffer.close();
        }
    }

    /**
     * Same nesting as createPacketWithType, but the outer type comes from constants[2].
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
            buffer = createPacketWithType((byte) constants[145]);
            // A fixed byte goes between the nested type byte and b.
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
        // The renderer is updated before sending, as in sendItems.
        ActionController2.renderer.update();
        PacketBuffer buffer = null;

        try {
            buffer = new PacketBuffer((byte) constants[57]);
            buffer.getOutput().writeByte(n.ticks);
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
            // A fixed leading byte comes before the short.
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
            // A nested message built with createPacket rather than createPacketWithType, so its
            // outer type differs.
            buffer = createPacket((byte) constants[95]);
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
        return first == second;
    }

    public final void sendIntMessage(int message) {
        byte type = (byte) constants[53];
        PacketBuffer buffer = null;

        try {
            // The type is nested inside createPacket's outer message; sendIntPacket uses its type
            // directly as the buffer type.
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
     * Builds a nested message. The outer type comes from constants[1] and the given type is
     * written as the first payload byte. Returns null if building or writing throws.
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

    /**
     * On an ordinary Exception the buffer is closed and the method returns without printing
     * anything; any other Throwable closes the buffer and is rethrown to the caller.
     */
    public final void sendPaddedTextAndByte(String first, String second, byte value) {
        PacketBuffer buffer = null;
        byte type = (byte) constants[104];
        // both texts are joined by a one-character separator
        char[] separator = new char[constants[9]];
        separator[constants[5]] = (char) constants[142];
        // The joined string is built before the try block, so an exception here reaches the caller
        // instead of being caught.
        String combined = first + new String(separator) + second;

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
}
