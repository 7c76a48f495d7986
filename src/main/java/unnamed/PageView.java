package unnamed;

/**
 * Game a's inventory page (GameLoop3.inventory), a screen of its own. While it is the current
 * screen, the text input's hit area moves with the page's horizontal scroll (scene.panelX).
 */
public final class PageView extends Cell3 {
    public static PageView instance;
    public final Scene scene = new Scene();

    /** The scroll state of the page. */
    public static final class Scene {
        public int panelX;
    }
}
