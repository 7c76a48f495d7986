package unnamed.stubs;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import javax.imageio.ImageIO;

/**
 * A stand-in for game b's server (the real one is not rebuilt): it accepts game b's connection on
 * a port of this machine (7001, the shipped server list's, unless a port is given), reads its
 * messages (type byte, unsigned short size, payload; a command is type 1: its id as a short, then
 * 0 nothing, 1 a text, 2 texts, 3 ints; other types, as the connect task's empty -27 hello, are read
 * and need no answer) and answers what the client's jobs need: sign-in (the first
 * sign-in of a name makes its account; a wrong password and an empty name are refused; the main menu's play row signs
 * in the same way with its own name and password), registration (an empty or taken name refused), password
 * recovery (answered as a refused sign-in, whose text the login form shows), the look sets of the characters' parts (all 256, eight blank parts each) and the account's characters (name, kind, level 1, look sets 0..3) and a created character, the world with the player, three
 * others, two things and two enemies once a character is chosen (again on a travel, at the place asked for, the player keeping the character's name), with
 * the two animations shown over things (57 and 62, two blank frames each) and a projectile's sprite (0, three blank frames), the
 * player's hit points and power, the part of the place (5), the task giver in the town (25: its talk's options take or hand in
 * the player's two tasks, each one enemy struck down, sent with their counts, or send the player to their place), the player's bag (two remedies, two
 * free places), and the enemies' hit points (30; each hit takes 10 and is told, an enemy at none takes no more), the
 * player's moves (the point it walks to), an answer to actions (on an enemy: a shell from the player that lands a hit of 10,
 * particles rising at the enemy, the projectile played twice over it, a flash of lightning from the player to it and the
 * animation 3 played once over it, whose pattern and image (blank) it asks for by id; on another: a chat line from the figure and a particle from it homing on the player), a form's record
 * (filed, answered as the recovery is), chat passed on to every client (from the speaker's character once it is in the world), and
 * tiles and sprites by id as blank placeholders (an 8x8 PNG). Nothing is stored on disk. It prints a line for each command it receives (its id, texts and values).
 *
 * Start: java -cp target/classes unnamed.stubs.GameBServer [port]
 */
public final class GameBServer {
   static final byte LOGIN = 1, CHARACTERS = 2, WORLD = 3, MOVE = 4, CHAT = 5, TILE = 6, SPRITE = 7, ENEMIES = 8, EFFECT = 9, ANIMATION = 10, TEMPLATE = 11, PATTERN = 12, EFFECT_IMAGE = 13, LOOKS = 14, POINTS = 15, TASK = 16, BAG = 17;
   // the kinds of effect: a shell that lands a hit, a particle homing on a figure, particles rising at one
   static final int SHELL = 0, PARTICLE = 1, PARTICLES = 2, PROJECTILE = 3, LIGHTNING = 4, PLAYBACK = 5;
   static final int SIGN_IN = 2000, REGISTER = 2001, RECOVER = 2002, CREATE = 2003, SPRITE_REQUEST = 2004, TRAVEL = 2005, MOVE_REQUEST = 2006;
   static final int PLAY = 1, CHOOSE = 7, ACTION = 3, RECORD = 4, TILE_REQUEST = 2, EFFECT_REQUEST = 6, CHAT_LINE = 8000;
   // an effect's pattern: one region of its image (0, 0, 1, 1), one frame drawing it, played twice
   private static final byte[] PATTERN_BYTES = {1, 0, 0, 0, 1, 1, 0, 1, 1, 0, 0, 0, 0, 0, 0, 2, 0, 0, 0, 0};
   // a blank (transparent) 8x8 PNG: the game draws the regions of an image at its scale, so a region
   // of one unit needs as many pixels as the scale (1..8)
   private static final byte[] BLANK_PNG = blankPng(8);

   private static final String[] OTHERS = {"a", "b", "c"};
   private static final String[] ENEMY_NAMES = {"e0", "e1"};
   private static final int ENEMY_ID = 200;
   // an enemy's full hit points (a hit takes HIT of them), the player's hit points and power
   private static final int ENEMY_POINTS = 30, HIT = 10, PLAYER_POINTS = 100, PLAYER_POWER = 50;
   // the town (place 1) and its task giver (figure 25), whose talk's options take (0) or hand in (2)
   // the tasks, or send the player to their place (3); each task asks for one enemy of place 0
   // (TASK_PLACE) struck down; every place is in its first part (5)
   private static final int TOWN = 1, GIVER_ID = 25, TAKE = 0, HAND_IN = 2, SEND = 3, TASK_PLACE = 0, PART = 5;
   // the player's bag: the kind of item in each place (0: free), the two remedies (16, 17) and two free places
   private static final byte[] BAG_ITEMS = {16, 17, 0, 0};
   private final ServerSocket server;
   private final Map<String, String> passwords = new HashMap<>();
   private final Map<String, Vector<String>> characters = new HashMap<>();
   private final Vector<Client> clients = new Vector<>();

