package unnamed;

public final class CoreEngine extends DisplayListener implements Drawable, Runnable {

    private static int lastKey;
    private static int fallbackSlot;
    private static int altSlot;
    private static int sceneIndex;
    private static int animTick;
    public static int baseOffset;
    public static int baseValue;
    public static boolean enabled;
    public static boolean soundEnabled;
    private static int bufferSlotB;
    private static int bufferSlotA;
    private static int dropDelay;
    private static int dropCount;
    private static int finalPos;
    public static int mode;
    private static int[] lookupTable;
    private static ImageData bodySource;
    private static ImageData cursorImage;
    private static ImageData[] names;
    private static int[] offsets;
    private static int[] offsets2;
    private static int[] divisors;
    private static int[] constants;
    private static boolean flagAlt;

    /**
     * Switches to newMode and rebuilds everything that depends on it: the lookup row, the row
     * images and their widths, the vertical row positions, the common shift, the drop spacing and
     * the offset tables. Image load failures are printed and swallowed, so the method still
     * finishes with whatever loaded. Fields that no branch writes keep their values from the
     * previous call.
     */
    public static void setMode(int newMode) {
    	// The three adjustments start at constants[2] and only modes 9, 13, 6 and 4 change them.
    	// They are read only in the stacked-row block further down.
    	int thirdAdjust = constants[2];
        int secondAdjust = constants[2];
        int fourthAdjust = constants[2];
    	int slot = newMode;
        CoreEngine.mode = newMode;
        // Modes not listed here leave lookupTable as it was set by the previous call.
        switch (slot) {
            case 9: {
                secondAdjust = constants[51];
                thirdAdjust = constants[24];
                fourthAdjust = constants[20];
                lookupTable = Strings.intTable2d[constants[62]];
                break;
            }
            case 13: {
                secondAdjust = constants[64];
                lookupTable = Strings.intTable2d[constants[62]];
                break;
            }
            case 6: {
                secondAdjust = constants[53];
                lookupTable = Strings.intTable2d[constants[62]];
                break;
            }
            case 4: {
                secondAdjust = constants[32];
                thirdAdjust = constants[20];
                lookupTable = Strings.intTable2d[constants[62]];
                break;
            }
            case 5: {
                lookupTable = Strings.intTable2d[constants[63]];
                break;
            }
            case 10: {
                lookupTable = Strings.intTable2d[constants[63]];
                break;
            }
            case 12: {
                lookupTable = Strings.intTable2d[constants[62]];
                break;
            }
            case 3: {
                lookupTable = Strings.intTable2d[constants[62]];
                break;
            }
            case 2: {
                lookupTable = Strings.intTable2d[constants[62]];
                break;
            }
            case 16: {
                lookupTable = Strings.intTable2d[constants[62]];
                break;
            }
            case 7: {
                lookupTable = Strings.intTable2d[constants[62]];
                break;
            }
            case 8: {
                lookupTable = Strings.intTable2d[constants[62]];
                break;
            }
            case 11: {
                lookupTable = Strings.intTable2d[constants[62]];
                break;
            }
            case 14: {
                lookupTable = Strings.intTable2d[constants[62]];
                break;
            }
            case 15: {
                lookupTable = Strings.intTable2d[constants[62]];
                break;
            }
        }
        // This runs outside the try block, so a mode outside rowTemplate throws out of setMode
        // after mode and lookupTable have already changed.
        CoreEngine.animTick = LookupTables4.rowTemplate[CoreEngine.mode];
        try {
            if (isNonZero(CoreEngine.enabled ? 1 : 0)) {
                // Both arrays are reallocated on every call, so images from the previous mode are
                // dropped even if the new mode loads none.
                CoreEngine.names = new ImageData[constants[7]];
                CoreEngine.divisors = new int[constants[7]];
                slot = constants[2];
                while (isLess(slot, constants[7])) {
                    // The per-slot try lets one failed load leave only that slot null, with a
                    // width of zero, while the loop goes on to the next slot.
                    try {
                        // Slots whose transition entry equals constants[16] get no image and stay
                        // null.
                        if (isNotEqual(LookupTables4.transitionTable[CoreEngine.mode][slot], constants[16])) {
                            CoreEngine.names[slot] = loadImage("" + new String(new char[] { (char)constants[8], (char)constants[23], (char)constants[15], (char)constants[8], (char)constants[23], (char)constants[15] }) + slot + LookupTables4.transitionTable[CoreEngine.mode][slot] + new String(new char[] { (char)constants[12], (char)constants[13], (char)constants[14], (char)constants[15] }));
                        }
                    }
                    catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    if (isNotNull(CoreEngine.names[slot])) {
                        CoreEngine.divisors[slot] = ScaledGraphics.getScaledWidth(CoreEngine.names[slot]);
                    }
                    ++slot;
                }
                if (isEqual(CoreEngine.mode, constants[24])) {
                    CoreEngine.names[constants[0]] = loadImage("" + new String(new char[] { (char)constants[8], (char)constants[23], (char)constants[15], (char)constants[8], (char)constants[23], (char)constants[15], (char)constants[65], (char)constants[66], (char)constants[12], (char)constants[13], (char)constants[14], (char)constants[15] }));
                    CoreEngine.names[constants[1]] = loadImage("" + new String(new char[] { (char)constants[8], (char)constants[23], (char)constants[15], (char)constants[8], (char)constants[23], (char)constants[15], (char)constants[65], (char)constants[66], (char)constants[12], (char)constants[13], (char)constants[14], (char)constants[15] }));
                    // These widths are taken without a null check. Any exception here jumps to the
                    // outer catch and skips every image load after it in the try block.
                    CoreEngine.divisors[constants[0]] = ScaledGraphics.getScaledWidth(CoreEngine.names[constants[0]]);
                    CoreEngine.divisors[constants[1]] = ScaledGraphics.getScaledWidth(CoreEngine.names[constants[1]]);
                }
                if (isEqual(CoreEngine.mode, constants[53])) {
                    CoreEngine.names[constants[10]] = loadImage("" + new String(new char[] { (char)constants[8], (char)constants[23], (char)constants[15], (char)constants[8], (char)constants[23], (char)constants[15], (char)constants[67], (char)constants[66], (char)constants[12], (char)constants[13], (char)constants[14], (char)constants[15] }));
                    CoreEngine.divisors[constants[10]] = ScaledGraphics.getScaledWidth(CoreEngine.names[constants[10]]);
                }
                if (isEqual(CoreEngine.mode, constants[55])) {
                    if (isZero(CoreEngine.soundEnabled ? 1 : 0)) {
                        // This mode measures its rows from baseValue rather than viewHeight. When
                        // sound is on, the rows are lifted by a further constants[54].
                        CoreEngine.sceneIndex = CoreEngine.baseValue - ScaledGraphics.getScaledHeight(CoreEngine.names[constants[2]]);
                        CoreEngine.altSlot = CoreEngine.sceneIndex - ScaledGraphics.getScaledHeight(CoreEngine.names[constants[0]]);
                    }
                    else {
                        CoreEngine.sceneIndex = CoreEngine.baseValue - ScaledGraphics.getScaledHeight(CoreEngine.names[constants[2]]) - constants[54];
                        CoreEngine.altSlot = CoreEngine.sceneIndex - ScaledGraphics.getScaledHeight(CoreEngine.names[constants[0]]);
                    }
                }
                if (isEqual(CoreEngine.mode, constants[4]) && isZero(CoreEngine.soundEnabled ? 1 : 0)) {
                    CoreEngine.sceneIndex = CoreEngine.baseValue - ScaledGraphics.getScaledHeight(CoreEngine.names[constants[2]]);
                    CoreEngine.altSlot = CoreEngine.sceneIndex - ScaledGraphics.getScaledHeight(CoreEngine.names[constants[0]]) + constants[11];
                }
                if (isEqual(CoreEngine.mode, constants[51])) {
                    if (isZero(CoreEngine.soundEnabled ? 1 : 0)) {
                        CoreEngine.sceneIndex = CoreEngine.baseValue - ScaledGraphics.getScaledHeight(CoreEngine.names[constants[2]]);
                        CoreEngine.altSlot = CoreEngine.sceneIndex - ScaledGraphics.getScaledHeight(CoreEngine.names[constants[0]]) + constants[11];
                    }
                    else {
                        CoreEngine.sceneIndex = CoreEngine.baseValue - ScaledGraphics.getScaledHeight(CoreEngine.names[constants[2]]) - constants[68];
                        CoreEngine.altSlot = CoreEngine.sceneIndex - ScaledGraphics.getScaledHeight(CoreEngine.names[constants[0]]) + constants[11];
                    }
                }
            }
            // The order of these blocks matters. Each later matching block overwrites bodySource,
            // so the last one that applies decides the final image.
            if (isPositive(CoreEngine.mode) && isAtMost(CoreEngine.mode, constants[0])) {
                CoreEngine.bodySource = loadImage("" + new String(new char[] { (char)constants[8], (char)constants[23], (char)constants[15], (char)constants[8], (char)constants[33], (char)constants[25], (char)constants[65], (char)constants[12], (char)constants[13], (char)constants[14], (char)constants[15] }));
                CoreEngine.cursorImage = loadImage("" + new String(new char[] { (char)constants[8], (char)constants[23], (char)constants[15], (char)constants[8], (char)constants[69], (char)constants[18], (char)constants[14], (char)constants[65], (char)constants[12], (char)constants[13], (char)constants[14], (char)constants[15] }));
            }
            else {
                CoreEngine.bodySource = null;
                CoreEngine.cursorImage = null;
            }
            if (isEqual(CoreEngine.mode, constants[1])) {
                CoreEngine.bodySource = loadImage("" + new String(new char[] { (char)constants[8], (char)constants[23], (char)constants[15], (char)constants[8], (char)constants[33], (char)constants[25], (char)constants[70], (char)constants[12], (char)constants[13], (char)constants[14], (char)constants[15] }));
                CoreEngine.cursorImage = loadImage("" + new String(new char[] { (char)constants[8], (char)constants[23], (char)constants[15], (char)constants[8], (char)constants[69], (char)constants[18], (char)constants[14], (char)constants[70], (char)constants[12], (char)constants[13], (char)constants[14], (char)constants[15] }));
            }
            if (!isNotEqual(CoreEngine.mode, constants[21]) || !isNotEqual(CoreEngine.mode, constants[52]) || isEqual(CoreEngine.mode, constants[53])) {
                // For this audio state these modes show no body image at all.
                if (isEqual(Status.audioClip, constants[59])) {
                    CoreEngine.bodySource = null;
                }
                else {
                    CoreEngine.bodySource = loadImage("" + new String(new char[] { (char)constants[8], (char)constants[23], (char)constants[15], (char)constants[8], (char)constants[33], (char)constants[25], (char)constants[65], (char)constants[12], (char)constants[13], (char)constants[14], (char)constants[15] }));
                }
            }
            if (!isNotEqual(newMode, constants[60]) || isEqual(newMode, constants[4])) {
                CoreEngine.bodySource = loadImage("" + new String(new char[] { (char)constants[8], (char)constants[23], (char)constants[15], (char)constants[8], (char)constants[33], (char)constants[25], (char)constants[71], (char)constants[12], (char)constants[13], (char)constants[14], (char)constants[15] }));
            }
        }
        catch (Exception exception2) {
            exception2.printStackTrace();
        }
        // flagAlt is reset on every call. It only takes the constants[0] value while enabled.
        CoreEngine.flagAlt = constants[2] != 0;
        if (isNonZero(CoreEngine.enabled ? 1 : 0)) {
            CoreEngine.flagAlt = constants[0] != 0;
            // finalPos is only recomputed when all three base rows loaded. Otherwise it keeps its
            // value from the previous mode.
            if (isNotNull(CoreEngine.names[constants[2]]) && isNotNull(CoreEngine.names[constants[0]]) && isNotNull(CoreEngine.names[constants[1]])) {
                CoreEngine.finalPos = Registry2.viewHeight - (ScaledGraphics.getScaledHeight(CoreEngine.names[constants[2]]) + ScaledGraphics.getScaledHeight(CoreEngine.names[constants[0]]) + ScaledGraphics.getScaledHeight(CoreEngine.names[constants[1]])) + constants[52];
            }
            if (isNotNull(CoreEngine.names[constants[2]])) {
                // Each row is placed directly above the one before it. A missing image leaves that
                // link at its old value, and the rows above are then measured from that stale
                // value.
                CoreEngine.bufferSlotB = Registry2.viewHeight - ScaledGraphics.getScaledHeight(CoreEngine.names[constants[2]]);
            }
            if (isNotNull(CoreEngine.names[constants[0]])) {
                CoreEngine.fallbackSlot = CoreEngine.bufferSlotB - ScaledGraphics.getScaledHeight(CoreEngine.names[constants[0]]);
            }
            if (isNotNull(CoreEngine.names[constants[1]])) {
                CoreEngine.lastKey = CoreEngine.fallbackSlot - ScaledGraphics.getScaledHeight(CoreEngine.names[constants[1]]);
            }
            if (isNotNull(CoreEngine.names[constants[10]])) {
                CoreEngine.bufferSlotA = CoreEngine.fallbackSlot - ScaledGraphics.getScaledHeight(CoreEngine.names[constants[10]]) - constants[24];
            }
            // Inside this mode range, these positions replace the ones just computed. This block
            // requires names[constants[2]] to be loaded. Each row subtracts its own height, then
            // adds its per-mode adjustment. Example: viewHeight 480, bottom row 100 high, next row
            // 80 high, secondAdjust 10 gives sceneIndex 380 and altSlot 310.
            if (isAtLeast(CoreEngine.mode, constants[1]) && isAtMost(CoreEngine.mode, constants[60])) {
                // Rows are stacked upward from the bottom of the view.
                int position = Registry2.viewHeight - ScaledGraphics.getScaledHeight(CoreEngine.names[constants[2]]);
                CoreEngine.sceneIndex = position;
                if (isNotNull(CoreEngine.names[constants[0]])) {
                    position = position - ScaledGraphics.getScaledHeight(CoreEngine.names[constants[0]]) + secondAdjust;
                }
                CoreEngine.altSlot = position;
                if (isNotNull(CoreEngine.names[constants[10]])) {
                    position = position - ScaledGraphics.getScaledHeight(CoreEngine.names[constants[10]]) + fourthAdjust;
                }
                // bufferSlotA and finalPos both take the topmost stacked position. lastKey is
                // measured from altSlot instead, so it can overlap the row placed at fourthAdjust.
                CoreEngine.bufferSlotA = position;
                CoreEngine.finalPos = position;
                if (isNotNull(CoreEngine.names[constants[1]])) {
                    CoreEngine.lastKey = CoreEngine.altSlot - ScaledGraphics.getScaledHeight(CoreEngine.names[constants[1]]) + thirdAdjust;
                }
                if (isEqual(CoreEngine.mode, constants[1])) {
                    CoreEngine.finalPos = CoreEngine.baseValue;
                }
            }
        }
        // Shift applied to every row position; never negative.
        int shift;
        // Multiplying before dividing keeps the integer fraction of viewHeight within one pixel.
        // The reference row differs by mode: altSlot inside the range, fallbackSlot outside it.
        if (isAtLeast(CoreEngine.mode, constants[1]) && isAtMost(CoreEngine.mode, constants[53])) {
            shift = constants[1] * Registry2.viewHeight / constants[10] - CoreEngine.altSlot;
        }
        else {
            shift = constants[1] * Registry2.viewHeight / constants[10] - CoreEngine.fallbackSlot;
        }
        if (isNegative(shift)) {
            shift = constants[2];
        }
        if (isEqual(Status.audioClip, constants[65]) && isEqual(Status.audioClip, constants[67])) {
            CoreEngine.sceneIndex += shift;
        }
        // altSlot is only shifted in this narrower range, so outside it altSlot stays in unshifted
        // coordinates while the other rows move.
        if (isAtLeast(CoreEngine.mode, constants[1]) && isAtMost(CoreEngine.mode, constants[20])) {
            CoreEngine.altSlot += shift;
        }
        CoreEngine.finalPos += shift;
        CoreEngine.bufferSlotB += shift;
        CoreEngine.fallbackSlot += shift;
        CoreEngine.lastKey += shift;
        CoreEngine.bufferSlotA += shift;
        CoreEngine.dropDelay = constants[10] * Registry2.viewWidth / constants[7];
        // dropCount is derived from finalPos after the shift, so it depends on where the stack
        // ends up on screen.
        CoreEngine.dropCount = CoreEngine.finalPos / constants[10];
        // The default tables have constants[1] entries. Only the index constants[2] and
        // constants[0] entries are set here, and the rest stay zero.
        CoreEngine.offsets2 = new int[constants[1]];
        CoreEngine.offsets = new int[constants[1]];
        CoreEngine.offsets2[constants[2]] = Registry2.viewWidth / constants[10];
        CoreEngine.offsets[constants[2]] = CoreEngine.finalPos / constants[1] - constants[17];
        CoreEngine.offsets2[constants[0]] = constants[1] * Registry2.viewWidth / constants[10];
        CoreEngine.offsets[constants[0]] = CoreEngine.finalPos / constants[1] + constants[17];
        // This mode replaces both tables with larger ones. Every index written below must stay
        // below constants[6], or the write throws.
        if (isEqual(CoreEngine.mode, constants[1])) {
            CoreEngine.dropCount = CoreEngine.finalPos / constants[6];
            CoreEngine.offsets2 = new int[constants[6]];
            CoreEngine.offsets = new int[constants[6]];
            CoreEngine.offsets2[constants[2]] = Registry2.viewWidth / constants[10];
            CoreEngine.offsets[constants[2]] = CoreEngine.finalPos / constants[10] - constants[72];
            CoreEngine.offsets2[constants[0]] = constants[10] * Registry2.viewWidth / constants[7];
            CoreEngine.offsets[constants[0]] = CoreEngine.finalPos / constants[10] + constants[53];
            CoreEngine.offsets2[constants[1]] = Registry2.viewWidth / constants[10] - constants[4];
            CoreEngine.offsets[constants[1]] = CoreEngine.finalPos / constants[10] + constants[53];
            CoreEngine.offsets2[constants[10]] = Registry2.viewWidth / constants[4];
            CoreEngine.offsets[constants[10]] = CoreEngine.finalPos / constants[1] + constants[53];
            CoreEngine.offsets2[constants[7]] = constants[1] * Registry2.viewWidth / constants[10] + constants[73];
            CoreEngine.offsets[constants[7]] = CoreEngine.finalPos / constants[10] + constants[53];
        }
        // These overrides come after the shift, so the positions they set are not shifted.
        if (isNonZero(CoreEngine.enabled ? 1 : 0)) {
            if (isEqual(CoreEngine.mode, constants[17])) {
                // In this mode altSlot and sceneIndex follow Registry2.anchor instead of the
                // stacked image heights.
                CoreEngine.altSlot = Registry2.anchor - constants[71];
                CoreEngine.sceneIndex = CoreEngine.altSlot;
            }
            if (isEqual(CoreEngine.mode, constants[24]) && isNotNull(CoreEngine.names[constants[10]])) {
                CoreEngine.bufferSlotA = CoreEngine.lastKey - ScaledGraphics.getScaledHeight(CoreEngine.names[constants[10]]);
            }
            if (!isNotEqual(CoreEngine.mode, constants[52]) || isEqual(CoreEngine.mode, constants[53])) {
                // This reset runs last, so in these modes it wins over every earlier bufferSlotA
                // value.
                CoreEngine.bufferSlotA = constants[2];
            }
        }
    }

}
