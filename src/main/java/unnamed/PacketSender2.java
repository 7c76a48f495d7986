/*
 * Builds the client's outgoing binary messages and hands each one to the shared Connection2. Most
 * public methods follow the same pattern: create a DataStreamHolder tagged with a one-byte type,
 * write fields in a fixed order through its DataOutputStream, call connection.send, then close the
 * holder in a finally block. Many messages are nested: createPacket, createPacket2 and
 * createBuffer open one of three container types and write a sub-id byte first, so the receiver
 * dispatches on two bytes. Packet ids and small numbers come from the static constants table,
 * which the static initializer fills first. getInstance hands out one shared sender, and its index
 * and mode fields remember the last position sent.
 */
package unnamed;

import java.util.Random;
import java.io.IOException;
import java.io.DataOutputStream;

/**
 * Reached through getInstance, so every caller shares one connection reference and one remembered
 * position; the class is final, so no subclass can change the wire layout.
 */
public final class PacketSender2 {
   /**
    * Created once at class initialisation; sendRandomByte is the only method that reads it.
    */
   private static final Random random;
   /**
    * Null until the first getInstance call creates the sender; after that it holds that same
    * object.
    */
   private static PacketSender2 instance;
   /**
    * Together with index, this is the position that sendPosition last sent. Both start at 0 on
    * construction, and flush sets both to -1.
    */
   private int mode;
   /**
    * Read once when the singleton is constructed, so every send goes to the Connection2 instance
    * that was current at that moment.
    */
   private Connection2 connection = Connection2.getInstance();
   /**
    * The first half of the remembered position; see mode.
    */
   private int index;
   /**
    * Filled by initConstants. Each index is fixed, so changing a value changes a packet id or a
    * layout for every method that reads it.
    */
   private static int[] constants;

   static {
      // Runs when the class initialises, before any instance exists, so the send methods and
      // static helpers never see an unfilled table.
      initConstants();
      random = new Random();
   }

   /**
    * Goes through createPrefixedPacket and so createBuffer: container constants[2] (-30), sub-id
    * constants[109] (-65), then the text as writeUTF writes it, a two-byte length followed by
    * modified UTF-8. A string over 65535 encoded bytes throws UTFDataFormatException, which is
    * printed, and nothing is sent.
    */
   public final void sendText2(String var1) {
      DataStreamHolder buffer = null;

      try {
         buffer = createPrefixedPacket((byte)constants[109]);
         buffer.getDataOutput().writeUTF(var1);
         this.connection.send(buffer);
      } catch (Exception var7) {
         var7.printStackTrace();
      } finally {
         buffer.close();
      }
   }

   /**
    * Same container as sendText2, with sub-id constants[110] (-70). writeByte keeps only the low
    * eight bits, so an indicator of 257 goes out as 1. sendNamedText also uses sub-id 110, but
    * under createPacket2's container.
    */
   public final void sendByte5(int indicator) {
      DataStreamHolder buffer = null;

      try {
         buffer = createPrefixedPacket((byte)constants[110]);
         buffer.getDataOutput().writeByte(indicator);
         this.connection.send(buffer);
      } catch (Exception var9) {
         var9.printStackTrace();
      } finally {
         buffer.close();
      }
   }

   /**
    * Plain packet of type constants[22] (28) carrying two bytes. The holder is created before the
    * try, so the finally block has an object to close; unlike most methods here, a failure leaves
    * no trace.
    */
   public final void sendIntPair(int value1, int value2) {
      DataStreamHolder buffer = new DataStreamHolder((byte)constants[22]);

      try {
         buffer.getDataOutput().writeByte(value1);
         buffer.getDataOutput().writeByte(value2);
         this.connection.send(buffer);
      } catch (Exception var5) {
         // failures are silently ignored for this packet
         return;
      } finally {
         buffer.close();
      }
   }

   /**
    * Plain packet, no container: type constants[14] (100) followed by one byte.
    */
   public final void sendByteFresh(int indicator) {
      DataStreamHolder buffer = null;

      try {
         buffer = new DataStreamHolder((byte)constants[14]);
         buffer.getDataOutput().writeByte(indicator);
         this.connection.send(buffer);
      } catch (Exception var7) {
         var7.printStackTrace();
      } finally {
         buffer.close();
      }
   }

   /**
    * Container from createBuffer, sub-id constants[92] (-86), then one byte.
    */
   public final void sendByteIndexed(int value) {
      DataStreamHolder buffer = null;

      try {
         buffer = createPrefixedPacket((byte)constants[92]);
         buffer.getDataOutput().writeByte(value);
         this.connection.send(buffer);
      } catch (Exception var8) {
         var8.printStackTrace();
      } finally {
         buffer.close();
      }
   }

   /**
    * Writes the player id as a four-byte int, then a one-byte count of the non-null entries, then
    * each of their ids. Two passes are needed because the count has to go out before the ids.
    */
   public final void sendItems(int playerId, Entity6[] entries) {
      DataStreamHolder buffer = null;

      try {
         buffer = new DataStreamHolder((byte)constants[66]);
         buffer.getDataOutput().writeInt(playerId);
         // The counter starts at constants[5], which is 0.
         int source = constants[5];

         int packet;
         // The first pass only counts; nothing is written yet.
         for(packet = constants[5]; isLess(packet, entries.length); ++packet) {
            if(isPresent(entries[packet])) {
               ++source;
            }
         }

         // Example: for entries [a, null, b] the count is 2, followed by a.id and b.id. A count
         // above 255 keeps only its low eight bits, so 300 would arrive as 44.
         buffer.getDataOutput().writeByte(source);

         // The second pass must apply the same isPresent test as the first, so that the number of
         // ids written matches the count already sent.
         for(packet = constants[5]; isLess(packet, entries.length); ++packet) {
            if(isPresent(entries[packet])) {
               buffer.getDataOutput().writeByte(entries[packet].id);
            }
         }

         this.connection.send(buffer);
      } catch (Exception var12) {
         var12.printStackTrace();
      } finally {
         buffer.close();
      }
   }

   /**
    * Shorthand used in sendPosition, sendLists and the logging check in sendFourBytes.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * createPacket2 container constants[1] (-28) with sub-id constants[112] (-115), then the value
    * as a four-byte big-endian int.
    */
   public final void sendInt(int indicator) {
      DataStreamHolder buffer = null;

      try {
         buffer = createPacket2((byte)constants[112]);
         buffer.getDataOutput().writeInt(indicator);
         this.connection.send(buffer);
      } catch (Exception var7) {
         var7.printStackTrace();
      } finally {
         buffer.close();
      }
   }

   /**
    * Plain packet of type constants[132] (104) holding one four-byte int.
    */
   public final void sendIntFresh(int indicator) {
      DataStreamHolder buffer = null;

      try {
         buffer = new DataStreamHolder((byte)constants[132]);
         buffer.getDataOutput().writeInt(indicator);
         this.connection.send(buffer);
      } catch (Exception var9) {
         var9.printStackTrace();
      } finally {
         buffer.close();
      }
   }

   /**
    * createPacket2 with sub-id constants[145] (122), then two bytes. sendPrefixedByte uses the
    * same sub-id with a fixed first byte of 4, so calling this with indicator 4 produces the same
    * bytes. sendByteShort(byte, short) routes here.
    */
   public final void sendByteWithInt(byte indicator, short var2) {
      DataStreamHolder var3 = null;

      try {
         var3 = createPacket2((byte)constants[145]);
         var3.getDataOutput().writeByte(indicator);
         var3.getDataOutput().writeByte(var2);
         this.connection.send(var3);
      } catch (Exception var9) {
         var9.printStackTrace();
      } finally {
         var3.close();
      }
   }

   /**
    * Plain packet of type constants[76] (-23) holding one UTF string.
    */
   public final void sendString(String var1) {
      DataStreamHolder buffer = null;

      try {
         buffer = new DataStreamHolder((byte)constants[76]);
         buffer.getDataOutput().writeUTF(var1);
         this.connection.send(buffer);
      } catch (Exception var7) {
         var7.printStackTrace();
      } finally {
         buffer.close();
      }
   }

   // wraps a sub-command id inside a packet of the common container type
   private static DataStreamHolder createPacket2(byte id) {
      try {
         // Container type constants[1] (-28). The sub-id goes out as the first payload byte, so
         // callers append their fields after it. On any exception this returns null instead of
         // propagating.
         DataStreamHolder buffer = new DataStreamHolder((byte)constants[1]);
         buffer.getDataOutput().writeByte(id);
         return buffer;
      } catch (Exception var3) {
         return null;
      }
   }

   /**
    * Type constants[38] (36) with no payload.
    */
   public final void sendSignal2() {
      DataStreamHolder buffer = null;

      try {
         buffer = new DataStreamHolder((byte)constants[38]);
         this.connection.send(buffer);
      } catch (Exception var8) {
         var8.printStackTrace();
      } finally {
         buffer.close();
      }
   }

   /**
    * Calls the chat panel's refreshStatus before building the packet. Then writes the owner's id
    * and the ids of the owned entries that pass the filter, with no count in front of them.
    */
   public final void sendEntries(Entity6 owner, Entity6[] ownedEntries) {
      CoreEngine.chatPanel.refreshStatus();
      DataStreamHolder buffer = null;

      try {
         buffer = new DataStreamHolder((byte)constants[16]);
         buffer.getDataOutput().writeByte(owner.id);

         for(int packet = constants[5]; isLess(packet, ownedEntries.length); ++packet) {
            // Keeps present entries whose state.state is none of 455, 456 or 457
            // (constants[136..138]). The isNotEqual test is the same kind of check as the two
            // negated isEqual tests. Example: states [455, 12, null, 457, 3] yield the ids of the
            // second and fifth entries.
            if(isPresent(ownedEntries[packet]) && (!isEqual(ownedEntries[packet].state.state, constants[136]) && !isEqual(ownedEntries[packet].state.state, constants[137]) && isNotEqual(ownedEntries[packet].state.state, constants[138]))) {
               buffer.getDataOutput().writeByte(ownedEntries[packet].id);
            }
         }

         this.connection.send(buffer);
      } catch (Exception var11) {
         var11.printStackTrace();
      } finally {
         buffer.close();
      }
   }

   /**
    * Plain packet of type constants[62] (66) holding one int. sendEntryRequest routes here.
    */
   public final void sendIntPacket(int value) {
      DataStreamHolder buffer = null;

      try {
         buffer = new DataStreamHolder((byte)constants[62]);
         buffer.getDataOutput().writeInt(value);
         this.connection.send(buffer);
      } catch (Exception var7) {
         var7.printStackTrace();
      } finally {
         buffer.close();
      }
   }

   /**
    * createPacket2 with sub-id constants[88] (-79) and no payload. sendInt8 uses the same sub-id
    * under createBuffer and adds an int.
    */
   public final void sendVoid2() {
      DataStreamHolder buffer = null;

      try {
         buffer = createPacket2((byte)constants[88]);
         this.connection.send(buffer);
      } catch (Exception var8) {
         var8.printStackTrace();
      } finally {
         buffer.close();
      }
   }

