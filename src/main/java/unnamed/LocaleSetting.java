package unnamed;

/**
 * The language setting of game e's title screen (CoreEngine.settings): the chosen language's
 * code (-1 before one is chosen) and whether a change of it waits to be applied.
 */
public final class LocaleSetting {
   public int deadline = -1;
   public boolean pending;
}
