/*
 * Runs a horizontally scrolling menu of Widget3 entries. setItems installs a list and opens the
 * menu; update reads keys and pointer input each frame to move the selection, drag, fling or
 * close; updateScroll eases the shared scroll position toward its target and runs the delayed
 * close; paint draws each entry shifted by the scroll position. The scroll values are static and
 * shared, while selection, layout and drag state belong to the instance. onMessage with event 1000
 * rebuilds the list from NavigationHistory after dropping one entry, and items is only assigned by
 * setItems with a non-empty list.
 */
package unnamed;

/**
 * Horizontal scrolling menu of Widget3 items laid out along x, each itemHeight wide. The
 * scroll fields are static, so all instances share one scroll state.
 */
public final class MenuList implements CommandListener {

	/**
	 * Largest scroll offset, items.size() * itemHeight minus GameLoop2.columns, floored at 0; for
	 * example 5 items of 60 on 240 columns give 60.
	 */
	private static int maxScroll;
	/**
	 * Offset the list eases toward; clamped to 0..maxScroll where selection, drag and fling set
	 * it.
	 */
	private static int scrollTarget;
	/**
	 * Offset actually drawn, since paint shifts the list left by it; during a drag it may pass 0
	 * or maxScroll.
	 */
	private static int scrollPosition;
	// Opening animation offset, halved every frame until it reaches zero.
	private static int openAnimation;

	/**
	 * The indicator image is drawn under the selected entry and the marker image under every other
	 * entry.
	 */
	private static ImageData markerImage, indicatorImage;

	private SyncVector2 items;
	public int selectedIndex;
	public boolean pressed;
	public boolean repaintPending;
	/**
	 * Set to 3 by resetState and decremented each update while pressed; a tap outside the list
	 * only closes the menu once it reaches 0.
	 */
	public byte scrollTimer;
	boolean locked;

	/**
	 * topOffset is the x of the first entry, centred and at least 1; viewY slides toward
	 * targetViewY in updateScroll.
	 */
	private int topOffset, viewY, targetViewY, itemHeight, viewHeight, listWidth;
	private int scrollStep, scrollFraction, flingVelocity;
	/**
	 * scrollHold is the pointer x at press time, or -1000 when no hold is pending; scrollAccum
	 * counts drag frames; closeTimer counts frames until the selected entry is activated.
	 */
	private int scrollHold, scrollAccum, closeTimer;
	/**
	 * True when the current press stopped a fling, which keeps its release from selecting or
	 * flinging.
	 */
	private boolean moving, stepOdd;
	/**
	 * Last three pointer x samples, newest at index 0.
	 */
	private int[] velocityHistory;

	/**
	 * Fired by flags[12], but only when its eventId is positive.
	 */
	private Widget3 popupItem = new Widget3(EncodedStringTable2.encodedText018, 0);
	private Widget3 headerItem, hoverItem;

	static {
		markerImage = GameLoop2.loadImage(new String(new char[]{47, 104, 100, 47, 98, 116, 110, 108, 66, 105, 103, 48, 46, 112, 110, 103}));
		indicatorImage = GameLoop2.loadImage(new String(new char[]{47, 104, 100, 47, 98, 116, 110, 108, 66, 105, 103, 49, 46, 112, 110, 103}));
	}

	/**
	 * headerItem is only built when clearFlags is false; otherwise it stays null and is still
	 * passed to Display2.isReachable.
	 */
	public MenuList() {
		Widget3 header;
		if (GameLoop2.clearFlags) {
			header = null;
		} else {
			header = new Widget3(EncodedStringTable2.menuLabel, 0, GameLoop2.columns - 71, GameLoop2.baseX - Display2.baseX + 1);
		}
		headerItem = header;
		hoverItem = null;
		velocityHistory = new int[3];
	}

	public final void resetState() {
		closeTimer = 0;
		moving = false;
		scrollAccum = 0;
		stepOdd = false;
		scrollHold = -1000;
		scrollTimer = (byte) 3;
	}

