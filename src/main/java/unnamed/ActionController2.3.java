package unnamed;

public final class ActionController2 extends Canvas implements Runnable, Drawable {

    public static MainMenuScreen mainMenu;

    public static int frameIndex;

    private static int[] constants12;

    private int[] counters;

    public static int screenHeight;

    public static TextLabel renderer;

    public static boolean drawEnabled;

    public static ItemMenu inputHandler;

    public static GlyphRenderer inputHandler2;

    public static boolean paused2;

    private static ImageData scrollingImage;

    public static FrameRenderer worldState;

    public static ImageData currentImage;

    public static boolean isReady;

    public static ActionController2 instance2;

    private static int[] indexTable;

    public static ActionController activeHandler;

    public static MainMenuScreen2 configTable;

    public static long startTime;

    private static int logIndex;

    public static ListPanel formFields;

    public static boolean lowMemory;

    public static int frameWidth;

    public static int frameHeight;

    private static ImageData[][] imageGrid;

    public static int frameCounter;

    public static ImageData[] labelImages;

    private static int[] labelCodes;

    public static boolean debugFlag;

    public static int maxLevel;

    public static boolean gameOver;

    public static AnimationModel animator;

    static boolean threadRunning;

    public static int labelHeight;

    public static boolean started;

    public static int delay;

    public static TextWidget inputField;

    public static int halfWidth;

    private static ImageData spriteSheet;

    public static int originX;

    public static boolean suspended;

    private int[] offsetsX;

    public static int cursorX2;

    private int[] offsetsY;

    public static int textWidth;

    public static int tickCount;

    private static Particle[] trail;

    /**
     * Runs only while paused2 is false and scrollingImage is set. Row i advances only on ticks
     * where tickCount is a multiple of (i + constants12[1]) << constants12[10], so later rows step
     * less often than earlier ones.
     */
    public static void updateTickBuffer() {
        if (ActionController2.isZero(ActionController2.paused2 ? 1 : 0)) {
            if (ActionController2.isSet(scrollingImage)) {
                int i = constants12[2];
                while ((ActionController2.isLessThan(i, indexTable.length))) {
                    if (ActionController2.isZero(tickCount % (i + constants12[1] << constants12[10]))) {
                        indexTable[i] += constants12[0];
                        // Once past the visible extent plus half the image, wrap back to the start.
                        if (ActionController2.isAtLimit(indexTable[i], ScreenMetrics.extent + ((ScaledCanvas.heightOf(scrollingImage) >> constants12[0])))) {
                            // The reset value is the same half image height, negated, so a wrapped
                            // row starts that far before zero.
                            indexTable[i] = -((ScaledCanvas.heightOf(scrollingImage) >> constants12[0]));
                        }
                    }
                    i++;
                }
            }
        }
    }

    private static boolean sameReference(Object a, Object b) {
        return a == b;
    }

