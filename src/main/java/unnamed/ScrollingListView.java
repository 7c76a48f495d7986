/*
 * A horizontally scrolling row of cells that the player picks from with keys or with pointer
 * drags, taps and holds. setItems installs a vector of Actor3 entries, wraps long labels and works
 * out the layout and scroll bounds. updateState reads one tick of input to move the selection,
 * start or follow a drag, or turn a release into a tap, hold or fling. advanceScroll applies the
 * fling, eases scrollOffset toward targetOffset, slides the row to rest and counts stateCounter
 * down to dispatch the selected entry, and paint draws the result. Scroll offset, target,
 * maxScroll and pauseTicks are static, so every instance shares them. handleMessage handles the
 * delete action that updateState offers: it removes an entry from MenuState2 and rebuilds the
 * list.
 */
package unnamed;

/**
 * Implements Callback3 so that the delete Actor3 built in updateState can name this view as its
 * target and reach handleMessage.
 */
public final class ScrollingListView implements Callback3 {
  /**
   * Despite its name, this is the image drawn behind the selected cell. It is loaded in
   * initStrings.
   */
  private static ImageData titleFont;
  /**
   * Image drawn behind every cell except the selected one.
   */
  private static ImageData selectedFont;
  /**
   * Entries shown, each an Actor3 whose label, or its wrapped labels, is drawn. setItems replaces
   * the vector and handleMessage empties and refills it.
   */
  private SyncVector6 itemList;
  /**
   * Index into itemList, or constants[35] as a no-selection marker. A drag that moves sets the
   * marker, and the release logic tests for it.
   */
  public int selectedIndex;
  /**
   * Horizontal shift that paint applies. During a drag it can pass either end, and easing in
   * advanceScroll brings it back.
   */
  private static int scrollOffset;
  /**
   * Where scrollOffset is heading. Every writer clamps it between constants[1] and maxScroll.
   */
  private static int targetOffset;
  /**
   * Scratch value of the last easing step, already shifted left by constants[5].
   */
  private int scrollDelta;
  // recent pointer x positions, newest first
  private int[] rowOffsets;
  /**
   * Y at which cells are drawn. advanceScroll lowers it toward visibleRows whenever it is larger.
   */
  private int rowHeight;
  /**
   * Fling speed, stored multiplied by constants[6]. advanceScroll divides that back out before
   * adding it to targetOffset.
   */
  private int velocity;
  /**
   * Despite its name, this holds the pointer x at press time, or constants[32] once the press has
   * been used. Tap and hold detection compare the current x against it.
   */
  private int targetSpeed;
  /**
   * Largest allowed targetOffset: total cell width minus screen width, raised to constants[1] when
   * the cells fit on screen.
   */
  private static int maxScroll;
  /**
   * Width of one cell and stride between cells. Labels wider than this minus constants[16] are
   * wrapped.
   */
  private int itemSpacing;
  /**
   * Delete action offered for the selected entry. updateState rebuilds it every tick, and the
   * confirm key routes it.
   */
  private Actor3 pendingAction;
  /**
   * While false, updateState ignores all input. Closing the view, or the stateCounter countdown
   * ending, clears it.
   */
  public boolean scrolling;
  /**
   * Records whether a fling was still moving when the current press began. Such a press is never
   * treated as a tap or a hold.
   */
  private boolean animating;
  /**
   * Counts ticks while the pointer is held during a drag. Once past constants[10], a still pointer
   * selects the cell under it.
   */
  private int idleCounter;
  /**
   * Touch target that closes the view like the back key. The constructor leaves it null when
   * GameLoop.busy is set.
   */
  private Actor3 backButton;
  /**
   * When set, the back key, the back button and a release outside the list do not close the view.
   * setItems clears it.
   */
  boolean wrapAround;
  /**
   * Set to constants[34] by setItems. advanceScroll shifts it right each step and resets a
   * negative result to constants[1].
   */
  private static int pauseTicks;
  /**
   * True while a press that began inside the list area is held. It suspends the fling and the
   * easing so that scrollOffset follows the pointer directly.
   */
  private boolean dragging;
  /**
   * X of the first cell, centring the row when it is narrower than the screen. It is also the left
   * edge of the hit box given to GameLoop.isInBounds.
   */
  private int topMargin;
  /**
   * Resting y of the row, which rowHeight moves toward. It is also the second hit-box argument.
   */
  private int visibleRows;
  /**
   * Cell height, also constants[33]. Wrapped text is centred vertically inside it.
   */
  private int viewHeight;
  /**
   * Despite its name, this flag makes the next close send one packet through PacketSender4; the
   * flag is then cleared, so a later close sends nothing.
   */
  public boolean needsRedraw;
  /**
   * Its actionId is checked at 278 and, when positive, is sent to handleMessage.
   */
  private Actor3 titleEntry = new Actor3(StringTable.text135, ScrollingListView.constants[1]);
  /**
   * Fixed-point accumulator for easing. After each step only the bits masked by constants[29] are
   * kept, and they carry into the next step.
   */
  private int scrollRemainder;
  /**
   * Hit-box width: total cell width minus constants[3], capped at screenWidth minus constants[5].
   */
  private int scrollLimit;
  /**
   * Countdown that advanceScroll decrements. Reaching zero closes the view and dispatches the
   * selected entry. A tap starts it at constants[20], a confirm key at constants[5] and a hold
   * release at constants[3].
   */
  private int stateCounter;
  /**
   * reset sets this to constants[7] and updateState counts it down. The close on an outside
   * release waits until it is no longer positive, so a release just after opening does not close
   * the view.
   */
  public byte fadeLevel;
  /**
   * Filled once by initConstants in the static initializer, before initStrings or any instance
   * reads it.
   */
  private static int[] constants;
  
