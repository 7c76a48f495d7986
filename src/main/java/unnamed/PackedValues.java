/*
 * Holds two byte fields and one short field, with no behavior.
 */
package unnamed;

public final class PackedValues {
    public byte texture;
    public byte baseY;
    public short deleted;
}