   public GameBServer(int port) throws IOException {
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

   private static byte[] blankPng(int size) {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try {
         ImageIO.write(new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB), "png", bytes);
      } catch (IOException e) {
         throw new UncheckedIOException(e);
      }
      return bytes.toByteArray();
   }

   public static void main(String[] args) throws Exception {
      GameBServer server = new GameBServer(args.length > 0 ? Integer.parseInt(args[0]) : 7001);
      server.start();
      System.out.println("game b stand-in server on 127.0.0.1:" + server.getPort());
      Thread.currentThread().join();
   }

   private final class Client {
      private final Socket socket;
      private final DataOutputStream out;
      private String account;
      private int playerId;
      private String player;
      // the hit points left of each enemy of the place
      private final int[] enemyPoints = new int[ENEMY_NAMES.length];
      // the count done of each of the player's tasks (the task of slot i: enemy i), -1 while not taken
      private final int[] tasks = {-1, -1};

      Client(Socket socket) throws IOException {
         this.socket = socket;
         this.out = new DataOutputStream(socket.getOutputStream());
      }

      void run() {
         try (DataInputStream in = new DataInputStream(this.socket.getInputStream())) {
            while (true) {
               byte type = in.readByte();
               byte[] payload = new byte[in.readUnsignedShort()];
               in.readFully(payload);
               if (type == 1) {
                  this.command(new DataInputStream(new ByteArrayInputStream(payload)));
               }
            }
         } catch (IOException e) {
            GameBServer.this.clients.remove(this);
         }
      }

      void close() {
         try {
            this.socket.close();
         } catch (IOException ignored) {
         }
      }

