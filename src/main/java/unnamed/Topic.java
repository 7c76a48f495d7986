/*
 * Holds one topic record and answers questions about it: status predicates over state and
 * parent.kind, scans of the PositionLabel list in entries keyed by slot.level, a rank cap from
 * computeRank, and text built from timestamp. Each predicate compares a field against values read
 * from the constants table, which the static block fills before any instance exists. copy clones
 * the entries list with new labels, and copyShifted builds on it to move the copy to another
 * level, scaling label values by the level difference. pollLocked sends at most one request every
 * five seconds through PacketSender3 until locked is true.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class Topic {
    /**
     * Sent together with state by pollLocked, and carried over by copy.
     */
    public int sortKey;

    private static int[] constants;

    /**
     * Status code that isStandard, isNew, isVisible, isPinned, isSpecial, isSubmitted and
     * isDeleted each test against fixed values taken from constants.
     */
    public int state;

    /**
     * Elements are cast to PositionLabel and matched by slot.level; when this is null, every scan
     * reports nothing found.
     */
    public SyncVector5 entries;

    public int lineCount;

    /**
     * hasSameRank compares computeRank against this; copyShifted replaces it and scales label
     * values by the old-to-new difference.
     */
    public int level;

    public boolean closed;

    public int pageIndex;

    public long expiresAt = ConfigSync.longValues[Topic.constants[0]];

    public int depth;

    public int categoryId;

    public ImageData board;

    private int score;

    private int flags;

    public int replies;

    public boolean locked;

    public int iconId;

    public boolean hidden = ConfigSync.boolTable[Topic.constants[0]];

    static {
        // Runs before any Topic is built, so the field initialisers and the constructor that index
        // constants find the table filled.
        initConstants();
    }

    // Lookup table for the numeric literals used throughout this class
    private static void initConstants() {
        Topic.constants = new int[45];
        Topic.constants[0] = 0;
        Topic.constants[1] = 1;
        Topic.constants[2] = 6;
        Topic.constants[3] = 7;
        Topic.constants[4] = 8;
        Topic.constants[5] = 9;
        Topic.constants[6] = 19;
        Topic.constants[7] = 10;
        Topic.constants[8] = 11;
        Topic.constants[9] = 12;
        Topic.constants[10] = 13;
        Topic.constants[11] = 14;
        Topic.constants[12] = 15;
        Topic.constants[13] = 17;
        Topic.constants[14] = 18;
        Topic.constants[15] = 20;
        Topic.constants[16] = 21;
        Topic.constants[17] = 22;
        Topic.constants[18] = 23;
        Topic.constants[19] = 24;
        Topic.constants[20] = 25;
        Topic.constants[21] = 26;
        Topic.constants[22] = 16;
        Topic.constants[23] = 3;
        Topic.constants[24] = 150;
        Topic.constants[25] = 5;
        Topic.constants[26] = 29;
        Topic.constants[27] = 33;
        Topic.constants[28] = 34;
        Topic.constants[29] = 632;
        Topic.constants[30] = 2;
        Topic.constants[31] = 47;
        Topic.constants[32] = 32;
        Topic.constants[33] = 633;
        Topic.constants[34] = 634;
        Topic.constants[35] = 4;
        Topic.constants[36] = 39;
        Topic.constants[37] = 27;
        Topic.constants[38] = 28;
        Topic.constants[39] = 40;
        Topic.constants[40] = 50;
        Topic.constants[41] = 60;
        Topic.constants[42] = 155;
        Topic.constants[43] = 85;
        Topic.constants[44] = -1;
    }

    public boolean sticky;

    public boolean unread;

    public int weight;

    public int votes;

    public PositionList owner;

    /**
     * Milliseconds from System.currentTimeMillis, taken when pollLocked last sent a request.
     */
    public long lastCheckTime;

    /**
     * The kind predicates and computeRank read kind and level from this without a null check, so
     * those methods throw when it is null; copy shares the reference instead of cloning it.
     */
    public CharInfo parent;

    /**
     * Read as milliseconds by both formatters; a value of zero or less makes each of them return
     * Texts.blank.
     */
    public long timestamp;

    public int offset;

    public int color = ConfigSync.intValues[Topic.constants[0]];

    public long createdAt;

    /**
     * True only when computeRank returns exactly level, so it needs a non-null parent and reads
     * the current LookupTables3 level each call.
     */
    public final boolean hasSameRank() {
        int n;
        if (isEqual(computeRank(), this.level)) {
            n = Topic.constants[1];
            "".length();
            if ("  ".length() < 0) {
                return false;
            }
        }
        else {
            n = Topic.constants[0];
        }
        return (n & 1) != 0;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    /**
     * Counts labels whose slot.level equals n; returns 0 when parent or entries is null, even
     * though parent is not read inside the loop.
     */
    public final int countEntriesOf(final int n) {
        int n2 = Topic.constants[0];
        if (isNotNull(this.parent) && isNotNull(this.entries)) {
            int i = Topic.constants[0];
            while (isLessThan(i, this.entries.size())) {
                final PositionLabel positionLabel;
                // Null elements are skipped instead of counted.
                if (isNotNull(positionLabel = (PositionLabel)this.entries.elementAt(i)) && isEqual(positionLabel.slot.level, n)) {
                    ++n2;
                }
                ++i;
                "".length();
                if (("  ".length() & ~"  ".length()) > 0) {
                    return 0;
                }
            }
        }
        return n2;
    }

    /**
     * Picks the largest whole unit that fits the seconds in timestamp: 2592000 (30 days), 604800
     * (7 days), 86400, 3600, then 60, and writes the truncated count, a space (char 32) and the
     * matching Texts unit.
     */
    public final String formatAge() {
        if (isNonPositive(compareLongValues(this.timestamp, 0L))) {
            return Texts.blank;
        }
        // Example: timestamp 90000000 ms is 90000 s, below 604800 but at least 86400, so the
        // result is "1 " followed by Texts.dayUnit.
        if (isNonNegative(compareLongValues(this.timestamp / 1000L, 2592000L))) {
            final StringBuilder append = new StringBuilder().append(this.timestamp / 1000L / 2592000L).append(new String(new char[] {
                (char)Topic.constants[32]
            }));
            return String.valueOf(append.append(Texts.monthUnit));
        }
        if (isNonNegative(compareLongValues(this.timestamp / 1000L, 604800L))) {
            final StringBuilder append2 = new StringBuilder().append(this.timestamp / 1000L / 604800L).append(new String(new char[] {
                (char)Topic.constants[32]
            }));
            return String.valueOf(append2.append(Texts.weekUnit));
        }
        if (isNonNegative(compareLongValues(this.timestamp / 1000L, 86400L))) {
            final StringBuilder append3 = new StringBuilder().append(this.timestamp / 1000L / 86400L).append(new String(new char[] {
                (char)Topic.constants[32]
            }));
            return String.valueOf(append3.append(Texts.dayUnit));
        }
        if (isNonNegative(compareLongValues(this.timestamp / 1000L, 3600L))) {
            final StringBuilder append4 = new StringBuilder().append(this.timestamp / 1000L / 3600L).append(new String(new char[] {
                (char)Topic.constants[32]
            }));
            return String.valueOf(append4.append(Texts.hourUnit));
        }
        String s;
        if (isNonNegative(compareLongValues(this.timestamp / 1000L, 60L))) {
            final StringBuilder append5 = new StringBuilder().append(this.timestamp / 1000L / 60L).append(new String(new char[] {
                (char)Topic.constants[32]
            }));
            s = String.valueOf(append5.append(Texts.minuteUnit));
            "".length();
            if (" ".length() > "   ".length()) {
                return null;
            }
        }
        else {
            // Below one minute the result is an empty string, not Texts.blank.
            s = new String(new char[Topic.constants[0]]);
        }
        return s;
    }

    /**
     * Three-way comparison giving -1, 0 or 1; compareLongValues and compareLongPair further down
     * return the same results.
     */
    private static int compareLong(final long n, final long n2) {
        return n < n2 ? -1 : n == n2 ? 0 : 1;
    }

    // Formats the timestamp as day/month/year followed by the time of day
    public final String formatDate() {
        // Zero or negative timestamps return Texts.blank before any Calendar work.
        if (isNonPositive(compareLongPair(this.timestamp, 0L))) {
            return Texts.blank;
        }
        final Calendar instance;
        (instance = Calendar.getInstance()).setTimeZone(TimeZone.getTimeZone(ConfigSync.stringTable[Topic.constants[29]]));
        instance.setTime(new Date(this.timestamp));
        // Field indices 11, 12, 5, 2 and 1 are Calendar.HOUR_OF_DAY, MINUTE, DAY_OF_MONTH, MONTH
        // and YEAR.
        final int value = instance.get(Topic.constants[8]);
        final int value2 = instance.get(Topic.constants[9]);
        final int value3 = instance.get(Topic.constants[25]);
        // Calendar months start at 0, hence the added 1.
        final int n = instance.get(Topic.constants[30]) + Topic.constants[1];
        final int value5 = instance.get(Topic.constants[1]);
        // char 47 is a slash, so the date reads day/month/year, then a space.
        final StringBuilder append = new StringBuilder().append(value3).append(new String(new char[] {
            (char)Topic.constants[31]
        }));
        final StringBuilder append2 = append.append(n).append(new String(new char[] {
            (char)Topic.constants[31]
        }));
        final StringBuilder append3 = append2.append(value5).append(new String(new char[] {
            (char)Topic.constants[32]
        }));
        // Hour and minute are not zero-padded; the text between and after them comes from
        // ConfigSync.stringTable.
        return String.valueOf(append3.append(value).append(ConfigSync.stringTable[Topic.constants[33]]).append(value2).append(ConfigSync.stringTable[Topic.constants[34]]));
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }

    /**
     * True only when parent.kind is 34; throws if parent is null.
     */
    public final boolean hasParent() {
        int n;
        if (isEqual(this.parent.kind, Topic.constants[28])) {
            n = Topic.constants[1];
            "".length();
            if (-" ".length() > (0x84 ^ 0x80)) {
                return false;
            }
        }
        else {
            n = Topic.constants[0];
        }
        return (n & 1) != 0;
    }

    private static int compareLongValues(final long n, final long n2) {
        return n < n2 ? -1 : n == n2 ? 0 : 1;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * True only for state 7 or 9.
     */
    public final boolean isStandard() {
        int n;
        if (notEqual(this.state, Topic.constants[3]) && !isEqual(this.state, Topic.constants[5])) {
            n = Topic.constants[0];
        }
        else {
            n = Topic.constants[1];
            "".length();
            if (" ".length() < 0) {
                return false;
            }
        }
        return (n & 1) != 0;
    }

    /**
     * True when isNew holds, or when state is 14, 15, 32 or 34 through isPinned, isSpecial,
     * isSubmitted and isDeleted.
     */
    public final boolean needsRefresh() {
        if (isNonZero(this.isNew() ? 1 : 0)) {
            return Topic.constants[1] != 0;
        }
        int n;
        if (isZero(this.isPinned() ? 1 : 0) && isZero(this.isSpecial() ? 1 : 0) && isZero(this.isSubmitted() ? 1 : 0) && !isNonZero(this.isDeleted() ? 1 : 0)) {
            n = Topic.constants[0];
        }
        else {
            n = Topic.constants[1];
            "".length();
            if (-" ".length() < -" ".length()) {
                return false;
            }
        }
        return (n & 1) != 0;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    /**
     * True when state is 2, 6, 8, 34 or any value from 16 to 29.
     */
    public final boolean isNew() {
        int n;
        if (notEqual(this.state, Topic.constants[15]) && notEqual(this.state, Topic.constants[16]) && notEqual(this.state, Topic.constants[17]) && notEqual(this.state, Topic.constants[18]) && notEqual(this.state, Topic.constants[19]) && notEqual(this.state, Topic.constants[20]) && notEqual(this.state, Topic.constants[21]) && notEqual(this.state, Topic.constants[37]) && notEqual(this.state, Topic.constants[38]) && notEqual(this.state, Topic.constants[26]) && notEqual(this.state, Topic.constants[22]) && notEqual(this.state, Topic.constants[13]) && notEqual(this.state, Topic.constants[14]) && notEqual(this.state, Topic.constants[6]) && notEqual(this.state, Topic.constants[30]) && notEqual(this.state, Topic.constants[2]) && notEqual(this.state, Topic.constants[4]) && !isEqual(this.state, Topic.constants[28])) {
            n = Topic.constants[0];
        }
        else {
            n = Topic.constants[1];
            "".length();
            if (" ".length() <= 0) {
                return false;
            }
        }
        return (n & 1) != 0;
    }

    /**
     * True only for state 3, 4, 9 or 39.
     */
    public final boolean isVisible() {
        int n;
        if (notEqual(this.state, Topic.constants[5]) && notEqual(this.state, Topic.constants[23]) && notEqual(this.state, Topic.constants[35]) && !isEqual(this.state, Topic.constants[36])) {
            n = Topic.constants[0];
        }
        else {
            n = Topic.constants[1];
            "".length();
            if (-" ".length() > 0) {
                return false;
            }
        }
        return (n & 1) != 0;
    }

    /**
     * True when parent.kind lies in 0..15 inclusive.
     */
    public final boolean isWithinWindow() {
        int n;
        if (isNonNegative(this.parent.kind) && isAtMost(this.parent.kind, Topic.constants[12])) {
            n = Topic.constants[1];
            "".length();
            if ((0x58 ^ 0x5C) <= " ".length()) {
                return false;
            }
        }
        else {
            n = Topic.constants[0];
        }
        return (n & 1) != 0;
    }

    private static boolean isNonPositive(final int n) {
        return n <= 0;
    }

    /**
     * True only when parent.kind is 1.
     */
    public final boolean isFresh() {
        int n;
        if (isEqual(this.parent.kind, Topic.constants[1])) {
            n = Topic.constants[1];
            "".length();
            if ("  ".length() == "   ".length()) {
                return false;
            }
        }
        else {
            n = Topic.constants[0];
        }
        return (n & 1) != 0;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Zeroes timestamp unless parent.kind is in the hasStamp range, so formatAge and formatDate
     * then return Texts.blank.
     */
    public final void clearTimestamp() {
        if (isZero(this.hasStamp() ? 1 : 0)) {
            this.timestamp = 0L;
        }
    }

    /**
     * True only for state 14.
     */
    public final boolean isPinned() {
        int n;
        if (isEqual(this.state, Topic.constants[11])) {
            n = Topic.constants[1];
            "".length();
            if ("   ".length() == 0) {
                return false;
            }
        }
        else {
            n = Topic.constants[0];
        }
        return (n & 1) != 0;
    }

    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }

    /**
     * Stops at the first label whose slot.level equals n; both parent and entries must be non-null
     * for the scan to run at all.
     */
    public final boolean containsEntryType(final int n) {
        if (isNotNull(this.parent) && isNotNull(this.entries)) {
            int i = Topic.constants[0];
            while (isLessThan(i, this.entries.size())) {
                final PositionLabel positionLabel;
                if (isNotNull(positionLabel = (PositionLabel)this.entries.elementAt(i)) && isEqual(positionLabel.slot.level, n)) {
                    return Topic.constants[1] != 0;
                }
                ++i;
                "".length();
                if (" ".length() >= (0x56 ^ 0x52)) {
                    return false;
                }
            }
        }
        return Topic.constants[0] != 0;
    }

    /**
     * True when parent.kind lies in 29..33 inclusive.
     */
    public final boolean hasStamp() {
        int n;
        if (isAtMost(Topic.constants[26], this.parent.kind) && isAtMost(this.parent.kind, Topic.constants[27])) {
            n = Topic.constants[1];
            "".length();
            if ("  ".length() <= 0) {
                return false;
            }
        }
        else {
            n = Topic.constants[0];
        }
        return (n & 1) != 0;
    }

    // The cap grows with the parent's level; the result never exceeds the current base
    public final int computeRank() {
        // base is read fresh from LookupTables3 on every call, so the result can change without
        // this object changing.
        final int base = LookupTables3.getCurrent().level;
        // When base exceeds 16 and parent.level is at least 10, base is returned as is; a parent
        // level below 10 falls through to the brackets.
        if (isGreaterThan(base, Topic.constants[22]) && isAtLeast(this.parent.level, Topic.constants[7])) {
            return base;
        }
        int n;
        // Brackets on parent.level: 1..19 gives 4, 20..39 gives 8, 40..49 gives 12, 50..59 gives
        // 14, and anything else, including levels below 1 and 60 or more, gives 16.
        if (isAtLeast(this.parent.level, Topic.constants[1]) && isLessThan(this.parent.level, Topic.constants[15])) {
            n = Topic.constants[35];
            "".length();
            if (" ".length() > (0x3A ^ 0x34 ^ (0xB4 ^ 0xBE))) {
                return 0;
            }
        }
        else if (isAtLeast(this.parent.level, Topic.constants[15]) && isLessThan(this.parent.level, Topic.constants[39])) {
            n = Topic.constants[4];
            "".length();
            if (" ".length() == 0) {
                return 0;
            }
        }
        else if (isAtLeast(this.parent.level, Topic.constants[39]) && isLessThan(this.parent.level, Topic.constants[40])) {
            n = Topic.constants[9];
            "".length();
            if ((4 ^ 1) <= 0) {
                return 0;
            }
        }
        else {
            int cap;
            if (isAtLeast(this.parent.level, Topic.constants[40]) && isLessThan(this.parent.level, Topic.constants[41])) {
                cap = Topic.constants[11];
                "".length();
                if ("   ".length() < "   ".length()) {
                    return 0;
                }
            }
            else {
                cap = Topic.constants[22];
            }
            n = cap;
        }
        int n2;
        // Example: parent.level 45 with base 10 picks 12, which exceeds base, so 10 is returned.
        if (isGreaterThan(n, base)) {
            n2 = base;
            "".length();
            if (" ".length() > "   ".length()) {
                return 0;
            }
        }
        else {
            n2 = n;
        }
        return n2;
    }

    /**
     * The new Topic starts from constructor defaults, then receives the fields set below; a null
     * entries stays null in the copy.
     */
    public final Topic copy() {
        final Topic topic;
        (topic = new Topic()).parent = this.parent;
        if (isNotNull(this.entries)) {
            topic.entries = new SyncVector5();
            for (int i = Topic.constants[0]; isLessThan(i, this.entries.size()); ++i) {
                final PositionLabel positionLabel;
                (positionLabel = new PositionLabel()).slot = ((PositionLabel)this.entries.elementAt(i)).slot;
                positionLabel.value = ((PositionLabel)this.entries.elementAt(i)).value;
                topic.entries.addElement(positionLabel);
                "".length();
                if (-" ".length() >= " ".length()) {
                    return null;
                }
            }
        }
        // Fields not assigned here, such as owner, board, locked, lastCheckTime, expiresAt and
        // createdAt, keep their initial values.
        topic.pageIndex = this.pageIndex;
        topic.flags = this.flags;
        topic.sortKey = this.sortKey;
        topic.iconId = this.iconId;
        topic.timestamp = this.timestamp;
        topic.sticky = this.sticky;
        topic.offset = this.offset;
        topic.level = this.level;
        topic.depth = this.depth;
        topic.votes = this.votes;
        topic.weight = this.weight;
        topic.score = this.score;
        topic.categoryId = this.categoryId;
        topic.state = this.state;
        topic.closed = this.closed;
        return topic;
    }

    private static boolean isGreaterThan(final int n, final int n2) {
        return n > n2;
    }

    /**
     * unread, createdAt, locked and lastCheckTime start from index 0 of the ConfigSync tables.
     */
    public Topic() {
        this.unread = ConfigSync.boolTable[Topic.constants[0]];
        this.createdAt = ConfigSync.longValues[Topic.constants[0]];
        this.locked = ConfigSync.boolTable[Topic.constants[0]];
        this.lastCheckTime = ConfigSync.longValues[Topic.constants[0]];
    }

    /**
     * True only for state 15.
     */
    public final boolean isSpecial() {
        int n;
        if (isEqual(this.state, Topic.constants[12])) {
            n = Topic.constants[1];
            "".length();
            if ((0x35 ^ 0x31) <= 0) {
                return false;
            }
        }
        else {
            n = Topic.constants[0];
        }
        return (n & 1) != 0;
    }

    /**
     * True when any label has slot.level 155; unlike containsEntryType it needs no parent, and
     * elements are cast and read without a null check.
     */
    public final boolean isRecentlyCreated() {
        if (isNotNull(this.entries)) {
            int i = Topic.constants[0];
            while (isLessThan(i, this.entries.size())) {
                if (isEqual(((PositionLabel)this.entries.elementAt(i)).slot.level, Topic.constants[42])) {
                    return Topic.constants[1] != 0;
                }
                ++i;
                "".length();
                if (" ".length() <= -" ".length()) {
                    return false;
                }
            }
        }
        return Topic.constants[0] != 0;
    }

    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }

    private static int compareLongPair(final long n, final long n2) {
        return n < n2 ? -1 : n == n2 ? 0 : 1;
    }

    /**
     * Returns the value of the first label with slot.level 85, or -1 when entries is null or no
     * label matches; a stored value of -1 looks the same as not found.
     */
    public final int findEntryValue() {
        if (isNotNull(this.entries)) {
            int i = Topic.constants[0];
            while (isLessThan(i, this.entries.size())) {
                if (isEqual(((PositionLabel)this.entries.elementAt(i)).slot.level, Topic.constants[43])) {
                    return ((PositionLabel)this.entries.elementAt(i)).value;
                }
                ++i;
                "".length();
                if (null != null) {
                    return 0;
                }
            }
        }
        return Topic.constants[44];
    }

    /**
     * Returns a copy moved to level n; labels are scaled by the signed difference n minus the old
     * level, so moving down lowers values.
     */
    public final Topic copyShifted(final int n) {
        final Topic copy;
        (copy = this.copy()).sticky = (Topic.constants[1] != 0);
        final int n2;
        // With no difference the copy returns with its labels unchanged.
        if (isZero(n2 = n - copy.level)) {
            return copy;
        }
        copy.level = n;
        if (isNotNull(copy.entries)) {
            for (int i = Topic.constants[0]; isLessThan(i, copy.entries.size()); ++i) {
                final PositionLabel positionLabel;
                // Multiplier by slot.level: 6 or 7 gives 15, 8, 9 or 19 gives 10, 10..15, 17, 18
                // or 20 gives 5, 21..26 gives 150, 16 gives 3, and any other level is left as is.
                if (notEqual((positionLabel = (PositionLabel)copy.entries.elementAt(i)).slot.level, Topic.constants[2]) && notEqual(positionLabel.slot.level, Topic.constants[3])) {
                    if (notEqual(positionLabel.slot.level, Topic.constants[4]) && notEqual(positionLabel.slot.level, Topic.constants[5]) && notEqual(positionLabel.slot.level, Topic.constants[6])) {
                        if (notEqual(positionLabel.slot.level, Topic.constants[7]) && notEqual(positionLabel.slot.level, Topic.constants[8]) && notEqual(positionLabel.slot.level, Topic.constants[9]) && notEqual(positionLabel.slot.level, Topic.constants[10]) && notEqual(positionLabel.slot.level, Topic.constants[11]) && notEqual(positionLabel.slot.level, Topic.constants[12]) && notEqual(positionLabel.slot.level, Topic.constants[13]) && notEqual(positionLabel.slot.level, Topic.constants[14]) && notEqual(positionLabel.slot.level, Topic.constants[15])) {
                            if (notEqual(positionLabel.slot.level, Topic.constants[16]) && notEqual(positionLabel.slot.level, Topic.constants[17]) && notEqual(positionLabel.slot.level, Topic.constants[18]) && notEqual(positionLabel.slot.level, Topic.constants[19]) && notEqual(positionLabel.slot.level, Topic.constants[20]) && notEqual(positionLabel.slot.level, Topic.constants[21])) {
                                if (isEqual(positionLabel.slot.level, Topic.constants[22])) {
                                    final PositionLabel positionLabel2 = positionLabel;
                                    // Example: level 5 moved to 8 gives difference 3, so a
                                    // slot.level 16 label with value 10 becomes 19.
                                    positionLabel2.value += n2 * Topic.constants[23];
                                    "".length();
                                    if (((0x57 ^ 0x10) & ~(0x4A ^ 0x1D)) != 0x0) {
                                        return null;
                                    }
                                }
                            }
                            else {
                                final PositionLabel positionLabel3 = positionLabel;
                                // Example: difference 3 adds 450 to a label with slot.level 21 to
                                // 26.
                                positionLabel3.value += n2 * Topic.constants[24];
                                "".length();
                                if (-"  ".length() > 0) {
                                    return null;
                                }
                            }
                        }
                        else {
                            final PositionLabel positionLabel4 = positionLabel;
                            // Example: difference -2 subtracts 10 from a label in this group.
                            positionLabel4.value += n2 * Topic.constants[25];
                            "".length();
                            if (" ".length() < 0) {
                                return null;
                            }
                        }
                    }
                    else {
                        final PositionLabel positionLabel5 = positionLabel;
                        // Example: difference 1 adds 10 to a label with slot.level 8, 9 or 19.
                        positionLabel5.value += n2 * Topic.constants[7];
                        "".length();
                        if (-(0x29 ^ 0x2D) >= 0) {
                            return null;
                        }
                    }
                }
                else {
                    final PositionLabel positionLabel6 = positionLabel;
                    // Example: difference 2 adds 30 to a label with slot.level 6 or 7.
                    positionLabel6.value += n2 * Topic.constants[12];
                }
                "".length();
                if (-" ".length() >= "   ".length()) {
                    return null;
                }
            }
        }
        return copy;
    }

    /**
     * True only for state 34, a value isNew also accepts.
     */
    public final boolean isDeleted() {
        int n;
        if (isEqual(this.state, Topic.constants[28])) {
            n = Topic.constants[1];
            "".length();
            if (" ".length() == 0) {
                return false;
            }
        }
        else {
            n = Topic.constants[0];
        }
        return (n & 1) != 0;
    }

    /**
     * True only for state 32.
     */
    public final boolean isSubmitted() {
        int n;
        if (isEqual(this.state, Topic.constants[32])) {
            n = Topic.constants[1];
            "".length();
            if (null != null) {
                return false;
            }
        }
        else {
            n = Topic.constants[0];
        }
        return (n & 1) != 0;
    }

    /**
     * True when parent.kind is 0, 2, 4, 6 or 8.
     */
    public final boolean isPrimaryKind() {
        int n;
        if (isNonZero(this.parent.kind) && notEqual(this.parent.kind, Topic.constants[30]) && notEqual(this.parent.kind, Topic.constants[35]) && notEqual(this.parent.kind, Topic.constants[2]) && !isEqual(this.parent.kind, Topic.constants[4])) {
            n = Topic.constants[0];
        }
        else {
            n = Topic.constants[1];
            "".length();
            if (null != null) {
                return false;
            }
        }
        return (n & 1) != 0;
    }

    /**
     * True when parent.kind is 3, 5, 7 or 9.
     */
    public final boolean isSecondaryKind() {
        int n;
        if (notEqual(this.parent.kind, Topic.constants[23]) && notEqual(this.parent.kind, Topic.constants[25]) && notEqual(this.parent.kind, Topic.constants[3]) && !isEqual(this.parent.kind, Topic.constants[5])) {
            n = Topic.constants[0];
        }
        else {
            n = Topic.constants[1];
            "".length();
            if (-"  ".length() > 0) {
                return false;
            }
        }
        return (n & 1) != 0;
    }

    // Asks for the state again at most once every five seconds until it is locked
    public final boolean pollLocked() {
        if (isNonZero(this.locked ? 1 : 0)) {
            return Topic.constants[1] != 0;
        }
        // The elapsed time must be strictly over 5000 ms; lastCheckTime is updated before sending,
        // so calls during the next five seconds return false without sending.
        if (isPositive(compareLong(System.currentTimeMillis() - this.lastCheckTime, 5000L))) {
            this.lastCheckTime = System.currentTimeMillis();
            // The request carries state and sortKey; the method does not wait for an answer and
            // returns locked as it is stored at that moment.
            PacketSender3.getInstance().sendIntPairSlot(this.state, this.sortKey);
            return this.locked;
        }
        return Topic.constants[0] != 0;
    }
}
