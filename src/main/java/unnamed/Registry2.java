package unnamed;

/**
 * Game b's backdrop state behind the menus: anchorX is the height the backdrop was laid out for,
 * tickCounter its scroll position (each menu screen advances and wraps it), pending a task left
 * over from the last screen, active whether the backdrop scrolls, display the image of a menu
 * row (none: a drawn box).
 */
public final class Registry2 {
   public static int anchorX;
   public static int tickCounter;
   public static Object pending;
   public static boolean active;
   public static ImageData display;

   // The chat view: verbose while it is shown, historyLimit the index of the line at its bottom.
   public static boolean verbose;
   public static int historyLimit;

   // The world view: centerX/centerY the world point at the view's top left, drawOp the shells'
   // sprite sheet, templates the projectile sprites, owners the characters shown in the view.
   public static int centerX;
   public static int centerY;
   public static ImageData drawOp;
   public static SpriteSet[] templates = new SpriteSet[0];
   public static java.util.Vector owners = new java.util.Vector();
   // the row templates the server sent, by index (RowLabel)
   public static TextMatch[] entries = new TextMatch[0];
   // the list entries (ListEntry2), each tied to the character of its kind while that one is in view
   public static java.util.Vector listEntries = new java.util.Vector();

   /** The character in view whose id is id, or null. */
   public static BlockRenderer2 findRenderer(int id) {
      for (int i = 0; i < owners.size(); ++i) {
         BlockRenderer2 owner = (BlockRenderer2) owners.elementAt(i);
         if (owner.id == id) {
            return owner;
         }
      }
      return null;
   }
   // the look sets of the characters' parts by id (MapScreen, the characters' list)
   public static SlotArray[] slotArrays = new SlotArray[256];

   /** Keeps the view's centre inside the world before the effects are drawn against it. */
   public static void refreshRegistry() {
      if (centerX < 0) {
         centerX = 0;
      }
      if (centerY < 0) {
         centerY = 0;
      }
   }
   private static final Registry2 registry = new Registry2();

   // the map's content (GameScreen11): enemies (TimedEvent2), units (MapUnit) and events (MapEvent)
   public static java.util.Vector enemies = new java.util.Vector();
   public static java.util.Vector units = new java.util.Vector();
   public static java.util.Vector events = new java.util.Vector();
   // the button that brings the world back (the map's confirm puts it on the map)
   public Widget3 button;

   public static Registry2 getInstance() {
      if (registry.button == null) {
         registry.button = new Widget3(EncodedStringTable2.okLabel, GameLoop2.instance, GameLoop2.TO_WORLD, null);
      }
      return registry;
   }

   // the place the world points the map at (none: -1)
   public static int highlightedIndex = -1;

   public static int getHighlightedIndex() {
      return highlightedIndex;
   }

   /** Refreshes the map's content from the world: a unit for each character in view. */
   public static void refreshEvents() {
      units.removeAllElements();
      for (int i = 0; i < owners.size(); ++i) {
         units.addElement(new MapUnit((BlockRenderer2) owners.elementAt(i)));
      }
   }

   /** The map's confirm: the box over the map closes. */
   public final void start() {
      GameLoop2.closeDialog();
   }

   public static Registry2 getRegistry() {
      return registry;
   }

   /** Travel: the characters of the place left go; the world message of the new place refills them. */
   public final void cleanup() {
      owners.removeAllElements();
   }

   /** Moves the chat view to the last line of the channel shown. */
   public final void scrollToEnd() {
      TextPanel3 panel = NavigationHistory.getInstance().getCurrent();
      if (panel != null) {
         historyLimit = panel.lines.size() - 1;
      }
   }

   public static void setActive(boolean value) {
      active = value;
   }

   /**
    * The player's action on a figure of the world with an option (the automation's talks: a
    * figure's choice, and taking, handing in or dropping its task), as the player's own action on
    * a figure goes to the server (PacketSender5.sendQuad).
    */
   public static void addEventEntry(int figure, int action, int option) {
      PacketSender5.getInstance().sendQuad((byte) action, figure, option, 0);
   }
}
