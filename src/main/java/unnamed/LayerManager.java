/*
 * Holds a list of animation players and draws or advances them together. Both drawing passes go
 * through the list in order, skip null entries and move enabled players down by vSpacing plus 4.
 * prune advances each player and drops finished ones.
 */
package unnamed;

// access flags 0x21
public class LayerManager {

	public SyncVector6 items = new SyncVector6();

	private static int[] constants;

	static {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[4];
		constants[0] = 0;
		constants[1] = 4;
		constants[2] = 14;
		constants[3] = 1;
	}

	public LayerManager() {
	}

	public final void drawAll(ScaledRenderer g, int cx, int cy, int vSpacing) {
		int y = constants[0];
		while (y < this.items.size()) {
			AnimationPlayer l;
			if ((l = (AnimationPlayer) this.items.elementAt(y)) != null) {
				int yc = cy;
				if (l.enabled) {
					// Example: with cy 50 and vSpacing 10, an enabled player is drawn at y 64.
					yc += vSpacing + constants[1];
				}
				l.drawCurrentLayer(g, cx, yc);
			}
			++y;
		}
	}

	public final void drawAllOverlay(ScaledRenderer g, int cx, int cy, int vSpacing) {
		int y = constants[0];
		while (y < this.items.size()) {
			AnimationPlayer l;
			if ((l = (AnimationPlayer) this.items.elementAt(y)) != null) {
				int yc = cy;
				if (l.enabled) {
					yc += vSpacing + constants[1];
				}
				l.drawCurrentShifted(g, cx, yc);
			}
			++y;
		}
	}

	public final void prune( byte deathType,  int lastWounded) {
		int x = constants[0];
		while (x < this.items.size()) {
			AnimationPlayer layer;
			if ((layer = (AnimationPlayer) this.items.elementAt(x)) != null) {
				layer.update();
				if (layer.wrapped) {
					this.items.removeElement(layer);
					// Stepping back keeps the element that shifted into this slot from being
					// skipped.
					--x;
				}
			}
			++x;
		}
		// The list is cleared for deathType 0 with lastWounded 14, or for deathType 1 with
		// lastWounded 0.
		if (deathType == 0 && lastWounded == constants[2]) {
			this.items.removeAllElements();
		}
		if (deathType == constants[3] && lastWounded == 0) {
			this.items.removeAllElements();
		}
	}

}
