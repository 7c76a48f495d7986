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
 * A stand-in for game c's server (the real one is not rebuilt): it accepts game c's connection on
 * a port of this machine (7002 unless a port is given) and reads its packets (type byte, unsigned
 * short size, body; the client's records as PacketSender4 writes them). It answers the key request
 * (type -27) with an empty key (plain data), then what the client's jobs need: the sign-in (type
 * -29, sub-type -127: name, password, mode; the first sign-in of a name makes its account, a wrong
 * password or an empty name is refused), an account request (type 118: name, password, the form's
 * extra field; it may come first on a connection) that makes the account and signs it in, or is
 * refused for a taken or empty name, the profile form (type 123, seven texts) kept per account
 * with a notice, the three character slots (each character of level 30) after the sign-in and
 * again after a character is created (type -28, sub-type -125: name, class, look), the board of
 * the hunting ground (map 28) with the player and three units and the player's bag once one of
 * the account's characters is picked (type -28, sub-type -126: name; another name is refused),
 * then the profile form asked for with the seven texts kept, a move of the player (type 1: x, y
 * as shorts) answered with the unit at its new cell (the board's left column leads to the next
 * map, the smithy, map 22, then the hunting ground of the characters' level, map 91, with the
 * same units up again, and back: its board is sent), an act on a unit of a hunting ground (type
 * -30, sub-type -79: the unit's id, its place on the board) answered with the player's hit on it
 * (3 points; a unit with none left is not hit), a quest asked of the giver (type 47: the giver's
 * entry, the row picked) answered with the quest
 * (state 9, the quest script's hunt: its row 1, three steps, at the first), a combine at the
 * smithy (type 124: 1, the item raised, the items it uses up) answered with the bag (the items
 * used up gone, the item one level up), an act on a unit of the smithy opening the hand-in board
 * with it (13: true), the items handed in while it is open (type 45: an int, the count, the bag
 * slots) taken from the bag, and the hand-in's close (type -28, sub-type -82) answered with the
 * board closed (13: false) and the bag, and chat (type -28, sub-type -61: channel, text) passed on to every
 * signed-in client; a sprite asked for (type 99: its id) is a blank placeholder image (a 1x1 PNG).
 * Its messages: 1 signed in, 2 refused (text), 3 notice (text), 4 the slots
 * (three of: present, name, level), 5 the board (width, height, count, then name, x, y, hit
 * points each; then the map it is, the map where quests are given and the giver's entry), 6 a
 * unit moved (index, x, y), 7 a chat line (channel, speaker, text), 8 the profile form asked for
 * (the seven texts kept, if any), 9 a sprite (id, image bytes), 10 a hit (attacker, target,
 * amount), 11 a quest (state, row, steps, the step it is at), 12 the bag (slot, kind, level of
 * each item), 13 the hand-in board open or closed. Nothing is written to disk; the moves, acts,
 * quests asked, combines and items handed in it receives are written to its console.
 *
 * Start: java -cp target/classes unnamed.stubs.GameCServer [port]
 */
public final class GameCServer {
   static final byte KEY = -27, SIGN = -29, PLAY = -28, UNIT_ACTION = -30, ACCOUNT = 118, PROFILE = 123, POSITION = 1, SPRITE_REQUEST = 99, ASK_QUEST = 47, COMBINE = 124, HAND_IN_ITEMS = 45;
   static final byte SIGN_IN = -127, CREATE = -125, PICK = -126, CHAT_LINE = -61, ACT = -79, CLOSE_HAND_IN = -82;
   static final byte SIGNED_IN = 1, REFUSED = 2, NOTICE = 3, CHARACTERS = 4, BOARD = 5, UNIT = 6, CHAT = 7, PROFILE_FORM = 8, SPRITE = 9, HIT = 10, QUEST = 11, BAG = 12, HAND_IN = 13;
   // the board's map (where the quest script hunts for its first quest, state 9) is where its quests are given, by entry 1;
   // the next map is the smithy, where the combine script raises an item, and the last the hunting ground of
   // the characters' level (30: Preferences hunts there), with the same units as the first
   static final short MAP = 28, SMITHY = 22, LEVEL_GROUND = 91;
   static final int LEVEL = 30;
   static final byte GIVER = 1;
   // the board's size in cells, the places of the units of the hunting ground (the last one beyond
   // a shot's reach of the player) and of the smithy (the sixth is the smith, far from where the player comes in)
   static final int SIZE = 32;
   static final int[][] HUNT = {{8, 6}, {11, 7}, {27, 25}};
   static final int[][] SMITHS = {{4, 2}, {6, 2}, {8, 2}, {10, 2}, {12, 2}, {28, 28}};
   private static final byte[] BLANK_PNG = {
      (byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13, 'I', 'H', 'D', 'R', 0, 0, 0, 1, 0, 0, 0, 1, 8, 6, 0, 0, 0,
      0x1f, 0x15, (byte) 0xc4, (byte) 0x89, 0, 0, 0, 13, 'I', 'D', 'A', 'T', 0x78, (byte) 0x9c, 0x63, 0, 1, 0, 0, 5, 0, 1,
      0x0d, 0x0a, 0x2d, (byte) 0xb4, 0, 0, 0, 0, 'I', 'E', 'N', 'D', (byte) 0xae, 0x42, 0x60, (byte) 0x82};

   private final ServerSocket server;
   private final Map<String, String> passwords = new HashMap<>();
   private final Map<String, Vector<String>> characters = new HashMap<>();
   private final Map<String, String[]> profiles = new HashMap<>();
   private final Vector<Client> clients = new Vector<>();

   public GameCServer(int port) throws IOException {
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
      GameCServer server = new GameCServer(args.length > 0 ? Integer.parseInt(args[0]) : 7002);
      server.start();
      System.out.println("game c stand-in server on 127.0.0.1:" + server.getPort());
      Thread.currentThread().join();
   }

   private final class Client {
      private final Socket socket;
      private final DataOutputStream out;
      private String account;
      // the hit points of the board's units (the player first)
      private final int[] hitPoints = new int[4];
      // where the player stands
      private int x;
      private int y;
      // the character on the board, the map it is on, and its bag (kind 0: an empty slot) with each item's level
      private String name;
      private int map;
      private final int[] kinds = new int[16];
      private final int[] levels = new int[16];
      // the unit of the smithy whose hand-in board is open (0: none)
      private int handingTo;

      Client(Socket socket) throws IOException {
         this.socket = socket;
         this.out = new DataOutputStream(socket.getOutputStream());
      }

      void close() {
         try {
            this.socket.close();
         } catch (IOException ignored) {
         }
         clients.remove(this);
      }

      void run() {
         try (DataInputStream in = new DataInputStream(this.socket.getInputStream())) {
            while (true) {
               byte type = in.readByte();
               byte[] body = new byte[in.readUnsignedShort()];
               in.readFully(body);
               answer(type, new DataInputStream(new ByteArrayInputStream(body)));
            }
         } catch (IOException e) {
            close();
         }
      }

      /** One message: type byte, size, body; sent whole. */
      synchronized void send(int type, Body body) throws IOException {
         ByteArrayOutputStream bytes = new ByteArrayOutputStream();
         if (body != null) {
            body.write(new DataOutputStream(bytes));
         }
         this.out.writeByte(type);
         this.out.writeShort(bytes.size());
         this.out.write(bytes.toByteArray());
         this.out.flush();
      }

      private void answer(byte type, DataInputStream in) throws IOException {
         if (type == KEY) {
            send(KEY, out -> out.writeByte(0));
         } else if (type == SIGN && in.readByte() == SIGN_IN) {
            signIn(in.readUTF(), in.readUTF());
         } else if (type == ACCOUNT) {
            // name, password, the form's extra field (the repeated password is checked by the form)
            String name = in.readUTF();
            String password = in.readUTF();
            in.readUTF();
            synchronized (passwords) {
               if (name.isEmpty() || passwords.containsKey(name)) {
                  send(REFUSED, out -> out.writeUTF("account refused"));
                  return;
               }
               passwords.put(name, password);
            }
            signIn(name, password);
         } else if (type == SPRITE_REQUEST) {
            int id = in.readInt();
            send(SPRITE, out -> {
               out.writeInt(id);
               out.write(BLANK_PNG);
            });
         } else if (type == POSITION && this.account != null) {
            int x = Math.max(0, Math.min(SIZE - 1, in.readShort()));
            int y = Math.max(0, Math.min(SIZE - 1, in.readShort()));
            System.out.println("game c stand-in: " + this.name + " moves to " + x + "," + y);
            if (x == 0) {
               // the board's left column is the way to the next map: the player comes out beside it, a
               // row down (the game sends no move to the cell it sent last, so the way stays open);
               // a hunting ground's units are up again
               this.map = this.map == MAP ? SMITHY : this.map == SMITHY ? LEVEL_GROUND : MAP;
               java.util.Arrays.fill(this.hitPoints, 1, 4, 9);
               this.x = 1;
               this.y = (y + 1) % SIZE;
               sendBoard();
               return;
            }
            send(UNIT, out -> {
               out.writeByte(0);
               out.writeShort(x);
               out.writeShort(y);
            });
         } else if (type == UNIT_ACTION && this.account != null && in.readByte() == ACT) {
            int target = in.readInt();
            System.out.println("game c stand-in: " + this.name + " acts on unit " + target);
            if (this.map != SMITHY && target > 0 && target < 4 && this.hitPoints[target] > 0) {
               this.hitPoints[target] -= 3;
               send(HIT, out -> {
                  out.writeByte(0);
                  out.writeByte(target);
                  out.writeShort(3);
               });
            } else if (this.map == SMITHY && target > 0 && target <= SMITHS.length && this.handingTo == 0) {
               this.handingTo = target;
               send(HAND_IN, out -> out.writeBoolean(true));
            }
         } else if (type == HAND_IN_ITEMS && this.account != null && this.handingTo != 0) {
            in.readInt();
            for (int count = in.readByte(); count > 0; --count) {
               int slot = in.readByte();
               if (slot >= 0 && slot < this.kinds.length && this.kinds[slot] != 0) {
                  System.out.println("game c stand-in: " + this.name + " hands in item " + this.kinds[slot] + " of slot " + slot + " to unit " + this.handingTo);
                  this.kinds[slot] = 0;
               }
            }
         } else if (type == ASK_QUEST && this.account != null && in.readByte() == GIVER) {
            System.out.println("game c stand-in: " + this.name + " asks the giver for a quest");
            send(QUEST, out -> {
               out.writeByte(9);
               out.writeByte(1);
               out.writeByte(3);
               out.writeByte(0);
            });
         } else if (type == COMBINE && this.account != null && this.map == SMITHY && in.readByte() == 1) {
            // the item raised, then the items it uses up (to the end): one level more when any is used up
            int item = in.readByte();
            System.out.println("game c stand-in: " + this.name + " combines at the smithy, item of slot " + item);
            boolean used = false;
            while (in.available() > 0) {
               int slot = in.readByte();
               if (slot > 0 && slot < this.kinds.length && slot != item && this.kinds[slot] != 0) {
                  this.kinds[slot] = 0;
                  used = true;
               }
            }
            if (used && item > 0 && item < this.kinds.length && this.kinds[item] != 0 && this.levels[item] < 10) {
               ++this.levels[item];
            }
            sendBag();
         } else if (type == PROFILE && this.account != null) {
            String[] fields = new String[7];
            for (int i = 0; i < 7; ++i) {
               fields[i] = in.readUTF();
            }
            profiles.put(this.account, fields);
            send(NOTICE, out -> out.writeUTF("profile saved"));
         } else if (type == PLAY && this.account != null) {
            byte sub = in.readByte();
            if (sub == CREATE) {
               String name = in.readUTF();
               Vector<String> own = characters.computeIfAbsent(this.account, k -> new Vector<>());
               if (own.size() < 3 && !name.isEmpty()) {
                  own.add(name);
               }
               sendCharacters();
            } else if (sub == CLOSE_HAND_IN && this.handingTo != 0) {
               this.handingTo = 0;
               send(HAND_IN, out -> out.writeBoolean(false));
               sendBag();
            } else if (sub == PICK) {
               String name = in.readUTF();
               if (!characters.computeIfAbsent(this.account, k -> new Vector<>()).contains(name)) {
                  send(REFUSED, out -> out.writeUTF("pick refused"));
                  return;
               }
               java.util.Arrays.fill(this.hitPoints, 9);
               this.hitPoints[0] = 30;
               this.name = name;
               this.map = MAP;
               this.handingTo = 0;
               this.x = 5;
               this.y = 5;
               sendBoard();
               // the bag: an item to raise (kind 652) and five to raise it with (kind 653, level 2)
               java.util.Arrays.fill(this.kinds, 0);
               this.kinds[1] = 652;
               this.levels[1] = 0;
               for (int i = 2; i < 7; ++i) {
                  this.kinds[i] = 653;
                  this.levels[i] = 2;
               }
               sendBag();
               String[] fields = profiles.get(this.account);
               send(PROFILE_FORM, fields == null ? null : out -> {
                  for (String field : fields) {
                     out.writeUTF(field);
                  }
               });
            } else if (sub == CHAT_LINE) {
               byte channel = in.readByte();
               String text = in.readUTF();
               for (Client client : new Vector<>(clients)) {
                  if (client.account != null) {
                     client.send(CHAT, out -> {
                        out.writeUTF(String.valueOf(channel));
                        out.writeUTF(this.account);
                        out.writeUTF(text);
                     });
                  }
               }
            }
         }
      }

      /** The board of the map the player is on, the player first: a hunting ground or the smithy. */
      private void sendBoard() throws IOException {
         int[][] places = this.map == SMITHY ? SMITHS : HUNT;
         send(BOARD, out -> {
            out.writeShort(SIZE);
            out.writeShort(SIZE);
            out.writeByte(places.length + 1);
            out.writeUTF(this.name);
            out.writeShort(this.x);
            out.writeShort(this.y);
            out.writeShort(this.hitPoints[0]);
            for (int i = 0; i < places.length; ++i) {
               out.writeUTF(String.valueOf(i + 1));
               out.writeShort(places[i][0]);
               out.writeShort(places[i][1]);
               out.writeShort(this.map == SMITHY ? 9 : this.hitPoints[i + 1]);
            }
            out.writeShort(this.map);
            out.writeShort(MAP);
            out.writeByte(GIVER);
         });
      }

      /** The bag: slot, kind, level of each item. */
      private void sendBag() throws IOException {
         send(BAG, out -> {
            for (int i = 0; i < this.kinds.length; ++i) {
               if (this.kinds[i] != 0) {
                  out.writeByte(i);
                  out.writeShort(this.kinds[i]);
                  out.writeByte(this.levels[i]);
               }
            }
         });
      }

      private void signIn(String name, String password) throws IOException {
         synchronized (passwords) {
            String known = passwords.get(name);
            if (name.isEmpty() || known != null && !known.equals(password)) {
               send(REFUSED, out -> out.writeUTF("sign-in refused"));
               return;
            }
            passwords.put(name, password);
         }
         this.account = name;
         send(SIGNED_IN, null);
         sendCharacters();
      }

      private void sendCharacters() throws IOException {
         Vector<String> own = characters.computeIfAbsent(this.account, k -> new Vector<>());
         send(CHARACTERS, out -> {
            for (int i = 0; i < 3; ++i) {
               out.writeBoolean(i < own.size());
               if (i < own.size()) {
                  out.writeUTF(own.get(i));
                  out.writeByte(LEVEL);
               }
            }
         });
      }
   }

   private interface Body {
      void write(DataOutputStream out) throws IOException;
   }
}
