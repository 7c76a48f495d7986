package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Starts a round of game c from the title menu (Input): the name, password and mode it is given
 * are kept for the sign-in, and Session4 is connected to the server. The address is a setting
 * (game.c.host, default this machine; game.c.port, none by default), never the entry's own text.
 * Without a port, or when the connect fails, the game stays offline: the wait box closes and the
 * title menu stays.
 * As the session's handler it takes what the server sends: once the server's key came (update)
 * the sign-in goes out (PacketSender4.sendFieldsS); each packet is queued on the session's pump,
 * which hands it back here (process) to reach the screens. A connection lost during play (reset)
 * or at once (finish) returns the game to its title menu.
 */
public final class SessionLauncher implements Callback4 {
   /**
    * The server's messages: signed in (the character slots follow), refused (text), a notice
    * (text), the three character slots (present, name, level), the board (columns, rows, then the
    * units: name, x, y, hit points; the first is the player; then its map, the map where quests
    * are given and the giver's entry there), a unit moved (index, x, y), a chat line (channel,
    * speaker, text), the profile form asked for (with the seven texts the server keeps, once sent),
    * a sprite's image data (id, then the bytes; the answer to SpriteCache's request, kept by
    * SpriteCache.storeData), a hit (attacker, target, amount: a shot flies from the one unit to the
    * other and hits it), a quest given (its state, row in the scripts' tables, steps and the one
    * it is at: the player's movementState, index and palette, as the quest script reads them),
    * the player's bag (slot, kind, level of each item; the answer to a combine, whose wait box
    * closes), the hand-in board opened or closed (the answer to an act on a unit that takes items,
    * and to the hand-in's close: ActionTask2 hands in while it is open).
    */
   public static final byte SIGNED_IN = 1, REFUSED = 2, NOTICE = 3, CHARACTERS = 4, BOARD = 5, UNIT = 6, CHAT = 7, PROFILE_FORM = 8, SPRITE = 9, HIT = 10, QUEST = 11, BAG = 12, HAND_IN = 13;
   private static SessionLauncher instance;
   public String name;
   public String password;
   public String mode;
   /** The character slots the server sent last (null where a slot is empty) and their levels. */
   public String[] slots = new String[3];
   public int[] levels = new int[3];

   public static SessionLauncher getInstance() {
      if (instance == null) {
         instance = new SessionLauncher();
      }
      return instance;
   }

   public final void launch(String name, String password, String mode) {
      this.name = name;
      this.password = password;
      this.mode = mode;
      GameLoop.showProgress();
      new Thread(new Runnable() {
         @Override
         public void run() {
            if (!connect()) {
               GameLoop.disposeScreens();
            }
         }
      }).start();
   }

   /**
    * Connects Session4 to the configured address: a StartupTask (game c's connect task) opens it in
    * ConnectionOpener's form, starts the reader and the pump and sends the hello; false (offline)
    * when no port is set. A failed connect closes the wait box (the task's abort).
    */
   private boolean connect() {
      int port = Integer.getInteger("game.c.port", 0);
      if (port <= 0) {
         return false;
      }
      Session4 session = Session4.getInstance();
      session.prepare(this);
      new StartupTask(session, ConnectionOpener.socketAddress(System.getProperty("game.c.host", "127.0.0.1"), port)).run();
      return true;
   }

   /** The server's key came: the sign-in goes out, or the account request that opened the session (no mode). */
   @Override
   public final void update() {
      if (this.mode == null) {
         PacketSender4.getInstance().sendStringB(this.name, this.password, AccountClient.getInstance().extra);
      } else {
         PacketSender4.getInstance().sendFieldsS(this.name, this.password, this.mode);
      }
      Session4.getInstance().flush();
   }

   /** A packet read from the connection waits on the pump. */
   @Override
   public final void handle(Packet2 packet) {
      Session4.getInstance().pump.enqueue(packet);
   }

   /** The connection was lost during play: back to the title menu, with a notice. */
   @Override
   public final void reset() {
      Session4.getInstance().pump.clear();
      GameLoop.disposeScreens();
      new Input().show();
      GameLoop.showAlert(StringTable.dialogBody);
   }

   /** The connection was lost at once: the wait box closes, the title menu stays. */
   @Override
   public final void finish() {
      GameLoop.disposeScreens();
   }

