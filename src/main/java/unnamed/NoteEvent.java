/*
 * Builds a note from an instrument index, offset, raw period and volume, resolving the instrument
 * through the shared static instruments array, which must be filled before any note is made.
 */
package unnamed;

public final class NoteEvent {
  static {
    initDivisors();
  }

  public int period;
  public int offset;
  private static int[] divisors;
  public short volume;
  public WorkerState instrument;
  public static WorkerState[] instruments;

  public NoteEvent(final byte instrumentIndex, final int offset,
      final int rawPeriod, final short volume) {
    // A negative or too large byte index throws here, since it is used directly as an array index.
    instrument = instruments[instrumentIndex];
    this.offset = offset;
    // Integer division truncates, and the divisor is fixed once by the static initializer.
    period = rawPeriod / divisors[0x0];
    this.volume = volume;
  }

  private static void initDivisors() {
    divisors = new int[0x1];
    divisors[0x0] = (0x17fd & ~0x1415);
  }
}
