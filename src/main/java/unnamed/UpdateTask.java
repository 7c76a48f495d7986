package unnamed;

public final class UpdateTask extends Display2 {
   private static int[] constants = new int[]{5, 1};
   public static int counter = 0;

   @Override
   public final void updateButtons() {
      // Processing runs only after counter exceeds constants[0], and counter grows on every call.
      if(counter > constants[0]) {
         GameLoop2.process();
         GameLoop2.handler.handle();
      }

      counter += constants[1];
   }
}
