/*
 * Turns pointer samples read from GameLoop3 into one-axis scrolling with dragging, rubber-band
 * overscroll, flinging, and tap or long-press selection of a cell. configure sets the hit area,
 * cell size and upper scroll bound. step consumes the press state in GameLoop3 (initialized2,
 * isBlocked, fullscreen) and returns a DisplayConfig with the chosen cell, a tap flag and whether
 * a press is active. update advances the fling and eases the shown offsets toward their targets,
 * and draw hands the negated shown offsets to a Canvas5. The horizontal flag picks the axis: when
 * set, posY, rangeY and maxPos follow GameLoop3.lastHeight; otherwise posX, cursorY and limitY
 * follow GameLoop3.frameDelay.
 */
package unnamed;

public final class MotionTracker  {
	/**
	 * baseX, rangeX, baseY and startOffset, in that order, are the four values passed to
	 * GameLoop3.isBlocked to detect a press and to fillScaledRect in draw.
	 */
	public int baseX;
	public int rangeX;
	public int baseY;
	public int rangeY;
	/**
	 * Shown offset on the frameDelay axis; it trails posX through easing in update and may
	 * overshoot the bounds while dragging. rangeY plays the same role for posY.
	 */
	public int cursorY;
	/**
	 * Divisor for every cell-index computation, so it must be nonzero before a tap or long press
	 * is resolved.
	 */
	public int cellSize;
	public int startOffset;

	public static MotionTracker sharedInstance;

	/**
	 * Target offsets. Drags, scrollTo and flings write them, always clamped to constants[2] and
	 * maxPos or limitY.
	 */
	private int posX;
	private int posY;
	/**
	 * Counts step calls while a press is held; compared against constants[4] to tell a long press
	 * from a tap.
	 */
	private int cursorVel;
	/**
	 * Fling speed, scaled so that update moves the target by velocity / constants[10] per call.
	 */
	private int velocity;
	/**
	 * Pointer sample at press time. It is replaced by constants[5] once a cell is picked, so the
	 * long-press branch cannot fire again.
	 */
	private int lastSample;

	/**
	 * Gap between target and shown offset, scaled up by constants[6] bits; accumX and accumY carry
	 * the sub-step remainder between update calls.
	 */
	private int deltaX;
	private int deltaY;
	private int accumX;
	private int accumY;

	/**
	 * Upper scroll bounds. configure writes only the one for the current axis, and both are set
	 * back to constants[2] by reset.
	 */
	private int maxPos;
	private int limitY;

	private boolean horizontal;
	private boolean active;
	/**
	 * Set when a press lands during a moving fling. That press only stops the fling: it selects
	 * nothing and starts no new fling.
	 */
	private boolean flagged;

	/**
	 * constants[3] (-1) means no cell is selected.
	 */
	private int cellIndex;

	/**
	 * Above 1, a cell is addressed as row * columns + col. Otherwise only the row along the
	 * lastHeight axis is used.
	 */
	private int columns;

	/**
	 * Last three pointer samples, newest first. The static block must have filled constants before
	 * the first instance exists, since its length comes from constants[0].
	 */
	private int[] history = new int[constants[0]];
	private static int[] constants;
	
	private static boolean lessThan(final int value, final int comparand) {
		return value < comparand;
	}

	private static boolean isNonNegative(final int value) {
		return value >= 0;
	}
	
	private static boolean equal(final int value, final int reference) {
		return value == reference;
	}
	
