package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Game f's outgoing game messages: each send writes its fields, big-endian, into a message of its
 * own type and queues it on Session2 (nothing is sent while no session runs).
 */
public final class PacketSender6 {
   private static PacketSender6 instance;
   /**
    * The message types, in the order of the methods below (the row menu's actions are type 1, the
    * type the menu gives sendAction; 16 is the server list's request, RecordCache's own message).
    */
   private static final byte[] TYPES = {14, 2, 3, 4, 5, 6, 7, 8, 13, 15, 20};

   public static PacketSender6 getInstance() {
      if (instance == null) {
         instance = new PacketSender6();
      }
      return instance;
   }

   /** A row-menu action: its own type byte, the target, the row picked, a value. */
   public final void sendAction(byte type, int target, int row, int value) {
      PacketBuffer message = new PacketBuffer(type);
      try {
         DataOutputStream out = message.getOutput();
         out.writeInt(target);
         out.writeInt(row);
         out.writeInt(value);
      } catch (IOException e) {
         return;
      }
      Session2.getInstance().send(message);
   }

   /** The map tile data of a type (TileMap4, when it has none stored). */
   public final void sendLevel(int type) {
      this.send(TYPES[0], new Object[] {Integer.valueOf(type)});
   }

   /** A data request of a kind for a slot (TimedRequest). */
   public final void sendByteShort(byte kind, short slot) {
      this.send(TYPES[1], new Object[] {Byte.valueOf(kind), Short.valueOf(slot)});
   }

   public final void sendShortValue(int value) {
      this.send(TYPES[2], new Object[] {Short.valueOf((short)value)});
   }

   /** The character picked on the select screen. */
   public final void sendStringPrefixed(String name) {
      this.send(TYPES[3], new Object[] {name});
   }

   /** The seven fields of the registration form. */
   public final void sendSevenStrings(String a, String b, String c, String d, String e, String f, String g) {
      this.send(TYPES[4], new Object[] {a, b, c, d, e, f, g});
   }

   /** A new character: its name and the two choices. */
   public final void sendMove(String name, int first, int second) {
      this.send(TYPES[5], new Object[] {name, Integer.valueOf(first), Integer.valueOf(second)});
   }

   public final void sendBytePair(int first, int second) {
      this.send(TYPES[6], new Object[] {Byte.valueOf((byte)first), Byte.valueOf((byte)second)});
   }

   public final void sendByteAndShort(short value) {
      this.send(TYPES[7], new Object[] {Short.valueOf(value)});
   }

   /** The player's step in the world: the place it goes to; the server answers where it stands. */
   public final void sendPosition(int x, int y) {
      this.send(TYPES[8], new Object[] {Short.valueOf((short)x), Short.valueOf((short)y)});
   }

   /**
    * The place picked on the world map, by its index (GameScreen2: the same place chosen twice, or
    * F1 through CleanupTask2): the server sends the world of that place.
    */
   public final void sendByteValue2(int place) {
      this.send(TYPES[10], new Object[] {Byte.valueOf((byte)place)});
   }

   /**
    * The automation scripts' messages (their types are lost with the server; these are the
    * program's own): talking to an actor (PeriodicTask2: opens its trade), the bag items offered in
    * the open trade, closing the trade, using the bag item of a slot on the player itself.
    */
   private static final byte TALK = 17, OFFER = 18, CLOSE_TRADE = 19, USE_SLOT = 9;

   /** Talks to the actor with that id (the scripts' merchant). */
   public final void sendIntCount(int id) {
      this.send(TALK, new Object[] {Integer.valueOf(id)});
   }

   /** The bag items picked in the open trade: the mode, then each item's slot (null entries skipped). */
   public final void sendSelection(int mode, ItemRecord[] items) {
      java.util.Vector fields = new java.util.Vector();
      fields.addElement(Byte.valueOf((byte)mode));
      for (int i = 0; i < items.length; ++i) {
         if (items[i] != null) {
            fields.addElement(Byte.valueOf((byte)items[i].slotIndex));
         }
      }
      Object[] out = new Object[fields.size()];
      fields.copyInto(out);
      this.send(OFFER, out);
   }

   /** Closes the open trade. */
   public final void sendEmpty2() {
      this.send(CLOSE_TRADE, new Object[0]);
   }

   /** Uses the bag item in that slot on the player (Board2.claimSegment). */
   public final void sendUseSlot(int slot) {
      this.send(USE_SLOT, new Object[] {Byte.valueOf((byte)slot)});
   }

   /** A line said in the world's chat. */
   public final void sendChat(String text) {
      this.send(TYPES[9], new Object[] {text});
   }

   private void send(byte type, Object[] fields) {
      PacketBuffer message = new PacketBuffer(type);
      try {
         DataOutputStream out = message.getOutput();
         for (int i = 0; i < fields.length; ++i) {
            Object field = fields[i];
            if (field instanceof String) {
               out.writeUTF((String)field);
            } else if (field instanceof Byte) {
               out.writeByte(((Byte)field).byteValue());
            } else if (field instanceof Short) {
               out.writeShort(((Short)field).shortValue());
            } else {
               out.writeInt(((Integer)field).intValue());
            }
         }
      } catch (IOException e) {
         return;
      }
      Session2.getInstance().send(message);
   }
}
