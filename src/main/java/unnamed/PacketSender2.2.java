package unnamed;
import java.io.IOException;

/**
 * Writes and sends outgoing packets over the connection.
 */
public final class PacketSender2
{
    private int mode;
    /**
     * The connection is taken once, when the sender is created, and every method sends through it.
     */
    private Connection2 connection = Connection2.getInstance();
    private static int[] constants;

    /**
     * Each int argument goes out as one byte, and writeByte keeps only the low 8 bits, so 300
     * arrives as 44 (300 & 0xFF).
     */
    public final void sendFourBytes(final byte b, final int n, final int n2, final int n3) {
        // The trace line is built only on this branch, so no string concatenation happens when the
        // check fails.
        if (isNonZero(Log.enabled ? 1 : 0)) {
            LogWriter3.write(String.valueOf(new StringBuilder()
                    .append(Strings.stringTable[PacketSender2.constants[42]]).append(b).append(Strings.stringTable[PacketSender2.constants[43]])
                    .append(n).append(Strings.stringTable[PacketSender2.constants[44]]).append(n2)
                    .append(Strings.stringTable[PacketSender2.constants[45]]).append(n3)));
        }
        DataStreamHolder packet = null;
        try {
            (packet = new DataStreamHolder((byte)PacketSender2.constants[46])).getDataOutput().writeByte(b);
            packet.getDataOutput().writeByte(n);
            packet.getDataOutput().writeByte(n2);
            packet.getDataOutput().writeByte(n3);
            this.connection.sendPacket(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * The packet carries only its id and no payload.
     */
    public final void sendEmptyMessage()
    {
        DataStreamHolder packet = null;
        try {
            packet = createPacket2((byte) PacketSender2.constants[119]);
            this.connection.sendPacket(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    public final void sendEmptyMessageAlt() {
        DataStreamHolder packet = null;
        try {
            packet = createPacket2((byte)PacketSender2.constants[78]);
            this.connection.sendPacket(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    public final void sendConstantStrings()
    {
        try {
            DataStreamHolder packet;
            (packet = createPacket2((byte)PacketSender2.constants[150])).getDataOutput().writeUTF(MainApp2.label);
            packet.getDataOutput().writeUTF(MainApp2.buffer);
            this.connection.sendPacket(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void sendByte3(final int n) {
        DataStreamHolder packet = null;
        try {
            (packet = createPacket2((byte) PacketSender2.constants[27])).getDataOutput().writeByte(n);
            this.connection.sendPacket(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }

    /**
     * Uses the same id as sendByte3 but builds the packet through createBuffer, and a short
     * follows the byte.
     */
    public final void sendByteAndShort(final int n, final int n2) {
        DataStreamHolder packet = null;
        try {
            (packet = createBuffer((byte)PacketSender2.constants[27])).getDataOutput().writeByte(n);
            // writeShort keeps the low 16 bits, high byte first, so 70000 arrives as 4464.
            packet.getDataOutput().writeShort(n2);
            this.connection.sendPacket(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }

    public final void sendString2(final String s) {
        DataStreamHolder packet = null;
        try {
            (packet = createPacket2((byte)PacketSender2.constants[77])).getDataOutput().writeUTF(s);
            this.connection.sendPacket(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }

    public final void sendShort4(final int n) {
        DataStreamHolder packet = null;
        try {
            (packet = createPacket2((byte)PacketSender2.constants[24])).getDataOutput().writeShort(n);
            this.connection.sendPacket(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }

    public final void sendByteViaAlt(final int n) {
        DataStreamHolder packet = null;
        try {
            (packet = createBuffer((byte)PacketSender2.constants[49])).getDataOutput().writeByte(n);
            this.connection.sendPacket(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }

    public final void sendByteTwo(final int n) {
        DataStreamHolder packet = null;
        try {
            (packet = createBuffer((byte)PacketSender2.constants[91])).getDataOutput().writeByte(n);
            this.connection.sendPacket(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }

    public final void sendStringViaAlt(final String s) {
        DataStreamHolder dataStreamHolder = null;
        try {
            (dataStreamHolder = new DataStreamHolder((byte)PacketSender2.constants[33])).getDataOutput().writeUTF(s);
            this.connection.sendPacket(dataStreamHolder);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            dataStreamHolder.close();
        }
    }

    public final void sendInt2(final int n) {
        DataStreamHolder packet = null;
        try {
            (packet = createPacket2((byte)PacketSender2.constants[124])).getDataOutput().writeInt(n);
            this.connection.sendPacket(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }

    public final void sendIntAlt4(final int n) {
        DataStreamHolder dataStreamHolder = null;
        try {
            (dataStreamHolder = new DataStreamHolder((byte)PacketSender2.constants[87])).getDataOutput().writeInt(n);
            this.connection.sendPacket(dataStreamHolder);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            dataStreamHolder.close();
        }
    }

    public final void sendByteOnly(final int n) {
        DataStreamHolder packet = null;
        try {
            (packet = createBuffer((byte)PacketSender2.constants[90])).getDataOutput().writeByte(n);
            this.connection.sendPacket(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }

    /**
     * The Context.typeCode byte comes before the string.
     */
    public final void sendTypedString(final String s) {
        DataStreamHolder packet = null;
        try {
            (packet = createPacket2((byte)PacketSender2.constants[118])).getDataOutput().writeByte(Context.typeCode);
            packet.getDataOutput().writeUTF(s);
            this.connection.sendPacket(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }

    public final void sendStringAlt2(final String s) {
        DataStreamHolder packet = null;
        try {
            (packet = createPacket2((byte)PacketSender2.constants[121])).getDataOutput().writeUTF(s);
            this.connection.sendPacket(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }

    public final void sendEmptyTyped() {
        DataStreamHolder dataStreamHolder = null;
        try {
            dataStreamHolder = createBuffer((byte)PacketSender2.constants[94]);
            this.connection.sendPacket(dataStreamHolder);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            dataStreamHolder.close();
        }
    }

    /**
     * The receiver reads these fields in this exact order, so adding, removing or reordering a
     * write changes the wire layout for every field after it.
     */
    public final void sendHandshake() {
        // Only IOException is caught here, so any other runtime exception reaches the caller,
        // unlike the other senders, which catch Exception.
        try {
            final DataStreamHolder dataStreamHolder = createPacket((byte) PacketSender2.constants[3]);
            dataStreamHolder.getDataOutput().writeByte(Controller2.mode);
            dataStreamHolder.getDataOutput().writeByte(Session2.mode);
            // writeBoolean sends a single byte, 1 for true and 0 for false.
            dataStreamHolder.getDataOutput().writeBoolean(Session4.fullscreen2);
            // writeInt sends four bytes, high byte first.
            dataStreamHolder.getDataOutput().writeInt(Session4.dropDelay);
            dataStreamHolder.getDataOutput().writeInt(Session4.baseValue);
            dataStreamHolder.getDataOutput().writeBoolean(Settings.compact);
            dataStreamHolder.getDataOutput().writeBoolean(Session4.soundEnabled);
            // writeUTF sends a 2-byte length and then modified UTF-8, so the encoded text must fit
            // in 65535 bytes.
            dataStreamHolder.getDataOutput().writeUTF(Strings.stringTable[PacketSender2.constants[4]]);
            // The same constant is written three times at different widths: one byte, then four
            // bytes, then one byte again.
            dataStreamHolder.getDataOutput().writeByte(PacketSender2.constants[5]);
            dataStreamHolder.getDataOutput().writeInt(PacketSender2.constants[5]);
            dataStreamHolder.getDataOutput().writeByte(PacketSender2.constants[5]);
            dataStreamHolder.getDataOutput().writeInt(MainApp2.version);
            dataStreamHolder.getDataOutput().writeUTF(MainApp2.title);
            this.connection.sendPacket(dataStreamHolder);
            dataStreamHolder.close();
        }
        catch (IOException ex2) {
            ex2.printStackTrace();
        }
    }

    public final void sendEmptyAlt() {
        DataStreamHolder packet = null;
        try {
            packet = createPacket2((byte)PacketSender2.constants[114]);
            this.connection.sendPacket(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }

    public final void sendStringTwo(final String s) {
        DataStreamHolder dataStreamHolder = null;
        try {
            (dataStreamHolder = new DataStreamHolder((byte)PacketSender2.constants[83])).getDataOutput().writeUTF(s);
            this.connection.sendPacket(dataStreamHolder);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            dataStreamHolder.close();
        }
    }

    /**
     * The three strings are sent in argument order, each with its own length prefix.
     */
    public final void sendThreeStrings(final String s, final String s2, final String s3) {
        try {
            final DataStreamHolder dataStreamHolder = new DataStreamHolder((byte)PacketSender2.constants[19]);
            dataStreamHolder.getDataOutput().writeUTF(s);
            dataStreamHolder.getDataOutput().writeUTF(s2);
            dataStreamHolder.getDataOutput().writeUTF(s3);
            this.connection.sendPacket(dataStreamHolder);
            dataStreamHolder.close();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * One byte, then a four-byte big-endian int, so the payload is always 5 bytes.
     */
    public final void sendByteInt(final int n, final int n2) {
        DataStreamHolder packet = null;
        try {
            packet = createPacket2((byte)PacketSender2.constants[97]);
            packet.getDataOutput().writeByte(n);
            packet.getDataOutput().writeInt(n2);
            this.connection.sendPacket(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }

    public final void sendEmptyFlagged() {
        DataStreamHolder dataStreamHolder = null;
        try {
            dataStreamHolder = createPacket2((byte)PacketSender2.constants[128]);
            this.connection.sendPacket(dataStreamHolder);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            dataStreamHolder.close();
        }
    }
}
