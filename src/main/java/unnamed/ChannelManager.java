package unnamed;

/**
 * The base of game a's world objects (CameraController). The first commit's objects keep all
 * their state and behaviour themselves, so the base has no members.
 */
public abstract class ChannelManager {
}
