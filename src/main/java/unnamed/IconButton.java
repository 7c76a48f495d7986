/*
 * IconButton is a Placeholder subtype whose constructor takes four arguments and ignores them.
 */
package unnamed;

final class IconButton extends Placeholder {
	IconButton(final FluidSimulation fluidSimulation,
			final Coordinates2 coordinates, final int constantOne,
			final int requestCount) {
	}
}
