package unnamed;

/** Game e's open popup list, if any; a new item strip (ListScroller.setItems) closes it. */
public final class Popup {
   public static ListScroller active;

   private Popup() {
   }
}
