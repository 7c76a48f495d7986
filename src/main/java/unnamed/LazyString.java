/*
 * Builds a display string by putting a delay value into a source text, and caches it on the
 * instance. The linked source's count decides whether the delay appears as whole milliseconds or
 * as seconds.
 */
package unnamed;

public final class LazyString {
    public LabelCount source;
    public int delayMs;
    private String cachedText;
    private static int[] constants;

    static {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = 144 + 11 - 102 + 134 ^ 93 + 42 - 30 + 28;
        constants[1] = 0x7c ^ 0x3c;
        constants[2] = 0x7c ^ 0x3a;
        constants[3] = ~0x890 & 0x9db;
    }

    // Builds the text once; three source counts show the value divided by 1000.
    public final String getText() {
        // Once set, the cache is never cleared, so later changes to source or delayMs do not
        // change the returned text.
        if (isNull(this.cachedText)) {
            if (notEqual(this.source.count, constants[0]) && notEqual(this.source.count, constants[1]) && notEqual(this.source.count, constants[2])) {
                // Any other count inserts the raw integer, so a delayMs of 1500 replaces the
                // placeholder with 1500.
                this.cachedText = TextUtils.replaceAll(this.source.text, ConfigSync.stringTable[constants[3]], String.valueOf(this.delayMs));
                "".length();
                if (-" ".length() >= (9 ^ 0x30 ^ (0x26 ^ 0x1b))) {
                    return null;
                }
            } else {
                // Float division turns 1500 into 1.5 and 250 into 0.25 before the placeholder is
                // replaced.
                float f = this.delayMs / 1000.0F;
                this.cachedText = TextUtils.replaceAll(this.source.text, ConfigSync.stringTable[constants[3]], String.valueOf(f));
            }
        }

        return this.cachedText;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }
}
