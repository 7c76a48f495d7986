package unnamed;

/**
 * Entity that moves within a range around its target position and picks its frame
 * from a shared frame table.
 */
public final class CameraController extends ChannelManager {
	
	public LookupTables3 sourceBuffer;
	private int bufferSize;
	private byte delay;
	private static int[] values;
	public boolean InvalidateRect;
	public boolean active2;
	private byte mouseY;
	private int currentFrameSet;
	/**
	 * The static values table must be filled before any instance is created, because this
	 * initializer reads it.
	 */
	public int direction = InitialValues.directions[CameraController.values[0]];
	public LookupTables3 cursor;
	public int capacity;
	public int mode;
	public static SyncVector5 defaultHolder;
	private long lastCheckTime;
	private boolean targetY;
	public int currentX;
	public int targetX;
	public int currentY;
	private int targetY2;
	public int baseOffsetY;
	private boolean x;
	public boolean isConnected;
	public boolean dirty;
	public static TileData[] frames;
	public boolean blocked;
	private int TimeoutError;
	public boolean alive;
	public boolean hasOverlay;
	private int animSeq;
	private int timeTerminated;
	public short kind;
	
	/**
	 * Moves the entity for one tick and chooses its current frame, depending on the
	 * movement type of its frame table entry.
	 */
	private void update() {
		try {
			// The whole tick is skipped while Init.body is set, so no field changes on that tick.
			if (isZero(Init.body ? 1 : 0)) {
				// The dirty reset runs before the alive check, so an entity that is alive still
				// gets these fields reset.
				if (isNonZero(this.dirty ? 1 : 0)) {
					this.mode = CameraController.values[2];
					// The buffer size is the source's animState shifted left by values[12], so
					// sourceBuffer must be non-null here.
					this.bufferSize = (this.sourceBuffer.animState << CameraController.values[12]);
					this.TimeoutError = CameraController.values[113];
					this.timeTerminated = CameraController.values[1];
				}
				if (isNonZero(this.alive ? 1 : 0)) {
					return;
				}
				// With either flag set, the entity does not move and only its frame is reset.
				if (!isZero(this.InvalidateRect ? 1 : 0) || isNonZero(this.hasOverlay ? 1 : 0)) {
					this.currentFrameSet = CameraController.values[1];
				}
				else {
					byte k;
					// A capacity outside the frames table throws here, and the empty catch ends
					// the tick without moving the entity.
					switch (CameraController.frames[this.capacity].mode) {
						case 0: {
							if (isEqual(this.capacity, CameraController.values[22])) {
								this.mode = CameraController.values[17];
							}
							this.currentFrameSet = CameraController.values[1];
							break;
						}
						case 1:
						case 2:
						case 3: {
							k = CameraController.frames[this.capacity].flags;
							if (isEqual(k, CameraController.values[2])) {
								// On these ticks the step is skipped entirely, and currentFrameSet
								// keeps its previous value.
								if (isEqual(BackgroundSessionWorker.counter % CameraController.values[19], CameraController.values[2])) {
									break;
								}
							}
							else if (isGreater(k, CameraController.values[19])) {
								// k is a byte, and the compound assignment narrows the sum back to
								// a byte.
								k += (byte)(this.kind % CameraController.values[19]);
							}
							else if (isEqual(BackgroundSessionWorker.counter % CameraController.values[19], CameraController.values[2]) && isNonZero(CameraController.frames[this.capacity].flags)) {
								k -= (byte)CameraController.values[2];
							}
							this.currentX += k * this.direction;
							// A random draw in values[1]..version hitting version / values[12]
							// switches mode, so the chance per tick depends on version.
							if (isEqual(RandomUtil.randomBetween(CameraController.values[1], CameraController.frames[this.capacity].version), CameraController.frames[this.capacity].version / CameraController.values[12])) {
								this.mode = CameraController.values[19];
								this.lastCheckTime = System.currentTimeMillis();
							}
							// Position is not clamped. It can pass targetX ± version by up to one
							// step before the direction flips.
							if (isGreater(this.currentX, this.targetX + CameraController.frames[this.capacity].version)) {
								this.direction = CameraController.values[13];
								if (!isNotEqual(this.capacity, CameraController.values[3]) || isEqual(this.capacity, CameraController.values[6])) {
									this.mode = CameraController.values[17];
									this.TimeoutError = CameraController.values[1];
								}
							}
							else if (isLess(this.currentX, this.targetX - CameraController.frames[this.capacity].version)) {
								this.direction = CameraController.values[2];
								if (!isNotEqual(this.capacity, CameraController.values[3]) || isEqual(this.capacity, CameraController.values[6])) {
									this.mode = CameraController.values[17];
									this.TimeoutError = CameraController.values[1];
								}
							}
							if (isZero(this.blocked ? 1 : 0)) {
								if (isLess(this.capacity, CameraController.values[3])) {
									int currentFrameSet;
									if (isGreater(BackgroundSessionWorker.counter % CameraController.values[46], CameraController.values[2])) {
										currentFrameSet = CameraController.values[1];
									}
									else {
										currentFrameSet = CameraController.values[2];
									}
									this.currentFrameSet = currentFrameSet;
									// Every path in this case ends with break, so control never
									// falls into case 4.
									break;
								}
								this.currentFrameSet = this.readTableEntry(BackgroundSessionWorker.counter);
								break;
							}
							else {
								// animSeq must be a valid index into extra; otherwise the
								// exception ends the tick.
								this.currentFrameSet = CameraController.frames[this.capacity].extra[this.animSeq];
								break;
							}
						}
						case 4: {
							// Capacities below values[114] patrol on their own. Higher ones steer
							// relative to the cursor.
							if (isLess(this.capacity, CameraController.values[114])) {
								k = CameraController.frames[this.capacity].flags;
								k += (byte)(this.kind % CameraController.values[19]);
								this.currentX += k * this.direction;
								// The vertical step happens only on some ticks and never for the
								// four excluded capacities.
								if (isGreater(BackgroundSessionWorker.counter % CameraController.values[44], CameraController.values[19]) && isNotEqual(this.capacity, CameraController.values[115]) && isNotEqual(this.capacity, CameraController.values[116]) && isNotEqual(this.capacity, CameraController.values[117]) && isNotEqual(this.capacity, CameraController.values[118])) {
									this.mouseY = (byte)CameraController.values[13];
									this.baseOffsetY += k * this.targetY2;
								}
								if (isGreater(this.currentX, this.targetX + CameraController.frames[this.capacity].version)) {
									this.direction = CameraController.values[13];
									if (!isNotEqual(this.capacity, CameraController.values[4]) || isEqual(this.capacity, CameraController.values[5])) {
										this.mode = CameraController.values[17];
									}
									this.TimeoutError = CameraController.values[1];
								}
								else if (isLess(this.currentX, this.targetX - CameraController.frames[this.capacity].version)) {
									this.direction = CameraController.values[2];
									if (!isNotEqual(this.capacity, CameraController.values[4]) || isEqual(this.capacity, CameraController.values[5])) {
										this.mode = CameraController.values[17];
									}
									this.TimeoutError = CameraController.values[1];
								}
								// The lower vertical bound shifts with the counter, so the turn
								// point varies from tick to tick.
								if (isGreater(this.baseOffsetY, this.currentY + CameraController.values[48])) {
									this.targetY2 = CameraController.values[13];
								}
								else if (isLess(this.baseOffsetY, this.currentY - (CameraController.values[53] + BackgroundSessionWorker.counter % CameraController.values[44]))) {
									this.targetY2 = CameraController.values[2];
								}
								if (isNonZero(this.blocked ? 1 : 0)) {
									this.currentFrameSet = CameraController.frames[this.capacity].extra[this.animSeq];
									break;
								}
								if (isLess(this.capacity, CameraController.values[3])) {
									int currentFrameSet2;
									if (isGreater(BackgroundSessionWorker.counter % CameraController.values[46], CameraController.values[2])) {
										currentFrameSet2 = CameraController.values[1];
									}
									else {
										currentFrameSet2 = CameraController.values[2];
									}
									this.currentFrameSet = currentFrameSet2;
									break;
								}
								this.currentFrameSet = this.readTableEntry(BackgroundSessionWorker.counter);
								break;
							}
							else {
								// With no cursor, this entity does not move at all.
								if (!isNotNull(this.cursor)) {
									break;
								}
								// k drives the horizontal step and b the vertical one. Only k gets
								// the extra values[19] when the cursor is farther away than
								// version.
								k = CameraController.frames[this.capacity].flags;
								byte b = CameraController.frames[this.capacity].flags;
								if (isNotEqual(this.cursor.mode2, CameraController.values[2]) && isNotEqual(this.cursor.mode2, CameraController.values[45]) && isGreater(this.sqrtDistance(this.currentX, this.baseOffsetY, this.cursor.originX, this.cursor.originY), CameraController.frames[this.capacity].version)) {
									k += (byte)CameraController.values[19];
								}
								k += (byte)(this.kind % CameraController.values[19]);
								b += (byte)(this.kind % CameraController.values[19]);
								// In this branch the forcing flags are cleared and the normal
								// range bounce applies, with mode and timeout updates.
								if (isNotEqual(this.cursor.mode2, CameraController.values[2]) && isNotEqual(this.cursor.mode2, CameraController.values[45])) {
									this.x = (CameraController.values[1] != 0);
									this.targetY = (CameraController.values[1] != 0);
									if (isAtMost(this.currentX, this.targetX + CameraController.frames[this.capacity].version)) {
										if (isLess(this.currentX, this.targetX - CameraController.frames[this.capacity].version)) {
											this.direction = CameraController.values[2];
											if (!isNotEqual(this.capacity, CameraController.values[4]) || isEqual(this.capacity, CameraController.values[5])) {
												this.mode = CameraController.values[17];
											}
											this.TimeoutError = CameraController.values[1];
										}
									}
									else {
										this.direction = CameraController.values[13];
										if (!isNotEqual(this.capacity, CameraController.values[4]) || isEqual(this.capacity, CameraController.values[5])) {
											this.mode = CameraController.values[17];
										}
										this.TimeoutError = CameraController.values[1];
									}
								}
								else if (isAtLeast(this.currentX - this.targetX, CameraController.frames[this.capacity].version)) {
									this.targetY = (CameraController.values[2] != 0);
									this.x = (CameraController.values[1] != 0);
								}
								else if (isAtLeast(this.targetX - this.currentX, CameraController.frames[this.capacity].version)) {
									this.x = (CameraController.values[2] != 0);
									this.targetY = (CameraController.values[1] != 0);
								}
								// The flags override any direction chosen above, and x wins if
								// both are set.
								if (isNonZero(this.targetY ? 1 : 0)) {
									this.direction = CameraController.values[13];
								}
								if (isNonZero(this.x ? 1 : 0)) {
									this.direction = CameraController.values[2];
								}
								this.currentX += k * this.direction;
								if (isGreater(BackgroundSessionWorker.counter % CameraController.values[44], CameraController.values[19]) && isNotEqual(this.capacity, CameraController.values[115]) && isNotEqual(this.capacity, CameraController.values[116]) && isNotEqual(this.capacity, CameraController.values[117]) && isNotEqual(this.capacity, CameraController.values[118])) {
									this.mouseY = (byte)CameraController.values[13];
									this.baseOffsetY += b * this.targetY2;
								}
								if (isGreater(this.baseOffsetY, this.currentY + CameraController.values[48])) {
									this.targetY2 = CameraController.values[13];
								}
								else if (isLess(this.baseOffsetY, this.currentY - (CameraController.values[53] + BackgroundSessionWorker.counter % CameraController.values[44]))) {
									this.targetY2 = CameraController.values[2];
								}
								if (isZero(this.blocked ? 1 : 0)) {
									if (isLess(this.capacity, CameraController.values[3])) {
										int currentFrameSet3;
										if (isGreater(BackgroundSessionWorker.counter % CameraController.values[46], CameraController.values[2])) {
											currentFrameSet3 = CameraController.values[1];
										}
										else {
											currentFrameSet3 = CameraController.values[2];
										}
										this.currentFrameSet = currentFrameSet3;
										break;
									}
									this.currentFrameSet = this.readTableEntry(BackgroundSessionWorker.counter);
									break;
								}
								// When blocked, this branch leaves currentFrameSet unchanged
								// instead of using the extra table.
								break;
							}
						}
						case 5: {
							k = CameraController.frames[this.capacity].flags;
							k += (byte)(this.kind % CameraController.values[19]);
							this.currentX += k * this.direction;
							// k is increased after the horizontal move, so only the vertical step
							// gets the counter-based addition.
							k += (byte)((BackgroundSessionWorker.counter + this.kind) % CameraController.values[19]);
							if (isGreater(BackgroundSessionWorker.counter % CameraController.values[44], CameraController.values[19])) {
								this.baseOffsetY += k * this.targetY2;
							}
							if (isGreater(this.currentX, this.targetX + CameraController.frames[this.capacity].version)) {
								this.direction = CameraController.values[13];
								// Only capacities values[4] and values[5] take mode values[17] on
								// a turn. All others take values[19].
								if (isNotEqual(this.capacity, CameraController.values[4]) && isNotEqual(this.capacity, CameraController.values[5])) {
									this.mode = CameraController.values[19];
								}
								else {
									this.mode = CameraController.values[17];
								}
								this.TimeoutError = CameraController.values[1];
							}
							else if (isLess(this.currentX, this.targetX - CameraController.frames[this.capacity].version)) {
								this.direction = CameraController.values[2];
								if (isNotEqual(this.capacity, CameraController.values[4]) && isNotEqual(this.capacity, CameraController.values[5])) {
									this.mode = CameraController.values[19];
								}
								else {
									this.mode = CameraController.values[17];
								}
								this.TimeoutError = CameraController.values[1];
							}
							if (isGreater(this.baseOffsetY, this.currentY + CameraController.values[48])) {
								this.targetY2 = CameraController.values[13];
							}
							else if (isLess(this.baseOffsetY, this.currentY - (CameraController.values[53] + BackgroundSessionWorker.counter % CameraController.values[44]))) {
								this.targetY2 = CameraController.values[2];
							}
							// The tile check uses the position after moving. On a flagged tile the
							// vertical direction is always reversed, but the snap and mode change
							// happen only on some ticks.
							if (isNonZero(TileMap.hasTileFlag(this.currentX, this.baseOffsetY, CameraController.values[19]) ? 1 : 0)) {
								if (isGreater(BackgroundSessionWorker.counter % CameraController.values[44], CameraController.values[18])) {
									this.baseOffsetY = TileMap.alignToTile(this.baseOffsetY);
									this.mode = CameraController.values[46];
									this.TimeoutError = CameraController.values[1];
								}
								this.targetY2 = CameraController.values[13];
							}
							if (isZero(this.blocked ? 1 : 0)) {
								if (isLess(this.capacity, CameraController.values[3])) {
									int currentFrameSet4;
									if (isGreater(BackgroundSessionWorker.counter % CameraController.values[46], CameraController.values[2])) {
										// Unlike the other cases, the alternate frame here is
										// values[12] rather than values[1].
										currentFrameSet4 = CameraController.values[12];
									}
									else {
										currentFrameSet4 = CameraController.values[2];
									}
									this.currentFrameSet = currentFrameSet4;
									break;
								}
								this.currentFrameSet = this.readTableEntry(BackgroundSessionWorker.counter);
								break;
							}
							else {
								this.currentFrameSet = CameraController.frames[this.capacity].extra[this.animSeq];
								break;
							}
						}
						default:
							break;
					}
				}
			}
		}
		catch (Exception ex) {}
	}
}
