package unnamed;

public final class CameraController extends ChannelManager {
	public int baseOffsetY;
	public int currentX;
	public int targetX;
	public int targetY;
	public int mode;
	public int direction = GameTables.intValues[CameraController.constants[0]];
	public boolean active2;
	public boolean dirty;
	public static SyncVector5 defaultHolder;
	private int animStep;
	private int deadline;
	private int bufferSize;
	private int frameIndex;
	public boolean blocked;
	private int currentFrameSet;
	private short phaseShort;
	private byte phase;
	private byte byteMarker;
	private int frameIndex2;
	private CameraController parent;
	private LookupTables3 target;
	private LookupTables3 activeLayer;
	public int capacity;
	public static TileData[] frames;
	public boolean isVisible;
	private static int[] constants;

	// deadline selects the state: follow the active layer while animating, or drift back to the target position
	private void updateMotion() {
		if (isZero(this.deadline)) {
			int newDirection = CameraController.constants[1];
			int spareValue = CameraController.constants[1];
			final int x = this.activeLayer.originX;
			final int y = this.activeLayer.originY;
			this.frameIndex = this.byteMarker;
			if (isPositive(CameraController.frames[this.capacity].flags)) {
				newDirection = (isGreaterOrEqual(this.currentX, x) ? CameraController.constants[1] : CameraController.constants[2]);
				this.direction = newDirection;
			}
			if (isNonZero(this.blocked ? 1 : 0)) {
				this.animStep += CameraController.constants[2];
				// Past the end of the row, the step is reset and the follow state is cleared. This
				// must happen before the read at line 62, or animStep would index beyond the row.
				if (isGreaterOrEqual(this.animStep, CameraController.frames[this.capacity].blocks[this.frameIndex].length)) {
					this.animStep = CameraController.constants[1];
					this.mode = CameraController.constants[19];
					this.parent = null;
					this.target = null;
					this.deadline = CameraController.constants[1];
					this.bufferSize = CameraController.constants[1];
				}
				// Effects fire only on the last step of the row (length minus constants[2]). phase
				// picks between an immediate spawn and a scheduled one.
				if (isEqual(this.animStep, CameraController.frames[this.capacity].blocks[this.frameIndex].length - CameraController.constants[2])) {
					if (isZero(this.phase)) {
						EffectSpawner.spawn(this.phaseShort, x, y, CameraController.constants[2], (byte)(isZero(this.direction) ? CameraController.constants[13] : CameraController.constants[2]));
					}
					else if (isEqual(this.phase, CameraController.constants[2]) && isGreater(this.phaseShort, CameraController.constants[13])) {
						EffectScheduler.schedule(this.phaseShort, x, y, (byte)CameraController.constants[2], (short)CameraController.constants[13], isZero(this.direction) ? CameraController.constants[13] : CameraController.constants[2]);
					}
				}
				// The row is read with byteMarker, and the bounds checks above use frameIndex.
				// Both name the same row because frameIndex was copied from byteMarker at the
				// start of this call.
				this.currentFrameSet = CameraController.frames[this.capacity].blocks[this.byteMarker][this.animStep];
			}
			else {
				// When not blocked, the effect spawns on every call rather than once per animation
				// row.
				EffectSpawner.spawn(this.phaseShort, x, y, CameraController.constants[2], (byte)(isZero(this.direction) ? CameraController.constants[13] : CameraController.constants[2]));
			}
			if (isNonZero(CameraController.frames[this.capacity].count) && isZero(this.active2 ? 1 : 0) && isNonZero(this.isVisible ? 1 : 0) && isNonZero(this.dirty ? 1 : 0)) {
				// Integer division moves currentX by a truncated fraction of the gap to the layer
				// origin. With a gap of 10 and a divisor of 4, the step is 2. A gap smaller than
				// the divisor gives a step of 0.
				this.currentX += (x - this.currentX) / CameraController.constants[12];
			}
			// Leaving the window of targetX plus or minus the frame width, on either side,
			// switches to the return state.
			if (isGreater(this.currentX, this.targetX + CameraController.frames[this.capacity].width)) {
				this.deadline = CameraController.constants[2];
			}
			if (isLess(this.currentX, this.targetX - CameraController.frames[this.capacity].width)) {
				this.deadline = CameraController.constants[2];
				return;
			}
		}
		else if (isEqual(this.deadline, CameraController.constants[2])) {
			// Drifting happens only when isVisible and dirty are both clear, the reverse of the
			// follow condition above.
			if (isNonZero(CameraController.frames[this.capacity].count) && isZero(this.active2 ? 1 : 0) && isZero(this.isVisible ? 1 : 0) && isZero(this.dirty ? 1 : 0)) {
				this.currentX += (this.targetX - this.currentX) / CameraController.constants[46];
				this.baseOffsetY += (this.targetY - this.baseOffsetY) / CameraController.constants[46];
			}
			// Truncated steps can stall short of the target, so once both axes are within
			// constants[18] the state resets instead of easing further.
			if (isLess(MathUtil.abs(this.targetX - this.currentX), CameraController.constants[18]) && isLess(MathUtil.abs(this.targetY - this.baseOffsetY), CameraController.constants[18])) {
				this.mode = CameraController.constants[19];
				this.animStep = CameraController.constants[1];
				this.deadline = CameraController.constants[1];
				this.bufferSize = CameraController.constants[1];
			}
		}
	}

