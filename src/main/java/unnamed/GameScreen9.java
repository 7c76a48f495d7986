/*
 * A four-field entry form screen. Each soft button or popup entry is an Actor3 whose numeric id
 * comes back to handleMessage, which may open confirm and input dialogs whose answers come back
 * with new ids. focusState (0 to 3) picks which TextField is visible, and onEvent only feeds keys
 * to a visible field. showExtras switches between a two-field and a four-field form and changes
 * the buttons, hit boxes and placeholder labels. onResume advances shared timers, eases smoothY
 * and reassigns the soft buttons. handleMessage checks the fields, sends them through
 * AccountClient, saves options in FileStore3 and selects SelectionTable entries.
 */
package unnamed;

/**
 * Menu screen with a name field and an input field, plus two more fields shown only when
 * showExtras is set. All its soft-button command ids come back through handleMessage, and a wrapped
 * hint text rotates while a dialog is open.
 */
public final class GameScreen9 extends GameMenu implements Callback3 {

   /**
    * Second field, focus 1. Its text is stored as EntryTable.storedVersion by command 2000 and
    * sent as the second argument of AccountClient.submit; command 2002 refuses to go on while it
    * is empty.
    */
   private TextField inputField;
   /**
    * Third field, focus 2, drawn, updated and given keys only while showExtras is on. Command 2002
    * requires it to be non-empty and equal to inputField's text.
    */
   private TextField passwordField;
   /**
    * Fourth field, focus 3. Its text is the third submit argument, and whether it is empty picks
    * which confirmation command 2002 shows.
    */
   private TextField confirmField;
   /**
    * Command 2000, which stores the first two fields' texts.
    */
   private Actor3 primaryButton;
   /**
    * Command 2001. onResume rewrites its label from optionChecked whenever focus is 2 in the
    * two-field form, so the label tracks the flag.
    */
   private Actor3 altButton;
   /**
    * Command 2002, the form check that leads to account submission.
    */
   private Actor3 tertiaryButton;
   /**
    * Always installed as secondButton. It is rebuilt with id 2005 by show and with id 20051 by
    * showRegistration, so its command depends on which entry point ran last.
    */
   private Actor3 actionButton;
   /**
    * Command 2004. It is not placed on a soft key, only added to the options popup built by
    * command 1004.
    */
   private Actor3 recoverButton;
   /**
    * Step size for the offset swing in onResume. The swing runs only while this is non-negative.
    */
   private int cycleIndex;
   /**
    * Lines of the current hint after wrapping. It stays null until onResume wraps the first hint,
    * and render checks for null before drawing.
    */
   private String[] cycleTexts;
   /**
    * Despite its name, this is the index into StringTable.hints. onResume advances it and wraps it
    * to 0 at hints.length; a negative value stops the rotation.
    */
   private int velocity;
   private int accel;
   /**
    * Sign of the swing, +1 or -1 in effect, flipped by onResume when the step runs out or offset
    * rises above zero.
    */
   private int moveDir;
   /**
    * Accumulates moveDir times cycleIndex on each onResume call while the swing runs.
    */
   private int offset;
   /**
    * True selects the four-field form. showRegistration and command 1002 set it; command 10021
    * clears it, and show runs 10021 when it is set.
    */
   private boolean showExtras = ConfigSync.boolTable[0];
   /**
    * Toggled by command 2001 and by tapping the checkbox box in the two-field form. onResume uses
    * it to pick altButton's label.
    */
   private boolean optionChecked = ConfigSync.boolTable[0];
   /**
    * Index of the focused field: 0 name, 1 input, 2 password, 3 confirm. The focus keys wrap it
    * within 0 to 3.
    */
   private int focusState;
   /**
    * Set to the most recently constructed screen.
    */
   private static GameScreen9 instance;
   /**
    * Holds the input dialog's text from command 20041 until command 200421 sends it or 200422
    * shows it.
    */
   private String typedText;
   /**
    * Target value that onResume eases smoothY toward.
    */
   private int bottomY;
   /**
    * Moves halfway toward bottomY on each onResume call. From -50 toward 100 it goes 25, 62, 81,
    * 90, 95, 97, 98, 99, then stays at 99, since 1 >> 1 is 0.
    */
   private int smoothY;
   /**
    * Width shared by all four fields.
    */
   private int widthLimit;
   /**
    * Running vertical position; each field after the first sits 35 below the one before.
    */
   private int rowY;
   public static boolean sharedFlag;
   /**
    * Image drawn centred above the form. It is loaded in the static block and replaced by
    * reloadFont, and render skips it while null.
    */
   public static ImageData sharedFont;
   /**
    * First field, focus 0. Its text is the login passed to submitAccount and must be at least 5
    * allowed characters.
    */
   private TextField nameField;


   /**
    * Comparison wrappers used by every condition in this class. A test written as
    * isNotZero(flag?1:0) is just a check that flag is true.
    */
   private static boolean isLess(int a, int b) { return a < b; }


   private static boolean isGreater(int a, int b) { return a > b; }


   private static boolean isAtLeast(int a, int b) { return a >= b; }


   private static boolean isAtMost(int a, int b) { return a <= b; }


   private static boolean notEqual(int a, int b) { return a != b; }


   private static boolean isEqual(int a, int b) { return a == b; }


   private static boolean isNotZero(int a) { return a != 0; }


   private static boolean isZero(int a) { return a == 0; }


   private static boolean isNegative(int a) { return a < 0; }


   private static boolean isNonNegative(int a) { return a >= 0; }


   private static boolean isPositive(int a) { return a > 0; }


   private static boolean isNotPositive(int a) { return a <= 0; }


   private static boolean isNull(Object a) { return a == null; }


   private static boolean isNotNull(Object a) { return a != null; }


   private static boolean isSame(Object a, Object b) { return a == b; }

   static {
      // Loads sharedFont once per class load from a resource path built from character codes;
      // reloadFont repeats the same load.
      char[] chars = new char[7];
      chars[0] = (char) 47;
      chars[1] = (char) 116;
      chars[2] = (char) 116;
      chars[3] = (char) 46;
      chars[4] = (char) 112;
      chars[5] = (char) 110;
      chars[6] = (char) 103;
      sharedFont = GameLoop.loadResource(new String(chars));
   }

