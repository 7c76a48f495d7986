/*
 * Draws a loaded image so that it ends at ActionController2.maxLevel, and turns a hit on that
 * image into a menu of SlotTable2 slots. layoutPage recomputes the position each time. When the
 * view needs no redraw and ActionController2 reports a loaded, intersecting hit, layoutPage sets
 * finished. buildPages then consumes that flag once and fills the active view with one Widget2 per
 * slot, each with id baseId plus the slot index. handleMessage maps a chosen id back to its slot.
 * All of this is skipped unless SlotTable2 has more than one slot and the image loads.
 */
package unnamed;

public final class PageLayout implements Drawable {
   private boolean loaded;
   private ImageData text;
   private int remaining;
   private int offset;
   private boolean finished;
   private static final int baseId;
   private int lineCount;
   private int pageWidth;
   private static final int maxLines;
   private static int[] constants;

   static {
      initConstants();
      baseId = ConfigSync.intValues[constants[19]];
      maxLines = ConfigSync.intValues[constants[20]];
   }

   private boolean hasPendingText() {
      // constants[0] is 1, so this is true only when SlotTable2.size() exceeds 1 and loadText
      // succeeds. The size test comes first, so a single slot never triggers a load.
      return (isGreaterThan(SlotTable2.size(), constants[0]) && isNonZero(this.loadText() ? 1 : 0) ? constants[0] : constants[1]) != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   @Override
   public final void handleMessage(int id, Object source) {
      // Reverses the id given to each Widget2 in buildPages. With baseId 26000, id 26003 selects
      // slot 3.
      SlotTable2.setCurrentIndex(id - baseId);
   }

   private static boolean isNonNull(Object value) {
      return value != null;
   }

   // Loads the image once; a failed attempt is remembered and not retried.
   private boolean loadText() {
      if (isNonNull(this.text)) {
         return constants[0] != 0;
      } else {
         if (isNonZero(this.loaded ? 1 : 0)) {
            return constants[1] != 0;
         } else {
            // Assembles a fixed eight-character name from character codes held in constants and
            // looks the image up by that name.
            char[] chars = new char[constants[2]];
            chars[constants[1]] = (char)constants[3];
            chars[constants[0]] = (char)constants[4];
            chars[constants[5]] = (char)constants[6];
            chars[constants[7]] = (char)constants[8];
            chars[constants[9]] = (char)constants[10];
            chars[constants[11]] = (char)constants[12];
            chars[constants[13]] = (char)constants[14];
            chars[constants[15]] = (char)constants[16];
            this.text = ActionController2.checkName(new String(chars));
            if (isNull(this.text)) {
               // loaded is set to true here, so later calls return false at the earlier branch
               // without another lookup.
               this.loaded = constants[0] != 0;
               return constants[1] != 0;
            } else {
               // offset gets the image width and lineCount its height; computeMetrics and layoutPage
               // use both.
               this.offset = ScaledCanvas.widthOf(this.text);
               this.lineCount = ScaledCanvas.heightOf(this.text);
               return true;
            }
         }
      }
   }

   public final void layoutPage() {
      if (isZero(this.hasPendingText() ? 1 : 0)) {
         return;
      }

      this.computeMetrics();
      // A hit is acted on only once per cycle, because finished stays set until buildPages clears
      // it.
      if (isZero(ActionController2.activeView.needsRedraw ? 1 : 0) && !isNonZero(this.finished ? 1 : 0)) {
         if (isNonZero(ActionController2.loaded ? 1 : 0)
               && isNonZero(ActionController2.intersects(this.remaining, this.pageWidth, this.offset, this.lineCount) ? 1 : 0)) {
            this.finished = constants[0] != 0;
            // Clearing these shared flags means the same hit is not seen again on the next call.
            ActionController2.loaded = ActionController2.hitDetected = ActionController2.enabled = constants[1] != 0;
         }
      }
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   private static boolean isGreaterThan(int left, int right) {
      return left > right;
   }

   private void computeMetrics() {
      // The x position puts the image's right side at maxLevel. With maxLevel 240 and an image
      // width of 40, remaining is 200.
      this.remaining = ActionController2.maxLevel - this.offset;
      this.pageWidth = ActionController2.screenHeight / constants[11];
      // The y position is one fifth of the screen height but never less than maxLines plus 8. With
      // screenHeight 600 and maxLines 150, 120 is raised to 158.
      if (isLessThan(this.pageWidth, maxLines + constants[2])) {
         this.pageWidth = maxLines + constants[2];
      }

   }

   public final void renderTo(ScaledCanvas canvas) {
      if (isZero(this.hasPendingText() ? 1 : 0)) {
      }

      else {
         this.computeMetrics();
         // The last argument is 0 and is passed through unchanged as the draw call's fourth
         // parameter.
         canvas.drawImage(this.text, this.remaining, this.pageWidth, constants[1]);
      }
   }

   // Builds one menu entry per slot and shows them in the active view.
   public final void buildPages() {
      if (isZero(this.finished ? 1 : 0)) {
      }

      else {
         // Resetting finished makes this build happen once per hit accepted by layoutPage.
         this.finished = constants[1] != 0;
         if (isZero(this.hasPendingText() ? 1 : 0)) {
         }

         else {
            SyncVector items = new SyncVector();

            for(int index = constants[1]; isLessThan(index, SlotTable2.size()); ++index) {
               // Pending slots use string 380 and other slots use string 381, and the label adds
               // the slot number counted from one. For example, slot 0 gets a label ending in 1.
               String label = isNonZero(SlotTable2.isPending(index) ? 1 : 0) ? ConfigSync.stringTable[constants[17]] : ConfigSync.stringTable[constants[18]];
               label = String.valueOf((new StringBuilder()).append(label).append(index + constants[0]));
               Widget2 widget = new Widget2(label, this, baseId + index, null);
               items.addElement(widget);
            }

            ActionController2.activeView.setItems(items);
            ActionController2.activeView.reset();
            ActionController2.loaded = ActionController2.hitDetected = ActionController2.enabled = constants[1] != 0;
            ActionController2.refreshLabels();
         }
      }
   }

   private static void initConstants() {
      constants = new int[21];
      constants[0] = " ".length();
      constants[1] = 0;
      constants[2] = 8;
      constants[3] = 47;
      constants[4] = 0 ^ 116;
      constants[5] = "  ".length();
      constants[6] = 97;
      constants[7] = "   ".length();
      constants[8] = 98;
      constants[9] = 4;
      constants[10] = 46;
      constants[11] = 5;
      constants[12] = 112;
      constants[13] = 6;
      constants[14] = 110;
      constants[15] = 7;
      constants[16] = 103;
      constants[17] = 380;
      constants[18] = 381;
      constants[19] = 26;
      constants[20] = 83;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }
}
