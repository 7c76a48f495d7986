package unnamed;

/**
 * A plane of picture parts (BoardScene's character pictures): each cell a tile and its offsets.
 * Empty until its tiles arrive.
 */
public final class Plane {
    public Tile2[] cells = new Tile2[0];
}