  /**
   * Acts only on id constants[37], the id of the delete action built in updateState, whose payload
   * is the TextEntry2 to remove. The entry is removed from MenuState2 by name and from its items
   * vector. itemList is then rebuilt from the remaining items, starting at index constants[1],
   * plus two fixed entries, so entry positions line up with MenuState2 items again. Any other id
   * is ignored.
   */
  @Override
  public final void handleMessage(final int value, final Object o) {
      if (isEqual(value, ScrollingListView.constants[37])) {
          final TextEntry2 text0 = (TextEntry2)o;
          // Clearing first means the old Actor3 objects, and any wrapped labels they held, are
          // dropped. Every entry below is created fresh.
          this.itemList.removeAllElements();
          (MenuState2.getInstance()).removeName(text0.text);
          ((MenuState2.getInstance()).items).removeElement(text0);

          int j = ScrollingListView.constants[1];

          while (isLess(j, ((MenuState2.getInstance()).items).size())) {

              final TextEntry2 text2 = (TextEntry2)((MenuState2.getInstance()).items)
                      .elementAt(j);
              // Each item entry gets id constants[43], with its position in MenuState2 items at
              // this rebuild as an Integer payload.
              this.itemList.addElement(new Actor3(text2.text, (Callback3) null, ScrollingListView.constants[43], new Integer(j)));

              ++j;
          }

          // Two fixed trailing entries follow the items, with ids constants[44] and constants[45]
          // and no payload.
          this.itemList.addElement(new Actor3(StringTable.text019, (Callback3) null, ScrollingListView.constants[44], null));
          this.itemList.addElement(new Actor3(StringTable.text201, (Callback3) null, ScrollingListView.constants[45], null));

          int i = ScrollingListView.constants[1];
          while (isLess(i, this.itemList.size())) {

              final Actor3 ca1 = (Actor3)this.itemList.elementAt(i);

              // Only labels wider than the cell minus constants[16] get a labels array. Shorter
              // ones keep labels null, and paint then falls back to the single label.
              if ((isGreater(BitmapFont3.fontMedium.measureWidth(ca1.label),
                      this.itemSpacing - ScrollingListView.constants[16]))) {

                  ca1.labels = BitmapFont3.fontMedium.wrapText(ca1.label, this.itemSpacing - ScrollingListView.constants[16]);
              }

              ++i;
          }

          // A negative maxScroll is raised to constants[1], as in setItems.
          if (isNegative(ScrollingListView.maxScroll = this.itemList.size() * this.itemSpacing - GameLoop.screenWidth)) {
              ScrollingListView.maxScroll = ScrollingListView.constants[1];
          }

          // The target puts the right edge of the selected cell, selectedIndex * itemSpacing +
          // itemSpacing, at screenWidth / constants[5] from the left. It is then clamped to the
          // scroll range below.
          if (isGreater((ScrollingListView.targetOffset = this.selectedIndex * this.itemSpacing + this.itemSpacing - GameLoop.screenWidth / ScrollingListView.constants[5]), ScrollingListView.maxScroll)) {
              ScrollingListView.targetOffset = ScrollingListView.maxScroll;
          }

          if (isNegative(ScrollingListView.targetOffset)) {
              ScrollingListView.targetOffset = ScrollingListView.constants[1];
          }

          // For the last or the first entry the offset snaps to the target instead of easing.
          if (!(notEquals(this.selectedIndex, this.itemList.size() - ScrollingListView.constants[3])) || (isZero(this.selectedIndex))) {
              ScrollingListView.scrollOffset = ScrollingListView.targetOffset;
          }
      }
  }
  
  /**
   * Loads the two cell images from resource names assembled character by character from the
   * constants table, so it must run after initConstants.
   */
  public static void initStrings() {
      ScrollingListView.selectedFont = GameLoop.loadResource(new String(new char[] { (char)ScrollingListView.constants[2], (char)ScrollingListView.constants[4], (char)ScrollingListView.constants[6], (char)ScrollingListView.constants[2], (char)ScrollingListView.constants[9], (char)ScrollingListView.constants[11], (char)ScrollingListView.constants[13], (char)ScrollingListView.constants[15], (char)ScrollingListView.constants[17], (char)ScrollingListView.constants[19], (char)ScrollingListView.constants[21], (char)ScrollingListView.constants[23], (char)ScrollingListView.constants[25], (char)ScrollingListView.constants[27], (char)ScrollingListView.constants[13], (char)ScrollingListView.constants[21] }));
      ScrollingListView.titleFont = GameLoop.loadResource(new String(new char[] { (char)ScrollingListView.constants[2], (char)ScrollingListView.constants[4], (char)ScrollingListView.constants[6], (char)ScrollingListView.constants[2], (char)ScrollingListView.constants[9], (char)ScrollingListView.constants[11], (char)ScrollingListView.constants[13], (char)ScrollingListView.constants[15], (char)ScrollingListView.constants[17], (char)ScrollingListView.constants[19], (char)ScrollingListView.constants[21], (char)ScrollingListView.constants[30], (char)ScrollingListView.constants[25], (char)ScrollingListView.constants[27], (char)ScrollingListView.constants[13], (char)ScrollingListView.constants[21] }));
  }
  
