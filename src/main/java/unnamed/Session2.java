package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * Game f's connection to its server, opened by the connect task SessionStarter (Connector starts
 * it): running while it is open; the senders queue messages (a type byte, a short length, the
 * payload), flush sends them, tick sends what is queued and takes in the messages that have
 * arrived (a message is taken once all of it is there); stop closes it. A connection the server closes ends the session (from the world the
 * player goes back to the menu). Without a connection nothing is sent and tick does nothing.
 */
public final class Session2 {
   private static Session2 instance;
   /** The server's message types (our own numbering; GameFServer answers with them). */
   static final byte REFUSED = 22;
   static final byte CHARACTERS = 21;
   static final byte WORLD = 23;
   static final byte MOVED = 24;
   static final byte CHAT = 25;
   static final byte ACTED = 26;
   static final byte ENTRY = 27;
   static final byte TILE = 29;
   static final byte STATE = 30;
   static final byte TRADE = 31;
   public volatile boolean running;
   DataInputStream input;
   DataOutputStream output;
   /*
    * Game f's connect task, SessionStarter (with DelayedInterrupter3, its
    * watchdog), opens an address in ConnectionOpener's form on a thread of its own: the receiver
    * (the poll thread) reads the messages in, the sender (the render thread) writes the queue out,
    * the -27 hello goes first, then the connection's outcome is told. Connector starts it.
    */
   /** Set while a SessionStarter opens the connection, until its hello is out (the watchdog's test). */
   public volatile boolean connecting;
   /** When a SessionStarter began, and when its connection stood. */
   public long startTime;
   private long openedAt;
   /** The connection a SessionStarter opened (its streams are input and output). */
   public SocketConnection session;
   /** Tells the game how a SessionStarter's connect went. */
   public final Outcome connection = new Outcome();
   private Thread setupThread;
   /** The thread of the latest SessionStarter (Connector sets it before the start). */
   Thread connectThread;
   private volatile Thread pollThread;
   private volatile Thread renderThread;
   /** The receiver lost the connection; the next tick ends the session on the game's thread. */
   private volatile boolean dropped;
   private final Vector outgoing = new Vector();
   /** The messages received and not yet taken (PacketBuffer). */
   public final Vector incoming = new Vector();

   /** The world has come on this session (Level.enter): a travel from the map flushes it (CleanupTask2). */
   public boolean worldEntered;

   /** The session as CleanupTask2 names it: the one connection. */
   public static Session2 getCurrent() {
      return getInstance();
   }

   public static Session2 getInstance() {
      if (instance == null) {
         instance = new Session2();
      }
      return instance;
   }

   /** Queues a message; it goes out at the next flush or tick. */
   public final void send(PacketBuffer message) {
      if (this.running) {
         this.outgoing.addElement(message);
      }
   }

   /** Sends the queued messages (while connecting they wait); a failed write ends the session. */
   public final synchronized void flush() {
      if (this.connecting) {
         return;
      }
      try {
         while (this.running && !this.outgoing.isEmpty()) {
            PacketBuffer message;
            synchronized (this.outgoing) {
               if (this.outgoing.isEmpty()) {
                  break;
               }
               message = (PacketBuffer)this.outgoing.elementAt(0);
               this.outgoing.removeElementAt(0);
            }
            byte[] data = message.getBytes();
            this.output.writeByte(message.type);
            this.output.writeShort(data.length);
            this.output.write(data);
         }
         if (this.running) {
            this.output.flush();
         }
      } catch (IOException e) {
         this.dropped = true;
      }
   }

   /** One step of the session: the queue goes out and the messages the receiver took in come in. */
   public final void tick() {
      // While SessionStarter connects (until its hello is out) nothing is sent or taken.
      if (!this.running || this.connecting) {
         return;
      }
      this.flush();
      if (this.dropped) {
         this.dropped = false;
         this.lost();
         return;
      }
      while (!this.incoming.isEmpty()) {
         PacketBuffer message = (PacketBuffer)this.incoming.elementAt(0);
         this.incoming.removeElementAt(0);
         try {
            receive(message);
         } catch (IOException e) {
            // a message shorter than its type needs is dropped
         }
      }
   }

   /** The connection is lost: the session ends; from the world the player goes back to the menu. */
   private void lost() {
      this.stop();
      if (Engine3.gameState instanceof Level) {
         Level.getInstance().leave();
      }
   }

