package unnamed;

import java.util.Vector;

/**
 * A form: a titled screen of items (choice groups, text fields, plain labels) with its commands
 * and the listener that gets them. The games' own form controllers paint it and walk its items.
 */
public class ItemList3 extends Component {
   private final Vector entries = new Vector();
   private final Vector commands = new Vector();
   private Listener listener;
   private int selectedIndex;

   public ItemList3(String title) {
      super(title);
   }

   /** Appends an item (ItemList2, RangeItem, ...); returns its index. */
   public int addChild(NamedBase item) {
      this.entries.addElement(item);
      return this.entries.size() - 1;
   }

   /** Appends a plain text line; returns its index. */
   public int addChild(String text) {
      this.entries.addElement(text);
      return this.entries.size() - 1;
   }

   /** A command is shown once, however often it is added. */
   public void addChild(Descriptor4 command) {
      if (!this.commands.contains(command)) {
         this.commands.addElement(command);
      }
   }

   public void addChild(Listener listener) {
      this.setListener(listener);
   }

   public void setListener(Listener listener) {
      this.listener = listener;
   }

   /** The commands, in the order added. */
   public Vector getItems() {
      return this.commands;
   }

   public int size() {
      return this.entries.size();
   }

   public Object get(int index) {
      return this.entries.elementAt(index);
   }

   /** The item that has the focus. */
   public int getSelectedIndex() {
      return this.selectedIndex;
   }

   public void setSelectedIndex(int index) {
      this.selectedIndex = index;
   }

   /** Hands a command to the listener, as the command's key or button does. */
   public void fire(Descriptor4 command) {
      if (this.listener != null) {
         this.listener.onEvent(command, this);
      }
   }
}
