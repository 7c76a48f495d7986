/*
 * Runs a horizontal strip of Label2 items that the user moves with keys or by dragging and
 * flinging the pointer. setItems loads the items, wraps long texts and computes the layout and
 * scroll bounds; a vector must be loaded this way before the other methods touch items. On each
 * tick, updateScroll turns key slots and pointer samples into selection changes, scroll targets,
 * fling velocity or closing the strip. stepAnimation then moves the drawn offset lastTopIndex
 * toward scrollPosition, slides the strip to its resting y and counts down pendingState before
 * notifying the selected item. drawItems paints the strip shifted by lastTopIndex, and
 * handleMessage rebuilds the items after a Menu3 entry is removed; the static scroll fields are
 * shared by every instance.
 */
package unnamed;

/**
 * Horizontal strip of Label2 items: item i starts at x = originX + i * itemHeight, so itemHeight
 * is also the item width. During a drag, CoreEngine.baseX is read as the pointer position
 * along the strip.
 */
public final class ListScroller implements Renderable {
	/**
	 * Offset the strip is drawn at; during a drag it can go below zero or past maxScrollPos, and
	 * stepAnimation eases it back toward scrollPosition.
	 */
	private static int lastTopIndex;
	/**
	 * Recent pointer x samples, newest in slot constants[1]; a release reads them to tell a tap
	 * from a fling.
	 */
	private int[] itemOffsets;
	/**
	 * Held by reference to the vector given to setItems, not a copy; handleMessage empties and
	 * refills it in place.
	 */
	private SyncVector4 items;
	private int scrollDelta;
	/**
	 * Pointer x at the start of the current press; a long press is only recognised while the
	 * pointer is still at this x.
	 */
	private int pendingScroll;
	/**
	 * What the confirm key does on the next tick; updateScroll clears it and rebuilds it on every
	 * pass.
	 */
	private Label2 pendingEvent;
	private static ImageData selectionLabel;
	/**
	 * Tick countdown run by stepAnimation; when it reaches zero the strip stops and the selected
	 * item's listener fires.
	 */
	private int pendingState;
	/**
	 * Close label placed by the constructor, or null while a dialog is open; a press on it closes
	 * the strip.
	 */
	private Label2 headerEntry;
	/**
	 * Set when a press lands during a fling, so that its release only stops the fling and selects
	 * nothing.
	 */
	private boolean animating;
	/**
	 * Counted down once per active updateScroll tick; a release outside the strip closes it only
	 * after this reaches zero.
	 */
	public byte repeatCount;
	/**
	 * Fling speed; stepAnimation adds velocity / constants[6] to scrollPosition each frame, so
	 * velocity is scaled up by that factor.
	 */
	private int velocity;
	private int frameCounter;
	/**
	 * updateScroll does nothing while this is false; it becomes true in setItems and false when
	 * the strip closes.
	 */
	public boolean dirty;
	/**
	 * Width of the strip's hit box given to CoreEngine.isBlocked, capped at frameRate -
	 * constants[5] so it stays on screen.
	 */
	private int maxScroll;
	/**
	 * Resting y of the strip; itemBaseY slides down to it in stepAnimation.
	 */
	private int topLimit;
	private int itemBaseY;
	/**
	 * Target scroll offset, clamped to 0..maxScrollPos, which lastTopIndex follows.
	 */
	private static int scrollPosition;

	/**
	 * Set in setItems and halved each stepAnimation until it reaches zero.
	 */
	private static int momentum;
	/**
	 * Filled by initConstants; the static initializer calls that first because the image names are
	 * built from this table.
	 */
	private static int[] constants;
	static {
		initConstants();
		// Both image names are built one character at a time and differ in just one character, the
		// one at index constants[22].
		char[] constArray_8 = new char[constants[0]];
		constArray_8[constants[1]] = (char) constants[2];
		constArray_8[constants[3]] = (char) constants[4];
		constArray_8[constants[5]] = (char) constants[6];
		constArray_8[constants[7]] = (char) constants[2];
		constArray_8[constants[8]] = (char) constants[9];
		constArray_8[constants[10]] = (char) constants[11];
		constArray_8[constants[12]] = (char) constants[13];
		constArray_8[constants[14]] = (char) constants[15];
		constArray_8[constants[16]] = (char) constants[17];
		constArray_8[constants[18]] = (char) constants[19];
		constArray_8[constants[20]] = (char) constants[21];
		constArray_8[constants[22]] = (char) constants[23];
		constArray_8[constants[24]] = (char) constants[25];
		constArray_8[constants[26]] = (char) constants[27];
		constArray_8[constants[28]] = (char) constants[13];
		constArray_8[constants[29]] = (char) constants[21];
		selectionLabel = CoreEngine.loadImage(new String(constArray_8));
		char[] constArray_9 = new char[constants[0]];
		constArray_9[constants[1]] = (char) constants[2];
		constArray_9[constants[3]] = (char) constants[4];
		constArray_9[constants[5]] = (char) constants[6];
		constArray_9[constants[7]] = (char) constants[2];
		constArray_9[constants[8]] = (char) constants[9];
		constArray_9[constants[10]] = (char) constants[11];
		constArray_9[constants[12]] = (char) constants[13];
		constArray_9[constants[14]] = (char) constants[15];
		constArray_9[constants[16]] = (char) constants[17];
		constArray_9[constants[18]] = (char) constants[19];
		constArray_9[constants[20]] = (char) constants[21];
		constArray_9[constants[22]] = (char) constants[30];
		constArray_9[constants[24]] = (char) constants[25];
		constArray_9[constants[26]] = (char) constants[27];
		constArray_9[constants[28]] = (char) constants[13];
		constArray_9[constants[29]] = (char) constants[21];
		headerLabel = CoreEngine.loadImage(new String(constArray_9));
	}

