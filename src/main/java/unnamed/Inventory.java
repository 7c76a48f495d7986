package unnamed;

/**
 * The player's item slots (LookupTables3.slots, maxSlots of them) as game a's session scripts read
 * them (ScheduledUpdater): an item of a kind is found by its slot's kind (parent.board).
 */
public final class Inventory {

    /** The player's slot holding items of this kind, or null when it holds none. */
    public static LookupTables3.Slot findEntry(final int kind) {
        final LookupTables3 player = LookupTables3.getCurrent();
        if (player == null) {
            return null;
        }
        for (int i = 0; i < player.slots.length; i++) {
            final LookupTables3.Slot slot = player.slots[i];
            if (slot != null && slot.count > 0 && slot.parent != null && slot.parent.board == kind) {
                return slot;
            }
        }
        return null;
    }

    /** How many of the player's slots hold nothing. */
    public static int freeSlots() {
        final LookupTables3 player = LookupTables3.getCurrent();
        if (player == null) {
            return 0;
        }
        int free = player.maxSlots;
        for (int i = 0; i < player.slots.length && i < player.maxSlots; i++) {
            if (player.slots[i] != null && player.slots[i].count > 0) {
                free--;
            }
        }
        return free;
    }

    /** Whether one more item of this kind fits without a free slot: a slot holds that kind already. */
    public static boolean canTake(final int kind) {
        return findEntry(kind) != null;
    }
}
