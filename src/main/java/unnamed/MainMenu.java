/*
 * Runs the title menu screen, which draws a list of menu rows with a column of setting buttons and
 * turns key, pointer and action-code input into screen changes, dialogs and stored settings.
 * register() builds the layout, reads the stored player name and restores the saved selection
 * through initTables(). After that, updateState() handles input, reset() syncs the focused widget
 * and timers, and applyTo() draws the frame. Widgets built here report back through onAction(),
 * which toggles stored flags, promotes a pending name into playerName and sends it to the server.
 * The class keeps the name, the pending label and the selected index in static fields, so every
 * instance shares them.
 */
package unnamed;

import java.util.Calendar;

/**
 * A screen cell that is also its own action listener: widgets created here pass this as their
 * target, so their action codes come back through onAction.
 */
public final class MainMenu extends Cell3 implements Listener3 {
   /**
    * Lookup table filled once by initConstants; every size, index, action code and string-table
    * slot in the class is read from it, so it must be built before anything else runs.
    */
   private static int[] constants;
   private static Widget4 firstLabel;
   private static Widget4 secondLabel;
   private static Widget4 thirdLabel;
   private static Widget4 fourthLabel;
   private static Widget4 fifthLabel;
   private static String[] menuItems;
   /**
    * Row of the item list that is highlighted; -1 (constants[37]) means no row, and updateState
    * wraps it inside 0..menuItems.length-1 on key input.
    */
   private int highlightRow;
   /**
    * menuLeft and menuTop are the top-left corner of the item list, centred on the screen by
    * register().
    */
   private int menuLeft;
   private int menuTop;
   /**
    * menuHeight is subtracted from the horizontal centre and menuWidth from the vertical centre,
    * so menuHeight acts as the list's horizontal size and menuWidth as its vertical size.
    */
   private int menuWidth;
   private int menuHeight;
   /**
    * Entry of ExpiringKeyStore chosen for play; findCurrentIndex clamps it before use because it
    * can hold a value outside the names array.
    */
   private static int selectedIndex;
   /**
    * Widgets fired by row: the first row of the grid serves the four-item menu and the second
    * serves the five-item menu that begins with the account entry.
    */
   private static Widget4[][] labelGrid;
   public static String playerNameBackup;
   /**
    * Stored player name; isDemoMode and the row layout both test it against the placeholder string
    * new String(new char[constants[0]]).
    */
   public static String playerName;
   /**
    * label and subtitleText hold a pending name pair; actions 1003 and 10001 move them into
    * playerName and playerNameBackup and reset them to the placeholder.
    */
   public static String label;
   public static String subtitleText;
   /**
    * Horizontal position shared by all the setting buttons, used both for drawing them and for
    * hit-testing them.
    */
   private static final int screenX;

   static {
      // Must run first, since every following line indexes the constants table.
      initConstants();
      label = new String(new char[constants[0]]);
      subtitleText = new String(new char[constants[0]]);
      firstLabel = null;
      secondLabel = null;
      fourthLabel = null;
      thirdLabel = null;
      fifthLabel = null;
      labelGrid = null;
      selectedIndex = ConfigSync.intValues[constants[0]];
      screenX = ConfigSync.intValues[constants[16]];
   }

   public MainMenu() {
      // Seeds the highlight from the shared config values; register() overwrites it before the
      // screen is shown.
      this.highlightRow = ConfigSync.intValues[constants[3]];
      initTables();
   }

   /**
    * Hit-tests the setting buttons on a pointer release and opens a confirm dialog for the one
    * touched; returns true (constants[3] is 1) when a dialog was opened so updateState skips its
    * own input handling for that frame.
    */
   private boolean canOpenMenu() {
      // Does nothing while another screen is active or when the pointer was not released this
      // frame.
      if (!isNull(GameLoop3.activeScreen) || isZero(GameLoop3.pointerReleased ? 1 : 0)) {
         return constants[0] != 0;
      } else if (isNonZero(GameLoop3.isAreaFree(screenX, this.getMenuX(), this.getMenuCount(), this.getMenuWidth()) ? 1 : 0)) {
         SoundManager.play(SoundManager.clickSound, 0.5F);
         GameLoop3.showScreen(
            ConfigSync.stringTable[constants[73]],
            new Widget4(ConfigSync.stringTable[constants[74]], this, constants[75], null),
            new Widget4(ConfigSync.stringTable[constants[76]], GameLoop3.instance, constants[77], null)
         );
         return constants[3] != 0;
      } else if (isNonZero(GameLoop3.isAreaFree(screenX, this.getMenuRowY(), this.getMenuCount(), this.getMenuWidth()) ? 1 : 0)) {
         SoundManager.play(SoundManager.clickSound, 0.5F);
         GameLoop3.showScreen(
            ConfigSync.stringTable[constants[78]],
            new Widget4(ConfigSync.stringTable[constants[74]], this, constants[79], null),
            new Widget4(ConfigSync.stringTable[constants[76]], GameLoop3.instance, constants[77], null)
         );
         return constants[3] != 0;
      } else if (isNonZero(PlatformHelper.isAndroid() ? 1 : 0) && isNonZero(GameLoop3.isAreaFree(screenX, this.getMenuY(), this.getMenuCount(), this.getMenuWidth()) ? 1 : 0)) {
         SoundManager.play(SoundManager.clickSound, 0.5F);
         GameLoop3.showScreen(
            ConfigSync.stringTable[constants[80]],
            new Widget4(ConfigSync.stringTable[constants[74]], this, constants[81], null),
            new Widget4(ConfigSync.stringTable[constants[76]], GameLoop3.instance, constants[77], null)
         );
         return constants[3] != 0;
      } else {
         return constants[0] != 0;
      }
   }

