/*
 * Holds the values for one drawable piece: tile, source rectangle, layer, flags, rotation, flip,
 * palette, offsets and delay.
 */
package unnamed;

public final class GlyphMetrics2 {
    public int tileIndex;
    public int srcX;
    public int srcY;
    public int width;
    public int height;
    public int layer;
    public int flags;
    public int rotation;
    public int flipMask;
    public int paletteIndex;
    public int offsetX;
    public int offsetY;
    public int delay;

    public GlyphMetrics2() {
    }
}
