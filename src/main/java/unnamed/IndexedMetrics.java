/*
 * Looks up two numbers and a row code for a Post in parallel arrays on Level. It chooses the array
 * pair by testing the post's kind predicates in order: first, then second, then third. The result
 * is fixed once the constructor returns.
 */
package unnamed;

public final class IndexedMetrics {
    private static int[] fallbackValues;
    int secondary;
    int primary;
    int rowCode;
    public IndexedMetrics(final Post post) {
        // post.kind indexes the chosen arrays directly, so it must lie within their bounds, or an
        // ArrayIndexOutOfBoundsException is thrown; a null post throws NullPointerException.
        if (isNonZero(post.isFirstKind() ? 1 : 0)) {
            this.primary = Level.firstKindPrimary[post.kind];
            this.secondary = Level.firstKindSecondary[post.kind];
            "".length();
            if ("  ".length() < 0) {
                throw null;
            }
        }
        else if (isNonZero(post.isSecondKind() ? 1 : 0)) {
            this.primary = Level.secondKindPrimary[post.kind];
            this.secondary = Level.secondKindSecondary[post.kind];
            "".length();
            if ("  ".length() >= "   ".length()) {
                throw null;
            }
        }
        else if (isNonZero(post.isThirdKind() ? 1 : 0)) {
            this.primary = Level.thirdKindPrimary[post.kind];
            this.secondary = Level.thirdKindSecondary[post.kind];
            "".length();
            if ((0x40 ^ 0x4f ^ (8 ^ 3)) != (2 ^ 0x46 ^ (0x84 ^ 0xc4))) {
                throw null;
            }
        }
        else {
            // When no kind predicate holds, primary and secondary both take the single fallback
            // value set in the static initializer.
            this.primary = IndexedMetrics.fallbackValues[0];
            this.secondary = IndexedMetrics.fallbackValues[0];
        }
        // rowCode is read for every post whatever its kind, so kind must also be a valid index
        // into Level.rowCodes.
        this.rowCode = Level.rowCodes[post.kind];
    }
    private static void initConstants() {
        (IndexedMetrics.fallbackValues = new int[1])[0] = (133 + 127 - 126 + 47 ^ 130 + 53 - 148 + 96) & (0x4d ^ 0x49 ^ (0x9d ^ 0xaf) ^ -" ".length());
    }
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    static {
        initConstants();
    }
}
