/*
 * Subclass of Placeholder3 whose constructor takes an emitter, region and coordinates and keeps
 * none of them.
 */
package unnamed;

final class ChildFrame
  extends Placeholder3
{
  ChildFrame(ParticleEmitter emitter, Region region, int x, int y) {}
}
