package unnamed;

/**
 * The type of CoreEngine's field volumeSlider, which no file sets or reads.
 */
public final class VolumeSlider {
}