   public GameScreen9() {
      // The swing and hint-rotation state starts from ConfigSync.intValues entries rather than
      // literals.
      this.velocity = ConfigSync.intValues[1];
      this.accel = ConfigSync.intValues[14];
      this.cycleIndex = ConfigSync.intValues[0];
      this.offset = ConfigSync.intValues[46];
      this.moveDir = ConfigSync.intValues[8];
      this.typedText = new String(new char[0]);
      // Registers this as the static instance before the rest of the constructor runs.
      instance = this;
      this.showExtras = ConfigSync.boolTable[0];
      // currentTimeMillis is non-negative, so the remainder is 0 to 8, and 5 or 6 becomes 4. A
      // remainder of 6 yields mode 4; a remainder of 7 stays 7. show applies this mode as the
      // layout unless deviceClass is 2.
      if(!notEqual(Mode.modeValue = (byte)((int)(System.currentTimeMillis() % 9L)), 5) || isEqual(Mode.modeValue, 6)) {
         Mode.modeValue = (byte)4;
      }

      // Passes true.
      Board.setEnabled((boolean)(3 != 0));
      // Same value update() wraps tickCounter back to.
      Board.tickCounter = 100;
      // Taller screens (baseline above 200) put the easing target 80 above the half height instead
      // of 65.
      if(isGreater(GameLoop.baseline, 200)) {
         this.bottomY = GameLoop.halfHeight - 80;
         "".length();
         if(-" ".length() > "   ".length()) {
            throw null;
         }
      } else {
         this.bottomY = GameLoop.halfHeight - 65;
      }

      this.smoothY = ConfigSync.intValues[47];
      // Screen width minus 30, replaced by config values outside 135 to 155. A 240-wide screen
      // gives 210, which is above 155, so intValues[49] is used; a 160-wide screen gives 130, so
      // intValues[48] is used.
      this.widthLimit = GameLoop.screenWidth - 30;
      if(isLess(this.widthLimit, 135)) {
         this.widthLimit = ConfigSync.intValues[48];
      }

      if(isGreater(this.widthLimit, 155)) {
         this.widthLimit = ConfigSync.intValues[49];
      }

      // Vertical start of the first field, replaced by intValues[3] on screens whose baseline is
      // at most 160.
      this.rowY = GameLoop.halfHeight - GameMenu.centerX - 5;
      if(isAtMost(GameLoop.baseline, 160)) {
         this.rowY = ConfigSync.intValues[3];
      }

      this.nameField = new TextField();
      this.nameField.label = StringTable.text177;
      // TextField.left holds the horizontal start and TextField.x the vertical one: render draws
      // labels at (left + 5, x + 7), and hit tests pass (left, x, width, height).
      this.nameField.left = GameLoop.centerX - 20 - 57;
      this.nameField.x = this.rowY;
      this.nameField.width = this.widthLimit;
      this.nameField.height = GameMenu.centerX + 2;
      // Only the name field starts visible, matching focus 0, so onEvent sends the first keys to
      // it.
      this.nameField.visible = (boolean)(3 != 0);
      this.nameField.setState(3);
      // These are static, so every TextField instance uses the owner and display set here.
      TextField.sharedToggle = Launcher2.instance;
      TextField.sharedView = ScaledDisplay.instance;
      this.inputField = new TextField();
      this.inputField.label = StringTable.text154;
      this.inputField.left = GameLoop.centerX - 20 - 57;
      // rowY grows by 35 before each later field, so the fields sit at rowY, +35, +70 and +105.
      this.inputField.x = this.rowY += 35;
      this.inputField.width = this.widthLimit;
      this.inputField.height = GameMenu.centerX + 2;
      this.inputField.visible = false;
      this.inputField.setState(2);
      this.passwordField = new TextField();
      this.passwordField.label = StringTable.text216;
      this.passwordField.left = GameLoop.centerX - 20 - 57;
      this.passwordField.x = this.rowY += 35;
      this.passwordField.width = this.widthLimit;
      this.passwordField.height = GameMenu.centerX + 2;
      this.passwordField.visible = false;
      this.passwordField.setState(2);
      this.confirmField = new TextField();
      this.confirmField.label = ConfigSync.stringTable[635];
      this.confirmField.left = GameLoop.centerX - 20 - 57;
      this.confirmField.x = this.rowY += 35;
      this.confirmField.width = this.widthLimit;
      this.confirmField.height = GameMenu.centerX + 2;
      this.confirmField.visible = false;
      this.confirmField.setState(3);
      // Replaces the field initialiser's boolTable[0] with boolTable[1].
      this.optionChecked = ConfigSync.boolTable[1];
      // With storedFlags null, both fields keep their initial text. A storedFlags value with the
      // stringTable[306] prefix clears them; any other value prefills them from storedFlags and
      // storedVersion.
      if(isNotNull(EntryTable.storedFlags)) {
         if(isNotZero(EntryTable.storedFlags.startsWith(ConfigSync.stringTable[306])?1:0)) {
            this.nameField.setText(new String(new char[0]));
            this.inputField.setText(new String(new char[0]));
            "".length();
            if("   ".length() < 0) {
               throw null;
            }
         } else {
            this.nameField.setText(EntryTable.storedFlags);
            this.inputField.setText(EntryTable.storedVersion);
         }
      }

      // Reads the same config entry as cycleIndex's start.
      this.focusState = ConfigSync.intValues[0];
      // Each Actor3 is built with this screen as its callback and carries the id that
      // handleMessage switches on.
      this.primaryButton = new Actor3(StringTable.text078, this, 2000, null);
      this.altButton = new Actor3(StringTable.text093, this, 2001, null);
      this.tertiaryButton = new Actor3(StringTable.text068, this, 2002, null);
      this.recoverButton = new Actor3(StringTable.text020, this, 2004, null);
      "".length();
      // Without showExtras the action button asks to confirm (2005); with it, it activates the
      // default Board (20051).
      if(isZero(this.showExtras?1:0)) {
         this.actionButton = new Actor3(StringTable.text020, this, 2005, null);
         "".length();
         if(-" ".length() > 0) {
            throw null;
         }
      } else {
         this.actionButton = new Actor3(StringTable.text035, this, 20051, null);
      }

      super.secondButton = this.actionButton;
      // With fullscreen2 on a screen at least 320 wide, the left soft button is removed and the
      // primary button moves to the third slot. Otherwise the third slot shows the name field's
      // glyph.
      if(isNotZero(GameLoop.fullscreen2?1:0) && isAtLeast(GameLoop.screenWidth, 320)) {
         super.firstButton = null;
         super.thirdButton = this.primaryButton;
         "".length();
         if(((61 + 147 - 195 + 210 ^ 25 + 120 - 87 + 93) & (0x30 ^ 5 ^ (0xc9 ^ 0xb4) ^ -" ".length())) != 0) {
            throw null;
         }
      } else {
         super.firstButton = this.primaryButton;
         super.thirdButton = this.nameField.glyph;
      }

   }

   public static GameScreen9 getInstance() {
      // Returns null before the first construction.
      return instance;
   }

   @Override
   public final void refresh() {
      super.refresh();
   }

   private void submitAccount(String login) {
      // Resets the selection to entry 0 and sets the wait title before showing progress, then
      // replaces it with the request text. The client is reset before submit, so the submit starts
      // from a reset client.
      SelectionTable.current = SelectionTable.values[0];
      GameLoop.setStatusText(StringTable.waitTitle);
      GameLoop.showProgress();
      GameLoop.setStatusText(StringTable.accountRequestText);
      AccountClient.getInstance().reset();
      AccountClient.getInstance().submit(login, this.inputField.getText(), this.confirmField.getText());
   }

