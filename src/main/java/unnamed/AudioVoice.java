package unnamed;

import javax.sound.sampled.Clip;

/**
 * A short sound effect, made from a resource entry: each play starts it again from the beginning
 * at the volume given. It plays through javax.sound.sampled where the machine has a sound device
 * and silently elsewhere.
 */
public class AudioVoice {
   private final CacheEntry3 entry;
   private Clip clip;
   private boolean opened;
   private boolean released;
   private float volume = 1.0F;

   public AudioVoice(CacheEntry3 entry) {
      this.entry = entry;
   }

   /** Plays the sound from its start at a volume from 0 (silent) to 1 (full). */
   public void play(float volume) {
      if (this.released) {
         return;
      }
      this.volume = volume;
      if (!this.opened) {
         this.opened = true;
         this.clip = AudioPlayer.openClip(this.entry);
      }
      if (this.clip != null) {
         this.clip.stop();
         this.clip.setFramePosition(0);
         AudioPlayer.applyVolume(this.clip, volume);
         this.clip.start();
      }
   }

   public void stop() {
      if (this.clip != null) {
         this.clip.stop();
      }
   }

   /** Frees the device line; the voice plays no more. */
   public void release() {
      this.released = true;
      if (this.clip != null) {
         this.clip.close();
         this.clip = null;
      }
   }
}
