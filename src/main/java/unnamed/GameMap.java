package unnamed;

import java.util.Hashtable;

/**
 * The places on each map that game a's session routes stand at (ScheduledUpdater takes those of the
 * map its level band works on), by map index. They are the server's data, which no message of the
 * client reads yet: none is known.
 */
public final class GameMap {
    private static final Hashtable places = new Hashtable();

    public static int[] indicesFor(final int mapIndex) {
        final int[] indices = (int[]) places.get(Integer.valueOf(mapIndex));
        return indices == null ? new int[0] : indices;
    }
}
