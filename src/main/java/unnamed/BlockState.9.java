package unnamed;

public final class BlockState extends MessageList {

	public int state;
	private int nextState;
	public boolean ready;
	public int count;
	private long checksum;
	/**
	 * Read during construction, so constants53 and ConfigSync.intValues must already be filled
	 * before any BlockState is created.
	 */
	public int offset = ConfigSync.intValues[BlockState.constants53[0]];
	private int delay;
	private int cooldown;

	// ===== 静态表 =====
	private static byte[][] codeTable;
	private static byte[][] checksumTables;

	public static ModelData[] banks;
	private int inputRow;

	public int posY;
	public Board2 pending;
	public static Board2 sharedTable;
	private Board2 board;

	public int position;
	public short index;
	private byte randState;
	private int frameIndex;
	public int targetX;
	private BlockState parent;
	private Attachment attachment;
	private Token3 frame;
	public int variantCode;
	private int bitCount;
	public int anchor;
	public boolean finished;
	private static int[] constants53;

	/**
	 * Any exception here, such as a negative mask giving a negative remainder or a variantCode
	 * with no table row, yields constants53[1] instead.
	 */
	private int readBufferValue(final int mask) {
		try {
			// The row is picked by variantCode offset by constants53[3], and the mask wraps to
			// that row's length.
			int idx = mask % BlockState.checksumTables[this.variantCode - BlockState.constants53[3]].length;
			return BlockState.checksumTables[this.variantCode - BlockState.constants53[3]][idx];
		} catch (Exception e) {
			return BlockState.constants53[1];
		}
	}

	public final void setInput(final Token3 frame) {
		this.frame = frame;
		this.bitCount = BlockState.constants53[1];
		this.delay = BlockState.constants53[1];
		this.anchor = BlockState.constants53[12];
		this.frameIndex = BlockState.constants53[2];
	}

	private int lookupTableEntry(final int mask) {
		// Computed before the variant check, so even the excluded variants need a non-empty row
		// here. Nothing is caught, so the mask must not be negative.
		int idx = mask % BlockState.codeTable[this.variantCode - BlockState.constants53[3]].length;
		int val;
		// These six variants never read the table and always get constants53[1].
		if (BlockState.notEquals(this.variantCode, BlockState.constants53[85]) && BlockState.notEquals(this.variantCode, BlockState.constants53[87])
				&& BlockState.notEquals(this.variantCode, BlockState.constants53[88]) && BlockState.notEquals(this.variantCode, BlockState.constants53[89])
				&& BlockState.notEquals(this.variantCode, BlockState.constants53[90]) && BlockState.notEquals(this.variantCode, BlockState.constants53[93])) {
			val = BlockState.codeTable[this.variantCode - BlockState.constants53[3]][idx];
		} else {
			val = BlockState.constants53[1];
		}
		return val;
	}

