package unnamed;

public final class CameraController extends ChannelManager {
  public static FrameSet[] frames;
  
  public int listIndex;
  
  public int capacity;
  
  public int mode;
  
  public static SyncVector5 defaultHolder;
  
  public boolean isVisible;
  
  public int currentX;
  
  public int baseOffsetY;
  
  public short kind;
  
  public boolean blocked;
  
  public int targetY;
  
  private int currentFrameSet;
  
  private byte phase;
  
  private short phaseShort;
  
  private CameraController parent;
  
  private LookupTables3 target;
  
  private long idleSince;
  
  private static int[] constants;
  
  private static byte[][] byteTableC;
  
  public int direction = ConfigSync.intValues[CameraController.constants[0]];
  
  public static CameraController findById(int id) {
    // Scans from the end of Scene.cameras toward index 0, so the highest-index camera with a
    // matching kind wins. Null entries are skipped, and null is returned when nothing matches.
    for (int index = Scene.cameras.size() - CameraController.constants[2]; isNonNegative(index); index--) { CameraController camera;
      if (isNotNull31(camera = (CameraController)Scene.cameras.elementAt(index)) && isEqual8(camera.kind, id))
        return camera; 
    } 
    return null;
  }
  
  private static int compareLongs2(long first, long second) {
    // Compares directly instead of subtracting, so extreme long values cannot overflow and flip
    // the sign.
    return (first < second) ? -1 : ((first == second) ? 0 : 1);
  }
  
  private int readTable(int value) {
    try {
      // A negative value, an empty row, a null row or a bad row index all throw here, and the
      // catch turns every such case into constants[1].
      int index = value % CameraController.byteTableC[this.capacity - CameraController.constants[3]].length;
      return CameraController.byteTableC[this.capacity - CameraController.constants[3]][index];
    } catch (Exception e) {
      return CameraController.constants[1];
    } 
  }
  
  /**
   * Every early exit returns the same value, constants[1] != 0. Only a camera passing all checks
   * gets the mode-based result at the end.
   */
  public final boolean isBlocked() {
    if (isLess(this.currentX, Scene.boundsLeft))
      return ((CameraController.constants[1] != 0)); 
    if (isGreater(this.currentX, Scene.boundsLeft + Scene.boundsWidth))
      return ((CameraController.constants[1] != 0)); 
    if (isLess(this.baseOffsetY, Scene.boundsTop))
      return ((CameraController.constants[1] != 0)); 
    // The bottom edge allows an extra margin of constants[99] beyond the scene height.
    if (isGreater(this.baseOffsetY, Scene.boundsTop + Scene.boundsHeight + CameraController.constants[99]))
      return ((CameraController.constants[1] != 0)); 
    // capacity is used unchecked as an index into frames, so an out-of-range value throws instead
    // of returning.
    if (isNull(CameraController.frames[this.capacity]))
      return ((CameraController.constants[1] != 0)); 
    // The frame-set checks run only while the camera is not blocked.
    if (isZero46(this.blocked ? 1 : 0)) {
      if (isGreaterOrEqual(this.currentFrameSet, (CameraController.frames[this.capacity]).items.length))
        return ((CameraController.constants[1] != 0)); 
      if (isNull((CameraController.frames[this.capacity]).items[this.currentFrameSet]))
        return ((CameraController.constants[1] != 0)); 
      if (isNotEqual(this.capacity, CameraController.constants[4]) && isNotEqual(this.capacity, CameraController.constants[5]) && isNotEqual(this.capacity, CameraController.constants[7])) {
        if (isEqual8(this.capacity, CameraController.constants[22]) && (!isNotEqual(this.currentFrameSet, CameraController.constants[2]) || isZero46(this.currentFrameSet)))
          return ((CameraController.constants[1] != 0)); 
      } else if (isEqual8(this.mode, CameraController.constants[0])) {
        return ((CameraController.constants[1] != 0));
      } 
    } 
    // Uses only the low bit of the constant picked by whether mode is nonzero.
    return (((isNonZero33(this.mode) ? CameraController.constants[2] : CameraController.constants[1]) & 1) != 0);
  }
  
  private static boolean isNotNull31(Object value) {
    return (value != null);
  }
  
  private static boolean isNonPositive(int value) {
    return (value <= 0);
  }
  
  private static boolean isPositive(int value) {
    return (value > 0);
  }
  
  private static boolean isNegative(int value) {
    return (value < 0);
  }
  