   /**
    * What an incoming message does (the server's type bytes; other types are dropped): the login
    * refused shows the reason; the account's characters (their look parts, then three cells, each
    * empty or a name, level, title, four look indices and a key code) open the select screen; the
    * world entered shows the world screen with its actors; in the world a move, a chat line and an
    * action's answer go to Level, and a data entry to TimedRequest's cache.
    */
   static void receive(PacketBuffer message) throws IOException {
      DataInputStream in = message.getInput();
      switch (message.type) {
         case REFUSED:
            Engine3.setStatus(in.readUTF());
            break;
         case CHARACTERS: {
            SlotArray2[] looks = new SlotArray2[in.readUnsignedByte()];
            for (int i = 0; i < looks.length; ++i) {
               looks[i] = new SlotArray2(in.readUnsignedByte());
               for (int j = 0; looks[i].slots != null && j < looks[i].slots.length; ++j) {
                  Placement part = new Placement();
                  part.tileId = in.readShort();
                  part.offsetX = in.readByte();
                  part.offsetY = in.readByte();
                  looks[i].slots[j] = part;
               }
            }
            Level.slotArrays = looks;
            MenuScreen screen = MenuScreen.getInstance();
            screen.labels = new String[3];
            screen.titles = new String[3];
            screen.labelIds = new int[3];
            screen.slotIndexA = new int[3];
            screen.columnIndices = new int[3];
            screen.slotIndexC = new int[3];
            screen.colorRefs = new int[3];
            screen.keyCodes = new byte[3];
            for (int i = 0; i < 3; ++i) {
               if (!in.readBoolean()) {
                  continue;
               }
               screen.labels[i] = in.readUTF();
               screen.labelIds[i] = in.readInt();
               screen.titles[i] = in.readUTF();
               screen.slotIndexA[i] = in.readUnsignedByte();
               screen.columnIndices[i] = in.readUnsignedByte();
               screen.slotIndexC[i] = in.readUnsignedByte();
               screen.colorRefs[i] = in.readUnsignedByte();
               screen.keyCodes[i] = in.readByte();
            }
            screen.ready = ConfigSync.boolTable[1];
            Engine3.activeLayer = null;
            screen.show();
            break;
         }
         case WORLD: {
            // the player (id, x, y, name, level), the creatures (id, kind, x, y, look code, name,
            // three look part sets), the action rows' labels
            Board2 player = Level.actor(in.readShort(), 0, in.readShort(), in.readShort(), in.readUTF());
            Level.value = in.readShort();
            Vector creatures = new Vector();
            creatures.addElement(player);
            // each creature's look: its code (GridLayout.left), name and three look part sets
            GridLayout[] looks = new GridLayout[in.readUnsignedByte()];
            int[][] places = new int[looks.length][];
            for (int i = 0; i < looks.length; ++i) {
               places[i] = new int[] {in.readShort(), in.readUnsignedByte(), in.readShort(), in.readShort()};
               looks[i] = new GridLayout();
               looks[i].left = in.readUnsignedByte();
               looks[i].label = in.readUTF();
               looks[i].height = in.readUnsignedByte();
               looks[i].top = in.readUnsignedByte();
               looks[i].width = in.readUnsignedByte();
            }
            Creature2.tiles = looks;
            for (int i = 0; i < looks.length; ++i) {
               Creature2 creature = new Creature2(0, places[i][1], places[i][2], places[i][3], i);
               creature.id = places[i][0];
               creature.name = looks[i].label;
               creature.baseX = Level.STEP * 2;
               creatures.addElement(creature);
            }
            String[] actions = new String[in.readUnsignedByte()];
            for (int i = 0; i < actions.length; ++i) {
               actions[i] = in.readUTF();
            }
            Engine3.running = false;
            Engine3.activeLayer = null;
            Level.enter(player, creatures, actions);
            Level.getInstance().start();
            break;
         }
         case MOVED:
            Level.moved(in.readShort(), in.readShort(), in.readShort());
            break;
         case CHAT:
            Level.said(in.readShort(), in.readUTF(), in.readUTF());
            break;
         case ACTED:
            // the creature acted on, the text answered, the effect slot shown over it
            Level.acted(in.readShort(), in.readUTF(), in.readShort());
            break;
         case STATE: {
            // what the scripts read of the player (StatusPoller, PeriodicTask2): the map it is on
            // and the part of it, its hit points and their full count, the places marked on the
            // world map (each: the map's place, the creature its task asks for, how many are done
            // and asked), its bag (the number of slots, each slot's item type or -1 for none)
            MathUtil.expectedKey = in.readShort();
            // the map is the place the player is at on the world map (GameScreen2's cursor starts there)
            Rules.tileIndex = MathUtil.expectedKey;
            MathUtil.deadline = in.readShort();
            Level.player.accumulator = in.readShort();
            Level.player.count = in.readShort();
            // a place already marked is kept and changed (a running script holds its task)
            Vector places = Level.player.altList;
            int count = in.readUnsignedByte();
            for (int i = 0; i < count; ++i) {
               if (i == places.size()) {
                  places.addElement(new ItemData3());
               }
               ItemData3 place = (ItemData3)places.elementAt(i);
               place.y = in.readShort();
               place.height = in.readShort();
               place.x = in.readShort();
               place.width = in.readShort();
            }
            places.setSize(count);
            ItemRecord[] bag = new ItemRecord[in.readUnsignedByte()];
            for (int i = 0; i < bag.length; ++i) {
               short type = in.readShort();
               if (type >= 0) {
                  bag[i] = new ItemRecord();
                  bag[i].item = new ItemEntry(type, (byte)0, (byte)0, null, null, (byte)0, (short)0, (short)0, true);
                  bag[i].slotIndex = i;
               }
            }
            Level.player.slots2 = bag;
            break;
         }
         case TRADE:
            // a trade with an actor opened (the answer to talking to it) or closed
            Level.stopRequested = in.readBoolean();
            break;
         case TILE: {
            // a map tile's image asked for by TileMap4 (its type, then the image's bytes)
            int type = in.readInt();
            byte[] data = new byte[in.available()];
            in.readFully(data);
            TileMap4.putEntryData(type, data);
            break;
         }
         case ENTRY: {
            // a data entry of a slot: kind 1 the frames (TimedRequest's record), kind 0 the image
            byte kind = in.readByte();
            short slot = in.readShort();
            byte[] data = new byte[in.available()];
            in.readFully(data);
            if (kind == 1) {
               TimedRequest.loadEntry(slot, data);
            } else {
               TimedRequest.refreshEntry(slot, data);
            }
            break;
         }
         default:
            break;
      }
   }

