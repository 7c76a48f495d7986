/*
 * Mutable record of a texture's name, size, frame count, mode, labels and effects.
 */
package unnamed;

public final class TextureInfo {

    public String name;
    public TimedEffect2[] effects;
    public int frameCount;
    public byte mode;
    public String[] labels;
    public int width;
    public int height;
}
