/*
 * Animated sprite that picks a frame sheet by stage and steps through its frames. The constructor
 * fixes position, width and stage. advance() moves frameIndex forward at a rate set by the stage,
 * using timer as a call counter. draw() hands Canvas5 the sheet for the current stage, with a
 * source offset computed from frameIndex. Stages outside 0 to 5 are neither drawn nor advanced.
 */
package unnamed;

/**
 * 按阶段选择帧图并逐帧推进的动画精灵
 */
public final class AnimatedSprite4
{
    static
    {
        initConstants();
    }
    
    /**
     * Current frame number, public and never wrapped or bounded in this class.
     */
    public int frameIndex;
    private int width;
    private int xPos;
    private int stage;
    private static int[] constants;
    /**
     * Counts advance() calls for stages 1 to 5, so their frames change on every second call.
     */
    private int timer;
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
}
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
}
    
    /**
     * Fills the lookup table read by draw() and advance(): indices 0 to 5 hold 0 to 5, and indices
     * 6 to 10 hold 20, 33, 15, 14 and 8.
     */
    private static void initConstants() {
        (AnimatedSprite4.constants = new int[11])[0] = 0;
        AnimatedSprite4.constants[1] = " ".length();
        AnimatedSprite4.constants[2] = "  ".length();
        AnimatedSprite4.constants[3] = "   ".length();
        AnimatedSprite4.constants[4] = 4;
        AnimatedSprite4.constants[5] = 5;
        AnimatedSprite4.constants[6] = 20;
        AnimatedSprite4.constants[7] = 33;
        AnimatedSprite4.constants[8] = 15;
        AnimatedSprite4.constants[9] = 14;
        AnimatedSprite4.constants[10] = 8;
    }
    
    /**
     * Draws nothing unless stage is 0 to 5. Each stage uses its own Board4 sheet and multiplies
     * frameIndex by its own step. With frameIndex 2 the offset is 6 for stage 0, 40 for stage 1,
     * 30 for stage 2, 16 for stages 3 and 4, and 28 for stage 5.
     */
    public final void draw(final Canvas5 canvas5) {
        if (charToBoolean(this.stage)) {
            canvas5.drawSpriteClipped(Board4.stage0Frames, AnimatedSprite4.constants[0], this.frameIndex * AnimatedSprite4.constants[3], AnimatedSprite4.constants[3], AnimatedSprite4.constants[3], AnimatedSprite4.constants[0], this.xPos, this.width, AnimatedSprite4.constants[0]);
            if (" ".length() > (0x51 ^ 0x56)) {
                return;
            }
        }
        else if (isEqual(this.stage, AnimatedSprite4.constants[1])) {
            canvas5.drawSpriteClipped(Board4.stage1Frames, AnimatedSprite4.constants[0], this.frameIndex * AnimatedSprite4.constants[6], AnimatedSprite4.constants[6], AnimatedSprite4.constants[6], AnimatedSprite4.constants[0], this.xPos, this.width, AnimatedSprite4.constants[7]);
            if (" ".length() != " ".length()) {
                return;
            }
        }
        else if (isEqual(this.stage, AnimatedSprite4.constants[2])) {
            // Stages 2 to 5 pass xPos + 20 and width + 4 instead of the raw fields.
            canvas5.drawSpriteClipped(Board4.stage2Frames, AnimatedSprite4.constants[0], this.frameIndex * AnimatedSprite4.constants[8], AnimatedSprite4.constants[9], AnimatedSprite4.constants[8], AnimatedSprite4.constants[0], this.xPos + AnimatedSprite4.constants[6], this.width + AnimatedSprite4.constants[4], AnimatedSprite4.constants[6]);
            if ("   ".length() <= 0) {
                return;
            }
        }
        else if (isEqual(this.stage, AnimatedSprite4.constants[3])) {
            // Shifting left by 3 multiplies by 8, the step used for stages 3 and 4.
            canvas5.drawSpriteClipped(Board4.stage3Frames, AnimatedSprite4.constants[0], this.frameIndex << AnimatedSprite4.constants[3], AnimatedSprite4.constants[10], AnimatedSprite4.constants[10], AnimatedSprite4.constants[0], this.xPos + AnimatedSprite4.constants[6], this.width + AnimatedSprite4.constants[4], AnimatedSprite4.constants[6]);
            if ("   ".length() <= 0) {
                return;
            }
        }
        else if (isEqual(this.stage, AnimatedSprite4.constants[4])) {
            canvas5.drawSpriteClipped(Board4.stage4Frames, AnimatedSprite4.constants[0], this.frameIndex << AnimatedSprite4.constants[3], AnimatedSprite4.constants[10], AnimatedSprite4.constants[10], AnimatedSprite4.constants[0], this.xPos + AnimatedSprite4.constants[6], this.width + AnimatedSprite4.constants[4], AnimatedSprite4.constants[6]);
            if ((0x8D ^ 0x8B) >= " ".length()) {
                return;
            }
        }
        else if (isEqual(this.stage, AnimatedSprite4.constants[5])) {
            canvas5.drawSpriteClipped(Board4.stage5Frames, AnimatedSprite4.constants[0], this.frameIndex * AnimatedSprite4.constants[9], AnimatedSprite4.constants[9], AnimatedSprite4.constants[9], AnimatedSprite4.constants[0], this.xPos + AnimatedSprite4.constants[6], this.width + AnimatedSprite4.constants[4], AnimatedSprite4.constants[6]);
        }
    }
    
    private static boolean charToBoolean(final int n) {
        return n == 0;
}
    
    /**
     * Stage 0 moves one frame per call. Stages 1 to 5 bump timer and move a frame only when it
     * becomes even, so from timer 0 the frame changes on calls 2, 4 and 6. Other stages leave both
     * counters unchanged.
     */
    public final void advance() {
        if (isEqual(this.stage, AnimatedSprite4.constants[1])) {
            ++this.timer;
            if (charToBoolean(this.timer % AnimatedSprite4.constants[2])) {
                ++this.frameIndex;
            }
        }
        else if (charToBoolean(this.stage)) {
            ++this.frameIndex;
        }
        else if (!isNotEqual(this.stage, AnimatedSprite4.constants[2]) || !isNotEqual(this.stage, AnimatedSprite4.constants[3]) || !isNotEqual(this.stage, AnimatedSprite4.constants[4]) || isEqual(this.stage, AnimatedSprite4.constants[5])) {
            ++this.timer;
            if (charToBoolean(this.timer % AnimatedSprite4.constants[2])) {
                ++this.frameIndex;
            }
        }
    }
    
    /**
     * frameIndex and timer both start from ConfigSync.intValues at index 0; stage selects the
     * branch used by draw() and advance().
     */
    public AnimatedSprite4(final int xPos, final int width, final int stage) {
        this.frameIndex = ConfigSync.intValues[AnimatedSprite4.constants[0]];
        this.timer = ConfigSync.intValues[AnimatedSprite4.constants[0]];
        this.xPos = xPos;
        this.width = width;
        this.stage = stage;
    }
}
