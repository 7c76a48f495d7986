/*
 * Keeps a list of titled TextPanel3 entries with a cursor into it, plus a separate list of visited
 * strings, and shares one instance through getInstance. The constructor seeds four entries and
 * appends a prefixed line to each. Later entries come from addEntry or putValue, and putValue
 * reuses an entry when findEntry matches its title. The cursor wraps in both directions under
 * moveNext and moveBack, and getCurrent reads the entry it points at. The int table filled by
 * initConstants is read by the constructor and by the lookup and move methods, so class
 * initialization must finish first.
 */
package unnamed;

public final class NavigationHistory {
    public SyncVector2 entries;
    public int           currentIndex;
    public static boolean debugMode = false;
    public static boolean autoSave;

    public static boolean modified = false;
    private static NavigationHistory instance = null;
    private static int[] constants;
    public static boolean enabled;
    public SyncVector2 visited;

    public NavigationHistory() {
        super();
        this.entries = new SyncVector2();
        this.visited = new SyncVector2();
        // The starting cursor comes from the shared ConfigSync table, not from the entries, so
        // nothing checks it against the four entries added below.
        this.currentIndex = ConfigSync.intValues[NavigationHistory.constants[1]];
        this.entries.addElement(new TextPanel3(EncodedStringTable2.encodedTextArray028[NavigationHistory.constants[1]], NavigationHistory.constants[1]));
        this.entries.addElement(new TextPanel3(EncodedStringTable2.encodedTextArrayB[NavigationHistory.constants[1]], NavigationHistory.constants[0]));
        this.entries.addElement(new TextPanel3(EncodedStringTable2.encodedTextArray042[NavigationHistory.constants[1]], NavigationHistory.constants[2]));
        this.entries.addElement(new TextPanel3(EncodedStringTable2.encodedTextArrayC[NavigationHistory.constants[1]], NavigationHistory.constants[3]));
        // These lookups find the entries just added, since findEntry returns the first entry with
        // an equal title. They must stay after the four addElement calls, or findEntry returns
        // null and the appendText call throws.
        final TextPanel3 scrt = this.findEntry(EncodedStringTable2.encodedTextArray042[NavigationHistory.constants[1]]);
        // Every appended line starts with the same ConfigSync.stringTable prefix, followed by a
        // further element of that title's own table.
        scrt.appendText(ConfigSync.stringTable[NavigationHistory.constants[4]] + EncodedStringTable2.encodedTextArray042[NavigationHistory.constants[0]]);
        scrt.appendText(ConfigSync.stringTable[NavigationHistory.constants[4]] + EncodedStringTable2.encodedTextArray042[NavigationHistory.constants[5]]);
        scrt.appendText(ConfigSync.stringTable[NavigationHistory.constants[4]] + EncodedStringTable2.encodedTextArray042[NavigationHistory.constants[2]]);
        this.findEntry(EncodedStringTable2.encodedTextArrayB[NavigationHistory.constants[1]]).appendText(ConfigSync.stringTable[NavigationHistory.constants[4]] + EncodedStringTable2.encodedTextArrayB[NavigationHistory.constants[0]]);
        this.findEntry(EncodedStringTable2.encodedTextArrayC[NavigationHistory.constants[1]]).appendText(ConfigSync.stringTable[NavigationHistory.constants[4]] + EncodedStringTable2.encodedTextArrayC[NavigationHistory.constants[0]]);
        this.findEntry(EncodedStringTable2.encodedTextArray028[NavigationHistory.constants[1]]).appendText(ConfigSync.stringTable[NavigationHistory.constants[4]] + EncodedStringTable2.encodedTextArray028[NavigationHistory.constants[0]]);
    }

    private static void initConstants() {
        NavigationHistory.constants = new int[7];
        NavigationHistory.constants[0] = " ".length();
        NavigationHistory.constants[1] = (0x73 ^ 0x32) & ~(0x2b ^ 0x6a);
        NavigationHistory.constants[2] = "   ".length();
        NavigationHistory.constants[3] = 101 + 1 - 84 + 163 ^ 60 + 10 - 47 + 154;
        NavigationHistory.constants[4] = 169 + 32 - 60 + 57 ^ 5 + 113 - 56 + 79;
        NavigationHistory.constants[5] = "  ".length();
        NavigationHistory.constants[6] = 0x52 ^ 0x1e;
    }

    static {
        // Static initializers run in textual order when the class is initialized, and constants
        // has no initializer of its own, so the table is filled before any constructor or method
        // reads it.
        initConstants();
    }

    /**
     * This always appends a new entry, even when one with the same title exists, and findEntry
     * keeps returning the older one. The extra line is added only while GameLoop2.clearFlags is
     * false.
     */
    public TextPanel3 addEntry(final String title) {
        final TextPanel3 scrt = new TextPanel3(title, NavigationHistory.constants[5]);
        if (isZero(GameLoop2.clearFlags ? 1 : 0)) {
            scrt.appendText(ConfigSync.stringTable[NavigationHistory.constants[6]] + EncodedStringTable2.encodedText112);
        }
        this.entries.addElement(scrt);
        return scrt;
    }

