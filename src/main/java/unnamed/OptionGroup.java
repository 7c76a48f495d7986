package unnamed;

import java.util.Vector;

/**
 * A list screen: a title, its type (1 exclusive, 2 multiple, 3 implicit), the options (a label
 * and an image each, with a selected flag), its commands and the listener that gets them. The
 * games' own list controllers paint it, move the focus and set the flags.
 */
public class OptionGroup extends Component {
   private final int type;
   private final Vector labels = new Vector();
   private final Vector images = new Vector();
   private final Vector flags = new Vector();
   private final Vector commands = new Vector();
   private Listener listener;
   private int selectedIndex;

   public OptionGroup(String title, int type) {
      super(title);
      this.type = type;
   }

   public int getType() {
      return this.type;
   }

   /**
    * Appends an option, unselected, but the first of an exclusive or implicit list, which always
    * holds one selected option; returns its index.
    */
   public int addOption(String label, ImageData image) {
      this.labels.addElement(label);
      this.images.addElement(image);
      this.flags.addElement(Boolean.valueOf(this.type != 2 && this.flags.isEmpty()));
      return this.labels.size() - 1;
   }

   public void removeOption(int index) {
      this.labels.removeElementAt(index);
      this.images.removeElementAt(index);
      this.flags.removeElementAt(index);
      if (this.selectedIndex >= this.labels.size()) {
         this.selectedIndex = Math.max(0, this.labels.size() - 1);
      }
      // in an implicit list the option focused after the removal is the selected one
      this.setSelectedIndex(this.selectedIndex);
   }

   public int getOptionCount() {
      return this.labels.size();
   }

   public String getLabel(int index) {
      return (String)this.labels.elementAt(index);
   }

   public ImageData getImage(int index) {
      return (ImageData)this.images.elementAt(index);
   }

   /** In an exclusive or implicit list, setting one flag clears the others. */
   public void setFlag(int index, boolean selected) {
      if (selected && this.type != 2) {
         for (int i = 0; i < this.flags.size(); ++i) {
            this.flags.setElementAt(Boolean.FALSE, i);
         }
      }
      this.flags.setElementAt(selected ? Boolean.TRUE : Boolean.FALSE, index);
   }

   public boolean isFlagSet(int index) {
      return (Boolean)this.flags.elementAt(index);
   }

   /** The first selected option, or -1 when none is. */
   public int findFirstSelected() {
      for (int i = 0; i < this.flags.size(); ++i) {
         if ((Boolean)this.flags.elementAt(i)) {
            return i;
         }
      }
      return -1;
   }

   /** The focused option. In an implicit list the focused option is the selected one. */
   public int getSelectedIndex() {
      return this.selectedIndex;
   }

   public void setSelectedIndex(int index) {
      this.selectedIndex = index;
      if (this.type == 3 && index >= 0 && index < this.flags.size()) {
         this.setFlag(index, true);
      }
   }

   /** A command is shown once, however often it is added. */
   public void addChild(Descriptor4 command) {
      if (!this.commands.contains(command)) {
         this.commands.addElement(command);
      }
   }

   public void setListener(Listener listener) {
      this.listener = listener;
   }

   /** The commands, in the order added. */
   public Vector getItems() {
      return this.commands;
   }

   /** Hands a command to the listener, as the command's key or button does. */
   public void fire(Descriptor4 command) {
      if (this.listener != null) {
         this.listener.onEvent(command, this);
      }
   }
}
