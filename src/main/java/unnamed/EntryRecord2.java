/*
 * Mutable holder for one entry's fields. The constructor takes kind as a byte, which is
 * sign-extended into the int field, so kinds above 127 arrive negative.
 */
package unnamed;

public final class EntryRecord2 {
   public int length;
   public String label;
   public int index;
   public int flags;
   public String name;
   public int offset;
   public int kind;

   public EntryRecord2(byte kind, int index, int flags, String label, String name, int offset, int length) {
      this.index = index;
      this.flags = flags;
      this.kind = kind;
      this.label = label;
      this.name = name;
      this.offset = offset;
      this.length = length;
   }
}
