/*
 * Tracks the current frame of a FrameSet; getFrameDuration returns that frame's duration.
 */
package unnamed;

public final class SpriteState {
   public AnimatedSprite5 model;
   public FrameSet frames;
   public boolean looping;
   public int frameIndex;
   public Unit2 owner;

   public final int getFrameDuration() {
      return this.frames.frames[this.frameIndex].duration;
   }
}
