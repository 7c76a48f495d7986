package unnamed;

public final class ScrollPhysics
{
	/**
	 * Sub-pixel remainder while easing posX towards offsetY.
	 */
	private int remainderX;
	/**
	 * Sub-pixel remainder while easing posY towards offsetX.
	 */
	private int residual;
	/**
	 * Set by a press inside the view and cleared on release; while set, advance neither flings nor
	 * eases.
	 */
	private boolean active;
	/**
	 * Set when a press stopped a running fling; such a press never selects an
	 * item.
	 */
	private boolean reversed;
	/**
	 * The target offset that posY eases towards.
	 */
	private int offsetX;
	/**
	 * The target offset that posX eases towards.
	 */
	private int offsetY;
	/**
	 * The current vertical scroll offset.
	 */
	public int posY;
	public int extentX;
	public int extentY;
	/**
	 * Pointer coordinate at the press, compared on release to measure total travel.
	 */
	private int stateCode;
	/**
	 * Recent pointer positions along the scroll axis, newest at index 0; intTable[0] makes three.
	 */
	private int[] history = new int[intTable[0]];
	/**
	 * Column count from configure; above 1 the vertical view picks items by row and column.
	 */
	private int stepCount;
	private int lastDelta;
	public int startX;

	private int stepX;
	/**
	 * The largest allowed value of offsetX.
	 */
	private int limitX;
	/**
	 * The largest allowed value of offsetY.
	 */
	private int limitY;
	/**
	 * The index of the selected item, or -1 if none is selected.
	 */
	private int result;
	/**
	 * The current horizontal scroll offset.
	 */
	public int posX;
	/**
	 * The current fling velocity, scaled by 100.
	 */
	private int phase;
	public int divisor;
	/**
	 * A shared ScrollPhysics instance.
	 */
	public static ScrollPhysics current;
	/**
	 * Whether the view scrolls vertically (true) or horizontally (false).
	 */
	private boolean looping = ConfigSync.boolTable[1];
	public int originX;
	private int bounced;

	private static int[] intTable;

	static
	{
		intTable = new int[] { 3, 1, 0, -1, 5, -1000, 2, 20, 10, -10, 100, 9, -100, 4, 15 };
	}

	public final void renderTo(ScaledRenderer input)
	{
		input.fillRect(this.originX, this.extentX, this.extentY, this.startX - 1);
		// Translation goes back to absolute, then shifts by the scroll offsets so content is drawn
		// in content coordinates.
		input.setPosition(-input.getWidth(), -input.getHeight());
		input.setPosition(-this.posX, -this.posY);
	}

	public final void renderToRect(ScaledRenderer input, int x, int y, int width, int height)
	{
		input.fillRect(x, y, width, height - 1);
		input.setPosition(-input.getWidth(), -input.getHeight());
		input.setPosition(-this.posX, -this.posY);
	}

	public final void configure(int contentExtent, int tileSize, int originX, int extentX, int extentY, int startX,
			boolean vertical, int columnWidth)
	{
		this.originX = originX;
		this.divisor = tileSize;
		this.extentX = extentX;
		this.extentY = extentY;
		this.startX = startX;
		this.looping = vertical;
		this.stepCount = columnWidth;

		if (isNonZero(vertical ? 1 : 0))
		{
			// Only the chosen axis gets a limit; the other keeps its last value. Example: 10 items
			// of 30 against a height of 200 gives 100.
			this.limitX = contentExtent * tileSize - startX;
		}
		else
		{
			this.limitY = contentExtent * tileSize - extentY;
		}

		// Can't be smaller than this.
		if (isNegative(this.limitX))
		{
			// Content shorter than the view gives a negative limit; 0 pins it at the start.
			this.limitX = intTable[2];
		}

		if (isNegative(this.limitY))
		{
			this.limitY = intTable[2];
		}
	}

