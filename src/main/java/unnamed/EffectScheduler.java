package unnamed;

/**
 * A world object's effect that starts after a delay rather than at once: a sprite group at a
 * position, shown after the delay, facing the given way.
 */
public final class EffectScheduler {

    public static void schedule(final short groupIndex, final int x, final int y, final byte delay, final short layer, final int facing) {
        SpriteEntity2.spawn(groupIndex, x, y, delay, (byte) facing);
    }
}