	/**
	 * Entry i is drawn at x = topOffset + i * itemHeight. Text lines are stacked 14 pixels apart
	 * and centred in viewHeight; for example, two lines in 60 give startY = viewY + 17. When
	 * clearFlags is false, everything is drawn 23 pixels higher. Exceptions are printed, not
	 * rethrown.
	 */
	public final void paint(ScaledGraphics3 g) {
		try {
			g.moveTo(-g.getWidth(), -g.getHeight());
			g.moveTo(-scrollPosition, 0);
			if (GameLoop2.clearFlags) {
				for (int i = 0; i < items.size(); i++) {
					if (i == selectedIndex) {
						g.drawImage(indicatorImage, topOffset + i * itemHeight + 1, viewY + 1, 0);
					} else {
						g.drawImage(markerImage, topOffset + i * itemHeight + 1, viewY + 1, 0);
					}

					// Titles that fit leave lines null, so a one-element array is built from the
					// title.
					String[] lines = ((Widget3) items.elementAt(i)).lines;
					if (lines == null) {
						lines = new String[]{((Widget3) items.elementAt(i)).title};
					}
					int startY = viewY + (viewHeight - lines.length * 14) / 2 + 1;
					for (int j = 0; j < lines.length; j++) {
						int x = topOffset + i * itemHeight + itemHeight / 2 - 2;
						// Visited entries blink with the highlight font
						if (ScreenManager.bypassEnabled && NavigationHistory.getInstance().hasVisited(lines[j])
								&& GameLoop2.frameCounter % 10 > 5) {
							ConstantTable.constant21.draw(g, lines[j], x, startY + j * 14, 2);
						} else {
							ConstantTable.constant22.draw(g, lines[j], x, startY + j * 14, 2);
						}
					}
				}
			} else {
				for (int i = 0; i < items.size(); i++) {
					if (i == selectedIndex) {
						g.drawImage(indicatorImage, topOffset + i * itemHeight + 1, viewY + 1 - 23, 0);
					} else {
						g.drawImage(markerImage, topOffset + i * itemHeight + 1, viewY + 1 - 23, 0);
					}

					String[] lines = ((Widget3) items.elementAt(i)).lines;
					if (lines == null) {
						lines = new String[]{((Widget3) items.elementAt(i)).title};
					}
					int startY = viewY + (viewHeight - lines.length * 14) / 2 + 1 - 23;
					for (int j = 0; j < lines.length; j++) {
						int x = topOffset + i * itemHeight + itemHeight / 2 - 2;
						if (ScreenManager.bypassEnabled && NavigationHistory.getInstance().hasVisited(lines[j])
								&& GameLoop2.frameCounter % 10 > 5) {
							ConstantTable.constant21.draw(g, lines[j], x, startY + j * 14, 2);
						} else {
							ConstantTable.constant22.draw(g, lines[j], x, startY + j * 14, 2);
						}
					}
				}
			}
			g.moveTo(-g.getWidth(), -g.getHeight());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Only event 1000 is handled, and its payload is the TextPanel3 to drop. The list is rebuilt
	 * with one entry per remaining history entry (event 12001, payload its index), followed by
	 * entries for events 12006 and 12008.
	 */
	@Override
	public final void onMessage(int eventId, Object payload) {
		if (eventId == 1000) {
			TextPanel3 itemPanel = (TextPanel3) payload;
			items.removeAllElements();
			NavigationHistory.getInstance().removeVisited(itemPanel.title);
			NavigationHistory.getInstance().entries.removeElement(itemPanel);

			int i = 0;
			while (i < NavigationHistory.getInstance().entries.size()) {
				TextPanel3 entry = (TextPanel3) NavigationHistory.getInstance().entries.elementAt(i);
				items.addElement(new Widget3(entry.title, (CommandListener) null, 12001, new Integer(i)));
				i++;
			}

			items.addElement(new Widget3(EncodedStringTable2.backText, (CommandListener) null, 12006, null));
			items.addElement(new Widget3(EncodedStringTable2.encodedText183, (CommandListener) null, 12008, null));

			int j = 0;
			while (j < items.size()) {
				Widget3 rec = (Widget3) items.elementAt(j);
				// Titles wider than itemHeight - 8 are wrapped to that width, leaving 4 pixels on
				// each side.
				if (ConstantTable.constant22.measure(rec.title) > itemHeight - 8) {
					rec.lines = ConstantTable.constant22.wrap(rec.title, itemHeight - 8);
				}
				j++;
			}

			maxScroll = items.size() * itemHeight - GameLoop2.columns;
			if (maxScroll < 0) {
				maxScroll = 0;
			}
			// Puts the right edge of the selected entry at the screen centre; for index 3, width
			// 60 and 240 columns: 180 + 60 - 120 = 120.
			scrollTarget = selectedIndex * itemHeight + itemHeight - GameLoop2.columns / 2;
			// The upper clamp runs first, so a list narrower than the screen (maxScroll 0)
			// still ends at 0.
			if (scrollTarget > maxScroll) {
				scrollTarget = maxScroll;
			}
			if (scrollTarget < 0) {
				scrollTarget = 0;
			}
			// At the first or last entry the position jumps to the target instead of easing.
			if (selectedIndex == items.size() - 1 || selectedIndex == 0) {
				scrollPosition = scrollTarget;
			}
		}
	}

	/**
	 * Does nothing unless pressed. flags[2]/[4] step left and flags[8]/[6] step right, both
	 * wrapping; flags[5] fires hoverItem or schedules a close; flags[12] fires popupItem;
	 * flags[13] or a reachable headerItem closes the menu unless locked.
	 */
	public final void update() {
		if (pressed) {
			if (scrollTimer > 0) scrollTimer -= 1;
			int stepAmount = 0;

			if (GameLoop2.flags[2] || GameLoop2.flags[4]) {
				stepAmount = 1;
				selectedIndex -= 1;
				if (selectedIndex < 0)
					selectedIndex = items.size() - 1;
			} else if (GameLoop2.flags[8] || GameLoop2.flags[6]) {
				stepAmount = 1;
				selectedIndex += 1;
				if (selectedIndex > items.size() - 1)
					selectedIndex = 0;
			} else if (GameLoop2.flags[5]) {
				if (hoverItem != null) {
					if (hoverItem.eventId > 0) {
						// Events owned by the current screen go to it; any other event is handled
						// here.
						if (hoverItem.listener == ScreenManager.current()) {
							ScreenManager.current().onMessage(hoverItem.eventId, hoverItem.payload);
						} else {
							onMessage(hoverItem.eventId, hoverItem.payload);
						}
					}
				} else {
					// With nothing to fire, the selected entry is activated two updateScroll
					// frames later.
					closeTimer = 2;
				}
			} else if (GameLoop2.flags[12]) {
				if (popupItem.eventId > 0) {
					onMessage(popupItem.eventId, popupItem.payload);
				} else {
					closeTimer = 2;
				}
			} else if (!locked && (GameLoop2.flags[13] || Display2.isReachable(headerItem))) {
				pressed = false;
				GameLoop2.updateLayout();
				if (repaintPending) {
					// Closing while repaintPending sends one packet with the active channel id and
					// the high-score selection, then clears the flag so it is sent only once.
					PacketSender5.getInstance().sendQuad((byte) 1, BlockRenderer2.getInstance().activeChannel.sourceChannel.id, GameLoop2.highScoreTable.selectedIndex, 0);
					repaintPending = false;
				}
				System.out.println(ConfigSync.stringTable[645]);
				BlockRenderer2.getInstance().refreshView();
			}

			// Rebuilt each frame, and only when the selected title matches a history entry of kind
			// 2. Its event 1000 makes firing it remove that entry through onMessage.
			hoverItem = null;
			if (ScreenManager.bypassEnabled && !GameLoop2.clearFlags) {
				if (selectedIndex != -1) {
					Widget3 selectedRecord = (Widget3) items.elementAt(selectedIndex);
					TextPanel3 target = NavigationHistory.getInstance().findEntry(selectedRecord.title);
					if (target != null && target.kind == 2) {
						hoverItem = new Widget3(EncodedStringTable2.encodedText150, this, 1000, target);
					}
				}
			}

			// Same target rule as in onMessage.
			if (stepAmount != 0) {
				scrollTarget = selectedIndex * itemHeight + itemHeight - GameLoop2.columns / 2;
				if (scrollTarget > maxScroll) scrollTarget = maxScroll;
				if (scrollTarget < 0) scrollTarget = 0;
				if (selectedIndex == items.size() - 1 || selectedIndex == 0)
					scrollPosition = scrollTarget;
			}

			// A tap outside the list closes the menu
			if (scrollTimer <= 0 && !locked && GameLoop2.pointerReleased
					&& !GameLoop2.isRegionVisible(topOffset, targetViewY, listWidth, viewHeight) && !moving) {
				// Clears the drag state and consumes the release so the same tap is not handled
				// again.
				scrollAccum = scrollHold = 0;
				moving = false;
				pressed = false;
				GameLoop2.pointerReleased = false;
				if (repaintPending) {
					PacketSender5.getInstance().sendQuad((byte) 1, BlockRenderer2.getInstance().activeChannel.sourceChannel.id, GameLoop2.highScoreTable.selectedIndex, 0);
					repaintPending = false;
				}
				System.out.println(ConfigSync.stringTable[646]);
				BlockRenderer2.getInstance().refreshView();
			} else {
				int frameDelta;
				if (GameLoop2.busyFlags) {
					// A press inside the list starts a drag; filling the history with the current
					// offsetX makes the first delta zero.
					if (!moving && GameLoop2.isRegionVisible(topOffset, targetViewY, listWidth, viewHeight)) {
						for (int i = 0; i < velocityHistory.length; i++)
							velocityHistory[i] = GameLoop2.offsetX;
						scrollHold = GameLoop2.offsetX;
						moving = true;
						// Touching a list that is still flinging only stops it
						stepOdd = flingVelocity != 0;
						flingVelocity = 0;
					} else if (moving) {
						scrollAccum += 1;
						// Holding still at the press position for more than 5 frames selects the
						// entry under the pointer: scrollTarget 60, x 100 and topOffset 1 give 159
						// / 60 = 2.
						if (scrollAccum > 5 && scrollHold == GameLoop2.offsetX && !stepOdd) {
							scrollHold = -1000;
							selectedIndex = (scrollTarget + GameLoop2.offsetX - topOffset) / itemHeight;
						}

						frameDelta = GameLoop2.offsetX - velocityHistory[0];
						// Any pointer movement clears the selection.
						if (frameDelta != 0 && selectedIndex != -1) selectedIndex = -1;
						for (int i = velocityHistory.length - 1; i > 0; i--) {
							velocityHistory[i] = velocityHistory[i - 1];
						}
						velocityHistory[0] = GameLoop2.offsetX;
						// The target follows the pointer and is clamped, but the position is not,
						// which allows dragging past either end.
						scrollTarget -= frameDelta;
						if (scrollTarget < 0) scrollTarget = 0;
						if (scrollTarget > maxScroll) scrollTarget = maxScroll;
						// Dragging past either end moves at half speed
						if (scrollPosition < 0 || scrollPosition > maxScroll) frameDelta /= 2;
						scrollPosition -= frameDelta;
					}
				}

				if (GameLoop2.pointerReleased && moving) {
					frameDelta = GameLoop2.offsetX - velocityHistory[0];
					GameLoop2.pointerReleased = false;
					// A release within 20 pixels of the press counts as a tap: it selects the
					// entry under the pointer and activates it after 10 frames. A hold-selected
					// entry activates on the next frame. Otherwise the list snaps back if
					// overscrolled, or else flings.
					if (Math.abs(frameDelta) < 20 && Math.abs(GameLoop2.offsetX - scrollHold) < 20 && !stepOdd) {
						flingVelocity = 0;
						scrollTarget = scrollPosition;
						scrollHold = -1000;
						selectedIndex = (scrollTarget + GameLoop2.offsetX - topOffset) / itemHeight;
						scrollAccum = 0;
						closeTimer = 10;
					} else if (selectedIndex != -1 && scrollAccum > 5) {
						scrollAccum = 0;
						closeTimer = 1;
					} else if (selectedIndex == -1 && !stepOdd) {
						if (scrollPosition < 0) {
							scrollTarget = 0;
						} else if (scrollPosition > maxScroll) {
							scrollTarget = maxScroll;
						} else {
							// The differences telescope to offsetX - velocityHistory[2]. Only a
							// drift beyond 10 pixels flings, at a fixed ±1000, and the sign is
							// inverted, so moving the pointer right lowers the target.
							int drift = GameLoop2.offsetX - velocityHistory[0]
									+ (velocityHistory[0] - velocityHistory[1])
									+ (velocityHistory[1] - velocityHistory[2]);
							int curved;
							if (drift > 10) curved = 10;
							else if (drift < -10) curved = -10;
							else curved = 0;
							flingVelocity = -curved * 100;
						}
					}
					moving = false;
					scrollAccum = 0;
					GameLoop2.pointerReleased = false;
				}

				GameLoop2.refreshLayout();
				GameLoop2.drawOverlay();
			}
		}
	}

	public final void setItems(SyncVector2 newItems) {
		locked = false;
		repaintPending = false;
		Output.current = null;
		GameLoop2.updateLayout();
		if (newItems.size() != 0) {
			items = newItems;
			itemHeight = 60;
			viewHeight = 60;
			for (int i = 0; i < newItems.size(); i++) {
				Widget3 rec = (Widget3) newItems.elementAt(i);
				if (ConstantTable.constant22.measure(rec.title) > itemHeight - 8) {
					rec.lines = ConstantTable.constant22.wrap(rec.title, itemHeight - 8);
				}
			}
			topOffset = (GameLoop2.columns - newItems.size() * itemHeight) / 2;
			if (topOffset < 1) {
				topOffset = 1;
			}
			targetViewY = GameLoop2.baseX - viewHeight - (Display2.baseX + 1);
			if (GameLoop2.clearFlags) {
				targetViewY -= 3;
			}
			viewY = targetViewY;
			pressed = true;
			selectedIndex = 0;
			maxScroll = items.size() * itemHeight - GameLoop2.columns;
			if (maxScroll < 0) {
				maxScroll = 0;
			}
			scrollTarget = 0;
			scrollPosition = 0;
			openAnimation = 50;
			listWidth = newItems.size() * itemHeight - 1;
			if (listWidth > GameLoop2.columns - 2) {
				listWidth = GameLoop2.columns - 2;
			}
			if (GameLoop2.clearFlags) {
				selectedIndex = -1;
			}
		}
	}

	public final void updateScroll() {
		if (flingVelocity != 0 && !moving) {
			// Moves the target by flingVelocity / 100 and decays it by 9/10 until below 100: 1000,
			// 900, 810 and so on. When clamped, the position is left for the easing step.
			scrollTarget += flingVelocity / 100;
			if (scrollTarget < 0) scrollTarget = 0;
			else if (scrollTarget > maxScroll) scrollTarget = maxScroll;
			else scrollPosition = scrollTarget;
			flingVelocity = flingVelocity * 9 / 10;
			if (flingVelocity < 100 && flingVelocity > -100) flingVelocity = 0;
		}

		// Eases the position towards the target in 1/16 pixel steps
		if (scrollPosition != scrollTarget && !moving) {
			// Each frame covers a quarter of the gap, with the remainder kept in the low 4 bits; a
			// gap of 40 gives step 160, a move of 10 and fraction 0.
			scrollStep = scrollTarget - scrollPosition << 2;
			scrollFraction += scrollStep;
			scrollPosition += scrollFraction >> 4;
			scrollFraction &= 15;
		}

		if (viewY > targetViewY) {
			// Halves the remaining gap each frame, by at least 1 pixel.
			int l = viewY - targetViewY >> 1;
			if (l < 1) l = 1;
			viewY -= l;
		}

		if (openAnimation != 0) {
			openAnimation >>= 1;
			if (openAnimation < 0) openAnimation = 0;
		}

		// bypassEnabled is cleared on every counting frame; at zero the menu closes and the
		// selected entry's update() runs.
		if (closeTimer > 0) {
			closeTimer -= 1;
			ScreenManager.bypassEnabled = false;
			if (closeTimer == 0) {
				pressed = false;
				Widget3 message;
				if (selectedIndex >= 0 && (message = (Widget3) items.elementAt(selectedIndex)) != null) {
					message.update();
				}
			}
		}
	}

	/**
	 * Reloads the same two images that the static initializer loads.
	 */
	public static void loadImages() {
		markerImage = GameLoop2.loadImage(new String(new char[]{47, 104, 100, 47, 98, 116, 110, 108, 66, 105, 103, 48, 46, 112, 110, 103}));
		indicatorImage = GameLoop2.loadImage(new String(new char[]{47, 104, 100, 47, 98, 116, 110, 108, 66, 105, 103, 49, 46, 112, 110, 103}));
	}
}
