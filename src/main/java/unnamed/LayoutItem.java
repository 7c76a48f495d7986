/*
 * Placeholder subclass whose constructor uses none of its arguments and adds no state.
 */
package unnamed;

final class LayoutItem extends Placeholder {
   LayoutItem(Particles particles, Position particle, int x, int y) {
   }
}
