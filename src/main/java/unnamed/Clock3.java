package unnamed;

/**
 * Game f's engine as the world's block states and the map screen name it (BlockState,
 * GameScreen2): Engine3's screen sizes, frame counters, key and pointer state, under the name
 * those callers use.
 */
public final class Clock3 extends Engine3 {
}
