package unnamed;

/**
 * The platform's handler that PlatformHelper.getHandler gives: the games tell it of a change of
 * their state (a status or notice code).
 */
public interface EventHandler2 {
   void handle(int code);
}