   /**
    * Prepares the menu each time it is shown: reads the sound setting, sizes and centres the list,
    * builds the soft keys and row widgets, loads the player name and picks four or five menu rows.
    * When FileCache reports a negative mode it registers GameScreen7 and returns before any of
    * this.
    */
   @Override
   public final void register() {
      if (isNegative(FileCache.getMode())) {
         new GameScreen7().register();
         return;
      }

      // Builds the sound-setting key one character at a time from the constants table; a stored
      // zero turns sound on.
      char[] settingKey = new char[constants[19]];
      settingKey[constants[0]] = (char)constants[2];
      settingKey[constants[3]] = (char)constants[20];
      settingKey[constants[5]] = (char)constants[21];
      settingKey[constants[7]] = (char)constants[2];
      settingKey[constants[9]] = (char)constants[10];
      settingKey[constants[11]] = (char)constants[22];
      settingKey[constants[13]] = (char)constants[6];
      settingKey[constants[15]] = (char)constants[23];
      settingKey[constants[16]] = (char)constants[24];
      settingKey[constants[1]] = (char)constants[10];
      settingKey[constants[25]] = (char)constants[26];
      if (isZero(FileCache.readInt(new String(settingKey)))) {
         GameLoop3.soundEnabled = constants[3] != 0;
      } else {
         GameLoop3.soundEnabled = constants[0] != 0;
      }

      // Anchors at the bottom of the screen; the registry target is cleared after super.register()
      // so no earlier target survives into the menu.
      Registry3.anchorY = GameLoop3.screenHeight;
      if (isEqual(GameLoop3.mode, constants[5])) {
         GameLoop3.configure(constants[0]);
      } else {
         GameLoop3.configure(TileMapRenderer.layerCode);
      }

      super.register();
      if (isNotNull(Registry3.target)) {
         Registry3.target = null;
      }

      // Picks a layer code from the clock: a positive millisecond count mod 9 lies in 0..8, e.g.
      // 1234567 % 9 = 1. The values constants[11] and constants[13] are replaced by constants[9].
      if (!isNotEqual(TileMapRenderer.layerCode = (byte)((int)(System.currentTimeMillis() % 9L)), constants[11])
         || isEqual(TileMapRenderer.layerCode, constants[13])) {
         TileMapRenderer.layerCode = (byte)constants[9];
      }

      Registry3.setActive(constants[3] != 0);
      Registry3.frameCount = constants[6];
      this.menuHeight = constants[27];
      this.menuWidth = constants[28];
      // Screens whose frameTicks equal constants[29], or whose height is at most constants[30],
      // get the smaller list size from constants[31] and constants[32].
      if (!isNotEqual(GameLoop3.frameTicks, constants[29]) || isAtMost(GameLoop3.screenHeight, constants[30])) {
         this.menuHeight = constants[31];
         this.menuWidth = constants[32];
      }

      // Centres the list: with frameTicks 240 and menuHeight 200, menuLeft = 240/2 - 200/2 = 20;
      // short screens lift menuTop further by constants[25].
      this.menuLeft = GameLoop3.frameTicks / constants[5] - this.menuHeight / constants[5];
      this.menuTop = GameLoop3.screenHeight / constants[5] - this.menuWidth / constants[5];
      if (isAtMost(GameLoop3.screenHeight, constants[33])) {
         this.menuTop -= constants[25];
      }

      super.rightNeighbor = new Widget4(StringConstants2.softKeyLabel, GameLoop3.instance, constants[34], null);
      super.leftNeighbor = new Widget4(ConfigSync.stringTable[constants[35]], GameLoop3.instance, constants[36], null);
      // In fullscreen no row starts highlighted (-1); otherwise the first row is highlighted so
      // key input has a starting point.
      this.highlightRow = constants[37];
      if (isZero(GameLoop3.fullscreen ? 1 : 0)) {
         this.highlightRow = constants[0];
      }

      // On wide fullscreen frames the right soft key moves right of centre by constants[39].
      if (isNonZero(GameLoop3.fullscreen ? 1 : 0) && isAtLeast(GameLoop3.frameTicks, constants[38])) {
         super.rightNeighbor.originX = GameLoop3.frameTicks / constants[5] + constants[39];
      }

      // Row widgets are static and built only on the first register(); captions are the
      // placeholder in fullscreen and buttonCaption otherwise, and that choice is fixed at that
      // time.
      if (isNull(firstLabel)) {
         String firstCaption;
         if (isNonZero(GameLoop3.fullscreen ? 1 : 0)) {
            firstCaption = new String(new char[constants[0]]);
         } else {
            firstCaption = StringConstants2.buttonCaption;
         }

         firstLabel = new Widget4(firstCaption, this, constants[40], null);
         String secondCaption;
         if (isNonZero(GameLoop3.fullscreen ? 1 : 0)) {
            secondCaption = new String(new char[constants[0]]);
         } else {
            secondCaption = StringConstants2.buttonCaption;
         }

         secondLabel = new Widget4(secondCaption, this, constants[41], null);
         String thirdCaption;
         if (isNonZero(GameLoop3.fullscreen ? 1 : 0)) {
            thirdCaption = new String(new char[constants[0]]);
         } else {
            thirdCaption = StringConstants2.buttonCaption;
         }

         thirdLabel = new Widget4(thirdCaption, this, constants[42], null);
         String fourthCaption;
         if (isNonZero(GameLoop3.fullscreen ? 1 : 0)) {
            fourthCaption = new String(new char[constants[0]]);
         } else {
            fourthCaption = StringConstants2.buttonCaption;
         }

         fourthLabel = new Widget4(fourthCaption, this, constants[43], null);
         String fifthCaption;
         if (isNonZero(GameLoop3.fullscreen ? 1 : 0)) {
            fifthCaption = new String(new char[constants[0]]);
         } else {
            fifthCaption = StringConstants2.buttonCaption;
         }

         fifthLabel = new Widget4(fifthCaption, this, constants[44], null);
         // Grid rows line up with menuItems: row one of the grid maps the four plain entries, and
         // row two puts fourthLabel first for the account entry.
         labelGrid = new Widget4[][]{
            {firstLabel, secondLabel, thirdLabel, fifthLabel}, {fourthLabel, firstLabel, secondLabel, thirdLabel, fifthLabel}
         };
      }

      // Reads the name and backup name under two short keys that onAction 1003/10001 write back; a
      // missing value becomes the placeholder so later equals() calls never see null.
      char[] nameKey = new char[constants[7]];
      nameKey[constants[0]] = (char)constants[45];
      nameKey[constants[3]] = (char)constants[46];
      nameKey[constants[5]] = (char)constants[46];
      playerName = FileCache.readString(new String(nameKey));
      char[] backupKey = new char[constants[9]];
      backupKey[constants[0]] = (char)constants[47];
      backupKey[constants[3]] = (char)constants[45];
      backupKey[constants[5]] = (char)constants[20];
      backupKey[constants[7]] = (char)constants[20];
      playerNameBackup = FileCache.readString(new String(backupKey));
      if (isNull(playerName)) {
         playerName = new String(new char[constants[0]]);
      }

      if (isNull(playerNameBackup)) {
         playerNameBackup = new String(new char[constants[0]]);
      }

      // The account row is shown when a real name is stored or a pending label exists; since
      // playerName was just made non-null, the null test always passes here.
      if (isNotNull(playerName) && !isNonZero(playerName.equals(new String(new char[constants[0]])) ? 1 : 0)
         || !isNonZero(label.equals(new String(new char[constants[0]])) ? 1 : 0)) {
         menuItems = new String[]{
            StringConstants2.accountLabel,
            StringConstants2.firstMenuLabel,
            StringConstants2.secondMenuLabel,
            StringConstants2.thirdMenuLabel,
            StringConstants2.fourthMenuLabel
         };
      } else {
         menuItems = new String[]{StringConstants2.firstMenuLabel, StringConstants2.secondMenuLabel, StringConstants2.thirdMenuLabel, StringConstants2.fourthMenuLabel};
      }

      // Restores the saved selection now that the menu is built.
      initTables();
      char[] generatedKey = new char[constants[13]];
      generatedKey[constants[0]] = (char)constants[12];
      generatedKey[constants[3]] = (char)constants[45];
      generatedKey[constants[5]] = (char)constants[4];
      generatedKey[constants[7]] = (char)constants[6];
      generatedKey[constants[9]] = (char)constants[48];
      generatedKey[constants[11]] = (char)constants[22];
      // Writes a random key from buildKeyString only when none is stored yet, so it is generated
      // once per installation and then reused.
      if (isNull(FileCache.readString(new String(generatedKey)))) {
         char[] generatedKeyCopy = new char[constants[13]];
         generatedKeyCopy[constants[0]] = (char)constants[12];
         generatedKeyCopy[constants[3]] = (char)constants[45];
         generatedKeyCopy[constants[5]] = (char)constants[4];
         generatedKeyCopy[constants[7]] = (char)constants[6];
         generatedKeyCopy[constants[9]] = (char)constants[48];
         generatedKeyCopy[constants[11]] = (char)constants[22];
         FileCache.writeString(new String(generatedKeyCopy), buildKeyString());
      }
   }

