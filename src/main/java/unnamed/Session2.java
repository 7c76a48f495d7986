package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.Vector;

/**
 * Game f's connection to its server once Connector has opened it: running while it is open; the
 * senders queue messages (a type byte, a short length, the payload), flush sends them, tick sends
 * what is queued and takes in the messages that have arrived; stop closes it. Without a
 * connection nothing is sent and tick does nothing.
 */
public final class Session2 {
   private static Session2 instance;
   public boolean running;
   private Socket socket;
   private DataInputStream input;
   private DataOutputStream output;
   private final Vector outgoing = new Vector();
   /** The messages received and not yet taken (PacketBuffer). */
   public final Vector incoming = new Vector();

   public static Session2 getInstance() {
      if (instance == null) {
         instance = new Session2();
      }
      return instance;
   }

   /** Takes over an open socket (Connector). */
   final void open(Socket socket) throws IOException {
      this.stop();
      this.socket = socket;
      this.input = new DataInputStream(socket.getInputStream());
      this.output = new DataOutputStream(socket.getOutputStream());
      this.running = true;
   }

   /** Queues a message; it goes out at the next flush or tick. */
   public final void send(PacketBuffer message) {
      if (this.running) {
         this.outgoing.addElement(message);
      }
   }

   /** Sends the queued messages; a failed write ends the session. */
   public final void flush() {
      try {
         while (this.running && !this.outgoing.isEmpty()) {
            PacketBuffer message = (PacketBuffer)this.outgoing.elementAt(0);
            this.outgoing.removeElementAt(0);
            byte[] data = message.getBytes();
            this.output.writeByte(message.type);
            this.output.writeShort(data.length);
            this.output.write(data);
         }
         if (this.running) {
            this.output.flush();
         }
      } catch (IOException e) {
         this.stop();
      }
   }

   /** One step of the session: the queue goes out and every whole message that arrived comes in. */
   public final void tick() {
      if (!this.running) {
         return;
      }
      this.flush();
      try {
         while (this.running && this.input.available() >= 3) {
            byte type = this.input.readByte();
            byte[] data = new byte[this.input.readUnsignedShort()];
            this.input.readFully(data);
            this.incoming.addElement(new PacketBuffer(type, data));
         }
      } catch (IOException e) {
         this.stop();
      }
   }

   public final void stop() {
      this.running = false;
      this.outgoing.removeAllElements();
      if (this.socket != null) {
         try {
            this.socket.close();
         } catch (IOException e) {
         }
         this.socket = null;
      }
   }
}
