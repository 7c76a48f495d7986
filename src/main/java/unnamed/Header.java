package unnamed;

/**
 * The shared description of a kind of world record (TimestampedNode.parent): columns is its key in
 * ItemRegistry, offset its value, kind its level band and active its type code.
 */
public final class Header {
   public short columns;
   public short offset;
   public int kind;
   public int active;
}