   /** One message from the server, on the pump's thread. */
   public final void process(Packet2 packet) {
      DataInputStream in = packet.getInput();
      try {
         switch (packet.type) {
            case SIGNED_IN:
               GameLoop.disposeScreens();
               GameLoop.showProgress();
               return;
            case REFUSED: {
               String text = in.readUTF();
               Session4.getInstance().save();
               GameLoop.disposeScreens();
               GameLoop.showAlert(text);
               return;
            }
            case NOTICE: {
               String text = in.readUTF();
               GameLoop.disposeScreens();
               GameLoop.showAlert(text);
               return;
            }
            case CHARACTERS:
               for (int i = 0; i < 3; ++i) {
                  this.slots[i] = in.readBoolean() ? in.readUTF() : null;
                  this.levels[i] = this.slots[i] == null ? 0 : in.readByte();
               }
               MainMenu2 menu = MainMenu2.getInstance();
               menu.labels = this.slots.clone();
               menu.levels = this.levels.clone();
               menu.descriptions = new String[] {"", "", ""};
               menu.layer0Ids = new int[3];
               menu.layer1Ids = new int[3];
               menu.layer2Ids = new int[3];
               menu.layer3Ids = new int[3];
               menu.flags = new byte[3];
               menu.refreshNeeded = true;
               GameLoop.disposeScreens();
               menu.show();
               return;
            case BOARD: {
               Board.columns = in.readShort();
               Board.rows = in.readShort();
               int count = in.readByte();
               java.util.Vector units = new java.util.Vector();
               for (int i = 0; i < count; ++i) {
                  Unit2 unit = i == 0 ? Unit2.getInstance() : new Unit2();
                  unit.name = in.readUTF();
                  unit.posX = in.readShort();
                  unit.posY = in.readShort();
                  unit.hitPoints = in.readShort();
                  // the server knows the board's units by their place in this list
                  unit.fadeIn = i;
                  units.addElement(unit);
               }
               Board.units = units;
               // the map the board is (the scripts read it as Mode.backupItem, level and current), and where quests are given
               Mode.backupItem = Mode.level = Mode.current = in.readShort();
               Dispatcher2.giverMap = in.readShort();
               Dispatcher2.giverSlot = in.readByte();
               GameLoop.disposeScreens();
               Board.getInstance().show();
               return;
            }
            case UNIT: {
               Unit2 unit = (Unit2) Board.units.elementAt(in.readByte());
               unit.posX = in.readShort();
               unit.posY = in.readShort();
               return;
            }
            case HIT:
               Board.shoot(in.readByte(), in.readByte(), in.readShort());
               return;
            case BAG: {
               UnitSlot[] bag = Unit2.getInstance().activeSlots;
               java.util.Arrays.fill(bag, null);
               while (in.available() > 0) {
                  UnitSlot item = new UnitSlot();
                  item.phase = in.readByte();
                  item.sibling.listener = in.readShort();
                  item.anchor = in.readByte();
                  bag[item.phase] = item;
               }
               GameLoop.disposeScreens();
               return;
            }
            case HAND_IN:
               Registry3.boardReady = in.readBoolean();
               return;
            case QUEST: {
               Unit2 player = Unit2.getInstance();
               player.movementState = in.readByte();
               player.index.index = in.readByte();
               Unit2.ActionSteps steps = new Unit2.ActionSteps();
               steps.data = new int[in.readByte()];
               steps.listener = in.readByte();
               player.palette = steps;
               return;
            }
            case PROFILE_FORM: {
               // with the fields the server keeps for the player, when it sends them
               GameLoop.paused = true;
               ListPanel2 form = new ListPanel2();
               for (int i = 0; in.available() > 0; ++i) {
                  form.cells[i].setText(in.readUTF());
               }
               form.show();
               return;
            }
            case SPRITE: {
               int id = in.readInt();
               byte[] data = new byte[in.available()];
               in.readFully(data);
               SpriteCache.storeData(id, data);
               return;
            }
            case CHAT: {
               // kept in its channel's log (MenuState2) and shown on the board's ticker
               String channel = in.readUTF(), speaker = in.readUTF(), text = in.readUTF();
               MenuState2.getInstance().addEntry(channel, speaker, text);
               SuggestionEngine2.addText(speaker + ": " + text);
               return;
            }
            default:
               ActivityScheduler.logMessage(String.valueOf(packet.type));
               return;
         }
      } catch (IOException e) {
         ActivityScheduler.logMessage(String.valueOf(e));
      } finally {
         packet.closeStreams();
      }
   }
}
