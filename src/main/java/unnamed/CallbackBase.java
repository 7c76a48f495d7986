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

    /** A key pressed, under the host's name for it (ScaledDisplay hands a press on as onRemove). */
    public void onStateChanged(int key) {
        this.onRemove(key);
    }

    /** A key released, under the host's name for it (ScaledDisplay hands a release on as onSelect). */
    public void onMovedAxis(int key) {
        this.onSelect(key);
    }
}
