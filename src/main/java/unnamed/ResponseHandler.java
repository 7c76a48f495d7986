/*
 * Handles a menu response. When its name matches a fixed constant, it copies the Choice's text
 * into the field. In every case it then attaches and activates the shared bridge and marks the
 * field finished.
 */
package unnamed;

final class ResponseHandler implements Listener {
   private final Choice owner;
   private ScrollingTextField request;

   ResponseHandler(ScrollingTextField request, Choice menu) {
      this.request = request;
      this.owner = menu;
   }

   @Override
   public final void onEvent(Descriptor4 response, Component sender) {
      if (response.getName().equals(StringConstants3.constantString61)) {
         this.request.setText(this.owner.getText());
      }

      ScopeRegistry.forOwner(MainApp.instance).attach(ScrollingTextField.sharedBridge);
      ScrollingTextField.sharedBridge.setActive(true);
      this.request.finished = true;
   }
}
