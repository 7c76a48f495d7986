/*
 * Plain mutable holder grouping a name, an array of TextureInfo entries and a separate count.
 */
package unnamed;

public final class ArchiveEntry
{
  public String name;
  public TextureInfo[] entries;
  public int count;
}
