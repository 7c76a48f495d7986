package unnamed;

/**
 * The delegate of TileView: the canvas hands its paint, its keys and its pointer (already divided
 * into cells) on to it.
 */
public abstract class DisplayListener {
   protected abstract void onAttach(Painter2 target);

   protected abstract void onSetMode(int key);

   protected abstract void onSetCursor(int key);

   protected abstract void onSetBounds(int x, int y);

   protected abstract void onSetSize(int x, int y);

   protected abstract void onSetPosition(int x, int y);
}
