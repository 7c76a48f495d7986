package unnamed;

public final class PathWalker2 extends Drawable2
{
  private Position4 target;
  private SyncVector2 path;
  private static int[] followActual;
  private boolean reversed;
  private SyncVector2[] buckets;
  private long lastTime;
  /**
   * A copy of this row of ConfigSync.intTable2d, so the write to it in schedule changes the
   * colours of this walker only.
   */
  private int lookup[] = ConfigSync.intTable2d[followActual[0]].clone();
  private int counter;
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
  
  private static boolean isNull(Object event)
  {
    return event == null;
  }
  
  private static boolean isNonNegative(int i)
  {
    return i >= 0;
  }
  
  // Fills the table of constants used throughout the class
  private static void reset2()
  {
    followActual = new int[16];
    followActual[0] = 148 + 127 - 152 + 62 ^ 87 + 128 - 164 + 107;
    followActual[1] = (0xc9 ^ 0x8b ^ (0xa7 ^ 0xc0)) & (0x66 ^ 0x29 ^ (5 ^ 0x6f) ^ -" ".length());
    followActual[2] = " ".length();
    followActual[3] = "  ".length() ^ (0x3c ^ 0x26);
    followActual[4] = 0xca ^ 0xbc ^ (0x26 ^ 0x34);
    followActual[5] = 0x94 ^ 0xa6;
    followActual[6] = -" ".length();
    followActual[7] = 0x3a ^ 0x7e ^ (0 ^ 0x4b);
    followActual[8] = 0x41 ^ 0x4b;
    followActual[9] = 0x66 ^ 0x36 ^ (0x73 ^ 0x26);
    followActual[10] = 153 + 96 - 121 + 30 ^ 52 + 78 - 97 + 105;
    followActual[11] = "  ".length();
    followActual[12] = 20 + 25 - -41 + 79 + (68 + 66 - 79 + 72) - (32 + 43 - 5 + 59) + (0xd ^ 0x1c);
    followActual[13] = "   ".length();
    followActual[14] = 70 + 159 - 93 + 28 ^ 68 + 58 - 88 + 125;
    followActual[15] = 0x9a ^ 0x96;
  }
  
  private static boolean isEqual(int i, int i2)
  {
    return i == i2;
  }
  
  static
  {
    reset2();
  }
  
  private int resetCount;
  private int tick;
  
  public PathWalker2()
  {
    this.reversed = ConfigSync.boolTable[followActual[1]];
    this.looping = ConfigSync.boolTable[followActual[2]];
    this.lastTime = ConfigSync.longValues[followActual[1]];
    this.ticks = ConfigSync.intValues[followActual[1]];
    this.tick = ConfigSync.intValues[followActual[1]];
    this.counter = ConfigSync.intValues[followActual[1]];
    this.resetCount = ConfigSync.intValues[followActual[3]];
    this.path = new SyncVector2();
  }
  
