package unnamed;

import java.io.DataInputStream;
import java.util.Vector;

/**
 * Game d's registry of the world's pieces: the slots, entities, particles and bullets in play, the
 * shared sprite sheet and icons, the view bounds, and the handler and sender that the frame loop
 * hands packets to.
 *
 * The handler also deals with what the server sends (Channel's PacketReader queues each message; the
 * frame loop flushes the queue, so screens change on the frame thread). The game's own incoming
 * dispatch is lost; these types are the ones its stand-in server (stubs/GameDServer) sends:
 * LOGIN_OK (int player id), REFUSED (text), SERVERS (count; key, name, order each), CHARACTERS
 * (count; name, level, the line shown under them each), WORLD (player id, x, y as shorts; the world map's place
 * the player is on, CacheManager.currentIndex and the scripts' Cursor.position, as a byte; count; id, x, y, the entry of
 * Sprite.frameTable2 each: the others are map Sprites; again after a travel, PacketSender.sendFlag), MOVE (id, x,
 * y), DIALOG (text, command, value), CHAT (name, text), LANGUAGE (locale, texts), LOOKS (the look
 * tables WorldView.tiles and WorldView.slotTables that the character screens and figures draw
 * from: count; per table its kind (SlotTable's size kind) and per slot x, y as bytes and the tile
 * as a short; first the tiles, then the slot tables; then the map sprites' frames, Sprite.frameTable2:
 * count; name, kind (x) and the slot tables of its three layers (rows, columns, y) each; then the
 * level table, Registry.rates: count; the experience each level takes), TILE (the image of one tile that
 * PacketSender.sendLevel asked for: id, length, the image's bytes; TileMap.storeTileData keeps it),
 * MENU (a picked figure's actions: its id, count; per entry its label and the ActionController2
 * code its row fires with the figure, as 88812, 88840 and 88841 read it; 88822 talks to the figure
 * the menu made the player's target), HIT (a figure hit: id,
 * the damage, shown over it), STATE (a figure's new state: id, state; Sprite draws none in 15) and
 * ITEM (a carried item: bag slot, item id (its record, scene), quantity; a quantity of 0 empties the slot),
 * CREATURES (the world's creatures, CodeTables in WorldView.nodes: count; id, kind, x, y, state (paused) each; a
 * kind whose frames are not here yet is asked for) and FRAMES (a kind's frames that
 * ResourceLoader asked for: kind, count; length and the image's bytes each).
 */
public class Registry extends Unit implements Drawable {
   /** The play screen (WorldView sets it): ActionController2's held keypad digits count only while it is current. */
   public static Unit sentinel;
   private static Registry registry;
   public static ImageData sprite;
   public static ImageData arrowLeft;
   public static ImageData arrowRight;
   public static ImageData idleIcon;
   public static ImageData activeIcon;
   public static ImageData TYPE_A;
   public static ImageData TYPE_B;
   public static ImageData TYPE_C;
   public static ImageData TYPE_D;
   public static ImageData TYPE_E;
   public static ImageData TYPE_F;
   public static ItemBuffer[] gradients = new ItemBuffer[0];
   public static ItemData[] instance = new ItemData[0];
   public static int[] rates = new int[1];
   public static final Vector slots = new Vector();
   public static final Vector entries = new Vector();
   public static final Vector particles = new Vector();
   public static final Vector activeList = new Vector();
   public static final Vector trail = new Vector();
   public static final Vector traceEntries = new Vector();
   public static final Vector spriteList = new Vector();
   public static final Vector sessionLog = new Vector();
   public static final Vector recordedEvents = new Vector();
   public static final Vector pendingItems = new Vector();
   public static final Vector endpoints = new Vector();
   public static final Vector bulletList = new Vector();
   public static int hitFlag;
   public static int hitTimer;
   public static int tickCount;
   public static int tickCounter;
   public static boolean shadowEnabled;
   public static Unit previousScreen;
   public static Object pendingResult;
   public static int width;
   public static int height;
   public static int viewHeight;
   public static int savedHeight;
   public static int minX;
   public static int minY;
   public static int threshold;
   public static int selectedSlot;
   public static boolean ready;
   public static boolean enabledFlag;
   public static int tileRows;
   public static int leftColumn;
   public static int rightColumn;
   public static int registryOffsetX;
   public static int registryOffsetY;
   public static int maxDepth;
   public static AnimatedSprite3 activeTarget;
   /** The handler's codes for a server message (payload: the PacketBuffer) and a lost connection. */
   public static final int SERVER_MESSAGE = -100, CONNECTION_LOST = -101;
   public static final byte LOGIN_OK = 1, REFUSED = 2, SERVERS = 3, CHARACTERS = 4, WORLD = 5, MOVE = 6, DIALOG = 7,
         CHAT = 8, LANGUAGE = 9, LOOKS = 10, TILE = 11,
         MENU = 12, HIT = 13, STATE = 14, ITEM = 15, CREATURES = 16, FRAMES = 17;
   private final Vector queued = new Vector();
   private static boolean debugMode;
   private static byte currentSlot;
   private static int currentEntry;
   private static int limit;

