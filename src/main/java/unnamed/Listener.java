package unnamed;

/**
 * A command listener: a form, text box or list hands it the command chosen and itself.
 */
public interface Listener {
   void onEvent(Descriptor4 command, Component source);
}