  /**
   * An empty vector changes neither the list nor the layout. The flag resets, ListRow.lastCreated
   * and MessagePanel.reset still happen.
   */
  public final void setItems(final SyncVector6 itemList) {
      this.wrapAround = (ScrollingListView.constants[1] != 0);
      this.needsRedraw = (ScrollingListView.constants[1] != 0);
      ListRow.lastCreated = null;
      MessagePanel.reset();
      if (isNonZero(itemList.size())) {
          this.itemList = itemList;
          this.itemSpacing = ScrollingListView.constants[33];
          this.viewHeight = ScrollingListView.constants[33];
          int i = ScrollingListView.constants[1];
          while (isLess(i, itemList.size())) {
              final Actor3 ca1 = (Actor3)itemList.elementAt(i);
              if (isGreater(BitmapFont3.fontMedium.measureWidth(ca1.label), this.itemSpacing - ScrollingListView.constants[16])) {
                  ca1.labels = BitmapFont3.fontMedium.wrapText(ca1.label, this.itemSpacing - ScrollingListView.constants[16]);
              }
              ++i;
          }
          // Centring margin. For example, with screenWidth 240 and three cells 60 wide the
          // numerator is 60. When the cells overflow the screen it goes negative and is raised to
          // constants[3].
          this.topMargin = (GameLoop.screenWidth - itemList.size() * this.itemSpacing) / ScrollingListView.constants[5];
          if (isLess(this.topMargin, ScrollingListView.constants[3])) {
              this.topMargin = ScrollingListView.constants[3];
          }
          // Resting y: baseline minus cell height minus (RowFrame.rowHeight + constants[3]). When
          // busy it is moved a further constants[7] up.
          this.visibleRows = GameLoop.baseline - this.viewHeight - (RowFrame.rowHeight + ScrollingListView.constants[3]);
          if (isNonZero(GameLoop.busy ? 1 : 0)) {
              this.visibleRows -= ScrollingListView.constants[7];
          }
          // Starting rowHeight at rest means setItems itself triggers no slide in advanceScroll.
          this.rowHeight = this.visibleRows;
          this.scrolling = (ScrollingListView.constants[3] != 0);
          this.selectedIndex = ScrollingListView.constants[1];
          // For example, five cells of 60 on a 240-wide screen give 300 - 240 = 60. Three cells
          // give -60, which is raised to constants[1].
          if (isNegative(ScrollingListView.maxScroll = this.itemList.size() * this.itemSpacing - GameLoop.screenWidth)) {
              ScrollingListView.maxScroll = ScrollingListView.constants[1];
          }
          ScrollingListView.targetOffset = ScrollingListView.constants[1];
          ScrollingListView.scrollOffset = ScrollingListView.constants[1];
          ScrollingListView.pauseTicks = ScrollingListView.constants[34];
          // Hit-box width used by updateState to decide whether a press starts a drag or a release
          // closes the view.
          this.scrollLimit = itemList.size() * this.itemSpacing - ScrollingListView.constants[3];
          if (isGreater(this.scrollLimit, GameLoop.screenWidth - ScrollingListView.constants[5])) {
              this.scrollLimit = GameLoop.screenWidth - ScrollingListView.constants[5];
          }
          // In busy mode the list opens with the no-selection marker instead of the first entry.
          if (isNonZero(GameLoop.busy ? 1 : 0)) {
              this.selectedIndex = ScrollingListView.constants[35];
          }
      }
  }
  
  /**
   * Readies a fresh open: no drag, no countdown, press marker cleared, and fadeLevel restarted so
   * the outside-release close waits again.
   */
  public final void reset() {
      this.stateCounter = ScrollingListView.constants[1];
      this.dragging = (ScrollingListView.constants[1] != 0);
      this.idleCounter = ScrollingListView.constants[1];
      this.animating = (ScrollingListView.constants[1] != 0);
      this.targetSpeed = ScrollingListView.constants[32];
      this.fadeLevel = (byte)ScrollingListView.constants[7];
  }
  
  /**
   * One animation step. It applies the fling, eases the offset, slides the row, shifts pauseTicks
   * and runs the dispatch countdown, in that order. The fling and easing are skipped while
   * dragging, because updateState moves the offset directly then.
   */
  public final void advanceScroll() {
      // fling: move by the remaining velocity, then let it decay
      if (isNonZero(this.velocity) && isZero(this.dragging ? 1 : 0)) {
          // Within range, the offset follows the target exactly. At either end only the target is
          // clamped, so the easing below pulls an overshooting offset back in.
          if (isNegative((ScrollingListView.targetOffset += this.velocity / ScrollingListView.constants[6]))) {
              ScrollingListView.targetOffset = ScrollingListView.constants[1];
          }
          else if (isGreater(ScrollingListView.targetOffset, ScrollingListView.maxScroll)) {
              ScrollingListView.targetOffset = ScrollingListView.maxScroll;
          }
          else {
              ScrollingListView.scrollOffset = ScrollingListView.targetOffset;
          }
          // Decay multiplies by constants[18] and divides by constants[20]. Once the velocity lies
          // strictly between constants[42] and constants[6], it is zeroed and the fling ends.
          this.velocity = this.velocity * ScrollingListView.constants[18] / ScrollingListView.constants[20];
          if (isLess(this.velocity, ScrollingListView.constants[6]) && isGreater(this.velocity, ScrollingListView.constants[42])) {
              this.velocity = ScrollingListView.constants[1];
          }
      }
      // ease the offset towards the target in fixed point steps
      if (notEquals(ScrollingListView.scrollOffset, ScrollingListView.targetOffset) && isZero(this.dragging ? 1 : 0)) {
          // The gap is shifted left by constants[5] and added to the accumulator. The offset then
          // moves by the accumulator shifted right by constants[8], so each step covers part of
          // the remaining gap rather than jumping.
          this.scrollDelta = ScrollingListView.targetOffset - ScrollingListView.scrollOffset << ScrollingListView.constants[5];
          this.scrollRemainder += this.scrollDelta;
          ScrollingListView.scrollOffset += this.scrollRemainder >> ScrollingListView.constants[8];
          this.scrollRemainder &= ScrollingListView.constants[29];
      }
      if (isGreater(this.rowHeight, this.visibleRows)) {
          // Slide step: the gap shifted right by constants[3], but at least constants[3], so a gap
          // of one still closes.
          int i = this.rowHeight - this.visibleRows >> ScrollingListView.constants[3];
          if (isLess(i, ScrollingListView.constants[3])) {
              i = ScrollingListView.constants[3];
          }
          this.rowHeight -= i;
      }
      if (isNonZero(ScrollingListView.pauseTicks) && isNegative((ScrollingListView.pauseTicks >>= ScrollingListView.constants[3]))) {
          ScrollingListView.pauseTicks = ScrollingListView.constants[1];
      }
      // While counting, Board.active is cleared every step. At zero the view closes, and the
      // selected entry is dispatched only when the index is not negative and its element is not
      // null.
      if (isPositive(this.stateCounter)) {
          this.stateCounter -= ScrollingListView.constants[3];
          Board.active = (ScrollingListView.constants[1] != 0);
          if (isZero(this.stateCounter)) {
              this.scrolling = (ScrollingListView.constants[1] != 0);
              Actor3 ca1;
              if (isNotNegative(this.selectedIndex) && isNotNull(ca1 = (Actor3)this.itemList.elementAt(this.selectedIndex))) {
                  ca1.dispatch();
              }
          }
      }
  }
  
