package unnamed.stubs;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import javax.imageio.ImageIO;

/**
 * A stand-in for game e's server (the real one is not rebuilt): it accepts game e's connection on
 * a port of this machine (7004 unless a port is given), reads its frames (a type byte and a
 * two-byte big-endian length, or -32, the type and a four-byte length; then the payload) and
 * answers what the client's jobs need. The client's first frame is its -27 hello; the key frame
 * (-27 from the server) is never sent, so the client's cipher stays off.
 *
 * What it reads (PacketSender2's sends, see the types below): a query for a saved value (key,
 * fallback), the handshake, the login (name, key, version; the guest entry is a login with the
 * game's own account), the registration (name, password, extra), a password
 * recovery (a name: a NOTICE for a known one, REFUSED else), dialog answers (choice, index,
 * option, mode: an int), chat (an id and a text; to one player: also the target's name, empty for everyone), and any
 * other frame of a player in play as an action (a skill key, an item, a request).
 * What it answers (Engine2 reads them): WELCOME (name, level, score, experience) and LEVELS (the
 * experience each level takes) for a login or
 * guest entry or registration accepted (a first login of a name makes its account), REFUSED (a
 * text) for a wrong password or a name taken, then a DIALOG (text, buttons) whose first button
 * (choice 0) opens play and whose second leaves for the title (LEAVE); play opens with TARGET (name, id), ITEMS (count, then kind, type, count and name each; kind 0 a free slot), PLACE (map, part) and STATS (level, score,
 * experience); an item used (type 20, PacketSender2's sendItemsAlt: the bag slots, a byte each;
 * type 11, sendIndexedFlag: one slot) takes one from its count (one used up leaves its slot free) and the bag comes again as ITEMS; each action in play gets STATS back (a hundred points and a thousand experience, a level every
 * ten thousand); as play opens the guard opens a trade with the player (TRADE, open at step 0): the
 * player's offer (type 45) takes it to step 1, the player's confirmation then (type 46) gives the
 * player one of the guard's kind TRADED (the bag again as ITEMS) and closes it (TRADE, closed);
 * a combine at the smith (type 124) uses up the stacks it names (the bag again as ITEMS);
 * chat goes to every client in play (or to the target alone) as CHAT (from, text);
 * a VALUE (key, value) answers a query, but a query for TABLES_KEY gets TABLES: two languages. When play opens
 * TEMPLATES (the others' two looks) and PATHS (the hit's effect: three steps of one tile) come,
 * then the player's character and two others as CHARACTER (id, name, x, y, figure: a tile index
 * for the player, 0 for the others, who are drawn from their template; hit points: five each;
 * template; height); an attack (type 86, PacketSender2's sendAttack: the skill, then the ids
 * struck) takes a point from each of the two others it names that has one left, and they come
 * again as CHARACTER, each with an EFFECT (from the player to it: a missile whose hit plays path
 * 0); a position the client sends (type 1,
 * PacketSender2's sendPosition: x and y, a short each) moves its character, and its new place goes
 * to every client in play as CHARACTER again. A tile the client asks for by index (-28/-115,
 * PacketSender2's sendInt) comes as TILE (index, length, a PNG): a plain square of one grey per
 * index, a placeholder for the figure's art. Nothing is stored on disk. It prints a line for each
 * frame it receives: the player's name, the type and the payload's bytes.
 *
 * Start: java -cp target/classes unnamed.stubs.GameEServer [port]
 */
