/*
 * Declares six abstract callbacks that a subclass must supply, taking a painter, an index, a
 * range, a move offset, a size or a selection.
 */
package unnamed;

public abstract class AbstractListener {
  protected abstract void onEvent(Painter2 painter);
  protected abstract void onIndex(int index);
  protected abstract void onRange(int start, int end);
  protected abstract void onMove(int dx, int dy);
  protected abstract void onResize(int width, int height);
  protected abstract void onSelect(int selected);
}