  /**
   * The back button sits near the bottom right and is only created outside busy mode. rowOffsets
   * holds constants[7] pointer positions for fling speed.
   */
  public ScrollingListView() {
      this.backButton = (isNonZero(GameLoop.busy ? 1 : 0) ? null : new Actor3(StringTable.text111, ScrollingListView.constants[1], GameLoop.screenWidth - ScrollingListView.constants[31], GameLoop.baseline - GameMenu.buttonBaseX + ScrollingListView.constants[3]));
      this.pendingAction = null;
      this.rowOffsets = new int[ScrollingListView.constants[7]];
  }
  
  private static boolean notEquals(final int value0, final int value1) {
    return value0!=value1;
  }
  
  /**
   * Builds the 46-entry table that every other member reads through constants[n]. The static
   * initializer calls it first.
   */
  private static void initConstants() {
      (ScrollingListView.constants = new int[46])[0] = (0x87 ^ 0x97);
      ScrollingListView.constants[1] = ((0 ^ 0x34) & ~(0x9 ^ 0x3D));
      ScrollingListView.constants[2] = (0x9D ^ 0xB2);
      ScrollingListView.constants[3] = (0x91 ^ 0x90);
      ScrollingListView.constants[4] = (0x1C ^ 0x74);
      ScrollingListView.constants[5] = (0x81 ^ 0x83);
      ScrollingListView.constants[6] = (0x8A ^ 0xEE);
      ScrollingListView.constants[7] = (0x3C ^ 0x3F);
      ScrollingListView.constants[8] = (0x4B ^ 0x4F);
      ScrollingListView.constants[9] = (0x76 ^ 0x14);
      ScrollingListView.constants[10] = (0x94 ^ 0x91);
      ScrollingListView.constants[11] = (0x42 ^ 0x36);
      ScrollingListView.constants[12] = (0x6E ^ 0x68);
      ScrollingListView.constants[13] = (0x6 ^ 0x68);
      ScrollingListView.constants[14] = (0x2D ^ 0x2A);
      ScrollingListView.constants[15] = (0x58 ^ 0x34);
      ScrollingListView.constants[16] = (0x84 ^ 0x8C);
      ScrollingListView.constants[17] = (0x96 ^ 0xD4);
      ScrollingListView.constants[18] = (0xA6 ^ 0xAF);
      ScrollingListView.constants[19] = (0x94 ^ 0xFD);
      ScrollingListView.constants[20] = (0xDB ^ 0xD1);
      ScrollingListView.constants[21] = (0x49 ^ 0x2E);
      ScrollingListView.constants[22] = (0xF5 ^ 0xFE);
      ScrollingListView.constants[23] = (0xE9 ^ 0xD9);
      ScrollingListView.constants[24] = (0x3B ^ 0x37);
      ScrollingListView.constants[25] = (0xB0 ^ 0x9E);
      ScrollingListView.constants[26] = (0x88 ^ 0x85);
      ScrollingListView.constants[27] = (0x5B ^ 0x2B);
      ScrollingListView.constants[28] = (0x18 ^ 0x16);
      ScrollingListView.constants[29] = (0x5E ^ 0x51);
      ScrollingListView.constants[30] = (0x3F ^ 0xE);
      ScrollingListView.constants[31] = (0x38 ^ 0x7F);
      ScrollingListView.constants[32] = -(0x1C ^ 0x3F4);
      ScrollingListView.constants[33] = (0xD9 ^ 0xE5);
      ScrollingListView.constants[34] = (0xFD ^ 0xCF);
      ScrollingListView.constants[35] = -(0x7 ^ 0x6);
      ScrollingListView.constants[36] = (0xFF ^ 0x27A) & 0x7FFF;
      ScrollingListView.constants[37] = (0xD ^ 0x3E5);
      ScrollingListView.constants[38] = (0xFF ^ 0x279);
      ScrollingListView.constants[39] = (0x77 ^ 0x63);
      ScrollingListView.constants[40] = -(0x6D ^ 0x67);
      ScrollingListView.constants[41] = (0x94 ^ 0x83);
      ScrollingListView.constants[42] = -(0xA7 ^ 0xC3);
      ScrollingListView.constants[43] = (0x37 ^ 0x2ED6) & 0x7FFB;
      ScrollingListView.constants[44] = (0x63 ^ 0x2E85) & 0x7FEF;
      ScrollingListView.constants[45] = (0x4E ^ 0x2EA6) & 0x7FE9;
  }
  
