package unnamed;

/**
 * Game c's one-line input box (GameLoop.inputDialog, the login screen's lookup): the prompt over a
 * text field, the accept button on the left soft key. Keys go to the field.
 */
public final class InputBox extends ActorGroup {
   public final TextField field = new TextField();
   private String[] lines = new String[0];

   public final void open(String prompt, Actor3 accept, int mode) {
      this.field.setText("");
      this.field.setState(mode);
      this.field.left = 20;
      this.field.width = GameLoop.screenWidth - 40;
      this.field.height = BitmapFont3.fontMonoBold.getLineHeight() + 4;
      this.field.x = GameLoop.halfHeight;
      this.field.focused = true;
      this.lines = BitmapFont3.fontMonoBold.wrapText(prompt, GameLoop.screenWidth - 40);
      this.topLayer = accept;
      GameLoop.currentScreen = this;
   }

   @Override
   public void setKeyState(int key) {
      if (!this.field.handleKey(key)) {
         super.setKeyState(key);
      }
   }

   @Override
   public void draw(ScaledRenderer g) {
      int y = this.field.x - this.lines.length * BitmapFont3.fontMonoBold.getLineHeight() - 4;
      for (int i = 0; i < this.lines.length; ++i) {
         BitmapFont3.fontMonoBold.drawText(g, this.lines[i], GameLoop.centerX, y, 2);
         y += BitmapFont3.fontMonoBold.getLineHeight();
      }
      this.field.render(g);
      super.draw(g);
   }
}
