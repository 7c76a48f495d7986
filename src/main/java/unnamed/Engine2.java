package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Game e's handler of what its server sends (MainApp2 installs it as Connection2's peer). The
 * first commit's handler and its packet-type switch are lost: the types below are our own
 * numbering, and GameEServer (the stand-in) sends them. Frames arrive on the connection's
 * dispatcher thread, one at a time, in the order they came.
 * - WELCOME (name, level, score, experience): a login, guest entry or registration accepted; the
 *   player's stats are set and the game counts as played (CoreEngine.currentState).
 * - REFUSED (text), NOTICE (text): shown as a notice (a wrong password, a name taken).
 * - DIALOG (text, count, labels): a panel whose buttons answer with their index (message 8887,
 *   CoreEngine's sendChoice).
 * - VALUE (key, value): the saved value Connection2.query asked for (CoreEngine.restoreState).
 * - TARGET (name, id): the player's target (GameSession.activeTarget); play starts (the session
 *   acts, and the play screen is shown).
 * - ITEMS (count, then kind, type, count and name each; kind 0 a free slot): the player's bag
 *   (Sprite10.activeItems: item i in slot i, its record's name on the play screen's item strip);
 *   it ends the wait notice.
 * - STATS (level, score, experience): the player's stats after an action.
 * - CHAT (from, text): a line in the first chat channel (Menu3) and on the ticker (SuggestionEngine).
 * - LEAVE: back to the title.
 * - CHARACTER (id, name, x, y, figure, hit points, template, height): a character on the map
 *   (Context.sprites, and Context.activeSet, whose characters keep their hits; its id is entryId,
 *   height3 and innerBlock.value, as Context.getSprite,
 *   PlayScreen.resolve and the sends read it; it stands at baseX2, posY, baseY3 high; a figure
 *   other than 0 is the tile Sprite10.draw draws, byteField009): added the first time, moved when
 *   it comes again. The one with the name WELCOME gave is the player (Sprite10.getInstance()); the
 *   others are Sprite2, drawn from their template (its index in TEMPLATES); the one with TARGET's
 *   id is the player's target (blockRef002). Play ending drops them all.
 * - TEMPLATES (count, then each one's priority): Sprite2.templates, the looks of the characters.
 * - PATHS (count, then per path: count, then x, y and tile of each step): Context.paths, the
 *   effects a missile plays on the character it reaches (Sprite10.drawAt).
 * - EFFECT (from id, to id, kind, path, loops): a missile flies from one character to the other
 *   (HomingMissile.spawn, on Task.defaultQueue, which the play screen updates and draws).
 * - TILE (index, length, image bytes): a tile's image that TileMap3.drawTileFrame asked for by
 *   index (PacketSender2.sendInt); TileMap3.putTileData keeps it.
 * - LEVELS (count, then the experience each level takes): Context.levelTable, which the
 *   statistics screen reads (experience per hour as a share of the level).
 * - TRADE (open, step): a trade another player has opened with the player (TradeSession.ready
 *   while it is open) and the step the other side has reached (counter), which DelayedWorker waits on.
 * - PLACE (map, part): where the player is (Status.currentPhase, doneState), the scripts' place.
 * - TABLES (count, then per entry: id, name, count and names of its parts, data): the answer to a
 *   sync (StringTableCache.store), the language list the title's grid screen offers.
 * A type it does not know is dropped. A connect that fails or a connection lost ends play and
 * shows the title.
 */
public final class Engine2 implements Callback2 {
   public static final byte WELCOME = 1, REFUSED = 2, DIALOG = 3, NOTICE = 4, VALUE = 5, TARGET = 6,
         ITEMS = 7, CHAT = 8, STATS = 9, LEAVE = 10, CHARACTER = 11, TILE = 12, TABLES = 13,
         LEVELS = 14, TRADE = 15, PLACE = 16, TEMPLATES = 17, PATHS = 18, EFFECT = 19;
   /** The name the last WELCOME gave: the player's own character has it. */
   private static String playerName;
   /** The id the last TARGET gave: that character is the player's target (Sprite10.blockRef002). */
   private static int targetId = -1;
   /** The engine message a dialog button sends, with its index (CoreEngine: sendChoice). */
   static final int CHOICE_MESSAGE = 8887;

   public static Engine2 create() {
      return new Engine2();
   }

   public void onStart() {
   }

   /** The connect failed (or the game is offline): the connecting notice gives way to the title. */
   public void onStop() {
      leave();
   }

   /** The connection was lost. */
   public void onEnd() {
      leave();
   }

   public void onToken(DataStreamHolder frame) {
      try {
         handle(frame.type, frame.getDataInput());
      } catch (IOException e) {
         e.printStackTrace();
      } finally {
         frame.close();
      }
   }

   private static void handle(byte type, DataInputStream in) throws IOException {
      switch (type) {
         case WELCOME: {
            playerName = in.readUTF();
            readStats(in);
            CoreEngine.currentState = Context.getInstance();
            CoreEngine.releaseHandles();
            return;
         }
         case REFUSED:
         case NOTICE:
            CoreEngine.showNotice(in.readUTF());
            return;
         case DIALOG: {
            String text = in.readUTF();
            Label2[] buttons = new Label2[2];
            int count = in.readUnsignedByte();
            for (int i = 0; i < count; ++i) {
               String label = in.readUTF();
               if (i < buttons.length) {
                  buttons[i] = new Label2(label, CoreEngine.instance, CHOICE_MESSAGE, Integer.valueOf(i));
               }
            }
            CoreEngine.showPanel(text, buttons[0], buttons[1]);
            return;
         }
         case VALUE:
            in.readUTF();
            CoreEngine.restoreState(in.readUTF());
            GameSession.getInstance().loaded = true;
            return;
         case TARGET:
            GameSession.activeTarget = in.readUTF();
            targetId = in.readInt();
            GameSession.current().update();
            // No sheet table is stored (TileMap3.warmUp reads the one a download left): every tile
            // the play screen draws then comes by its index from the server.
            if (TileMap3.tileData == null) {
               TileMap3.tileData = new int[0][];
            }
            if (PlayScreen.instance != null && CoreEngine.currentScreen != PlayScreen.instance) {
               PlayScreen.instance.activate();
            }
            return;
         case ITEMS: {
            TimeTracker[] bag = new TimeTracker[in.readUnsignedByte()];
            for (int i = 0; i < bag.length; ++i) {
               int kind = in.readInt();
               int itemType = in.readInt();
               short amount = in.readShort();
               String name = in.readUTF();
               if (kind == 0) {
                  continue; // a free slot
               }
               bag[i] = new TimeTracker();
               bag[i].index = i;
               bag[i].kind = kind;
               // count is the item's slot, as the scripts' sends read it (TaskStep, Sequencer,
               // MessageHandler2); tally how many the slot holds
               bag[i].count = i;
               bag[i].tally = amount;
               bag[i].state = new ItemData2((short) 0, (byte) 0, (byte) 0, name, name, (byte) 0, (short) 0, (short) 0, true);
               bag[i].state.type = itemType;
            }
            Sprite10.getInstance().activeItems = bag;
            // The answer to an item used: the wait notice its send showed (sendItemsAlt) goes.
            CoreEngine.releaseHandles();
            return;
         }
         case STATS:
            readStats(in);
            return;
         case CHAT: {
            String from = in.readUTF();
            String text = in.readUTF();
            Menu3 channels = Menu3.getInstance();
            if (channels.items.size() > 0) {
               ((LogBuffer) channels.items.elementAt(0)).addBlock(from, text);
            }
            SuggestionEngine.addText(from + ": " + text);
            return;
         }
         case LEAVE:
            leave();
            return;
         case CHARACTER: {
            int id = in.readInt();
            String name = in.readUTF();
            int x = in.readInt();
            int y = in.readInt();
            byte figure = in.readByte();
            byte hitPoints = in.readByte();
            int template = in.readUnsignedByte();
            Sprite10 sprite = name.equals(playerName) ? Sprite10.getInstance() : Context.getSprite(id);
            if (sprite == null) {
               sprite = new Sprite2(id, 0, x, y, template);
            }
            sprite.entryId = id;
            sprite.height3 = id;
            if (sprite.innerBlock == null) {
               sprite.innerBlock = new Sprite10.Block();
            }
            sprite.innerBlock.value = id;
            sprite.baseX2 = x;
            sprite.posX = x;
            sprite.posY = y;
            sprite.baseY3 = in.readUnsignedByte();
            sprite.byteField009 = figure;
            sprite.healthPoints = hitPoints;
            if (!Context.sprites.contains(sprite)) {
               Context.sprites.addElement(sprite);
               Context.activeSet.addElement(sprite);
            }
            if (id == targetId) {
               Sprite10.getInstance().blockRef002 = sprite;
            }
            return;
         }
         case TEMPLATES:
            Sprite2.templates = new Descriptor5[in.readUnsignedByte()];
            for (int i = 0; i < Sprite2.templates.length; ++i) {
               Sprite2.templates[i] = new Descriptor5();
               Sprite2.templates[i].priority = in.readUnsignedByte();
            }
            return;
         case PATHS:
            Context.paths = new ItemList[in.readUnsignedByte()];
            for (int i = 0; i < Context.paths.length; ++i) {
               Context.paths[i] = new ItemList();
               Context.paths[i].items = new Vec3i[in.readUnsignedByte()];
               for (int step = 0; step < Context.paths[i].items.length; ++step) {
                  Vec3i at = Context.paths[i].items[step] = new Vec3i();
                  at.posX = in.readShort();
                  at.posY = in.readShort();
                  at.posZ = in.readShort();
               }
            }
            return;
         case EFFECT: {
            Sprite10 from = Context.getSprite(in.readInt());
            Sprite10 to = Context.getSprite(in.readInt());
            short kind = in.readShort();
            int path = in.readUnsignedByte();
            int loops = in.readUnsignedByte();
            if (from != null && to != null) {
               HomingMissile.spawn(from.baseX2, from.posY, false, kind, 0, path, loops, to);
            }
            return;
         }
         case TILE: {
            int index = in.readInt();
            byte[] image = new byte[in.readInt()];
            in.readFully(image);
            TileMap3.putTileData(index, image);
            return;
         }
         case LEVELS:
            Context.levelTable = new int[in.readUnsignedByte()];
            for (int i = 0; i < Context.levelTable.length; ++i) {
               Context.levelTable[i] = in.readInt();
            }
            return;
         case TRADE:
            TradeSession.ready = in.readBoolean();
            TradeSession.getSession().counter = in.readInt();
            return;
         case PLACE:
            Status.currentPhase = in.readInt();
            Status.doneState = in.readInt();
            return;
         case TABLES: {
            byte[] tables = new byte[in.available()];
            in.readFully(tables);
            StringTableCache.store(tables);
            return;
         }
         default:
            return;
      }
   }

   private static void readStats(DataInputStream in) throws IOException {
      Sprite10 player = Sprite10.getInstance();
      player.level = in.readInt();
      player.score = in.readInt();
      player.experience = in.readInt();
   }

   /**
    * Play ends: a script's run ends, the session is left and the title shown; the saved state is asked for again at
    * the next login, which so opens the connection again. The game counts as not played once the title stands.
    */
   private static void leave() {
      AutoPlay.stop();
      TradeSession.ready = false;
      Status.resetPhase();
      GameSession.current().checkout();
      GameSession.getInstance().loaded = false;
      Context.sprites.removeAllElements();
      Context.activeSet.removeAllElements();
      CoreEngine.releaseHandles();
      if (CoreEngine.displayManager != null) {
         CoreEngine.displayManager.activate();
      }
      CoreEngine.currentState = null;
   }

   /** The same decoding under the name TileMap3 calls it by (a strip image it keeps). */
   public static ImageData load(byte[] bytes) {
      return decodeImage(bytes);
   }

   /** The same decoding under the name TimedTask calls it by. */
   public static ImageData buildHandler(byte[] bytes) {
      return decodeImage(bytes);
   }

   /** An image the server sent (ValueCache): decoded, or null when the bytes are no image. */
   public static ImageData decodeImage(byte[] bytes) {
      if (bytes == null) {
         return null;
      }
      try {
         return ImageData.fromBytes(bytes, 0, bytes.length);
      } catch (Exception e) {
         return null;
      }
   }
}
