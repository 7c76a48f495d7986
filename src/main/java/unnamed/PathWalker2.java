/*
 * Builds and draws a jagged, branching set of lines that runs from a start position to a list of
 * points. schedule filters the points by their distance from the start, creates a walker carrying
 * a colour id, calls layoutPath and adds the walker to stateStopped. layoutPath fills one bucket
 * per point with jittered steps, where each Position4 stores in level the index, within the same
 * bucket, of the entry it connects to. It then appends side branches. update clears the point
 * markers and reruns layoutPath on frames selected by GameLoop2.frameCounter, and draw joins each
 * bucket entry to the entry its level names.
 */
package unnamed;

public final class PathWalker2 extends Drawable2
{
  /**
   * Start of the layout; while it is null, update adds the walker to statePaused instead of
   * relaying out.
   */
  private Position4 target;
  /**
   * Points being visited; layoutPath takes its input list as this field and may sort it in place,
   * and draw indexes it by bucket index.
   */
  private SyncVector2 path;
  private static int[] constants;
  /**
   * Set from fmode by layoutPath; when true, points are walked in list order, each segment starts
   * at the previous point, and together with looping it enables point consumption and the gradual
   * reveal.
   */
  private boolean reversed;
  /**
   * One vector per path point holding the walk steps toward that point, then a copy of the point,
   * then branch points.
   */
  private SyncVector2[] buckets;
  /**
   * Measured in hundredths of a second (currentTimeMillis / 10), so update drops a point at most
   * once per 30 such units.
   */
  private long lastTime;
  /**
   * A copy of this row of ConfigSync.intTable2d, so the write to it in schedule changes the
   * colours of this walker only.
   */
  private int lookup[] = ConfigSync.intTable2d[constants[0]].clone();
  /**
   * Reset at the start of each draw and counts the lines visited in reversed looping mode.
   */
  private int counter;
  /**
   * Number of relayouts update has performed.
   */
  private int ticks;
  private boolean looping;
  
  private static boolean isNonZero(int i)
  {
    return i != 0;
  }
  
  private static boolean isZero(int i)
  {
    return i == 0;
  }
  
  private static boolean isNull(Object o)
  {
    return o == null;
  }
  
  private static boolean isNonNegative(int i)
  {
    return i >= 0;
  }
  
  // Fills the table of constants used throughout the class
  private static void initConstants()
  {
    constants = new int[16];
    constants[0] = 148 + 127 - 152 + 62 ^ 87 + 128 - 164 + 107;
    constants[1] = (0xc9 ^ 0x8b ^ (0xa7 ^ 0xc0)) & (0x66 ^ 0x29 ^ (5 ^ 0x6f) ^ -" ".length());
    constants[2] = " ".length();
    constants[3] = "  ".length() ^ (0x3c ^ 0x26);
    constants[4] = 0xca ^ 0xbc ^ (0x26 ^ 0x34);
    constants[5] = 0x94 ^ 0xa6;
    constants[6] = -" ".length();
    constants[7] = 0x3a ^ 0x7e ^ (0 ^ 0x4b);
    constants[8] = 0x41 ^ 0x4b;
    constants[9] = 0x66 ^ 0x36 ^ (0x73 ^ 0x26);
    constants[10] = 153 + 96 - 121 + 30 ^ 52 + 78 - 97 + 105;
    constants[11] = "  ".length();
    constants[12] = 20 + 25 - -41 + 79 + (68 + 66 - 79 + 72) - (32 + 43 - 5 + 59) + (0xd ^ 0x1c);
    constants[13] = "   ".length();
    constants[14] = 70 + 159 - 93 + 28 ^ 68 + 58 - 88 + 125;
    constants[15] = 0x9a ^ 0x96;
  }
  
  private static boolean isEqual(int i, int i2)
  {
    return i == i2;
  }
  
  static
  {
    initConstants();
  }
  
  /**
   * Per-frame cap on lines visited in reversed looping mode; draw raises it and update resets it.
   */
  private int resetCount;
  /**
   * Cycles in draw, wrapping to constants[1] once it reaches constants[15].
   */
  private int tick;
  
  /**
   * Flags and counters come from the shared ConfigSync tables; buckets and target stay null until
   * layoutPath runs, so draw skips drawing and update pauses until then.
   */
  public PathWalker2()
  {
    this.reversed = ConfigSync.boolTable[constants[1]];
    this.looping = ConfigSync.boolTable[constants[2]];
    this.lastTime = ConfigSync.longValues[constants[1]];
    this.ticks = ConfigSync.intValues[constants[1]];
    this.tick = ConfigSync.intValues[constants[1]];
    this.counter = ConfigSync.intValues[constants[1]];
    this.resetCount = ConfigSync.intValues[constants[3]];
    this.path = new SyncVector2();
  }
  
