package unnamed;
import java.util.Random;

/**
 * Each sender builds one packet whose first argument is an opcode from constants, writes its
 * payload in order, and hands it to connection. Exceptions are printed, not rethrown, so callers
 * never learn whether a send failed.
 */
public final class PacketSender2 {
   private int mode;
   private Connection2 connection = Connection2.getInstance();
   private int index;

   private static final Random random;
   private static int[] constants;

   private static boolean isPositive(int i) { return i > 0; }

   public final void sendShort3(int port) {
      DataStreamHolder packet = null;

      try {
         packet = new DataStreamHolder((byte)constants[141]);
         // writeShort sends only the low 16 bits, high byte first, so a port of 70000 goes out as
         // 4464.
         packet.getDataOutput().writeShort(port);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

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
         // nextInt returns 0 to bound minus one. constants[135] must be positive, or nextInt
         // throws and the error is only printed.
         packet.getDataOutput().writeByte(random.nextInt(constants[135]));
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         // This is the only sender that checks packet for null before closing it.
         if (isNotNull(packet)) {
            packet.close();
         }
      }
   }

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

   public final void sendPrefixedByte(byte x) {
      DataStreamHolder packet = null;
      try {
         packet = createPacket2((byte)constants[145]);
         // The fixed byte constants[15] always comes before the caller's byte.
         packet.getDataOutput().writeByte(constants[15]);
         packet.getDataOutput().writeByte(x);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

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

   public final void sendStringAndByte(String s, int b) {
      DataStreamHolder packet = null;

      try {
         packet = createPacket2((byte)constants[122]);
         // writeUTF writes a 2-byte length and then modified UTF-8. If the encoded string is
         // longer than 65535 bytes it throws, and nothing is sent.
         packet.getDataOutput().writeUTF(s);
         // The byte after the string keeps only the low 8 bits of b.
         packet.getDataOutput().writeByte(b);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   public final void sendThreeBytes(int x, int y, int z) {
      DataStreamHolder packet = null;
      try {
         packet = createPacket2((byte)constants[94]);
         // Each of x, y and z is cut to its low 8 bits, and they are written in argument order.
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
    * A mode of zero sends nothing. If both lists are non-empty, the packet carries a count byte
    * for paramVec1, then one priority byte per Walker, then one int per Sprite10. If only one list
    * is non-empty, a different opcode is used and there is no count byte. If both are empty,
    * nothing is sent.
    */
   public final void sendLists(SyncVector4 paramVec1, SyncVector4 paramVec2, int mode) {
      DataStreamHolder packet = null;
      if (isNonZero(mode)) {
         try {
            if (isPositive(paramVec1.size()) && isPositive(paramVec2.size())) {
               if (isEqual(mode, constants[9])) {
                  packet = new DataStreamHolder((byte)constants[15]);
               } else if (isEqual(mode, constants[11])) {
                  packet = new DataStreamHolder((byte)constants[67]);
               }

               // writeByte keeps only the low 8 bits, so a list of 300 walkers is announced as 44.
               packet.getDataOutput().writeByte(paramVec1.size());

               int i;
               Walker walker;
               for(i = constants[5]; isLess(i, paramVec1.size()); ++i) {
                  walker = (Walker)paramVec1.elementAt(i);
                  packet.getDataOutput().writeByte(walker.priority);
               }

               for(i = constants[5]; isLess(i, paramVec2.size()); ++i) {
                  Sprite10 sprite;
                  // A null sprite still takes an int slot, filled with constants[68], so the ints
                  // keep the same positions as the list entries.
                  if (isNotNull(sprite = (Sprite10)paramVec2.elementAt(i))) {
                     packet.getDataOutput().writeInt(sprite.height3);
                  } else {
                     packet.getDataOutput().writeInt(constants[68]);
                  }
               }
            } else {
               int i;
               if (isPositive(paramVec1.size())) {
                  packet = new DataStreamHolder((byte)constants[69]);

                  for(i = constants[5]; isLess(i, paramVec1.size()); ++i) {
                     Walker walker = (Walker)paramVec1.elementAt(i);
                     packet.getDataOutput().writeByte(walker.priority);
                  }
               } else if (isPositive(paramVec2.size())) {
                  packet = new DataStreamHolder((byte)constants[70]);

                  for(i = constants[5]; isLess(i, paramVec2.size()); ++i) {
                     Sprite10 sprite = (Sprite10)paramVec2.elementAt(i);
                     packet.getDataOutput().writeInt(sprite.height3);
                  }
               }
            }

            // packet is still null here when both lists are empty.
            if (isNotNull(packet)) {
               this.connection.send(packet);
            }
         } catch (Exception e) {
            // Failures while building or sending are silently ignored.
            return;
         }
      }

   }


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

}
