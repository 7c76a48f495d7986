package unnamed;

/** StringUtil under the name the coordinate labels use (CoordinateFormatter). */
public final class TextUtil extends StringUtil {

	// PositionLabel's name: every placeholder in the label gets the value.
	public static String replace(final String source, final String target, final String replacement) {
		return replaceAll(source, target, replacement);
	}
}