   @Override
   public final void updateButtons() {
      // blockedCells[2] steps focus back and blockedCells[8] forward; if both are set, only the
      // first is handled. Stepping back from 0 gives -1, which wraps to 3.
      if(isNotZero(GameLoop.blockedCells[2]?1:0)) {
         this.focusState -= 1;
         if(isNegative(this.focusState)) {
            this.focusState = 3;
            "".length();
            if((0x12 ^ 0x16) <= -" ".length()) {
               return;
            }
         }
      } else if(isNotZero(GameLoop.blockedCells[8]?1:0)) {
         this.focusState += 1;
         if(isGreater(this.focusState, 3)) {
            this.focusState = 0;
         }
      }

      // The visible flags only change on a focus key. Taps below change focusState alone, so keys
      // keep going to the previously visible field until the next focus key.
      if(!isZero(GameLoop.blockedCells[2]?1:0) || isNotZero(GameLoop.blockedCells[8]?1:0)) {
         GameLoop.resetPressed();
         if(isEqual(this.focusState, 1)) {
            this.nameField.visible = false;
            this.inputField.visible = true;
            this.passwordField.visible = false;
            this.confirmField.visible = false;
            super.thirdButton = this.inputField.glyph;
            "".length();
            if((0x44 ^ 0x41) == 0) {
               return;
            }
         } else if(isZero(this.focusState)) {
            this.nameField.visible = true;
            this.inputField.visible = false;
            this.passwordField.visible = false;
            this.confirmField.visible = false;
            super.thirdButton = this.nameField.glyph;
            "".length();
            if((0x76 ^ 0x72) == -" ".length()) {
               return;
            }
         } else {
            // With showExtras off, focus 2 or 3 hides the name and input fields and shows no other
            // field, so onEvent then gives keys to no field and thirdButton is left as it was.
            this.nameField.visible = false;
            this.inputField.visible = false;
            if(isNotZero(this.showExtras?1:0)) {
               if(isEqual(this.focusState, 2)) {
                  this.passwordField.visible = true;
                  this.confirmField.visible = false;
                  super.thirdButton = this.passwordField.glyph;
                  "".length();
                  if(((0x90 ^ 0x8d) & ~(0x3b ^ 0x26)) > " ".length()) {
                     return;
                  }
               } else if(isEqual(this.focusState, 3)) {
                  this.confirmField.visible = true;
                  this.passwordField.visible = false;
                  super.thirdButton = this.confirmField.glyph;
               }
            }
         }
      }

      // Hit tests run in order, so the name box wins where boxes overlap. The fourth box leaves the
      // soft keys' band to them (it reaches into it on the touch layout's short screen). In the keys
      // layout a box tapped gives the right soft key its erase, as the focus keys do.
      if(isNotZero(GameLoop.pointerPressed?1:0)) {
         if(isNotZero(GameLoop.collidesWithBlocked(this.nameField.left, this.nameField.x,
               this.nameField.width, this.nameField.height)?1:0)) {
            // thirdButton becomes the field's glyph only when musicEnabled is false; otherwise the
            // current button stays.
            this.focusState = 0;
            super.thirdButton = isZero(GameLoop.musicEnabled?1:0) ? this.nameField.glyph : super.thirdButton;
            "".length();
            if("  ".length() <= 0) {
               return;
            }
         } else if(isNotZero(GameLoop.collidesWithBlocked(this.inputField.left, this.inputField.x,
               this.inputField.width, this.inputField.height)?1:0)) {
            this.focusState = 1;
            super.thirdButton = isZero(GameLoop.musicEnabled?1:0) ? this.inputField.glyph : super.thirdButton;
            "".length();
            if(((0x5b ^ 0x38) & ~(0xa4 ^ 0xc7)) != 0) {
               return;
            }
         } else {
            if(isNotZero(this.showExtras?1:0)) {
               if(isNotZero(GameLoop.collidesWithBlocked(this.passwordField.left, this.passwordField.x,
                     this.passwordField.width, this.passwordField.height)?1:0)) {
                  this.focusState = 2;
                  super.thirdButton = isZero(GameLoop.musicEnabled?1:0) ? this.passwordField.glyph : super.thirdButton;
                  "".length();
                  if(((33 + 8 - -32 + 153 ^ 127 + 55 - 78 + 94)
                        & (194 + 72 - 219 + 178 ^ 130 + 65 - 176 + 178 ^ -" ".length())) != 0) {
                     return;
                  }
               } else if(isNotZero(GameLoop.collidesWithBlocked(this.confirmField.left, this.confirmField.x,
                     this.confirmField.width, this.confirmField.height)?1:0)
                     && isLess(GameLoop.lastMouseY, GameLoop.baseline - GameMenu.buttonBaseX - 5)) {
                  this.focusState = 3;
                  super.thirdButton = isZero(GameLoop.musicEnabled?1:0) ? this.confirmField.glyph : super.thirdButton;
                  "".length();
                  if(((0x3b ^ 0x20) & ~(0x6c ^ 0x77)) != ((0x16 ^ 4) & ~(0x84 ^ 0x96))) {
                     return;
                  }
               }
            } else if(isNotZero(GameLoop.collidesWithBlocked(this.nameField.left - 20,
                  GameLoop.halfHeight + 40, 80, 20)?1:0)) {
               // Tapping the checkbox area toggles the option.
               int toggled;
               if(isZero(this.optionChecked?1:0)) {
                  toggled = 1;
                  "".length();
                  if((0xc3 ^ 0xc7) < 0) {
                     return;
                  }
               } else {
                  toggled = 0;
               }
               // toggled is the inverse of optionChecked, so each tap flips the flag and moves
               // focus to 2.
               this.optionChecked = (toggled & 1) != 0;
               this.focusState = 2;
            }
         }
      }

      // Left opens the options popup (1004), right the registration form (1002).
      if(isNotZero(GameLoop.blockedCells[4]?1:0)) {
         this.handleMessage(1004, null);
      } else if(isNotZero(GameLoop.blockedCells[6]?1:0)) {
         this.handleMessage(1002, null);
      }

      // resetPressed runs again after the base class's button handling, so no press carries into
      // the next call.
      super.updateButtons();
      GameLoop.resetPressed();
   }

