package unnamed;

/**
 * While connected, the bottom bar shows and fires this handler's three buttons instead of the
 * screen's own (MenuScreen3).
 */
public final class MessageHandler {
   private static MessageHandler instance;
   public boolean connected;
   public Sprite4 pending;
   public Sprite4 inbound;
   public Sprite4 outbound;

   public static MessageHandler getInstance() {
      if (instance == null) {
         instance = new MessageHandler();
      }
      return instance;
   }
}
