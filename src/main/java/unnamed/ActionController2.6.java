package unnamed;

public final class ActionController2 extends AbstractEngine implements Runnable, Updatable {

	// items
	private static Font3[] imagePool;
	/**
	 * Per-slot image heights, indexed like imagePool.
	 */
	private static int[] divisors;
	private static Font3 imageB;
	private static Font3 cacheTarget;

	// position, offset & size data
	private static int topPos, fillOffset, rowBaseAlt, rowBase, paletteOffset,
	lastPos, targetPos, rowCount, cursorX, blankTile;
	/**
	 * Base position that some stages use in place of worldHeight.
	 */
	public static int infoPos;

	// index table data
	private static int[] constants12, indexTable, pageTable, offsetsB;
	/**
	 * Index of the stage most recently passed to applyStage.
	 */
	public static int initImageTables;
	/**
	 * When ready is true, applyStage keeps the loaded images and skips the image-based layout.
	 * maskData picks between the two offset variants for some stages.
	 */
	public static boolean ready, maskData;
	private static boolean hasOffset;

	public static SessionState2 stageSession;
	
	/**
	 * Loads the images of the given stage and derives the layout positions
	 * and index tables from their sizes.
	 * @param image stage index
	 */
	public static void applyStage(int image) {
		
		// All three start from the same table entry. Only the stages in the switch override them,
		// and they are only added in the stage-range branch further down.
		int extraOffset = constants12[2], extraOffsetB = constants12[2], extraOffsetC = constants12[2];
		
		initImageTables = image;
		
		// Stages with no case, such as the default path, leave pageTable as set by an earlier
		// call.
		switch (image) {
		default:
			break;
		case 2:
			pageTable = Strings.intTable2d[constants12[62]];
			break;
		case 3:
			pageTable = Strings.intTable2d[constants12[62]];
			break;
		case 4:
			extraOffset = constants12[32];
			extraOffsetB = constants12[20];
			pageTable = Strings.intTable2d[constants12[62]];
			break;
		case 5:
			pageTable = Strings.intTable2d[constants12[63]];
			break;
		case 6:
			extraOffset = constants12[53];
			pageTable = Strings.intTable2d[constants12[62]];
			break;
		case 7:
			pageTable = Strings.intTable2d[constants12[62]];
			break;
		case 8:
			pageTable = Strings.intTable2d[constants12[62]];
			break;
		case 9:
			extraOffset = constants12[51];
			extraOffsetB = constants12[24];
			extraOffsetC = constants12[20];
			pageTable = Strings.intTable2d[constants12[62]];
			break;
		case 10:
			pageTable = Strings.intTable2d[constants12[63]];
			break;
		case 11:
			pageTable = Strings.intTable2d[constants12[62]];
			break;
		case 12:
			pageTable = Strings.intTable2d[constants12[62]];
			break;
		case 13:
			extraOffset = constants12[64];
			pageTable = Strings.intTable2d[constants12[62]];
			break;
		case 14:
			pageTable = Strings.intTable2d[constants12[62]];
			break;
		case 15:
			pageTable = Strings.intTable2d[constants12[62]];
			break;
		case 16:
			pageTable = Strings.intTable2d[constants12[62]];
			break;
		}
				
		// This read sits outside the try block, so an out-of-range stage index throws here.
		blankTile = TextTables.slotA[initImageTables];
		
		// Any exception below stops the remaining loads. Layout still runs with whatever fields
		// were already set, which can include images from the previous stage.
		try {
			
			// load the stage images and their heights
			if (isZero7(ready ? 1 : 0)) {
				imagePool = new Font3[constants12[7]];
				divisors = new int[constants12[7]];
				int slot = constants12[2];

				while (isBelow(slot, constants12[7])) {
					// A failure on one slot is printed and leaves only that slot null; the loop
					// goes on.
					try {
						// Slots whose table entry equals this marker are never loaded and stay
						// null.
						if (intNotEquals(TextTables.transitionTable[initImageTables][slot],
								constants12[16])) {
							char[] prefix = new char[constants12[20]];
							prefix[constants12[2]] = (char) constants12[8];
							prefix[constants12[0]] = (char) constants12[23];
							prefix[constants12[1]] = (char) constants12[15];
							prefix[constants12[10]] = (char) constants12[8];
							prefix[constants12[7]] = (char) constants12[23];
							prefix[constants12[6]] = (char) constants12[15];
							// The file name is the prefix, then the slot number in decimal, then
							// the slot's table entry, then the suffix.
							StringBuilder builder = new StringBuilder().append(new String(prefix)).append(slot)
									.append(TextTables.transitionTable[initImageTables][slot]);
							char[] suffix = new char[constants12[7]];
							suffix[constants12[2]] = (char) constants12[12];
							suffix[constants12[0]] = (char) constants12[13];
							suffix[constants12[1]] = (char) constants12[14];
							suffix[constants12[10]] = (char) constants12[15];
							imagePool[slot] = checkName(String.valueOf(builder.append(new String(suffix))));
						}
					} catch (Exception ex) {
						ex.printStackTrace();
					}

					// divisors holds image heights. A slot with no image keeps 0 from the new
					// array.
					if (isPresent(imagePool[slot]))
						divisors[slot] = Canvas2.heightOf(imagePool[slot]);

					slot++;
				}

				// For this stage, fixed names replace whatever the loop loaded into these two
				// slots.
				if (intEquals(initImageTables, constants12[24])) {
					char[] name = new char[constants12[53]];
					name[constants12[2]] = (char) constants12[8];
					name[constants12[0]] = (char) constants12[23];
					name[constants12[1]] = (char) constants12[15];
					name[constants12[10]] = (char) constants12[8];
					name[constants12[7]] = (char) constants12[23];
					name[constants12[6]] = (char) constants12[15];
					name[constants12[20]] = (char) constants12[65];
					name[constants12[21]] = (char) constants12[66];
					name[constants12[17]] = (char) constants12[12];
					name[constants12[32]] = (char) constants12[13];
					name[constants12[24]] = (char) constants12[14];
					name[constants12[52]] = (char) constants12[15];
					imagePool[constants12[0]] = checkName(new String(name));

					char[] name1 = new char[constants12[53]];
					name1[constants12[2]] = (char) constants12[8];
					name1[constants12[0]] = (char) constants12[23];
					name1[constants12[1]] = (char) constants12[15];
					name1[constants12[10]] = (char) constants12[8];
					name1[constants12[7]] = (char) constants12[23];
					name1[constants12[6]] = (char) constants12[15];
					name1[constants12[20]] = (char) constants12[65];
					name1[constants12[21]] = (char) constants12[66];
					name1[constants12[17]] = (char) constants12[12];
					name1[constants12[32]] = (char) constants12[13];
					name1[constants12[24]] = (char) constants12[14];
					name1[constants12[52]] = (char) constants12[15];
					imagePool[constants12[1]] = checkName(new String(name1));

					divisors[constants12[0]] = Canvas2
							.heightOf(imagePool[constants12[0]]);
					divisors[constants12[1]] = Canvas2
							.heightOf(imagePool[constants12[1]]);
				}

				if (intEquals(initImageTables, constants12[53])) {
					char[] name = new char[constants12[53]];
					name[constants12[2]] = (char) constants12[8];
					name[constants12[0]] = (char) constants12[23];
					name[constants12[1]] = (char) constants12[15];
					name[constants12[10]] = (char) constants12[8];
					name[constants12[7]] = (char) constants12[23];
					name[constants12[6]] = (char) constants12[15];
					name[constants12[20]] = (char) constants12[67];
					name[constants12[21]] = (char) constants12[66];
					name[constants12[17]] = (char) constants12[12];
					name[constants12[32]] = (char) constants12[13];
					name[constants12[24]] = (char) constants12[14];
					name[constants12[52]] = (char) constants12[15];
					imagePool[constants12[10]] = checkName(new String(name));

					divisors[constants12[10]] = Canvas2
							.heightOf(imagePool[constants12[10]]);
				}

				if (intEquals(initImageTables,
						constants12[55])) {
					// maskData chooses whether a fixed inset is subtracted from the infoPos-based
					// position.
					if (isNonZero(maskData ? 1 : 0)) {
						lastPos = infoPos
								- Canvas2.widthOf(imagePool[constants12[2]]);
						fillOffset = lastPos
								- Canvas2.widthOf(imagePool[constants12[0]]);
					} else {
						lastPos = infoPos
								- Canvas2.widthOf(imagePool[constants12[2]])
								- constants12[54];
						fillOffset = lastPos
								- Canvas2.widthOf(imagePool[constants12[0]]);
					}
				}

				if (intEquals(initImageTables,
						constants12[4])
						&& isNonZero(maskData ? 1 : 0)) {
					lastPos = infoPos
							- Canvas2.widthOf(imagePool[constants12[2]]);
					fillOffset = lastPos
							- Canvas2.widthOf(imagePool[constants12[0]])
							+ constants12[11];
				}

				if (intEquals(initImageTables,
						constants12[51])) {
					if (isNonZero(maskData ? 1 : 0)) {
						lastPos = infoPos
								- Canvas2.widthOf(imagePool[constants12[2]]);
						fillOffset = lastPos
								- Canvas2.widthOf(imagePool[constants12[0]])
								+ constants12[11];
					} else {
						lastPos = infoPos
								- Canvas2.widthOf(imagePool[constants12[2]])
								- constants12[68];
						fillOffset = lastPos
								- Canvas2.widthOf(imagePool[constants12[0]])
								+ constants12[11];
					}
				}
				
			}

			if (isPositive(initImageTables)
					&& isAtMost(initImageTables,
							constants12[0])) {
				char[] name = new char[constants12[52]];
				name[constants12[2]] = (char) constants12[8];
				name[constants12[0]] = (char) constants12[23];
				name[constants12[1]] = (char) constants12[15];
				name[constants12[10]] = (char) constants12[8];
				name[constants12[7]] = (char) constants12[33];
				name[constants12[6]] = (char) constants12[25];
				name[constants12[20]] = (char) constants12[65];
				name[constants12[21]] = (char) constants12[12];
				name[constants12[17]] = (char) constants12[13];
				name[constants12[32]] = (char) constants12[14];
				name[constants12[24]] = (char) constants12[15];
				cacheTarget = checkName(new String(name));

				char[] name1 = new char[constants12[53]];
				name1[constants12[2]] = (char) constants12[8];
				name1[constants12[0]] = (char) constants12[23];
				name1[constants12[1]] = (char) constants12[15];
				name1[constants12[10]] = (char) constants12[8];
				name1[constants12[7]] = (char) constants12[69];
				name1[constants12[6]] = (char) constants12[18];
				name1[constants12[20]] = (char) constants12[14];
				name1[constants12[21]] = (char) constants12[65];
				name1[constants12[17]] = (char) constants12[12];
				name1[constants12[32]] = (char) constants12[13];
				name1[constants12[24]] = (char) constants12[14];
				name1[constants12[52]] = (char) constants12[15];
				imageB = checkName(new String(name1));
			} else {
				// Cleared so images from the previous stage do not carry over.
				cacheTarget = null;
				imageB = null;
			}

			// For this stage, both images loaded in the branch above are replaced.
			if (intEquals(initImageTables, constants12[1])) {
				char[] name = new char[constants12[52]];
				name[constants12[2]] = (char) constants12[8];
				name[constants12[0]] = (char) constants12[23];
				name[constants12[1]] = (char) constants12[15];
				name[constants12[10]] = (char) constants12[8];
				name[constants12[7]] = (char) constants12[33];
				name[constants12[6]] = (char) constants12[25];
				name[constants12[20]] = (char) constants12[70];
				name[constants12[21]] = (char) constants12[12];
				name[constants12[17]] = (char) constants12[13];
				name[constants12[32]] = (char) constants12[14];
				name[constants12[24]] = (char) constants12[15];
				cacheTarget = checkName(new String(name));

				char[] name1 = new char[constants12[53]];
				name1[constants12[2]] = (char) constants12[8];
				name1[constants12[0]] = (char) constants12[23];
				name1[constants12[1]] = (char) constants12[15];
				name1[constants12[10]] = (char) constants12[8];
				name1[constants12[7]] = (char) constants12[69];
				name1[constants12[6]] = (char) constants12[18];
				name1[constants12[20]] = (char) constants12[14];
				name1[constants12[21]] = (char) constants12[70];
				name1[constants12[17]] = (char) constants12[12];
				name1[constants12[32]] = (char) constants12[13];
				name1[constants12[24]] = (char) constants12[14];
				name1[constants12[52]] = (char) constants12[15];
				imageB = checkName(new String(name1));
			}

			if (!intNotEquals(initImageTables, constants12[21])
					|| !intNotEquals(initImageTables,
							constants12[52])
							|| intEquals(
									initImageTables,
									constants12[53])) {
				// For this status code cacheTarget is cleared instead of loaded.
				if (intEquals(CacheManager.statusCode, constants12[59])) {
					cacheTarget = null;
				} else {
					char[] name = new char[constants12[52]];
					name[constants12[2]] = (char) constants12[8];
					name[constants12[0]] = (char) constants12[23];
					name[constants12[1]] = (char) constants12[15];
					name[constants12[10]] = (char) constants12[8];
					name[constants12[7]] = (char) constants12[33];
					name[constants12[6]] = (char) constants12[25];
					name[constants12[20]] = (char) constants12[65];
					name[constants12[21]] = (char) constants12[12];
					name[constants12[17]] = (char) constants12[13];
					name[constants12[32]] = (char) constants12[14];
					name[constants12[24]] = (char) constants12[15];
					cacheTarget = checkName(new String(name));
				}
			}

			// image is the same value as initImageTables, which was assigned from it above.
			if (!intNotEquals(image, constants12[60])
					|| intEquals(image,
							constants12[4])) {
				char[] name = new char[constants12[52]];
				name[constants12[2]] = (char) constants12[8];
				name[constants12[0]] = (char) constants12[23];
				name[constants12[1]] = (char) constants12[15];
				name[constants12[10]] = (char) constants12[8];
				name[constants12[7]] = (char) constants12[33];
				name[constants12[6]] = (char) constants12[25];
				name[constants12[20]] = (char) constants12[71];
				name[constants12[21]] = (char) constants12[12];
				name[constants12[17]] = (char) constants12[13];
				name[constants12[32]] = (char) constants12[14];
				name[constants12[24]] = (char) constants12[15];
				cacheTarget = checkName(new String(name));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		// Reset on every call; it is set differently only when images are laid out.
		hasOffset = constants12[2] != 0;
		
		if (isZero7(ready ? 1 : 0)) {
			hasOffset = constants12[0] != 0;

			if (isPresent(imagePool[constants12[2]])
					&& isPresent(imagePool[constants12[0]])
							&& isPresent(imagePool[constants12[1]])) {
				// Set only when all three images are present; otherwise targetPos keeps its old
				// value.
				targetPos = World.worldHeight
						- (Canvas2.widthOf(imagePool[constants12[2]])
								+ Canvas2.widthOf(imagePool[constants12[0]]) + Canvas2
								.widthOf(imagePool[constants12[1]]))
								+ constants12[52];
			}

			// These positions stack from the bottom, each one reading the previous one, so their
			// order matters. With worldHeight 480 and widths 100, 80 and 60, rowBaseAlt is 380,
			// rowBase is 300 and paletteOffset is 240. A missing image leaves its position at the
			// value from the previous call.
			if (isPresent(imagePool[constants12[2]]))
				rowBaseAlt = World.worldHeight
				- Canvas2.widthOf(imagePool[constants12[2]]);

			if (isPresent(imagePool[constants12[0]]))
				rowBase = rowBaseAlt
				- Canvas2.widthOf(imagePool[constants12[0]]);

			if (isPresent(imagePool[constants12[1]]))
				paletteOffset = rowBase
				- Canvas2.widthOf(imagePool[constants12[1]]);

			// topPos is measured from rowBase, not from paletteOffset.
			if (isPresent(imagePool[constants12[10]]))
				topPos = rowBase
				- Canvas2.widthOf(imagePool[constants12[10]])
				- constants12[24];

			// In this stage range the chain is recomputed and overwrites the values above.
			// extraOffset adjusts fillOffset, extraOffsetC adjusts topPos and extraOffsetB adjusts
			// paletteOffset. paletteOffset is measured from fillOffset, not from topPos.
			if (isAtLeast(initImageTables,
					constants12[1])
					&& isAtMost(initImageTables,
							constants12[60])) {
				lastPos = World.worldHeight
						- Canvas2.widthOf(imagePool[constants12[2]]);
				fillOffset = lastPos;

				if (isPresent(imagePool[constants12[0]]))
					fillOffset = fillOffset - Canvas2.widthOf(imagePool[constants12[0]])
					+ extraOffset;

				topPos = fillOffset;

				if (isPresent(imagePool[constants12[10]]))
					topPos = topPos - Canvas2.widthOf(imagePool[constants12[10]])
					+ extraOffsetC;

				targetPos = topPos;

				if (isPresent(imagePool[constants12[1]]))
					paletteOffset = fillOffset
					- Canvas2.widthOf(imagePool[constants12[1]])
					+ extraOffsetB;

				if (intEquals(initImageTables,
						constants12[1]))
					targetPos = infoPos;
			}
		}

		// Vertical slack between a scaled share of worldHeight and the lowest laid-out edge. The
		// product comes before the division, so integer truncation happens once. If the share
		// comes to 320 and fillOffset is 300, every shifted position moves down by 20.
		int fakeHeightValue = constants12[2];

		if (isAtLeast(initImageTables,
				constants12[1])
				&& isAtMost(initImageTables,
						constants12[53]))
			fakeHeightValue = constants12[1] * World.worldHeight
			/ constants12[10] - fillOffset;
		else
			fakeHeightValue = constants12[1] * World.worldHeight
			/ constants12[10] - rowBase;

		// A layout taller than the share would give a negative shift. It is clamped to 0 so
		// nothing is pulled upward.
		if (isNegative(fakeHeightValue))
			fakeHeightValue = constants12[2];

		if (intEquals(CacheManager.statusCode,
				constants12[65])
				&& intEquals(CacheManager.statusCode,
						constants12[67]))
			lastPos += fakeHeightValue;

		if (isAtLeast(initImageTables,
				constants12[1])
				&& isAtMost(initImageTables,
						constants12[20]))
			fillOffset += fakeHeightValue;

		// shift offsets
		targetPos += fakeHeightValue;
		// Every position computed above is shifted by the same amount, so their spacing stays as
		// laid out. The assignments after this block happen after the shift and are therefore
		// absolute values.
		rowBaseAlt += fakeHeightValue;
		rowBase += fakeHeightValue;
		paletteOffset += fakeHeightValue;
		topPos += fakeHeightValue;

		// Multiplied before dividing so the tile fraction truncates once.
		cursorX = constants12[10]
		                     * World.tileSize / constants12[7];

		// rowCount and offsetsB use targetPos after the shift, while indexTable depends only on
		// tileSize. Both arrays are rebuilt on every call.
		rowCount = targetPos / constants12[10];
		indexTable = new int[constants12[1]];
		offsetsB = new int[constants12[1]];
		indexTable[constants12[2]] = World.tileSize
		/ constants12[10];
		offsetsB[constants12[2]] = targetPos
		/ constants12[1] - constants12[17];
		indexTable[constants12[0]] = constants12[1]
		                                        * World.tileSize
		                                        / constants12[10];
		offsetsB[constants12[0]] = targetPos
		/ constants12[1] + constants12[17];

		// For this stage the two-entry arrays are replaced by larger ones, so readers must use the
		// array length rather than a fixed size.
		if (intEquals(initImageTables, constants12[1])) {
			rowCount = targetPos / constants12[6];
			indexTable = new int[constants12[6]];
			offsetsB = new int[constants12[6]];
			indexTable[constants12[2]] = World.tileSize
			/ constants12[10];
			offsetsB[constants12[2]] = targetPos
			/ constants12[10] - constants12[72];
			indexTable[constants12[0]] = constants12[10]
			                                        * World.tileSize
			                                        / constants12[7];
			offsetsB[constants12[0]] = targetPos
			/ constants12[10] + constants12[53];
			indexTable[constants12[1]] = World.tileSize
			/ constants12[10] - constants12[4];
			offsetsB[constants12[1]] = targetPos
			/ constants12[10]
			                + constants12[53];
			indexTable[constants12[10]] = World.tileSize
			/ constants12[4];
			offsetsB[constants12[10]] = targetPos
			/ constants12[1] + constants12[53];
			indexTable[constants12[7]] = constants12[1]
			                                        * World.tileSize
			                                        / constants12[10]
			                                        + constants12[73];
			offsetsB[constants12[7]] = targetPos
			/ constants12[10]
			                + constants12[53];
		}

		// These run after the shift, so the values they set are not shifted.
		if (isZero7(ready ? 1 : 0)) {
			if (intEquals(initImageTables,
					constants12[17]))
				lastPos = fillOffset = World.worldWidth
				- constants12[71];

			if (intEquals(initImageTables,
					constants12[24])
					&& isPresent(imagePool[constants12[10]]))
				topPos = paletteOffset
				- Canvas2.widthOf(imagePool[constants12[10]]);

			if (!intNotEquals(initImageTables,
					constants12[52])
					|| intEquals(
							initImageTables,
							constants12[53]))
				topPos = constants12[2];
		}
	}

}