	/**
	 * Ends any gesture in progress: no press, no drag, no pending countdown, and repeatCount
	 * reloaded to hold off closing on release for a few ticks.
	 */
	public final void reset() {
		pendingState = constants[1];
		moved = (constants[1] != 0);
		frameCounter = constants[1];
		animating = (constants[1] != 0);
		// constants[32] marks "no press in progress"
		pendingScroll = constants[32];
		repeatCount = (byte) constants[7];
	}

	@Override
	public final void handleMessage(int event, Object data) {
		// Only event constants[37] is handled, and data must then be a LogBuffer; updateScroll's
		// pendingEvent produces that pair.
		if (ListScroller_isEqual(event, constants[37])) {
			LogBuffer entry = (LogBuffer) data;
			items.removeAllElements();
			Menu3.getInstance().removeName(entry.title);
			Menu3.getInstance().items.removeElement(entry);
			int counter = constants[1];
			while (ListScroller_isLess(counter, Menu3.getInstance().items.size())) {
				LogBuffer menuEntry = (LogBuffer) Menu3.getInstance().items.elementAt(counter);
				// Each remaining Menu3 entry becomes a label whose data is its index in
				// Menu3.items, boxed as an Integer.
				items.addElement(new Label2(menuEntry.title, (Renderable) null, constants[43], new Integer(counter)));
				counter++;
			}
			items.addElement(new Label2(StringConstants.stringField136, (Renderable) null, constants[44], null));
			items.addElement(new Label2(StringConstants.stringField124, (Renderable) null, constants[45], null));
			int j = constants[1];
			while (ListScroller_isLess(j, items.size())) {
				Label2 labelNew = (Label2) items.elementAt(j);
				// Only texts wider than the item less a margin get wrapped lines; the others are
				// drawn from text alone.
				if (ListScroller_isGreater(BitmapFont5.TextRenderer.measureText(labelNew.text), itemHeight - constants[16])) {
					labelNew.lines = BitmapFont5.TextRenderer.wrapText2(labelNew.text, itemHeight - constants[16]);
				}
				j++;
			}
			// Centers the strip when it fits: frameRate 240 and 3 items of 60 give (240 - 180) / 2
			// = 30. A strip wider than the screen goes negative and is pinned at constants[3].
			originX = (CoreEngine.frameRate - items.size() * itemHeight) / constants[5];
			if (ListScroller_isLess(originX, constants[3])) {
				originX = constants[3];
			}
			maxScroll = items.size() * itemHeight - constants[3];
			if (ListScroller_isGreater(maxScroll, CoreEngine.frameRate - constants[5])) {
				maxScroll = CoreEngine.frameRate - constants[5];
			}
			// Clamped at zero as in setItems, so with few items it is zero.
			if (ListScroller_isNegative(maxScrollPos = items.size() * itemHeight - CoreEngine.frameRate)) {
				maxScrollPos = constants[1];
			}
			// Puts the selected item mid-screen: itemHeight 60, frameRate 240 and index 4 give 240
			// + 60 - 120 = 180, which with 6 items (maxScrollPos 120) is cut to 120.
			if (ListScroller_isGreater(scrollPosition = selectedIndex * itemHeight + itemHeight - CoreEngine.frameRate / constants[5], maxScrollPos)) {
				scrollPosition = maxScrollPos;
			}
			if (ListScroller_isNegative(scrollPosition)) {
				scrollPosition = constants[1];
			}
			// On the first or last item the drawn offset jumps straight to the target, so wrapping
			// from one end to the other does not ease across the whole strip.
			if (!ListScroller_notEqual(selectedIndex, items.size() - constants[3]) || ListScroller_isZero(selectedIndex)) {
				lastTopIndex = scrollPosition;
			}
		}
	}

	private static boolean ListScroller_isNegative(int ListScroller_c) {
		return ListScroller_c < 0;
	}

