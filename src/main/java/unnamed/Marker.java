package unnamed;

/**
 * 空的标记类。
 */
public class Marker {
    /**
     * 默认构造方法。
     */
    public Marker() {
    }
}
