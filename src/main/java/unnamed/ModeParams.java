package unnamed;

public final class ModeParams {
	int xOffset;
	int sizeCode;
	int baseValue;
	private static int[] constants;

	public ModeParams(TimerNode node) {
		if (isNonZero(node.isBelowLimit() ? 1 : 0)) {
			baseValue = (World.baseByLevel[node.level]);
			xOffset = (World.xOffsetByLevel[node.level]);
		}
		else if (isNonZero(node.isSequenceHead() ? 1 : 0)) {
			baseValue = (World.baseBySequence[node.level]);
			xOffset = (World.xOffsetBySequence[node.level]);
		}
		else if (isNonZero(node.isOwnerLinked() ? 1 : 0)) {
			baseValue = (World.baseByOwner[node.level]);
			xOffset = (World.xOffsetByOwner[node.level]);
		}
		else {
			baseValue = constants[0];
			xOffset = constants[0];
		}
		sizeCode = (World.sizeCodeByLevel[node.level]);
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