	/**
	 * Handles one input tick. At most one key action runs per tick, in this priority: previous
	 * item, next item, confirm, the emptyLabel key, then close. After that, either a release
	 * outside the strip closes it or the pointer drag and release steps run.
	 */
	public final void updateScroll() {
		if (ListScroller_isNonZero(dirty ? 1 : 0)) {
			if (ListScroller_isPositive(repeatCount)) {
				repeatCount -= constants[3];
			}
			int selectionChanged = constants[1];
			if (ListScroller_isZero(CoreEngine.activeSlots[constants[5]] ? 1 : 0) && ListScroller_isZero(CoreEngine.activeSlots[constants[8]] ? 1 : 0)) {
				if (ListScroller_isZero(CoreEngine.activeSlots[constants[16]] ? 1 : 0) && ListScroller_isZero(CoreEngine.activeSlots[constants[12]] ? 1 : 0)) {
					if (ListScroller_isNonZero(CoreEngine.activeSlots[constants[10]] ? 1 : 0)) {
						// An existing pendingEvent with a positive kind goes to Context when
						// Context is its listener and to handleMessage otherwise; with no
						// pendingEvent, confirm starts the countdown that fires the selected item.
						if (isNotNull(pendingEvent)) {
							if (ListScroller_isPositive(pendingEvent.kind)) {
								if (ListScroller_isSameRef(pendingEvent.listener, Context.getInstance())) {
									Context.getInstance().dispatch(pendingEvent.kind, pendingEvent.data);
								} else {
									handleMessage(pendingEvent.kind, pendingEvent.data);
								}
							}
						} else {
							pendingState = constants[5];
						}
					} else if (ListScroller_isNonZero(CoreEngine.activeSlots[constants[24]] ? 1 : 0)) {
						// emptyLabel is built with kind constants[1]; a positive kind is handled
						// here, otherwise the key starts the same countdown as confirm.
						if (ListScroller_isPositive(emptyLabel.kind)) {
							handleMessage(emptyLabel.kind, emptyLabel.data);
						} else {
							pendingState = constants[5];
						}
					} else if (ListScroller_isZero(enabled ? 1 : 0) && (!ListScroller_isZero(CoreEngine.activeSlots[constants[26]] ? 1 : 0) || ListScroller_isNonZero(ClickableWidget.containsPoint(headerEntry) ? 1 : 0))) {
						dirty = (constants[1] != 0);
						LogState.reset();
						if (ListScroller_isNonZero(listening ? 1 : 0)) {
							// When listening, closing sends one four-byte message and clears the
							// flag so it is not sent twice.
							PacketSender2.getInstance().sendFourBytes((byte) constants[3], Sprite10.getInstance().blockRef002.innerBlock.value, CoreEngine.highScoreTable.selectedIndex, constants[1]);
							listening = (constants[1] != 0);
						}
						ConsoleLog.log(ConfigSync.stringTable[constants[36]]);
						Sprite10.getInstance().release();
						// Its close label's press is taken: the label of the screen under it does not take it too.
						CoreEngine.clearTouchState();
					}
				} else {
					selectionChanged = constants[3];
					// Moving right from the last item wraps to the first.
					selectedIndex += constants[3];
					if (ListScroller_isGreater(selectedIndex, items.size() - constants[3])) {
						selectedIndex = constants[1];
					}
				}
			} else {
				selectionChanged = constants[3];
				// Moving left from the first item wraps to the last.
				selectedIndex -= constants[3];
				if (ListScroller_isNegative(selectedIndex)) {
					selectedIndex = items.size() - constants[3];
				}
			}
			pendingEvent = null;
			if (ListScroller_isNonZero(Context.ready ? 1 : 0) && ListScroller_isZero(CoreEngine.isDialogOpen ? 1 : 0)) {
				String targetContext = null;
				Object obj = null;
				// selectedIndex constants[35] (-1) means no item is selected, as during a drag or
				// while a dialog is open.
				if (ListScroller_notEqual(selectedIndex, constants[35])) {
					Label2 labelItem = (Label2) items.elementAt(selectedIndex);
					LogBuffer menuItem;
					// Only items that Menu3 finds by text, at level constants[5], get a confirm
					// action.
					if (isNotNull(menuItem = Menu3.getInstance().findItem(labelItem.text)) && ListScroller_isEqual(menuItem.level, constants[5])) {
						// The listener is this list, not Context, so the confirm key routes it to
						// handleMessage.
						pendingEvent = new Label2(StringConstants.stringField105, this, constants[37], menuItem);
					}
				}
			}
			// Recenters on the new selection with the same arithmetic and clamps as handleMessage.
			if (ListScroller_isNonZero(selectionChanged)) {
				if (ListScroller_isGreater(scrollPosition = selectedIndex * itemHeight + itemHeight - CoreEngine.frameRate / constants[5], maxScrollPos)) {
					scrollPosition = maxScrollPos;
				}
				if (ListScroller_isNegative(scrollPosition)) {
					scrollPosition = constants[1];
				}
				if (!ListScroller_notEqual(selectedIndex, items.size() - constants[3]) || ListScroller_isZero(selectedIndex)) {
					lastTopIndex = scrollPosition;
				}
			}
			// Closes the strip when the CoreEngine.isRecentlyStarted flag (the same one that ends
			// a drag below) is set while no drag is running, the point is outside the strip's box,
			// repeatCount is used up and enabled is false.
			if (ListScroller_isNonPositive(repeatCount) && ListScroller_isZero(enabled ? 1 : 0) && ListScroller_isNonZero(CoreEngine.isRecentlyStarted ? 1 : 0) && ListScroller_isZero(CoreEngine.isBlocked(originX, topLimit, maxScroll, viewportHeight) ? 1 : 0) && ListScroller_isZero(moved ? 1 : 0)) {
				frameCounter = pendingScroll = constants[1];
				moved = (constants[1] != 0);
				dirty = (constants[1] != 0);
				// Clearing the flag here keeps one release from being read again on a later tick.
				CoreEngine.isRecentlyStarted = (constants[1] != 0);
				if (ListScroller_isNonZero(listening ? 1 : 0)) {
					PacketSender2.getInstance().sendFourBytes((byte) constants[3], Sprite10.getInstance().blockRef002.innerBlock.value, CoreEngine.highScoreTable.selectedIndex, constants[1]);
					listening = (constants[1] != 0);
				}
				ConsoleLog.log(ConfigSync.stringTable[constants[38]]);
				Sprite10.getInstance().release();
			} else {
				if (ListScroller_isNonZero(CoreEngine.initialized ? 1 : 0)) {
					// A press inside the strip starts a drag, and every sample slot is seeded with
					// the press x, so the first movement delta is zero.
					if (ListScroller_isZero(moved ? 1 : 0) && ListScroller_isNonZero(CoreEngine.isBlocked(originX, topLimit, maxScroll, viewportHeight) ? 1 : 0)) {
						int k = constants[1];
						while (ListScroller_isLess(k, itemOffsets.length)) {
							itemOffsets[k] = CoreEngine.baseX;
							k++;
						}
						pendingScroll = CoreEngine.baseX;
						moved = (constants[3] != 0);
						// a press during a fling only stops it and does not select
						animating = ((ListScroller_isNonZero(velocity) ? constants[3] : constants[1]) & (constants[3] & 1)) != 0;
						velocity = constants[1];
					} else if (ListScroller_isNonZero(moved ? 1 : 0)) {
						frameCounter += constants[3];
						// Holding still at the press point for more than constants[10] ticks
						// selects the item under the pointer, once. For example scrollPosition
						// 120, baseX 100, originX 1 and itemHeight 60 give 221 / 60 = 3.
						if (ListScroller_isGreater(frameCounter, constants[10]) && ListScroller_isEqual(pendingScroll, CoreEngine.baseX) && ListScroller_isZero(animating ? 1 : 0)) {
							pendingScroll = constants[32];
							selectedIndex = (scrollPosition + CoreEngine.baseX - originX) / itemHeight;
						}
						int viewOffset;
						// Any movement since the last sample drops the selection, so a drag never
						// ends as a long press.
						if (ListScroller_isNonZero(viewOffset = CoreEngine.baseX - itemOffsets[constants[1]]) && ListScroller_notEqual(selectedIndex, constants[35])) {
							selectedIndex = constants[35];
						}
						for (int m = itemOffsets.length - constants[3]; ListScroller_isPositive(m); m--) {
							itemOffsets[m] = itemOffsets[m - constants[3]];
						}
						itemOffsets[constants[1]] = CoreEngine.baseX;
						// scrollPosition follows the pointer but stays in bounds, while
						// lastTopIndex follows it without clamping; stepAnimation later eases that
						// overshoot back.
						if (ListScroller_isNegative(scrollPosition -= viewOffset)) {
							scrollPosition = constants[1];
						}
						if (ListScroller_isGreater(scrollPosition, maxScrollPos)) {
							scrollPosition = maxScrollPos;
						}
						// dragging past either end moves at half speed
						if (!ListScroller_isNonNegative(lastTopIndex) || ListScroller_isGreater(lastTopIndex, maxScrollPos)) {
							viewOffset /= constants[5];
						}
						lastTopIndex -= viewOffset;
					}
				}
				// Release: a short movement without a fling-stop is a tap that selects the item
				// under the pointer; a held selection fires sooner; and with no selection the
				// strip either returns from overshoot or flings.
				if (ListScroller_isNonZero(CoreEngine.isRecentlyStarted ? 1 : 0) && ListScroller_isNonZero(moved ? 1 : 0)) {
					int pressThreshold = CoreEngine.baseX - itemOffsets[constants[1]];
					CoreEngine.isRecentlyStarted = (constants[1] != 0);
					if (ListScroller_isLess(TrigMath.absValue(pressThreshold), constants[39]) && ListScroller_isLess(TrigMath.absValue(CoreEngine.baseX - pendingScroll), constants[39]) && ListScroller_isZero(animating ? 1 : 0)) {
						velocity = constants[1];
						// The target is set to where the strip is drawn, so the tap point maps to
						// the item the user sees.
						scrollPosition = lastTopIndex;
						pendingScroll = constants[32];
						selectedIndex = (scrollPosition + CoreEngine.baseX - originX) / itemHeight;
						frameCounter = constants[1];
						// A tap waits constants[20] ticks before the listener fires, while a long
						// press waits constants[3].
						pendingState = constants[20];
					} else if (ListScroller_notEqual(selectedIndex, constants[35]) && ListScroller_isGreater(frameCounter, constants[10])) {
						frameCounter = constants[1];
						pendingState = constants[3];
					} else if (ListScroller_isEqual(selectedIndex, constants[35]) && ListScroller_isZero(animating ? 1 : 0)) {
						if (ListScroller_isNegative(lastTopIndex)) {
							scrollPosition = constants[1];
						} else if (ListScroller_isGreater(lastTopIndex, maxScrollPos)) {
							scrollPosition = maxScrollPos;
						} else {
							int r;
							// r telescopes to baseX - itemOffsets[2], the movement over the
							// last three samples. Only movement beyond constants[20] or below
							// constants[40] starts a fling, and then at that fixed size; anything
							// between gives no fling.
							int speedScale = ListScroller_isGreater(r = CoreEngine.baseX - itemOffsets[constants[1]] + (itemOffsets[constants[1]] - itemOffsets[constants[3]]) + (itemOffsets[constants[3]] - itemOffsets[constants[5]]), constants[20]) ? constants[20] : (ListScroller_isLess(r, constants[40]) ? constants[40] : constants[1]);
							// Velocity has the opposite sign to the drag, so dragging right (r >
							// 0) lowers the scroll offset.
							velocity = -speedScale * constants[6];
						}
					}
					moved = (constants[1] != 0);
					frameCounter = constants[1];
					CoreEngine.isRecentlyStarted = (constants[1] != 0);
				}
				// Reached on every active tick except ones where the strip closed on an outside
				// release.
				CoreEngine.resetFlags();
				CoreEngine.initFlags2();
			}
		}
	}

