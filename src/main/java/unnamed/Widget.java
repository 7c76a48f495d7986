/*
 * Abstract base for objects that are updated and drawn on a ScaledCanvas, plus four static
 * SyncVector collections shared by all subclasses.
 */
package unnamed;

public abstract class Widget {

	public static SyncVector slotA;
	
	public static SyncVector slotB = new SyncVector();
	
	public static SyncVector widgets;
	
	public static SyncVector slotD;

	static {
		slotA = new SyncVector();
		slotD = new SyncVector();
		widgets = new SyncVector();
	}

	public abstract void update();
	
	public abstract void draw(ScaledCanvas canvas);
}
