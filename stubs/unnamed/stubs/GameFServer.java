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
 * them) and answers what the client's jobs need from connect to character select and creation:
 * the handshake (10) needs no answer; a login (11: name, password, host) makes the account on the
 * first login of a name, and is refused (22, a reason) on a wrong password; registration (5: seven
 * fields, name and password first) makes the account; both answer with the account's characters
 * (21: one look part set per look index 0..3, then three cells); a created character (6: name and
 * two choices) is added and the characters sent again; a character picked (4: its name) enters the
 * world (23). Nothing is stored on disk.
 *
 * Start: java -cp target/classes unnamed.stubs.GameFServer [port]
 */
public final class GameFServer {
   static final byte HANDSHAKE = 10, LOGIN = 11, PICK = 4, REGISTER = 5, CREATE = 6;
   static final byte CHARACTERS = 21, REFUSED = 22, WORLD = 23;
   /** Look parts per look set (kind 0: eight parts). */
   private static final int LOOKS = 4, PARTS = 8;

   private final ServerSocket server;
   private final Map<String, String> passwords = new HashMap<>();
   private final Map<String, Vector<String>> characters = new HashMap<>();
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
                  if (known != null && !known.equals(password)) {
                     ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                     new DataOutputStream(bytes).writeUTF("wrong password");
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
               if (this.account != null) {
                  Vector<String> list = GameFServer.this.characters.get(this.account);
                  if (list.size() < 3) {
                     list.add(name);
                  }
                  this.sendCharacters();
               }
               return;
            }
            case PICK:
               if (this.account != null && GameFServer.this.characters.get(this.account).contains(in.readUTF())) {
                  this.send(WORLD, new byte[0]);
               }
               return;
            default:
               // the handshake and what the world asks for need no answer here
               return;
         }
      }

      /** The look sets (each part tile 0 at no offset), then the three cells. */
      private void sendCharacters() throws IOException {
         ByteArrayOutputStream bytes = new ByteArrayOutputStream();
         DataOutputStream data = new DataOutputStream(bytes);
         data.writeByte(LOOKS);
         for (int i = 0; i < LOOKS; ++i) {
            data.writeByte(0);
            for (int j = 0; j < PARTS; ++j) {
               data.writeShort(0);
               data.writeByte(0);
               data.writeByte(0);
            }
         }
         Vector<String> list = GameFServer.this.characters.get(this.account);
         for (int i = 0; i < 3; ++i) {
            data.writeBoolean(i < list.size());
            if (i < list.size()) {
               data.writeUTF(list.get(i));
               data.writeInt(1);
               data.writeUTF("");
               for (int look = 0; look < 4; ++look) {
                  data.writeByte(look);
               }
               data.writeByte(i);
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
