/*
 * Listener that copies the Choice's text to its TextEditor3 when the event name matches a stored
 * string, and on every event attaches TextEditor3.sharedState through ScopeRegistry for
 * AppLauncher.instance and switches it on.
 */
package unnamed;

final class ResponseHandler2 implements Listener
{
  private TextEditor3 owner;
  private final Choice state;

  ResponseHandler2(TextEditor3 owner, Choice state)
  {
    this.owner = owner;
    this.state = state;
  }
  
  private static int[] constants;
  
  private static void initConstants()
  {
     constants = new int[1];
     constants[0] = 1;
  }
  
  static {
      initConstants();
  }

  @Override
  public final void onEvent(Descriptor4 descriptor, Component component)
  {
    if ((descriptor.getName().equals(EncodedStringTable2.encodedText121) ? true : false)) {
      this.owner.setText(this.state.getText());
    }
    ScopeRegistry.forOwner(AppLauncher.instance).attach(TextEditor3.sharedState);
    // constants[0] is 1, so both the shared state and the owner become true.
    TextEditor3.sharedState.setActive(constants[0] != 0);
    this.owner.enabled = constants[0] != 0;
  }
}