  /**
   * Handles one tick of input, only while scrolling is set. Key slots in GameLoop.blockedCells are
   * checked in a fixed priority: two slots step back, two step forward, then confirm, then a
   * second confirm, then back. After that the delete action is rebuilt, key moves retarget the
   * scroll, and pointer input either closes the view on an outside release or runs the drag, tap,
   * hold and fling logic.
   */
  public final void updateState() {
    if (isNonZero(this.scrolling ? 1 : 0)) {
      // fadeLevel counts down only while the view accepts input, which delays the outside-release
      // close after opening.
      if (isPositive(this.fadeLevel)) {
        this.fadeLevel -= ScrollingListView.constants[3];
      }
      int n = ScrollingListView.constants[1];
      // Slots constants[5] and constants[8] step the selection back, and take priority over every
      // other key.
      if (isZero(GameLoop.blockedCells[ScrollingListView.constants[5]] ? 1 : 0) && isZero(GameLoop.blockedCells[ScrollingListView.constants[8]] ? 1 : 0)) {
        if (isZero(GameLoop.blockedCells[ScrollingListView.constants[16]] ? 1 : 0) && isZero(GameLoop.blockedCells[ScrollingListView.constants[12]] ? 1 : 0)) {
          // Confirm slot constants[10]. A pending action with a positive layer goes to
          // Board.current().moveTo when its target is the current board, and otherwise to
          // handleMessage.
          if (isNonZero(GameLoop.blockedCells[ScrollingListView.constants[10]] ? 1 : 0)) {
            if (isNotNull(this.pendingAction)) {
              if (isPositive(this.pendingAction.layer)) {
                if (isSame(this.pendingAction.target, Board.current())) {
                  Board.current().moveTo(this.pendingAction.layer, this.pendingAction.payload);
                }
                else {
                  this.handleMessage(this.pendingAction.layer, this.pendingAction.payload);
                }
              }
            }
            else {
              // With nothing pending, confirm starts the countdown that advanceScroll turns into
              // the selected item's dispatch.
              this.stateCounter = ScrollingListView.constants[5];
            }
          }
          else if (isNonZero(GameLoop.blockedCells[ScrollingListView.constants[24]] ? 1 : 0)) {
            // Slot constants[24] does the same with the fixed titleEntry, or starts the countdown
            // when its layer is not positive.
            if (isPositive(this.titleEntry.layer)) {
              this.handleMessage(this.titleEntry.layer, this.titleEntry.payload);
            }
            else {
              this.stateCounter = ScrollingListView.constants[5];
            }
          }
          else if (isZero(this.wrapAround ? 1 : 0) && (!isZero(GameLoop.blockedCells[ScrollingListView.constants[26]] ? 1 : 0) || isNonZero(GameMenu.isTouching(this.backButton) ? 1 : 0))) {
            this.scrolling = (ScrollingListView.constants[1] != 0);
            MessagePanel.reset();
            if (isNonZero(this.needsRedraw ? 1 : 0)) {
              PacketSender4.getInstance().sendByteP((byte)ScrollingListView.constants[3], Unit2.getInstance().bestEnemy.cornerWidth.label, GameLoop.itemList.selectedIndex, ScrollingListView.constants[1]);
              this.needsRedraw = (ScrollingListView.constants[1] != 0);
            }
            Console.log(ConfigSync.stringTable[ScrollingListView.constants[36]]);
            Unit2.getInstance().resetCooldown();
          }
        }
        else {
          // Stepping forward past the last entry wraps to constants[1]. Setting n makes the scroll
          // retarget below.
          n = ScrollingListView.constants[3];
          this.selectedIndex += ScrollingListView.constants[3];
          if (isGreater(this.selectedIndex, this.itemList.size() - ScrollingListView.constants[3])) {
            this.selectedIndex = ScrollingListView.constants[1];
          }
        }
      }
      else {
        // Stepping back below zero wraps to the last entry.
        n = ScrollingListView.constants[3];
        if (isNegative(--this.selectedIndex)) {
          this.selectedIndex = this.itemList.size() - ScrollingListView.constants[3];
        }
      }
      // Cleared every tick and rebuilt only when Board.active is set, busy is not, a selection
      // exists, and the MenuState2 item found by the selected label has level constants[5].
      // Otherwise confirm falls through to the countdown.
      this.pendingAction = null;
      if (isNonZero(Board.active ? 1 : 0) && isZero(GameLoop.busy ? 1 : 0)) {
        if (notEquals(this.selectedIndex, ScrollingListView.constants[35])) {
          final Actor3 ca1 = (Actor3)this.itemList.elementAt(this.selectedIndex);
          TextEntry2 text2;
          if (isNotNull(text2 = ((MenuState2.getInstance()).findItem(ca1.label))) && isEqual(text2.level, ScrollingListView.constants[5])) {
            // This action names this view as target with id constants[37], which is the only id
            // handleMessage acts on.
            this.pendingAction = new Actor3(StringTable.text148, this, ScrollingListView.constants[37], text2);
          }
        }
      }
      // n is set only by key navigation. The scroll follows the same rule as handleMessage.
      if (isNonZero(n)) {
        if (isGreater(ScrollingListView.targetOffset = this.selectedIndex * this.itemSpacing + this.itemSpacing - GameLoop.screenWidth / ScrollingListView.constants[5], ScrollingListView.maxScroll)) {
          ScrollingListView.targetOffset = ScrollingListView.maxScroll;
        }
        if (isNegative(ScrollingListView.targetOffset)) {
          ScrollingListView.targetOffset = ScrollingListView.constants[1];
        }
        // Snapping at the first and last entries means a wrap from one end to the other jumps
        // instead of easing across the whole row.
        if (!(notEquals(this.selectedIndex, this.itemList.size() - ScrollingListView.constants[3])) || (isZero(this.selectedIndex))) {
          ScrollingListView.scrollOffset = ScrollingListView.targetOffset;
        }
      }
      // A release outside the list area, once fadeLevel has run out, closes the view like the back
      // key and consumes the release (isReady, and fullscreen2: the screen under it takes none).
      if (isNotPositive(this.fadeLevel) && isZero(this.wrapAround ? 1 : 0) && isNonZero(GameLoop.isReady ? 1 : 0) && isZero(GameLoop.isInBounds(this.topMargin, this.visibleRows, this.scrollLimit, this.viewHeight) ? 1 : 0) && isZero(this.dragging ? 1 : 0)) {
        // Clears the drag and hold state so that no half-finished press survives into the next
        // open.
        this.idleCounter = this.targetSpeed = ScrollingListView.constants[1];
        this.dragging = (ScrollingListView.constants[1] != 0);
        this.scrolling = (ScrollingListView.constants[1] != 0);
        GameLoop.isReady = GameLoop.fullscreen2 = (ScrollingListView.constants[1] != 0);
        if (isNonZero(this.needsRedraw ? 1 : 0)) {
          PacketSender4.getInstance().sendByteP((byte)ScrollingListView.constants[3], Unit2.getInstance().bestEnemy.cornerWidth.label, GameLoop.itemList.selectedIndex, ScrollingListView.constants[1]);
          this.needsRedraw = (ScrollingListView.constants[1] != 0);
        }
        Console.log(ConfigSync.stringTable[ScrollingListView.constants[38]]);
        Unit2.getInstance().resetCooldown();
      }
      else {
        // Pointer held. A press starts a drag only when not already dragging and the pointer is
        // inside the hit box.
        if (isNonZero(GameLoop.dirty2 ? 1 : 0)) {
          if (isZero(this.dragging ? 1 : 0) && isNonZero(GameLoop.isInBounds(this.topMargin, this.visibleRows, this.scrollLimit, this.viewHeight) ? 1 : 0)) {
            int i = ScrollingListView.constants[1];
            while (isLess(i, this.rowOffsets.length)) {
              this.rowOffsets[i] = GameLoop.frameTable;
              ++i;
            }
            // The whole history is filled with the press x so that the first deltas and the fling
            // sum start at zero. targetSpeed keeps the press x for tap and hold tests, and
            // animating records whether a fling was interrupted before it is stopped.
            this.targetSpeed = GameLoop.frameTable;
            this.dragging = (ScrollingListView.constants[3] != 0);
            this.animating = isNonZero(this.velocity);
            this.velocity = ScrollingListView.constants[1];
          }
          else if (isNonZero(this.dragging ? 1 : 0)) {
            this.idleCounter += ScrollingListView.constants[3];
            // Hold selection fires once: it needs more than constants[10] held ticks, the pointer
            // still at the press x, and no interrupted fling. Clearing targetSpeed stops it
            // repeating.
            if (isGreater(this.idleCounter, ScrollingListView.constants[10]) && isEqual(this.targetSpeed, GameLoop.frameTable) && isZero(this.animating ? 1 : 0)) {
              this.targetSpeed = ScrollingListView.constants[32];
              // Cell under the pointer. For example, targetOffset 60, pointer x 130, topMargin 10
              // and itemSpacing 60 give (60 + 130 - 10) / 60 = 3.
              this.selectedIndex = (ScrollingListView.targetOffset + GameLoop.frameTable - this.topMargin) / this.itemSpacing;
            }
            int i;
            // i is the movement since the last tick. Any movement drops the selection to the
            // marker.
            if (isNonZero(i = GameLoop.frameTable - this.rowOffsets[ScrollingListView.constants[1]]) && notEquals(this.selectedIndex, ScrollingListView.constants[35])) {
              this.selectedIndex = ScrollingListView.constants[35];
            }
            // Shifts the history one place older before storing the current x at the newest slot.
            int j = this.rowOffsets.length - ScrollingListView.constants[3];
            while (isPositive(j)) {
              this.rowOffsets[j] = this.rowOffsets[j - ScrollingListView.constants[3]];
              --j;
            }
            this.rowOffsets[ScrollingListView.constants[1]] = GameLoop.frameTable;
            // Only the target is clamped. The offset below may pass either end, and easing pulls
            // it back after release.
            if (isNegative(ScrollingListView.targetOffset -= i)) {
              ScrollingListView.targetOffset = ScrollingListView.constants[1];
            }
            if (isGreater(ScrollingListView.targetOffset, ScrollingListView.maxScroll)) {
              ScrollingListView.targetOffset = ScrollingListView.maxScroll;
            }
            // dragging past either end moves at half speed
            if (!isNotNegative(ScrollingListView.scrollOffset) || isGreater(ScrollingListView.scrollOffset, ScrollingListView.maxScroll)) {
              i /= ScrollingListView.constants[5];
            }
            ScrollingListView.scrollOffset -= i;
          }
        }
        // Release of a drag. Exactly one of tap, hold release or fling applies, and the drag ends
        // in every case.
        if (isNonZero(GameLoop.isReady ? 1 : 0) && isNonZero(this.dragging ? 1 : 0)) {
          final int m = GameLoop.frameTable - this.rowOffsets[ScrollingListView.constants[1]];
          GameLoop.isReady = (ScrollingListView.constants[1] != 0);
          // A tap: the pointer moved less than constants[39] since the last tick and from the
          // press point, and the press did not interrupt a fling.
          if (isLess(MathUtils.abs(m), ScrollingListView.constants[39]) && isLess(MathUtils.abs(GameLoop.frameTable - this.targetSpeed), ScrollingListView.constants[39]) && isZero(this.animating ? 1 : 0)) {
            this.velocity = ScrollingListView.constants[1];
            // Takes the tapped column index from where the row is drawn, then lets an overshoot
            // ease back into range.
            ScrollingListView.targetOffset = ScrollingListView.scrollOffset;
            this.targetSpeed = ScrollingListView.constants[32];
            this.selectedIndex = (ScrollingListView.targetOffset + GameLoop.frameTable - this.topMargin) / this.itemSpacing;
            // A tap beyond the last cell selects nothing.
            if (isGreater(this.selectedIndex, this.itemList.size() - ScrollingListView.constants[3])) {
              this.selectedIndex = ScrollingListView.constants[35];
            }
            if (isGreater(ScrollingListView.targetOffset, ScrollingListView.maxScroll)) {
              ScrollingListView.targetOffset = ScrollingListView.maxScroll;
            }
            if (isNegative(ScrollingListView.targetOffset)) {
              ScrollingListView.targetOffset = ScrollingListView.constants[1];
            }
            this.idleCounter = ScrollingListView.constants[1];
            // The tap selection dispatches after constants[20] advanceScroll steps.
            this.stateCounter = ScrollingListView.constants[20];
          }
          else if (notEquals(this.selectedIndex, ScrollingListView.constants[35]) && isGreater(this.idleCounter, ScrollingListView.constants[10])) {
            this.idleCounter = ScrollingListView.constants[1];
            this.stateCounter = ScrollingListView.constants[3];
          }
          else if (isEqual(this.selectedIndex, ScrollingListView.constants[35]) && isZero(this.animating ? 1 : 0)) {
            if (isNegative(ScrollingListView.scrollOffset)) {
              ScrollingListView.targetOffset = ScrollingListView.constants[1];
            }
            else if (isGreater(ScrollingListView.scrollOffset, ScrollingListView.maxScroll)) {
              ScrollingListView.targetOffset = ScrollingListView.maxScroll;
            }
            else {
              // fling speed from the last three pointer moves, clamped
              final int sum = GameLoop.frameTable - this.rowOffsets[ScrollingListView.constants[1]] + (this.rowOffsets[ScrollingListView.constants[1]] - this.rowOffsets[ScrollingListView.constants[3]]) + (this.rowOffsets[ScrollingListView.constants[3]] - this.rowOffsets[ScrollingListView.constants[5]]);
              // The sum telescopes to frameTable minus rowOffsets[constants[5]]. For example,
              // pointer 100 and stored x 70 give 30. A sum above constants[20] gives
              // constants[20], one below constants[40] gives constants[40], and anything between
              // gives constants[1].
              final int speed = (isGreater(sum, ScrollingListView.constants[20]) ? ScrollingListView.constants[20] : (isLess(sum, ScrollingListView.constants[40]) ? ScrollingListView.constants[40] : ScrollingListView.constants[1]));
              // Negated because dragging right lowers targetOffset, so the fling keeps the drag's
              // direction. It is multiplied by constants[6], which advanceScroll divides back out.
              this.velocity = -speed * ScrollingListView.constants[6];
            }
          }
          this.dragging = (ScrollingListView.constants[1] != 0);
          this.idleCounter = ScrollingListView.constants[1];
          GameLoop.isReady = (ScrollingListView.constants[1] != 0);
        }
        // Press and hold state is consumed here only when the view stayed open. The
        // outside-release close above leaves these untouched.
        GameLoop.resetPressed();
        GameLoop.resetHeld();
      }
    }
  }
  