    public ActionController2() {
        startTime = System.currentTimeMillis();
        EntryCache.loadDefaults();
        int[] arg0 = constants12;
        // The delegate and enabled state are set before the span and extent are read, and the
        // halves are derived from those reads before setupDisplay runs.
        UnitScaler.instance.setEnabled(arg0[0] != 0);
        UnitScaler.instance.setDelegate(this);
        maxLevel = UnitScaler.instance.getScaledSpan();
        screenHeight = UnitScaler.instance.getAdjustedExtent();
        halfWidth = maxLevel / arg0[1];
        frameHeight = screenHeight / arg0[1];
        lowMemory = Strings.boolTable[arg0[2]];
        setupDisplay();
        renderer = new TextLabel();
        if (ActionController2.isBelow(screenHeight, arg0[3])) {
            FrameRenderer.currentColor = arg0[4];
            Unit.lastValue = arg0[5];
        }
        animator = new AnimationModel();
        // instance2 is published here, before the constructor finishes, so anything reading it
        // during the remaining steps sees a partly built object.
        instance2 = this;
        System.gc();
        worldState = new FrameRenderer();
        if (ActionController2.isZero(paused2 ? 1 : 0)) {
            // imageGrid is static and filled only while null, so later instances reuse the first
            // instance's tiles.
            if (ActionController2.isNull(imageGrid)) {
                imageGrid = new ImageData[arg0[1]][arg0[6]];
                int i = arg0[2];
                while ((ActionController2.isLessThan(i, arg0[1]))) {
                    int j = arg0[2];
                    while ((ActionController2.isLessThan(j, arg0[6]))) {
                        ImageData[] row = imageGrid[i];
                        StringBuilder builder = new StringBuilder();
                        char[] prefix = new char[arg0[7]];
                        prefix[arg0[2]] = (char) arg0[8];
                        prefix[arg0[0]] = (char) arg0[9];
                        prefix[arg0[1]] = (char) arg0[8];
                        prefix[arg0[10]] = (char) arg0[11];
                        // Tile image names carry the row and column indices.
                        StringBuilder named = builder.append(new String(prefix)).append(i).append(j);
                        char[] suffix = new char[arg0[7]];
                        suffix[arg0[2]] = (char) arg0[12];
                        suffix[arg0[0]] = (char) arg0[13];
                        suffix[arg0[1]] = (char) arg0[14];
                        suffix[arg0[10]] = (char) arg0[15];
                        row[j] = checkName(String.valueOf(named.append(new String(suffix))));
                        j++;
                    }
                    i++;
                }
            }
            // These per-instance arrays are allocated only when paused2 is false at construction.
            offsetsX = new int[arg0[1]];
            offsetsY = new int[arg0[1]];
            counters = new int[arg0[1]];
            // Both slots start at the constants12[16] marker that tryRecord checks before
            // accepting a record.
            counters[arg0[2]] = (counters[arg0[0]] = arg0[16]);
        }
        initImageTables();
        Cursor.resetCursor();
        char[] sheetChars = new char[arg0[17]];
        sheetChars[arg0[2]] = (char) arg0[8];
        sheetChars[arg0[0]] = (char) arg0[18];
        sheetChars[arg0[1]] = (char) arg0[8];
        sheetChars[arg0[10]] = (char) arg0[19];
        sheetChars[arg0[7]] = (char) arg0[12];
        sheetChars[arg0[6]] = (char) arg0[13];
        sheetChars[arg0[20]] = (char) arg0[14];
        sheetChars[arg0[21]] = (char) arg0[15];
        spriteSheet = checkName(new String(sheetChars));
        if (ActionController2.isNonZero(drawEnabled ? 1 : 0)) {
            int i = arg0[2];
            while ((ActionController2.isLessThan(i, arg0[1]))) {
                // labelImages is written here but never allocated in this class, so it must
                // already hold at least constants12[1] entries when drawEnabled is set.
                ImageData[] images = labelImages;
                StringBuilder builder = new StringBuilder();
                char[] prefix = new char[arg0[20]];
                prefix[arg0[2]] = (char) arg0[8];
                prefix[arg0[0]] = (char) arg0[22];
                prefix[arg0[1]] = (char) arg0[11];
                prefix[arg0[10]] = (char) arg0[8];
                prefix[arg0[7]] = (char) arg0[23];
                prefix[arg0[6]] = (char) arg0[11];
                StringBuilder named = builder.append(new String(prefix)).append(i);
                char[] suffix = new char[arg0[7]];
                suffix[arg0[2]] = (char) arg0[12];
                suffix[arg0[0]] = (char) arg0[13];
                suffix[arg0[1]] = (char) arg0[14];
                suffix[arg0[10]] = (char) arg0[15];
                images[i] = checkName(String.valueOf(named.append(new String(suffix))));
                i++;
            }
            labelHeight = ScaledCanvas.heightOf(labelImages[arg0[2]]);
            textWidth = ScaledCanvas.widthOf(labelImages[arg0[2]]);
            ScaledCanvas.heightOf(labelImages[arg0[0]]);
            ScaledCanvas.widthOf(labelImages[arg0[0]]);
        } else {
            char[] keyChars = new char[arg0[24]];
            keyChars[arg0[2]] = (char) arg0[25];
            keyChars[arg0[0]] = (char) arg0[26];
            keyChars[arg0[1]] = (char) arg0[27];
            keyChars[arg0[10]] = (char) arg0[28];
            keyChars[arg0[7]] = (char) arg0[29];
            keyChars[arg0[6]] = (char) arg0[30];
            keyChars[arg0[20]] = (char) arg0[13];
            keyChars[arg0[21]] = (char) arg0[22];
            keyChars[arg0[17]] = (char) arg0[31];
            keyChars[arg0[32]] = (char) arg0[33];
            // paused2 can be switched on here only on the branch where drawEnabled is false, and
            // only when the stored first byte equals constants12[0].
            if (ActionController2.intEquals(ByteStore.readFirstByte(new String(keyChars)), arg0[0])) {
                paused2 = Strings.boolTable[arg0[0]];
            }
        }
        TileMap.loadSprites();
        if (ActionController2.isNonZero(UnitScaler.instance.isExpanded() ? 1 : 0)) {
            new SyncVector();
        }
        Unit.resetState();
        AudioChannelPool.initAudio();
        char[] flagChars = new char[arg0[32]];
        flagChars[arg0[2]] = (char) arg0[30];
        flagChars[arg0[0]] = (char) arg0[14];
        flagChars[arg0[1]] = (char) arg0[30];
        flagChars[arg0[10]] = (char) arg0[25];
        flagChars[arg0[7]] = (char) arg0[26];
        flagChars[arg0[6]] = (char) arg0[15];
        flagChars[arg0[20]] = (char) arg0[34];
        flagChars[arg0[21]] = (char) arg0[30];
        flagChars[arg0[17]] = (char) arg0[11];
        int flag;
        if (ActionController2.intEquals(ByteStore.readFirstByte(new String(flagChars)), arg0[0])) {
            flag = arg0[0];
        } else {
            flag = arg0[2];
        }
        // Only the low bit of flag decides debugFlag.
        debugFlag = (flag & 1) != 0;
    }

