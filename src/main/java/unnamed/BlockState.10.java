package unnamed;

public final class BlockState extends MessageList {

    public boolean finished;
    public boolean braking;
    public boolean easeY;
    public boolean ready;

    public int posY;
    public int limit2;            // vertical target
    public int position;

    private int delay;
    private int base;             // index into the current bank's labels
    private int nextState;        // index into the current bank's cells

    private byte layer;
    private byte flags;           // selects which kind of effect is spawned

    private int bitCount;

    private BlockState parent;    // followed until it is reached
    private Board2 clearTrigger;  // followed until it is reached

    private int animFrame;
    private int frameIndex;

    private boolean aligned;

    private short attackPower;

    public int animPhase;

    public static ModelData[] banks;
    private static int[] constants53;

    public int counter;           // index into banks
    public int targetX;

    public int offset = ConfigSync.intValues[BlockState.constants53[0]];

    /**
     * Moves toward the parent or the clear trigger and spawns an effect once it is reached.
     */
    private void moveAndSpawn() {
        if (isNotNull27(parent)) {
            if (isNonZero29(finished ? 1 : 0)) {
                animPhase = BlockState.constants53[12];
            } else {
                int deltaX = parent.position - position;
                int deltaY = parent.posY - posY;

                // Integer division truncates toward zero, so each step covers a fixed fraction of
                // the gap and becomes zero once the gap is smaller than the divisor. Arrival is
                // therefore decided by the test below, not by exact overlap.
                position += deltaX / BlockState.constants53[46];
                posY += deltaY / BlockState.constants53[46];

                // The facing is recomputed after the step and passed to the spawned effect. It
                // picks the side opposite the parent's position.
                offset = (!atLeast(position, parent.position))
                        ? BlockState.constants53[2] : BlockState.constants53[1];

                // Arrival means the parent's phase matches either value, or both gaps, measured
                // before this step, are under the closeness threshold.
                if (!notEquals(parent.animPhase, BlockState.constants53[2])
                        || !isNonZero29(parent.animPhase)
                        || (lessThan(TrigMath2.abs(deltaX), BlockState.constants53[53])
                        && lessThan(TrigMath2.abs(deltaY), BlockState.constants53[53]))) {

                    if (isZero41(flags)) {
                        // An attackPower equal to this sentinel falls back to a fixed default
                        // effect id.
                        int effectId = isEqual(attackPower, BlockState.constants53[13])
                                ? BlockState.constants53[146] : attackPower;

                        SpriteEffect.spawn(effectId,
                                parent.position,
                                parent.posY,
                                (isZero41(offset)) ? BlockState.constants53[13] : BlockState.constants53[2]);
                    } else if (isEqual(flags, BlockState.constants53[2])
                            && isGreater(attackPower, BlockState.constants53[13])) {

                        TimedRequest.schedule(attackPower,
                                parent.position,
                                parent.posY,
                                (byte) BlockState.constants53[2],
                                (short) BlockState.constants53[13],
                                (isZero41(offset)) ? BlockState.constants53[13] : BlockState.constants53[2]);
                    }

                    // Dropping the parent makes the effect fire once. Without it, every later call
                    // would spawn again.
                    parent = null;
                }
            }
        }

        // This runs after the parent branch, so if both targets are set, both pull the position in
        // the same call.
        if (isNotNull27(clearTrigger)) {
            if (isNonZero29(finished ? 1 : 0)) {
                animPhase = BlockState.constants53[12];
                // Returning here also skips the rest of the clear-trigger handling while finished.
                return;
            }

            int deltaX = clearTrigger.originX - position;
            int deltaY = clearTrigger.anchorY2 - posY;

            position += deltaX / BlockState.constants53[46];
            posY += deltaY / BlockState.constants53[46];

            offset = (!atLeast(position, clearTrigger.originX))
                    ? BlockState.constants53[2] : BlockState.constants53[1];

            if (!notEquals(clearTrigger.kind, BlockState.constants53[18]) || !notEquals(clearTrigger.kind, BlockState.constants53[142])
                    || (lessThan(TrigMath2.abs(deltaX), BlockState.constants53[53])
                    && lessThan(TrigMath2.abs(deltaY), BlockState.constants53[53]))) {

                if (isZero41(flags)) {
                    int effectId = isEqual(attackPower, BlockState.constants53[13])
                            ? BlockState.constants53[146] : attackPower;

                    SpriteEffect.spawn(effectId,
                            clearTrigger.originX,
                            clearTrigger.anchorY2,
                            (isZero41(offset)) ? BlockState.constants53[13] : BlockState.constants53[2]);
                } else if (isEqual(flags, BlockState.constants53[2])
                        && isGreater(attackPower, BlockState.constants53[13])) {

                    TimedRequest.schedule(attackPower,
                            clearTrigger.originX,
                            clearTrigger.anchorY2,
                            (byte) BlockState.constants53[2],
                            (short) BlockState.constants53[13],
                            (isZero41(offset)) ? BlockState.constants53[13] : BlockState.constants53[2]);
                }

                clearTrigger = null;
            }
        }
    }

