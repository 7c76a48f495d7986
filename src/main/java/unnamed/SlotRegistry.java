package unnamed;

/**
 * The stat-line definitions by index (PositionLabel(slotIndex, value) picks its Slot here).
 */
public final class SlotRegistry {

	public static Slot[] slots = new Slot[0];
}
