package unnamed;

// Holds a group of send methods. Each one opens a data stream, writes a few values of a given shape, hands the
// stream to the connection and closes it.
public final class PacketSender2 {
    private int value;
    /**
     * Taken once when the object is created; every send here goes through this instance.
     */
    private Connection2 connection = Connection2.getInstance();
    /**
     * Lookup table for packet ids and small values. It is never filled in this class and must be
     * set before any send; indices up to 149 are read.
     */
    private static int[] constants;

    public final void sendStringPair(String s, String s1) {
        DataStreamHolder out = null;
        try {
            // The cast keeps only the low 8 bits of the table value.
            out = openStream((byte) constants[107]);
            // writeUTF writes a 2-byte length, then modified UTF-8. More than 65535 encoded bytes
            // throws, and the exception is caught below.
            out.getDataOutput().writeUTF(s);
            out.getDataOutput().writeUTF(s1);
            connection.send(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs whether send succeeded or threw, so the stream is released either way.
            out.close();
        }
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    public final void sendString4(String s) {
        DataStreamHolder out = null;
        try {
            out = new DataStreamHolder((byte) constants[106]);
            out.getDataOutput().writeUTF(s);
            connection.send(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendShort(short s) {
        DataStreamHolder out = null;
        try {
            out = new DataStreamHolder((byte) constants[47]);
            out.getDataOutput().writeShort(s);
            connection.send(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendNamedByte(String x, String y, byte b) {
        DataStreamHolder out = null;
        // joins both names with a separator taken from the constant table
        char[] separator = new char[constants[9]];
        // Only this slot is set; the other slots keep Java's default char '\0', so the separator
        // is constants[9] chars long. The name is built before the try, so an index error here
        // reaches the caller.
        separator[constants[5]] = (char) constants[142];
        String name = x + new String(separator) + y;
        try {
            // Same packet id as sendText3; this form appends one extra byte after the name.
            out = new DataStreamHolder((byte) constants[104]);
            out.getDataOutput().writeUTF(name);
            out.getDataOutput().writeByte(b);
            connection.send(out);
        } catch (Exception e) {
            // failures are ignored here
        } finally {
            out.close();
        }
    }

    public final void sendEmptyPacket() {
        DataStreamHolder out = null;
        try {
            out = new DataStreamHolder((byte) constants[65]);
            connection.send(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendInt3(int i) {
        DataStreamHolder out = null;
        try {
            out = openStream((byte) constants[49]);
            out.getDataOutput().writeInt(i);
            connection.send(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendByteWithEntities(byte b, Entity6 entity1, Entity6 entity2, Entity6[] entities) {
        CoreEngine.chatPanel.flush();
        DataStreamHolder out = null;
        try {
            out = new DataStreamHolder((byte) constants[147]);
            out.getDataOutput().writeByte(b);
            // The mode byte b picks the layout. In the branches that read them, a null entity1 or
            // entity2 throws, and the exception is caught and printed, so no packet goes out.
            if (isZero(b)) {
                out.getDataOutput().writeByte(entity1.count);
                out.getDataOutput().writeByte(entity2.count);
                // No count precedes these bytes and null slots are skipped, so three slots with
                // one null write two bytes.
                for (int i = constants[5]; isLess(i, entities.length); i++) {
                    if (isNotNull(entities[i])) out.getDataOutput().writeByte(entities[i].count);
                }
            } else if (isEqual(b, constants[9])) {
                out.getDataOutput().writeByte(entity2.count);
                for (int i = constants[5]; isLess(i, entities.length); i++) {
                    if (isNotNull(entities[i])) out.getDataOutput().writeByte(entities[i].count);
                }
            } else if (!notEqual(b, constants[11]) || isEqual(b, constants[13]))
                out.getDataOutput().writeByte(entity2.count);
            connection.send(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendPing() {
        DataStreamHolder out = null;
        try {
            out = openStream((byte) constants[126]);
            connection.send(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendCurrentState() {
        DataStreamHolder out = null;
        try {
            out = new DataStreamHolder((byte) constants[93]);
            // Only the low 8 bits of rowCount are written.
            out.getDataOutput().writeByte(Sprite10.getInstance().rowCount);
            connection.send(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendByteShort(int i) {
        DataStreamHolder out = null;
        try {
            // Shares its packet id with sendByteAndShort; only the leading sub-byte, constants[11]
            // here and constants[9] there, tells them apart.
            out = new DataStreamHolder((byte) constants[149]);
            out.getDataOutput().writeByte(constants[11]);
            // writeShort keeps the low 16 bits of the int, so 70000 goes out as 4464.
            out.getDataOutput().writeShort(i);
            connection.send(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendMessage(String s) {
        DataStreamHolder out = null;
        try {
            out = new DataStreamHolder((byte) constants[89]);
            out.getDataOutput().writeUTF(s);
            connection.send(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendLoggedShort(int i) {
        // The log line is written before the packet is built, so it appears even when sending
        // fails.
        LogWriter.write(Strings.stringTable[constants[40]] + i);
        DataStreamHolder out = null;
        try {
            out = new DataStreamHolder((byte) constants[41]);
            out.getDataOutput().writeShort(i);
            connection.send(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendBare2() {
        DataStreamHolder out = null;
        try {
            out = createBuffer((byte) constants[51]);
            connection.send(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    public final void sendNoArg() {
        DataStreamHolder out = null;
        try {
            out = openStream((byte) constants[123]);
            connection.send(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendIntAlt3(int value) {
        DataStreamHolder out = null;
        try {
            out = openStream((byte) constants[129]);
            out.getDataOutput().writeInt(value);
            connection.send(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    public final void sendStringAlt(String s) {
        DataStreamHolder out = null;
        try {
            out = openStream((byte) constants[90]);
            out.getDataOutput().writeUTF(s);
            connection.send(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendTwoBytes(int i, int i1, int i2) {
        DataStreamHolder out = null;
        try {
            out = new DataStreamHolder((byte) constants[75]);
            out.getDataOutput().writeByte(i);
            out.getDataOutput().writeByte(i1);
            connection.send(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendLargeInt(int i) {
        DataStreamHolder out = null;
        try {
            out = new DataStreamHolder((byte) constants[133]);
            out.getDataOutput().writeInt(i);
            connection.send(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendByteAndShort(short s) {
        DataStreamHolder out = null;
        try {
            out = new DataStreamHolder((byte) constants[149]);
            out.getDataOutput().writeByte(constants[9]);
            out.getDataOutput().writeShort(s);
            connection.send(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendText3(String s) {
        DataStreamHolder out = null;
        try {
            out = new DataStreamHolder((byte) constants[104]);
            out.getDataOutput().writeUTF(s);
            connection.send(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendEntityInt(Entity6 entity1, int send) {
        DataStreamHolder out = null;
        try {
            out = new DataStreamHolder((byte) constants[131]);
            // count is written as a single byte, so only its low 8 bits are sent.
            out.getDataOutput().writeByte(entity1.count);
            out.getDataOutput().writeInt(send);
            connection.send(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }
}
