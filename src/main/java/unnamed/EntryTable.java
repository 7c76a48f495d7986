package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.UUID;

/**
 * Game c's server/world entry list, the grid of the title menu (Input, LevelMapScreen). An entry
 * has a label (keys), the connection target that the session opens (values), a version code
 * (entryCodes), a flag byte (flags) and an end time (0 = none); entryIndices lists the entries in
 * grid order. Choosing one copies its target, code and flag to emptyString, version and
 * delimiterByte. The list is kept in the slot's store; the sync that replaces it is the network's,
 * so offline the stored list, or the built-in one, stays. The stored login pair
 * (storedFlags, storedVersion) and the session's terminatorByte live here too.
 */
public final class EntryTable {
   private static final String LIST_KEY = "entries";
   /** Built in: one entry, its label a placeholder like the rest of the hidden texts, no target. */
   public static String[] keys = { "#94" };
   public static String[] values = { "" };
   public static int[] entryCodes = { 0 };
   public static byte[] flags = { 0 };
   public static int[] entryIndices = { 0 };
   private static long[] endTimes = { 0L };
   public static String emptyString = "";
   public static int version;
   public static byte delimiterByte;
   public static byte terminatorByte;
   public static String storedFlags;
   public static String storedVersion;

   /** Seconds until the entry ends: 0 once it has ended, -1 when it never does. */
   public static int remainingSeconds(int index) {
      if (endTimes[index] == 0L) {
         return -1;
      }
      return (int) Math.max(0L, (endTimes[index] - System.currentTimeMillis()) / 1000L);
   }

   public static boolean isExpired(int index) {
      return remainingSeconds(index) == 0;
   }

   /** The time left in its largest whole unit, as TimeRecord writes it; empty without an end. */
   public static String formatRemaining(int index) {
      int seconds = remainingSeconds(index);
      if (seconds < 0) {
         return "";
      }
      if (seconds >= 86400) {
         return seconds / 86400 + " " + StringTable.daysText;
      }
      if (seconds >= 3600) {
         return seconds / 3600 + " " + StringTable.hoursText;
      }
      return seconds / 60 + " " + StringTable.minutesText;
   }

   /** The sound an ended entry plays when picked: its flag byte. */
   public static int wrapValue(int index) {
      return flags[index] & 0xFF;
   }

   /** Reads the stored list; false (the list stays as it is) when none is stored or it is bad. */
   public static boolean tryLoad() {
      byte[] data = FileStore3.readBytes(LIST_KEY);
      if (data == null) {
         return false;
      }
      try {
         DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
         int count = in.readUnsignedByte();
         if (count == 0) {
            return false;
         }
         String[] newKeys = new String[count];
         String[] newValues = new String[count];
         int[] newCodes = new int[count];
         byte[] newFlags = new byte[count];
         long[] newEnds = new long[count];
         int[] order = new int[count];
         for (int i = 0; i < count; ++i) {
            newKeys[i] = in.readUTF();
            newValues[i] = in.readUTF();
            newCodes[i] = in.readInt();
            newFlags[i] = in.readByte();
            newEnds[i] = in.readLong();
            order[i] = i;
         }
         keys = newKeys;
         values = newValues;
         entryCodes = newCodes;
         flags = newFlags;
         endTimes = newEnds;
         entryIndices = order;
         return true;
      } catch (IOException e) {
         return false;
      }
   }

   /** Keeps the list in the slot's store, where tryLoad finds it. */
   public static void save() {
      try {
         ByteArrayOutputStream bytes = new ByteArrayOutputStream();
         DataOutputStream out = new DataOutputStream(bytes);
         out.writeByte(keys.length);
         for (int i = 0; i < keys.length; ++i) {
            out.writeUTF(keys[i]);
            out.writeUTF(values[i]);
            out.writeInt(entryCodes[i]);
            out.writeByte(flags[i]);
            out.writeLong(endTimes[i]);
         }
         FileStore3.writeBytes(LIST_KEY, bytes.toByteArray());
      } catch (IOException e) {
         e.printStackTrace();
      }
   }

   /** After a sync: the list as the sync left it is stored. */
   public static void saveSyncedEntries() {
      save();
   }

   /** A new client id, stored by the login screen. */
   public static String createId() {
      return UUID.randomUUID().toString();
   }
}
