package unnamed;

import java.util.Vector;

/**
 * Game d's conversations (Host in its files; the host shell is another class): the open text
 * buffers by title, and the one being shown. The menu lists them and closes them.
 */
public final class ChatBoard {
   private static ChatBoard instance;
   public final Vector items = new Vector();
   private LineBuffer current;

   public static ChatBoard getInstance() {
      if (instance == null) {
         instance = new ChatBoard();
      }
      return instance;
   }

   public LineBuffer getCurrentItem() {
      return this.current;
   }

   /** The buffer with this title, or null. */
   public LineBuffer findItem(String title) {
      for (int i = 0; i < this.items.size(); i++) {
         LineBuffer buffer = (LineBuffer) this.items.elementAt(i);
         if (buffer.title != null && buffer.title.equals(title)) {
            return buffer;
         }
      }
      return null;
   }

   public boolean contains(String title) {
      return this.findItem(title) != null;
   }

   /** Closes the buffer with this title; it is no longer the one shown. */
   public void removeEntry(String title) {
      LineBuffer buffer = this.findItem(title);
      if (buffer != null && buffer == this.current) {
         this.current = null;
      }
   }
}
