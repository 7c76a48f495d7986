package unnamed;

/** Game b's button size: the hit area of a placed Widget3. */
public final class UiMetrics {
   public static int buttonWidth = 70;
   public static int buttonHeight = 20;
}