	/**
	 * The scroll bound is the content length (initialX cells of initialY each) minus the visible
	 * length for the chosen axis. For example, vertical true, initialX 10, initialY 40 and
	 * totalWidth 200 give maxPos 400 - 200 = 200. A negative result (content shorter than the
	 * view) is raised to constants[2].
	 */
	public final void configure(final int initialX, final int initialY, final int width, final int height, final int startX, final int totalWidth, final boolean vertical, final int maxRows) {
		this.baseX = width;
		this.cellSize = initialY;
		this.rangeX = height;
		this.baseY = startX;
		this.startOffset = totalWidth;
		this.horizontal = vertical;
		this.columns = maxRows;

		if (isNonZero(vertical ? 1 : 0)) {
			this.maxPos = initialX * initialY - totalWidth;
		} else {
			this.limitY = initialX * initialY - this.baseY;
		}

		if (isNegative(this.maxPos)) {
			this.maxPos = constants[2];
		}

		if (isNegative(this.limitY)) {
			this.limitY = constants[2];
		}

	}

	private static boolean greaterThan(final int value, final int reference) {
		return value > reference;
	}

	public MotionTracker() {
		// The default axis comes from entry 1 of ConfigSync.boolTable until configure overrides
		// it.
		this.horizontal = ConfigSync.boolTable[constants[1]];
	}

	private static boolean isNonZero(final int value) {
		return value != 0;
	}

	private static boolean isNegative(final int value) {
		return value < 0;
	}

	/**
	 * The fling runs only while no press is active, so a press takes over at once. Easing also
	 * pauses during a press, because the drag code in step moves the shown offsets directly.
	 */
	public final void update() {
		// fling: move the target by the decaying velocity
		if (isNonZero(this.velocity) && isZero(this.active ? 1 : 0)) {
			if (isNonZero(this.horizontal ? 1 : 0)) {
				this.posY += this.velocity / constants[10];
				if (isNegative(this.posY)) {
					this.posY = constants[2];
				} else if (greaterThan(this.posY, this.maxPos)) {
					this.posY = this.maxPos;
				} else {
					// The shown offset jumps to the target only while the target is inside the
					// bounds. At a clamped edge the easing below pulls it in.
					this.rangeY = this.posY;
				}
			} else {
				this.posX += this.velocity / constants[10];
				if (isNegative(this.posX)) {
					this.posX = constants[2];
				} else if (greaterThan(this.posX, this.limitY)) {
					this.posX = this.limitY;
				} else {
					this.cursorY = this.posX;
				}
			}

			// Velocity decays by the ratio constants[11] / constants[8] each call. Once it falls
			// strictly between constants[12] and constants[10], the per-call step would truncate
			// away, so it is cleared to stop the fling.
			this.velocity = this.velocity * constants[11] / constants[8];
			if (lessThan(this.velocity, constants[10]) && greaterThan(this.velocity, constants[12])) {
				this.velocity = constants[2];
			}
		}

		// ease the shown offsets toward their targets, keeping the remainder in 1/16 steps
		if (notEqual(this.cursorY, this.posX) && isZero(this.active ? 1 : 0)) {
			// Shift binds looser than minus, so the whole gap (posX - cursorY) is scaled, not just
			// cursorY.
			this.deltaX = this.posX - this.cursorY << constants[6];
			this.accumX += this.deltaX;
			// The arithmetic shift floors, so negative gaps move too, and the mask keeps the
			// carried remainder non-negative.
			this.cursorY += this.accumX >> constants[13];
			this.accumX &= constants[14];
		}

		if (notEqual(this.rangeY, this.posY) && isZero(this.active ? 1 : 0)) {
			this.deltaY = this.posY - this.rangeY << constants[6];
			this.accumY += this.deltaY;
			this.rangeY += this.accumY >> constants[13];
			this.accumY &= constants[14];
		}
	}
	
	/**
	 * Only offsets, easing state and bounds are cleared. velocity, active, flagged, cellIndex,
	 * history, cellSize, columns, horizontal, baseX and rangeX keep their values.
	 */
	public final void reset() {
		this.posX = constants[2];
		this.posY = constants[2];
		this.cursorY = constants[2];
		this.rangeY = constants[2];
		this.deltaX = constants[2];
		this.deltaY = constants[2];
		this.accumX = constants[2];
		this.accumY = constants[2];
		this.limitY = constants[2];
		this.maxPos = constants[2];
		this.baseY = constants[2];
		this.startOffset = constants[2];
	}