   /**
    * Draws the frame in layers: background fill, the game loop's own drawing, the title, the item
    * rows, the soft keys when no dialog is open, the setting buttons, and then the base cell.
    */
   @Override
   public final void applyTo(Canvas5 canvas) {
      canvas.setPalette(constants[0]);
      canvas.fillScaledBox(constants[0], constants[0], GameLoop3.frameTicks, GameLoop3.screenHeight);
      GameLoop3.render(canvas);
      // Title is centred horizontally at halfWidth minus half its width, and vertically on menuTop
      // + constants[25].
      canvas.drawSprite(
         R.titleText,
         GameLoop3.halfWidth - R.titleText.getWidth() / constants[5],
         this.menuTop + constants[25] - R.titleText.getHeight() / constants[5],
         constants[0]
      );
      // Outside fullscreen a selection of -1 is reset to constants[0] so the buffer always holds a
      // real choice there.
      if (isZero(GameLoop3.fullscreen ? 1 : 0) && isEqual(GameLoop3.buffer.selection, constants[37])) {
         GameLoop3.buffer.selection = constants[0];
      }

      // Each row sits constants[50] below the previous one, starting constants[49] below menuTop;
      // updateState uses the same spacing to turn a pointer y into a row.
      int itemsTop = this.menuTop + constants[49];

      for (int row = constants[0]; isLessThan(row, menuItems.length); row++) {
         canvas.setPalette(FrameRenderer3.shadowColor);
         canvas.fillScaledBox(
            this.menuLeft + constants[25], itemsTop + row * constants[50], this.menuHeight - constants[51], constants[52]
         );
         FrameRenderer3.drawBevelFrame(
            this.menuLeft + constants[25], itemsTop + row * constants[50], this.menuHeight - constants[51], constants[52], canvas
         );
         // The highlighted row is painted again in the light border colour over its normal shadow
         // box.
         if (isEqual(row, this.highlightRow)) {
            canvas.setPalette(FrameRenderer3.lightBorder);
            canvas.fillScaledBox(
               this.menuLeft + constants[25], itemsTop + row * constants[50], this.menuHeight - constants[51], constants[52]
            );
            FrameRenderer3.drawBevelFrame(
               this.menuLeft + constants[25], itemsTop + row * constants[50], this.menuHeight - constants[51], constants[52], canvas
            );
         }

         // The selected entry's name and remaining time are appended to thirdMenuLabel: at index 2
         // in the four-item menu and at index 3 in the five-item menu, after the account row.
         if (isLessThan(row, menuItems.length)) {
            if (isNonZero(playerName.equals(new String(new char[constants[0]])) ? 1 : 0)
               && isNonZero(label.equals(new String(new char[constants[0]])) ? 1 : 0)) {
               if (isEqual(row, constants[5])) {
                  String labelText = getLabelText();
                  BitmapFont2.menuFont.drawString(
                     canvas,
                     String.valueOf(new StringBuilder().append(menuItems[row]).append(labelText)),
                     this.menuLeft + this.menuHeight / constants[5],
                     itemsTop + row * constants[50] + constants[16],
                     constants[5]
                  );
               } else {
                  BitmapFont2.menuFont.drawString(
                     canvas,
                     menuItems[row],
                     this.menuLeft + this.menuHeight / constants[5],
                     itemsTop + row * constants[50] + constants[16],
                     constants[5]
                  );
               }
            } else if (isZero(row)) {
               String nameSuffix;
               if (isZero(label.equals(new String(new char[constants[0]])) ? 1 : 0)) {
                  nameSuffix = String.valueOf(new StringBuilder().append(ConfigSync.stringTable[constants[53]]).append(label));
               } else if (isNonZero(playerName.startsWith(ConfigSync.stringTable[constants[54]]) ? 1 : 0)) {
                  nameSuffix = new String(new char[constants[0]]);
               } else {
                  nameSuffix = String.valueOf(new StringBuilder().append(ConfigSync.stringTable[constants[53]]).append(playerName));
               }

               BitmapFont2.menuFont.drawString(
                  canvas,
                  String.valueOf(new StringBuilder().append(menuItems[row]).append(nameSuffix)),
                  this.menuLeft + this.menuHeight / constants[5],
                  itemsTop + row * constants[50] + constants[16],
                  constants[5]
               );
            } else if (isEqual(row, constants[7])) {
               String labelText = getLabelText();
               BitmapFont2.menuFont.drawString(
                  canvas,
                  String.valueOf(new StringBuilder().append(menuItems[row]).append(labelText)),
                  this.menuLeft + this.menuHeight / constants[5],
                  itemsTop + row * constants[50] + constants[16],
                  constants[5]
               );
            } else {
               BitmapFont2.menuFont.drawString(
                  canvas, menuItems[row], this.menuLeft + this.menuHeight / constants[5], itemsTop + row * constants[50] + constants[16], constants[5]
               );
            }
         }
      }

      // Soft keys are drawn only while no dialog screen is on top.
      if (isNull(GameLoop3.activeScreen)) {
         FrameRenderer3.drawItemSlots(canvas, super.leftNeighbor, super.upNeighbor, super.rightNeighbor);
      }

      this.drawMenuFrame(canvas);
      super.applyTo(canvas);
   }

