/*
 * Decides and draws a per-creature animated overlay, plus either a fixed icon or a figure built
 * from three tile parts. Creatures come from a shared tile table and sit in Level.pending.
 * updateState2 picks an overlay animation into bounds2 from the context's extent, animator frame,
 * route and visibility, then defers to Board2. draw reads that choice and advances sequenceNumber
 * as frames pass. resetAll clears the choice so the next updateState2 picks again, and the
 * constants table must be filled before any of this runs.
 */
package unnamed;

public final class Creature2 extends Board2 {
	/**
	 * Per-instance entry from tiles. Its left field picks the drawing branch, its height, top and
	 * width fields index Level.slotTables, and its label is drawn under the figure.
	 */
	public GridLayout tile;
	/**
	 * Shared table indexed by the constructor's tileIndex. It must be filled before any creature
	 * is built, or the lookup fails.
	 */
	public static GridLayout[] tiles;

	/**
	 * Holds every index, offset and flag value this class reads. It is filled once by the static
	 * initializer.
	 */
	private static int[] constants39;

	// Clears the running animation of every pending creature.
	public static void resetAll() {
		// Each element of Level.pending is cast to Creature2, so any other element type there
		// throws ClassCastException. Nulling bounds2 lets updateState2 choose an animation again.
		int i = constants39[0];
		while (Creature2.isLessThan3(i, Level.pending.size())) {
			Creature2 creature = (Creature2)Level.pending.elementAt(i);

			creature.bounds2 = null;
			creature.sequenceNumber = constants39[1];

			i++;
		}
	}

