/*
 * Holds a public byte array field, which stays null until assigned.
 */
package unnamed;

public final class BufferHolder {

   public byte[] data;

    public BufferHolder() {
        new CellList();
        new CellList();
    }
}
