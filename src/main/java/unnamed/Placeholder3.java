package unnamed;

/**
 * ChildFrame's base (ParticleEmitter makes a ChildFrame at each particle it spawns): the first
 * commit holds no member of it, and ChildFrame only runs its no-argument constructor.
 */
class Placeholder3 {
}
