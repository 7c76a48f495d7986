package unnamed;

/**
 * Game b's input box: a titled box over the screen with one text field and two buttons, the one
 * given to show (left) and a cancel that closes the box (right). Keys go to the field.
 */
public final class InputDialog extends ToneGenerator {
   public TextEditor3 textField = new TextEditor3();
   private String title;

   public final void show(String title, Widget3 confirm, int mode) {
      this.title = title;
      this.textField.setText(new String(new char[0]));
      this.textField.setMode(mode);
      this.textField.originX = GameLoop2.centerX - 60;
      this.textField.originY = GameLoop2.centerY;
      this.textField.boxWidth = 120;
      this.textField.dirty = true;
      this.centerChannel = confirm;
      this.rightChannel = new Widget3(EncodedStringTable2.cmdCancel, GameLoop2.commandHandler, 8882, null);
      GameLoop2.activeLoader = this;
   }

   @Override
   public final void render(ScaledGraphics3 g) {
      WidgetRenderer.drawBox(GameLoop2.centerX - 70, GameLoop2.centerY - 30, 140, 60, g);
      ConstantTable.normalFont.drawText(g, this.title, GameLoop2.centerX, GameLoop2.centerY - 24, 2);
      this.textField.paint(g);
      super.render(g);
   }

   @Override
   public final void applyCode(int code) {
      this.textField.handleKey(code);
      super.applyCode(code);
   }

   @Override
   public final void update() {
      this.textField.tick();
      super.update();
   }
}
