package unnamed;

/**
 * The host's sound service: it makes the players (music) and voices (effects) of resource entries.
 */
public class AudioFactory {
   public AudioPlayer createPlayer(CacheEntry3 entry) {
      return new AudioPlayer(entry);
   }

   public AudioVoice createVoice(CacheEntry3 entry) {
      return new AudioVoice(entry);
   }
}
