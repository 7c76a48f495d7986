package unnamed;

/**
 * Game c's scheduled session flush, checked by the title menu on each resume at the times of day
 * in ActivityScheduler.activeUnit: firstFlag arms it, defaultFlag is set once it has run.
 */
public final class ScheduleState {
   public static boolean defaultFlag;
   public static boolean firstFlag;
}
