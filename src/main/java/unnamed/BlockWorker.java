package unnamed;

import java.util.Vector;

/**
 * Game b's automation switch to strike with the skills listed for each map (blockArray, by map:
 * Integer skill ids), which Controller.applyStep uses.
 */
public final class BlockWorker {
   public static boolean inverted;
   public static final Vector[] blockArray = new Vector[256];

   static {
      for (int i = 0; i < blockArray.length; ++i) {
         blockArray[i] = new Vector();
      }
   }

   private BlockWorker() {
   }
}
