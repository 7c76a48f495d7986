package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * The host shell as the start runs it, without its window: the first slot becomes current, each
 * frame paints it into the window's surface, the window's keys reach it, and a slot switch asked
 * with setCurrentIndex takes effect on the next frame.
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

   /** True when a pixel of the surface no longer holds the given colour. */
   static boolean paintedOver(BufferedImage surface, int rgb) {
      for (int y = 0; y < surface.getHeight(); ++y) {
         for (int x = 0; x < surface.getWidth(); ++x) {
            if ((surface.getRGB(x, y) & 0xffffff) != rgb) {
               return true;
            }
         }
      }
      return false;
   }

   @Test
   @Order(1)
   void theStartMakesItsSlotCurrentAndAFramePaintsIt() {
      assertEquals(1, SlotTable2.getCurrentIndex());
      assertTrue(SlotTable2.getCurrent() instanceof GameHandler);
      BufferedImage shown = new BufferedImage(240, 320, BufferedImage.TYPE_INT_RGB);
      Graphics g = shown.getGraphics();
      g.setColor(Color.WHITE);
      g.fillRect(0, 0, 240, 320);
      host.frame();
      host.paint(g);
      assertTrue(paintedOver(shown, 0xffffff));
   }

   @Test
   @Order(2)
   void aKeyOfTheWindowReachesTheCurrentSlot() {
      assertTrue(GameLoop2.activeController instanceof GameScreen10);
      host.keyPressed(new KeyEvent(host, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, KeyEvent.CHAR_UNDEFINED));
      host.frame();
      host.keyReleased(new KeyEvent(host, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_ENTER, KeyEvent.CHAR_UNDEFINED));
      host.frame();
      assertTrue(GameLoop2.activeController instanceof GameMenuScreen);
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
}
