/*
 * Holds a label, an array of RecordData items and a count.
 */
package unnamed;

public final class EntryRecord {
   public String label;
   public RecordData[] items;
   public int count;
}
