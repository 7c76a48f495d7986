package unnamed;

import com.badlogic.gdx.Application;

/**
 * The services that the host hands to the games. The host fills them at its start; a game finds a
 * field null when it runs without the host.
 */
public final class ResourceRegistry {
   /** The program's resources (images, sounds, data) by name. */
   public static ResourceLoader2 resourceLoader;
   /** Makes the players and voices of sound resources. */
   public static AudioFactory audioFactory;
   /** The text clipboard of the text editors. */
   public static TextClipboard clipboard;
   /** The mobile platform the program runs on; none on the desktop host. */
   public static Application platform;
}
