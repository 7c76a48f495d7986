package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Encodes game a's commands to its server, one PacketBuffer each (a command byte, then the
 * arguments in order: ints as 4 bytes, shorts as 2, strings as UTF), and hands them to the
 * current Client2, which sends them while connected.
 */
public final class PacketSender3 {
    private static PacketSender3 instance;

    public static PacketSender3 getInstance() {
        if (instance == null) {
            instance = new PacketSender3();
        }
        return instance;
    }

    private void send(final PacketBuffer packet) {
        Client2.getCurrent().send(packet);
    }

    public void flush() {
        Client2.getCurrent().flush();
    }

    public void sendLogin(final String a, final String b, final String c) {
        final PacketBuffer packet = new PacketBuffer((byte) 1);
        final DataOutputStream out = packet.getOutput();
        try {
            out.writeUTF(a == null ? "" : a);
            out.writeUTF(b == null ? "" : b);
            out.writeUTF(c == null ? "" : c);
        } catch (IOException e) {
            return;
        }
        this.send(packet);
    }

    public void sendThreeStrings(final String a, final String b, final String c) {
        final PacketBuffer packet = new PacketBuffer((byte) 2);
        final DataOutputStream out = packet.getOutput();
        try {
            out.writeUTF(a == null ? "" : a);
            out.writeUTF(b == null ? "" : b);
            out.writeUTF(c == null ? "" : c);
        } catch (IOException e) {
            return;
        }
        this.send(packet);
    }

    public void sendTwoStrings(final String a, final String b) {
        final PacketBuffer packet = new PacketBuffer((byte) 3);
        final DataOutputStream out = packet.getOutput();
        try {
            out.writeUTF(a == null ? "" : a);
            out.writeUTF(b == null ? "" : b);
        } catch (IOException e) {
            return;
        }
        this.send(packet);
    }

    public void sendJoinedName(final String a, final String b, final byte c) {
        final PacketBuffer packet = new PacketBuffer((byte) 4);
        final DataOutputStream out = packet.getOutput();
        try {
            out.writeUTF(a == null ? "" : a);
            out.writeUTF(b == null ? "" : b);
            out.writeByte(c);
        } catch (IOException e) {
            return;
        }
        this.send(packet);
    }

    public void sendIntPair(final int a, final int b) {
        final PacketBuffer packet = new PacketBuffer((byte) 5);
        final DataOutputStream out = packet.getOutput();
        try {
            out.writeInt(a);
            out.writeInt(b);
        } catch (IOException e) {
            return;
        }
        this.send(packet);
    }

    public void sendIntPairSlot(final int a, final int b) {
        final PacketBuffer packet = new PacketBuffer((byte) 6);
        final DataOutputStream out = packet.getOutput();
        try {
            out.writeInt(a);
            out.writeInt(b);
        } catch (IOException e) {
            return;
        }
        this.send(packet);
    }

    public void sendIntTriple(final int a, final int b, final int c) {
        final PacketBuffer packet = new PacketBuffer((byte) 7);
        final DataOutputStream out = packet.getOutput();
        try {
            out.writeInt(a);
            out.writeInt(b);
            out.writeInt(c);
        } catch (IOException e) {
            return;
        }
        this.send(packet);
    }

    public void sendIntSpecial(final int a) {
        final PacketBuffer packet = new PacketBuffer((byte) 8);
        final DataOutputStream out = packet.getOutput();
        try {
            out.writeInt(a);
        } catch (IOException e) {
            return;
        }
        this.send(packet);
    }

    public void sendIntSlot(final int a) {
        final PacketBuffer packet = new PacketBuffer((byte) 9);
        final DataOutputStream out = packet.getOutput();
        try {
            out.writeInt(a);
        } catch (IOException e) {
            return;
        }
        this.send(packet);
    }

    public void sendIntIndex(final int a) {
        final PacketBuffer packet = new PacketBuffer((byte) 10);
        final DataOutputStream out = packet.getOutput();
        try {
            out.writeInt(a);
        } catch (IOException e) {
            return;
        }
        this.send(packet);
    }

    public void sendIntDirect(final int a) {
        final PacketBuffer packet = new PacketBuffer((byte) 11);
        final DataOutputStream out = packet.getOutput();
        try {
            out.writeInt(a);
        } catch (IOException e) {
            return;
        }
        this.send(packet);
    }

    public void sendInt(final int a) {
        final PacketBuffer packet = new PacketBuffer((byte) 12);
        final DataOutputStream out = packet.getOutput();
        try {
            out.writeInt(a);
        } catch (IOException e) {
            return;
        }
        this.send(packet);
    }

    public void sendParsedInt(final int a) {
        final PacketBuffer packet = new PacketBuffer((byte) 13);
        final DataOutputStream out = packet.getOutput();
        try {
            out.writeInt(a);
        } catch (IOException e) {
            return;
        }
        this.send(packet);
    }