   @Override
   public final void show() {
      // The key is built from character codes. An entry is created with EntryTable.createId() only
      // when none exists, so the same id is kept across later shows.
      char[] chars = new char[6];
      chars[0] = (char) 114;
      chars[1] = (char) 97;
      chars[2] = (char) 110;
      chars[3] = (char) 100;
      chars[4] = (char) 111;
      chars[5] = (char) 109;
      if(isNull(FileStore3.get(new String(chars)))) {
         char[] chars1 = new char[6];
         chars1[0] = (char) 114;
         chars1[1] = (char) 97;
         chars1[2] = (char) 110;
         chars1[3] = (char) 100;
         chars1[4] = (char) 111;
         chars1[5] = (char) 109;
         FileStore3.put(new String(chars1), EntryTable.createId());
      }

      // Restarting from -50 makes smoothY ease back in from above bottomY on every show.
      this.smoothY = -50;
      // Command 10021 returns to the two-field form, so show always ends with showExtras off.
      if(isNotZero(this.showExtras?1:0)) {
         this.handleMessage(10021, null);
      }
      // The baseline is saved before applyLayout can change it.
      Board.savedBaseline = GameLoop.baseline;
      if(isEqual(GameLoop.deviceClass, 2)) {
         GameLoop.applyLayout(0);
         "".length();
         if((0xb8 ^ 0xab ^ (0x2b ^ 0x3d)) <= 0) {
            return;
         }
      } else {
         GameLoop.applyLayout(Mode.modeValue);
      }

      // The base show runs only after the layout has been applied.
      super.show();
      if(isNotNull(Board.pendingHandle)) {
         Board.pendingHandle = null;
      }

      // The popup menu is kept across screens; command 1004 fills it.
      if(isNull(GameLoop.popupMenu)) {
         // The popup menu is made once, on the first show.
         GameLoop.popupMenu = new CommandMenu();
      }

      GameLoop.connectionFlag = false;
      // Replaces any action button left by showRegistration or command 10021 with a fresh 2005
      // button.
      super.secondButton = this.actionButton = new Actor3(StringTable.text020, this, 2005, null);
      // Clears the board entries, stops the current sound and sets STREAM_1 to half volume on each
      // show.
      Board.entries.removeAllElements();
      SoundBank.stopCurrent();
      SoundBank.setVolume(SoundBank.STREAM_1, 0.5F);
   }

   @Override
   public final void onEvent(int key) {
      // Keys go to the first visible field in the order name, input, password, confirm; the last
      // two only while showExtras is on. The base handler always runs afterwards.
      if(isNotZero(this.nameField.visible?1:0)) {
         this.nameField.handleKey(key);
         "".length();
         "".length();
         if(null != null) {
            return;
         }
      } else if(isNotZero(this.inputField.visible?1:0)) {
         this.inputField.handleKey(key);
         "".length();
         "".length();
         if(((0x7b ^ 0x4b) & ~(0xf7 ^ 0xc7)) != 0) {
            return;
         }
      } else if(isNotZero(this.showExtras?1:0) && isNotZero(this.passwordField.visible?1:0)) {
         this.passwordField.handleKey(key);
         "".length();
         "".length();
         if("   ".length() == 0) {
            return;
         }
      } else if(isNotZero(this.showExtras?1:0) && isNotZero(this.confirmField.visible?1:0)) {
         this.confirmField.handleKey(key);
         "".length();
      }

      super.onEvent(key);
   }

   @Override
   public final void render(ScaledRenderer g) {
      // Clears the whole screen and draws the scene before any form element.
      g.setMode(0);
      g.fillRect(0, 0, GameLoop.screenWidth, GameLoop.baseline);
      GameLoop.drawScene(g);
      // The logo sits 45 above the first field, or 40 above it when the baseline is at most 220.
      int logoY = this.nameField.x - 45;
      if(isAtMost(GameLoop.baseline, 220)) {
         logoY += 5;
      }

      // With no dialog the form is drawn; while a dialog is open (for example the one command 2002
      // makes active), the wrapped hint lines are drawn instead.
      if(isNull(GameLoop.activeDialog)) {
         if(isNotZero(this.showExtras?1:0)) {
            // The frame is 170 wide, centred on centerX, starting 15 above the first field: 150
            // tall for four fields, 90 for two.
            WindowFrameRenderer.drawRaisedFrame(GameLoop.centerX - 85, this.nameField.x - 15, 170, 150, g);
            "".length();
            if((0xe4 ^ 0xaf ^ (0x78 ^ 0x37)) == 0) {
               return;
            }
         } else {
            WindowFrameRenderer.drawRaisedFrame(GameLoop.centerX - 85, this.nameField.x - 15, 170, 90, g);
         }

         if(isGreater(GameLoop.baseline, 160) && isNotNull(sharedFont)) {
            g.drawImage(sharedFont, GameLoop.centerX, logoY - 2, 3);
         }

         this.nameField.render(g);
         this.inputField.render(g);
         if(isNotZero(this.showExtras?1:0)) {
            this.passwordField.render(g);
            this.confirmField.render(g);
         }

         g.fillRect(0, 0, GameLoop.screenWidth, GameLoop.baseline);
         int index = 0;
         // A label is drawn only while its field is empty: inside the field on screens wider than
         // 200, bright for the visible field and dim for the others. Narrower screens draw short
         // dim labels 35 to the left of the field.
         if(isGreater(GameLoop.screenWidth, 200)) {
            if(isNotZero(this.nameField.getText().equals(new String(new char[0]))?1:0)) {
               if(isZero(this.nameField.visible?1:0)) {
                  BitmapFont.dimFont.drawString(g, StringTable.text177,
                        this.nameField.left + 5, this.nameField.x + 7, 0);
                  "".length();
                  if(((0x3c ^ 0x2f ^ " ".length()) & (0x3a ^ 0x70 ^ (0x25 ^ 0x7d) ^ -" ".length())) < 0) {
                     return;
                  }
               } else {
                  BitmapFont.brightFont.drawString(g, StringTable.text177,
                        this.nameField.left + 5, this.nameField.x + 7, 0);
               }
            }

            if(isNotZero(this.inputField.getText().equals(new String(new char[0]))?1:0)) {
               if(isZero(this.inputField.visible?1:0)) {
                  BitmapFont.dimFont.drawString(g, StringTable.text154,
                        this.inputField.left + 5, this.inputField.x + 7, 0);
                  "".length();
                  if("  ".length() >= "   ".length()) {
                     return;
                  }
               } else {
                  BitmapFont.brightFont.drawString(g, StringTable.text154,
                        this.inputField.left + 5, this.inputField.x + 7, 0);
               }
            }

            if(isNotZero(this.showExtras?1:0)) {
               if(isNotZero(this.passwordField.getText().equals(new String(new char[0]))?1:0)) {
                  if(isZero(this.passwordField.visible?1:0)) {
                     // The password placeholder has two parts, a prefix at +5 and the input
                     // field's label 45 further right.
                     BitmapFont.dimFont.drawString(g, StringTable.thirdLabelPrefix,
                           this.passwordField.left + 5, this.passwordField.x + 7, 0);
                     BitmapFont.dimFont.drawString(g, StringTable.text154,
                           this.passwordField.left + 50, this.passwordField.x + 7, 0);
                     "".length();
                     if("  ".length() <= 0) {
                        return;
                     }
                  } else {
                     BitmapFont.brightFont.drawString(g, StringTable.thirdLabelPrefix,
                           this.passwordField.left + 5, this.passwordField.x + 7, 0);
                     BitmapFont.brightFont.drawString(g, StringTable.text154,
                           this.passwordField.left + 50, this.passwordField.x + 7, 0);
                  }
               }

               if(isNotZero(this.confirmField.getText().equals(new String(new char[0]))?1:0)) {
                  if(isZero(this.confirmField.visible?1:0)) {
                     BitmapFont.dimFont.drawString(g, ConfigSync.stringTable[636],
                           this.confirmField.left + 5, this.confirmField.x + 5, 0);
                     "".length();
                     if("   ".length() <= 0) {
                        return;
                     }
                  } else {
                     BitmapFont.brightFont.drawString(g, ConfigSync.stringTable[636],
                           this.confirmField.left + 5, this.confirmField.x + 5, 0);
                     "".length();
                     if((0x28 ^ 0x2c) == 0) {
                        return;
                     }
                  }
               }
            }
         } else {
            if(isNotZero(this.nameField.getText().equals(new String(new char[0]))?1:0)) {
               BitmapFont.dimFont.drawString(g, StringTable.firstShortLabel,
                     this.nameField.left - 35, this.nameField.x + 7, 0);
            }

            if(isNotZero(this.inputField.getText().equals(new String(new char[0]))?1:0)) {
               BitmapFont.dimFont.drawString(g, StringTable.secondShortLabel,
                     this.inputField.left - 35, this.inputField.x + 7, 0);
            }

            // On narrow screens the two extra fields always get their short labels, empty or not,
            // stacked at -1 and +13 beside the password field.
            if(isNotZero(this.showExtras?1:0)) {
               BitmapFont.dimFont.drawString(g, StringTable.thirdShortLabel,
                     this.passwordField.left - 35, this.passwordField.x - 1, 0);
               BitmapFont.dimFont.drawString(g, StringTable.secondShortLabel,
                     this.passwordField.left - 35, this.passwordField.x + 13, 0);
               BitmapFont.dimFont.drawString(g, ConfigSync.stringTable[636],
                     this.confirmField.left - 35, this.confirmField.x + 5, 0);
            }
         }

         "".length();
         if(null != null) {
            return;
         }
      } else if(isNotNull(this.cycleTexts)) {
         int index = 0;
         while(isLess(index, this.cycleTexts.length)) {
            // Each line is centred horizontally and 10 below the previous one; with three lines
            // they sit 15 and 5 above and 5 below the first field's position.
            BitmapFont.smallFont.drawOutlined(g, this.cycleTexts[index], GameLoop.screenWidth / 2,
                  this.nameField.x - 15 + index * 10, 2, BitmapFont.brightFont);
            index++;
            "".length();
            if("  ".length() <= " ".length()) {
               return;
            }
         }
      }

      // Drawn right-anchored 5 pixels from the top-right corner whether or not a dialog is open;
      // the base render then draws over the result.
      String text = ConfigSync.stringTable[55];
      BitmapFont.brightFont.drawString(g, text, GameLoop.screenWidth - 5, 5, 1);
      super.render(g);
   }

