package unnamed;

/**
 * Made once when SoundPlayer's class is set up; it holds nothing.
 */
final class StaticInitHook {
}
