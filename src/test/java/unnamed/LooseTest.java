package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.File;
import java.nio.file.Files;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The loose classes that the games' jobs rest on: ByteStore2 is the one-byte value store under
 * the stores of games b, c, d and f (FileStore, FileStore3, FileStore4, ByteStore); SettingsStore6
 * and SettingsDialog3 are game a's settings forms, which keep their values in game a's store.
 */
class LooseTest {
   private String oldRoot;

   @BeforeEach
   void useTemporaryDataFolder() throws Exception {
      this.oldRoot = System.getProperty(AppDataLocator.ROOT_SETTING);
      File root = Files.createTempDirectory("loose").toFile();
      System.setProperty(AppDataLocator.ROOT_SETTING, root.getPath());
   }

   @AfterEach
   void restoreDataFolder() {
      if (this.oldRoot == null) {
         System.clearProperty(AppDataLocator.ROOT_SETTING);
      } else {
         System.setProperty(AppDataLocator.ROOT_SETTING, this.oldRoot);
      }
   }

   @Test
   void byteStoreKeepsTheLowByteOfAValueAndReportsAMissingKeyAsMinusOne() {
      assertEquals(-1, ByteStore2.readValue("volume"));
      ByteStore2.storeValueAt("volume", 7);
      assertEquals(7, ByteStore2.readValue("volume"));
      ByteStore2.storeValueAt("volume", 200);
      assertEquals(-56, ByteStore2.readValue("volume"));
   }

   @Test
   void gameASettingsFormStoresItsNumbersAndLoadsThemBack() {
      // Game a's store folder, as its slot sets it.
      FileCache.cacheDir = "slot0";
      SettingsStore6 form = new SettingsStore6();
      ((RangeItem) form.get(1)).setText("640");
      ((RangeItem) form.get(6)).setText("123456789012");
      // The form's first command is its save button.
      form.fire((Descriptor4) form.getItems().elementAt(0));
      SettingsStore6.windowWidth = 0;
      SettingsStore6.seed = 0;
      SettingsStore6.loadSettings();
      assertEquals(640, SettingsStore6.windowWidth);
      assertEquals(123456789012L, SettingsStore6.seed);
   }

   @Test
   void gameAWindowFormShowsItselfStoresTheGeometryAndLoadsItBack() {
      FileCache.cacheDir = "slot0";
      new SettingsDialog3();
      // The form puts itself on game a's screen.
      ItemList3 form = (ItemList3) ScopeRegistry.forOwner(Game.instance).getNode();
      ((RangeItem) form.get(1)).setText("800");
      ((RangeItem) form.get(4)).setText("-20");
      form.fire((Descriptor4) form.getItems().elementAt(0));
      SettingsDialog3.windowWidth = 0;
      SettingsDialog3.windowY = 0;
      SettingsDialog3.loadState();
      assertEquals(800, SettingsDialog3.windowWidth);
      assertEquals(-20, SettingsDialog3.windowY);
   }

   @Test
   void gameBHuntingScriptWalksToTheNearestFigureAndStrikesItInReach() {
      BlockRenderer2 player = BlockRenderer2.getInstance();
      player.baseX = 0;
      player.posY = 0;
      player.offsetY = 10;
      player.walking = false;
      BlockRenderer2 figure = new BlockRenderer2();
      figure.id = 7;
      figure.baseX = 200;
      figure.offsetY = 5;
      figure.sourceChannel = figure;
      Registry2.owners.removeAllElements();
      Registry2.owners.addElement(player);
      Registry2.owners.addElement(figure);
      ConnectionRegistry.messages.removeAllElements();
      HistoryWalker script = new HistoryWalker();
      script.initState();
      script.tick();
      // out of reach: the player walks there and the server is told where to
      assertEquals(200, player.targetX);
      Object[] move = (Object[]) ConnectionRegistry.messages.lastElement();
      assertEquals(ClientGate.MOVE_REQUEST, ((Integer) move[0]).intValue());
      assertArrayEquals(new int[] {200, 0}, (int[]) move[1]);
      figure.baseX = 10;
      script.tick();
      Object[] strike = (Object[]) ConnectionRegistry.messages.lastElement();
      assertEquals(PacketSender5.QUAD, ((Integer) strike[0]).intValue());
      assertArrayEquals(new int[] {1, 7, 0, 0}, (int[]) strike[1]);
   }

   @Test
   void gameEScriptRunIsTheIdleScreensRecordAndItsStepWalksTowardTheNearestCreature() {
      Sprite10 player = Sprite10.getInstance();
      player.healthPoints = 10;
      player.baseX2 = 0;
      player.posY = 0;
      player.score = 5;
      player.experience = 9;
      Sprite10 creature = new Sprite10();
      creature.healthPoints = 3;
      creature.baseX2 = 100;
      creature.entryId = 4;
      Context.sprites.removeAllElements();
      Context.sprites.addElement(creature);
      ScheduledUpdater2 script = new ScheduledUpdater2();
      script.initState();
      assertSame(script, RunState.current);
      assertEquals(5, RunState.current.startTime);
      assertEquals(9, RunState.current.frameCount);
      script.update();
      assertEquals(4, player.baseX2);
      assertEquals(0, player.posY);
      Context.sprites.removeAllElements();
   }
}
