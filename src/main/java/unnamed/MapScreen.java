/*
 * Shows a three-column selection screen in which each column draws a figure built from four tile
 * layers plus caption text, and lets the user pick one by keys, pointer or command. The
 * constructor computes the layout from the screen width and ConfigSync values, and draw and
 * updateButtons both use that layout to place columns and map pointer positions back to a column.
 * A pointer press inside the columns starts a short countdown that reset decrements each tick; at
 * zero, or on command 1000, the selected entry's label is sent to the server, or LevelScene is
 * attached if that slot has no label. The single shared instance keeps its selection, parallel
 * arrays and found flag between attaches.
 */
package unnamed;

public final class MapScreen extends Display2 implements CommandListener
{
  /**
   * Index-addressed values used throughout; filled by the static block before any instance exists,
   * which the found initializer depends on.
   */
  private static int[] constants90;  
  
  private static MapScreen instance;
  
  /**
   * Layout in pixels: column i starts at originX + i * (rowSize + cellHeight), so cellHeight acts
   * as the gap between columns and cellWidth as their height.
   */
  private int baseY, originX, cellWidth, rowSize, cellHeight, leftBound, rightBound;
  /**
   * Either -1 for no selection or a column index 0 to 2; loads are only triggered while it is not
   * negative.
   */
  public int selectedIndex;
  /**
   * labels, names and the int and byte arrays below are parallel per column; a null label marks an
   * empty slot.
   */
  public String[] labels, names;
  public int[] leftIndices, rightIndices,
    heights, offsets, widths;
  public byte[] data;
  private Widget3 captionWidget;
  private int timer; // countdown before the selected entry is loaded
  
  /**
   * Starts from a ConfigSync flag and is cleared in attach once any label exists; because the
   * instance is shared, it never becomes true again after that.
   */
  public boolean found = ConfigSync.boolTable[constants90[0]];
  
  @Override
  public final void attach()
  {
    Config2.initialize();
    
    System.gc();
    
    super.attach();
    
    // The loop counts up from 0, so any non-null label sets found to false; with every label null
    // the flag keeps its earlier value.
    for (int i = constants90[18]; i < labels.length; i++) if (labels[i] != null) { found = constants90[18] != 0; break; }
    
    // An instance whose flag is still set and which has no labels hands control to LevelScene
    // right away.
    if (found) LevelScene.getInstance().attach();
  }
  
