package unnamed;

/** Game e's random numbers under the name ParticleEmitter calls them by (MiscUtils.nextRandom). */
public final class Arithmetic extends MiscUtils {
   private Arithmetic() {
   }
}
