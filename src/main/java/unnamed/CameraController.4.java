/*
 * Creates, positions and draws animated scene objects, each described by a shared per-type
 * TileData entry chosen by typeId. The constructor copies placement and flag arguments, picks a
 * mode from the type, lazily allocates the type's image-source array and requests it by id, and
 * for one type registers a shared marker. setTable or setEntry attach a source and reset timing
 * fields, with setTable also choosing an action type from typeId. draw and drawAt walk the parts
 * of the current animation, clip each region to the first image source and hand it to the canvas,
 * printing and swallowing any exception.
 */
package unnamed;

public final class CameraController extends ChannelManager {
    public boolean expanded;
    public short subType;
    private int stepCount;
    /**
     * Shared by every controller: each construction of the marker type appends its marker here.
     */
    public static SyncVector5 markers;
    private long lastTime;
    public short imagePrefix;
    public int startY;
    private long timer;
    public int posX;
    public int typeId;
    public boolean isSpecial;
    public boolean active;
    private int actionType;
    public int startX;
    public boolean overlay;
    /**
     * Indexed by typeId, so a controller's typeId must be a valid index with a non-null entry
     * before construction.
     */
    public static TileData[] frames;
    public int posY;
    /**
     * Static and recomputed by every constructor call, so it holds the value from the most recent
     * construction.
     */
    private static long seed;
    private SyncVector5 children;
    private static int[] intConstants;
    private int phase;
    public int mode;
    private int lastDirection;
    public boolean clickable;
    /**
     * Static, so it refers only to the marker made by the latest controller of the marker type.
     */
    private static Render3 marker;
    private int animationIndex;
    private byte stage;
    private boolean persist;
    private CameraController linked;
    public boolean dirty;
    public int index;
    public static LookupTables3 defaultTable;
    private int step;
    public int kind;
    public int depth;
    private int elapsed;
    public short groupId;
    /**
     * Facing used by draw: when equal to the constant at slot 2, every part is mirrored
     * horizontally around posX.
     */
    public int direction = ConfigSync.intValues[CameraController.intConstants[0]];
    private int frameTime;
    public boolean dynamic;
    public boolean disabled;
    private LookupTables3 lookupTable;
    private ConfigEntry entry;

    /** Returns the most recently registered controller of the given group that matches the clickable check. */
    public static CameraController findByGroup(int groupId) {
        // Scans from the end of the registry toward index 0, so when several controllers share a
        // group, the one added last wins; null entries are skipped and an empty registry returns
        // null.
        int i = Registry.objects.size() - intConstants[2];
        while (isNonNegative(i)) {
            CameraController controller;
            if (isNotNull(controller = (CameraController) Registry.objects.elementAt(i)) && isEqual(controller.groupId, groupId)
                    && isSet(controller.clickable ? 1 : 0)) {
                return controller;
            }
            i--;
        }
        return null;
    }

    /**
     * Only a controller whose depth is unset has its phase and mode reset; any other controller is
     * left unchanged.
     */
    public final void reset() {
        if (isUnset(depth)) {
            phase = intConstants[46];
            mode = intConstants[47];
        }
    }

    public final void setTable(LookupTables3 table) {
        // Compares the slot 2 constant with 0, so active is true exactly when that constant is
        // non-zero.
        active = intConstants[2] != 0;
        lookupTable = table;
        frameTime = intConstants[1];
        elapsed = intConstants[1];
        mode = intConstants[12];
        // The action type is chosen from the controller's type id.
        if (isNotEqual(typeId, intConstants[20]) && isNotEqual(typeId, intConstants[21])) {
            if (isNotEqual(typeId, intConstants[3]) && isNotEqual(typeId, intConstants[22])
                    && isNotEqual(typeId, intConstants[6])
                    && isNotEqual(typeId, intConstants[4])) {
                if (isNotEqual(typeId, intConstants[108])
                        && isNotEqual(typeId, intConstants[109])
                        && isNotEqual(typeId, intConstants[110])
                        && isNotEqual(typeId, intConstants[111])) {
                    if (isEqual(typeId, intConstants[5])) {
                        actionType = intConstants[47];
                    } else if (isNotEqual(typeId, intConstants[26])
                            && isNotEqual(typeId, intConstants[28])
                            && isNotEqual(typeId, intConstants[29])
                            && isNotEqual(typeId, intConstants[31])
                            && isNotEqual(typeId, intConstants[30])) {
                        if (isNotEqual(typeId, intConstants[27])
                                && isNotEqual(typeId, intConstants[34])
                                && isNotEqual(typeId, intConstants[42])) {
                            if (isNotEqual(typeId, intConstants[41])
                                    && isNotEqual(typeId, intConstants[3])
                                    && isNotEqual(typeId, intConstants[5])
                                    && isNotEqual(typeId, intConstants[22])
                                    && isNotEqual(typeId, intConstants[4])
                                    && isNotEqual(typeId, intConstants[43])) {
                                // Reached only by type ids outside every listed group.
                                actionType = intConstants[1];
                            } else {
                                // Only this branch makes the result depend on the global current
                                // mode rather than on the type alone.
                                actionType = resolveState(GameState.currentMode);
                            }
                        } else {
                            actionType = intConstants[46];
                        }
                    } else {
                        actionType = intConstants[12];
                    }
                } else {
                    actionType = intConstants[19];
                }
            } else {
                actionType = intConstants[45];
            }
        } else {
            actionType = intConstants[1];
        }
        // Runs after the type mapping, so step ends at the slot 1 value whichever branch was
        // taken.
        step = intConstants[1];
    }