   public static void reloadFont() {
      char[] chars = new char[7];
      chars[0] = (char) 47;
      chars[1] = (char) 116;
      chars[2] = (char) 116;
      chars[3] = (char) 46;
      chars[4] = (char) 112;
      chars[5] = (char) 110;
      chars[6] = (char) 103;
      // Replaces sharedFont, even with null if the load yields nothing, in which case render stops
      // drawing the logo.
      sharedFont = GameLoop.loadResource(new String(chars));
   }

   @Override
   public final void onResume() {
      // The counter wraps once it exceeds three screen widths plus 100. On a 240-wide screen it
      // runs from 100 up to 821, then restarts at 100.
      if(isGreater(Board.tickCounter += 1, GameLoop.screenWidth * 3 + 100)) {
         Board.tickCounter = 100;
      }

      // Only the fields that can be shown are updated; the two extras are skipped in the two-field
      // form.
      this.nameField.update();
      this.inputField.update();
      if(isNotZero(this.showExtras?1:0)) {
         this.passwordField.update();
         this.confirmField.update();
      }

      if(notEqual(this.bottomY, this.smoothY)) {
         this.smoothY += this.bottomY - this.smoothY >> 1;
      }

      // Runs every frame, so these choices override the soft buttons set in the constructor and
      // handleInput. A tap in the touch layout replaces thirdButton here as well; the keys layout
      // keeps the buttons whose labels it draws at the soft keys.
      if(isNotZero(GameLoop.musicEnabled?1:0) && isNotZero(GameLoop.fullscreen2?1:0)) {
         super.firstButton = null;
         if(isNotZero(this.showExtras?1:0)) {
            super.thirdButton = this.tertiaryButton;
            "".length();
            if("   ".length() <= ((0x33 ^ 0x67) & ~(0x97 ^ 0xc3))) {
               return;
            }
         } else {
            super.thirdButton = this.primaryButton;
            "".length();
            if(-" ".length() > 0) {
               return;
            }
         }
      } else if(isNotZero(this.showExtras?1:0)) {
         // In the four-field form without the fullscreen2/musicEnabled combination, only the left
         // button changes; thirdButton keeps what the focus keys or taps gave it.
         super.firstButton = this.tertiaryButton;
         "".length();
         if((0xae ^ 0xaa) <= 0) {
            return;
         }
      } else if(isEqual(this.focusState, 2)) {
         super.firstButton = this.altButton;
         if(isNotZero(this.optionChecked?1:0)) {
            // The label is written into the shared altButton, so it persists until the next call
            // rewrites it.
            super.firstButton.label = StringTable.checkedLabel;
            "".length();
            if(null != null) {
               return;
            }
         } else {
            super.firstButton.label = StringTable.text093;
            "".length();
            if(-"   ".length() >= 0) {
               return;
            }
         }
      } else {
         super.firstButton = this.primaryButton;
      }

      if(isNonNegative(this.cycleIndex)) {
         // Example with moveDir -1, accel 1, cycleIndex 3 and offset 0: offset becomes -3, -5, -6
         // while cycleIndex falls to 0, which flips moveDir to +1. The step then grows again until
         // offset rises above 0; that flips moveDir back and takes 2 off cycleIndex.
         this.offset += this.moveDir * this.cycleIndex;
         this.cycleIndex += this.moveDir * this.accel;
         if(isNotPositive(this.cycleIndex)) {
            this.moveDir = -this.moveDir;
         }

         if(isPositive(this.offset)) {
            this.moveDir = -this.moveDir;
            this.cycleIndex -= 2 * this.accel;
         }
      }

      // Every 100 frames the next hint is wrapped for display.
      if(isNonNegative(this.velocity) && isZero(GameLoop.frameCount % 100)) {
         // The index advances before use, so the first hint shown is the one after the starting
         // index. With 3 hints and a start of 0, the order is 1, 2, 0, 1.
         this.velocity += 1;
         if(isAtLeast(this.velocity, StringTable.hints.length)) {
            this.velocity = 0;
         }

         // The hint is wrapped to the screen width minus 40; render draws the resulting lines only
         // while a dialog is open.
         this.cycleTexts = BitmapFont.smallFont.wrap(StringTable.hints[this.velocity], GameLoop.screenWidth - 40);
      }
   }

