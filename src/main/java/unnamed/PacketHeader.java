package unnamed;

/**
 * A point of a WaveEffect's wave: its place (index, position), the point it came from (flags, an
 * index into its list), its step in the wave's frames (kind) and its state (length).
 */
public final class PacketHeader {
   public int index;
   public int position;
   public int flags;
   public byte kind;
   public short length;

   public PacketHeader(int index, int position, int flags) {
      this.index = index;
      this.position = position;
      this.flags = flags;
   }
}
