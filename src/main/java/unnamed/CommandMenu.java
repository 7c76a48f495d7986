package unnamed;

/**
 * Game c's popup menu: a box of Actor3 entries over the screen while open. Up and down move the
 * selection, fire or the left soft key (or a tap on an entry) runs it and closes the menu, the
 * right soft key (or a tap outside) closes it.
 */
public final class CommandMenu {
   public boolean open;
   public CommandList items = new CommandList();
   private int selectedIndex;
   private static final int ROW_HEIGHT = 20;
   private static final int WIDTH = 140;

   public final void show(CommandList list) {
      this.items = list;
      this.selectedIndex = 0;
      this.open = list.size() > 0;
   }

   private int top() {
      return GameLoop.halfHeight - this.items.size() * ROW_HEIGHT / 2;
   }

   private int left() {
      return GameLoop.centerX - WIDTH / 2;
   }

   private void run(int index) {
      this.open = false;
      ((Actor3) this.items.elementAt(index)).dispatch();
   }

   /** One tick's keys and pointer, in place of the screen's. */
   public final void update() {
      int count = this.items.size();
      if (GameLoop.blockedCells[2]) {
         this.selectedIndex = (this.selectedIndex + count - 1) % count;
      } else if (GameLoop.blockedCells[8]) {
         this.selectedIndex = (this.selectedIndex + 1) % count;
      } else if (GameLoop.blockedCells[5] || GameLoop.blockedCells[12]) {
         this.run(this.selectedIndex);
      } else if (GameLoop.blockedCells[13]) {
         this.open = false;
      } else if (GameLoop.fullscreen2) {
         if (GameLoop.collidesWithBlocked(this.left(), this.top(), WIDTH, count * ROW_HEIGHT)) {
            this.run((GameLoop.lastMouseY - this.top()) / ROW_HEIGHT);
         } else {
            this.open = false;
         }
      }
   }

   public final void paint(ScaledRenderer g) {
      int count = this.items.size();
      WindowFrameRenderer.drawRaisedFrame(this.left(), this.top(), WIDTH, count * ROW_HEIGHT, g);
      for (int i = 0; i < count; ++i) {
         BitmapFont3 font = i == this.selectedIndex ? BitmapFont3.fontBody : BitmapFont3.fontHint;
         font.drawText(g, ((Actor3) this.items.elementAt(i)).label, GameLoop.centerX, this.top() + i * ROW_HEIGHT + 4, 2);
      }
   }
}
