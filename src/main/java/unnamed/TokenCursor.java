package unnamed;

/** A trap's shooter: a BlockState of the trap type places one above itself (BlockState.builder) and is its trapBlock. */
public class TokenCursor extends Token3 {
   /** The trap block that placed the latest cursor. */
   public static BlockState trapBlock;

   public TokenCursor(int x, int y) {
      super(x, y);
   }
}
