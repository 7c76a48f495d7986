/*
 * Holds one channel's settings; getLevel reads value1 of the table frame at index.
 */
package unnamed;

public final class ChannelState2 {
  public int index;
  public boolean enabled;
  public SpriteSet table;
  public BlockRenderer2 envelope;
  public StateHandler lfo;

  public final int getLevel() {
    return table.frames[index].value1;
  }
}
