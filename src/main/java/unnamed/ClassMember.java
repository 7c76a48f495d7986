/*
 * Holds one member's access value, name and descriptor arrays, exception names, index array and
 * flags. The constructor builds the name and descriptor arrays by passing each string to a
 * ConstantTable wrap call with the fixed value 155.
 */
package unnamed;

public final class ClassMember {
   public String[] descriptor;
   public short[] indexes;
   public String[] exceptions;
   public int access;
   public String[] name;
   public short flags;
   private static int[] constants;

   static {
      initConstants();
   }

   public ClassMember(short id, byte access, String names, String descriptors, String[] exceptions, short[] indexes, short flags) {
      // The byte is widened with sign extension, so access bytes above 127 are stored as negative
      // ints.
      this.access = access;
      this.name = ConstantTable.constant13.wrap(names, constants[0]);
      this.descriptor = ConstantTable.constant23.wrap(descriptors, constants[0]);
      this.exceptions = exceptions;
      this.indexes = indexes;
      this.flags = flags;
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = 155;
   }
}