   public static Registry getInstance() {
      if (registry == null) {
         registry = new Registry();
      }
      return registry;
   }

   public void refresh() {
   }

   public static PacketSender getSender() {
      return PacketSender.getInstance();
   }

   public static void setEnabled(boolean enabled) {
      enabledFlag = enabled;
   }

   public static void setDebugMode(boolean enabled) {
      debugMode = enabled;
   }

   public static byte getCurrentSlot() {
      return currentSlot;
   }

   public static int getCurrentEntry() {
      return currentEntry;
   }

   /** The talk line (row, column of its tiles) picked for each map sprite, by its entry of Sprite.frameTable2. */
   private static int[][] entryChoices = new int[0][];

   /** The player's bag item whose kind (its record's index) is code; null when the bag has none. */
   public static TimerNode getPiece(int code) {
      TimerNode[] entries = AnimatedSprite3.getInstance().entries;
      for (int i = 0; i < entries.length; i++) {
         if (entries[i] != null && entries[i].scene != null && entries[i].scene.index == code) {
            return entries[i];
         }
      }
      return null;
   }

   public static boolean hasEntry(int code) {
      return getPiece(code) != null;
   }

   /** The scripts pick the talk line (row, column) of the map sprite slot. */
   public static void setEntry(int slot, int row, int column) {
      if (slot < 0) {
         return;
      }
      if (slot >= entryChoices.length) {
         int[][] grown = new int[slot + 1][];
         System.arraycopy(entryChoices, 0, grown, 0, entryChoices.length);
         entryChoices = grown;
      }
      entryChoices[slot] = new int[] {row, column};
   }

   /** The map sprite slot has no talk line picked any more. */
   public static void resetEntry(int slot) {
      if (slot >= 0 && slot < entryChoices.length) {
         entryChoices[slot] = null;
      }
   }

   public static int getLimit() {
      return limit;
   }

   public static int count() {
      return slots.size();
   }

   public static void moveTo(int x, int y) {
      minX = x;
      minY = y;
   }

   public static void clearRegistry() {
      slots.removeAllElements();
      entries.removeAllElements();
      particles.removeAllElements();
      activeList.removeAllElements();
      bulletList.removeAllElements();
   }

   public static void flushQueues() {
      pendingItems.removeAllElements();
      recordedEvents.removeAllElements();
   }

   /** The handler of widgets without a listener and of the frame loop's resends. */
   public static Registry getDispatcher() {
      return getInstance();
   }

   public static Registry getHandler() {
      return getInstance();
   }

   public static Registry logger() {
      return getInstance();
   }

   /** The thread that refreshes the registry in the background. */
   public static Thread getUpdater() {
      return new Thread(new Runnable() {
         public void run() {
            rebuildIndex();
         }
      });
   }

   public static void initialize() {
      clearRegistry();
      flushQueues();
   }

   /** Drops the entries whose piece left play. */
   public static void rebuildIndex() {
      for (int i = entries.size() - 1; i >= 0; i--) {
         if (entries.elementAt(i) == null) {
            entries.removeElementAt(i);
         }
      }
   }

