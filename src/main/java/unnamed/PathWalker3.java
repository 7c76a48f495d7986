/*
 * Builds and draws jagged, branching line paths from an origin point to a list of target nodes,
 * and rebuilds them as the walker updates. launch filters the nodes, calls layoutPaths to fill one
 * point list per node in branches, and registers the walker in Entity.rootList. Within a branch, a
 * point's level holds the index of its parent point, and render draws a segment from each point to
 * that parent. update re-runs layoutPaths on frames where GameLoop.frameCounter % 2 is 1, may move
 * the origin to the first node, and after several runs removes the walker from rootList.
 */
package unnamed;

public final class PathWalker3 extends Entity {

	/**
	 * Target nodes. In sequential mode each path starts at the previous node; otherwise every path
	 * starts at current.
	 */
	private SyncVector6 nodes;

	/**
	 * Origin of the first path, and of every path when not sequential. It stays null until
	 * layoutPaths runs with a non-empty list, and update waits for that.
	 */
	private TileData2 current;

	private boolean sequential;

	/**
	 * Time of the last origin shift, in hundredths of a second, taken from
	 * System.currentTimeMillis() / 10.
	 */
	private long lastShiftTime;

	/**
	 * Counts qualifying update passes. Once it is above 3, the walker leaves Entity.rootList.
	 */
	private int updateCount;

	/**
	 * Points counted so far in the current render pass when sequential and animated.
	 */
	private int drawnCount;

	/**
	 * Cap on counted points per render pass. It grows by 7 on each pass that reaches it.
	 */
	private int drawLimit;

	private boolean animated;

	/**
	 * Advanced on each render and wrapped to 0 at 12.
	 */
	private int frameTick;

	/**
	 * Row 39 of ConfigSync.intTable2d, held by reference rather than copied. Index 0 colours every
	 * segment and index 1 the extra strokes; launch writes its color into index 1 of that shared
	 * row.
	 */
	private int[] colors;

	/**
	 * One point list per node. Slot i holds the path to nodes[i], its end point and its twigs.
	 */
	private SyncVector6[] branches;
	/**
	 * Filled once by initConstants from the static initializer.
	 */
	private static int[] constants;

	static {
		initConstants();
	}
	/**
	 * Small comparison helpers, used in place of inline operators throughout the class.
	 */
	private static boolean isLess(final int left, final int right) {
		return left < right;
	}

	private static boolean notEqual(final int left, final int right) {
		return left != right;
	}

	private static boolean isAtLeast(final int left, final int right) {
		return left >= right;
	}
	private static boolean isGreater(final int left, final int right) {
		return left > right;
	}
	private static boolean isZero(final int value) {
		return value == 0;
	}

	private static boolean isNonZero(final int value) {
		return value != 0;
	}
	private static boolean isEqual(final int left, final int right) {
		return left == right;
	}
	private static boolean isPositive(final int value) {
		return value > 0;
	}

	private static boolean isNonNegative(final int value) {
		return value >= 0;
	}

	/**
	 * Lays out paths in sequential mode, because constants[2] is 1 and the comparison is true,
	 * then adds the walker to Entity.rootList.
	 */
	public static void launch(final SyncVector6 nodes, final TileData2 origin, final boolean b, final int color) {
		final PathWalker3 walker = new PathWalker3();
		walker.colors[PathWalker3.constants[2]] = color;
		// Drop nodes that lie too far from the origin
		for (int i = PathWalker3.constants[1]; isLess(i, nodes.size()); ++i) {
			final TileData2 node = (TileData2) nodes.elementAt(i);
			// Null entries are skipped and kept in the list.
			if (isNotNull(node)) {
				// A node stays only if its |dx| from origin is below 100 and its |dy| is below 50.
				// For example, dx 120 removes it.
				if (!isLess(MathUtils.abs(node.offsetX - origin.offsetX), PathWalker3.constants[4]) || isAtLeast(MathUtils.abs(node.offsetY - origin.offsetY), PathWalker3.constants[5])) {
					nodes.removeElementAt(i);
					// Steps back so the element shifted into slot i is checked as well.
					--i;
				}
			}
		}
		walker.layoutPaths(nodes, origin, PathWalker3.constants[2] != 0);
		Entity.rootList.addElement(walker);
	}
	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	private static boolean isNull(final Object o) {
		return o == null;
	}

