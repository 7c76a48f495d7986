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
 * A stand-in for game f's server (the real one is not rebuilt): it accepts game f's connection on
 * a port of this machine (7006 unless a port is given; the program reaches it through the setting
 * game.f.port), reads its messages (type byte, unsigned short size, payload, as Session2 writes
 * them) and answers what the client's jobs need from connect to the world:
 * the connect's hello (-27, empty, the first message of the client's connect task) and the
 * handshake (10) need no answer; a login (11: name, password, host) makes the account on the
 * first login of a name, and is refused (22, a reason) on a wrong password; registration (5: the
 * login form's three fields or the seven-field form's, name and password first) makes the account,
 * and is refused (22) for a name that has one; a code (12, the login form's code prompt) is logged
 * and refused (22), as this server gives out none; both answer with the account's characters
 * (21: one look part set per look index 0..28, as far as the creation screen's choices reach, each
 * set's parts its own tile, then three cells, each with its character's look: the look set chosen
 * in creation, then set 0, and the first choice as its key code); a created character (6: name,
 * the first choice, the look set the second gives) is added and the characters sent again, and
 * refused (22) when its name is empty; a character picked (4: its name) enters the world (23:
 * the player's id, place, name and level, three creatures with their look code, name and three
 * look part sets, the action menu's row labels).
 * In the world: a step (13: the place asked for) is kept inside the world's
 * bounds and answered to everyone there (24: id, place); a chat line (15) is passed on to
 * everyone there (25: id, name, text); a row of the action menu picked (1: target, row, value 1)
 * on a creature is answered (26: the creature, a text, the effect slot shown); the player's state
 * (30: the map and its part, hit points and their full count, the places marked on the map: each
 * the map's place, the creature its task asks for, how many are done and asked) goes with the
 * world and again when it changes: talking to the task giver (an action on actor 25) gives the
 * task (the second marked place: TASK of the creature TASK_CREATURE on map MAP), and each act on
 * that creature counts one done (logged); the player's bag (after the places: its number of
 * slots, each slot's item type or -1) goes with the state, BAG in a new world; talking to a
 * creature (17: its id) opens a trade with it (31: true), the bag slots offered in it (18: a mode,
 * then the slots) are taken out of the bag (logged), and closing it (19) is answered (31: false)
 * with the state; a place picked on the world map (20: its index) other than the player's map
 * becomes the player's map (logged), and the world is sent again there (23, then 30 with that
 * map); a data entry asked
 * for (2: kind, slot) is sent (27: kind, slot, then a frame record for kind 1 or a small PNG for
 * kind 0); a map tile asked for (14: its type) is sent (29: the type, a placeholder PNG in a grey
 * of its type). The
 * server list asked for (16, RecordCache on a connection of its own) is sent (28: the lines of the list,
 * label;address;port;id;lifetime;flag). All names and texts are placeholders. Nothing is stored on
 * disk.
 *
 * Start: java -cp target/classes unnamed.stubs.GameFServer [port]
 */
public final class GameFServer {
   static final byte HELLO = -27, HANDSHAKE = 10, LOGIN = 11, PICK = 4, REGISTER = 5, CREATE = 6, CODE = 12;
   static final byte TALK = 17, OFFER = 18, CLOSE_TRADE = 19, TRAVEL = 20, TRADE = 31;
   static final byte ACTION = 1, ENTRY_ASKED = 2, STEP = 13, TILE_ASKED = 14, SAY = 15, LIST = 16;
   static final byte CHARACTERS = 21, REFUSED = 22, WORLD = 23, MOVED = 24, CHAT = 25, ACTED = 26, ENTRY = 27, SERVERS = 28, TILE = 29, STATE = 30;
   /** The world's bounds (scaled units), where a player starts, and its creatures: id, kind, x, y. */
   public static final int LEFT = 8, TOP = 24, RIGHT = 232, BOTTOM = 280, START_X = 120, START_Y = 160;
   static final int[][] CREATURES = {{101, 1, 60, 100}, {102, 2, 180, 120}, {103, 3, 100, 220}};
   /** The map of the world, its task giver, the creature its task asks for and how many, hit points. */
   public static final int MAP = 1, GIVER = 25, TASK_CREATURE = 102, TASK = 5, HIT_POINTS = 100;
   /** The bag a player has in a new world: item types by slot, -1 for none. */
   public static final short[] BAG = {1, 2, 3, -1, -1, -1, -1, -1};
   private static int nextId = 1;
   /** Look sets (the creation screen's choices reach set 28) and parts per set (kind 0: eight parts). */
   private static final int LOOKS = 29, PARTS = 8;

   /** A character: its name and its creation's two choices (the first, the look set the second gives). */
   record Hero(String name, int first, int look) {}

   private final ServerSocket server;
   private final Map<String, String> passwords = new HashMap<>();
   private final Map<String, Vector<Hero>> characters = new HashMap<>();
   private final Vector<Client> clients = new Vector<>();

   public GameFServer(int port) throws IOException {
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

   static boolean isCreature(int id) {
      for (int[] creature : CREATURES) {
         if (creature[0] == id) {
            return true;
         }
      }
      return false;
   }

   /**
    * A frame record as the client's data entries read it: one part (a skipped byte, its left, top,
    * width, height in the image), one frame (the part at no offset), two steps of that frame.
    */
   static byte[] frames() throws IOException {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      DataOutputStream data = new DataOutputStream(bytes);
      data.writeByte(1);
      data.writeByte(0);
      data.writeByte(0);
      data.writeByte(0);
      data.writeByte(16);
      data.writeByte(16);
      data.writeShort(1);
      data.writeByte(1);
      data.writeShort(-8);
      data.writeShort(-16);
      data.writeByte(0);
      data.writeShort(2);
      data.writeShort(0);
      data.writeShort(0);
      return bytes.toByteArray();
   }

   /** A blank PNG of 64 by 64 pixels (the 16 by 16 part at a scale up to 4): every entry's image. */
   static byte[] image() throws IOException {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_ARGB), "png", bytes);
      return bytes.toByteArray();
   }

   /** A map tile's image: a plain square of 32 by 32 pixels (a placeholder), in a grey of its type. */
   static byte[] tile(int type) throws IOException {
      java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(32, 32, java.awt.image.BufferedImage.TYPE_INT_ARGB);
      int grey = 0x40 + type * 7 % 0x80;
      for (int y = 0; y < 32; ++y) {
         for (int x = 0; x < 32; ++x) {
            image.setRGB(x, y, 0xff000000 | grey * 0x10101);
         }
      }
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      javax.imageio.ImageIO.write(image, "png", bytes);
      return bytes.toByteArray();
   }

   public static void main(String[] args) throws Exception {
      GameFServer server = new GameFServer(args.length > 0 ? Integer.parseInt(args[0]) : 7006);
      server.start();
      System.out.println("game f stand-in server on 127.0.0.1:" + server.getPort());
      Thread.currentThread().join();
   }

   private final class Client {
      private final Socket socket;
      private final DataOutputStream out;
      private String account;
      /** In the world: the character's id, name, map (the world map's place) and place on it. */
      private boolean inWorld;
      private int id;
      private String name;
      private int map;
      private int x;
      private int y;
      /** The task: given (by the giver), and how many of its creatures are done. */
      private boolean tasked;
      private int done;
      /** The bag (item types by slot), and whether a trade is open. */
      private short[] bag;
      private boolean trading;

      Client(Socket socket) throws IOException {
         this.socket = socket;
         // each message goes out whole at its flush (one write, not three small ones)
         this.out = new DataOutputStream(new java.io.BufferedOutputStream(socket.getOutputStream()));
      }

      void run() {
         try (DataInputStream in = new DataInputStream(this.socket.getInputStream())) {
            while (true) {
               byte type = in.readByte();
               byte[] payload = new byte[in.readUnsignedShort()];
               in.readFully(payload);
               this.message(type, new DataInputStream(new ByteArrayInputStream(payload)));
            }
         } catch (IOException e) {
            GameFServer.this.clients.remove(this);
         }
      }

      void close() {
         try {
            this.socket.close();
         } catch (IOException ignored) {
         }
      }

      private void message(byte type, DataInputStream in) throws IOException {
         switch (type) {
            case LOGIN:
            case REGISTER: {
               String name = in.readUTF();
               String password = in.readUTF();
               synchronized (GameFServer.this) {
                  String known = GameFServer.this.passwords.get(name);
                  if (known != null && (type == REGISTER || !known.equals(password))) {
                     ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                     new DataOutputStream(bytes).writeUTF(type == REGISTER ? "name taken" : "wrong password");
                     this.send(REFUSED, bytes.toByteArray());
                     return;
                  }
                  if (known == null) {
                     GameFServer.this.passwords.put(name, password);
                     GameFServer.this.characters.put(name, new Vector<>());
                  }
               }
               this.account = name;
               this.sendCharacters();
               return;
            }
            case CREATE: {
               String name = in.readUTF();
               int first = in.readInt();
               int look = in.readInt();
               if (this.account != null && name.isEmpty()) {
                  ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                  new DataOutputStream(bytes).writeUTF("no name");
                  this.send(REFUSED, bytes.toByteArray());
               } else if (this.account != null) {
                  Vector<Hero> list = GameFServer.this.characters.get(this.account);
                  if (list.size() < 3) {
                     list.add(new Hero(name, first, look));
                  }
                  this.sendCharacters();
               }
               return;
            }
            case PICK: {
               String picked = in.readUTF();
               if (this.account != null && GameFServer.this.characters.get(this.account).stream().anyMatch(hero -> hero.name().equals(picked))) {
                  this.enterWorld(picked);
               }
               return;
            }
            case STEP:
               if (this.inWorld) {
                  this.x = Math.max(LEFT, Math.min(RIGHT, in.readShort()));
                  this.y = Math.max(TOP, Math.min(BOTTOM, in.readShort()));
                  ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                  DataOutputStream data = new DataOutputStream(bytes);
                  data.writeShort(this.id);
                  data.writeShort(this.x);
                  data.writeShort(this.y);
                  this.toWorld(MOVED, bytes.toByteArray());
               }
               return;
            case SAY:
               if (this.inWorld) {
                  ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                  DataOutputStream data = new DataOutputStream(bytes);
                  data.writeShort(this.id);
                  data.writeUTF(this.name);
                  data.writeUTF(in.readUTF());
                  this.toWorld(CHAT, bytes.toByteArray());
               }
               return;
            case ACTION: {
               int target = in.readInt();
               int row = in.readInt();
               int value = in.readInt();
               if (this.inWorld && target == GIVER) {
                  this.tasked = true;
                  this.sendState();
               }
               if (this.inWorld && value != 0 && isCreature(target)) {
                  ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                  DataOutputStream data = new DataOutputStream(bytes);
                  data.writeShort(target);
                  data.writeUTF(target + "." + row);
                  data.writeShort(row);
                  this.send(ACTED, bytes.toByteArray());
                  if (this.tasked && target == TASK_CREATURE && this.done < TASK) {
                     System.out.println(this.name + ": task " + ++this.done + " of " + TASK);
                     this.sendState();
                  }
               }
               return;
            }
            case TRAVEL: {
               // a place picked on the world map: the world of that place (logged); the place the
               // player is at already is no travel
               int place = in.readByte();
               if (this.inWorld && place >= 0 && place != this.map) {
                  System.out.println(this.name + ": travel from place " + this.map + " to place " + place);
                  this.map = place;
                  this.sendWorld();
               }
               return;
            }
            case CODE: {
               // the login form's code prompt: the code is logged; this server gives out no
               // codes, so it knows none and refuses it
               String code = in.readUTF();
               System.out.println("code " + code + " refused");
               ByteArrayOutputStream bytes = new ByteArrayOutputStream();
               new DataOutputStream(bytes).writeUTF("unknown code");
               this.send(REFUSED, bytes.toByteArray());
               return;
            }
            case TALK:
               if (this.inWorld && isCreature(in.readInt()) && !this.trading) {
                  this.trading = true;
                  this.send(TRADE, new byte[] {1});
               }
               return;
            case OFFER:
               if (this.trading) {
                  in.readByte();
                  while (in.available() > 0) {
                     int slot = in.readByte();
                     if (slot >= 0 && slot < this.bag.length && this.bag[slot] >= 0) {
                        System.out.println(this.name + ": item " + this.bag[slot] + " of slot " + slot + " offered");
                        this.bag[slot] = -1;
                     }
                  }
               }
               return;
            case CLOSE_TRADE:
               if (this.trading) {
                  this.trading = false;
                  this.send(TRADE, new byte[] {0});
                  this.sendState();
               }
               return;
            case ENTRY_ASKED: {
               byte kind = in.readByte();
               short slot = in.readShort();
               ByteArrayOutputStream bytes = new ByteArrayOutputStream();
               DataOutputStream data = new DataOutputStream(bytes);
               data.writeByte(kind);
               data.writeShort(slot);
               data.write(kind == 1 ? frames() : image());
               this.send(ENTRY, bytes.toByteArray());
               return;
            }
            case TILE_ASKED: {
               ByteArrayOutputStream bytes = new ByteArrayOutputStream();
               DataOutputStream data = new DataOutputStream(bytes);
               int tile = in.readInt();
               data.writeInt(tile);
               data.write(tile(tile));
               this.send(TILE, bytes.toByteArray());
               return;
            }
            case LIST: {
               ByteArrayOutputStream bytes = new ByteArrayOutputStream();
               new DataOutputStream(bytes).writeUTF("localhost;127.0.0.1;" + GameFServer.this.getPort() + ";0;0;0\n"
                     + "second;127.0.0.1;" + GameFServer.this.getPort() + ";1;0;0\n");
               this.send(SERVERS, bytes.toByteArray());
               return;
            }
            case HELLO:
            default:
               // the hello, the handshake and what the world asks for need no answer here
               return;
         }
      }

      /** The world entered, on the map MAP. */
      private void enterWorld(String picked) throws IOException {
         synchronized (GameFServer.class) {
            this.id = nextId++;
         }
         this.name = picked;
         this.bag = BAG.clone();
         this.map = MAP;
         this.sendWorld();
      }

      /** The world of the player's map: the player (id, place, name, level), the creatures, the action rows; then the state. */
      private void sendWorld() throws IOException {
         this.x = START_X;
         this.y = START_Y;
         ByteArrayOutputStream bytes = new ByteArrayOutputStream();
         DataOutputStream data = new DataOutputStream(bytes);
         data.writeShort(this.id);
         data.writeShort(this.x);
         data.writeShort(this.y);
         data.writeUTF(this.name);
         data.writeShort(1);
         data.writeByte(CREATURES.length);
         for (int[] creature : CREATURES) {
            data.writeShort(creature[0]);
            data.writeByte(creature[1]);
            data.writeShort(creature[2]);
            data.writeShort(creature[3]);
            data.writeByte(0);
            data.writeUTF("c" + creature[0]);
            for (int look = 0; look < 3; ++look) {
               data.writeByte(creature[1] + look);
            }
         }
         data.writeByte(3);
         for (int i = 0; i < 3; ++i) {
            data.writeUTF("a" + i);
         }
         this.inWorld = true;
         this.send(WORLD, bytes.toByteArray());
         this.sendState();
      }

      /** The player's state: map and part, hit points, the marked places (the task once given), the bag. */
      private void sendState() throws IOException {
         ByteArrayOutputStream bytes = new ByteArrayOutputStream();
         DataOutputStream data = new DataOutputStream(bytes);
         data.writeShort(this.map);
         data.writeShort(0);
         data.writeShort(HIT_POINTS);
         data.writeShort(HIT_POINTS);
         data.writeByte(this.tasked ? 2 : 0);
         if (this.tasked) {
            // the giver's place, then the task
            data.writeShort(MAP);
            data.writeShort(GIVER);
            data.writeShort(0);
            data.writeShort(0);
            data.writeShort(MAP);
            data.writeShort(TASK_CREATURE);
            data.writeShort(this.done);
            data.writeShort(TASK);
         }
         data.writeByte(this.bag.length);
         for (short type : this.bag) {
            data.writeShort(type);
         }
         this.send(STATE, bytes.toByteArray());
      }

      /** A message to every client in the world. */
      private void toWorld(byte type, byte[] payload) throws IOException {
         for (Client client : new Vector<>(GameFServer.this.clients)) {
            if (client.inWorld) {
               try {
                  client.send(type, payload);
               } catch (IOException e) {
                  GameFServer.this.clients.remove(client);
               }
            }
         }
      }

      /** The look sets (set i: each part tile i at no offset), then the three cells. */
      private void sendCharacters() throws IOException {
         ByteArrayOutputStream bytes = new ByteArrayOutputStream();
         DataOutputStream data = new DataOutputStream(bytes);
         data.writeByte(LOOKS);
         for (int i = 0; i < LOOKS; ++i) {
            data.writeByte(0);
            for (int j = 0; j < PARTS; ++j) {
               data.writeShort(i);
               data.writeByte(0);
               data.writeByte(0);
            }
         }
         Vector<Hero> list = GameFServer.this.characters.get(this.account);
         for (int i = 0; i < 3; ++i) {
            data.writeBoolean(i < list.size());
            if (i < list.size()) {
               data.writeUTF(list.get(i).name());
               data.writeInt(1);
               data.writeUTF("");
               data.writeByte(list.get(i).look());
               for (int look = 1; look < 4; ++look) {
                  data.writeByte(0);
               }
               data.writeByte(list.get(i).first());
            }
         }
         this.send(CHARACTERS, bytes.toByteArray());
      }

      private synchronized void send(byte type, byte[] payload) throws IOException {
         this.out.writeByte(type);
         this.out.writeShort(payload.length);
         this.out.write(payload);
         this.out.flush();
      }
   }
}
