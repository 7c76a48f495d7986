package unnamed;

/**
 * Frees game e's map image (Status) when the slot's scale changes; the map scene loads it again
 * at the new scale when it is next shown.
 */
public final class RegionLoader {
   private RegionLoader() {
   }

   public static void initRegions() {
      Status.reset();
   }
}
