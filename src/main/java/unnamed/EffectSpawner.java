/*
 * Runs short frame animations kept in the shared slotB list. A spawn method takes a frame set from
 * Registry.gradients, fills in the origin or owner, and adds the effect to slotB. Each update call
 * then advances one frame and removes the effect once its time or pass count runs out, and draw
 * paints the current frame offset from the origin. When startFrame is set, draw re-reads the
 * origin from that owner on every call. Every constants[7] ticks the effect is also dropped if its
 * owner has left Registry.endpoints.
 */
package unnamed;

/**
 * Animated effect kept in slotB. It either follows an owner AnimatedSprite3 or stays at a fixed point. It
 * ends after a number of passes through its frames, or at a wall-clock time when expireTime is
 * non-zero.
 */
public final class EffectSpawner extends Widget {
	private ItemBuffer frames;
	private AnimatedSprite3 startFrame;
	private int originX, originY;
	/**
	 * These field initializers can index constants because the static block has already run before
	 * any instance is built; spawn methods then overwrite lifeFrames and, in spawnWithByte, scale.
	 */
	private short lifeFrames = (short) ConfigSync.intValues[constants[1]];
	/**
	 * A non-zero expireTime switches update into timed mode, where lifeFrames is never read.
	 */
	private long expireTime = ConfigSync.longValues[constants[1]];
	private int scale = ConfigSync.intValues[constants[0]];
	/**
	 * Index into frames.items; every update moves it forward by constants[3], which is one, before
	 * any end check.
	 */
	private int frameIndex;
	private static int[] constants;

	static {
		initConstants();
	}

	private static boolean isPositive(int n) {
		return n > 0;
	}

	private static boolean isNonZero(int n) {
		return n != 0;
	}

	private static boolean isAtLeast(int n, int hi) {
		return n >= hi;
	}

	private static boolean isZero(int n) {
		return n == 0;
	}

	private static void initConstants() {
		constants = new int[8];
		constants[0] = 1 ^ 0x47 ^ (0x6c ^ 0x22);
		constants[1] = (0x3f ^ 0x6d) & ~(0x79 ^ 0x2b);
		constants[2] = ~0x1405 & 0x17ed;
		constants[3] = " ".length();
		constants[4] = "  ".length();
		constants[5] = "   ".length();
		constants[6] = 12 + 106 - -36 + 41 ^ 6 + 138 - 90 + 133;
		constants[7] = 0x14 ^ 0x4f ^ (0xeb ^ 0xbb);
	}

