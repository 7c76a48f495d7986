/*
 * Pairs a public count with a public array of Vec3i items, and either field can be written freely.
 */
package unnamed;

public final class ItemList {
  public int count;
  public Vec3i[] items;
}
