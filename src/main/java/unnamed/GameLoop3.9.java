package unnamed;

/**
 * Layout state is kept in static fields shared by all instances; configure rewrites most of them
 * for the chosen mode.
 */
final public class GameLoop3 extends EventHandler3 implements Listener3, Runnable{

   public static boolean useAltLayout;
   private static int columnX;
   private static int offsetA;
   private static int baseY;
   private static int colorB;
   public static boolean fullscreen;
   private static int colorC;
   private static int colorD;
   private static int centerX;
   public static int screenHeight;
   private static int[] heightsA;
   private static int[] lineOffsets;
   public static int index;
   public static boolean disabled2;
   public static boolean[] enabledFlags;
   public static int mode;
   private static int colorG;
   private static int[] rowData;
   public static GameLoop3 instance;
   private static ImageData loadingImage;
   private static ImageData[] tiles;
   private static ImageData labelTile;
   private static int bottomY;
   private static int rowHeight;

   private static int[] constants;
   private static boolean hasSprites;
   private static int[] sizes;

   public static void resetFlags() {
      // Every entry from constants[2] up to but not including constants[55] gets the same value;
      // entries outside that range keep what they had.
      for(int i = constants[2]; isLess(i, constants[55]); ++i) {
         enabledFlags[i] = constants[2] != 0;
      }

      fullscreen = constants[2] != 0;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   /**
    * The three adjustments start at constants[2] and are changed only for modes 4, 6, 9 and 13.
    * They are used only in the stacking branch further down.
    */
   public static void configure(int newMode) {

      int firstAdjust = constants[2];
      int secondAdjust = constants[2];
      int thirdAdjust = constants[2];
      mode = newMode;
      // A mode outside 2..16 leaves rowData as it was from the previous call.
      switch(newMode) {
      case 2:
         rowData = ConfigSync.intTable2d[constants[62]];
         break;
      case 3:
         rowData = ConfigSync.intTable2d[constants[62]];
         break;
      case 4:
         firstAdjust = constants[32];
         secondAdjust = constants[20];
         rowData = ConfigSync.intTable2d[constants[62]];
         break;
      case 5:
         rowData = ConfigSync.intTable2d[constants[63]];
         break;
      case 6:
         firstAdjust = constants[53];
         rowData = ConfigSync.intTable2d[constants[62]];
         break;
      case 7:
         rowData = ConfigSync.intTable2d[constants[62]];
         break;
      case 8:
         rowData = ConfigSync.intTable2d[constants[62]];
         break;
      case 9:
         firstAdjust = constants[51];
         secondAdjust = constants[24];
         thirdAdjust = constants[20];
         rowData = ConfigSync.intTable2d[constants[62]];
         break;
      case 10:
         rowData = ConfigSync.intTable2d[constants[63]];
         break;
      case 11:
         rowData = ConfigSync.intTable2d[constants[62]];
         break;
      case 12:
         rowData = ConfigSync.intTable2d[constants[62]];
         break;
      case 13:
         firstAdjust = constants[64];
         rowData = ConfigSync.intTable2d[constants[62]];
         break;
      case 14:
         rowData = ConfigSync.intTable2d[constants[62]];
         break;
      case 15:
         rowData = ConfigSync.intTable2d[constants[62]];
         break;
      case 16:
         rowData = ConfigSync.intTable2d[constants[62]];
      }

      // This runs outside the try, so an out-of-range mode throws here with mode already assigned
      // and no tiles reloaded.
      colorG = ConstantTable3.selectedRow[mode];

      try {
         // Tile arrays are rebuilt only while disabled2 is false. Otherwise tiles and sizes keep
         // whatever the previous call left.
         if (isZero(disabled2 ? 1 : 0)) {
            tiles = new ImageData[constants[7]];
            sizes = new int[constants[7]];

            // Each tile has its own try, so one failed load leaves just that slot null and its
            // size at the int default of 0. The remaining tiles still load.
            for(int tileIndex = constants[2]; isLess(tileIndex, constants[7]); ++tileIndex) {
               try {
                  // An entry equal to constants[16] means this mode has no tile at that index, and
                  // the slot stays null.
                  if (notEqual(ConstantTable3.transitionTable[mode][tileIndex], constants[16])) {
                     tiles[tileIndex] = openResource(String.valueOf(
                             (new StringBuilder()).append(
                                     new String(new char[] {
                                             (char) constants[8],
                                             (char) constants[23],
                                             (char) constants[15],
                                             (char) constants[8],
                                             (char) constants[23],
                                             (char) constants[15] })
                             ).append(tileIndex).append(ConstantTable3.transitionTable[mode][tileIndex]).append(
                                     new String(new char[] {
                                             (char) constants[12],
                                             (char) constants[13],
                                             (char) constants[14],
                                             (char) constants[15] })
                             )
                     ));
                  }
               } catch (Exception e) {
                  e.printStackTrace();
               }

               // A slot can be null here, either because it was skipped or because its load
               // failed.
               if (isNotNull(tiles[tileIndex])) {
                  sizes[tileIndex] = ScaledCanvas2.widthOf(tiles[tileIndex]);
               }
            }

            // These loads sit outside the per-tile try. A failure jumps to the outer catch and
            // skips every label and loading image below it.
            if (isEqual(mode, constants[24])) {
               tiles[constants[0]] = openResource(
                       new String(new char[] {
                               (char) constants[8],
                               (char) constants[23],
                               (char) constants[15],
                               (char) constants[8],
                               (char) constants[23],
                               (char) constants[15],
                               (char) constants[65],
                               (char) constants[66],
                               (char) constants[12],
                               (char) constants[13],
                               (char) constants[14],
                               (char) constants[15] })
               );
               tiles[constants[1]] = openResource(
                       new String(new char[] {
                               (char) constants[8],
                               (char) constants[23],
                               (char) constants[15],
                               (char) constants[8],
                               (char) constants[23],
                               (char) constants[15],
                               (char) constants[65],
                               (char) constants[66],
                               (char) constants[12],
                               (char) constants[13],
                               (char) constants[14],
                               (char) constants[15] })
               );
               sizes[constants[0]] = ScaledCanvas2.widthOf(tiles[constants[0]]);
               sizes[constants[1]] = ScaledCanvas2.widthOf(tiles[constants[1]]);
            }

            if (isEqual(mode, constants[53])) {
               tiles[constants[10]] = openResource(
                       new String(new char[] {
                               (char) constants[8],
                               (char) constants[23],
                               (char) constants[15],
                               (char) constants[8],
                               (char) constants[23],
                               (char) constants[15],
                               (char) constants[67],
                               (char) constants[66],
                               (char) constants[12],
                               (char) constants[13],
                               (char) constants[14],
                               (char) constants[15] })
               );
               sizes[constants[10]] = ScaledCanvas2.widthOf(tiles[constants[10]]);
            }

            // centerX and colorD here come from screenHeight, not Registry3.height. For modes in
            // the stacking range further down they are overwritten again.
            if (isEqual(mode, constants[55])) {
               if (isNonZero(useAltLayout ? 1 : 0)) {
                  colorD = (centerX = screenHeight - ScaledCanvas2.heightOf(tiles[constants[2]])) - ScaledCanvas2.heightOf(tiles[constants[0]]);
               } else {
                  colorD = (centerX = screenHeight - ScaledCanvas2.heightOf(tiles[constants[2]]) - constants[54]) - ScaledCanvas2.heightOf(tiles[constants[0]]);
               }
            }

            if (isEqual(mode, constants[4]) && isNonZero(useAltLayout ? 1 : 0)) {
               colorD = (centerX = screenHeight - ScaledCanvas2.heightOf(tiles[constants[2]])) - ScaledCanvas2.heightOf(tiles[constants[0]]) + constants[11];
            }

            if (isEqual(mode, constants[51])) {
               if (isNonZero(useAltLayout ? 1 : 0)) {
                  colorD = (centerX = screenHeight - ScaledCanvas2.heightOf(tiles[constants[2]])) - ScaledCanvas2.heightOf(tiles[constants[0]]) + constants[11];
               } else {
                  colorD = (centerX = screenHeight - ScaledCanvas2.heightOf(tiles[constants[2]]) - constants[68]) - ScaledCanvas2.heightOf(tiles[constants[0]]) + constants[11];
               }
            }
         }

         // The label and loading images are cleared for other modes. The later blocks then
         // overwrite labelTile, so the last matching block decides its final value.
         if (isPositive(mode) && isAtMost(mode, constants[0])) {
            labelTile = openResource(
                    new String(new char[] {
                            (char) constants[8],
                            (char) constants[23],
                            (char) constants[15],
                            (char) constants[8],
                            (char) constants[33],
                            (char) constants[25],
                            (char) constants[65],
                            (char) constants[12],
                            (char) constants[13],
                            (char) constants[14],
                            (char) constants[15] })
            );
            loadingImage = openResource(
                    new String(new char[] {
                            (char) constants[8],
                            (char) constants[23],
                            (char) constants[15],
                            (char) constants[8],
                            (char) constants[69],
                            (char) constants[18],
                            (char) constants[14],
                            (char) constants[65],
                            (char) constants[12],
                            (char) constants[13],
                            (char) constants[14],
                            (char) constants[15] })
            );
         } else {
            labelTile = null;
            loadingImage = null;
         }

         if (isEqual(mode, constants[1])) {
            labelTile = openResource(
                    new String(new char[] {
                            (char) constants[8],
                            (char) constants[23],
                            (char) constants[15],
                            (char) constants[8],
                            (char) constants[33],
                            (char) constants[25],
                            (char) constants[70],
                            (char) constants[12],
                            (char) constants[13],
                            (char) constants[14],
                            (char) constants[15] })
            );
            loadingImage = openResource(
                    new String(new char[] {
                            (char) constants[8],
                            (char) constants[23],
                            (char) constants[15],
                            (char) constants[8],
                            (char) constants[69],
                            (char) constants[18],
                            (char) constants[14],
                            (char) constants[70],
                            (char) constants[12],
                            (char) constants[13],
                            (char) constants[14],
                            (char) constants[15] })
            );
         }

         if (!notEqual(mode, constants[21]) || !notEqual(mode, constants[52]) || isEqual(mode, constants[53])) {
            // On map constants[59] these modes show no label.
            if (isEqual(MapSettings.mapIndex, constants[59])) {
               labelTile = null;
            } else {
               labelTile = openResource(
                       new String(new char[] {
                               (char) constants[8],
                               (char) constants[23],
                               (char) constants[15],
                               (char) constants[8],
                               (char) constants[33],
                               (char) constants[25],
                               (char) constants[65],
                               (char) constants[12],
                               (char) constants[13],
                               (char) constants[14],
                               (char) constants[15] })
               );
            }
         }

         if (!notEqual(newMode, constants[60]) || isEqual(newMode, constants[4])) {
            labelTile = openResource(
                    new String(new char[] {
                            (char) constants[8],
                            (char) constants[23],
                            (char) constants[15],
                            (char) constants[8],
                            (char) constants[33],
                            (char) constants[25],
                            (char) constants[71],
                            (char) constants[12],
                            (char) constants[13],
                            (char) constants[14],
                            (char) constants[15] })
            );
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      // While disabled2 is set, hasSprites takes constants[2] != 0; otherwise it takes
      // constants[0] != 0.
      hasSprites = constants[2] != 0;
      if (isZero(disabled2 ? 1 : 0)) {
         hasSprites = constants[0] != 0;
         if (isNotNull(tiles[constants[2]]) && isNotNull(tiles[constants[0]]) && isNotNull(tiles[constants[1]])) {
            // Tiles stack upward from the bottom edge. With height 480 and tile heights 40, 30 and
            // 20, baseY is 390 + constants[52]. It is left unchanged unless all three tiles exist.
            baseY = Registry3.height
                    - (
                    ScaledCanvas2.heightOf(tiles[constants[2]])
                            + ScaledCanvas2.heightOf(tiles[constants[0]])
                            + ScaledCanvas2.heightOf(tiles[constants[1]])
            )
                    + constants[52];
         }

         // Each edge is measured from the one below it: 480 - 40 = 440 for offsetA, 440 - 30 = 410
         // for colorB, 410 - 20 = 390 for colorC. A missing tile leaves its edge at the value from
         // the last call.
         if (isNotNull(tiles[constants[2]])) {
            offsetA = Registry3.height - ScaledCanvas2.heightOf(tiles[constants[2]]);
         }

         if (isNotNull(tiles[constants[0]])) {
            colorB = offsetA - ScaledCanvas2.heightOf(tiles[constants[0]]);
         }

         if (isNotNull(tiles[constants[1]])) {
            colorC = colorB - ScaledCanvas2.heightOf(tiles[constants[1]]);
         }

         if (isNotNull(tiles[constants[10]])) {
            bottomY = colorB - ScaledCanvas2.heightOf(tiles[constants[10]]) - constants[24];
         }

         // In this mode range the stack is recomputed with the per-mode adjustments. colorC hangs
         // off colorD, not off the running y.
         if (isAtLeast(mode, constants[1]) && isAtMost(mode, constants[60])) {
            int y;
            centerX = y = Registry3.height - ScaledCanvas2.heightOf(tiles[constants[2]]);
            if (isNotNull(tiles[constants[0]])) {
               y = y - ScaledCanvas2.heightOf(tiles[constants[0]]) + firstAdjust;
            }

            colorD = y;
            if (isNotNull(tiles[constants[10]])) {
               y = y - ScaledCanvas2.heightOf(tiles[constants[10]]) + thirdAdjust;
            }

            bottomY = y;
            baseY = y;
            if (isNotNull(tiles[constants[1]])) {
               colorC = colorD - ScaledCanvas2.heightOf(tiles[constants[1]]) + secondAdjust;
            }

            // Mode constants[1] takes its base from screenHeight instead of the stacked tiles.
            if (isEqual(mode, constants[1])) {
               baseY = screenHeight;
            }
         }
      }

      // vertical shift added to every row position below
      int shift;
      if (isAtLeast(mode, constants[1]) && isAtMost(mode, constants[53])) {
         // The product is taken before the integer division to keep precision. If it comes to 320
         // and colorD is 300, the shift is 20.
         shift = constants[1] * Registry3.height / constants[10] - colorD;
      } else {
         shift = constants[1] * Registry3.height / constants[10] - colorB;
      }

      // A negative shift is clamped so rows are never moved up.
      if (isNegative(shift)) {
         shift = constants[2];
      }

      if (isEqual(MapSettings.mapIndex, constants[65]) && isEqual(MapSettings.mapIndex, constants[67])) {
         centerX += shift;
      }

      if (isAtLeast(mode, constants[1]) && isAtMost(mode, constants[20])) {
         colorD += shift;
      }

      // The shift is added after the clamp. Fields not reassigned earlier in this call carry their
      // old value plus this shift.
      baseY += shift;
      offsetA += shift;
      colorB += shift;
      colorC += shift;
      bottomY += shift;
      // Multiplying before dividing keeps precision with integer width.
      columnX = constants[10] * Registry3.width / constants[7];
      // rowHeight and the line tables below read baseY, so they must come after the shift is
      // applied.
      rowHeight = baseY / constants[10];
      // heightsA and lineOffsets are parallel arrays of length constants[1], indexed together.
      heightsA = new int[constants[1]];
      lineOffsets = new int[constants[1]];
      heightsA[constants[2]] = Registry3.width / constants[10];
      lineOffsets[constants[2]] = baseY / constants[1] - constants[17];
      heightsA[constants[0]] = constants[1] * Registry3.width / constants[10];
      lineOffsets[constants[0]] = baseY / constants[1] + constants[17];
      // Mode constants[1] replaces both tables with constants[6]-length ones. Every index written
      // below must stay under constants[6], or the write throws.
      if (isEqual(mode, constants[1])) {
         rowHeight = baseY / constants[6];
         heightsA = new int[constants[6]];
         lineOffsets = new int[constants[6]];
         heightsA[constants[2]] = Registry3.width / constants[10];
         lineOffsets[constants[2]] = baseY / constants[10] - constants[72];
         heightsA[constants[0]] = constants[10] * Registry3.width / constants[7];
         lineOffsets[constants[0]] = baseY / constants[10] + constants[53];
         heightsA[constants[1]] = Registry3.width / constants[10] - constants[4];
         lineOffsets[constants[1]] = baseY / constants[10] + constants[53];
         heightsA[constants[10]] = Registry3.width / constants[4];
         lineOffsets[constants[10]] = baseY / constants[1] + constants[53];
         heightsA[constants[7]] = constants[1] * Registry3.width / constants[10] + constants[73];
         lineOffsets[constants[7]] = baseY / constants[10] + constants[53];
      }

      // These overrides run after the shift. centerX and colorD for mode constants[17] and the
      // zeroed bottomY are therefore not shifted.
      if (isZero(disabled2 ? 1 : 0)) {
         if (isEqual(mode, constants[17])) {
            centerX = colorD = Registry3.anchorY - constants[71];
         }

         if (isEqual(mode, constants[24]) && isNotNull(tiles[constants[10]])) {
            // colorC has already been shifted, so this bottomY stays on the same footing as the
            // other rows.
            bottomY = colorC - ScaledCanvas2.heightOf(tiles[constants[10]]);
         }

         if (!notEqual(mode, constants[52]) || isEqual(mode, constants[53])) {
            bottomY = constants[2];
         }
      }

   }

}
