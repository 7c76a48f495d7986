/*
 * Keeps a list control's entries in a Vector and copies them into the public entries array after
 * every add or remove, so code reading that array sees the current contents. addEntry appends an
 * entry and returns its index. addLabel wraps text in a TextItem first. getEntry and getEntryCount
 * read the Vector directly rather than the array.
 */
package unnamed;

import java.util.Vector;

public class ListView extends Control {
   private ListListener listener;
   private Vector items;
   private static int[] values;
   public ListItem[] entries = new ListItem[values[0]];

   @Override
   void paint(Painter2 painter) {
   }

   private static void initValues() {
      ListView.values = new int[2];
      ListView.values[0] = (0x58 ^ 0x1d) & ~(0x36 ^ 0x73);
      ListView.values[1] = " ".length();
   }

   // keeps the public array in step with the item vector
   private void syncEntries() {
      this.entries = new ListItem[this.items.size()];
      this.items.copyInto(this.entries);
   }

   static{
      // Runs when the class loads, before any instance exists, so the entries field initializer
      // can already read values[0].
      ListView.initValues();
   }

   public int getEntryCount() {
      return this.items.size();
   }

   public int addEntry(ListItem entry) {
      this.items.addElement(entry);
      this.syncEntries();
      // values[1] is " ".length(), which is 1, so this returns the new entry's index: after the
      // third add the size is 3 and the result is 2.
      return this.items.size() - values[1];
   }

   public int addLabel(String text) {
			return addEntry(new TextItem(null, text));
   }

   public ListView(String label) {
      super(label);
      this.items = new Vector();
   }

   public void removeAt(int index) {
      this.items.removeElementAt(index);
      this.syncEntries();
   }

   public ListItem getEntry(int index) {
      return (ListItem)this.items.elementAt(index);
   }

   public void setListener(ListListener listener) {
      this.listener = listener;
   }
}
