/*
 * Holds a byte array that stays null until a caller assigns it.
 */
package unnamed;

public final class Payload
{
    public byte[] data;
    
    public Payload() {
        new SyncVector();
        "".length();
        new SyncVector();
        "".length();
    }
}
