package unnamed;

import java.util.Vector;

/**
 * Game d's registry of the world's pieces: the slots, entities, particles and bullets in play, the
 * shared sprite sheet and icons, the view bounds, and the handler and sender that the frame loop
 * hands packets to. A Unit: currentGame is compared with its sentinel.
 */
public class Registry extends Unit implements Drawable {
   public static final Registry sentinel = new Registry();
   private static Registry registry;
   public static ImageData sprite;
   public static ImageData arrowLeft;
   public static ImageData arrowRight;
   public static ImageData idleIcon;
   public static ImageData activeIcon;
   public static ImageData TYPE_A;
   public static ImageData TYPE_B;
   public static ImageData TYPE_C;
   public static ImageData TYPE_D;
   public static ImageData TYPE_E;
   public static ImageData TYPE_F;
   public static ItemBuffer[] gradients = new ItemBuffer[0];
   public static ItemData[] instance = new ItemData[0];
   public static int[] rates = new int[1];
   public static final Vector slots = new Vector();
   public static final Vector entries = new Vector();
   public static final Vector particles = new Vector();
   public static final Vector activeList = new Vector();
   public static final Vector trail = new Vector();
   public static final Vector traceEntries = new Vector();
   public static final Vector spriteList = new Vector();
   public static final Vector sessionLog = new Vector();
   public static final Vector recordedEvents = new Vector();
   public static final Vector pendingItems = new Vector();
   public static final Vector endpoints = new Vector();
   public static final Vector bulletList = new Vector();
   public static int hitFlag;
   public static int hitTimer;
   public static int tickCount;
   public static int tickCounter;
   public static boolean shadowEnabled;
   public static Unit previousScreen;
   public static Object pendingResult;
   public static int width;
   public static int height;
   public static int viewHeight;
   public static int savedHeight;
   public static int minX;
   public static int minY;
   public static int threshold;
   public static int selectedSlot;
   public static boolean ready;
   public static boolean enabledFlag;
   public static int tileRows;
   public static int leftColumn;
   public static int rightColumn;
   public static int registryOffsetX;
   public static int registryOffsetY;
   public static int maxDepth;
   public static AnimatedSprite3 activeTarget;
   private final Vector queued = new Vector();
   private static boolean debugMode;
   private static byte currentSlot;
   private static int currentEntry;
   private static int limit;

   public static Registry getInstance() {
      if (registry == null) {
         registry = new Registry();
      }
      return registry;
   }

   public void refresh() {
   }

   public static PacketSender getSender() {
      return PacketSender.getInstance();
   }

   public static void setEnabled(boolean enabled) {
      enabledFlag = enabled;
   }

   public static void setDebugMode(boolean enabled) {
      debugMode = enabled;
   }

   public static byte getCurrentSlot() {
      return currentSlot;
   }

   public static int getCurrentEntry() {
      return currentEntry;
   }

   public static int getLimit() {
      return limit;
   }

   public static int count() {
      return slots.size();
   }

   public static void moveTo(int x, int y) {
      minX = x;
      minY = y;
   }

   public static void clearRegistry() {
      slots.removeAllElements();
      entries.removeAllElements();
      particles.removeAllElements();
      activeList.removeAllElements();
      bulletList.removeAllElements();
   }

   public static void flushQueues() {
      pendingItems.removeAllElements();
      recordedEvents.removeAllElements();
   }

   /** The handler of widgets without a listener and of the frame loop's resends. */
   public static Registry getDispatcher() {
      return getInstance();
   }

   public static Registry getHandler() {
      return getInstance();
   }

   public static Registry logger() {
      return getInstance();
   }

   /** The thread that refreshes the registry in the background. */
   public static Thread getUpdater() {
      return new Thread(new Runnable() {
         public void run() {
            rebuildIndex();
         }
      });
   }

   public static void initialize() {
      clearRegistry();
      flushQueues();
   }

   /** Drops the entries whose piece left play. */
   public static void rebuildIndex() {
      for (int i = entries.size() - 1; i >= 0; i--) {
         if (entries.elementAt(i) == null) {
            entries.removeElementAt(i);
         }
      }
   }

   /** Draws the pieces in play (those that are sprites). */
   public static void renderAll(ScaledCanvas canvas) {
      for (int i = 0; i < spriteList.size(); i++) {
         ((AnimatedSprite3) spriteList.elementAt(i)).render(canvas);
      }
   }

   @Override
   public void handleMessage(int code, Object payload) {
      if (ActionController2.instance2 != null) {
         ActionController2.instance2.handleMessage(code, payload);
      }
   }

   public void dispatch(int code, Object payload) {
      this.handleMessage(code, payload);
   }

   public void send(int code, Object payload) {
      this.handleMessage(code, payload);
   }

   /** Keeps a message for the next flush. */
   public void queueMessage(int code, Object payload) {
      this.queued.addElement(new Object[] {new Integer(code), payload});
   }

   /** Hands every queued message on, in order. */
   public void flush() {
      while (!this.queued.isEmpty()) {
         Object[] message = (Object[]) this.queued.elementAt(0);
         this.queued.removeElementAt(0);
         this.handleMessage(((Integer) message[0]).intValue(), message[1]);
      }
   }

   public void onSubmit(String text, String target) {
      PacketSender.getInstance().sendNamedWithTarget((short) 0, text, activeTarget);
   }

   public void finish() {
      this.flush();
   }
}
