package unnamed;

import java.util.Vector;

/**
 * Game f's world screen (a singleton), entered from the login screen (HomeScreen 20051), and the
 * world's state that the menus share: the menu art (the button patch strip, the bottom-bar
 * icons), the backdrop's scroll (frameTicks, while active) and the size it was laid out for, the
 * open world panel, the event queue, and the listener of the buttons that name no other. As a
 * screen it is the world: the player and the creatures the server sends (Session2), the arrow
 * keys' steps, the action menu (the row menu, Engine3.audioMixer), the chat prompt, the effects and
 * speech boxes (Animation's lists), the chat ticker (LineBuffer3), and leaving to the main menu.
 */
public class Level extends MenuScreen3 implements Renderable {
   private static Level instance;
   /** The button strip FrameRenderer2 draws framed buttons from. */
   public static ImageData patchImage;
   /** The bottom-bar icons, pressed and not. */
   public static ImageData imageSelected;
   public static ImageData imageNormal;
   /** Sprite4's button backgrounds, inactive and active. */
   public static ImageData highlightColor;
   public static ImageData shadowColor;
   /** The backdrop's scroll position; each menu screen advances and wraps it. */
   public static int frameTicks;
   /** The camera's origin in the world (Playfield's weather is laid out around it); game f's
    * world is not scrolled, so it stays 0 unless something sets it. */
   public static int originX;
   public static int originY;
   /** Whether the backdrop scrolls. */
   public static boolean active;
   /** The game-area height the menus were laid out for (the main and title screens). */
   public static int savedBaseWidth;
   /** The screen height the login screen was laid out for. */
   public static int width;
   /** The world panel open over the screen; the menus close it when they show. */
   public static Object activePanel;
   /** The world's events not yet handled; the login screen drops them. */
   public static Vector events = new Vector();
   /** The creation screen's panel: its top left and size (Navigator3 lays it out). */
   public static int baseX;
   public static int baseY;
   public static int regionWidth;
   public static int regionHeight;
   /** The looks parts of characters (SlotArray2 by look index), as the server sends them. */
   public static SlotArray2[] slotArrays = new SlotArray2[0];
   /** The frame strips of the world's animated sprites (SpriteAnimator2), by mode 0..5. */
   public static ImageData mode0Frames;
   public static ImageData mode1Frames;
   public static ImageData mode2Frames;
   public static ImageData mode3Frames;
   public static ImageData mode4Frames;
   public static ImageData mode5Frames;
   /** The select and creation screens' frame counter, wrapped at three screen widths. */
   public static int tickCounter;
   /**
    * A trade with an actor is open (PeriodicTask2 offers its bag items while it is), as the server
    * tells (Session2). The items offered in it.
    */
   public static boolean stopRequested;
   public static ItemRecord[] selectedItems;
   /** The open trade's state the scripts set: how items are picked (selectionMode) and the ticks it waits (delayTicks). */
   public int selectionMode;
   public int delayTicks;

   /** The world screen, whose trade state the scripts set. */
   public static Level getStatus() {
      return getInstance();
   }

   /**
    * A row of an actor's action menu picked by a script (StatusPoller asks for its task so): the
    * target's id, the row and the value, as the row menu sends them.
    */
   public static void logEvent(int target, int row, int value) {
      PacketSender6.getInstance().sendAction((byte)1, target, row, value);
   }

   /** The row menu offers to delete a history entry (ScrollableMenu2). */
   public static boolean dirtyFlag;

   public static Level getInstance() {
      if (instance == null) {
         instance = new Level();
      }
      return instance;
   }

   public static void setSize(int w, int h) {
      regionWidth = w;
      regionHeight = h;
   }

   /** The view's size again from the screen (GameState.span/margin), as each frame of the world
    * sets it; Playfield's weather asks for it before it draws. */
   public static void refresh() {
      GameState.span = Engine3.screenWidth;
      GameState.margin = Engine3.baseWidth;
   }

   public static void setActive(boolean value) {
      active = value;
   }

   /** The player's actor in the world, and every actor there (the player first), by the server. */
   public static Board2 player;
   public static Vector creatures = new Vector();
   /** The player's level, as the server sends it with the world (ItemRecord's bands cap at it). */
   public static int value;
   /** IndexedMetrics' tables, by a post's kind (0 to 15): primary and secondary values for each of
    * the three kind groups (Post.isFirstKind/isSecondKind/isThirdKind) and a row code for every kind.
    * Nothing fills them yet. */
   public static int[] firstKindPrimary = new int[16];
   public static int[] firstKindSecondary = new int[16];
   public static int[] secondKindPrimary = new int[16];
   public static int[] secondKindSecondary = new int[16];
   public static int[] thirdKindPrimary = new int[16];
   public static int[] thirdKindSecondary = new int[16];
   public static int[] rowCodes = new int[16];
   /** The labels of the action menu's rows, as the server sends them. */
   public static String[] actions = new String[0];
   /** The overlay animations creatures show (Creature2 picks 57 or 62); none has come yet. */
   public static Board2[] actors = new Board2[63];
   /** The look part sets the creatures are drawn with (the server's, as for the characters). */
   public static SlotArray2[] slotTables = new SlotArray2[0];
   /** The world's creatures (Creature2; resetAll clears their overlays). */
   public static Vector pending = new Vector();
   /** The world's block states (GameState.states: one list under the name the world's lookup uses). */
   public static final Vector states = GameState.states;
   /** The look code (GridLayout.left) of the creature the player acts on, -1 for none. */
   private static byte visibility = -1;

