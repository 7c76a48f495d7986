package unnamed;

/**
 * Game c's text panel (GameLoop.scoreBoard): a raised frame with wrapped lines centred in it, and
 * an optional image above them. DialogPanel and HintPanel draw their prompts through it.
 */
public final class LinePanel {
   public final void drawPanel(ScaledRenderer renderer, int x, int y, int width, int height, String[] lines, ImageData image) {
      WindowFrameRenderer.drawRaisedFrame(x, y, width, height, renderer);
      int lineHeight = BitmapFont3.fontMonoBold.getLineHeight();
      int count = lines == null ? 0 : lines.length;
      int top = y + (height - count * lineHeight) / 2;
      if (image != null) {
         renderer.drawImage(image, x + width / 2, top, 17);
         top += ScaledRenderer.getImageHeight(image);
      }
      for (int i = 0; i < count; ++i) {
         BitmapFont3.fontMonoBold.drawText(renderer, lines[i], x + width / 2, top, 2);
         top += lineHeight;
      }
   }
}
