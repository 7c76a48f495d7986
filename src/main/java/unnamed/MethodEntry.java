/*
 * Holds one method's record: kind, flags, the short index table and exceptions as given, with the
 * name and parameter strings each turned into a String array by wrapLines with the constant 155.
 */
package unnamed;

public final class MethodEntry {
    public String[] signatures;
    public short flags;
    public short[] shortIndices;
    public int kind;
    public String[] exceptions;
    public String[] name;

    static {
        initConstants();
    }

    public MethodEntry(short s, byte b, String name, String parameters, String[] exceptions, short[] shortIndices, short flags) {
        this.kind = b;
        // Name and parameters go through two different BitmapFont2 holders with the same second
        // argument.
        this.name = BitmapFont2.clearTrigger.wrapLines(name, constants[0]);
        this.signatures = BitmapFont2.fontHolder.wrapLines(parameters, constants[0]);
        this.exceptions = exceptions;
        this.shortIndices = shortIndices;
        this.flags = flags;
    }

    //region Constants
    private static int[] constants;

     private static void initConstants() {
        constants = new int[1];
        constants[0] = 155;
    }
    //endregion
}
