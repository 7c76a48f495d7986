package unnamed;

public final class TrackHeader {
  static {
    initIndices();
  }

  public String label;
  public short width;
  public short height;
  private static int[] indices;
  public boolean visible;
  /** The place a burst (Particle2.spawnBurst) flies to, and whether one has got there. */
  public int posX;
  public int posY;
  public boolean reached;

  private static void initIndices() {
    indices = new int[0x1];
    indices[0x0] = (("   ".length()) & ~-(" ".length()));
  }

  public TrackHeader(final String label, final short width, final short height) {
    // indices[0] is 3 & ~-1 = 3 & 0 = 0, so this reads boolTable[0].
    visible = ConfigSync.boolTable[indices[0x0]];
    this.width = width;
    this.height = height;
    this.label = label;
  }
}