      private void command(DataInputStream in) throws IOException {
         int id = in.readUnsignedShort();
         String[] parsedTexts = new String[0];
         int[] parsedValues = new int[0];
         switch (in.readByte()) {
            case 1:
               parsedTexts = new String[] {in.readUTF()};
               break;
            case 2:
               parsedTexts = new String[in.readUnsignedByte()];
               for (int i = 0; i < parsedTexts.length; ++i) {
                  parsedTexts[i] = in.readUTF();
               }
               break;
            case 3:
               parsedValues = new int[in.readUnsignedByte()];
               for (int i = 0; i < parsedValues.length; ++i) {
                  parsedValues[i] = in.readInt();
               }
               break;
            default:
               break;
         }
         final String[] texts = parsedTexts;
         final int[] values = parsedValues;
         System.out.println("command " + id + " " + Arrays.toString(texts) + " " + Arrays.toString(values));
         switch (id) {
            case SIGN_IN:
               this.signIn(texts[0], texts[1], false);
               return;
            case REGISTER:
               this.signIn(texts[0], texts[1], true);
               return;
            case PLAY:
               this.signIn(texts[0], texts[1], false);
               return;
            case RECOVER:
               // answered as a refused sign-in: its text shows under the login form
               this.send(LOGIN, w -> {
                  w.writeBoolean(false);
                  w.writeUTF(GameBServer.this.passwords.containsKey(texts[0]) ? "password sent" : "no such account");
               });
               return;
            case CREATE:
               if (this.account != null) {
                  GameBServer.this.characters.get(this.account).add(texts[0]);
                  this.sendCharacters();
               }
               return;
            case CHOOSE:
               if (this.account != null) {
                  this.sendWorld(texts[0], 0);
               }
               return;
            case TRAVEL:
               if (this.account != null) {
                  this.sendWorld(this.player, values[0]);
               }
               return;
            case MOVE_REQUEST:
               this.send(MOVE, w -> {
                  w.writeInt(this.playerId);
                  w.writeInt(values[0]);
                  w.writeInt(values[1]);
               });
               return;
            case ACTION:
               if (values.length > 1 && values[1] >= ENEMY_ID && values[1] < ENEMY_ID + ENEMY_NAMES.length) {
                  // an enemy that is down takes no more hits; else it loses a hit's points
                  int enemy = values[1] - ENEMY_ID;
                  if (this.enemyPoints[enemy] <= 0) {
                     return;
                  }
                  this.enemyPoints[enemy] = Math.max(0, this.enemyPoints[enemy] - HIT);
                  this.send(POINTS, w -> {
                     w.writeInt(values[1]);
                     w.writeInt(this.enemyPoints[enemy]);
                  });
                  if (this.enemyPoints[enemy] == 0 && this.tasks[enemy] == 0) {
                     this.tasks[enemy] = 1;
                     this.sendTask(enemy);
                  }
                  this.sendEffect(SHELL, 1, this.playerId, values[1], HIT);
                  this.sendEffect(PARTICLES, 0, this.playerId, values[1], 0);
                  this.sendEffect(PROJECTILE, 0, this.playerId, values[1], 2);
                  this.sendEffect(LIGHTNING, 0, this.playerId, values[1], 0xffff00);
                  this.sendEffect(PLAYBACK, 3, this.playerId, values[1], 1);
                  return;
               }
               if (values.length > 2 && values[1] == GIVER_ID) {
                  this.talkToGiver(values[2]);
                  return;
               }
               this.sendEffect(PARTICLE, 0, values.length > 1 ? values[1] : 0, this.playerId, 0);
               // the figure acted on answers on the common channel: its id and the action chosen
               this.send(CHAT, w -> {
                  w.writeUTF("all");
                  w.writeUTF(values.length > 1 && values[1] >= 1 && values[1] <= OTHERS.length + 1 ? this.figureName(values[1]) : "?");
                  w.writeUTF("action " + (values.length > 2 ? values[2] : 0));
               });
               return;
            case RECORD:
               // a form's record: the server files it and says so, with the record's first field,
               // as a refused sign-in, whose text the screen shows
               this.send(LOGIN, w -> {
                  w.writeBoolean(false);
                  w.writeUTF("record " + (texts.length > 0 ? texts[0] : "") + " filed");
               });
               return;
            case CHAT_LINE:
               for (Client client : new Vector<>(GameBServer.this.clients)) {
                  client.send(CHAT, w -> {
                     w.writeUTF(texts[1]);
                     w.writeUTF(String.valueOf(this.player != null ? this.player : this.account));
                     w.writeUTF(texts[0]);
                  });
               }
               return;
            case TILE_REQUEST:
               this.send(TILE, w -> {
                  w.writeShort(values[0]);
                  w.writeInt(BLANK_PNG.length);
                  w.write(BLANK_PNG);
               });
               return;
            case EFFECT_REQUEST:
               // an effect asks for its image (0) or its pattern (1) by id
               this.send(values[0] == 1 ? PATTERN : EFFECT_IMAGE, w -> {
                  byte[] data = values[0] == 1 ? PATTERN_BYTES : BLANK_PNG;
                  w.writeShort(values[1]);
                  w.writeInt(data.length);
                  w.write(data);
               });
               return;
            case SPRITE_REQUEST:
               this.send(SPRITE, w -> {
                  w.writeShort(values[0]);
                  w.writeInt(0);
                  w.writeInt(BLANK_PNG.length);
                  w.write(BLANK_PNG);
               });
               return;
            default:
               return;
         }
      }

      private void signIn(String name, String password, boolean register) throws IOException {
         Map<String, String> accounts = GameBServer.this.passwords;
         boolean accepted;
         synchronized (accounts) {
            String known = accounts.get(name);
            accepted = !name.isEmpty() && (register ? known == null : known == null || known.equals(password));
            if (accepted && known == null) {
               accounts.put(name, password);
               GameBServer.this.characters.put(name, new Vector<>());
            }
         }
         this.send(LOGIN, w -> {
            w.writeBoolean(accepted);
            w.writeUTF(accepted ? "" : name.isEmpty() ? "no name" : register ? "name taken" : "wrong password");
         });
         if (accepted) {
            this.account = name;
            this.send(LOOKS, w -> {
               w.writeShort(256);
               for (int id = 0; id < 256; ++id) {
                  w.writeByte(id);
                  w.writeByte(0);
                  w.write(new byte[8 * 6]);
               }
            });
            this.sendCharacters();
         }
      }

      private void sendCharacters() throws IOException {
         Vector<String> names = GameBServer.this.characters.get(this.account);
         this.send(CHARACTERS, w -> {
            w.writeByte(names.size());
            for (String name : names) {
               w.writeUTF(name);
               w.writeByte(0);
               w.writeInt(1);
               for (int part = 0; part < 4; ++part) {
                  w.writeShort(part);
               }
            }
         });
      }

      private String figureName(int id) {
         return id == this.playerId ? String.valueOf(this.player) : OTHERS[id - 2];
      }