   public final void showRegistration(boolean flag) {
      // A variant of show: it forces the four-field form and installs a 20051 action button, but
      // skips the stored-id check, the board entry clearing and the sound changes.
      this.showExtras = true;
      this.smoothY = -50;
      Board.savedBaseline = GameLoop.baseline;
      if(isEqual(GameLoop.deviceClass, 2)) {
         GameLoop.applyLayout(0);
         "".length();
         if(" ".length() <= 0) {
            return;
         }
      } else {
         GameLoop.applyLayout(Mode.modeValue);
      }

      super.show();
      if(isNotNull(Board.pendingHandle)) {
         Board.pendingHandle = null;
      }

      if(isNull(GameLoop.popupMenu)) {
         GameLoop.popupMenu = new CommandMenu();
      }

      GameLoop.connectionFlag = false;
      super.secondButton = this.actionButton = new Actor3(ConfigSync.stringTable[428], this, 20051, null);
   }

   private static void setConnectionFlag(boolean enabled) {
      // The flag is kept in GameLoop and saved under a key built from character codes, as 1 for
      // true and 2 for false. Commands 3000 and 3001 call this with false and true.
      GameLoop.connectionFlag = enabled;
      char[] chars = new char[6];
      chars[0] = (char) 105;
      chars[1] = (char) 115;
      chars[2] = (char) 71;
      chars[3] = (char) 80;
      chars[4] = (char) 82;
      chars[5] = (char) 83;
      String key = new String(chars);
      int value;
      if(isNotZero(enabled?1:0)) {
         value = 1;
         "".length();
         if(null != null) {
            return;
         }
      } else {
         value = 2;
      }

      FileStore3.put(key, value);
   }