public final class GameEServer {
   /** Server to client (Engine2's types). */
   public static final byte WELCOME = 1, REFUSED = 2, DIALOG = 3, NOTICE = 4, VALUE = 5, TARGET = 6,
         ITEMS = 7, CHAT = 8, STATS = 9, LEAVE = 10, CHARACTER = 11, TILE = 12, TABLES = 13,
         LEVELS = 14, TRADE = 15, PLACE = 16, TEMPLATES = 17, PATHS = 18, EFFECT = 19;
   /**
    * Client to server (PacketSender2's and Connection2's types). Containers -29 and -30 carry a
    * sub-type byte first: -29/-125 is the handshake, -29/-127 the login (name, key, version, ...),
    * -30/-62 an option and -30/-60 a mode (an int each), -28/-115 a tile asked for (its index, an
    * int). Plain types: 44 a dialog choice and 81 an
    * index (an int), 92 a text (a short id, the text: chat), 1 a position (x, y: a short each), 20 items used, 11 an item used (its slot: PacketSender2's sendIndexedFlag), 45 a trade's offer (sendItems: a player id, the count and ids offered), 46 a trade confirmed (sendEmptyPacket), 124 a combine at the smith (sendByteWithEntities: a mode byte, 1 then the raised item's slot and the slots used up), -23 a recovery (a name), 86 an attack (a skill, the ids struck), and the ones of our own numbering for
    * the sends whose ids are lost: 51 the registration, 53 a text to one player, 91 a query.
    */
   public static final byte HELLO = -27, LONG_FRAME = -32, CONTAINER = -29, CONTAINER2 = -30,
         CONTAINER3 = -28, TILE_REQUEST = -115, HANDSHAKE = -125, LOGIN = -127, OPTION = -62, MODE = -60, CHOICE = 44, INDEX = 81, TEXT = 92,
         REGISTER = 51, TEXT_TO = 53, QUERY = 91, POSITION = 1, USE_ITEMS = 20, USE_ITEM = 11, OFFER = 45, CONFIRM = 46, COMBINE = 124, RECOVER = -23, ATTACK = 86;
   /** The key a query for the tables comes under (StringTableCache.TABLES_KEY): the languages. */
   static final String TABLES_KEY = "tables";
   static final String[] LANGUAGES = {"L0", "L1"};
   /** The items every player has when play opens: names, and how many of each (kinds 1, 2, 3). */
   static final String[] ITEM_NAMES = {"potion", "herb", "bread"};
   static final int[] ITEM_COUNTS = {2, 4, 6};
   /** Their types: the herb and the bread are of the types the smith raises (Sequencer: 652 to 655). */
   static final int[] ITEM_TYPES = {0, 652, 653};
   /** The map the player is on (part 0): the smith's town, where Sequencer works. */
   public static final int MAP = 22;
   /**
    * The bag's slots: the items stand in slots 1 to 3 (the game uses no slot 0), the others are
    * free, more than the five under which TaskStep stops using its item.
    */
   public static final int BAG_SLOTS = 10;
   /** The kind the guard's trade gives (its index in ITEM_NAMES): one of it, once both confirm. */
   public static final int TRADED = 2;
   /** The two characters every player finds on the map when play opens: ids, names, places. */
   static final int[] OTHER_IDS = {1001, 1002};
   static final String[] OTHER_NAMES = {"target", "guard"};
   static final int[][] OTHER_PLACES = {{140, 100}, {60, 150}};
   /** The figure (a tile index) of the player's character; the two others have none. */
   public static final int PLAYER_FIGURE = 1;
   /**
    * The looks (Sprite2's template priorities) of the two others, each one's template by its
    * index: each draws a tile of its own, and the target its mark over it.
    */
   static final int[] TEMPLATE_PRIORITIES = {27, 31};
   /** The characters' height, above which the target's mark stands. */
   public static final int HEIGHT = 24;
   /** The tile of the three steps of the hit's effect (path 0), rising over the one struck. */
   public static final int HIT_TILE = 1493;
   /** The hit points every character has when play opens. */
   public static final int HIT_POINTS = 5;

   private final ServerSocket server;
   private final Map<String, String> passwords = new HashMap<>();
   private final Vector<Client> clients = new Vector<>();
   private int nextId = 1;

   public GameEServer(int port) throws IOException {
      this.server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
   }

   public int getPort() {
      return this.server.getLocalPort();
   }

   /** Accepts connections on a thread of its own until close. */
   public void start() {
      Thread accepting = new Thread(() -> {
         while (!this.server.isClosed()) {
            try {
               Client client = new Client(this.server.accept());
               this.clients.add(client);
               Thread reading = new Thread(client::run);
               reading.setDaemon(true);
               reading.start();
            } catch (IOException e) {
               return;
            }
         }
      });
      accepting.setDaemon(true);
      accepting.start();
   }

   public void close() throws IOException {
      this.server.close();
      for (Client client : new Vector<>(this.clients)) {
         client.close();
      }
   }

