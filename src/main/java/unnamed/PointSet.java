/*
 * Pairs two GlyphMetrics2 arrays with a count.
 */
package unnamed;

public final class PointSet {
    public GlyphMetrics2[] pointsA;
    public GlyphMetrics2[] pointsB;
    public int count;

    public PointSet() {
    }
}