  private static boolean isNotNull(final Object obj) {
    return obj!=null;
  }
  
  private static boolean isNonZero(final int value) {
    return value!=0;
  }
  
  private static boolean isZero(final int value) {
    return value==0;
  }
  
  private static boolean isNotNegative(final int value) {
    return value>=0;
  }
  
  /**
   * Draws every cell shifted by -scrollOffset, bracketed by setPosition(-getWidth(), -getHeight())
   * calls. The two branches differ only in that the non-busy layout lifts images and text by
   * constants[41]. While Board.active is set, labels whose name MenuState2 contains alternate
   * between fontSerif and fontMedium by animFrames modulo constants[20]. Any exception is printed
   * and drawing stops.
   */
  public final void paint(final ScaledRenderer g) {
      try {
      g.setPosition(-g.getWidth(), -g.getHeight());
      g.setPosition(-ScrollingListView.scrollOffset, ScrollingListView.constants[1]);
      if (isNonZero(GameLoop.busy ? 1 : 0)) {
        for (int j = ScrollingListView.constants[1]; isLess(j, this.itemList.size()); ++j) {
          if (isEqual(j, this.selectedIndex)) {
            g.drawImage(ScrollingListView.titleFont, this.topMargin + j * this.itemSpacing + ScrollingListView.constants[3], this.rowHeight + ScrollingListView.constants[3], ScrollingListView.constants[1]);
          }
          else {
            g.drawImage(ScrollingListView.selectedFont, this.topMargin + j * this.itemSpacing + ScrollingListView.constants[3], this.rowHeight + ScrollingListView.constants[3], ScrollingListView.constants[1]);
          }
          String[] labels;
          // labels is null unless the label was wrapped in setItems or handleMessage.
          if (isNull(labels = ((Actor3)this.itemList.elementAt(j)).labels)) {
            labels = new String[] { ((Actor3)this.itemList.elementAt(j)).label };
          }
          // Text lines are constants[28] apart, and the block is centred vertically in the cell
          // height.
          final int textY = this.rowHeight + (this.viewHeight - labels.length * ScrollingListView.constants[28]) / ScrollingListView.constants[5] + ScrollingListView.constants[3];
          for (int k = ScrollingListView.constants[1]; isLess(k, labels.length); ++k) {
            if (isNonZero(Board.active ? 1 : 0) && isNonZero(MenuState2.getInstance().containsName(labels[k]) ? 1 : 0)) {
              if (isGreater(GameLoop.animFrames % ScrollingListView.constants[20], ScrollingListView.constants[10])) {
                // Text x is the cell centre minus constants[5], drawn with anchor constants[5].
                BitmapFont3.fontSerif.drawText(g, labels[k], this.topMargin + j * this.itemSpacing + this.itemSpacing / ScrollingListView.constants[5] - ScrollingListView.constants[5], textY + k * ScrollingListView.constants[28], ScrollingListView.constants[5]);
              }
              else {
                BitmapFont3.fontMedium.drawText(g, labels[k], this.topMargin + j * this.itemSpacing + this.itemSpacing / ScrollingListView.constants[5] - ScrollingListView.constants[5], textY + k * ScrollingListView.constants[28], ScrollingListView.constants[5]);
              }
            }
            else {
              BitmapFont3.fontMedium.drawText(g, labels[k], this.topMargin + j * this.itemSpacing + this.itemSpacing / ScrollingListView.constants[5] - ScrollingListView.constants[5], textY + k * ScrollingListView.constants[28], ScrollingListView.constants[5]);
            }
          }
        }
      }
      else {
        // Non-busy layout, identical apart from the constants[41] lift.
        for (int j = ScrollingListView.constants[1]; isLess(j, this.itemList.size()); ++j) {
          if (isEqual(j, this.selectedIndex)) {
            g.drawImage(ScrollingListView.titleFont, this.topMargin + j * this.itemSpacing + ScrollingListView.constants[3], this.rowHeight + ScrollingListView.constants[3] - ScrollingListView.constants[41], ScrollingListView.constants[1]);
          }
          else {
            g.drawImage(ScrollingListView.selectedFont, this.topMargin + j * this.itemSpacing + ScrollingListView.constants[3], this.rowHeight + ScrollingListView.constants[3] - ScrollingListView.constants[41], ScrollingListView.constants[1]);
          }
          String[] labels;
          if (isNull(labels = ((Actor3)this.itemList.elementAt(j)).labels)) {
            labels = new String[] { ((Actor3)this.itemList.elementAt(j)).label };
          }
          final int textY = this.rowHeight + (this.viewHeight - labels.length * ScrollingListView.constants[28]) / ScrollingListView.constants[5] + ScrollingListView.constants[3] - ScrollingListView.constants[41];
          for (int k = ScrollingListView.constants[1]; isLess(k, labels.length); ++k) {
            if (isNonZero(Board.active ? 1 : 0) && isNonZero(MenuState2.getInstance().containsName(labels[k]) ? 1 : 0)) {
              if (isGreater(GameLoop.animFrames % ScrollingListView.constants[20], ScrollingListView.constants[10])) {
                BitmapFont3.fontSerif.drawText(g, labels[k], this.topMargin + j * this.itemSpacing + this.itemSpacing / ScrollingListView.constants[5] - ScrollingListView.constants[5], textY + k * ScrollingListView.constants[28], ScrollingListView.constants[5]);
              }
              else {
                BitmapFont3.fontMedium.drawText(g, labels[k], this.topMargin + j * this.itemSpacing + this.itemSpacing / ScrollingListView.constants[5] - ScrollingListView.constants[5], textY + k * ScrollingListView.constants[28], ScrollingListView.constants[5]);
              }
            }
            else {
              BitmapFont3.fontMedium.drawText(g, labels[k], this.topMargin + j * this.itemSpacing + this.itemSpacing / ScrollingListView.constants[5] - ScrollingListView.constants[5], textY + k * ScrollingListView.constants[28], ScrollingListView.constants[5]);
            }
          }
        }
      }
      g.setPosition(-g.getWidth(), -g.getHeight());
    }
    catch (Exception exc) {
        exc.printStackTrace();
    }
  }
  
  private static boolean isNull(final Object obj) {
    return obj==null;
  }
  
  private static boolean isSame(final Object obj, final Object obj2) {
    return obj==obj2;
  }
  
  private static boolean isNegative(final int value) {
    return value<0;
  }
  
  private static boolean isGreater(final int value0, final int value1) {
    return value0>value1;
  }
  
  private static boolean isNotPositive(final int value) {
    return value<=0;
  }
  
  static {
      // Order matters: initStrings builds its resource names from the table that initConstants
      // fills.
      initConstants();
      
      initStrings();
  }
  
  private static boolean isLess(final int value0, final int value1) {
    return value0<value1;
  }
  
  private static boolean isEqual(final int value0, final int value1) {
    return value0==value1;
  }
  
  private static boolean isPositive(final int value) {
    return value>0;
  }
}
