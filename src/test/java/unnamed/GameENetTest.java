package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import unnamed.stubs.GameEServer;

/**
 * Game e's connection (Connection2 with ConnectWorker, ConnectionOpener, FrameReader, FrameWriter
 * and MessageDispatcher) against the stand-in server and against a bare socket that writes the
 * frame forms by hand. Game e's screens and its handler (Engine2) are not in the build yet, so
 * what the connection hands on is taken by a recording peer in Engine2's place.
 */
class GameENetTest {
   static final Connection2 connection = Connection2.getInstance();
   final Recorder peer = new Recorder();

   /** Takes what the connection reports: frames, and start/stop/end as the types 100..102. */
   static final class Recorder implements Callback2 {
      final LinkedBlockingQueue<Object> events = new LinkedBlockingQueue<>();

      public void onStart() {
         this.events.add("start");
      }

      public void onStop() {
         this.events.add("stop");
      }

      public void onToken(DataStreamHolder stream) {
         this.events.add(stream);
      }

      public void onEnd() {
         this.events.add("end");
      }

      Object next() throws InterruptedException {
         Object event = this.events.poll(5, TimeUnit.SECONDS);
         assertNotNull(event, "nothing came from the connection");
         return event;
      }

      DataStreamHolder frame(int type) throws InterruptedException {
         Object event = this.next();
         assertTrue(event instanceof DataStreamHolder, "expected a frame, got " + event);
         assertEquals(type, ((DataStreamHolder) event).type);
         return (DataStreamHolder) event;
      }
   }

   @BeforeEach
   void listen() {
      connection.peer = this.peer;
   }

   @AfterEach
   void hangUp() {
      connection.shutdown();
      System.clearProperty(Connection2.PORT_SETTING);
   }

   static void send(int type, String... texts) throws IOException {
      DataStreamHolder packet = new DataStreamHolder((byte) type);
      for (String text : texts) {
         packet.getDataOutput().writeUTF(text);
      }
      connection.send(packet);
   }

   @Test
   void loginThroughTheSettingsAddressAndAWrongPasswordRefused() throws Exception {
      GameEServer server = new GameEServer(0);
      server.start();
      try {
         System.setProperty(Connection2.PORT_SETTING, String.valueOf(server.getPort()));
         // CoreEngine.loadSavedState's call before the login: it opens the connection.
         connection.query("saved", "none");
         assertEquals("start", this.peer.next());
         DataStreamHolder value = this.peer.frame(GameEServer.VALUE);
         assertEquals("saved", value.getDataInput().readUTF());
         assertEquals("none", value.getDataInput().readUTF());

         send(GameEServer.LOGIN, "ann", "secret", "1");
         DataStreamHolder welcome = this.peer.frame(GameEServer.WELCOME);
         assertEquals("ann", welcome.getDataInput().readUTF());
         assertEquals(1, welcome.getDataInput().readInt());
         this.peer.frame(GameEServer.DIALOG);

         send(GameEServer.LOGIN, "ann", "wrong", "1");
         assertEquals("wrong password", this.peer.frame(GameEServer.REFUSED).getDataInput().readUTF());
      } finally {
         server.close();
      }
   }

   @Test
   void noPortMeansOfflineAndNothingIsSent() throws Exception {
      connection.query("saved", "none");
      assertEquals("stop", this.peer.next());
      assertFalse(connection.running);
   }

   @Test
   void aRefusedConnectIsReportedAsStopped() throws Exception {
      ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
      int port = closed.getLocalPort();
      closed.close();
      connection.connect(ConnectionOpener.socketAddress("127.0.0.1", port));
      assertEquals("stop", this.peer.next());
      assertFalse(connection.running);
   }

   /** A bare server: the test writes its frames byte by byte. */
   static final class Bare implements AutoCloseable {
      final ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
      Socket client;
      DataInputStream in;
      DataOutputStream out;

      Bare() throws IOException {
      }

      void accept() throws IOException {
         this.server.setSoTimeout(5000);
         this.client = this.server.accept();
         this.client.setSoTimeout(5000);
         this.in = new DataInputStream(this.client.getInputStream());
         this.out = new DataOutputStream(this.client.getOutputStream());
      }

      public void close() throws IOException {
         if (this.client != null) {
            this.client.close();
         }
         this.server.close();
      }
   }

   Bare connectBare() throws Exception {
      Bare bare = new Bare();
      connection.connect(ConnectionOpener.socketAddress("127.0.0.1", bare.server.getLocalPort()));
      bare.accept();
      // The client's first frame is the empty hello.
      assertEquals(Connection2.HELLO, bare.in.readByte());
      assertEquals(0, bare.in.readUnsignedShort());
      assertEquals("start", this.peer.next());
      return bare;
   }

   @Test
   void aFrameThatArrivesInPartsIsHandedOnWhole() throws Exception {
      try (Bare bare = connectBare()) {
         bare.out.write(new byte[] {7, 0, 5, 1, 2});
         bare.out.flush();
         Thread.sleep(200);
         bare.out.write(new byte[] {3, 4, 5});
         bare.out.flush();
         assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, payload(this.peer.frame(7)));
      }
   }

   @Test
   void theLongFormCarriesAFourByteLength() throws Exception {
      try (Bare bare = connectBare()) {
         byte[] big = new byte[70000];
         big[0] = 9;
         big[69999] = 11;
         bare.out.writeByte(-32);
         bare.out.writeByte(8);
         bare.out.writeInt(big.length);
         bare.out.write(big);
         bare.out.writeByte(9);
         bare.out.writeShort(0);
         bare.out.flush();
         assertArrayEquals(big, payload(this.peer.frame(8)));
         assertEquals(0, payload(this.peer.frame(9)).length);
      }
   }

   @Test
   void anUnknownTypeIsHandedOnAndTheConnectionGoesOn() throws Exception {
      try (Bare bare = connectBare()) {
         bare.out.write(new byte[] {99, 0, 1, 42, 1, 0, 0});
         bare.out.flush();
         assertEquals(42, this.peer.frame(99).getDataInput().readByte());
         this.peer.frame(1);
         assertTrue(connection.running);
      }
   }

   @Test
   void packetsAreWrittenAfterTheHelloInBothLengthForms() throws Exception {
      try (Bare bare = connectBare()) {
         DataStreamHolder small = new DataStreamHolder((byte) 54);
         small.getDataOutput().writeShort(3);
         connection.send(small);
         DataStreamHolder big = new DataStreamHolder((byte) 51);
         big.getDataOutput().write(new byte[70000]);
         connection.send(big);
         assertEquals(54, bare.in.readByte());
         assertEquals(2, bare.in.readUnsignedShort());
         assertEquals(3, bare.in.readShort());
         assertEquals(-32, bare.in.readByte());
         assertEquals(51, bare.in.readByte());
         assertEquals(70000, bare.in.readInt());
         bare.in.readFully(new byte[70000]);
      }
   }

   @Test
   void aLostConnectionIsReportedAndSendingStops() throws Exception {
      Bare bare = connectBare();
      // More than 500 ms after the connect, a failed read is a connection lost, not a failed connect.
      Thread.sleep(600);
      bare.close();
      assertEquals("end", this.peer.next());
      assertFalse(connection.running);
      DataStreamHolder dropped = new DataStreamHolder((byte) 54);
      connection.send(dropped);
      assertTrue(connection.outgoing.isEmpty());
   }

   static byte[] payload(DataStreamHolder frame) throws IOException {
      DataInputStream in = frame.getDataInput();
      byte[] bytes = new byte[in.available()];
      in.readFully(bytes);
      return bytes;
   }
}
