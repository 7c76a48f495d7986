package unnamed;

/**
 * The colour text is drawn in, set from 0..1 channels and kept as packed rgb.
 */
public final class TextPaint {
   public int rgb;
   public float alpha = 1.0F;

   public void setColor(float red, float green, float blue, float alpha) {
      this.rgb = Math.round(red * 255.0F) << 16 | Math.round(green * 255.0F) << 8 | Math.round(blue * 255.0F);
      this.alpha = alpha;
   }
}
