/*
 * Holds one node's status code, a parent Header, a list of RowLabel children and a stored time,
 * and answers questions about them. Most predicates compare status or parent.active against
 * entries of the constants table, so that table must be filled by the static block before any
 * instance exists. advanceTo works on a copy, so the receiver's children keep their levels while
 * each copied child's level moves by a phase-dependent multiple. clearTimestamp is shared by
 * formatDate, which reads it as an epoch time, formatElapsed, which reads it as a span, and
 * clearStamp, which zeroes it. refreshIfStale limits a PacketSender5 send to one per five seconds
 * while the node is not visible.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class TimestampedNode {
    /**
     * Table of 45 ints filled by initConstants, and every numeric comparison and array size below
     * reads from it. Changing an entry can change several methods at once: entry 28 (34) is used
     * by isCancelled, isParentIdle and isFullyMatched.
     */
    private static int[] constants;
    public int index;
    public long anchor;
    public int level;
    public int position;
    /**
     * Header whose kind and active fields drive pickStep and the parent-based predicates. Those
     * predicates read it without a null check, so it must be set before they are called.
     */
    public Header parent;
    public SpriteSet context;
    /**
     * List of RowLabel entries that may be null. When it is null, copy leaves the copy's list
     * null, and the phase lookups return their not-found values.
     */
    public SyncVector2 children;
    public boolean active;
    public int status;
    private int baseOffset;
    private int auxOffset;
    /**
     * formatDate reads this as epoch milliseconds, and formatElapsed reads it as a length in
     * milliseconds. A zero or negative value makes both return the unset label.
     */
    public long clearTimestamp;
    public int startMillis;
    public int sequence;
    public int payload;
    public boolean pending;
    public boolean visible;
    public int extraFlags;
    public boolean locked;
    public int count;
    public int phase;
    public int key;
    public int rank;
    public int step;
    /**
     * The static block has already run when this initializer executes, so constants is filled when
     * entry 0 is read.
     */
    public boolean enabled = ConfigSync.boolTable[TimestampedNode.constants[0]];
    public ImageData listener;
    public long baseStamp;
    /**
     * Time of the last send in refreshIfStale, compared with System.currentTimeMillis to allow one
     * send per 5000 ms.
     */
    public long lastCheckTime;
    
    static {
        initConstants();
    }
    
    /**
     * Seeds six fields from entry 0 of the ConfigSync tables. Nodes made by copy rely on these
     * values for the fields copy does not transfer.
     */
    public TimestampedNode() {
        this.index = ConfigSync.intValues[TimestampedNode.constants[0]];
        this.anchor = ConfigSync.longValues[TimestampedNode.constants[0]];
        this.pending = ConfigSync.boolTable[TimestampedNode.constants[0]];
        this.baseStamp = ConfigSync.longValues[TimestampedNode.constants[0]];
        this.visible = ConfigSync.boolTable[TimestampedNode.constants[0]];
        this.lastCheckTime = ConfigSync.longValues[TimestampedNode.constants[0]];
    }
    
    public final boolean isReady() {
        // True for status 2, 6, 8, 14, 15, 16 through 29, 32 or 34, since the checks short-circuit
        // left to right.
        return this.isFullyMatched() || (this.isModeSet() || this.isMarked() || this.isLevelBelowLimit() || this.isCancelled());
    }
    
    public final void clearStamp() {
        // The stamp is zeroed only when parent.active lies outside 29..33. After zeroing, both
        // formatting methods return the unset label.
        if (!this.isStatusTwentyEightOrLess()) {
            this.clearTimestamp = 0L;
        }
    }
    
    /**
     * Maps parent.kind to a step by band: [1,20) gives 4, [20,40) gives 8, [40,50) gives 12,
     * [50,60) gives 14, and anything else gives 16. If the state code exceeds 16 and kind is at
     * least 10, the state code itself is taken instead. The result is then capped by the state
     * code. Examples: state 10 with kind 25 gives 8, state 3 with kind 25 gives 3, and state 20
     * with kind 5 gives 4.
     */
    public final int pickStep() {
        final int stateCode = ConnectionRegistry.getStateCode();
        int n;
        if (stateCode > TimestampedNode.constants[22] && this.parent.kind >= TimestampedNode.constants[7]) {
            n = stateCode;
        }
        else if (this.parent.kind >= TimestampedNode.constants[1] && this.parent.kind < TimestampedNode.constants[15]) {
            n = TimestampedNode.constants[35];
        }
        else if (this.parent.kind >= TimestampedNode.constants[15] && this.parent.kind < TimestampedNode.constants[39]) {
            n = TimestampedNode.constants[4];
        }
        else if (this.parent.kind >= TimestampedNode.constants[39] && this.parent.kind < TimestampedNode.constants[40]) {
            n = TimestampedNode.constants[9];
        }
        else if (this.parent.kind >= TimestampedNode.constants[40] && this.parent.kind < TimestampedNode.constants[41]) {
            n = TimestampedNode.constants[11];
        }
        else {
            // Reached for kinds below 1, and for kinds of 60 or more when the first branch did not
            // apply.
            n = TimestampedNode.constants[22];
        }
        final int n2 = n;
        int n3;
        // The smaller of the state code and the step derived from the parent's kind.
        if (n2 > stateCode) {
            n3 = stateCode;
        }
        else {
            n3 = n2;
        }
        return n3;
    }
    
    // Formats the stored time as day/month/year followed by hour and minute.
    public final String formatDate() {
        // A zero or negative stamp counts as unset, and no Calendar work is done.
        if (compareStamps(this.clearTimestamp, 0L) <= 0) {
            return EncodedStringTable2.unsetLabel;
        }
        final Calendar instance = Calendar.getInstance();
        // The zone id comes from the ConfigSync string table, so the printed fields follow that
        // zone rather than the device default.
        instance.setTimeZone(TimeZone.getTimeZone(ConfigSync.stringTable[TimestampedNode.constants[29]]));
        instance.setTime(new Date(this.clearTimestamp));
        // Calendar field numbers 11, 12, 5, 2 and 1 are HOUR_OF_DAY, MINUTE, DAY_OF_MONTH, MONTH
        // and YEAR. MONTH is zero-based, which is why one is added to it.
        final int value = instance.get(TimestampedNode.constants[8]);
        final int value2 = instance.get(TimestampedNode.constants[9]);
        final int value3 = instance.get(TimestampedNode.constants[25]);
        final int n = instance.get(TimestampedNode.constants[30]) + TimestampedNode.constants[1];
        final int value4 = instance.get(TimestampedNode.constants[1]);
        final StringBuilder append = new StringBuilder().append(value3);
        final char[] array = new char[TimestampedNode.constants[1]];
        // Each separator is a one-character string built from a char code: 47 ('/') between the
        // date parts and 32 (a space) before the time. Hour and minute are appended without zero
        // padding and framed by two ConfigSync strings.
        array[TimestampedNode.constants[0]] = (char)TimestampedNode.constants[31];
        final StringBuilder append2 = append.append(new String(array)).append(n);
        final char[] array2 = new char[TimestampedNode.constants[1]];
        array2[TimestampedNode.constants[0]] = (char)TimestampedNode.constants[31];
        final StringBuilder append3 = append2.append(new String(array2)).append(value4);
        final char[] array3 = new char[TimestampedNode.constants[1]];
        array3[TimestampedNode.constants[0]] = (char)TimestampedNode.constants[32];
        return String.valueOf(append3.append(new String(array3)).append(value).append(ConfigSync.stringTable[TimestampedNode.constants[33]]).append(value2).append(ConfigSync.stringTable[TimestampedNode.constants[34]]));
    }
    
    /**
     * Returns true at once when visible. Otherwise, if more than 5000 ms have passed since
     * lastCheckTime, it sends status and payload and returns visible as it stands after the send.
     * Within the window, including exactly 5000 ms, it returns false without sending.
     */
    public final boolean refreshIfStale() {
        if (!this.visible) {
            if (compareSpans(System.currentTimeMillis() - this.lastCheckTime, 5000L) > 0) {
                // The time is recorded before the send, so a send that throws still starts a new
                // 5000 ms wait.
                this.lastCheckTime = System.currentTimeMillis();
                PacketSender5.getInstance().sendTwoBytes(this.status, this.payload);
                return this.visible;
            }
            return TimestampedNode.constants[0] != 0;
        }
        else {
            return TimestampedNode.constants[1] != 0;
        }
    }
    
    public final boolean isCompact() {
        // True when parent.active is 3, 5, 7 or 9.
        return isEqual(this.parent.active, TimestampedNode.constants[23]) || isEqual(this.parent.active, TimestampedNode.constants[25]) || isEqual(this.parent.active, TimestampedNode.constants[3]) || isEqual(this.parent.active, TimestampedNode.constants[5]);
    }
    
    public final boolean isInRange() {
        // Inclusive range 0..15 on parent.active.
        return this.parent.active >= 0 && this.parent.active <= TimestampedNode.constants[12];
    }
    
    public final boolean isWithinWindow() {
        // True for parent.active 0, 2, 4, 6 or 8.
        return isZero(this.parent.active) || isEqual(this.parent.active, TimestampedNode.constants[30]) || isEqual(this.parent.active, TimestampedNode.constants[35]) || isEqual(this.parent.active, TimestampedNode.constants[2]) || isEqual(this.parent.active, TimestampedNode.constants[4]);
    }
    
    /**
     * Returns a copy marked active with its position moved to the argument. The receiver's
     * children are untouched because copy builds new RowLabel objects. Each copied child's level
     * shifts by the position change times a factor chosen by its source phase: 15 for phases 6 and
     * 7, 10 for 8, 9 and 19, 5 for 10 to 15, 17, 18 and 20, 150 for 21 to 26, and 3 for 16. Other
     * phases keep their level.
     */
    public final TimestampedNode advanceTo(final int position) {
        final TimestampedNode copy = this.copy();
        copy.active = (TimestampedNode.constants[1] != 0);
        // Example: moving from 2 to 5 gives 3, so a phase-21 child gains 450 and a phase-6 child
        // gains 45. Moving back gives a negative delta, which lowers levels.
        final int n = position - copy.position;
        // With no change, the copy keeps the original position and levels but is still marked
        // active.
        if (n == 0) {
            return copy;
        }
        copy.position = position;
        if (isNotNull(copy.children)) {
            for (int i = TimestampedNode.constants[0]; i < copy.children.size(); ++i) {
                final RowLabel rowLabel = (RowLabel)copy.children.elementAt(i);
                if (isEqual(rowLabel.source.phase, TimestampedNode.constants[2]) || isEqual(rowLabel.source.phase, TimestampedNode.constants[3])) {
                    rowLabel.level += n * TimestampedNode.constants[12];
                }
                else if (isEqual(rowLabel.source.phase, TimestampedNode.constants[4]) || isEqual(rowLabel.source.phase, TimestampedNode.constants[5]) || isEqual(rowLabel.source.phase, TimestampedNode.constants[6])) {
                    rowLabel.level += n * TimestampedNode.constants[7];
                }
                else if (isEqual(rowLabel.source.phase, TimestampedNode.constants[7]) || isEqual(rowLabel.source.phase, TimestampedNode.constants[8]) || isEqual(rowLabel.source.phase, TimestampedNode.constants[9]) || isEqual(rowLabel.source.phase, TimestampedNode.constants[10]) || isEqual(rowLabel.source.phase, TimestampedNode.constants[11]) || isEqual(rowLabel.source.phase, TimestampedNode.constants[12]) || isEqual(rowLabel.source.phase, TimestampedNode.constants[13]) || isEqual(rowLabel.source.phase, TimestampedNode.constants[14]) || isEqual(rowLabel.source.phase, TimestampedNode.constants[15])) {
                    rowLabel.level += n * TimestampedNode.constants[25];
                }
                else if (isEqual(rowLabel.source.phase, TimestampedNode.constants[16]) || isEqual(rowLabel.source.phase, TimestampedNode.constants[17]) || isEqual(rowLabel.source.phase, TimestampedNode.constants[18]) || isEqual(rowLabel.source.phase, TimestampedNode.constants[19]) || isEqual(rowLabel.source.phase, TimestampedNode.constants[20]) || isEqual(rowLabel.source.phase, TimestampedNode.constants[21])) {
                    rowLabel.level += n * TimestampedNode.constants[24];
                }
                else if (isEqual(rowLabel.source.phase, TimestampedNode.constants[22])) {
                    rowLabel.level += n * TimestampedNode.constants[23];
                }
            }
        }
        return copy;
    }
    
    public final boolean isOutsideWindow() {
        // True for status 3, 4, 5 or 39.
        return isEqual(this.status, TimestampedNode.constants[25]) || isEqual(this.status, TimestampedNode.constants[23]) || isEqual(this.status, TimestampedNode.constants[35]) || isEqual(this.status, TimestampedNode.constants[36]);
    }
    
    /**
     * Counts non-null children whose source.key equals n, and returns zero when parent is null.
     * With a non-null parent the loop reads children directly, so the list must be non-null.
     */
    public final int countChildrenWithKey(final int n) {
        int n2 = TimestampedNode.constants[0];
        if (isNotNull(this.parent)) {
            for (int i = TimestampedNode.constants[0]; i < this.children.size(); ++i) {
                final RowLabel rowLabel = (RowLabel)this.children.elementAt(i);
                if (isNotNull(rowLabel) && isEqual(rowLabel.source.key, n)) {
                    ++n2;
                }
            }
        }
        return n2;
    }
    
    public final boolean isParentIdle() {
        // Compares parent.active with 34, the same number isCancelled checks on status.
        return isEqual(this.parent.active, TimestampedNode.constants[28]);
    }
    
    public final boolean isMarked() {
        return isEqual(this.status, TimestampedNode.constants[12]);
    }
    
    public final boolean isCancelled() {
        return isEqual(this.status, TimestampedNode.constants[28]);
    }
    
    public final boolean isFullyMatched() {
        // Accepts status 2, 6, 8, 16 through 29, and 34. Any change here also changes isReady.
        return isEqual(this.status, TimestampedNode.constants[15]) || isEqual(this.status, TimestampedNode.constants[16]) || isEqual(this.status, TimestampedNode.constants[17]) || isEqual(this.status, TimestampedNode.constants[18]) || isEqual(this.status, TimestampedNode.constants[19]) || isEqual(this.status, TimestampedNode.constants[20]) || isEqual(this.status, TimestampedNode.constants[21]) || isEqual(this.status, TimestampedNode.constants[37]) || isEqual(this.status, TimestampedNode.constants[38]) || isEqual(this.status, TimestampedNode.constants[26]) || isEqual(this.status, TimestampedNode.constants[22]) || isEqual(this.status, TimestampedNode.constants[13]) || isEqual(this.status, TimestampedNode.constants[14]) || isEqual(this.status, TimestampedNode.constants[6]) || isEqual(this.status, TimestampedNode.constants[30]) || isEqual(this.status, TimestampedNode.constants[2]) || isEqual(this.status, TimestampedNode.constants[4]) || isEqual(this.status, TimestampedNode.constants[28]);
    }
    
    public final boolean isAtPosition() {
        // pickStep depends on ConnectionRegistry's current state code, so this result can change
        // without the node changing.
        return isEqual(this.pickStep(), this.position);
    }
    
    /**
     * Returns the level of the first child whose source phase is 85. It returns -1 when nothing
     * matches or children is null, so a matching child whose level is -1 reads the same as no
     * match.
     */
    public final int findTimestampForTag() {
        if (isNotNull(this.children)) {
            for (int i = TimestampedNode.constants[0]; i < this.children.size(); ++i) {
                if (isEqual(((RowLabel)this.children.elementAt(i)).source.phase, TimestampedNode.constants[43])) {
                    return ((RowLabel)this.children.elementAt(i)).level;
                }
            }
        }
        return TimestampedNode.constants[44];
    }
    
    /**
     * True if any child's source phase is 155. Null entries are not skipped here, so every element
     * must be non-null.
     */
    public final boolean hasChildWithTag() {
        if (isNotNull(this.children)) {
            for (int i = TimestampedNode.constants[0]; i < this.children.size(); ++i) {
                if (isEqual(((RowLabel)this.children.elementAt(i)).source.phase, TimestampedNode.constants[42])) {
                    return TimestampedNode.constants[1] != 0;
                }
            }
        }
        return TimestampedNode.constants[0] != 0;
    }
    
    /**
     * Matches n against each non-null child's source.phase, whereas countChildrenWithKey compares
     * source.key. Returns false when parent is null.
     */
    public final boolean hasChildKey(final int n) {
        if (isNotNull(this.parent)) {
            for (int i = TimestampedNode.constants[0]; i < this.children.size(); ++i) {
                final RowLabel rowLabel = (RowLabel)this.children.elementAt(i);
                if (isNotNull(rowLabel) && isEqual(rowLabel.source.phase, n)) {
                    return TimestampedNode.constants[1] != 0;
                }
            }
        }
        return TimestampedNode.constants[0] != 0;
    }
    
    public final boolean isLevelBelowLimit() {
        // True only for status 32.
        return isEqual(this.status, TimestampedNode.constants[32]);
    }
    
    public final boolean isModeSet() {
        // True only for status 14.
        return isEqual(this.status, TimestampedNode.constants[11]);
    }
    
    public final boolean isStatusInRange() {
        // True for status 7 or 9.
        return isEqual(this.status, TimestampedNode.constants[3]) || isEqual(this.status, TimestampedNode.constants[5]);
    }
    
    public final boolean isStatusTwentyEightOrLess() {
        // Inclusive check of parent.active against 29..33. clearStamp keeps the stamp when this
        // holds.
        return TimestampedNode.constants[26] <= this.parent.active && this.parent.active <= TimestampedNode.constants[27];
    }
    
    public final boolean isActive() {
        // True when parent.active is 1.
        return isEqual(this.parent.active, TimestampedNode.constants[1]);
    }
    
    /**
     * Converts clearTimestamp from milliseconds to whole seconds and picks the largest unit
     * reached: 30-day months, 7-day weeks, days, hours or minutes. The truncated count is followed
     * by a space and that unit's suffix. Example: 90,000,000 ms is 90,000 s, which is below
     * 604,800 but at least 86,400, so the result is 1 with the day suffix. Positive spans under 60
     * s give an empty string, not the unset label.
     */
    public final String formatElapsed() {
        String s;
        if (compareDeadlines(this.clearTimestamp, 0L) <= 0) {
            s = EncodedStringTable2.unsetLabel;
        }
        else if (compareDeadlines(this.clearTimestamp / 1000L, 2592000L) >= 0) {
            // 2,592,000 s is 30 days, so 59 days (5,097,600 s) still prints 1.
            final StringBuilder append = new StringBuilder().append(this.clearTimestamp / 1000L / 2592000L);
            final char[] array = new char[TimestampedNode.constants[1]];
            array[TimestampedNode.constants[0]] = (char)TimestampedNode.constants[32];
            s = String.valueOf(append.append(new String(array)).append(EncodedStringTable2.monthSuffix));
        }
        else if (compareDeadlines(this.clearTimestamp / 1000L, 604800L) >= 0) {
            final StringBuilder append2 = new StringBuilder().append(this.clearTimestamp / 1000L / 604800L);
            final char[] array2 = new char[TimestampedNode.constants[1]];
            array2[TimestampedNode.constants[0]] = (char)TimestampedNode.constants[32];
            s = String.valueOf(append2.append(new String(array2)).append(EncodedStringTable2.weekSuffix));
        }
        else if (compareDeadlines(this.clearTimestamp / 1000L, 86400L) >= 0) {
            final StringBuilder append3 = new StringBuilder().append(this.clearTimestamp / 1000L / 86400L);
            final char[] array3 = new char[TimestampedNode.constants[1]];
            array3[TimestampedNode.constants[0]] = (char)TimestampedNode.constants[32];
            s = String.valueOf(append3.append(new String(array3)).append(EncodedStringTable2.daySuffix));
        }
        else if (compareDeadlines(this.clearTimestamp / 1000L, 3600L) >= 0) {
            final StringBuilder append4 = new StringBuilder().append(this.clearTimestamp / 1000L / 3600L);
            final char[] array4 = new char[TimestampedNode.constants[1]];
            array4[TimestampedNode.constants[0]] = (char)TimestampedNode.constants[32];
            s = String.valueOf(append4.append(new String(array4)).append(EncodedStringTable2.hourSuffix));
        }
        else if (compareDeadlines(this.clearTimestamp / 1000L, 60L) >= 0) {
            final StringBuilder append5 = new StringBuilder().append(this.clearTimestamp / 1000L / 60L);
            final char[] array5 = new char[TimestampedNode.constants[1]];
            array5[TimestampedNode.constants[0]] = (char)TimestampedNode.constants[32];
            s = String.valueOf(append5.append(new String(array5)).append(EncodedStringTable2.minuteSuffix));
        }
        else {
            // A zero-length char array, so the result is empty.
            s = new String(new char[TimestampedNode.constants[0]]);
        }
        return s;
    }
    
    /**
     * Builds a new node that shares the same parent. For each child it makes a new RowLabel that
     * shares the old source but holds its own level, so level changes on the copy never reach the
     * original. Fields not transferred, such as index, anchor, visible, pending, baseStamp and
     * lastCheckTime, take the constructor's ConfigSync values, while context, key, step and
     * listener stay null or zero.
     */
    public final TimestampedNode copy() {
        final TimestampedNode timestampedNode = new TimestampedNode();
        timestampedNode.parent = this.parent;
        // When the source node has no list, the copy's children stay null rather than empty.
        if (isNotNull(this.children)) {
            timestampedNode.children = new SyncVector2();
            for (int i = TimestampedNode.constants[0]; i < this.children.size(); ++i) {
                final RowLabel rowLabel = new RowLabel();
                rowLabel.source = ((RowLabel)this.children.elementAt(i)).source;
                rowLabel.level = ((RowLabel)this.children.elementAt(i)).level;
                timestampedNode.children.addElement(rowLabel);
            }
        }
        timestampedNode.phase = this.phase;
        timestampedNode.baseOffset = this.baseOffset;
        timestampedNode.payload = this.payload;
        timestampedNode.sequence = this.sequence;
        timestampedNode.clearTimestamp = this.clearTimestamp;
        timestampedNode.active = this.active;
        timestampedNode.startMillis = this.startMillis;
        timestampedNode.position = this.position;
        timestampedNode.extraFlags = this.extraFlags;
        timestampedNode.count = this.count;
        timestampedNode.rank = this.rank;
        timestampedNode.auxOffset = this.auxOffset;
        timestampedNode.level = this.level;
        timestampedNode.status = this.status;
        timestampedNode.locked = this.locked;
        return timestampedNode;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isLessOrEqual(final int n, final int n2) {
        return n <= n2;
    }
    
    /**
     * True when n is at least n2.
     */
    private static boolean isGreaterThan(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * True when n is strictly greater than n2.
     */
    private static boolean isLessOrEqualUnused(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isNonPositive(final int n) {
        return n <= 0;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    /**
     * Three-way comparison of two longs that returns -1, 0 or 1, the same ordering as
     * Long.compare. compareDeadlines and compareSpans delegate here.
     */
    private static int compareStamps(final long n, final long n2) {
        int n3;
        if (n < n2) {
            n3 = -1;
        }
        else if (n == n2) {
            n3 = 0;
        }
        else {
            n3 = 1;
        }
        return n3;
    }
    
    private static int compareDeadlines(final long n, final long n2) {
        return compareStamps(n, n2);
    }
    
    private static int compareSpans(final long n, final long n2) {
        return compareStamps(n, n2);
    }
    
    /**
     * Runs once from the static block before any instance exists. Entries are not in numeric order
     * (entry 6 holds 19, entry 22 holds 16), so read each comparison by its index.
     */
    private static void initConstants() {
        (TimestampedNode.constants = new int[45])[0] = 0;
        TimestampedNode.constants[1] = 1;
        TimestampedNode.constants[2] = 6;
        TimestampedNode.constants[3] = 7;
        TimestampedNode.constants[4] = 8;
        TimestampedNode.constants[5] = 9;
        TimestampedNode.constants[6] = 19;
        TimestampedNode.constants[7] = 10;
        TimestampedNode.constants[8] = 11;
        TimestampedNode.constants[9] = 12;
        TimestampedNode.constants[10] = 13;
        TimestampedNode.constants[11] = 14;
        TimestampedNode.constants[12] = 15;
        TimestampedNode.constants[13] = 17;
        TimestampedNode.constants[14] = 18;
        TimestampedNode.constants[15] = 20;
        TimestampedNode.constants[16] = 21;
        TimestampedNode.constants[17] = 22;
        TimestampedNode.constants[18] = 23;
        TimestampedNode.constants[19] = 24;
        TimestampedNode.constants[20] = 25;
        TimestampedNode.constants[21] = 26;
        TimestampedNode.constants[22] = 16;
        TimestampedNode.constants[23] = 3;
        // 150 is the largest advanceTo factor, used for phases 21 to 26.
        TimestampedNode.constants[24] = 150;
        TimestampedNode.constants[25] = 5;
        TimestampedNode.constants[26] = 29;
        TimestampedNode.constants[27] = 33;
        TimestampedNode.constants[28] = 34;
        // Entries 29, 33 and 34 hold 632, 633 and 634, which are indexes into
        // ConfigSync.stringTable rather than comparison values.
        TimestampedNode.constants[29] = 632;
        TimestampedNode.constants[30] = 2;
        TimestampedNode.constants[31] = 47;
        TimestampedNode.constants[32] = 32;
        TimestampedNode.constants[33] = 633;
        TimestampedNode.constants[34] = 634;
        TimestampedNode.constants[35] = 4;
        TimestampedNode.constants[36] = 39;
        TimestampedNode.constants[37] = 27;
        TimestampedNode.constants[38] = 28;
        TimestampedNode.constants[39] = 40;
        TimestampedNode.constants[40] = 50;
        TimestampedNode.constants[41] = 60;
        TimestampedNode.constants[42] = 155;
        TimestampedNode.constants[43] = 85;
        // -1 is the not-found result of findTimestampForTag.
        TimestampedNode.constants[44] = -1;
    }
}