   public static void main(String[] args) throws Exception {
      GameEServer server = new GameEServer(args.length > 0 ? Integer.parseInt(args[0]) : 7004);
      server.start();
      System.out.println("game e stand-in server on 127.0.0.1:" + server.getPort());
      Thread.currentThread().join();
   }

   interface Body {
      void write(DataOutputStream out) throws IOException;
   }

   private final class Client {
      private final Socket socket;
      private final DataOutputStream out;
      private String account;
      private boolean playing;
      private int level = 1;
      private int score;
      private int experience;
      private int id;
      private int x = 100;
      private int y = 100;
      private final int[] items = ITEM_COUNTS.clone();
      private final int[] otherHitPoints = {HIT_POINTS, HIT_POINTS};
      /** The step of the trade the guard opens as play opens (-1: none open). */
      private int trade = -1;

      Client(Socket socket) throws IOException {
         this.socket = socket;
         this.out = new DataOutputStream(socket.getOutputStream());
      }

      void run() {
         try (DataInputStream in = new DataInputStream(this.socket.getInputStream())) {
            while (true) {
               byte type = in.readByte();
               int length;
               if (type == LONG_FRAME) {
                  type = in.readByte();
                  length = in.readInt();
               } else {
                  length = in.readUnsignedShort();
               }
               byte[] payload = new byte[length];
               in.readFully(payload);
               System.out.println("game e stand-in: " + this.account + " frame " + type + " " + Arrays.toString(payload));
               this.frame(type, new DataInputStream(new ByteArrayInputStream(payload)));
            }
         } catch (IOException e) {
            GameEServer.this.clients.remove(this);
         }
      }

      void close() {
         try {
            this.socket.close();
         } catch (IOException ignored) {
         }
      }

      private void frame(byte type, DataInputStream in) throws IOException {
         switch (type) {
            case HELLO:
               return;
            case QUERY: {
               String key = in.readUTF();
               String fallback = in.readUTF();
               if (key.equals(TABLES_KEY)) {
                  this.tables();
                  return;
               }
               this.send(VALUE, w -> {
                  w.writeUTF(key);
                  w.writeUTF(fallback);
               });
               return;
            }
            case CONTAINER:
               switch (in.readByte()) {
                  case LOGIN:
                     this.signIn(in.readUTF(), in.readUTF(), false);
                     return;
                  case HANDSHAKE:
                     return;
                  default:
                     this.action();
                     return;
               }
            case CONTAINER3:
               if (in.readByte() == TILE_REQUEST) {
                  this.tile(in.readInt());
               } else {
                  this.action();
               }
               return;
            case CONTAINER2: {
               byte sub = in.readByte();
               this.answer(sub == OPTION || sub == MODE);
               return;
            }
            case REGISTER:
               this.signIn(in.readUTF(), in.readUTF(), true);
               return;
            case TEXT:
               in.readShort();
               this.chat(in.readUTF(), null);
               return;
            case TEXT_TO: {
               in.readShort();
               String text = in.readUTF();
               String target = in.readUTF();
               this.chat(text, target.isEmpty() ? null : target); // no target: everyone
               return;
            }
            case CHOICE:
               if (in.readInt() == 1 && this.account != null && !this.playing) {
                  this.send(LEAVE, w -> { });
                  return;
               }
               this.answer(true);
               return;
            case INDEX:
               this.answer(true);
               return;
            case RECOVER: {
               String name = in.readUTF();
               boolean known;
               synchronized (GameEServer.this.passwords) {
                  known = GameEServer.this.passwords.containsKey(name);
               }
               this.send(known ? NOTICE : REFUSED, w -> w.writeUTF(known ? "sent to " + name : "unknown name"));
               return;
            }
            case ATTACK: {
               in.readByte();
               for (int n = in.readUnsignedByte(); n > 0; --n) {
                  this.strike(in.readInt());
               }
               this.action();
               return;
            }
            case POSITION:
               this.move(in.readShort(), in.readShort());
               return;
            case OFFER:
               if (this.trade == 0) {
                  this.trade(1);
               }
               return;
            case CONFIRM:
               if (this.trade == 1) {
                  this.items[TRADED] += 1;
                  this.items();
                  this.trade(-1);
               }
               return;
            case COMBINE:
               if (in.readByte() == 1) {
                  in.readUnsignedByte(); // the item raised
                  while (in.available() > 0) {
                     int slot = in.readUnsignedByte() - 1;
                     if (slot >= 0 && slot < this.items.length) {
                        this.items[slot] = 0;
                     }
                  }
                  this.items();
               }
               return;
            case USE_ITEMS:
            case USE_ITEM:
               while (in.available() > 0) {
                  int slot = in.readUnsignedByte() - 1;
                  if (slot >= 0 && slot < this.items.length && this.items[slot] > 0) {
                     this.items[slot] -= 1;
                  }
               }
               this.items();
               this.action();
               return;
            default:
               this.action();
               return;
         }
      }