    /**
     * Unlike draw, this ignores direction, posX and posY and always uses the slot 19 transform at
     * the given point.
     */
    public final void drawAt(ScaledCanvas3 canvas, int x, int y) {
        try {
            // animationIndex must index a valid animation of this type's TileData; an out-of-range
            // index is caught below.
            ShortByteBuffers animation = getTileData().animations[animationIndex];
            int part = intConstants[1];
            while (isLess(part, animation.offsetsX.length)) {
                if (isSet(animation.visibility[part])) {
                    TileData data = getTileData();
                    byte regionIndex = animation.regionIndices[part];
                    Region region;
                    int srcX = (region = data.regions[regionIndex]).x;
                    int srcY = region.y;
                    int width = region.width;
                    int height = region.height;
                    short offsetX = animation.offsetsX[part];
                    short offsetY = animation.offsetsY[part];
                    // Clamp the source rectangle to the image bounds.
                    if (isGreater(srcX, getTileData().imageSources[intConstants[1]].getWidth())) {
                        srcX = intConstants[1];
                    }
                    if (isGreater(srcY, getTileData().imageSources[intConstants[1]].getHeight())) {
                        srcY = intConstants[1];
                    }
                    // A region that overruns the edge is shortened: with an image width of 100,
                    // srcX 90 and width 20, width becomes 10.
                    if (isGreater(srcX + width, getTileData().imageSources[intConstants[1]].getWidth())) {
                        width = getTileData().imageSources[intConstants[1]].getWidth() - srcX;
                    }
                    if (isGreater(srcY + height,
                            getTileData().imageSources[intConstants[1]].getHeight())) {
                        height = getTileData().imageSources[intConstants[1]].getHeight() - srcY;
                    }
                    canvas.drawRegion(getTileData().imageSources[intConstants[1]], srcX, srcY, width, height,
                            intConstants[19], x + -(offsetX + width), y + offsetY, intConstants[1]);
                }
                part++;
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(String.valueOf(new StringBuilder().append(ConfigSync.stringTable[intConstants[149]])
                    .append(typeId)));
            return;
        }
    }

    /**
     * Draws the current animation at the controller's own position, combining each part's flip
     * flag with the controller's facing.
     */
    private void draw(ScaledCanvas3 canvas) {
        try {
            ShortByteBuffers animation = getTileData().animations[animationIndex];
            int part = intConstants[1];
            while (isLess(part, animation.offsetsX.length)) {
                if (isSet(animation.visibility[part])) {
                    TileData data = getTileData();
                    byte regionIndex = animation.regionIndices[part];
                    Region region;
                    int srcX = (region = data.regions[regionIndex]).x;
                    int srcY = region.y;
                    int width = region.width;
                    int height = region.height;
                    int offsetX = animation.offsetsX[part];
                    short offsetY = animation.offsetsY[part];
                    // Clamp the source rectangle to the image bounds.
                    if (isGreater(srcX, getTileData().imageSources[intConstants[1]].getWidth())) {
                        srcX = intConstants[1];
                    }
                    if (isGreater(srcY, getTileData().imageSources[intConstants[1]].getHeight())) {
                        srcY = intConstants[1];
                    }
                    if (isGreater(srcX + width, getTileData().imageSources[intConstants[1]].getWidth())) {
                        width = getTileData().imageSources[intConstants[1]].getWidth() - srcX;
                    }
                    if (isGreater(srcY + height,
                            getTileData().imageSources[intConstants[1]].getHeight())) {
                        height = getTileData().imageSources[intConstants[1]].getHeight() - srcY;
                    }
                    int partTransform;
                    // A part flagged with the slot 2 value starts with the slot 19 transform, any
                    // other flag with the slot 1 transform.
                    if (isEqual(animation.flipFlags[part], intConstants[2])) {
                        partTransform = intConstants[19];
                    } else {
                        partTransform = intConstants[1];
                    }
                    int transform = partTransform;
                    // Mirror the part when the controller faces the other way.
                    if (isEqual(direction, intConstants[2])) {
                        if (isEqual(transform, intConstants[19])) {
                            transform = intConstants[1];
                            offsetX = -(offsetX + width);
                        } else {
                            transform = intConstants[19];
                            offsetX = -(offsetX + width);
                        }
                    }
                    // The clipped width feeds the mirrored offset, so the reflected position
                    // matches the trimmed region rather than the original one.
                    canvas.drawRegion(getTileData().imageSources[intConstants[1]], srcX, srcY, width, height, transform,
                            posX + offsetX, posY + offsetY, intConstants[1]);
                }
                part++;
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(String.valueOf(new StringBuilder().append(ConfigSync.stringTable[intConstants[149]])
                    .append(typeId)));
            return;
        }
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    /**
     * Resets the same timing fields as setTable but stores a config entry, leaves actionType
     * untouched and sets step to the slot 2 value instead.
     */
    public final void setEntry(ConfigEntry entry) {
        this.entry = entry;
        frameTime = intConstants[1];
        elapsed = intConstants[1];
        mode = intConstants[12];
        step = intConstants[2];
    }

    public CameraController(short imagePrefix, boolean overlay, boolean expanded, boolean disabled, boolean isSpecial,
            boolean dynamic, int typeId, int index, int depth, int groupId, int kind, short x, short y, byte mode,
            byte subType, boolean clickable, boolean persist) {
        // Defaults are read from the shared ConfigSync tables before the arguments are applied.
        lastDirection = ConfigSync.intValues[intConstants[0]];
        children = new SyncVector5();
        timer = ConfigSync.longValues[intConstants[1]];
        actionType = ConfigSync.intValues[intConstants[1]];
        active = ConfigSync.boolValues[intConstants[2]];
        dirty = ConfigSync.boolValues[intConstants[1]];
        stage = (byte) ConfigSync.intValues[intConstants[2]];
        stepCount = ConfigSync.intValues[intConstants[1]];
        this.overlay = overlay;
        this.expanded = expanded;
        this.disabled = disabled;
        this.isSpecial = isSpecial;
        this.dynamic = dynamic;
        this.index = index;
        this.imagePrefix = imagePrefix;
        this.typeId = typeId;
        this.depth = depth;
        this.groupId = (short) groupId;
        // Current and starting coordinates begin equal; the start values keep the spawn point
        // after the position changes.
        posX = x;
        startX = x;
        posY = y;
        startY = y;
        // The mode argument is used only for types outside these five; those five types take a
        // fixed mode from ConfigSync instead.
        if (isNotEqual(typeId, intConstants[3])
                && isNotEqual(typeId, intConstants[4])
                && isNotEqual(typeId, intConstants[5])
                && isNotEqual(typeId, intConstants[6])
                && isNotEqual(typeId, intConstants[7])) {
            this.mode = mode;
        } else {
            this.mode = ConfigSync.intValues[intConstants[8]];
        }
        this.kind = kind;
        this.subType = (short) subType;
        this.clickable = clickable;
        if (isEqual(typeId, intConstants[7])) {
            // The marker is offset upward from the start point by the slot 9 constant and becomes
            // the shared static marker, with this controller set as Render3's owner.
            marker = new Render3(startX, startY - intConstants[9]);
            markers.addElement(marker);
            Render3.owner = this;
        }
        // Allocates the type's image-source array once and requests its data by type id; later
        // controllers of the same type find the array non-null and skip the request.
        if (isNull(frames[typeId].imageSources)) {
            frames[typeId].imageSources = new ImageSource[intConstants[1]];
            UnlinkRequest6.getInstance().sendShortId(typeId);
        }
        // Rebuilt from the same two constants on every construction.
        seed = SegmentReader4.makeLong(intConstants[10], intConstants[11]);
        this.persist = persist;
    }
}