  @Override
  public final void draw(ScaledGraphics3 q)
  {
    // Renders the background first so that the boxes, tiles and text are drawn on top of it.
    GameLoop2.render(q);
    
    SlotArray set1, set2, set3, set4;
    int si1, si2, si3, si4, x;
    
    // The selected column gets a solid box and the others a shadow box, then all three get a bevel
    // outline.
    for (int i = constants90[18]; i < constants90[7]; i++)
    {
      if (selectedIndex == i)
      {
        WidgetRenderer.drawBox(originX + (i * (rowSize + cellHeight)), baseY, rowSize, cellWidth, q);
      } else
      {
        WidgetRenderer.drawShadowBox(originX + (i * (rowSize + cellHeight)), baseY, rowSize, cellWidth, q);
      }

      WidgetRenderer.drawBevelBox(originX + (i * (rowSize + cellHeight)), baseY, rowSize, cellWidth, q);
    }
    
    for (int i = constants90[18]; i < constants90[7]; i++)
    {
      if (labels[i] == null) continue;
      
      // Each column picks four slot arrays from its per-column indices; they are layered into one
      // figure below.
      set1 = Registry2.slotArrays[heights[i]];
      set2 = Registry2.slotArrays[offsets[i]];
      set3 = Registry2.slotArrays[leftIndices[i]];
      set4 = Registry2.slotArrays[widths[i]];
      
      if (set1.slots == null || set1.slots.length < constants90[25]) // missing or too small set falls back to a default frame
      {
        BlockRenderer2.resetStatics(); 
        
        set1 = BlockRenderer2.lookupFrame(data[i]);
      } else
      {
        // Checking every slot means that a single missing or invisible tile also causes the whole
        // figure to be replaced by the default frame for that column's data byte.
        for (int b = constants90[18]; b < set1.slots.length; b++)
        {
          if (!(set1.slots[b] != null && TileSet.isTileVisible(set1.slots[b].tileIndex)))
          {
            BlockRenderer2.resetStatics(); 
        
            set1 = BlockRenderer2.lookupFrame(data[i]);
            
            break; // at least one part is undefined/invisible
          }
        }
      }
      
      // x is the horizontal centre of the column, for example originX + 64 + 20 for column 1 with
      // rowSize 40 and cellHeight 24.
      x = originX + (i * (rowSize + cellHeight)) + (rowSize / constants90[1]);

      // Each layer takes its slot index from rotationOffsets[0][k][0], with k being 3, 1, 2 and 0;
      // entries [1] and [2] of the same row shift the tile right and up.
      si1 = BlockRenderer2.rotationOffsets[constants90[18]][constants90[7]][constants90[18]];
      si2 = BlockRenderer2.rotationOffsets[constants90[18]][constants90[0]][constants90[18]];
      si3 = BlockRenderer2.rotationOffsets[constants90[18]][constants90[1]][constants90[18]];
      si4 = BlockRenderer2.rotationOffsets[constants90[18]][constants90[18]][constants90[18]];
      
      if (!GameLoop2.clearFlags)
      {
        int y = baseY + (cellWidth / constants90[1]) + constants90[26];
        
        // Layers are drawn in the order widths, offsets, leftIndices, heights, so the heights set,
        // which may be the fallback frame, ends up on top.
        TileSet.drawTile(q, set4.slots[si1].tileIndex, x + BlockRenderer2.rotationOffsets[constants90[18]][constants90[7]][constants90[0]] + set4.slots[si1].shiftX, y - BlockRenderer2.rotationOffsets[constants90[18]][constants90[7]][constants90[1]] + set4.slots[si1].shiftY, constants90[18], constants90[18]);
        TileSet.drawTile(q, set2.slots[si2].tileIndex, x + BlockRenderer2.rotationOffsets[constants90[18]][constants90[0]][constants90[0]] + set2.slots[si2].shiftX, y - BlockRenderer2.rotationOffsets[constants90[18]][constants90[0]][constants90[1]] + set2.slots[si2].shiftY, constants90[18], constants90[18]);
        TileSet.drawTile(q, set3.slots[si3].tileIndex, x + BlockRenderer2.rotationOffsets[constants90[18]][constants90[1]][constants90[0]] + set3.slots[si3].shiftX, y - BlockRenderer2.rotationOffsets[constants90[18]][constants90[1]][constants90[1]] + set3.slots[si3].shiftY, constants90[18], constants90[18]);
        TileSet.drawTile(q, set1.slots[si4].tileIndex, x + BlockRenderer2.rotationOffsets[constants90[18]][constants90[18]][constants90[0]] + set1.slots[si4].shiftX, y - BlockRenderer2.rotationOffsets[constants90[18]][constants90[18]][constants90[1]] + set1.slots[si4].shiftY, constants90[18], constants90[18]);

        if (selectedIndex == i)
        {
          // Only the selected column's text is shown, as three lines above the boxes at baseY
          // minus 45, 28 and 16.
          ConstantTable.constant16.drawText(q, EncodedStringTable2.encodedTextRow[constants90[18]] + ConfigSync.stringTable[constants90[27]] + labels[i], GameLoop2.frameBudget, baseY - constants90[28], constants90[1]);
          ConstantTable.constant13.drawText(q, EncodedStringTable2.encodedTextRow[constants90[0]] + ConfigSync.stringTable[constants90[27]] + rightIndices[i], GameLoop2.frameBudget, baseY - constants90[29], constants90[1], ConstantTable.constant10);
          ConstantTable.constant13.drawText(q, names[i], GameLoop2.frameBudget, baseY - constants90[26], constants90[1], ConstantTable.constant10);
        }
      } else // compact layout: text is drawn under each column
      {
        // In this layout the figure sits 5 pixels above the box centre and the text for every
        // column goes below it, at +5, +22 and +34.
        int y = baseY + (cellWidth / constants90[1]) - constants90[8];

        TileSet.drawTile(q, set4.slots[si1].tileIndex, x + BlockRenderer2.rotationOffsets[constants90[18]][constants90[7]][constants90[0]] + set4.slots[si1].shiftX, y - BlockRenderer2.rotationOffsets[constants90[18]][constants90[7]][constants90[1]] + set4.slots[si1].shiftY, constants90[18], constants90[18]);
        TileSet.drawTile(q, set2.slots[si2].tileIndex, x + BlockRenderer2.rotationOffsets[constants90[18]][constants90[0]][constants90[0]] + set2.slots[si2].shiftX, y - BlockRenderer2.rotationOffsets[constants90[18]][constants90[0]][constants90[1]] + set2.slots[si2].shiftY, constants90[18], constants90[18]);
        TileSet.drawTile(q, set3.slots[si3].tileIndex, x + BlockRenderer2.rotationOffsets[constants90[18]][constants90[1]][constants90[0]] + set3.slots[si3].shiftX, y - BlockRenderer2.rotationOffsets[constants90[18]][constants90[1]][constants90[1]] + set3.slots[si3].shiftY, constants90[18], constants90[18]);
        TileSet.drawTile(q, set1.slots[si4].tileIndex, x + BlockRenderer2.rotationOffsets[constants90[18]][constants90[18]][constants90[0]] + set1.slots[si4].shiftX, y - BlockRenderer2.rotationOffsets[constants90[18]][constants90[18]][constants90[1]] + set1.slots[si4].shiftY, constants90[18], constants90[18]);
        
        ConstantTable.constant16.drawText(q, labels[i], x, baseY + (cellWidth / constants90[1]) + constants90[8], constants90[1]);
        ConstantTable.constant13.drawText(q, EncodedStringTable2.encodedTextRow[constants90[0]] + ConfigSync.stringTable[constants90[27]] + rightIndices[i], x, baseY + (cellWidth / constants90[1]) + constants90[30], constants90[1]);
        
        // The names line is dropped on screens 200 columns wide or less.
        if (GameLoop2.columns > constants90[9]) ConstantTable.constant13.drawText(q, names[i], x, baseY + (cellWidth / constants90[1]) + constants90[31], constants90[1]);
      }
    }
    
    // The base class draws its widgets last, above the columns.
    super.draw(q);
  }
  
