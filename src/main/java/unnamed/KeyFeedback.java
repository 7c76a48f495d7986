package unnamed;

/**
 * The feedback of a key that the play board takes: the click sound, as buttons give it.
 */
public final class KeyFeedback {

    public static void onKeyPress() {
        SoundManager.play(SoundManager.clickSound, 0.5f);
    }
}
