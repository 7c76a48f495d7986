package unnamed;

/**
 * Game b's world entity: a character or thing at (baseX, posY) with its height above the ground
 * (boundaryY), its speech bubble (target) and id. getInstance is the player's own entity;
 * activeChannel is the entity the player is talking to and sourceChannel the one that entity
 * speaks for.
 */
public class BlockRenderer2 {
   private static BlockRenderer2 instance;
   public int id;
   public int baseX;
   public int posY;
   public int boundaryY;
   public Output target;
   public BlockRenderer2 activeChannel;
   public BlockRenderer2 sourceChannel;

   public static BlockRenderer2 getInstance() {
      if (instance == null) {
         instance = new BlockRenderer2();
         instance.activeChannel = instance;
         instance.sourceChannel = instance;
      }
      return instance;
   }

   /** Back to the world view after a list closes: the keys held while it was open are dropped. */
   public void refreshView() {
      GameLoop2.resetKeys();
   }
}