	@Override
	public final void draw(ScaledCanvas g) {
		// Follow the owner's position while it exists
		if (isNotNull(startFrame)) {
			this.originX = startFrame.baseX;
			this.originY = startFrame.baseY2;
		}
		// Only the x offset is multiplied by scale, so a negative scale mirrors the frame
		// horizontally while y offsets keep their sign; an x offset of 5 with scale 2 lands 10
		// units right of originX.
		int drawX = originX + frames.items[frameIndex].x * scale;
		int drawY = originY + frames.items[frameIndex].y;
		// A frame whose drawn position fails ActionController2.isInBounds is not painted on this
		// call.
		if (isNonZero(ActionController2.isInBounds(drawX, drawY)
				? constants[3] : constants[1])) {
			int frameType = frames.items[frameIndex].z;
			// A scale of exactly one picks layer constants[1]; any other scale, including negative
			// ones, uses constants[4].
			int paintLayer = isEqual(scale, constants[3])
					? (constants[1])
					: constants[4];
			TileMap.drawTileLayer(g, frameType, drawX, drawY, paintLayer,
					constants[5]);
		}
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	private static boolean isNotNull(Object object) {
		return object != null;
	}

	@Override
	public final void update() {
		// compareLong reduces the long to -1, 0 or 1 so the int helpers can test it; any non-zero
		// expireTime selects timed mode.
		if (isNonZero(
				compareLong(this.expireTime, 0L))) {
			this.frameIndex += constants[3];
			// In timed mode the animation loops without counting passes.
			if (isAtLeast(this.frameIndex, this.frames.items.length)) {
				this.frameIndex = constants[1];
			}
			// Removal happens on the first update where the clock is strictly past expireTime, so
			// the effect may loop many times or stop partway through a pass.
			if (isPositive(compareLong(
					System.currentTimeMillis() - this.expireTime,
					0L))) {
				// Only a frame set whose count equals constants[6] writes the gameOver flag when
				// it ends.
				if (isEqual(frames.count, constants[6])) {
					ActionController2.gameOver = constants[1] != 0;
				}
				slotB.removeElement(this);
			}
		} else {
			this.frameIndex += constants[3];
			if (isAtLeast(this.frameIndex, this.frames.items.length)) {
				// One pass is spent each time the index runs off the end; with lifeFrames 2 the
				// effect is removed on the second overrun, and a value of zero or less still
				// allows one full pass first.
				this.lifeFrames -= constants[3];
				if (isNotPositive(this.lifeFrames)) {
					if (isEqual(frames.count, constants[6])) {
						ActionController2.gameOver = constants[1] != 0;
					}
					slotB.removeElement(this);
				} else {
					this.frameIndex = constants[1];
				}
			}
		}
		// Periodically drop effects whose owner is no longer registered
		if (isZero(ActionController2.frameIndex % constants[7])) {
			// The AnimatedSprite3.getInstance() owner is exempt from this registry check.
			if (isNotNull(startFrame) && isNotSame(startFrame, AnimatedSprite3.getInstance())) {
				// A missing owner ends the effect regardless of its remaining lifeFrames or
				// expireTime.
				if (isZero(
						Registry.endpoints.contains(startFrame) ? 1 : 0)) {
					slotB.removeElement(this);
				}
			}
		}
	}

	private static boolean isNotSame(Object a, Object b) {
		return a != b;
	}

	private static boolean isNotPositive(int n) {
		return n <= 0;
	}

	/**
	 * Three-way comparison returning -1, 0 or 1 so long values can pass through the int
	 * predicates.
	 */
	private static int compareLong(long a, long b) {
		return a < b ? -1 : a == b ? 0 : 1;
	}

	public static void spawnOwned(int spriteIndex, AnimatedSprite3 owner,
			int effectDuration) {
		EffectSpawner effect = new EffectSpawner();
		effect.frames = Registry.gradients[spriteIndex];
		effect.startFrame = owner;
		// The cast keeps only the low 16 bits, so durations outside the short range wrap; 32768
		// becomes -32768 and the effect ends after one pass.
		effect.lifeFrames = (short) effectDuration;
		slotB.addElement(effect);
	}

	public static void spawnAt(int spriteIndex, int xPosition, int yPosition,
			int effectDuration) {
		EffectSpawner effect = new EffectSpawner();
		effect.frames = Registry.gradients[spriteIndex];
		// No owner is set, so the origin stays fixed and the periodic registry check never removes
		// this effect.
		effect.originX = xPosition;
		effect.originY = yPosition;
		effect.lifeFrames = (short) effectDuration;
		slotB.addElement(effect);
	}

	public static void spawnWithByte(int spriteIndex, int xPosition,
			int yPosition, int effectDuration, byte scaleFactor) {
		EffectSpawner effect = new EffectSpawner();
		effect.frames = Registry.gradients[spriteIndex];
		effect.originX = xPosition;
		effect.originY = yPosition;
		effect.lifeFrames = (short) effectDuration;
		// The byte is widened with its sign, so negative factors reach draw as a negative scale.
		effect.scale = scaleFactor;
		slotB.addElement(effect);
	}

	public static void spawnDelayed(int spriteIndex, AnimatedSprite3 owner,
			int delayMs) {
		EffectSpawner effect = new EffectSpawner();
		effect.frames = Registry.gradients[spriteIndex];
		effect.startFrame = owner;
		// delayMs is scaled by constants[2] before being added to the clock; lifeFrames keeps its
		// configured default, which timed mode never reads.
		effect.expireTime = System.currentTimeMillis()
				+ delayMs * constants[2];
		slotB.addElement(effect);
	}
}
