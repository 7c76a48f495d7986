/*
 * Plays a short sprite animation as an EventHub handler. Each spawn method takes the frame list
 * from Registry3.groups and sets either a fixed position or an owner whose origin the sprite
 * follows, then adds the sprite to EventHub.handlers. dispatch draws the current frame, offset
 * from the position, and skips it when it is out of bounds. flush advances the frame and removes
 * the sprite when it is done: either when a wall-clock expiry passes or when its counted plays run
 * out. Owned sprites are also dropped periodically once their owner is neither current nor in
 * Registry3.flagSet.
 */
package unnamed;

public final class SpriteEntity2 extends EventHub
{
  private PositionList frames;
  private int x;
  private int y;
  /**
   * The number of full plays left in counted mode; it starts from a config default unless a spawn
   * method sets it.
   */
  private short countdown = (short)ConfigSync.intValues[constants[1]];
  /**
   * Multiplies each frame's x offset and chooses the draw context; only the five-argument spawn
   * sets it.
   */
  private int kind = ConfigSync.intValues[SpriteEntity2.constants[0]];
  private int frameIndex;
  /**
   * A zero value selects counted mode; spawnTimed stores an absolute wall-clock time here.
   */
  private long expiresAt = ConfigSync.longValues[constants[1]];
  private LookupTables3 owner;
  private static int[] constants;
  
  static
  {
    initConstants();
  }
  
  public static void spawn(int groupIndex, int x, int y, int delay, byte kind)
  {
    SpriteEntity2 sprite = new SpriteEntity2();
    sprite.frames = Registry3.groups[groupIndex];
    sprite.x = x;
    sprite.y = y;
    sprite.countdown = ((short)delay);
    sprite.kind = kind;
    EventHub.handlers.addElement(sprite);
  }
  
  public static void spawn(int groupIndex, int x, int y, int delay)
  {
    SpriteEntity2 sprite = new SpriteEntity2();
    sprite.frames = Registry3.groups[groupIndex];
    sprite.x = x;
    sprite.y = y;
    sprite.countdown = ((short)delay);
    EventHub.handlers.addElement(sprite);
  }
  
  /**
   * x and y are not set here because dispatch copies the owner's origin before every draw.
   */
  public static void spawn(int groupIndex, LookupTables3 owner, int delay)
  {
    SpriteEntity2 sprite = new SpriteEntity2();
    sprite.frames = Registry3.groups[groupIndex];
    sprite.owner = owner;
    sprite.countdown = ((short)delay);
    EventHub.handlers.addElement(sprite);
  }
  
  public static void spawnTimed(int groupIndex, LookupTables3 owner, int delay)
  {
    SpriteEntity2 sprite = new SpriteEntity2();
    sprite.frames = Registry3.groups[groupIndex];
    sprite.owner = owner;
    // For example, a delay of 3 gives an expiry of the current time plus 3*constants[2]
    // milliseconds; countdown is left at its default and is not used in this mode.
    sprite.expiresAt = (System.currentTimeMillis() + delay * constants[2]);
    EventHub.handlers.addElement(sprite);
  }
  
  @Override
  public final void dispatch(Canvas5 canvas)
  {
    if (isNotNull(this.owner))
    {
      // Copying the origin on every draw makes the sprite move with its owner.
      this.x = this.owner.originX;
      this.y = this.owner.originY;
    }
    // For example, x 100, offsetX 4 and kind 2 give pixelX 108; the y offset is not scaled.
    int pixelX = this.x + this.frames.items[this.frameIndex].offsetX * this.kind;
    int pixelY = this.y + this.frames.items[this.frameIndex].offsetY;
    // The sprite is drawn only when GameLoop3.isInBounds returns true for the offset position.
    if (isNonZero(GameLoop3.isInBounds(pixelX, pixelY) ? 1 : 0))
    {
      int header = this.frames.items[this.frameIndex].tileIndex;
      int ctx;
      // A kind of 1 (constants[3]) uses context constants[1], and any other kind uses 2
      // (constants[4]); both cases pass 3 (constants[5]) as the last argument.
      if (isEqual(this.kind, constants[3]))
      {
        ctx = constants[1];
        "".length();
        if (((0xAB ^ 0xB6 ^ "   ".length()) & (0xDF ^ 0x92 ^ (0xDC ^ 0x8F) ^ 
          -" ".length())) != (0x1A ^ 0x1E ^ (0xD0 ^ 0x9C) & (13 + 12 - -149 + 54 ^ 
          150 + 55 - 126 + 93 ^ -" ".length()))) {
          return;
        }
      }
      else
      {
        ctx = constants[4];
      }
      TileMapCache.drawTileFrame(canvas, header, pixelX, pixelY, ctx, constants[5]);
    }
  }
  