    public void sendSelection(final int a) {
        final PacketBuffer packet = new PacketBuffer((byte) 14);
        final DataOutputStream out = packet.getOutput();
        try {
            out.writeInt(a);
        } catch (IOException e) {
            return;
        }
        this.send(packet);
    }

    public void sendLevel(final int a) {
        final PacketBuffer packet = new PacketBuffer((byte) 15);
        final DataOutputStream out = packet.getOutput();
        try {
            out.writeInt(a);
        } catch (IOException e) {
            return;
        }
        this.send(packet);
    }

    public void sendCount(final int a) {
        final PacketBuffer packet = new PacketBuffer((byte) 16);
        final DataOutputStream out = packet.getOutput();
        try {
            out.writeInt(a);
        } catch (IOException e) {
            return;
        }
        this.send(packet);
    }

    public void sendTimeout(final int a) {
        final PacketBuffer packet = new PacketBuffer((byte) 17);
        final DataOutputStream out = packet.getOutput();
        try {
            out.writeInt(a);
        } catch (IOException e) {
            return;
        }
        this.send(packet);
    }

    public void sendByteFlag(final int a) {
        final PacketBuffer packet = new PacketBuffer((byte) 18);
        final DataOutputStream out = packet.getOutput();
        try {
            out.writeInt(a);
        } catch (IOException e) {
            return;
        }
        this.send(packet);
    }

    public void sendTileSelect(final int a) {
        final PacketBuffer packet = new PacketBuffer((byte) 19);
        final DataOutputStream out = packet.getOutput();
        try {
            out.writeInt(a);
        } catch (IOException e) {
            return;
        }
        this.send(packet);
    }

    public void sendTileRequest(final int a) {
        final PacketBuffer packet = new PacketBuffer((byte) 20);
        final DataOutputStream out = packet.getOutput();
        try {
            out.writeInt(a);
        } catch (IOException e) {
            return;
        }
        this.send(packet);
    }

    public void sendSortKey(final int a) {
        final PacketBuffer packet = new PacketBuffer((byte) 21);
        final DataOutputStream out = packet.getOutput();
        try {
            out.writeInt(a);
        } catch (IOException e) {
            return;
        }
        this.send(packet);
    }

    public void sendEntryCode(final int a) {
        final PacketBuffer packet = new PacketBuffer((byte) 22);
        final DataOutputStream out = packet.getOutput();
        try {
            out.writeInt(a);
        } catch (IOException e) {
            return;
        }
        this.send(packet);
    }

    public void sendClearCode(final int a) {
        final PacketBuffer packet = new PacketBuffer((byte) 23);
        final DataOutputStream out = packet.getOutput();
        try {
            out.writeInt(a);
        } catch (IOException e) {
            return;
        }
        this.send(packet);
    }

    public void sendEntryId(final int a) {
        final PacketBuffer packet = new PacketBuffer((byte) 24);
        final DataOutputStream out = packet.getOutput();
        try {
            out.writeInt(a);
        } catch (IOException e) {
            return;
        }
        this.send(packet);
    }

    public void requestSprite(final short a) {
        final PacketBuffer packet = new PacketBuffer((byte) 25);
        final DataOutputStream out = packet.getOutput();
        try {
            out.writeShort(a);
        } catch (IOException e) {
            return;
        }
        this.send(packet);
    }

    public void sendShortValue(final short a) {
        final PacketBuffer packet = new PacketBuffer((byte) 26);
        final DataOutputStream out = packet.getOutput();
        try {
            out.writeShort(a);
        } catch (IOException e) {
            return;
        }
        this.send(packet);
    }

    public void sendShortId(final short a) {
        final PacketBuffer packet = new PacketBuffer((byte) 27);
        final DataOutputStream out = packet.getOutput();
        try {
            out.writeShort(a);
        } catch (IOException e) {
            return;
        }
        this.send(packet);
    }

    public void sendByteShort(final byte a, final short b) {
        final PacketBuffer packet = new PacketBuffer((byte) 28);
        final DataOutputStream out = packet.getOutput();
        try {
            out.writeByte(a);
            out.writeShort(b);
        } catch (IOException e) {
            return;
        }
        this.send(packet);
    }

    public void sendByteAndInts(final byte a, final int b, final int c) {
        final PacketBuffer packet = new PacketBuffer((byte) 29);
        final DataOutputStream out = packet.getOutput();
        try {
            out.writeByte(a);
            out.writeInt(b);
            out.writeInt(c);
        } catch (IOException e) {
            return;
        }
        this.send(packet);
    }

    public void sendByteAndOptShort(final byte a, final int b, final int c, final int d) {
        final PacketBuffer packet = new PacketBuffer((byte) 30);
        final DataOutputStream out = packet.getOutput();
        try {
            out.writeByte(a);
            out.writeInt(b);
            out.writeInt(c);
            out.writeInt(d);
        } catch (IOException e) {
            return;
        }
        this.send(packet);
    }

    // Without the last value (ActionHandler's steps), sent as 0 as GameLoop3 sends it when absent.
    public void sendByteAndOptShort(final int a, final int b, final int c) {
        this.sendByteAndOptShort((byte) a, b, c, 0);
    }

