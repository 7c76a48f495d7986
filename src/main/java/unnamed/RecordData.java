/*
 * Plain public-field record grouping a name, counts, string names and Effect items.
 */
package unnamed;

public final class RecordData {

    public String   name;
    public int      size;
    public String[] names;
    public int      position;
    public byte     tag;
    public Effect[]  items;
    public int      flags;


}
