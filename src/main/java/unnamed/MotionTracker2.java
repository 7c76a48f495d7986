/*
 * Turns pointer presses, drags and releases over a rectangular region into a scrolled list or grid
 * selection. It works in a vertical mode (looping true, with GameLoop2.frameSkip as the pointer
 * coordinate) or a horizontal mode (with GameLoop2.offsetX). init sets the region and scroll
 * bounds, and step runs each frame to read GameLoop2's pointer state and return an Options holding
 * the picked cell. update eases the shown offsets toward their targets and applies fling momentum,
 * and push hands those offsets to a ScaledGraphics3. Each axis keeps a clamped target (cursor for
 * vertical, cursorY for horizontal) and a shown offset (positionY, position) that may overshoot
 * while dragging.
 */
package unnamed;

public final class MotionTracker2 {
	private static final boolean isNegative(final int a) {
		return a < 0;
	}
	/**
	 * Last three pointer coordinates on the active axis, newest at index 0; step compares them to
	 * get per-frame movement and the release fling.
	 */
	private int[] history = new int[3];
	public int divisor;
	public int startY;
	public int startX;
	private int frameCount;
	public int position;
	private int outputValue;
	private static final boolean isLess(final int a, final int b) {
		return a < b;
	}
	private boolean active;
	/**
	 * True selects the vertical mode; init overwrites this default.
	 */
	private boolean looping = ConfigSync.boolTable[1];
	public int originX;
	private static final boolean isZero(final int a) {
		return a == 0;
	}
	/**
	 * Set when a press lands during a fling; such a press only stops the fling and never selects a
	 * cell.
	 */
	private boolean clamped;
	public int positionY;
	/**
	 * Vertical target offset, kept in [0, limit]; positionY is the shown offset that eases toward
	 * it.
	 */
	private int cursor;
	/**
	 * Horizontal target offset, kept in [0, maxOffset], paired with position.
	 */
	private int cursorY;
	/**
	 * Carries the 4-bit fractional remainder of position's easing between update calls; velocityY
	 * does the same for positionY.
	 */
	private int velocity;
	/**
	 * Fling speed in hundredths per update call: step sets it to -1000, 0 or 1000 on release, and
	 * update decays it.
	 */
	private int momentum;
	private int velocityY;
	private int deltaY;
	private int positionDelta;
	private int lastSample;
	private static final boolean notEqual(final int a, final int b) {
		return a != b;
	}
	public int endTime;
	private int maxOffset;
	private int limit;
	private int speed;
	public static MotionTracker2 sharedInstance;
	private static final boolean isGreater(final int a, final int b) {
		return a > b;
	}
	/**
	 * t times cellSize is the content length, so t=10, cellSize=20 and w=120 in vertical mode give
	 * limit 80. Only the bound of the chosen mode is written, and a negative result, where the
	 * content is shorter than the view, becomes 0.
	 */
	public final void init(final int t, final int cellSize, final int x, final int y, final int length, final int w, final boolean isLooped, final int s){
		startX = x;
		startY = y;
		divisor = cellSize;
		originX = length;
		endTime = w;
		looping = isLooped;
		speed = s;
		if (isNonZero(isLooped ? 1 : 0)) {
			limit = t*cellSize-w;
		} else {
			maxOffset = t*cellSize-length;
		}
		if (isNegative(limit)) {
			limit = 0;
		}
		if (isNegative(maxOffset)) {
			maxOffset = 0;
		}
	}
	private static final boolean isNonZero(final int a) {
		return a != 0;
	}
	public final Options step() {
		if (isNonZero(looping ? 1 : 0)) {
			// vertical scrolling
			final int startX = this.startX, startY = this.startY, length = originX, w = endTime;
			if (isNonZero(GameLoop2.dirty2 || GameLoop2.busyFlags ? 1 : 0)) {
				if (isZero(active ? 1 : 0) && isNonZero(GameLoop2.isRegionVisible(startX, startY, length, w) ? 1 : 0)) {
					// a press started inside the region
					for (int i = 0; isLess(i, history.length); i++) {
						history[i] = GameLoop2.frameSkip;
					}
					lastSample = GameLoop2.frameSkip;
					active = true;
					outputValue = -1;
					final int wasMoving = isNonZero(momentum) ? 1 : 0;
					clamped = (wasMoving&1) != 0;
					momentum = 0;
					
				} else if (isNonZero(active ? 1 : 0)) {
					frameCount+=1;
					if (isGreater(frameCount, 5)) {
						// held still long enough: pick the cell under the pointer
						if (isEqual(lastSample, GameLoop2.frameSkip) && isZero(clamped ? 1 : 0)) {
							lastSample = -1000;
							if (isGreater(speed, 1)) {
								final int row = (cursor + GameLoop2.frameSkip - startY) / divisor;
								final int column = (cursorY + GameLoop2.offsetX - startX) / divisor;
								outputValue = row * speed + column;
							} else {
								outputValue = (cursor + GameLoop2.frameSkip - startY) / divisor;
							}
						}
					}
					// Movement since the previous frame; any movement cancels a pending selection.
					int factor = GameLoop2.frameSkip - history[0];
					if (isNonZero(factor) && notEqual(outputValue, -1)) {
						outputValue = -1;
					}
					// it's a queue
					for (int i = history.length - 1; isPositive(i); i--) {
						history[i] = history[i - 1];
					}
					history[0] = GameLoop2.frameSkip;
					// The target moves against the drag and stays in range, while positionY below
					// follows the pointer and may overshoot.
					cursor -= factor;
					if (isNegative(cursor)) {
						cursor = 0;
					}
					if (isGreater(cursor, limit)) {
						cursor = limit;
					}
					// dragging past the ends moves at half speed
					if (!isNonNegative(positionY) || isGreater(positionY, limit)) {
						factor /= 2;
					}
					positionY -= factor;
				}
			}
			int affirmBits = 0;
			if (isNonZero(GameLoop2.paused ? 1 : 0) && isNonZero(active ? 1 : 0)) {
				// the press was released
				final int factor = GameLoop2.frameSkip - history[0];
				GameLoop2.paused = false;
				// A tap moved under 20 both in the last frame and since the press. cursor takes
				// the shown offset first, so the cell is computed from where the content was seen.
				if (isLess(Trig.abs(factor), 20) && isLess(Trig.abs(GameLoop2.frameSkip-lastSample), 20) && isZero(clamped ? 1 : 0)) {
					momentum = 0;
					cursor = positionY;
					lastSample = -1000;
					if (isGreater(speed, 1)) {
						final int row = (cursor + GameLoop2.frameSkip - startY) / divisor;
						final int column = (cursorY + GameLoop2.offsetX - startX) / divisor;
						outputValue = row * speed + column;
					} else {
						outputValue = (cursor + GameLoop2.frameSkip - startY) / divisor;
					}
					frameCount = 0;
					affirmBits = 1;
				} else if (notEqual(outputValue, -1) && isGreater(frameCount, 5)) {
					frameCount = 0;
					affirmBits = 1;
				} else if (isEqual(outputValue, -1) && isZero(clamped ? 1 : 0)) {
					// After an overshoot the target snaps to the nearest end and update eases
					// positionY back.
					if (isNegative(positionY)) {
						cursor = 0;
					} else if (isGreater(positionY, limit)) {
						cursor = limit;
					} else {
						int assessment = (GameLoop2.frameSkip-history[0]) + ((history[0]-history[1])) + ((history[1]-history[2])); // movement over the last frames
						// The sum telescopes to frameSkip minus history[2]. Only movement beyond
						// 10 either way starts a fling, giving momentum of plus or minus 1000;
						// smaller movement leaves it 0.
						if (isGreater(assessment, 10)) {
							assessment = 10;
						} else if (isLess(assessment, -10)) {
							assessment = -10;
						} else {
							assessment = 0;
						}
						momentum = -assessment*100;

					}
				}
				active = false;
				frameCount = 0;
				GameLoop2.paused = false;
			}
			
			// primaryEnabled is true only on the step where a selection was confirmed;
			// secondaryEnabled reports whether a press is still in progress.
			Options cfg = new Options();
			cfg.width = outputValue; // selected cell or -1
			cfg.primaryEnabled = (affirmBits&1) != (0);
			cfg.secondaryEnabled = (active);
			return cfg;
		}
		// horizontal scrolling
		final int startX = this.startX, startY = this.startY, length = originX, w = endTime;
		if (isNonZero(GameLoop2.dirty2 || GameLoop2.busyFlags ? 1 : 0)) {
			if (isZero(active ? 1 : 0) && isNonZero(GameLoop2.isRegionVisible(startX, startY, length, w) ? 1 : 0)) {
				// a press started inside the region
				for (int i = 0; isLess(i, history.length); i++) {
					history[i] = GameLoop2.offsetX;
				}
				lastSample = GameLoop2.offsetX;
				active = true;
				outputValue = -1;
				final int wasMoving = isNonZero(momentum) ? 1 : 0;
				clamped = (wasMoving&1) != 0;
				momentum = 0;
				
			} else if (isNonZero(active ? 1 : 0)) {
				frameCount+=1;
				if (isGreater(frameCount, 5)) {
					// held still long enough: pick the cell under the pointer
					if (isEqual(lastSample, GameLoop2.offsetX) && isZero(clamped ? 1 : 0)) {
						lastSample = -1000;
						outputValue = (cursorY + GameLoop2.offsetX - startX) / divisor;
					}
				}
				int factor = GameLoop2.offsetX - history[0];
				if (isNonZero(factor) && notEqual(outputValue, -1)) {
					outputValue = -1;
				}
				// it's a queue
				for (int i = history.length - 1; isPositive(i); i--) {
					history[i] = history[i - 1];
				}
				history[0] = GameLoop2.offsetX;
				cursorY -= factor;
				if (isNegative(cursorY)) {
					cursorY = 0;
				}
				if (isGreater(cursorY, maxOffset)) {
					cursorY = maxOffset;
				}
				// dragging past the ends moves at half speed
				if (!isNonNegative(position) || isGreater(position, maxOffset)) {
					factor /= 2;
				}
				position -= factor;
			}
		}
		int affirmBits = 0;
		if (isNonZero(GameLoop2.paused ? 1 : 0) && isNonZero(active ? 1 : 0)) {
			// the press was released
			final int factor = GameLoop2.offsetX - history[0];
			GameLoop2.paused = false;
			if (isLess(Trig.abs(factor), 20) && isLess(Trig.abs(GameLoop2.offsetX-lastSample), 20) && isZero(clamped ? 1 : 0)) {
				momentum = 0;
				cursorY = position;
				lastSample = -1000;
				outputValue = (cursorY + GameLoop2.offsetX - startX) / divisor;
				frameCount = 0;
				affirmBits = 1;
			} else if (notEqual(outputValue, -1) && isGreater(frameCount, 5)) {
				frameCount = 0;
				affirmBits = 1;
			} else if (isEqual(outputValue, -1) && isZero(clamped ? 1 : 0)) {
				if (isNegative(position)) {
					cursorY = 0;
				} else if (isGreater(position, maxOffset)) {
					cursorY = maxOffset;
				} else {
					int assessment = (GameLoop2.offsetX-history[0]) + ((history[0]-history[1])) + ((history[1]-history[2])); // movement over the last frames
					if (isGreater(assessment, 10)) {
						assessment = 10;
					} else if (isLess(assessment, -10)) {
						assessment = -10;
					} else {
						assessment = 0;
					}
					momentum = -assessment*100;

				}
			}
			active = false;
			frameCount = 0;
			GameLoop2.paused = false;
		}
		
		Options cfg = new Options();
		cfg.width = outputValue; // selected cell or -1
		cfg.primaryEnabled = (affirmBits&1) != (0);
		cfg.secondaryEnabled = (active);
		return cfg;
	}
	private static final boolean isNonNegative(final int a) {
		return a >= 0;
	}
	/**
	 * Clears the offsets, easing remainders, region size and bounds; the start coordinates,
	 * divisor, momentum and history keep their values.
	 */
	public final void reset(){
		positionDelta = cursor = cursorY = position = positionY = 0;
		velocity = deltaY = velocityY = 0;
		originX = endTime = limit = maxOffset = 0;
	}
	public final void setTarget(final int target){
		// centers the view on target
		if (isNonZero(looping ? 1 : 0)) {
			// Places a cell of height divisor mid-view: endTime 100, divisor 20 and target 200
			// give 160 before clamping to [0, limit].
			cursor = target - (endTime-divisor)/2;
			if (isNegative(cursor)) {
				cursor = 0;
			}
			if (isGreater(cursor, limit)) {
				cursor = limit;
			}
		} else {
			cursorY = target - (originX-divisor)/2;
			if (isNegative(cursorY)) {
				cursorY = 0;
			}
			if (isGreater(cursorY, maxOffset)) {
				cursorY = maxOffset;
			}
		}
	}
	public final void update(){
		// At momentum 1000 the target moves 10 per call, and the 9/10 decay falls below 100 after
		// 22 calls, which zeroes it. The shown offset follows only while the target is inside the
		// bounds.
		if (isNonZero(momentum) && isZero(active ? 1 : 0)) {
			if (isNonZero(looping ? 1 : 0)) {
				cursor += momentum/100;
				if (isNegative(cursor)) {
					cursor = 0;
				} else if (isGreater(cursor, limit)) {
					cursor = limit;
				} else {
					positionY = cursor;
				}
			} else {
				cursorY += momentum/100;
				if (isNegative(cursorY)) {
					cursorY = 0;
				} else if (isGreater(cursorY, maxOffset)) {
					cursorY = maxOffset;
				} else {
					position = cursorY;
				}
			}
			momentum = momentum*9/10;
			if (isLess(momentum, 100) && isGreater(momentum, -100)) {
				momentum = 0;
			}
		}
		if (notEqual(position, cursorY) && isZero(active ? 1 : 0)) {
			// ease position towards cursorY (4 fractional bits)
			positionDelta = ((cursorY - position) << 2);
			velocity += positionDelta;
			position += (velocity >> 4);
			velocity &= 15;
		}
		if (notEqual(positionY, cursor) && isZero(active ? 1 : 0)) {
			// ease positionY towards cursor (4 fractional bits)
			deltaY = ((cursor - positionY) << 2);
			velocityY += deltaY;
			positionY += (velocityY >> 4);
			velocityY &= 15;
		}
	}
	private static final boolean isPositive(final int a) {
		return a > 0;
	}

	private static final boolean isEqual(final int a, final int b) {
		return a == b;
	}
	/**
	 * Passes the region to sc.fillRect with one less than its height, then calls moveTo first with
	 * the negated size of sc and then with the negated shown offsets.
	 */
	public final void pushRange(final ScaledGraphics3 sc, final int fx, final int fy, int length, int w) {
		sc.fillRect(fx, fy, length, w-1);
		sc.moveTo(-sc.getWidth(), -sc.getHeight());
		sc.moveTo(-this.position, -this.positionY);
	}
	/**
	 * Uses the region given to init.
	 */
	public final void push(final ScaledGraphics3 sc) {
		pushRange(sc, startX, startY, originX, endTime);
	}
}
