package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.nio.file.Files;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Game c (slot 2). Its slot adapter GameHost is not in the build yet (its start needs the login
 * screen and the packet sender, see the issue), so these are the rules its jobs rest on: the
 * per-slot store that holds the first-run flag, the chosen entry and the stored toggles, and the
 * session that lets the game run offline.
 */
class GameCTest {
   @BeforeAll
   static void storage() throws Exception {
      System.setProperty(AppDataLocator.ROOT_SETTING, Files.createTempDirectory("gamec").toFile().getPath());
   }

   /** An absent key reads -1 (the title menu then takes the first entry); a stored byte reads back. */
   @Test
   void storeReadsBackWhatTheScreensStore() {
      FileStore3.baseDirectory = "c-store";
      assertEquals(-1, FileStore3.readFirstByte("k1"));
      assertNull(FileStore3.readString("k2"));
      FileStore3.putByte("k1", 3);
      FileStore3.putString("k2", "#7");
      assertEquals(3, FileStore3.readFirstByte("k1"));
      assertEquals("#7", FileStore3.readString("k2"));
   }

   /** Each slot's host sets its own folder: what one slot stores, another does not see. */
   @Test
   void slotsKeepSeparateStores() {
      FileStore3.baseDirectory = "c-slot-a";
      FileStore3.putByte("k", 1);
      FileStore3.baseDirectory = "c-slot-b";
      assertEquals(-1, FileStore3.readFirstByte("k"));
      FileStore3.baseDirectory = "c-slot-a";
      assertEquals(1, FileStore3.readFirstByte("k"));
   }

   /** With no connection (none made, or a failed connect) a packet is dropped and play goes on. */
   @Test
   void sessionDropsPacketsWhileOffline() throws Exception {
      Session4 session = Session4.getInstance();
      session.save();
      assertFalse(session.isConnected());
      Packet2 packet = new Packet2((byte) 1);
      packet.getOutput().writeInt(5);
      session.send(packet);
      session.flush();
      ByteArrayOutputStream wire = new ByteArrayOutputStream();
      session.open(new DataOutputStream(wire));
      session.send(packet);
      session.flush();
      assertEquals(1 + 2 + 4, wire.size());
      session.save();
      assertFalse(session.isConnected());
   }
}
