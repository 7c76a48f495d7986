/*
 * Base for a screen holding up to three Actor3 entries picked by key or touch. setKeyState turns
 * key codes into flags in GameLoop.keyDown and GameLoop.blockedCells, and updateLayers consumes
 * the flags at indices 5, 12 and 13 for the top, middle and bottom entries, dispatches each
 * selected entry, then resets the loop's pressed and held input. draw fills the band above
 * GameLoop.baseline and hands the three entries to WindowFrameRenderer.
 */
package unnamed;

public abstract class ActorGroup
{
    Actor3 topLayer;
    Actor3 middleLayer;
    /**
     * Filled by the static initializer with 0, 8, 1, 2, 13, 12, 5, -1 (3^1 is 2 and -(2^3) is -1).
     */
    private static int[] constants;
    Actor3 bottomLayer;
    
    static {
        initConstants();
    }
    
    public void setKeyState(final int n) {
        // Code pairs map to cells: -2/-39 to 8, -1/-38 to 2, -7/-22 to 13, -21/-6 to 12, 10/-5 to
        // 5; any other code changes nothing, and this method only ever sets flags.
        switch (n) {
            case -2:
            case -39: {
                GameLoop.keyDown[constants[1]] = (constants[2] != 0);
                GameLoop.blockedCells[constants[1]] = (constants[2] != 0);
                break;
            }
            case -1:
            case -38: {
                GameLoop.keyDown[constants[3]] = (constants[2] != 0);
                GameLoop.blockedCells[constants[3]] = (constants[2] != 0);
                break;
            }
            case -7:
            case -22: {
                GameLoop.keyDown[constants[4]] = (constants[2] != 0);
                GameLoop.blockedCells[constants[4]] = (constants[2] != 0);
                break;
            }
            case -21:
            case -6: {
                GameLoop.keyDown[constants[5]] = (constants[2] != 0);
                GameLoop.blockedCells[constants[5]] = (constants[2] != 0);
                break;
            }
            case 10:
            case -5: {
                GameLoop.keyDown[constants[6]] = (constants[2] != 0);
                GameLoop.blockedCells[constants[6]] = (constants[2] != 0);
                break;
            }
        }
    }
    
    public void draw(final ScaledRenderer scaledRenderer) {
        // Passes the negated renderer width and height to setPosition before filling from (0, 0)
        // across GameLoop.screenWidth by GameLoop.baseline.
        scaledRenderer.setPosition(-scaledRenderer.getWidth(), -scaledRenderer.getHeight());
        scaledRenderer.fillRect(constants[0], constants[0], GameLoop.screenWidth, GameLoop.baseline);
        WindowFrameRenderer.drawSeparator(scaledRenderer);
        WindowFrameRenderer.drawEntries(scaledRenderer, this.middleLayer, this.topLayer, this.bottomLayer);
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static void initConstants() {
        (constants = new int[8])[0] = 0;
        constants[1] = 8;
        constants[2] = 1;
        constants[3] = (3 ^ 1);
        constants[4] = 13;
        constants[5] = 12;
        constants[6] = 5;
        constants[7] = -(2 ^ 3);
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    public void updateLayers() {
        // The top entry fires on the flag at index 5 (keys 10 or -5) or a touch; clearing the flag
        // stops one press firing twice, and clearing debugVisible and fullscreen2 stops
        // Actor3.checkCollision reporting another hit until both are set again.
        if (isNotNull(this.topLayer) && (!isZero(GameLoop.blockedCells[constants[6]] ? 1 : 0) || isNonZero(GameMenu.isTouching(this.topLayer) ? 1 : 0))) {
            GameLoop.blockedCells[constants[6]] = (constants[0] != 0);
            GameLoop.debugVisible = (constants[0] != 0);
            GameMenu.pendingAction = constants[7];
            GameLoop.fullscreen2 = (constants[0] != 0);
            if (isNotNull(this.topLayer)) {
                this.topLayer.dispatch();
            }
            // Set to -1 again after dispatch, so it ends at -1 even if the handler changed it.
            GameMenu.pendingAction = constants[7];
        }
        // Middle uses index 12 (keys -21 or -6) and bottom index 13 (keys -7 or -22); indices 8
        // and 2 are not read here.
        if (isNotNull(this.middleLayer) && (!isZero(GameLoop.blockedCells[constants[5]] ? 1 : 0) || isNonZero(GameMenu.isTouching(this.middleLayer) ? 1 : 0))) {
            GameLoop.blockedCells[constants[5]] = (constants[0] != 0);
            GameLoop.debugVisible = (constants[0] != 0);
            GameMenu.pendingAction = constants[7];
            GameLoop.fullscreen2 = (constants[0] != 0);
            if (isNotNull(this.middleLayer)) {
                this.middleLayer.dispatch();
            }
            GameMenu.pendingAction = constants[7];
        }
        if (isNotNull(this.bottomLayer) && (!isZero(GameLoop.blockedCells[constants[4]] ? 1 : 0) || isNonZero(GameMenu.isTouching(this.bottomLayer) ? 1 : 0))) {
            GameLoop.blockedCells[constants[4]] = (constants[0] != 0);
            GameLoop.debugVisible = (constants[0] != 0);
            GameLoop.fullscreen2 = (constants[0] != 0);
            GameMenu.pendingAction = constants[7];
            if (isNotNull(this.bottomLayer)) {
                this.bottomLayer.dispatch();
            }
            GameMenu.pendingAction = constants[7];
        }
        // Runs after all three checks whether or not any entry fired.
        GameLoop.resetPressed();
        GameLoop.resetHeld();
    }
}
