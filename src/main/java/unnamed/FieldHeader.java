/*
 * Mutable record of a type code byte, a flag byte and an integer value.
 */
package unnamed;

public final class FieldHeader {
    public byte typeCode;

    public byte flag;

    public int value;
}
