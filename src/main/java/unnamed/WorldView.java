package unnamed;

import java.util.Vector;

/**
 * Game d's world on the tile map (World in its files; game a has its own World): the view window
 * and scroll position, the map size, the tile and slot tables, the lists of entities, sprites and
 * overlays in play, and the per-depth tables the dispatch reads.
 */
public final class WorldView extends Unit implements Drawable {
   public static int width;
   public static int height;
   public static int viewX;
   public static int viewY;
   public static int viewWidth;
   public static int viewHeight;
   public static int originX;
   public static int originY;
   public static int minX;
   public static int minY;
   public static int baseY;
   public static int scrollOffset;
   public static int tileSize = 1;
   public static int worldWidth;
   public static int worldHeight;
   public static int instanceTimer;
   public static int frameTicks;
   public static int frameCounter;
   public static int tickCounter;
   public static int nextFrame;
   public static int count;
   public static byte textCode;
   public static boolean isReady;
   public static boolean enabled;
   public static Unit worldRef;
   public static ImageData debugMode;
   public static Object overlay;
   public static TimerNode current;
   public static TimerNode[] batch;
   public static SlotTable[] tiles = new SlotTable[0];
   public static SlotTable[] slotTables = new SlotTable[0];
   public static final Vector entries = new Vector();
   /** The animations shown over map sprites (Sprite.tick picks 57 or 62); no message of the stand-in fills them. */
   public static SlotTable[] builders = new SlotTable[0];
   public static final Vector entities = new Vector();
   public static final Vector sprites = new Vector();
   public static final Vector spriteList = new Vector();
   public static final Vector list = new Vector();
   public static final Vector overlays = new Vector();
   public static final Vector nodes = new Vector();
   public static int leftBound;
   public static int topBound;
   public static int gap;
   public static int margin;
   public static int[] weights = new int[1];
   public static int[] sizes = new int[1];
   public static int[] gains = new int[1];
   public static int[] costs = new int[1];
   public static int[] limits = new int[1];
   public static int[] ranges = new int[1];
   public static int[] baseByLevel = new int[1];
   public static int[] baseByOwner = new int[1];
   public static int[] baseBySequence = new int[1];
   public static int[] sizeCodeByLevel = new int[1];
   public static int[] xOffsetByLevel = new int[1];
   public static int[] xOffsetByOwner = new int[1];
   public static int[] xOffsetBySequence = new int[1];
   private static final WorldView table = new WorldView();
   private static byte level;
   private static int[] map = new int[0];
   private static int mapColumns;
   private static int hovered = -1;

   /** The play screen's own commands: the fire key picks the figure beside the player, the left soft key opens the bag. */
   public static final int PICK = 88850, BAG = 88851;
   /** How near a figure must stand to be picked (BaseState's reach). */
   static final int REACH = 22;

   /**
    * The play screen's soft keys, as Unit.tickFrame fires them: fire picks the figure beside the
    * player (PICK), the left opens the bag (BAG), the right leaves the world (88811:
    * ActionController2 tells the server, sendDisconnect).
    */
   public WorldView() {
      this.fallback = new Widget2(StringConstants3.backText, Registry.getDispatcher(), 88811, null);
      this.target = new Widget2(StringConstants3.okText, this, PICK, null);
      this.secondary = new Widget2(StringConstants3.moreText, this, BAG, null);
      // The play screen whose keypad digits ActionController2's key handling takes (drawDot).
      worldRef = this;
      Registry.sentinel = this;
   }

   /** The view is cleared first (no map art is drawn on it: the play screen's map drawing is lost), then the soft keys. */
   public void render(ScaledCanvas canvas) {
      canvas.setColor(0);
      canvas.drawRect(0, 0, width, height);
      super.render(canvas);
      RequestSession.getInstance().send(canvas);
   }

   /** Whether a menu was open over the world at the last frame. */
   private boolean menuShown;

   /**
    * While a menu is open over the world, its keys are the menu's (ScrollingMenu.handleInput reads
    * them first) and are used up each frame, as d's other screens use theirs up (else a key held
    * over two frames moves two rows); the keys that closed it are used up with it (else its right
    * soft key would also leave the world).
    */
   public void tickFrame() {
      if (ActionController2.activeView.needsRedraw) {
         this.menuShown = true;
         ActionController2.clearFlags();
      } else if (this.menuShown) {
         this.menuShown = false;
         ActionController2.clearFlags();
      } else {
         super.tickFrame();
      }
   }

   /**
    * PICK: the nearest other figure within reach that can be acted on (not fallen: state 15, which
    * Sprite does not draw) becomes the player's target (its menu entries act on it) and the pick
    * goes to the server (sendNpcId), which answers with the figure's
    * menu. BAG: the player's carried items, one entry each, that uses the item (88814: sendItems).
    */
   public void handleMessage(int code, Object payload) {
      AnimatedSprite3 player = AnimatedSprite3.getInstance();
      if (code == PICK) {
         AnimatedSprite3 nearest = null;
         int best = REACH * REACH + 1;
         for (int i = 0; i < Registry.spriteList.size(); i++) {
            AnimatedSprite3 other = (AnimatedSprite3) Registry.spriteList.elementAt(i);
            int dx = other.baseX - player.baseX, dy = other.baseY2 - player.baseY2;
            if (other != player && other.isBlocked() && other.state != 15 && dx * dx + dy * dy < best) {
               best = dx * dx + dy * dy;
               nearest = other;
            }
         }
         if (nearest != null) {
            player.border = nearest;
            Registry.activeTarget = nearest;
            PacketSender.getInstance().sendNpcId(nearest.blendMode);
         }
      } else if (code == BAG) {
         SyncVector items = new SyncVector();
         for (int i = 0; i < player.entries.length; i++) {
            if (player.entries[i] != null) {
               items.addElement(new Widget2(String.valueOf(player.entries[i].quantity), ActionController2.instance2, 88814, new TimerNode[] {player.entries[i]}));
            }
         }
         if (items.size() > 0) {
            ActionController2.activeView.setItems(items);
            ActionController2.activeView.reset();
         }
      }
   }

