package unnamed;

/** Game e's text anchors for BitmapFont5.drawText: standard is the plain left-aligned one. */
public final class TextAnchor {
   public static final int standard = 0;

   private TextAnchor() {
   }
}