   /** Draws the pieces in play (those that are sprites), over the play screen only (not on the menus after leaving it). */
   public static void renderAll(ScaledCanvas canvas) {
      if (ActionController2.currentGame != sentinel) {
         return;
      }
      for (int i = 0; i < spriteList.size(); i++) {
         ((AnimatedSprite3) spriteList.elementAt(i)).render(canvas);
      }
      // The world's widgets over the sprites (Widget's four lists: lights, effects, particles,
      // speech bubbles): nothing else steps or draws them.
      stepAndDraw(Widget.slotA, canvas);
      stepAndDraw(Widget.slotB, canvas);
      stepAndDraw(Widget.widgets, canvas);
      stepAndDraw(Widget.slotD, canvas);
   }

   /** Each widget of the list steps once (one that ends takes itself off the list) and, if still there, is drawn. */
   private static void stepAndDraw(SyncVector list, ScaledCanvas canvas) {
      Object[] items = list.toArray();
      for (int i = 0; i < items.length; i++) {
         Widget widget = (Widget) items[i];
         widget.update();
         if (list.contains(widget)) {
            widget.draw(canvas);
         }
      }
   }

   /** The sprite in play with this id (the player's is AnimatedSprite3.getInstance()), or null. */
   public static AnimatedSprite3 get(int id) {
      for (int i = 0; i < spriteList.size(); i++) {
         AnimatedSprite3 sprite = (AnimatedSprite3) spriteList.elementAt(i);
         if (sprite.blendMode == id) {
            return sprite;
         }
      }
      return null;
   }

   /** The owner of a slot keyed to a sprite id. */
   public static AnimatedSprite3 lookupOwner(int id) {
      return get(id);
   }

