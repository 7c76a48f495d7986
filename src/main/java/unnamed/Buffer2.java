/*
 * Holds a public byte array; construction creates and discards two SyncVector2 instances.
 */
package unnamed;

public final class Buffer2 {

    public byte[] data;

    public Buffer2() {
        new SyncVector2();
        new SyncVector2();
    }

}