	private static boolean isZero(final int value) {
		return value == 0;
	}

	private static boolean notEqual(final int value, final int comparand) {
		return value != comparand;
	}

	/**
	 * Fills the configured area, then passes the negated shown offsets (cursorY, rangeY) to
	 * setScaledPosition.
	 */
	public final void draw(final Canvas5 bh) {
		bh.fillScaledRect(this.baseX, this.rangeX, this.baseY, this.startOffset - constants[1]);
		bh.setScaledPosition(-bh.getWidth(), -bh.getHeight());
		bh.setScaledPosition(-this.cursorY, -this.rangeY);
	}

	/**
	 * Same as draw, but the caller supplies the filled rectangle while the scroll offsets still
	 * come from this tracker.
	 */
	public final void drawAt(final Canvas5 bh, final int x, final int y, final int w, final int h) {
		bh.fillScaledRect(x, y, w, h - constants[1]);
		bh.setScaledPosition(-bh.getWidth(), -bh.getHeight());
		bh.setScaledPosition(-this.cursorY, -this.rangeY);
	}

	public final void scrollTo(final int position) {
		// center the given position in the visible area
		if (isNonZero(this.horizontal ? 1 : 0)) {
			// Sets only the target, so update eases toward it. For example, startOffset 200,
			// cellSize 40 and position 300 give 300 - (160 / 2) = 220, which is then clamped.
			this.posY = position - (this.startOffset - this.cellSize) / constants[6];
			if (isNegative(this.posY)) {
				this.posY = constants[2];
			}

			if (greaterThan(this.posY, this.maxPos)) {
				this.posY = this.maxPos;
			}
		} else {
			this.posX = position - (this.baseY - this.cellSize) / constants[6];
			if (isNegative(this.posX)) {
				this.posX = constants[2];
			}

			if (greaterThan(this.posX, this.limitY)) {
				this.posX = this.limitY;
			}
		}
	}

	private static boolean isPositive(final int value) {
		return value > 0;
	}
	
