/*
 * GameHost connects a host's lifecycle, input and paint callbacks (the Task2 interface) to the
 * game's static state, with one instance per numbered slot. The constructor picks the slot's data
 * directory; setMode then applies display settings, reloads fonts and strings, and creates and
 * activates a Launcher2 session, while configure only re-applies settings later. Key, character,
 * pointer and paint events go to whichever Component the Launcher2 scope holds: Choice, ItemList3
 * and OptionGroup each have their own handler, and anything else reaches ScaledDisplay.instance.
 * All shared state lives in static fields of other classes, so the constructor must run before
 * setMode, and setMode before events can find a current component.
 */
package unnamed;

public final class GameHost implements Task2
{
   /**
    * Starts from ConfigSync.intValues[8]. setMode and configure replace it, and begin copies it
    * into ScaledRenderer.scale and ImageData.unit.
    */
   private int mode = ConfigSync.intValues[8];
   /**
    * Stays null until setMode runs. getCurrent and begin test it, so events that arrive earlier
    * find no current component.
    */
   private Launcher2 session;
   /**
    * The slot index chooses the directory suffix, is published to SoundBank.statusCode in setMode,
    * and is the key that process passes to SlotTable2.isPending.
    */
   private final int slot;
   
   public GameHost(int argIndex)
   {
      slot = argIndex;
      String directory;
      
      // data directory name; slots other than the first get a numbered suffix
      if (isZero(argIndex))
      {
         char[] chars = new char[8];
         
         chars[0] = (char) 'G';
         chars[1] = (char) 'a';
         chars[2] = (char) 'm';
         chars[3] = (char) 'e';
         chars[4] = (char) 'D';
         chars[5] = (char) 'a';
         chars[6] = (char) 't';
         chars[7] = (char) 'a';
         
         directory = new String(chars);
      }
      else
      {
         StringBuilder builder = new StringBuilder();
         
         char[] chars = new char[12];
         
         chars[0] = (char) 'G';
         chars[1] = (char) 'a';
         chars[2] = (char) 'm';
         chars[3] = (char) 'e';
         chars[4] = (char) 'D';
         chars[5] = (char) 'a';
         chars[6] = (char) 't';
         chars[7] = (char) 'a';
         chars[8] = (char) '.';
         chars[9] = (char) 't';
         chars[10] = (char) 'a';
         chars[11] = (char) 'b';
         
         builder.append(new String(chars));
         // The suffix is argIndex + 1, so slot 1 gives "GameData.tab2" and slot 2 gives
         // "GameData.tab3". No slot ever gets suffix 1.
         builder.append(argIndex + 1);
         
         directory = String.valueOf(builder);
      }
      
      // This field is static, so each new GameHost overwrites the directory for all slots. setMode
      // and begin later copy it into AppDataLocator.appName.
      FileStore3.baseDirectory = directory;
   }
   
   @Override
   public void setMode(int argMode, boolean argWideMode, int argGuiScale)
   {
      // Once GameLoop.closed is set, setMode changes nothing and creates no session. isReady
      // reports the same flag.
      if (isTrue(GameLoop.closed ? 1 : 0))
      {
         return;
      }
      
      mode = argMode;
      
      SoundBank.statusCode = slot;
      
      ScaledDisplay.initialScale = mode;
      
      ScaledRenderer.scale = mode;
      
      ScaledDisplay.marginX = argGuiScale;
      
      // The chained assignment gives both flags the wide-mode value.
      GameLoop.busy = GameLoop.musicEnabled = argWideMode;
      
      // These three reloads run after the scale fields are set. configure and flush repeat the
      // same three calls.
      BitmapFont3.initFonts();
      
      ScrollingListView.initStrings();
      
      GameScreen9.reloadFont();
      
      // the app's record stores (Codec3: ItemListStore's list) are read at its start, before begin
      AppDataLocator.appName = FileStore3.baseDirectory;
      
      // Each call replaces any earlier session. Errors from onActivate are printed and swallowed,
      // so session stays non-null and getCurrent still uses it.
      session = new Launcher2();
      
      try
      {
         session.onActivate();
      }
      catch (Throwable t)
      {
         t.printStackTrace();
      }
      
      // A TileGridView is created only in wide mode, only when no screen is active and only when
      // GameLoop.instance exists. It never replaces an existing screen.
      if (isTrue(argWideMode ? 1 : 0) && isNull(GameLoop.activeScreen) && isNotNull(GameLoop.instance))
      {
         GameLoop.activeScreen = new TileGridView();
      }
   }
   