	/**
	 * Initial state comes from shared ConfigSync tables: index 0 for the time, the sequential flag
	 * and the counters, index 1 for animated, and intValues index 24 for drawLimit.
	 */
	public PathWalker3() {
		this.colors = ConfigSync.intTable2d[PathWalker3.constants[0]];
		this.nodes = new SyncVector6();
		this.lastShiftTime = ConfigSync.longValues[PathWalker3.constants[1]];
		this.sequential = ConfigSync.boolTable[PathWalker3.constants[1]];
		this.animated = ConfigSync.boolTable[PathWalker3.constants[2]];
		this.updateCount = ConfigSync.intValues[PathWalker3.constants[1]];
		this.frameTick = ConfigSync.intValues[PathWalker3.constants[1]];
		this.drawnCount = ConfigSync.intValues[PathWalker3.constants[1]];
		this.drawLimit = ConfigSync.intValues[PathWalker3.constants[3]];
	}

	/**
	 * Rebuilds branches from nodes and current. It does nothing when nodes is empty, so the
	 * earlier state stays. A node's weight serves as a free mark (-1) during random picking and is
	 * reset to -1 at the end.
	 */
	private void layoutPaths(final SyncVector6 nodes, final TileData2 current, final boolean sequential) {
		if (isNonZero(nodes.size())) {
			this.sequential = sequential;
			if (isZero(sequential ? 1 : 0)) {
				// Order the nodes by their x offset
				final SyncVector6 list = nodes;
				final int size = nodes.size();
				int i = PathWalker3.constants[1];
				// Exchange sort: each later node with a smaller offsetX swaps into slot i, so slot
				// i ends with the minimum. For example, x values 30,10,20 become 10,30,20 and then
				// 10,20,30.
				while (isLess(i, size - PathWalker3.constants[2])) {
					TileData2 first = (TileData2) list.elementAt(i);
					for (int j = i + PathWalker3.constants[2]; isLess(j, size); ++j) {
						final TileData2 other = (TileData2) list.elementAt(j);
						if (isGreater(first.offsetX, other.offsetX)) {
							list.setElementAt(first, j);
							list.setElementAt(other, i);
							first = other;
						}
					}
					++i;
				}
			}
			this.nodes = nodes;
			this.current = current;
			this.branches = new SyncVector6[nodes.size()];
			for (int k = PathWalker3.constants[1]; isLess(k, this.branches.length); ++k) {
				this.branches[k] = new SyncVector6();
			}
			// current gets level -1, making it a root with no parent segment. It sits at index 0
			// of branch 0, so a path placed in branch 0 links its first point to it.
			current.level = (byte) PathWalker3.constants[6];
			this.branches[PathWalker3.constants[1]].addElement(current);
			// target -1 means no node has been chosen yet. placed counts the paths laid, one per
			// node.
			int target = PathWalker3.constants[6];
			int placed = PathWalker3.constants[1];
			while (isLess(placed, this.nodes.size())) {
				int originX = current.offsetX;
				int originY = current.offsetY;
				// In sequential mode every path after the first starts at the previously reached
				// node, so the paths form one chain.
				if (isNonZero(sequential ? 1 : 0) && notEqual(target, PathWalker3.constants[6])) {
					final TileData2 previous;
					originX = (previous = (TileData2) this.nodes.elementAt(target)).offsetX;
					originY = previous.offsetY;
				}
				if (isZero(sequential ? 1 : 0)) {
					// Pick a random node that has not been reached yet
					int free = PathWalker3.constants[1];
					final SyncVector6 list = this.nodes;
					for (int k = PathWalker3.constants[1]; isLess(k, list.size()); ++k) {
						// Counts the nodes still marked free with weight -1.
						if (isEqual(((TileData2) list.elementAt(k)).weight, PathWalker3.constants[6])) {
							++free;
						}
					}
					int next;
					if (isNonZero(free)) {
						// Chooses the pick-th free node in list order and marks it taken with
						// weight 0.
						final int pick = MathUtils.randomBelow(free);
						int seen = PathWalker3.constants[1];
						next = PathWalker3.constants[6];
						for (int k = PathWalker3.constants[1]; isLess(k, list.size()); ++k) {
							final TileData2 candidate;
							if (isEqual((candidate = (TileData2) list.elementAt(k)).weight, PathWalker3.constants[6])) {
								if (isEqual(pick, seen)) {
									candidate.weight = (short) 0;
									next = k;
									break;
								}
								++seen;
							}
						}
					}
					else {
						next = PathWalker3.constants[6];
					}
					target = next;
				}
				else {
					++target;
				}
				// The first point gets level size-1. That is -1 (a root) for an empty branch, or 0
				// in branch 0 so it links to current; each later point links to the one before.
				int sequence = this.branches[target].size() - PathWalker3.constants[2];
				final TileData2 goal = (TileData2) this.nodes.elementAt(target);
				// atan2 takes the x difference, then the negated y difference.
				final int angle = MathUtils.atan2(goal.offsetX - originX, -(goal.offsetY - originY));
				// One step length is used per path: 10 plus randomBelow(15).
				final int stepLength = MathUtils.randomBelow(PathWalker3.constants[7]) + PathWalker3.constants[8];
				int step = PathWalker3.constants[1];
				// Walk towards the goal with jittered steps until it is reached
				while (true) {
					int stepAngle = PathWalker3.constants[1];
					if (isNonZero(step)) {
						// Step 0 uses angle 0, which does no harm because its offset is multiplied
						// by step. Later steps jitter the heading to angle - 5 plus
						// randomBelow(10).
						stepAngle = angle - PathWalker3.constants[9] + MathUtils.randomBelow(PathWalker3.constants[8]);
					}
					final int normalizedAngle = MathUtils.normalizeAngle(stepAngle);
					// Each point lies at step*stepLength from the origin, not chained from the
					// previous point. The >> 10 shift divides the trig product by 1024.
					final int dx = stepLength * step * MathUtils.cos(normalizedAngle) >> PathWalker3.constants[8];
					final int dy = -(stepLength * step * MathUtils.sin(normalizedAngle)) >> PathWalker3.constants[8];
					final TileData2 point = new TileData2(originX + dx, originY + dy, sequence++);
					this.branches[target].addElement(point);
					// Stops once a point is within 20 of the goal's distance. For example, with
					// the goal 100 away and a step length of 20, steps 0 to 4 are placed and the
					// one at 80 ends the walk.
					if (isAtLeast(MathUtils.distance(originX, originY, originX + dx, originY + dy), MathUtils.distance(originX, originY, goal.offsetX, goal.offsetY) - PathWalker3.constants[10])) {
						break;
					}
					++step;
				}
				++placed;
			}
			// A second pass finishes each branch with an end point at the node and random twigs.
			int branch = PathWalker3.constants[1];
			while (isLess(branch, this.branches.length)) {
				final int size = this.branches[branch].size();
				final TileData2 node;
				(node = (TileData2) this.nodes.elementAt(branch)).level = (byte)(this.branches[branch].size() - PathWalker3.constants[2]);
				node.weight = (short) PathWalker3.constants[6];
				final TileData2 end;
				(end = new TileData2(node.offsetX, node.offsetY, node.level)).weight = (short) PathWalker3.constants[6];
				this.branches[branch].addElement(end);
				int index = PathWalker3.constants[2];
				// size was taken before the end point was added and before any twigs, so twigs
				// grow only from path points 1 to size-1, never from index 0 or from other twigs.
				while (isLess(index, size)) {
					final TileData2 base = (TileData2) this.branches[branch].elementAt(index);
					// Attach a few short side twigs to each path point
					final int twigs = MathUtils.randomBelow(PathWalker3.constants[11]);
					for (int t = PathWalker3.constants[1]; isLess(t, twigs); ++t) {
						// Twig heading is 180 plus randomBelow(180) and its length is 5 plus
						// randomBelow(10). Level index makes base the parent, and weight 0 gives a
						// single stroke.
						final int twigAngle = PathWalker3.constants[12] + MathUtils.randomBelow(PathWalker3.constants[12]);
						final int twigLength;
						final int tx = (twigLength = PathWalker3.constants[9] + MathUtils.randomBelow(PathWalker3.constants[8])) * MathUtils.cos(MathUtils.normalizeAngle(twigAngle)) >> PathWalker3.constants[8];
						final int ty = -(twigLength * MathUtils.sin(MathUtils.normalizeAngle(twigAngle))) >> PathWalker3.constants[8];
						final TileData2 twig;
						(twig = new TileData2(base.offsetX + tx, base.offsetY + ty, index)).weight = (short) PathWalker3.constants[1];
						this.branches[branch].addElement(twig);
					}
					++index;
				}
				++branch;
			}
		}
	}
	@Override
	public final void render(final ScaledRenderer scaledRenderer) {
		this.drawnCount = PathWalker3.constants[1];
		this.frameTick += PathWalker3.constants[2];
		if (isAtLeast(this.frameTick, PathWalker3.constants[15])) {
			this.frameTick = PathWalker3.constants[1];
		}
		if (isNotNull(this.branches)) {
			int branch = PathWalker3.constants[1];
			while (isLess(branch, this.branches.length)) {
				int index = PathWalker3.constants[1];
				while (isLess(index, this.branches[branch].size())) {
					final TileData2 point;
					// Only points whose parent index lies inside the branch are drawn, so roots
					// with level -1 are skipped.
					if (isNonNegative((point = (TileData2) this.branches[branch].elementAt(index)).level) && isLess(point.level, this.branches[branch].size())) {
						final TileData2 parent = (TileData2) this.branches[branch].elementAt(point.level);
						// A segment is drawn only if both ends pass GameLoop.isInBounds.
						if (isNonZero(GameLoop.isInBounds(point.offsetX, point.offsetY) ? 1 : 0) && isNonZero(GameLoop.isInBounds(parent.offsetX, parent.offsetY) ? 1 : 0)) {
							scaledRenderer.setMode(this.colors[PathWalker3.constants[1]]);
							scaledRenderer.clipRect(point.offsetX, point.offsetY, parent.offsetX, parent.offsetY);
							// Points with weight -1, such as each end point, get a second stroke
							// in colors[1] shifted left by 1. In sequential animated mode they
							// also get one shifted right.
							if (isEqual(point.weight, PathWalker3.constants[6])) {
								scaledRenderer.setMode(this.colors[PathWalker3.constants[2]]);
								scaledRenderer.clipRect(point.offsetX - PathWalker3.constants[2], point.offsetY, parent.offsetX - PathWalker3.constants[2], parent.offsetY);
								if (isNonZero(this.sequential ? 1 : 0) && isNonZero(this.animated ? 1 : 0)) {
									scaledRenderer.clipRect(point.offsetX + PathWalker3.constants[2], point.offsetY, parent.offsetX + PathWalker3.constants[2], parent.offsetY);
								}
							}
						}
						if (isNonZero(this.sequential ? 1 : 0) && isNonZero(this.animated ? 1 : 0)) {
							// Reveal the path progressively, a few more segments each frame
							this.drawnCount += PathWalker3.constants[2];
							if (isAtLeast(this.drawnCount, this.drawLimit)) {
								this.drawLimit += PathWalker3.constants[14];
								// Returning here skips the remaining points and the type updates
								// of this node and all later ones for this pass.
								return;
							}
						}
					}
					++index;
				}
				final TileData2 node = (TileData2) this.nodes.elementAt(branch);
				// type cycles from 0 to 11, one step per completed branch per render.
				node.type += PathWalker3.constants[2];
				if (isAtLeast(node.type, PathWalker3.constants[15])) {
					node.type = 0;
				}
				++branch;
			}
		}
	}
	/**
	 * Index 1 is 0, 2 is 1, 6 is -1, 9 is 5, 11 is 2 and 13 is 3. The string lengths and the XOR
	 * evaluate to these small integers.
	 */
	private static void initConstants() {
		PathWalker3.constants = new int[16];
		PathWalker3.constants[0] = 39;
		PathWalker3.constants[1] = 0;
		PathWalker3.constants[2] = " ".length();
		PathWalker3.constants[3] = 24;
		PathWalker3.constants[4] = 100;
		PathWalker3.constants[5] = 50;
		PathWalker3.constants[6] = -" ".length();
		PathWalker3.constants[7] = 15;
		PathWalker3.constants[8] = 10;
		PathWalker3.constants[9] = (0xC0 ^ 0xC5);
		PathWalker3.constants[10] = 20;
		PathWalker3.constants[11] = "  ".length();
		PathWalker3.constants[12] = 180;
		PathWalker3.constants[13] = "   ".length();
		PathWalker3.constants[14] = 7;
		PathWalker3.constants[15] = 12;
	}
	@Override
	public final void update() {
		// Until layoutPaths has set current, update only adds the walker to Entity.activeList.
		if (isNull(this.current)) {
			Entity.activeList.addElement(this);
			return;
		}
		// Exceptions thrown during the rebuild are printed and not rethrown.
		try {
			if (isEqual(GameLoop.frameCounter % PathWalker3.constants[11], PathWalker3.constants[2])) {
				// Resets level and weight of current and of every node to -1, so layoutPaths sees
				// every node as a free root.
				this.current.level = (byte) PathWalker3.constants[6];
				this.current.weight = (short) PathWalker3.constants[6];
				for (int i = PathWalker3.constants[1]; isLess(i, this.nodes.size()); ++i) {
					final TileData2 node;
					(node = (TileData2) this.nodes.elementAt(i)).weight = (short) PathWalker3.constants[6];
					node.level = (byte) PathWalker3.constants[6];
				}
				// Move the origin on to the next node at most every 300 ms
				if (isNonZero(this.sequential ? 1 : 0) && isNonZero(this.animated ? 1 : 0) && isGreater(this.nodes.size(), PathWalker3.constants[2]) && isPositive(compareTimes(System.currentTimeMillis() / 10L - this.lastShiftTime, 30L))) {
					this.lastShiftTime = System.currentTimeMillis() / 10L;
					// The first node becomes the new origin and is removed, so the list shrinks by
					// one per shift. This needs more than one node.
					this.current = (TileData2) this.nodes.elementAt(PathWalker3.constants[1]);
					this.nodes.removeElementAt(PathWalker3.constants[1]);
				}
				this.layoutPaths(this.nodes, this.current, this.sequential);
				// After the rebuild, once updateCount exceeds 3, drawLimit is reset to 7 and the
				// walker leaves Entity.rootList.
				if (isGreater(this.updateCount, PathWalker3.constants[13])) {
					this.drawLimit = PathWalker3.constants[14];
					Entity.rootList.removeElement(this);
				}
				this.updateCount += PathWalker3.constants[2];
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Three-way compare of two longs, returning -1, 0 or 1.
	 */
	private static int compareTimes(final long left, final long right) {
		return (left < right) ? -1 : ((left == right) ? 0 : 1);
	}
}
