/*
 * Starts a ThreadTask on a new thread, built from the given strings and two actors.
 */
package unnamed;

public final class TaskLauncher {
   public static void startTask(String name, String text, Actor3 firstActor, Actor3 secondActor) {
      (new Thread(new ThreadTask(text, name, text, firstActor, secondActor))).start();
   }
}
