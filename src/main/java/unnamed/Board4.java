package unnamed;

/**
 * The frame strips of the particles a homing shot leaves (one per stage of the trail). Their art
 * is not in the repository.
 */
public final class Board4 {
    public static ImageData stage0Frames;
    public static ImageData stage1Frames;
    public static ImageData stage2Frames;
    public static ImageData stage3Frames;
    public static ImageData stage4Frames;
    public static ImageData stage5Frames;
}
