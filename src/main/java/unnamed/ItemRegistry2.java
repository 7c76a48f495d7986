/*
 * Keeps one static table of ItemInfo4 objects, keyed by their id boxed as a Short, so a lookup
 * must pass the same short that the item was registered with.
 */
package unnamed;

public final class ItemRegistry2
{
  public static SyncHashtable4 items = new SyncHashtable4();
  
  public static ItemInfo4 getItem(short id)
  {
    return (ItemInfo4)items.get(new Short(id));
  }
  
  public static void register(ItemInfo4 item)
  {
    items.put(new Short(item.id), item);
  }
  
  public static short getValue(short id)
  {
    ItemInfo4 item = getItem(id);
    return item.value;
  }
}
