package unnamed;

/**
 * Per-tick state for one instance, driven by updateMovement. mode selects the behaviour, and
 * currentFrameSet holds the frame it chose.
 */
public final class CameraController extends ChannelManager {

	private LookupTables3 target;

	public boolean halted;

	private byte phase;

	public int width;

	public short depth;

	public static SyncVector5 defaultHolder;

	private long stateTime;

	public short kind;

	public int targetY;

	private long idleSince;

	public int height;

	public int currentX;

	public int capacity;

	public boolean isVisible;

	public boolean active;

	/**
	 * animStep indexes the extra frames or a blocks row. Each mode wraps it against the array it
	 * reads.
	 */
	private int animStep;

	public int targetX;

	public boolean hasOverlay;

	public static TileData[] frames;

	public int baseOffsetY;

	private static long seed;

	private SyncVector5 buffer;

	private static int[] constants;

	private int delay;

	public int mode;

	public int blockSize;

	/**
	 * cooldown is the number of ticks before another tile bounce can trigger in mode 1.
	 */
	private int cooldown;

	private static byte[][] tables;

	public boolean blocked;

	private static Segment engineFactory;

	private int currentFrameSet;

	private boolean disposable;

	private CameraController parent;

	public int listIndex;

	private short timer;

	public static LookupTables3 currentUnit;

	private int targetSource;

	public int health;

	/**
	 * frameDelay is a horizontal speed in mode 1 and an aiming tick counter in mode 3. Mode 3
	 * clears it on arrival.
	 */
	private int frameDelay;

	private byte byteMarker;

	public short frameWidth;

	public int argX;

	/**
	 * This instance initializer reads the static constants array, so constants must be populated
	 * before the first instance is constructed.
	 */
	public int direction = StartValues.directions[CameraController.constants[0]];

	/**
	 * deadline is reused by several modes. It is a vertical speed in modes 1 and 6, a tick counter
	 * in modes 2 and 4, and a phase marker in mode 3, where zero means aiming and constants[2]
	 * means returning.
	 */
	private int deadline;

	public boolean dirty;

	public boolean dirtyFlag;

	private LookupTables3 activeLayer;

	private ConfigEntry hashProvider;

