/*
 * Holds one item's data (a shared definition in state, a list of labelled numeric entries, a kind
 * code and a timestamp) and answers questions about it. The predicates test state.level or kind
 * against fixed sets of values. shiftBy and copy return adjusted duplicates and leave the
 * original's entries unchanged. describeAge and formatDate render timestamp as a duration or as a
 * calendar date. computeLevel caps a value taken from Context according to state.rank, and
 * refreshIfStale limits how often it sends through PacketSender2. Most integer comparisons read
 * their operands from the constants table, which the static initializer fills before any instance
 * exists.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class TimeTracker {
   private int depth;
   public long startTime;
   public int level;
   public int index;
   public int limit;
   public ImageData callback;
   public ItemList clock;
   public long deadline;
   public int cycles;
   public int tally;
   private int phase;
   public int score;
   public int span;
   public int count;
   public int intSeed;
   /**
    * Holds IndexedText elements. Each element's entry.start is the label that the lookups and
    * shiftBy compare, and value is the number they read or adjust.
    */
   public SyncVector4 entries;
   /**
    * describeAge reads this as elapsed milliseconds and formatDate reads it as epoch milliseconds.
    * For both, zero or less means unset.
    */
   public long timestamp;
   public int height;
   public int width;
   public boolean flagged;
   public int lastValue;
   /**
    * copy shares this by reference. Several predicates read state.level without a null check, so
    * state must be set before they are called.
    */
   public ItemData2 state;
   public int kind;
   public boolean dirty;
   public boolean locked;
   public boolean visible;
   public long lastRefresh;
   public boolean enabled;
   /**
    * Filled once by initConstants in the static block. The constructor already reads constants[0],
    * so the table must exist before any instance is built.
    */
   private static int[] constants;
   static {
      initConstants();
   }

   public TimeTracker() {
      // All seven fields read index 0 of a ConfigSync table, because constants[0] is 0. Their
      // starting values therefore depend on what ConfigSync holds at that index when the instance
      // is created.
      this.visible = ConfigSync.boolTable[constants[0]];
      this.intSeed = ConfigSync.intValues[constants[0]];
      this.startTime = ConfigSync.longValues[constants[0]];
      this.enabled = ConfigSync.boolTable[constants[0]];
      this.deadline = ConfigSync.longValues[constants[0]];
      this.dirty = ConfigSync.boolTable[constants[0]];
      this.lastRefresh = ConfigSync.longValues[constants[0]];
   }

   /**
    * The item's category by its definition's level (state), in the groups game c's TimeRecord
    * tests in the same order: a weapon 0, 2, 4, 6 or 8, an armour 3, 5, 7 or 9, an accessory 1
    * (MessageHandler2's upgrade prices it by them).
    */
   public final boolean isWeapon() {
      return this.state != null && this.state.level >= 0 && this.state.level <= 8 && this.state.level % 2 == 0;
   }

   public final boolean isArmor() {
      return this.state != null && this.state.level >= 3 && this.state.level <= 9 && this.state.level % 2 == 1;
   }

   public final boolean isAccessory() {
      return this.state != null && this.state.level == 1;
   }

   /**
    * Returns the value of the first entry labelled 85 (constants[43]). It returns -1
    * (constants[44]) when entries is null or no entry has that label.
    */
   public final int lookupValue() {
      if(isNotNull(this.entries)) {
         for(int i = constants[0]; isLessThan(i, this.entries.size()); ++i) {
            if(isEqual(((IndexedText)this.entries.elementAt(i)).entry.start, constants[43])) {
               return ((IndexedText)this.entries.elementAt(i)).value;
            }
         }
      }

      return constants[44];
   }

   // Returns a copy whose entry values are advanced by the change in lastValue, weighted by entry width.
   public final TimeTracker shiftBy(int newValue) {
      // Works on a copy so the caller's entries keep their values. copy builds new IndexedText
      // objects, so raising value here does not reach the original.
      TimeTracker result = this.copy();
      // flagged is set to true even when delta is zero and the copy is returned unchanged.
      result.flagged = constants[1] != 0;
      int delta;
      if(isZero(delta = newValue - result.lastValue)) {
         return result;
      } else {
         // Storing newValue means a second call with the same value gets delta 0 and changes
         // nothing.
         result.lastValue = newValue;
         if(isNotNull(result.entries)) {
            for(int i = constants[0]; isLessThan(i, result.entries.size()); ++i) {
               IndexedText item;
               // The weight depends on the entry's label. Labels 6 and 7 take 15; labels 8, 9 and
               // 19 take 10; labels 10–15, 17, 18 and 20 take 5; labels 21–26 take 150; label 16
               // takes 3. Any other label is left as it is.
               if(!isNotEqual((item = (IndexedText)result.entries.elementAt(i)).entry.start, constants[2]) || !isNotEqual(item.entry.start, constants[3])) {
                  item.value += delta * constants[12];
               } else if(isNotEqual(item.entry.start, constants[4]) && isNotEqual(item.entry.start, constants[5]) && isNotEqual(item.entry.start, constants[6])) {
                  if(isNotEqual(item.entry.start, constants[7]) && isNotEqual(item.entry.start, constants[8]) && isNotEqual(item.entry.start, constants[9]) && isNotEqual(item.entry.start, constants[10]) && isNotEqual(item.entry.start, constants[11]) && isNotEqual(item.entry.start, constants[12]) && isNotEqual(item.entry.start, constants[13]) && isNotEqual(item.entry.start, constants[14]) && isNotEqual(item.entry.start, constants[15])) {
                     if(isNotEqual(item.entry.start, constants[16]) && isNotEqual(item.entry.start, constants[17]) && isNotEqual(item.entry.start, constants[18]) && isNotEqual(item.entry.start, constants[19]) && isNotEqual(item.entry.start, constants[20]) && isNotEqual(item.entry.start, constants[21])) {
                        if(isEqual(item.entry.start, constants[22])) {
                           item.value += delta * constants[23];
                        }
                     } else {
                        // Example: lastValue 2 and newValue 5 give delta 3. An entry labelled 21
                        // with value 100 then becomes 100 + 3 × 150 = 550.
                        item.value += delta * constants[24];
                     }
                  } else {
                     item.value += delta * constants[25];
                  }
               } else {
                  item.value += delta * constants[7];
               }
            }
         }

         return result;
      }
   }

   public final boolean isEmptyKind() {
      // True only for kind 15 (constants[12]).
      return isEqual(this.kind, constants[12]);
   }

   public final boolean isFrozenKind() {
      // True only for kind 14 (constants[11]).
      return isEqual(this.kind, constants[11]);
   }

   public final boolean isStale() {
      // True when kind is 3, 4, 5 or 39.
      return !isNotEqual(this.kind, constants[25]) || !isNotEqual(this.kind, constants[23]) || !isNotEqual(this.kind, constants[35]) || isEqual(this.kind, constants[36]);
   }

   public final boolean isLate() {
      // True when state.level is 0, 2, 4, 6 or 8. This is isWeapon's set, but without its null
      // check.
      return !isNonZero(this.state.level) || !isNotEqual(this.state.level, constants[30]) || !isNotEqual(this.state.level, constants[35]) || !isNotEqual(this.state.level, constants[2]) || isEqual(this.state.level, constants[4]);
   }

   public final boolean isMatured() {
      // True when kind is 2, 6 or 8, any value from 16 through 29, or 34.
      return !isNotEqual(this.kind, constants[15]) || !isNotEqual(this.kind, constants[16]) || !isNotEqual(this.kind, constants[17]) || !isNotEqual(this.kind, constants[18]) || !isNotEqual(this.kind, constants[19]) || !isNotEqual(this.kind, constants[20]) || !isNotEqual(this.kind, constants[21]) || !isNotEqual(this.kind, constants[37]) || !isNotEqual(this.kind, constants[38]) || !isNotEqual(this.kind, constants[26]) || !isNotEqual(this.kind, constants[22]) || !isNotEqual(this.kind, constants[13]) || !isNotEqual(this.kind, constants[14]) || !isNotEqual(this.kind, constants[6]) || !isNotEqual(this.kind, constants[30]) || !isNotEqual(this.kind, constants[2]) || !isNotEqual(this.kind, constants[4]) || isEqual(this.kind, constants[28]);
   }

   public final boolean isMidRange() {
      // True when state.level is 3, 5, 7 or 9. This is isArmor's set, but state must not be null
      // here.
      return !isNotEqual(this.state.level, constants[23]) || !isNotEqual(this.state.level, constants[25]) || !isNotEqual(this.state.level, constants[3]) || isEqual(this.state.level, constants[5]);
   }

   public final boolean isAtStart() {
      // True when kind is 7 or 9.
      return !isNotEqual(this.kind, constants[3]) || isEqual(this.kind, constants[5]);
   }

   public final boolean isFrozen() {
      // True only for kind 34, which isMatured also accepts.
      return isEqual(this.kind, constants[28]);
   }

   public final boolean isKindA() {
      // True only for kind 32 (constants[32]).
      return isEqual(this.kind, constants[32]);
   }

   // Formats the timestamp, read as a duration in milliseconds, in its largest whole unit.
   public final String describeAge() {
      // A timestamp of zero or less returns StringConstants.stringUnset.
      if(isNotPositive(compareSpans(this.timestamp, 0L))) {
         return StringConstants.stringUnset;
      } else if(isNonNegative(compareSpans(this.timestamp / 1000L, 2592000L))) {
         return String.valueOf((new StringBuilder()).append(this.timestamp / 1000L / 2592000L).append(new String(new char[]{(char)constants[32]})).append(StringConstants.stringMonths));
      } else if(isNonNegative(compareSpans(this.timestamp / 1000L, 604800L))) {
         return String.valueOf((new StringBuilder()).append(this.timestamp / 1000L / 604800L).append(new String(new char[]{(char)constants[32]})).append(StringConstants.stringField6));
      } else if(isNonNegative(compareSpans(this.timestamp / 1000L, 86400L))) {
         return String.valueOf((new StringBuilder()).append(this.timestamp / 1000L / 86400L).append(new String(new char[]{(char)constants[32]})).append(StringConstants.stringConstant59));
      } else if(isNonNegative(compareSpans(this.timestamp / 1000L, 3600L))) {
         return String.valueOf((new StringBuilder()).append(this.timestamp / 1000L / 3600L).append(new String(new char[]{(char)constants[32]})).append(StringConstants.stringField174));
      } else {
         String text;
         if(isNonNegative(compareSpans(this.timestamp / 1000L, 60L))) {
            text = String.valueOf((new StringBuilder()).append(this.timestamp / 1000L / 60L).append(new String(new char[]{(char)constants[32]})).append(StringConstants.stringField167));
         } else {
            // A char array of length constants[0], which is zero, gives a zero-length string for
            // any age under 60 seconds.
            text = new String(new char[constants[0]]);
         }

         return text;
      }
   }

   public final String formatDate() {
      if(isNotPositive(compareStamps(this.timestamp, 0L))) {
         return StringConstants.stringUnset;
      } else {
         Calendar calendar;
         (calendar = Calendar.getInstance()).setTimeZone(TimeZone.getTimeZone(ConfigSync.stringTable[constants[29]]));
         calendar.setTime(new Date(this.timestamp));
         // By the Calendar field numbers, 11 is HOUR_OF_DAY (0–23), 12 is MINUTE, 5 is
         // DAY_OF_MONTH, 2 is MONTH and 1 is YEAR.
         int hour = calendar.get(constants[8]);
         int minute = calendar.get(constants[9]);
         int day = calendar.get(constants[25]);
         // Calendar.MONTH counts from zero, so adding constants[1] (1) turns a month index of 2
         // into 3.
         int month = calendar.get(constants[30]) + constants[1];
         int year = calendar.get(constants[1]);
         // The order is day, character 47, month, character 47, year, character 32, hour,
         // stringTable[633], minute, stringTable[634]. The numbers are appended without zero
         // padding, so a minute of 5 prints as "5".
         return String.valueOf((new StringBuilder()).append(day).append(new String(new char[]{(char)constants[31]})).append(month).append(new String(new char[]{(char)constants[31]})).append(year).append(new String(new char[]{(char)constants[32]})).append(hour).append(ConfigSync.stringTable[constants[33]]).append(minute).append(ConfigSync.stringTable[constants[34]]));
      }
   }

   public final boolean isPhaseZero() {
      // True when state.level is 1. This is isAccessory's test without its null check.
      return isEqual(this.state.level, constants[1]);
   }

   public final boolean isPositiveSpan() {
      // True when state.level is from 0 through 15 inclusive.
      return isNonNegative(this.state.level) && isAtMost(this.state.level, constants[12]);
   }

   public final boolean hasMarkedEntry() {
      if(isNotNull(this.entries)) {
         for(int i = constants[0]; isLessThan(i, this.entries.size()); ++i) {
            // True as soon as any entry is labelled 155 (constants[42]). It is false when entries
            // is null.
            if(isEqual(((IndexedText)this.entries.elementAt(i)).entry.start, constants[42])) {
               return constants[1] != 0;
            }
         }
      }

      return constants[0] != 0;
   }

   public final boolean isInRange() {
      // True when state.level is from 29 through 33 inclusive.
      return isAtMost(constants[26], this.state.level) && isAtMost(this.state.level, constants[27]);
   }

   public final boolean isScored() {
      // Each call gets a fresh value from Context.nextValue through computeLevel, and compares the
      // capped result with lastValue.
      return isEqual(this.computeLevel(), this.lastValue);
   }

   public final TimeTracker copy() {
      TimeTracker duplicate;
      (duplicate = new TimeTracker()).state = this.state;
      if(isNotNull(this.entries)) {
         duplicate.entries = new SyncVector4();

         for(int i = constants[0]; isLessThan(i, this.entries.size()); ++i) {
            IndexedText item;
            (item = new IndexedText()).entry = ((IndexedText)this.entries.elementAt(i)).entry;
            item.value = ((IndexedText)this.entries.elementAt(i)).value;
            duplicate.entries.addElement(item);
         }
      }

      // Fields that are not assigned here keep the values the constructor gives them. These
      // include callback, clock, width, visible, dirty, deadline and lastRefresh.
      duplicate.limit = this.limit;
      duplicate.depth = this.depth;
      duplicate.count = this.count;
      duplicate.tally = this.tally;
      duplicate.timestamp = this.timestamp;
      duplicate.flagged = this.flagged;
      duplicate.index = this.index;
      duplicate.lastValue = this.lastValue;
      duplicate.height = this.height;
      duplicate.level = this.level;
      duplicate.span = this.span;
      duplicate.phase = this.phase;
      duplicate.score = this.score;
      duplicate.kind = this.kind;
      duplicate.locked = this.locked;
      return duplicate;
   }

   public final boolean isDue() {
      // True when isMatured holds or kind is 14, 15, 32 or 34. It is false for every other kind.
      return this.isMatured()?constants[1] != 0:(!this.isFrozenKind() && !this.isEmptyKind() && !this.isKindA() && !this.isFrozen()?constants[0] != 0:constants[1] != 0);
   }

   public final void reset() {
      // timestamp is cleared only when state.level lies outside 29–33. A level inside that range
      // keeps it. state must be non-null.
      if(isZero(this.isInRange()?1:0)) {
         this.timestamp = 0L;
      }

   }

   public final int countMatches(int label) {
      // Stays zero when state or entries is null, or when no entry carries the label.
      int matches = constants[0];
      if(isNotNull(this.state) && isNotNull(this.entries)) {
         // The loop is guarded by state and entries. Null elements are skipped.
         for(int i = constants[0]; isLessThan(i, this.entries.size()); ++i) {
            IndexedText item;
            if(isNotNull(item = (IndexedText)this.entries.elementAt(i)) && isEqual(item.entry.start, label)) {
               ++matches;
            }
         }
      }

      return matches;
   }

   public final boolean containsValue(int width) {
      // The argument is compared with each entry's start label. The method returns true at the
      // first match and false when state or entries is null.
      if(isNotNull(this.state) && isNotNull(this.entries)) {
         for(int i = constants[0]; isLessThan(i, this.entries.size()); ++i) {
            IndexedText item;
            if(isNotNull(item = (IndexedText)this.entries.elementAt(i)) && isEqual(item.entry.start, width)) {
               return constants[1] != 0;
            }
         }
      }

      return constants[0] != 0;
   }

   // Caps the current value by a limit derived from the state's rank.
   public final int computeLevel() {
      int current = Context.nextValue();
      // A value above 16 is returned uncapped, but only when rank is at least 10.
      if(isGreaterThan(current, constants[22]) && isAtLeast(this.state.rank, constants[7])) {
         return current;
      } else {
         int cap;
         int result;
         // The caps are: rank 1–19 gives 4, 20–39 gives 8, 40–49 gives 12, 50–59 gives 14, and any
         // other rank gives 16.
         if(isAtLeast(this.state.rank, constants[1]) && isLessThan(this.state.rank, constants[15])) {
            cap = constants[35];
         } else if(isAtLeast(this.state.rank, constants[15]) && isLessThan(this.state.rank, constants[39])) {
            cap = constants[4];
         } else if(isAtLeast(this.state.rank, constants[39]) && isLessThan(this.state.rank, constants[40])) {
            cap = constants[9];
         } else {
            if(isAtLeast(this.state.rank, constants[40]) && isLessThan(this.state.rank, constants[41])) {
               // result only holds the cap here, and the comparison below overwrites it.
               result = constants[11];
            } else {
               result = constants[22];
            }

            cap = result;
         }

         // Returns the smaller of cap and current. Example: rank 25 with current 11 gives cap 8,
         // so the result is 8. Rank 5 with current 20 skips the uncapped branch because rank is
         // below 10, so the result is 4.
         if(isGreaterThan(cap, current)) {
            result = current;
         } else {
            result = cap;
         }

         return result;
      }
   }

   public final boolean isActive() {
      // True when state.level is 34.
      return (isEqual(this.state.level, constants[28])?constants[1]:constants[0]) != 0;
   }

   // Sends a refresh request at most once every 5 seconds until the tracker is marked dirty.
   public final boolean refreshIfStale() {
      // Once dirty is true, the method returns true and sends nothing.
      if(isNonZero(this.dirty?1:0)) {
         return constants[1] != 0;
      } else if(isPositive(compareMillis(System.currentTimeMillis() - this.lastRefresh, 5000L))) {
         // The timestamp is updated before the send, so the next attempt waits another 5 seconds
         // even if sendBytes throws.
         this.lastRefresh = System.currentTimeMillis();
         PacketSender2.getInstance().sendBytes(this.kind, this.count);
         // Returns dirty as it stands after sendBytes returns.
         return this.dirty;
      } else {
         return constants[0] != 0;
      }
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   private static boolean isGreaterThan(int left, int right) {
      return left > right;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isAtMost(int left, int right) {
      return left <= right;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   /**
    * The three compare helpers return -1, 0 or 1 in the manner of Long.compare, and their callers
    * test only the sign.
    */
   private static int compareMillis(long left, long right) {
      return left < right?-1:(left == right?0:1);
   }

   private static int compareStamps(long left, long right) {
      return left < right?-1:(left == right?0:1);
   }

   private static int compareSpans(long left, long right) {
      return left < right?-1:(left == right?0:1);
   }

   private static void initConstants() {
      // Indices are not in value order: constants[22] is 16 while constants[7] is 10. Reading any
      // condition therefore means looking up each index here.
      constants = new int[45];
      constants[0] = 0;
      constants[1] = 1;
      constants[2] = 6;
      constants[3] = 7;
      constants[4] = 8;
      constants[5] = 9;
      constants[6] = 19;
      constants[7] = 10;
      constants[8] = 11;
      constants[9] = 12;
      constants[10] = 13;
      constants[11] = 14;
      constants[12] = 15;
      constants[13] = 17;
      constants[14] = 18;
      constants[15] = 20;
      constants[16] = 21;
      constants[17] = 22;
      constants[18] = 23;
      constants[19] = 24;
      constants[20] = 25;
      constants[21] = 26;
      constants[22] = 16;
      constants[23] = 3;
      constants[24] = 150;
      constants[25] = 5;
      constants[26] = 29;
      constants[27] = 33;
      constants[28] = 34;
      constants[29] = 632;
      constants[30] = 2;
      constants[31] = 47;
      constants[32] = 32;
      constants[33] = 633;
      constants[34] = 634;
      constants[35] = 4;
      constants[36] = 39;
      constants[37] = 27;
      constants[38] = 28;
      constants[39] = 40;
      constants[40] = 50;
      constants[41] = 60;
      constants[42] = 155;
      constants[43] = 85;
      constants[44] = -1;
   }
}
