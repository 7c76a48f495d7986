/*
 * Derives a glyph's x and y offsets and its advance from a TimeTracker. The first of isLate,
 * isMidRange and isPhaseZero that returns true picks which Context table pair is indexed by
 * lastValue. If none does, both coordinates take one fixed constant. The advance is always read
 * from Context.advances.
 */
package unnamed;

public final class GlyphMetrics {
    int advance;
    int glyphY;
    int glyphX;
    private static int[] constants;

   static {
      initConstants();
   }

    public GlyphMetrics(TimeTracker tracker) {
        // Checks run in priority order: isLate wins over isMidRange, which wins over isPhaseZero.
        if (isNonZero(tracker.isLate() ? 1 : 0)) {
            glyphX = Context.glyphXA[tracker.lastValue];
            glyphY = Context.glyphYA[tracker.lastValue];
        } else if (isNonZero(tracker.isMidRange() ? 1 : 0)) {
            glyphX = Context.glyphXB[tracker.lastValue];
            glyphY = Context.glyphYB[tracker.lastValue];
        } else if (isNonZero(tracker.isPhaseZero() ? 1 : 0)) {
            glyphX = Context.glyphXC[tracker.lastValue];
            glyphY = Context.glyphYC[tracker.lastValue];
        } else {
            glyphY = constants[0];
            glyphX = constants[0];
        }

        // Indexed on every path, so lastValue must be a valid index into advances even in the
        // fallback case.
        advance = Context.advances[tracker.lastValue];
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = (0xd ^ '^' ^ ('{' ^ '#')) & (27 + 84 - -38 + 54 ^ 158 + 185
                - 223 + 72 ^ -" ".length());
    }
}
