/*
 * Records one event with a name, type, level, flags, size, label, attribute lines and a position.
 * The constructor stamps it with the creation time from System.currentTimeMillis, in milliseconds
 * since the epoch.
 */
package unnamed;

public final class TimedEvent2 { public String name;
  public byte type;
  public int size;
  public int x;
  public int y;
  public String label;
  public long timestamp;
  public short flags;
  public LineList attributes;
  public short level;
  private static int[] constants; static { initTable();
  }

  public TimedEvent2(String name, byte type, short lvl, short flgs, int itemSize, String displayLabel, LineList lineList, int x, int y)
  {
    // The placeholder name, size, position, label and attributes set here are all replaced by the
    // arguments assigned below.
    this.name = new String(new char[constants[0]]);
    size = ConfigSync.intValues[constants[1]];
    this.x = ConfigSync.intValues[constants[1]];
    this.y = ConfigSync.intValues[constants[1]];
    label = new String(new char[constants[0]]);
    attributes = new LineList();
    this.name = name;
    level = lvl;
    flags = flgs;
    size = itemSize;
    label = displayLabel;
    attributes = lineList;
    this.x = x;
    this.y = y;
    timestamp = System.currentTimeMillis();
    this.type = type;
  }

  /**
   * Entry 0 sizes the empty placeholder strings, and entry 1 picks the ConfigSync.intValues slot
   * used for the default size and position.
   */
  private static void initTable()
  {
    constants = new int[2];
    constants[0] = 0;
    constants[1] = " ".length();
  }
}