  /**
   * pointPath is filtered in place and then kept as the walker's path, so the caller should not
   * reuse it.
   */
  public static void schedule(SyncVector2 pointPath, Position4 target, boolean navigate0, int id)
  {
    PathWalker2 pathwalker = new PathWalker2();
    // id becomes the highlight colour draw uses for lines whose start entry has number
    // constants[6].
    pathwalker.lookup[constants[2]] = id;
    // drop points that lie too far away from the start
    for (int i = constants[1]; isLess(i, pointPath.size()); i++)
    {
      Position4 p = (Position4)pointPath.elementAt(i);
      if (isNotNull(p)) {
        // A point is removed when its value differs from the target by at least constants[4] or
        // its param by at least constants[5]; null elements are kept.
        if ((!isLess(Trig.abs(p.value - target.value), constants[4])) || (isAtLeast(Trig.abs(p.param - target.param), constants[5]))) {
          pointPath.removeElementAt(i);
          // Stepping back keeps the element that shifted into slot i from being skipped.
          i--;
        }
      }
    }
    pathwalker.layoutPath(pointPath, target, navigate0);
    stateStopped.addElement(pathwalker);
  }
  
  /**
   * An empty input leaves the previous layout and reversed flag untouched.
   */
  private void layoutPath(SyncVector2 inPath, Position4 start, boolean fmode)
  {
    if (isNonZero(inPath.size()))
    {
      this.reversed = fmode;
      int i;
      int e;
      // order the points from left to right
      if (isZero(fmode ? 1 : 0))
      {
        SyncVector2 d = inPath;
        int n = inPath.size();
        // Exchange sort on value: after each swap, a becomes the new smaller element, so slot i
        // ends up with the minimum of the remaining points.
        for (i = constants[1]; isLess(i, n - constants[2]); i++)
        {
          Position4 a = (Position4)d.elementAt(i);
          for (e = i + constants[2]; isLess(e, n); e++)
          {
            Position4 b = (Position4)d.elementAt(e);
            if (isGreater(a.value, b.value))
            {
              d.setElementAt(a, e);
              d.setElementAt(b, i);
              a = b;
            }
          }
        }
      }
      this.path = inPath;
      this.target = start;
      this.buckets = new SyncVector2[inPath.size()];
      for (i = constants[1]; isLess(i, this.buckets.length); i++) {
        this.buckets[i] = new SyncVector2();
      }
      start.level = ((byte)constants[6]);
      this.buckets[constants[1]].addElement(start);
      // last is the index of the point being walked to; constants[6] means none yet, so in
      // reversed mode the first segment starts at start.
      int last = constants[6];
      i = constants[1];
      while (isLess(i, inPath.size()))
      {
        int sx = start.value;
        int sy = start.param;
        Position4 mp;
        if ((isNonZero(fmode != false ? 1 : 0)) && (isNotEqual(last, constants[6])))
        {
          mp = (Position4)inPath.elementAt(last);
          Position4 mp1 = mp;
          sx = mp.value;
          sy = mp1.param;
        }
        // In random mode, sx and sy are never moved off start, so every segment radiates from the
        // start position.
        if (isZero(fmode ? 1 : 0))
        {
          // pick a random point that has not been reached yet
          SyncVector2 vector = inPath;
          int open = constants[1];
          for (int d = constants[1]; isLess(d, vector.size()); d++)
          {
            Position4 p = (Position4)vector.elementAt(d);
            if (isEqual(p.number, constants[6])) {
              open++;
            }
          }
          last = constants[6];
          if (isNonZero(open))
          {
            // Chooses uniformly among unreached points; for example, with three open points and
            // pick 1, the second unreached point in list order is taken.
            int pick = Trig.randomInt(open);
            int n = constants[1];
            for (int i2 = constants[1]; i2 < vector.size(); i2++)
            {
              Position4 mm = (Position4)vector.elementAt(i2);
              if (isEqual(mm.number, constants[6]))
              {
                if (isEqual(pick, n))
                {
                  // A number of constants[6] marks a point as not yet reached; clearing it here
                  // removes the point from later picks.
                  mm.number = ((short)constants[1]);
                  last = i2;
                  break;
                }
                n++;
              }
            }
          }
        }
        else
        {
          last++;
        }
        // x is the index of the bucket's current last element and grows with each step, so each
        // new step links back to the element added just before it.
        int x = this.buckets[last].size() - constants[2];
        Position4 ep = (Position4)inPath.elementAt(last);
        // The y difference is negated, matching the negated sin used for dy below.
        int mp2 = Trig.angleOf(ep.value - sx, -(ep.param - sy));
        // Random step length, fixed for the whole segment.
        int tryCount = Trig.randomInt(constants[7]) + constants[8];
        int m = constants[1];
        int multiplier = constants[1];
        // walk towards the next point with slightly jittered steps
        while (true)
        {
          int rot = constants[1];
          // Step zero keeps rot at constants[1] and has zero length, so it lands on the segment
          // start; later steps follow the heading with random jitter.
          if (isNonZero(m)) {
            rot = mp2 - constants[9] + Trig.randomInt(constants[8]);
          }
          rot = Trig.normalizeAngle(rot);
          // Because m grows, step m lies m times tryCount along its heading from the segment
          // start, not from the previous step.
          int dx = tryCount * m * Trig.cos(rot) >> constants[8];
          int dy = -(tryCount * m * Trig.sin(rot)) >> constants[8];
          Position4 np = new Position4(sx + dx, sy + dy, x++);
          this.buckets[last].addElement(np);
          // The walk stops once a step is within constants[10] of the full distance to the
          // target; i advances only here, once per path point.
          if (isAtLeast(Trig.distance(sx, sy, sx + dx, sy + dy), Trig.distance(sx, sy, ep.value, ep.param) - constants[10]))
          {
            i++;
            break;
          }
          m++;
        }
      }
      // add short random side branches along each segment
      for (int i3 = constants[1]; i3 < this.buckets.length; i3++)
      {
        // The size is taken before any appending, so the copy and branch points added below never
        // get branches of their own.
        int d = this.buckets[i3].size();
        start = (Position4)this.path.elementAt(i3);
        // The path point's level names the last walk step, and number constants[6] marks it as
        // unreached again for the next random pick.
        start.level = ((byte)(this.buckets[i3].size() - constants[2]));
        start.number = ((short)constants[6]);
        Position4 op = new Position4(start.value, start.param, start.level);
        op.number = ((short)constants[6]);
        // The copy links to the final walk step, joining the point to the end of its segment.
        this.buckets[i3].addElement(op);
        int k = constants[2];
        while (isLess(k, d))
        {
          Position4 np0 = (Position4)this.buckets[i3].elementAt(k);
          Position4 p = np0;
          // np2 is how many branches sprout from walk step k.
          int np2 = Trig.randomInt(constants[11]);
          for (int j = constants[1]; isLess(j, np2); j++)
          {
            // Branch heading and length are random; the heading is an absolute angle rather than
            // one relative to the segment.
            int dd = constants[12] + Trig.randomInt(constants[12]);
            int dt = constants[9] + Trig.randomInt(constants[8]);
            int dx = dt * Trig.cos(Trig.normalizeAngle(dd)) >> constants[8];
            int dy = -(dt * Trig.sin(Trig.normalizeAngle(dd))) >> constants[8];
            // Branch points link back to walk point k, and their number is not constants[6], so
            // draw gives them no highlight lines.
            Position4 pt = new Position4(p.value + dx, p.param + dy, k);
            pt.number = ((short)constants[1]);
            this.buckets[i3].addElement(pt);
          }
          k++;
        }
      }
    }
  }
  
