/*
 * Keeps HitSplats in one static table keyed by a boxed Short of their key, for lookup by that key.
 */
package unnamed;

public final class HitSplatCache {
   private static SyncHashtable4 cache = new SyncHashtable4();

   public static void store(HitSplat splat) {
      cache.put(new Short(splat.key), splat);
   }

   public static HitSplat lookup(short k) {
      return (HitSplat)cache.get(new Short(k));
   }
}