      /** A dialog answered: the first answer after a sign-in opens play, others are actions. */
      private void answer(boolean dialog) throws IOException {
         if (dialog && this.account != null && !this.playing) {
            this.play();
            return;
         }
         this.action();
      }

      private void signIn(String name, String password, boolean register) throws IOException {
         Map<String, String> accounts = GameEServer.this.passwords;
         boolean accepted;
         synchronized (accounts) {
            String known = accounts.get(name);
            accepted = register ? known == null : known == null || known.equals(password);
            if (accepted && known == null) {
               accounts.put(name, password);
            }
         }
         if (!accepted) {
            this.send(REFUSED, w -> w.writeUTF(register ? "name taken" : "wrong password"));
            return;
         }
         this.account = name;
         this.playing = false;
         this.send(WELCOME, w -> {
            w.writeUTF(name);
            w.writeInt(this.level);
            w.writeInt(this.score);
            w.writeInt(this.experience);
         });
         // The experience each level takes (a level every ten thousand): levels 0 to 100.
         this.send(LEVELS, w -> {
            w.writeByte(101);
            for (int i = 0; i <= 100; ++i) {
               w.writeInt(10000);
            }
         });
         this.send(DIALOG, w -> {
            w.writeUTF("welcome " + name);
            w.writeByte(2);
            w.writeUTF("play");
            w.writeUTF("later");
         });
      }

      private void play() throws IOException {
         this.playing = true;
         this.send(TARGET, w -> {
            w.writeUTF("target");
            w.writeInt(1001);
         });
         synchronized (GameEServer.this) {
            this.id = GameEServer.this.nextId++;
         }
         this.send(TEMPLATES, w -> {
            w.writeByte(TEMPLATE_PRIORITIES.length);
            for (int priority : TEMPLATE_PRIORITIES) {
               w.writeByte(priority);
            }
         });
         this.send(PATHS, w -> {
            w.writeByte(1);
            w.writeByte(3);
            for (int step = 1; step <= 3; ++step) {
               w.writeShort(0);
               w.writeShort(-4 * step);
               w.writeShort(HIT_TILE);
            }
         });
         this.character(this.id, this.account, this.x, this.y, PLAYER_FIGURE, HIT_POINTS, 0);
         for (int i = 0; i < OTHER_IDS.length; ++i) {
            this.other(i);
         }
         this.send(PLACE, w -> {
            w.writeInt(MAP);
            w.writeInt(0);
         });
         this.items();
         this.stats();
         this.trade(0);
      }

      /**
       * The guard's trade with the player, at its step (0 opened with its item offered, 1 the
       * player's offer taken, -1 closed): TRADE (open, step).
       */
      private void trade(int step) throws IOException {
         this.trade = step;
         this.send(TRADE, w -> {
            w.writeBoolean(step >= 0);
            w.writeInt(step);
         });
      }

      /** The languages (ids 0 and 1): each with its name, both names as its parts, and data. */
      private void tables() throws IOException {
         this.send(TABLES, w -> {
            w.writeByte(LANGUAGES.length);
            for (int i = 0; i < LANGUAGES.length; ++i) {
               w.writeByte(i);
               w.writeUTF(LANGUAGES[i]);
               w.writeByte(LANGUAGES.length);
               for (String name : LANGUAGES) {
                  w.writeUTF(name);
               }
               w.writeUTF(LANGUAGES[i]);
            }
         });
      }

