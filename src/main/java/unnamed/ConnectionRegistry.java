package unnamed;

/**
 * Game b's outgoing side and the images of its bars. The dispatcher keeps each command that
 * leaves the game (a button without a listener, a packet of PacketSender5, a chat line) in
 * messages, in order, until the connection sends it. open starts the connection. The images
 * (button icons, soft key, tab strip) are drawn where they are loaded; a missing one is skipped.
 */
public final class ConnectionRegistry {
   private static ConnectionRegistry instance;
   public static SyncVector2 messages = new SyncVector2();
   public static ImageData primaryIcon;
   public static ImageData secondaryIcon;
   public static ImageData softkeyImage;
   public static ImageData softkeyPressedImage;
   public static ImageData tabStrip;
   // the board of the character creation: its place, its size and the counter of its backdrop;
   // frames are the look sets of the characters' parts (the same table as Registry2.slotArrays)
   public static int baseX;
   public static int baseY;
   public static int boardWidth;
   public static int shadowMode;
   public static int cycleTimer;
   public static SlotArray[] frames = Registry2.slotArrays;
   public static SlotArray[] slotArrays = Registry2.slotArrays;
   // the figures of the world that are things, not characters (MovingSprite), the animations
   // drawn over them (SpriteStrip, as the server sends them: ClientGate's ANIMATION), and the one
   // the player stands at (none: null), within reach of its foot point
   public static java.util.Vector movingSprites = new java.util.Vector();
   public static SpriteStrip[] connections = new SpriteStrip[64];
   private static MovingSprite nearest;
   private static final int REACH = 24;

   /** Finds the thing of the world nearest the player, if one is within reach. */
   public static void refreshSlots() {
      BlockRenderer2 player = BlockRenderer2.getInstance();
      nearest = null;
      int best = REACH * REACH + 1;
      for (int i = 0; i < movingSprites.size(); ++i) {
         MovingSprite sprite = (MovingSprite) movingSprites.elementAt(i);
         int dx = sprite.baseX - player.baseX;
         int dy = sprite.posY - player.posY;
         if (dx * dx + dy * dy < best) {
            best = dx * dx + dy * dy;
            nearest = sprite;
         }
      }
   }

   /** The kind of the thing the player stands at (refreshSlots), or -1. */
   public static byte currentColIndex() {
      return nearest == null || nearest.tile == null ? -1 : (byte) nearest.tile.height;
   }

   /** The board's size. */
   public static void frameTable(int width, int height) {
      boardWidth = width;
      shadowMode = height;
   }
   // the world's particle effects (Particle4; Particle6 too, but nothing makes one), each removing
   // itself when it ends
   public static java.util.Vector particles = new java.util.Vector();
   // the state code of the player's account that the server sent last (TimestampedNode.pickStep)
   public static int stateCode;

   public static int getStateCode() {
      return stateCode;
   }

   public static ConnectionRegistry getInstance() {
      if (instance == null) {
         instance = new ConnectionRegistry();
      }
      return instance;
   }

   public static ConnectionRegistry getDispatcher() {
      return getInstance();
   }

   /** The message type of a command on the wire. */
   public static final byte COMMAND = 1;

   /**
    * A queued command as the connection sends it: type COMMAND, the command's id as a short, then
    * its payload: 0 none, 1 a text, 2 a count and that many texts, 3 a count and that many ints.
    */
   public static PacketBuffer encode(int id, Object payload) {
      PacketBuffer packet = new PacketBuffer(COMMAND);
      java.io.DataOutputStream out = packet.getOutput();
      try {
         out.writeShort(id);
         if (payload instanceof String) {
            out.writeByte(1);
            out.writeUTF((String) payload);
         } else if (payload instanceof String[]) {
            String[] texts = (String[]) payload;
            out.writeByte(2);
            out.writeByte(texts.length);
            for (int i = 0; i < texts.length; ++i) {
               out.writeUTF(texts[i] == null ? "" : texts[i]);
            }
         } else if (payload instanceof int[]) {
            int[] values = (int[]) payload;
            out.writeByte(3);
            out.writeByte(values.length);
            for (int i = 0; i < values.length; ++i) {
               out.writeInt(values[i]);
            }
         } else {
            out.writeByte(0);
         }
      } catch (java.io.IOException e) {
         e.printStackTrace();
      }
      return packet;
   }

   /** Queues a command with its payload. */
   public final void post(int id, Object payload) {
      messages.addElement(new Object[] {Integer.valueOf(id), payload});
   }

   /** Starts the connection to the chosen server. */
   public final void open() {
      ClientGate.getInstance().connect();
   }

   /** Queues a chat line for a channel. */
   public final void submit(String text, String channel) {
      this.post(8000, new String[] {text, channel});
   }

   /** The chat entry was emptied: a line still queued for it is dropped. */
   public final void notifyCleared() {
      for (int i = messages.size() - 1; i >= 0; --i) {
         Object[] message = (Object[]) messages.elementAt(i);
         if (((Integer) message[0]).intValue() == 8000) {
            messages.removeElementAt(i);
            return;
         }
      }
   }
}