   /** Deals with one message from the server; an unknown type is left aside. */
   public static void receive(PacketBuffer packet) throws java.io.IOException {
      DataInputStream in = packet.getInput();
      switch (packet.type) {
         case LOGIN_OK:
            AnimatedSprite3.getInstance().blendMode = in.readInt();
            ActionController2.loggedIn = true;
            ActionController2.activeHandler = null;
            break;
         case REFUSED:
            ActionController2.loggedIn = false;
            ActionController2.showDialog(in.readUTF());
            break;
         case SERVERS: {
            int n = in.readInt();
            String[] keys = new String[n];
            String[] names = new String[n];
            int[] order = new int[n];
            long now = System.currentTimeMillis();
            long[] stamps = new long[n];
            for (int i = 0; i < n; i++) {
               keys[i] = in.readUTF();
               names[i] = in.readUTF();
               order[i] = in.readInt();
               stamps[i] = now;
            }
            EntryCache.keys = keys;
            EntryCache.names = names;
            EntryCache.order = order;
            EntryCache.values = new int[n];
            EntryCache.kinds = new byte[n][1];
            EntryCache.stamps = stamps;
            EntryCache.lifetimes = new long[n];
            ActionController2.activeHandler = null;
            new GridRenderer().update();
            break;
         }
         case CHARACTERS: {
            ScrollingTileMap map = ScrollingTileMap.getInstance();
            map.labels = new String[3];
            map.levels = new int[3];
            map.layer0Ids = new int[3];
            map.layer1Ids = new int[3];
            map.layer2Ids = new int[3];
            map.layer3Ids = new int[3];
            map.activeLayer = new byte[3];
            map.flipMode = new String[3];
            int n = in.readInt();
            for (int i = 0; i < n; i++) {
               String name = in.readUTF();
               int level = in.readInt();
               String text = in.readUTF();
               if (i < 3) {
                  map.labels[i] = name;
                  map.levels[i] = level;
                  map.flipMode[i] = text;
               }
            }
            ActionController2.activeHandler = null;
            map.update();
            break;
         }
         case WORLD: {
            AnimatedSprite3 player = AnimatedSprite3.getInstance();
            readPosition(player, in);
            // The place is also the scripts' (Cursor.position): the hunt set going here heads back to it.
            Cursor.position = CacheManager.currentIndex = in.readByte();
            spriteList.removeAllElements();
            WorldView.sprites.removeAllElements();
            spriteList.addElement(player);
            int n = in.readInt();
            for (int i = 0; i < n; i++) {
               int id = in.readInt();
               int x = in.readShort();
               int y = in.readShort();
               Sprite other = new Sprite(id, 0, x, y, in.readInt());
               other.blendMode = id;
               spriteList.addElement(other);
               WorldView.sprites.addElement(other);
            }
            WorldView.refreshSprites();
            ActionController2.activeHandler = null;
            WorldView.getTable().update();
            break;
         }
         case MOVE: {
            AnimatedSprite3 sprite = get(in.readInt());
            int x = in.readShort();
            int y = in.readShort();
            if (sprite != null) {
               sprite.baseX = x;
               sprite.baseY2 = y;
            }
            break;
         }
         case DIALOG: {
            String text = in.readUTF();
            int command = in.readInt();
            ActionController2.showDialog(text, command, new Integer(in.readInt()));
            break;
         }
         case CHAT: {
            String line = in.readUTF() + ": " + in.readUTF();
            sessionLog.addElement(line);
            HistoryNavigator.addEntry(line);
            break;
         }
         case LANGUAGE: {
            String locale = in.readUTF();
            String texts = in.readUTF();
            ByteStore.writeString(locale, texts);
            ConfigSync.group = texts;
            ConfigSync.syncing = true;
            // The menu's language button applies the download (its 20100 case).
            if (ActionController2.currentGame instanceof MainMenuScreen2) {
               ((MainMenuScreen2) ActionController2.currentGame).handleMessage(20100, null);
            }
            break;
         }
         case LOOKS:
            WorldView.tiles = readTables(in);
            WorldView.slotTables = readTables(in);
            Sprite.frameTable2 = new MapData[in.readInt()];
            for (int i = 0; i < Sprite.frameTable2.length; i++) {
               MapData frame = Sprite.frameTable2[i] = new MapData();
               frame.name = in.readUTF();
               frame.x = in.readInt();
               frame.rows = in.readInt();
               frame.columns = in.readInt();
               frame.y = in.readInt();
            }
            rates = new int[in.readInt()];
            for (int i = 0; i < rates.length; i++) {
               rates[i] = in.readInt();
            }
            break;
         case TILE: {
            int id = in.readInt();
            byte[] image = new byte[in.readInt()];
            in.readFully(image);
            TileMap.storeTileData(id, image);
            break;
         }
         case MENU: {
            AnimatedSprite3 figure = get(in.readInt());
            SyncVector items = new SyncVector();
            int n = in.readInt();
            for (int i = 0; i < n; i++) {
               String label = in.readUTF();
               items.addElement(new Widget2(label, ActionController2.instance2, in.readInt(), figure));
            }
            if (figure != null && n > 0) {
               AnimatedSprite3.getInstance().border = figure;
               ActionController2.activeView.setItems(items);
               ActionController2.activeView.reset();
            }
            break;
         }
         case HIT: {
            AnimatedSprite3 figure = get(in.readInt());
            int damage = in.readInt();
            if (figure != null) {
               figure.receiveAttack(damage, 0, false, 0);
               TextPopup.create(String.valueOf(damage), 20, figure);
            }
            break;
         }
         case STATE: {
            AnimatedSprite3 figure = get(in.readInt());
            int state = in.readInt();
            if (figure != null) {
               figure.state = state;
            }
            break;
         }
         case ITEM: {
            AnimatedSprite3 player = AnimatedSprite3.getInstance();
            int slot = in.readByte();
            TimerNode item = new TimerNode();
            item.index = slot;
            item.scene = new FileRecord(in.readByte(), (byte) 0, (byte) 0, null, null, (byte) 0, (short) 0, (short) 0, true);
            item.quantity = in.readInt();
            if (slot >= player.entries.length) {
               TimerNode[] entries = new TimerNode[slot + 1];
               System.arraycopy(player.entries, 0, entries, 0, player.entries.length);
               player.entries = entries;
            }
            player.entries[slot] = item.quantity > 0 ? item : null;
            break;
         }
         case CREATURES:
            WorldView.nodes.removeAllElements();
            for (int n = in.readInt(), i = 0; i < n; i++) {
               short id = in.readShort();
               int kind = in.readInt();
               if (CodeTables.channels == null || kind >= CodeTables.channels.length) {
                  FontData[] kinds = new FontData[kind + 1];
                  if (CodeTables.channels != null) {
                     System.arraycopy(CodeTables.channels, 0, kinds, 0, CodeTables.channels.length);
                  }
                  CodeTables.channels = kinds;
               }
               if (CodeTables.channels[kind] == null) {
                  CodeTables.channels[kind] = new FontData();
               }
               CodeTables creature = new CodeTables(id, true, false, true, true, false, kind, kind, 0, 0, 0,
                     in.readShort(), in.readShort(), (byte) 0, (byte) 1, false, false);
               creature.paused = in.readInt();
               WorldView.nodes.addElement(creature);
            }
            break;
         case FRAMES: {
            FontData kind = CodeTables.channels[in.readInt()];
            kind.pairs = new ImageData[in.readInt()];
            for (int i = 0; i < kind.pairs.length; i++) {
               byte[] image = new byte[in.readInt()];
               in.readFully(image);
               kind.pairs[i] = ByteUtil.toImageData(image);
            }
            break;
         }
      }
   }