  public static void schedule(SyncVector2 pointPath, Position4 target, boolean navigate0, int id)
  {
    PathWalker2 pathwalker = new PathWalker2();
    pathwalker.lookup[followActual[2]] = id;
    // drop points that lie too far away from the start
    for (int i = followActual[1]; isLess(i, pointPath.size()); i++)
    {
      Position4 p = (Position4)pointPath.elementAt(i);
      // pointPath is modified in place, so the caller's vector loses the removed points.
      if (isNotNull(p)) {
        if ((!isLess(Trig.abs(p.value - target.value), followActual[4])) || (isAtLeast(Trig.abs(p.param - target.param), followActual[5]))) {
          pointPath.removeElementAt(i);
          i--;
        }
      }
    }
    pathwalker.layoutPath(pointPath, target, navigate0);
    stateStopped.addElement(pathwalker);
  }
  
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
        for (i = followActual[1]; isLess(i, n - followActual[2]); i++)
        {
          Position4 a = (Position4)d.elementAt(i);
          for (e = i + followActual[2]; isLess(e, n); e++)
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
      for (i = followActual[1]; isLess(i, this.buckets.length); i++) {
        this.buckets[i] = new SyncVector2();
      }
      start.level = ((byte)followActual[6]);
      this.buckets[followActual[1]].addElement(start);
      int last = followActual[6];
      i = followActual[1];
      while (isLess(i, inPath.size()))
      {
        int sx = start.value;
        int sy = start.param;
        Position4 mp;
        // In forward mode each segment starts at the previously reached point instead of at the
        // start.
        if ((isNonZero(fmode != false ? 1 : 0)) && (isNotEqual(last, followActual[6])))
        {
          mp = (Position4)inPath.elementAt(last);
          Position4 mp1 = mp;
          sx = mp.value;
          sy = mp1.param;
        }
        if (isZero(fmode ? 1 : 0))
        {
          // pick a random point that has not been reached yet
          SyncVector2 vector = inPath;
          int open = followActual[1];
          for (int d = followActual[1]; isLess(d, vector.size()); d++)
          {
            Position4 p = (Position4)vector.elementAt(d);
            if (isEqual(p.number, followActual[6])) {
              open++;
            }
          }
          last = followActual[6];
          if (isNonZero(open))
          {
            int pick = Trig.randomInt(open);
            int n = followActual[1];
            for (int i2 = followActual[1]; i2 < vector.size(); i2++)
            {
              Position4 mm = (Position4)vector.elementAt(i2);
              if (isEqual(mm.number, followActual[6]))
              {
                if (isEqual(pick, n))
                {
                  // A number of followActual[6] marks a point as not yet reached; clearing it here
                  // removes the point from later picks.
                  mm.number = ((short)followActual[1]);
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
        // x is the index of the bucket's last point, so each new point's level refers to the point
        // before it; draw uses level as the index to connect to. A bucket that starts empty gives
        // its first point level -1, which draw skips.
        int x = this.buckets[last].size() - followActual[2];
        Position4 ep = (Position4)inPath.elementAt(last);
        int mp2 = Trig.angleOf(ep.value - sx, -(ep.param - sy));
        int tryCount = Trig.randomInt(followActual[7]) + followActual[8];
        int m = followActual[1];
        int multiplier = followActual[1];
        // walk towards the next point with slightly jittered steps
        while (true)
        {
          int rot = followActual[1];
          if (isNonZero(m)) {
            rot = mp2 - followActual[9] + Trig.randomInt(followActual[8]);
          }
          rot = Trig.normalizeAngle(rot);
          // The first step has m = 0, so dx and dy are 0 and the first point sits exactly on the
          // segment start.
          int dx = tryCount * m * Trig.cos(rot) >> followActual[8];
          int dy = -(tryCount * m * Trig.sin(rot)) >> followActual[8];
          Position4 np = new Position4(sx + dx, sy + dy, x++);
          this.buckets[last].addElement(np);
          // The walk stops once a step is within followActual[10] of the full distance to the
          // target; i advances only here, once per path point.
          if (isAtLeast(Trig.distance(sx, sy, sx + dx, sy + dy), Trig.distance(sx, sy, ep.value, ep.param) - followActual[10]))
          {
            i++;
            break;
          }
          m++;
        }
      }
      // add short random side branches along each segment
      for (int i3 = followActual[1]; i3 < this.buckets.length; i3++)
      {
        int d = this.buckets[i3].size();
        start = (Position4)this.path.elementAt(i3);
        // The path point links to the bucket's last walk point, and op, appended at index d with
        // level d - 1, does the same.
        start.level = ((byte)(this.buckets[i3].size() - followActual[2]));
        start.number = ((short)followActual[6]);
        Position4 op = new Position4(start.value, start.param, start.level);
        op.number = ((short)followActual[6]);
        this.buckets[i3].addElement(op);
        int k = followActual[2];
        while (isLess(k, d))
        {
          Position4 np0 = (Position4)this.buckets[i3].elementAt(k);
          Position4 p = np0;
          int np2 = Trig.randomInt(followActual[11]);
          for (int j = followActual[1]; isLess(j, np2); j++)
          {
            int dd = followActual[12] + Trig.randomInt(followActual[12]);
            int dt = followActual[9] + Trig.randomInt(followActual[8]);
            int dx = dt * Trig.cos(Trig.normalizeAngle(dd)) >> followActual[8];
            int dy = -(dt * Trig.sin(Trig.normalizeAngle(dd))) >> followActual[8];
            // Branch points link back to walk point k, and their number is not followActual[6], so
            // draw gives them no highlight lines.
            Position4 pt = new Position4(p.value + dx, p.param + dy, k);
            pt.number = ((short)followActual[1]);
            this.buckets[i3].addElement(pt);
          }
          k++;
        }
      }
    }
  }
  
  private static boolean isGreater(int in, int condition)
  {
    return in > condition;
  }
  
  @Override
  public final void update()
  {
    if (isNull(this.target))
    {
      statePaused.addElement(this);
    }
    else
    {
      try
      {
        // followActual[11] is two and followActual[2] is one, so the relayout runs only on odd
        // frames.
        if (isEqual(GameLoop2.frameCounter % followActual[11], followActual[2]))
        {
          this.target.level = ((byte)followActual[6]);
          this.target.number = ((short)followActual[6]);
          for (int i = followActual[1]; isLess(i, this.path.size()); i++)
          {
            Position4 p = (Position4)this.path.elementAt(i);
            p.number = ((short)followActual[6]);
            p.level = ((byte)followActual[6]);
          }
          // currentTimeMillis() / 10 counts hundredths of a second, so the target advances to the
          // next path point at most every 300 ms, and only while more than one point remains.
          if ((isNonZero(this.reversed ? 1 : 0)) && (isNonZero(this.looping ? 1 : 0)) && (isGreater(this.path.size(), followActual[2])) && (isPositive(compareLong(System.currentTimeMillis() / 10L - this.lastTime, 30L))))
          {
            this.lastTime = (System.currentTimeMillis() / 10L);
            this.target = ((Position4)this.path.elementAt(followActual[1]));
            this.path.removeElementAt(followActual[1]);
          }
          layoutPath(this.path, this.target, this.reversed);
          // After ticks passes followActual[13] relayouts, the walker is removed from stateStopped
          // and its reveal limit is reset.
          if (isGreater(this.ticks, followActual[13]))
          {
            this.resetCount = followActual[14];
            stateStopped.removeElement(this);
          }
          this.ticks += followActual[2];
          return;
        }
      }
      catch (Exception e)
      {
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
   * Returns -1, 0 or 1, like Long.compare.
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
  
  private static boolean isNotNull(Object event)
  {
    return event != null;
  }
  
  @Override
  public final void draw(ScaledGraphics3 g)
  {
    this.counter = followActual[1];
    this.tick += followActual[2];
    if (isAtLeast(this.tick, followActual[15])) {
      this.tick = followActual[1];
    }
    if (isNotNull(this.buckets)) {
      for (int i = followActual[1]; isLess(i, this.buckets.length); i++)
      {
        for (int k = followActual[1]; isLess(k, this.buckets[i].size()); k++)
        {
          Position4 mp = (Position4)this.buckets[i].elementAt(k);
          Position4 rt0 = mp;
          // level must index a point in the same bucket. Negative levels draw nothing.
          if ((isNonNegative(mp.level)) && (isLess(mp.level, this.buckets[i].size())))
          {
            Position4 t = (Position4)this.buckets[i].elementAt(rt0.level);
            Position4 p = t;
            if ((isNonZero(GameLoop2.isInRange(rt0.value, rt0.param) ? 1 : 0)) && (isNonZero(GameLoop2.isInRange(p.value, p.param) ? 1 : 0)))
            {
              g.setColor(this.lookup[followActual[1]]);
              g.drawLine(rt0.value, rt0.param, p.value, p.param);
              if (isEqual(rt0.number, followActual[6]))
              {
                g.setColor(this.lookup[followActual[2]]);
                g.drawLine(rt0.value - followActual[2], rt0.param, p.value - followActual[2], p.param);
                if ((isNonZero(this.reversed ? 1 : 0)) && (isNonZero(this.looping ? 1 : 0))) {
                  g.drawLine(rt0.value + followActual[2], rt0.param, p.value + followActual[2], p.param);
                }
              }
            }
            if ((isNonZero(this.reversed ? 1 : 0)) && (isNonZero(this.looping ? 1 : 0)))
            {
              this.counter += followActual[2];
              // In reversed looping mode, at most resetCount lines are drawn per frame. The limit
              // grows by followActual[14] each time it is hit, so the path appears gradually. The
              // early return also skips the phase update below.
              if (isAtLeast(this.counter, this.resetCount))
              {
                this.resetCount += followActual[14];
                return;
              }
            }
          }
        }
        // buckets has one entry per path point because layoutPath sizes it from the same vector.
        Position4 node = (Position4)this.path.elementAt(i);
        node.phase += followActual[2];
        if (isAtLeast(node.phase, followActual[15])) {
          node.phase = ((byte)followActual[1]);
        }
      }
    }
  }
  
  private static boolean isLess(int v0, int v1)
  {
    return v0 < v1;
  }
  
  private static boolean isAtLeast(int i1, int a5)
  {
    return i1 >= a5;
  }
}
