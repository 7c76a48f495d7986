package unnamed;

import java.util.Vector;

/**
 * Game e's play screen: the map view and its shared state. The statics are what the engine and
 * the map scenes read: the view rectangle (viewX/viewY/viewWidth/viewHeight, laid out by loadAll
 * for the screen size), its scroll, the box a map scene draws in (baseX/baseY, setRange), and the
 * lists of what stands on the map (slots, walkers, objects, effects, particles, popups).
 */
public class PlayScreen extends ClickableWidget {
   public static PlayScreen instance;
   /** The screen the keypad's skill keys act on (the play screen while it is shown). */
   public static ClickableWidget gameScreen;
   /** Logged with the screen status; set by whoever loads the map art. */
   public static String texturePath;
   public static int saveSlot;
   public static boolean active;
   /** Skill keys act only while set. */
   public static boolean altMode;
   public static int scrollX;
   public static int scrollY;
   public static int viewX;
   public static int viewY;
   public static int viewWidth;
   public static int viewHeight;
   public static int anchor;
   public static int baseX;
   public static int baseY;
   public static int width;
   public static int height;
   public static int clock;
   public static final Vector slots = new Vector();
   public static final Vector walkers = new Vector();
   public static final Vector objects = new Vector();
   public static final Vector effects = new Vector();
   public static final Vector particles = new Vector();
   public static final Vector popups = new Vector();
   /** The play screen's own button: a map scene hands it on when it goes back (GameScene 1000). */
   public Label2 hoverLabel;

   /** The view is laid out for the screen as it is now (CoreEngine lays it out again on a change). */
   public PlayScreen() {
      instance = this;
      gameScreen = this;
      loadAll();
   }

   /** How far an arrow key moves the player (as a step of a script's walk, Engine). */
   static final int STEP = 4;
   /** The key flags (CoreEngine.activeSlots: a key's digit) of the arrows: up, down, left, right. */
   static final int[] ARROWS = {2, 8, 4, 6};
   /** The skill keys' flags: the digits CoreEngine sets without altMode (2, 4, 6, 8 are the arrows', 5 the centre key's). */
   static final int[] SKILLS = {1, 3, 7, 9};
   /** The centre key's flag (Enter, the keypad's fire): it opens the bag. */
   static final int BAG = 5;
   /** The keypad's 0: game e's stage script (MessageHandler2) starts, or the run going on stops. */
   static final int SCRIPT = 0;
   /**
    * The keypad's #: TaskStep starts on the item last picked on the bag's strip (the open strip
    * takes every key itself), or the run going on stops.
    */
   static final int ITEM_SCRIPT = 11;
   /** The keypad's *: the trade script (DelayedWorker) starts, or the run going on stops. */
   static final int TRADE_SCRIPT = 10;
   /**
    * The clear key (Backspace) while no chat line is open: the smith script (Sequencer) starts on
    * the bag slots its settings form lists (SettingsStore3, the title's *), or the run going on stops.
    */
   static final int SMITH_SCRIPT = -8;
   /**
    * The left soft key while no chat line and no bag is open (the open bag's strip takes it): the
    * hunt script (ScheduledUpdater2) starts at the player's place, or the run going on stops.
    */
   static final int HUNT_SCRIPT = -6;
   /** The engine message an item's label sends: the item is used (CoreEngine: sendItemsAlt). */
   static final int USE_ITEM = 88814;

   /**
    * A tick of play: the keys pressed act (an arrow steps the player and the server is told its
    * place, a skill key strikes the player's target with that skill, the centre key opens the
    * bag, 0 starts or stops the stage script, # the item script, * the trade script), every character on the map
    * and every effect (Task.defaultQueue) takes its step, and the view follows the player.
    */
   public void onTick() {
      if (GameSession.current().busy) {
         keys(Sprite10.getInstance());
      }
      for (int i = 0; i < Context.sprites.size(); ++i) {
         ((Sprite10) Context.sprites.elementAt(i)).advance();
      }
      Object[] tasks = Task.defaultQueue.toArray();
      for (int i = 0; i < tasks.length; ++i) {
         ((Task) tasks[i]).update();
      }
      SuggestionEngine.step();
      Sprite10 player = Sprite10.getInstance();
      scrollX = player.baseX2 - viewWidth / 2;
      scrollY = player.posY - viewHeight / 2;
      Context.advanceFrame();
   }