      /**
       * The bag of BAG_SLOTS slots: slot i + 1 holds kind i + 1 (until it is used up), with its
       * type, count and name; slot 0 and the rest are free (kind 0).
       */
      private void items() throws IOException {
         this.send(ITEMS, w -> {
            w.writeByte(BAG_SLOTS);
            for (int slot = 0; slot < BAG_SLOTS; ++slot) {
               boolean held = slot >= 1 && slot <= this.items.length && this.items[slot - 1] > 0;
               w.writeInt(held ? slot : 0);
               w.writeInt(held ? ITEM_TYPES[slot - 1] : 0);
               w.writeShort(held ? this.items[slot - 1] : 0);
               w.writeUTF(held ? ITEM_NAMES[slot - 1] : "");
            }
         });
      }

      private void action() throws IOException {
         if (!this.playing) {
            return;
         }
         this.score += 100;
         this.experience += 1000;
         this.level = 1 + this.experience / 10000;
         this.stats();
      }

      private void stats() throws IOException {
         this.send(STATS, w -> {
            w.writeInt(this.level);
            w.writeInt(this.score);
            w.writeInt(this.experience);
         });
      }

      private void character(int id, String name, int x, int y, int figure, int hitPoints, int template) throws IOException {
         this.send(CHARACTER, w -> {
            w.writeInt(id);
            w.writeUTF(name);
            w.writeInt(x);
            w.writeInt(y);
            w.writeByte(figure);
            w.writeByte(hitPoints);
            w.writeByte(template);
            w.writeByte(HEIGHT);
         });
      }

      private void other(int i) throws IOException {
         this.character(OTHER_IDS[i], OTHER_NAMES[i], OTHER_PLACES[i][0], OTHER_PLACES[i][1], 0, this.otherHitPoints[i], i);
      }

      /**
       * One of the two others struck: a point less while it has one, its state sent, and the
       * missile from the player to it (kind 1; its hit plays path 0 twice).
       */
      private void strike(int id) throws IOException {
         for (int i = 0; i < OTHER_IDS.length; ++i) {
            if (OTHER_IDS[i] == id && this.otherHitPoints[i] > 0) {
               this.otherHitPoints[i] -= 1;
               this.other(i);
               this.send(EFFECT, w -> {
                  w.writeInt(this.id);
                  w.writeInt(id);
                  w.writeShort(1);
                  w.writeByte(0);
                  w.writeByte(2);
               });
            }
         }
      }

      /** A tile asked for: a plain square (one grey per index) as a PNG. */
      private void tile(int index) throws IOException {
         BufferedImage square = new BufferedImage(16, 24, BufferedImage.TYPE_INT_RGB);
         int grey = 0x60 + index * 0x30 & 0xff;
         for (int y = 0; y < square.getHeight(); ++y) {
            for (int x = 0; x < square.getWidth(); ++x) {
               square.setRGB(x, y, grey << 16 | grey << 8 | grey);
            }
         }
         ByteArrayOutputStream png = new ByteArrayOutputStream();
         ImageIO.write(square, "png", png);
         this.send(TILE, w -> {
            w.writeInt(index);
            w.writeInt(png.size());
            png.writeTo(w);
         });
      }

      /** The player's character moves: every client in play is told its new place. */
      private void move(int x, int y) throws IOException {
         if (!this.playing) {
            return;
         }
         this.x = x;
         this.y = y;
         for (Client client : new Vector<>(GameEServer.this.clients)) {
            if (client.playing) {
               client.character(this.id, this.account, x, y, PLAYER_FIGURE, HIT_POINTS, 0);
            }
         }
      }

      private void chat(String text, String target) throws IOException {
         if (!this.playing) {
            return;
         }
         String from = this.account;
         for (Client client : new Vector<>(GameEServer.this.clients)) {
            if (client.playing && (target == null || target.equals(client.account) || client == this)) {
               client.send(CHAT, w -> {
                  w.writeUTF(from);
                  w.writeUTF(text);
               });
            }
         }
      }

      void send(byte type, Body body) throws IOException {
         ByteArrayOutputStream bytes = new ByteArrayOutputStream();
         body.write(new DataOutputStream(bytes));
         synchronized (this.out) {
            this.out.writeByte(type);
            this.out.writeShort(bytes.size());
            bytes.writeTo(this.out);
            this.out.flush();
         }
      }
   }
}
