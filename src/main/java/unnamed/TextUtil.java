package unnamed;

/** StringUtil under the name the coordinate labels use (CoordinateFormatter). */
public final class TextUtil extends StringUtil {
}
