/*
 * Keeps three edge widgets and turns input codes into slot flags shared through GameLoop3.
 * applyState marks a slot in both activeFlags and enabledFlags, and update later consumes the
 * enabled flags for the side, top and bottom widgets, firing each one's action. render draws a
 * filled background, a separator and the three item slots. Every slot number comes from a static
 * table filled when the class loads, so it is ready before any instance method runs.
 */
package unnamed;

public abstract class BaseLayer {

    Widget4 topEdge;
    Widget4 bottomEdge;
    Widget4 sideEdge;
    // Small integers used as flag slots and markers.
    private static int[] constants;

    /**
     * Values 8, 2, 13, 12 and 5 are flag slots used by applyState and update, and -1 is the value
     * written to Cell3.hitResult.
     */
    private static void initConstants() {
        constants = new int[8];
        constants[0] = 0;
        constants[1] = 8;
        constants[2] = 1;
        constants[3] = 2;
        constants[4] = 13;
        constants[5] = 12;
        constants[6] = 5;
        constants[7] = -1;
    }

    public void render(Canvas5 g) {
        // Shifts the scaled origin by minus the canvas width and height before the fill, which
        // then starts at 0,0 and spans frameTicks by screenHeight.
        g.setScaledPosition(-g.getWidth(), -g.getHeight());
        g.fillScaledRect(constants[0], constants[0], GameLoop3.frameTicks, GameLoop3.screenHeight);
        FrameRenderer3.drawSeparator(g);
        FrameRenderer3.drawItemSlots(g, this.topEdge, this.sideEdge, this.bottomEdge);
    }

    // Each pair of codes marks its slot in both flag arrays.
    public void applyState(int s) {
        // Codes outside the ten listed fall to default and change nothing; for example both -7 and
        // -22 set slot 13, which update reads for bottomEdge.
        switch (s) {
            case -39:
            case -2:
                GameLoop3.activeFlags[constants[1]] = true;
                GameLoop3.enabledFlags[constants[1]] = true;
                return;

            case -38:
            case -1:
                GameLoop3.activeFlags[constants[3]] = true;
                GameLoop3.enabledFlags[constants[3]] = true;
                return;

            case -22:
            case -7:
                GameLoop3.activeFlags[constants[4]] = true;
                GameLoop3.enabledFlags[constants[4]] = true;
                return;

            case -21:
            case -6:
                GameLoop3.activeFlags[constants[5]] = true;
                GameLoop3.enabledFlags[constants[5]] = true;
                return;

            case -5:
            case 10:
                GameLoop3.activeFlags[constants[6]] = true;
                GameLoop3.enabledFlags[constants[6]] = true;
                return;

            default:
                return;
        }
    }

    public void update() {
        // Side, top and bottom are checked in this order, each triggered by its enabled flag
        // (slots 5, 12 and 13) or by Cell3.canPlace; the flag is cleared before the action, and
        // hitResult is set to -1 both before and after it.
        if (this.sideEdge != null && (GameLoop3.enabledFlags[constants[6]] || Cell3.canPlace(this.sideEdge))) {
            GameLoop3.enabledFlags[constants[6]] = false;
            GameLoop3.fastMode = false;
            Cell3.hitResult = constants[7];
            GameLoop3.fullscreen = false;
            if (this.sideEdge != null) {
                this.sideEdge.fireAction();
            }

            Cell3.hitResult = constants[7];
        }

        if (this.topEdge != null && (GameLoop3.enabledFlags[constants[5]] || Cell3.canPlace(this.topEdge))) {
            GameLoop3.enabledFlags[constants[5]] = false;
            GameLoop3.fastMode = false;
            Cell3.hitResult = constants[7];
            GameLoop3.fullscreen = false;
            if (this.topEdge != null) {
                this.topEdge.fireAction();
            }

            Cell3.hitResult = constants[7];
        }

        if (this.bottomEdge != null && (GameLoop3.enabledFlags[constants[4]] || Cell3.canPlace(this.bottomEdge))) {
            GameLoop3.enabledFlags[constants[4]] = false;
            GameLoop3.fastMode = false;
            GameLoop3.fullscreen = false;
            Cell3.hitResult = constants[7];
            if (this.bottomEdge != null) {
                this.bottomEdge.fireAction();
            }

            Cell3.hitResult = constants[7];
        }

        // Runs once per update, after all three widgets have been checked.
        GameLoop3.initFlags();
        GameLoop3.clearFlags();
    }

    static {
        initConstants();
    }
}