	private void updateRoute() {
		// Nothing at all changes while BackgroundSyncService.checksumEnabled is set.
		if (BlockState.isZero41(BackgroundSyncService.checksumEnabled ? 1 : 0)) {
			if (BlockState.isNonZero29(this.finished ? 1 : 0)) {
				if (BlockState.isEqual(this.getCurrentBank().id, BlockState.constants53[93])) {
					this.nextState = BlockState.constants53[17];
				} else if (BlockState.isEqual(this.getCurrentBank().id, BlockState.constants53[90])) {
					this.nextState = BlockState.constants53[17];
				} else if (BlockState.isEqual(this.getCurrentBank().id, BlockState.constants53[72])) {
					this.nextState = BlockState.constants53[46];
				} else if (BlockState.isEqual(this.getCurrentBank().id, BlockState.constants53[80])) {
					this.nextState = BlockState.constants53[55];
				} else {
					this.nextState = BlockState.constants53[44];
				}
			} else {
				this.nextState = BlockState.constants53[19];
			}
			// This second chain runs after the first and overwrites nextState for the ids it
			// matches. Ids it does not match keep the value chosen above.
			if (BlockState.notEquals(this.getCurrentBank().id, BlockState.constants53[20])
					&& BlockState.notEquals(this.getCurrentBank().id, BlockState.constants53[21])) {
				if (BlockState.isEqual(this.getCurrentBank().id, BlockState.constants53[76])) {
					this.nextState = BlockState.constants53[112];
				} else if (BlockState.notEquals(this.getCurrentBank().id, BlockState.constants53[108])
						&& BlockState.notEquals(this.getCurrentBank().id, BlockState.constants53[34])
						&& BlockState.notEquals(this.getCurrentBank().id, BlockState.constants53[109])
						&& BlockState.notEquals(this.getCurrentBank().id, BlockState.constants53[110])
						&& BlockState.notEquals(this.getCurrentBank().id, BlockState.constants53[111])) {
					if (BlockState.notEquals(this.getCurrentBank().id, BlockState.constants53[3])
							&& BlockState.notEquals(this.getCurrentBank().id, BlockState.constants53[22])
							&& BlockState.notEquals(this.getCurrentBank().id, BlockState.constants53[6])
							&& BlockState.notEquals(this.getCurrentBank().id, BlockState.constants53[4])
							&& BlockState.notEquals(this.getCurrentBank().id, BlockState.constants53[23])) {
						if (BlockState.notEquals(this.getCurrentBank().id, BlockState.constants53[32])
								&& BlockState.notEquals(this.getCurrentBank().id, BlockState.constants53[33])) {
							if (BlockState.notEquals(this.getCurrentBank().id, BlockState.constants53[26])
									&& BlockState.notEquals(this.getCurrentBank().id, BlockState.constants53[25])
									&& BlockState.notEquals(this.getCurrentBank().id, BlockState.constants53[28])
									&& BlockState.notEquals(this.getCurrentBank().id, BlockState.constants53[7])) {
								if (BlockState.isEqual(this.getCurrentBank().id, BlockState.constants53[43])) {
									this.nextState = BlockState.constants53[44];
								} else if (BlockState.isEqual(this.getCurrentBank().id, BlockState.constants53[27])) {
									this.nextState = BlockState.constants53[18];
								} else if (BlockState.isEqual(this.getCurrentBank().id, BlockState.constants53[5])) {
									this.nextState = BlockState.constants53[0];
								}
							} else {
								this.nextState = BlockState.constants53[46];
							}
						} else {
							this.nextState = BlockState.constants53[45];
						}
					} else {
						this.nextState = BlockState.constants53[47];
					}
				} else {
					this.nextState = BlockState.constants53[12];
				}
			} else {
				this.nextState = BlockState.constants53[12];
			}
			// Counts down once per call, and the pending board is handled only when the count runs
			// out.
			this.inputRow -= BlockState.constants53[2];
			if (BlockState.isPositive(this.inputRow)) {
				if (BlockState.isNonZero29(banks[this.variantCode].position) && BlockState.isGreater(this.position, this.targetX - banks[this.variantCode].type)) {
					// the bank is only checked here; no state changes
				}
			} else {
				// && binds tighter than ||, so this reads as (pending and ready) or the count
				// check.
				if (BlockState.isNotNull27(this.pending) && !BlockState.isZero41(this.ready ? 1 : 0) || !BlockState.isNonZero29(this.count)) {
					this.anchor = BlockState.constants53[2];
					// The buffer size is shifted left by constants53[12].
					this.delay = this.pending.bufferSize << BlockState.constants53[12];
					this.bitCount = BlockState.constants53[113];
					this.cooldown = BlockState.constants53[1];
				} else {
					this.anchor = BlockState.constants53[18];
					if (BlockState.isNotNull27(this.pending)) {
						this.offset = -this.pending.bufferSize;
						if (BlockState.lessThan(TrigMath2.abs(this.position - this.pending.originX), BlockState.constants53[48])) {
							this.anchor = BlockState.constants53[19];
						}
					}
					// The chained assignment sets all four fields to constants53[1].
					this.cooldown = this.delay = this.bitCount = (this.inputRow = BlockState.constants53[1]);
				}
				// The pending board is used once and dropped on both branches.
				this.pending = null;
			}
		}
	}

