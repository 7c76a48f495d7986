/*
 * Handles a command from a choice opened for a text field. The accept command copies the choice's
 * text into the field. Every command then re-attaches and activates the default theme in the main
 * app's scope and re-enables the field.
 */
package unnamed;

final class MenuListener implements Listener {
   private TextInputField owner;
   private final Choice source;
   private static int[] constants = null;

   private static void initConstants() {
      constants = new int[10 - 9];
      constants[0] = 1;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   MenuListener(TextInputField owner, Choice source) {
      this.owner = owner;
      this.source = source;
   }

   @Override
   public final void onEvent(Descriptor4 event, Component component) {
      if (isNonZero(event.getName().equals(StringConstants.acceptCommandName) ? 1 : 0)) {
         this.owner.setText(this.source.getText());
      }

      // Runs for every command, not just accept, so other commands also restore the theme and the
      // field.
      ScopeRegistry.forOwner(MainApp2.instance).attach(TextInputField.defaultTheme);
      TextInputField.defaultTheme.setActive(constants[0] != 0);
      this.owner.enabled = constants[0] != 0;
   }

   static {
      initConstants();
   }
}