   /**
    * Handles action codes from this screen's widgets and dialogs; codes not named in the switch,
    * and those that break out of it, fall through to the entry-selection range check at the end.
    */
   @Override
   public final void onAction(int message, Object argument) {
      // The five codes listed share one guard with no break: if the selected entry has expired,
      // isMenuBlocked reconfigures the loop and the action is dropped.
      switch (message) {
         case 1000:
         case 1001:
         case 1003:
         case 10001:
         case 10004:
            if (isNonZero(isMenuBlocked() ? 1 : 0)) {
               return;
            }
      }

      switch (message) {
         case 1000:
            // A demo-prefixed name asks for an account first; otherwise the cursor is reset and
            // the fixed three strings are sent.
            if (isNonZero(isDemoMode() ? 1 : 0) && isZero(playerName.equals(new String(new char[constants[0]])) ? 1 : 0)) {
               GameLoop3.showScreen(
                  StringConstants2.accountPrompt,
                  new Widget4(StringConstants2.accountLabel, this, constants[82], null),
                  new Widget4(StringConstants2.cancelLabel, GameLoop3.instance, constants[77], null)
               );
            } else {
               this.refreshMenuState();
               PacketSender3.getInstance()
                  .sendThreeStrings(
                     ConfigSync.stringTable[constants[83]],
                     ConfigSync.stringTable[constants[84]],
                     ConfigSync.stringTable[constants[65]]
                  );
            }

            return;
         case 1001:
            // Shows the confirm prompt only for a demo name with no pending label; in every other
            // case it activates the loop's target straight away.
            if (isNonZero(isDemoMode() ? 1 : 0)
               && isZero(playerName.equals(new String(new char[constants[0]])) ? 1 : 0)
               && isNonZero(label.equals(new String(new char[constants[0]])) ? 1 : 0)) {
               GameLoop3.showScreen(
                  StringConstants2.accountPrompt,
                  new Widget4(StringConstants2.confirmLabel, this, constants[85], null),
                  new Widget4(StringConstants2.cancelLabel, GameLoop3.instance, constants[77], null)
               );
            } else {
               GameLoop3.target.onActivate();
            }

            return;
         case 1002:
            new LevelScreen().register();
            return;
         case 1003:
            this.refreshMenuState();
            // Promotes a pending label into the stored name and persists both strings under the
            // same keys register() reads, then sends whichever name is current.
            if (isZero(label.equals(new String(new char[constants[0]])) ? 1 : 0)) {
               playerName = label;
               playerNameBackup = subtitleText;
               label = new String(new char[constants[0]]);
               subtitleText = new String(new char[constants[0]]);
               char[] nameKey = new char[constants[7]];
               nameKey[constants[0]] = (char)constants[45];
               nameKey[constants[3]] = (char)constants[46];
               nameKey[constants[5]] = (char)constants[46];
               FileCache.writeString(new String(nameKey), playerName);
               char[] backupKey = new char[constants[9]];
               backupKey[constants[0]] = (char)constants[47];
               backupKey[constants[3]] = (char)constants[45];
               backupKey[constants[5]] = (char)constants[20];
               backupKey[constants[7]] = (char)constants[20];
               FileCache.writeString(new String(backupKey), playerNameBackup);
            }

            PacketSender3.getInstance().sendThreeStrings(playerName, playerNameBackup, ConfigSync.stringTable[constants[65]]);
            return;
         case 10001:
            this.refreshMenuState();
            PacketSender3.getInstance()
               .sendThreeStrings(
                  ConfigSync.stringTable[constants[83]], ConfigSync.stringTable[constants[84]], ConfigSync.stringTable[constants[65]]
               );
            // Same promotion as 1003 but after the fixed strings are sent; when no label is
            // pending it breaks to the range check instead of returning.
            if (isZero(label.equals(new String(new char[constants[0]])) ? 1 : 0)) {
               playerName = label;
               playerNameBackup = subtitleText;
               label = new String(new char[constants[0]]);
               subtitleText = new String(new char[constants[0]]);
               char[] nameKey = new char[constants[7]];
               nameKey[constants[0]] = (char)constants[45];
               nameKey[constants[3]] = (char)constants[46];
               nameKey[constants[5]] = (char)constants[46];
               FileCache.writeString(new String(nameKey), playerName);
               char[] backupKey = new char[constants[9]];
               backupKey[constants[0]] = (char)constants[47];
               backupKey[constants[3]] = (char)constants[45];
               backupKey[constants[5]] = (char)constants[20];
               backupKey[constants[7]] = (char)constants[20];
               FileCache.writeString(new String(backupKey), playerNameBackup);
               return;
            }
            break;
         case 10004:
            GameLoop3.activeScreen = null;
            GameLoop3.target.onActivate();
            return;
         case 20100:
            // While a sync is running with a non-blank group, the defaults are loaded and counted
            // as success; otherwise success is whatever loadTable returns, and the dialog text is
            // chosen from that.
            boolean loaded;
            if (isNonZero(ConfigSync.syncing ? 1 : 0)
               && isNotNull(ConfigSync.group)
               && isPositive(ConfigSync.group.trim().length())) {
               ExpiringKeyStore.loadDefaults();
               loaded = constants[3] != 0;
            } else {
               loaded = ExpiringKeyStore.loadTable();
            }

            Client2.getCurrent().flush();
            GameLoop3.initialize();
            GameLoop3.releaseResources();
            String resultText;
            if (isNonZero(loaded ? 1 : 0)) {
               resultText = ConfigSync.stringTable[constants[86]];
            } else {
               resultText = ConfigSync.stringTable[constants[87]];
            }

            GameLoop3.showIndexedScreen(resultText, constants[77], null);
            break;
         case 30011:
            {
               GameLoop3.activeScreen = null;
               // Same key as the first toggle drawn by drawMenuFrame; a stored 1 becomes 0 and any
               // other value becomes 1, and the renderer flag follows the new value.
               char[] toggleKey = new char[constants[13]];
               toggleKey[constants[0]] = (char)constants[14];
               toggleKey[constants[3]] = (char)constants[10];
               toggleKey[constants[5]] = (char)constants[12];
               toggleKey[constants[7]] = (char)constants[49];
               toggleKey[constants[9]] = (char)constants[62];
               toggleKey[constants[11]] = (char)constants[63];
               int toggled;
               if (isNotEqual(ByteStore2.readValue(new String(toggleKey)), constants[3])) {
                  toggled = constants[3];
               } else {
                  toggled = constants[0];
               }

               boolean enabled = toggled != 0;
               char[] toggleKeyCopy = new char[constants[13]];
               toggleKeyCopy[constants[0]] = (char)constants[14];
               toggleKeyCopy[constants[3]] = (char)constants[10];
               toggleKeyCopy[constants[5]] = (char)constants[12];
               toggleKeyCopy[constants[7]] = (char)constants[49];
               toggleKeyCopy[constants[9]] = (char)constants[62];
               toggleKeyCopy[constants[11]] = (char)constants[63];
               String toggleName = new String(toggleKeyCopy);
               int storedValue;
               if (isNonZero(enabled ? 1 : 0)) {
                  storedValue = constants[3];
               } else {
                  storedValue = constants[0];
               }

               ByteStore2.storeValueAt(toggleName, storedValue);
               Renderer.enabled = enabled;
               this.dispatchOrClose();
               return;
            }
         case 30012:
            {
               GameLoop3.activeScreen = null;
               // Same key as the Android-only toggle in drawMenuFrame; flips a stored 1 to 0 and
               // any other value to 1.
               char[] toggleKey = new char[constants[15]];
               toggleKey[constants[0]] = (char)constants[20];
               toggleKey[constants[3]] = (char)constants[2];
               toggleKey[constants[5]] = (char)constants[67];
               toggleKey[constants[7]] = (char)constants[10];
               toggleKey[constants[9]] = (char)constants[68];
               toggleKey[constants[11]] = (char)constants[2];
               toggleKey[constants[13]] = (char)constants[69];
               String toggleName = new String(toggleKey);
               char[] toggleKeyCopy = new char[constants[15]];
               toggleKeyCopy[constants[0]] = (char)constants[20];
               toggleKeyCopy[constants[3]] = (char)constants[2];
               toggleKeyCopy[constants[5]] = (char)constants[67];
               toggleKeyCopy[constants[7]] = (char)constants[10];
               toggleKeyCopy[constants[9]] = (char)constants[68];
               toggleKeyCopy[constants[11]] = (char)constants[2];
               toggleKeyCopy[constants[13]] = (char)constants[69];
               int storedValue;
               if (isEqual(ByteStore2.readValue(new String(toggleKeyCopy)), constants[3])) {
                  storedValue = constants[0];
               } else {
                  storedValue = constants[3];
               }

               ByteStore2.storeValueAt(toggleName, storedValue);
               this.dispatchOrClose();
               return;
            }
         case 30013:
            GameLoop3.activeScreen = null;
            ByteStore2.syncResources();
            this.dispatchOrClose();
            return;
         case 100041:
            return;
      }

      // Codes from constants[88] to constants[88] + order.length - 1 pick an entry: the offset
      // indexes order, and the chosen entry's value, level and kind become the store's current
      // ones.
      if (isAtLeast(message, constants[88]) && isLessThan(message, constants[88] + ExpiringKeyStore.order.length)) {
         int entry = ExpiringKeyStore.order[message - constants[88]];
         GameLoop3.buffer.highlighted = constants[0] != 0;
         ExpiringKeyStore.emptyString = ExpiringKeyStore.values[entry];
         ExpiringKeyStore.flags = ExpiringKeyStore.levels[entry];
         ExpiringKeyStore.defaultKind = ExpiringKeyStore.kinds[entry];
         char[] entryKey = new char[constants[1]];
         entryKey[constants[0]] = (char)constants[2];
         entryKey[constants[3]] = (char)constants[4];
         entryKey[constants[5]] = (char)constants[6];
         entryKey[constants[7]] = (char)constants[8];
         entryKey[constants[9]] = (char)constants[10];
         entryKey[constants[11]] = (char)constants[12];
         entryKey[constants[13]] = (char)constants[14];
         entryKey[constants[15]] = (char)constants[10];
         entryKey[constants[16]] = (char)constants[12];
         // Saved under the same key initTables reads, so the choice survives restarts.
         FileCache.writeInt(new String(entryKey), ExpiringKeyStore.order[entry]);
      }
   }