   private static void keys(Sprite10 player) {
      for (int i = 0; i < ARROWS.length; ++i) {
         if (CoreEngine.activeSlots[ARROWS[i]]) {
            CoreEngine.activeSlots[ARROWS[i]] = false;
            player.baseX2 += i == 2 ? -STEP : i == 3 ? STEP : 0;
            player.posY += i == 0 ? -STEP : i == 1 ? STEP : 0;
            PacketSender2.getInstance().sendPosition(player.baseX2, player.posY);
         }
      }
      for (int i = 0; i < SKILLS.length; ++i) {
         if (CoreEngine.activeSlots[SKILLS[i]]) {
            CoreEngine.activeSlots[SKILLS[i]] = false;
            if (ConnectionManager.getInstance().connected) {
               continue; // a digit typed into the chat line
            }
            Vector targets = new Vector();
            if (player.blockRef002 != null) {
               targets.addElement(player.blockRef002);
            }
            PacketSender2.getInstance().sendAttack(targets, new Vector(), SKILLS[i]);
         }
      }
      if (CoreEngine.activeSlots[BAG]) {
         CoreEngine.activeSlots[BAG] = false;
         openBag(player);
      }
      if (CoreEngine.activeSlots[SCRIPT]) {
         CoreEngine.activeSlots[SCRIPT] = false;
         if (ConnectionManager.getInstance().connected) {
            return; // typed into the chat line
         }
         if (RunState.current == null) {
            new MessageHandler2().go();
         } else {
            AutoPlay.stop();
         }
      }
      if (CoreEngine.activeSlots[ITEM_SCRIPT]) {
         CoreEngine.activeSlots[ITEM_SCRIPT] = false;
         if (ConnectionManager.getInstance().connected) {
            return; // typed into the chat line
         }
         if (RunState.current != null) {
            AutoPlay.stop();
         } else {
            TaskStep step = new TaskStep();
            step.setup(picked(player), 0);
            step.go();
         }
      }
      if (CoreEngine.activeSlots[TRADE_SCRIPT]) {
         CoreEngine.activeSlots[TRADE_SCRIPT] = false;
         if (ConnectionManager.getInstance().connected) {
            return; // typed into the chat line
         }
         if (RunState.current == null) {
            new DelayedWorker().go();
         } else {
            AutoPlay.stop();
         }
      }
   }

   /** The bag's slot of the item picked on the bag's strip (openBag lists the items in order). */
   static int picked(Sprite10 player) {
      int n = CoreEngine.highScoreTable.selectedIndex;
      for (int i = 0; i < player.activeItems.length; ++i) {
         if (player.activeItems[i] != null && n-- == 0) {
            return i;
         }
      }
      return 0;
   }

   /**
    * The bag on the item strip (CoreEngine.highScoreTable), a label an item (its name and count);
    * fire on one uses it, the strip's close key shuts it. An empty bag opens nothing.
    */
   static void openBag(Sprite10 player) {
      SyncVector4 labels = new SyncVector4();
      for (int i = 0; i < player.activeItems.length; ++i) {
         TimeTracker item = player.activeItems[i];
         if (item != null) {
            labels.addElement(new Label2(item.state.name + " " + item.tally, CoreEngine.getInstance(), USE_ITEM, new TimeTracker[] {item}));
         }
      }
      CoreEngine.highScoreTable.setItems(labels);
   }

