/*
 * Marker subclass whose constructor ignores its four arguments and runs only Marker's no-argument
 * constructor.
 */
package unnamed;

final class LevelRenderer extends Marker
{
    LevelRenderer(final ParticleField particleField, final Dimension dimension, final int n, final int n2) {
    }
}