  private static boolean isGreater(int i, int i2)
  {
    return i > i2;
  }
  
  @Override
  public final void update()
  {
    // A missing target sends the walker to statePaused on every call.
    if (isNull(this.target))
    {
      statePaused.addElement(this);
    }
    else
    {
      try
      {
        // constants[11] is two and constants[2] is one, so the relayout runs only on odd
        // frames.
        if (isEqual(GameLoop2.frameCounter % constants[11], constants[2]))
        {
          // Resetting the markers lets layoutPath's random mode treat every point as unreached
          // again.
          this.target.level = ((byte)constants[6]);
          this.target.number = ((short)constants[6]);
          for (int i = constants[1]; isLess(i, this.path.size()); i++)
          {
            Position4 p = (Position4)this.path.elementAt(i);
            p.number = ((short)constants[6]);
            p.level = ((byte)constants[6]);
          }
          // In reversed looping mode with more than constants[2] points, once more than 30 time
          // units have passed, the first point becomes the new start and leaves the path, so the
          // walk advances.
          if ((isNonZero(this.reversed ? 1 : 0)) && (isNonZero(this.looping ? 1 : 0)) && (isGreater(this.path.size(), constants[2])) && (isPositive(compareLong(System.currentTimeMillis() / 10L - this.lastTime, 30L))))
          {
            this.lastTime = (System.currentTimeMillis() / 10L);
            this.target = ((Position4)this.path.elementAt(constants[1]));
            this.path.removeElementAt(constants[1]);
          }
          layoutPath(this.path, this.target, this.reversed);
          // After ticks passes constants[13] relayouts, the walker is removed from stateStopped
          // and its reveal limit is reset.
          if (isGreater(this.ticks, constants[13]))
          {
            this.resetCount = constants[14];
            stateStopped.removeElement(this);
          }
          this.ticks += constants[2];
          return;
        }
      }
      catch (Exception e)
      {
        // A failed relayout is printed, and the walker keeps its previous layout.
        e.printStackTrace();
      }
    }
  }
  