   public final void stop() {
      this.running = false;
      this.outgoing.removeAllElements();
      // A SessionStarter's connection: its receiver and sender end once it is closed.
      this.pollThread = null;
      if (this.session != null) {
         try {
            this.session.close();
         } catch (IOException e) {
         }
         this.session = null;
      }
   }

   /** Ends a SessionStarter's connection (its connect failed); an earlier starter's failure leaves the latest connect alone. */
   public final void shutdown() {
      if (Thread.currentThread() != this.connectThread) {
         return;
      }
      this.connecting = false;
      this.stop();
   }

   /** The watchdog of a SessionStarter; it is set on the starter's thread, the one it interrupts. */
   public static void setSetupThread(Session2 s, Thread thread) {
      s.setupThread = thread;
      s.connectThread = Thread.currentThread();
   }

   public static Thread getSetupThread(Session2 s) {
      return s.setupThread;
   }

   /** The thread that runs the SessionStarter (DelayedInterrupter3 interrupts it when the open hangs). */
   public static Thread threadOf(Session2 s) {
      return s.connectThread;
   }

   public static void setPollThread(Session2 s, Thread thread) {
      s.pollThread = thread;
   }

   public static Thread getPollThread(Session2 s) {
      return s.pollThread;
   }

   public static void setRenderThread(Session2 s, Thread thread) {
      s.renderThread = thread;
   }

   public static Thread getRenderThread(Session2 s) {
      return s.renderThread;
   }

   /**
    * The receiver of a SessionStarter's connection: reads whole messages (type, size, payload)
    * while the session runs; tick hands them to the game. A connection that ends while the session
    * runs is lost (the next tick ends it); the receiver of an earlier connection (stop has put
    * another in its place) ends quietly.
    */
   public static Runnable getPollRunnable(final Session2 s) {
      final DataInputStream in = s.input;
      s.incoming.removeAllElements();
      s.dropped = false;
      return new Runnable() {
         public void run() {
            try {
               while (s.running && s.pollThread == Thread.currentThread()) {
                  byte type = in.readByte();
                  byte[] data = new byte[in.readUnsignedShort()];
                  in.readFully(data);
                  s.incoming.addElement(new PacketBuffer(type, data));
               }
            } catch (IOException e) {
               if (s.running && s.pollThread == Thread.currentThread()) {
                  s.dropped = true;
               }
            }
         }
      };
   }

   /** The sender of a SessionStarter's connection: writes what is queued, every 10 ms, while the session runs. */
   public static Runnable getRenderRunnable(final Session2 s) {
      return new Runnable() {
         public void run() {
            try {
               while (s.running && s.renderThread == Thread.currentThread()) {
                  Thread.sleep(10L);
                  s.flush();
               }
            } catch (InterruptedException e) {
            }
         }
      };
   }

   /** When the SessionStarter's connection stood. */
   public static void setTimestamp(Session2 s, long time) {
      s.openedAt = time;
   }

   /** Writes one message at once, ahead of the queue (the SessionStarter's hello). */
   public static void setBinaryStream(Session2 s, BinaryStream message) throws IOException {
      byte[] data = message.getBytes();
      synchronized (s) {
         s.output.writeByte(message.mode);
         s.output.writeShort(data.length);
         s.output.write(data);
         s.output.flush();
      }
   }

   /** How a SessionStarter's connect went, told to the game. */
   public static final class Outcome {
      /** The host and port connected to (Connector), the failed connect's message. */
      String address;

      /** The connection stands: the wait message closes and the menu goes on. */
      public void connect() {
         Engine3.activeLayer = null;
      }

      /** The connect failed: the wait message gives way to a message naming the address; the menu stays as it was. */
      public void close() {
         if (Thread.currentThread() == getInstance().connectThread) {
            Engine3.setStatus(String.valueOf(this.address));
         }
      }
   }
}
