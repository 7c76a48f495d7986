/*
 * Places a map object at fixed coordinates, picks an overlay animation for it while it has none,
 * and draws it each frame. The constructor takes its MapData from the shared frameTable2. tick
 * runs only while builder is null; it compares the instance's elapsed time, current object and
 * items2 progress against frame.x, picks one of two WorldView.builders entries and resets index3,
 * then calls the base tick. render reads the same builder and index3 to draw and step the overlay,
 * and resolveState clears both on every sprite so the choice is made again. All numeric settings
 * come from constants20, which the static block fills before any other use.
 */
package unnamed;

/**
 * Map sprite whose frame comes from frameTable2. tick picks an animation builder from
 * WorldView.builders, and render draws either a fixed tile layer or a three-part figure with a name
 * label.
 */
public final class Sprite extends AnimatedSprite3 {
	/**
	 * Filled once by initConstants19 from the static block. Every index used in tick, render and
	 * resolveState points into this 21-element table, so adding a constant means growing the array
	 * there.
	 */
	private static int[] constants20;
	/**
	 * Shared table that the constructor indexes with its last argument; it must be assigned and
	 * hold index n before a Sprite is built, or construction throws.
	 */
	public static MapData[] frameTable2;
	static {
		initConstants19();
	}

	/**
	 * The arguments are stored under different field names: gameState goes to baseX, deleted to
	 * baseY2 and baseX2 to state, so callers must pass them in this order.
	 */
	public Sprite(final int baseY, final int baseX2, final int gameState, final int deleted, final int n) {
		this.baseX = gameState;
		this.baseY2 = deleted;
		this.state = baseX2;
		// The MapData reference is shared with frameTable2, not copied. Its x field selects the
		// drawing path in render and is matched against level data in tick.
		this.frame = Sprite.frameTable2[n];
	}

	/**
	 * Clears every sprite's builder and sets index3 to constants20[1] (-1). render then skips the
	 * builder animation until the next tick picks a builder again. Every element of WorldView.sprites
	 * must be a Sprite, or the cast throws ClassCastException.
	 */
	public static void resolveState() {
		// Walks the sprite vector from constants20[0], and size() is read again on each pass of
		// the loop.
		int index = Sprite.constants20[0];
		while (lessThan(index, WorldView.sprites.size())) {
			final Sprite sprite;
			(sprite = (Sprite) WorldView.sprites.elementAt(index)).builder = null;
			sprite.index3 = Sprite.constants20[1];
			++index;
			"".length();
			if (-(0x72 ^ 0x76) >= 0) {
				return;
			}
		}
	}

	private static boolean isNull6(final Object o) {
		return o == null;
	}

	// Table of the integer constants used throughout this class.
	private static void initConstants19() {
		(Sprite.constants20 = new int[21])[0] = (0xCD ^ 0xC6 ^ (0xE1 ^ 0xBA)) & (0xEC ^ 0x8F ^ (0x26 ^ 0x15) ^ -" ".length());
		Sprite.constants20[1] = -" ".length();
		Sprite.constants20[2] = 0x87 ^ 0x82;
		Sprite.constants20[3] = 89 + 90 - 143 + 108 ^ 86 + 128 - 102 + 41;
		Sprite.constants20[4] = 0x3A ^ 0x47 ^ (9 ^ 0x7E);
		Sprite.constants20[5] = " ".length();
		Sprite.constants20[6] = 8 ^ 0x36;
		Sprite.constants20[7] = 139 + 116 - 206 + 103 ^ 105 + 59 - 51 + 48;
		Sprite.constants20[8] = 0x4B ^ 0x4D ^ (0xD ^ 4);
		Sprite.constants20[9] = 0x89 ^ 0x84;
		Sprite.constants20[10] = -(~0x4A3 & 0x7CA7) & (~0 & 0x7BDF);
		Sprite.constants20[11] = 0x94 ^ 0xB5;
		Sprite.constants20[12] = -(~0x4498 & 0x7CDC) & (~0x318 & 0x3F7F);
		Sprite.constants20[13] = "  ".length();
		Sprite.constants20[14] = 0x33 ^ 0x2C;
		Sprite.constants20[15] = -(~0xA0 & 0x7AF5) & (~0x20 & 0x7F7F);
		Sprite.constants20[16] = 114 + 87 - 180 + 157 ^ 68 + 159 - 183 + 125;
		Sprite.constants20[17] = ~0x111 & 0x5D9;
		Sprite.constants20[18] = 0x49 ^ 0x51;
		Sprite.constants20[19] = "   ".length();
		Sprite.constants20[20] = 99 + 82 - 148 + 115 ^ 26 + 29 - 40 + 132;
	}