   /**
    * getMenuX, getMenuRowY and getMenuY return vertical positions: buttons stack upward from
    * getMenuTop in steps of button height plus 2. On Android the order upward is getMenuY,
    * getMenuRowY, getMenuX; elsewhere it is getMenuRowY then getMenuX. With top 305 and height 20,
    * Android getMenuX = 305 - 3*22 = 239.
    */
   private int getMenuX() {
      int top = this.getMenuTop();
      int rows;
      if (isNonZero(PlatformHelper.isAndroid() ? 1 : 0)) {
         rows = constants[7];
      } else {
         rows = constants[5];
      }

      return top - rows * (this.getMenuWidth() + constants[5]);
   }

   private int getMenuY() {
      return this.getMenuTop() - (this.getMenuWidth() + constants[5]);
   }

   private int getMenuRowY() {
      int top = this.getMenuTop();
      int rows;
      if (isNonZero(PlatformHelper.isAndroid() ? 1 : 0)) {
         rows = constants[5];
      } else {
         rows = constants[3];
      }

      return top - rows * (this.getMenuWidth() + constants[5]);
   }

   /**
    * One pixel below the bottom tile row: screenHeight minus tileSize plus 1.
    */
   private int getMenuTop() {
      return GameLoop3.screenHeight - Cell3.tileSize + constants[3];
   }

   /**
    * Button width, taken from the sprite when one is loaded, else constants[58]; getMenuWidth does
    * the same for height with constants[59], so drawing and hit-testing use one size.
    */
   private int getMenuCount() {
      int width;
      if (isNotNull(Registry3.buttonSprite)) {
         width = Registry3.buttonSprite.getWidth();
      } else {
         width = constants[58];
      }

      return width;
   }

   private int getMenuWidth() {
      int height;
      if (isNotNull(Registry3.buttonSprite)) {
         height = Registry3.buttonSprite.getHeight();
      } else {
         height = constants[59];
      }

      return height;
   }

   /**
    * Counters are reset only when the client is offline; the cursor is reset in both cases.
    */
   private void refreshMenuState() {
      if (isZero(Client2.getCurrent().connected ? 1 : 0)) {
         GameLoop3.resetCounters();
      }

      GameLoop3.resetCursor();
   }

   /**
    * True when the current entry has expired, after releasing resources and reconfiguring the loop
    * with the entry's remaining seconds; callers must drop the action then.
    */
   private static boolean isMenuBlocked() {
      int index = findCurrentIndex();
      if (isZero(ExpiringKeyStore.isExpired(index) ? 1 : 0)) {
         return constants[0] != 0;
      } else {
         GameLoop3.releaseResources();
         GameLoop3.configure(ExpiringKeyStore.remainingSeconds(index));
         return constants[3] != 0;
      }
   }