   /** Reads the player's state again: which creature it acts on (Creature2 shows an overlay). */
   public static void refreshState() {
      Board2 target = player == null ? null : player.branch;
      visibility = target instanceof Creature2 ? (byte)((Creature2)target).tile.left : -1;
   }

   public static byte currentVisibility() {
      return visibility;
   }

   /**
    * The world's own events: the action menu, the chat prompt, its send, leaving, a script's run
    * (on its own thread); rows from ROW.
    */
   static final int ACTIONS = 7001, CHAT = 7002, SAY = 7003, LEAVE = 7004, SCRIPT = 7005, ROW = 7100;
   /** A step of the player, in scaled units. */
   static final int STEP = 8;

   /** An actor of the world: its id, kind (0 a character), place and name. */
   public static Board2 actor(int id, int kind, int x, int y, String name) {
      Board2 actor = new Board2();
      actor.id = id;
      actor.kind = kind;
      actor.originX = x;
      actor.anchorY2 = y;
      actor.baseX = STEP * 2;
      actor.name = name;
      return actor;
   }

   /** The world the server sends on entry. */
   public static void enter(Board2 you, Vector all, String[] rows) {
      player = you;
      you.animIndex = value;
      creatures = all;
      actions = rows;
      slotTables = slotArrays;
      pending = new Vector();
      for (int i = 0; i < all.size(); ++i) {
         if (all.elementAt(i) instanceof Creature2) {
            pending.addElement(all.elementAt(i));
         }
      }
      Animation.animations.removeAllElements();
      Animation.active.removeAllElements();
      Animation.effects.removeAllElements();
      Animation.running.removeAllElements();
      Session2.getInstance().worldEntered = true;
   }

   /**
    * Travel from the world map (CleanupTask2): the world stays as it is. The world the server
    * sends for the place picked replaces it whole (Session2, enter); the place the player is at
    * is no travel, and nothing comes for it.
    */
   public final void flush() {
   }

   /** The player's level (ItemRecord.computeLevel). */
   public static int currentValue() {
      return value;
   }

   /** The actor of that id, or null. */
   static Board2 find(int id) {
      for (int i = 0; i < creatures.size(); ++i) {
         Board2 actor = (Board2)creatures.elementAt(i);
         if (actor.id == id) {
            return actor;
         }
      }
      return null;
   }

   /** The server's answer to a move: where the actor stands now. */
   public static void moved(int id, int x, int y) {
      Board2 actor = find(id);
      if (actor != null) {
         actor.originX = x;
         actor.anchorY2 = y;
      }
   }

   /** A chat line: into the chat ticker, and a speech box over the one who said it. */
   public static void said(int id, String name, String text) {
      LineBuffer3.addEntry(name + ": " + text);
      Board2 actor = find(id);
      if (actor != null) {
         MessageBox2.showText(text, 40, actor);
      }
   }

   /** The server's answer to an action: its text over the creature and its effect (slot) there. */
   public static void acted(int id, String text, int slot) {
      Board2 actor = find(id);
      if (actor == null) {
         return;
      }
      MessageBox2.showText(text, 40, actor);
      TimedRequest.schedule((short)slot, actor.originX, actor.anchorY2, (byte)1, (short)0, 1);
   }

   /** The creature nearest to the player, or null when the player is alone. */
   static Board2 nearest() {
      Board2 best = null;
      int bestDistance = Integer.MAX_VALUE;
      for (int i = 0; i < creatures.size(); ++i) {
         Board2 actor = (Board2)creatures.elementAt(i);
         int distance = Math.abs(actor.originX - player.originX) + Math.abs(actor.anchorY2 - player.anchorY2);
         if (actor != player && distance < bestDistance) {
            best = actor;
            bestDistance = distance;
         }
      }
      return best;
   }

   /** Enters the world: this becomes the shown screen (InputRouter2 saves while it is). */
   public final void start() {
      this.show();
      this.centerRegion = new Sprite4(EncodedStringTable.menuLabel, this, ACTIONS, null);
      this.leftRegion = new Sprite4(EncodedStringTable.sendLabel, this, CHAT, null);
      this.rightRegion = new Sprite4(EncodedStringTable.backLabel, this, LEAVE, null);
   }

   /** Back to the main menu: the running script ends, the progress is saved and the session ends. */
   public final void leave() {
      BaseTask2.setRunning(false);
      Rules.saveProgress();
      Rules.saveSettings();
      Session2.getInstance().stop();
      Engine3.audioMixer.dirty = false;
      Engine3.runWithFlag();
   }

