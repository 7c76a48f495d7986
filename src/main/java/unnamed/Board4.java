package unnamed;

/**
 * The frame strips of the particles a homing shot leaves (one per stage of the trail). Their art
 * is not in the repository.
 */
public final class Board4 {
    public static ImageData stage0Frames;
    public static ImageData stage1Frames;
    public static ImageData stage2Frames;
    public static ImageData stage3Frames;
    public static ImageData stage4Frames;
    public static ImageData stage5Frames;
    // The character pictures' part planes (BoardScene), by index; none without a server.
    public static Plane[] grids = new Plane[0];
    // The backdrop scroll of the character board (BoardScene advances and wraps it).
    public static int scrollX;

    // The session's settings form this dialog shows.
    public final OptionsScreen form = new OptionsScreen();

    /** The session's settings form, shown when a session step has reached its map. */
    public static Board4 dialog() {
        return new Board4();
    }

    public void show() {
        ScopeRegistry.forOwner(Game.instance).attach(this.form);
    }
}