   /**
    * Runs the platform's pending task if there is one; otherwise it closes the dialog and hands
    * control back to the game.
    */
   private void dispatchOrClose() {
      Runnable task = PlatformHelper.getTask();
      if (isNotNull(task)) {
         task.run();
      } else {
         GameLoop3.activeScreen = null;
         Game.instance.onActivate();
      }
   }

   /**
    * With a button sprite the text is offset by constants[60]; without it a bevelled box of
    * getMenuCount by getMenuWidth is drawn and the text is placed at its half width.
    */
   private void drawText(Canvas5 canvas, int y, String text) {
      if (isNotNull(Registry3.buttonSprite)) {
         canvas.drawSprite(Registry3.buttonSprite, screenX, y, constants[0]);
         BitmapFont2.labelFont.drawString(canvas, text, screenX + constants[60], y + constants[13], constants[5]);
      } else {
         canvas.setPalette(FrameRenderer3.shadowColor);
         canvas.fillScaledBox(screenX, y, this.getMenuCount(), this.getMenuWidth());
         FrameRenderer3.drawBevelFrame(screenX, y, this.getMenuCount(), this.getMenuWidth(), canvas);
         BitmapFont2.labelFont.drawString(canvas, text, screenX + this.getMenuCount() / constants[5], y + constants[13], constants[5]);
      }
   }

   /**
    * Draws the setting buttons at the same positions canOpenMenu hit-tests, with each toggle label
    * built from its stored value (1 means on).
    */
   private void drawMenuFrame(Canvas5 canvas) {
      this.drawText(canvas, this.getMenuX(), ConfigSync.stringTable[constants[61]]);
      char[] firstToggleKey = new char[constants[13]];
      firstToggleKey[constants[0]] = (char)constants[14];
      firstToggleKey[constants[3]] = (char)constants[10];
      firstToggleKey[constants[5]] = (char)constants[12];
      firstToggleKey[constants[7]] = (char)constants[49];
      firstToggleKey[constants[9]] = (char)constants[62];
      firstToggleKey[constants[11]] = (char)constants[63];
      int firstState;
      if (isEqual(ByteStore2.readValue(new String(firstToggleKey)), constants[3])) {
         firstState = constants[3];
      } else {
         firstState = constants[0];
      }

      boolean firstOn = firstState != 0;
      this.drawText(
         canvas,
         this.getMenuRowY(),
         String.valueOf(
            new StringBuilder()
               .append(ConfigSync.stringTable[constants[64]])
               .append(
                  firstOn
                     ? ConfigSync.stringTable[constants[65]]
                     : ConfigSync.stringTable[constants[66]]
               )
         )
      );
      if (isNonZero(PlatformHelper.isAndroid() ? 1 : 0)) {
         char[] secondToggleKey = new char[constants[15]];
         secondToggleKey[constants[0]] = (char)constants[20];
         secondToggleKey[constants[3]] = (char)constants[2];
         secondToggleKey[constants[5]] = (char)constants[67];
         secondToggleKey[constants[7]] = (char)constants[10];
         secondToggleKey[constants[9]] = (char)constants[68];
         secondToggleKey[constants[11]] = (char)constants[2];
         secondToggleKey[constants[13]] = (char)constants[69];
         int secondState;
         if (isEqual(ByteStore2.readValue(new String(secondToggleKey)), constants[3])) {
            secondState = constants[3];
         } else {
            secondState = constants[0];
         }

         boolean secondOn = secondState != 0;
         this.drawText(
            canvas,
            this.getMenuY(),
            String.valueOf(
               new StringBuilder()
                  .append(ConfigSync.stringTable[constants[70]])
                  .append(
                     secondOn
                        ? ConfigSync.stringTable[constants[71]]
                        : ConfigSync.stringTable[constants[72]]
                  )
            )
         );
      }
   }

   /**
    * Points the up neighbour at the widget for the highlighted row, advances the frame counter,
    * and runs a one-time client reset at scheduled times.
    */
   @Override
   public final void reset() {
      if (isNonZero(playerName.equals(new String(new char[constants[0]])) ? 1 : 0)
         && isNonZero(label.equals(new String(new char[constants[0]])) ? 1 : 0)) {
         // Grid row one is used while both name and label are the placeholder (the four-item
         // menu); the bounds check keeps a -1 or oversized highlight from indexing the grid.
         if (isGreaterThan(this.highlightRow, constants[37])
            && isLessThan(this.highlightRow, labelGrid[constants[0]].length)) {
            super.upNeighbor = labelGrid[constants[0]][this.highlightRow];
         }
      } else if (isGreaterThan(this.highlightRow, constants[37])
         && isLessThan(this.highlightRow, labelGrid[constants[3]].length)) {
         super.upNeighbor = labelGrid[constants[3]][this.highlightRow];
      }

      // frameCount climbs by one each call and wraps back to constants[6] once it passes
      // frameTicks*3 + constants[6].
      if (isGreaterThan(Registry3.frameCount += constants[3], GameLoop3.frameTicks * constants[7] + constants[6])) {
         Registry3.frameCount = constants[6];
      }

      Calendar now = Calendar.getInstance();
      // minutes since midnight
      int minuteOfDay = now.get(constants[19]) * constants[55] + now.get(constants[56]);
      // Fires only while debugEnabled is false and then sets it, so a matching minute resets the
      // client once until that flag is cleared again.
      if (isNonZero(Schedule.selectedKeys.contains(new Integer(minuteOfDay)) ? 1 : 0)
         && isZero(SettingsForm.debugEnabled ? 1 : 0)
         && isNonZero(SettingsForm.useSsl ? 1 : 0)) {
         Client2.getCurrent().reset();
         SettingsForm.debugEnabled = constants[3] != 0;
      }

      super.reset();
   }