  // Eases toward the followed camera or target; once close enough (or when it stops), spawns the effect and releases it.
  private void updateMovement2() {
    if (isNotNull31(this.parent)) {
      // While blocked, mode is overwritten but parent is kept, so following resumes once the block
      // lifts.
      if (isNonZero33(this.blocked ? 1 : 0)) {
        this.mode = CameraController.constants[12];
      } else {
        int dx = this.parent.currentX - this.currentX;
        int dy = this.parent.baseOffsetY - this.baseOffsetY;
        // Integer division truncates toward zero, so a gap smaller than the divisor produces no
        // step. Release then depends on the closeness test or the parent's mode.
        this.currentX += dx / CameraController.constants[46];
        this.baseOffsetY += dy / CameraController.constants[46];
        this.direction = (isGreaterOrEqual(this.currentX, this.parent.currentX) ? CameraController.constants[1] : CameraController.constants[2]);
        // Releases when the parent's mode is constants[2] or zero, or when both axes are within
        // constants[53].
        if (!isNotEqual(this.parent.mode, CameraController.constants[2]) || !isNonZero33(this.parent.mode) || isLess(MathUtil2.abs(dx), CameraController.constants[53]) && isLess(MathUtil2.abs(dy), CameraController.constants[53])) {
          if (isZero46(this.phase)) {
            int spriteId = isEqual8(this.phaseShort, CameraController.constants[13]) ? CameraController.constants[146] : this.phaseShort;
            int x = this.parent.currentX;
            int y = this.parent.baseOffsetY;
            int facing = isZero46(this.direction) ? CameraController.constants[13] : CameraController.constants[2];
            SpriteEntity2.spawn(spriteId, x, y, facing);
          } else if (isEqual8(this.phase, CameraController.constants[2]) && isGreater(this.phaseShort, CameraController.constants[13])) {
            short spriteId = this.phaseShort;
            int x = this.parent.currentX;
            int y = this.parent.baseOffsetY;
            int effectFlag = CameraController.constants[2];
            int effectLength = CameraController.constants[13];
            int facing = isZero46(this.direction) ? CameraController.constants[13] : CameraController.constants[2];
            SpriteEffectTask.schedule(spriteId, x, y, (byte)effectFlag, (short)effectLength, facing);
          } 
          // Clearing parent makes the spawn happen only once per follow.
          this.parent = null;
        } 
      } 
    } 
    // Runs after the parent block in the same call, so both can advance in one update.
    if (isNotNull31(this.target)) {
      if (isNonZero33(this.blocked ? 1 : 0)) {
        this.mode = CameraController.constants[12];
        return;
      } 
      int dx = this.target.originX - this.currentX;
      int dy = this.target.originY - this.baseOffsetY;
      this.currentX += dx / CameraController.constants[46];
      this.baseOffsetY += dy / CameraController.constants[46];
      this.direction = (isGreaterOrEqual(this.currentX, this.target.originX) ? CameraController.constants[1] : CameraController.constants[2]);
      // Keeps easing unless target.mode2 is constants[18] or constants[142], or both axes are
      // within constants[53].
      if (isNotEqual(this.target.mode2, CameraController.constants[18]) && isNotEqual(this.target.mode2, CameraController.constants[142]) && !(isLess(MathUtil2.abs(dx), CameraController.constants[53]) && isLess(MathUtil2.abs(dy), CameraController.constants[53])))
        return; 
      if (isZero46(this.phase)) {
        int spriteId = isEqual8(this.phaseShort, CameraController.constants[13]) ? CameraController.constants[146] : this.phaseShort;
        int x = this.target.originX;
        int y = this.target.originY;
        int facing = isZero46(this.direction) ? CameraController.constants[13] : CameraController.constants[2];
        SpriteEntity2.spawn(spriteId, x, y, facing);
      } else if (isEqual8(this.phase, CameraController.constants[2]) && isGreater(this.phaseShort, CameraController.constants[13])) {
        short spriteId = this.phaseShort;
        int x = this.target.originX;
        int y = this.target.originY;
        int effectFlag = CameraController.constants[2];
        int effectLength = CameraController.constants[13];
        int facing = isZero46(this.direction) ? CameraController.constants[13] : CameraController.constants[2];
        SpriteEffectTask.schedule(spriteId, x, y, (byte)effectFlag, (short)effectLength, facing);
      } 
      this.target = null;
    } 
  }
}