  @Override
  public final void reset()
  {
    // Advances the shared counter by one and wraps it to 100 once it passes columns * 3 + 100, for
    // example after 820 on a 240-wide screen.
    if ((Registry2.tickCounter += constants90[0]) > GameLoop2.columns * constants90[7] + constants90[24]) Registry2.tickCounter = constants90[24];
    
    if (timer > 0)
    {
      timer -= constants90[0];
      
      // The load fires only on the tick the countdown reaches exactly zero, and only if the
      // selection was not cleared meanwhile.
      if (timer == 0 && selectedIndex >= 0) loadSelectedLabel();
    }
  }
  
  public MapScreen()
  {
    leftBound = GameLoop2.baseX / constants90[1] - constants90[1];
    rightBound = GameLoop2.baseX / constants90[1] + constants90[1];

    rowSize = ConfigSync.intValues[constants90[2]];
    cellWidth = ConfigSync.intValues[constants90[3]];

    // Screens narrower than 160 use a different column width.
    if (GameLoop2.columns < constants90[4]) rowSize = ConfigSync.intValues[constants90[5]];
    
    cellHeight = ConfigSync.intValues[constants90[6]];

    // Centres the width of the three columns alone, gaps not included, then shifts left by 5; with
    // 240 columns and rowSize 60 this gives 25.
    originX = ((GameLoop2.columns - constants90[7] * rowSize) >> constants90[0]) - constants90[8];
    baseY = GameLoop2.idleTicksScaled - (cellWidth >> constants90[0]) + constants90[5];
 
    // Wide screens in the compact mode take separate sizes and offsets, with a narrower gap below
    // 320 columns.
    if (GameLoop2.clearFlags && GameLoop2.columns > constants90[9])
    {
      rowSize = ConfigSync.intValues[constants90[10]];
      cellHeight = ConfigSync.intValues[constants90[11]];
      cellWidth = ConfigSync.intValues[constants90[12]];
      originX = ((GameLoop2.columns - constants90[7] * rowSize) >> constants90[0]) - constants90[13];
      baseY = GameLoop2.idleTicksScaled - (cellWidth >> constants90[0]);
      
      if (GameLoop2.columns < constants90[14])
      {
        cellHeight = ConfigSync.intValues[constants90[15]];
        originX = ((GameLoop2.columns - constants90[7] * rowSize) >> constants90[0]) - constants90[16];
      }
    }
    
    primaryHandle = null;
    
    captionWidget = new Widget3(EncodedStringTable2.encodedText018, this, constants90[17], null);
    // This widget gets an empty caption but the same command, 1000, as the caption widget.
    tertiaryHandle = new Widget3(new String(new char[constants90[18]]), this, constants90[17], null);
    secondaryHandle = new Widget3(EncodedStringTable2.encodedText123, this, constants90[19], null);
    
    primaryHandle = captionWidget;
    
    // In the compact mode only the widget with command 1001 stays.
    if (GameLoop2.clearFlags)
    {
      tertiaryHandle = null;
      primaryHandle = null;
    }
    
    if (GameLoop2.clearFlags && GameLoop2.columns >= constants90[14])
    {
      secondaryHandle.posX = GameLoop2.columns / constants90[1] + constants90[20];
      secondaryHandle.posY = GameLoop2.baseX - constants90[21];
    }
  }
  
