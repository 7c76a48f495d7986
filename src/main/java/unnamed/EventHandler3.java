/*
 * Declares six abstract callbacks for subclasses to implement: one receives a Painter2, and the
 * others each receive a single int or a from/to int pair.
 */
package unnamed;

public abstract class EventHandler3 {
   protected abstract void handleEvent(Painter2 painter);

   protected abstract void handleRange(int from, int to);

   protected abstract void handleIndex(int index);

   protected abstract void handleCount(int count);

   protected abstract void handleIndexRange(int from, int to);

   protected abstract void handleCountRange(int from, int to);
}
