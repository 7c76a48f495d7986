/*
 * Drives a multi-step action across repeated update calls, configured through setup with a target
 * index and a start phase. Each update first checks the registered map key and then the Sprite10
 * instance. With no instance it may set the engine flag, and in a debug state it pulses instead.
 * When Status has moved past the phase captured in setup, it reschedules. With the phase still
 * matching, a low level makes it pulse matching items. Otherwise startPhase decides whether it
 * acts on a walker on the shared targetId tile or sends the target entry's count through
 * PacketSender2, and an inactive track logs a message and clears the session.
 */
package unnamed;

public class TaskStep extends Engine
{
    /**
     * Set by setup. On the phase-matched path update acts only when this is zero or equals
     * values[1]; any other value does nothing there.
     */
    private int startPhase;
    private static int[] values;
    /**
     * Assigned once in the static block; update does nothing until ConfigSync.isResolved accepts
     * it.
     */
    private static final int mapKey;
    /**
     * Static and public, so one value is shared by every TaskStep. findMatchingNode compares
     * walker tiles against it, and applyStep receives it.
     */
    public static int targetId;
    /**
     * Set by setup; update passes it to CommandHandler2.isActiveTrack and findEntry to choose the
     * entry whose count is sent.
     */
    private int targetIndex;
    
    private static boolean isNotNull(final Object object) {
        return object != null;
    }
    
    private static boolean lessOrEqualInt(final int left, final int right) {
        return left <= right;
    }
    
    /**
     * Tests the same condition pulseNodes sends on: an unflagged active item whose state type
     * equals a positive entry of CommandDispatcher.keyCodes. It returns values[1] != 0 at the
     * first such item, and values[0] != 0 when none qualifies.
     */
    boolean hasMatchingNode() {
        final Sprite10 sprite = Sprite10.getInstance();
        for (int itemIndex = TaskStep.values[0]; lessThan(itemIndex, sprite.activeItems.length); ++itemIndex) {
            final TimeTracker item = sprite.activeItems[itemIndex];
            // The null check sits inside the key-code loop, so a null slot is tested once per code
            // but never matches.
            for (int codeIndex = TaskStep.values[0]; lessThan(codeIndex, CommandDispatcher.keyCodes.length); ++codeIndex) {
                if (isNotNull(item)) {
                    if (isPositive(CommandDispatcher.keyCodes[codeIndex])) {
                        if (isEqual(item.state.type, CommandDispatcher.keyCodes[codeIndex])) {
                            if (isZero(item.flagged ? 1 : 0)) {
                                return TaskStep.values[1] != 0;
                            }
                        }
                    }
                }
            }
        }
        return TaskStep.values[0] != 0;
    }
    
    @Override
    public String toString() {
        return ConfigSync.stringTable[TaskStep.values[5]];
    }
    
    private static boolean isPositive(final int value) {
        return value > 0;
    }
    
    private static boolean isZero(final int value) {
        return value == 0;
    }
    
    private static boolean isEqual(final int left, final int right) {
        return left == right;
    }
    
    private static boolean notEqual(final int left, final int right) {
        return left != right;
    }
    