    /**
     * Scans linearly from the front, comparing titles with equals, and returns null when nothing
     * matches. putValue relies on that null to decide whether to create an entry.
     */
    public TextPanel3 findEntry(final String title) {
        int n = NavigationHistory.constants[1];
        while (isLess(n, this.entries.size())) {
            final TextPanel3 scrt = (TextPanel3) this.entries.elementAt(n);
            if (isNonZero(scrt.title.equals(title) ? 1 : 0)) {
                return scrt;
            }
            ++n;
            "".length();
            if (null != null) {
                return null;
            }
        }
        return null;
    }

    public TextPanel3 getCurrent() {
        // There is no bounds check here, so the index left by the constructor, setIndex or
        // setCurrent must lie within entries before this is called.
        return (TextPanel3) this.entries.elementAt(this.currentIndex);
    }

    public void setCurrent(final TextPanel3 scrt) {
        // Takes the position of the given entry as entries.indexOf reports it, and getCurrent then
        // reads that position.
        this.currentIndex = this.entries.indexOf(scrt);
    }

    public void setIndex(final int index) {
        this.currentIndex = index;
    }

    public void moveNext() {
        // Steps forward one place, since constants[0] is the length of a one-space string, and
        // wraps past the end. With four entries, index 3 becomes 4, which exceeds 3, so it goes
        // back to constants[1].
        this.currentIndex += NavigationHistory.constants[0];
        if (isGreater(this.currentIndex, this.entries.size() - NavigationHistory.constants[0])) {
            this.currentIndex = NavigationHistory.constants[1];
        }
    }

    public void moveBack() {
        // Mirrors moveNext: with four entries, index 0 becomes -1 and wraps to 3. With no entries,
        // the result is size minus one, which is -1.
        this.currentIndex -= NavigationHistory.constants[0];
        if (isNegative(this.currentIndex)) {
            this.currentIndex = this.entries.size() - NavigationHistory.constants[0];
        }
    }

    public void moveToLast() {
        // On an empty list this yields -1.
        this.currentIndex = this.entries.size() - NavigationHistory.constants[0];
    }

    /**
     * Gets or creates the entry by title, then passes both strings to appendTagged on it, so
     * repeated calls with one title collect under a single entry.
     */
    public void putValue(final String s, final String v, final String in) {
        TextPanel3 scrt;
        if (isNull(scrt = this.findEntry(s))) {
            scrt = this.addEntry(s);
        }
        scrt.appendTagged(v, in);
    }

    /**
     * Returns early on an equal string, so each value is stored at most once, in the order it was
     * first added.
     */
    public void addVisited(final String vp) {
        int n = NavigationHistory.constants[1];
        while (isLess(n, this.visited.size())) {
            if (isNonZero(((String) this.visited.elementAt(n)).equals(vp) ? 1 : 0)) {
                return;
            }
            ++n;
            "".length();
            if ("   ".length() <= "  ".length()) {
                return;
            }
        }
        this.visited.addElement(vp);
    }

    /**
     * Removes only the first equal string and stops. addVisited stores no duplicates, though
     * visited is public.
     */
    public void removeVisited(final String vp) {
        int n = NavigationHistory.constants[1];
        while (isLess(n, this.visited.size())) {
            if (isNonZero(((String) this.visited.elementAt(n)).equals(vp) ? 1 : 0)) {
                this.visited.removeElementAt(n);
                return;
            }
            ++n;
            "".length();
            if (" ".length() == "  ".length()) {
                return;
            }
        }
    }

    public boolean hasVisited(final String vp) {
        int n = NavigationHistory.constants[1];
        while (isLess(n, this.visited.size())) {
            if (isNonZero(((String) this.visited.elementAt(n)).equals(vp) ? 1 : 0)) {
                // Returns true on a match, since constants[0] is one.
                return NavigationHistory.constants[0] != 0;
            }
            ++n;
            "".length();
            if ("   ".length() <= ((0x34 ^ 0x49 ^ (0x28 ^ 0x34)) & (0x6d ^ 0x4e ^ (0x87 ^ 0xc5) ^ -" ".length()))) {
                return ((0x34 ^ 0x1e ^ (7 ^ 0x6a)) & (0xef ^ 0xa7 ^ (0xa3 ^ 0xac) ^ -" ".length()) & 1) != 0;
            }
        }
        return NavigationHistory.constants[1] != 0;
    }

    /**
     * Builds the shared instance on the first call and returns the same object afterwards. After
     * clearInstance, the next call builds a fresh one, seeded again with the four default entries.
     */
    public static NavigationHistory getInstance() {
        NavigationHistory result;
        if (isNull(NavigationHistory.instance)) {
            result = NavigationHistory.instance = new NavigationHistory();
            "".length();
            if (((101 + 107 - 150 + 166 ^ 62 + 42 - -4 + 60) & (0xa1 ^ 0x85 ^ (0x4e ^ 0x22) ^ -" ".length())) != 0) {
                return null;
            }
        } else {
            result = NavigationHistory.instance;
        }
        return result;
    }

    /**
     * Drops only the shared reference, so callers still holding the old object keep using it.
     */
    public static void clearInstance() {
        NavigationHistory.instance = null;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }
}
