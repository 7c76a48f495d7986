package unnamed;

/**
 * The services that the host hands to the games.
 */
public final class ResourceRegistry {
   public static ResourceLoader2 resourceLoader;
}