  private void loadSelectedLabel()
  {
    // An empty slot goes to LevelScene instead of sending anything to the server.
    if (labels[selectedIndex] != null)
    {
      PacketSender5.getInstance().sendStringCommand(labels[selectedIndex]);

      GameLoop2.onSelect(EncodedStringTable2.selectCode);
      // Evaluates to true, since entry 0 of the table is 1.
      GameLoop2.running = constants90[0] != 0;
    } else
    {
      LevelScene.getInstance().attach();
    }
  }
  
  @Override
  public final void updateButtons()
  {
    super.updateButtons();

    // Key flag 6 moves right and wraps from 2 to 0; flag 4 moves left and wraps from a negative
    // index to 2.
    if (GameLoop2.flags[constants90[16]])
    {
      selectedIndex += constants90[0];
  
      if (selectedIndex >= constants90[7]) selectedIndex = constants90[18];
    }
    
    if (GameLoop2.flags[constants90[22]])
    {
      selectedIndex -= constants90[0];
  
      if (selectedIndex < 0) selectedIndex = constants90[1];
    }

    if (GameLoop2.dirty2 && GameLoop2.overlapsRegion(originX, baseY, constants90[7] * (rowSize + cellHeight), cellWidth)) // CLICK
    {
      // Integer division maps the pointer to a column; clamping keeps presses on the right edge
      // and left of originX within 0 to 2.
      int index = (GameLoop2.offsetX - originX) / (rowSize + cellHeight);
      
      if (index > constants90[1]) index = constants90[1];

      if (index < 0) index = constants90[18];

      selectedIndex = index;
    }

    if (GameLoop2.paused)
    {
      // Releasing inside the columns arms a 5-tick countdown that reset finishes; releasing
      // outside clears the selection, which also blocks any pending load.
      if (GameLoop2.overlapsRegion(originX, baseY, constants90[7] * (rowSize + cellHeight), cellWidth))
      {
        timer = constants90[8];
      } else
      {
        selectedIndex = constants90[23];
      }
    }
    
    GameLoop2.updateDebug();
    
    GameLoop2.updateBusy();
  }
  
  /**
   * Created lazily on first use and reused afterwards, so the layout is computed from the screen
   * size at that first call.
   */
  public static MapScreen getInstance()
  {
    if (instance == null) instance = new MapScreen();
    
    return instance;
  }

  @Override
  public final void onMessage(int command, Object param)
  {
    switch (command)
    {
      // Command 1000 loads the current selection immediately; command 1001 disconnects and resets
      // the loop's flags.
      case 1000:
        if (selectedIndex >= 0) loadSelectedLabel();
        
        break;
      case 1001:
        Connection.getInstance().disconnect();
        
        GameLoop2.instance.resetFlags();
        
        break;
    }
  }

  static
  {
    // Entry 1 is computed as 2 and entry 23 as -1; the remaining entries are literal values.
    constants90 = new int[32];
    constants90[0] = 1;
    constants90[1] = constants90[0] + constants90[0];
    constants90[2] = 65;
    constants90[3] = 66;
    constants90[4] = 160;
    constants90[5] = 10;
    constants90[6] = 24;
    constants90[7] = 3;
    constants90[8] = 5;
    constants90[9] = 200;
    constants90[10] = 67;
    constants90[11] = 68;
    constants90[12] = 69;
    constants90[13] = 20;
    constants90[14] = 320;
    constants90[15] = 15;
    constants90[16] = 6;
    constants90[17] = 1000;
    constants90[18] = 0;
    constants90[19] = 1001;
    constants90[20] = 88;
    constants90[21] = 26;
    constants90[22] = 4;
    constants90[23] = -constants90[0];
    constants90[24] = 100;
    constants90[25] = 8;
    constants90[26] = 16;
    constants90[27] = 290;
    constants90[28] = 45;
    constants90[29] = 28;
    constants90[30] = 22;
    constants90[31] = 34;
  }
}