	/**
	 * Runs once per pointer poll. On press it seeds history; while held it drags the target and
	 * shown offset and may pick a cell after a long hold; on release it resolves a tap, a long
	 * press, a snap-back or a fling.
	 */
	public final DisplayConfig step() {
		final MotionTracker tracker;
		final int sx;
		
		final int sy;
		final int pieceWidth;
		final int movement;
		if (isNonZero(this.horizontal ? 1 : 0)) {
			tracker = this;
			sx = this.baseX;
			sy = this.rangeX;
			pieceWidth = this.baseY;
			movement = this.startOffset;

			if (isNonZero(GameLoop3.initialized2 ? 1 : 0)) {
				// A new press starts only when none is active and GameLoop3.isBlocked accepts this
				// tracker's area. Seeding every history slot with the current sample makes the
				// first drag delta zero.
				if (isZero(tracker.active ? 1 : 0) && isNonZero(GameLoop3.isBlocked(sx, sy, pieceWidth, movement) ? 1 : 0)) {
					int idx = constants[2];

					while (lessThan(idx, tracker.history.length)) {
						tracker.history[idx] = GameLoop3.lastHeight;
						++idx;
					}

					tracker.lastSample = GameLoop3.lastHeight;
					tracker.active = constants[1] != 0;
					tracker.cellIndex = constants[3];
					tracker.flagged = ((isNonZero(tracker.velocity) ? constants[1] : constants[2]) & 1) != 0;
					tracker.velocity = constants[2];
				} else if (isNonZero(tracker.active ? 1 : 0)) {
					// A long hold with the pointer still at its press sample and no fling
					// interrupted selects a cell.
					tracker.cursorVel += constants[1];
					// holding still selects the cell under the pointer
					if (greaterThan(tracker.cursorVel, constants[4]) && equal(tracker.lastSample, GameLoop3.lastHeight) && isZero(tracker.flagged ? 1 : 0)) {
						tracker.lastSample = constants[5];
						if (greaterThan(tracker.columns, constants[1])) {
							// For example, posY 120, lastHeight 70, sy 10 and cellSize 40 give row
							// (120 + 70 - 10) / 40 = 4. With posX 0, frameDelay 95, sx 15 and
							// columns 3, col is 80 / 40 = 2, so the index is 4 * 3 + 2 = 14.
							final int cellRow = (tracker.posY + GameLoop3.lastHeight - sy) / tracker.cellSize;
							final int cellCol = (tracker.posX + GameLoop3.frameDelay - sx) / tracker.cellSize;
							tracker.cellIndex = cellRow * tracker.columns + cellCol;
						} else {
							tracker.cellIndex = (tracker.posY + GameLoop3.lastHeight - sy) / tracker.cellSize;
						}
					}

					int jiggle;
					// Any movement since the previous sample cancels a pending cell.
					if (isNonZero(jiggle = GameLoop3.lastHeight - tracker.history[constants[2]]) && notEqual(tracker.cellIndex, constants[3])) {
						tracker.cellIndex = constants[3];
					}

					// Shifts the samples one slot toward older entries (2 takes 1, 1 takes 0),
					// then stores the newest sample at 0.
					final int ptr = tracker.history.length - constants[1];
					int idx2 = ptr;

					while (isPositive(idx2)) {
						tracker.history[idx2] = tracker.history[idx2 - constants[1]];
						--idx2;
					}

					tracker.history[constants[2]] = GameLoop3.lastHeight;
					// The target is clamped, but the shown offset below is not, so only the shown
					// offset can overshoot. Release then snaps it back by resetting the target.
					tracker.posY -= jiggle;
					if (isNegative(tracker.posY)) {
						tracker.posY = constants[2];
					}

					if (greaterThan(tracker.posY, tracker.maxPos)) {
						tracker.posY = tracker.maxPos;
					}

					// dragging past either end moves at half speed
					if (!isNonNegative(tracker.rangeY) || greaterThan(tracker.rangeY, tracker.maxPos)) {
						jiggle /= constants[6];
					}

					tracker.rangeY -= jiggle;
				}
			}

			int tapped = constants[2];
			// Release is seen through GameLoop3.fullscreen, which is cleared here so one release
			// is handled once.
			if (isNonZero(GameLoop3.fullscreen ? 1 : 0) && isNonZero(tracker.active ? 1 : 0)) {
				final int jiggle3 = GameLoop3.lastHeight - tracker.history[constants[2]];
				GameLoop3.fullscreen = constants[2] != 0;
				// A tap needs both the last move and the total move since the press to stay under
				// constants[7] in size. Setting the target to the shown offset freezes scrolling
				// where the content currently sits.
				if (lessThan(MathUtil2.abs(jiggle3), constants[7]) && lessThan(MathUtil2.abs(GameLoop3.lastHeight - tracker.lastSample), constants[7]) && isZero(tracker.flagged ? 1 : 0)) {
					tracker.velocity = constants[2];
					tracker.posY = tracker.rangeY;
					tracker.lastSample = constants[5];
					if (greaterThan(tracker.columns, constants[1])) {
						final int row = (tracker.posY + GameLoop3.lastHeight - sy) / tracker.cellSize;
						final int col = (tracker.posX + GameLoop3.frameDelay - sx) / tracker.cellSize;
						tracker.cellIndex = row * tracker.columns + col;
					} else {
						tracker.cellIndex = (tracker.posY + GameLoop3.lastHeight - sy) / tracker.cellSize;
					}

					tracker.cursorVel = constants[2];
					tapped = constants[1];
				} else if (notEqual(tracker.cellIndex, constants[3]) && greaterThan(tracker.cursorVel, constants[4])) {
					tracker.cursorVel = constants[2];
					tapped = constants[1];
				} else if (equal(tracker.cellIndex, constants[3]) && isZero(tracker.flagged ? 1 : 0)) {
					// overscrolled: snap back, otherwise fling with the recent movement
					if (isNegative(tracker.rangeY)) {
						tracker.posY = constants[2];
					} else if (greaterThan(tracker.rangeY, tracker.maxPos)) {
						tracker.posY = tracker.maxPos;
					} else {
						final int j1 = GameLoop3.lastHeight - tracker.history[constants[2]];
						final int j2 = tracker.history[constants[2]] - tracker.history[constants[1]];
						final int j3 = tracker.history[constants[1]] - tracker.history[constants[6]];
						// The three differences telescope to the sample minus history[2], i.e. the
						// movement over the last three polls.
						final int travel = j1 + j2 + j3;
						int velocityAdjust;
						// Travel beyond constants[8] or constants[9] is clamped to that limit;
						// travel between them gives constants[2], so only fast flicks fling.
						if (greaterThan(travel, constants[8])) {
							velocityAdjust = constants[8];
						} else if (lessThan(travel, constants[9])) {
							velocityAdjust = constants[9];
						} else {
							velocityAdjust = constants[2];
						}

						// Negated because dragging moves the target opposite to the pointer. Since
						// update divides by constants[10], the first fling step equals
						// -velocityAdjust.
						tracker.velocity = -velocityAdjust * constants[10];
					}
				}

				tracker.active = constants[2] != 0;
				tracker.cursorVel = constants[2];
				GameLoop3.fullscreen = constants[2] != 0;
			}

			final DisplayConfig config;
			(config = new DisplayConfig()).maxSize = tracker.cellIndex;
			config.enabled = (tapped & 1) != 0;
			config.visible = tracker.active;
			return config;
		}

		// Mirror of the branch above for the other axis, driven by frameDelay, posX, cursorY and
		// limitY.
		tracker = this;
		sx = this.baseX;
		sy = this.rangeX;
		pieceWidth = this.baseY;
		movement = this.startOffset;
		if (isNonZero(GameLoop3.initialized2 ? 1 : 0)) {
			if (isZero(tracker.active ? 1 : 0) && isNonZero(GameLoop3.isBlocked(sx, sy, pieceWidth, movement) ? 1 : 0)) {
				int idx = constants[2];

				while (lessThan(idx, tracker.history.length)) {
					tracker.history[idx] = GameLoop3.frameDelay;
					++idx;
				}

				tracker.lastSample = GameLoop3.frameDelay;
				tracker.active = constants[1] != 0;
				tracker.cellIndex = constants[3];
				tracker.flagged = ((isNonZero(tracker.velocity) ? constants[1] : constants[2]) & 1) != 0;
				tracker.velocity = constants[2];
			} else if (isNonZero(tracker.active ? 1 : 0)) {
				tracker.cursorVel += constants[1];
				if (greaterThan(tracker.cursorVel, constants[4]) && equal(tracker.lastSample, GameLoop3.frameDelay) && isZero(tracker.flagged ? 1 : 0)) {
					tracker.lastSample = constants[5];
					// Along this axis a cell is always a single column index, whatever columns
					// holds.
					tracker.cellIndex = (tracker.posX + GameLoop3.frameDelay - sx) / tracker.cellSize;
				}

				int jiggle;
				if (isNonZero(jiggle = GameLoop3.frameDelay - tracker.history[constants[2]]) && notEqual(tracker.cellIndex, constants[3])) {
					tracker.cellIndex = constants[3];
				}

				final int ptr = tracker.history.length - constants[1];
				int idx2 = ptr;

				while (isPositive(idx2)) {
					tracker.history[idx2] = tracker.history[idx2 - constants[1]];
					--idx2;
				}

				tracker.history[constants[2]] = GameLoop3.frameDelay;
				tracker.posX -= jiggle;
				if (isNegative(tracker.posX)) {
					tracker.posX = constants[2];
				}

				if (greaterThan(tracker.posX, tracker.limitY)) {
					tracker.posX = tracker.limitY;
				}

				if (!isNonNegative(tracker.cursorY) || greaterThan(tracker.cursorY, tracker.limitY)) {
					jiggle /= constants[6];
				}

				tracker.cursorY -= jiggle;
			}
		}

		int tapped = constants[2];
		if (isNonZero(GameLoop3.fullscreen ? 1 : 0) && isNonZero(tracker.active ? 1 : 0)) {
			final int jiggle3 = GameLoop3.frameDelay - tracker.history[constants[2]];
			GameLoop3.fullscreen = constants[2] != 0;
			if (lessThan(MathUtil2.abs(jiggle3), constants[7]) && lessThan(MathUtil2.abs(GameLoop3.frameDelay - tracker.lastSample), constants[7]) && isZero(tracker.flagged ? 1 : 0)) {
				tracker.velocity = constants[2];
				tracker.posX = tracker.cursorY;
				tracker.lastSample = constants[5];
				tracker.cellIndex = (tracker.posX + GameLoop3.frameDelay - sx) / tracker.cellSize;
				tracker.cursorVel = constants[2];
				tapped = constants[1];
			} else if (notEqual(tracker.cellIndex, constants[3]) && greaterThan(tracker.cursorVel, constants[4])) {
				tracker.cursorVel = constants[2];
				tapped = constants[1];
			} else if (equal(tracker.cellIndex, constants[3]) && isZero(tracker.flagged ? 1 : 0)) {
				if (isNegative(tracker.cursorY)) {
					tracker.posX = constants[2];
				} else if (greaterThan(tracker.cursorY, tracker.limitY)) {
					tracker.posX = tracker.limitY;
				} else {
					final int j1 = GameLoop3.frameDelay - tracker.history[constants[2]];
					final int j2 = tracker.history[constants[2]] - tracker.history[constants[1]];
					final int j3 = tracker.history[constants[1]] - tracker.history[constants[6]];
					final int travel = j1 + j2 + j3;
					int velocityAdjust;
					if (greaterThan(travel, constants[8])) {
						velocityAdjust = constants[8];
					} else if (lessThan(travel, constants[9])) {
						velocityAdjust = constants[9];
					} else {
						velocityAdjust = constants[2];
					}

					tracker.velocity = -velocityAdjust * constants[10];
				}
			}

			tracker.active = constants[2] != 0;
			tracker.cursorVel = constants[2];
			GameLoop3.fullscreen = constants[2] != 0;
		}

		final DisplayConfig config;
		(config = new DisplayConfig()).maxSize = tracker.cellIndex;
		config.enabled = (tapped & 1) != 0;
		config.visible = tracker.active;
		return config;
	}

