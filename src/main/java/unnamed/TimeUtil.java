package unnamed;

import java.util.Calendar;

/**
 * The clock as game a's session scripts read it (ScheduledUpdater): a field of the local date and
 * time now, by its Calendar number (11 the hour of the day, 12 the minute).
 */
public final class TimeUtil {

    public static int get(final int field) {
        return Calendar.getInstance().get(field);
    }
}
