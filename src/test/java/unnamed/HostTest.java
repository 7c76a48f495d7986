package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * The host shell as the start runs it, without its window: a slot switch asked with
 * setCurrentIndex takes effect on the next frame, game b's texts show, and its strip of slots
 * switches the slot.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class HostTest {
   static Host host;

   @BeforeAll
   static void start() throws Exception {
      System.setProperty(AppDataLocator.ROOT_SETTING, Files.createTempDirectory("host").toString());
      host = new Host(240, 320);
      host.start(1);
   }

   @Test
   @Order(3)
   void aSlotSwitchTakesEffectOnTheNextFrame() {
      SlotTable2.setCurrentIndex(5);
      assertEquals(1, SlotTable2.getCurrentIndex());
      host.frame();
      assertEquals(5, SlotTable2.getCurrentIndex());
      assertTrue(SlotTable2.getCurrent() instanceof InputRouter2);
   }

   /** The window as a person sees it: the host painted into an image. */
   static BufferedImage window() {
      BufferedImage image = new BufferedImage(240, 320, BufferedImage.TYPE_INT_RGB);
      host.paint(image.getGraphics());
      return image;
   }

   /** A key of the window pressed and released, a frame after each. */
   static void key(int code) {
      host.keyPressed(new KeyEvent(host, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
      host.frame();
      host.keyReleased(new KeyEvent(host, KeyEvent.KEY_RELEASED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
      host.frame();
   }

   // Game b's texts (its font images are missing art) show in the system font, in white: the
   // main menu's labels (nothing else on it is white), after the first run's choice (Enter).
   @Test
   @Order(4)
   void gameBsTextsShow() {
      SlotTable2.setCurrentIndex(1);
      host.frame();
      key(KeyEvent.VK_ENTER);
      assertTrue(GameLoop2.activeController instanceof GameMenuScreen);
      BufferedImage window = window();
      boolean white = false;
      for (int i = 0; i < 240 * 320; ++i) {
         white |= (window.getRGB(i % 240, i / 240) & 0xffffff) == 0xffffff;
      }
      assertTrue(white);
   }

   // Game b's tab at the right edge opens the list of slots; fire picks its first entry, slot 0,
   // and the window shows that slot once the list has closed.
   @Test
   @Order(5)
   void aSlotPickedOnGameBsStripBecomesCurrent() {
      host.dispatchEvent(new MouseEvent(host, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK, 224, 80, 1, false, MouseEvent.BUTTON1));
      host.dispatchEvent(new MouseEvent(host, MouseEvent.MOUSE_RELEASED, 0, 0, 224, 80, 1, false, MouseEvent.BUTTON1));
      host.frame();
      assertTrue(GameLoop2.highScoreTable.pressed);
      // the picked entry (the first) shows apart from the next one, above their labels
      BufferedImage strip = window();
      int scale = ScaledGraphics3.scale, y = (GameLoop2.baseX - 60 - Display2.baseX - 1 - 10) * scale;
      assertTrue(strip.getRGB(11 * scale, y) != strip.getRGB(71 * scale, y));
      key(KeyEvent.VK_ENTER);
      for (int i = 0; i < 3; ++i) {
         host.frame();
      }
      assertEquals(0, SlotTable2.getCurrentIndex());
      assertTrue(SlotTable2.getCurrent() instanceof AppWindow);
   }
}
