package unnamed;

public final class GameLoop3 extends EventHandler3 implements Listener3, Runnable{
	
	public static Target target;
	
	public static long frameStart;

	public static int lastHeight,lastHeightCopy;
	
	public static boolean paused3;
	
	public static boolean debugEnabled;
	
	public static boolean dirty;
	
	private boolean needsRestart;
	
	private static int idleLimit;
	
	public static BoardView2 dialog;
	
	public static Banner bindings;
	
	private int[] offsets;
	
	private int[] counters;
	
	private int[] deltas;
	
	private static long tickCounter;
	
	private static long lastFastTick;
	
	public static boolean fastMode;
	
	static boolean running;
	
	public static boolean debugMode;
	
	public static int index;
	
	public static ItemMenu2 hud;
	
	public static int counter;
	
	public static Cell3 connection;
	
	public static MainMenu panel;
	
	public static int frameCount;
	
	public static boolean disabled2;
	
	public static int frameTicks;
	
	public static SessionData session;
	private static int[] constants;
	public static boolean initialized;
	
	public static BaseLayer activeScreen;
	
	public static LoginForm loginForm;
	
	private static long lastTickTime;
	
	public static int cursorIndex;
	
	public static int frameDelay;
	
	private final ItemListBuilder effects = new ItemListBuilder();
	
	public static boolean[] activeFlags;
	
	public static volatile boolean initialized2;
	
	public static boolean paused2;
    
    public static GameLoop3 instance;
    
	public static boolean disabled;
	
