package unnamed;

public final class CameraController extends Renderable2 {
    private int bufferSize;
    public int capacity;
    private byte byteMarker;
    public int currentX;
    private static byte[][] byteTableA;
    public int baseOffsetY;
    public static TileData[] frames;
    private int currentFrameSet;
    public int direction = Strings.intValues[CameraController.constants[0]];
    private CameraController parent;
    private int deadline;
    public static CellList defaultHolder;
    public int mode;
    public int targetY;
    public boolean dirty;
    private static int[] constants;
    public int cachedValue;
    private LookupTables3 target;
    private int delay;
    public boolean blocked;
    public int targetX;
    public LookupTables3 sourceBuffer;
    private int animStep;
    private int frameIndex;
    private int frameDelay;
    public boolean alive;
    public boolean active2;
    public boolean isVisible;
    private byte phase;
    private short phaseShort;
    public int counter;
    
    /**
     * A set target takes precedence over the parent as the anchor in updateProgress. Both are
     * cleared when a blocked animation row ends.
     */
    public final void setTarget(final LookupTables3 target) {
        this.target = target;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    public final void setPrevious(final CameraController previous) {
        this.parent = previous;
    }
    
    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }
    
    /**
     * Runs one step of the state held in deadline: zero follows an anchor and plays the blocked
     * animation, the constants[2] state eases toward targetX/targetY, and any other value does
     * nothing here.
     */
    private void updateProgress() {
        if (isZero46(this.deadline)) {
            int intValue = CameraController.constants[1];
            int intValue2 = CameraController.constants[1];
            // The anchor falls back from target to parent to constants[1]; target is read last, so
            // it wins when both are set.
            if (isNotNull31(this.parent)) {
                intValue = this.parent.currentX;
                intValue2 = this.parent.baseOffsetY;
            }
            if (isNotNull31(this.target)) {
                intValue = this.target.originX;
                intValue2 = this.target.originY;
            }
            // The frame set is taken from byteMarker on every call, so a change to byteMarker is
            // picked up on the next step.
            this.currentFrameSet = this.byteMarker;
            int direction;
            if (isGreaterOrEqual(this.currentX, intValue)) {
                direction = CameraController.constants[1];
                "".length();
                if ((0xA2 ^ 0xA6) <= " ".length()) {
                    return;
                }
            }
            else {
                direction = CameraController.constants[2];
            }
            this.direction = direction;
            if (isNonZero33(this.blocked ? 1 : 0)) {
                this.animStep += CameraController.constants[2];
                // The step wraps once it reaches the row's length, and this happens before the
                // lookup further down, so that lookup never reads past the row. Clearing parent
                // and target here does not affect this call, because the anchor was already copied
                // into locals.
                if (isGreaterOrEqual(this.animStep, CameraController.frames[this.capacity].blocks[this.currentFrameSet].length)) {
                    this.animStep = CameraController.constants[1];
                    this.mode = CameraController.constants[19];
                    this.parent = null;
                    this.target = null;
                    this.deadline = CameraController.constants[1];
                    this.bufferSize = CameraController.constants[1];
                }
                // Fires on the step that is constants[19] short of the row's end. The spawn or
                // schedule uses the anchor captured at the start of the call.
                if (isEqual8(this.animStep, CameraController.frames[this.capacity].blocks[this.currentFrameSet].length - CameraController.constants[19])) {
                    if (isZero46(this.phase)) {
                        int phaseShort;
                        // A phaseShort equal to constants[13] is passed to the spawn as
                        // constants[146] instead.
                        if (isEqual8(this.phaseShort, CameraController.constants[13])) {
                            phaseShort = CameraController.constants[146];
                            "".length();
                            if (-"   ".length() > 0) {
                                return;
                            }
                        }
                        else {
                            phaseShort = this.phaseShort;
                        }
                        final int n = phaseShort;
                        final int n2 = intValue;
                        final int n3 = intValue2;
                        final int n4 = CameraController.constants[2];
                        int n5;
                        if (isZero46(this.direction)) {
                            n5 = CameraController.constants[13];
                            "".length();
                            if ("  ".length() == 0) {
                                return;
                            }
                        }
                        else {
                            n5 = CameraController.constants[2];
                        }
                        EffectSpawner.spawn(n, n2, n3, n4, (byte)n5);
                        "".length();
                        if (" ".length() >= "  ".length()) {
                            return;
                        }
                    }
                    else if (isEqual8(this.phase, CameraController.constants[2])) {
                        // Scheduling only happens for phaseShort above constants[13]. For lower
                        // values this phase has no effect.
                        final int greater = isGreater(this.phaseShort, CameraController.constants[13]) ? 1 : 0;
                        if (greater != 0) {
                            final short n6 = this.phaseShort;
                            final int n7 = intValue;
                            final int n8 = intValue2;
                            final int n9 = CameraController.constants[2];
                            final int n10 = CameraController.constants[13];
                            int n11;
                            if (isZero46(this.direction)) {
                                n11 = CameraController.constants[13];
                                "".length();
                                if (-"  ".length() > 0) {
                                    return;
                                }
                            }
                            else {
                                n11 = CameraController.constants[2];
                            }
                            SpriteEffectTask.schedule(n6, n7, n8, (byte)n9, (short)n10, n11);
                        }
                    }
                }
                // Indexed by byteMarker directly, not by currentFrameSet; the two only agree
                // because of the copy made above.
                this.frameIndex = CameraController.frames[this.capacity].blocks[this.byteMarker][this.animStep];
            }
            if (isNonZero33(CameraController.frames[this.capacity].mode) && isZero46(this.active2 ? 1 : 0) && isNonZero33(this.isVisible ? 1 : 0) && isNonZero33(this.dirty ? 1 : 0)) {
                // Integer division truncates toward zero. A gap smaller than the divisor moves
                // nothing, so the position can stop just short of the anchor.
                this.currentX += (intValue - this.currentX) / CameraController.constants[12];
            }
            // Leaving the window targetX ± version, on either side, switches to the easing state.
            if (isGreater(this.currentX, this.targetX + CameraController.frames[this.capacity].version)) {
                this.deadline = CameraController.constants[2];
            }
            if (isLess(this.currentX, this.targetX - CameraController.frames[this.capacity].version)) {
                this.deadline = CameraController.constants[2];
            }
        }
        else if (isEqual8(this.deadline, CameraController.constants[2])) {
            // Easing needs isVisible and dirty both false, the reverse of the anchor-follow test
            // above. Both axes shrink by the same truncated fraction.
            if (isNonZero33(CameraController.frames[this.capacity].mode) && isZero46(this.active2 ? 1 : 0) && isZero46(this.isVisible ? 1 : 0) && isZero46(this.dirty ? 1 : 0)) {
                this.currentX += (this.targetX - this.currentX) / CameraController.constants[46];
                this.baseOffsetY += (this.targetY - this.baseOffsetY) / CameraController.constants[46];
            }
            // The state resets only when both axes are within constants[18]. Positions are not
            // snapped to the target, so a residual gap of up to that size remains.
            if (isLess(MathUtil3.abs(this.targetX - this.currentX), CameraController.constants[18]) && isLess(MathUtil3.abs(this.targetY - this.baseOffsetY), CameraController.constants[18])) {
                this.mode = CameraController.constants[19];
                this.animStep = CameraController.constants[1];
                this.deadline = CameraController.constants[1];
                this.bufferSize = CameraController.constants[1];
            }
        }
    }
    
