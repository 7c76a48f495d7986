package unnamed;

/** Game d's handling of the user's input when the server asks for it (message 11792): the pending input is polled and dispatched. */
public final class UserInputHandler {
   public void handle() {
      ActionController2.pollAndDispatch();
   }
}
