/*
 * Holds one drawable world entity: findById locates an instance in World.entities by its id,
 * resetTimers and setRenderState reset its state, and render draws it each frame. render reads
 * shared state: the constants16 table for every index, branch value and offset, the per-kind
 * FontData in channels, and Timer.frameIndex to pace animations. It draws in layers: base layers,
 * then the body sprite, then updateState2, then a gauge and label when the entity is
 * Endpoint.getInstance().closest, then status tiles chosen by flags. resetTimers stamps resetTime,
 * and the timed sinking branch in render measures elapsed time from that stamp.
 */
package unnamed;

public final class CodeTables extends RenderList
{

    public static Target sharedTarget;

    /**
     * Every array index, branch value and offset in this class is read from this table. It must be
     * filled before any instance is constructed, because the initialiser of facing already reads
     * it.
     */
    private static int[] constants16;

    private static byte[][] constants;

    private CodeTables parent;

    private int phase;

    /**
     * findById matches against this key. Nothing here keeps ids unique.
     */
    public short id;

    /**
     * render measures this from the first image of the entity's FontData only while it is zero, so
     * a nonzero value is kept. A pending frame overwrites it on every call.
     */
    public int width;

    public boolean enabled2;

    private byte flipMode;

    private short baseNote;

    /**
     * The row of links in the fixed-row branch, refilled from animBytes in the animated branch,
     * and used directly as an index into font.pairs in the plain branch. It must stay within
     * whichever array the active branch reads.
     */
    private int frameIndex;

    private byte animByte;

    public boolean effectShown;

    public short code;

    public boolean isActive;

    public static Endpoint sharedEndpoint;

    /**
     * Position in the current frame's animBytes. It steps forward and wraps back to
     * constants16[0x1] once it passes the last valid position.
     */
    private int currentIndex;

    /**
     * Values equal to constants16[0x2], constants16[0x13] or constants16[0xC] select a label from
     * StringConstants3.textArray30 and a taller, wider gauge. A value that is not positive draws
     * no label.
     */
    public short duration;

    public boolean enabled3;

    public boolean blinking;

    private boolean isEnabled;

    public boolean hasPendingShift;

    private TrackHeader listener;

    /**
     * resetTimers sets this to the negated facing shifted left, so its sign is the opposite of
     * facing's for values small enough not to overflow the shift.
     */
    private int moveTimer;

    private int columnCount;

    private int renderMode;

    public int posY;

    /**
     * The sign picks mirroring: a positive value draws unflipped pieces at posX plus their offset,
     * any other value draws mirrored pieces at posX minus it. It is read from GameTables.intTable
     * at construction, so that table must be loaded first.
     */
    public int facing = GameTables.intTable[CodeTables.constants16[0x0]];

    /**
     * Per-kind sprite data indexed by index. render reads borderWidth, pairs, glyphs, links and
     * animBytes through it.
     */
    public static FontData[] channels;

    public int nextState;

    public Endpoint activeChannel;

    public int cycleIndex;

    /**
     * When set, render draws the body from pieced links and forces width and height to
     * constants16[0x40]. When clear, it draws one whole image.
     */
    public boolean hasPendingFrame;

    private boolean active;

    /**
     * A byte counter stepping through Endpoint.verticalOffsets to bob the sprite vertically. The
     * table must have fewer than 128 entries or the counter wraps negative.
     */
    private byte frameIndex2;

    /**
     * The gauge uses count over the larger of count and maxCount as its fill ratio.
     */
    public int maxCount;

    public int count;

    public int height;

    /**
     * Set by resetTimers. The sinking branch of render compares the current time against it at
     * 400, 800 and 1200 ms.
     */
    private long resetTime;

    /**
     * Kind index into channels. Many branches in render test it against entries of constants16.
     */
    public int index;

    public int posX;

    /**
     * Returns the entity in World.entities whose id equals the argument, or null when no scanned
     * element matches.
     */
    public static CodeTables findById(final int id)
    {
        // Scanning runs downward from size() minus constants16[0x2]. When ids repeat, the match
        // stored nearest that start is returned.
        int i = World.entities.size() - constants16[0x2];
        while (isNonNegative(i))
        {
            CodeTables channel;
            // The cast requires every scanned element to be a CodeTables, otherwise it throws
            // ClassCastException.
            if (notNull(channel = (CodeTables) World.entities.elementAt(i)) && channel.id == id)
            {
                return channel;
            }
            i--;
        }

        return null;
    }

