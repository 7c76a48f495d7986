/*
 * Lazily created singleton text-entry overlay whose input field is drawn only while connected is
 * true. open and setAddress record the target address and can show the overlay, and two labels
 * created with message ids 8000 and 8001 drive handleMessage. On 8000 the typed text is passed
 * with the address to the stored Context, at most once per second, and the field is then cleared.
 * On 8001 a character is deleted, and once the text is empty the overlay hides and flushPending is
 * called on the Context.
 */
package unnamed;

public final class ConnectionManager implements Renderable
{
  /**
   * Receiver of submitted text; only open sets it, and only when the field holds text, so until
   * then 8000 and 8001 skip their handler calls.
   */
  Context handler;

  public boolean connected = ConfigSync.boolTable[0];

  private static ConnectionManager instance;

  public String address;

  public Label2 primaryChannel;

  public Label2 secondaryChannel;

  /**
   * Time in milliseconds of the last accepted submit, read by the one-second throttle in
   * handleMessage.
   */
  private long lastTime = ConfigSync.longValues[0];

  public Label2 logChannel;

  public TextInputField state;

  /**
   * The key is fed to the field first, so the emptiness check sees its effect; only non-empty text
   * with no active screen adopts the handler and shows the overlay, while the placeholder is set
   * to the address either way.
   */
  public final void open(int key, Context handler, String address)
  {
    this.logChannel.text = StringConstants.stringConstant28;
    this.address = address;
    this.state.handleKey(key);
    if ((!(this.state.getBuffer().equals(new String(new char[constants[0]]))) && (CoreEngine.activeScreen == null)))
    {
      this.handler = handler;

      this.connected = (constants[2]!=0);
    }

    this.state.placeholder = address;
  }

  @Override
  public final void handleMessage(int message, Object data)
  {
    switch (message)
    {
      default:
        return;
      case 8000:
        if (this.handler != null)
        {          
          long l = System.currentTimeMillis();
          // Ignore repeated submits within one second
          if ((l - this.lastTime < 1000L)){
        	  return;
          }
          // lastTime advances only on accepted submits: with lastTime 5000, a submit at 5600
          // returns early because 600 < 1000, so the next attempt is still measured from 5000.
          this.lastTime = l;
          
          // The buffer is read before the clear below, so the handler receives the typed text.
          this.handler.dispatch(this.state.getBuffer(), this.address);
          this.state.setText(new String(new char[constants[0]]));
          this.logChannel.text = StringConstants.stringConstant28;
        }
        return;
      case 8001:
        this.state.deleteChar();
        // Deleting the last character hides the overlay, since constants[0] is 0 and connected
        // becomes false.
        if (this.state.getBuffer().equals(new String(new char[constants[0]])))
        {
          this.connected = (constants[0]!=0);
          if (this.handler != null)
            this.handler.flushPending();
        }
        return;
    }
  }

  /**
   * Unlike open, no key is fed and the handler is unchanged; with no active screen the overlay is
   * shown whatever the field holds, and the dialog opens only when sound is enabled.
   */
  public final void setAddress(String address)
  {
    this.logChannel.text = StringConstants.stringConstant28;
    this.address = address;
    if (CoreEngine.activeScreen == null)
    {
      this.connected = (constants[2]!=0);
      if (CoreEngine.soundEnabled)
        this.state.showDialog();
    }
    this.state.placeholder = address;
  }

  private static int[] constants;

  static {
	  initConstants();
  }
  
  /**
   * Creates the single instance on the first call and returns that same object afterwards.
   */
  public static ConnectionManager getInstance()
  {
    if (instance == null)
    {
      ConnectionManager manager = new ConnectionManager();
      instance = manager;
      return manager;
    }
    ConnectionManager manager = instance;

    return manager;
  }

  protected ConnectionManager()
  {
    // Each label receives this manager and one of the ids 8000 or 8001 that handleMessage switches
    // on.
    this.primaryChannel = new Label2(StringConstants.stringField60, this, constants[1], null, constants[2], CoreEngine.baseValue - ClickableWidget.pressedState + constants[2]);
    this.logChannel = new Label2(StringConstants.stringConstant37, this, constants[3], null, CoreEngine.frameRate - constants[4], CoreEngine.baseValue - ClickableWidget.pressedState + constants[2]);

    this.secondaryChannel = null;
    this.state = new TextInputField();
    this.state.text = ConfigSync.stringTable[constants[5]];
    this.state.left = constants[6];
    // Width is getCellsWide() minus 32, with the left edge at 16.
    this.state.width = (TileView.instance.getCellsWide() - constants[7]);
    this.state.height = (ClickableWidget.baseOffset + constants[8]);
    this.state.cursorVisible = (constants[2]!=0);
    this.state.setCaret(constants[9]);
  }

  public final void draw(ScaledGraphics graphics)
  {
    if (this.connected)
      this.state.draw(graphics);
  }
  
  /**
   * constants[0] serves both as the zero length for cleared text and as the false flag;
   * constants[1] and constants[3] are the message ids.
   */
  private static void initConstants(){
	  constants = new int[10];
	    constants[0] = 0;
	    constants[1] = 8000;
	    constants[2] = (1 + 0 - "".length() + "".length());
	    constants[3] = 8001;
	    constants[4] = 53;
	    constants[5] = 79;
	    constants[6] = 16;
	    constants[7] = 32;
	    constants[8] = 2;
	    constants[9] = 500;
  }
}