   /**
    * Calls refreshStatus first, then writes the id of each non-null target, with no count. The
    * number of entries is therefore the payload length after the type byte. sendItemsAlt shares
    * this type, constants[56] (20).
    */
   public final void sendBatch(Entity6[] targets) {
      CoreEngine.chatPanel.refreshStatus();
      DataStreamHolder buffer = null;

      try {
         buffer = new DataStreamHolder((byte)constants[56]);

         for(int var3 = constants[5]; isLess(var3, targets.length); ++var3) {
            if(isPresent(targets[var3])) {
               buffer.getDataOutput().writeByte(targets[var3].id);
            }
         }

         this.connection.send(buffer);
      } catch (Exception var10) {
         var10.printStackTrace();
      } finally {
         buffer.close();
      }
   }

   /**
    * Plain packet of type constants[30] (16) holding one byte.
    */
   public final void sendSmallByte(int value) {
      DataStreamHolder buffer = null;

      try {
         buffer = new DataStreamHolder((byte)constants[30]);
         buffer.getDataOutput().writeByte(value);
         this.connection.send(buffer);
      } catch (Exception var7) {
         var7.printStackTrace();
      } finally {
         buffer.close();
      }
   }

   /**
    * createPacket2 with sub-id constants[110] (-70), then one UTF string.
    */
   public final void sendNamedText(String text) {
      DataStreamHolder buffer = null;

      try {
         buffer = createPacket2((byte)constants[110]);
         buffer.getDataOutput().writeUTF(text);
         this.connection.send(buffer);
      } catch (Exception var7) {
         var7.printStackTrace();
      } finally {
         buffer.close();
      }
   }

   /**
    * Type constants[48] (92) with a short, a UTF string and a byte, in that order. sendShortString
    * shares type 92 but stops after the string.
    */
   public final void sendComplex(short val1, String str, byte val2) {
      DataStreamHolder buffer = null;

      try {
         buffer = new DataStreamHolder((byte)constants[48]);
         buffer.getDataOutput().writeShort(val1);
         buffer.getDataOutput().writeUTF(str);
         buffer.getDataOutput().writeByte(val2);
         this.connection.send(buffer);
      } catch (Exception var11) {
         var11.printStackTrace();
      } finally {
         buffer.close();
      }
   }

   /**
    * createPacket2 with sub-id constants[125] (-89), then one int.
    */
   public final void sendIntAlt(int value) {
      DataStreamHolder buffer = null;

      try {
         buffer = createPacket2((byte)constants[125]);
         buffer.getDataOutput().writeInt(value);
         this.connection.send(buffer);
      } catch (Exception var7) {
         var7.printStackTrace();
      } finally {
         buffer.close();
      }
   }

   // From PacketSender2.2.java:
   /*
 * Writes and sends outgoing packets over the connection.
 */