  @Override
  public final void flush()
  {
    // a non-zero expiry time means the sprite loops until that moment instead of counting down plays
    if (isNonZero(compareLong(this.expiresAt, 0L)))
    {
      // In timed mode the index wraps back to constants[1] at the end of the list, so the
      // animation loops until expiry.
      this.frameIndex += constants[3];
      if (isAtLeast(this.frameIndex, this.frames.items.length)) {
        this.frameIndex = constants[1];
      }
      if (isPositive(compareLong(System.currentTimeMillis() - this.expiresAt, 0L)))
      {
        // Removing a sprite from a group whose size equals constants[6] also sets GameLoop3.dirty
        // from constants[1].
        if (isEqual(this.frames.size, constants[6])) {
          GameLoop3.dirty = (constants[1] != 0);
        }
        EventHub.handlers.removeElement(this);
        "".length();
        "".length();
        if (((0x98 ^ 0x84 ^ (0x60 ^ 0x6C)) & (0x29 ^ 8 ^ (0x56 ^ 0x67) ^ 
          -" ".length())) > " ".length()) {
          return;
        }
      }
    }
    else
    {
      this.frameIndex += constants[3];
      // One play is used up each time the index passes the end. For example, with 3 frames and a
      // countdown of 2, the index resets after 3 flushes and the sprite is removed after 6.
      if (isAtLeast(this.frameIndex, this.frames.items.length))
      {
        this.countdown = ((short)(this.countdown - constants[3]));
        // A countdown spawned at 0 or below still plays once, because it is checked only after a
        // full pass.
        if (isNotPositive(this.countdown))
        {
          if (isEqual(this.frames.size, constants[6])) {
            GameLoop3.dirty = (constants[1] != 0);
          }
          EventHub.handlers.removeElement(this);
          "".length();
          "".length();
          if (" ".length() != " ".length()) {
            return;
          }
        }
        else
        {
          this.frameIndex = constants[1];
        }
      }
    }
    // Every constants[7]-th tick of GameLoop3.counter, an owned sprite is removed if its owner is
    // no longer current and is not in Registry3.flagSet.
    if ((isZero(GameLoop3.counter % constants[7])) && 
      (isNotNull(this.owner)) && 
      (isDifferent(this.owner, LookupTables3.getCurrent())) && 
      (isZero(Registry3.flagSet.contains(this.owner) ? 1 : 0))) {
      EventHub.handlers.removeElement(this);
    }
  }
  
  /**
   * Runs in the static initializer, before the instance field initializers that read constants[0]
   * and constants[1].
   */
  private static void initConstants()
  {
    constants = new int[8];
    constants[0] = (0x56 ^ 0x21 ^ 5 + 65 - -50 + 7);
    constants[1] = (59 + 67 - 94 + 100 ^ 82 + 81 - 138 + 114) & (2 ^ 0x37 ^ (0x95 ^ 0xAF) ^ -" ".length());
    constants[2] = (-(~0x8AC & 0x4CBD) & (~0x1003 & 0x57FB));
    constants[3] = " ".length();
    constants[4] = "  ".length();
    constants[5] = "   ".length();
    constants[6] = (0x28 ^ 0x50);
    constants[7] = (0x5E ^ 0x55);
  }
  
  private static boolean isEqual(int left, int right)
  {
    return left == right;
  }
  
  private static boolean isDifferent(Object left, Object right)
  {
    return left != right;
  }
  
  private static boolean isZero(int value)
  {
    return value == 0;
  }
  
  private static int compareLong(long left, long right)
  {
    return left < right ? -1 : left == right ? 0 : 1;
  }
  
  private static boolean isNonZero(int value)
  {
    return value != 0;
  }
  
  private static boolean isAtLeast(int left, int right)
  {
    return left >= right;
  }
  
  private static boolean isNotNull(Object value)
  {
    return value != null;
  }
  
  private static boolean isPositive(int value)
  {
    return value > 0;
  }
  
  private static boolean isNotPositive(int value)
  {
    return value <= 0;
  }
}