    private static boolean intEquals(int a, int b) {
        return a == b;
    }

    public static void queueLabel(String roundName, int roundIndex, Object useHardMode, int categoryId, Object isBonus) {
        new StringBuffer(Strings.stringTable[constants12[88]]).append(categoryId).toString();
        renderer.setLines(roundName, new Widget2(StringConstants3.constantString80, instance2, roundIndex, useHardMode), new Widget2(new String(new char[constants12[2]]), instance2, roundIndex, useHardMode), new Widget2(StringConstants3.constantText049, instance2, categoryId, isBonus));
        activeHandler = renderer;
    }

    private static boolean intNotEquals(int a, int b) {
        return a != b;
    }

    public static void sendStartMessage() {
        submitCommand(StringConstants3.textConstant151);
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    /**
     * A category equal to constants12[0] maps to slot constants12[2], and every other category
     * maps to slot constants12[0]. A successful call overwrites the marker, so later calls for the
     * same slot are refused until the marker is restored.
     */
    public final boolean tryRecord(int category, int id, int typeId) {
        if (ActionController2.isNonZero(paused2 ? 1 : 0)) {
            return constants12[2] != 0;
        }
        int index;
        if (ActionController2.intEquals(category, constants12[0])) {
            index = constants12[2];
        } else {
            index = constants12[0];
        }
        // A slot takes a new record only while it still holds its initial marker.
        if (ActionController2.intNotEquals(counters[index], constants12[16])) {
            return constants12[2] != 0;
        }
        // The slot is marked as taken before the position is stored, and success returns a
        // different constant-derived flag from the two refusal paths.
        counters[index] = constants12[2];
        offsetsX[index] = id;
        offsetsY[index] = typeId;
        return constants12[0] != 0;
    }

    @Override
    public final void run() {
        threadRunning = constants12[0] != 0;
    }

    /**
     * Dimensions are recomputed exactly as in the constructor before setupDisplay, and then every
     * menu and form object is replaced with a new instance.
     */
    public static void restartSession() {
        maxLevel = UnitScaler.instance.getScaledSpan();
        screenHeight = UnitScaler.instance.getAdjustedExtent();
        halfWidth = maxLevel / constants12[1];
        frameHeight = screenHeight / constants12[1];
        setupDisplay();
        mainMenu = new MainMenuScreen();
        configTable = new MainMenuScreen2();
        inputHandler = new ItemMenu();
        inputField = new TextWidget();
        formFields = new ListPanel();
    }

    /**
     * Width is measured against originX and height against frameWidth. Either difference reaching
     * constants12[24] clears the flag.
     */
    @Override
    protected final void onBoundsChanged(int newWidth, int newHeight) {
        // Moving too far from the origin on either axis clears the ready flag.
        if (!ActionController2.isLessThan(TrigUtil.absValue(newWidth - originX), constants12[24])
                || ActionController2.isAtLeast(TrigUtil.absValue(newHeight - frameWidth), constants12[24])) {
            isReady = constants12[2] != 0;
        }
        ActionController2.cursorX2 = newWidth;
        delay = newHeight;
        // logIndex is reset to constants12[2] once it reaches the constants12[10] limit, making
        // trail a ring buffer. trail itself is not allocated here.
        logIndex += constants12[0];
        if (ActionController2.isAtLimit(logIndex, constants12[10])) {
            logIndex = constants12[2];
        }
        trail[logIndex] = new Particle(newWidth, newHeight);
    }
}