   private static SlotTable[] readTables(DataInputStream in) throws java.io.IOException {
      SlotTable[] tables = new SlotTable[in.readInt()];
      for (int i = 0; i < tables.length; i++) {
         tables[i] = new SlotTable(in.readByte());
         for (int j = 0; tables[i].slots != null && j < tables[i].slots.length; j++) {
            PackedValues slot = new PackedValues();
            slot.texture = in.readByte();
            slot.baseY = in.readByte();
            slot.deleted = in.readShort();
            tables[i].slots[j] = slot;
         }
      }
      return tables;
   }

   private static void readPosition(AnimatedSprite3 sprite, DataInputStream in) throws java.io.IOException {
      sprite.blendMode = in.readInt();
      sprite.baseX = in.readShort();
      sprite.baseY2 = in.readShort();
   }

   @Override
   public void handleMessage(int code, Object payload) {
      if (code == SERVER_MESSAGE) {
         try {
            receive((PacketBuffer) payload);
         } catch (Exception e) {
            // A message that cannot be read is left aside.
         }
         return;
      }
      if (code == CONNECTION_LOST) {
         ActionController2.loggedIn = false;
         ActionController2.configTable.update();
         ActionController2.showDialog(StringConstants3.connectionPrompt);
         return;
      }
      if (ActionController2.instance2 != null) {
         ActionController2.instance2.handleMessage(code, payload);
      }
   }

   public void dispatch(int code, Object payload) {
      this.handleMessage(code, payload);
   }

   public void send(int code, Object payload) {
      this.handleMessage(code, payload);
   }

   /** Keeps a message for the next flush. */
   public void queueMessage(int code, Object payload) {
      this.queued.addElement(new Object[] {new Integer(code), payload});
   }

   /** A message from the server (PacketReader's call, on its thread): kept for the frame loop. */
   public void handlePacket(PacketBuffer packet) {
      this.queueMessage(SERVER_MESSAGE, packet);
   }

   /** The connection was lost (PacketReader's call). */
   public void onDisconnect() {
      this.queueMessage(CONNECTION_LOST, null);
   }

   /** A LoaderTask's connection stands: nobody is signed in on it yet (LOGIN_OK signs in). */
   public void start() {
      ActionController2.loggedIn = false;
   }

   /** A LoaderTask's connect failed: the same way back as a connection lost at once. */
   public void stop() {
      this.onError();
   }

   /** The connection was lost at once, within half a second of connecting: the same way back. */
   public void onError() {
      this.onDisconnect();
   }

   /** Hands every queued message on, in order. */
   public void flush() {
      while (!this.queued.isEmpty()) {
         Object[] message = (Object[]) this.queued.elementAt(0);
         this.queued.removeElementAt(0);
         this.handleMessage(((Integer) message[0]).intValue(), message[1]);
      }
   }

   public void onSubmit(String text, String target) {
      PacketSender.getInstance().sendNamedWithTarget((short) 0, text, activeTarget);
   }

   public void finish() {
      this.flush();
   }
}