   @Override
   public final void handleMessage(int command, Object source) {
      // Cases that return are finished. Those that break (2002 after an alert, 4001) and unknown
      // ids fall through to the selection-table check below. Ids that have a case, such as 20041
      // or 20051, never reach that check even if they lie in its range.
      switch(command) {
         case 1002:
            // Switches to the four-field form with the name field focused. The second soft key
            // becomes a 10021 button that switches back.
            this.showExtras = true;
            this.focusState = 0;
            this.passwordField.visible = false;
            this.confirmField.visible = false;
            this.inputField.visible = false;
            this.nameField.visible = true;
            super.thirdButton = this.nameField.glyph;
            super.secondButton = new Actor3(StringTable.text035, this, 10021, null);
            return;
         case 1003:
            try {
               if(false) {
                  throw (ResourceException) null;
               }
               // A ResourceException is printed and shown as an alert instead of propagating.
               Launcher2.instance.checkName(ConfigSync.stringTable[637]);
               "".length();
               return;
            } catch(ResourceException e) {
               e.printStackTrace();
               GameLoop.showAlert(e.toString());
               return;
            }
         case 1004:
            {
               // The popup lists, in order: the graphics option (only without fullscreen2), audio,
               // controls (only with fullscreen2), reset (only while this screen is the input
               // handler), then the last three fixed entries.
               CommandList list = new CommandList();
               char[] chars = new char[10];
               chars[0] = (char) 108;
               chars[1] = (char) 111;
               chars[2] = (char) 119;
               chars[3] = (char) 71;
               chars[4] = (char) 114;
               chars[5] = (char) 97;
               chars[6] = (char) 112;
               chars[7] = (char) 104;
               chars[8] = (char) 105;
               chars[9] = (char) 99;
               // A stored value of 1 offers the disabling entry (10041, which stores 0); any other
               // value offers the enabling one (10042, which stores 1).
               int stored = FileStore3.getInt(new String(chars));
               if(isZero(GameLoop.fullscreen2?1:0)) {
                  if(isEqual(stored, 1)) {
                     list.addElement(new Actor3(StringTable.disableOptionLabel, this, 10041, null));
                     "".length();
                     if(((0x44 ^ 0x25) & ~(0xe5 ^ 0x84)) != 0) {
                        return;
                     }
                  } else {
                     list.addElement(new Actor3(StringTable.enableOptionLabel, this, 10042, null));
                  }
               }

               // The audio label reads as the audio text, a space, then onText while unmuted or
               // offText while muted.
               StringBuilder builder = new StringBuilder().append(StringTable.audioLabel);
               char[] space = new char[1];
               space[0] = (char) 32;
               StringBuilder builder1 = builder.append(new String(space));
               String state;
               if(isZero(SoundBank.muted?1:0)) {
                  state = StringTable.onText;
                  "".length();
                  if("  ".length() < " ".length()) {
                     return;
                  }
               } else {
                  state = StringTable.offText;
               }

               list.addElement(new Actor3(String.valueOf(builder1.append(state)), this, 1007, null));
               if(isNotZero(GameLoop.fullscreen2?1:0)) {
                  StringBuilder builder2 = new StringBuilder().append(StringTable.controlsLabel)
                        .append(ConfigSync.stringTable[290]);
                  String controlsState;
                  if(isNotZero(GameLoop.altControls?1:0)) {
                     controlsState = StringTable.altOnText;
                     "".length();
                     if(-"  ".length() >= 0) {
                        return;
                     }
                  } else {
                     controlsState = StringTable.altOffText;
                  }

                  list.addElement(new Actor3(String.valueOf(builder2.append(controlsState)), this, 1010,
                        null));
               }

               if(isSame(GameLoop.inputHandler, this)) {
                  list.addElement(new Actor3(StringTable.resetLabel, this, 1009, null));
               }

               // Then the prompt (2004), the connection question (1005) and the exit question (1006),
               // which nothing else opens.
               list.addElement(this.recoverButton);
               list.addElement(new Actor3(StringTable.connectionPrompt, this, 1005, null));
               list.addElement(new Actor3(StringTable.quitPrompt, this, 1006, null));

               GameLoop.popupMenu.show(list);
               return;
            }
         case 1005:
            // The two answers map to commands 3000 and 3001, which save the connection flag as
            // false and true.
            GameLoop.showConfirm(StringTable.connectionPrompt,
                  new Actor3(ConfigSync.stringTable[638], this, 3000, null),
                  new Actor3(ConfigSync.stringTable[639], this, 3001, null));
            return;
         case 1006:
            // Yes comes back here as 10061 (restart); no goes to the GameLoop instance as 8882.
            GameLoop.showConfirm(StringTable.quitPrompt, new Actor3(StringTable.yesLabel, this, 10061, null),
                  new Actor3(StringTable.noLabel, GameLoop.getInstance(), 8882, null));
            return;
         case 1007:
            {
               int toggled;
               // toggled is 1 when muted, and muted is then set to toggled == 0, so this flips
               // muted. Unmuting turns sound on and stores 1; muting releases and stops all sounds
               // and stores 2.
               if(isNotZero(SoundBank.muted?1:0)) {
                  toggled = 1;
                  "".length();
                  if((0x3c ^ 0x39) == 0) {
                     return;
                  }
               } else {
                  toggled = 0;
               }

               SoundBank.muted = (toggled & 1) == 0;
               if(isZero(SoundBank.muted?1:0)) {
                  SoundBank.soundEnabled = true;
                  char[] chars = new char[7];
                  chars[0] = (char) 105;
                  chars[1] = (char) 115;
                  chars[2] = (char) 83;
                  chars[3] = (char) 111;
                  chars[4] = (char) 117;
                  chars[5] = (char) 110;
                  chars[6] = (char) 100;
                  FileStore3.put(new String(chars), 1);
                  "".length();
                  if(((8 ^ 0x10 ^ (0xc1 ^ 0x88)) & (0xdc ^ 0xc1 ^ (0x6c ^ 0x20) ^ -" ".length())) >= " ".length()) {
                     return;
                  }
               } else {
                  SoundBank.releaseAll();
                  SoundBank.stopCurrent();
                  char[] chars = new char[7];
                  chars[0] = (char) 105;
                  chars[1] = (char) 115;
                  chars[2] = (char) 83;
                  chars[3] = (char) 111;
                  chars[4] = (char) 117;
                  chars[5] = (char) 110;
                  chars[6] = (char) 100;
                  FileStore3.put(new String(chars), 2);
               }
               return;
            }
         case 1009:
            // Command 1009, offered in the popup only while this screen is the input handler.
            FileStore3.reset();
            return;
         case 1010:
            {
               int toggled;
               if(isZero(GameLoop.altControls?1:0)) {
                  toggled = 1;
                  "".length();
                  if(" ".length() == 0) {
                     return;
                  }
               } else {
                  toggled = 0;
               }

               // The flip mirrors the one in 1007. controlsInitialized is cleared before
               // applyControls runs, and the new choice is saved as 1 or 2.
               GameLoop.altControls = (toggled & 1) != 0;
               GameLoop.controlsInitialized = false;
               GameLoop.applyControls();
               char[] chars = new char[9];
               chars[0] = (char) 97;
               chars[1] = (char) 110;
               chars[2] = (char) 97;
               chars[3] = (char) 108;
               chars[4] = (char) 111;
               chars[5] = (char) 103;
               chars[6] = (char) 80;
               chars[7] = (char) 97;
               chars[8] = (char) 100;
               String key = new String(chars);
               int value;
               if(isNotZero(GameLoop.altControls?1:0)) {
                  value = 1;
                  "".length();
                  if(-" ".length() != -" ".length()) {
                     return;
                  }
               } else {
                  value = 2;
               }

               FileStore3.put(key, value);
               return;
            }
         case 2000:
            // Both texts are stored only when neither is empty. The sign-in starts in either
            // case.
            if(isZero(this.nameField.getText().equals(new String(new char[0]))?1:0)
                  && isZero(this.inputField.getText().equals(new String(new char[0]))?1:0)) {
               EntryTable.storedFlags = this.nameField.getText();
               EntryTable.storedVersion = this.inputField.getText();
            }

            // settingsWriter.write runs even when the texts were not stored.
            GameLoop.settingsWriter.write();
            return;
         case 2001:
            // Flips optionChecked. onResume then shows the matching label on altButton.
            if(isNotZero(this.optionChecked?1:0)) {
               this.optionChecked = false;
               return;
            }

            this.optionChecked = true;
            return;
         case 2002:
            {
               // Checks run in order and stop at the first failure: name not empty, every name
               // character allowed, input not empty, password not empty, name at least 5
               // characters, input equal to password. A 4-character name passes the first four
               // checks and is stopped by the length check.
               if(isNotZero(this.nameField.getText().equals(new String(new char[0]))?1:0)) {
                  GameLoop.showAlert(StringTable.emptyFieldMessage);
                  "".length();
                  if("   ".length() == (" ".length() & (" ".length() ^ -" ".length()))) {
                     return;
                  }
                  break;
               }

               char[] chars = this.nameField.getText().toCharArray();
               int index = 0;
               while(isLess(index, chars.length)) {
                  if(isZero(TextField.isAllowedChar(chars[index])?1:0)) {
                     GameLoop.showAlert(StringTable.invalidCharMessage);
                     return;
                  }
                  index++;
                  "".length();
                  if(null != null) {
                     return;
                  }
               }

               if(isNotZero(this.inputField.getText().equals(new String(new char[0]))?1:0)) {
                  GameLoop.showAlert(StringTable.emptyPasswordMessage);
                  "".length();
                  if(null != null) {
                     return;
                  }
               } else if(isNotZero(this.passwordField.getText().equals(new String(new char[0]))?1:0)) {
                  GameLoop.showAlert(StringTable.emptyConfirmMessage);
                  "".length();
                  if("  ".length() <= ((0xb ^ 1) & ~(0x93 ^ 0x99))) {
                     return;
                  }
               } else {
                  this.passwordField.getText().equals(new String(new char[0]));
                  "".length();
                  if(isLess(this.nameField.getText().length(), 5)) {
                     GameLoop.showAlert(StringTable.tooShortMessage);
                     "".length();
                     if("  ".length() < ((0xfe ^ 0xaf) & ~(0x35 ^ 0x64))) {
                        return;
                     }
                  } else if(isZero(this.inputField.getText().equals(this.passwordField.getText())?1:0)) {
                     GameLoop.showAlert(StringTable.mismatchMessage);
                     "".length();
                     if("  ".length() > "  ".length()) {
                        return;
                     }
                  } else {
                     // With the confirm field filled in, a custom dialog asks about the name and
                     // answers 4000. With it empty, a generic confirm answers 4001. Both lead to
                     // submitAccount.
                     if(isZero(this.confirmField.getText().equals(new String(new char[0]))?1:0)) {
                        MessageBox dialog = GameLoop.dialog;
                        StringBuilder builder = new StringBuilder().append(StringTable.confirmParts[0]);
                        char[] space = new char[1];
                        space[0] = (char) 32;
                        // The message is confirmParts[0], a space, the name, stringTable[292],
                        // then confirmParts[1]. No goes to GameLoop.instance as 8882.
                        dialog.setContent(String.valueOf(builder.append(new String(space))
                              .append(this.nameField.getText())
                              .append(ConfigSync.stringTable[292])
                              .append(StringTable.confirmParts[1])),
                              new Actor3(StringTable.yesLabel, this, 4000, null), (Actor3) null,
                              new Actor3(StringTable.noLabel, GameLoop.instance, 8882, null));
                        // The dialog becomes both the current screen and activeDialog; while it is
                        // set, render draws the hint lines instead of the form.
                        GameLoop.currentScreen = GameLoop.activeDialog = GameLoop.dialog;
                        return;
                     }

                     GameLoop.showConfirm(ConfigSync.stringTable[640],
                           new Actor3(StringTable.continueLabel, this, 4001, null),
                           new Actor3(StringTable.noLabel, GameLoop.instance, 8882, null));
                  }
               }

               "".length();
               if("  ".length() <= ((0x79 ^ 0x5b) & ~(0xb9 ^ 0x9b))) {
                  return;
               }
               break;
            }
         case 2003:
            // Same action as 20052, the answer to command 2005's confirm.
            Launcher2.loadAndRun(ConfigSync.stringTable[641]);
            return;
         case 2004:
            // The input dialog's OK button comes back as 20041, which reads the typed text.
            GameLoop.inputDialog.init(StringTable.inputPrompt,
                  new Actor3(StringTable.text078, this, 20041, null), 0);
            return;
         case 2005:
            GameLoop.showConfirm(ConfigSync.stringTable[642],
                  new Actor3(StringTable.text078, this, 20052, null),
                  new Actor3(StringTable.noLabel, GameLoop.instance, 8882, null));
            return;
         case 3000:
            setConnectionFlag(false);
            GameLoop.closePopup();
            return;
         case 3001:
            setConnectionFlag(true);
            GameLoop.closePopup();
            return;
         case 4000:
            this.submitAccount(this.nameField.getText());
            return;
         case 4001:
            {
               this.submitAccount(this.nameField.getText());
               "".length();
               if((0x47 ^ 0x6b ^ (0xaf ^ 0x87)) < 0) {
                  return;
               }
               break;
            }
         case 10021:
            // Returns to the two-field form with the name field focused and restores the stored
            // action button. Unlike 1002, the confirm field's visibility is not reset here.
            this.showExtras = false;
            this.focusState = 0;
            this.passwordField.visible = false;
            this.inputField.visible = false;
            this.nameField.visible = true;
            super.thirdButton = this.nameField.glyph;
            super.secondButton = this.actionButton;
            return;
         case 10041:
            {
               char[] chars = new char[10];
               chars[0] = (char) 108;
               chars[1] = (char) 111;
               chars[2] = (char) 119;
               chars[3] = (char) 71;
               chars[4] = (char) 114;
               chars[5] = (char) 97;
               chars[6] = (char) 112;
               chars[7] = (char) 104;
               chars[8] = (char) 105;
               chars[9] = (char) 99;
               // Stores 0 under the graphics key read by command 1004, then shows the restart
               // notice with id 8885; 10042 does the same with 1.
               FileStore3.put(new String(chars), 0);
               GameLoop.showNotice(StringTable.restartNotice, 8885, null);
               return;
            }
         case 10042:
            {
               char[] chars = new char[10];
               chars[0] = (char) 108;
               chars[1] = (char) 111;
               chars[2] = (char) 119;
               chars[3] = (char) 71;
               chars[4] = (char) 114;
               chars[5] = (char) 97;
               chars[6] = (char) 112;
               chars[7] = (char) 104;
               chars[8] = (char) 105;
               chars[9] = (char) 99;
               FileStore3.put(new String(chars), 1);
               GameLoop.showNotice(StringTable.restartNotice, 8885, null);
               return;
            }
         case 10061:
            GameLoop.closePopup();
            // The popup is closed before the restart.
            Launcher2.instance.restart();
            return;
         case 20041:
            // The text is saved before closePopup. An empty entry gives an alert; otherwise send
            // (200421) or no (200422) decides what happens to it.
            this.typedText = GameLoop.inputDialog.label.getText().toString();
            GameLoop.closePopup();
            if(isNotZero(this.typedText.equals(new String(new char[0]))?1:0)) {
               GameLoop.showAlert(StringTable.emptyFieldMessage);
               return;
            }

            GameLoop.showConfirm(StringTable.requestPrompt, new Actor3(StringTable.sendLabel, this, 200421, null),
                  new Actor3(StringTable.noLabel, this, 200422, null));
            return;
         case 20051:
            Board.getDefault().activate();
            return;
         case 20052:
            Launcher2.loadAndRun(ConfigSync.stringTable[641]);
            return;
         case 200421:
            {
               // Follows the same status and progress steps as submitAccount, but calls
               // AccountClient.request with the saved text instead of submit.
               GameLoop.closePopup();
               String text = this.typedText;
               SelectionTable.current = SelectionTable.values[0];
               GameLoop.setStatusText(StringTable.waitTitle);
               GameLoop.showProgress();
               GameLoop.setStatusText(StringTable.lookupRequestText);
               AccountClient.getInstance().request(text);
               return;
            }
         case 200422:
            // The saved text is formatted into resultFormat and shown as an alert.
            GameLoop.showAlert(StringTable.format(StringTable.resultFormat, this.typedText));
            return;
         default:
            break;
      }

      // Commands from 20000 on pick an entry of the selection table.
      if(isAtLeast(command, 20000) && isLess(command, 20000 + SelectionTable.order.length)) {
         // Command 20002 with order[2] = 5 selects index 5 and stores 5. selected must therefore
         // index values, altValues and extraValues.
         int selected = SelectionTable.order[command - 20000];
         // The popup menu is marked closed before the selection changes. The chosen index is also
         // saved in FileStore3 under a key built from character codes.
         GameLoop.popupMenu.open = false;
         SelectionTable.current = SelectionTable.values[selected];
         SelectionTable.currentAlt = SelectionTable.altValues[selected];
         SelectionTable.currentExtra = SelectionTable.extraValues[selected];
         char[] chars = new char[9];
         chars[0] = (char) 105;
         chars[1] = (char) 110;
         chars[2] = (char) 100;
         chars[3] = (char) 83;
         chars[4] = (char) 101;
         chars[5] = (char) 114;
         chars[6] = (char) 118;
         chars[7] = (char) 101;
         chars[8] = (char) 114;
         FileStore3.put(new String(chars), selected);
      }
   }