      /** The giver's answer to an option of its talk: the tasks taken or handed in (sent), or the world of their place. */
      private void talkToGiver(int option) throws IOException {
         for (int slot = 0; slot < this.tasks.length; ++slot) {
            // a task handed in is given again, new
            if (option == TAKE && this.tasks[slot] < 0 || option == HAND_IN && this.tasks[slot] > 0) {
               this.tasks[slot] = 0;
            }
            if (option != SEND) {
               this.sendTask(slot);
            }
         }
         if (option == SEND) {
            this.sendWorld(this.player, TASK_PLACE);
         }
         this.send(CHAT, w -> {
            w.writeUTF("system");
            w.writeUTF("server");
            w.writeUTF("task " + option);
         });
      }

      /** A task of the player: its place in the list, its map (place 0), its counts, texts, figure and map. */
      private void sendTask(int slot) throws IOException {
         this.send(TASK, w -> {
            w.writeByte(slot);
            w.writeByte(TASK_PLACE);
            w.writeInt(Math.max(0, this.tasks[slot]));
            w.writeInt(1);
            w.writeUTF("task" + slot);
            w.writeUTF(ENEMY_NAMES[slot]);
            w.writeInt(ENEMY_ID + slot);
            w.writeInt(TASK_PLACE);
         });
      }

      /**
       * The player at the centre, three others around (and the task giver in the town), two things
       * (a kind each, look sets 0..2), then the place and its part, the player's hit points and power.
       */
      private void sendWorld(String name, int place) throws IOException {
         this.playerId = 1;
         this.player = name;
         this.send(WORLD, w -> {
            String[] names = place == TOWN ? new String[] {name, OTHERS[0], OTHERS[1], OTHERS[2], "giver"} : new String[] {name, OTHERS[0], OTHERS[1], OTHERS[2]};
            w.writeByte(names.length);
            for (int i = 0; i < names.length; ++i) {
               w.writeInt(i < 4 ? i + 1 : GIVER_ID);
               w.writeInt(i < 4 ? 160 + 40 * i : 200);
               w.writeInt(i < 4 ? 120 + 20 * i : 200);
               w.writeUTF(names[i]);
            }
            w.writeByte(2);
            for (int i = 0; i < 2; ++i) {
               w.writeInt(100 + i);
               w.writeInt(100 + 120 * i);
               w.writeInt(200);
               w.writeByte(0);
               w.writeUTF("thing" + i);
               w.writeByte(40 + i);
               for (int part = 0; part < 3; ++part) {
                  w.writeShort(part);
               }
            }
            w.writeByte(place);
            w.writeByte(PART);
            w.writeInt(PLAYER_POINTS);
            w.writeInt(PLAYER_POINTS);
            w.writeInt(PLAYER_POWER);
            w.writeInt(PLAYER_POWER);
         });
         this.send(BAG, w -> {
            w.writeByte(BAG_ITEMS.length);
            w.write(BAG_ITEMS);
         });
         this.send(ENEMIES, w -> {
            w.writeByte(ENEMY_NAMES.length);
            for (int i = 0; i < ENEMY_NAMES.length; ++i) {
               w.writeInt(ENEMY_ID + i);
               w.writeInt(100 + 160 * i);
               w.writeInt(80);
               w.writeUTF(ENEMY_NAMES[i]);
               w.writeShort(1 + 5 * i);
               w.writeInt(ENEMY_POINTS);
               this.enemyPoints[i] = ENEMY_POINTS;
            }
         });
         for (int index : new int[] {57, 62}) {
            this.send(ANIMATION, w -> {
               w.writeByte(index);
               w.writeByte(2);
               for (int frame = 0; frame < 2; ++frame) {
                  w.writeShort(0);
                  w.writeShort(0);
                  w.writeShort(-8 - frame);
               }
            });
         }
         this.send(TEMPLATE, w -> {
            w.writeByte(0);
            w.writeShort(0);
            w.writeByte(3);
            for (int frame = 0; frame < 3; ++frame) {
               w.writeShort(0);
               w.writeShort(frame);
               w.writeShort(-16);
            }
         });
      }

      /** An effect of a kind and look from one figure to another, with its amount. */
      private void sendEffect(int kind, int look, int from, int to, int amount) throws IOException {
         this.send(EFFECT, w -> {
            w.writeByte(kind);
            w.writeShort(look);
            w.writeInt(from);
            w.writeInt(to);
            w.writeInt(amount);
         });
      }

      private void send(byte type, Body body) throws IOException {
         ByteArrayOutputStream bytes = new ByteArrayOutputStream();
         body.write(new DataOutputStream(bytes));
         byte[] payload = bytes.toByteArray();
         synchronized (this.out) {
            this.out.writeByte(type);
            this.out.writeShort(payload.length);
            this.out.write(payload);
            this.out.flush();
         }
      }
   }

   private interface Body {
      void write(DataOutputStream out) throws IOException;
   }
}
