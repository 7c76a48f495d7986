/*
 * Plain holder of five public int fields with no behavior of its own.
 */
package unnamed;

public final class Bounds11 {

    public int top;
    public int bottom;
    public int extra;
    public int right;
    public int left;


}
