package unnamed;

/**
 * Works through a queue of bag slots, combining each queued item with the other
 * eligible items in the bag and tracking the experience it reaches.
 */
public class Sequencer2 extends BotTask {
  private static final int labelKey;
  static {
    char[] compiledName = new char[14];
    compiledName[0] = (char) 65;
    compiledName[1] = (char) 117;
    compiledName[2] = (char) 116;
    compiledName[3] = (char) 111;
    compiledName[4] = (char) 95;
    compiledName[5] = (char) 76;
    compiledName[6] = (char) 117;
    compiledName[7] = (char) 121;
    compiledName[8] = (char) 101;
    compiledName[9] = (char) 110;
    compiledName[10] = (char) 78;
    compiledName[11] = (char) 103;
    compiledName[12] = (char) 111;
    compiledName[13] = (char) 99;

    labelKey = ConfigSync.registerKey(new String(compiledName));
  }

  /** Bag slots queued for processing. */
  public static int[] sequence = new int[24];
  public static int index;
  public static int sequenceLength;

  /** Per level: experience needed to reach it, and experience granted when an item of that level is consumed. */
  static int[][] lookup = {
    new int[2],
    {200, 10},
    {500, 20},
    {1000, 50},
    {2000, 100},
    {5000, 200},
    {10000, 500},
    {20000, 1000},
    {50000, 2000},
    {100000, 5000},
    {100000, 10000},
  };

  public static int score;
  public static int currentSlot;

  /** Called each tick to process the scheduler state and take the next action. */
  @Override
  protected void advance() {
    // The task does nothing while the config flag registered under labelKey is off.
    if (!ConfigSync.lookupFlag(labelKey)) {
      return;
    }
    if (shouldPause(Unit2.getInstance())) {
      setEnabled(false);
      return;
    }
    if (Unit2.getInstance().alive && Unit2.enabledK) {
      handleInterruption();
      return;
    }
    // Until Mode.backupItem equals 22, each tick only calls reportStatus and processes nothing.
    if (Mode.backupItem != 22) {
      reportStatus(22, -2, -1, -1);
      return;
    }
    if (sequenceLength <= 0) {
      ActivityScheduler.logMessage(ConfigSync.stringTable[31]);
      ActivityScheduler.reset();
      return;
    }
    if (index >= sequenceLength) {
      ActivityScheduler.logMessage(ConfigSync.stringTable[32]);
      ActivityScheduler.reset();
      return;
    }
    int slotId = sequence[index];
    UnitSlot[] slots = Unit2.getInstance().activeSlots;
    // Slot 0 and ids outside the bag are skipped; the bag loops also start at 1.
    if (slotId > 0 && slotId < slots.length) {
      UnitSlot titan = slots[slotId];
      if (titan != null && isSmallRange(titan.sibling.listener)) {
        // Level 10 is the last row of lookup, so the item is finished: move to the next queued
        // slot and reset score.
        if (titan.anchor >= 10) {
          index++;
          score = 0;
          return;
        }
        int playerHit = countPending();
        boolean safe = currentSlot > 0 && CommandHandler3.findEntry(currentSlot) != null;
        int emptySlots = CommandHandler3.countEmptyEntries();
        // While currentSlot resolves and more than 3 entries are empty, that entry's slotIndex is
        // sent instead of combining, once per tick.
        if (safe && emptySlots > 3) {
          PacketSender4.getInstance().sendSelect(CommandHandler3.findEntry(currentSlot).phase);
          ThreadUtil.sleep(150L);
          return;
        }
        // With no unqueued material left, the whole scheduler stops rather than skipping this
        // slot.
        if (playerHit <= 0) {
          ActivityScheduler.logMessage(ConfigSync.stringTable[35]);
          ActivityScheduler.reset();
          return;
        }
        // index is not advanced, so the same slot is combined again on later ticks until it
        // reaches level 10 or material runs out.
        combineCurrent();
        return;
      }
      ActivityScheduler.logMessage(ConfigSync.stringTable[33] + slotId + ConfigSync.stringTable[34]);
      index++;
      return;
    }
    index++;
  }

  /** Checks whether a value exists anywhere in the sequence up to sequenceLength. */
  private static boolean isQueued(int _val) {
    for (int j = 0; j < sequenceLength; j++) {
      if (sequence[j] == _val) {
        return true;
      }
    }
    return false;
  }

  /** Checks whether a value exists in the sequence from the current index up to sequenceLength. */
  static boolean containsValue(int _val) {
    int j = index;
    while (j < sequenceLength) {
      if (sequence[j] == _val) {
        return true;
      }
      j++;
    }
    return false;
  }

