package unnamed;

/**
 * Game b's popup list: a box of Widget3 entries over the screen. Up and down (or 2 and 8) move
 * the selection, fire or a tap on an entry runs it and closes the list, the right soft key or a
 * tap outside closes it.
 */
public final class PopupMenu {
   public boolean visible;
   private SyncVector2 items = new SyncVector2();
   private int selectedIndex;
   private static final int ROW_HEIGHT = 20;
   private static final int WIDTH = 140;

   public final void show(SyncVector2 entries) {
      this.items = entries;
      this.selectedIndex = 0;
      this.visible = entries.size() > 0;
   }

   private int top() {
      return GameLoop2.centerY - this.items.size() * ROW_HEIGHT / 2;
   }

   private int left() {
      return GameLoop2.centerX - WIDTH / 2;
   }

   private void run(int index) {
      this.visible = false;
      ((Widget3) this.items.elementAt(index)).update();
   }

   public final void update() {
      int count = this.items.size();
      if (GameLoop2.flags[2] || GameLoop2.flags[4]) {
         this.selectedIndex = (this.selectedIndex + count - 1) % count;
      } else if (GameLoop2.flags[8] || GameLoop2.flags[6]) {
         this.selectedIndex = (this.selectedIndex + 1) % count;
      } else if (GameLoop2.flags[5] || GameLoop2.flags[12]) {
         this.run(this.selectedIndex);
      } else if (GameLoop2.flags[13]) {
         this.visible = false;
      } else if (GameLoop2.paused) {
         if (GameLoop2.overlapsRegion(this.left(), this.top(), WIDTH, count * ROW_HEIGHT)) {
            this.run((GameLoop2.pointerY - this.top()) / ROW_HEIGHT);
         } else {
            this.visible = false;
         }
      }
   }

   public final void paint(ScaledGraphics3 g) {
      int count = this.items.size();
      WidgetRenderer.drawBox(this.left(), this.top(), WIDTH, count * ROW_HEIGHT, g);
      for (int i = 0; i < count; ++i) {
         ConstantTable font = i == this.selectedIndex ? ConstantTable.highlightFont : ConstantTable.normalFont;
         font.drawText(g, ((Widget3) this.items.elementAt(i)).title, GameLoop2.centerX, this.top() + i * ROW_HEIGHT + 4, 2);
      }
   }
}