   /**
    * Per-frame input: a setting-button tap ends the frame early; otherwise keys move the highlight
    * and a pointer release inside the list fires the row's widget. Input flags are reset at the
    * end either way.
    */
   @Override
   public final void updateState() {
      if (isNonZero(this.canOpenMenu() ? 1 : 0)) {
         GameLoop3.initFlags();
         return;
      }

      // With neither enabledFlags[2] nor enabledFlags[constants[9]] set, either of the other two
      // flags moves down, wrapping from the last row to 0; otherwise the highlight moves up,
      // wrapping from 0 to the last row.
      if (isZero(GameLoop3.enabledFlags[constants[5]] ? 1 : 0) && isZero(GameLoop3.enabledFlags[constants[9]] ? 1 : 0)) {
         if (!isZero(GameLoop3.enabledFlags[constants[16]] ? 1 : 0) || isNonZero(GameLoop3.enabledFlags[constants[13]] ? 1 : 0)) {
            this.highlightRow += constants[3];
            if (isGreaterThan(this.highlightRow, menuItems.length - constants[3])) {
               this.highlightRow = constants[0];
            }
         }
      } else {
         this.highlightRow -= constants[3];
         if (isNegative(this.highlightRow)) {
            this.highlightRow = menuItems.length - constants[3];
         }
      }

      if (isNonZero(GameLoop3.pointerReleased ? 1 : 0)
         && isNonZero(GameLoop3.isAreaFree(this.menuLeft + constants[25], this.menuTop + constants[57], this.menuHeight - constants[25], constants[27]) ? 1 : 0)) {
         if (isNonZero(GameLoop3.pointerMoved ? 1 : 0)) {
            // Pointer row is the offset below the list top divided by row spacing: a tap 2.5 row
            // heights down gives row 2 by integer division.
            this.highlightRow = (GameLoop3.pointerY - (this.menuTop + constants[57])) / constants[50];
         }

         if (isNonZero(playerName.equals(new String(new char[constants[0]])) ? 1 : 0)
            && isNonZero(label.equals(new String(new char[constants[0]])) ? 1 : 0)) {
            if (isGreaterThan(this.highlightRow, constants[37])
               && isLessThan(this.highlightRow, labelGrid[constants[0]].length)) {
               labelGrid[constants[0]][this.highlightRow].fireAction();
            }
         } else if (isGreaterThan(this.highlightRow, constants[37])
            && isLessThan(this.highlightRow, labelGrid[constants[3]].length)) {
            labelGrid[constants[3]][this.highlightRow].fireAction();
         }
      }

      super.updateState();
      GameLoop3.initFlags();
   }

   // twelve random decimal digits
   public static String buildKeyString() {
      // Appends constants[56] random values drawn between constants[0] and constants[1], each
      // written in decimal, into one string.
      String key = new String(new char[constants[0]]);

      for (int digit = constants[0]; isLessThan(digit, constants[56]); digit++) {
         String next = Integer.toString(MathUtil2.randomBetween(constants[0], constants[1]));
         key = String.valueOf(new StringBuilder().append(key).append(next));
      }

      return key;
   }

   /**
    * Defaults the selection to the first entry in order, then looks up the saved entry under the
    * key onAction writes and adopts the first position whose order value matches. order[0] is read
    * unconditionally, so order must hold at least one entry.
    */
   public static void initTables() {
      selectedIndex = ExpiringKeyStore.order[constants[0]];
      GameLoop3.buffer.selection = selectedIndex;
      ExpiringKeyStore.emptyString = ExpiringKeyStore.values[selectedIndex];
      char[] entryKey = new char[constants[1]];
      entryKey[constants[0]] = (char)constants[2];
      entryKey[constants[3]] = (char)constants[4];
      entryKey[constants[5]] = (char)constants[6];
      entryKey[constants[7]] = (char)constants[8];
      entryKey[constants[9]] = (char)constants[10];
      entryKey[constants[11]] = (char)constants[12];
      entryKey[constants[13]] = (char)constants[14];
      entryKey[constants[15]] = (char)constants[10];
      entryKey[constants[16]] = (char)constants[12];
      int stored = FileCache.readInt(new String(entryKey));

      for (int position = constants[0]; isLessThan(position, ExpiringKeyStore.order.length); position++) {
         if (isEqual(stored, ExpiringKeyStore.order[position])) {
            selectedIndex = ExpiringKeyStore.order[position];
            GameLoop3.buffer.selection = selectedIndex;
            // The selected index takes the order value, while the text comes from values at the
            // matching position.
            ExpiringKeyStore.emptyString = ExpiringKeyStore.values[position];
            return;
         }
      }
   }

   /**
    * Entry name alone when formatRemaining gives a zero-length string; otherwise the remaining
    * time is wrapped between string-table slots constants[17] and constants[18].
    */
   private static String getLabelText() {
      int index = findCurrentIndex();
      String name = ExpiringKeyStore.names[index];
      String remaining = ExpiringKeyStore.formatRemaining(index);
      String text;
      if (isZero(remaining.length())) {
         text = name;
      } else {
         text = String.valueOf(
            new StringBuilder().append(name).append(ConfigSync.stringTable[constants[17]]).append(remaining).append(ConfigSync.stringTable[constants[18]])
         );
      }

      return text;
   }

   /**
    * Clamps selectedIndex to the names array: a null or zero-length array gives 0, and an index
    * outside 0..length-1 also gives 0, e.g. selectedIndex 7 with four names returns 0.
    */
   private static int findCurrentIndex() {
      int length;
      if (isNull(ExpiringKeyStore.names)) {
         length = constants[0];
      } else {
         length = ExpiringKeyStore.names.length;
      }

      int count = length;
      if (isZero(count)) {
         return constants[0];
      } else {
         int index;
         if (isNonNegative(selectedIndex) && !isAtLeast(selectedIndex, count)) {
            index = selectedIndex;
         } else {
            index = constants[0];
         }

         return index;
      }
   }

