/*
 * Holds the display settings for one item: text, size, order, visibility and a color. The color is
 * chosen by a kind number through a static index table into ConfigSync.intValues, and that table
 * is built once when the class loads.
 */
package unnamed;

public final class ItemStyle {
  public int order;

  static { initTable();
  }
  public String text; public int width; public int height; public int color; public int spacing; private static int[] constants; public boolean visible;
  /**
   * A kind from 0 to 6 sets color to ConfigSync.intValues[50 + kind]; for example, kind 3 reads entry
   * 53. Any other kind leaves color at its default of 0.
   */
  public ItemStyle(int kind, int h, int w, String t, int o, boolean v) {
    switch (kind) {
    case 0:
      color = ConfigSync.intValues[constants[0]];
      break;

    case 1:
      color = ConfigSync.intValues[constants[1]];
      break;

    case 2:
      color = ConfigSync.intValues[constants[2]];
      break;

    case 3:
      color = ConfigSync.intValues[constants[3]];
      break;

    case 4:
      color = ConfigSync.intValues[constants[4]];
      break;

    case 5:
      color = ConfigSync.intValues[constants[5]];
      break;

    case 6:
      color = ConfigSync.intValues[constants[6]];
      break;

    default:
      break;
    }

    height = h;
    width = w;
    text = t;
    order = o;
    visible = v;
  }

  /**
   * Fills the seven-entry index table that the constructor reads. It runs from the static
   * initializer, so the table is ready before any ItemStyle is built. A kind outside 0 to 6 never
   * reaches the table.
   */
  private static void initTable() {
    constants = new int[7];
    constants[0] = 50;
    constants[1] = 51;
    constants[2] = 52;
    constants[3] = 53;
    constants[4] = 54;
    constants[5] = 55;
    constants[6] = 56;
  }
}
