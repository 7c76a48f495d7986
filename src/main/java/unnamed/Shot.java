/*
 * Animated effect task that steps through a path's items and draws each item's tile at an offset
 * from its own position. Four factory methods create a shot either at a fixed point or attached to
 * an actor whose position it follows. A shot expires either after a number of full passes over the
 * path or at a wall-clock deadline. update advances the frame and decides when the shot leaves the
 * default task queue, and render only reads the current frame. Finishing a shot whose path count
 * equals a configured value also assigns the engine's win flag.
 */
package unnamed;

public final class Shot extends Task {
	private static int[] CONSTANTS;
	
	static {
		// Must run before any instance exists, because the field initializers and the constructor
		// index into CONSTANTS.
		methodArgumentCollection();
	}
	private int x,y,frameIndex;
	private ItemList path;
	private Sprite10 sourceActor;
	// 0 means the shot expires after ticksLeft animation loops instead of at a point in time
	private long deadline;
	private int step=ConfigSync.intValues[Shot.CONSTANTS[0]];
	private short ticksLeft=( short )ConfigSync.intValues[Shot.CONSTANTS[1]];
	
	public Shot() {
		this.deadline=ConfigSync.longValues[Shot.CONSTANTS[1]];
	}
	
	/**
	 * stepValue multiplies each item's posX, so a negative step mirrors the path horizontally.
	 * ticks is cast to short, so values above 32767 wrap.
	 */
	public static void spawn(int pathIndex,int x,int y,final int ticks,final byte stepValue) {
		final Shot shot=new Shot();
		shot.path=Context.paths[pathIndex];
		shot.x=x;
		shot.y=y;
		shot.ticksLeft=( short )ticks;
		shot.step=stepValue;
		Task.defaultQueue.addElement(shot);
	}
	
	@Override
	public final void render(final ScaledGraphics graphics) {
		// For an attached shot the actor's position overwrites x and y on every render, so any
		// earlier coordinates are ignored.
		if(isNotNull(this.sourceActor)) {
			this.x=this.sourceActor.baseX2;
			this.y=this.sourceActor.posY;
		}
		// Example: x=100, item posX=5, step=2 gives drawX=110, while the y offset is never scaled.
		final int drawX=this.x+this.path.items[this.frameIndex].posX*this.step;
		final int drawY=this.y+this.path.items[this.frameIndex].posY;
		// Nothing is drawn when the engine reports the computed point as not active.
		if(isZero(CoreEngine.isSlotActive(drawX,drawY)?1:0)) {
			return;
		}
		final int tileIndex=this.path.items[this.frameIndex].posZ;
		int n;
		// The step value picks the draw-mode argument passed to drawTileFrame.
		if(isEqual(this.step,Shot.CONSTANTS[3])) {
			n=Shot.CONSTANTS[1];
		}
		else {
			n=Shot.CONSTANTS[4];
		}
		TileMap3.drawTileFrame(graphics,tileIndex,drawX,drawY,n,Shot.CONSTANTS[5]);
	}
	
	public static void spawnLinked(final int pathIndex,final Sprite10 actor,final int ticks) {
		final Shot shot=new Shot();
		shot.path=Context.paths[pathIndex];
		shot.sourceActor=actor;
		shot.ticksLeft=( short )ticks;
		Task.defaultQueue.addElement(shot);
	}
	
	private static boolean isZero(final int n) {
		return n==0;
	}
	
	private static boolean isNotNull(final Object o) {
		return o!=null;
	}
	
	private static boolean notSame(final Object o,final Object o2) {
		return o!=o2;
	}
	
	/**
	 * A non-zero deadline switches update to time-based expiry, with ticks scaled by a fixed
	 * per-tick duration. ticksLeft keeps its configured default.
	 */
	public static void spawnTimed(final int pathIndex,final Sprite10 actor,final int ticks) {
		final Shot shot=new Shot();
		shot.path=Context.paths[pathIndex];
		shot.sourceActor=actor;
		shot.deadline=System.currentTimeMillis()+ticks*Shot.CONSTANTS[2];
		Task.defaultQueue.addElement(shot);
	}
	
