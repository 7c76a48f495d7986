package unnamed;
import java.util.Random;

public final class PacketSender2 {
   private static final Random random;
   private static PacketSender2 instance;
   private int mode;
   /**
    * The connection is taken from the singleton when this object is built, not when each packet is
    * sent.
    */
   private Connection2 connection = Connection2.getInstance();
   private int index;
   private static int[] constants;

   static {
      // The packet ids in every method come from this table, so it must be filled before anything
      // sends. The (byte) casts keep only the low 8 bits of each entry.
      initConstants();
      random = new Random();
   }

   public final void sendText2(String var1) {
      DataStreamHolder buffer = null;

      try {
         buffer = createPrefixedPacket((byte)constants[109]);
         // writeUTF writes a 2-byte length and then modified UTF-8. Text that encodes to more than
         // 65535 bytes throws, and the exception is printed without sending.
         buffer.getDataOutput().writeUTF(var1);
         this.connection.send(buffer);
      } catch (Exception var7) {
         var7.printStackTrace();
      } finally {
         buffer.close();
      }
   }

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

   public final void sendIntPair(int value1, int value2) {
      DataStreamHolder buffer = new DataStreamHolder((byte)constants[22]);

      try {
         buffer.getDataOutput().writeByte(value1);
         buffer.getDataOutput().writeByte(value2);
         this.connection.send(buffer);
         buffer.close();
      } catch (Exception var5) {
         // failures are silently ignored for this packet
         return;
      }
   }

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

   public final void sendItems(int playerId, Entity6[] entries) {
      DataStreamHolder buffer = null;

      try {
         buffer = new DataStreamHolder((byte)constants[66]);
         buffer.getDataOutput().writeInt(playerId);
         int source = constants[5];

         int packet;
         // This counting pass must use the same isPresent test as the writing pass below, or the
         // count byte will not match the ids that follow it. For example, if two of three entries
         // pass the test, the packet holds 2 and then those two ids.
         for(packet = constants[5]; isLess(packet, entries.length); ++packet) {
            if(isPresent(entries[packet])) {
               ++source;
            }
         }

         // The count goes before the ids so that the reader knows how many to read. writeByte
         // keeps only the low 8 bits, so 300 entries would be sent as 44.
         buffer.getDataOutput().writeByte(source);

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

   private static boolean isNonZero(int value) {
      return value != 0;
   }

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

   public final void sendByteWithInt(byte indicator, short var2) {
      DataStreamHolder var3 = null;

      try {
         var3 = createPacket2((byte)constants[145]);
         var3.getDataOutput().writeByte(indicator);
         // writeByte sends only the low 8 bits of the short, so 300 arrives as 44.
         var3.getDataOutput().writeByte(var2);
         this.connection.send(var3);
      } catch (Exception var9) {
         var9.printStackTrace();
      } finally {
         var3.close();
      }
   }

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
         // The sub-command id must be the first byte after the container type, before any payload
         // the caller writes.
         DataStreamHolder buffer = new DataStreamHolder((byte)constants[1]);
         buffer.getDataOutput().writeByte(id);
         return buffer;
      } catch (Exception var3) {
         // Any failure here returns null instead of a buffer.
         return null;
      }
   }

   public final void sendSignal2() {
      DataStreamHolder buffer = null;

      try {
         // This packet carries only its type byte and no payload.
         buffer = new DataStreamHolder((byte)constants[38]);
         this.connection.send(buffer);
      } catch (Exception var8) {
         var8.printStackTrace();
      } finally {
         buffer.close();
      }
   }

   public final void sendEntries(Entity6 owner, Entity6[] ownedEntries) {
      // This runs before the packet is built, so it happens even when the send fails.
      CoreEngine.chatPanel.refreshStatus();
      DataStreamHolder buffer = null;

      try {
         buffer = new DataStreamHolder((byte)constants[16]);
         buffer.getDataOutput().writeByte(owner.id);

         // No count is written here, so the number of ids is given only by the length of the
         // packet.
         for(int packet = constants[5]; isLess(packet, ownedEntries.length); ++packet) {
            if(isPresent(ownedEntries[packet]) && (!isEqual(ownedEntries[packet].state.state, constants[136]) || !isEqual(ownedEntries[packet].state.state, constants[137]) || isNotEqual(ownedEntries[packet].state.state, constants[138]))) {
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

   public final void sendVoid2() {
      DataStreamHolder buffer = null;

      try {
         // Only the container type and the sub-command byte are sent.
         buffer = createPacket2((byte)constants[88]);
         this.connection.send(buffer);
      } catch (Exception var8) {
         var8.printStackTrace();
      } finally {
         buffer.close();
      }
   }

   public final void sendBatch(Entity6[] targets) {
      // Runs before the packet is built, so it happens even when the send fails.
      CoreEngine.chatPanel.refreshStatus();
      DataStreamHolder buffer = null;

      try {
         buffer = new DataStreamHolder((byte)constants[56]);

         // No count is written, so the number of ids is given only by the length of the packet.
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

   public final void sendNamedText(String text) {
      DataStreamHolder buffer = null;

      try {
         // This uses the same table entry as sendByte5, but it is wrapped by createPacket2
         // instead.
         buffer = createPacket2((byte)constants[110]);
         buffer.getDataOutput().writeUTF(text);
         this.connection.send(buffer);
      } catch (Exception var7) {
         var7.printStackTrace();
      } finally {
         buffer.close();
      }
   }

   public final void sendComplex(short val1, String str, byte val2) {
      DataStreamHolder buffer = null;

      try {
         buffer = new DataStreamHolder((byte)constants[48]);
         // The short, string and byte are written in this order, and the reader must read them in
         // the same order.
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
}