    /**
     * Resets the gauge count and enabled2 and stamps resetTime. Without an activeChannel it also
     * resets nextState, phase, moveTimer and columnCount.
     */
    public final void resetTimers()
    {
        this.count = constants16[0x1];
        // Milliseconds since the epoch. render subtracts this from the current time to choose a
        // sinking step.
        this.resetTime = System.currentTimeMillis();
        if (notNull(this.activeChannel))
        {
            this.enabled2 = constants16[0x2] != 0;
        }
        else
        {
            this.enabled2 = constants16[0x2] != 0;
            this.count = constants16[0x1];
            this.nextState = constants16[0x2];
            this.phase = constants16[0x71];
            // The left shift scales the negated facing. For example, facing 3 shifted by 2 gives
            // -12.
            this.moveTimer = -this.facing << constants16[0x13];
            this.columnCount = constants16[0x1];
        }
    }

    private static boolean lessOrEqual(final int left, final int right)
    {
        return left <= right;
    }

    private static boolean notPositive(final int value)
    {
        return value <= 0;
    }

    /**
     * Draws the entity only when isSilent() returns true. Clipping, mirroring and overlay
     * placement are all derived from posX, the bobbed Y and the measured width and height.
     */
    public final void render(final Canvas2 canvas)
    {
        try
        {
            // A match on borderWidth forces facing to constants16[0x1]. The field is overwritten,
            // so the change lasts past this frame.
            if (channels[this.index].borderWidth == constants16[0x2F])
            {
                this.facing = constants16[0x1];
            }
        }
        catch (final Exception ignored)
        {
            // a missing sprite set leaves the facing as it is
        }

        if (isNonZero(isSilent() ? 1 : 0))
        {
            // The vertical draw position for the body and overlays. It starts at posY and may gain
            // a bob offset.
            int i = this.posY;

            // Only these four kinds advance the bob counter, by constants16[0x2] per call. It
            // wraps to constants16[0x1] once it passes the length of verticalOffsets minus
            // constants16[0x2].
            if (!notEqual(this.index, constants16[0x73]) || !notEqual(this.index, constants16[0x74]) || !notEqual(this.index, constants16[0x75]) || this.index == constants16[0x76])
            {
                this.frameIndex2 = (byte) (this.frameIndex2 + constants16[0x2]);
                if (this.frameIndex2 > Endpoint.verticalOffsets.length - constants16[0x2])
                {
                    this.frameIndex2 = (byte) constants16[0x1];
                }
            }

            // The offset applies only above the threshold constants16[0xD]. Other kinds keep their
            // last counter value, so their offset stays frozen.
            if (this.frameIndex2 > constants16[0xD])
            {
                i += Endpoint.verticalOffsets[this.frameIndex2];
            }

            final FontData font = channels[this.index];
            // Without a pending frame, width and height are each measured from the first image
            // only while they are zero. With a pending frame both are forced every call.
            if (isZero(this.hasPendingFrame ? 1 : 0))
            {
                if (isZero(this.width))
                {
                    this.width = Canvas2.widthOf(font.pairs[constants16[0x1]]);
                }
                if (isZero(this.height))
                {
                    this.height = Canvas2.heightOf(font.pairs[constants16[0x1]]);
                }
            }
            else
            {
                this.width = constants16[0x40];
                this.height = constants16[0x40];
            }

            // Drawn before the body sprite, so the body paints over any overlap.
            drawLayers(canvas, this.posX, i, constants16[0x1]);

            int j;

            // Any exception from drawing the body or from updateState2 is printed, and rendering
            // goes on with the gauge and overlays.
            try
            {
                // The transform for whole-image draws comes from the sign of facing. Kind
                // constants16[0x77] always uses the transform of positive facing.
                int mirror;
                if (isPositive(this.facing))
                {
                    mirror = constants16[0x1];
                }
                else
                {
                    mirror = constants16[0x13];
                }
                j = mirror;

                if (this.index == constants16[0x77])
                {
                    j = constants16[0x1];
                }

                // The normal body path runs unless index is one of the two kinds constants16[0xE]
                // or constants16[0xF] and nextState equals constants16[0x2]. Those two kinds fall
                // to the timed sinking branch.
                if (notEqual(this.index, constants16[0xE]) && this.index != constants16[0xF] || this.nextState != constants16[0x2])
                {
                    if (isNonZero(this.hasPendingFrame ? 1 : 0))
                    {
                        // If the current frame has no links, no body is drawn on this path.
                        if (notNull(getCurrentFrame().links))
                        {
                            // Kinds below constants16[0x72] draw the fixed row frameIndex without
                            // advancing any animation. Each piece's offset is added to posX, or
                            // subtracted from it when facing is not positive, which mirrors the
                            // layout.
                            if (lessThan(this.index, constants16[0x72]))
                            {
                                final SpriteRow row = getCurrentFrame().links[this.frameIndex];
                                int k = constants16[0x1];
                                while (lessThan(k, row.offsetsX.length))
                                {
                                    final FontData data = getCurrentFrame();
                                    final byte glyphId = row.frames[k];
                                    final Glyph glyph = data.glyphs[glyphId];
                                    if (isPositive(this.facing))
                                    {
                                        // Pieces sit constants16[0x2] above the bobbed Y.
                                        canvas.drawSprite(getCurrentFrame().pairs[constants16[0x1]], glyph.x, glyph.y, glyph.width, glyph.height, constants16[0x1], this.posX + row.offsetsX[k], i + row.offsetsY[k] - constants16[0x2], constants16[0x35]);
                                    }
                                    else
                                    {
                                        canvas.drawSprite(getCurrentFrame().pairs[constants16[0x1]], glyph.x, glyph.y, glyph.width, glyph.height, constants16[0x13], this.posX - row.offsetsX[k], i + row.offsetsY[k] - constants16[0x2], constants16[0x30]);
                                    }
                                    k++;
                                }
                            }
                            else
                            {
                                CodeTables gameChannel = this;

                                try
                                {
                                    // advance the animation sequence every other frame
                                    if (isZero(Timer.frameIndex % constants16[0x13]) && notEqual(gameChannel.nextState, constants16[0xC]))
                                    {
                                        // This step is skipped while nextState equals
                                        // constants16[0xC], the value setRenderState assigns, so
                                        // the animation holds its frame after setRenderState until
                                        // nextState changes.
                                        gameChannel.currentIndex += constants16[0x2];
                                        if (gameChannel.currentIndex > gameChannel.getCurrentFrame().animBytes.length - constants16[0x2])
                                        {
                                            gameChannel.currentIndex = constants16[0x1];
                                        }

                                        // In this branch frameIndex always comes from animBytes,
                                        // so links must have a row for every value stored there.
                                        gameChannel.frameIndex = gameChannel.getCurrentFrame().animBytes[gameChannel.currentIndex];
                                    }

                                    final SpriteRow anim = gameChannel.getCurrentFrame().links[gameChannel.frameIndex];

                                    int k = constants16[0x1];
                                    while (lessThan(k, anim.offsetsX.length))
                                    {
                                        // Pieces whose flag is zero are skipped.
                                        if (isNonZero(anim.flags[k]))
                                        {
                                            final FontData data = gameChannel.getCurrentFrame();
                                            final byte glyphId = anim.frames[k];
                                            final Glyph glyph;
                                            int srcX = (glyph = data.glyphs[glyphId]).x;
                                            int srcY = glyph.y;
                                            int srcWidth = glyph.width;
                                            int srcHeight = glyph.height;
                                            int offsetX = anim.offsetsX[k];
                                            final short offsetY = anim.offsetsY[k];

                                            // clip the source region to the image bounds
                                            if (srcX > gameChannel.getCurrentFrame().pairs[constants16[0x1]].getWidth())
                                            {
                                                srcX = constants16[0x1];
                                            }
                                            if (srcY > gameChannel.getCurrentFrame().pairs[constants16[0x1]].getHeight())
                                            {
                                                srcY = constants16[0x1];
                                            }
                                            if (srcX + srcWidth > gameChannel.getCurrentFrame().pairs[constants16[0x1]].getWidth())
                                            {
                                                srcWidth = gameChannel.getCurrentFrame().pairs[constants16[0x1]].getWidth() - srcX;
                                            }
                                            if (srcY + srcHeight > gameChannel.getCurrentFrame().pairs[constants16[0x1]].getHeight())
                                            {
                                                srcHeight = gameChannel.getCurrentFrame().pairs[constants16[0x1]].getHeight() - srcY;
                                            }

                                            final int i3;

                                            // Each piece carries its own flip flag, which picks
                                            // the mirrored or plain transform.
                                            if (anim.flips[k] == constants16[0x2])
                                            {
                                                i3 = constants16[0x13];
                                            }
                                            else
                                            {
                                                i3 = constants16[0x1];
                                            }
                                            int mirrorH = i3;

                                            // With facing equal to constants16[0x2], the piece's
                                            // flip toggles and its offset moves so it stays in
                                            // place. For offsetX 5 and srcWidth 10, a plain piece
                                            // goes to -(5+10) = -15, and a flipped one goes to
                                            // 5+10 = 15.
                                            if (gameChannel.facing == constants16[0x2])
                                            {
                                                if (mirrorH == constants16[0x13])
                                                {
                                                    mirrorH = constants16[0x1];
                                                    offsetX += srcWidth;
                                                }
                                                else
                                                {
                                                    mirrorH = constants16[0x13];
                                                    offsetX = -(offsetX + srcWidth);
                                                }
                                            }

                                            // Pieces are placed from posY plus the piece offset
                                            // rather than from the bobbed Y, so the bob does not
                                            // move them.
                                            canvas.drawSprite(gameChannel.getCurrentFrame().pairs[constants16[0x1]], srcX, srcY, srcWidth, srcHeight, mirrorH, gameChannel.posX + offsetX, gameChannel.posY + offsetY, constants16[0x1]);
                                        }
                                        k++;
                                    }
                                }
                                catch (final Exception exception)
                                {
                                    exception.printStackTrace();
                                    // The message pairs a table string with the kind index, so a
                                    // broken kind can be traced. emitSprites still runs
                                    // afterwards.
                                    System.err.println(GameTables.stringTable[constants16[0x7B]] + this.index);
                                }

                                emitSprites(canvas);
                            }
                        }
                    }
                    else if (this.index == constants16[0x3] && notEqual(this.nextState, constants16[0x0]))
                    {
                        // Both branches draw the full image font.pairs[frameIndex] at posX and the
                        // bobbed Y, using the transform picked from facing.
                        canvas.drawSprite(font.pairs[this.frameIndex], constants16[0x1], constants16[0x1], Canvas2.widthOf(font.pairs[this.frameIndex]), Canvas2.heightOf(font.pairs[this.frameIndex]), j, this.posX, i, Layout.defaultAnchor);
                    }
                    else
                    {
                        canvas.drawSprite(font.pairs[this.frameIndex], constants16[0x1], constants16[0x1], Canvas2.widthOf(font.pairs[this.frameIndex]), Canvas2.heightOf(font.pairs[this.frameIndex]), j, this.posX, i, Layout.defaultAnchor);
                    }
                }
                else
                {
                    // the sprite sinks in steps after a reset
                    final long l;
                    // Elapsed time since resetTimers picks the height drawn. Under 400 ms the full
                    // image is drawn. From 400 to 800 ms the height is scaled by constants16[0xC]
                    // over constants16[0x12]. From 800 to 1200 ms the height is divided by
                    // constants16[0xC]. From 1200 ms on, no body is drawn. Example: 500 ms after
                    // the reset, the second step is taken.
                    if (isNegative(compare((l = System.currentTimeMillis()) - this.resetTime, 400L)))
                    {
                        canvas.drawSprite(font.pairs[this.frameIndex], constants16[0x1], constants16[0x1], Canvas2.widthOf(font.pairs[this.frameIndex]), Canvas2.heightOf(font.pairs[this.frameIndex]), j, this.posX, i, Layout.defaultAnchor);
                    }
                    else if (isNegative(compare(l - this.resetTime, 800L)))
                    {
                        canvas.drawSprite(font.pairs[this.frameIndex], constants16[0x1], constants16[0x1], Canvas2.widthOf(font.pairs[this.frameIndex]), constants16[0xC] * Canvas2.heightOf(font.pairs[this.frameIndex]) / constants16[0x12], j, this.posX, i, Layout.defaultAnchor);
                    }
                    else if (isNegative(compare(l - this.resetTime, 1200L)))
                    {
                        canvas.drawSprite(font.pairs[this.frameIndex], constants16[0x1], constants16[0x1], Canvas2.widthOf(font.pairs[this.frameIndex]), Canvas2.heightOf(font.pairs[this.frameIndex]) / constants16[0xC], j, this.posX, i, Layout.defaultAnchor);
                    }

                    // The overlay tile is picked from Timer.frameIndex modulo constants16[0x0]
                    // against three rising thresholds. Residues at or above the last threshold
                    // draw no tile.
                    if (lessThan(Timer.frameIndex % constants16[0x0], constants16[0x13]))
                    {
                        Draw.drawTileLayer(canvas, constants16[0x78], this.posX, i, constants16[0x1], Layout.defaultAnchor);
                    }
                    else if (lessThan(Timer.frameIndex % constants16[0x0], constants16[0x2E]))
                    {
                        Draw.drawTileLayer(canvas, constants16[0x79], this.posX, i, constants16[0x1], Layout.defaultAnchor);
                    }
                    else if (lessThan(Timer.frameIndex % constants16[0x0], constants16[0x2D]))
                    {
                        Draw.drawTileLayer(canvas, constants16[0x7A], this.posX, i, constants16[0x1], Layout.defaultAnchor);
                    }
                }

                // Runs inside the same try, after the body, so it draws over the body.
                updateState2(canvas, this.posX, i, constants16[0x1]);
            }
            catch (final Exception exception1)
            {
                exception1.printStackTrace();
            }

            // j is reused as the baseline for the gauge and its labels.
            j = i;
            // The gauge is drawn only for the entity that Endpoint.getInstance().closest equals,
            // and only when nextState is not constants16[0x2].
            if (notNull(Endpoint.getInstance().closest) && isNonZero(Endpoint.getInstance().closest.equals(this) ? 1 : 0) && notEqual(this.nextState, constants16[0x2]))
            {
                if (isNonZero(this.hasPendingFrame ? 1 : 0))
                {
                    int maxValue;

                    // maxValue is raised to count, so percent never exceeds 100. With count 30 and
                    // maxCount 60, percent is 50. With count 80 and maxCount 60, percent is 100.
                    // If both are zero the division throws outside any catch, so one of them must
                    // stay positive.
                    if (lessThan(maxValue = this.maxCount, this.count))
                    {
                        maxValue = this.count;
                    }

                    // The long multiplication keeps a large count from overflowing int before the
                    // division.
                    final int percent = (int) (this.count * 100L / maxValue);
                    int barWidth = this.width;
                    int barHeight = constants16[0x2E];

                    if (!notEqual(this.duration, constants16[0x2]) || !notEqual(this.duration, constants16[0x13]) || !notEqual(this.duration, constants16[0xC]) || isNonZero(this.hasPendingFrame ? 1 : 0))
                    {
                        barHeight = constants16[0x2D];
                        // For the listed durations, the bar grows by a fraction of its width and
                        // uses the taller height constants16[0x2D]. Two pixels are then added for
                        // the border.
                        barWidth += barWidth / constants16[0x13];
                    }

                    barWidth += 2;
                    int filledWidth;
                    // The filled width scales barWidth by percent over constants16[0x9] and is
                    // raised to at least constants16[0x13].
                    if (lessThan(filledWidth = barWidth * percent / constants16[0x9], constants16[0x13]))
                    {
                        filledWidth = constants16[0x13];
                    }

                    // These two kinds lift the gauge baseline by constants16[0x35].
                    if (!notEqual(this.index, constants16[0x4A]) || this.index == constants16[0x50])
                    {
                        j = i - constants16[0x35];
                    }

                    if (notEqual(this.index, constants16[0x3A]) && notEqual(this.index, constants16[0x56]))
                    {
                        // Three passes share one left edge offset from posX by half-based
                        // arithmetic: the background in constants16[0x7C], the fill in
                        // getBarColor(), then the outline in colour constants16[0x1]. The outline
                        // is drawn last so it stays visible over the fill.
                        canvas.drawSetColor(constants16[0x7C]);
                        canvas.fillRect(this.posX - barWidth / constants16[0x13] - constants16[0x2], j - this.height - constants16[0x37], barWidth, barHeight);
                        canvas.drawSetColor(getBarColor());
                        canvas.fillRect(this.posX - barWidth / constants16[0x13] - constants16[0x2], j - this.height - constants16[0x37], filledWidth, barHeight);
                        canvas.drawSetColor(constants16[0x1]);
                        canvas.drawRect(this.posX - barWidth / constants16[0x13] - constants16[0x2], j - this.height - constants16[0x37], barWidth, barHeight);
                    }
                    else
                    {
                        // These two kinds show a tile at the gauge position instead of a bar.
                        Draw.drawTileLayer(canvas, constants16[0x7D], this.posX, j - this.height, constants16[0x1], constants16[0x7E]);
                    }
                }
                else
                {
                    int maxValue;

                    if (lessThan(maxValue = this.maxCount, this.count))
                    {
                        maxValue = this.count;
                    }

                    final int percent = (int) (this.count * 100L / maxValue);
                    int barWidth = this.width;
                    // Without a pending frame, kinds above constants16[0x39] start from a reduced
                    // width before the same widening and border steps.
                    if (this.index > constants16[0x39])
                    {
                        barWidth = this.width / constants16[0x13];
                    }

                    int barHeight = constants16[0x2E];
                    if (!notEqual(this.duration, constants16[0x2]) || !notEqual(this.duration, constants16[0x13]) || !notEqual(this.duration, constants16[0xC]) || isNonZero(this.hasPendingFrame ? 1 : 0))
                    {
                        barHeight = constants16[0x2D];
                        barWidth += barWidth / constants16[0x13];
                    }

                    barWidth += 2;
                    int filledWidth;
                    if (lessThan(filledWidth = barWidth * percent / constants16[0x9], constants16[0x13]))
                    {
                        filledWidth = constants16[0x13];
                    }

                    if (!notEqual(this.index, constants16[0x4A]) || this.index == constants16[0x50])
                    {
                        j = i - constants16[0x35];
                    }

                    if (notEqual(this.index, constants16[0x3A]) && notEqual(this.index, constants16[0x56]))
                    {
                        canvas.drawSetColor(constants16[0x7C]);
                        canvas.fillRect(this.posX - barWidth / constants16[0x13] - constants16[0x2], j - this.height - constants16[0x37], barWidth, barHeight);
                        canvas.drawSetColor(getBarColor());
                        canvas.fillRect(this.posX - barWidth / constants16[0x13] - constants16[0x2], j - this.height - constants16[0x37], filledWidth, barHeight);
                        canvas.drawSetColor(constants16[0x1]);
                        canvas.drawRect(this.posX - barWidth / constants16[0x13] - constants16[0x2], j - this.height - constants16[0x37], barWidth, barHeight);
                    }
                    else
                    {
                        Draw.drawTileLayer(canvas, constants16[0x7D], this.posX, j - this.height, constants16[0x1], constants16[0x7E]);
                    }
                }

                // The label sits constants16[0x7F] above the gauge. Duration constants16[0xC] is
                // drawn with Display4.constantTwo, the other two with Display4.constantFourteen.
                if (isPositive(this.duration))
                {
                    if (this.duration == constants16[0x2])
                    {
                        Display4.constantFourteen.drawString(canvas, StringConstants3.textArray30[this.duration], this.posX, j - this.height - constants16[0x7F], constants16[0x13], Display4.constantSixteen);
                    }
                    else if (this.duration == constants16[0x13])
                    {
                        Display4.constantFourteen.drawString(canvas, StringConstants3.textArray30[this.duration], this.posX, j - this.height - constants16[0x7F], constants16[0x13], Display4.constantSixteen);
                    }
                    else if (this.duration == constants16[0xC])
                    {
                        Display4.constantTwo.drawString(canvas, StringConstants3.textArray30[this.duration], this.posX, j - this.height - constants16[0x7F], constants16[0x13], Display4.constantSixteen);
                    }

                    if (isNonZero(this.isActive ? 1 : 0))
                    {
                        // When a label is shown, the active marker is raised by constants16[0x81].
                        // Without a label, it uses constants16[0x36].
                        Draw.drawTileLayer(canvas, constants16[0x80], this.posX, j - this.height - constants16[0x81], constants16[0x1], constants16[0x7E]);
                    }

                }
                else if (isNonZero(this.isActive ? 1 : 0))
                {
                    Draw.drawTileLayer(canvas, constants16[0x80], this.posX, j - this.height - constants16[0x36], constants16[0x1], constants16[0x7E]);
                }
            }
            else if (isPositive(this.duration))
            {
                if (this.duration == constants16[0x2])
                {
                    // When no gauge is drawn, the label is placed constants16[0x35] above the
                    // sprite top, measured from the bobbed Y.
                    Display4.constantFourteen.drawString(canvas, StringConstants3.textArray30[this.duration], this.posX, i - this.height - constants16[0x35], constants16[0x13], Display4.constantSixteen);
                }
                else if (this.duration == constants16[0x13])
                {
                    Display4.constantFourteen.drawString(canvas, StringConstants3.textArray30[this.duration], this.posX, i - this.height - constants16[0x35], constants16[0x13], Display4.constantSixteen);
                }
                else if (this.duration == constants16[0xC])
                {
                    Display4.constantTwo.drawString(canvas, StringConstants3.textArray30[this.duration], this.posX, i - this.height - constants16[0x35], constants16[0x13], Display4.constantSixteen);
                }

                if (isNonZero(this.isActive ? 1 : 0))
                {
                    Draw.drawTileLayer(canvas, constants16[0x80], this.posX, i - this.height - constants16[0x82], constants16[0x1], constants16[0x7E]);
                }

            }
            else if (isNonZero(this.isActive ? 1 : 0))
            {
                // The active marker alone sits constants16[0x12] above the sprite top.
                Draw.drawTileLayer(canvas, constants16[0x80], this.posX, i - this.height - constants16[0x12], constants16[0x1], constants16[0x7E]);
            }

            // Alternates between two tiles by Timer.frameIndex modulo constants16[0x13], at half
            // the height above the base.
            if (isNonZero(this.blinking ? 1 : 0))
            {
                if (isZero(Timer.frameIndex % constants16[0x13]))
                {
                    Draw.drawTileLayer(canvas, constants16[0x83], this.posX, i - this.height / constants16[0x13], constants16[0x1], constants16[0xC]);
                }
                else
                {
                    Draw.drawTileLayer(canvas, constants16[0x84], this.posX, i - this.height / constants16[0x13], constants16[0x1], constants16[0xC]);
                }
            }
            if (isNonZero(this.enabled3 ? 1 : 0))
            {
                // Drawn at the base point posX and the bobbed Y.
                Draw.drawTileLayer(canvas, constants16[0x85], this.posX, i, constants16[0x1], constants16[0x7E]);
            }
            if (isNonZero(this.effectShown ? 1 : 0))
            {
                final int k1;
                // k1 is Timer.frameIndex modulo constants16[0x2D]. Residues zero and
                // constants16[0x2] show tile constants16[0x88]. Residues constants16[0x13] and
                // constants16[0xC] show constants16[0x87]. Residues constants16[0x2E] and
                // constants16[0x12] show constants16[0x86]. Any other residue draws nothing that
                // frame.
                if (isNonZero(k1 = Timer.frameIndex % constants16[0x2D]) && notEqual(k1, constants16[0x2]))
                {
                    if (notEqual(k1, constants16[0x13]) && notEqual(k1, constants16[0xC]))
                    {
                        if (!notEqual(k1, constants16[0x2E]) || k1 == constants16[0x12])
                        {
                            Draw.drawTileLayer(canvas, constants16[0x86], this.posX, i - this.height - constants16[0x12], constants16[0x1], constants16[0xC]);
                        }
                    }
                    else
                    {
                        Draw.drawTileLayer(canvas, constants16[0x87], this.posX, i - this.height - constants16[0x12], constants16[0x1], constants16[0xC]);
                    }
                }
                else
                {
                    Draw.drawTileLayer(canvas, constants16[0x88], this.posX, i - this.height - constants16[0x12], constants16[0x1], constants16[0xC]);
                }
            }
            if (isNonZero(this.hasPendingShift ? 1 : 0))
            {
                final int k1;
                // k1 is Timer.frameIndex modulo constants16[0x32]. The four tiles
                // constants16[0x89] to constants16[0x8C] play in order at four spots in turn:
                // upper left, top right, base left, then lower right. Residues not matched draw
                // nothing.
                if (isZero(k1 = Timer.frameIndex % constants16[0x32]))
                {
                    Draw.drawTileLayer(canvas, constants16[0x89], this.posX - this.width / constants16[0x13], i - this.height + this.height / constants16[0x2E], constants16[0x1], constants16[0xC]);
                }
                else if (k1 == constants16[0x2])
                {
                    Draw.drawTileLayer(canvas, constants16[0x8A], this.posX - this.width / constants16[0x13], i - this.height + this.height / constants16[0x2E], constants16[0x1], constants16[0xC]);
                }
                else if (k1 == constants16[0x13])
                {
                    Draw.drawTileLayer(canvas, constants16[0x8B], this.posX - this.width / constants16[0x13], i - this.height + this.height / constants16[0x2E], constants16[0x1], constants16[0xC]);
                }
                else if (k1 == constants16[0xC])
                {
                    Draw.drawTileLayer(canvas, constants16[0x8C], this.posX - this.width / constants16[0x13], i - this.height + this.height / constants16[0x2E], constants16[0x1], constants16[0xC]);
                }
                else if (k1 == constants16[0x2E])
                {
                    Draw.drawTileLayer(canvas, constants16[0x89], this.posX + this.width / constants16[0x13], i - this.height, constants16[0x1], constants16[0xC]);
                }
                else if (k1 == constants16[0x12])
                {
                    Draw.drawTileLayer(canvas, constants16[0x8A], this.posX + this.width / constants16[0x13], i - this.height, constants16[0x1], constants16[0xC]);
                }
                else if (k1 == constants16[0x2D])
                {
                    Draw.drawTileLayer(canvas, constants16[0x8B], this.posX + this.width / constants16[0x13], i - this.height, constants16[0x1], constants16[0xC]);
                }
                else if (k1 == constants16[0x2F])
                {
                    Draw.drawTileLayer(canvas, constants16[0x8C], this.posX + this.width / constants16[0x13], i - this.height, constants16[0x1], constants16[0xC]);
                }
                else if (k1 == constants16[0x0])
                {
                    Draw.drawTileLayer(canvas, constants16[0x89], this.posX - this.width / constants16[0x13], i, constants16[0x1], constants16[0xC]);
                }
                else if (k1 == constants16[0x11])
                {
                    Draw.drawTileLayer(canvas, constants16[0x8A], this.posX - this.width / constants16[0x13], i, constants16[0x1], constants16[0xC]);
                }
                else if (k1 == constants16[0x2C])
                {
                    Draw.drawTileLayer(canvas, constants16[0x8B], this.posX - this.width / constants16[0x13], i, constants16[0x1], constants16[0xC]);
                }
                else if (k1 == constants16[0x8D])
                {
                    Draw.drawTileLayer(canvas, constants16[0x8C], this.posX - this.width / constants16[0x13], i, constants16[0x1], constants16[0xC]);
                }
                else if (k1 == constants16[0x37])
                {
                    Draw.drawTileLayer(canvas, constants16[0x89], this.posX + this.width / constants16[0x13], i - this.height / constants16[0x2E], constants16[0x1], constants16[0xC]);
                }
                else if (k1 == constants16[0x70])
                {
                    Draw.drawTileLayer(canvas, constants16[0x8A], this.posX + this.width / constants16[0x13], i - this.height / constants16[0x2E], constants16[0x1], constants16[0xC]);
                }
                else if (k1 == constants16[0x8E])
                {
                    Draw.drawTileLayer(canvas, constants16[0x8B], this.posX + this.width / constants16[0x13], i - this.height / constants16[0x2E], constants16[0x1], constants16[0xC]);
                }
                else if (k1 == constants16[0x36])
                {
                    Draw.drawTileLayer(canvas, constants16[0x8C], this.posX + this.width / constants16[0x13], i - this.height / constants16[0x2E], constants16[0x1], constants16[0xC]);
                }

            }
        }
    }

    /**
     * Three-way comparison of two longs. For example, (5, 9) gives -1, (9, 9) gives 0 and (9, 5)
     * gives 1.
     */
    private static int compareLongs(final long left, final long right)
    {
        return left < right ? -1 : left == right ? 0 : 1;
    }

    /**
     * Stores the TrackHeader as listener and resets phase, moveTimer and renderMode. Setting
     * nextState to constants16[0xC] stops render from advancing the animated frame sequence until
     * nextState changes.
     */
    public final void setRenderState(final TrackHeader visualState)
    {
        this.listener = visualState;
        this.phase = constants16[0x1];
        this.moveTimer = constants16[0x1];
        this.nextState = constants16[0xC];
        this.renderMode = constants16[0x2];
    }

    private static boolean greaterThan(final int left, final int right)
    {
        return left > right;
    }

    private static boolean greaterOrEqual(final int left, final int right)
    {
        return left >= right;
    }

    private static boolean equal(final int left, final int right)
    {
        return left == right;
    }

}
