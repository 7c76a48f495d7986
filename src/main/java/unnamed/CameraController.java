package unnamed;

public final class CameraController extends ChannelManager {
   private boolean turnedLeft;
   private LookupTables3 target;
   public boolean alive;
   private byte byteMarker;
   public int currentX;
   public short frameWidth;
   private int counter2;
   /**
    * This is static, so one holder is shared by every CameraController.
    */
   public static SyncVector5 defaultHolder;
   private long idleSince;
   public short depth;
   public int counter;
   private long cursorOffset;
   public int capacity;
   public int direction;
   public int baseOffsetY;
   public boolean active;
   public boolean isVisible;
   private int currentFrameSet;
   public int argX;
   public boolean dirty;
   public static TileData[] frames;
   public int offsetLimit;
   private static long seed;
   private SyncVector5 buffer;
   public LookupTables3 cursor;
   private static int[] constants;
   private int bufferSize;
   public int listIndex;
   private static byte[][] tables;
   public int targetX;
   private int frameIndex;
   private int animStep;
   private static byte[][] byteTableA;
   public LookupTables3 tileLookup;
   public boolean hasOverlay;
   private static Segment engineFactory;
   private int frameIndex2;
   private byte phase;
   private boolean initialized;
   private CameraController parent;
   public boolean enabled;
   public int targetY;
   private short phaseShort;
   /**
    * This is static, so every CameraController sees the same current unit.
    */
   public static LookupTables3 currentUnit;
   private int deadline;
   public int maxValue;
   public int blockSize;
   private int delay;
   private boolean blocked;
   private byte checksum;
   public short kind;
   public int cachedValue;
   /**
    * This initializer runs on every construction, after the ChannelManager constructor. The static
    * constants array must be set by then and hold an index valid for GameTables.intValues.
    * Otherwise construction fails with a NullPointerException or an
    * ArrayIndexOutOfBoundsException.
    */
   public int mode = GameTables.intValues[CameraController.constants[0]];
   private int frameDelay;
   public boolean dirtyFlag;
   public boolean strict;
   private LookupTables3 activeLayer;
   private static byte[][] byteTableC;
   private ConfigEntry hashProvider;
}