	private static boolean notEquals(final int n, final int n2) {
		return n != n2;
	}

	private static boolean lessOrEqual(final int n, final int n2) {
		return n <= n2;
	}

	private static boolean greaterOrEqual(final int n, final int n2) {
		return n >= n2;
	}

	@Override
	public final void tick() {
		// Only a sprite with no builder chooses one. Once set, the builder stays until
		// resolveState clears it, so tick never replaces a running animation.
		if (isNull6(this.builder)) {
			// This blob is indexed by the current object's deleted value below, which must be
			// below array.length or the lookup throws.
			final byte[] array = ConfigSync.byteBlobs[Sprite.constants20[2]];
			// First path: elapsed time lies inside the inclusive range constants20[3] to
			// constants20[4], current.deleted is positive, and the blob byte, sign-extended to
			// int, equals frame.x.
			if (greaterOrEqual(AnimatedSprite3.getInstance().elapsedTime, Sprite.constants20[3])
					&& lessOrEqual(AnimatedSprite3.getInstance().elapsedTime, Sprite.constants20[4])
					&& isPositive(AnimatedSprite3.getInstance().current.deleted)
					&& equalsInt(array[AnimatedSprite3.getInstance().current.deleted], this.frame.x)) {
				if (isNotNull10(AnimatedSprite3.getInstance().items2)) {
					if (isNotNull10(AnimatedSprite3.getInstance().items2)) {
						// With progress data, builder 6 is picked only at the last alignment. For
						// example, alignment 3 with 4 frameSlots gives 3 + 1 = 4. Any other
						// alignment leaves builder null, so the test repeats on the next tick.
						if (!notEquals(AnimatedSprite3.getInstance().items2.alignment + Sprite.constants20[5],
								AnimatedSprite3.getInstance().items2.frameSlots.length)) {
							this.builder = WorldView.builders[Sprite.constants20[6]];
							"".length();
							if ("   ".length() != "   ".length()) {
								return;
							}
							this.index3 = Sprite.constants20[0];
						} else {
							"".length();
							if (-" ".length() >= "  ".length()) {
								return;
							}
						}
					}
				} else {
					// With no progress data, builder 7 is picked at once.
					this.builder = WorldView.builders[Sprite.constants20[7]];
					this.index3 = Sprite.constants20[0];
				}
			} else {
				// The second path refreshes world state before reading the level, so currentLevel
				// reflects that refresh.
				WorldView.refresh();
				"".length();
				final byte currentLevel = WorldView.currentLevel();
				// Outcomes: items2 null with level equal to frame.x gives builder 7; items2 set
				// with level equal gives builder 6 at the last alignment and builder 7 otherwise;
				// a differing level picks nothing.
				if (!isNull6(AnimatedSprite3.getInstance().items2)
						|| notEquals(currentLevel, this.frame.x)) {
					if (isNotNull10(AnimatedSprite3.getInstance().items2)) {
						if (notEquals(currentLevel, this.frame.x)) {
							"".length();
							if (" ".length() == 0) {
								return;
							}
						} else {
							if (equalsInt(
									AnimatedSprite3.getInstance().items2.alignment
											+ Sprite.constants20[5],
									AnimatedSprite3.getInstance().items2.frameSlots.length)) {
								this.builder = WorldView.builders[Sprite.constants20[6]];
								"".length();
								if ("  ".length() < 0) {
									return;
								}
							} else {
								this.builder = WorldView.builders[Sprite.constants20[7]];
							}
							// Both picks in this branch restart the overlay at the first slot.
							this.index3 = Sprite.constants20[0];
						}
					}
				} else {
					this.builder = WorldView.builders[Sprite.constants20[7]];
					this.index3 = Sprite.constants20[0];
				}
			}
		}
		// The base tick runs after the builder choice, so the chosen builder already exists for
		// the rest of that tick and for the next render.
		super.tick();
	}

