/*
 * Pairs a GlyphMetrics2 array with a separate int size field.
 */
package unnamed;

public final class PositionList {
    public GlyphMetrics2[] items;
    public int size;
}