	// Runs one tick of the state machine held in mode and picks the frame to draw.
	public final void updateMovement() {
		int ready;
		check: {
			// ready gets the same value here as when mode is zero. That value covers a missing
			// frame entry, a missing items array, and an unblocked currentFrameSet that is out of
			// range or points at a null item. Otherwise ready is constants[2]. The whole tick
			// below is gated on ready being nonzero. this.capacity must be a valid index into
			// frames, or this first read throws.
			if (isNull(frames[this.capacity])) {
				ready = constants[1];
				"".length();
				if (null != null) {
					return;
				}
			} else if (isNull(frames[this.capacity].items)) {
				ready = constants[1];
				"".length();
				if (-(3 ^ 0x7d ^ (0x60 ^ 0x1b)) >= 0) {
					return;
				}
			} else {
				if (isZero(blocked ? 1 : 0)) {
					// The items bounds and null checks apply only when not blocked. Blocked
					// instances take their frames from extra or blocks.
					if (isGreaterOrEqual(currentFrameSet, frames[this.capacity].items.length)) {
						ready = constants[1];
						"".length();
						if ("  ".length() == " ".length()) {
							return;
						}
						break check;
					}
					if (isNull(frames[this.capacity].items[currentFrameSet])) {
						ready = constants[1];
						"".length();
						if ((0x26 ^ 0x44 ^ (0x46 ^ 0x20)) != (0x43 ^ 0x1f ^ (0xc3 ^ 0x9b))) {
							return;
						}
						break check;
					}
				}
				int result;
				if (isNonZero(mode)) {
					result = constants[2];
					"".length();
					if (null != null) {
						return;
					}
				} else {
					result = constants[1];
				}
				ready = result;
			}
		}
		if (isNonZero(ready)) {
			// Without an activeLayer, the capacities equal to constants[3], constants[4] or
			// constants[5] are forced back to mode constants[0] before anything else runs.
			if (isNull(activeLayer) && (!isNotEqual(this.capacity, constants[3])
					|| !isNotEqual(this.capacity, constants[4])
					|| isEqual(this.capacity, constants[5]))) {
				mode = constants[0];
			}
			// The state machine runs only when buffer is set or the frame entry has zero
			// frameSteps. Otherwise nothing below, not even applyMovement, runs this tick.
			if (!isNull(buffer) || isZero(frames[this.capacity].frameSteps)) {
				// A pending activeLayer is rendered once and then dropped, so it is not rendered
				// again on a later tick. Mode constants[12] keeps both activeLayer and the active
				// flag.
				if (isNotEqual(mode, constants[12]) && isNonZero(active ? 1 : 0)) {
					if (isNotNull(activeLayer)) {
						activeLayer.render(argX, blockSize, blocked, currentSegment().kind);
						activeLayer = null;
					}
					active = constants[1] != 0;
				}
				// Depleted health overrides whatever mode was chosen, unless kind equals
				// constants[13]. The override happens before the switch, so it takes effect in
				// this same tick.
				if (isNonPositive(health) && isNotEqual(kind, constants[13])) {
					mode = constants[2];
				}
				stateSwitch: switch (mode) {
					case 1:
						hasOverlay = constants[1] != 0;
						halted = constants[1] != 0;
						dirtyFlag = constants[1] != 0;
						isVisible = constants[1] != 0;
						dirty = constants[1] != 0;
						if (isNotEqual(this.capacity, constants[14])
								&& isNotEqual(this.capacity, constants[15])) {
							// In this mode deadline is a vertical speed that grows every tick and
							// is added to baseOffsetY.
							deadline += constants[2];
							baseOffsetY += deadline;
							// The fallback branch below repeats this frameDelay logic against
							// LookupTables3.getCurrent(). The two copies must be changed together.
							if (isNotNull(currentUnit)) {
								if (isNotNull(currentUnit.activeSet)) {
									// Above constants[16], frameDelay moves by constants[18] every
									// constants[17] ticks. Otherwise it moves by constants[2] in
									// the opposite sense every constants[19] ticks. Values between
									// constants[13] and constants[2] are left alone.
									if (isGreater(currentUnit.activeSet.source.value, constants[16])) {
										if (isZero(Ticker.counter % constants[17])) {
											if (isGreater(frameDelay, constants[2])) {
												frameDelay += constants[18];
												"".length();
												if ((0xa1 ^ 0xa4) == 0) {
													return;
												}
											} else if (isLess(frameDelay, constants[13])) {
												frameDelay -= constants[18];
												"".length();
												if (null != null) {
													return;
												}
											}
										}
									} else if (isZero(Ticker.counter % constants[19])) {
										if (isGreater(frameDelay, constants[2])) {
											frameDelay -= constants[2];
											"".length();
											if ("   ".length() <= -" ".length()) {
												return;
											}
										} else if (isLess(frameDelay, constants[13])) {
											frameDelay += constants[2];
											"".length();
											if (-" ".length() >= ((0x38 ^ 0x7b) & ~(0xdb ^ 0x98))) {
												return;
											}
										}
									}
								}
							} else if (isNotNull(LookupTables3.getCurrent())
									&& isNotNull(LookupTables3.getCurrent().activeSet)) {
								if (isGreater(LookupTables3.getCurrent().activeSet.source.value, constants[16])) {
									if (isZero(Ticker.counter % constants[17])) {
										if (isGreater(frameDelay, constants[2])) {
											frameDelay += constants[18];
											"".length();
											if (((0xc5 ^ 0xa7) & ~(0xf3 ^ 0x91)) < ((0x53 ^ 0x12) & ~(0x85 ^ 0xc4))) {
												return;
											}
										} else if (isLess(frameDelay, constants[13])) {
											frameDelay -= constants[18];
											"".length();
											if ((0xda ^ 0xb1 ^ (0x2a ^ 0x44)) == 0) {
												return;
											}
										}
									}
								} else if (isZero(Ticker.counter % constants[19])) {
									if (isGreater(frameDelay, constants[2])) {
										frameDelay -= constants[2];
										"".length();
										if ("   ".length() <= ((0xea ^ 0x8a) & ~(0x4f ^ 0x2f))) {
											return;
										}
									} else if (isLess(frameDelay, constants[13])) {
										frameDelay += constants[2];
									}
								}
							}
							// In this mode frameDelay is a horizontal speed applied to currentX.
							currentX += frameDelay;
							CameraController self;
							int frame;
							if (isNotEqual(this.capacity, constants[20])
									&& isNotEqual(this.capacity, constants[21])) {
								if (isNotEqual(this.capacity, constants[3])
										&& isNotEqual(this.capacity, constants[22])
										&& isNotEqual(this.capacity, constants[6])
										&& isNotEqual(this.capacity, constants[4])
										&& isNotEqual(this.capacity, constants[23])
										&& isNotEqual(this.capacity, constants[24])) {
									if (isNotEqual(this.capacity, constants[25])
											&& isNotEqual(this.capacity, constants[26])
											&& isNotEqual(this.capacity, constants[27])
											&& isNotEqual(this.capacity, constants[28])
											&& isNotEqual(this.capacity, constants[29])
											&& isNotEqual(this.capacity, constants[30])
											&& isNotEqual(this.capacity, constants[31])) {
										if (isNotEqual(this.capacity, constants[32])
												&& isNotEqual(this.capacity, constants[33])) {
											if (isEqual(this.capacity, constants[5])) {
												self = this;
												frame = constants[0];
												"".length();
												if ((0x2a ^ 0x2e) <= 0) {
													return;
												}
											} else if (isNotEqual(this.capacity, constants[34])
													&& isNotEqual(this.capacity, constants[35])
													&& isNotEqual(this.capacity, constants[36])
													&& isNotEqual(this.capacity, constants[37])
													&& isNotEqual(this.capacity, constants[38])
													&& isNotEqual(this.capacity, constants[39])
													&& isNotEqual(this.capacity, constants[40])) {
												if (isEqual(this.capacity, constants[41])) {
													self = this;
													frame = constants[17];
													"".length();
													if (null != null) {
														return;
													}
												} else if (isEqual(this.capacity, constants[42])) {
													self = this;
													frame = constants[18];
													"".length();
													if ((0xbc ^ 0xb8) == 0) {
														return;
													}
												} else if (isEqual(this.capacity, constants[43])) {
													self = this;
													frame = constants[44];
													"".length();
													if (((" ".length() ^ (7 ^ 0x1e)) & (46 + 147 - 75 + 38
															^ 105 + 130 - 212 + 109 ^ -" ".length())) != 0) {
														return;
													}
												} else {
													self = this;
													int choice;
													if (isNonZero(blocked ? 1 : 0)) {
														choice = constants[44];
														"".length();
														if (null != null) {
															return;
														}
													} else {
														choice = constants[19];
													}
													frame = choice;
													"".length();
													if ((0x25 ^ 0x17 ^ (0x64 ^ 0x52)) <= ((0x81 ^ 0xb7 ^ (0xc0 ^ 0xac))
															& (0xad ^ 0x93 ^ (0x2c ^ 0x48) ^ -" ".length()))) {
														return;
													}
												}
											} else {
												self = this;
												frame = constants[12];
												"".length();
												if (" ".length() != " ".length()) {
													return;
												}
											}
										} else {
											self = this;
											frame = constants[45];
											"".length();
											if ((0x46 ^ 0x42) == ((0x8a ^ 0x97) & ~(0x7f ^ 0x62))) {
												return;
											}
										}
									} else {
										self = this;
										frame = constants[46];
										"".length();
										if (-"   ".length() >= 0) {
											return;
										}
									}
								} else {
									self = this;
									frame = constants[47];
									"".length();
									if (" ".length() < ((0x3f ^ 0x1e) & ~(0x28 ^ 9))) {
										return;
									}
								}
							} else {
								self = this;
								frame = constants[45];
							}
							self.currentFrameSet = frame;
							// The horizontal bounds are inclusive at both ends, and the vertical
							// bound is an upper limit only. Column and row indices are scaled by
							// constants[48] to compare with pixel-style positions.
							if (isAtMost(baseOffsetY, World.bottomRow * constants[48])
									&& isGreaterOrEqual(currentX, World.leftColumn * constants[48])
									&& !isGreater(currentX, World.rightColumn * constants[48])) {
								if (isZero(cooldown) && isEqual(TileMap.getTile(currentX,
										baseOffsetY) & constants[19], constants[19])) {
									int speed;
									if (isGreater(deadline, constants[46])) {
										speed = constants[49];
										"".length();
										if (-" ".length() > " ".length()) {
											return;
										}
									} else {
										// This is a bounce off a tile whose constants[19] bits are
										// all set. Speeds above constants[46] become
										// constants[49], and any other speed is negated. The
										// cooldown stops the same tile from re-triggering on the
										// next ticks.
										speed = -deadline;
									}
									deadline = speed;
									cooldown = constants[50];
								}
								if (isPositive(cooldown)) {
									cooldown -= constants[2];
									"".length();
									if (-" ".length() > (0x73 ^ 0x77)) {
										return;
									}
								}
								break;
							}
							// Leaving the visible tile window resets position, speed, health and
							// mode. The method then returns, so applyMovement, the removal check
							// and applyState are all skipped for this tick.
							deadline = constants[1];
							frameDelay = constants[1];
							currentX = baseOffsetY = constants[1];
							health = currentSegment().health;
							mode = constants[1];
							if (isLess(this.capacity, constants[3])) {
								currentFrameSet = constants[1];
								"".length();
								if (-" ".length() < -" ".length()) {
									return;
								}
							} else {
								currentFrameSet = readTable(Ticker.counter);
							}
							delay = constants[1];
							return;
						}
						// This is reached only for the two capacities excluded above. compareLongs
						// is positive when more than 1200 ms have passed since idleSince. For
						// example, idleSince 10000 and now 11201 gives 1201, so the mode resets.
						// idleSince itself is not touched here.
						if (isPositive(compareLongs(System.currentTimeMillis() - idleSince, 1200L))) {
							mode = constants[1];
							"".length();
							if (-(0xa5 ^ 0xa1) > 0) {
								return;
							}
						}
						break;
					case 2:
						{
							delay = constants[1];
							if (isNonZero(blocked ? 1 : 0)
									&& isGreater(this.capacity, constants[21])) {
								// With no extra frames, a blocked instance in this mode changes
								// nothing but delay.
								if (isNotNull(frames[this.capacity].extra)) {
									deadline += constants[2];
									if (isZero(Ticker.counter % constants[19])) {
										animStep += constants[2];
									}
									// animStep wraps back to constants[1] once it reaches the
									// length of extra.
									if (isGreaterOrEqual(animStep,
											frames[this.capacity].extra.length)) {
										animStep = constants[1];
									}
									currentFrameSet = frames[this.capacity].extra[animStep];
									// The threshold is constants[44] plus kind % constants[44].
									// Java's % keeps the sign of kind, so a negative kind lowers
									// the threshold and never raises it past constants[44]. The
									// second test holds only while the current time is at or
									// before stateTime + seed.
									if (isGreater(deadline,
											constants[44] + kind % constants[44])
											&& isAtMostZero(compareLongs(System.currentTimeMillis()
											- (stateTime + seed), 0L))) {
										mode = constants[18];
										deadline = constants[1];
										"".length();
										if (-"   ".length() >= 0) {
											return;
										}
									}
								}
								break;
							}
							// Versions 0 to 3 and versions 4 to 5 use different frame rules and
							// timeouts. Any other version only resets delay.
							switch (frames[this.capacity].version) {
								case 0:
								case 1:
								case 2:
								case 3:
									if (isNotEqual(this.capacity, constants[20])
											&& isNotEqual(this.capacity, constants[21])) {
										if (isNotEqual(this.capacity, constants[32])
												&& isNotEqual(this.capacity, constants[5])
												&& isNotEqual(this.capacity, constants[22])
												&& isNotEqual(this.capacity, constants[6])
												&& isNotEqual(this.capacity, constants[4])
												&& isNotEqual(this.capacity, constants[23])
												&& isNotEqual(this.capacity, constants[26])
												&& isNotEqual(this.capacity, constants[27])
												&& isNotEqual(this.capacity, constants[33])
												&& isNotEqual(this.capacity, constants[28])) {
											if (isNotEqual(this.capacity, constants[3])
													&& isNotEqual(this.capacity, constants[4])) {
												if (isEqual(this.capacity, constants[43])) {
													currentFrameSet = constants[46];
													"".length();
													if (null != null) {
														return;
													}
												} else {
													int capacity = this.capacity;
													int step = constants[2];
													currentFrameSet = constants[1];
													"".length();
													if (-" ".length() == (0xe7 ^ 0x80 ^ (0xc ^ 0x6f))) {
														return;
													}
												}
											} else {
												currentFrameSet = constants[45];
												"".length();
												if ("   ".length() == 0) {
													return;
												}
											}
										} else {
											currentFrameSet = constants[2];
											"".length();
											if (-(0x2a ^ 0x2e) >= 0) {
												return;
											}
										}
									} else {
										currentFrameSet = constants[2];
									}
									deadline += constants[2];
									if (isGreater(deadline,
											constants[44] + kind % constants[44])
											&& isAtMostZero(compareLongs(System.currentTimeMillis()
											- (stateTime + seed), 0L))) {
										mode = constants[18];
									}
									// While blocked, the frame alternates by tick. It is
									// constants[1] when the counter modulo constants[51] exceeds
									// constants[2], and constants[2] otherwise.
									if (isNonZero(blocked ? 1 : 0)) {
										int blink;
										if (isGreater(Ticker.counter % constants[51], constants[2])) {
											blink = constants[1];
											"".length();
											if (" ".length() > "  ".length()) {
												return;
											}
										} else {
											blink = constants[2];
										}
										currentFrameSet = blink;
										"".length();
										if ((0x34 ^ 0x31) == 0) {
											return;
										}
									}
									break stateSwitch;
								case 4:
								case 5:
									if (isZero(blocked ? 1 : 0)) {
										if (isLess(this.capacity, constants[3])) {
											int blink;
											if (isGreater(Ticker.counter % constants[46],
													constants[2])) {
												blink = constants[1];
												"".length();
												if (-(0x16 ^ 0x13) >= 0) {
													return;
												}
											} else {
												blink = constants[2];
											}
											currentFrameSet = blink;
											"".length();
											if ("  ".length() != "  ".length()) {
												return;
											}
										} else {
											currentFrameSet = cycleFrame(Ticker.counter);
											"".length();
											if (-"   ".length() > 0) {
												return;
											}
										}
									} else {
										currentFrameSet = frames[this.capacity].extra[animStep];
									}
									deadline += constants[2];
									// Here the timeout is kind % constants[12] with no base added.
									// A small or negative kind leaves this state after very few
									// ticks.
									if (isGreater(deadline, kind % constants[12])) {
										mode = constants[18];
									}
									break;
								default:
									break;
							}
							"".length();
							if (((0x4a ^ 0x5c) & ~(0xb6 ^ 0xa0)) >= " ".length()) {
								return;
							}
							break;
						}
					case 3:
						{
							if (isNull(parent) && isNull(target)) {
								// A negative timer selects the aiming behaviour. Otherwise
								// updateMotion drives this mode.
								if (isNegative(timer)) {
									if (isNonZero(blocked ? 1 : 0)
											&& isGreater(this.capacity, constants[21])) {
										if (isNotNull(frames[this.capacity].blocks)) {
											if (isZero(deadline)) {
												int aimX = constants[1];
												int aimY = constants[1];
												// targetSource selects the aim point. Zero reads
												// activeLayer, which must then be non-null.
												// constants[2] reads hashProvider. Any other value
												// leaves the aim at constants[1].
												if (isZero(targetSource)) {
													aimX = activeLayer.originX;
													aimY = activeLayer.originY;
													"".length();
													if ((0x5d ^ 0x59) == ((0x7d ^ 0x5a) & ~(0xb2 ^ 0x95))) {
														return;
													}
												} else if (isEqual(targetSource, constants[2])) {
													aimX = hashProvider.level;
													aimY = hashProvider.priority;
												}
												if (isZero(Ticker.counter % constants[19])) {
													animStep += constants[2];
												}
												// When both gaps are large, row constants[2] of
												// blocks is used. Otherwise row constants[1] is
												// used.
												if (isGreaterOrEqual(MathUtil.abs(aimX - currentX),
														constants[52]) && isGreaterOrEqual(MathUtil.abs(aimY
														- baseOffsetY), constants[44])) {
													// Completing a pass through the row ends the aim
													// phase by setting deadline to constants[2] and
													// restarting animStep.
													if (isGreaterOrEqual(animStep,
															frames[this.capacity].blocks[constants[2]].length)) {
														deadline = constants[2];
														animStep = constants[1];
													}
													currentFrameSet = frames[this.capacity].blocks[constants[2]][animStep];
													"".length();
													if (-(0x39 ^ 0x3c) >= 0) {
														return;
													}
													break;
												}
												if (isGreaterOrEqual(animStep,
														frames[this.capacity].blocks[constants[1]].length)) {
													deadline = constants[2];
													animStep = constants[1];
												}
												currentFrameSet = frames[this.capacity].blocks[constants[1]][animStep];
												"".length();
												if (((0xd ^ 0x4d ^ (0x13 ^ 0x14))
														& (0x52 ^ 6 ^ (0xbd ^ 0xae) ^ -" ".length())) != 0) {
													return;
												}
												break;
											}
											// With deadline at constants[2], the instance glides
											// back toward targetX and targetY.
											if (isEqual(deadline, constants[2])) {
												if (isNonZero(frames[this.capacity].version)
														&& isZero(halted ? 1 : 0)
														&& isZero(isVisible ? 1 : 0)
														&& isZero(dirty ? 1 : 0)) {
													// Each tick closes the gap by a fraction of itself
													// using integer division, which truncates toward
													// zero. Once the gap is smaller than the divisor the
													// step is zero and the position stops moving. If the
													// divisor were 4, a gap of 10 would shrink 10, 8, 6,
													// 5, 4, 3 and then stay at 3. The arrival test below
													// must accept a gap that size, or this state never
													// ends.
													currentX += (targetX - currentX)
															/ constants[46];
													baseOffsetY += (targetY - baseOffsetY)
															/ constants[46];
												}
												// Arrival within constants[18] on both axes switches
												// to mode constants[19] and clears the phase
												// counters.
												if (isLess(MathUtil.abs(targetX
														- currentX), constants[18])
														&& isLess(MathUtil.abs(targetY
														- baseOffsetY), constants[18])) {
													mode = constants[19];
													animStep = constants[1];
													deadline = constants[1];
													frameDelay = constants[1];
													"".length();
													if (null != null) {
														return;
													}
												}
											}
										}
										break;
									}
									CameraController self;
									int frame;
									if (isNotEqual(this.capacity, constants[20])
											&& isNotEqual(this.capacity, constants[21])) {
										if (isNotEqual(this.capacity, constants[22])
												&& isNotEqual(this.capacity, constants[6])
												&& isNotEqual(this.capacity, constants[4])) {
											if (isEqual(this.capacity, constants[5])) {
												self = this;
												frame = constants[47];
												"".length();
												if ("   ".length() < 0) {
													return;
												}
											} else if (isNotEqual(this.capacity, constants[23])
													&& isNotEqual(this.capacity, constants[26])
													&& isNotEqual(this.capacity, constants[27])
													&& isNotEqual(this.capacity, constants[33])
													&& isNotEqual(this.capacity, constants[32])
													&& isNotEqual(this.capacity, constants[29])
													&& isNotEqual(this.capacity, constants[30])
													&& isNotEqual(this.capacity, constants[31])
													&& isNotEqual(this.capacity, constants[7])) {
												if (isEqual(this.capacity, constants[42])) {
													self = this;
													frame = constants[46];
													"".length();
													if (null != null) {
														return;
													}
												} else if (isNotEqual(this.capacity, constants[41])
														&& isNotEqual(this.capacity, constants[3])
														&& isNotEqual(this.capacity, constants[5])
														&& isNotEqual(this.capacity, constants[22])
														&& isNotEqual(this.capacity, constants[4])
														&& isNotEqual(this.capacity, constants[43])) {
													self = this;
													int choice;
													if (isGreater(Ticker.counter % constants[46],
															constants[2])) {
														if (isEqual(frames[this.capacity].version,
																constants[18])) {
															choice = constants[12];
															"".length();
															if (-" ".length() >= " ".length()) {
																return;
															}
														} else {
															choice = constants[1];
															"".length();
															if ((0xa4 ^ 0xbf ^ (0x2e ^ 0x31)) == -" ".length()) {
																return;
															}
														}
													} else {
														choice = constants[2];
													}
													frame = choice;
													"".length();
													if ((0x16 ^ 0x29 ^ (0x85 ^ 0xbe)) < ((0xea ^ 0xb1 ^ (0x4b ^ 0x1c))
															& (43 + 162 - 79 + 45 ^ 49 + 98 - -14 + 6 ^ -" ".length()))) {
														return;
													}
												} else {
													self = this;
													frame = selectConstant(Ticker.counter);
													"".length();
													if (null != null) {
														return;
													}
												}
											} else {
												self = this;
												frame = constants[12];
												"".length();
												if (-" ".length() >= "   ".length()) {
													return;
												}
											}
										} else {
											self = this;
											frame = constants[45];
											"".length();
											if (((0xa8 ^ 0xa1) & ~(0x9b ^ 0x92)) > 0) {
												return;
											}
										}
									} else {
										self = this;
										frame = constants[45];
									}
									self.currentFrameSet = frame;
									if (isZero(deadline)) {
										int aimX = constants[1];
										int aimY = constants[1];
										if (isZero(targetSource)) {
											aimX = activeLayer.originX;
											aimY = activeLayer.originY;
											"".length();
											if ((0xa5 ^ 0xa1) <= ((0xaa ^ 0x86) & ~(0xbb ^ 0x97))) {
												return;
											}
										} else if (isEqual(targetSource, constants[2])) {
											aimX = hashProvider.level;
											aimY = hashProvider.priority;
										}
										// Both distance tests use the horizontal gap to aimX. The
										// vertical gap plays no part in this frame override.
										if (!isGreaterOrEqual(MathUtil.abs(aimX - currentX), constants[48])
												|| !isGreaterOrEqual(MathUtil.abs(aimX - currentX),
												constants[18])
												|| isZero(frames[this.capacity].version)) {
											CameraController holder;
											int pick;
											pickFrame: {
												if (isNotEqual(this.capacity, constants[3])
														&& isNotEqual(this.capacity, constants[22])
														&& isNotEqual(this.capacity, constants[6])
														&& isNotEqual(this.capacity, constants[4])) {
													if (isEqual(this.capacity, constants[5])) {
														holder = this;
														pick = constants[47];
														"".length();
														if (null != null) {
															return;
														}
													} else {
														if (isNotEqual(this.capacity, constants[23])
																&& isNotEqual(this.capacity,
																constants[26])
																&& isNotEqual(this.capacity,
																constants[27])
																&& isNotEqual(this.capacity,
																constants[33])
																&& isNotEqual(this.capacity,
																constants[32])
																&& isNotEqual(this.capacity, constants[7])) {
															if (!isNotEqual(this.capacity, constants[41])
																	|| !isNotEqual(this.capacity,
																	constants[3])
																	|| !isNotEqual(this.capacity,
																	constants[4])
																	|| isEqual(this.capacity,
																	constants[43])) {
																holder = this;
																pick = selectConstant(Ticker.counter);
																"".length();
																if (" ".length() <= ((0x5b ^ 0x19 ^ (0x3e ^ 0x2a))
																		& (0xf1 ^ 0xa6 ^ " ".length() ^ -" ".length()))) {
																	return;
																}
																break pickFrame;
															}
															holder = this;
															if (isEqual(frames[this.capacity].items.length,
																	constants[12])) {
																pick = constants[1];
																"".length();
																if (-" ".length() > (0x51 ^ 0x22 ^ (0x71 ^ 6))) {
																	return;
																}
																break pickFrame;
															}
														} else {
															holder = this;
														}
														pick = constants[12];
														"".length();
														if (" ".length() >= "   ".length()) {
															return;
														}
													}
												} else {
													holder = this;
													pick = constants[45];
												}
											}
											holder.currentFrameSet = pick;
										}
										if (isNonZero(blocked ? 1 : 0)
												&& (!isGreaterOrEqual(MathUtil.abs(aimX - currentX),
												constants[52]) || !isGreaterOrEqual(MathUtil.abs(aimX
												- currentX), constants[44])
												|| isZero(frames[this.capacity].version))) {
											int pick;
											if (isEqual(frames[this.capacity].items.length,
													constants[12])) {
												pick = constants[1];
												"".length();
												if ((0x75 ^ 0x71) != (0xae ^ 0xaa)) {
													return;
												}
											} else {
												pick = constants[12];
											}
											currentFrameSet = pick;
										}
										// In this path animStep advances every tick. In the
										// blocked path above it advances only every constants[19]
										// ticks. frames[capacity].blocks must be non-null whenever
										// a blocked instance reaches here.
										if (isNonZero(blocked ? 1 : 0)) {
											animStep += constants[2];
											if (isGreaterOrEqual(MathUtil.abs(aimX - currentX),
													constants[52]) && isGreaterOrEqual(MathUtil.abs(aimY
													- baseOffsetY), constants[44])) {
												if (isGreaterOrEqual(animStep,
														frames[this.capacity].blocks[constants[2]].length)) {
													animStep = constants[1];
												}
												currentFrameSet = frames[this.capacity].blocks[constants[2]][animStep];
												"".length();
												if (-" ".length() >= 0) {
													return;
												}
											} else {
												if (isGreaterOrEqual(animStep,
														frames[this.capacity].blocks[constants[1]].length)) {
													animStep = constants[1];
												}
												currentFrameSet = frames[this.capacity].blocks[constants[1]][animStep];
											}
										}
										// Reaching frame constants[12], constants[45] or
										// constants[47] ends the aim phase.
										if (!isNotEqual(currentFrameSet, constants[12])
												|| !isNotEqual(currentFrameSet, constants[45])
												|| isEqual(currentFrameSet, constants[47])) {
											deadline = constants[2];
										}
										// This horizontal approach needs isVisible and dirty set.
										// The return glide at deadline == constants[2] needs them
										// clear, so the two never move the same instance in one
										// configuration.
										if (isNonZero(frames[this.capacity].version)
												&& isZero(halted ? 1 : 0)
												&& isNonZero(isVisible ? 1 : 0)
												&& isNonZero(dirty ? 1 : 0)) {
											currentX += (aimX - currentX) / constants[12];
										}
										// Leaving the band targetX ± frameSteps ends the aim
										// phase. For example, targetX 100 with frameSteps 30
										// allows 70 to 130, and currentX 131 or 69 sets deadline
										// to constants[2].
										if (isGreater(currentX,
												targetX
												+ frames[this.capacity].frameSteps)) {
											deadline = constants[2];
										}
										if (isLess(currentX,
												targetX
												- frames[this.capacity].frameSteps)) {
											deadline = constants[2];
										}
										if ((!isNotEqual(frames[this.capacity].version,
												constants[46])
												|| isEqual(frames[this.capacity].version,
												constants[18])) && isZero(halted ? 1 : 0)) {
											baseOffsetY += (aimY - baseOffsetY) / constants[53];
										}
										// Here frameDelay counts ticks spent aiming. Once it
										// exceeds constants[55], the action below triggers
										// regardless of distance.
										frameDelay += constants[2];
										// Java's && binds tighter than ||, so this fires when any
										// one of five groups holds. First: blocked, with the
										// horizontal gap under constants[52] and the vertical gap
										// under constants[54]. Second: both gaps under
										// constants[55]. Third: frameDelay above constants[55].
										// Fourth: deadline already equal to constants[2]. Fifth:
										// frames and the block table present, animStep at
										// blocks[constants[1]].length minus constants[19], and the
										// segment kind equal to constants[56] or constants[57].
										// Any regrouping of these parentheses changes when the
										// action triggers.
										if (isNonZero(blocked ? 1 : 0)
												&& isLess(MathUtil.abs(aimX - currentX),
												constants[52]) && !isGreaterOrEqual(MathUtil.abs(aimY
												- baseOffsetY), constants[54])
												|| isLess(MathUtil.abs(aimX - currentX),
												constants[55]) && !isGreaterOrEqual(MathUtil.abs(aimY
												- baseOffsetY), constants[55])
												|| !isAtMost(frameDelay, constants[55])
												|| !isNotEqual(deadline, constants[2])
												|| isNotNull(frames)
												&& isNotNull(frames[this.capacity].blocks)
												&& isEqual(animStep,
												frames[this.capacity].blocks[constants[1]].length
												- constants[19]) && (!isNotEqual(currentSegment().kind,
												constants[56])
												|| isEqual(currentSegment().kind, constants[57]))) {
											deadline = constants[2];
											// A targetSource of zero aims at activeLayer,
											// constants[2] aims at hashProvider, and any other
											// value only ends the phase.
											if (isZero(targetSource)) {
												if (isNonZero(blocked ? 1 : 0)
														&& isLess(MathUtil.abs(aimX - currentX),
														constants[52]) && isLess(MathUtil.abs(aimY
														- baseOffsetY), constants[54])) {
													// This is contact at close range. The layer is
													// rendered first, and then the per-kind effects are
													// placed by which side activeLayer is on.
													activeLayer.render(argX, blockSize,
															blocked, currentSegment().kind);
													active = constants[1] != 0;
													if (isEqual(currentSegment().kind,
															constants[21])) {
														if (isGreater(activeLayer.originX,
																currentX)) {
															Effects.spawn(constants[58], currentX,
																	baseOffsetY, constants[2]);
															"".length();
															if ("   ".length() >= (0x4b ^ 0x4f)) {
																return;
															}
														} else {
															Effects.spawnFacing(constants[58], currentX,
																	baseOffsetY, constants[2],
																	(byte) constants[13]);
															"".length();
															if (((0x2c ^ 0x3d ^ (0x21 ^ 0x36)) & (20 + 54 - 46 + 120
																	^ 136 + 23 - 70 + 57 ^ -" ".length()))
																	> "   ".length()) {
																return;
															}
														}
													} else if (isEqual(currentSegment().kind,
															constants[20])) {
														if (isGreater(activeLayer.originX,
																currentX)) {
															Effects.spawn(constants[59], currentX,
																	baseOffsetY, constants[2]);
															"".length();
															if (((0x46 ^ 0x79) & ~(0x14 ^ 0x2b)) > 0) {
																return;
															}
														} else {
															Effects.spawnFacing(constants[59], currentX,
																	baseOffsetY, constants[2],
																	(byte) constants[13]);
															"".length();
															if (" ".length() < 0) {
																return;
															}
														}
													} else if (isEqual(currentSegment().kind,
															constants[60])) {
														Effects.spawnAt(constants[61], activeLayer,
																constants[12]);
														"".length();
														if ((0x6f ^ 0x6b) == ((0xd0 ^ 0xc5) & ~(0x84 ^ 0x91))) {
															return;
														}
													} else if (isEqual(currentSegment().kind,
															constants[62])) {
														// This is the only kind branch that resets
														// World.hitTimer whether or not activeLayer is the
														// current unit.
														if (isSame(activeLayer,
																LookupTables3.getCurrent())) {
															World.playerHit = constants[2];
														}
														World.hitTimer = constants[1];
														Effects.spawn(constants[63],
																activeLayer.originX,
																targetY + TileMap.tileSize,
																constants[19]);
														Effects.spawn(constants[63],
																activeLayer.originX - constants[64],
																targetY + TileMap.tileSize,
																constants[19]);
														Effects.spawn(constants[63],
																activeLayer.originX + constants[64],
																targetY + TileMap.tileSize,
																constants[19]);
														"".length();
														if (((4 ^ 0xa ^ (0x76 ^ 0x2c))
																& (6 ^ 0x47 ^ (0x20 ^ 0x35) ^ -" ".length())) < 0) {
															return;
														}
													} else if (isEqual(currentSegment().kind,
															constants[65])) {
														if (isSame(activeLayer,
																LookupTables3.getCurrent())) {
															World.playerHit = constants[2];
															World.hitTimer = constants[1];
														}
														if (isGreater(activeLayer.originX,
																currentX)) {
															Effects.spawn(constants[66], currentX,
																	baseOffsetY - height / constants[19]
																	+ constants[18], constants[2]);
															"".length();
															if ((0x9a ^ 0x9e) == 0) {
																return;
															}
														} else {
															Effects.spawn(constants[67], currentX,
																	baseOffsetY - height / constants[19]
																	+ constants[18], constants[2]);
														}
														Effects.spawn(constants[68],
																activeLayer.originX,
																activeLayer.originY
																- activeLayer.bodyHeight / constants[19],
																constants[19]);
														Effects.spawn(constants[68],
																activeLayer.originX - constants[64],
																activeLayer.originY
																- activeLayer.bodyHeight / constants[19],
																constants[19]);
														Effects.spawn(constants[68],
																activeLayer.originX + constants[64],
																activeLayer.originY
																- activeLayer.bodyHeight / constants[19],
																constants[19]);
														"".length();
														if ("  ".length() < "  ".length()) {
															return;
														}
													} else if (isEqual(currentSegment().kind,
															constants[69])) {
														if (isGreater(activeLayer.originX,
																currentX)) {
															Effects.spawn(constants[70],
																	currentX
																	+ width / constants[19],
																	baseOffsetY - height / constants[19]
																	- constants[18], constants[2]);
															"".length();
															if (-" ".length() > "   ".length()) {
																return;
															}
														} else {
															Effects.spawnFacing(constants[70],
																	currentX
																	- width / constants[19],
																	baseOffsetY - height / constants[19]
																	- constants[18], constants[2],
																	(byte) constants[13]);
														}
														Effects.spawnAt(constants[71], activeLayer,
																constants[19]);
														"".length();
														if (" ".length() > (5 ^ 1)) {
															return;
														}
													} else if (isEqual(currentSegment().kind,
															constants[72])) {
														if (isSame(activeLayer,
																LookupTables3.getCurrent())) {
															World.playerHit = constants[2];
															World.hitTimer = constants[1];
														}
														Effects.spawnAt(constants[73], activeLayer,
																constants[19]);
														"".length();
														if (null != null) {
															return;
														}
													} else if (isNotEqual(currentSegment().kind,
															constants[74])
															&& isNotEqual(currentSegment().kind,
															constants[75])) {
														if (isNotEqual(currentSegment().kind,
																constants[76])
																&& isNotEqual(currentSegment().kind,
																constants[77])) {
															if (isNotEqual(currentSegment().kind,
																	constants[78])
																	&& isNotEqual(currentSegment().kind,
																	constants[79])) {
																if (isEqual(currentSegment().kind,
																		constants[80])) {
																	if (isGreater(activeLayer.originX,
																			currentX)) {
																		Effects.spawn(constants[81],
																				currentX
																				+ width / constants[19],
																				baseOffsetY - constants[18],
																				constants[2]);
																		"".length();
																		if ("  ".length() == 0) {
																			return;
																		}
																	} else {
																		Effects.spawnFacing(constants[81],
																				currentX
																				- width / constants[19],
																				baseOffsetY - constants[18],
																				constants[2],
																				(byte) constants[13]);
																	}
																	Effects.spawnAt(constants[73], activeLayer,
																			constants[2]);
																	"".length();
																	if (" ".length() > (0x5a ^ 0x5e)) {
																		return;
																	}
																} else if (isNotEqual(currentSegment().kind,
																		constants[82])
																		&& isNotEqual(currentSegment().kind,
																		constants[83])) {
																	if (isEqual(currentSegment().kind,
																			constants[57])) {
																		if (isGreater(activeLayer.originX,
																				currentX)) {
																			Effects.spawn(constants[84],
																					currentX
																					+ width / constants[19],
																					baseOffsetY, constants[2]);
																			"".length();
																			if (((0x6a ^ 0x7f) & ~(0x5a ^ 0x4f))
																					> ((0x32 ^ 8) & ~(0x25 ^ 0x1f))) {
																				return;
																			}
																		} else {
																			Effects.spawnFacing(constants[84],
																					currentX
																					- width / constants[19],
																					baseOffsetY, constants[2],
																					(byte) constants[13]);
																			"".length();
																			if (-(0x5e ^ 0x5a) >= 0) {
																				return;
																			}
																		}
																	} else if (isEqual(currentSegment().kind,
																			constants[56])) {
																		if (isGreater(activeLayer.originX,
																				currentX)) {
																			Effects.spawn(constants[59],
																					currentX
																					+ width / constants[19],
																					baseOffsetY, constants[2]);
																			"".length();
																			if (((0xbd ^ 0x86) & ~(3 ^ 0x38)) < 0) {
																				return;
																			}
																		} else {
																			Effects.spawnFacing(constants[59],
																					currentX
																					- width / constants[19],
																					baseOffsetY, constants[2],
																					(byte) constants[13]);
																			"".length();
																			if ("   ".length() != "   ".length()) {
																				return;
																			}
																		}
																	} else if (isEqual(currentSegment().kind,
																			constants[85])) {
																		if (isGreater(activeLayer.originX,
																				currentX)) {
																			Effects.spawn(constants[86],
																					currentX
																					+ width / constants[19],
																					baseOffsetY, constants[2]);
																			"".length();
																			if (-" ".length() != -" ".length()) {
																				return;
																			}
																		} else {
																			Effects.spawnFacing(constants[86],
																					currentX
																					- width / constants[19],
																					baseOffsetY, constants[2],
																					(byte) constants[13]);
																			"".length();
																			if ((0xf7 ^ 0xa5 ^ (0x56 ^ 0)) <= 0) {
																				return;
																			}
																		}
																	} else if (isEqual(currentSegment().kind,
																			constants[87])) {
																		if (isGreater(activeLayer.originX,
																				currentX)) {
																			Effects.spawn(constants[78],
																					currentX
																					+ width / constants[19],
																					baseOffsetY, constants[2]);
																			"".length();
																			if ((0xb5 ^ 0xb1) < 0) {
																				return;
																			}
																		} else {
																			Effects.spawnFacing(constants[78],
																					currentX
																					- width / constants[19],
																					baseOffsetY, constants[2],
																					(byte) constants[13]);
																			"".length();
																			if (((0x93 ^ 0xba ^ (0xf3 ^ 0x96)) & ((0xa6
																					^ 0xbf) & ~(0x3c ^ 0x25) ^ (0x7e ^ 0x32)
																					^ -" ".length())) > 0) {
																				return;
																			}
																		}
																	} else if (isEqual(currentSegment().kind,
																			constants[88])) {
																		if (isGreater(activeLayer.originX,
																				currentX)) {
																			Effects.spawn(constants[58],
																					currentX
																					+ width / constants[19],
																					baseOffsetY, constants[2]);
																			"".length();
																			if (" ".length() != " ".length()) {
																				return;
																			}
																		} else {
																			Effects.spawnFacing(constants[58],
																					currentX
																					- width / constants[19],
																					baseOffsetY, constants[2],
																					(byte) constants[13]);
																			"".length();
																			if (-"   ".length() >= 0) {
																				return;
																			}
																		}
																	} else if (isEqual(currentSegment().kind,
																			constants[89])) {
																		if (isGreater(activeLayer.originX,
																				currentX)) {
																			Effects.spawn(constants[78],
																					currentX
																					+ width / constants[19],
																					baseOffsetY, constants[2]);
																			"".length();
																			if (((0x27 ^ 0xd) & ~(0x8d ^ 0xa7)) > 0) {
																				return;
																			}
																		} else {
																			Effects.spawnFacing(constants[78],
																					currentX
																					- width / constants[19],
																					baseOffsetY, constants[2],
																					(byte) constants[13]);
																			"".length();
																			if ((0xb4 ^ 0xb0) <= -" ".length()) {
																				return;
																			}
																		}
																	} else if (isEqual(currentSegment().kind,
																			constants[90])) {
																		if (isGreater(activeLayer.originX,
																				currentX)) {
																			Effects.spawn(constants[91],
																					currentX
																					+ width / constants[19],
																					baseOffsetY, constants[2]);
																			Effects.spawn(constants[92],
																					activeLayer.originX,
																					activeLayer.originY,
																					constants[2]);
																			"".length();
																			if ("   ".length() < -" ".length()) {
																				return;
																			}
																		} else {
																			Effects.spawnFacing(constants[91],
																					currentX
																					- width / constants[19],
																					baseOffsetY, constants[2],
																					(byte) constants[13]);
																			Effects.spawn(constants[92],
																					activeLayer.originX,
																					activeLayer.originY,
																					constants[13]);
																			"".length();
																			if ((0x37 ^ 0x57 ^ (0xc7 ^ 0xa3)) <= ((0x62
																					^ 0x75 ^ (0x79 ^ 0x5a)) & (81 + 52 - 23
																					+ 70 ^ 104 + 40 - 20 + 4 ^ -" ".length()))) {
																				return;
																			}
																		}
																	} else if (isEqual(currentSegment().kind,
																			constants[93])) {
																		if (isGreater(activeLayer.originX,
																				currentX)) {
																			Effects.spawn(constants[91],
																					currentX
																					+ width / constants[19],
																					baseOffsetY, constants[2]);
																			Effects.spawn(constants[32],
																					activeLayer.originX,
																					activeLayer.originY,
																					constants[2]);
																			"".length();
																			if (((0xcd ^ 0x90 ^ 14 + 18 - -11 + 84) & (0x46
																					^ 0xa ^ (0x2e ^ 0x40) ^ -" ".length()))
																					<= -" ".length()) {
																				return;
																			}
																		} else {
																			Effects.spawnFacing(constants[91],
																					currentX
																					- width / constants[19],
																					baseOffsetY, constants[2],
																					(byte) constants[13]);
																			Effects.spawn(constants[32],
																					activeLayer.originX,
																					activeLayer.originY,
																					constants[13]);
																			"".length();
																			if (null != null) {
																				return;
																			}
																		}
																	}
																} else {
																	if (isGreater(activeLayer.originX,
																			currentX)) {
																		Effects.spawn(constants[84],
																				currentX
																				+ width / constants[19],
																				baseOffsetY, constants[2]);
																		"".length();
																		if (((0x1f ^ 0x32) & ~(0x72 ^ 0x5f))
																				> ((0x5a ^ 0x57) & ~(0x10 ^ 0x1d))) {
																			return;
																		}
																	} else {
																		Effects.spawnFacing(constants[84],
																				currentX
																				- width / constants[19],
																				baseOffsetY, constants[2],
																				(byte) constants[13]);
																	}
																	Effects.spawnAt(constants[71], activeLayer,
																			constants[2]);
																	"".length();
																	if ("   ".length() == 0) {
																		return;
																	}
																}
															} else {
																if (isSame(activeLayer,
																		LookupTables3.getCurrent())) {
																	World.playerHit = constants[2];
																	World.hitTimer = constants[1];
																}
																Effects.spawnAt(constants[94], activeLayer,
																		constants[19]);
																Effects.spawn(constants[95],
																		activeLayer.originX
																		- constants[64],
																		activeLayer.originY
																		- constants[64], constants[2]);
																Effects.spawn(constants[95],
																		activeLayer.originX
																		+ constants[64],
																		activeLayer.originY
																		- constants[64], constants[2]);
																Effects.spawn(constants[95],
																		activeLayer.originX
																		- constants[53],
																		activeLayer.originY,
																		constants[19]);
																Effects.spawn(constants[95],
																		activeLayer.originX
																		+ constants[53],
																		activeLayer.originY,
																		constants[19]);
																"".length();
																if ("   ".length() <= 0) {
																	return;
																}
															}
														} else {
															if (isGreater(activeLayer.originX,
																	currentX)) {
																Effects.spawn(constants[59],
																		currentX
																		+ width / constants[19],
																		baseOffsetY, constants[2]);
																"".length();
																if (-" ".length() >= 0) {
																	return;
																}
															} else {
																Effects.spawnFacing(constants[59],
																		currentX
																		- width / constants[19],
																		baseOffsetY, constants[2],
																		(byte) constants[13]);
															}
															Effects.spawnFacing(constants[96], currentX,
																	baseOffsetY, constants[2],
																	(byte) direction);
															Effects.spawnAt(constants[73], activeLayer,
																	constants[2]);
															"".length();
															if (((0x89 ^ 0x9d) & ~(0x33 ^ 0x27)) >= (0x50 ^ 0x54)) {
																return;
															}
														}
													} else {
														if (isSame(activeLayer,
																LookupTables3.getCurrent())) {
															World.playerHit = constants[2];
															World.hitTimer = constants[1];
														}
														Effects.spawnAt(constants[94], activeLayer,
																constants[19]);
														Effects.spawn(constants[95],
																activeLayer.originX - constants[64],
																activeLayer.originY - constants[64],
																constants[2]);
														Effects.spawn(constants[95],
																activeLayer.originX + constants[64],
																activeLayer.originY - constants[64],
																constants[2]);
														Effects.spawn(constants[95],
																activeLayer.originX - constants[53],
																activeLayer.originY, constants[19]);
														Effects.spawn(constants[95],
																activeLayer.originX + constants[53],
																activeLayer.originY, constants[19]);
														"".length();
														if ((0x20 ^ 0x4f ^ (0xe1 ^ 0x8a)) <= " ".length()) {
															return;
														}
													}
												} else if (!isLess(MathUtil.abs(aimX - currentX),
														constants[48]) || isGreaterOrEqual(MathUtil.abs(aimY
														- baseOffsetY), constants[54])) {
													if (isNonZero(blocked ? 1 : 0)) {
														if (isEqual(currentSegment().kind,
																constants[21])) {
															if (isGreater(activeLayer.originX,
																	currentX)) {
																Effects.spawn(constants[25],
																		activeLayer.originX,
																		activeLayer.originY,
																		constants[2]);
																"".length();
																if ((" ".length() ^ (0x9b ^ 0x9f)) == 0) {
																	return;
																}
															} else {
																Effects.spawnFacing(constants[25],
																		activeLayer.originX,
																		activeLayer.originY,
																		constants[2], (byte) constants[13]);
																"".length();
																if (-" ".length() == " ".length()) {
																	return;
																}
															}
														} else if (isEqual(currentSegment().kind,
																constants[20])) {
															if (isGreater(activeLayer.originX,
																	currentX)) {
																Effects.spawn(constants[4],
																		activeLayer.originX,
																		activeLayer.originY,
																		constants[2]);
																"".length();
																if (-(0x5f ^ 0x5b) >= 0) {
																	return;
																}
															} else {
																Effects.spawnFacing(constants[4],
																		activeLayer.originX,
																		activeLayer.originY,
																		constants[2], (byte) constants[13]);
																"".length();
																if (((222 + 226 - 306 + 87 ^ 7 + 7 - -55 + 114)
																		& (0x8f ^ 0x8b ^ (0xe2 ^ 0xb4) ^ -" ".length()))
																		== -" ".length()) {
																	return;
																}
															}
														} else if (isNotEqual(currentSegment().kind,
																constants[60])
																&& isNotEqual(currentSegment().kind,
																constants[62])) {
															if (isEqual(currentSegment().kind,
																	constants[65])) {
																Effects.spawnAt(constants[97], activeLayer,
																		constants[19]);
																active = constants[1] != 0;
																activeLayer.render(argX,
																		blockSize, blocked,
																		currentSegment().kind);
																"".length();
																if (-" ".length() > 0) {
																	return;
																}
															} else if (isEqual(currentSegment().kind,
																	constants[69])) {
																if (isSame(activeLayer,
																		LookupTables3.getCurrent())) {
																	World.playerHit = constants[2];
																	World.hitTimer = constants[1];
																}
																Effects.spawnAt(constants[98], activeLayer,
																		constants[19]);
																active = constants[1] != 0;
																activeLayer.render(argX,
																		blockSize, blocked,
																		currentSegment().kind);
																"".length();
																if (((210 + 109 - 114 + 7 ^ 70 + 95 - 73 + 67)
																		& (0x18 ^ 0x26 ^ (0xeb ^ 0x9e) ^ -" ".length()))
																		!= 0) {
																	return;
																}
															} else if (isEqual(currentSegment().kind,
																	constants[72])) {
																// The horizontal offset is (direction -
																// constants[2]) * constants[99]. When direction
																// equals constants[2], one of the two facings set
																// below, the offset is zero and the shot starts at
																// currentX.
																Projectiles.fire(currentX + (direction
																		- constants[2]) * constants[99],
																		baseOffsetY - constants[99],
																		blocked, depth,
																		currentSegment().kind, argX,
																		blockSize, activeLayer);
																"".length();
																if (null != null) {
																	return;
																}
															} else if (isNotEqual(currentSegment().kind,
																	constants[74])
																	&& isNotEqual(currentSegment().kind,
																	constants[75])) {
																if (isNotEqual(currentSegment().kind,
																		constants[76])
																		&& isNotEqual(currentSegment().kind,
																		constants[77])) {
																	if (isNotEqual(currentSegment().kind,
																			constants[78])
																			&& isNotEqual(currentSegment().kind,
																			constants[79])) {
																		if (isEqual(currentSegment().kind,
																				constants[80])) {
																			Effects.spawnAt(constants[100],
																					activeLayer, constants[19]);
																			active = constants[1] != 0;
																			activeLayer.render(argX,
																					blockSize, blocked,
																					currentSegment().kind);
																			"".length();
																			if (("  ".length()
																					& ("  ".length() ^ -" ".length())) != 0) {
																				return;
																			}
																		} else if (isNotEqual(currentSegment().kind,
																				constants[82])
																				&& isNotEqual(currentSegment().kind,
																				constants[83])) {
																			if (isEqual(currentSegment().kind,
																					constants[57])) {
																				Effects.spawn(constants[94],
																						activeLayer.originX
																						+ constants[18],
																						activeLayer.originY,
																						constants[2]);
																				Effects.spawn(constants[94],
																						activeLayer.originX
																						- constants[18],
																						activeLayer.originY,
																						constants[2]);
																				Effects.spawnAt(constants[94],
																						activeLayer, constants[2]);
																				active = constants[1] != 0;
																				activeLayer.render(argX,
																						blockSize, blocked,
																						currentSegment().kind);
																				"".length();
																				if (-(0xb ^ 0x3c ^ (0x49 ^ 0x7a)) > 0) {
																					return;
																				}
																			} else if (isEqual(currentSegment().kind,
																					constants[56])) {
																				Effects.spawn(constants[101],
																						activeLayer.originX
																						+ constants[18],
																						activeLayer.originY,
																						constants[2]);
																				Effects.spawn(constants[101],
																						activeLayer.originX
																						- constants[18],
																						activeLayer.originY,
																						constants[2]);
																				Effects.spawnAt(constants[101],
																						activeLayer, constants[2]);
																				active = constants[1] != 0;
																				activeLayer.render(argX,
																						blockSize, blocked,
																						currentSegment().kind);
																				"".length();
																				if (" ".length() < -" ".length()) {
																					return;
																				}
																			} else if (isEqual(currentSegment().kind,
																					constants[85])) {
																				Effects.spawn(constants[58],
																						activeLayer.originX
																						+ constants[18],
																						activeLayer.originY,
																						constants[2]);
																				Effects.spawn(constants[58],
																						activeLayer.originX
																						- constants[18],
																						activeLayer.originY,
																						constants[2]);
																				Effects.spawnAt(constants[58],
																						activeLayer, constants[2]);
																				active = constants[1] != 0;
																				activeLayer.render(argX,
																						blockSize, blocked,
																						currentSegment().kind);
																				"".length();
																				if ("  ".length() == 0) {
																					return;
																				}
																			} else if (isEqual(currentSegment().kind,
																					constants[87])) {
																				Effects.spawn(constants[86],
																						activeLayer.originX
																						+ constants[18],
																						activeLayer.originY,
																						constants[2]);
																				Effects.spawn(constants[86],
																						activeLayer.originX
																						- constants[18],
																						activeLayer.originY,
																						constants[2]);
																				Effects.spawnAt(constants[86],
																						activeLayer, constants[2]);
																				active = constants[1] != 0;
																				activeLayer.render(argX,
																						blockSize, blocked,
																						currentSegment().kind);
																				"".length();
																				if (-"  ".length() >= 0) {
																					return;
																				}
																			} else if (isEqual(currentSegment().kind,
																					constants[88])) {
																				Effects.spawn(constants[78],
																						activeLayer.originX
																						+ constants[18],
																						activeLayer.originY,
																						constants[2]);
																				Effects.spawn(constants[78],
																						activeLayer.originX
																						- constants[18],
																						activeLayer.originY,
																						constants[2]);
																				Effects.spawnAt(constants[78],
																						activeLayer, constants[2]);
																				active = constants[1] != 0;
																				activeLayer.render(argX,
																						blockSize, blocked,
																						currentSegment().kind);
																				"".length();
																				if ((0x4a ^ 0x46 ^ (0x92 ^ 0x9a))
																						<= -" ".length()) {
																					return;
																				}
																			} else if (isEqual(currentSegment().kind,
																					constants[89])) {
																				Effects.spawn(constants[59],
																						activeLayer.originX
																						+ constants[18],
																						activeLayer.originY,
																						constants[2]);
																				Effects.spawn(constants[59],
																						activeLayer.originX
																						- constants[18],
																						activeLayer.originY,
																						constants[2]);
																				Effects.spawnAt(constants[59],
																						activeLayer, constants[2]);
																				active = constants[1] != 0;
																				activeLayer.render(argX,
																						blockSize, blocked,
																						currentSegment().kind);
																				"".length();
																				if ("   ".length() == ((0x37 ^ 0x5c
																						^ (0x4c ^ 0xe)) & (93 + 99 - 188 + 123
																						^ (0xed ^ 0xbb) ^ -" ".length()))) {
																					return;
																				}
																			} else if (isEqual(currentSegment().kind,
																					constants[90])) {
																				Effects.spawn(constants[102],
																						activeLayer.originX
																						+ constants[18],
																						activeLayer.originY,
																						constants[2]);
																				Effects.spawn(constants[102],
																						activeLayer.originX
																						- constants[18],
																						activeLayer.originY,
																						constants[2]);
																				Effects.spawnAt(constants[102],
																						activeLayer, constants[2]);
																				Effects.spawnAt(constants[92],
																						activeLayer, constants[2]);
																				active = constants[1] != 0;
																				activeLayer.render(argX,
																						blockSize, blocked,
																						currentSegment().kind);
																				"".length();
																				if ((41 + 5 - 42 + 130 ^ 112 + 106 - 151 + 63)
																						< 0) {
																					return;
																				}
																			} else if (isEqual(currentSegment().kind,
																					constants[93])) {
																				Effects.spawn(constants[103],
																						activeLayer.originX
																						+ constants[18],
																						activeLayer.originY,
																						constants[2]);
																				Effects.spawn(constants[103],
																						activeLayer.originX
																						- constants[18],
																						activeLayer.originY,
																						constants[2]);
																				Effects.spawnAt(constants[103],
																						activeLayer, constants[2]);
																				Effects.spawnAt(constants[32],
																						activeLayer, constants[2]);
																				active = constants[1] != 0;
																				activeLayer.render(argX,
																						blockSize, blocked,
																						currentSegment().kind);
																				"".length();
																				if (-" ".length() >= 0) {
																					return;
																				}
																			}
																		} else {
																			Effects.spawnAt(constants[104],
																					activeLayer, constants[2]);
																			active = constants[1] != 0;
																			activeLayer.render(argX,
																					blockSize, blocked,
																					currentSegment().kind);
																			"".length();
																			if ((("   ".length() ^ (0x29 ^ 0xa)) & (0xd5
																					^ 0x97 ^ (0x38 ^ 0x5a) ^ -" ".length()))
																					!= 0) {
																				return;
																			}
																		}
																	} else {
																		Projectiles.fire(currentX
																				+ (direction - constants[2])
																				* constants[54],
																				baseOffsetY - constants[53],
																				blocked, depth,
																				currentSegment().kind,
																				argX, blockSize,
																				activeLayer);
																		"".length();
																		if (-" ".length() == "   ".length()) {
																			return;
																		}
																	}
																} else {
																	if (isSame(activeLayer,
																			LookupTables3.getCurrent())) {
																		World.playerHit = constants[2];
																		World.hitTimer = constants[1];
																	}
																	Effects.spawnAt(constants[105],
																			activeLayer, constants[2]);
																	active = constants[1] != 0;
																	activeLayer.render(argX,
																			blockSize, blocked,
																			currentSegment().kind);
																	"".length();
																	if (((56 + 59 - 112 + 156 ^ 160 + 112 - 113 + 10)
																			& (110 + 37 - 117 + 138
																			^ 151 + 43 - 130 + 94 ^ -" ".length())) != 0) {
																		return;
																	}
																}
															} else {
																if (isSame(activeLayer,
																		LookupTables3.getCurrent())) {
																	World.playerHit = constants[2];
																	World.hitTimer = constants[1];
																}
																Effects.spawnAt(constants[106], activeLayer,
																		constants[19]);
																Effects.spawn(constants[107],
																		activeLayer.originX
																		- constants[53],
																		activeLayer.originY,
																		constants[19]);
																Effects.spawn(constants[107],
																		activeLayer.originX
																		+ constants[53],
																		activeLayer.originY,
																		constants[19]);
																active = constants[1] != 0;
																activeLayer.render(argX,
																		blockSize, blocked,
																		currentSegment().kind);
																"".length();
																if ((0xa1 ^ 0xa4) == 0) {
																	return;
																}
															}
														} else {
															Projectiles.fire(currentX + (direction
																	- constants[2]) * constants[54],
																	baseOffsetY - constants[53],
																	blocked, depth,
																	currentSegment().kind, argX,
																	blockSize, activeLayer);
															"".length();
															if (null != null) {
																return;
															}
														}
													} else {
														// The unblocked shot passes frameWidth where the
														// blocked shots pass depth, and its start point
														// depends on direction only vertically.
														Projectiles.fire(currentX - constants[18],
																baseOffsetY
																+ direction * constants[44],
																blocked, frameWidth,
																currentSegment().kind, argX,
																blockSize, activeLayer);
													}
													active = constants[1] != 0;
													"".length();
													if ("   ".length() <= 0) {
														return;
													}
												} else {
													// This is neither close contact nor range, so
													// activeLayer is rendered directly with no effect
													// spawned.
													activeLayer.render(argX, blockSize,
															blocked, currentSegment().kind);
													"".length();
													if ("  ".length() <= ((0x7f ^ 0x4b ^ (0x75 ^ 0x5e))
															& (0xae ^ 0xab ^ (0xb3 ^ 0xa9) ^ -" ".length()))) {
														return;
													}
													active = constants[1] != 0;
												}
											} else if (isNotEqual(targetSource, constants[2])) {
												"".length();
												if ((0x19 ^ 8 ^ (0x3e ^ 0x2b)) < 0) {
													return;
												}
											} else {
												// When close to hashProvider, the target is enabled
												// instead of fired at. The blocked shot starts
												// constants[53] higher than the unblocked one.
												if (isLess(MathUtil.abs(aimX - currentX),
														constants[48]) && isLess(MathUtil.abs(aimY
														- baseOffsetY), constants[54])) {
													hashProvider.enabled = constants[2] != 0;
													"".length();
													if (-" ".length() >= 0) {
														return;
													}
												} else if (isNonZero(blocked ? 1 : 0)) {
													Projectiles.fireAt(currentX - constants[18],
															baseOffsetY + direction * constants[44]
															- constants[53], hashProvider);
													"".length();
													if (-" ".length() > -" ".length()) {
														return;
													}
												} else {
													Projectiles.fireAt(currentX - constants[18],
															baseOffsetY + direction * constants[44],
															hashProvider);
												}
												active = constants[1] != 0;
											}
										}
										int facing;
										if (isLess(currentX, aimX)) {
											facing = constants[2];
											"".length();
											if (-(0xe ^ 0xa) >= 0) {
												return;
											}
										} else {
											facing = constants[13];
										}
										// direction is updated only after any projectile or effect
										// for this tick has been spawned. Shots fired above
										// therefore use the facing from the previous tick.
										direction = facing;
										"".length();
										if (null != null) {
											return;
										}
										break;
									}
									// This is the same return glide as the blocked path, except
									// that animStep is kept.
									if (isEqual(deadline, constants[2])) {
										if (isNonZero(frames[this.capacity].version)
												&& isZero(halted ? 1 : 0)
												&& isZero(isVisible ? 1 : 0)
												&& isZero(dirty ? 1 : 0)) {
											currentX += (targetX - currentX)
													/ constants[46];
											baseOffsetY += (targetY - baseOffsetY)
													/ constants[46];
										}
										if (isLess(MathUtil.abs(targetX - currentX),
												constants[18])
												&& isLess(MathUtil.abs(targetY
												- baseOffsetY), constants[18])) {
											mode = constants[19];
											deadline = constants[1];
											frameDelay = constants[1];
											"".length();
											if (-"  ".length() > 0) {
												return;
											}
										}
									}
									break;
								}
								// This covers the case without parent or target when timer is not
								// negative.
								updateMotion();
								"".length();
								if (-" ".length() >= "  ".length()) {
									return;
								}
								break;
							}
							// With a parent or target set, progress is delegated instead of
							// aiming.
							updateProgress();
							"".length();
							if (-"  ".length() >= 0) {
								return;
							}
							break;
						}
					case 4:
						delay = constants[1];
						currentFrameSet = constants[1];
						deadline += constants[2];
						// The wait lasts constants[64] + kind % constants[18] ticks. The offset
						// then lifts by constants[19] and mode becomes constants[18].
						if (isGreater(deadline, constants[64] + kind % constants[18])) {
							baseOffsetY -= constants[19];
							mode = constants[18];
							deadline = constants[1];
							"".length();
							if ("  ".length() < " ".length()) {
								return;
							}
						}
						break;
					case 5:
						{
							advance: {
								// Any exception here, such as a null extra array, only skips the
								// animation step. The delay reset and update() below still run.
								try {
									if (isZero(Ticker.counter % constants[46])
											&& isNonZero(blocked ? 1 : 0)) {
										animStep += constants[2];
										if (isGreater(animStep,
												frames[this.capacity].extra.length
												- constants[2])) {
											animStep = constants[1];
										}
									}
								} catch (Exception e) {
									break advance;
								}
								"".length();
								if ((("   ".length() ^ (0x9a ^ 0xa3)) & (0xac ^ 0x9b ^ (0xb0 ^ 0xbd) ^ -" ".length()))
										!= ((0x4d ^ 6 ^ (0x18 ^ 0x41)) & (0x2d ^ 0x18 ^ (0x4d ^ 0x6a) ^ -" ".length()))) {
									return;
								}
							}
							// delay is reset whether or not the animation step succeeded.
							delay = constants[1];
							update();
							"".length();
							if (" ".length() <= -" ".length()) {
								return;
							}
							break;
						}
					case 6:
						delay = constants[1];
						deadline += constants[2];
						// deadline acts as a falling speed that grows by constants[2] each tick,
						// and the offset accumulates it. If the step were 1 from a speed of 0, the
						// offset would grow by 1, 2, 3, giving 1, 3, 6. The offset is clamped to
						// targetY on arrival so it never overshoots.
						baseOffsetY += deadline;
						if (isGreaterOrEqual(baseOffsetY, targetY)) {
							baseOffsetY = targetY;
							deadline = constants[1];
							mode = constants[18];
							"".length();
							if (((0x4a ^ 0x38 ^ (0xaf ^ 0x80)) & (0xf1 ^ 0xbd ^ (0xb9 ^ 0xa8) ^ -" ".length())) != 0) {
								return;
							}
						}
						break;
					case 7:
						{
							advanceState();
							"".length();
							if (null != null) {
								return;
							}
							break;
						}
					case 8:
						{
							currentFrameSet = constants[1];
							"".length();
							if ("   ".length() <= 0) {
								return;
							}
							break;
						}
					case 9:
						// The frame follows the tick counter. Hitting frame constants[2] returns
						// the instance to mode constants[0].
						currentFrameSet = frameForTick(Ticker.counter);
						if (isEqual(currentFrameSet, constants[2])) {
							mode = constants[0];
						}
						break;
					default:
						break;
				}
				applyMovement();
				if (isNonZero(disposable ? 1 : 0) && isNonPositive(health)) {
					// Removal does not end the tick. applyState below still runs for this
					// instance, and onRemoved fires only when depth is positive.
					World.entities.removeElement(this);
					"".length();
					if (isPositive(depth)) {
						EntityEvents.onRemoved(this);
					}
				}
				// This always runs at the end of a tick that passes the gates above, even for an
				// instance just removed.
				applyState((byte) constants[2], mode);
			}
		}
	}
}