   /**
    * A typed character goes to game e's chat line (ConnectionManager): a letter opens it for the
    * play state (Context sends the line; the address, also the empty line's placeholder, is empty:
    * to everyone), then every character and the clear key go into it. Its soft keys act through
    * ClickableWidget.update: left sends, right erases and, once the line is empty, closes it.
    */
   public void setOpacity(int code) {
      ConnectionManager chat = ConnectionManager.getInstance();
      if (chat.connected ? code >= ' ' || code == -8 : Character.isLetter(code)) {
         chat.open(code, Context.getInstance(), "");
      } else if (code == SMITH_SCRIPT && GameSession.current().busy) {
         if (RunState.current != null) {
            AutoPlay.stop();
         } else {
            Sequencer smith = new Sequencer();
            smith.reset();
            smith.go();
         }
      } else if (code == HUNT_SCRIPT && !chat.connected && !CoreEngine.highScoreTable.dirty && GameSession.current().busy) {
         if (RunState.current != null) {
            AutoPlay.stop();
         } else {
            ScheduledUpdater2 hunt = new ScheduledUpdater2();
            hunt.initState();
            hunt.go();
         }
      }
   }

   /**
    * The view's ground (a plain fill: no map art is drawn on it yet), the ticker of the lines
    * received above the soft keys' bar, the screen's frame and soft keys, then the characters and
    * the effects in the view, in map coordinates, and the chat line.
    */
   public void render(ScaledGraphics g) {
      // In e's wrapper drawLine fills the box (as CoreEngine.drawScene clears the screen).
      g.setColor(0);
      g.drawLine(viewX, viewY, viewWidth, viewHeight);
      // The ticker runs along the bottom, above the soft keys' bar (render resets its clip).
      g.moveTo(0, -ClickableWidget.pressedState);
      SuggestionEngine.paint(g);
      g.moveTo(0, ClickableWidget.pressedState);
      super.render(g);
      g.moveTo(viewX - scrollX, viewY - scrollY);
      for (int i = 0; i < Context.sprites.size(); ++i) {
         Sprite10 sprite = (Sprite10) Context.sprites.elementAt(i);
         if (sprite.isOnScreen()) {
            sprite.draw(g);
         }
      }
      Object[] tasks = Task.defaultQueue.toArray();
      for (int i = 0; i < tasks.length; ++i) {
         ((Task) tasks[i]).render(g);
      }
      g.moveTo(scrollX - viewX, scrollY - viewY);
      ConnectionManager.getInstance().draw(g);
   }

   /** Lays the view out over the whole screen, in the cells CoreEngine has just measured. */
   public static void loadAll() {
      viewWidth = CoreEngine.frameRate;
      viewHeight = CoreEngine.baseValue;
   }

   /** The size of the box a map scene draws; the scene then places it by baseX and baseY. */
   public static void setRange(int boxWidth, int boxHeight) {
      width = boxWidth;
      height = boxHeight;
   }

   /** Back to the play screen (a map scene closing). */
   public void refresh() {
      activate();
   }

   public static void setActive(boolean b) {
      active = b;
   }

   /** Drops the map's slots and the view's scroll. */
   public static void clearLevel() {
      slots.removeAllElements();
      scrollX = 0;
      scrollY = 0;
   }

   /** Drops everyone walking on the map. */
   public static void clearEntities() {
      walkers.removeAllElements();
   }

   /** The character on the map with this id (TaskRunner2's errand), or null. */
   public static Sprite10 getEntity(int id) {
      return Context.getSprite(id);
   }

   /** The character on the map with this server id (ItemSlot's owner), or null. */
   public static Sprite10 resolve(int id) {
      for (int i = 0; i < Context.sprites.size(); ++i) {
         Sprite10 sprite = (Sprite10) Context.sprites.elementAt(i);
         if (sprite.height3 == id) {
            return sprite;
         }
      }
      return null;
   }
}
