package unnamed;

/**
 * Each send builds one packet, writes its fields in the order shown, hands it to the connection
 * and closes it in finally. Failures are printed and never reach the caller.
 */
public final class PacketSender {
    private int state;
    private static PacketSender instance;
    /**
     * Taken once when the instance is built. A later change to what Connection.getInstance returns
     * is not seen here.
     */
    private Connection connection = Connection.getInstance();
    private int code;
    /**
     * Every opcode and fixed value comes from this table, so it must be filled before the first
     * send. The casts to byte keep only the low 8 bits: (byte) 300 is 44.
     */
    private static int[] constants;

    public final void sendPing() {
        PacketBuffer packet = null;
        try {
            packet = createPacket((byte) constants[99]);
            connection.send(packet);
        } catch (Exception ex) {
            // The exception stops here, so a caller cannot tell a lost packet from a sent one.
            ex.printStackTrace();
        } finally {
            // Runs after both a successful and a failed send.
            packet.close();
        }
    }

    public final void sendAttackTargets(TimerNode node, TimerNode[] nodes) {
        // The reset comes before the try, so it happens even when building or sending the packet
        // fails.
        ActionController2.renderer.reset();

        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte) constants[16]);
            // The node's own opcode leads. No count is written, so the number of entries is only
            // the number of bytes that follow.
            packet.getOutput().writeByte(node.opcode);

            // The start index comes from the table rather than a literal 0. Null entries are
            // skipped, so fewer bytes than nodes.length may be written. An empty array sends only
            // the leading opcode.
            for (int counter = constants[5]; isLessThan(counter, nodes.length); counter++) {
                // Only nodes whose root kind passes the kind checks are written
                if (isNonNull(nodes[counter]) && (!isEqual(nodes[counter].root.kind, constants[136])
                        || !isEqual(nodes[counter].root.kind, constants[137])
                        || notEqual(nodes[counter].root.kind, constants[138]))) {
                    packet.getOutput().writeByte(nodes[counter].opcode);
                }
            }
            connection.send(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    public final void sendStatusRequest() {
        PacketBuffer packet = null;
        try {
            packet = createPacketWithType((byte) constants[119]);
            connection.send(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    public final void sendSlotSelection(int id) {
        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte) constants[149]);
            // A fixed byte from the table goes before the id. The order of these two writes is the
            // packet layout.
            packet.getOutput().writeByte(constants[11]);
            packet.getOutput().writeShort(id);
            connection.send(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    public final void sendQuery() {
        PacketBuffer packet = null;
        try {
            packet = createPacket((byte) constants[94]);
            connection.send(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    public final void sendLevel(int level) {
        PacketBuffer packet = null;
        try {
            packet = createPacketWithType((byte) constants[112]);
            packet.getOutput().writeInt(level);
            connection.send(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    public final void sendId(int clientIdentifier) {
        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte) constants[133]);
            packet.getOutput().writeInt(clientIdentifier);
            connection.send(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    public final void sendUtfMessage(String message) {
        PacketBuffer packet = null;
        try {
            packet = createPacket((byte) constants[100]);
            packet.getOutput().writeUTF(message);
            connection.send(packet);
        } catch (Exception ex2) {
            ex2.printStackTrace();
        } finally {
            packet.close();
        }
    }

    public final void sendChatMessage(String message) {
        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte) constants[83]);
            packet.getOutput().writeUTF(message);
            connection.send(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    public final void sendPlayerState() {
        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte) constants[93]);
            // The mode is read from the sprite singleton at send time, not passed in.
            packet.getOutput().writeByte(AnimatedSprite3.getInstance().mode2);
            connection.send(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    public final void sendByte2(int mode3) {
        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte) constants[14]);
            packet.getOutput().writeByte(mode3);
            connection.send(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    public final void sendDisconnect() {
        PacketBuffer packet = null;
        try {
            packet = createPacketWithType((byte) constants[114]);
            connection.send(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    public final void sendSlotItem(int slot, int clientIdentifier) {
        PacketBuffer packet = null;
        try {
            packet = createPacket((byte) constants[24]);
            // The slot is written as a short before the byte. Swapping the two writes changes the
            // layout.
            packet.getOutput().writeShort(slot);
            packet.getOutput().writeByte(clientIdentifier);
            connection.send(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    public final void sendExpValue(int clientIdentifier) {
        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte) constants[82]);
            packet.getOutput().writeInt(clientIdentifier);
            connection.send(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    public final void sendClose() {
        PacketBuffer packet = null;
        try {
            packet = createPacketWithType((byte) constants[80]);
            connection.send(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    public final void sendItemBytes(TimerNode[] itemBytes) {
        // The reset runs before the packet is built, as in sendAttackTargets.
        ActionController2.renderer.reset();

        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte) constants[148]);
            // Unlike sendAttackTargets, there is no leading opcode, only one byte per non-null
            // entry.
            for (int counter = constants[5]; isLessThan(counter, itemBytes.length); counter++) {
                if (isNonNull(itemBytes[counter])) {
                    packet.getOutput().writeByte(itemBytes[counter].opcode);
                }
            }

            connection.send(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    public final void sendLoggedShort(int clientIdentifier) {
        // The log line is written before the packet exists, so it appears even if the send then
        // fails.
        Logger.log(String.valueOf(new StringBuilder().append(ConfigSync.stringTable[constants[40]])
                .append(clientIdentifier)));
        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte) constants[41]);
            packet.getOutput().writeShort(clientIdentifier);
            connection.send(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    private static boolean isNonNull(Object obj) {
        return obj != null;
    }

    public final void sendStringInt(String s, int clientIdentifier) {
        PacketBuffer packet = null;
        try {
            packet = createPacketWithType((byte) constants[111]);
            // The int goes before the string. Reversing the writes changes the layout.
            packet.getOutput().writeInt(clientIdentifier);
            packet.getOutput().writeUTF(s);
            connection.send(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    public final void sendIntValue4(int clientIdentifier) {
        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte) constants[60]);
            packet.getOutput().writeInt(clientIdentifier);
            connection.send(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    public final void sendItemList(TimerNode[] itemList) {
        // The reset runs first, and null entries are skipped below, giving one byte per non-null
        // item.
        ActionController2.renderer.reset();

        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte) constants[54]);
            for (int counter = constants[5]; isLessThan(counter, itemList.length); counter++) {
                if (isNonNull(itemList[counter])) {
                    packet.getOutput().writeByte(itemList[counter].opcode);
                }
            }

            connection.send(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    public final void sendLogin() {
        PacketBuffer packet = null;
        try {
            packet = createPacketWithType((byte) constants[79]);
            connection.send(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    public final void sendByteValue2(int mode3) {
        PacketBuffer packet = null;
        try {
            packet = createPacket((byte) constants[49]);
            packet.getOutput().writeByte(mode3);
            connection.send(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    public static PacketSender getInstance() {
        // Created on the first call. Every later call returns that same object and its captured
        // connection.
        if (isNull(instance)) {
            instance = new PacketSender();
        }
        return instance;
    }

    public final void sendEmpty() {
        PacketBuffer packet = null;
        try {
            // Only the opcode is sent, with no payload.
            packet = new PacketBuffer((byte) constants[65]);
            connection.send(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    public final void sendNameAlt(String id) {
        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte) constants[76]);
            packet.getOutput().writeUTF(id);
            connection.send(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }
}
