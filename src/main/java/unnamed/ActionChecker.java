package unnamed;

import java.util.Calendar;

/** Game c's clock for its scripts (Preferences): a field of the local time now, as Calendar numbers it. */
public final class ActionChecker {
   /** The field (Calendar.HOUR_OF_DAY 11, Calendar.MINUTE 12, ...) of the time now. */
   public static int getCalendarField(int field) {
      return Calendar.getInstance().get(field);
   }

   private ActionChecker() {
   }
}