	public final ViewDefaults step()
	{
		ScrollPhysics scroll = this;
		// The view rectangle: originX and extentX are its left and top edges, extentY and startX
		// its width and height, in the same order as for setClip.
		int x = scroll.originX, y = scroll.extentX, w = scroll.extentY, h = scroll.startX;
		if (isNonZero(scroll.looping ? 1 : 0))
		{
			if (isNonZero(GameLoop.dirty2 ? 1 : 0))
			{
				// If they clicked and we haven't been scrolling yet.
				if (isZero(scroll.active ? 1 : 0) && isNonZero(GameLoop.collidesWithBlocked(x, y, w, h) ? 1 : 0))
				{
					// Reset down tracker.
					int j = intTable[2];
					while (isLess(j, scroll.history.length))
					{
						// Filling every slot with the press position makes the first drag delta
						// and the fling sum start from zero.
						scroll.history[j] = GameLoop.lastMouseY;
						j++;
					}

					// Remember the Y position of the press.
					scroll.stateCode = GameLoop.lastMouseY;
					scroll.active = intTable[1] != 0;
					// Nothing selected yet.
					scroll.result = intTable[3];

					// True when a fling was still running; the next line stops it.
					scroll.reversed = (isZero(scroll.phase) ? intTable[2] : intTable[1] & 1) != 0;

					scroll.phase = intTable[2];
				}
				else if (isNonZero(scroll.active ? 1 : 0))
				{ // Else if we've been dragging.
					// Frames the press has been held; more than 5 with the pointer still at the
					// press position selects without waiting for release.
					scroll.bounced += intTable[1];
					if (isGreater(scroll.bounced, intTable[4])
							&& isEqual(scroll.stateCode, GameLoop.lastMouseY)
							&& isZero(scroll.reversed ? 1 : 0))
					{
						// Consumes the long press: this value fails both the equality test above
						// and the release click test, so the item is chosen once.
						scroll.stateCode = intTable[5];

						if (isGreater(scroll.stepCount, intTable[1]))
						{
							// Calculate row and column.
							int xpage = (scroll.offsetX + GameLoop.lastMouseY - y) / scroll.divisor;
							int ypage = (scroll.offsetY + GameLoop.lastKeyCode - x) / scroll.divisor;
							// Work out item index.
							scroll.result = xpage * scroll.stepCount + ypage;
						}
						else
						{
							scroll.result = (scroll.offsetX + GameLoop.lastMouseY - y) / scroll.divisor;
						}
					}

					int deltaX = 0;
					// Any movement cancels a pending selection.
					if (isNonZero(deltaX = GameLoop.lastMouseY - scroll.history[intTable[2]])
							&& differs(scroll.result, intTable[3]))
					{
						scroll.result = intTable[3];
					}

					/* SHIFT THE POSITION HISTORY */
					for (int j = scroll.history.length - intTable[1]; isPositive(j); j--)
					{
						// Runs from the oldest slot so nothing is overwritten before it is copied;
						// history[0] then takes the newest sample.
						scroll.history[j] = scroll.history[j - intTable[1]];
					}
					/* STORE THE LATEST POINTER POSITION IN HISTORY */
					scroll.history[intTable[2]] = GameLoop.lastMouseY;

					/* MOVE THE TARGET OFFSET BY THE DELTA */
					scroll.offsetX -= deltaX;

					if (isNegative(scroll.offsetX))
					{
						scroll.offsetX = intTable[2];
					}

					if (isGreater(scroll.offsetX, scroll.limitX))
					{
						scroll.offsetX = scroll.limitX;
					}

					/* HALF SPEED OUTSIDE THE BOUNDS */
					if (!isNonNegative(scroll.posY) || isGreater(scroll.posY, scroll.limitX))
					{
						// Halving truncates toward zero. posY is not clamped while dragging, so
						// the view can overshoot and eases back after release.
						deltaX /= intTable[6];
					}

					/* MOVE THE VIEW BY THE DELTA */
					scroll.posY -= deltaX;
				}
			}

			// Becomes true when the release counts as a selection.
			int ss = intTable[2];

			// Released after a press inside the view.
			if (isNonZero(GameLoop.fullscreen2 ? 1 : 0) && isNonZero(scroll.active ? 1 : 0))
			{
				int deltaX = GameLoop.lastMouseY - scroll.history[intTable[2]];

				// Cleared here and again below so each release is handled once.
				GameLoop.fullscreen2 = intTable[2] != 0;

				// Barely moved: treat it as a click.
				if (isLess(MathUtil.abs(deltaX), intTable[7])
						&& isLess(MathUtil.abs(GameLoop.lastMouseY - scroll.stateCode), intTable[7])
						&& isZero(scroll.reversed ? 1 : 0))
				{
					scroll.phase = intTable[2];
					// Pins the target at the visible offset so easing stops and the index is
					// computed against what is on screen.
					scroll.offsetX = scroll.posY;
					scroll.stateCode = intTable[5];

					if (isGreater(scroll.stepCount, intTable[1]))
					{
						// Calculate row and column.
						int xpage = (scroll.offsetX + GameLoop.lastMouseY - y) / scroll.divisor;
						int ypage = (scroll.offsetY + GameLoop.lastKeyCode - x) / scroll.divisor;
						// Work out item index.
						scroll.result = xpage * scroll.stepCount + ypage;
					}
					else
					{
						scroll.result = (scroll.offsetX + GameLoop.lastMouseY - y) / scroll.divisor;
					}

					scroll.bounced = intTable[2];
					ss = intTable[1];
				}
				else if (differs(scroll.result, intTable[3])
						&& isGreater(scroll.bounced, intTable[4]))
				{
					// A long press already chose an item; the release confirms it.
					scroll.bounced = intTable[2];
					ss = intTable[1];
				}
				else if (isEqual(scroll.result, intTable[3]) && isZero(scroll.reversed ? 1 : 0))
				{
					int prelimensionspulse = intTable[2];

					// Released outside the bounds: the target snaps to the nearer bound for
					// advance to ease back, with no fling.
					if (isNegative(scroll.posY))
					{
						scroll.offsetX = intTable[2];
					}
					else if (isGreater(scroll.posY, scroll.limitX))
					{
						scroll.offsetX = scroll.limitX;
					}
					else
					{
						// The three bracketed terms telescope to lastMouseY - history[2], the
						// pointer travel over the last three samples. Beyond ±10 the pulse is
						// fixed at ±10, but anything in between leaves it 0, so a slow release
						// gets no fling at all.
						if (isGreater(
								deltaX = GameLoop.lastMouseY
										- scroll.history[intTable[2]]
										+ (scroll.history[intTable[2]] - scroll.history[intTable[1]])
										+ (scroll.history[intTable[1]] - scroll.history[intTable[6]]),
								intTable[8]))
						{
							prelimensionspulse = intTable[8];
						}
						else if (isLess(deltaX, intTable[9]))
						{
							prelimensionspulse = intTable[9];
						}

						// Start the gliding sequence.
						scroll.phase = -prelimensionspulse * intTable[10];
					}
				}

				scroll.active = intTable[2] != 0;
				scroll.bounced = intTable[2];

				GameLoop.fullscreen2 = intTable[2] != 0;
			}

			ViewDefaults cvd = new ViewDefaults();
			cvd.tileSize = scroll.result;
			// True only on the frame a release counts as a selection; tileSize carries the index,
			// which stays until the next press.
			cvd.active = (isZero(ss) ? intTable[2] : intTable[1] & 1) != 0;
			cvd.visible = scroll.active;
			return cvd;
		}

		if (isNonZero(GameLoop.dirty2 ? 1 : 0))
		{
			// If they clicked and we haven't been scrolling yet.
			if (isZero(scroll.active ? 1 : 0) && isNonZero(GameLoop.collidesWithBlocked(x, y, w, h) ? 1 : 0))
			{
				// Reset down tracker.
				int j = intTable[2];
				while (isLess(j, scroll.history.length))
				{
					scroll.history[j] = GameLoop.lastKeyCode;
					j++;
				}

				// Remember the X position of the press.
				scroll.stateCode = GameLoop.lastKeyCode;
				scroll.active = intTable[1] != 0;
				// Nothing selected yet.
				scroll.result = intTable[3];

				scroll.reversed = (isZero(scroll.phase) ? intTable[2] : intTable[1] & 1) != 0;

				scroll.phase = intTable[2];
			}
			else if (isNonZero(scroll.active ? 1 : 0))
			{ // Else if we've been dragging.
				scroll.bounced += intTable[1];
				if (isGreater(scroll.bounced, intTable[4])
						&& isEqual(scroll.stateCode, GameLoop.lastKeyCode)
						&& isZero(scroll.reversed ? 1 : 0))
				{
					scroll.stateCode = intTable[5];
					// A horizontal view is a single row, so the index is just the column.
					scroll.result = (scroll.offsetY + GameLoop.lastKeyCode - x) / scroll.divisor;
				}

				int deltaX = 0;
				// Any movement cancels a pending selection.
				if (isNonZero(deltaX = GameLoop.lastKeyCode - scroll.history[intTable[2]])
						&& differs(scroll.result, intTable[3]))
				{
					scroll.result = intTable[3];
				}

				/* SHIFT THE POSITION HISTORY */
				for (int j = scroll.history.length - intTable[1]; isPositive(j); j--)
				{
					scroll.history[j] = scroll.history[j - intTable[1]];
				}
				/* STORE THE LATEST POINTER POSITION IN HISTORY */
				scroll.history[intTable[2]] = GameLoop.lastKeyCode;

				/* MOVE THE TARGET OFFSET BY THE DELTA */
				scroll.offsetY -= deltaX;

				if (isNegative(scroll.offsetY))
				{
					scroll.offsetY = intTable[2];
				}

				if (isGreater(scroll.offsetY, scroll.limitY))
				{
					scroll.offsetY = scroll.limitY;
				}

				/* HALF SPEED OUTSIDE THE BOUNDS */
				if (!isNonNegative(scroll.posX) || isGreater(scroll.posX, scroll.limitY))
				{
					deltaX /= intTable[6];
				}

				/* MOVE THE VIEW BY THE DELTA */
				scroll.posX -= deltaX;
			}
		}

		// Becomes true when the release counts as a selection.
		int ss = intTable[2];

		// Released after a press inside the view.
		if (isNonZero(GameLoop.fullscreen2 ? 1 : 0) && isNonZero(scroll.active ? 1 : 0))
		{
			int deltaX = GameLoop.lastKeyCode - scroll.history[intTable[2]];

			GameLoop.fullscreen2 = intTable[2] != 0;

			// Barely moved: treat it as a click.
			if (isLess(MathUtil.abs(deltaX), intTable[7])
					&& isLess(MathUtil.abs(GameLoop.lastKeyCode - scroll.stateCode), intTable[7])
					&& isZero(scroll.reversed ? 1 : 0))
			{
				scroll.phase = intTable[2];
				scroll.offsetY = scroll.posX;
				scroll.stateCode = intTable[5];
				scroll.result = (scroll.offsetY + GameLoop.lastKeyCode - x) / scroll.divisor;
				scroll.bounced = intTable[2];
				ss = intTable[1];
			}
			else if (differs(scroll.result, intTable[3])
					&& isGreater(scroll.bounced, intTable[4]))
			{
				scroll.bounced = intTable[2];
				ss = intTable[1];
			}
			else if (isEqual(scroll.result, intTable[3]) && isZero(scroll.reversed ? 1 : 0))
			{
				int prelimensionspulse = intTable[2];

				if (isNegative(scroll.posX))
				{
					scroll.offsetY = intTable[2];
				}
				else if (isGreater(scroll.posX, scroll.limitY))
				{
					scroll.offsetY = scroll.limitY;
				}
				else
				{
					if (isGreater(
							deltaX = GameLoop.lastKeyCode
									- scroll.history[intTable[2]]
									+ (scroll.history[intTable[2]] - scroll.history[intTable[1]])
									+ (scroll.history[intTable[1]] - scroll.history[intTable[6]]),
							intTable[8]))
					{
						prelimensionspulse = intTable[8];
					}
					else if (isLess(deltaX, intTable[9]))
					{
						prelimensionspulse = intTable[9];
					}

					// Start the gliding sequence.
					scroll.phase = -prelimensionspulse * intTable[10];
				}
			}

			scroll.active = intTable[2] != 0;
			scroll.bounced = intTable[2];

			GameLoop.fullscreen2 = intTable[2] != 0;
		}

		ViewDefaults cvd = new ViewDefaults();
		cvd.tileSize = scroll.result;
		cvd.active = (isZero(ss) ? intTable[2] : intTable[1] & 1) != 0;
		cvd.visible = scroll.active;
		return cvd;
	}

