/*
 * Draws three optional widget channels and routes input to them through shared GameLoop2 and
 * Display2 state. applyCode marks one input slot true in both GameLoop2.keyStates and
 * GameLoop2.flags; update later reads slots 5, 12 and 13, clears each one it acts on, resets
 * debugMode2 and paused, and updates the matching widget. render fills the area, then draws the
 * divider and the menu items for the three channels.
 */
package unnamed;

public abstract class ToneGenerator {
  static {
    initConstants();
  }

  Widget3 leftChannel;
  Widget3 rightChannel;
  private static int[] constants;
  Widget3 centerChannel;

  private static boolean isNonZero(int i) {
    return i != 0;
  }

  public void render(final ScaledGraphics3 g) {
    g.moveTo(-g.getWidth(), -g.getHeight());
    // constants[0] is 0, so the fill starts at x 0, y 0 and spans GameLoop2.columns by
    // GameLoop2.baseX.
    g.fillRect(constants[0], constants[0], GameLoop2.columns, GameLoop2.baseX);
    WidgetRenderer.drawDivider(g);
    WidgetRenderer.drawMenuItems(g, centerChannel, leftChannel, rightChannel);
  }

  private static boolean isZero(int i) {
    return i == 0;
  }

  /**
   * A channel runs if its flag (5 left, 12 center, 13 right) is set or Display2 reports it
   * reachable. Its flag is cleared first, so one press is handled once. The order is left, center,
   * right.
   */
  public void update() {

    if (isNotNull(leftChannel) && (!isZero(GameLoop2.flags[constants[6]] ? 1 : 0) || isNonZero(
        Display2.isReachable(leftChannel)
            ? 1
            : 0))) {

      // The flag is cleared before the widget update, so a flag that leftChannel.update sets again
      // survives to the next call.
      GameLoop2.flags[constants[6]] = constants[0] != 0;
      GameLoop2.debugMode2 = constants[0] != 0;
      Display2.stateCode = constants[7];
      GameLoop2.paused = constants[0] != 0;

      if (isNotNull(leftChannel)) {
        leftChannel.update();
      }

      // stateCode is set to -1 both before and after the update, so whatever the widget leaves
      // there is overwritten.
      Display2.stateCode = constants[7];
    }

    if (isNotNull(centerChannel) && (!isZero(GameLoop2.flags[constants[5]] ? 1 : 0) || isNonZero(
        Display2.isReachable(centerChannel)
            ? 1
            : 0))) {

      GameLoop2.flags[constants[5]] = constants[0] != 0;
      GameLoop2.debugMode2 = constants[0] != 0;
      Display2.stateCode = constants[7];
      GameLoop2.paused = constants[0] != 0;

      if (isNotNull(centerChannel)) {
        centerChannel.update();
      }

      Display2.stateCode = constants[7];
    }

    if (isNotNull(rightChannel) && (!isZero(GameLoop2.flags[constants[4]] ? 1 : 0) || isNonZero(
        Display2.isReachable(rightChannel)
            ? 1
            : 0))) {

      GameLoop2.flags[constants[4]] = constants[0] != 0;
      GameLoop2.debugMode2 = constants[0] != 0;
      GameLoop2.paused = constants[0] != 0;
      Display2.stateCode = constants[7];

      if (isNotNull(rightChannel)) {
        rightChannel.update();
      }

      Display2.stateCode = constants[7];
    }

    // Runs once per call, whether or not any channel fired.
    GameLoop2.refreshBusy();
    GameLoop2.clearTransient();
  }

  public void applyCode(final int code) {

    // Code pairs map to slots: -39 and -2 to 8, -38 and -1 to 2, -22 and -7 to 13, -21 and -6 to
    // 12, -5 and 10 to 5; any other code changes nothing.
    switch (code) {

      case -39:
      case -2:
        // constants[2] is 1, so both entries become true.
        GameLoop2.keyStates[constants[1]] = constants[2] != 0;
        GameLoop2.flags[constants[1]] = constants[2] != 0;
        return;

      case -38:
      case -1:
        GameLoop2.keyStates[constants[3]] = constants[2] != 0;
        GameLoop2.flags[constants[3]] = constants[2] != 0;
        return;

      case -22:
      case -7:
        GameLoop2.keyStates[constants[4]] = constants[2] != 0;
        GameLoop2.flags[constants[4]] = constants[2] != 0;
        return;

      case -21:
      case -6:
        GameLoop2.keyStates[constants[5]] = constants[2] != 0;
        GameLoop2.flags[constants[5]] = constants[2] != 0;
        return;

      case -5:
      case 10:
        GameLoop2.keyStates[constants[6]] = constants[2] != 0;
        GameLoop2.flags[constants[6]] = constants[2] != 0;
        return;

      default:
        return;
    }
  }

  private static boolean isNotNull(Object o) {
    return o != null;
  }

  /**
   * Values: constants[0] is 0, [2] is 1, [3] is 2, [7] is -1.
   */
  private static void initConstants() {
    constants = new int[8];
    constants[0] = 0;
    constants[1] = 8;
    constants[2] = " ".length();
    constants[3] = "  ".length();
    constants[4] = 13;
    constants[5] = 12;
    constants[6] = 5;
    constants[7] = -" ".length();
  }
}