    @Override
    public void update() {
        // With the key unresolved, no branch runs and nothing pauses.
        if (ConfigSync.isResolved(TaskStep.mapKey)) {
            // With no Sprite10 instance, the flag is set only when Sprite10.flag005 holds;
            // otherwise the call returns having done nothing.
            if (Engine.isNull(Sprite10.getInstance())) {
                if (Sprite10.flag005) {
                    Engine.setFlag(TaskStep.values[0] != 0);
                    return;
                }
            }
            else {
                // When both active2 and debugMode hold, debug pulsing takes priority over all
                // phase handling.
                if (isNonZero(Sprite10.getInstance().active2 ? 1 : 0) && isNonZero(Sprite10.debugMode ? 1 : 0)) {
                    this.pulseDebug();
                    return;
                }
                // deleted and deadline hold the Status values captured in setup. Once the live
                // Status differs, the else branch reschedules with values[4] for both trailing
                // arguments instead of acting.
                if (isEqual(this.deleted, Status.currentPhase) && isEqual(this.deadline, Status.doneState)) {
                    // At or below the level limit values[2], the step only pulses and returns, so
                    // it never reaches the startPhase handling.
                    if (lessOrEqualInt(CommandHandler2.getLevel(), TaskStep.values[2])) {
                        if (isNonZero(this.hasMatchingNode() ? 1 : 0)) {
                            this.pulseNodes();
                            // The 200 ms pause follows a pulse only; with nothing matching, it
                            // returns at once.
                            Pauser.pause(200L);
                        }
                        return;
                    }
                    // For phase zero with an active track, it sends the entry's count when no
                    // walker stands on targetId. Otherwise it applies the step with a delay
                    // computed from three Sprite10 flags.
                    if (isZero(this.startPhase)) {
                        if (isNonZero(CommandHandler2.isActiveTrack(this.targetIndex) ? 1 : 0)) {
                            // findMatchingNode is called anew on each update, so walker changes
                            // since the last pass are seen.
                            if (isNull(findMatchingNode())) {
                                PacketSender2.getInstance().sendIndexedFlag(CommandHandler2.findEntry(this.targetIndex).count);
                                Pauser.pause(300L);
                            }
                            else {
                                this.applyStep(TaskStep.targetId, this.computeDelay(Sprite10.visible2, Sprite10.dirtyFlag, Sprite10.loopFlag), TaskStep.values[0] != 0);
                            }
                        }
                        else {
                            // An inactive track ends the step: the string-table entry values[3] is
                            // logged and the session is cleared.
                            ConsoleLog.log(ConfigSync.stringTable[TaskStep.values[3]]);
                            CommandDispatcher.clearSession();
                        }
                    }
                    // In this phase the count is re-sent on every update with only a 25 ms pause,
                    // until the track stops being active.
                    if (isEqual(this.startPhase, TaskStep.values[1])) {
                        if (isNonZero(CommandHandler2.isActiveTrack(this.targetIndex) ? 1 : 0)) {
                            PacketSender2.getInstance().sendIndexedFlag(CommandHandler2.findEntry(this.targetIndex).count);
                            Pauser.pause(25L);
                        }
                        else {
                            ConsoleLog.log(ConfigSync.stringTable[TaskStep.values[3]]);
                            CommandDispatcher.clearSession();
                        }
                    }
                }
                else {
                    this.scheduleTask(this.deleted, this.deadline, TaskStep.values[4], TaskStep.values[4]);
                }
            }
        }
    }
    
    /**
     * Must be called before update. It resets the Engine state, stores the target and phase, and
     * snapshots Status.currentPhase and Status.doneState for update to compare against the live
     * values.
     */
    public void setup(final int targetIndex, final int startPhase) {
        super.resetState();
        this.targetIndex = targetIndex;
        this.deleted = Status.currentPhase;
        this.deadline = Status.doneState;
        this.startPhase = startPhase;
    }
    
    private static boolean lessThan(final int left, final int right) {
        return left < right;
    }
    
