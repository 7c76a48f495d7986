package unnamed;

import java.util.Vector;

/**
 * The minutes of the day (as Integer) at which the main menu resets the connection.
 */
public final class Schedule {
    public static final Vector selectedKeys = new Vector();
}
