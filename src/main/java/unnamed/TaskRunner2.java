/*
 * Runs one pass of a timed routine each time update is called, gated on a key that the static
 * initializer registers with ConfigSync. A pass stops early if the key has not resolved, or if
 * Engine.checkInstance accepts the Sprite10 instance. Otherwise it may move back toward a
 * PlayScreen entity, then sets the display cursor. When CommandHandler2 reports pending work, it
 * sends the count of each non-null active item through PacketSender2. Every pass that gets this
 * far ends by waiting and clearing the CommandDispatcher session. Indices, the range limit and the
 * flag all come from the constants array, which must be filled before the key is built.
 */
package unnamed;

public class TaskRunner2 extends Engine
{
    /**
     * Assigned once in the static block from ConfigSync.registerKey; update checks it with
     * ConfigSync.isResolved before doing anything else.
     */
    private static final int lookupKey;
    /**
     * Filled by initConstants. Slot 0 is both the item loop's start index and the source of the
     * flag, slot 1 picks the entity, slot 2 is the range limit, slot 3 is the cursor and slot 4 is
     * the toString entry; slots 5 to 20 are read only by the static block.
     */
    private static int[] constants;
    
    private static boolean lessThan(final int left, final int right) {
        return left < right;
    }
    
    public TaskRunner2() {
        this.resetState();
    }
    
    @Override
    public void update() {
        // An unresolved key makes the whole call a no-op, with no pause and no session clear.
        if (isZero(ConfigSync.isResolved(TaskRunner2.lookupKey) ? 1 : 0)) {
            return;
        }
        if (isNonZero(Engine.checkInstance(Sprite10.getInstance()) ? 1 : 0)) {
            // Sets the engine flag from constants[0] and ends the pass before any movement, cursor
            // change or sending.
            Engine.setFlag(TaskRunner2.constants[0] != 0);
            return;
        }
        // Move back to the entity first when it is out of range on either axis
        if (isNotNull(PlayScreen.getEntity(TaskRunner2.constants[1])) && (!lessOrEqual(Math.abs(PlayScreen.getEntity(TaskRunner2.constants[1]).baseX2 - Sprite10.getInstance().baseX2), TaskRunner2.constants[2]) || greaterThan(Math.abs(PlayScreen.getEntity(TaskRunner2.constants[1]).posY - Sprite10.getInstance().posY), TaskRunner2.constants[2]))) {
            // A distance exactly equal to constants[2] counts as in range on both axes, since each
            // test is a strict greater-than. Every read of the entity calls PlayScreen.getEntity
            // again.
            CommandHandler2.recordPosition(PlayScreen.getEntity(TaskRunner2.constants[1]).baseX2, PlayScreen.getEntity(TaskRunner2.constants[1]).posY);
            // This pause happens only after a recorded move, so an entity already in range skips
            // this second.
            Pauser.pause(1000L);
        }
        // The cursor value comes from constants[3]; it is set on every pass that gets past the
        // early returns.
        Context.getDisplay().onSetCursor(TaskRunner2.constants[3]);
        Pauser.pause(1000L);
        // Items are sent only when the pending count is above zero; zero or a negative count skips
        // the loop but still takes the closing pause and session clear.
        if (isPositive(CommandHandler2.getPendingCount())) {
            // The array length is read from Sprite10.getInstance() again on each step, so the
            // bound follows whatever instance is current.
            for (int index = TaskRunner2.constants[0]; lessThan(index, Sprite10.getInstance().activeItems.length); ++index) {
                final TimeTracker item = Sprite10.getInstance().activeItems[index];
                if (isNotNull(item)) {
                    // Each non-null slot sends its count and then waits 100 ms; null slots add no
                    // pause.
                    PacketSender2.getInstance().sendByte6(item.count);
                    Pauser.pause(100L);
                }
            }
        }
        Pauser.pause(2000L);
        // Every pass that reaches this point clears the session, whether or not anything was sent.
        CommandDispatcher.clearSession();
    }
    
