/*
 * Plain record of a resource's path, name and size.
 */
package unnamed;

public final class ResourceEntry {
   public String path;
   public int size;
   public String name;
}
