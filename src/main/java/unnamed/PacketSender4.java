/*
 * Builds and sends the client's outgoing network messages. Most public send methods create a
 * Packet2 with a header byte from the static opcodes table, sometimes followed by an action byte
 * added through one of three private factories that differ only in their header. They then write
 * their arguments through the packet's DataOutputStream in a fixed order, hand the packet to the
 * shared Session4 connection and close the packet's streams. The table is filled once when the
 * class loads, so every index must match what the receiver expects. Callers reach the sender
 * through getInstance. Besides the connection, lastX and lastY are the only per-instance state;
 * they are used to drop repeated position updates.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Random;

public final class PacketSender4 {

    /**
     * Shared across the class; only sendTokenBytes draws from it, taking one random byte per call.
     */
    private static final Random random = new Random();
    /**
     * Holds every header byte, action byte, sub-byte, limit and ConfigSync.stringTable index the
     * senders use; initOpcodes fills it once when the class loads.
     */
    private static int[] opcodes;
    /**
     * Y coordinate of the last position sendIntPosition actually sent. It starts at 0 like lastX,
     * so a first call with (0, 0) sends nothing.
     */
    private int lastY;
    /**
     * Session fetched once, when this sender is created; every send method hands its packets to
     * this same object.
     */
    private Session4 connection = Session4.getInstance();
    private int lastX;
    /**
     * Created lazily by getInstance and reused afterwards.
     */
    private static PacketSender4 instance;

    static {
        // Runs at class load, before any send method can read the table, so no method ever sees an
        // unfilled opcodes array.
        initOpcodes();
    }

    /**
     * Action packet (opcodes[2] header, action opcodes[109]) carrying one string in
     * DataOutputStream UTF form: a two-byte length followed by modified UTF-8.
     */
    public final void sendText(String text) {
        Packet2 packet = null;
        try {
            packet = newPacket((byte) opcodes[109]);
            packet.getOutput().writeUTF(text);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Builds by hand the same two-byte prefix that newPacketB would, header opcodes[1] then action
     * opcodes[23], and follows it with the name. The send sits in the finally block, so it runs
     * whether or not the writes succeed.
     */
    public final void sendName(String name) {
        Packet2 packet = new Packet2((byte) opcodes[1]);
        try {
            packet.getOutput().writeByte(opcodes[23]);
            packet.getOutput().writeUTF(name);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            connection.send(packet);
        }
    }

    /**
     * Writes the slot's phase as one byte, then the int argument. A phase above 255 keeps only its
     * low 8 bits.
     */
    public final void sendUnitValue(UnitSlot unit, int i) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[131]);
            packet.getOutput().writeByte(unit.phase);
            packet.getOutput().writeInt(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Plain packet with header opcodes[59] and a four-byte big-endian int; sendIntL also routes
     * through here.
     */
    public final void sendInt(int i) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[59]);
            packet.getOutput().writeInt(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Header opcodes[36] plus a two-byte short. Only the low 16 bits of i are sent, so 70000
     * arrives as 4464.
     */
    public final void sendShort(int i) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[36]);
            packet.getOutput().writeShort(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Action opcodes[119] under the opcodes[1] header, with no payload; the receiver reacts to the
     * action byte alone.
     */
    public final void sendSignal() {
        Packet2 packet = null;
        try {
            packet = newPacketB((byte) opcodes[119]);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Header opcodes[60] with one int. The layout is the same as sendInt, so the header byte alone
     * tells the two messages apart.
     */
    public final void sendCounter(int i) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[60]);
            packet.getOutput().writeInt(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Two-byte message: header opcodes[2], then action opcodes[50].
     */
    public final void sendEmptyS() {
        Packet2 packet = null;
        try {
            packet = newPacket((byte) opcodes[50]);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Action opcodes[27] under the opcodes[2] header, then one byte and one short in that order.
     * sendIntLow uses the same action under the opcodes[1] header and sends only a byte.
     */
    public final void sendByteShort(int i, int i2) {
        Packet2 packet = null;
        try {
            packet = newPacket((byte) opcodes[27]);
            packet.getOutput().writeByte(i);
            packet.getOutput().writeShort(i2);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Action opcodes[128] under the opcodes[1] header, with no payload.
     */
    public final void sendPing() {
        Packet2 packet = null;
        try {
            packet = newPacketB((byte) opcodes[128]);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }

    }

    /**
     * Header opcodes[84] with one int.
     */
    public final void sendIntValue(int i) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[84]);
            packet.getOutput().writeInt(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Sends the two Launcher2 strings, filler first and then padding, under action opcodes[150] of
     * the opcodes[1] header.
     */
    public final void sendNameTitle() {
        try {
            Packet2 packet = newPacketB((byte) opcodes[150]);
            packet.getOutput().writeUTF(Launcher2.filler);
            packet.getOutput().writeUTF(Launcher2.padding);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Action opcodes[24] under the opcodes[2] header; writes a short, then a byte, the reverse of
     * sendByteShort. sendIntS reuses action opcodes[24] under the opcodes[1] header.
     */
    public final void sendShortByte(int i, int i2) {
        Packet2 packet = null;
        try {
            packet = newPacket((byte) opcodes[24]);
            packet.getOutput().writeShort(i);
            packet.getOutput().writeByte(i2);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Header opcodes[2] with action opcodes[99] and nothing else.
     */
    public final void sendEmptyA() {
        Packet2 packet = null;
        try {
            packet = newPacket((byte) opcodes[99]);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Action opcodes[120] under the opcodes[2] header plus one int; sendCurrentState uses the same
     * action value under opcodes[1].
     */
    public final void sendIntC(int i) {
        Packet2 packet = null;
        try {
            packet = newPacket((byte) opcodes[120]);
            packet.getOutput().writeInt(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * One UTF string under action opcodes[77] of the opcodes[1] header.
     */
    public final void sendStringE(String string) {
        Packet2 packet = null;
        try {
            packet = newPacketB((byte) opcodes[77]);
            packet.getOutput().writeUTF(string);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Two ints, eight bytes, written in argument order under action opcodes[53] of the opcodes[1]
     * header. sendIntH uses action opcodes[53] under opcodes[2] instead.
     */
    public final void sendIntPairC(int i, int i2) {
        Packet2 packet = null;
        try {
            packet = newPacketB((byte) opcodes[53]);
            packet.getOutput().writeInt(i);
            packet.getOutput().writeInt(i2);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * One UTF string under action opcodes[90] of the opcodes[1] header; sendIntQ pairs the same
     * action with the opcodes[2] header.
     */
    public final void sendStringF(String string) {
        Packet2 packet = null;
        try {
            packet = newPacketB((byte) opcodes[90]);
            packet.getOutput().writeUTF(string);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Header opcodes[89] with one UTF string and no action byte.
     */
    public final void sendStringG(String s) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[89]);
            packet.getOutput().writeUTF(s);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Shows the loading indicator, then sends the mode byte b followed by phases chosen by b. With
     * b = 0 it writes first, second and every non-null unit. With b = 1 it writes second and the
     * non-null units. With b = 2 or 3 it writes only second. Any other b sends the mode byte
     * alone. The values 1, 2 and 3 come from opcodes[9], [11] and [13].
     */
    public final void sendBlockA(byte b, UnitSlot first, UnitSlot second, UnitSlot[] units) {
        GameLoop.loadingIndicator.show();
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[147]);
            packet.getOutput().writeByte(b);

            if (isZero(b)) {
                packet.getOutput().writeByte(first.phase);
                packet.getOutput().writeByte(second.phase);
                // Null entries are skipped, so no placeholder is sent for empty slots; units {u0,
                // null, u2} add two phases.
                for (int i = opcodes[5]; isLess(i, units.length); i++) {
                    if (isNotNull(units[i])) {
                        packet.getOutput().writeByte(units[i].phase);
                    }
                }
            } else if (isEqual(b, opcodes[9])) {
                packet.getOutput().writeByte(second.phase);
                for (int i = opcodes[5]; isLess(i, units.length); i++) {
                    if (isNotNull(units[i])) {
                        packet.getOutput().writeByte(units[i].phase);
                    }
                }
            } else if (notEquals(b, opcodes[11]) && !isEqual(b, opcodes[13])) {
            } else {
                // Reached only when b is 2 or 3, because the empty branch above takes every other
                // value not handled earlier.
                packet.getOutput().writeByte(second.phase);
            }

            connection.send(packet);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Sends the slot index as one byte under header opcodes[32], then checks locally. If that
     * active slot exists and its intBuffer.state equals opcodes[33], the board is refreshed and a
     * notice is shown. The check sits outside the try, so it runs even when the send threw. i must
     * be a valid index into activeSlots.
     */
    public final void sendSelect(int i) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[32]);
            packet.getOutput().writeByte(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
        if (isNotNull(Unit2.getInstance().activeSlots[i]) && isEqual(Unit2.getInstance().activeSlots[i].intBuffer.state, opcodes[33])) {
            Board.getInstance().refresh();
            Notice.show(new String(new char[opcodes[5]]));
        }
    }

    /**
     * One UTF string under action opcodes[121] of the opcodes[1] header.
     */
    public final void sendMessage(String message) {
        Packet2 packet = null;
        try {
            packet = newPacketB((byte) opcodes[121]);
            packet.getOutput().writeUTF(message);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Header-only packet with opcodes[21]. There is no try block, so any exception from building
     * or sending reaches the caller.
     */
    public final void sendPulse() {
        Packet2 packet = new Packet2((byte) opcodes[21]);
        connection.send(packet);
        packet.closeStreams();
    }

    /**
     * Action opcodes[20] under the opcodes[1] header; sendStringL uses the same action value with
     * the opcodes[0] header and a string.
     */
    public final void sendTick() {
        Packet2 packet = null;
        try {
            packet = newPacketB((byte) opcodes[20]);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Header opcodes[105], then the two strings in argument order, each with its length prefix.
     */
    public final void sendPair(String s, String s2) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[105]);
            packet.getOutput().writeUTF(s);
            packet.getOutput().writeUTF(s2);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Header opcodes[73] only, with no action byte and no payload.
     */
    public final void sendEmptyB() {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[73]);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Action opcodes[88] under the opcodes[1] header, with no payload; sendIntK uses the same
     * action value under opcodes[2].
     */
    public final void sendEmptyC() {
        Packet2 packet = null;
        try {
            packet = newPacketB((byte) opcodes[88]);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * The string is written before the short even though the parameters list the short first; the
     * receiver reads fields in write order.
     */
    public final void sendStringH(short i, String s2) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[19]);
            packet.getOutput().writeUTF(s2);
            packet.getOutput().writeShort(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Action opcodes[88] under the opcodes[2] header, plus one int.
     */
    public final void sendIntK(int i) {
        Packet2 packet = null;
        try {
            packet = newPacket((byte) opcodes[88]);
            packet.getOutput().writeInt(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Count-prefixed list: one byte holding list.size(), then each element's fadeIn as an int.
     * Three units give a payload of 1 + 3 × 4 = 13 bytes after the header. Only the count's low 8
     * bits are written, so the list must stay under 256 entries for the count to match. Each
     * element must be a Unit2, otherwise the cast throws and nothing is sent.
     */
    public final void sendList(SyncVector6 list) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[98]);
            packet.getOutput().writeByte(list.size());
            for (int i = opcodes[5]; isLess(i, list.size()); i++) {
                Unit2 unit = (Unit2) list.elementAt(i);
                packet.getOutput().writeInt(unit.fadeIn);
            }
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Sends header opcodes[71] and the argument as a short.
     */
    public final void sendCountedList(int i) {
        Packet2 packet = null;
        // Walks the pending list; the elements are not used.
        for (int j = opcodes[5]; isLess(j, Board.pendingList.size()); j++) {
            Board.pendingList.elementAt(j);
        }
        try {
            packet = new Packet2((byte) opcodes[71]);
            packet.getOutput().writeShort(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Header opcodes[106] and one UTF string.
     */
    public final void sendStringI(String string) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[106]);
            packet.getOutput().writeUTF(string);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Shares header opcodes[149] with sendShortByteB and is told apart by the sub-byte opcodes[9],
     * which is 1; sendShortByteB writes 2. sendShortF(300) therefore sends 1, then 0x01 0x2C.
     */
    public final void sendShortF(short i) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[149]);
            packet.getOutput().writeByte(opcodes[9]);
            packet.getOutput().writeShort(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * One UTF string under action opcodes[110] of the opcodes[1] header; sendByteI sends a byte
     * under the same action with the opcodes[2] header.
     */
    public final void sendStringJ(String string) {
        Packet2 packet = null;
        try {
            packet = newPacketB((byte) opcodes[110]);
            packet.getOutput().writeUTF(string);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Writes the int argument as a short, so only its low 16 bits go out, under action opcodes[24]
     * of the opcodes[1] header.
     */
    public final void sendIntS(int i) {
        Packet2 packet = null;
        try {
            packet = newPacketB((byte) opcodes[24]);
            packet.getOutput().writeShort(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /** Requests a sprite by its index (SpriteCache); the request's own opcode is not in the tree. */
    public final void sendIntL(int i) {
        // Delegates entirely, so the message is identical to sendInt's: header opcodes[59] and a
        // four-byte int.
        sendInt(i);
    }

    /**
     * Action opcodes[125] under the opcodes[1] header, with one int.
     */
    public final void sendIntU(int i) {
        Packet2 packet = null;
        try {
            packet = newPacketB((byte) opcodes[125]);
            packet.getOutput().writeInt(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Header opcodes[25] and two bytes in argument order.
     */
    public final void sendByteL(int i, int i2) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[25]);
            packet.getOutput().writeByte(i);
            packet.getOutput().writeByte(i2);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Shows the loading indicator and writes the target's phase. It then writes the phase of each
     * non-null unit whose sibling.listener equals opcodes[136], [137] or [138]. The double
     * negatives read as plain equality: !notEquals(a, b) means a == b. No count is written, so the
     * payload is the target byte followed by the matching phases.
     */
    public final void sendUnitsB(UnitSlot target, UnitSlot[] units) {
        GameLoop.loadingIndicator.show();
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[16]);
            packet.getOutput().writeByte(target.phase);

            for (int i = opcodes[5]; isLess(i, units.length); i++) {
                if (isNotNull(units[i]) && (!notEquals(units[i].sibling.listener, opcodes[136])
                        || !notEquals(units[i].sibling.listener, opcodes[137])
                        || isEqual(units[i].sibling.listener, opcodes[138]))) {
                    packet.getOutput().writeByte(units[i].phase);
                }
            }
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Action opcodes[116] of the opcodes[1] header, with no payload.
     */
    public final void sendEmptyD() {
        Packet2 packet = null;
        try {
            packet = newPacketB((byte) opcodes[116]);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Writes value, then one byte counting the non-null units, then their phases. The first pass
     * counts so that the count can come before the list: units {a, null, b} give 2, a.phase,
     * b.phase. Both passes use the same null test, so the count and the phases always agree.
     */
    public final void sendIntGroup(int value, UnitSlot[] units) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[66]);
            packet.getOutput().writeInt(value);
            int count = opcodes[5];
            int i;
            for (i = opcodes[5]; isLess(i, units.length); i++) {
                if (isNotNull(units[i])) {
                    count++;
                }
            }
            packet.getOutput().writeByte(count);

            for (i = opcodes[5]; isLess(i, units.length); i++) {
                if (isNotNull(units[i])) {
                    packet.getOutput().writeByte(units[i].phase);
                }
            }
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Header opcodes[149] with sub-byte opcodes[11], which is 2, then the short; sendShortF uses
     * sub-byte 1.
     */
    public final void sendShortByteB(int i) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[149]);
            packet.getOutput().writeByte(opcodes[11]);
            packet.getOutput().writeShort(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Action opcodes[95] of the opcodes[2] header, then the boolean as one byte: 1 for true, 0 for
     * false.
     */
    public final void sendBoolean(boolean b) {
        Packet2 packet = null;
        try {
            packet = newPacket((byte) opcodes[95]);
            packet.getOutput().writeBoolean(b);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Header opcodes[103] and one UTF string.
     */
    public final void sendStringK(String s) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[103]);
            packet.getOutput().writeUTF(s);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Action opcodes[117] under the opcodes[2] header, with one int.
     */
    public final void sendIntD(int i) {
        Packet2 packet = null;
        try {
            packet = newPacket((byte) opcodes[117]);
            packet.getOutput().writeInt(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Header opcodes[133] with one int.
     */
    public final void sendIntE(int i) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[133]);
            packet.getOutput().writeInt(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Shows the loading indicator, then writes at most one lead phase and a list of follower
     * phases under header opcodes[12]. The lead is the first non-null unit whose sibling.listener
     * equals opcodes[135] or opcodes[32]; if none matches, no lead byte is written. The followers
     * are every non-null unit whose listener equals opcodes[136] or opcodes[137].
     */
    public final void sendEmptyE(UnitSlot[] units) {
        GameLoop.loadingIndicator.show();
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[12]);

            // Only the first matching unit is written here.
            for (int i = opcodes[5]; isLess(i, units.length); i++) {
                // Null slots are passed over without ending the search.
                if (!isNotNull(units[i])) {
                    continue;
                }
                if (notEquals(units[i].sibling.listener, opcodes[135])) {
                    if (isEqual(units[i].sibling.listener, opcodes[32])) {
                        packet.getOutput().writeByte(units[i].phase);
                        break;
                    }
                    continue;
                }
                packet.getOutput().writeByte(units[i].phase);
                break;
            }

            // A second pass over the whole array, independent of where the first pass stopped.
            for (int i = opcodes[5]; isLess(i, units.length); i++) {
                if (isNotNull(units[i])) {
                    if (notEquals(units[i].sibling.listener, opcodes[136])
                            && !isEqual(units[i].sibling.listener, opcodes[137])) {
                        continue;
                    }
                    packet.getOutput().writeByte(units[i].phase);
                }
            }

            connection.send(packet);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Action opcodes[113] of the opcodes[1] header, with no payload.
     */
    public final void sendEmptyF() {
        Packet2 packet = null;
        try {
            packet = newPacketB((byte) opcodes[113]);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Shows the loading indicator, then sends the slot's phase as one byte under header
     * opcodes[57].
     */
    public final void sendUnitByte(UnitSlot unit) {
        GameLoop.loadingIndicator.show();
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[57]);
            packet.getOutput().writeByte(unit.phase);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Action opcodes[20] under the opcodes[0] header plus one string. Only IOException is caught
     * here, so any other exception reaches the caller.
     */
    public final void sendStringL(String string) {
        try {
            Packet2 packet = newPacketC((byte) opcodes[20]);
            packet.getOutput().writeUTF(string);
            connection.send(packet);
            packet.closeStreams();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Action opcodes[52] under the opcodes[2] header with one int; sendIntG sends the same int
     * under opcodes[1].
     */
    public final void sendIntA(int i) {
        Packet2 packet = null;
        try {
            packet = newPacket((byte) opcodes[52]);
            packet.getOutput().writeInt(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Action opcodes[127] of the opcodes[1] header, with no payload.
     */
    public final void sendEmptyG() {
        Packet2 packet = null;
        try {
            packet = newPacketB((byte) opcodes[127]);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Writes the int as one byte, keeping only its low 8 bits, under action opcodes[110] of the
     * opcodes[2] header.
     */
    public final void sendByteI(int i) {
        Packet2 packet = null;
        try {
            packet = newPacket((byte) opcodes[110]);
            packet.getOutput().writeByte(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Header opcodes[87] with one int.
     */
    public final void sendIntO(int i) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[87]);
            packet.getOutput().writeInt(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Action opcodes[123] of the opcodes[1] header, with no payload.
     */
    public final void sendEmptyH() {
        Packet2 packet = null;
        try {
            packet = newPacketB((byte) opcodes[123]);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * First sends the client info packet through the shared instance, then a second packet under
     * the opcodes[0] header with action opcodes[6]. sendClientInfo's packet reaches the connection
     * before this one is built. The second packet carries t, s and r, two strings built from char
     * arrays of length opcodes[5], a stored value read from FileStore3, and
     * EntryTable.delimiterByte.
     */
    public final void sendFieldsS(String t, String s, String r) {
        getInstance().sendClientInfo();

        Packet2 packet;
        try {
            packet = newPacketC((byte) opcodes[6]);
            packet.getOutput().writeUTF(t);
            packet.getOutput().writeUTF(s);
            packet.getOutput().writeUTF(r);
            packet.getOutput().writeUTF(new String(new char[opcodes[5]]));
            packet.getOutput().writeUTF(new String(new char[opcodes[5]]));

            // The key for FileStore3 is built char by char from table entries: its length is
            // opcodes[7], and each position and char code comes from a further entry. Changing any
            // of those indices changes which stored value is read.
            DataOutputStream stream = packet.getOutput();
            char[] cs = new char[opcodes[7]];
            cs[opcodes[5]] = (char) opcodes[8];
            cs[opcodes[9]] = (char) opcodes[10];
            cs[opcodes[11]] = (char) opcodes[12];
            cs[opcodes[13]] = (char) opcodes[14];
            cs[opcodes[15]] = (char) opcodes[16];
            cs[opcodes[17]] = (char) opcodes[18];
            String dummy = new String(cs);
            // writeUTF throws for a value whose modified UTF-8 form is longer than 65535 bytes;
            // that IOException is caught below and the packet is not sent.
            stream.writeUTF(FileStore3.readString(dummy));
            packet.getOutput().writeByte(EntryTable.delimiterByte);
            connection.send(packet);
            packet.closeStreams();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Header opcodes[39] and two bytes in argument order.
     */
    public final void sendByteQ(int i, int i2) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[39]);
            packet.getOutput().writeByte(i);
            packet.getOutput().writeByte(i2);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Shows the loading indicator, then sends two bytes. It adds i3 as a short only when i3 is
     * greater than 1 (opcodes[9]). So i3 = 0 or 1 gives a two-byte payload, and i3 = 5 gives four
     * bytes.
     */
    public final void sendFourBytesA(int i, int i2, int i3) {
        GameLoop.loadingIndicator.show();
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[35]);
            packet.getOutput().writeByte(i);
            packet.getOutput().writeByte(i2);
            if (isGreater(i3, opcodes[9])) {
                packet.getOutput().writeShort(i3);
            }
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Header opcodes[75], followed by i and i2 as bytes.
     */
    public final void sendByteB(int i, int i2, int i3) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[75]);
            packet.getOutput().writeByte(i);
            packet.getOutput().writeByte(i2);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Header opcodes[14] and one byte.
     */
    public final void sendByteM(int i) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[14]);
            packet.getOutput().writeByte(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Action opcodes[118] under the opcodes[1] header. Board.currentMode is written as a byte
     * before the string, so the mode in effect at call time travels with it.
     */
    public final void sendStringM(String s) {
        Packet2 packet = null;
        try {
            packet = newPacketB((byte) opcodes[118]);
            packet.getOutput().writeByte(Board.currentMode);
            packet.getOutput().writeUTF(s);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Shows the loading indicator, writes n as a byte, and adds n2 as an int only when n2 is
     * greater than 1. sendIntEntry(4, 1) sends just 4; sendIntEntry(4, 9) sends 4, then the four
     * bytes of 9.
     */
    public final void sendIntEntry(int n, int n2) {
        GameLoop.loadingIndicator.show();
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[34]);
            packet.getOutput().writeByte(n);
            if (isGreater(n2, opcodes[9])) {
                packet.getOutput().writeInt(n2);
            }
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Action opcodes[119] under the opcodes[2] header plus one int; sendSignal uses the same
     * action value under opcodes[1] with no payload.
     */
    public final void sendIntR(int i) {
        Packet2 packet = null;
        try {
            packet = newPacket((byte) opcodes[119]);
            packet.getOutput().writeInt(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Sends two shorts under header opcodes[9], skipping repeats. The calls (10, 20), (10, 20),
     * (10, 21) send only the first and third. lastX and lastY are stored before connection.send is
     * called.
     */
    public final void sendIntPosition(int i, int i2) {
        try {
            // Only sends when the position differs from the last one sent.
            if (isZero(i - lastX) && isZero(i2 - lastY)) {
                return;
            }
            Packet2 packet = new Packet2((byte) opcodes[9]);
            packet.getOutput().writeShort(i);
            packet.getOutput().writeShort(i2);
            lastX = i;
            lastY = i2;
            connection.send(packet);
            packet.closeStreams();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Header opcodes[143]. The short is written with writeByte, so only its low 8 bits go out: 300
     * arrives as 44.
     */
    public final void sendShortE(short s) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[143]);
            packet.getOutput().writeByte(s);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Action opcodes[145] under the opcodes[1] header, then the sub-byte opcodes[15], then b.
     * sendByteShortB shares the action but puts its own byte first, so the first payload byte
     * tells the two apart.
     */
    public final void sendByteG(byte b) {
        Packet2 packet = null;
        try {
            packet = newPacketB((byte) opcodes[145]);
            packet.getOutput().writeByte(opcodes[15]);
            packet.getOutput().writeByte(b);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Header opcodes[19] with three strings; sendStringH shares opcodes[19] but writes one string
     * and a short.
     */
    public final void sendStringB(String string, String string2, String string3) {
        try {
            Packet2 packet = new Packet2((byte) opcodes[19]);
            packet.getOutput().writeUTF(string);
            packet.getOutput().writeUTF(string2);
            packet.getOutput().writeUTF(string3);
            connection.send(packet);
            packet.closeStreams();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the opcodes[1] header and action opcodes[3] by hand, then writes the string and two
     * bytes. As in sendName, the send sits in finally and runs whether or not the writes succeed.
     */
    public final void sendStringInt(String s, int i, int i2) {
        Packet2 packet = new Packet2((byte) opcodes[1]);
        try {
            packet.getOutput().writeByte(opcodes[3]);
            packet.getOutput().writeUTF(s);
            packet.getOutput().writeByte(i);
            packet.getOutput().writeByte(i2);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            connection.send(packet);
        }
    }

    /**
     * Header opcodes[86] with one int.
     */
    public final void sendIntF(int i) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[86]);
            packet.getOutput().writeInt(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Action opcodes[130] of the opcodes[1] header, with no payload.
     */
    public final void sendEmptyI() {
        Packet2 packet = null;
        try {
            packet = newPacketB((byte) opcodes[130]);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Action opcodes[91] under the opcodes[2] header with one byte; sendStringArg pairs action
     * opcodes[91] with the opcodes[1] header and a string.
     */
    public final void sendByteK(int i) {
        Packet2 packet = null;
        try {
            packet = newPacket((byte) opcodes[91]);
            packet.getOutput().writeByte(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Action opcodes[118] under the opcodes[2] header with one int; sendStringM uses the same
     * action under opcodes[1].
     */
    public final void sendValue(int i) {
        Packet2 packet = null;
        try {
            packet = newPacket((byte) opcodes[118]);
            packet.getOutput().writeInt(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Header opcodes[33] and one UTF string.
     */
    public final void sendString(String s) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[33]);
            packet.getOutput().writeUTF(s);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Header opcodes[62] with one int.
     */
    public final void sendIntId(int i) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[62]);
            packet.getOutput().writeInt(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Header opcodes[76] and one UTF string.
     */
    public final void sendUtf(String s) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[76]);
            packet.getOutput().writeUTF(s);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Shows the loading indicator, then writes the flag first, the unit's phase next and the
     * non-null unit phases last, with no count.
     */
    public final void sendUnitsWithFlag(UnitSlot unit, UnitSlot[] units, boolean flag) {
        GameLoop.loadingIndicator.show();
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[55]);
            packet.getOutput().writeBoolean(flag);
            packet.getOutput().writeByte(unit.phase);
            for (int i = opcodes[5]; isLess(i, units.length); i++) {
                if (isNotNull(units[i])) {
                    packet.getOutput().writeByte(units[i].phase);
                }
            }
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    // Packet with the opcodes[2] header, followed by the given action byte.
    private static Packet2 newPacket(byte action) {
        try {
            // Returns null instead of throwing if writing the action byte fails.
            Packet2 packet = new Packet2((byte) opcodes[2]);
            packet.getOutput().writeByte(action);
            return packet;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Header opcodes[48] with a short, a string and a byte. sendShortString uses the same header
     * without the trailing byte, so the two differ only in length.
     */
    public final void sendShortStringByte(short s, String string, byte b) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[48]);
            packet.getOutput().writeShort(s);
            packet.getOutput().writeUTF(string);
            packet.getOutput().writeByte(b);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Header opcodes[28] and one byte.
     */
    public final void sendByte(int i) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[28]);
            packet.getOutput().writeByte(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Shows the loading indicator, then sends only the phases of non-null units, one byte each,
     * under header opcodes[148]. An all-null array sends the bare header.
     */
    public final void sendUnits(UnitSlot[] units) {
        GameLoop.loadingIndicator.show();
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[148]);
            for (int i = opcodes[5]; isLess(i, units.length); i++) {
                if (isNotNull(units[i])) {
                    packet.getOutput().writeByte(units[i].phase);
                }
            }
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Header opcodes[72] and one byte.
     */
    public final void sendChoice(int i) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[72]);
            packet.getOutput().writeByte(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Header opcodes[82] with one int.
     */
    public final void sendNumber(int i) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[82]);
            packet.getOutput().writeInt(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Same body as sendUnits under header opcodes[56]: loading indicator, then the non-null phases
     * with no count.
     */
    public final void sendUnitGroup(UnitSlot[] units) {
        GameLoop.loadingIndicator.show();
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[56]);
            for (int i = opcodes[5]; isLess(i, units.length); i++) {
                if (isNotNull(units[i])) {
                    packet.getOutput().writeByte(units[i].phase);
                }
            }
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Header opcodes[31] and one byte.
     */
    public final void sendIndex(int i) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[31]);
            packet.getOutput().writeByte(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Header opcodes[47] and one short.
     */
    public final void sendShortValue(short s) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[47]);
            packet.getOutput().writeShort(s);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Action opcodes[107] of the opcodes[1] header, then two strings in argument order.
     */
    public final void sendStringPair(String s, String s2) {
        Packet2 packet = null;
        try {
            packet = newPacketB((byte) opcodes[107]);
            packet.getOutput().writeUTF(s);
            packet.getOutput().writeUTF(s2);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Action opcodes[49] under the opcodes[2] header with one byte; sendIntX sends an int under
     * the same action with opcodes[1].
     */
    public final void sendByteValue(int i) {
        Packet2 packet = null;
        try {
            packet = newPacket((byte) opcodes[49]);
            packet.getOutput().writeByte(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Action opcodes[112] of the opcodes[1] header, with one int.
     */
    public final void sendIntArg(int i) {
        Packet2 packet = null;
        try {
            packet = newPacketB((byte) opcodes[112]);
            packet.getOutput().writeInt(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Header opcodes[65] only, with no action byte and no payload.
     */
    public final void sendRequest() {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[65]);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Header opcodes[54]. Like sendUnits, it shows the loading indicator and sends the non-null
     * phases with no count.
     */
    public final void sendUnitSelection(UnitSlot[] units) {
        GameLoop.loadingIndicator.show();
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[54]);
            for (int i = opcodes[5]; isLess(i, units.length); i++) {
                if (isNotNull(units[i])) {
                    packet.getOutput().writeByte(units[i].phase);
                }
            }
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Action opcodes[115] of the opcodes[1] header, with no payload.
     */
    public final void sendAction() {
        Packet2 packet = null;
        try {
            packet = newPacketB((byte) opcodes[115]);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Header opcodes[144]: the byte, then the string.
     */
    public final void sendByteString(byte b, String s) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[144]);
            packet.getOutput().writeByte(b);
            packet.getOutput().writeUTF(s);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /** ScrollingListView's closing message: the type byte, the other unit's name, two ints. */
    public final void sendByteP(byte b, String s, int i, int i2) {
        // No opcodes entry is used here. The payload is the string, then two four-byte ints.
        Packet2 packet = null;
        try {
            packet = new Packet2(b);
            packet.getOutput().writeUTF(s);
            packet.getOutput().writeInt(i);
            packet.getOutput().writeInt(i2);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Logs the ConfigSync.stringTable[opcodes[40]] prefix with i appended before building the
     * packet, so the log line appears even if sending fails. It then sends header opcodes[41] and
     * i as a short.
     */
    public final void sendLoggedShort(int i) {
        Console.log(String.valueOf(new StringBuilder().append(ConfigSync.stringTable[opcodes[40]]).append(i)));
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[41]);
            packet.getOutput().writeShort(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Action opcodes[91] under the opcodes[1] header, with one string.
     */
    public final void sendStringArg(String s) {
        Packet2 packet = null;
        try {
            packet = newPacketB((byte) opcodes[91]);
            packet.getOutput().writeUTF(s);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Action opcodes[92] under the opcodes[2] header, with one byte.
     */
    public final void sendByteArg(int i) {
        Packet2 packet = null;
        try {
            packet = newPacket((byte) opcodes[92]);
            packet.getOutput().writeByte(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Header opcodes[83] and one UTF string.
     */
    public final void sendStringN(String s) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[83]);
            packet.getOutput().writeUTF(s);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Header opcodes[29] and one byte.
     */
    public final void sendByteH(int i) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[29]);
            packet.getOutput().writeByte(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Action opcodes[49] of the opcodes[1] header, with one int.
     */
    public final void sendIntX(int i) {
        Packet2 packet = null;
        try {
            packet = newPacketB((byte) opcodes[49]);
            packet.getOutput().writeInt(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Action opcodes[97] under the opcodes[2] header and nothing else; sendByteAB uses the same
     * action under opcodes[1] with a payload.
     */
    public final void sendEmptyJ() {
        Packet2 packet = null;
        try {
            packet = newPacket((byte) opcodes[97]);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Header opcodes[30] and one byte.
     */
    public final void sendByteJ(int i) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[30]);
            packet.getOutput().writeByte(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Action opcodes[122] of the opcodes[1] header: the string, then i as a byte.
     */
    public final void sendStringOInt(String s, int i) {
        Packet2 packet = null;
        try {
            packet = newPacketB((byte) opcodes[122]);
            packet.getOutput().writeUTF(s);
            packet.getOutput().writeByte(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Header opcodes[102]: the string, then i as a byte. The layout matches sendStringOInt's
     * payload, but without an action byte.
     */
    public final void sendStringByteC(String s, int i) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[102]);
            packet.getOutput().writeUTF(s);
            packet.getOutput().writeByte(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Header opcodes[96] only.
     */
    public final void sendEmptyK() {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[96]);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Header opcodes[48]: a short, then a string; sendShortStringByte sends the longer form.
     */
    public final void sendShortString(short i, String s) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[48]);
            packet.getOutput().writeShort(i);
            packet.getOutput().writeUTF(s);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Writes the int before the string, the reverse of the parameter order, under action
     * opcodes[111] of the opcodes[1] header.
     */
    public final void sendIntPairD(String s, int i2) {
        Packet2 packet = null;
        try {
            packet = newPacketB((byte) opcodes[111]);
            packet.getOutput().writeInt(i2);
            packet.getOutput().writeUTF(s);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Action opcodes[124] of the opcodes[1] header, with one int.
     */
    public final void sendIntN(int i) {
        Packet2 packet = null;
        try {
            packet = newPacketB((byte) opcodes[124]);
            packet.getOutput().writeInt(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Two bytes under header opcodes[22]; any exception is caught and not reported.
     */
    public final void sendIntPair(int i, int i2) {
        Packet2 packet = new Packet2((byte) opcodes[22]);
        try {
            packet.getOutput().writeByte(i);
            packet.getOutput().writeByte(i2);
            connection.send(packet);
            packet.closeStreams();
        } catch (Exception ex) {
        }
    }

    /**
     * Action opcodes[81] of the opcodes[1] header, with no payload.
     */
    public final void sendEmptyO() {
        Packet2 packet = null;
        try {
            packet = newPacketB((byte) opcodes[81]);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Action opcodes[52] of the opcodes[1] header, with one int.
     */
    public final void sendIntG(int i) {
        Packet2 packet = null;
        try {
            packet = newPacketB((byte) opcodes[52]);
            packet.getOutput().writeInt(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Action opcodes[129] of the opcodes[1] header, with one int.
     */
    public final void sendIntT(int i) {
        Packet2 packet = null;
        try {
            packet = newPacketB((byte) opcodes[129]);
            packet.getOutput().writeInt(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Header opcodes[46], then b, i, i2 and i3, each as one byte; an int above 255 keeps only its
     * low 8 bits.
     */
    public final void sendFourBytes(byte b, int i, int i2, int i3) {
        // Logging runs only when ActivityScheduler.debugMode is set. The packet is sent either way.
        if (isNonZero(ActivityScheduler.debugMode ? 1 : 0)) {
            // The log line interleaves the four values with labels from ConfigSync.stringTable
            // entries opcodes[42] to opcodes[45], in argument order.
            Console.log(String.valueOf(String.valueOf((new StringBuilder())
                                                 .append(ConfigSync.stringTable[opcodes[42]])
                                                 .append(b).append(ConfigSync.stringTable[opcodes[43]])
                                                 .append(i).append(ConfigSync.stringTable[opcodes[44]])
                                                 .append(i2).append(ConfigSync.stringTable[opcodes[45]])
                                                 .append(i3))));
        }
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[46]);
            packet.getOutput().writeByte(b);
            packet.getOutput().writeByte(i);
            packet.getOutput().writeByte(i2);
            packet.getOutput().writeByte(i3);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Picks the message by which lists have entries; i = 0 sends nothing. With both lists
     * non-empty, i = 1 picks header opcodes[15] and i = 2 picks opcodes[67]. That payload is the
     * item count as a byte, each item's speed byte, then each unit's fadeIn int. With only items,
     * header opcodes[69] carries the speeds without a count. With only units, header opcodes[70]
     * carries the fadeIns. Two empty lists send nothing.
     */
    public final void sendTwoListsA(SyncVector6 items, SyncVector6 units, int i) {
        Packet2 packet = null;
        if (isNonZero(i)) {
            try {
                if (isPositive(items.size()) && isPositive(units.size())) {
                    if (isEqual(i, opcodes[9])) {
                        packet = new Packet2((byte) opcodes[15]);
                    } else if (isEqual(i, opcodes[11])) {
                        packet = new Packet2((byte) opcodes[67]);
                    }
                    packet.getOutput().writeByte(items.size());
                    for (int n = opcodes[5]; isLess(n, items.size()); n++) {
                        ItemEntry entry = (ItemEntry) items.elementAt(n);
                        packet.getOutput().writeByte(entry.speed);
                    }
                    // In the combined case a null unit is sent as opcodes[68], which is -1, so
                    // each unit position still gets one int: units {u, null} give u.fadeIn, then
                    // -1.
                    for (int n = opcodes[5]; isLess(n, units.size()); n++) {
                        Unit2 unit = (Unit2) units.elementAt(n);
                        if (isNotNull(unit)) {
                            packet.getOutput().writeInt(unit.fadeIn);
                        } else {
                            packet.getOutput().writeInt(opcodes[68]);
                        }
                    }
                } else if (isPositive(items.size())) {
                    packet = new Packet2((byte) opcodes[69]);
                    for (int n = opcodes[5]; isLess(n, items.size()); n++) {
                        ItemEntry entry = (ItemEntry) items.elementAt(n);
                        packet.getOutput().writeByte(entry.speed);
                    }
                } else if (isPositive(units.size())) {
                    packet = new Packet2((byte) opcodes[70]);
                    for (int n = opcodes[5]; isLess(n, units.size()); n++) {
                        Unit2 unit = (Unit2) units.elementAt(n);
                        packet.getOutput().writeInt(unit.fadeIn);
                    }
                }
                // The null check covers the case where both lists are empty and no packet was
                // built.
                if (isNotNull(packet)) {
                    connection.send(packet);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Action opcodes[27] under the opcodes[1] header, with i as a single byte.
     */
    public final void sendIntLow(int i) {
        Packet2 packet = null;
        try {
            packet = newPacketB((byte) opcodes[27]);
            packet.getOutput().writeByte(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Header opcodes[132] with one int.
     */
    public final void sendIntBig(int i) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[132]);
            packet.getOutput().writeInt(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Action opcodes[120] of the opcodes[1] header, then Board.currentMode as a byte, read at call
     * time.
     */
    public final void sendCurrentState() {
        Packet2 packet = null;
        try {
            packet = newPacketB((byte) opcodes[120]);
            packet.getOutput().writeByte(Board.currentMode);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Action opcodes[114] of the opcodes[1] header, with no payload.
     */
    public final void sendEmptyP() {
        Packet2 packet = null;
        try {
            packet = newPacketB((byte) opcodes[114]);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Action opcodes[37] of the opcodes[2] header, with no payload.
     */
    public final void sendEmptyQ() {
        Packet2 packet = null;
        try {
            packet = newPacket((byte) opcodes[37]);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Action opcodes[97] of the opcodes[1] header: i as a byte, then i2 as an int, five payload
     * bytes in all.
     */
    public final void sendByteAB(int i, int i2) {
        Packet2 packet = null;
        try {
            packet = newPacketB((byte) opcodes[97]);
            packet.getOutput().writeByte(i);
            packet.getOutput().writeInt(i2);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Action opcodes[53] of the opcodes[2] header, with one int.
     */
    public final void sendIntH(int i) {
        Packet2 packet = null;
        try {
            packet = newPacket((byte) opcodes[53]);
            packet.getOutput().writeInt(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Header opcodes[74] only.
     */
    public final void sendEmptyX() {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[74]);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Action opcodes[126] of the opcodes[1] header, with no payload.
     */
    public final void sendEmptyT() {
        Packet2 packet = null;
        try {
            packet = newPacketB((byte) opcodes[126]);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Header opcodes[146] and seven length-prefixed strings in argument order; if any writeUTF
     * throws, the packet is not sent.
     */
    public final void sendStringSeven(String s, String s2, String s3, String s4, String s5, String s6, String s7) {
        try {
            Packet2 packet = new Packet2((byte) opcodes[146]);
            packet.getOutput().writeUTF(s);
            packet.getOutput().writeUTF(s2);
            packet.getOutput().writeUTF(s3);
            packet.getOutput().writeUTF(s4);
            packet.getOutput().writeUTF(s5);
            packet.getOutput().writeUTF(s6);
            packet.getOutput().writeUTF(s7);
            connection.send(packet);
            packet.closeStreams();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Header opcodes[93]. The payload is Unit2's current selectedSlot as a byte, not an argument.
     */
    public final void sendEmptyU() {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[93]);
            packet.getOutput().writeByte(Unit2.getInstance().selectedSlot);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Action opcodes[134] of the opcodes[1] header, then one random byte from 0 up to, but not
     * including, opcodes[135]. sendByteSingle shares this action but carries Board.currentMode
     * instead.
     */
    public final void sendTokenBytes() {
        Packet2 packet = null;
        try {
            packet = newPacketB((byte) opcodes[134]);
            packet.getOutput().writeByte(random.nextInt(opcodes[135]));
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The close is guarded against a null packet, which most senders here do not do.
            if (isNotNull(packet)) {
                packet.closeStreams();
            }
        }
    }

    /**
     * Action opcodes[108] of the opcodes[2] header: the string, the data length as an int, the raw
     * bytes, and b as one trailing byte. A 3-byte array gives a 4-byte length field, the 3 bytes,
     * then b; the length tells the receiver where b starts.
     */
    public final void sendStringByteBlob(String s, byte[] data, byte b) {
        Packet2 packet = null;
        try {
            packet = newPacket((byte) opcodes[108]);
            packet.getOutput().writeUTF(s);
            packet.getOutput().writeInt(data.length);
            packet.getOutput().write(data);
            packet.getOutput().write(b);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    public final void sendEmptyV() {
        Packet2 packet = null;
        try {
            packet = newPacket((byte) opcodes[94]);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    // Packet with the opcodes[1] header, followed by the given action byte.
    private static Packet2 newPacketB(byte action) {
        try {
            // Like newPacket, this returns null if writing the action byte throws.
            Packet2 packet = new Packet2((byte) opcodes[1]);
            packet.getOutput().writeByte(action);
            return packet;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reports client settings under the opcodes[0] header with action opcodes[3]. It writes
     * EntryTable.terminatorByte, ScaledRenderer.scale, GameLoop's pending-screen flag, the screen
     * width and baseline as ints, and two option booleans. Then come a ConfigSync.stringTable
     * string, three opcodes[5] fields as byte, int and byte, Launcher2.mode, and
     * Launcher2.appName. The write order is the wire format, so a new field must go where the
     * receiver reads it.
     */
    public final void sendClientInfo() {
        try {
            Packet2 packet = newPacketC((byte) opcodes[3]);
            packet.getOutput().writeByte(EntryTable.terminatorByte);
            packet.getOutput().writeByte(ScaledRenderer.scale);
            packet.getOutput().writeBoolean(GameLoop.hasPendingScreen);
            packet.getOutput().writeInt(GameLoop.screenWidth);
            packet.getOutput().writeInt(GameLoop.baseline);
            packet.getOutput().writeBoolean(GameSettings.optionEnabled);
            packet.getOutput().writeBoolean(GameLoop.musicEnabled);
            packet.getOutput().writeUTF(ConfigSync.stringTable[opcodes[4]]);
            packet.getOutput().writeByte(opcodes[5]);
            packet.getOutput().writeInt(opcodes[5]);
            packet.getOutput().writeByte(opcodes[5]);
            packet.getOutput().writeInt(Launcher2.mode);
            packet.getOutput().writeUTF(Launcher2.appName);
            connection.send(packet);
            packet.closeStreams();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Action opcodes[90] under the opcodes[2] header; writes the int as one byte.
     */
    public final void sendIntQ(int i) {
        Packet2 packet = null;
        try {
            packet = newPacket((byte) opcodes[90]);
            packet.getOutput().writeByte(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Header opcodes[151], a leading opcodes[5] byte, then i as one byte.
     */
    public final void sendIntLs(int i) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[151]);
            packet.getOutput().writeByte(opcodes[5]);
            packet.getOutput().writeByte(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Action opcodes[79] of the opcodes[1] header, with no payload.
     */
    public final void sendEmptyW() {
        Packet2 packet = null;
        try {
            packet = newPacketB((byte) opcodes[79]);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Action opcodes[94] under the opcodes[1] header, then three bytes; sendEmptyV uses action
     * opcodes[94] under opcodes[2] with no payload.
     */
    public final void sendIntAll(int i2, int i3, int i4) {
        Packet2 packet = null;
        try {
            packet = newPacketB((byte) opcodes[94]);
            packet.getOutput().writeByte(i2);
            packet.getOutput().writeByte(i3);
            packet.getOutput().writeByte(i4);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Action opcodes[100] of the opcodes[2] header, with one string.
     */
    public final void sendStringP(String s) {
        Packet2 packet = null;
        try {
            packet = newPacket((byte) opcodes[100]);
            packet.getOutput().writeUTF(s);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Header opcodes[63] only.
     */
    public final void sendEmptyR() {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[63]);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    // Packet with the opcodes[0] header, followed by the given action byte.
    private static Packet2 newPacketC(byte n) {
        try {
            // Returns null if writing the action byte throws. sendClientInfo, sendFieldsS and
            // sendStringL build on this factory.
            Packet2 packet = new Packet2((byte) opcodes[0]);
            packet.getOutput().writeByte(n);
            return packet;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Header opcodes[38] only.
     */
    public final void sendEmptyL() {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[38]);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Header opcodes[101] and one UTF string.
     */
    public final void sendStringQ(String s) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[101]);
            packet.getOutput().writeUTF(s);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }

    }

    /**
     * Action opcodes[80] of the opcodes[1] header, with no payload.
     */
    public final void sendEmptyZ() {
        Packet2 packet = null;
        try {
            packet = newPacketB((byte) opcodes[80]);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Header opcodes[61], with the int written as one byte.
     */
    public final void sendIntX2(int i) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[61]);
            packet.getOutput().writeByte(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Header opcodes[58] with one int.
     */
    public final void sendIntV(int i) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[58]);
            packet.getOutput().writeInt(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Header opcodes[104] and one UTF string; sendStringTwo reuses this header with a joined
     * string and a trailing byte.
     */
    public final void sendStringR(String s) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[104]);
            packet.getOutput().writeUTF(s);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Header opcodes[26]: i2 as an int, then i3 as a byte.
     */
    public final void sendIntPairE(int i2, int i3) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[26]);
            packet.getOutput().writeInt(i2);
            packet.getOutput().writeByte(i3);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Header opcodes[64] only.
     */
    public final void sendEmptyM() {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[64]);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Action opcodes[145] of the opcodes[1] header: b, then the short i written as one byte,
     * keeping only its low 8 bits.
     */
    public final void sendByteShortB(byte b, short i) {
        Packet2 packet = null;
        try {
            packet = newPacketB((byte) opcodes[145]);
            packet.getOutput().writeByte(b);
            packet.getOutput().writeByte(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Header opcodes[85] with one int.
     */
    public final void sendIntMore(int i) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[85]);
            packet.getOutput().writeInt(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Joins the two strings with one separator character and sends the result with b under header
     * opcodes[104]. The separator is the single char of a gap array of length opcodes[9], which is
     * 1, set to opcodes[142]. The join happens before the try, so an exception there reaches the
     * caller. Exceptions inside the try are caught without being printed.
     */
    public final void sendStringTwo(String string, String string1, byte b) {
        Packet2 packet = null;
        StringBuilder sb = new StringBuilder().append(string);
        char[] gap = new char[opcodes[9]];
        gap[opcodes[5]] = (char) ((opcodes[142]));
        String s = String.valueOf(sb.append(new String(gap)).append(string1));
        try {
            packet = new Packet2((byte) opcodes[104]);
            packet.getOutput().writeUTF(s);
            packet.getOutput().writeByte(b);
            connection.send(packet);
        } catch (Exception e) {
        } finally {
            packet.closeStreams();
        }
    }

    public final void sendEmptyY() {
        Packet2 packet = null;
        try {
            packet = newPacketB((byte) opcodes[78]);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * The first call creates the sender, which also captures the Session4 instance at that moment;
     * later calls return the same object.
     */
    public static PacketSender4 getInstance() {
        if (isNull(instance)) {
            instance = new PacketSender4();
        }
        return instance;
    }

    /**
     * Header opcodes[141] and the int as a short.
     */
    public final void sendIntSeven(int i) {
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[141]);
            packet.getOutput().writeShort(i);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Shows the loading indicator, writes the unit's phase, then writes and counts the phase of
     * each non-null unit whose sibling.listener equals opcodes[140]. The packet is sent only if at
     * least opcodes[56] phases were written. Otherwise GameLoop plays Texts.text129 and nothing
     * goes out. The streams are closed in both cases.
     */
    public final void sendPairUnits(UnitSlot unit, UnitSlot[] units) {
        GameLoop.loadingIndicator.show();
        Packet2 packet = null;
        try {
            packet = new Packet2((byte) opcodes[139]);
            packet.getOutput().writeByte(unit.phase);

            int amount = opcodes[5];
            for (int i = opcodes[5]; isLess(i, units.length); i++) {
                if (isNotNull(units[i])) {
                    if (!isEqual(units[i].sibling.listener, opcodes[140])) {
                        continue;
                    }

                    packet.getOutput().writeByte(units[i].phase);
                    amount++;
                }
            }
            if (isAtLeast(amount, opcodes[56])) {
                connection.send(packet);
            } else {
                GameLoop.playSound(Texts.text129);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Action opcodes[51] of the opcodes[2] header, with no payload.
     */
    public final void sendEmptyN() {
        Packet2 packet = null;
        try {
            packet = newPacket((byte) opcodes[51]);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Action opcodes[134] of the opcodes[1] header, with Board.currentMode as the byte; it shares
     * this action with sendTokenBytes.
     */
    public final void sendByteSingle() {
        Packet2 packet = null;
        try {
            packet = newPacketB((byte) opcodes[134]);
            packet.getOutput().writeByte(Board.currentMode);
            connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Small comparison helpers used across the senders; each applies a single operator to its
     * arguments.
     */
    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isGreater(int i, int j) {
        return i > j;
    }

    private static boolean isLess(int i, int j) {
        return i < j;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isNull(Object anObject) {
        return anObject == null;
    }

    private static boolean isAtLeast(int i, int j) {
        return i >= j;
    }

    private static boolean isNotNull(Object anObject) {
        return anObject != null;
    }

    private static boolean notEquals(int i, int j) {
        return i != j;
    }

    private static boolean isEqual(int i, int j) {
        return i == j;
    }

    /**
     * Fills all 152 slots. Headers, action bytes, sub-bytes, limits and ConfigSync.stringTable
     * indices are all read from here, so editing one entry changes every message that reads it.
     * Entries 9, 11 and 13 are the lengths of one-, two- and three-space strings, that is 1, 2 and
     * 3, and entry 68 is -1.
     */
    private static void initOpcodes() {
        // A length of 152 covers the highest index used, opcodes[151]; reading past it throws.
        opcodes = new int[152];
        opcodes[0] = -(0x40 ^ 0x5d);
        opcodes[1] = -(0x6f ^ 0x73);
        opcodes[2] = -(0x5f ^ 0x41);
        opcodes[3] = -(0x67 ^ 0x1a);
        opcodes[4] = ~0x5940 & 0x5bdf;
        opcodes[5] = (0x1d ^ 0x2d) & ~(0xf6 ^ 0xc6);
        opcodes[6] = -((0x78 ^ 0x4f) + (0xc9 ^ 0xb8) - (0x52 ^ 6) + (0xa ^ 0x21));
        opcodes[7] = 0x28 ^ 0x2e;
        opcodes[8] = 0x63 ^ 0x5d ^ (0x34 ^ 0x78);
        opcodes[9] = " ".length();
        opcodes[10] = 0x34 ^ 0x5a ^ (0x77 ^ 0x78);
        opcodes[11] = "  ".length();
        opcodes[12] = 0xdf ^ 0xb4 ^ (0xa2 ^ 0xa7);
        opcodes[13] = "   ".length();
        opcodes[14] = 0x25 ^ 0x41;
        opcodes[15] = 0x33 ^ 0xc ^ (0x95 ^ 0xae);
        opcodes[16] = 0x1b ^ 0x74;
        opcodes[17] = 0x35 ^ 0x30;
        opcodes[18] = 0x43 ^ 0x2e;
        opcodes[19] = 0x12 ^ 0x64;
        opcodes[20] = -(165 + 77 - 184 + 182 ^ 85 + 74 - 107 + 86);
        opcodes[21] = -(0x59 ^ 0x48);
        opcodes[22] = 0x23 ^ 0x4a ^ (0x6b ^ 0x1e);
        opcodes[23] = -(33 + 165 - 136 + 154 ^ 97 + 88 - 22 + 3);
        opcodes[24] = -(5 + 107 - 37 + 98 ^ 103 + 128 - 116 + 78);
        opcodes[25] = 0x37 ^ 0x1d;
        opcodes[26] = 0x35 ^ 0x6b;
        opcodes[27] = -(62 + 30 - 20 + 120 ^ 95 + 55 - 44 + 67);
        opcodes[28] = "  ".length() ^ (0xb6 ^ 0xbb);
        opcodes[29] = 0x11 ^ 0x2b ^ (0x25 ^ 0x73);
        opcodes[30] = 70 + 81 - 82 + 80 ^ 16 + 21 - 13 + 109;
        opcodes[31] = 0x47 ^ 0x56;
        opcodes[32] = 0x2e ^ 0x6d ^ (0xf1 ^ 0xb9);
        opcodes[33] = 0x95 ^ 0x8d;
        opcodes[34] = 0xf ^ 1;
        opcodes[35] = 95 + 105 - 154 + 104 ^ 124 + 66 - 185 + 150;
        opcodes[36] = 0x29 ^ 0x58 ^ (0x3f ^ 0x67);
        opcodes[37] = -(39 + 149 - 21 + 27 ^ 80 + 108 - 129 + 84);
        opcodes[38] = 0x6c ^ 0x48;
        opcodes[39] = 0x2c ^ 0x20;
        opcodes[40] = ~0x1c49 & 0x1ee9;
        opcodes[41] = 129 + 79 - 128 + 55 ^ 77 + 36 - 72 + 134;
        opcodes[42] = -(~0x394c & 0x7d5f) & (~0x1140 & 0x57f3);
        opcodes[43] = -(~0x899 & 0x78df) & (~0x408 & 0x76ef);
        opcodes[44] = -(~0x13aa & 0x5fbf) & (~0x3100 & 0x7fb7);
        opcodes[45] = ~0x109 & 0x3ad;
        opcodes[46] = 0xb7 ^ 0x9f ^ (0x2c ^ 0x19);
        opcodes[47] = 0x2a ^ 8;
        opcodes[48] = 0xe5 ^ 0xb9;
        opcodes[49] = -(0x90 ^ 0xa9 ^ (0x63 ^ 0x3d));
        opcodes[50] = -(0x38 ^ 0x11 ^ (0xed ^ 0xaf));
        opcodes[51] = -(0x59 ^ 0x33);
        opcodes[52] = -(0x47 ^ 0x61 ^ (0xd6 ^ 0x99));
        opcodes[53] = -(0x50 ^ 0x38);
        opcodes[54] = 0x76 ^ 0x65;
        opcodes[55] = 0x86 ^ 0x93;
        opcodes[56] = 66 + 153 - 180 + 170 ^ 192 + 184 - 239 + 60;
        opcodes[57] = 0xbe ^ 0x94 ^ (0x97 ^ 0xab);
        opcodes[58] = 0xa ^ 0x26;
        opcodes[59] = 0xf6 ^ 0x95;
        opcodes[60] = 0x67 ^ 0x5b ^ (0xcf ^ 0x99);
        opcodes[61] = 0x3b ^ 0x50;
        opcodes[62] = 0xc4 ^ 0x86;
        opcodes[63] = 0x18 ^ 0x20;
        opcodes[64] = 0x72 ^ 0x4b;
        opcodes[65] = 0x6c ^ 0x42;
        opcodes[66] = 0xcd ^ 0xa8 ^ (0x67 ^ 0x2f);
        opcodes[67] = 0x2b ^ 0x62;
        opcodes[68] = -" ".length();
        opcodes[69] = 131 + 134 - 186 + 63 ^ 66 + 72 - 65 + 105;
        opcodes[70] = 0xd7 ^ 0x87 ^ (0x4e ^ 0x23);
        opcodes[71] = -(0x6e ^ 0x60);
        opcodes[72] = -(0x8d ^ 0x81);
        opcodes[73] = -(150 + 23 - 64 + 44 ^ 18 + 55 - 29 + 100);
        opcodes[74] = -(0x12 ^ 0xd ^ (0x41 ^ 0x54));
        opcodes[75] = 0x91 ^ 0xbe;
        opcodes[76] = -(0x1d ^ 0xa);
        opcodes[77] = -(0xeb ^ 0xa5);
        opcodes[78] = -(0xc ^ 0x75);
        opcodes[79] = -(0x70 ^ 8);
        opcodes[80] = -(0x2c ^ 0x5b);
        opcodes[81] = -(0x78 ^ 0x1d);
        opcodes[82] = 0x38 ^ 0x13;
        opcodes[83] = 0x61 ^ 0x3f ^ (0x71 ^ 0x14);
        opcodes[84] = 0xb8 ^ 0xa1 ^ (0xcd ^ 0x84);
        opcodes[85] = 0x58 ^ 9;
        opcodes[86] = 0xd1 ^ 0x90;
        opcodes[87] = 125 + 34 - 44 + 126 ^ 134 + 11 - 88 + 124;
        opcodes[88] = -(0x25 ^ 0x6a);
        opcodes[89] = 0xff ^ 0x9e ^ (0xa6 ^ 0x88);
        opcodes[90] = -(0xd8 ^ 0x85);
        opcodes[91] = -(0x68 ^ 0x61 ^ (0x9f ^ 0xc1));
        opcodes[92] = -(110 + 230 - 241 + 138 ^ 160 + 0 - 154 + 181);
        opcodes[93] = (0x86 ^ 0xb9) & ~(0x83 ^ 0xbc) ^ (6 ^ 0x4c);
        opcodes[94] = -(0xe6 ^ 0xbe);
        opcodes[95] = -(0x42 ^ 0x71 ^ 70 + 58 - 103 + 102);
        opcodes[96] = 0x6c ^ 0x3f;
        opcodes[97] = -(0xc ^ 0x59);
        opcodes[98] = 0x2a ^ 0x36 ^ (0x9e ^ 0x9b);
        opcodes[99] = -(51 + 177 - 136 + 101 ^ 80 + 62 - 53 + 60);
        opcodes[100] = -(0x56 ^ 5);
        opcodes[101] = 0x6a ^ 0x7f ^ "  ".length();
        opcodes[102] = 0xd8 ^ 0x85;
        opcodes[103] = -(0x35 ^ 0x21);
        opcodes[104] = -(0xae ^ 0xa1 ^ (0x49 ^ 0x53));
        opcodes[105] = -(0x77 ^ 0x61);
        opcodes[106] = -(0xb2 ^ 0xa1);
        opcodes[107] = -(37 + 11 - 4 + 211 ^ 152 + 44 - 73 + 33);
        opcodes[108] = -(0xdf ^ 0x9c);
        opcodes[109] = -(0xec ^ 0xab ^ (0x2b ^ 0x2d));
        opcodes[110] = -(0x3f ^ 0x4a ^ (0x9c ^ 0xaf));
        opcodes[111] = -(0xf4 ^ 0x95);
        opcodes[112] = -(39 + 125 - 163 + 178 ^ 48 + 7 - -6 + 131);
        opcodes[113] = -(0x66 ^ 0x17);
        opcodes[114] = -(0x18 ^ 0x68);
        opcodes[115] = -(0x25 ^ 0x43 ^ (0x7d ^ 0x74));
        opcodes[116] = -(0xcd ^ 0xbf);
        opcodes[117] = -(4 ^ 0x3b);
        opcodes[118] = -(0x3c ^ 1);
        opcodes[119] = -(142 + 5 - 6 + 46 ^ 123 + 86 - 197 + 121);
        opcodes[120] = -(0x71 ^ 0x4d);
        opcodes[121] = -(0xd5 ^ 0x8a);
        opcodes[122] = -(0xf8 ^ 0xa6);
        opcodes[123] = -(0xde ^ 0x90 ^ (0x2e ^ 0x3c));
        opcodes[124] = -(0x1f ^ 0x45);
        opcodes[125] = -(0x42 ^ 0x5a ^ (8 ^ 0x49));
        opcodes[126] = -(0x19 ^ 0x57 ^ (0x78 ^ 0x6d));
        opcodes[127] = -(0xc6 ^ 0x82);
        opcodes[128] = -(0x73 ^ 0x36);
        opcodes[129] = -(0x29 ^ 5 ^ (0xe ^ 0x44));
        opcodes[130] = -(0x31 ^ 0x63);
        opcodes[131] = 105 + 136 - 234 + 189 ^ 28 + 70 - -9 + 55;
        opcodes[132] = 0xf2 ^ 0x9a;
        opcodes[133] = 0xb4 ^ 0xbf ^ (0x32 ^ 0x50);
        opcodes[134] = -(7 ^ 0x4f);
        opcodes[135] = 119 + 99 - 144 + 86 ^ 149 + 141 - 281 + 161;
        opcodes[136] = ~0x5200 & 0x53c7;
        opcodes[137] = -(~0x74a6 & 0x7ea7) & (~0x7423 & 0x7feb);
        opcodes[138] = -(~0x254e & 0x3f7f) & (~0x4006 & 0x5bff);
        opcodes[139] = 0x77 ^ 7;
        opcodes[140] = -(~0x4964 & 0x7b7d) & (~0x21 & 0x33ff);
        opcodes[141] = 0x76 ^ 7;
        opcodes[142] = 0x2e ^ 0xe;
        opcodes[143] = 0x21 ^ 0x56;
        opcodes[144] = 0x58 ^ 0x21;
        opcodes[145] = 197 + 181 - 315 + 139 ^ 0 + 132 - -14 + 30;
        opcodes[146] = 0x1d ^ 0x66;
        opcodes[147] = 0x44 ^ 0x38;
        opcodes[148] = 0xfb ^ 0x85;
        opcodes[149] = 0x28 ^ 0x55;
        opcodes[150] = -(0xba ^ 0x81);
        opcodes[151] = 3 ^ 0x76;
    }
}
