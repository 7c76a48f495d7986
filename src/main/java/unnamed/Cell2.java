package unnamed;

public final class Cell2 {

    public short value;
    public byte mode;
    public byte flags;
    // A part of a sprite (Grid, drawn by Sprite6): its tile frame and its x and y offsets.
    public int label;
    public int cells;
    public int width;
}
