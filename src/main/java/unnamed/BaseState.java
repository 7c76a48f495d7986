package unnamed;

import java.util.Vector;

/** Game d's scripted state of a sprite: set up with a channel and position, stepped by performStep. */
public class BaseState {
   public static final Vector stack = new Vector();
   public static final Vector pending = new Vector();
   private static boolean flag;
   public int channels;
   public int position;
   public int clearTrigger;
   public long flipMode;
   public long pendingSource;

   protected void initState() {
      this.clearTrigger = 0;
   }

   protected void performStep() {
   }

   public static boolean checkState(AnimatedSprite3 sprite) {
      return flag;
   }

   public static void setFlag(boolean value) {
      flag = value;
   }

   public static Creature current() {
      return stack.isEmpty() ? null : (Creature) stack.lastElement();
   }

   public static void clearStack() {
      stack.removeAllElements();
   }
}