   @Override
   public void configure(int argMode, boolean argWideMode, int argGuiScale)
   {
      // Unlike setMode, this ignores GameLoop.closed and creates no session. Without a
      // ScaledDisplay it stops after storing the values, so no rescale or reload happens.
      mode = argMode;
      ScaledDisplay.initialScale = argMode;
      ScaledDisplay.marginX = argGuiScale;
      GameLoop.busy = GameLoop.musicEnabled = argWideMode;
      
      if (isNull(ScaledDisplay.instance))
      {
         return;
      }
      
      ScaledDisplay.instance.setScale(argMode);
      
      GameLoop.refreshStatus();
      
      BitmapFont3.initFonts();
      
      ScrollingListView.initStrings();
      
      GameScreen9.reloadFont();
      
      if (isTrue(argWideMode ? 1 : 0) && isNull(GameLoop.activeScreen) && isNotNull(GameLoop.instance))
      {
         GameLoop.activeScreen = new TileGridView();
      }
   }
   
   @Override
   public boolean isReady()
   {
      return GameLoop.closed;
   }
   
   @Override
   public void process()
   {
      // Nothing happens unless SlotTable2 reports this slot pending. Then, if the input handler is
      // a Board, Mode.detach runs before Mode.flush, and any throw ends the call silently.
      if (isZero(SlotTable2.isPending(slot) ? 1 : 0))
      {
         return;
      }
      
      if (isTrue(GameLoop.inputHandler instanceof Board ? 1 : 0))
      {
         try
         {
            Mode.detach();
            
            Mode.flush();
         }
         catch (Throwable t)
         {
            return;
         }
      }
   }
   
   @Override
   public void pause()
   {
      // pause releases sounds, while close and reset both call updateAll. Every failure is
      // swallowed.
      try
      {
         SoundBank.releaseAll();
      }
      catch (Throwable t)
      {
         return;
      }
   }
   
   @Override
   public void close()
   {
      try
      {
         SoundBank.updateAll();
      }
      catch (Throwable t)
      {
         return;
      }
   }
   
   @Override
   public void reset()
   {
      try
      {
         SoundBank.updateAll();
      }
      catch (Throwable t)
      {
         return;
      }
   }
   
   private boolean isSupported(Component argInput)
   {
      // The non-short-circuit | is harmless here because each operand is an instanceof test. A
      // null component matches none of them.
      return (argInput instanceof ItemList3) | (argInput instanceof Choice) | (argInput instanceof OptionGroup);
   }
   
   @Override
   public void clear()
   {
      GameLoop.fullscreen2 = false;
   }
   
   @Override
   public void flush()
   {
      BitmapFont3.initFonts();
      
      ScrollingListView.initStrings();
      
      GameScreen9.reloadFont();
   }
   
   @Override
   public void detach()
   {
      // Both fields are set to -1. With no display the call does nothing.
      if (isNotNull(ScaledDisplay.instance))
      {
         ((ScaledDisplay) ScaledDisplay.instance).handle = -1;
         ScaledDisplay.instance.hintSize = -1;
      }
   }
   
   @Override
   public void begin()
   {
      // This restores the slot's scale and directory into the shared statics, switches the current
      // scope to Launcher2's, and clears held and pressed input.
      ScaledRenderer.scale = mode;
      
      ImageData.unit = mode;
      
      AppDataLocator.appName = FileStore3.baseDirectory;
      
      if (isNotNull(session))
      {
         // The session field only guards this call. The scope comes from the static
         // Launcher2.instance.
         ScopeRegistry.setCurrent(ScopeRegistry.forOwner(Launcher2.instance));
      }
      
      GameLoop.resetHeld();
      
      GameLoop.resetPressed();
      
      if (isTrue(GameLoop.inputHandler instanceof Board ? 1 : 0))
      {
         try
         {
            Mode.detach();
            
            Mode.flush();
         }
         catch (Throwable t)
         {
            return;
         }
      }
   }
   
   @Override
   public long getDuration()
   {
      return CommandHandler3.elapsedTime;
   }
   
   @Override
   public void skip()
   {
      Component input = getCurrent();
      
      // While one of the three editor components is current the game loop is not ticked. Otherwise
      // it ticks if GameLoop.instance exists.
      if (isTrue(isSupported(input) ? 1 : 0))
      {
         return;
      }
      
      if (isNotNull(GameLoop.instance))
      {
         GameLoop.instance.tick();
      }
   }
   
   @Override
   public void release(int argKeyCode)
   {
      Component input = getCurrent();
      
      // Only ItemList3 and Choice suppress this event. An OptionGroup or no component lets the
      // display's onMovedAxis receive it.
      if (isZero(input instanceof ItemList3 ? 1 : 0) && isZero(input instanceof Choice ? 1 : 0))
      {
         if (isNotNull(ScaledDisplay.instance))
         {
            ScaledDisplay.instance.onMovedAxis(argKeyCode);
         }
      }
   }
   
