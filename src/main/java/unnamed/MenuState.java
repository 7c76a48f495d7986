package unnamed;

/**
 * Game e's connection menu state: CoreEngine makes one at start (field gameConnection, and the unused field board); no file reads it.
 */
public final class MenuState {
}