	public void cleanup() {
		// The flag is reassigned before any teardown step, so if panel.close or a later step
		// throws, tick does not call cleanup again.
		needsRestart=(constants[2]!=0);
		panel.close();
		try {
			GameState.resetStatics();
			World.clear();
			World.reset();
			releaseResources();
			InputField.initialize();
			World.setActive(constants[0]!=0);
			World.mode=constants[11];
			configure(Modes.defaultMode);
			World.entities.removeAllElements();
			World.items.removeAllElements();
			World.npcs.removeAllElements();
			World.projectiles.removeAllElements();
			GameState.current=null;
			return;
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
	}
	
	
    @Override
	protected final void handleIndexRange(final int frameDelay, final int lastHeight) {
	// Both timers restart here: the idle check in tick measures from frameStart and the ping check
	// from lastTickTime.
	disabled=(constants[0]!=0);
    	initialized=(constants[0]!=0);
        lastTickTime=System.currentTimeMillis();
        frameStart=System.currentTimeMillis();
        GameLoop3.frameDelay=frameDelay;
	    GameLoop3.lastHeight=lastHeight;
        // While paused2 is set, this call only resets it and returns early, so cursorIndex and
        // lastHeightCopy keep their earlier values.
        if(isNonZero(paused2?1:0)) {
        	paused2=(constants[2]!=0);
        	return;
        }
        GameLoop3.cursorIndex=frameDelay;
        lastHeightCopy=lastHeight;
	}

	public final void tick() {
		if(isZero(running?1:0)) return;
		try {
			// Sets paused2 once more than idleLimit ms pass since frameStart.
			if(isZero(paused2?1:0)
					&&isPositive(compareLongs(System.currentTimeMillis()-frameStart,idleLimit))) {
				paused2=(constants[0]!=0);
			}
			long l1 = System.currentTimeMillis();
			// Takes the constants[0] value only when at least 780 ms have passed and the flag is
			// currently false; every other tick it takes the constants[2] value.
			if(isNonNegative(compareLongs(l1-lastFastTick,780L))&&isZero(fastMode?1:0)) {
				lastFastTick=l1;
				fastMode=(constants[0]!=0);
			}else
				fastMode=(constants[2]!=0);
			// Same scheme as fastMode, with a 7800 ms period.
			if(isNonNegative(compareLongs(l1-tickCounter,7800L))&&isZero(debugMode?1:0)) {
				tickCounter = l1;
				debugMode=(constants[0]!=0);
			}else
				debugMode=(constants[2]!=0);
			if(isPositive(frameTicks))
				frameTicks-=constants[0];
			if(isGreater(counter+=constants[0],constants[46])) {
				// Pings only when over 20 s have passed since handleIndexRange and connection is
				// the same object as target; the counter resets either way.
				if(isPositive(compareLongs(System.currentTimeMillis()-lastTickTime,20000L))&&isSame(connection,target))
					Network.instance.ping();
				counter=constants[2];
			}
			if(isNonZero(paused3?1:0)&&isNotNull(dialog)) dialog.update();
			if(isNotNull(connection)) {
				effects.load();
				if(isNotNull(activeScreen))
					activeScreen.update();
				else if(isNonZero(hud.changed?1:0)) {
					hud.advance();
					hud.update();
				}
				if(isZero(initialized2?1:0)) connection.reset();
				effects.refresh();
				connection.updateState();
			}
			l1 = System.currentTimeMillis();
			if(isNonZero(DelayedAction.enabled?1:0)&&isPositive(compareLongs(l1,DelayedAction.timestamp))) {
				// Reassigned before the request, so a throwing request is not retried; the local
				// catch lets the rest of the tick run.
				DelayedAction.enabled=(constants[2]!=0);
				try {
					if(isPositive(DelayedAction.maxLength))
						World.getInstance().request(DelayedAction.maxLength,null);
				} catch(Exception exc) {
					exc.printStackTrace();
				}
			}
			// The decrement only happens when caretIndex is positive; reaching zero reinitialises
			// the input.
			if(isPositive(InputField.caretIndex)&&isZero(InputField.caretIndex-=constants[0]))
				InputField.initialize();
			if(isNonZero(needsRestart?1:0)) cleanup();
		} catch(Exception exception) {
			exception.printStackTrace();
		}
	}

	public static void releaseResources() {
		if(isNotNull(session))
			session.view.setState(constants[84]);
		if(isNotNull(loginForm)) {
			loginForm.nameField.setState(constants[84]);
			loginForm.passwordField.setState(constants[84]);
		}
		activeScreen=null;
	}
	
	public final void loadResource(String resourceName1, String resourceName2, short skipAmount, String buttonName, String title) {
		final Widget4 btnBack, btnConfirm;
		SyncVector5 optionList;
		(optionList=new SyncVector5()).addElement(new Short(skipAmount));
		optionList.addElement(buttonName);
		btnBack=new Widget4(resourceName1,this,constants[87],optionList);
		btnConfirm=new Widget4(resourceName2,this,constants[85],null);
		bindings.init(title,btnBack,null,btnConfirm);
		// tick now updates bindings instead of hud until releaseResources clears activeScreen.
		activeScreen=bindings;
	}
	
	public final void resetFlags() {
		initialized2=(constants[2]!=0);
		needsRestart=(constants[0]!=0);
	}
	
	public final void updateTimers() {
		if(isZero(disabled2?1:0))
			for(int i=constants[2];isLess(i,constants[1]);i++) {
				// Slots holding constants[16] are idle; others advance and drop back to it at
				// constants[6].
				if(notEqual(offsets[i],constants[16])) {
					offsets[i]+=constants[0];
					if(isAtLeast(offsets[i],constants[6]))
						offsets[i]=constants[16];
					if(isZero(i)) {
						counters[i]-=constants[0];
					} else {
						counters[i]+=constants[0];
					}
					deltas[i]-=constants[0];
				}
			}
	}

	public static void clearFlags() {
		for(int i=constants[2];isLess(i,constants[55]);i++)
			activeFlags[i]=(constants[2]!=0);
	}

	private static boolean isPositive(int i) {
		return i > 0;
	}

	private static boolean notEqual(int i, int i1) {
		return i != i1;
	}

	// Returns -1, 0 or 1 as l is less than, equal to or greater than l1.
	private static int compareLongs(long l, long l1) {
		return l < l1 ? -1 : l == l1 ? 0 : 1;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	private static boolean isNegative(int i) {
		return i < 0;
	}
}