	private static boolean atLeast(final int n,final int n2) {
		return n>=n2;
	}
	
	private static void methodArgumentCollection() {
		CONSTANTS=new int[8];
		Shot.CONSTANTS[0]=66+140-46+10^95+26-113+154;
		Shot.CONSTANTS[1]=((0x63^0x2a)&~(4^0x4d)^(0x68^0x59))
				&(127+43-150+138^13+45-36+153^-" ".length());
		Shot.CONSTANTS[2]=-(~0x3ed&0x73ff)&(~2&0x73fb);
		Shot.CONSTANTS[3]=" ".length();
		Shot.CONSTANTS[4]="  ".length();
		Shot.CONSTANTS[5]="   ".length();
		Shot.CONSTANTS[6]=66+21-63+170^30+166-168+158;
		Shot.CONSTANTS[7]=0x6f^0x64;
	}
	
	/**
	 * Same as spawn, but the step keeps its configured default.
	 */
	public static void spawnAt(final int pathIndex,final int x,final int y,final int ticks) {
		final Shot shot=new Shot();
		shot.path=Context.paths[pathIndex];
		shot.x=x;
		shot.y=y;
		shot.ticksLeft=( short )ticks;
		Task.defaultQueue.addElement(shot);
	}
	
	/**
	 * Returns -1, 0 or 1, the sign of n minus n2.
	 */
	private static int compareLongs(final long n,final long n2) {
		int n3;
		if(n<n2) {
			n3=-1;
		}
		else if(n==n2) {
			n3=0;
		}
		else {
			n3=1;
		}
		return n3;
	}
	
	private static boolean isNonZero(final int n) {
		return n!=0;
	}
	
	@Override
	public final void update() {
		// Timed mode: frames keep cycling, and the shot is removed only once the current time is
		// strictly past the deadline.
		if(isNonZero(compareLongs(this.deadline,0L))) {
			this.frameIndex+=Shot.CONSTANTS[3];
			if(atLeast(this.frameIndex,this.path.items.length)) {
				this.frameIndex=Shot.CONSTANTS[1];
			}
			if(isPositive(compareLongs(System.currentTimeMillis()-this.deadline,0L))) {
				if(isEqual(this.path.count,Shot.CONSTANTS[6])) {
					CoreEngine.isWon=Shot.CONSTANTS[1]!=0;
				}
				Task.defaultQueue.removeElement(this);
			}
		}
		else {
			// Loop mode: ticksLeft drops once per full pass over the path items. With ticksLeft 2,
			// the shot is removed at the end of its second pass, and otherwise the frame rewinds.
			this.frameIndex+=Shot.CONSTANTS[3];
			if(atLeast(this.frameIndex,this.path.items.length)) {
				this.ticksLeft-=Shot.CONSTANTS[3];
				if(isNonPositive(this.ticksLeft)) {
					if(isEqual(this.path.count,Shot.CONSTANTS[6])) {
						CoreEngine.isWon=Shot.CONSTANTS[1]!=0;
					}
					Task.defaultQueue.removeElement(this);
				}
				else {
					this.frameIndex=Shot.CONSTANTS[1];
				}
			}
		}
		// Checked only on some engine cycles: an attached shot is dropped once its actor is
		// neither the getInstance actor nor in the active set.
		if(isZero(CoreEngine.cycleCounter%Shot.CONSTANTS[7])&&isNotNull(this.sourceActor)&&notSame(this.sourceActor,Sprite10.getInstance())&&isZero(Context.activeSet.contains(this.sourceActor)?1:0)) {
			Task.defaultQueue.removeElement(this);
		}
	}
	
	private static boolean isPositive(final int n) {
		return n>0;
	}
	
	private static boolean isEqual(final int n,final int n2) {
		return n==n2;
	}
	
	private static boolean isNonPositive(final int n) {
		return n<=0;
	}
}