	private static boolean atLeast(int i, int i1) {
		return i >= i1;
	}

	public final int getStatusCode() {
		int status;
		// States at or below constants53[2] and any state not matched below map to the same
		// status.
		if (BlockState.isAtMost(this.state, BlockState.constants53[2])) {
			status = BlockState.constants53[143];
		} else if (BlockState.isEqual(this.state, BlockState.constants53[19])) {
			status = BlockState.constants53[144];
		} else if (BlockState.isEqual(this.state, BlockState.constants53[12])) {
			status = BlockState.constants53[145];
		} else {
			status = BlockState.constants53[143];
		}
		return status;
	}

	public final boolean hasPendingOutput() {
		// Every early exit returns constants53[1] != 0, which covers out-of-bounds position or
		// posY, a missing bank, or an unusable nextState.
		if (BlockState.lessThan(this.position, GameState.minBound)) {
			return BlockState.constants53[1] != 0;
		}
		if (BlockState.isGreater(this.position, GameState.minBound + GameState.span)) {
			return BlockState.constants53[1] != 0;
		}
		if (BlockState.lessThan(this.posY, GameState.boundHigh)) {
			return BlockState.constants53[1] != 0;
		}
		if (BlockState.isGreater(this.posY, GameState.boundHigh + GameState.margin + BlockState.constants53[99])) {
			return BlockState.constants53[1] != 0;
		}
		// Checked before banks[variantCode] is dereferenced below.
		if (BlockState.isNull(banks[this.variantCode])) {
			return BlockState.constants53[1] != 0;
		}
		if (BlockState.isZero41(this.finished ? 1 : 0)) {
			// The length check must come before models[nextState] is read, or an out-of-range
			// nextState would throw.
			if (BlockState.atLeast(this.nextState, banks[this.variantCode].models.length)) {
				return BlockState.constants53[1] != 0;
			}
			if (BlockState.isNull(banks[this.variantCode].models[this.nextState])) {
				return BlockState.constants53[1] != 0;
			}
			if (BlockState.notEquals(this.variantCode, BlockState.constants53[4]) && BlockState.notEquals(this.variantCode, BlockState.constants53[5])
					&& BlockState.notEquals(this.variantCode, BlockState.constants53[7])) {
				if (BlockState.isEqual(this.variantCode, BlockState.constants53[22]) && (!BlockState.notEquals(this.nextState,
						BlockState.constants53[2]) || BlockState.isZero41(this.nextState))) {
					return BlockState.constants53[1] != 0;
				}
			} else if (BlockState.isEqual(this.anchor, BlockState.constants53[0])) {
				return BlockState.constants53[1] != 0;
			}
		}
		int flag;
		if (BlockState.isNonZero29(this.anchor)) {
			flag = BlockState.constants53[2];
		} else {
			flag = BlockState.constants53[1];
		}
		// Only the low bit of the chosen constant decides the result.
		return (flag & 1) != 0;
	}

	public final void restartTiming() {
		this.count = BlockState.constants53[1];
		// This field holds the wall-clock time in milliseconds from this restart.
		this.checksum = System.currentTimeMillis();
		if (BlockState.isNotNull27(this.pending)) {
			// ready gets the same value on both branches. Only the no-pending case also resets
			// anchor and the timing fields.
			this.ready = BlockState.constants53[2] != 0;
		} else {
			this.ready = BlockState.constants53[2] != 0;
			this.count = BlockState.constants53[1];
			this.anchor = BlockState.constants53[2];
			this.bitCount = BlockState.constants53[113];
			// Negated offset shifted left by constants53[19].
			this.delay = -this.offset << BlockState.constants53[19];
			this.cooldown = BlockState.constants53[1];
		}
	}
}
