package unnamed;

import java.util.Vector;

/**
 * One frame of an AnimatedTile: its base parts (first, layer 0) and its overlay parts (second).
 */
public final class FieldPair {
   public Vector first;
   public Vector second;

   public FieldPair(Vector first, Vector second) {
      this.first = first;
      this.second = second;
   }
}
