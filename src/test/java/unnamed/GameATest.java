package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Game a (slot 0). The game does not start from its slot yet (see issue 4); these tests cover the
 * rules its settings and screens rest on.
 */
class GameATest {
   private String oldRoot;
   private File root;

   @BeforeEach
   void useTemporaryDataFolder() throws Exception {
      this.oldRoot = System.getProperty(AppDataLocator.ROOT_SETTING);
      this.root = Files.createTempDirectory("gamea").toFile();
      System.setProperty(AppDataLocator.ROOT_SETTING, this.root.getPath());
      FileCache.cacheDir = "slot0";
   }

   @AfterEach
   void restoreDataFolder() {
      if (this.oldRoot == null) {
         System.clearProperty(AppDataLocator.ROOT_SETTING);
      } else {
         System.setProperty(AppDataLocator.ROOT_SETTING, this.oldRoot);
      }
   }

   // The settings forms and the menu store their records in FileCache and read them back.
   @Test
   void fileCacheKeepsRecordsPerKey() {
      FileCache.writeInt("choice", 2);
      FileCache.writeString("name", "x1");
      FileCache.writeBytes("record", new byte[] {1, 2, 3});
      assertEquals(2, FileCache.readInt("choice"));
      assertEquals("x1", FileCache.readString("name"));
      assertArrayEquals(new byte[] {1, 2, 3}, FileCache.readBytes("record"));
   }

   // A key never written reads as 0 (sound on, New game) or null (no saved name, no settings).
   @Test
   void fileCacheMissingKeyIsEmpty() {
      assertEquals(0, FileCache.readInt("never"));
      assertNull(FileCache.readString("never"));
      assertNull(FileCache.readBytes("never"));
   }

   // GameScreen7 stores its pick as one byte; it reads back as that value.
   @Test
   void fileCacheOneByteRecordReadsAsInt() {
      FileCache.writeByte("level", 5);
      assertEquals(5, FileCache.readInt("level"));
   }

   // The in-game menu's reset (LoginScreen case 1009) clears every record of the slot, and no other.
   @Test
   void fileCacheClearAllEmptiesOnlyThisSlot() {
      FileCache.writeInt("a", 7);
      FileCache.cacheDir = "slot1";
      FileCache.writeInt("a", 8);
      FileCache.cacheDir = "slot0";
      FileCache.clearAll();
      assertEquals(0, FileCache.readInt("a"));
      FileCache.cacheDir = "slot1";
      assertEquals(8, FileCache.readInt("a"));
   }

   // The main menu and the entry picker start from the shipped server list; the menu needs at
   // least one entry (MainMenu.initTables reads order[0]).
   @Test
   void serverListLoadsTheShippedList() {
      ExpiringKeyStore.loadDefaults();
      assertTrue(ExpiringKeyStore.names.length > 0);
      assertEquals(ExpiringKeyStore.names.length, ExpiringKeyStore.values.length);
      assertEquals(0, ExpiringKeyStore.indexOfKey(ExpiringKeyStore.values[0]));
      assertEquals(-1, ExpiringKeyStore.indexOfKey("no such address"));
   }

   // An entry whose time has run out can't be picked (LevelScreen.loadLevel, GameLoop3's
   // dispatchPending); one without a lifetime never runs out.
   @Test
   void serverListExpiry() {
      long now = System.currentTimeMillis() / 1000L;
      ExpiringKeyStore.names = new String[] {"a", "b", "c"};
      ExpiringKeyStore.values = new String[] {"h1", "h2", "h3"};
      ExpiringKeyStore.levels = new long[] {0L, now - 5L, now + 3725L};
      assertEquals(-1, ExpiringKeyStore.remainingSeconds(0));
      assertFalse(ExpiringKeyStore.isExpired(0));
      assertEquals("", ExpiringKeyStore.formatRemaining(0));
      assertTrue(ExpiringKeyStore.isExpired(1));
      assertFalse(ExpiringKeyStore.isExpired(2));
      assertTrue(ExpiringKeyStore.formatRemaining(2).startsWith("1:02:"));
      ExpiringKeyStore.loadDefaults();
   }

   // The main menu draws the title art centred by its size; setMode loads it (R.helpPanel).
   @Test
   void titleArtLoads() {
      R.helpPanel();
      assertTrue(R.titleText != null && R.titleText.getWidth() > 0);
   }

   // The game runs offline: with no server set (game.a.port), a send connects nowhere, the client
   // stays disconnected with the packet waiting, and reset ends the loop.
   @Test
   void clientWithoutServerStaysOffline() throws Exception {
      Client2 client = Client2.getCurrent();
      client.send(new PacketBuffer((byte) 1));
      Thread.sleep(200);
      assertFalse(Client2.isReady(client));
      client.flush();
      client.reset();
      assertFalse(client.running);
   }

   // Cached tile and sprite data that is missing decodes to null, so the caches ask the server
   // again later (TileMapCache, SpriteEffectTask).
   @Test
   void undecodableDataGivesNoImage() {
      assertNull(ByteDecoder.decode(null));
      assertNull(ByteDecoder.decode(new byte[0]));
   }
}
