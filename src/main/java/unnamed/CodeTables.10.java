/*
 * Advances one animated entry by one tick. advanceState picks a movement rule from the type of the
 * channel at channels[index]. It moves posX and posY, reverses direction when either leaves a band
 * around sourceLength or minCount, and picks the frame to show in currentIndex. Direction is held
 * in activeTile for x and frameCount2 for y, and each is only ever replaced, never accumulated.
 * Timing comes from the global ActionController2.frameIndex counter, and every tunable number
 * comes from the static constants table.
 */
package unnamed;

public final class CodeTables extends RenderList {

	/**
	 * When enabled2 is set, this entry's sourceLength, shifted left by constants[12] bits, seeds
	 * moveTimer, so it must be non-null in that case.
	 */
	public AnimatedSprite3 pendingSource;
	/**
	 * Used only by channel type 4 at indices from constants[114] up: its state and its baseX and
	 * baseY2 decide whether this entry bounces freely or is steered by the edge flags.
	 */
	public AnimatedSprite3 alternatePath;
	/**
	 * Per-entry jitter: phaseOffset % constants[19] is added to the channel speed, so entries on
	 * one channel can move at different rates.
	 */
	public short phaseOffset;
	public boolean enabled2;
	private byte mode;
	public boolean enabled3;
	public boolean hasPendingFrame;
	private int moveTimer;
	/**
	 * Vertical centre of the band that posY moves within.
	 */
	public int minCount;
	public boolean isEnabled;
	/**
	 * Edge override used by channel type 4: while set, it forces activeTile to constants[2].
	 */
	private boolean flipped;
	/**
	 * Edge override used by channel type 4: while set, it forces activeTile to constants[13].
	 */
	private boolean hasPendingShift;
	/**
	 * Horizontal direction multiplier: each move adds speed * activeTile to posX, and the edge
	 * checks swap it between constants[13] and constants[2]. Its initializer reads the static
	 * constants table, so that table must be filled before any instance is built.
	 */
	public int activeTile = ValueTable.intValues[CodeTables.constants[0]];
	private int phase;
	/**
	 * Horizontal centre of the band: posX turns back once it leaves sourceLength ± the channel's
	 * format.
	 */
	public int sourceLength;
	private byte frameIndex;
	/**
	 * Vertical direction multiplier, swapped between constants[13] and constants[2] the same way
	 * activeTile is.
	 */
	private int frameCount2;
	public int posX;
	public int posY;
	private int columnCount;
	public int index;
	public int nextState;
	/**
	 * Position in the channel's widths table used as the frame while hold is set.
	 */
	private int frameIndex2;
	public static SyncVector sharedState;
	public boolean hold;
	/**
	 * Per-channel settings read through index: isEnabledForMix picks the movement rule, flipMode
	 * gives the base speed, format gives the band half-width and widths gives the held frames.
	 */
	public static FontData[] channels;
	private long lastTimestamp;
	/**
	 * Frame chosen by the most recent advanceState call.
	 */
	private int currentIndex;
	private static int[] constants;