    /**
     * Steps the animation frame while finished and moves the position toward its target.
     */
    private void advanceAnimation() {
        // bitCount is a two-state switch. Zero means follow and animate; the other value means
        // return to targetX/limit2.
        if (isZero41(bitCount)) {
            int alignX = BlockState.constants53[1];
            int alignY = BlockState.constants53[1];

            if (isNotNull27(parent)) {
                alignX = parent.position;
                alignY = parent.posY;
            }

            // The clear trigger overrides the parent as the alignment point. With neither set, the
            // point stays at the initial constant.
            if (isNotNull27(clearTrigger)) {
                alignX = clearTrigger.originX;
                alignY = clearTrigger.anchorY2;
            }

            frameIndex = layer;
            offset = (!atLeast(position, alignX)) ? BlockState.constants53[2] : BlockState.constants53[1];

            if (isNonZero29(finished ? 1 : 0)) {
                animFrame += BlockState.constants53[2];

                // Reset once the end of the frame list is reached
                if (atLeast(animFrame, banks[counter].extraBlocks[frameIndex].length)) {
                    animFrame = BlockState.constants53[1];
                    animPhase = BlockState.constants53[19];
                    parent = null;
                    clearTrigger = null;
                    bitCount = BlockState.constants53[1];
                    delay = BlockState.constants53[1];
                }

                // The effect fires at a fixed frame counted back from the list end, not when the
                // target is reached.
                if (isEqual(animFrame, banks[counter].extraBlocks[frameIndex].length - BlockState.constants53[19])) {
                    if (isZero41(flags)) {
                        int effectId = isEqual(attackPower, BlockState.constants53[13])
                                ? BlockState.constants53[146] : attackPower;

                        SpriteEffect.spawnDirected(effectId,
                                alignX,
                                alignY,
                                BlockState.constants53[2],
                                (byte) (isZero41(offset)
                                        ? BlockState.constants53[13] : BlockState.constants53[2]));
                    } else if (isEqual(flags, BlockState.constants53[2])
                            && isGreater(attackPower, BlockState.constants53[13])) {

                        TimedRequest.schedule(attackPower,
                                alignX,
                                alignY,
                                (byte) BlockState.constants53[2],
                                (short) BlockState.constants53[13],
                                (isZero41(offset)) ? BlockState.constants53[13] : BlockState.constants53[2]);
                    }
                }

                nextState = banks[counter].extraBlocks[layer][animFrame];
            }

            if (isNonZero29(banks[counter].flags)
                    && isZero41(braking ? 1 : 0)
                    && isNonZero29(easeY ? 1 : 0)
                    && isNonZero29(ready ? 1 : 0)) {

                // Only the horizontal axis eases toward the alignment point here.
                position += (alignX - position) / BlockState.constants53[12];
            }

            // Drifting outside targetX plus or minus the bank's type switches to the return state.
            if (isGreater(position, targetX + banks[counter].type)) {
                bitCount = BlockState.constants53[2];
            }

            if (lessThan(position, targetX - banks[counter].type)) {
                bitCount = BlockState.constants53[2];
            }

        } else if (isEqual(bitCount, BlockState.constants53[2])) {
            if (isNonZero29(banks[counter].flags)
                    && isZero41(braking ? 1 : 0)
                    && isZero41(easeY ? 1 : 0)
                    && isZero41(ready ? 1 : 0)) {

                position += (targetX - position) / BlockState.constants53[46];
                posY += (limit2 - posY) / BlockState.constants53[46];
            }

            // The return ends when both axes are within the threshold, and the animation restarts
            // from its first frame.
            if (lessThan(TrigMath2.abs(targetX - position), BlockState.constants53[18])
                    && lessThan(TrigMath2.abs(limit2 - posY), BlockState.constants53[18])) {

                animPhase = BlockState.constants53[19];
                animFrame = BlockState.constants53[1];
                bitCount = BlockState.constants53[1];
                delay = BlockState.constants53[1];
            }
        }
    }

