/*
 * Abstract base that keeps a name given at construction and a size field set to 0 from a static
 * table, which the static initializer fills before any constructor reads it.
 */
package unnamed;

public abstract class NamedBase {
    private String name;
    private int size;
    private static int[] constants;
    
    public String getName() {
        return this.name;
    }
    
    private static void initConstants() {
        (NamedBase.constants = new int[1])[0] = (0x8E ^ 0xB0 ^ (0xCD ^ 0xA3)) & (154 + 172 - 259 + 179 ^ 110 + 94 - 118 + 80 ^ -" ".length());
    }
    
    NamedBase(final String name) {
        this.size = NamedBase.constants[0];
        this.name = name;
    }
    
    static {
        initConstants();
    }
}
