package unnamed;
import java.util.Random;

/**
 * Each public method builds one packet, writes its fields in a fixed order and hands it to the
 * shared Channel. The type byte comes from the constants table. The receiver must read the fields
 * in the same order. Exceptions are printed and swallowed, so callers never learn whether a send
 * failed.
 */
public final class PacketSender {
    private int counter;
    private Channel connection = Channel.getInstance();
    private int counter2;
    private static final Random random;
    private static int[] constants;

    public final void sendTwoBytes(final int byte1, final int byte2) {
        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte)constants[25]);
            // writeByte keeps only the low 8 bits, so 300 goes out as 44.
            packet.getOutput().writeByte(byte1);
            packet.getOutput().writeByte(byte2);
            this.connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
        return;
    }

    public final void sendNamedData(final String name, final byte[] data, final byte flag) {
        PacketBuffer packet = null;
        try {
            packet = createPacket((byte)constants[108]);
            // writeUTF writes a two-byte length first, so a name over 65535 encoded bytes throws
            // and nothing is sent.
            packet.getOutput().writeUTF(name);
            // The length comes before the bytes so the reader knows where data ends and the flag
            // begins. An empty array sends a length of 0 and no payload.
            packet.getOutput().writeInt(data.length);
            packet.getOutput().write(data);
            packet.getOutput().write(flag);
            this.connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
        return;
    }

    public final void sendByteValue3(final int value) {
        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte)constants[61]);
            packet.getOutput().writeByte(value);
            this.connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
        return;
    }

    public final void sendHeader() {
        PacketBuffer packet = null;
        try {
            packet = createPacketWithType((byte)constants[128]);
            this.connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
        return;
    }

    public final void sendSignal3() {
        PacketBuffer packet = null;
        try {
            packet = createPacket((byte)constants[51]);
            this.connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
        return;
    }

    public final void sendThreeStrings(final String str1, final String str2, final String str3) {
        try {
            final PacketBuffer packet = new PacketBuffer((byte)constants[19]);
            packet.getOutput().writeUTF(str1);
            packet.getOutput().writeUTF(str2);
            packet.getOutput().writeUTF(str3);
            this.connection.send(packet);
            // close runs only on the success path. If a write or the send throws, this packet is
            // not closed.
            packet.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void sendCheckedByte(final int index) {
        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte)constants[32]);
            packet.getOutput().writeByte(index);
            this.connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
        // This check runs after the send attempt, outside the try, whether or not the send
        // succeeded. An index outside entries throws to the caller.
        if (isNotNull(AnimatedSprite3.getInstance().entries[index]) && isEqual(AnimatedSprite3.getInstance().entries[index].definition.type, constants[33])) {
            Registry.getInstance().refresh();
            DebugLog.setMessage(new String(new char[constants[5]]));
        }
    }

    public final void sendIntValue(final int value) {
        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte)constants[84]);
            packet.getOutput().writeInt(value);
            this.connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
        return;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    public final void sendIntCode(final int value) {
        PacketBuffer packet = null;
        try {
            packet = createPacket((byte)constants[119]);
            packet.getOutput().writeInt(value);
            this.connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
        return;
    }

    public final void sendString4(final String msg) {
        PacketBuffer packet = null;
        try {
            packet = createPacketWithType((byte)constants[121]);
            packet.getOutput().writeUTF(msg);
            this.connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
        return;
    }

    public final void sendMarker() {
        PacketBuffer packet = null;
        try {
            packet = createPacketWithType((byte)constants[78]);
            this.connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
        return;
    }

    public final void sendStringAlt(final String msg) {
        PacketBuffer packet = null;
        try {
            packet = createPacketWithType((byte)constants[77]);
            packet.getOutput().writeUTF(msg);
            this.connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
        return;
    }

    public final void sendGroup(final TimerNode node, final TimerNode[] array) {
        // The renderer is reset before anything else, even when the group ends up not being sent.
        GameScreen.renderer.reset();
        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte)constants[139]);
            // The node's own ticks always go first and are not counted. If node also appears in
            // array with a matching category, its ticks are written a second time.
            packet.getOutput().writeByte(node.ticks);
            int count = constants[5];
            for (int i = constants[5]; isLess(i, array.length); ++i) {
                if (isNotNull(array[i]) && isEqual(array[i].definition.category, constants[140])) {
                    packet.getOutput().writeByte(array[i].ticks);
                    ++count;
                }
            }
            // Below the threshold the built packet is dropped and a message is shown instead.
            if (isAtLeast(count, constants[56])) {
                this.connection.send(packet);
            }
            else {
                GameScreen.showMessage(TextConstants.constantString31);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
    }

    public final void sendByteSignal(final int value, final int marker) {
        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte)constants[39]);
            packet.getOutput().writeByte(value);
            packet.getOutput().writeByte(marker);
            this.connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
        return;
    }

    public final void sendThreeBytes(final int b1, final int b2, final int b3) {
        PacketBuffer packet = null;
        try {
            packet = createPacketWithType((byte)constants[94]);
            packet.getOutput().writeByte(b1);
            packet.getOutput().writeByte(b2);
            packet.getOutput().writeByte(b3);
            this.connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
        return;
    }

    public final void sendPosition(final int x, final int y) {
        try {
            // Sends only when the position differs from the last one recorded. Before the first
            // send both fields are 0, so (0, 0) is skipped then. After (10, 5), a repeat of (10,
            // 5) sends nothing, while (10, 6) is sent.
            if (!isZero(x - this.counter) || isNonZero(y - this.counter2)) {
                final PacketBuffer packet = new PacketBuffer((byte)constants[9]);
                // writeShort keeps the low 16 bits, so 70000 goes out as 4464.
                packet.getOutput().writeShort(x);
                packet.getOutput().writeShort(y);
                // The position is recorded before the send, so after a failed send the same
                // coordinates are not sent again.
                this.counter = x;
                this.counter2 = y;
                this.connection.send(packet);
                packet.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void sendIntegerValue(final int value) {
        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte)constants[85]);
            packet.getOutput().writeInt(value);
            this.connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
        return;
    }

    public final void sendByteMessage(final int magic) {
        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte)constants[30]);
            packet.getOutput().writeByte(magic);
            this.connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
        return;
    }

    public final void sendIntMessage(final int value) {
        PacketBuffer packet = null;
        try {
            packet = createPacketWithType((byte)constants[49]);
            packet.getOutput().writeInt(value);
            this.connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
        return;
    }

    public final void sendRandomByte() {
        PacketBuffer packet = null;
        try {
            packet = createPacketWithType((byte)constants[134]);
            // nextInt returns a value from 0 up to the bound minus 1. A bound of zero or less
            // throws IllegalArgumentException, which is caught here.
            packet.getOutput().writeByte(PacketSender.random.nextInt(constants[135]));
            this.connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Unlike the other senders, close is skipped when the packet was never created.
            if (isNotNull(packet)) {
                packet.close();
            }
        }
        return;
    }
}
