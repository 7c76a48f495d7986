/*
 * Plain mutable holder of frame size, scroll, cursor, tick range, loop count and audio format
 * values, with no logic of its own.
 */
package unnamed;

public final class FrameMetrics {
  public int frameCount;
  public int frameWidth;
  public int frameHeight;
  public int scrollX;
  public int scrollY;
  public int cursorX;
  public int cursorY;
  public int startTick;
  public int endTick;
  public int loopCount;
  public int bitDepth;
  public int sampleRate;
  public int channelCount;
}
