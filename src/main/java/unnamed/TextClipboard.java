package unnamed;

import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;

/**
 * The text clipboard the text editors cut, copy and paste through: the system clipboard, or a
 * clipboard of this program's own when the machine has no display.
 */
public final class TextClipboard {
   private final Clipboard clipboard;

   public TextClipboard() {
      this.clipboard = GraphicsEnvironment.isHeadless() ? new Clipboard("host") : Toolkit.getDefaultToolkit().getSystemClipboard();
   }

   /** The text on the clipboard, or null when it holds none. */
   public String getText() {
      try {
         return this.clipboard.isDataFlavorAvailable(DataFlavor.stringFlavor) ? (String)this.clipboard.getData(DataFlavor.stringFlavor) : null;
      } catch (Exception e) {
         return null;
      }
   }

   public void setText(String text) {
      StringSelection selection = new StringSelection(text);
      this.clipboard.setContents(selection, selection);
   }
}