   /**
    * Fills the 89-entry table once at class load; entries 3, 5 and 7 are string lengths 1, 2 and
    * 3, and entry 37 is -1.
    */
   private static void initConstants() {
      constants = new int[89];
      constants[0] = (0x18 ^ 0x4b) & ~(0x60 ^ 0x33);
      constants[1] = 0x6a ^ 0x48 ^ (0xa4 ^ 0x8f);
      constants[2] = 0xae ^ 0xc7;
      constants[3] = " ".length();
      constants[4] = 165 + 29 - 82 + 84 ^ 28 + 44 - 4 + 102;
      constants[5] = "  ".length();
      constants[6] = 0x44 ^ 0x20;
      constants[7] = "   ".length();
      constants[8] = 0xde ^ 0xb7 ^ (0x41 ^ 0x7b);
      constants[9] = 0xc3 ^ 0x9c ^ (0xe7 ^ 0xbc);
      constants[10] = 0x68 ^ 0xd;
      constants[11] = 0xaa ^ 0xaf;
      constants[12] = 0x50 ^ 0x22;
      constants[13] = 9 ^ 0xf ^ (0x1c ^ 0x2d) & ~(0x5e ^ 0x6f);
      constants[14] = 0x26 ^ 0x50;
      constants[15] = 0xb5 ^ 0xb2;
      constants[16] = 0x6d ^ 0x65;
      constants[17] = ~0x4482 & 0x46db;
      constants[18] = 0x35 ^ 0x2b ^ (0x33 ^ 0x1b);
      constants[19] = 0x8e ^ 0x85;
      constants[20] = 0xc2 ^ 0xb1;
      constants[21] = 0xd6 ^ 0x9d;
      constants[22] = 0xa5 ^ 0x80 ^ (0x8b ^ 0xc3);
      constants[23] = 0x54 ^ 0x21;
      constants[24] = 0xed ^ 0x94;
      constants[25] = 0x46 ^ 0x4c;
      constants[26] = 0xfb ^ 0x8f;
      constants[27] = (0xa8 ^ 0xb5) + (0x38 ^ 0x42) - (0x64 ^ 0x75) + (0xb2 ^ 0x96);
      constants[28] = (0x83 ^ 0xa7) + (23 + 124 - 117 + 106) - (46 + 114 - 148 + 116) + (15 + 4 - -51 + 61);
      constants[29] = (0xf9 ^ 0x9a) + (16 + 70 - -2 + 39) - (23 + 78 - 94 + 144) + (0 ^ 0x35);
      constants[30] = 64 + 63 - -18 + 63;
      constants[31] = 154 + 141 - 150 + 66 ^ 46 + 136 - 54 + 45;
      constants[32] = 25 + 99 - 0 + 17 + (0xa4 ^ 0x9e) - (0xc8 ^ 0xba) + (0x44 ^ 0xf);
      constants[33] = (0x5f ^ 0x33) + (0x69 ^ 0x53) - (0xff ^ 0xc7) + (36 + 127 - 93 + 70);
      constants[34] = ~0x502 & 0x27b7;
      constants[35] = ~0x696a & 0x6bfa;
      constants[36] = ~0xa2 & 0x2eb2;
      constants[37] = -" ".length();
      constants[38] = ~0x2c88 & 0x2dc8;
      constants[39] = 3 ^ 0x5b;
      constants[40] = -(~0x40b8 & 0x54bd) & (~0x13 & 0x17ff);
      constants[41] = -(~0x5cc & 0xddd) & (~0x2400 & 0x2ff9);
      constants[42] = ~0x5c15 & 0x5fff;
      constants[43] = ~0x2804 & 0x2bef;
      constants[44] = -(~0x4020 & 0x6079) & (~0x1022 & 0x7efe);
      constants[45] = 0xc ^ 0x24 ^ (0x89 ^ 0xc0);
      constants[46] = 0x2f ^ 0x4c;
      constants[47] = 0x7f ^ 0xf;
      constants[48] = 0x80 ^ 0xbc ^ (0xf8 ^ 0xab);
      constants[49] = 0xd1 ^ 0x91 ^ (0x23 ^ 0x51);
      constants[50] = 0x7b ^ 0x58;
      constants[51] = (0xcd ^ 0x85) & ~(0x25 ^ 0x6d) ^ (0x49 ^ 0x5d);
      constants[52] = "  ".length() ^ (0x8d ^ 0x93);
      constants[53] = -(~0x80 & 0x2cc5) & (~0x4081 & 0x6de7);
      constants[54] = -(~0x41b0 & 0x79fa) & (~0x80 & 0x39fb);
      constants[55] = 100 + 7 - 6 + 36 ^ 143 + 104 - 179 + 113;
      constants[56] = 8 ^ 0x2d ^ (0x65 ^ 0x4c);
      constants[57] = 82 + 144 - 101 + 46 ^ 87 + 14 - -30 + 3;
      constants[58] = 152 + 78 - 163 + 92 ^ 147 + 24 - 73 + 97;
      constants[59] = 0x26 ^ 0x3c;
      constants[60] = 0x3c ^ 0x78 ^ (0x32 ^ 0x52);
      constants[61] = -(~0x1380 & 0x5b8d) & (~0x2062 & 0x6aff);
      constants[62] = 0x6b ^ 0x5e;
      constants[63] = 0xda ^ 0x91 ^ (0x57 ^ 0x2d);
      constants[64] = ~0x4c69 & 0x4efb;
      constants[65] = 75 + 138 - 107 + 75 ^ 71 + 45 - 114 + 128;
      constants[66] = -(~0x810 & 0x287d) & (~0x4800 & 0x6aff);
      constants[67] = 0x3d ^ 0x47;
      constants[68] = 0x60 ^ 0x22;
      constants[69] = 50 + 212 - 204 + 155 ^ 24 + 115 - 127 + 166;
      constants[70] = ~0x1548 & 0x17dc;
      constants[71] = -(~0xc0c & 0x7d2d) & (~0x4a & 0x73ff);
      constants[72] = ~0x7829 & 0x7abf;
      constants[73] = ~0x1128 & 0x13bf;
      constants[74] = -(~0x680 & 0x6f87) & (~0x1041 & 0x7bdf);
      constants[75] = ~0 & 0x753d;
      constants[76] = ~0x6401 & 0x65ad;
      constants[77] = -(~0x66b0 & 0x77f1) & (~0x401 & 0x37f3);
      constants[78] = -(~0x1680 & 0x7ea3) & (~0 & 0x6abb);
      constants[79] = ~0x2c0 & 0x77fb;
      constants[80] = -(~0xa39 & 0x7b7b) & (~0xc00 & 0x7fdb);
      constants[81] = -(~0x6938 & 0x6bfc) & (~0x800 & 0x7fff);
      constants[82] = ~0x86c & 0x2f7d;
      constants[83] = ~0x4d04 & 0x4f9f;
      constants[84] = ~0x6563 & 0x67ff;
      constants[85] = -(~0x103c & 0x58bf) & (~0x60 & 0x6ff6);
      constants[86] = ~0x122 & 0x3bf;
      constants[87] = -(~0x4094 & 0x75f6) & (~0x800 & 0x3fff);
      constants[88] = -(~0x1a81 & 0x3bd9) & (~0x88 & 0x6fff);
   }

   /**
    * Single-comparison helpers; the class routes every null test and integer test through them,
    * mapping booleans to 1 or 0 first.
    */
   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isAtMost(int left, int right) {
      return left <= right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isGreaterThan(int left, int right) {
      return left > right;
   }

   /**
    * Demo mode means a stored name that is the placeholder or that starts with the
    * stringTable[constants[54]] prefix; a null name counts as not demo.
    */
   public static boolean isDemoMode() {
      boolean demo;
      if (isNotNull(playerName)
         && (
            !isZero(playerName.startsWith(ConfigSync.stringTable[constants[54]]) ? 1 : 0)
               || isNonZero(playerName.equals(new String(new char[constants[0]])) ? 1 : 0)
         )) {
         demo = constants[3] != 0;
      } else {
         demo = constants[0] != 0;
      }

      return demo;
   }
}
