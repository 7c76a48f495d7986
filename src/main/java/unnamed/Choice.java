package unnamed;

import java.util.Vector;

/**
 * A text box: a titled screen that edits one text up to a length, with its commands and the
 * listener that gets them. The games' text editors (TextEditor2, TextEditorController, ...) read
 * and set its text; getSelectedIndex is the longest text it takes.
 */
public class Choice extends Component {
   private String text;
   private int maxSize;
   private int constraints;
   private final Vector commands = new Vector();
   private Listener listener;

   public Choice(String title, String text, int maxSize, int constraints) {
      super(title);
      this.text = text;
      this.maxSize = maxSize;
      this.constraints = constraints;
   }

   public String getText() {
      return this.text;
   }

   public void setText(String text) {
      this.text = text;
   }

   /** The longest text the box takes. */
   public int getSelectedIndex() {
      return this.maxSize;
   }

   public void setSelectedIndex(int maxSize) {
      this.maxSize = maxSize;
   }

   public void setColumns(int constraints) {
      this.constraints = constraints;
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

   public Listener getModel() {
      return this.listener;
   }

   /** The commands, in the order added. */
   public Vector getItems() {
      return this.commands;
   }
}
