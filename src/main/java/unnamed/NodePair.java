package unnamed;

public final class NodePair {
   public ItemList first = new ItemList();
   public ItemList second = new ItemList();

   /**
    * Stores the given lists as passed, replacing the initializer lists, so null arguments leave
    * null fields.
    */
   public NodePair(ItemList first, ItemList second) {
      this.first = first;
      this.second = second;
   }
}