   @Override
   public void setIndex(int argKeyCode)
   {
      Component input = getCurrent();
      
      // Choice is tested first, then ItemList3, then OptionGroup. The display gets the key only
      // when none of them is current.
      if (isTrue(input instanceof Choice ? 1 : 0))
      {
         // the text box erases on 8, the host's Backspace (-8)
         ChoiceHandler.processKeyCommand((Choice) input, argKeyCode == -8 ? 8 : argKeyCode);
      }
      else if (isTrue(input instanceof ItemList3 ? 1 : 0))
      {
         ItemListHandler.handleKey((ItemList3) input, argKeyCode);
      }
      else if (isTrue(input instanceof OptionGroup ? 1 : 0))
      {
         OptionGroupHandler.handleKey((OptionGroup) input, argKeyCode);
      }
      else if (isNotNull(ScaledDisplay.instance))
      {
         ScaledDisplay.instance.onStateChanged(argKeyCode);
      }
   }
   
   @Override
   public void seek(int argKeyCode)
   {
      Component input = getCurrent();
      
      if (isTrue(input instanceof Choice ? 1 : 0))
      {
         ChoiceHandler.processKeyCommand((Choice) input, argKeyCode == -8 ? 8 : argKeyCode);
      }
      else if (isTrue(input instanceof ItemList3 ? 1 : 0))
      {
         ItemListHandler.handleKey((ItemList3) input, argKeyCode);
      }
      else if (isTrue(input instanceof OptionGroup ? 1 : 0))
      {
         OptionGroupHandler.handleKey((OptionGroup) input, argKeyCode);
      }
      else if (isNotNull(ScaledDisplay.instance))
      {
         // The fallback differs from setIndex: the display receives the same code through both
         // onStateChanged and onMovedAxis.
         ScaledDisplay.instance.onStateChanged(argKeyCode);
         ScaledDisplay.instance.onMovedAxis(argKeyCode);
      }
   }
   
   @Override
   public void appendChar(char argChar)
   {
      Component input = getCurrent();
      
      if (isTrue(input instanceof Choice ? 1 : 0))
      {
         // The char widens to an int key code, so 'a' arrives as 97.
         ChoiceHandler.processKeyCommand((Choice) input, argChar);
      }
      else if (isTrue(input instanceof ItemList3 ? 1 : 0))
      {
         ItemListHandler.handleChar((ItemList3) input, argChar);
      }
      else if (isTrue(input instanceof OptionGroup ? 1 : 0))
      {
         OptionGroupHandler.handleChar((OptionGroup) input, argChar);
      }
      else if (isNotNull(ScaledDisplay.instance) && isLess(argChar, 127))
      {
         ScaledDisplay.instance.onStateChanged(argChar);
      }
   }
   
   @Override
   public void setPosition(int argX, int argY)
   {
      // setPosition, adjust and setRange forward their coordinates to the matching display hooks
      // and are ignored when no display exists.
      if (isNotNull(ScaledDisplay.instance))
      {
         ScaledDisplay.instance.onMoved(argX, argY);
      }
   }
   
   @Override
   public void adjust(int argWidth, int argHeight)
   {
      if (isNotNull(ScaledDisplay.instance))
      {
         ScaledDisplay.instance.onResized(argWidth, argHeight);
      }
   }
   
   @Override
   public void setRange(int argX, int argY)
   {
      if (isNotNull(ScaledDisplay.instance))
      {
         ScaledDisplay.instance.onBoundsChanged(argX, argY);
      }
   }
   
   @Override
   public void attach(Painter2 argRenderer)
   {
      Component input = getCurrent();
      
      // Editors paint through a new ScaledRenderer wrapped around the host renderer each call. The
      // display's paint receives the unwrapped renderer.
      if (isTrue(input instanceof ItemList3 ? 1 : 0))
      {
         ItemListHandler.draw(new ScaledRenderer(argRenderer), (ItemList3) input);
      }
      else if (isTrue(input instanceof Choice ? 1 : 0))
      {
         ChoiceHandler.paintEditor(new ScaledRenderer(argRenderer), (Choice) input);
      }
      else if (isTrue(input instanceof OptionGroup ? 1 : 0))
      {
         OptionGroupHandler.draw(new ScaledRenderer(argRenderer), (OptionGroup) input);
      }
      else if (isNotNull(ScaledDisplay.instance))
      {
         ScaledDisplay.instance.paint(argRenderer);
      }
   }
   
   @Override
   public Component getCurrent()
   {
      // This returns null before setMode. Afterwards it returns the node of Launcher2.instance's
      // scope.
      return (isNull(session) ? null : ScopeRegistry.forOwner(Launcher2.instance).getNode());
   }
   
   private static boolean isLess(int leftSide, int rightHand)
   {
      return leftSide < rightHand;
   }
   
   /**
    * The helpers take ints, which is why callers turn boolean tests into 1 or 0 with ?:.
    */
   private static boolean isTrue(int i)
   {
      return i != 0;
   }
   
   private static boolean isNull(Object value)
   {
      return value == null;
   }
   
   private static boolean isNotNull(Object anObject)
   {
      return anObject != null;
   }
   
   private static boolean isZero(int i)
   {
      return i == 0;
   }
}