    /**
     * Wraps n by the row length of entry capacity - constants[3]. A negative n keeps its sign
     * under %, and a negative row, a null row or an empty row throws. Every such failure returns
     * constants[1].
     */
    private int readTableEntry2(final int n) {
        try {
            final int n2 = n % CameraController.byteTableA[this.capacity - CameraController.constants[3]].length;
            return CameraController.byteTableA[this.capacity - CameraController.constants[3]][n2];
        }
        catch (Exception ex) {
            return CameraController.constants[1];
        }
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isZero46(final int n) {
        return n == 0;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    /**
     * Does nothing while BackgroundSessionWorker.connected is set. Picks frameIndex from
     * currentSegment().count in two passes, then handles the frameDelay countdown.
     */
    private void advanceState() {
        if (isZero46(BackgroundSessionWorker.connected ? 1 : 0)) {
            if (isNonZero33(this.blocked ? 1 : 0)) {
                if (isEqual8(this.currentSegment().count, CameraController.constants[93])) {
                    this.frameIndex = CameraController.constants[17];
                    "".length();
                    if ("  ".length() > "   ".length()) {
                        return;
                    }
                }
                else if (isEqual8(this.currentSegment().count, CameraController.constants[90])) {
                    this.frameIndex = CameraController.constants[17];
                    "".length();
                    if ("   ".length() > "   ".length()) {
                        return;
                    }
                }
                else if (isEqual8(this.currentSegment().count, CameraController.constants[72])) {
                    this.frameIndex = CameraController.constants[46];
                    "".length();
                    if (" ".length() == (0x7 ^ 0xF ^ (0x41 ^ 0x20))) {
                        return;
                    }
                }
                else if (isEqual8(this.currentSegment().count, CameraController.constants[80])) {
                    this.frameIndex = CameraController.constants[55];
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
                else {
                    this.frameIndex = CameraController.constants[44];
                    "".length();
                    if (((0x6E ^ 0x15 ^ (0xC5 ^ 0x82)) & (227 + 190 - 303 + 140 ^ 103 + 90 - 62 + 63 ^ -" ".length())) > 0) {
                        return;
                    }
                }
            }
            else {
                this.frameIndex = CameraController.constants[19];
            }
            // This second pass overrides the first pass's frameIndex only for the counts it names.
            // A count that matches none of constants[43], [27] or [5] in the innermost test keeps
            // the value from the first pass.
            if (isNotEqual(this.currentSegment().count, CameraController.constants[20]) && isNotEqual(this.currentSegment().count, CameraController.constants[21])) {
                if (isEqual8(this.currentSegment().count, CameraController.constants[76])) {
                    this.frameIndex = CameraController.constants[112];
                    "".length();
                    if (-" ".length() >= 0) {
                        return;
                    }
                }
                else if (isNotEqual(this.currentSegment().count, CameraController.constants[108]) && isNotEqual(this.currentSegment().count, CameraController.constants[34]) && isNotEqual(this.currentSegment().count, CameraController.constants[109]) && isNotEqual(this.currentSegment().count, CameraController.constants[110]) && isNotEqual(this.currentSegment().count, CameraController.constants[111])) {
                    if (isNotEqual(this.currentSegment().count, CameraController.constants[3]) && isNotEqual(this.currentSegment().count, CameraController.constants[22]) && isNotEqual(this.currentSegment().count, CameraController.constants[6]) && isNotEqual(this.currentSegment().count, CameraController.constants[4]) && isNotEqual(this.currentSegment().count, CameraController.constants[23])) {
                        if (isNotEqual(this.currentSegment().count, CameraController.constants[32]) && isNotEqual(this.currentSegment().count, CameraController.constants[33])) {
                            if (isNotEqual(this.currentSegment().count, CameraController.constants[26]) && isNotEqual(this.currentSegment().count, CameraController.constants[25]) && isNotEqual(this.currentSegment().count, CameraController.constants[28]) && isNotEqual(this.currentSegment().count, CameraController.constants[7])) {
                                if (isEqual8(this.currentSegment().count, CameraController.constants[43])) {
                                    this.frameIndex = CameraController.constants[44];
                                    "".length();
                                    if ("  ".length() >= "   ".length()) {
                                        return;
                                    }
                                }
                                else if (isEqual8(this.currentSegment().count, CameraController.constants[27])) {
                                    this.frameIndex = CameraController.constants[18];
                                    "".length();
                                    if ((0xCB ^ 0x85 ^ (0xD ^ 0x46)) == 0x0) {
                                        return;
                                    }
                                }
                                else if (isEqual8(this.currentSegment().count, CameraController.constants[5])) {
                                    this.frameIndex = CameraController.constants[0];
                                    "".length();
                                    if (((0x2F ^ 0x17) & ~(0x8E ^ 0xB6)) > "   ".length()) {
                                        return;
                                    }
                                }
                            }
                            else {
                                this.frameIndex = CameraController.constants[46];
                                "".length();
                                if (" ".length() == ((0x2 ^ 0x50 ^ (0x35 ^ 0x49)) & (146 + 115 - 85 + 57 ^ 123 + 164 - 230 + 142 ^ -" ".length()))) {
                                    return;
                                }
                            }
                        }
                        else {
                            this.frameIndex = CameraController.constants[45];
                            "".length();
                            if ((0x57 ^ 0x52) <= 0) {
                                return;
                            }
                        }
                    }
                    else {
                        this.frameIndex = CameraController.constants[47];
                        "".length();
                        if ((0x80 ^ 0x84) <= 0) {
                            return;
                        }
                    }
                }
                else {
                    this.frameIndex = CameraController.constants[12];
                    "".length();
                    if ((0x62 ^ 0x66) == 0x0) {
                        return;
                    }
                }
            }
            else {
                this.frameIndex = CameraController.constants[12];
            }
            // Counts down by constants[2] per call. The hand-off below runs on the first call
            // where the counter is no longer positive.
            this.frameDelay -= CameraController.constants[2];
            if (isPositive(this.frameDelay)) {
                if (isNonZero33(CameraController.frames[this.capacity].mode) && isGreater(this.currentX, this.targetX - CameraController.frames[this.capacity].version)) {
                    CameraController.frames[this.capacity].getClass();
                    "".length();
                    if (-" ".length() > "   ".length()) {
                        return;
                    }
                }
            }
            else {
                // The first branch is taken when sourceBuffer is set and alive is true, or when
                // counter is zero. In that branch sourceBuffer.animState is read.
                if ((isNotNull31(this.sourceBuffer) && !isZero46(this.alive ? 1 : 0)) || !isNonZero33(this.counter)) {
                    this.mode = CameraController.constants[2];
                    // A left shift by constants[12] multiplies animState by that power of two,
                    // keeping its sign.
                    this.bufferSize = this.sourceBuffer.animState << CameraController.constants[12];
                    this.deadline = CameraController.constants[113];
                    this.delay = CameraController.constants[1];
                }
                else {
                    this.mode = CameraController.constants[18];
                    if (isNotNull31(this.sourceBuffer)) {
                        // Faces opposite to the source's animState. Being within constants[48] of
                        // the source's x switches mode to constants[19].
                        this.direction = -this.sourceBuffer.animState;
                        if (isLess(MathUtil3.abs(this.currentX - this.sourceBuffer.originX), CameraController.constants[48])) {
                            this.mode = CameraController.constants[19];
                        }
                    }
                    // delay, bufferSize and deadline all receive the same value, and frameDelay
                    // restarts from constants[1].
                    final int delay = CameraController.constants[1];
                    this.delay = delay;
                    this.bufferSize = delay;
                    this.deadline = delay;
                    this.frameDelay = CameraController.constants[1];
                    "".length();
                    if ("  ".length() == -" ".length()) {
                        return;
                    }
                }
                // Cleared after either branch, so each sourceBuffer is consumed by exactly one
                // hand-off.
                this.sourceBuffer = null;
            }
        }
    }
    
    private static boolean isNonZero33(final int n) {
        return n != 0;
    }
    
    /**
     * Returns -1, 0 or 1 by direct comparison, which avoids the overflow that subtracting two
     * longs could cause.
     */
    private static int compareLongs(final long n, final long n2) {
        int n3 = 0;
        if (n < n2) {
            n3 = -1;
        }
        else if (n != n2) {
            n3 = " ".length();
        }
        return n3;
    }
    
    private static boolean isEqual8(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
}
