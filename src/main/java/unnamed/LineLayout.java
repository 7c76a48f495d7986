/*
 * Draws a bar of labelled items along a given bottom edge and reports which item a pending click
 * hit. Images are reloaded lazily whenever ScaledGraphics.scale changes. If the normal image
 * loads, each label is drawn over a copy of it placed by computeOffset, and the pressed image is
 * swapped in where CoreEngine.isBlocked reports the item's area. Without an image, the width is
 * split into equal cells and each label is anchored left, centre or right. All of this runs on
 * static fields, and the static block must build the constants table before any configuration
 * lookup.
 */
package unnamed;

final class LineLayout {
   /**
    * Lookup table filled by initConstants: index 1 holds 0, 3 holds 1, 5 holds 2, 8 holds 4 and 25
    * holds -1.
    */
   private static int[] constants;
   private static ImageData image;
   private static ImageData pressedImage;
   private static final int fillColor;
   /**
    * refreshImages reloads both images only when ScaledGraphics.scale differs from this value.
    */
   private static int scale;
   private static final int lineColor;
   private static final int defaultHeight;

   /**
    * Returns the selected index, or -1 when labels is null or empty or no pending click hits an
    * item; the bar spans from bottom minus headerOffset up to bottom.
    */
   static int layoutLines(ScaledGraphics canvas, int width, int bottom, String[] labels) {
      refreshImages();
      // headerOffset calls refreshImages again, but that call does nothing because the scale
      // already matches.
      int barHeight = headerOffset();
      int top = bottom - barHeight;
      int count;
      int imageHeight;
      int imageY;
      int selected;
      int index;
      int itemWidth;
      int itemX;
      int anchor;
      int pressedFlag;
      int pressedState;
      String label;
      if(isNull(image)) {
         canvas.setColor(fillColor);
         canvas.drawLine(constants[1], top, width, barHeight);
         canvas.setColor(lineColor);
         canvas.drawRect(constants[1], top, width, top);
      }

      if(notNull(labels) && !isZero(labels.length)) {
         count = labels.length;
         imageHeight = isNull(image)?barHeight:image.getHeight();
         // Centres the image vertically, e.g. a barHeight of 40 and an imageHeight of 30 give
         // imageY = top + 5; without an image, imageY equals top.
         imageY = top + (barHeight - imageHeight) / constants[5];
         selected = constants[25];

         for(index = constants[1]; isLessThan(index, count); ++index) {
            label = labels[index];
            if(isNull(label)) {
               // A null label becomes a zero-length string, so drawText always receives a string.
               label = new String(new char[constants[1]]);
            }

            if(notNull(image)) {
               itemWidth = image.getWidth();
               itemX = computeOffset(width, count, index, itemWidth);
               // The pressed look applies only after CoreEngine.initialized is set, and only when
               // the hit test covers this item's image rectangle.
               boolean pressed = isNonZero(CoreEngine.initialized?1:0) && isNonZero(CoreEngine.isBlocked(itemX, imageY, itemWidth, imageHeight)?1:0);
               pressedFlag = pressed?constants[3]:constants[1];
               pressedState = pressedFlag;
               ImageData chosen;
               if(isNonZero(pressedState)) {
                  // When its own load fails, pressedImage is image, so the chosen image is never
                  // null in this branch.
                  chosen = pressedImage;
               } else {
                  chosen = image;
               }

               ImageData buttonImage = chosen;
               canvas.drawImage(buttonImage, itemX, imageY, constants[1]);
               // Anchor value 2 centres the text over the image, 5 pixels below its top.
               BitmapFont5.entry18.drawText(canvas, label, itemX + itemWidth / constants[5], imageY + constants[10], constants[5]);
            } else {
               // The cells are equal, and the last one takes the remainder: a width of 100 and 3
               // labels give cells at 0, 33 and 66 with widths 33, 33 and 34.
               itemWidth = width / count;
               itemX = index * itemWidth;
               if(isEqual(index, count - constants[3])) {
                  itemWidth = width - itemX;
               }

               int anchorValue;
               int xValue;
               // a single label is centred; otherwise the first is left-aligned and the last right-aligned
               if(isAtMost(count, constants[3])) {
                  anchorValue = constants[5];
               } else if(isZero(index)) {
                  anchorValue = constants[1];
               } else if(isEqual(index, count - constants[3])) {
                  anchorValue = constants[3];
               } else {
                  anchorValue = constants[5];
               }

               anchor = anchorValue;
               // Anchor 0 puts x 4 pixels from the left edge, anchor 1 puts it 4 pixels from the
               // right edge, and any other anchor uses the cell centre.
               if(isZero(anchor)) {
                  xValue = constants[8];
               } else if(isEqual(anchor, constants[3])) {
                  xValue = width - constants[8];
               } else {
                  xValue = itemX + itemWidth / constants[5];
               }

               pressedFlag = xValue;
               pressedState = pressedFlag;
               // At this point pressedState holds the computed x position, not a pressed flag.
               BitmapFont5.defaultFont.drawText(canvas, label, pressedState, top + constants[8], anchor);
            }

            // a pending click that hits this item is consumed and selects it
            if(isNonZero(CoreEngine.isDialogOpen?1:0) && isNonZero(CoreEngine.isBlocked(itemX, imageY, itemWidth, imageHeight)?1:0)) {
               CoreEngine.isDialogOpen = constants[1] != 0;
               selected = index;
            }
         }

         return selected;
      } else {
         return constants[25];
      }
   }

