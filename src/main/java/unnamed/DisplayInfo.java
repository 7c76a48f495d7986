package unnamed;

/**
 * The size of the display as last read by refresh (GameLoop3 logs it after a size change and
 * scrolls the backdrop layers across its width).
 */
public final class DisplayInfo {
    public static int width;
    public static int height;

    public static void refresh() {
        width = DeviceScope.width;
        height = DeviceScope.height;
    }
}