	/**
	 * capacity selects the effect to spawn and whether it goes on the current layer or
	 * activeLayer. Values that match none of the tests spawn nothing.
	 */
	public final void drawOverlay() {
		if (isEqual(this.capacity, CameraController.constants[65])) {
			EffectSpawner.spawnAtLayer(CameraController.constants[97], LookupTables3.getCurrent(), CameraController.constants[2]);
		}
		else if (isEqual(this.capacity, CameraController.constants[62])) {
			EffectSpawner.spawnAtLayer(CameraController.constants[63], LookupTables3.getCurrent(), CameraController.constants[2]);
		}
		else if (isEqual(this.capacity, CameraController.constants[69])) {
			EffectSpawner.spawnAtLayer(CameraController.constants[71], LookupTables3.getCurrent(), CameraController.constants[2]);
		}
		else if (isEqual(this.capacity, CameraController.constants[72])) {
			EffectSpawner.spawnAtLayer(CameraController.constants[73], LookupTables3.getCurrent(), CameraController.constants[2]);
		}
		else if (isNotEqual(this.capacity, CameraController.constants[74]) && isNotEqual(this.capacity, CameraController.constants[75])) {
			if (isNotEqual(this.capacity, CameraController.constants[76]) && isNotEqual(this.capacity, CameraController.constants[77])) {
				if (isNotEqual(this.capacity, CameraController.constants[78]) && isNotEqual(this.capacity, CameraController.constants[79])) {
					if (isEqual(this.capacity, CameraController.constants[80])) {
						EffectSpawner.spawnAtLayer(CameraController.constants[100], LookupTables3.getCurrent(), CameraController.constants[2]);
					}
					else if (isNotEqual(this.capacity, CameraController.constants[82]) && isNotEqual(this.capacity, CameraController.constants[83])) {
						if (isEqual(this.capacity, CameraController.constants[56])) {
							EffectSpawner.spawnAtLayer(CameraController.constants[147], this.activeLayer, CameraController.constants[2]);
						}
						else if (isEqual(this.capacity, CameraController.constants[56])) {
							EffectSpawner.spawnAtLayer(CameraController.constants[148], this.activeLayer, CameraController.constants[2]);
						}
					}
					else {
						EffectSpawner.spawnAtLayer(CameraController.constants[104], this.activeLayer, CameraController.constants[2]);
					}
				}
				else {
					EffectSpawner.spawnAtLayer(CameraController.constants[105], LookupTables3.getCurrent(), CameraController.constants[2]);
				}
			}
			else {
				EffectSpawner.spawnAtLayer(CameraController.constants[105], LookupTables3.getCurrent(), CameraController.constants[2]);
			}
		}
		else {
			EffectSpawner.spawnAtLayer(CameraController.constants[106], LookupTables3.getCurrent(), CameraController.constants[19]);
		}
	}

	public final void drawTiles(final ScaledCanvas2 canvas, final int drawX, final int drawY) {
		try {
			// The frame advances only on ticks where noiseAccumulator divides evenly by
			// constants[19], and never in mode constants[12]. After the last entry of extra it
			// wraps to constants[1].
			if (isZero(bgTable.noiseAccumulator % CameraController.constants[19]) && isNotEqual(this.mode, CameraController.constants[12])) {
				this.frameIndex2 += CameraController.constants[2];
				if (isGreater(this.frameIndex2, this.currentSegment().extra.length - CameraController.constants[2])) {
					this.frameIndex2 = CameraController.constants[1];
				}
				this.currentFrameSet = this.currentSegment().extra[this.frameIndex2];
			}
			final SpriteFrame frame = this.currentSegment().nodes[this.currentFrameSet];
			for (int i = CameraController.constants[1]; isLess(i, frame.shortsFirst.length); ++i) {
				if (isNonZero(frame.enabledFlags[i])) {
					final Rect3 rect3 = this.currentSegment().entries[frame.partIndices[i]];
					int clipTop = rect3.top;
					final int right = rect3.right;
					final int left = rect3.left;
					final int bottom = rect3.bottom;
					final short shiftX = frame.shortsFirst[i];
					final int shiftY = frame.shortsSecond[i];
					// The source rectangle is clamped to the first item. The origin resets when
					// outside, and the extent is trimmed so origin plus extent fits. For example,
					// width 64 with origin 60 and extent 10 trims the extent to 4.
					if (isGreater(clipTop, this.currentSegment().items[CameraController.constants[1]].width())) {
						clipTop = CameraController.constants[1];
					}
					int clipRight = right;
					if (isGreater(clipRight, this.currentSegment().items[CameraController.constants[1]].height())) {
						clipRight = CameraController.constants[1];
					}
					int clipLeft = left;
					if (isGreater(clipLeft + clipTop, this.currentSegment().items[CameraController.constants[1]].width())) {
						clipLeft = this.currentSegment().items[CameraController.constants[1]].width() - clipTop;
					}
					int clipBottom = bottom;
					if (isGreater(clipRight + clipBottom, this.currentSegment().items[CameraController.constants[1]].height())) {
						clipBottom = this.currentSegment().items[CameraController.constants[1]].height() - clipRight;
					}
					// x is mirrored, drawn at drawX minus shiftX and the clipped extent, while y
					// just adds shiftY.
					canvas.drawSpriteClipped(this.currentSegment().items[CameraController.constants[1]], clipTop, clipRight, clipLeft, clipBottom, CameraController.constants[19], drawX + -(shiftX + clipLeft), drawY + shiftY, CameraController.constants[1]);
				}
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
			System.err.println(String.valueOf(new StringBuilder().append(GameTables.stringTable[CameraController.constants[123]]).append(this.capacity)));
		}
	}
}
