package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The loose classes that the games' jobs rest on: ByteStore2 is the one-byte value store under
 * the stores of games b, c, d and f (FileStore, FileStore3, FileStore4, ByteStore).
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
   void gameCHomingEffectClosesOnItsTargetAndRemovesItself() {
      Unit2 target = new Unit2();
      target.posX = 100;
      target.posY = 40;
      ParticleBatch effect = new ParticleBatch(10, 200, target);
      Registry3.batches.addElement(effect);
      for (int frame = 0; frame < 500 && Registry3.batches.contains(effect); ++frame) {
         GameLoop.frameCounter = frame;
         effect.update();
      }
      assertFalse(Registry3.batches.contains(effect));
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
}
