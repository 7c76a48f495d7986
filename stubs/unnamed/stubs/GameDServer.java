package unnamed.stubs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * A stand-in for game d's server (the real one is not rebuilt): it accepts game d's connection on
 * a port of this machine (7003 unless a port is given) and reads the client's packets as its
 * Channel writes them, and writes its answers as the client's PacketReader reads them (type byte,
 * payload size as an unsigned short, payload; -32, type, int size for 64 KB or more; no key table
 * is sent, so nothing is encoded). The types and layouts are PacketSender's.
 * It answers what the client's jobs need: login (the first login of a name makes its account; a
 * wrong password is refused) and registration (the form's or the seven-field one's; a taken name is refused), then the
 * look tables the character screens and figures draw from (placeholders, with the map sprites' frames and a level table) and the server list; a tile image
 * asked for (a blank PNG); the chosen server's characters; a picked or created character enters
 * the world (the player and three others, map sprites each showing a frame) and gets a dialog, whose answer comes back as a chat
 * line; a travel from the world map (sendFlag: the place picked) brings that world again, the player at the place's
 * spot and the place in the world message (one the player is on takes none), logged; moves (passed on to every client in the world), chat (the dialog's line or the chat
 * packet, passed on to every client), leaving the world (the characters again) and its two language packs;
 * the login form's recovery of a name (logged): a dialog for a known account, a refusal for another.
 * The world also holds two creatures (one of each kind, in state 2: to be hunted); a kind's frames asked for
 * (Channel.requestFrames) come back blank, as the tiles do. A creature picked right after a
 * skill (sendSkillId, then sendNpcId: the hunt's strike, BaseState) is hit, and falls (leaves the
 * world's creatures, sent again) after its second hit; an item used from its bag place
 * (sendCheckedByte) is one less and calls the kind last felled back to its place. The bag script's sends (a value,
 * then each bag place holding an item) are logged.
 * Acting in the world: a figure picked (sendNpcId) answers its menu (the four figure actions of
 * ActionController2, each labelled with its code: 88812 strikes it, a hit of 1 (it falls, state 15,
 * after its second), 88840 changes its state (to 1), 88841 has it give the player an item (bag
 * slot 0, item 1, one more each time; the bag has 20 places), 88822 talks to it: its answer is a chat line under its id,
 * the row's number as the text); an item used (sendItems) is one less in the bag.
 * The hello the client's connect task (LoaderTask) writes first, an empty -27, is read and needs no answer.
 * Its answers' types are listed at the top of the client's Registry. The texts it sends are
 * placeholders (numbers), no words. Nothing is stored on disk.
 *
 * Start: java -cp target/classes unnamed.stubs.GameDServer [port]
 */
public final class GameDServer {
   // Client packets: type (and the sub-id after it for the first two), as PacketSender sends them.
   static final int ACCOUNT = -30, CHARACTER = -28, MOVE_REQUEST = 1, DIALOG_ANSWER = 44, CHAT_LINE = 59, FORM = 123;
   /**
    * The packets of PacketSender.createBuffer (this type, then a sub-id): of them the login form's
    * recovery (sendText2: the account's name); the command its answer's OK closes with.
    */
   static final int REQUEST = -29, RECOVER = -122, CLOSE_COMMAND = 8882;
   static final int LOGIN = 200, REGISTER = 201, SAY = 202, ENTRY_REQUEST = 211, LANGUAGE_REQUEST = 212, FRAMES_REQUEST = 213;
   static final int PICK = -126, CREATE = -125, LEAVE = -112;
   // Acting on a figure: the pick (sendNpcId, an ACCOUNT sub-id) and the menu's sends (88812
   // sendIntWithType, 88840 sendModeValue (ACCOUNT sub-id), 88841 sendIntValue4), and an item used (sendItems).
   static final int FIGURE_PICK = 166, FIGURE_STATE = 207, STRIKE = 66, GIFT = 106, USE_ITEMS = 20, TALK = 29;
   /** The bag script's sends (ReconnectTask): a value (sendByteValue), then each bag place holding an item (sendByteMessage); logged. */
   static final int BAG_VALUE = 17, BAG_PLACE = 16;
   /** The hunt's sends: the skill before a strike (sendSkillId, an ACCOUNT sub-id) and an item used by its bag place (sendCheckedByte). */
   static final int SKILL = 154, USE_ITEM = 11;
   /**
    * A travel (sendFlag, an ACCOUNT sub-id: the world map's place picked twice or its go key): the
    * world again at that place, the player at its own spot (ENTRY_STEP apart, four spots inside the view).
    */
   static final int TRAVEL = 151, ENTRY_STEP = 60;
   /** The bag's places (the last one sent empty at the world's entry), a creature's state while it can be hunted. */
   static final int BAG_PLACES = 20, HUNTED = 2;
   /** The experience the one level of its level table takes (the status box of a running script counts by it). */
   static final int LEVEL_EXPERIENCE = 100;
   /** The connect task's hello (LoaderTask, an empty packet of this type): nothing to answer. */
   static final int HELLO = -27;
   // Answers (Registry's types).
   static final byte LOGIN_OK = 1, REFUSED = 2, SERVERS = 3, CHARACTERS = 4, WORLD = 5, MOVE = 6, DIALOG = 7, CHAT = 8,
         LANGUAGE = 9, LOOKS = 10, TILE = 11, MENU = 12, HIT = 13, STATE = 14, ITEM = 15, CREATURES = 16, FRAME_SET = 17;
   /** The world's creatures: their kinds (one each); a kind's frames are asked for once, and are blank. */
   static final int CREATURE_KINDS = 2, CREATURE_FRAMES = 2;
   /** The figure actions a picked figure's menu offers (ActionController2's codes). */
   static final int[] FIGURE_ACTIONS = {88812, 88840, 88841, 88822};
   /** A figure's hits before it falls, and the state it then takes (Sprite draws none in it). */
   static final int FIGURE_HEALTH = 2, FALLEN = 15;
   /** A tile image asked by id (PacketSender.sendLevel: CHARACTER, sub-id -115): the answer is a blank 1x1 PNG. */
   static final int TILE_REQUEST = -115;
   private static final byte[] BLANK_PNG = {
      (byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13, 'I', 'H', 'D', 'R', 0, 0, 0, 1, 0, 0, 0, 1, 8, 6, 0, 0, 0,
      0x1f, 0x15, (byte) 0xc4, (byte) 0x89, 0, 0, 0, 13, 'I', 'D', 'A', 'T', 0x78, (byte) 0x9c, 0x63, 0, 1, 0, 0, 5, 0, 1,
      0x0d, 0x0a, 0x2d, (byte) 0xb4, 0, 0, 0, 0, 'I', 'E', 'N', 'D', (byte) 0xae, 0x42, 0x60, (byte) 0x82};
   /** The look tables sent at login: tiles (GameScreen's look ids go up to 28) and slot tables, 8 slots each. */
   static final int TILE_TABLES = 32, SLOT_TABLES = 4;
   /** The map sprites' frames sent with the look tables; each other in the world shows one. */
   static final int FRAMES = 3;
   /** The framing's type for a message of 64 KB or more: the real type and an int size follow. */
   static final byte LONG_MESSAGE = -32;
   /** The language packs it offers, by locale (the client's Languages lists the same two). */
   static final String[] LANGUAGE_PACKS = {"pack0", "pack1"};
   /** The client's command that answers a dialog with its value (ActionController2 sends it back). */
   static final int DIALOG_COMMAND = 8887;

   private final ServerSocket server;
   private final Map<String, String> passwords = new HashMap<>();
   private final Map<String, Vector<String>> characters = new HashMap<>();
   private final Vector<Client> clients = new Vector<>();
   private int nextId = 1;

   public GameDServer(int port) throws IOException {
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

   /** Ends every client's connection (the server stays up): a lost connection for the clients. */
   public void dropClients() {
      for (Client client : new Vector<>(this.clients)) {
         client.close();
      }
   }

   public void close() throws IOException {
      this.server.close();
      this.dropClients();
   }

   public static void main(String[] args) throws Exception {
      GameDServer server = new GameDServer(args.length > 0 ? Integer.parseInt(args[0]) : 7003);
      server.start();
      System.out.println("game d stand-in server on 127.0.0.1:" + server.getPort());
      Thread.currentThread().join();
   }

   private final class Client {
      private final Socket socket;
      private final DataOutputStream out;
      private String account;
      private int playerId;
      private String player;
      private int x;
      private int y;
      /** The others' health in this client's world, by id. */
      private final Map<Integer, Integer> figures = new HashMap<>();
      /** The quantity of the one item the figures give (item 1, bag slot 0). */
      private int items;
      /** The figure last picked (the one a talk goes to). */
      private int picked;
      /** The creatures in this client's world by id: kind, x, y, hits left; the kind last felled. */
      private final Map<Integer, int[]> creatures = new java.util.TreeMap<>();
      private int felled;
      /** The world map's place the player is on (0 at the world's entry). */
      private int place;
      /** A skill was sent: the next creature picked is struck. */
      private boolean skill;

      Client(Socket socket) throws IOException {
         this.socket = socket;
         this.out = new DataOutputStream(socket.getOutputStream());
      }

      void run() {
         try (DataInputStream in = new DataInputStream(this.socket.getInputStream())) {
            while (true) {
               byte type = in.readByte();
               int size;
               if (type == LONG_MESSAGE) {
                  type = in.readByte();
                  size = in.readInt();
               } else {
                  size = in.readUnsignedShort();
               }
               byte[] payload = new byte[size];
               in.readFully(payload);
               this.packet(type, new DataInputStream(new ByteArrayInputStream(payload)));
            }
         } catch (IOException e) {
            GameDServer.this.clients.remove(this);
         }
      }

      void close() {
         try {
            this.socket.close();
         } catch (IOException ignored) {
         }
      }

      private void packet(byte type, DataInputStream in) throws IOException {
         switch (type) {
            case ACCOUNT:
               switch (in.readUnsignedByte()) {
                  case LOGIN:
                     this.login(in.readUTF(), in.readUTF(), false);
                     break;
                  case REGISTER:
                     this.login(in.readUTF(), in.readUTF(), true);
                     break;
                  case SAY:
                     in.readShort();
                     this.chat(in.readUTF());
                     break;
                  case ENTRY_REQUEST:
                     this.characters();
                     break;
                  case SKILL:
                     in.readInt();
                     this.skill = true;
                     break;
                  case FIGURE_PICK: {
                     int id = in.readInt();
                     int[] creature = this.creatures.get(id);
                     if (this.skill && creature != null) {
                        this.skill = false;
                        System.out.println("game d stand-in: creature " + id + " struck");
                        if (--creature[3] == 0) {
                           this.creatures.remove(id);
                           this.felled = creature[0];
                        }
                        this.creatures();
                     } else if (this.figures.getOrDefault(id, 0) > 0) {
                        this.picked = id;
                        this.send(MENU, o -> {
                           o.writeInt(id);
                           o.writeInt(FIGURE_ACTIONS.length);
                           for (int code : FIGURE_ACTIONS) {
                              o.writeUTF(String.valueOf(code));
                              o.writeInt(code);
                           }
                        });
                     }
                     break;
                  }
                  case FRAMES_REQUEST: {
                     int kind = in.readInt();
                     System.out.println("game d stand-in: the frames of creature kind " + kind + " asked for");
                     this.send(FRAME_SET, o -> {
                        o.writeInt(kind);
                        o.writeInt(CREATURE_FRAMES);
                        for (int i = 0; i < CREATURE_FRAMES; ++i) {
                           o.writeInt(BLANK_PNG.length);
                           o.write(BLANK_PNG);
                        }
                     });
                     break;
                  }
                  case FIGURE_STATE:
                     this.state(in.readInt(), 1);
                     break;
                  case TRAVEL: {
                     // A place the player is on takes no travel.
                     int place = in.readInt();
                     if (this.player != null && place != this.place) {
                        System.out.println("game d stand-in: player " + this.playerId + " travels to place " + place);
                        this.place = place;
                        this.world();
                     }
                     break;
                  }
                  case LANGUAGE_REQUEST: {
                     // One of its packs (its lines the pack's number and the line's), asked by locale.
                     String locale = in.readUTF();
                     int pack = java.util.Arrays.asList(LANGUAGE_PACKS).indexOf(locale);
                     if (pack >= 0) {
                        this.send(LANGUAGE, o -> {
                           o.writeUTF(locale);
                           o.writeUTF(pack + ".0\n" + pack + ".1\n" + pack + ".2");
                        });
                     }
                     break;
                  }
                  default:
                     break;
               }
               break;
            case REQUEST: {
               if (in.readByte() != RECOVER) {
                  break;
               }
               // A known account is answered with a dialog that its OK closes, another is refused.
               String name = in.readUTF();
               boolean known;
               synchronized (GameDServer.this) {
                  known = GameDServer.this.passwords.containsKey(name);
               }
               System.out.println("game d stand-in: recovery asked for " + name + (known ? "" : ", no such account"));
               if (known) {
                  this.send(DIALOG, o -> {
                     o.writeUTF(String.valueOf(DIALOG));
                     o.writeInt(CLOSE_COMMAND);
                     o.writeInt(0);
                  });
               } else {
                  this.send(REFUSED, o -> o.writeUTF(String.valueOf(REFUSED)));
               }
               break;
            }
            case HELLO:
               break;
            case FORM:
               this.login(in.readUTF(), in.readUTF(), true);
               break;
            case CHARACTER: {
               byte sub = in.readByte();
               if (sub == TILE_REQUEST) {
                  int id = in.readInt();
                  this.send(TILE, o -> {
                     o.writeInt(id);
                     o.writeInt(BLANK_PNG.length);
                     o.write(BLANK_PNG);
                  });
                  break;
               }
               if (this.account == null) {
                  break;
               }
               if (sub == LEAVE) {
                  // Leaving the world (PacketSender.sendDisconnect): back to the account's characters.
                  this.player = null;
                  this.characters();
                  break;
               }
               String name = in.readUTF();
               if (sub == CREATE) {
                  Vector<String> list = GameDServer.this.characters.get(this.account);
                  if (!list.contains(name)) {
                     list.add(name);
                  }
                  this.enterWorld(name);
               } else if (sub == PICK && GameDServer.this.characters.get(this.account).contains(name)) {
                  this.enterWorld(name);
               }
               break;
            }
            case MOVE_REQUEST: {
               this.x = in.readShort();
               this.y = in.readShort();
               for (Client client : new Vector<>(GameDServer.this.clients)) {
                  if (client.player != null) {
                     client.send(MOVE, o -> {
                        o.writeInt(this.playerId);
                        o.writeShort(this.x);
                        o.writeShort(this.y);
                     });
                  }
               }
               break;
            }
            case CHAT_LINE:
               this.chat(in.readUTF());
               break;
            case STRIKE: {
               int id = in.readInt();
               int health = this.figures.getOrDefault(id, 0);
               if (health > 0) {
                  this.figures.put(id, health - 1);
                  this.send(HIT, o -> {
                     o.writeInt(id);
                     o.writeInt(1);
                  });
                  if (health == 1) {
                     this.state(id, FALLEN);
                  }
               }
               break;
            }
            case GIFT:
               if (this.figures.getOrDefault(in.readInt(), 0) > 0) {
                  this.items++;
                  this.item();
               }
               break;
            case TALK: {
               // sendFourBytes: the kind (0, a talk), the figure's frame entry, the menu row, a spare.
               byte kind = in.readByte();
               in.readByte();
               int row = in.readByte();
               if (kind == 0 && this.picked != 0) {
                  this.send(CHAT, o -> {
                     o.writeUTF(String.valueOf(this.picked));
                     o.writeUTF(String.valueOf(row));
                  });
               }
               break;
            }
            case USE_ITEM:
               if (in.readByte() == 0 && this.items > 0) {
                  System.out.println("game d stand-in: an item used, creature kind " + this.felled + " called");
                  this.items--;
                  this.item();
                  this.creature(this.felled);
                  this.creatures();
               }
               break;
            case BAG_VALUE:
               System.out.println("game d stand-in: the bag script's value " + in.readByte());
               break;
            case BAG_PLACE:
               System.out.println("game d stand-in: the bag script's place " + in.readByte());
               break;
            case USE_ITEMS:
               while (in.available() > 0) {
                  if (in.readByte() == 0 && this.items > 0) {
                     this.items--;
                     this.item();
                  }
               }
               break;
            case DIALOG_ANSWER: {
               int value = in.readInt();
               this.send(CHAT, o -> {
                  o.writeUTF("0");
                  o.writeUTF(String.valueOf(value));
               });
               break;
            }
            default:
               break;
         }
      }

      /** A figure of this client's world takes a new state. */
      private void state(int id, int state) throws IOException {
         this.send(STATE, o -> {
            o.writeInt(id);
            o.writeInt(state);
         });
      }

      /** The bag's item (slot 0, item 1) with its quantity now. */
      private void item() throws IOException {
         this.send(ITEM, o -> {
            o.writeByte(0);
            o.writeByte(1);
            o.writeInt(this.items);
         });
      }

      /** A creature of the kind at its kind's place, with its hits. */
      private void creature(int kind) {
         this.creatures.put(2000 + kind, new int[] {kind, 40 + 20 * kind, 140, FIGURE_HEALTH});
      }

      /** The world's creatures as they are now. */
      private void creatures() throws IOException {
         this.send(CREATURES, o -> {
            o.writeInt(this.creatures.size());
            for (Map.Entry<Integer, int[]> creature : this.creatures.entrySet()) {
               o.writeShort(creature.getKey());
               o.writeInt(creature.getValue()[0]);
               o.writeShort(creature.getValue()[1]);
               o.writeShort(creature.getValue()[2]);
               o.writeInt(HUNTED);
            }
         });
      }

      /** A chat line goes to every client, under the speaker's character (or account) name. */
      private void chat(String text) throws IOException {
         String from = this.player != null ? this.player : this.account;
         for (Client client : new Vector<>(GameDServer.this.clients)) {
            client.send(CHAT, o -> {
               o.writeUTF(from == null ? "" : from);
               o.writeUTF(text);
            });
         }
      }

      private void login(String name, String password, boolean register) throws IOException {
         synchronized (GameDServer.this) {
            String known = GameDServer.this.passwords.get(name);
            // A wrong password is refused, and so is a registration of a taken name.
            if (known != null && (register || !known.equals(password))) {
               this.send(REFUSED, o -> o.writeUTF(String.valueOf(REFUSED)));
               return;
            }
            if (known == null) {
               GameDServer.this.passwords.put(name, password);
               GameDServer.this.characters.put(name, new Vector<>());
            }
            this.account = name;
            this.playerId = GameDServer.this.nextId++;
         }
         this.send(LOGIN_OK, o -> o.writeInt(this.playerId));
         this.send(LOOKS, o -> {
            looks(o, TILE_TABLES);
            looks(o, SLOT_TABLES);
            // The map sprites' frames (Sprite.frameTable2): a placeholder name, kind 0, layers from slot tables 1, 2, 3.
            o.writeInt(FRAMES);
            for (int i = 0; i < FRAMES; ++i) {
               o.writeUTF(String.valueOf(i));
               o.writeInt(0);
               o.writeInt(1);
               o.writeInt(2);
               o.writeInt(3);
            }
            // The level table (Registry.rates, the experience each level takes): one level.
            o.writeInt(1);
            o.writeInt(LEVEL_EXPERIENCE);
         });
         this.send(SERVERS, o -> {
            o.writeInt(2);
            for (int i = 1; i <= 2; ++i) {
               o.writeUTF(String.valueOf(i));
               o.writeUTF(String.valueOf(i));
               o.writeInt(i - 1);
            }
         });
      }

      /** Placeholder look tables: kind 0 (8 slots), each slot at 0, 0 showing the table's own number as its tile. */
      private void looks(DataOutputStream o, int count) throws IOException {
         o.writeInt(count);
         for (int i = 0; i < count; ++i) {
            o.writeByte(0);
            for (int slot = 0; slot < 8; ++slot) {
               o.writeByte(0);
               o.writeByte(0);
               o.writeShort(i);
            }
         }
      }

      private void characters() throws IOException {
         if (this.account == null) {
            return;
         }
         Vector<String> list = GameDServer.this.characters.get(this.account);
         this.send(CHARACTERS, o -> {
            o.writeInt(list.size());
            for (String name : list) {
               o.writeUTF(name);
               o.writeInt(1);
               o.writeUTF("1");
            }
         });
      }

      private void enterWorld(String name) throws IOException {
         this.player = name;
         this.place = 0;
         this.world();
         this.send(DIALOG, o -> {
            o.writeUTF(String.valueOf(DIALOG));
            o.writeInt(DIALOG_COMMAND);
            o.writeInt(1);
         });
      }

      /** The world of the player's place: the player at its spot, the others, the bag's last place, the creatures. */
      private void world() throws IOException {
         // The player and the others beside it stand in the middle of the view (a hit's number rises over a figure).
         this.x = 10 + ENTRY_STEP * (this.place % 4);
         this.y = 110;
         this.send(WORLD, o -> {
            o.writeInt(this.playerId);
            o.writeShort(this.x);
            o.writeShort(this.y);
            o.writeByte(this.place);
            o.writeInt(3);
            for (int i = 0; i < 3; ++i) {
               this.figures.put(1000 + i, FIGURE_HEALTH);
               o.writeInt(1000 + i);
               o.writeShort(this.x + 10 + 10 * i);
               o.writeShort(120);
               o.writeInt(i % FRAMES);
            }
         });
         this.send(ITEM, o -> {
            o.writeByte(BAG_PLACES - 1);
            o.writeByte(0);
            o.writeInt(0);
         });
         this.creatures.clear();
         for (int kind = 0; kind < CREATURE_KINDS; ++kind) {
            this.creature(kind);
         }
         this.creatures();
      }

      private void send(byte type, Body body) throws IOException {
         ByteArrayOutputStream bytes = new ByteArrayOutputStream();
         body.write(new DataOutputStream(bytes));
         synchronized (this.out) {
            if (bytes.size() > 0xFFFF) {
               this.out.writeByte(LONG_MESSAGE);
               this.out.writeByte(type);
               this.out.writeInt(bytes.size());
            } else {
               this.out.writeByte(type);
               this.out.writeShort(bytes.size());
            }
            bytes.writeTo(this.out);
            this.out.flush();
         }
      }
   }

   private interface Body {
      void write(DataOutputStream out) throws IOException;
   }
}
