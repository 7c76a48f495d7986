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
 * A stand-in for game a's server (the real one is not rebuilt): it accepts game a's connection on
 * a port of this machine (7000 unless a port is given), reads its messages as Client2 writes them
 * (type byte, unsigned short size, payload; first the connect task's hello, -27 with no payload,
 * which needs no answer; then PacketSender3's types: 1 sign-up, 2 and 3 sign-in, 37
 * password recovery, 5 a step, 34 chat, 41 leave, 40 heartbeat, 20 a tile by id, 43 an image by
 * id, 25 a sprite animation by id, 26 a sprite image by id, 14 an entity selected, 22, 24 and 23
 * acts on an entity) and answers what the client's jobs
 * need, in the messages Client2 reads: the first sign-in of a name makes its account and a wrong
 * password is refused (2), a sign-up of a taken name is refused; an accepted sign-in sends the key
 * table (7, the one server of this machine), then enters the world (1: name, id, place; each
 * sign-in starts the player afresh at 5, 5 on map 0, with no score, experience or entry) with three
 * others standing about (4) and every other player in the world (4, and the player to them); a
 * step moves the player and tells everyone (4), chat goes to everyone in the world (6), recovery
 * answers a notice naming the account (3), leaving answers 8 and tells the others (5), a tile or an
 * image asked by id gets a blank placeholder (9, 10, 12: a 1x1 PNG), a sprite animation asked by
 * id a blank one (11: no frames, no sequences, an empty frame order, empty blocks, the form
 * SpriteAnimation parses). Selecting an entity (14, its id) answers its menu (13: the id, then
 * three entries, each a label and the action id the client's router acts on with the entity:
 * 88812 talk, 88840 look, 88841 dismiss); the acts the client then sends (22, 24, 23: the
 * entity's code, its id here) are answered with a notice of what the entity says (3), a chat line
 * from it (6), and its leaving this player's view (5). The player's place (14: its map, and its
 * level, 30 for every player, its score and experience, and the experience each level takes)
 * follows the entry and every travel; the three others stand on map
 * 0. A travel (19, the map the client's route asks for) takes the player to that map: the others
 * of the map left go (5), and on any other map than 0 three creatures come about the player (4);
 * any act on a creature fells it (5) and adds 150 to the player's score and 50 to its experience
 * (14 again).
 * A request for a marked entry (7, three ints) gives the player one, if it has none, and sends it
 * (15: its kind, how far it is done and how far it goes, the item slot it is worked with, its
 * map: ENTRY); each use of that item slot (9, the slot) on the entry's map counts one done, until
 * the goal, and sends it again. Other types are skipped. Nothing is stored on disk; steps,
 * travels, felled creatures, entry requests and item uses are logged to the console.
 *
 * Start: java -cp target/classes unnamed.stubs.GameAServer [port]
 */
public final class GameAServer {
   static final byte ACCEPTED = 1, REFUSED = 2, NOTICE = 3, ENTITY = 4, GONE = 5, CHAT = 6, KEY_TABLE = 7, LEFT = 8;
   static final byte TILE = 9, IMAGE = 10, ANIMATION = 11, SPRITE_IMAGE = 12, MENU = 13, PLACE = 14, MARKED = 15;
   static final int SELECT = 14, TALK = 22, DISMISS = 23, LOOK = 24;
   static final int SIGN_UP = 1, SIGN_IN = 2, SIGN_IN_FORM = 3, STEP = 5, CHAT_LINE = 34, RECOVER = 37, LEAVE = 41;
   static final int ENTRY_REQUEST = 7, ITEM_USE = 9;
   static final int TRAVEL = 19, TILE_REQUEST = 20, IMAGE_REQUEST = 43, ANIMATION_REQUEST = 25, SPRITE_IMAGE_REQUEST = 26;
   /**
    * A blank animation as SpriteAnimation.parse reads it: 0 frame rectangles (byte), 0 sequences
    * (short), 0 frame order entries (byte), one skipped byte, three empty blocks (a 0 length each)
    * and the three block lengths.
    */
   /** The marked entry a request gives: its kind, goal, item slot and map. */
   public static final int ENTRY_KIND = 1, ENTRY_GOAL = 16, ENTRY_SLOT = 3, ENTRY_MAP = 4;
   private static final byte[] BLANK_ANIMATION = new byte[11];
   private static final byte[] BLANK_PNG = {
      (byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13, 'I', 'H', 'D', 'R', 0, 0, 0, 1, 0, 0, 0, 1, 8, 6, 0, 0, 0,
      0x1f, 0x15, (byte) 0xc4, (byte) 0x89, 0, 0, 0, 13, 'I', 'D', 'A', 'T', 0x78, (byte) 0x9c, 0x63, 0, 1, 0, 0, 5, 0, 1,
      0x0d, 0x0a, 0x2d, (byte) 0xb4, 0, 0, 0, 0, 'I', 'E', 'N', 'D', (byte) 0xae, 0x42, 0x60, (byte) 0x82};

   private final ServerSocket server;
   private final Map<String, String> passwords = new HashMap<>();
   private final Vector<Client> clients = new Vector<>();
   private int nextId = 1;

   public GameAServer(int port) throws IOException {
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
      GameAServer server = new GameAServer(args.length > 0 ? Integer.parseInt(args[0]) : 7000);
      server.start();
      System.out.println("game a stand-in server on 127.0.0.1:" + server.getPort());
      Thread.currentThread().join();
   }

   private synchronized int newId() {
      return this.nextId++;
   }

   /** One client's connection and its player (name, id, place) once in the world. */
   final class Client {
      private final Socket socket;
      private final DataOutputStream out;
      String name;
      int id;
      // The player's state, set anew by each sign-in (enter).
      int x;
      int y;
      int map;
      int level = 30;
      // What felling creatures has brought the player (a creature: 150 to its score, 50 experience).
      int score;
      int experience;
      // The creatures standing on this player's map (their ids), while it is not map 0.
      final Vector<Integer> creatures = new Vector<>();
      boolean inWorld;
      // How far the player's marked entry is done (-1: none given yet).
      int entryDone;

      Client(Socket socket) throws IOException {
         this.socket = socket;
         this.out = new DataOutputStream(socket.getOutputStream());
      }

      void run() {
         try (DataInputStream in = new DataInputStream(this.socket.getInputStream())) {
            while (true) {
               int type = in.readByte();
               byte[] data = new byte[in.readUnsignedShort()];
               in.readFully(data);
               this.handle(type, new DataInputStream(new ByteArrayInputStream(data)));
            }
         } catch (IOException e) {
            this.leave();
            GameAServer.this.clients.remove(this);
         }
      }

      void handle(int type, DataInputStream in) throws IOException {
         switch (type) {
            case SIGN_UP: {
               String name = in.readUTF();
               String password = in.readUTF();
               synchronized (GameAServer.this.passwords) {
                  if (GameAServer.this.passwords.containsKey(name)) {
                     this.send(REFUSED, new ByteArrayOutputStream());
                     return;
                  }
                  GameAServer.this.passwords.put(name, password);
               }
               this.enter(name);
               return;
            }
            case SIGN_IN:
            case SIGN_IN_FORM: {
               String name = in.readUTF();
               String password = in.readUTF();
               synchronized (GameAServer.this.passwords) {
                  String known = GameAServer.this.passwords.putIfAbsent(name, password);
                  if (known != null && !known.equals(password)) {
                     this.send(REFUSED, new ByteArrayOutputStream());
                     return;
                  }
               }
               this.enter(name);
               return;
            }
            case RECOVER: {
               String name = in.readUTF();
               if (!GameAServer.this.passwords.containsKey(name)) {
                  this.send(REFUSED, new ByteArrayOutputStream());
                  return;
               }
               ByteArrayOutputStream bytes = new ByteArrayOutputStream();
               new DataOutputStream(bytes).writeUTF(name);
               this.send(NOTICE, bytes);
               return;
            }
            case STEP:
               if (this.inWorld) {
                  this.x += Integer.signum(in.readInt());
                  this.y += Integer.signum(in.readInt());
                  System.out.println(this.name + ": step to " + this.x + "," + this.y);
                  this.toAll(ENTITY, this.entity(this.id, this.name, this.x, this.y));
               }
               return;
            case CHAT_LINE:
               if (this.inWorld) {
                  ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                  DataOutputStream data = new DataOutputStream(bytes);
                  data.writeUTF(this.name);
                  data.writeUTF(in.readUTF());
                  this.toAll(CHAT, bytes);
               }
               return;
            case TILE_REQUEST: {
               ByteArrayOutputStream bytes = new ByteArrayOutputStream();
               DataOutputStream data = new DataOutputStream(bytes);
               data.writeInt(in.readInt());
               data.write(BLANK_PNG);
               this.send(TILE, bytes);
               return;
            }
            case IMAGE_REQUEST: {
               ByteArrayOutputStream bytes = new ByteArrayOutputStream();
               DataOutputStream data = new DataOutputStream(bytes);
               data.writeShort(in.readInt());
               data.write(BLANK_PNG);
               this.send(IMAGE, bytes);
               return;
            }
            case ANIMATION_REQUEST:
            case SPRITE_IMAGE_REQUEST: {
               ByteArrayOutputStream bytes = new ByteArrayOutputStream();
               DataOutputStream data = new DataOutputStream(bytes);
               data.writeShort(in.readShort());
               data.write(type == ANIMATION_REQUEST ? BLANK_ANIMATION : BLANK_PNG);
               this.send(type == ANIMATION_REQUEST ? ANIMATION : SPRITE_IMAGE, bytes);
               return;
            }
            case SELECT: {
               int id = in.readInt();
               if (!this.inWorld || this.nameOf(id) == null) {
                  return;
               }
               ByteArrayOutputStream bytes = new ByteArrayOutputStream();
               DataOutputStream data = new DataOutputStream(bytes);
               data.writeInt(id);
               data.writeByte(3);
               data.writeUTF("Talk");
               data.writeInt(88812);
               data.writeUTF("Look");
               data.writeInt(88840);
               data.writeUTF("Dismiss");
               data.writeInt(88841);
               this.send(MENU, bytes);
               return;
            }
            case TRAVEL: {
               int map = in.readInt();
               System.out.println(this.name + ": travel to map " + map);
               if (this.inWorld && map >= 0 && map != this.map) {
                  for (int id : this.map == 0 ? new int[] {-1, -2, -3} : this.creatures.stream().mapToInt(Integer::intValue).toArray()) {
                     this.send(GONE, this.idOf(id));
                  }
                  this.map = map;
                  this.arrive();
               }
               return;
            }
            case TALK:
            case LOOK:
            case DISMISS: {
               int id = in.readInt();
               if (this.inWorld && this.creatures.remove(Integer.valueOf(id))) {
                  System.out.println(this.name + ": act on creature " + id + ", felled");
                  this.send(GONE, this.idOf(id));
                  this.score += 150;
                  this.experience += 50;
                  this.place();
                  return;
               }
               String name = this.nameOf(id);
               if (!this.inWorld || name == null) {
                  return;
               }
               ByteArrayOutputStream bytes = new ByteArrayOutputStream();
               DataOutputStream data = new DataOutputStream(bytes);
               if (type == TALK) {
                  data.writeUTF(name + ": hello, " + this.name);
                  this.send(NOTICE, bytes);
               } else if (type == LOOK) {
                  data.writeUTF(name);
                  data.writeUTF("here");
                  this.send(CHAT, bytes);
               } else {
                  data.writeInt(id);
                  this.send(GONE, bytes);
               }
               return;
            }
            case ENTRY_REQUEST:
               if (this.inWorld) {
                  System.out.println(this.name + ": entry asked (" + in.readInt() + ", " + in.readInt() + ", " + in.readInt() + ")");
                  this.entryDone = Math.max(this.entryDone, 0);
                  this.sendEntry();
               }
               return;
            case ITEM_USE: {
               int slot = in.readInt();
               if (this.inWorld && slot == ENTRY_SLOT && this.map == ENTRY_MAP && this.entryDone >= 0 && this.entryDone < ENTRY_GOAL) {
                  this.entryDone++;
                  System.out.println(this.name + ": item slot " + slot + " used on map " + this.map + ", entry " + this.entryDone + " of " + ENTRY_GOAL);
                  this.sendEntry();
               }
               return;
            }
            case LEAVE:
               this.leave();
               this.send(LEFT, new ByteArrayOutputStream());
               return;
            default:
               return;
         }
      }

      /**
       * The key table, the player in the world (at 5, 5 on map 0, with no score, experience or
       * marked entry), three others standing about, and the players.
       */
      void enter(String name) throws IOException {
         this.name = name;
         this.id = newId();
         this.x = 5;
         this.y = 5;
         this.map = 0;
         this.score = 0;
         this.experience = 0;
         this.entryDone = -1;
         ByteArrayOutputStream table = new ByteArrayOutputStream();
         new DataOutputStream(table).writeUTF("localhost;127.0.0.1;" + GameAServer.this.getPort() + ";0;0;0\n");
         this.send(KEY_TABLE, table);
         ByteArrayOutputStream accepted = new ByteArrayOutputStream();
         DataOutputStream data = new DataOutputStream(accepted);
         data.writeUTF(name);
         data.writeInt(this.id);
         data.writeInt(this.x);
         data.writeInt(this.y);
         this.send(ACCEPTED, accepted);
         this.arrive();
         for (Client other : new Vector<>(GameAServer.this.clients)) {
            if (other != this && other.inWorld) {
               this.send(ENTITY, this.entity(other.id, other.name, other.x, other.y));
               other.send(ENTITY, this.entity(this.id, name, this.x, this.y));
            }
         }
         this.inWorld = true;
      }

      /** The player's place, and who stands about it on its map: the three others, or creatures. */
      void arrive() throws IOException {
         this.place();
         this.creatures.clear();
         for (int i = 1; i <= 3; i++) {
            if (this.map == 0) {
               this.send(ENTITY, this.entity(-i, "npc" + i, this.x + 2 * i - 4, this.y - 2));
            } else {
               this.creatures.add(-10 - i);
               this.send(ENTITY, this.entity(-10 - i, "creature" + i, this.x + 4 * i - 8, this.y + 3));
            }
         }
      }

      /** The player's map, level, score and experience, and the experience each level takes (1000 a level). */
      void place() throws IOException {
         ByteArrayOutputStream place = new ByteArrayOutputStream();
         DataOutputStream data = new DataOutputStream(place);
         data.writeInt(this.map);
         data.writeInt(this.level);
         data.writeInt(this.score);
         data.writeInt(this.experience);
         data.writeShort(100);
         for (int i = 1; i <= 100; i++) {
            data.writeInt(1000 * i);
         }
         this.send(PLACE, place);
      }

      /** The player's marked entry: kind, done, goal, item slot, map. */
      void sendEntry() throws IOException {
         ByteArrayOutputStream bytes = new ByteArrayOutputStream();
         DataOutputStream data = new DataOutputStream(bytes);
         data.writeByte(ENTRY_KIND);
         data.writeInt(this.entryDone);
         data.writeInt(ENTRY_GOAL);
         data.writeInt(ENTRY_SLOT);
         data.writeInt(ENTRY_MAP);
         this.send(MARKED, bytes);
      }

      ByteArrayOutputStream idOf(int id) throws IOException {
         ByteArrayOutputStream bytes = new ByteArrayOutputStream();
         new DataOutputStream(bytes).writeInt(id);
         return bytes;
      }

      void leave() {
         if (!this.inWorld) {
            return;
         }
         this.inWorld = false;
         try {
            ByteArrayOutputStream gone = new ByteArrayOutputStream();
            new DataOutputStream(gone).writeInt(this.id);
            this.toAll(GONE, gone);
         } catch (IOException ignored) {
         }
      }

      /** The name of an entity in this player's world (the three others, or a player), or null. */
      String nameOf(int id) {
         if (id >= -3 && id <= -1 && this.map == 0) {
            return "npc" + -id;
         }
         for (Client other : new Vector<>(GameAServer.this.clients)) {
            if (other != this && other.inWorld && other.id == id) {
               return other.name;
            }
         }
         return null;
      }

      ByteArrayOutputStream entity(int id, String name, int x, int y) throws IOException {
         ByteArrayOutputStream bytes = new ByteArrayOutputStream();
         DataOutputStream data = new DataOutputStream(bytes);
         data.writeInt(id);
         data.writeUTF(name);
         data.writeInt(x);
         data.writeInt(y);
         return bytes;
      }

      void toAll(byte type, ByteArrayOutputStream payload) {
         for (Client other : new Vector<>(GameAServer.this.clients)) {
            if (other.inWorld || other == this) {
               try {
                  other.send(type, payload);
               } catch (IOException ignored) {
               }
            }
         }
      }

      synchronized void send(byte type, ByteArrayOutputStream payload) throws IOException {
         byte[] data = payload.toByteArray();
         this.out.writeByte(type);
         this.out.writeShort(data.length);
         this.out.write(data);
         this.out.flush();
      }

      void close() {
         try {
            this.socket.close();
         } catch (IOException ignored) {
         }
      }
   }
}