	@Override
	public final void render(final ScaledCanvas scaledCanvas) {
		// Nothing is drawn unless isBlocked() is true and state differs from constants20[8].
		if (isNonZero10(this.isBlocked() ? 1 : 0) && notEquals(this.state, Sprite.constants20[8])) {
			// A non-zero mode hands all drawing to the base class, which skips the builder overlay
			// and the name label.
			if (isNonZero10(this.mode)) {
				super.render(scaledCanvas);
				"".length();
				if ("   ".length() < 0) {
					return;
				}
			} else if (isNotNull10(this.frame)) {
				// Three frame.x values draw fixed tile layers at baseX, baseY2 instead of a
				// figure. Each first draws the constants20[10] marker at baseY2 - baseY - 1 when
				// this sprite is the instance's border.
				if (equalsInt(this.frame.x, Sprite.constants20[9])) {
					if (isNotNull10(AnimatedSprite3.getInstance().border) && isNonZero10(
							AnimatedSprite3.getInstance().border.equals(this) ? 1 : 0)) {
						TileMap.drawTileLayer(scaledCanvas, Sprite.constants20[10], this.baseX,
								this.baseY2 - this.baseY - Sprite.constants20[5],
								Sprite.constants20[0], Sprite.constants20[11]);
					}
					TileMap.drawTileLayer(scaledCanvas, Sprite.constants20[12], this.baseX,
							this.baseY2, Sprite.constants20[0], Sprite.constants20[11]);
					// Only this first kind draws Cursor.deadline as text, raised above baseY2 by
					// constants20[4] + 2 plus the font's getMinCost().
					BitmapFont4.constantThirtyOne.drawString(scaledCanvas,
							String.valueOf(Cursor.deadline), this.baseX,
							this.baseY2 - Sprite.constants20[4] - Sprite.constants20[13]
									- BitmapFont4.constantTwentyTwo.getMinCost(),
							Sprite.constants20[13]);
					"".length();
					if (((0xB2 ^ 0xA3 ^ (0xD ^ 0x44))
							& (23 + 162 - 181 + 211 ^ 91 + 21 - 78 + 109 ^ -" ".length())) != 0) {
						return;
					}
				} else if (equalsInt(this.frame.x, Sprite.constants20[14])) {
					if (isNotNull10(AnimatedSprite3.getInstance().border) && isNonZero10(
							AnimatedSprite3.getInstance().border.equals(this) ? 1 : 0)) {
						TileMap.drawTileLayer(scaledCanvas, Sprite.constants20[10], this.baseX,
								this.baseY2 - this.baseY - Sprite.constants20[5],
								Sprite.constants20[0], Sprite.constants20[11]);
					}
					TileMap.drawTileLayer(scaledCanvas, Sprite.constants20[15], this.baseX,
							this.baseY2, Sprite.constants20[0], Sprite.constants20[11]);
					"".length();
					if (((0x99 ^ 0x95) & ~(5 ^ 9)) > 0) {
						return;
					}
				} else if (equalsInt(this.frame.x, Sprite.constants20[16])) {
					if (isNotNull10(AnimatedSprite3.getInstance().border) && isNonZero10(
							AnimatedSprite3.getInstance().border.equals(this) ? 1 : 0)) {
						TileMap.drawTileLayer(scaledCanvas, Sprite.constants20[10], this.baseX,
								this.baseY2 - this.baseY - Sprite.constants20[5],
								Sprite.constants20[0], Sprite.constants20[11]);
					}
					TileMap.drawTileLayer(scaledCanvas, Sprite.constants20[17], this.baseX,
							this.baseY2, Sprite.constants20[0], Sprite.constants20[11]);
					"".length();
					if ("   ".length() == 0) {
						return;
					}
				} else {
					// Figure path: three slot tables are chosen by frame.rows, frame.columns and
					// frame.y, and each must be a valid WorldView.slotTables index.
					final SlotTable slotTable = WorldView.slotTables[this.frame.rows];
					final SlotTable slotTable2 = WorldView.slotTables[this.frame.columns];
					final SlotTable slotTable3 = WorldView.slotTables[this.frame.y];
					// For part p (0, 1, 2 via constants20[0], [5], [13]), OFFSET_TABLE[facing][p]
					// holds the slot index in entry 0, an x offset in entry 1 and a y offset in
					// entry 2. When frameIndex2 is 1, the x offset and slot texture are added to
					// baseX; for example, baseX 40, offset 3 and texture 5 put the part at 48.
					if (equalsInt(frameIndex2, Sprite.constants20[5])) {
						TileMap.drawTileLayer(scaledCanvas,
								slotTable.slots[AnimatedSprite3.OFFSET_TABLE[facing][Sprite.constants20[0]][Sprite.constants20[0]]].deleted,
								this.baseX
										+ AnimatedSprite3.OFFSET_TABLE[facing][Sprite.constants20[0]][Sprite.constants20[5]]
										+ slotTable.slots[AnimatedSprite3.OFFSET_TABLE[facing][Sprite.constants20[0]][Sprite.constants20[0]]].texture,
								this.baseY2
										- AnimatedSprite3.OFFSET_TABLE[facing][Sprite.constants20[0]][Sprite.constants20[13]]
										+ slotTable.slots[AnimatedSprite3.OFFSET_TABLE[facing][Sprite.constants20[0]][Sprite.constants20[0]]].baseY,
								Sprite.constants20[0], Sprite.constants20[0]);
						TileMap.drawTileLayer(scaledCanvas,
								slotTable2.slots[AnimatedSprite3.OFFSET_TABLE[facing][Sprite.constants20[5]][Sprite.constants20[0]]].deleted,
								this.baseX
										+ AnimatedSprite3.OFFSET_TABLE[facing][Sprite.constants20[5]][Sprite.constants20[5]]
										+ slotTable2.slots[AnimatedSprite3.OFFSET_TABLE[facing][Sprite.constants20[5]][Sprite.constants20[0]]].texture,
								this.baseY2
										- AnimatedSprite3.OFFSET_TABLE[facing][Sprite.constants20[5]][Sprite.constants20[13]]
										+ slotTable2.slots[AnimatedSprite3.OFFSET_TABLE[facing][Sprite.constants20[5]][Sprite.constants20[0]]].baseY,
								Sprite.constants20[0], Sprite.constants20[0]);
						TileMap.drawTileLayer(scaledCanvas,
								slotTable3.slots[AnimatedSprite3.OFFSET_TABLE[facing][Sprite.constants20[13]][Sprite.constants20[0]]].deleted,
								this.baseX
										+ AnimatedSprite3.OFFSET_TABLE[facing][Sprite.constants20[13]][Sprite.constants20[5]]
										+ slotTable3.slots[AnimatedSprite3.OFFSET_TABLE[facing][Sprite.constants20[13]][Sprite.constants20[0]]].texture,
								this.baseY2
										- AnimatedSprite3.OFFSET_TABLE[facing][Sprite.constants20[13]][Sprite.constants20[13]]
										+ slotTable3.slots[AnimatedSprite3.OFFSET_TABLE[facing][Sprite.constants20[13]][Sprite.constants20[0]]].baseY,
								Sprite.constants20[0], Sprite.constants20[0]);
						"".length();
						if (-" ".length() > -" ".length()) {
							return;
						}
					} else {
						// Otherwise the same x terms are subtracted, giving 40 - 3 - 5 = 32, which
						// places the part on the other side of baseX. The last two arguments
						// change to constants20[13] and constants20[18], while y is computed the
						// same way in both branches.
						TileMap.drawTileLayer(scaledCanvas,
								slotTable.slots[AnimatedSprite3.OFFSET_TABLE[facing][Sprite.constants20[0]][Sprite.constants20[0]]].deleted,
								this.baseX
										- AnimatedSprite3.OFFSET_TABLE[facing][Sprite.constants20[0]][Sprite.constants20[5]]
										- slotTable.slots[AnimatedSprite3.OFFSET_TABLE[facing][Sprite.constants20[0]][Sprite.constants20[0]]].texture,
								this.baseY2
										- AnimatedSprite3.OFFSET_TABLE[facing][Sprite.constants20[0]][Sprite.constants20[13]]
										+ slotTable.slots[AnimatedSprite3.OFFSET_TABLE[facing][Sprite.constants20[0]][Sprite.constants20[0]]].baseY,
								Sprite.constants20[13], Sprite.constants20[18]);
						TileMap.drawTileLayer(scaledCanvas,
								slotTable2.slots[AnimatedSprite3.OFFSET_TABLE[facing][Sprite.constants20[5]][Sprite.constants20[0]]].deleted,
								this.baseX
										- AnimatedSprite3.OFFSET_TABLE[facing][Sprite.constants20[5]][Sprite.constants20[5]]
										- slotTable2.slots[AnimatedSprite3.OFFSET_TABLE[facing][Sprite.constants20[5]][Sprite.constants20[0]]].texture,
								this.baseY2
										- AnimatedSprite3.OFFSET_TABLE[facing][Sprite.constants20[5]][Sprite.constants20[13]]
										+ slotTable2.slots[AnimatedSprite3.OFFSET_TABLE[facing][Sprite.constants20[5]][Sprite.constants20[0]]].baseY,
								Sprite.constants20[13], Sprite.constants20[18]);
						TileMap.drawTileLayer(scaledCanvas,
								slotTable3.slots[AnimatedSprite3.OFFSET_TABLE[facing][Sprite.constants20[13]][Sprite.constants20[0]]].deleted,
								this.baseX
										- AnimatedSprite3.OFFSET_TABLE[facing][Sprite.constants20[13]][Sprite.constants20[5]]
										- slotTable3.slots[AnimatedSprite3.OFFSET_TABLE[facing][Sprite.constants20[13]][Sprite.constants20[0]]].texture,
								this.baseY2
										- AnimatedSprite3.OFFSET_TABLE[facing][Sprite.constants20[13]][Sprite.constants20[13]]
										+ slotTable3.slots[AnimatedSprite3.OFFSET_TABLE[facing][Sprite.constants20[13]][Sprite.constants20[0]]].baseY,
								Sprite.constants20[13], Sprite.constants20[18]);
					}
					// The overlay draws only after tick has chosen a builder and while index3 is
					// not negative, so the -1 written by resolveState hides it.
					if (isNonNegative2(this.index3) && isNotNull10(this.builder)
							&& isZero12(this.mode)) {
						TileMap.drawTileLayer(scaledCanvas,
								this.builder.slots[this.index3].deleted,
								this.baseX + this.builder.slots[this.index3].texture,
								this.baseY2 + this.builder.slots[this.index3].baseY,
								Sprite.constants20[0], Sprite.constants20[19]);
						// The animation advances one slot on each even ActionController2.phase and wraps at
						// slots.length. For example, with 4 slots it steps 0, 1, 2, 3 and then
						// back to constants20[0].
						if (isZero12(ActionController2.frameCount % Sprite.constants20[13])) {
							// The test is frameCount % 2 == 0, since constants20[13] is 2. index3
							// then grows by 1 and resets once it reaches slots.length, so the next
							// draw stays inside the slot array.
							this.index3 += Sprite.constants20[5];
							if (greaterOrEqual(this.index3, this.builder.slots.length)) {
								this.index3 = Sprite.constants20[0];
							}
						}
					}
					// When this sprite is the border, the name is lifted by an extra
					// constants20[20] and a marker tile is drawn at baseY2 - baseY - 2. Otherwise
					// the name sits constants20[19], that is 3, above baseY2 - baseY, less the
					// font's getMinCost().
					if (isNotNull10(AnimatedSprite3.getInstance().border) && isNonZero10(
							AnimatedSprite3.getInstance().border.equals(this) ? 1 : 0)) {
						BitmapFont4.constantFourteen.drawStringWithShadow(scaledCanvas,
								this.frame.name, this.baseX,
								this.baseY2 - this.baseY
										- BitmapFont4.constantTwentyTwo.getMinCost()
										- Sprite.constants20[20],
								Sprite.constants20[13],
								BitmapFont4.constantSixteen);
						TileMap.drawTileLayer(scaledCanvas, Sprite.constants20[10], this.baseX,
								this.baseY2 - this.baseY - Sprite.constants20[13],
								Sprite.constants20[0], Sprite.constants20[11]);
						"".length();
						if (null != null) {
							return;
						}
					} else {
						BitmapFont4.constantFourteen.drawStringWithShadow(scaledCanvas,
								this.frame.name, this.baseX,
								this.baseY2 - this.baseY - Sprite.constants20[19]
										- BitmapFont4.constantTwentyTwo.getMinCost(),
								Sprite.constants20[13], BitmapFont4.constantSixteen);
					}
				}
			}
		}
	}

	private static boolean lessThan(final int n, final int n2) {
		return n < n2;
	}

	/**
	 * index3 is tested with this check, so the -1 that resolveState sets fails it and hides the
	 * overlay until tick picks again.
	 */
	private static boolean isNonNegative2(final int n) {
		return n >= 0;
	}

	private static boolean equalsInt(final int n, final int n2) {
		return n == n2;
	}

	/**
	 * Applied to current.deleted in tick, so a value of zero or below never takes the first
	 * selection path and falls through to the level check instead.
	 */
	private static boolean isPositive(final int n) {
		return n > 0;
	}

	private static boolean isNonZero10(final int n) {
		return n != 0;
	}

	private static boolean isZero12(final int n) {
		return n == 0;
	}

	/**
	 * Guards the items2, border, frame and builder reads, all of which may be null at render or
	 * tick time.
	 */
	private static boolean isNotNull10(final Object o) {
		return o != null;
	}
}
