package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Game f. Its slot (SlotFactory.create(5)) is not joined yet; these are the rules its server list
 * (MazeView, GamePanel) rests on.
 */
class GameFTest {
   @Test
   void serverListIsReadFromTheShippedList() {
      RecordCache.refresh();
      assertTrue(RecordCache.names.length > 0);
      assertEquals(RecordCache.names.length, RecordCache.values.length);
      assertEquals(RecordCache.names.length, RecordCache.order.length);
   }

   @Test
   void serverTimeRunsOutOnlyWithALifetime() {
      RecordCache.refresh();
      long now = System.currentTimeMillis() / 1000L;
      RecordCache.sizes[0] = 0L;
      assertEquals(-1, RecordCache.remainingSeconds(0));
      assertEquals("", RecordCache.formatRemaining(0));
      assertFalse(RecordCache.isExpired(0));
      RecordCache.sizes[0] = now - 5L;
      assertTrue(RecordCache.isExpired(0));
      RecordCache.sizes[0] = now + 3725L;
      assertFalse(RecordCache.isExpired(0));
      assertTrue(RecordCache.formatRemaining(0).matches("1:02:0[4-5]"));
      RecordCache.refresh();
   }
}
