/*
 * Holds view settings whose tile size and active flag are copied from ConfigSync tables when
 * built; visible starts false.
 */
package unnamed;

public final class ViewDefaults {
  public int tileSize;
  public boolean visible;
  public boolean active;
  private static int[] constants;

  public ViewDefaults() {
    this.tileSize = ConfigSync.intValues[constants[0]];
    this.active = ConfigSync.boolTable[constants[1]];
  }

  static {
    initConstants();
  }

  private static void initConstants() {
    constants = new int[2];
    constants[0] = " ".length();
    constants[1] = (0x72 ^ 6 ^ (0xfe ^ 0xa2)) & (0xe0 ^ 0x8b ^ (0x4f ^ 0xc) ^ -" ".length());
  }
}