  private static boolean isPositive(int p)
  {
    return p > 0;
  }
  
  private static boolean isNotEqual(int p, int n)
  {
    return p != n;
  }
  
  /**
   * Three-way comparison; for example, compareLong(31, 30) returns 1.
   */
  private static int compareLong(long i, long x)
  {
    if (i < x) {
      return -1;
    }
    if (i == x) {
      return 0;
    }
    return 1;
  }
  
  private static boolean isNotNull(Object o)
  {
    return o != null;
  }
  
  @Override
  public final void draw(ScaledGraphics3 g)
  {
    this.counter = constants[1];
    this.tick += constants[2];
    if (isAtLeast(this.tick, constants[15])) {
      this.tick = constants[1];
    }
    if (isNotNull(this.buckets)) {
      for (int i = constants[1]; isLess(i, this.buckets.length); i++)
      {
        for (int k = constants[1]; isLess(k, this.buckets[i].size()); k++)
        {
          Position4 mp = (Position4)this.buckets[i].elementAt(k);
          Position4 rt0 = mp;
          // The range check keeps level a valid index, so entries with an out-of-range level draw
          // nothing.
          if ((isNonNegative(mp.level)) && (isLess(mp.level, this.buckets[i].size())))
          {
            Position4 t = (Position4)this.buckets[i].elementAt(rt0.level);
            Position4 p = t;
            // A line is drawn only when GameLoop2.isInRange accepts both of its end points.
            if ((isNonZero(GameLoop2.isInRange(rt0.value, rt0.param) ? 1 : 0)) && (isNonZero(GameLoop2.isInRange(p.value, p.param) ? 1 : 0)))
            {
              g.setColor(this.lookup[constants[1]]);
              g.drawLine(rt0.value, rt0.param, p.value, p.param);
              if (isEqual(rt0.number, constants[6]))
              {
                g.setColor(this.lookup[constants[2]]);
                // The highlight is drawn one unit beside the main line, and in reversed looping
                // mode on both sides.
                g.drawLine(rt0.value - constants[2], rt0.param, p.value - constants[2], p.param);
                if ((isNonZero(this.reversed ? 1 : 0)) && (isNonZero(this.looping ? 1 : 0))) {
                  g.drawLine(rt0.value + constants[2], rt0.param, p.value + constants[2], p.param);
                }
              }
            }
            if ((isNonZero(this.reversed ? 1 : 0)) && (isNonZero(this.looping ? 1 : 0)))
            {
              this.counter += constants[2];
              // In reversed looping mode, at most resetCount lines are drawn per frame. The limit
              // grows by constants[14] each time it is hit, so the path appears gradually. The
              // early return also skips the phase update below.
              if (isAtLeast(this.counter, this.resetCount))
              {
                this.resetCount += constants[14];
                return;
              }
            }
          }
        }
        Position4 node = (Position4)this.path.elementAt(i);
        // Each path point's phase advances once per frame per bucket and wraps at constants[15].
        node.phase += constants[2];
        if (isAtLeast(node.phase, constants[15])) {
          node.phase = ((byte)constants[1]);
        }
      }
    }
  }
  
  private static boolean isLess(int v0, int v1)
  {
    return v0 < v1;
  }
  
  private static boolean isAtLeast(int i, int i2)
  {
    return i >= i2;
  }
}