   /** One frame of the world: the effects and speech boxes go on, and the chat ticker. */
   @Override
   public void onEnter() {
      GameState.span = Engine3.screenWidth;
      GameState.margin = Engine3.baseWidth;
      for (int i = 0; i < creatures.size(); ++i) {
         ((Board2)creatures.elementAt(i)).updateState2();
      }
      for (int i = Animation.animations.size() - 1; i >= 0; --i) {
         ((Animation)Animation.animations.elementAt(i)).update();
      }
      for (int i = Animation.active.size() - 1; i >= 0; --i) {
         ((Animation)Animation.active.elementAt(i)).update();
      }
      for (int i = Animation.effects.size() - 1; i >= 0; --i) {
         ((Animation)Animation.effects.elementAt(i)).update();
      }
      for (int i = Animation.running.size() - 1; i >= 0; --i) {
         ((Animation)Animation.running.elementAt(i)).update();
      }
      LineBuffer3.advance();
   }

   /** The arrow keys step the player (the server answers where it stands); the bar's keys act. */
   @Override
   public void updateHover() {
      if (player != null) {
         int x = player.originX;
         int y = player.anchorY2;
         if (Engine3.dirtyRows[2]) {
            y -= STEP;
         } else if (Engine3.dirtyRows[8]) {
            y += STEP;
         } else if (Engine3.dirtyRows[4]) {
            x -= STEP;
         } else if (Engine3.dirtyRows[6]) {
            x += STEP;
         }
         if (x != player.originX || y != player.anchorY2) {
            // the step shows at once; the server's answer puts the player where it really stands
            player.originX = x;
            player.anchorY2 = y;
            PacketSender6.getInstance().sendPosition(x, y);
         }
      }
      // '*' starts the status script (StatusPoller), '#' the trade script (PeriodicTask2: every
      // bag item to the creature the action menu would act on), each on a thread of its own; either
      // key stops a running script
      if (Engine3.dirtyRows[10] || Engine3.dirtyRows[11]) {
         BaseTask2 script = BaseTask2.current;
         if (script != null) {
            script.shutdown();
         } else if (Engine3.dirtyRows[10]) {
            script = new StatusPoller();
            ((StatusPoller)script).refresh();
         } else if (nearest() != null) {
            script = new PeriodicTask2(nearest().name, -1);
            script.reset();
         }
         if (BaseTask2.current != null) {
            ThreadLauncher2.startThread(script.toString(), "", null, new Sprite4(script.toString(), SCRIPT, script));
         }
      }
      // '0' opens the world map (GameScreen2), whose back button (1000) shows the world again
      if (Engine3.dirtyRows[0]) {
         GameScreen2.getInstance().show();
      }
      super.updateHover();
      Engine3.clearFlags();
   }

   /** The ground, the actors with their names, the effects and speech boxes, the chat ticker. */
   @Override
   public void render(ScaledGraphics2 g) {
      g.setAlpha(0x203018);
      g.drawShape(0, 0, Engine3.screenWidth, Engine3.baseWidth);
      for (int i = 0; i < creatures.size(); ++i) {
         ((Board2)creatures.elementAt(i)).draw(g);
      }
      for (int i = 0; i < Animation.animations.size(); ++i) {
         ((Animation)Animation.animations.elementAt(i)).render(g);
      }
      for (int i = 0; i < Animation.effects.size(); ++i) {
         ((Animation)Animation.effects.elementAt(i)).render(g);
      }
      for (int i = 0; i < Animation.running.size(); ++i) {
         ((Animation)Animation.running.elementAt(i)).render(g);
      }
      for (int i = 0; i < Animation.active.size(); ++i) {
         ((Animation)Animation.active.elementAt(i)).render(g);
      }
      LineBuffer3.draw(g);
      super.render(g);
   }

   /** The world's own buttons (Sprite4 without a listener, the row menu's rows). */
   @Override
   public void handleMessage(int id, Object data) {
      if (id == ACTIONS) {
         Board2 target = nearest();
         player.branch = target;
         SpriteEntity.getContext().branch.session.value = target == null ? 0 : target.id;
         SyncVector rows = new SyncVector();
         for (int i = 0; i < actions.length; ++i) {
            rows.addElement(new Sprite4(actions[i], this, ROW + i, null));
         }
         Engine3.audioMixer.reset();
         Engine3.audioMixer.setItems(rows);
      } else if (id == CHAT) {
         Engine3.inputField.open(EncodedStringTable.inputTitle, new Sprite4(EncodedStringTable.sendLabel, this, SAY, null), 0);
      } else if (id == SAY) {
         String text = Engine3.inputField.header.getText();
         Engine3.activeLayer = null;
         if (text.length() > 0) {
            PacketSender6.getInstance().sendChat(text);
         }
      } else if (id == LEAVE) {
         this.leave();
      } else if (id == SCRIPT) {
         // the script's thread: a step of it every quarter second while its run goes on
         BaseTask2 script = (BaseTask2)data;
         while (BaseTask2.current == script) {
            script.poll();
            ThreadUtil.pause(250L);
         }
      } else if (id >= ROW && id < ROW + actions.length) {
         PacketSender6.getInstance().sendAction((byte)1, SpriteEntity.getContext().branch.session.value, id - ROW, 1);
      }
   }
}