	/**
	 * The first argument is ignored. An out-of-range tileIndex throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Creature2(int unused, int value, int originX, int anchorY, int tileIndex) {
		this.originX = originX;
		anchorY2 = anchorY;
		kind = value;
		tile = tiles[tileIndex];
	}

	@Override
	public final void updateState2() {
		// A choice is made only while no animation is held. Once set, bounds2 stays until resetAll
		// clears it.
		if (Creature2.isNull14(bounds2)) {
			// One code per animator frame. The code at the current frame is compared against
			// tile.left.
			byte[] frameCodes = ConfigSync.byteBlobs[constants39[2]];

			// This path needs the context extent inside a closed range, a positive animator frame,
			// and a frame code equal to tile.left. Otherwise the visibility path below is tried.
			if (Creature2.isAtLeast4(Board2.getContext().extent, constants39[3])
					&& Creature2.isAtMost4(Board2.getContext().extent, constants39[4])
					&& Creature2.isPositive4(Board2.getContext().animator.frame)
					&& Creature2.isEqual(frameCodes[Board2.getContext().animator.frame], tile.left)) {
				// With a route present, the choice waits: bounds2 stays null until the route's end
				// condition holds, so later calls retry.
				if (Creature2.isNotNull22(Board2.getContext().route)) {
					// Only pick an animation once the route has reached its last frame.
					if (Creature2.isNotNull22(Board2.getContext().route) && Creature2.isEqual(Board2.getContext().route.frame + constants39[5], Board2.getContext().route.envelopes.length)) {
						bounds2 = Level.actors[constants39[6]];

						sequenceNumber = constants39[0];
					}
				}
				else {
					bounds2 = Level.actors[constants39[7]];

					sequenceNumber = constants39[0];
				}
			}
			else {
				// The level state is refreshed first so currentVisibility reflects it. A choice is
				// made only when that visibility equals tile.left; otherwise bounds2 stays null.
				Level.refreshState();

				byte visibility = Level.currentVisibility();

				if (Creature2.isNull14(Board2.getContext().route) && Creature2.isEqual(visibility, tile.left)) {
					bounds2 = Level.actors[constants39[7]];

					sequenceNumber = constants39[0];
				}
				else if (Creature2.isNotNull22(Board2.getContext().route) && Creature2.isEqual(visibility, tile.left)) {
					// With a route, the end-of-route condition selects the first actor entry; any
					// other route frame selects the second, the same one used when there is no
					// route.
					if (Creature2.isEqual(Board2.getContext().route.frame + constants39[5], Board2.getContext().route.envelopes.length)) {
						bounds2 = Level.actors[constants39[6]];

						sequenceNumber = constants39[0];
					}
					else {
						bounds2 = Level.actors[constants39[7]];

						sequenceNumber = constants39[0];
					}
				}
			}
		}

		// Runs whether or not an animation was chosen, so the base state update is never skipped.
		super.updateState2();
	}

	@Override
	public final void draw(ScaledGraphics2 canvas) {
		// Nothing is drawn unless update() returns true and kind differs from one excluded value.
		if (Creature2.isNonZero22(update() ? 1 : 0) && Creature2.isNotEqual(kind, constants39[8])) {
			// A nonzero mode2 hands all drawing to Board2, which also suppresses the overlay
			// below.
			if (Creature2.isNonZero22(mode2)) {
				super.draw(canvas);
			}
			else if (Creature2.isNotNull22(tile)) {
				// Three tile.left values draw a single fixed icon. Every other value composes a
				// three-part figure.
				if (Creature2.isEqual(tile.left, constants39[9])) {
					// When the context's branch is this creature, a marker is drawn above it,
					// raised by baseX.
					if (Creature2.isNotNull22(Board2.getContext().branch) && Creature2.isNonZero22(Board2.getContext().branch.equals(this) ? 1 : 0)) {
						TileMap4.drawTile(canvas, constants39[10], originX, anchorY2 - baseX - constants39[5], constants39[0], constants39[11]);
					}

					TileMap4.drawTile(canvas, constants39[12], originX, anchorY2, constants39[0], constants39[11]);
					// Shows MathUtil.deadline as text above this icon, lifted by fixed offsets
					// plus one line height of fontVariant9.
					BitmapFont.fontVariant20.drawText(canvas, String.valueOf(MathUtil.deadline), originX, anchorY2 - constants39[4] - constants39[13] - BitmapFont.fontVariant9.getLineHeight(), constants39[13]);
				}
				else if (Creature2.isEqual(tile.left, constants39[14])) {
					if (Creature2.isNotNull22(Board2.getContext().branch) && Creature2.isNonZero22(Board2.getContext().branch.equals(this) ? 1 : 0)) {
						TileMap4.drawTile(canvas, constants39[10], originX, anchorY2 - baseX - constants39[5], constants39[0], constants39[11]);
					}

					TileMap4.drawTile(canvas, constants39[15], originX, anchorY2, constants39[0], constants39[11]);
				}
				else if (Creature2.isEqual(tile.left, constants39[16])) {
					if (Creature2.isNotNull22(Board2.getContext().branch) && Creature2.isNonZero22(Board2.getContext().branch.equals(this) ? 1 : 0)) {
						TileMap4.drawTile(canvas, constants39[10], originX, anchorY2 - baseX - constants39[5], constants39[0], constants39[11]);
					}

					TileMap4.drawTile(canvas, constants39[17], originX, anchorY2, constants39[0], constants39[11]);
				}
				else {
					// The three parts come from separate slot tables chosen by the tile's height,
					// top and width fields.
					SlotArray2 slotA = Level.slotTables[tile.height];
					SlotArray2 slotB = Level.slotTables[tile.top];
					SlotArray2 slotC = Level.slotTables[tile.width];

					// Facing one way draws the parts as they are; otherwise they are mirrored.
					if (Creature2.isEqual(facing, constants39[5])) {
						// Each row of Board2.tileGrid[base] gives a part's slot index, x offset and
						// y offset, in that order.
						TileMap4.drawTile(canvas, slotA.slots[Board2.tileGrid[base][constants39[0]][constants39[0]]].tileId, originX + Board2.tileGrid[base][constants39[0]][constants39[5]] + slotA.slots[Board2.tileGrid[base][constants39[0]][constants39[0]]].offsetX, anchorY2 - Board2.tileGrid[base][constants39[0]][constants39[13]] + slotA.slots[Board2.tileGrid[base][constants39[0]][constants39[0]]].offsetY, constants39[0], constants39[0]);
						TileMap4.drawTile(canvas, slotB.slots[Board2.tileGrid[base][constants39[5]][constants39[0]]].tileId, originX + Board2.tileGrid[base][constants39[5]][constants39[5]] + slotB.slots[Board2.tileGrid[base][constants39[5]][constants39[0]]].offsetX, anchorY2 - Board2.tileGrid[base][constants39[5]][constants39[13]] + slotB.slots[Board2.tileGrid[base][constants39[5]][constants39[0]]].offsetY, constants39[0], constants39[0]);
						TileMap4.drawTile(canvas, slotC.slots[Board2.tileGrid[base][constants39[13]][constants39[0]]].tileId, originX + Board2.tileGrid[base][constants39[13]][constants39[5]] + slotC.slots[Board2.tileGrid[base][constants39[13]][constants39[0]]].offsetX, anchorY2 - Board2.tileGrid[base][constants39[13]][constants39[13]] + slotC.slots[Board2.tileGrid[base][constants39[13]][constants39[0]]].offsetY, constants39[0], constants39[0]);
					}
					else {
						// Mirrored drawing subtracts the x offsets from originX instead of adding
						// them and passes different flags. The y offsets are unchanged.
						TileMap4.drawTile(canvas, slotA.slots[Board2.tileGrid[base][constants39[0]][constants39[0]]].tileId, originX - Board2.tileGrid[base][constants39[0]][constants39[5]] - slotA.slots[Board2.tileGrid[base][constants39[0]][constants39[0]]].offsetX, anchorY2 - Board2.tileGrid[base][constants39[0]][constants39[13]] + slotA.slots[Board2.tileGrid[base][constants39[0]][constants39[0]]].offsetY, constants39[13], constants39[18]);
						TileMap4.drawTile(canvas, slotB.slots[Board2.tileGrid[base][constants39[5]][constants39[0]]].tileId, originX - Board2.tileGrid[base][constants39[5]][constants39[5]] - slotB.slots[Board2.tileGrid[base][constants39[5]][constants39[0]]].offsetX, anchorY2 - Board2.tileGrid[base][constants39[5]][constants39[13]] + slotB.slots[Board2.tileGrid[base][constants39[5]][constants39[0]]].offsetY, constants39[13], constants39[18]);
						TileMap4.drawTile(canvas, slotC.slots[Board2.tileGrid[base][constants39[13]][constants39[0]]].tileId, originX - Board2.tileGrid[base][constants39[13]][constants39[5]] - slotC.slots[Board2.tileGrid[base][constants39[13]][constants39[0]]].offsetX, anchorY2 - Board2.tileGrid[base][constants39[13]][constants39[13]] + slotC.slots[Board2.tileGrid[base][constants39[13]][constants39[0]]].offsetY, constants39[13], constants39[18]);
					}

					// A negative sequenceNumber, a missing animation or a nonzero mode2 each
					// suppress the overlay, so nothing is indexed out of envelopes.
					if (Creature2.isNonNegative5(sequenceNumber) && Creature2.isNotNull22(bounds2) && Creature2.isZero30(mode2)) {
						TileMap4.drawTile(canvas, bounds2.envelopes[sequenceNumber].tileIndex, originX + bounds2.envelopes[sequenceNumber].offsetX, anchorY2 + bounds2.envelopes[sequenceNumber].offsetY, constants39[0], constants39[19]);

						// Advance the animation every second frame, looping at the end.
						if (Creature2.isZero30(Engine3.frameIndex % constants39[13])) {
							sequenceNumber += constants39[5];

							// The index wraps when it reaches the envelope count. Example: with 4
							// envelopes, index 3 steps to 4, which is at least 4, so it resets to
							// the start value.
							if (Creature2.isAtLeast4(sequenceNumber, bounds2.envelopes.length)) {
								sequenceNumber = constants39[0];
							}
						}
					}

					// For the selected creature, the label is raised by one line height plus an
					// extra gap, and a marker is drawn. Otherwise the label sits at a smaller
					// fixed lift.
					if (Creature2.isNotNull22(Board2.getContext().branch) && Creature2.isNonZero22(Board2.getContext().branch.equals(this) ? 1 : 0)) {
						BitmapFont.fontVariant12.drawText(canvas, tile.label, originX, anchorY2 - baseX - BitmapFont.fontVariant9.getLineHeight() - constants39[20], constants39[13], BitmapFont.fontVariant8);
						TileMap4.drawTile(canvas, constants39[10], originX, anchorY2 - baseX - constants39[13], constants39[0], constants39[11]);
					}
					else {
						BitmapFont.fontVariant12.drawText(canvas, tile.label, originX, anchorY2 - baseX - constants39[19] - BitmapFont.fontVariant9.getLineHeight(), constants39[13], BitmapFont.fontVariant8);
					}
				}
			}
		}
	}

	// Fills the table of integer constants used by this class.
	private static void initConstants38() {
		// Twenty-one slots. Every index from 0 to 20 is read elsewhere in this class.
		constants39 = new int[21];
		constants39[0] = (0xFB ^ 0xC7) & ~(0xFB ^ 0xC7);
		constants39[1] = -" ".length();
		constants39[2] = 0xC5 ^ 0xC0;
		constants39[3] = 0xBE ^ 0xB7;
		constants39[4] = 0x3F ^ 0x35;
		constants39[5] = " ".length();
		constants39[6] = 91 + 20 - -25 + 119 ^ 81 + 24 - -57 + 31;
		constants39[7] = 56 + 134 - 165 + 121 ^ 7 + 121 - 103 + 146;
		constants39[8] = 0x58 ^ 0x57;
		constants39[9] = 0x7E ^ 0x73;
		constants39[10] = -(~0x38CC & 0x3CED) & (~0x1000 & 0x17FC);
		constants39[11] = 0x70 ^ 0x51;
		constants39[12] = ~0x2B49 & 0x2F6D;
		constants39[13] = "  ".length();
		constants39[14] = 0x67 ^ 0x78;
		constants39[15] = -(~0x1106 & 0x7BB7) & (~0x1004 & 0x7FBF);
		constants39[16] = 0xC1 ^ 0xBA ^ 0xF ^ 0x6F;
		constants39[17] = ~0x7213 & 0x76DB;
		constants39[18] = 0x31 ^ 0x29;
		constants39[19] = "   ".length();
		constants39[20] = 0x51 ^ 0x5B ^ 0x4C ^ 0x41;
	}

	static {
		// Runs when the class is initialised, before any static or instance method can read
		// constants39.
		Creature2.initConstants38();
	}

	/**
	 * These helpers each return the result of a single comparison or null check and behave exactly
	 * like the inline operator.
	 */
	private static boolean isLessThan3(int paramInt1, int paramInt2) {
		return paramInt1 < paramInt2;
	}

	private static boolean isNull14(Object paramObject) {
		return paramObject == null;
	}

	private static boolean isAtLeast4(int paramInt1, int paramInt2) {
		return paramInt1 >= paramInt2;
	}

	private static boolean isAtMost4(int paramInt1, int paramInt2) {
		return paramInt1 <= paramInt2;
	}

	private static boolean isPositive4(int paramInt) {
		return paramInt > 0;
	}

	private static boolean isEqual(int paramInt1, int paramInt2) {
		return paramInt1 == paramInt2;
	}

	private static boolean isNotNull22(Object paramObject) {
		return paramObject != null;
	}

	private static boolean isZero30(int paramInt) {
		return paramInt == 0;
	}

	private static boolean isNotEqual(int paramInt1, int paramInt2) {
		return paramInt1 != paramInt2;
	}

	private static boolean isNonZero22(int paramInt) {
		return paramInt != 0;
	}

	private static boolean isNonNegative5(int paramInt) {
		return paramInt >= 0;
	}
}
