/*
 * Handles an event by copying the model's text into the editor panel when the descriptor's name
 * matches a table string, then always attaching TextEditor.helper to Launcher3.instance's scope,
 * activating it and making the panel visible.
 */
package unnamed;

final class EventHandler implements Listener
{
   private final Choice model;
   private TextEditor panel;
   private static int[] constants;
   
   private static boolean isNonZero(final int n) {
      return n != 0;
   }
   
   @Override
   public final void onEvent(final Descriptor4 descriptor, final Component component) {
      if (isNonZero(descriptor.getName().equals(EncodedStringTable.encodedText148) ? 1 : 0)) {
         this.panel.setText(this.model.getText());
      }
      ScopeRegistry.forOwner(Launcher3.instance).attach(TextEditor.helper);
      // constants[0] is the length of a one-space string, so 1, which means the helper and the
      // panel flag are set to true on every event.
      TextEditor.helper.setActive(EventHandler.constants[0] != 0);
      this.panel.visible = (EventHandler.constants[0] != 0);
   }
   
   private static void initConstants() {
      (constants = new int[1])[0] = " ".length();
   }
   
   EventHandler(final TextEditor panel, final Choice model) {
      this.model = model;
      this.panel = panel;
   }
   
   static {
      initConstants();
   }
}
