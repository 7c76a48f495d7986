/*
 * Plain container of integer text and glyph measurements with no behavior. Every field stays zero
 * until it is set elsewhere.
 */
package unnamed;

public final class TextMetrics {
   public int advance;
   public int baseline;
   public int width;
   public int height;
   public int ascent;
   public int descent;
   public int xMin;
   public int xMax;
   public int yMin;
   public int yMax;
   public int leading;
   public int bearing;
   public int kerning;
}