	private static boolean isNonZero(int number)
	{
		return number != 0;
	}

	public final void advance()
	{
		/* DECELERATE THE FLING AND MOVE THE TARGET OFFSETS. */
		if (isNonZero(this.phase) && isZero(this.active ? 1 : 0))
		{
			if (isNonZero(this.looping ? 1 : 0))
			{
				// Division truncates toward zero, so both directions decay alike. Inside the
				// bounds posY follows the target directly; at a bound only the target is clamped
				// and the easing below brings posY there.
				this.offsetX += this.phase / intTable[10];

				if (isNegative(this.offsetX))
				{
					this.offsetX = intTable[2];
				}
				else if (isGreater(this.offsetX, this.limitX))
				{
					this.offsetX = this.limitX;
				}
				else
				{
					this.posY = this.offsetX;
				}
			}
			else
			{
				this.offsetY += this.phase / intTable[10];

				if (isNegative(this.offsetY))
				{
					this.offsetY = intTable[2];
				}
				else if (isGreater(this.offsetY, this.limitY))
				{
					this.offsetY = this.limitY;
				}
				else
				{
					this.posX = this.offsetY;
				}
			}

			// Integer decay by 9/10 per call: 1000, 900, 810, 729 … 117, 105, then 94 stops it,
			// moving the target about 81 px over 22 calls.
			this.phase = this.phase * intTable[11] / intTable[8];

			// Stop the fling once it becomes slow.
			if (isLess(this.phase, intTable[10]) && isGreater(this.phase, intTable[12]))
			{
				this.phase = intTable[2];
			}
		}

		/* EASE posX TOWARDS offsetY IN 1/16 STEPS */
		if (differs(this.posX, this.offsetY) && isZero(this.active ? 1 : 0))
		{
			// The gap is scaled by 4 into sixteenths, so each call moves a quarter of the distance
			// and carries the fraction in remainderX. Gap 3: 12 gives no move, then 24 gives +1
			// with 8 left. The arithmetic shift floors negative sums and the mask keeps remainderX
			// in 0..15 (-12 gives -1 and 4).
			this.stepX = this.offsetY - this.posX << intTable[6];
			this.remainderX += this.stepX;
			this.posX += this.remainderX >> intTable[13];
			this.remainderX &= intTable[14];
		}
		/* EASE posY TOWARDS offsetX IN 1/16 STEPS */
		if (differs(this.posY, this.offsetX) && isZero(this.active ? 1 : 0))
		{
			this.lastDelta = this.offsetX - this.posY << intTable[6];
			this.residual += this.lastDelta;
			this.posY += this.residual >> intTable[13];
			this.residual &= intTable[14];
		}
	}

