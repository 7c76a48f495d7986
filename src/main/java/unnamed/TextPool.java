package unnamed;

/**
 * The pool that TextTable reads its texts from: the strings and string lists of the code's shared
 * pool, ConfigSync.
 */
public final class TextPool {
   public static final String[] strings = ConfigSync.stringTable;
   public static final String[][] stringArrays = ConfigSync.stringTable2d;
}
