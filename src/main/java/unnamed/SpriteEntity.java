package unnamed;

/**
 * Game f's world context (getContext): the entity the player is with (branch), that entity's
 * session (its owner's record) and its id (value); flushQueue sends the world's queued messages.
 */
public class SpriteEntity {
   private static SpriteEntity context;
   public SpriteEntity branch;
   public SpriteEntity session;
   public int value;

   public static SpriteEntity getContext() {
      if (context == null) {
         context = new SpriteEntity();
         context.branch = context;
         context.session = context;
      }
      return context;
   }

   public final void flushQueue() {
      Session2.getInstance().flush();
   }
}