    public void sendEntry(final byte a, final int b, final int c, final int d) {
        final PacketBuffer packet = new PacketBuffer((byte) 31);
        final DataOutputStream out = packet.getOutput();
        try {
            out.writeByte(a);
            out.writeInt(b);
            out.writeInt(c);
            out.writeInt(d);
        } catch (IOException e) {
            return;
        }
        this.send(packet);
    }

    // The label alone (BoardScene: the character picked), sent as a label with index 0.
    public void sendLabel(final String a) {
        this.sendLabel(a, 0);
    }

    public void sendLabel(final String a, final int b) {
        final PacketBuffer packet = new PacketBuffer((byte) 32);
        final DataOutputStream out = packet.getOutput();
        try {
            out.writeUTF(a == null ? "" : a);
            out.writeInt(b);
        } catch (IOException e) {
            return;
        }
        this.send(packet);
    }

    public void sendStageCell(final String a, final int b, final int c) {
        final PacketBuffer packet = new PacketBuffer((byte) 33);
        final DataOutputStream out = packet.getOutput();
        try {
            out.writeUTF(a == null ? "" : a);
            out.writeInt(b);
            out.writeInt(c);
        } catch (IOException e) {
            return;
        }
        this.send(packet);
    }

    public void sendMessage(final String a) {
        final PacketBuffer packet = new PacketBuffer((byte) 34);
        final DataOutputStream out = packet.getOutput();
        try {
            out.writeUTF(a == null ? "" : a);
        } catch (IOException e) {
            return;
        }
        this.send(packet);
    }

    public void sendText(final String a) {
        final PacketBuffer packet = new PacketBuffer((byte) 35);
        final DataOutputStream out = packet.getOutput();
        try {
            out.writeUTF(a == null ? "" : a);
        } catch (IOException e) {
            return;
        }
        this.send(packet);
    }

    public void sendFilter(final String a) {
        final PacketBuffer packet = new PacketBuffer((byte) 36);
        final DataOutputStream out = packet.getOutput();
        try {
            out.writeUTF(a == null ? "" : a);
        } catch (IOException e) {
            return;
        }
        this.send(packet);
    }

    public void sendName(final String a) {
        final PacketBuffer packet = new PacketBuffer((byte) 37);
        final DataOutputStream out = packet.getOutput();
        try {
            out.writeUTF(a == null ? "" : a);
        } catch (IOException e) {
            return;
        }
        this.send(packet);
    }

    public void sendUnitSelection(final Cell[] a) {
        final PacketBuffer packet = new PacketBuffer((byte) 38);
        final DataOutputStream out = packet.getOutput();
        try {
            out.writeShort(a.length);
            for (int i = 0; i < a.length; i++) {
                out.writeInt(a[i] == null ? -1 : a[i].key);
            }
        } catch (IOException e) {
            return;
        }
        this.send(packet);
    }

    public void sendUnitArray(final Cell[] a) {
        final PacketBuffer packet = new PacketBuffer((byte) 39);
        final DataOutputStream out = packet.getOutput();
        try {
            out.writeShort(a.length);
            for (int i = 0; i < a.length; i++) {
                out.writeInt(a[i] == null ? -1 : a[i].key);
            }
        } catch (IOException e) {
            return;
        }
        this.send(packet);
    }

    public void sendByteL(final int a) {
        final PacketBuffer packet = new PacketBuffer((byte) 43);
        final DataOutputStream out = packet.getOutput();
        try {
            out.writeInt(a);
        } catch (IOException e) {
            return;
        }
        this.send(packet);
    }

    public void sendNameShort(final short a, final String b) {
        final PacketBuffer packet = new PacketBuffer((byte) 44);
        final DataOutputStream out = packet.getOutput();
        try {
            out.writeShort(a);
            out.writeUTF(b == null ? "" : b);
        } catch (IOException e) {
            return;
        }
        this.send(packet);
    }

    public void sendShortName(final short a, final String b) {
        final PacketBuffer packet = new PacketBuffer((byte) 45);
        final DataOutputStream out = packet.getOutput();
        try {
            out.writeShort(a);
            out.writeUTF(b == null ? "" : b);
        } catch (IOException e) {
            return;
        }
        this.send(packet);
    }

    public void sendNameIndex(final short a, final String b, final int c) {
        final PacketBuffer packet = new PacketBuffer((byte) 46);
        final DataOutputStream out = packet.getOutput();
        try {
            out.writeShort(a);
            out.writeUTF(b == null ? "" : b);
            out.writeInt(c);
        } catch (IOException e) {
            return;
        }
        this.send(packet);
    }

    public void sendHeartbeat() {
        final PacketBuffer packet = new PacketBuffer((byte) 40);
        this.send(packet);
    }

    public void sendClose() {
        final PacketBuffer packet = new PacketBuffer((byte) 41);
        this.send(packet);
    }

    public void sendReset() {
        final PacketBuffer packet = new PacketBuffer((byte) 42);
        this.send(packet);
    }
}