    private static boolean lessThan(int i, int i1) {
        return i < i1;
    }

    public final void drawTiles(Canvas3 canvas, int drawX, int drawY) {
        try {
            // Labels advance only on frames divisible by this constant. They freeze while
            // animPhase holds the value moveAndSpawn sets when finished.
            if (isZero41(Engine3.frameIndex % BlockState.constants53[19])) {
                if (notEquals(animPhase, BlockState.constants53[12])) {
                    base += BlockState.constants53[2];

                    // The wrap happens once base passes the last valid label.
                    if (isGreater(base, getCurrentBank().labels.length - BlockState.constants53[2])) {
                        base = BlockState.constants53[1];
                    }

                    nextState = getCurrentBank().labels[base];
                }
            }

            TableBuffers tile = getCurrentBank().cells[nextState];

            for (int i = BlockState.constants53[1]; lessThan(i, tile.valueShorts.length); ++i) {
                // Entries with a zero byte are skipped and not drawn.
                if (isNonZero29(tile.valueBytes[i])) {
                    Bounds7 clip = getCurrentBank()
                            .subModelList[tile.indexBytes[i]];

                    int srcX = clip.left;
                    int srcY = clip.top;
                    int width = clip.width;
                    int height = clip.height;
                    short bottomOffset = tile.valueShorts[i];
                    short topOffset = tile.indexShorts[i];

                    // --- CLAMP CLIP REGION ---
                    if (isGreater(srcX, getCurrentBank().models[BlockState.constants53[1]]
                            .getWidth())) {
                        srcX = BlockState.constants53[1];
                    }
                    if (isGreater(srcY, getCurrentBank().models[BlockState.constants53[1]]
                            .getHeight())) {
                        srcY = BlockState.constants53[1];
                    }
                    if (isGreater(srcX + width, getCurrentBank().models[BlockState.constants53[1]]
                            .getWidth())) {
                        width = getCurrentBank()
                                .models[BlockState.constants53[1]].getWidth() - srcX;
                    }
                    if (isGreater(srcY + height, getCurrentBank().models[BlockState.constants53[1]]
                            .getHeight())) {
                        height = getCurrentBank()
                                .models[BlockState.constants53[1]].getHeight() - srcY;
                    }

                    // --- DRAW SPRITE ---
                    canvas.drawSprite(
                            getCurrentBank().models[BlockState.constants53[1]],
                            srcX, srcY, width, height,
                            BlockState.constants53[19],
                            drawX + -(bottomOffset + width),
                            drawY + topOffset,
                            BlockState.constants53[1]
                    );
                }
            }

        } catch (Exception exception) {
            // A failing tile is logged with its bank index instead of propagating, so the caller's
            // frame keeps drawing.
            exception.printStackTrace();
            System.err.println(ConfigSync.stringTable[constants53[123]] + counter);
        }
    }

    private static boolean notEquals(int i, int i1) {
        return i != i1;
    }
}