   /**
    * Without an image this returns the configured default height; with one, it returns the image
    * height plus 4.
    */
   static int headerOffset() {
      refreshImages();
      return isNull(image)?defaultHeight:image.getHeight() + constants[8];
   }

   private static void refreshImages() {
      // Both images are replaced together, so a scale change never leaves one of them loaded at an
      // old scale.
      if(notEqual(scale, ScaledGraphics.scale)) {
         scale = ScaledGraphics.scale;
         // The name is built character by character: 12 characters here and 13 for the pressed
         // name, and both names share their first eight characters.
         char[] nameChars = new char[constants[0]];
         nameChars[constants[1]] = (char)constants[2];
         nameChars[constants[3]] = (char)constants[4];
         nameChars[constants[5]] = (char)constants[6];
         nameChars[constants[7]] = (char)constants[2];
         nameChars[constants[8]] = (char)constants[9];
         nameChars[constants[10]] = (char)constants[11];
         nameChars[constants[12]] = (char)constants[13];
         nameChars[constants[14]] = (char)constants[15];
         nameChars[constants[16]] = (char)constants[17];
         nameChars[constants[18]] = (char)constants[19];
         nameChars[constants[20]] = (char)constants[13];
         nameChars[constants[21]] = (char)constants[22];
         image = CoreEngine.loadImage(new String(nameChars));
         char[] pressedNameChars = new char[constants[23]];
         pressedNameChars[constants[1]] = (char)constants[2];
         pressedNameChars[constants[3]] = (char)constants[4];
         pressedNameChars[constants[5]] = (char)constants[6];
         pressedNameChars[constants[7]] = (char)constants[2];
         pressedNameChars[constants[8]] = (char)constants[9];
         pressedNameChars[constants[10]] = (char)constants[11];
         pressedNameChars[constants[12]] = (char)constants[13];
         pressedNameChars[constants[14]] = (char)constants[15];
         pressedNameChars[constants[16]] = (char)constants[24];
         pressedNameChars[constants[18]] = (char)constants[17];
         pressedNameChars[constants[20]] = (char)constants[19];
         pressedNameChars[constants[21]] = (char)constants[13];
         pressedNameChars[constants[0]] = (char)constants[22];
         pressedImage = CoreEngine.loadImage(new String(pressedNameChars));
         // Falling back to the normal image keeps the pressed branch drawable.
         if(isNull(pressedImage)) {
            pressedImage = image;
         }
      }

   }

   /**
    * These small predicates stand in for direct comparisons in the layout code.
    */
   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean notNull(Object value) {
      return value != null;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isAtMost(int left, int right) {
      return left <= right;
   }

   private static boolean notEqual(int left, int right) {
      return left != right;
   }

   // x position of the item at the given index when items share the given total width
   private static int computeOffset(int totalWidth, int count, int index, int itemWidth) {
      if(isAtMost(count, constants[3])) {
         return (totalWidth - itemWidth) / constants[5];
      } else if(isZero(index)) {
         return constants[3];
      } else if(isEqual(index, count - constants[3])) {
         return totalWidth - itemWidth - constants[3];
      } else if(isEqual(count, constants[7])) {
         return (totalWidth - itemWidth) / constants[5];
      } else {
         int gap = (totalWidth - count * itemWidth) / (count + constants[3]);
         if(isNegative(gap)) {
            gap = constants[1];
         }

         return gap + index * (itemWidth + gap);
      }
   }

   private static void initConstants() {
      // Entries 26 and 27 are indexes into ConfigSync.intValues for the fill and line colours.
      constants = new int[28];
      constants[0] = 12;
      constants[1] = 0;
      constants[2] = 47;
      constants[3] = 1;
      constants[4] = 104;
      constants[5] = 2;
      constants[6] = 100;
      constants[7] = 3;
      constants[8] = 4;
      constants[9] = 98;
      constants[10] = 5;
      constants[11] = 116;
      constants[12] = 6;
      constants[13] = 110;
      constants[14] = 7;
      constants[15] = 108;
      constants[16] = 8;
      constants[17] = 46;
      constants[18] = 9;
      constants[19] = 112;
      constants[20] = 10;
      constants[21] = 11;
      constants[22] = 103;
      constants[23] = 13;
      constants[24] = 102;
      constants[25] = -1;
      constants[26] = 21;
      constants[27] = 22;
   }

   static {
      // Must run first, because the configuration reads below index through constants.
      initConstants();
      fillColor = ConfigSync.intValues[constants[26]];
      lineColor = ConfigSync.intValues[constants[27]];
      defaultHeight = ConfigSync.intValues[constants[7]];
      scale = ConfigSync.intValues[constants[3]];
   }
}