	public final void reset()
	{
		// Limits become 0, so every target clamps to 0 until configure runs again. phase, active
		// and the selection keep their values.
		this.offsetX = this.offsetY = this.posX = this.posY = this.stepX = this.lastDelta = this.residual = this.remainderX = this.limitY = this.limitX = this.extentY = this.startX = intTable[2];
	}

	public final void setTarget(int newX)
	{
		if (isNonZero(this.looping ? 1 : 0))
		{
			// Centres an item of size divisor on newX: height 200 and divisor 40 put the target 80
			// above newX.
			this.offsetX = newX - (this.startX - this.divisor) / intTable[6];

			if (isNegative(this.offsetX))
			{
				this.offsetX = intTable[2];
			}
			if (isGreater(this.offsetX, this.limitX))
			{
				this.offsetX = this.limitX;
			}
		}
		else
		{
			this.offsetY = newX - (this.extentY - this.divisor) / intTable[6];

			if (isNegative(this.offsetY))
			{
				this.offsetY = intTable[2];
			}
			if (isGreater(this.offsetY, this.limitY))
			{
				this.offsetY = this.limitY;
			}
		}
	}

	private static boolean isZero(int index)
	{
		return index == 0;
	}

	private static boolean isLess(int j, int length)
	{
		return j < length;
	}

	private static boolean isNonNegative(int index)
	{
		return index >= 0;
	}

	private static boolean isNegative(int newY)
	{
		return newY < 0;
	}

	private static boolean isGreater(int fi, int firstDigit)
	{
		return fi > firstDigit;
	}

	private static boolean isEqual(int fi, int fi2)
	{
		return fi == fi2;
	}

	private static boolean differs(int deltaX, int result)
	{
		return deltaX != result;
	}

	private static boolean isPositive(int j)
	{
		return j > 0;
	}
}