   /** This screen's fonts: game c's BitmapFont3 fonts, looked up when drawn (initFonts reloads them). */
   private static final class BitmapFont {
      static final BitmapFont dimFont = new BitmapFont(0);
      static final BitmapFont brightFont = new BitmapFont(1);
      static final BitmapFont smallFont = new BitmapFont(2);
      /**
       * 0 means hint font, 1 body font; any other value uses the small font.
       */
      private final int kind;

      private BitmapFont(int kind) {
         this.kind = kind;
      }

      private BitmapFont3 font() {
         // The BitmapFont3 static is read on every call, so reassigning those fonts changes what
         // this wrapper draws from then on.
         return kind == 0 ? BitmapFont3.fontHint : kind == 1 ? BitmapFont3.fontBody : BitmapFont3.fontSmall;
      }

      void drawString(ScaledRenderer g, String text, int x, int y, int anchor) {
         font().drawText(g, text, x, y, anchor);
      }

      void drawOutlined(ScaledRenderer g, String text, int x, int y, int anchor, BitmapFont outline) {
         // Draws with this wrapper's font, outlined with the other wrapper's current font.
         font().drawText(g, text, x, y, anchor, outline.font());
      }

      String[] wrap(String text, int width) {
         // Returns the text split into lines no wider than width in this font.
         return font().wrapText(text, width);
      }
   }
}
