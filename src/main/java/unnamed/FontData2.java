/*
 * Groups a tile index, style values, names and related AnimFrame objects.
 */
package unnamed;

public final class FontData2 {
    public int tileIndex;
    public int size;
    public int style;
    public String label;
    public byte weight;
    public String[] names;
    public AnimFrame[] frames;

    public FontData2() {
    }
}