    public final void sendFourBytes(final byte b, final int n, final int n2, final int n3) {
        // When ConsoleLog.enabled is set, logs a line built from string-table entries 673 to 676
        // interleaved with the four values. This happens before the packet is built, so it is
        // logged even if the send later fails.
        if (isNonZero(ConsoleLog.enabled ? 1 : 0)) {
            ConsoleLog.log(String.valueOf(new StringBuilder()
                    .append(ConfigSync.stringTable[PacketSender2.constants[42]]).append(b).append(ConfigSync.stringTable[PacketSender2.constants[43]])
                    .append(n).append(ConfigSync.stringTable[PacketSender2.constants[44]]).append(n2)
                    .append(ConfigSync.stringTable[PacketSender2.constants[45]]).append(n3)));
        }
        DataStreamHolder packet = null;
        try {
            (packet = new DataStreamHolder((byte)PacketSender2.constants[46])).getDataOutput().writeByte(b);
            packet.getDataOutput().writeByte(n);
            packet.getDataOutput().writeByte(n2);
            packet.getDataOutput().writeByte(n3);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * createPacket2 with sub-id constants[119] (-62) and no payload. sendWord uses the same sub-id
     * under createBuffer, with an int.
     */
    public final void sendEmptyMessage()
    {
        DataStreamHolder packet = null;
        try {
            packet = createPacket2((byte) PacketSender2.constants[119]);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * createPacket2 with sub-id constants[78] (-121) and no payload.
     */
    public final void sendEmptyMessageAlt() {
        DataStreamHolder packet = null;
        try {
            packet = createPacket2((byte)PacketSender2.constants[78]);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }
    
    /**
     * Writes MainApp2.label, then MainApp2.buffer, both read at call time, under createPacket2
     * sub-id constants[150] (-59).
     */
    public final void sendConstantStrings()
    {
        DataStreamHolder packet = null;
        try {
            (packet = createPacket2((byte)PacketSender2.constants[150])).getDataOutput().writeUTF(MainApp2.label);
            packet.getDataOutput().writeUTF(MainApp2.buffer);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }

    /**
     * createPacket2 with sub-id constants[27] (-109) and one byte. sendByteAndShort(int, int)
     * reuses this sub-id under createBuffer's container.
     */
    public final void sendByte3(final int n) {
        DataStreamHolder packet = null;
        try {
            (packet = createPacket2((byte) PacketSender2.constants[27])).getDataOutput().writeByte(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }

    /**
     * createBuffer container with sub-id constants[27], then a byte and a two-byte short.
     */
    public final void sendByteAndShort(final int n, final int n2) {
        DataStreamHolder packet = null;
        try {
            (packet = createBuffer((byte)PacketSender2.constants[27])).getDataOutput().writeByte(n);
            packet.getDataOutput().writeShort(n2);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }

    /**
     * createPacket2 with sub-id constants[77] (-78), then one UTF string.
     */
    public final void sendString2(final String s) {
        DataStreamHolder packet = null;
        try {
            (packet = createPacket2((byte)PacketSender2.constants[77])).getDataOutput().writeUTF(s);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }

    /**
     * createPacket2 with sub-id constants[24] (-108). writeShort sends the low sixteen bits, high
     * byte first, so 70000 arrives as 4464.
     */
    public final void sendShort4(final int n) {
        DataStreamHolder packet = null;
        try {
            (packet = createPacket2((byte)PacketSender2.constants[24])).getDataOutput().writeShort(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }

    /**
     * createBuffer with sub-id constants[49] (-103) and one byte. sendInt3 uses the same sub-id
     * under createPacket's container.
     */
    public final void sendByteViaAlt(final int n) {
        DataStreamHolder packet = null;
        try {
            (packet = createBuffer((byte)PacketSender2.constants[49])).getDataOutput().writeByte(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }

    /**
     * createBuffer with sub-id constants[91] (-87) and one byte. sendUtf2 uses sub-id 91 under
     * createPacket2.
     */
    public final void sendByteTwo(final int n) {
        DataStreamHolder packet = null;
        try {
            (packet = createBuffer((byte)PacketSender2.constants[91])).getDataOutput().writeByte(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }

    /**
     * Plain packet of type constants[33] (24) holding one UTF string.
     */
    public final void sendStringViaAlt(final String s) {
        DataStreamHolder dataStreamHolder = null;
        try {
            (dataStreamHolder = new DataStreamHolder((byte)PacketSender2.constants[33])).getDataOutput().writeUTF(s);
            this.connection.send(dataStreamHolder);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            dataStreamHolder.close();
        }
    }

    /**
     * createPacket2 with sub-id constants[124] (-90), then one int.
     */
    public final void sendInt2(final int n) {
        DataStreamHolder packet = null;
        try {
            (packet = createPacket2((byte)PacketSender2.constants[124])).getDataOutput().writeInt(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }

    /**
     * Plain packet of type constants[87] (68) holding one int.
     */
    public final void sendIntAlt4(final int n) {
        DataStreamHolder dataStreamHolder = null;
        try {
            (dataStreamHolder = new DataStreamHolder((byte)PacketSender2.constants[87])).getDataOutput().writeInt(n);
            this.connection.send(dataStreamHolder);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            dataStreamHolder.close();
        }
    }

    /**
     * createBuffer with sub-id constants[90] (-93) and one byte. sendStringAlt uses sub-id 90
     * under createPacket.
     */
    public final void sendByteOnly(final int n) {
        DataStreamHolder packet = null;
        try {
            (packet = createBuffer((byte)PacketSender2.constants[90])).getDataOutput().writeByte(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }

    /**
     * Writes Context.typeCode, read at call time, ahead of the string, under createPacket2 sub-id
     * constants[118] (-61).
     */
    public final void sendTypedString(final String s) {
        DataStreamHolder packet = null;
        try {
            (packet = createPacket2((byte)PacketSender2.constants[118])).getDataOutput().writeByte(Context.typeCode);
            packet.getDataOutput().writeUTF(s);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }

    /**
     * createPacket2 with sub-id constants[121] (-95), then one UTF string.
     */
    public final void sendStringAlt2(final String s) {
        DataStreamHolder packet = null;
        try {
            (packet = createPacket2((byte)PacketSender2.constants[121])).getDataOutput().writeUTF(s);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }

    /**
     * createBuffer with sub-id constants[94] (-88) and no payload. sendThreeBytes(int, int, int)
     * uses sub-id 94 under createPacket2.
     */
    public final void sendEmptyTyped() {
        DataStreamHolder dataStreamHolder = null;
        try {
            dataStreamHolder = createBuffer((byte)PacketSender2.constants[94]);
            this.connection.send(dataStreamHolder);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            dataStreamHolder.close();
        }
    }

    /**
     * There is no finally block: the holder is closed only after a successful send. Only
     * IOException is caught, so a runtime exception reaches the caller, including sendStrings3,
     * which calls this first.
     */
    public final void sendHandshake() {
        try {
            // createPacket container constants[0] (-29) with sub-id constants[3] (-125).
            final DataStreamHolder dataStreamHolder = createPacket((byte) PacketSender2.constants[3]);
            dataStreamHolder.getDataOutput().writeByte(StringTableCache.defaultFlag);
            dataStreamHolder.getDataOutput().writeByte(CoreEngine.mode);
            dataStreamHolder.getDataOutput().writeBoolean(CoreEngine.fullscreen2);
            dataStreamHolder.getDataOutput().writeInt(CoreEngine.dropDelay);
            dataStreamHolder.getDataOutput().writeInt(CoreEngine.baseValue);
            dataStreamHolder.getDataOutput().writeBoolean(Settings.compact);
            dataStreamHolder.getDataOutput().writeBoolean(CoreEngine.soundEnabled);
            // The string sent is string-table entry constants[4] (671).
            dataStreamHolder.getDataOutput().writeUTF(ConfigSync.stringTable[PacketSender2.constants[4]]);
            // Three zero fields follow: a byte, an int and a byte, since constants[5] is 0. Their
            // number and widths are part of the layout even though the values are fixed.
            dataStreamHolder.getDataOutput().writeByte(PacketSender2.constants[5]);
            dataStreamHolder.getDataOutput().writeInt(PacketSender2.constants[5]);
            dataStreamHolder.getDataOutput().writeByte(PacketSender2.constants[5]);
            // The layout ends with MainApp2.version as an int and MainApp2.title as UTF, both read
            // at call time.
            dataStreamHolder.getDataOutput().writeInt(MainApp2.version);
            dataStreamHolder.getDataOutput().writeUTF(MainApp2.title);
            this.connection.send(dataStreamHolder);
            dataStreamHolder.close();
        }
        catch (IOException ex2) {
            ex2.printStackTrace();
        }
    }

    /**
     * createPacket2 with sub-id constants[114] (-112) and no payload.
     */
    public final void sendEmptyAlt() {
        DataStreamHolder packet = null;
        try {
            packet = createPacket2((byte)PacketSender2.constants[114]);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }

    /**
     * Plain packet of type constants[83] (59) holding one UTF string.
     */
    public final void sendStringTwo(final String s) {
        DataStreamHolder dataStreamHolder = null;
        try {
            (dataStreamHolder = new DataStreamHolder((byte)PacketSender2.constants[83])).getDataOutput().writeUTF(s);
            this.connection.send(dataStreamHolder);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            dataStreamHolder.close();
        }
    }

    /**
     * Type constants[19] (118) with three UTF strings. The holder exists before the try, so
     * finally can close it. sendNamedShort shares type 118 but writes a string followed by a
     * short.
     */
    public final void sendThreeStrings(final String s, final String s2, final String s3) {
        final DataStreamHolder dataStreamHolder = new DataStreamHolder((byte)PacketSender2.constants[19]);
        try {
            dataStreamHolder.getDataOutput().writeUTF(s);
            dataStreamHolder.getDataOutput().writeUTF(s2);
            dataStreamHolder.getDataOutput().writeUTF(s3);
            this.connection.send(dataStreamHolder);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            dataStreamHolder.close();
        }
    }

    /**
     * createPacket2 with sub-id constants[97] (-85), then a byte and an int. sendEmpty uses sub-id
     * 97 under createBuffer with nothing after it.
     */
    public final void sendByteInt(final int n, final int n2) {
        DataStreamHolder packet = null;
        try {
            packet = createPacket2((byte)PacketSender2.constants[97]);
            packet.getDataOutput().writeByte(n);
            packet.getDataOutput().writeInt(n2);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            packet.close();
        }
    }

    /**
     * createPacket2 with sub-id constants[128] (-69) and no payload.
     */
    public final void sendEmptyFlagged() {
        DataStreamHolder dataStreamHolder = null;
        try {
            dataStreamHolder = createPacket2((byte)PacketSender2.constants[128]);
            this.connection.send(dataStreamHolder);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            dataStreamHolder.close();
        }
    }
    private int value;

    /**
     * openStream delegates to createPacket, so the container is constants[0] (-29) and the sub-id
     * is constants[107] (-99), followed by two UTF strings.
     */
    public final void sendStringPair(String s, String s1) {
        DataStreamHolder out = null;
        try {
            out = openStream((byte) constants[107]);
            out.getDataOutput().writeUTF(s);
            out.getDataOutput().writeUTF(s1);
            connection.send(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Null test used by the TimeTracker loops and by sendLists and sendRandomByte.
     */
    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Plain packet of type constants[106] (-19) holding one UTF string.
     */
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

    /**
     * Plain packet of type constants[47] (34) holding one short.
     */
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

    /**
     * Builds one combined name before any packet exists. The separator array has constants[9],
     * that is 1, element, so names of two characters each give a five-character string.
     */
    public final void sendNamedByte(String x, String y, byte b) {
        DataStreamHolder out = null;
        // joins both names with a separator taken from the constant table
        char[] separator = new char[constants[9]];
        separator[constants[5]] = (char) constants[142];
        // Example: x of "ab" and y of "cd" become "ab", then the separator character, then "cd",
        // sent as a single UTF field.
        String name = x + new String(separator) + y;
        try {
            // Type constants[104] (-21), followed by the combined name and then the byte.
            // sendText3 shares this type but writes only a string.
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

    /**
     * Plain packet of type constants[65] (46) with no payload.
     */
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

    /**
     * openStream, so createPacket container -29, with sub-id constants[49] (-103), then one int.
     */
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

    /**
     * Flushes the chat panel, then writes b. What follows depends on b, so the receiver reads b
     * first to know the rest of the layout.
     */
    public final void sendByteWithEntities(byte b, TimeTracker entity1, TimeTracker entity2, TimeTracker[] entities) {
        CoreEngine.chatPanel.flush();
        DataStreamHolder out = null;
        try {
            out = new DataStreamHolder((byte) constants[147]);
            out.getDataOutput().writeByte(b);
            // When b is 0: entity1.count, entity2.count, then the count of each non-null entry in
            // entities.
            if (isZero(b)) {
                out.getDataOutput().writeByte(entity1.count);
                out.getDataOutput().writeByte(entity2.count);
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
            // Every branch reaches this send, including a b outside 0 to 3, which carries nothing
            // after itself.
            connection.send(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * openStream with sub-id constants[126] (-91) and no payload.
     */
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

    /**
     * Sends the rowCount of the Sprite10 singleton, read at call time, as one byte under type
     * constants[93] (74).
     */
    public final void sendCurrentState() {
        DataStreamHolder out = null;
        try {
            out = new DataStreamHolder((byte) constants[93]);
            out.getDataOutput().writeByte(Sprite10.getInstance().rowCount);
            connection.send(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Type constants[149] (125) with selector byte 2 then a short. sendByteAndShort(short) uses
     * the same type with selector 1. An int argument picks this overload, while a short argument
     * picks sendByteShort(short), which has a different id.
     */
    public final void sendByteShort(int i) {
        DataStreamHolder out = null;
        try {
            out = new DataStreamHolder((byte) constants[149]);
            out.getDataOutput().writeByte(constants[11]);
            out.getDataOutput().writeShort(i);
            connection.send(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Plain packet of type constants[89] (79) holding one UTF string.
     */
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

    /**
     * Logs unconditionally, unlike sendFourBytes: string-table entry 672 followed by the value.
     * Then sends type constants[41] (40) with a short.
     */
    public final void sendLoggedShort(int i) {
        ConsoleLog.log(ConfigSync.stringTable[constants[40]] + i);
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

    /**
     * createBuffer with sub-id constants[51] (-106) and no payload.
     */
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

    /**
     * Strict comparison, so equal values give false. sendByteAndOptionalInt and sendBytesAndShort
     * rely on this.
     */
    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    /**
     * openStream with sub-id constants[123] (-92) and no payload.
     */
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

    /**
     * openStream with sub-id constants[129] (-102), then one int.
     */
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

    /**
     * Inclusive comparison, so the threshold in sendFilteredBytes is met at equality.
     */
    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    /**
     * openStream with sub-id constants[90] (-93), then one UTF string.
     */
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

    /**
     * Type constants[75] (47). Only the first two arguments are written, one byte each.
     */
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

    /**
     * Plain packet of type constants[133] (105) holding one int.
     */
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

    /**
     * Type constants[149] (125) with selector constants[9], that is 1, then the short. The
     * selector byte is what separates this from sendByteShort(int).
     */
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

    /**
     * Type constants[104] (-21) with one UTF string, the same type as sendNamedByte without its
     * trailing byte.
     */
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

    /**
     * Type constants[131] (102): entity1.count as a byte, then the int.
     */
    public final void sendEntityInt(Entity6 entity1, int send) {
        DataStreamHolder out = null;
        try {
            out = new DataStreamHolder((byte) constants[131]);
            out.getDataOutput().writeByte(entity1.count);
            out.getDataOutput().writeInt(send);
            connection.send(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

   // From PacketSender2.4.java:

   private int intValue;


   /**
    * createPacket2 with sub-id constants[53] (-104), then two ints. This overload takes two ints;
    * the private sendInts takes a byte and an array, and the argument types decide which one is
    * called.
    */
   public final void sendInts(int first, int second) {

      DataStreamHolder temp = null;

      try {
         temp = createPacket2((byte)constants[53]);
         temp.getDataOutput().writeInt(first);
         temp.getDataOutput().writeInt(second);
         this.connection.send(temp);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         temp.close();
      }

   }

   /**
    * createBuffer with sub-id constants[118] (-61), then one int. sendTypedString uses sub-id 118
    * under createPacket2.
    */
   public final void sendInt5(int number) {
      DataStreamHolder packet = null;

      try {
          packet = createBuffer((byte) constants[118]);
          packet.getDataOutput().writeInt(number);
          this.connection.send(packet);
       } catch (Exception e) {
          e.printStackTrace();
       } finally {
          packet.close();
       }

   }

   /**
    * createPacket2 with sub-id constants[116] (-114) and no payload.
    */
   public final void sendSignal3() {
      DataStreamHolder packet = null;

      try {
         packet = createPacket2((byte)constants[116]);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Plain packet of type constants[31] (17) holding one byte.
    */
   public final void sendByte6(int byte6) {
      DataStreamHolder packet = null;

      try {
         packet = new DataStreamHolder((byte) constants[31]);
         packet.getDataOutput().writeByte(byte6);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Plain packet of type constants[25] (42) holding two bytes.
    */
   public final void sendBytes(int first, int second) {

      DataStreamHolder packet = null;

      try {
         packet = new DataStreamHolder((byte)constants[25]);
         packet.getDataOutput().writeByte(first);
         packet.getDataOutput().writeByte(second);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Loop bound test used by every index loop that starts at constants[5].
    */
   private static boolean isLess(int left, int right) {
      return left < right;
   }

   // Packet ids and other numbers used by the send methods.
   private static void initConstants() {
      // 152 slots, indexed 0 to 151. Entries above 127, such as 671 or 455, serve as string-table
      // indexes or comparison values rather than byte ids.
      constants = new int[152];
      // 0 XOR 29 is 29, so this entry is -29, the container type used by createPacket.
      constants[0] = -(0 ^ 29);
      constants[1] = -28;
      constants[2] = -30;
      constants[3] = -125;
      constants[4] = 671;
      // Zero: the start index of every table-driven loop and the zero fields in sendHandshake.
      constants[5] = 0;
      constants[6] = -127;
      constants[7] = 6;
      constants[8] = 114;
      // One: the length of the separator array, the threshold for the optional fields, the first
      // selector value and the position-packet type.
      constants[9] = 1;
      constants[10] = 97;
      // Two: a selector in sendByteShort(int) and a branch value in sendByteWithEntities and
      // sendLists.
      constants[11] = 2;
      constants[12] = 110;
      constants[13] = 3;
      constants[14] = 100;
      constants[15] = 4;
      constants[16] = 111;
      constants[17] = 5;
      constants[18] = 109;
      constants[19] = 118;
      constants[20] = -122;
      constants[21] = -17;
      constants[22] = 28;
      constants[23] = -126;
      constants[24] = -108;
      constants[25] = 42;
      constants[26] = 94;
      constants[27] = -109;
      constants[28] = 15;
      constants[29] = 108;
      constants[30] = 16;
      constants[31] = 17;
      constants[32] = 11;
      constants[33] = 24;
      constants[34] = 14;
      constants[35] = 13;
      constants[36] = 41;
      constants[37] = -77;
      constants[38] = 36;
      constants[39] = 12;
      constants[40] = 672;
      constants[41] = 40;
      constants[42] = 673;
      constants[43] = 674;
      constants[44] = 675;
      constants[45] = 676;
      constants[46] = 29;
      constants[47] = 34;
      constants[48] = 92;
      constants[49] = -103;
      constants[50] = -107;
      constants[51] = -106;
      constants[52] = -105;
      constants[53] = -104;
      constants[54] = 19;
      constants[55] = 21;
      constants[56] = 20;
      constants[57] = 22;
      constants[58] = 44;
      constants[59] = 99;
      constants[60] = 106;
      constants[61] = 107;
      constants[62] = 66;
      constants[63] = 56;
      constants[64] = 57;
      constants[65] = 46;
      constants[66] = 45;
      constants[67] = 73;
      constants[68] = -1;
      constants[69] = 60;
      constants[70] = 61;
      constants[71] = -14;
      constants[72] = -12;
      constants[73] = -9;
      constants[74] = -10;
      constants[75] = 47;
      constants[76] = -23;
      constants[77] = -78;
      constants[78] = -121;
      constants[79] = -120;
      constants[80] = -119;
      constants[81] = -101;
      constants[82] = 43;
      constants[83] = 59;
      constants[84] = 80;
      constants[85] = 81;
      constants[86] = 65;
      constants[87] = 68;
      constants[88] = -79;
      constants[89] = 79;
      constants[90] = -93;
      constants[91] = -87;
      constants[92] = -86;
      constants[93] = 74;
      constants[94] = -88;
      constants[95] = -76;
      constants[96] = 83;
      constants[97] = -85;
      constants[98] = 25;
      constants[99] = -84;
      constants[100] = -83;
      constants[101] = 23;
      constants[102] = 93;
      constants[103] = -20;
      constants[104] = -21;
      constants[105] = -22;
      constants[106] = -19;
      constants[107] = -99;
      constants[108] = -67;
      constants[109] = -65;
      constants[110] = -70;
      constants[111] = -97;
      constants[112] = -115;
      constants[113] = -113;
      constants[114] = -112;
      constants[115] = -111;
      constants[116] = -114;
      constants[117] = -63;
      constants[118] = -61;
      constants[119] = -62;
      constants[120] = -60;
      constants[121] = -95;
      constants[122] = -94;
      constants[123] = -92;
      constants[124] = -90;
      constants[125] = -89;
      constants[126] = -91;
      constants[127] = -68;
      constants[128] = -69;
      constants[129] = -102;
      constants[130] = -82;
      constants[131] = 102;
      constants[132] = 104;
      constants[133] = 105;
      constants[134] = -72;
      // Ten: the exclusive bound for sendRandomByte, so it draws 0 to 9, and one of the type
      // values in sendMatchingEntities.
      constants[135] = 10;
      // This entry and the next two (455, 456, 457) are the state values sendEntries leaves out;
      // 455 and 456 are also the types sendMatchingEntities collects.
      constants[136] = 455;
      constants[137] = 456;
      constants[138] = 457;
      constants[139] = 112;
      // 454 is the state type sendFilteredBytes counts.
      constants[140] = 454;
      constants[141] = 113;
      // The character placed between the two names in sendNamedByte.
      constants[142] = 32;
      constants[143] = 119;
      constants[144] = 121;
      constants[145] = 122;
      constants[146] = 123;
      constants[147] = 124;
      constants[148] = 126;
      constants[149] = 125;
      constants[150] = -59;
      constants[151] = 117;
   }

   /**
    * Plain packet of type constants[74] (-10) with no payload.
    */
   public final void sendHeartbeat2() {
      DataStreamHolder packet = null;

      try {
         packet = new DataStreamHolder((byte)constants[74]);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   // From PacketSender2.5.java:

	// The pieces held two sendInt(int) bodies; this one sends a plain packet, sendInt the container one.
	public final void sendIntPlain(int value) {
		// Plain packet of type constants[60] (106) holding one int. sendEntryRemoval routes here.
		DataStreamHolder packet
		= null;

		try {
			(packet
					= new DataStreamHolder((byte) constants[60])).getDataOutput().writeInt(value);
			this.connection.send(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}

	}

	/**
	 * Sends the pair only when it differs from the last pair sent, then remembers it. Since both
	 * fields start at 0, a first call of (0, 0) sends nothing until flush has run.
	 */
	public final void sendPosition(int newIndex, int newMode) {
		try {
			// True when either value changed. Example: after (5, 2), another (5, 2) is skipped and
			// (6, 2) is sent.
			if(!isZero(newIndex - this.index) || isNonZero(newMode - this.mode)) {
				DataStreamHolder packet
				= new DataStreamHolder((byte) constants[9]);
				packet.getDataOutput().writeShort(newIndex);
				packet.getDataOutput().writeShort(newMode);
				// The fields are updated before the send. If send throws, the pair still counts as
				// sent, and an identical call that follows is skipped.
				this.index = newIndex;
				this.mode = newMode;
				this.connection.send(packet);
				packet.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * createPacket2 with sub-id constants[81] (-101) and no payload.
	 */
	public final void sendNoArgs() {
		DataStreamHolder packet
		= null;

		try {
			packet
			= createPacket2((byte) constants[81]);
			this.connection.send(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}

	}

	/**
	 * Type constants[19] (118): the name first, then the short, the reverse of the parameter
	 * order.
	 */
	public final void sendNamedShort(short value, String name) {
		DataStreamHolder packet
		= null;

		try {
			(packet
					= new DataStreamHolder((byte) constants[19])).getDataOutput().writeUTF(name);
			packet.getDataOutput().writeShort(value);
			this.connection.send(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}

	}

	/**
	 * createBuffer with sub-id constants[24] (-108), then a short and a byte.
	 */
	public final void sendShortByte(int shortValue, int byteValue) {
		DataStreamHolder packet
		= null;

		try {
			(packet
					= createBuffer((byte) constants[24])).getDataOutput().writeShort(shortValue);
			packet.getDataOutput().writeByte(byteValue);
			this.connection.send(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}

	}
	
	/**
	 * Plain packet of type constants[26] (94): an int, then a byte.
	 */
	public final void sendIntByte(int intValue, int byteValue) {
		DataStreamHolder packet
		= null;

		try {
			(packet
					= new DataStreamHolder((byte) constants[26])).getDataOutput().writeInt(intValue);
			packet.getDataOutput().writeByte(byteValue);
			this.connection.send(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}

	}

	/**
	 * Plain packet of type constants[144] (121): a byte, then a UTF string.
	 */
	public final void sendByteString(byte value, String text) {
		DataStreamHolder packet
		= null;

		try {
			(packet
					= new DataStreamHolder((byte) constants[144])).getDataOutput().writeByte(value);
			packet.getDataOutput().writeUTF(text);
			this.connection.send(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}

	}

	/**
	 * Sends the handshake first on the same connection, so the receiver gets it before the three
	 * strings. An exception other than IOException from the handshake stops this method before the
	 * second packet.
	 */
	public final void sendStrings3(String first, String second, String third) {
		getInstance().sendHandshake();

		try {
			// createPacket with sub-id constants[6] (-127).
			DataStreamHolder packet
			= 
			createPacket((byte) constants[6]);
			packet.getDataOutput().writeUTF(first);
			packet.getDataOutput().writeUTF(second);
			packet.getDataOutput().writeUTF(third);
			// A zero-length char array makes an empty string, which writeUTF sends as just its
			// two-byte length of 0. Two such fields follow the three arguments.
			packet.getDataOutput().writeUTF(new String(new char[constants[5]]));
			packet.getDataOutput().writeUTF(new String(new char[constants[5]]));
			DataOutputStream output = packet.getDataOutput();
			// Short string assembled from the constant table, sent encrypted
			char[] chars = new char[constants[7]];
			// Fills six characters from table entries 8 to 18, using indices 0 to 5 that also come
			// from the table. The resulting string is passed to FileStore2.readString, and that
			// method's result is what gets written.
			chars[constants[5]] = (char) constants[8];
			chars[constants[9]] = (char) constants[10];
			chars[constants[11]] = (char) constants[12];
			chars[constants[13]] = (char) constants[14];
			chars[constants[15]] = (char) constants[16];
			chars[constants[17]] = (char) constants[18];
			output.writeUTF(
					FileStore2.readString(new String(chars))
							);
			// The login ends with StringTableCache.defaultFlag, the same value that opens the
			// handshake's payload.
			packet.getDataOutput().writeByte(
					StringTableCache.defaultFlag);
			// Closed only after a successful send, and only IOException is caught.
			this.connection.send(packet);
			packet.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Type constants[102] (93): the text, then the value as one byte, so only its low eight bits
	 * go out.
	 */
	public final void sendStringInt(String text, int value) {
		DataStreamHolder packet
		= null;

		try {
			(packet
					= new DataStreamHolder((byte) constants[102])).getDataOutput()
					.writeUTF(text);
			packet.getDataOutput().writeByte(value);
			this.connection.send(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}

	}

	/**
	 * Plain packet of type constants[63] (56) with no payload.
	 */
	public final void sendEmpty2() {
		DataStreamHolder packet
		= null;

		try {
			packet
			= new DataStreamHolder((byte) constants[63]);
			this.connection.send(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}

	}

	/**
	 * Sends the slot as one byte under type constants[32] (11). After that, possibly resets the
	 * session depending on the item in that slot.
	 */
	public final void sendIndexedFlag(int slot) {
		DataStreamHolder packet
		= null;

		try {
			(packet
					= new DataStreamHolder((byte) constants[32])).getDataOutput().writeByte(slot);
			this.connection.send(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}

		// Runs after the packet has been closed, whether or not the send succeeded. It sits
		// outside the try, so slot must be a valid index into activeItems. The reset happens when
		// that item's state.level equals constants[33] (24).
		if(isNotNull(Sprite10.getInstance().activeItems[slot])
				&& isEqual(Sprite10.getInstance().activeItems[slot].state.level, constants[33])) {
					// The session is reset before LogState is configured with an empty file name.
					Context.getInstance().resetSession();
					LogState.configureFile(new String(
							new char[constants[5]]
							));
		}

	}

	/**
	 * createBuffer with sub-id constants[37] (-77) and no payload.
	 */
	public final void sendBare() {
		DataStreamHolder packet
		= null;

		try {
			packet
			= createBuffer((byte) constants[37]);
			this.connection.send(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}

	}

	/**
	 * createBuffer with sub-id constants[50] (-107) and no payload.
	 */
	public final void sendSignal5() {
		DataStreamHolder packet 
		= null;

		try {
			packet
			= createBuffer((byte) constants[50]);
			this.connection.send(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}

	}

	// The pieces held two sendByte4(int) bodies with different types; this one uses constants[29].
	public final void sendByte4Plain(int value) {
		// Plain packet of type constants[29] (108) holding one byte. sendByte4 sends the same
		// layout under constants[28] (15).
		DataStreamHolder packet
		= null;

		try {
			(packet
					= new DataStreamHolder((byte) constants[29])).getDataOutput().writeByte(value);
			this.connection.send(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}

	}

	/**
	 * Plain packet of type constants[105] (-22) holding two UTF strings.
	 */
	public final void sendTwoStrings(String first, String second) {
		DataStreamHolder packet
		= null;

		try {
			(packet
					= new DataStreamHolder((byte) constants[105])).getDataOutput().writeUTF(first);
			packet.getDataOutput().writeUTF(second);
			this.connection.send(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}

	}

	/**
	 * Type constants[48] (92): a short, then the text, as in sendComplex without the trailing
	 * byte. sendShortText routes here.
	 */
	public final void sendShortString(short value, String text) {
		DataStreamHolder packet
		= null;

		try {
			(packet
					= new DataStreamHolder((byte) constants[48])).getDataOutput().writeShort(value);
			packet.getDataOutput().writeUTF(text);
			this.connection.send(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}

	}

	/**
	 * Resets the chat panel first. The int is appended only when optionalValue is above 1, so 0 or
	 * 1 give a one-byte payload and 5 gives a byte plus a four-byte int.
	 */
	public final void sendByteAndOptionalInt(int byteValue, int optionalValue) {
		CoreEngine.chatPanel.reset();
		DataStreamHolder packet
		= null;

		try {
			(packet = 
					new DataStreamHolder((byte) constants[34])).getDataOutput()
			.writeByte(byteValue);
			if(isGreater(optionalValue, constants[9])) {
				packet.getDataOutput().writeInt(optionalValue);
			}

			this.connection.send(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}

	}

	/**
	 * Equality test used for the type, state and mode comparisons.
	 */
	private static boolean isEqual(int i, int i1) {
		return i == i1;
	}

	/**
	 * createBuffer with sub-id constants[119] (-62), then one int. sendOption routes here.
	 */
	public final void sendWord(int value) {
		DataStreamHolder packet
		= null;

		try {
			(packet
					= createBuffer((byte) constants[119])).getDataOutput().writeInt(value);
			this.connection.send(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}

	}

	/**
	 * This overload takes TimeTracker[]; sendItems(int, Entity6[]) is a separate method. It resets
	 * the chat panel, then writes the count of each non-null item under type constants[54] (19),
	 * with no count in front.
	 */
	public final void sendItems(TimeTracker[] items) {
		CoreEngine.chatPanel.reset();
		DataStreamHolder packet
		= null;

		try {
			// The inner catch handles failures from building and sending, and the outer finally
			// closes the holder afterwards.
			try {
				packet
				= new DataStreamHolder((byte) constants[54]);

				for(int i = constants[5]; 
						isLess(i, items.length); 
						i++) {
					if(isNotNull(items[i])) {
						packet.getDataOutput().writeByte(items[i].count);
					}
				}

				this.connection.send(packet);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} finally {
			packet.close();
		}

	}

	/**
	 * createBuffer with sub-id constants[95] (-76). writeBoolean writes one byte, 1 for true or 0
	 * for false.
	 */
	public final void sendBoolean(boolean value) {
		DataStreamHolder packet
		= null;

		try {
			(packet
					= createBuffer((byte) constants[95])).getDataOutput().writeBoolean(value);
			this.connection.send(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}

	}

   // From PacketSender2.6.java:

	/**
	 * Send a prefixed packet without payload
	 */
	public final void sendEmpty() {

		// createBuffer with sub-id constants[97] (-85), which sendByteInt uses under the other
		// container.
		DataStreamHolder packet = null;

		try {
			// create prefixed packet with the given id
			packet = createBuffer((byte) constants[97]);
			// send
			connection.send(packet);
		} catch (Exception e) {
			// handle possible exceptions
			e.printStackTrace();
		} finally {
			// ensure packet is closed
			packet.close();
		}

	}

	/**
	 * Send a flag, one timer and a list of timers
	 * 
	 * @param isChecked
	 *            flag written first
	 * @param timerX
	 *            first timer object
	 * @param timerY
	 *            further timer objects
	 */
	public final void sendSelection(TimeTracker timerX, TimeTracker[] timerY,
			boolean isChecked) {
		// The flag is a parameter last but goes out first, under type constants[55] (21), followed
		// by timerX.count and the counts of the non-null timers in timerY.
		CoreEngine.chatPanel.reset();

		DataStreamHolder packet = null;

		try {
			// create buffer (with given packet id)
			packet = new DataStreamHolder((byte) constants[55]);
			// write binary options/ state
			packet.getDataOutput().writeBoolean(isChecked);
			// write count of the first timer
			packet.getDataOutput().writeByte(timerX.count);
			// loop over the other timers
			for (int i = constants[5]; isLess(i, timerY.length); i++) {

				if (isNotNull(timerY[i])) {
					// write byte part of timer state
					packet.getDataOutput().writeByte(timerY[i].count);
				}

			}
			// send
			connection.send(packet);
			// report error
		} catch (Exception e) {
			// handle possible exceptions
			e.printStackTrace();
		} finally {
			// ensure packet is closed
			packet.close();
		}

	}

	/**
	 * Returns whether the object is null
	 */
	private static boolean isNull(Object object) {

		// Used only by getInstance.
		return object == null;
	}

	/**
	 * Just send a packet with id without payload
	 */
	public final void sendEmptyCommand() {

		// There is no try block here, so an exception from the constructor or from send reaches
		// the caller. Type constants[21] (-17) with no payload.
		DataStreamHolder packet;
		// create a packet with the given id
		packet = new DataStreamHolder((byte) constants[21]);
		// send
		connection.send(packet);
		// release
		packet.close();

	}

	/**
	 * Type constants[98] (25): the element count as one byte, then each element's height3 as an
	 * int. Every element must be a Sprite10; otherwise the cast throws, the exception is printed
	 * and nothing is sent.
	 */
	public final void sendIntList(SyncVector4 items) {

		DataStreamHolder packet = null;

		try {
			packet = new DataStreamHolder((byte) constants[98]);
			// number of integers will follow
			packet.getDataOutput().writeByte(items.size());

			for (int i = constants[5]; isLess(i, items.size()); i++) {

				// A size above 255 wraps in the count byte, for example 260 becomes 4, while all
				// 260 ints are still written.
				Sprite10 item = (Sprite10) items.elementAt(i);
				// write integer
				packet.getDataOutput().writeInt(item.height3);
			}

			connection.send(packet);
		} catch (Exception e) {
			// handle possible exceptions
			e.printStackTrace();
		} finally {
			// ensure packet is closed
			packet.close();
		}
	}

	/**
	 * Send empty packet to server
	 */
	public final void sendVoid() {

		// Plain packet of type constants[96] (83) with no payload.
		DataStreamHolder packet = null;

		try {
			// create packet with id
			packet = new DataStreamHolder((byte) constants[96]);
			// send
			connection.send(packet);
		} catch (Exception e) {
			// handle exceptions
			e.printStackTrace();
		} finally {
			// ensure packet to be closed
			packet.close();
		}

	}

	/**
	 * Send 2 bytes
	 * 
	 * @param b1
	 *            first byte
	 * @param b2
	 *            second byte
	 */
	public final void sendBytePair2(int b1, int b2) {

		// Plain packet of type constants[39] (12) holding two bytes.
		DataStreamHolder packet = null;
		try {
			// create packet with the given id
			packet = new DataStreamHolder((byte) constants[39]);
			// write bytes
			packet.getDataOutput().writeByte(b1);
			packet.getDataOutput().writeByte(b2);
			// send
			connection.send(packet);
		} catch (Exception e) {
			// handle exceptions
			e.printStackTrace();
		} finally {
			// ensure packet to be closed
			packet.close();
		}

	}

	/**
	 * Send a packet built by createPacket2 without further payload
	 */
	public final void sendMarkerCode() {

		// createPacket2 with sub-id constants[80] (-119) and no payload.
		DataStreamHolder packet = null;
		// creat packet with the given id
		try {
			packet = createPacket2((byte) constants[80]);
			// send
			connection.send(packet);
		} catch (Exception e) {
			// handle exceptios
			e.printStackTrace();
		} finally {
			// ensure packet to be closed
			packet.close();
		}

	}

	/**
	 * Send a packet with a string
	 * 
	 * @param string
	 *            string to write
	 */

	public final void sendUtf(String string) {

		// Plain packet of type constants[103] (-20) holding one UTF string.
		DataStreamHolder packet = null;
		try {
			// creat packet with the given id
			packet = new DataStreamHolder((byte) constants[103]);
			// write string
			packet.getDataOutput().writeUTF(string);
			// send
			connection.send(packet);
		} catch (Exception e) {
			// handle exceptios
			e.printStackTrace();
		} finally {
			// ensure packet to be closed
			packet.close();
		}

	}

	/**
	 * Send a packet built by createPacket2 without further payload
	 */

	public final void sendFlag() {

		// createPacket2 with sub-id constants[115] (-111) and no payload.
		DataStreamHolder packet = null;
		try {
			// creat packet with the given id
			packet = createPacket2((byte) constants[115]);
			// send
			connection.send(packet);
		} catch (Exception e) {
			// handle exceptions
			e.printStackTrace();
		} finally {
			// ensure packet is closed
			packet.close();
		}

	}

	/**
	 * Send the counts of all non-null timers
	 * 
	 * @param timers
	 *            timers to write
	 */
	public final void sendBytes(TimeTracker[] timers) {
		// Resets the chat panel, then writes the count of each non-null timer under type
		// constants[148] (126), with no count in front.
		CoreEngine.chatPanel.reset();

		DataStreamHolder packet = null;

		try {
			// create default packet with id
			packet = new DataStreamHolder((byte) constants[148]);

			for (int i = constants[5]; isLess(i, timers.length); i++) {

				if (isNotNull(timers[i])) {
					// write timers count
					packet.getDataOutput().writeByte(timers[i].count);

				}
			}
			// send packet
			connection.send(packet);
			// report error
		} catch (Exception e) {
			// print error
			e.printStackTrace();
		} finally {
			// free pack
			packet.close();
		}

	}

	/**
	 * Send a packet with a string
	 * 
	 * @param string
	 *            string to write
	 */

	public final void sendTextUtf(String string) {

		// Plain packet of type constants[101] (23) holding one UTF string.
		DataStreamHolder packet = null;
		try {
			// creat packet with the given id
			packet = new DataStreamHolder((byte) constants[101]);
			// write string
			packet.getDataOutput().writeUTF(string);
			// send
			connection.send(packet);
		} catch (Exception e1) {
			// handle exceptions
			e1.printStackTrace();
		} finally {
			// ensure packet to be closed
			packet.close();
		}

	}

	/**
	 * Send prefixed packet with an integer.
	 * 
	 * @param integer
	 */
	public final void sendInt4(int integer) {

		// createBuffer with sub-id constants[52] (-105), then one int. sendInt6 uses sub-id 52
		// under createPacket2.
		DataStreamHolder packet = null;

		try {

			// create prefixed packet with id
			packet = createBuffer((byte) constants[52]);
			packet.getDataOutput().writeInt(integer);
			// send packet
			connection.send(packet);
			// report error
		} catch (Exception e) {
			// print error
			e.printStackTrace();
		} finally {
			// free pack
			packet.close();
		}

	}

	/**
	 * Send one timer and those timers whose state matches; shows a message
	 * instead when too few match
	 */
	public final void sendFilteredBytes(TimeTracker timer,
			TimeTracker[] timers) {
		// Resets the chat panel, then writes timer.count under type constants[139] (112), followed
		// by the count of each timer whose state.type matches.
		CoreEngine.chatPanel.reset();

		DataStreamHolder packet = null;

		try {
			// create default packet with id
			packet = new DataStreamHolder((byte) constants[139]);
			packet.getDataOutput().writeByte(timer.count);

			// Counts only the listed timers that were written; the leading timer is not included.
			int count = constants[5];
			for (int i = constants[5]; isLess(i, timers.length); i++) {
				if (isNotNull(timers[i])
						&& isEqual(timers[i].state.type,
								constants[140])) {
					packet.getDataOutput().writeByte(timers[i].count);
					count++;
				}
			}

			// The threshold is constants[56], which is 20. With 19 matches, the message is shown
			// and nothing is sent; with 20, the packet goes out. The holder is closed in both
			// cases.
			if (isAtLeast(count, constants[56])) {
				// send packet
				connection.send(packet);
			} else {
				// not enough entries: show message instead
				CoreEngine
						.showMessage(StringConstants.stringField116);
			}

			// report error
		} catch (Exception e) {
			// print error
			e.printStackTrace();
		} finally {
			// free pack
			packet.close();
		}

	}

	/**
	 * Send two bytes and, if large enough, a short
	 * 
	 * @param var
	 * @param zero
	 * @param count
	 */
	public final void sendBytesAndShort(int var, int zero, int count) {
		// Resets the chat panel, then writes two bytes under type constants[35] (13). The short
		// follows only when count is above 1, so a count of 1 gives a two-byte payload.
		CoreEngine.chatPanel.reset();

		DataStreamHolder packet = null;

		try {
			// create pack with the given id
			packet = new DataStreamHolder((byte) constants[35]);
			// write two bytes
			packet.getDataOutput().writeByte(var);
			packet.getDataOutput().writeByte(zero);
			// if number bigger than below, write short
			if (isGreater(count, constants[9])) {
				packet.getDataOutput().writeShort(count);
			}
			// send
			connection.send(packet);

		} catch (Exception e) {
			// handle exceptions
			e.printStackTrace();
		} finally {
			// ensure packet to be closed
			packet.close();
		}

	}

	/**
	 * Send a packet with a short
	 * 
	 * @param i
	 *            short to write
	 */
	public final void sendShort2(int i) {

		// Plain packet of type constants[36] (41) holding one short.
		DataStreamHolder packet = null;

		try {
			// create packet with the given id
			packet = new DataStreamHolder((byte) constants[36]);
			// write short
			packet.getDataOutput().writeShort(i);
			// send packet
			connection.send(packet);
			// print error
		} catch (Exception e) {
			// print error
			e.printStackTrace();
		} finally {
			// free pack
			packet.close();
		}

	}

	/**
	 * Creates a prefix packet, writes packetType into it and returns it
	 * 
	 * @param packetType
	 *            packet id
	 * @return Packet object, or null on error
	 */
	private static DataStreamHolder createBuffer(byte packetType) {
		// Container type constants[2] (-30), with the packet type as the first payload byte. On
		// any exception this returns null instead of propagating.
		DataStreamHolder packet;
		try {
			// create a new packet with the prefix ID
			packet = new DataStreamHolder((byte) constants[2]);
			// write packetType
			packet.getDataOutput().writeByte(packetType);
			// return packet
			return packet;
		} catch (Exception ex) {
			return null;
		}
	}

	/**
	 * Send a packet with a type byte and a tag string
	 * 
	 * @param tag
	 *            tag to write
	 */
	public final void sendTagged(String tag) {

		// create a packet with the given id
		DataStreamHolder packet = new DataStreamHolder((byte) constants[1]);

		// Writes createPacket2's container and the sub-id constants[23] (-126) by hand. If a write
		// fails, whatever was written so far is still sent before the method returns.
		try {
			// write tag type
			packet.getDataOutput().writeByte(constants[23]);

			// write string
			packet.getDataOutput().writeUTF(tag);

		} catch (Exception e) {
			// handle exceptions
			e.printStackTrace();
			// send what was written
			connection.send(packet);
			packet.close();
			return;
		}
		// send packet
		connection.send(packet);
		packet.close();

	}

	/**
	 * Send a packet with an integer
	 * 
	 * @param integer
	 *            integer to write
	 */

	public final void sendIntAlt2(int integer) {

		// Plain packet of type constants[84] (80) holding one int.
		DataStreamHolder packet = null;

		try {
			packet = new DataStreamHolder((byte) constants[84]);
			packet.getDataOutput().writeInt(integer);
			connection.send(packet);

		} catch (Exception e) {
			// handle exceptions
			e.printStackTrace();
		} finally {
			// ensure packet to be closed
			packet.close();
		}
	}

	/**
	 * Send a packet with an integer
	 * 
	 * @param integer
	 *            integer to write
	 */
	public final void sendIntValue(int integer) {

		// Plain packet of type constants[59] (99) holding one int.
		DataStreamHolder packet = null;

		try {
			packet = new DataStreamHolder((byte) constants[59]);
			packet.getDataOutput().writeInt(integer);
			connection.send(packet);

		} catch (Exception e) {
			// handle exceptions
			e.printStackTrace();
		} finally {
			// ensure packet to be closed
			packet.close();
		}

	}

	/**
	 * Type constants[146] (123) with seven UTF strings in argument order. A null argument makes
	 * writeUTF throw NullPointerException, which is printed, and nothing is sent.
	 */
	public final void sendStrings(String a, String b, String c, String d,
			String e, String f, String g) {

		DataStreamHolder packet = null;

		try {
			packet = new DataStreamHolder((byte) constants[146]);
			packet.getDataOutput().writeUTF(a);
			packet.getDataOutput().writeUTF(b);
			packet.getDataOutput().writeUTF(c);
			packet.getDataOutput().writeUTF(d);
			packet.getDataOutput().writeUTF(e);
			packet.getDataOutput().writeUTF(f);
			packet.getDataOutput().writeUTF(g);
			connection.send(packet);
			// Close runs in the finally block, whether the send succeeded or an exception was
			// thrown.
		} catch (Exception e1) {
			e1.printStackTrace();
			return;
		} finally {
			packet.close();
		}
	}

	/**
	 * Creates the sender on the first call and returns the same object afterwards. Its connection
	 * field is read from Connection2 at that moment.
	 */
	public static PacketSender2 getInstance() {
		if (isNull(instance)) {
			instance = new PacketSender2();
		}
		return instance;
	}

	/**
	 * createBuffer with sub-id constants[99] (-84) and no payload.
	 */
	public final void sendSignal() {
		DataStreamHolder out = null;
		try {
			out = createBuffer((byte) constants[99]);
			connection.send(out);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			out.close();
		}
	}

	/**
	 * createPacket with sub-id constants[20] (-122), then the name. The holder is closed only
	 * after a successful send. sendHeartbeat uses sub-id -122 under createPacket2.
	 */
	public final void sendString3(String playerName) {
		try {
			DataStreamHolder out = createPacket((byte) constants[20]);
			out.getDataOutput().writeUTF(playerName);
			connection.send(out);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Type constants[151] (117): a zero byte, then the index as a byte.
	 */
	public final void sendByteWithHeader(int localPlayerIndex) {
		DataStreamHolder out = new DataStreamHolder((byte) constants[151]);
		try {
			out.getDataOutput().writeByte(constants[5]);
			out.getDataOutput().writeByte(localPlayerIndex);
			connection.send(out);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			out.close();
		}
	}

	/**
	 * Builds createPacket2's layout by hand with sub-id constants[3] (-125), the sub-id the
	 * handshake uses under the other container. The send sits outside the try, so it happens even
	 * after a failed write.
	 */
	public final void sendTextWithBytes(String text, int paramA, int paramB) {
		DataStreamHolder out = new DataStreamHolder((byte) constants[1]);
		try {
			out.getDataOutput().writeByte(constants[3]);
			out.getDataOutput().writeUTF(text);
			out.getDataOutput().writeByte(paramA);
			out.getDataOutput().writeByte(paramB);
		} catch (Exception e) {
			e.printStackTrace();
		}
		connection.send(out);
	}

	/**
	 * createPacket2 with sub-id constants[91] (-87), then one UTF string.
	 */
	public final void sendUtf2(String text) {
		DataStreamHolder out = null;
		try {
			out = createPacket2((byte) constants[91]);
			out.getDataOutput().writeUTF(text);
			connection.send(out);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			out.close();
		}
	}

	/**
	 * createBuffer with sub-id constants[100] (-83), then one UTF string.
	 */
	public final void sendText(String text) {
		DataStreamHolder out = null;
		try {
			out = createBuffer((byte) constants[100]);
			out.getDataOutput().writeUTF(text);
			connection.send(out);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			out.close();
		}
	}

	/**
	 * Plain packet of type constants[86] (65) holding one int.
	 */
	public final void sendIntMessage(int value) {
		DataStreamHolder out = null;
		try {
			out = new DataStreamHolder((byte) constants[86]);
			out.getDataOutput().writeInt(value);
			connection.send(out);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			out.close();
		}
	}

	/**
	 * createBuffer with sub-id constants[117] (-63), then one int.
	 */
	public final void sendIntPayload(int value) {
		DataStreamHolder out = null;
		try {
			out = createBuffer((byte) constants[117]);
			out.getDataOutput().writeInt(value);
			connection.send(out);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			out.close();
		}
	}

	/**
	 * createPacket2 with sub-id constants[111] (-97). The int goes out before the name, the
	 * reverse of the parameter order.
	 */
	public final void sendNamedInt(String name, int value) {
		DataStreamHolder out = null;
		try {
			out = createPacket2((byte) constants[111]);
			out.getDataOutput().writeInt(value);
			out.getDataOutput().writeUTF(name);
			connection.send(out);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			out.close();
		}
	}

	/**
	 * createBuffer with sub-id constants[88] (-79), then one int.
	 */
	public final void sendInt8(int value) {
		DataStreamHolder out = null;
		try {
			out = createBuffer((byte) constants[88]);
			out.getDataOutput().writeInt(value);
			connection.send(out);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			out.close();
		}
	}

	/**
	 * createBuffer with sub-id constants[120] (-60), then one int. sendMode routes here.
	 */
	public final void sendIntValue2(int value) {
		DataStreamHolder out = null;
		try {
			out = createBuffer((byte) constants[120]);
			out.getDataOutput().writeInt(value);
			connection.send(out);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			out.close();
		}
	}

	/**
	 * Sub-id constants[120] again, but under createPacket2. The outer type is what separates this
	 * from sendIntValue2. Writes Context.selectedIndex as a byte.
	 */
	public final void sendSelectedIndex() {
		DataStreamHolder out = null;
		try {
			out = createPacket2((byte) constants[120]);
			out.getDataOutput().writeByte(Context.selectedIndex);
			connection.send(out);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			out.close();
		}
	}

	/**
	 * createBuffer with sub-id constants[108] (-67): the name, the array length as an int, the raw
	 * bytes, then extra as one byte. Example: three data bytes give the length 3 followed by
	 * exactly three bytes before extra.
	 */
	public final void sendBytesNamed(String name, byte[] data, byte extra) {
		DataStreamHolder out = null;
		try {
			out = createBuffer((byte) constants[108]);
			out.getDataOutput().writeUTF(name);
			out.getDataOutput().writeInt(data.length);
			out.getDataOutput().write(data);
			out.getDataOutput().write(extra);
			connection.send(out);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			out.close();
		}
	}

	/**
	 * createPacket2 with sub-id constants[113] (-113) and no payload.
	 */
	public final void sendNotify() {
		DataStreamHolder out = null;
		try {
			out = createPacket2((byte) constants[113]);
			connection.send(out);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			out.close();
		}
	}

	public final void sendStringAndByte(int num) {
		DataStreamHolder out = null;
		for (int i = constants[5]; isLess(i, Context.items.size()); ++i) {
			Context.items.elementAt(i);
		}
		try {
			out = new DataStreamHolder((byte) constants[71]);
			// Type constants[71] (-14). The payload is only num as a short.
			out.getDataOutput().writeShort(num);
			connection.send(out);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			out.close();
		}
	}
	/**
	 * Plain packet of type constants[28] (15) holding one byte.
	 */
	public final void sendByte4(int b) {
		DataStreamHolder out = null;
		try {
			out = new DataStreamHolder((byte) constants[28]);
			out.getDataOutput().writeByte(b);
			connection.send(out);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			out.close();
		}
	}

	/**
	 * Type constants[143] (119) with one byte. A short argument selects this overload rather than
	 * sendByteShort(int).
	 */
	public final void sendByteShort(short b) {
		DataStreamHolder out = null;
		try {
			out = new DataStreamHolder((byte) constants[143]);
			out.getDataOutput().writeByte(b);
			connection.send(out);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			out.close();

		}
	}

	/**
	 * Calls GameSession's update before building the packet, then sends entry.index as a byte
	 * under type constants[57] (22).
	 */
	public final void sendEntry(Entity6 entry) {
		GameSession.getInstance().update();
		DataStreamHolder out = null;
		try {
			out = new DataStreamHolder((byte) constants[57]);
			out.getDataOutput().writeByte(entry.index);
			connection.send(out);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			out.close();
		}
	}
	/**
	 * createPacket2 with sub-id constants[79] (-120) and no payload.
	 */
	public final void sendEmpty4() {
		DataStreamHolder out = null;
		try {
			out = createPacket2((byte) constants[79]);
			connection.send(out);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			out.close();
		}
	}

	// Builds a packet of type constants[0] whose first byte is the given subtype.
	private static DataStreamHolder createPacket(byte type) {
		// Container type constants[0] (-29), with the subtype as the first payload byte. Returns
		// null on any exception.
		try {
			DataStreamHolder out = new DataStreamHolder((byte) constants[0]);
			out.getDataOutput().writeByte(type);
			return out;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Zero test used by sendPosition and sendByteWithEntities.
	 */
	private static boolean isZero(int value) {
		return value == 0;
	}

	/**
	 * createPacket2 with sub-id constants[130] (-82) and no payload.
	 */
	public final void sendHeader() {
		DataStreamHolder out = null;
		try {
			out = createPacket2((byte) constants[130]);
			connection.send(out);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			out.close();
		}
	}

	/**
	 * Calls GameSession's update first, then writes entry indexes under type constants[12] (110)
	 * in two groups, with no count for either group.
	 */
	public final void sendMatchingEntities(Entity6[] entries) {
		GameSession.getInstance().update();
		DataStreamHolder out = null;
		try {
			out = new DataStreamHolder((byte) constants[12]);

			// only the first matching entry is written here
			for (int i = constants[5]; isLess(i, entries.length); ++i) {
				// Writes at most one index: the first entry whose info.type is 10 or 11. If no
				// entry matches, nothing is written here, and the second group follows the type
				// byte directly.
				if (isNotNull(entries[i])
						&& (!notEqual(entries[i].info.type, constants[135])
								|| isEqual(entries[i].info.type, constants[32]))) {
					out.getDataOutput().writeByte(entries[i].index);
					break;
				}
			}

			// Writes the index of every entry whose info.type is 455 or 456. No entry can match
			// both loops, since the type values differ.
			for (int i = constants[5]; isLess(i, entries.length); ++i) {
				if (isNotNull(entries[i])
						&& (!notEqual(entries[i].info.type, constants[136])
								|| isEqual(entries[i].info.type, constants[137]))) {
					out.getDataOutput().writeByte(entries[i].index);
				}
			}

			connection.send(out);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			out.close();
		}

	}

	/**
	 * Used as !notEqual in two places, which reads as an equality test.
	 */
	private static boolean notEqual(int el1, int el2) {
		return el1 != el2;
	}

   // From PacketSender2.8.java:

   private static boolean isPositive(int i) { return i > 0; }

   /**
    * Plain packet of type constants[141] (113) holding one short.
    */
   public final void sendShort3(int port) {
      DataStreamHolder packet = null;

      try {
         packet = new DataStreamHolder((byte)constants[141]);
         packet.getDataOutput().writeShort(port);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Plain packet of type constants[72] (-12) holding one byte.
    */
   public final void sendByte(int x) {
      DataStreamHolder packet = null;
      try {
         packet = new DataStreamHolder((byte)constants[72]);
         packet.getDataOutput().writeByte(x);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * createPacket2 with sub-id constants[134] (-72) and Context.defaultCode as a byte.
    * sendRandomByte sends the same layout with a drawn value.
    */
   public final void sendDefault() {
      DataStreamHolder packet = null;
      try {
         packet = createPacket2((byte)constants[134]);
         packet.getDataOutput().writeByte(Context.defaultCode);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   public final void sendRandomByte() {
      DataStreamHolder packet = null;
      try {
         packet = createPacket2((byte)constants[134]);
         // nextInt(10) returns a value from 0 to 9, which fits in the single byte.
         packet.getDataOutput().writeByte(random.nextInt(constants[135]));
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         // Guarded, so a holder that was never created is not closed.
         if (isNotNull(packet)) {
            packet.close();
         }
      }
   }

   /**
    * Plain packet of type constants[73] (-9) with no payload.
    */
   public final void sendEmpty3() {
      DataStreamHolder packet = null;

      try {
         packet = new DataStreamHolder((byte)constants[73]);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Writes the fixed byte constants[15] (4) and then x, so the result matches sendByteWithInt
    * called with 4 and x.
    */
   public final void sendPrefixedByte(byte x) {
      DataStreamHolder packet = null;
      try {
         packet = createPacket2((byte)constants[145]);
         packet.getDataOutput().writeByte(constants[15]);
         packet.getDataOutput().writeByte(x);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * createPacket2 with sub-id constants[52] (-105), then one int.
    */
   public final void sendInt6(int n) {
      DataStreamHolder packet = null;

      try {
         packet = createPacket2((byte)constants[52]);
         packet.getDataOutput().writeInt(n);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Plain packet of type constants[82] (43) holding one int.
    */
   public final void sendIntDirect(int value) {
     DataStreamHolder packet = null;
      try {
         packet = new DataStreamHolder((byte)constants[82]);
         packet.getDataOutput().writeInt(value);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Plain packet of type constants[64] (57) with no payload.
    */
   public final void sendSignal4() {
      DataStreamHolder packet = null;
      try {
         packet = new DataStreamHolder((byte)constants[64]);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Plain packet of type constants[58] (44) holding one int. sendChoice routes here.
    */
   public final void sendIntChecked(int n) {
      DataStreamHolder packet = null;

      try {
         packet = new DataStreamHolder((byte)constants[58]);
         packet.getDataOutput().writeInt(n);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Plain packet of type constants[61] (107) holding one byte.
    */
   public final void sendByteDirect(int val) {
      DataStreamHolder packet = null;
      try {
         packet = new DataStreamHolder((byte)constants[61]);
         packet.getDataOutput().writeByte(val);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * This overload takes a String and an int. It uses createPacket2 with sub-id constants[122]
    * (-94), then the text and a byte.
    */
   public final void sendStringAndByte(String s, int b) {
      DataStreamHolder packet = null;

      try {
         packet = createPacket2((byte)constants[122]);
         packet.getDataOutput().writeUTF(s);
         packet.getDataOutput().writeByte(b);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * createPacket2 with sub-id constants[94] (-88) and three bytes. The overload with a leading
    * String sends a different packet.
    */
   public final void sendThreeBytes(int x, int y, int z) {
      DataStreamHolder packet = null;
      try {
         packet = createPacket2((byte)constants[94]);
         packet.getDataOutput().writeByte(x);
         packet.getDataOutput().writeByte(y);
         packet.getDataOutput().writeByte(z);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * createBuffer with sub-id constants[53] (-104), then one int. sendInts(int, int) uses sub-id
    * 53 under createPacket2.
    */
   public final void sendInt7(int n) {
      DataStreamHolder packet = null;
      try {
         packet = createBuffer((byte)constants[53]);
         packet.getDataOutput().writeInt(n);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Plain packet of type constants[85] (81) holding one int. sendIndex routes here.
    */
   public final void sendIntTagged(int value) {
      DataStreamHolder packet = null;
      try {
         packet = new DataStreamHolder((byte)constants[85]);
         packet.getDataOutput().writeInt(value);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * The packet type and layout depend on which of the two vectors is non-empty and on mode.
    */
   public final void sendLists(SyncVector4 paramVec1, SyncVector4 paramVec2, int mode) {
      DataStreamHolder packet = null;
      // A mode of 0 builds and sends nothing.
      if (isNonZero(mode)) {
         try {
            // Both vectors are non-empty. Mode 1 uses type constants[15] (4) and mode 2 uses
            // constants[67] (73).
            if (isPositive(paramVec1.size()) && isPositive(paramVec2.size())) {
               if (isEqual(mode, constants[9])) {
                  packet = new DataStreamHolder((byte)constants[15]);
               } else if (isEqual(mode, constants[11])) {
                  packet = new DataStreamHolder((byte)constants[67]);
               }

               // Only the first vector's size is written. The receiver learns how many ints follow
               // from the remaining payload.
               packet.getDataOutput().writeByte(paramVec1.size());

               int i;
               Walker walker;
               for(i = constants[5]; isLess(i, paramVec1.size()); ++i) {
                  walker = (Walker)paramVec1.elementAt(i);
                  packet.getDataOutput().writeByte(walker.priority);
               }

               for(i = constants[5]; isLess(i, paramVec2.size()); ++i) {
                  Sprite10 sprite;
                  if (isNotNull(sprite = (Sprite10)paramVec2.elementAt(i))) {
                     packet.getDataOutput().writeInt(sprite.height3);
                  } else {
                     // A null sprite is written as constants[68] (-1), so the second vector still
                     // contributes one int per element.
                     packet.getDataOutput().writeInt(constants[68]);
                  }
               }
            } else {
               int i;
               // Only the first vector is non-empty: type constants[69] (60), followed by each
               // priority as a byte with no count.
               if (isPositive(paramVec1.size())) {
                  packet = new DataStreamHolder((byte)constants[69]);

                  for(i = constants[5]; isLess(i, paramVec1.size()); ++i) {
                     Walker walker = (Walker)paramVec1.elementAt(i);
                     packet.getDataOutput().writeByte(walker.priority);
                  }
               } else if (isPositive(paramVec2.size())) {
                  // Only the second vector is non-empty: type constants[70] (61), followed by each
                  // element's height3 as an int.
                  packet = new DataStreamHolder((byte)constants[70]);

                  for(i = constants[5]; isLess(i, paramVec2.size()); ++i) {
                     Sprite10 sprite = (Sprite10)paramVec2.elementAt(i);
                     packet.getDataOutput().writeInt(sprite.height3);
                  }
               }
            }

            // When both vectors are empty, no holder was created and nothing is sent.
            if (isNotNull(packet)) {
               this.connection.send(packet);
            }
         } catch (Exception e) {
            // Failures while building or sending are silently ignored.
            return;
         } finally {
            if (isNotNull(packet)) {
               packet.close();
            }
         }
      }

   }


   /**
    * createPacket2 with sub-id constants[127] (-68) and no payload. sendRefresh routes here.
    */
   public final void sendReset() {
      DataStreamHolder packet = null;
      try {
         packet = createPacket2((byte)constants[127]);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * createPacket2 with sub-id constants[20] (-122) and no payload.
    */
   public final void sendHeartbeat() {
      DataStreamHolder packet = null;
      try {
         packet = createPacket2((byte)constants[20]);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   // The sends below are called by e's screens under names no piece declares. Most are sends that
   // stand above under another name: game d's client (PacketSender, the same protocol and the same
   // constants table) calls its twins from the same engine messages (ActionController2's
   // handleMessage), which shows which. The rest were in a lost piece, their packet ids with it:
   // those get ids of our own numbering, values no other send uses (GameEServer reads them).
   static final byte REGISTER = 51, TEXT_TO = 53, AMOUNT = 63, ENTRY_ADD = 64, REQUEST = 78,
         IMAGE = 84, PLAYER = 85, ATTACK = 86, MENU = 87, PURCHASE = 88, UNEQUIP = 89,
         PAIR_TEXT = 90, NAME = 75;
   // the upgrade of an item with materials (MessageHandler2), another id of our own numbering
   static final byte UPGRADE = 95;

   // The container of constants[0] (createPacket) under the name six sends call it by.
   private static DataStreamHolder openStream(byte type) {
      // Same result as createPacket: container -29, then the given sub-id.
      return createPacket(type);
   }

   // The container of constants[2] (createBuffer) under the name three sends call it by.
   private static DataStreamHolder createPrefixedPacket(byte type) {
      // Same result as createBuffer: container -30, then the given sub-id.
      return createBuffer(type);
   }

   /**
    * Null test used by the Entity6 loops.
    */
   private static boolean isPresent(Object o) {
      return o != null;
   }

   /**
    * Inequality test used in sendEntries' filter.
    */
   private static boolean isNotEqual(int a, int b) {
      return a != b;
   }

   /** A new session: the last position sent is forgotten, so the next one goes out. */
   public final void flush() {
      // After this, the next sendPosition with any non-negative pair is sent. Example: after
      // sending (3, 1), flush, then (3, 1) again goes out.
      this.index = -1;
      this.mode = -1;
   }

   /** The login (TitleScreen): name, key and version, after the handshake (sendStrings3). */
   public final void send(String name, String key, String version) {
      // Passes straight to sendStrings3, so the handshake goes out first, followed by the three
      // strings.
      sendStrings3(name, key, version);
   }

   /** A two-field form and the button that sent it (engine messages 1608/16081). */
   public final void sendTextPair(String first, String second, byte button) {
      // The two texts are joined with the separator and sent with the button byte by
      // sendNamedByte.
      sendNamedByte(first, second, button);
   }

   /** A text entered in the text box with the id it was opened for (engine message 88818). */
   public final void sendShortText(short channel, String text) {
      // Sent as type 92: the short, then the text.
      sendShortString(channel, text);
   }

   /** A dialog button's index (engine message 8887). */
   public final void sendChoice(int choice) {
      // Sent by sendIntChecked as type 44 with one int.
      sendIntChecked(choice);
   }

   /** A list entry's index (engine message 8888). */
   public final void sendIndex(int index) {
      // Sent by sendIntTagged as type 81 with one int.
      sendIntTagged(index);
   }

   /** Engine message 88812: the entry asked for. */
   public final void sendEntryRequest(int entryId) {
      // Sent by sendIntPacket as type 66 with one int.
      sendIntPacket(entryId);
   }

   /** Engine message 88830. */
   public final void sendOption(int option) {
      // Sent by sendWord under createBuffer, sub-id -62.
      sendWord(option);
   }

   /** Engine message 88831. */
   public final void sendMode(int mode) {
      // Sent by sendIntValue2 under createBuffer, sub-id -60.
      sendIntValue2(mode);
   }

   /** Engine message 88841. */
   public final void sendEntryRemoval(int entryId) {
      // Sent by sendIntPlain as type 106 with one int.
      sendIntPlain(entryId);
   }

   /** Engine message 88842. */
   public final void sendRefresh() {
      // Sent by sendReset as a bare createPacket2 message, sub-id -68.
      sendReset();
   }

   /** TimedTask's request for a frame set: a code and the slot (d's twin: sendIdAndType). */
   public final void sendByteShort(byte code, short slot) {
      // The two-argument sendByteShort. Its byte and short go through sendByteWithInt, under
      // createPacket2 sub-id 122.
      sendByteWithInt(code, slot);
   }

   /** The items chosen in a list (engine message 88814): the index of each, as sendBatch. */
   public final void sendItemsAlt(TimeTracker[] items) {
      // Same type as sendBatch, constants[56] (20), but each non-null TimeTracker contributes its
      // index, with no count in front.
      CoreEngine.chatPanel.refreshStatus();
      DataStreamHolder packet = null;
      try {
         packet = new DataStreamHolder((byte) constants[56]);
         for (int i = constants[5]; isLess(i, items.length); ++i) {
            if (isPresent(items[i])) {
               packet.getDataOutput().writeByte(items[i].index);
            }
         }
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /** The registration (GameScreen3's form): name, password and the extra field. */
   public final void sendText(String name, String password, String extra) {
      // Three UTF strings under type REGISTER, written in argument order by sendTexts.
      sendTexts(REGISTER, new String[] {name, password, extra});
   }

   /** A text for one player (engine message 1700: the private message to activeTarget). */
   public final void sendShortTextTo(short channel, String text, String target) {
      // The holder is created before the try, so finally can close it. The layout is the short,
      // the text, then the target.
      DataStreamHolder packet = new DataStreamHolder(TEXT_TO);
      try {
         packet.getDataOutput().writeShort(channel);
         packet.getDataOutput().writeUTF(text);
         // A null target is sent as an empty string, that is a two-byte length of 0.
         packet.getDataOutput().writeUTF(target == null ? "" : target);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /** A text and two small values (MapScene's entry). */
   public final void sendThreeBytes(String text, int first, int second) {
      // Overload chosen by its leading String: type PAIR_TEXT, the text, then two bytes.
      DataStreamHolder packet = new DataStreamHolder(PAIR_TEXT);
      try {
         packet.getDataOutput().writeUTF(text);
         packet.getDataOutput().writeByte(first);
         packet.getDataOutput().writeByte(second);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   public final void sendAmount(int amount) {
      // One four-byte int under type AMOUNT.
      sendInts(AMOUNT, new int[] {amount});
   }

   /**
    * One four-byte int under type ENTRY_ADD.
    */
   public final void sendEntryAdd(int entryId) {
      sendInts(ENTRY_ADD, new int[] {entryId});
   }

   /**
    * An empty array, so the packet is just the type byte REQUEST.
    */
   public final void sendRequest() {
      sendInts(REQUEST, new int[0]);
   }

   /** Asks for an image the cache lacks (ValueCache). */
   public final void sendByte2(int imageId) {
      // One int, the image id, under type IMAGE.
      sendInts(IMAGE, new int[] {imageId});
   }

   /**
    * One int under type PLAYER.
    */
   public final void requestPlayer(int playerId) {
      sendInts(PLAYER, new int[] {playerId});
   }

   /**
    * Two ints under type MENU: the menu first, then the page.
    */
   public final void sendMenuRequest(int menu, int page) {
      sendInts(MENU, new int[] {menu, page});
   }

   /** Opens the menu with this id at its first page (Sequencer opens the smith's menu, 46). */
   public final void sendSequence(int menu) {
      // The page is fixed at 0.
      sendMenuRequest(menu, 0);
   }

   public final void sendPurchase(int shop, int item, int quantity) {
      // Three ints under type PURCHASE, in the order shop, item, quantity.
      sendInts(PURCHASE, new int[] {shop, item, quantity});
   }

   public final void sendUnequip(int itemId) {
      // One int under type UNEQUIP.
      sendInts(UNEQUIP, new int[] {itemId});
   }

   /**
    * Upgrades the item with the materials offered (each by its bag slot, count as the script
    * reads it; a free entry is left out); retry marks a resend.
    */
   public final void sendUpgrade(TimeTracker target, TimeTracker[] materials, boolean retry) {
      // A first pass counts the non-null materials, so the array can be sized and the count sent
      // before the counts themselves.
      int offered = 0;
      for (int i = 0; i < materials.length; ++i) {
         if (materials[i] != null) {
            ++offered;
         }
      }
      // Three header slots (target count, retry flag, number offered) followed by one slot per
      // offered material.
      int[] values = new int[3 + offered];
      values[0] = target.count;
      values[1] = retry ? 1 : 0;
      values[2] = offered;
      // Filling starts after the header, at slot 3, and skips nulls just as the counting pass did.
      for (int i = 0, n = 3; i < materials.length; ++i) {
         if (materials[i] != null) {
            values[n++] = materials[i].count;
         }
      }
      // Example: target count 7, no retry, and materials with counts 3, null and 5 give the ints
      // [7, 0, 2, 3, 5].
      sendInts(UPGRADE, values);
   }

   public final void sendName(String name) {
      // One UTF string under type NAME.
      sendTexts(NAME, new String[] {name});
   }

   /** An attack on the monsters and players listed (Sprite10 each), with the skill used. */
   public final void sendAttack(java.util.Vector monsters, java.util.Vector players, int skill) {
      // Type ATTACK: the skill as a byte, then the monster count as a byte and each monster's
      // entryId as an int, then the same for players. Every element must be a Sprite10.
      DataStreamHolder packet = new DataStreamHolder(ATTACK);
      try {
         packet.getDataOutput().writeByte(skill);
         packet.getDataOutput().writeByte(monsters.size());
         for (int i = 0; i < monsters.size(); ++i) {
            packet.getDataOutput().writeInt(((Sprite10) monsters.elementAt(i)).entryId);
         }
         packet.getDataOutput().writeByte(players.size());
         for (int i = 0; i < players.size(); ++i) {
            packet.getDataOutput().writeInt(((Sprite10) players.elementAt(i)).entryId);
         }
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Writes each value as a four-byte big-endian int after the type byte. An empty array sends
    * just the type.
    */
   private void sendInts(byte type, int[] values) {
      DataStreamHolder packet = new DataStreamHolder(type);
      try {
         for (int i = 0; i < values.length; ++i) {
            packet.getDataOutput().writeInt(values[i]);
         }
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Writes each value as a UTF field after the type byte. A null value makes writeUTF throw, the
    * exception is printed, and nothing is sent.
    */
   private void sendTexts(byte type, String[] values) {
      DataStreamHolder packet = new DataStreamHolder(type);
      try {
         for (int i = 0; i < values.length; ++i) {
            packet.getDataOutput().writeUTF(values[i]);
         }
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }
}
