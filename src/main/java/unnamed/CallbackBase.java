package unnamed;

/**
 * Subclasses receive selection, removal, attachment, movement and resize events here.
 */
public abstract class CallbackBase {
    protected abstract void onSelect(int index);

    protected abstract void onSelectRange(int from, int to);

    protected abstract void onRemove(int index);

    protected abstract void onAttach(Painter2 painter);

    protected abstract void onMove(int x, int y);

    protected abstract void onResize(int width, int height);
}
