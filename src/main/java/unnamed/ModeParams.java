/*
 * Picks baseValue and xOffset for a TimerNode from one of three pairs of per-level WorldView
 * tables, or 0 when none applies. sizeCode always comes from WorldView.sizeCodeByLevel at the
 * node's level.
 */
package unnamed;

public final class ModeParams {
	int xOffset;
	int sizeCode;
	int baseValue;
	private static int[] constants;

	public ModeParams(TimerNode node) {
		// The checks run in order, so a node passing several predicates uses the first matching
		// table pair.
		if (isNonZero(node.isBelowLimit() ? 1 : 0)) {
			baseValue = (WorldView.baseByLevel[node.level]);
			xOffset = (WorldView.xOffsetByLevel[node.level]);
		}
		else if (isNonZero(node.isSequenceHead() ? 1 : 0)) {
			baseValue = (WorldView.baseBySequence[node.level]);
			xOffset = (WorldView.xOffsetBySequence[node.level]);
		}
		else if (isNonZero(node.isOwnerLinked() ? 1 : 0)) {
			baseValue = (WorldView.baseByOwner[node.level]);
			xOffset = (WorldView.xOffsetByOwner[node.level]);
		}
		else {
			// No predicate held, so both fields take constants[0], which initConstants sets to 0.
			baseValue = constants[0];
			xOffset = constants[0];
		}
		sizeCode = (WorldView.sizeCodeByLevel[node.level]);
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	static {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = 0;
	}
}