	/**
	 * Entries the rest of the class indexes: 0 sizes history (3), 1 is the unit step and true
	 * value (1), 3 marks no cell (-1), and 6 is both the halving divisor and the easing shift (2).
	 */
	private static void initConstants() {
		constants = new int[15];
		constants[0] = 3;
		constants[1] = 1;
		constants[2] = (140 + 164 - 96 + 8 ^ 11 + 123 - 31 + 46) & (64 ^ 56 ^ (185 ^ 140) ^ -1);
		constants[3] = -1;
		constants[4] = 95 ^ 90;
		constants[5] = -(-(~17386 & 20463) & (~12305 & 16381));
		constants[6] = 2;
		constants[7] = 81 + 27 - -72 + 29 ^ 182 + 133 - 155 + 37;
		constants[8] = 6 ^ 12;
		constants[9] = -(169 ^ 163 ^ (102 ^ 60) & ~(196 ^ 158));
		constants[10] = 124 ^ 94 ^ (227 ^ 165);
		constants[11] = 78 ^ 71;
		constants[12] = -(202 + 208 - 311 + 136 ^ 13 + 127 - 139 + 142);
		constants[13] = 74 ^ 78;
		constants[14] = 28 ^ 106 ^ (10 ^ 115);
	}

	static {
		// Must run before any instance is built, because the history initializer reads
		// constants[0].
		initConstants();
	}
}
