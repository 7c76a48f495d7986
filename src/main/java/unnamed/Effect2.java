package unnamed;

/**
 * A unit as game e's hit-point rule reads it (ThresholdSettings.isOverThreshold): its health out of
 * hitPoints, and alignMode (0, 1 or 2), which picks the threshold that applies.
 */
public final class Effect2 {
    public int health;
    public int hitPoints;
    public int alignMode;
}