   /** The view's size (GameScreen places it itself, viewX/viewY, after this). */
   public static void setView(int width, int height) {
      viewWidth = width;
      viewHeight = height;
   }

   public static void setEnabled(boolean value) {
      enabled = value;
   }

   public static byte currentLevel() {
      return level;
   }

   public static int hoveredLocation() {
      return hovered;
   }

   /** The tile flags at a point of the map (in pixels); 0 outside it. */
   public static int tileAt(int x, int y) {
      if (tileSize <= 0 || mapColumns <= 0 || x < 0 || y < 0) {
         return 0;
      }
      int index = (y / tileSize) * mapColumns + x / tileSize;
      return x / tileSize < mapColumns && index < map.length ? map[index] : 0;
   }

   /** Makes room for n more entities in the batch. */
   public static void reserve(int n, int offset, int fill) {
      batch = new TimerNode[n];
      count = offset;
   }

   public static void refresh() {
      refreshLayout();
      refreshSprites();
   }

   public static void refreshLayout() {
      viewWidth = ActionController2.maxLevel;
      viewHeight = ActionController2.screenHeight;
   }

   public static void refreshSprites() {
      spriteList.removeAllElements();
      for (int i = 0; i < sprites.size(); i++) {
         spriteList.addElement(sprites.elementAt(i));
      }
   }

   /**
    * An arrow key steps the player one tile; the new place goes to the server (sendPosition). The
    * play screen's own key handling is lost with the rest of the world's pieces.
    */
   public void handleKey(int key) {
      AnimatedSprite3 player = AnimatedSprite3.getInstance();
      if (ActionController2.activeView.needsRedraw) {
         return;
      } else if (key == -1) {
         player.baseY2 -= tileSize;
      } else if (key == -2) {
         player.baseY2 += tileSize;
      } else if (key == -3) {
         player.baseX -= tileSize;
      } else if (key == -4) {
         player.baseX += tileSize;
      } else {
         // A typed letter opens the chat line (RequestSession; its soft keys send or erase), whose
         // text then takes every typed character and the clear key (the keypad's digits, * and #
         // act in the world).
         RequestSession chat = RequestSession.getInstance();
         if (chat.enabled && (key >= 32 || key == -8)) {
            chat.request.handleKey(key);
         } else if (key == '0') {
            huntOrStop();
         } else if (key == '#') {
            // The bag's script (ReconnectTask); # or 0 again stops the one running.
            if (BackgroundUpdater.currentScreen != null) {
               BackgroundUpdater.reset();
            } else {
               new ReconnectTask().start();
            }
         } else if (key == '*') {
            // The world map (Navigator); its back key shows the world again.
            Navigator.getInstance().update();
         } else if (Character.isLetter((char) key) && ActionController2.activeHandler == null) {
            chat.openWithListener(key, Registry.getHandler(), "");
         }
         return;
      }
      PacketSender.getInstance().sendPosition(player.baseX, player.baseY2);
   }

   /**
    * 0 in play stops the script running, or else sets the hunt going (ActionDispatcher, mode 0):
    * of the kind of the creature nearest the player, with the bag's first item to call one up
    * when none of that kind is there.
    */
   private static void huntOrStop() {
      if (BackgroundUpdater.currentScreen != null) {
         BackgroundUpdater.reset();
         return;
      }
      AnimatedSprite3 player = AnimatedSprite3.getInstance();
      int kind = -1;
      int best = Integer.MAX_VALUE;
      Object[] creatures = nodes.toArray();
      for (int i = 0; i < creatures.length; i++) {
         CodeTables creature = (CodeTables) creatures[i];
         int dx = creature.posX - player.baseX, dy = creature.posY - player.baseY2;
         if (dx * dx + dy * dy < best) {
            best = dx * dx + dy * dy;
            kind = creature.index;
         }
      }
      int item = -1;
      for (int i = player.entries.length - 1; i >= 0; i--) {
         if (player.entries[i] != null) {
            item = player.entries[i].scene.index;
         }
      }
      ActionDispatcher.targetSlot = kind;
      ActionDispatcher hunt = new ActionDispatcher();
      hunt.setup(item, 0);
      hunt.start();
   }

   /** The world's table, reloaded after the account data changed. */
   public static WorldView getTable() {
      return table;
   }

   public void reload() {
      refresh();
   }

   /** The world's layer: the same play screen (Navigator goes back to it). */
   public static WorldView getLayer() {
      return table;
   }

   /** The widget a screen opened over the world takes as its own when it goes back (Navigator). */
   public Widget2 linkedSource;

   /** Shows the world again (Navigator's back). */
   public void flush() {
      update();
   }
}