    private static void initConstants() {
        (TaskStep.values = new int[22])[0] = (0x32 ^ 0x75) & ~(0x73 ^ 0x34);
        TaskStep.values[1] = " ".length();
        TaskStep.values[2] = 0x5c ^ 0x59;
        TaskStep.values[3] = 0xb ^ 0x24 ^ (0xb ^ 0x1a);
        TaskStep.values[4] = -" ".length();
        TaskStep.values[5] = 0xb8 ^ 0x90 ^ (0x1d ^ 0xa);
        TaskStep.values[6] = 60 + 57 - 43 + 99 ^ 48 + 36 - 42 + 122;
        TaskStep.values[7] = 0xfb ^ 0xba;
        TaskStep.values[8] = 0xb3 ^ 0xc4 ^ "  ".length();
        TaskStep.values[9] = "  ".length();
        TaskStep.values[10] = 23 + 153 - 51 + 118 ^ 81 + 127 - 113 + 40;
        TaskStep.values[11] = "   ".length();
        TaskStep.values[12] = 0x21 ^ 0x6b ^ (0x14 ^ 0x31);
        TaskStep.values[13] = 0x73 ^ 0x77;
        TaskStep.values[14] = 0xb3 ^ 0x86 ^ (0x33 ^ 0x59);
        TaskStep.values[15] = 0x8c ^ 0xb6 ^ (0xee ^ 0x82);
        TaskStep.values[16] = 0x44 ^ 0x42;
        TaskStep.values[17] = 60 + 137 - 131 + 146 ^ 36 + 64 - -19 + 13;
        TaskStep.values[18] = 0x54 ^ 0x53;
        TaskStep.values[19] = 0x7e ^ 0x12 ^ (0x5a ^ 0x65);
        TaskStep.values[20] = 0x96 ^ 0x9e;
        TaskStep.values[21] = 0x6d ^ 0x26;
    }
    
    private static boolean isNull(final Object object) {
        return object == null;
    }
    
    private static boolean isNonZero(final int value) {
        return value != 0;
    }
    
    /**
     * Scans every walker and keeps the last one whose mode is neither zero nor values[1] and whose
     * tileIndex equals targetId. Later matches overwrite earlier ones, and null comes back for an
     * empty list or no match.
     */
    private static Walker findMatchingNode() {
        Walker match = null;
        for (int index = TaskStep.values[0]; lessThan(index, PlayScreen.walkers.size()); ++index) {
            final Walker walker = (Walker)PlayScreen.walkers.elementAt(index);
            if (isNonZero(walker.mode)) {
                if (notEqual(walker.mode, TaskStep.values[1])) {
                    if (isEqual(walker.tileIndex, TaskStep.targetId)) {
                        match = walker;
                    }
                }
            }
        }
        return match;
    }
    
    /**
     * Sends the count of each unflagged active item whose type equals a positive key code, waiting
     * 50 ms after each send. An item matching several key codes is sent once per match.
     */
    void pulseNodes() {
        final Sprite10 sprite = Sprite10.getInstance();
        for (int itemIndex = TaskStep.values[0]; lessThan(itemIndex, sprite.activeItems.length); ++itemIndex) {
            final TimeTracker item = sprite.activeItems[itemIndex];
            for (int codeIndex = TaskStep.values[0]; lessThan(codeIndex, CommandDispatcher.keyCodes.length); ++codeIndex) {
                if (isNotNull(item)) {
                    if (isPositive(CommandDispatcher.keyCodes[codeIndex])) {
                        if (isEqual(item.state.type, CommandDispatcher.keyCodes[codeIndex])) {
                            if (isZero(item.flagged ? 1 : 0)) {
                                PacketSender2.getInstance().sendByte(item.count);
                                Pauser.pause(50L);
                            }
                        }
                    }
                }
            }
        }
    }
    
    static {
        initConstants();
        // Builds the lookup name from a char table and registers it
        final char[] table = new char[TaskStep.values[6]];
        table[TaskStep.values[0]] = (char)TaskStep.values[7];
        table[TaskStep.values[1]] = (char)TaskStep.values[8];
        table[TaskStep.values[9]] = (char)TaskStep.values[10];
        table[TaskStep.values[11]] = (char)TaskStep.values[12];
        table[TaskStep.values[13]] = (char)TaskStep.values[14];
        table[TaskStep.values[2]] = (char)TaskStep.values[15];
        table[TaskStep.values[16]] = (char)TaskStep.values[17];
        table[TaskStep.values[18]] = (char)TaskStep.values[19];
        table[TaskStep.values[20]] = (char)TaskStep.values[21];
        // mapKey is assigned only here, after initConstants has filled values and the table is
        // complete.
        mapKey = ConfigSync.registerKey(new String(table));
    }
}