  /**
   * Combines the current queued item with every other eligible, unqueued item
   * in the bag and raises its level once enough experience is gathered.
   */
  private void combineCurrent() {
    int slotId = sequence[index];
    UnitSlot titan = Unit2.getInstance().activeSlots[slotId];
    if (titan != null && isSmallRange(titan.sibling.listener)) {
      // Experience starts from the item's option 104 value, and consumed materials add to it.
      score = firstMatchingIndex(titan);
      Board.getInstance().closeMenu();
      ThreadUtil.sleep(800L);
      Unit2 spawnBox;
      if ((spawnBox = Board.findUnit(6)) != null
          && (Math.abs(spawnBox.posX - Unit2.getInstance().posX) > 22
              || Math.abs(spawnBox.posY - Unit2.getInstance().posY) > 22)) {
        CommandHandler3.moveTo(spawnBox.posX, spawnBox.posY);
        ThreadUtil.sleep(300L);
      }
      Board.getInstance().openMenu(46);
      ThreadUtil.sleep(1000L);
      Board.mainItem = titan;
      int matchIdx = 0;
      UnitSlot[] magnets = Unit2.getInstance().activeSlots;
      // At most 24 materials are taken per combine, so Board.materials needs room for 24. Queued
      // slots are skipped so they are never consumed.
      for (int i = 1; i < magnets.length && matchIdx < 24; i++) {
        if (isQueued(i)) { continue; }
        UnitSlot mag = magnets[i];
        if (mag != null && isSmallRange(mag.sibling.listener)) {
          Board.materials[matchIdx++] = mag;
          Unit2.getInstance().activeSlots[i] = null;
          // mag.anchor must be 0..10 or this throws. Example: two level 3 materials add 50 + 50 =
          // 100.
          score += lookup[mag.anchor][1];
        }
      }
      Unit2.getInstance().activeSlots[titan.phase] = null;
      ThreadUtil.sleep(1500L);
      PacketSender4.getInstance().sendBlockA((byte) 1, (UnitSlot) null, Board.mainItem, Board.materials);
      Board.mainItem = null;
      ThreadUtil.sleep(1000L);
      Board.getInstance().closeMenu();
      // At most one level is gained per combine. Example: a level 2 item with score 1000 meets
      // lookup[3][0] = 1000 and becomes level 3.
      if (titan.anchor < 10 && score >= lookup[titan.anchor + 1][0]) {
        titan.anchor = titan.anchor + 1;
      }
      return;
    }
    index++;
  }

  /** Returns whether the item id lies within 652..655. */
  static boolean isSmallRange(int _card) {
    return _card >= 652 && _card <= 655;
  }

  /**
   * Counts the eligible items in the bag that are not already queued.
   *
   * @return number of eligible, unqueued items
   */
  static int countPending() {
    int total = 0;
    UnitSlot[] entries = Unit2.getInstance().activeSlots;
    for (int i = 1; i < entries.length; i++) {
      if (entries[i] != null && isSmallRange(entries[i].sibling.listener) && !isQueued(i)) {
        total++;
      }
    }
    return total;
  }

  /** Resets score, index, and delegates to base reset. */
  public void restart() {
    super.reset();
    // The queue and sequenceLength are kept, so processing restarts from the first queued slot.
    index = 0;
    score = 0;
  }

  /** Returns the value of the item's first option with id 104, or 0 if none. */
  static int firstMatchingIndex(UnitSlot titan) {
    if (titan != null && titan.entries != null) {
      for (int i = 0; i < titan.entries.size(); i++) {
        CoordinateFormatter entry = (CoordinateFormatter) titan.entries.elementAt(i);
        if (entry.rule.value == 104) {
          return entry.value;
        }
      }
      return 0;
    }
    return 0;
  }

  /** Returns a description with current step progress, item level and experience. */
  @Override
  public String toString() {
    if (index >= sequenceLength) {
      return ConfigSync.stringTable[36];
    }
    int eid = sequence[index];
    UnitSlot[] entries = Unit2.getInstance().activeSlots;
    int rank = 0;
    if (eid > 0 && eid < entries.length && entries[eid] != null) {
      rank = entries[eid].anchor;
    }
    return ConfigSync.stringTable[37] + (index + 1) + new String(new char[]{(char) 47}) + sequenceLength
        + ConfigSync.stringTable[38] + rank
        + new String(new char[]{(char) 47, (char) 49, (char) 48, (char) 32, (char) 101, (char) 120, (char) 112})
        + score;
  }
}