	/**
	 * Draws each item's background image and its centered text lines, shifted left by
	 * lastTopIndex. Both branches draw the same thing; the one without a dialog sits constants[41]
	 * pixels higher.
	 */
	public final void drawItems(ScaledGraphics gfx) {
		try {
			gfx.moveTo(-gfx.getHeight(), -gfx.getWidth());
			gfx.moveTo(-lastTopIndex, constants[1]);
			if (ListScroller_isNonZero(CoreEngine.isDialogOpen ? 1 : 0)) {
				int i = constants[1];
				while (ListScroller_isLess(i, items.size())) {
					// The selected item gets headerLabel behind it, all others selectionLabel.
					if (ListScroller_isEqual(i, selectedIndex)) {
						gfx.drawImage(headerLabel, originX + i * itemHeight + constants[3], itemBaseY + constants[3], constants[1]);
					} else {
						gfx.drawImage(selectionLabel, originX + i * itemHeight + constants[3], itemBaseY + constants[3], constants[1]);
					}
					String[] nameLines;
					// A label that was never wrapped is drawn as one line made from its text.
					if (isNull(nameLines = ((Label2) items.elementAt(i)).lines)) {
						String[] single = new String[constants[3]];
						single[constants[1]] = ((Label2) items.elementAt(i)).text;
						nameLines = single;
					}
					// Centers the lines, constants[28] pixels apart, within viewportHeight: with
					// viewportHeight 60, 2 lines and a spacing of 12, labelY = itemBaseY + 18 +
					// constants[3].
					int labelY = itemBaseY + (viewportHeight - nameLines.length * constants[28]) / constants[5] + constants[3];
					int j = constants[1];
					while (ListScroller_isLess(j, nameLines.length)) {
						if (ListScroller_isNonZero(Context.ready ? 1 : 0)) {
							if (ListScroller_isNonZero(Menu3.getInstance().containsName(nameLines[j]) ? 1 : 0)) {
								// Names that Menu3 contains switch to the entry29 font for part of
								// every constants[20] frames, so they blink.
								if (ListScroller_isGreater(CoreEngine.cycleCounter % constants[20], constants[10])) {
									BitmapFont5.entry29.drawText(gfx, nameLines[j], originX + i * itemHeight + itemHeight / constants[5] - constants[5], labelY + j * constants[28], constants[5]);
								} else {
									BitmapFont5.TextRenderer.drawText(gfx, nameLines[j], originX + i * itemHeight + itemHeight / constants[5] - constants[5], labelY + j * constants[28], constants[5]);
								}
							} else {
								BitmapFont5.TextRenderer.drawText(gfx, nameLines[j], originX + i * itemHeight + itemHeight / constants[5] - constants[5], labelY + j * constants[28], constants[5]);
							}
						} else {
							BitmapFont5.TextRenderer.drawText(gfx, nameLines[j], originX + i * itemHeight + itemHeight / constants[5] - constants[5], labelY + j * constants[28], constants[5]);
						}
						j++;
					}
					i++;
				}
			} else {
				int i = constants[1];
				while (ListScroller_isLess(i, items.size())) {
					if (ListScroller_isEqual(i, selectedIndex)) {
						gfx.drawImage(headerLabel, originX + i * itemHeight + constants[3], itemBaseY + constants[3] - constants[41], constants[1]);
					} else {
						gfx.drawImage(selectionLabel, originX + i * itemHeight + constants[3], itemBaseY + constants[3] - constants[41], constants[1]);
					}
					String[] nameLines;
					if (isNull(nameLines = ((Label2) items.elementAt(i)).lines)) {
						String[] single = new String[constants[3]];
						single[constants[1]] = ((Label2) items.elementAt(i)).text;
						nameLines = single;
					}
					int labelY = itemBaseY + (viewportHeight - nameLines.length * constants[28]) / constants[5] + constants[3] - constants[41];
					int j = constants[1];
					while (ListScroller_isLess(j, nameLines.length)) {
						if (ListScroller_isNonZero(Context.ready ? 1 : 0)) {
							if (ListScroller_isNonZero(Menu3.getInstance().containsName(nameLines[j]) ? 1 : 0)) {
								if (ListScroller_isGreater(CoreEngine.cycleCounter % constants[20], constants[10])) {
									BitmapFont5.entry29.drawText(gfx, nameLines[j], originX + i * itemHeight + itemHeight / constants[5] - constants[5], labelY + j * constants[28], constants[5]);
								} else {
									BitmapFont5.TextRenderer.drawText(gfx, nameLines[j], originX + i * itemHeight + itemHeight / constants[5] - constants[5], labelY + j * constants[28], constants[5]);
								}
							} else {
								BitmapFont5.TextRenderer.drawText(gfx, nameLines[j], originX + i * itemHeight + itemHeight / constants[5] - constants[5], labelY + j * constants[28], constants[5]);
							}
						} else {
							BitmapFont5.TextRenderer.drawText(gfx, nameLines[j], originX + i * itemHeight + itemHeight / constants[5] - constants[5], labelY + j * constants[28], constants[5]);
						}
						j++;
					}
					i++;
				}
			}
			gfx.moveTo(-gfx.getHeight(), -gfx.getWidth());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private static boolean ListScroller_isZero(int ListScroller_c) {
		return ListScroller_c == 0;
	}

	private static boolean ListScroller_notEqual(int ListScroller_a, int ListScroller_b) {
		return ListScroller_a != ListScroller_b;
	}

	private static boolean isNull(Object ListScroller_o) {
		return null == ListScroller_o;
	}

	private static boolean ListScroller_isNonZero(int ListScroller_c) {
		return ListScroller_c != 0;
	}

	/**
	 * Loads a new list and lays it out. An empty vector leaves the previous items and layout as
	 * they were, though the flags above are still cleared.
	 */
	public final void setItems(SyncVector4 menuItems) {
		enabled = (constants[1] != 0);
		listening = (constants[1] != 0);
		// A release from before the strip opened is not one of its taps.
		CoreEngine.isRecentlyStarted = (constants[1] != 0);
		Popup.active = null;
		LogState.reset();
		if (ListScroller_isNonZero(menuItems.size())) {
			items = menuItems;
			// Items are square: their width and the hit box height are both constants[33].
			itemHeight = constants[33];
			viewportHeight = constants[33];
			int counter3 = constants[1];
			while (ListScroller_isLess(counter3, menuItems.size())) {
				Label2 labelItem = (Label2) menuItems.elementAt(counter3);
				if (ListScroller_isGreater(BitmapFont5.TextRenderer.measureText(labelItem.text), itemHeight - constants[16])) {
					labelItem.lines = BitmapFont5.TextRenderer.wrapText2(labelItem.text, itemHeight - constants[16]);
				}
				counter3++;
			}
			originX = (CoreEngine.frameRate - menuItems.size() * itemHeight) / constants[5];
			if (ListScroller_isLess(originX, constants[3])) {
				originX = constants[3];
			}
			// The strip rests viewportHeight plus the border above CoreEngine.baseValue, and a
			// further constants[7] higher while a dialog is open.
			topLimit = CoreEngine.baseValue - viewportHeight - (Painter.borderSize + constants[3]);
			if (ListScroller_isNonZero(CoreEngine.isDialogOpen ? 1 : 0)) {
				topLimit -= constants[7];
			}
			// Starting at topLimit means the slide in stepAnimation has no distance left to cover.
			itemBaseY = topLimit;
			dirty = (constants[3] != 0);
			selectedIndex = constants[1];
			// Total width minus screen width, so 6 items of 60 on a 240 screen can scroll 120; a
			// strip narrower than the screen cannot scroll.
			if (ListScroller_isNegative(maxScrollPos = items.size() * itemHeight - CoreEngine.frameRate)) {
				maxScrollPos = constants[1];
			}
			scrollPosition = constants[1];
			lastTopIndex = constants[1];
			momentum = constants[34];
			maxScroll = menuItems.size() * itemHeight - constants[3];
			if (ListScroller_isGreater(maxScroll, CoreEngine.frameRate - constants[5])) {
				maxScroll = CoreEngine.frameRate - constants[5];
			}
			if (ListScroller_isNonZero(CoreEngine.isDialogOpen ? 1 : 0)) {
				// With a dialog open the strip starts with no selection, so confirm only starts
				// the countdown.
				selectedIndex = constants[35];
			}
		}
	}

	private static boolean isNotNull(Object obj) {
		return null != obj;
	}

	private static boolean ListScroller_isSameRef(Object ListScroller_a, Object ListScroller_b) {
		return ListScroller_a == ListScroller_b;
	}

	private static boolean ListScroller_isGreater(int ListScroller_a, int ListScroller_b) {
		return ListScroller_a > ListScroller_b;
	}

	private static boolean ListScroller_isNonNegative(int c) {
		return c >= 0;
	}

	private static boolean ListScroller_isNonPositive(int c) {
		return c <= 0;
	}

	private static boolean ListScroller_isPositive(int ListScroller_c) {
		return ListScroller_c > 0;
	}

	private static boolean ListScroller_isLess(int ListScroller_a, int ListScroller_b) {
		return ListScroller_a < ListScroller_b;
	}

	/**
	 * Places the close label near the right edge only when no dialog is open; itemOffsets holds
	 * constants[7] pointer samples.
	 */
	public ListScroller() {
		Label2 selectionEntry;
		selectionEntry = (!CoreEngine.isDialogOpen) ? new Label2(StringConstants.stringField161, constants[1], CoreEngine.frameRate - constants[31], CoreEngine.baseValue - ClickableWidget.pressedState + constants[3])
				: null;
		headerEntry = selectionEntry;
		pendingEvent = null;
		itemOffsets = new int[constants[7]];
	}

	/**
	 * Builds the 46-entry table every other member reads, so it must run before any of them.
	 */
	private static void initConstants() {
		constants = new int[46];
		constants[0] = 0xd6 ^ 0x95 ^ (0xd2 ^ 0x81);
		constants[1] = (0x3e ^ 0x39 ^ (0xc8 ^ 0x94)) & (0x23 ^ 0x1a ^ (0xef ^ 0x8d) ^ -1);
		constants[2] = 0xe2 ^ 0xa2 ^ (0x68 ^ 0x7);
		constants[3] = 0 ^ 0 ^ (0 ^ 1);
		constants[4] = 0x1c ^ 0x6b ^ (0xaa ^ 0xb5);
		constants[5] = 0 ^ 0 ^ (0 ^ 2);
		constants[6] = 0x45 ^ 0x60 ^ (0x4f ^ 0xe);
		constants[7] = 0 ^ 0 ^ (0 ^ 3);
		constants[8] = 0x4b ^ 0x4f;
		constants[9] = 0x5b ^ 0x39;
		constants[10] = 0x7a ^ 0x7f;
		constants[11] = 0xca ^ 0xbe;
		constants[12] = 0x17 ^ 0x11;
		constants[13] = 0x2c ^ 0x42;
		constants[14] = 0x26 ^ 0x4a ^ (0x6 ^ 0x6d);
		constants[15] = 0x3a ^ 0x56;
		constants[16] = 0x5 ^ 0x13 ^ (0x8c ^ 0x92);
		constants[17] = 0x65 ^ 0x27;
		constants[18] = 0x12 ^ 0x1b;
		constants[19] = 0xc9 ^ 0xa0;
		constants[20] = (0x98 ^ 0x8d) & ~(0x85 ^ 0x90) ^ (0x75 ^ 0x7f);
		constants[21] = 0x34 ^ 0x53;
		constants[22] = 0x20 ^ 0x2b;
		constants[23] = 0xf5 ^ 0xbd ^ (0x6 ^ 0x7e);
		constants[24] = (0x79 ^ 0x3a) & ~(0x58 ^ 0x1b) ^ (0x5e ^ 0x52);
		constants[25] = 0xe ^ 0x20;
		constants[26] = 171 + 87 - 100 + 15 ^ 103 + 23 - 92 + 126;
		constants[27] = 0x81 ^ 0xa6 ^ (0xeb ^ 0xbc);
		constants[28] = 0x16 ^ 0x7b ^ (0x1c ^ 0x7f);
		constants[29] = 0x9b ^ 0x94;
		constants[30] = 0x75 ^ 0x5e ^ (0xb6 ^ 0xac);
		constants[31] = 110 + 170 - 156 + 123 ^ 59 + 86 - 134 + 165;
		constants[32] = -(-(~0x35e9 & 0x75ff) & (~0x2000 & 0x63fd));
		constants[33] = 0xae ^ 0xbb ^ (0x6 ^ 0x2f);
		constants[34] = 0x34 ^ 0x49 ^ (0x44 ^ 0xb);
		constants[35] = -1;
		constants[36] = ~0x5d4a & 0x5fcf;
		constants[37] = -(~0x1351 & 0x5f57) & (~0x2002 & 0x6fef);
		constants[38] = ~0x2c10 & 0x2e96;
		constants[39] = 0xa5 ^ 0xb5 ^ (0x76 ^ 0x72);
		constants[40] = -(151 + 142 - 224 + 98 ^ 9 + 22 - -87 + 55);
		constants[41] = 0xb8 ^ 0xaf;
		constants[42] = -(0x1f ^ 0x27 ^ (0xcf ^ 0x93));
		constants[43] = ~0x18 & 0x2ef9;
		constants[44] = ~0x1010 & 0x3ef6;
		constants[45] = ~0x1102 & 0x3fea;
	}

	/**
	 * Runs once per frame. It moves a fling and decays it, eases the drawn offset, slides the
	 * strip to its resting y and advances the close countdown.
	 */
	public final void stepAnimation() {
		if (ListScroller_isNonZero(velocity) && ListScroller_isZero(moved ? 1 : 0)) {
			// While a fling is inside the bounds the drawn offset tracks it directly; at either
			// edge only the target is clamped, and easing brings the drawn offset there.
			if (ListScroller_isNegative(scrollPosition += velocity / constants[6])) {
				scrollPosition = constants[1];
			} else if (ListScroller_isGreater(scrollPosition, maxScrollPos)) {
				scrollPosition = maxScrollPos;
			} else {
				lastTopIndex = scrollPosition;
			}
			// Decays velocity by the ratio constants[18] / constants[20] each frame, and zeroes it
			// once it lies strictly between constants[42] and constants[6], which stops the fling.
			velocity = velocity * constants[18] / constants[20];
			if (ListScroller_isLess(velocity, constants[6]) && ListScroller_isGreater(velocity, constants[42])) {
				velocity = constants[1];
			}
		}
		if (ListScroller_notEqual(lastTopIndex, scrollPosition) && ListScroller_isZero(moved ? 1 : 0)) {
			// ease toward the target, keeping the fractional remainder in momentumX
			scrollDelta = scrollPosition - lastTopIndex << constants[5];
			momentumX += scrollDelta;
			lastTopIndex += momentumX >> constants[8];
			momentumX &= constants[29];
		}
		if (ListScroller_isGreater(itemBaseY, topLimit)) {
			int step;
			// Halves the remaining gap with a minimum step of constants[3]: a gap of 9 moves 4,
			// and a gap of 1 moves 1, so itemBaseY lands exactly on topLimit.
			if (ListScroller_isLess(step = itemBaseY - topLimit >> constants[3], constants[3])) {
				step = constants[3];
			}
			itemBaseY -= step;
		}
		if (ListScroller_isNonZero(momentum) && ListScroller_isNonPositive(momentum >>= constants[3])) {
			momentum = constants[1];
		}
		// Context.ready stays cleared while the countdown runs. At zero the strip stops updating,
		// and the listener fires only when an item is selected.
		if (ListScroller_isPositive(pendingState)) {
			pendingState -= constants[3];
			Context.ready = (constants[1] != 0);
			if (ListScroller_isZero(pendingState)) {
				dirty = (constants[1] != 0);
				Label2 labelEntry;
				if (ListScroller_isNonNegative(selectedIndex) && isNotNull(labelEntry = (Label2) items.elementAt(selectedIndex))) {
					labelEntry.notifyListener();
				}
			}
		}
	}

	private static boolean ListScroller_isEqual(int ListScroller_a, int ListScroller_b) {
		return ListScroller_a == ListScroller_b;
	}

	/**
	 * Loads the same two images as the static initializer, so they can be loaded again later.
	 */
	public static void initTables() {
		char[] constArray_8 = new char[constants[0]];
		constArray_8[constants[1]] = (char) constants[2];
		constArray_8[constants[3]] = (char) constants[4];
		constArray_8[constants[5]] = (char) constants[6];
		constArray_8[constants[7]] = (char) constants[2];
		constArray_8[constants[8]] = (char) constants[9];
		constArray_8[constants[10]] = (char) constants[11];
		constArray_8[constants[12]] = (char) constants[13];
		constArray_8[constants[14]] = (char) constants[15];
		constArray_8[constants[16]] = (char) constants[17];
		constArray_8[constants[18]] = (char) constants[19];
		constArray_8[constants[20]] = (char) constants[21];
		constArray_8[constants[22]] = (char) constants[23];
		constArray_8[constants[24]] = (char) constants[25];
		constArray_8[constants[26]] = (char) constants[27];
		constArray_8[constants[28]] = (char) constants[13];
		constArray_8[constants[29]] = (char) constants[21];
		selectionLabel = CoreEngine.loadImage(new String(constArray_8));
		char[] constArray_9 = new char[constants[0]];
		constArray_9[constants[1]] = (char) constants[2];
		constArray_9[constants[3]] = (char) constants[4];
		constArray_9[constants[5]] = (char) constants[6];
		constArray_9[constants[7]] = (char) constants[2];
		constArray_9[constants[8]] = (char) constants[9];
		constArray_9[constants[10]] = (char) constants[11];
		constArray_9[constants[12]] = (char) constants[13];
		constArray_9[constants[14]] = (char) constants[15];
		constArray_9[constants[16]] = (char) constants[17];
		constArray_9[constants[18]] = (char) constants[19];
		constArray_9[constants[20]] = (char) constants[21];
		constArray_9[constants[22]] = (char) constants[30];
		constArray_9[constants[24]] = (char) constants[25];
		constArray_9[constants[26]] = (char) constants[27];
		constArray_9[constants[28]] = (char) constants[13];
		constArray_9[constants[29]] = (char) constants[21];
		headerLabel = CoreEngine.loadImage(new String(constArray_9));
	}

	/**
	 * Fallback action for key slot constants[24]; its kind is constants[1].
	 */
	private Label2 emptyLabel = new Label2(StringConstants.stringField197, constants[1]);

	/**
	 * Image drawn behind the selected item.
	 */
	private static ImageData headerLabel;

	/**
	 * Largest scrollPosition, never negative.
	 */
	private static int maxScrollPos;

	private int itemHeight;
	/**
	 * Index into items, or constants[35] (-1) for no selection; drawItems and the confirm action
	 * both read it.
	 */
	public int selectedIndex;

	/**
	 * x of the first item before scrolling, never below constants[3].
	 */
	private int originX;

	/**
	 * True from a press inside the strip until its release; easing and flinging wait while it is
	 * set.
	 */
	private boolean moved;
	/**
	 * When set, closing the strip sends one four-byte message and clears the flag; setItems clears
	 * it too.
	 */
	public boolean listening;

	/**
	 * Height of the strip's hit box and of the area that item text is centered in.
	 */
	private int viewportHeight;

	/**
	 * While set, the strip cannot be closed by key, by its close label or by a release outside it.
	 */
	boolean enabled;
	/**
	 * Easing remainder carried between frames by stepAnimation.
	 */
	private int momentumX;
}