    @Override
    public String toString() {
        // Returns the shared ConfigSync string-table entry chosen by constants[4].
        return ConfigSync.stringTable[TaskRunner2.constants[4]];
    }
    
    /**
     * Must run before anything reads constants; the static block calls it first because both the
     * char table and lookupKey depend on it.
     */
    private static void initConstants() {
        (TaskRunner2.constants = new int[21])[0] = (0x98 ^ 0x8a) & ~(0x70 ^ 0x62);
        TaskRunner2.constants[1] = 0x76 ^ 0x34 ^ (0x76 ^ 0x31);
        TaskRunner2.constants[2] = 113 + 55 - 39 + 41 ^ 148 + 60 - 137 + 117;
        TaskRunner2.constants[3] = 0xcf ^ 0x95 ^ (0x66 ^ 0x38);
        TaskRunner2.constants[4] = 0x20 ^ 0x27 ^ (0x35 ^ 0x22);
        TaskRunner2.constants[5] = 0xa5 ^ 0xaf;
        TaskRunner2.constants[6] = 0x35 ^ 0x74;
        TaskRunner2.constants[7] = " ".length();
        TaskRunner2.constants[8] = 0x55 ^ 0x20;
        TaskRunner2.constants[9] = "  ".length();
        TaskRunner2.constants[10] = 80 + 30 - 32 + 155 ^ 16 + 87 - 97 + 151;
        TaskRunner2.constants[11] = "   ".length();
        TaskRunner2.constants[12] = 0x77 ^ 0x7f ^ (0x4e ^ 0x29);
        TaskRunner2.constants[13] = 0x4e ^ 0x11;
        TaskRunner2.constants[14] = 0x59 ^ 0x1a;
        TaskRunner2.constants[15] = 0x81 ^ 0x87;
        TaskRunner2.constants[16] = 0x3c ^ 0x6d ^ (0x89 ^ 0xb9);
        TaskRunner2.constants[17] = 0x1c ^ 0x3d ^ (0xa8 ^ 0x8e);
        TaskRunner2.constants[18] = 0xb1 ^ 0xb9;
        TaskRunner2.constants[19] = 0x5b ^ 0x61 ^ (0xe9 ^ 0x97);
        TaskRunner2.constants[20] = 0x5a ^ 0x53;
    }
    
    private static boolean isNotNull(final Object object) {
        return object != null;
    }
    
    private static boolean greaterThan(final int left, final int right) {
        return left > right;
    }
    
    private static boolean lessOrEqual(final int left, final int right) {
        return left <= right;
    }
    
    private static boolean isPositive(final int value) {
        return value > 0;
    }
    
    private static boolean isZero(final int value) {
        return value == 0;
    }
    
    private static boolean isNonZero(final int value) {
        return value != 0;
    }
    
    static {
        initConstants();
        // Builds the lookup name from a char table and registers it
        final char[] table = new char[TaskRunner2.constants[5]];
        table[TaskRunner2.constants[0]] = (char)TaskRunner2.constants[6];
        table[TaskRunner2.constants[7]] = (char)TaskRunner2.constants[8];
        table[TaskRunner2.constants[9]] = (char)TaskRunner2.constants[10];
        table[TaskRunner2.constants[11]] = (char)TaskRunner2.constants[12];
        table[TaskRunner2.constants[3]] = (char)TaskRunner2.constants[13];
        table[TaskRunner2.constants[1]] = (char)TaskRunner2.constants[14];
        table[TaskRunner2.constants[15]] = (char)TaskRunner2.constants[16];
        table[TaskRunner2.constants[17]] = (char)TaskRunner2.constants[10];
        table[TaskRunner2.constants[18]] = (char)TaskRunner2.constants[19];
        table[TaskRunner2.constants[20]] = (char)TaskRunner2.constants[12];
        // lookupKey is assigned only here, after every table slot is written.
        lookupKey = ConfigSync.registerKey(new String(table));
    }
}