	/**
	 * Order matters here. The enabled2 reset runs first and still lets the tick continue.
	 * hasPendingFrame then stops the tick before any movement, and isEnabled or enabled3 pin the
	 * frame to constants[1] without moving. An exception ends the tick, keeping every field
	 * already written.
	 */
	private void advanceState() {
		try {
			// No field is touched unless the isZero test on BackgroundUpdater.drawEnabled passes.
			if (isZero(BackgroundUpdater.drawEnabled ? 1 : 0)) {
				if (isNonZero(this.enabled2 ? 1 : 0)) {
					this.nextState = CodeTables.constants[2];
					this.moveTimer = (this.pendingSource.sourceLength << CodeTables.constants[12]);
					this.phase = CodeTables.constants[113];
					this.columnCount = CodeTables.constants[1];
				}

				if (isNonZero(this.hasPendingFrame ? 1 : 0)) {
					return;
				}

				if ((!isZero(this.isEnabled ? 1 : 0)) || (isNonZero(this.enabled3 ? 1 : 0))) {
					this.currentIndex = CodeTables.constants[1];
					return;
				}

				// the channel's type selects how this entry moves
				switch (CodeTables.channels[this.index].isEnabledForMix) {
					default:
						break;

					// Type 0 never moves and always shows frame constants[1]. Only the entry at
					// index constants[22] also gets nextState constants[17].
					case 0:
						if (isEqual2(this.index, CodeTables.constants[22])) {
							this.nextState = CodeTables.constants[17];
						}

						this.currentIndex = CodeTables.constants[1];
						break;

					case 1:
					case 2:
					case 3:
						byte speed;
						int temp;
						// Types 1 to 3 take flipMode as their speed. When it equals constants[2],
						// the whole move is skipped on frames where frameIndex % constants[19]
						// equals constants[2], so these entries pause now and then rather than
						// slowing down.
						if (isEqual2(speed = CodeTables.channels[this.index].flipMode, CodeTables.constants[2])) {
							if (isEqual2(ActionController2.frameIndex % CodeTables.constants[19], CodeTables.constants[2])) {
								break;
							}
						} else {
							// Faster channels get the per-entry jitter. Slower channels with a
							// nonzero flipMode lose constants[2] on the same periodic frames.
							if (isGreater(speed, CodeTables.constants[19])) {
								speed += this.phaseOffset % CodeTables.constants[19];
							} else if ((isEqual2(ActionController2.frameIndex % CodeTables.constants[19], CodeTables.constants[2])) && ((isNonZero(CodeTables.channels[this.index].flipMode)))) {
								speed -= CodeTables.constants[2];
							}
						}

						// speed is a byte, so the jitter added above wraps past 127. Example: a
						// speed of 4 adds 4 * activeTile to posX on this tick.
						this.posX += speed * this.activeTile;
						// A random draw between constants[1] and format that lands on format /
						// constants[12] switches nextState to constants[19] and stores the time in
						// lastTimestamp.
						if (isEqual2(MathUtil.random(CodeTables.constants[1], CodeTables.channels[this.index].format), (CodeTables.channels[this.index].format / CodeTables.constants[12]))) {
							this.nextState = CodeTables.constants[19];
							this.lastTimestamp = System.currentTimeMillis();
						}

						// Example band with sourceLength 100 and format 30: posX 131 sets
						// activeTile to constants[13], posX 69 sets constants[2], and 70 to 130
						// keeps the direction. Only indices constants[3] and constants[6] also
						// change nextState and phase.
						if (isGreater(this.posX, (this.sourceLength + CodeTables.channels[this.index].format))) {
							this.activeTile = CodeTables.constants[13];
							if ((!notEquals(this.index, CodeTables.constants[3])) || (isEqual2(this.index, CodeTables.constants[6]))) {
								this.nextState = CodeTables.constants[17];
								this.phase = CodeTables.constants[1];
							}
						} else if (isLess2(this.posX, (this.sourceLength - CodeTables.channels[this.index].format))) {
							this.activeTile = CodeTables.constants[2];
							if ((!notEquals(this.index, CodeTables.constants[3])) || (isEqual2(this.index, CodeTables.constants[6]))) {
								this.nextState = CodeTables.constants[17];
								this.phase = CodeTables.constants[1];
							}
						}

						// Low indices alternate between two fixed frames based on frameIndex %
						// constants[46]. Others take tableEntry of the frame counter, and hold
						// shows widths[frameIndex2] instead.
						if (isZero(this.hold ? 1 : 0)) {
							if (isLess2(this.index, CodeTables.constants[3])) {
								if (isGreater((ActionController2.frameIndex % CodeTables.constants[46]), CodeTables.constants[2])) {
									temp = CodeTables.constants[1];
								} else {
									temp = CodeTables.constants[2];
								}

								this.currentIndex = temp;
							} else {
								this.currentIndex = tableEntry(ActionController2.frameIndex);
							}
						} else {
							this.currentIndex = CodeTables.channels[this.index].widths[this.frameIndex2];
						}
						break;

					case 4:
						// Below index constants[114], type 4 drifts on both axes. Casting the
						// jittered flipMode to byte wraps any sum above 127.
						if (isLess2(this.index, CodeTables.constants[114])) {
							byte step = (byte) (CodeTables.channels[this.index].flipMode + this.phaseOffset % CodeTables.constants[19]);
							this.posX += step * this.activeTile;
							// A vertical move happens only when frameIndex % constants[44] exceeds
							// constants[19] and the index is none of the four excluded ones.
							// frameIndex is then set to constants[13].
							if ((isGreater(ActionController2.frameIndex % CodeTables.constants[44], CodeTables.constants[19])) && ((notEquals(this.index, CodeTables.constants[115])) && ((notEquals(this.index, CodeTables.constants[116])) && ((notEquals(this.index, CodeTables.constants[117])) && ((notEquals(this.index, CodeTables.constants[118]))))))) {
								this.frameIndex = (byte) CodeTables.constants[13];
								this.posY += step * this.frameCount2;
							}

							// Same band bounce as types 1 to 3, but phase resets on every bounce
							// and nextState changes only for indices constants[4] and
							// constants[5].
							if (isGreater(this.posX, (this.sourceLength + CodeTables.channels[this.index].format))) {
								this.activeTile = CodeTables.constants[13];
								if ((!notEquals(this.index, CodeTables.constants[4])) || (isEqual2(this.index, CodeTables.constants[5]))) {
									this.nextState = CodeTables.constants[17];
								}

								this.phase = CodeTables.constants[1];
							} else if (isLess2(this.posX, (this.sourceLength - CodeTables.channels[this.index].format))) {
								this.activeTile = CodeTables.constants[2];
								if ((!notEquals(this.index, CodeTables.constants[4])) || (isEqual2(this.index, CodeTables.constants[5]))) {
									this.nextState = CodeTables.constants[17];
								}

								this.phase = CodeTables.constants[1];
							}

							// The upper bound is fixed at minCount + constants[48]. The lower
							// bound shifts with frameIndex % constants[44], so the lower turning
							// point moves over time.
							if (isGreater(this.posY, (this.minCount + CodeTables.constants[48]))) {
								this.frameCount2 = CodeTables.constants[13];
							} else if (isLess2(this.posY, (this.minCount - (CodeTables.constants[53] + ActionController2.frameIndex % CodeTables.constants[44])))) {
								this.frameCount2 = CodeTables.constants[2];
							}

							if (isNonZero(this.hold ? 1 : 0)) {
								this.currentIndex = CodeTables.channels[this.index].widths[this.frameIndex2];
							} else if (isLess2(this.index, CodeTables.constants[3])) {
								if (isGreater((ActionController2.frameIndex % CodeTables.constants[46]), CodeTables.constants[2])) {
									temp = CodeTables.constants[1];
								} else {
									temp = CodeTables.constants[2];
								}

								this.currentIndex = temp;
							} else {
								this.currentIndex = tableEntry(ActionController2.frameIndex);
							}
						} else if (isNotNull(this.alternatePath)) {
							byte horizontalSpeed = CodeTables.channels[this.index].flipMode;
							int verticalSpeed = CodeTables.channels[this.index].flipMode;
							// When alternatePath is in neither state constants[2] nor
							// constants[45] and farther than format from its base point, the
							// horizontal speed gains constants[19].
							if ((notEquals(this.alternatePath.state, CodeTables.constants[2])) && ((notEquals(this.alternatePath.state, CodeTables.constants[45])) && ((isGreater(distance(this.posX, this.posY, (this.alternatePath.baseX), (this.alternatePath.baseY2)), CodeTables.channels[this.index].format))))) {
								horizontalSpeed = (byte) (CodeTables.channels[this.index].flipMode + CodeTables.constants[19]);
							}

							horizontalSpeed += this.phaseOffset % CodeTables.constants[19];
							// verticalSpeed is cast to byte before it is stored, so it wraps the
							// same way horizontalSpeed does, even though it is an int.
							verticalSpeed = (byte) (verticalSpeed + this.phaseOffset % CodeTables.constants[19]);
							// In these states the entry bounces normally and both override flags
							// are taken from constants[1]. In the other two states no bounce
							// happens: being within format on one side of sourceLength sets one
							// flag, and if neither test passes both flags keep their values from
							// the previous tick.
							if ((notEquals(this.alternatePath.state, CodeTables.constants[2])) && (notEquals(this.alternatePath.state, CodeTables.constants[45]))) {
								this.flipped = (CodeTables.constants[1] != 0);
								this.hasPendingShift = (CodeTables.constants[1] != 0);
								if (isLessOrEqual(this.posX, (this.sourceLength + CodeTables.channels[this.index].format))) {
									if (isLess2(this.posX, (this.sourceLength - CodeTables.channels[this.index].format))) {
										this.activeTile = CodeTables.constants[2];
										if ((!notEquals(this.index, CodeTables.constants[4])) || (isEqual2(this.index, CodeTables.constants[5]))) {
											this.nextState = CodeTables.constants[17];
										}

										this.phase = CodeTables.constants[1];
									}
								} else {
									this.activeTile = CodeTables.constants[13];
									if ((!notEquals(this.index, CodeTables.constants[4])) || (isEqual2(this.index, CodeTables.constants[5]))) {
										this.nextState = CodeTables.constants[17];
									}

									this.phase = CodeTables.constants[1];
								}
							} else if (isBelow(this.posX - this.sourceLength, CodeTables.channels[this.index].format)) {
								this.hasPendingShift = (CodeTables.constants[2] != 0);
								this.flipped = (CodeTables.constants[1] != 0);
							} else if (isBelow((this.sourceLength - this.posX), CodeTables.channels[this.index].format)) {
								this.flipped = (CodeTables.constants[2] != 0);
								this.hasPendingShift = (CodeTables.constants[1] != 0);
							}

							// flipped is applied last, so it wins when both flags are set.
							if (isNonZero(this.hasPendingShift ? 1 : 0)) {
								this.activeTile = CodeTables.constants[13];
							}

							if (isNonZero(this.flipped ? 1 : 0)) {
								this.activeTile = CodeTables.constants[2];
							}

							this.posX += horizontalSpeed * this.activeTile;
							if ((isGreater(ActionController2.frameIndex % CodeTables.constants[44], CodeTables.constants[19])) && ((notEquals(this.index, CodeTables.constants[115])) && ((notEquals(this.index, CodeTables.constants[116])) && ((notEquals(this.index, CodeTables.constants[117])) && ((notEquals(this.index, CodeTables.constants[118]))))))) {
								this.frameIndex = (byte) CodeTables.constants[13];
								this.posY += verticalSpeed * this.frameCount2;
							}

							if (isGreater(this.posY, (this.minCount + CodeTables.constants[48]))) {
								this.frameCount2 = CodeTables.constants[13];
							} else if (isLess2(this.posY, (this.minCount - (CodeTables.constants[53] + ActionController2.frameIndex % CodeTables.constants[44])))) {
								this.frameCount2 = CodeTables.constants[2];
							}

							// Unlike the other branches, a set hold leaves currentIndex unchanged
							// here.
							if (isZero(this.hold ? 1 : 0)) {
								if (isLess2(this.index, CodeTables.constants[3])) {
									if (isGreater((ActionController2.frameIndex % CodeTables.constants[46]), CodeTables.constants[2])) {
										temp = CodeTables.constants[1];
									} else {
										temp = CodeTables.constants[2];
									}

									this.currentIndex = temp;
								} else {
									this.currentIndex = tableEntry(ActionController2.frameIndex);
								}
							}
						}
						break;

					case 5:
						// Type 5's vertical step adds a frame-dependent term to the horizontal
						// step, so its vertical speed changes from tick to tick.
						byte horizontalStep = (byte) (CodeTables.channels[this.index].flipMode + this.phaseOffset % CodeTables.constants[19]);
						this.posX += horizontalStep * this.activeTile;
						byte verticalStep = (byte) (horizontalStep + ((ActionController2.frameIndex + this.phaseOffset) % CodeTables.constants[19]));
						if (isGreater(ActionController2.frameIndex % CodeTables.constants[44], CodeTables.constants[19])) {
							this.posY += verticalStep * this.frameCount2;
						}

						if (isGreater(this.posX, (this.sourceLength + CodeTables.channels[this.index].format))) {
							this.activeTile = CodeTables.constants[13];
							// Every bounce here changes nextState: constants[17] for indices
							// constants[4] and constants[5], and constants[19] for all other
							// indices.
							if ((notEquals(this.index, CodeTables.constants[4])) && ((notEquals(this.index, CodeTables.constants[5])))) {
								this.nextState = CodeTables.constants[19];
							} else {
								this.nextState = CodeTables.constants[17];
							}

							this.phase = CodeTables.constants[1];
						} else if (isLess2(this.posX, (this.sourceLength - CodeTables.channels[this.index].format))) {
							this.activeTile = CodeTables.constants[2];
							if ((notEquals(this.index, CodeTables.constants[4])) && ((notEquals(this.index, CodeTables.constants[5])))) {
								this.nextState = CodeTables.constants[19];
							} else {
								this.nextState = CodeTables.constants[17];
							}

							this.phase = CodeTables.constants[1];
						}

						if (isGreater(this.posY, (this.minCount + CodeTables.constants[48]))) {
							this.frameCount2 = CodeTables.constants[13];
						} else if (isLess2(this.posY, (this.minCount - (CodeTables.constants[53] + ActionController2.frameIndex % CodeTables.constants[44])))) {
							this.frameCount2 = CodeTables.constants[2];
						}

						// Overlapping Cursor within constants[19] forces frameCount2 to
						// constants[13]. On late frames of the constants[44] cycle, the entry also
						// snaps posY through Cursor.snapTo and moves to nextState constants[46].
						if (isNonZero(Cursor.isOverlapping(this.posX, this.posY, CodeTables.constants[19]) ? 1 : 0)) {
							if (isGreater(ActionController2.frameIndex % CodeTables.constants[44], CodeTables.constants[18])) {
								this.posY = Cursor.snapTo(this.posY);
								this.nextState = CodeTables.constants[46];
								this.phase = CodeTables.constants[1];
							}

							this.frameCount2 = CodeTables.constants[13];
						}

						if (isZero(this.hold ? 1 : 0)) {
							// For low indices, type 5 alternates between constants[12] and
							// constants[2], where the other types use constants[1].
							if (isLess2(this.index, CodeTables.constants[3])) {
								if (isGreater((ActionController2.frameIndex % CodeTables.constants[46]), CodeTables.constants[2])) {
									temp = CodeTables.constants[12];
								} else {
									temp = CodeTables.constants[2];
								}

								this.currentIndex = temp;
							} else {
								this.currentIndex = tableEntry(ActionController2.frameIndex);
							}
						} else {
							this.currentIndex = CodeTables.channels[this.index].widths[this.frameIndex2];
						}
						break;
				}
			}
		} catch (Exception e) {
		}
	}

}
