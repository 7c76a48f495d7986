package unnamed;

import java.io.ByteArrayInputStream;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.FloatControl;
import javax.sound.sampled.LineEvent;

/**
 * A player of one piece of music or sound, made from a resource entry. It plays through
 * javax.sound.sampled where the machine has a sound device and the format decodes; elsewhere it
 * plays silently. Either way it keeps its play, pause, loop, volume and position state.
 */
public class AudioPlayer {
   private final CacheEntry3 entry;
   private Clip clip;
   private boolean opened;
   private boolean playing;
   private boolean looping;
   private boolean released;
   private float volume = 1.0F;
   private float position;

   public AudioPlayer(CacheEntry3 entry) {
      this.entry = entry;
   }

   /** A clip of the entry's sound, or null where there is no device or the format does not decode. */
   static Clip openClip(CacheEntry3 entry) {
      try {
         if (entry == null || !entry.exists()) {
            return null;
         }
         AudioInputStream stream = AudioSystem.getAudioInputStream(new ByteArrayInputStream(entry.read()));
         Clip clip = AudioSystem.getClip();
         clip.open(stream);
         return clip;
      } catch (Exception | LinkageError e) {
         return null;
      }
   }

   /** Sets the clip's gain for a volume from 0 (silent) to 1 (full). */
   static void applyVolume(Clip clip, float volume) {
      if (clip != null && clip.isControlSupported(FloatControl.Type.MASTER_GAIN)) {
         FloatControl gain = (FloatControl)clip.getControl(FloatControl.Type.MASTER_GAIN);
         float db = volume <= 0.0F ? gain.getMinimum() : (float)(20.0 * Math.log10(volume));
         gain.setValue(Math.max(gain.getMinimum(), Math.min(gain.getMaximum(), db)));
      }
   }

   private Clip clip() {
      if (!this.opened && !this.released) {
         this.opened = true;
         this.clip = openClip(this.entry);
         if (this.clip != null) {
            this.clip.addLineListener(event -> {
               // a clip that ran to its end stops playing; a pause or stop has already said so
               if (event.getType() == LineEvent.Type.STOP && !this.looping && ((Clip)event.getLine()).getFramePosition() >= ((Clip)event.getLine()).getFrameLength()) {
                  this.playing = false;
               }
            });
         }
      }
      return this.clip;
   }

   /** Plays from the current position; a released player stays silent. */
   public void play() {
      if (this.released) {
         return;
      }
      this.playing = true;
      Clip clip = this.clip();
      if (clip != null) {
         applyVolume(clip, this.volume);
         clip.setMicrosecondPosition((long)(this.position * 1000000.0F));
         if (this.looping) {
            clip.loop(Clip.LOOP_CONTINUOUSLY);
         } else {
            clip.start();
         }
      }
   }

   /** Stops and keeps the position, so play goes on from there. */
   public void pause() {
      this.playing = false;
      if (this.clip != null) {
         this.clip.stop();
         this.position = this.clip.getMicrosecondPosition() / 1000000.0F;
      }
   }

   /** Stops and goes back to the start. */
   public void stop() {
      this.playing = false;
      this.position = 0.0F;
      if (this.clip != null) {
         this.clip.stop();
         this.clip.setFramePosition(0);
      }
   }

   public boolean isPlaying() {
      return this.playing;
   }

   public void setLooping(boolean looping) {
      this.looping = looping;
      if (this.clip != null && this.playing) {
         if (looping) {
            this.clip.loop(Clip.LOOP_CONTINUOUSLY);
         } else {
            this.clip.loop(0);
         }
      }
   }

   /** The volume from 0 (silent) to 1 (full). */
   public void setVolume(float volume) {
      this.volume = volume;
      applyVolume(this.clip, volume);
   }

   /** Moves to a time, in seconds from the start. */
   public void setPosition(float seconds) {
      this.position = seconds;
      if (this.clip != null) {
         this.clip.setMicrosecondPosition((long)(seconds * 1000000.0F));
      }
   }

   /** Frees the device line; the player plays no more. */
   public void release() {
      this.playing = false;
      this.released = true;
      if (this.clip != null) {
         this.clip.close();
         this.clip = null;
      }
   }
}
