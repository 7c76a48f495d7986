package unnamed;

/**
 * One entry of Region2's item lists. Region2 only holds these; nothing reads a field of one yet.
 */
public final class FrameDef {
}
