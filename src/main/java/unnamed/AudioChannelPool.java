/*
 * Manages a fixed set of audio channels, each played either through an AudioPlayer or an
 * AudioVoice, loaded lazily on first use and gated by global flags. The static initializer fills
 * constantTable first, then reads flags, channel indices and per-channel name suffixes from
 * ConfigSync and marks which channels use voices. startVolume and updateVolume ask
 * isChannelActive, which calls prepareChannel to allocate the per-channel arrays and load that
 * channel's resource, then play through a voice or, via startSource, a player. updateVolume tracks
 * one pendingSource and stops the previous one before switching. resetChannel, refreshAll and
 * initChannels stop playback, while releaseAll frees everything so the next request reloads from
 * scratch.
 */
package unnamed;

public final class AudioChannelPool {

   /**
    * When true, isChannelActive rejects every channel. initAudio, refreshAll and prepareChannel
    * (when the factory or loader is missing) set it true.
    */
   public static boolean musicEnabled;
   /**
    * Must be true for any channel to play; initAudio clears it when the stored setting equals 2.
    */
   public static boolean soundEnabled;
   private static AudioPlayer fallbackSource;
   /**
    * Marks, per channel, that a load was attempted. Null means the per-channel arrays are not
    * allocated, which initChannels, releaseAll, resetChannel and prepareChannel test before
    * indexing.
    */
   private static boolean[] channelActive;
   /**
    * voices and primarySources are allocated together with channelActive, one slot per channel;
    * channelFlags decides which of the two a channel uses.
    */
   private static AudioVoice[] voices;
   private static AudioPlayer[] primarySources;
   private static AudioPlayer loopSource;
   /**
    * The player most recently started by updateVolume. stopAll stops it, isPlaying reports on it,
    * and updateVolume stops it before switching to a different channel.
    */
   private static AudioPlayer pendingSource;
   /**
    * Per-channel name suffixes appended to the resource path in prepareChannel; the array's length
    * sets the number of channels and bounds every index check.
    */
   private static final String[] lookupStrings;
   /**
    * True for channels played through AudioVoice, false for those played through AudioPlayer;
    * filled once in the static initializer.
    */
   private static final boolean[] channelFlags;
   public static final int channelIndexW;
   public static final int firstVoiceChannelIndex;
   public static final int mixChannelIndex;
   public static final int channelIndexT;
   public static final int channelIndexAA;
   public static final int channelIndexAB;
   public static final int channelIndexAC;
   public static final int channelIndexAD;
   public static final int channelIndexAE;
   public static final int channelIndexAF;
   public static final int channelIndexAG;
   public static final int channelIndexAH;
   public static final int channelIndexAI;
   public static final int channelIndexAJ;
   public static final int channelIndexB;
   public static final int channelIndexC;
   public static final int channelIndexD;
   public static final int channelIndexE;
   public static final int channelIndexF;
   public static final int channelIndexG;
   public static final int channelIndexH;
   public static final int channelIndexI;
   public static final int channelIndexK;
   public static final int channelIndexL;
   public static final int channelIndexM;
   public static final int channelIndexN;
   public static final int channelIndexO;
   public static final int channelIndexP;
   public static final int channelIndexQ;
   public static final int channelIndexR;
   public static final int channelIndexS;
   public static final int channelIndexU;
   public static final int channelIndexV;
   public static final int channelIndexX;
   /**
    * Integer constants read throughout: entry 0 is 1 and serves as true, entry 2 is 0 and serves
    * as false and as the loop start, entry 5 is 2.
    */
   private static int[] constantTable;
   /**
    * Passed to SlotTable2.isPending by isFallbackActive; it comes from the same
    * ConfigSync.intValues entry as channelIndexW.
    */
   public static int stateCode;

   static {
      // Must run first, because every later step of this initializer and every method reads
      // constantTable.
      initConstants();
      soundEnabled = ConfigSync.boolTable[1];
      musicEnabled = ConfigSync.boolTable[0];
      // Channel indices are read from ConfigSync.intValues at class initialization. Any index
      // later used to subscript the per-channel arrays must be below lookupStrings.length.
      channelIndexW = ConfigSync.intValues[0];
      firstVoiceChannelIndex = ConfigSync.intValues[8];
      mixChannelIndex = ConfigSync.intValues[14];
      channelIndexT = ConfigSync.intValues[27];
      channelIndexAA = ConfigSync.intValues[17];
      channelIndexAB = ConfigSync.intValues[7];
      channelIndexAC = ConfigSync.intValues[15];
      channelIndexAD = ConfigSync.intValues[24];
      channelIndexAE = ConfigSync.intValues[18];
      channelIndexAF = ConfigSync.intValues[35];
      channelIndexAG = ConfigSync.intValues[19];
      channelIndexAH = ConfigSync.intValues[11];
      channelIndexAI = ConfigSync.intValues[70];
      channelIndexAJ = ConfigSync.intValues[71];
      channelIndexB = ConfigSync.intValues[31];
      channelIndexC = ConfigSync.intValues[44];
      channelIndexD = ConfigSync.intValues[12];
      channelIndexE = ConfigSync.intValues[72];
      channelIndexF = ConfigSync.intValues[32];
      channelIndexG = ConfigSync.intValues[73];
      channelIndexH = ConfigSync.intValues[3];
      channelIndexI = ConfigSync.intValues[74];
      channelIndexK = ConfigSync.intValues[9];
      channelIndexL = ConfigSync.intValues[75];
      channelIndexM = ConfigSync.intValues[6];
      channelIndexN = ConfigSync.intValues[68];
      channelIndexO = ConfigSync.intValues[41];
      channelIndexP = ConfigSync.intValues[76];
      channelIndexQ = ConfigSync.intValues[39];
      channelIndexR = ConfigSync.intValues[77];
      channelIndexS = ConfigSync.intValues[16];
      channelIndexU = ConfigSync.intValues[78];
      channelIndexV = ConfigSync.intValues[10];
      channelIndexX = ConfigSync.intValues[79];
      // Each channel gets one of two suffixes from ConfigSync.stringTable, and its position in
      // this array is the channel index.
      lookupStrings = new String[] {ConfigSync.stringTable[684], ConfigSync.stringTable[684], ConfigSync.stringTable[684], ConfigSync.stringTable[684], ConfigSync.stringTable[684], ConfigSync.stringTable[684], ConfigSync.stringTable[684], ConfigSync.stringTable[684], ConfigSync.stringTable[684], ConfigSync.stringTable[684], ConfigSync.stringTable[684], ConfigSync.stringTable[684], ConfigSync.stringTable[684], ConfigSync.stringTable[684], ConfigSync.stringTable[684], ConfigSync.stringTable[684], ConfigSync.stringTable[684], ConfigSync.stringTable[685], ConfigSync.stringTable[684], ConfigSync.stringTable[685], ConfigSync.stringTable[685], ConfigSync.stringTable[685], ConfigSync.stringTable[685], ConfigSync.stringTable[685], ConfigSync.stringTable[685], ConfigSync.stringTable[685], ConfigSync.stringTable[685], ConfigSync.stringTable[685], ConfigSync.stringTable[685], ConfigSync.stringTable[685], ConfigSync.stringTable[685], ConfigSync.stringTable[685], ConfigSync.stringTable[685], ConfigSync.stringTable[685]};
      // Starts all false, so any channel not listed below is played through a player.
      channelFlags = new boolean[lookupStrings.length];
      // Channels listed here are played through voices instead of sources
      int[] voiceChannels = new int[] {firstVoiceChannelIndex, channelIndexAI, channelIndexAJ, channelIndexB, channelIndexE, channelIndexF, channelIndexG, channelIndexH, channelIndexI, channelIndexK, channelIndexL, channelIndexM, channelIndexN, channelIndexO, channelIndexP, channelIndexQ, channelIndexR, channelIndexS, channelIndexU, channelIndexV, channelIndexX};
      // The loop runs from 0 and sets each listed channel's flag to true. An entry in
      // voiceChannels at or beyond lookupStrings.length would throw here and fail class
      // initialization.
      int index = constantTable[2];

      while(isLess(index, voiceChannels.length)) {
         channelFlags[voiceChannels[index]] = constantTable[0] != 0;
         ++index;
         "".length();
      }

      stateCode = ConfigSync.intValues[0];
   }


   /**
    * Stops everything without freeing it: each channel is reset, then the fallback, pending and
    * loop sources are stopped in that order. Does nothing before the arrays are allocated.
    */
   public static void initChannels() {
      if(isNull(channelActive)) {
         return;
      }

      int index = constantTable[2];

      while(isLess(index, lookupStrings.length)) {
         resetChannel(index);
         ++index;
         "".length();
         if((28 + 72 - 89 + 131 ^ 108 + 67 - 86 + 49) == 0) {
           return;
         }
      }

      stopChannel(constantTable[2]);
      stopAll();
      stopLooping(constantTable[2]);
   }

   /**
    * Stops only pendingSource and keeps the reference, so isPlaying can still query it afterwards.
    * A failure from stop is swallowed.
    */
   public static void stopAll() {
      if(isNotNull(pendingSource)) {
         try {
            pendingSource.stop();
         } catch (Throwable e) {
            return;
         }

         "".length();
         if((0x4f ^ 0x64 ^ (0xac ^ 0x83)) <= 0) {
            return;
         }
      }

   }

   /**
    * Plays a channel at the given volume without looping. The isChannelActive check runs first and
    * may load the channel. Voice channels call play on their voice; player channels restart
    * through startSource, whose result is dropped, so pendingSource is left unchanged.
    */
   public static void startVolume(int index, float volume) {
      // The boolean is mapped to 1 or 0 through constantTable so isZero can test it; every flag
      // test in this class follows the same pattern.
      if(isZero(isChannelActive(index)?constantTable[0]:constantTable[2])) {
         return;
      } else if(isNonZero(channelFlags[index]?constantTable[0]:constantTable[2])) {
         AudioVoice voice = voices[index];
         if(isNull(voice)) {
            return;
         }

         try {
            voice.play(volume);
         } catch (Throwable e) {
            return;
         }

         "".length();
         if(-(0x8b ^ 0x8e) >= 0) {
           return;
         }

      } else {
        // The false argument means the player does not loop.
        startSource(index, volume, constantTable[2] != 0);
        "".length();
      }
   }

   /**
    * Like startVolume, but for player channels the started player becomes pendingSource. Example:
    * pendingSource is channel 3's player and updateVolume(5, v) is called; channel 3 is stopped,
    * channel 5 starts and becomes pendingSource.
    */
   public static void updateVolume(int index, float volume) {
      if(isZero(isChannelActive(index)?constantTable[0]:constantTable[2])) {
         return;
      } else if(isNonZero(channelFlags[index]?constantTable[0]:constantTable[2])) {
         AudioVoice voice = voices[index];
         if(isNull(voice)) {
            return;
         }

         try {
            voice.play(volume);
         } catch (Throwable e) {
            return;
         }

         "".length();
         if("   ".length() < -" ".length()) {
           return;
         }

      } else {
         // Compared by identity. When the same channel is requested again, the pending player is
         // not stopped, and startSource rewinds it instead.
         if(isNotNull(primarySources) && isNotNull(pendingSource) && isNotEqual(pendingSource, primarySources[index])) {
            try {
               pendingSource.stop();
            } catch (Throwable e) {
               // If stop throws, the new channel still starts and replaces pendingSource.
               pendingSource = startSource(index, volume, constantTable[2] != 0);
               return;
            }

            "".length();
            if(-" ".length() == "  ".length()) {
              return;
            }
         }

         // Stores null when the channel's player was never loaded, which clears pendingSource.
         pendingSource = startSource(index, volume, constantTable[2] != 0);
      }
   }

   /**
    * Releases every voice and player, moving on past a slot whose release throws, then drops all
    * references. Because channelActive becomes null, the next playback request reallocates the
    * arrays and reloads each channel.
    */
   public static void releaseAll() {
      if(isNull(channelActive)) {
         return;
      }

      int index = constantTable[2];

      while(isLess(index, lookupStrings.length)) {
         releaseVoice: {
            if(isNotNull(voices[index])) {
               try {
                  voices[index].release();
               } catch (Throwable e) {
                  break releaseVoice;
               }

               "".length();
               if((0x44 ^ 0x27 ^ (0x29 ^ 0x4e)) == 0) {
                  return;
               }
            }
         }

         releaseSource: {
            // primarySources needs no null check here: it is allocated together with
            // channelActive, which was checked above.
            if(isNotNull(primarySources[index])) {
               try {
                  primarySources[index].release();
               } catch (Throwable e) {
                  break releaseSource;
               }

               "".length();
               if(null != null) {
                  return;
               }
            }
         }

         ++index;
         "".length();
         if(-" ".length() >= "  ".length()) {
            return;
         }
      }

      voices = null;
      primarySources = null;
      channelActive = null;
      fallbackSource = null;
      loopSource = null;
      pendingSource = null;
   }

   /**
    * Stops fallbackSource when present, swallowing any failure from stop.
    */
   public static void stopChannel(int channel) {
      if(isNotNull(fallbackSource)) {
         try {
            fallbackSource.stop();
         } catch (Throwable e) {
            return;
         }

         "".length();
         if(((143 + 51 - -25 + 9 ^ 139 + 164 - 136 + 27) & (0x44 ^ 0x20 ^ (0x28 ^ 0x6a) ^ -" ".length())) != 0) {
            return;
         }
      }

   }

   /**
    * Sets looping and volume, then rewinds a player that is already playing to position 0 rather
    * than calling play again, so a repeated request restarts it from the beginning. Returns null
    * when the array or the slot is missing. If any player call throws, the source is still
    * returned so the caller keeps tracking it.
    */
   private static AudioPlayer startSource(int index, float volume, boolean enabled) {
      if(isNull(primarySources)) {
         return null;
      } else {
         AudioPlayer source = primarySources[index];
         if(isNull(source)) {
            return null;
         } else {
            try {
               source.setLooping(enabled);
               source.setVolume(volume);
               if(isNonZero(source.isPlaying()?constantTable[0]:constantTable[2])) {
                  source.setPosition(0.0F);
                  "".length();
                  if((0xb0 ^ 0xa3 ^ (0x83 ^ 0x94)) == 0) {
                    return null;
                  }
               } else {
                  source.play();
               }
            } catch (Throwable e) {
               return source;
            }

            "".length();
            if((4 ^ 0x2e ^ (0x1c ^ 0x32)) == 0) {
               return null;
            } else {
               return source;
            }
         }
      }
   }

   /**
    * A channel is usable only when TaskRunner is not running, the fallback is not active,
    * musicEnabled is false and soundEnabled is true. An out-of-range index returns false without
    * touching the arrays.
    */
   private static boolean isChannelActive(int index) {
      // Checked first: while TaskRunner reports running, no channel plays and nothing is loaded.
      if(isNonZero(TaskRunner.isRunning()?constantTable[0]:constantTable[2])) {
         return constantTable[2] != 0;
      } else if(isNonZero(isFallbackActive()?constantTable[0]:constantTable[2])) {
         return constantTable[2] != 0;
      } else if(isZero(musicEnabled?constantTable[0]:constantTable[2]) && !isZero(soundEnabled?constantTable[0]:constantTable[2])) {
         // prepareChannel is reached only for in-range indices once the flags allow playback, so
         // each channel's resource is loaded on its first request.
         if(isNonNegative(index) && !isAtLeast(index, lookupStrings.length)) {
            prepareChannel(index);
            int loaded;
            // The result depends only on whether the arrays exist, not on whether this channel's
            // resource loaded. A channel whose voice or player is null still reports true, and the
            // caller then returns at its own null check.
            if(isNotNull(channelActive)) {
               loaded = constantTable[0];
               "".length();
               if(-" ".length() >= " ".length()) {
                  return ((0x98 ^ 0xc6 ^ (0x6c ^ 0x21)) & (0xd5 ^ 0x80 ^ (0x4b ^ 0xd) ^ -" ".length()) & 1) != 0;
               }
            } else {
               loaded = constantTable[2];
            }

            return (loaded & 1) != 0;
         } else {
            return constantTable[2] != 0;
         }
      } else {
         return constantTable[2] != 0;
      }
   }

   /**
    * The result is inverted. The fallback counts as active when SlotTable2 reports stateCode as
    * not pending (not the current slot).
    */
   private static boolean isFallbackActive() {
      int result;
      if(isZero(SlotTable2.isPending(stateCode)?constantTable[0]:constantTable[2])) {
         result = constantTable[0];
         "".length();
         if(((0x8a ^ 0xb3 ^ (0x12 ^ 0x36)) & (0x79 ^ 0x7f ^ (0x85 ^ 0x9e) ^ -" ".length())) > " ".length()) {
            return ((0x8c ^ 0xa4 ^ (0xa8 ^ 0xad)) & (5 ^ 0x36 ^ (0xa1 ^ 0xbf) ^ -" ".length()) & 1) != 0;
         }
      } else {
         result = constantTable[2];
      }

      return (result & 1) != 0;
   }

   /**
    * Reports only on pendingSource; returns false when there is none or when the query throws.
    */
   public static boolean isPlaying() {
      if(isNull(pendingSource)) {
         return constantTable[2] != 0;
      } else {
         try {
            return pendingSource.isPlaying();
         } catch (Throwable e) {
            return constantTable[2] != 0;
         }
      }
   }

   /**
    * Allocates the per-channel arrays on first use and loads one channel's resource. If
    * ResourceRegistry.audioFactory or resourceLoader is null, it sets musicEnabled true instead,
    * which makes every later isChannelActive call return false.
    */
   private static void prepareChannel(int index) {
      if(isNull(channelActive)) {
         if(!isNotNull(ResourceRegistry.audioFactory) || isNull(ResourceRegistry.resourceLoader)) {
            musicEnabled = constantTable[0] != 0;
            return;
         }

         // All three arrays share the length of lookupStrings, so one index bound covers them.
         channelActive = new boolean[lookupStrings.length];
         primarySources = new AudioPlayer[lookupStrings.length];
         voices = new AudioVoice[lookupStrings.length];
      }

      if(isNonZero(channelActive[index]?constantTable[0]:constantTable[2])) {
         return;
      } else {
         // Marked before loading, so an entry that is not ready or a load that throws is not
         // retried; the slot stays null until releaseAll discards the marks.
         channelActive[index] = constantTable[0] != 0;

         try {
            // Path is prefix + channel index + separator + channel name
            CacheEntry3 entry = ResourceRegistry.resourceLoader.getEntry(String.valueOf(new StringBuilder(new String(new char[]{(char)constantTable[3], (char)constantTable[4], (char)constantTable[6], (char)constantTable[8], (char)constantTable[10], (char)constantTable[12], (char)constantTable[14], (char)constantTable[16], (char)constantTable[18], (char)constantTable[8]})).append(index).append(ConfigSync.stringTable[constantTable[20]]).append(lookupStrings[index])));
            if(isZero(entry.isReady()?constantTable[0]:constantTable[2])) {
               return;
            }

            // channelFlags picks the factory method, a voice for flagged channels and a player
            // otherwise, matching the branch that startVolume and updateVolume take.
            if(isNonZero(channelFlags[index]?constantTable[0]:constantTable[2])) {
               voices[index] = ResourceRegistry.audioFactory.createVoice(entry);
               "".length();
               if("   ".length() < 0) {
                  return;
               }
            } else {
               primarySources[index] = ResourceRegistry.audioFactory.createPlayer(entry);
            }
         } catch (Throwable e) {
            return;
         }

         "".length();
         if(null != null) {
            return;
         }

      }
   }

   /**
    * Sets musicEnabled true first, which makes isChannelActive refuse every channel, then stops
    * each loaded channel without releasing it.
    */
   public static void refreshAll() {
      musicEnabled = constantTable[0] != 0;
      if(isNull(channelActive)) {
         return;
      }

      int index = constantTable[2];

      while(isLess(index, lookupStrings.length)) {
         resetChannel(index);
         ++index;
         "".length();
         if(null != null) {
           return;
         }
      }

   }

   /**
    * Stops one channel's voice and, if it is playing, its player. Out-of-range indices and
    * unallocated arrays are ignored. A failed voice stop still lets the player be stopped; a
    * failure while checking or stopping the player is swallowed.
    */
   public static void resetChannel(int index) {
      if(isNotNull(channelActive) && isNonNegative(index) && !isAtLeast(index, lookupStrings.length)) {
         AudioVoice voice = voices[index];
         resetVoice: {
            if(isNotNull(voice)) {
               try {
                  voice.stop();
               } catch (Throwable e) {
                  break resetVoice;
               }

               "".length();
               if(((112 + 109 - 195 + 107 ^ 27 + 143 - 49 + 41) & (0x27 ^ 0xc ^ (7 ^ 0xb) ^ -" ".length())) > (0xba ^ 0xc2 ^ (0xc0 ^ 0xbc))) {
                  return;
               }
            }
         }

         AudioPlayer source = primarySources[index];
         if(isNotNull(source)) {
            try {
               if(isNonZero(source.isPlaying()?constantTable[0]:constantTable[2])) {
                  source.stop();
               }
            } catch (Throwable e) {
               return;
            }

            "".length();
            if(-" ".length() >= "  ".length()) {
               return;
            }
         }
      }

   }

   /**
    * Sets the two flags from a stored byte: a value of 2 gives soundEnabled false and musicEnabled
    * true, any other value the reverse. Without the audio factory or resource loader it only sets
    * musicEnabled true. If reading the byte throws, both flags keep their current values.
    */
   public static void initAudio() {
      if(isNotNull(ResourceRegistry.audioFactory) && !isNull(ResourceRegistry.resourceLoader)) {
         try {
            // A stored value of 2 turns sound off
            if(isEqual(ByteStore.readFirstByte(new String(new char[]{(char)constantTable[16], (char)constantTable[14], (char)constantTable[4], (char)constantTable[21], (char)constantTable[12], (char)constantTable[22], (char)constantTable[23]})), constantTable[5])) {
               soundEnabled = constantTable[2] != 0;
               musicEnabled = constantTable[0] != 0;
               "".length();
               if(null != null) {
                  return;
               }
            } else {
               soundEnabled = constantTable[0] != 0;
               musicEnabled = constantTable[2] != 0;
            }
         } catch (Throwable e) {
            return;
         }

         "".length();
         if("  ".length() != "  ".length()) {
            return;
         }
      } else {
         musicEnabled = constantTable[0] != 0;
      }
   }

   /**
    * Stops loopSource when present, swallowing any failure from stop.
    */
   public static void stopLooping(int channel) {
      if(isNotNull(loopSource)) {
         try {
            loopSource.stop();
         } catch (Throwable e) {
            return;
         }

         "".length();
         if(("  ".length() & ~"  ".length()) != 0) {
            return;
         }
      }

   }

   /**
    * Small comparison helpers that the methods above use in place of inline operators.
    */
   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNotEqual(Object left, Object right) {
      return left != right;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   /**
    * Fills constantTable. Its entries serve as booleans and counts, as character codes for the
    * resource path in prepareChannel and the stored key in initAudio, and, at entry 20, as an
    * index into ConfigSync.stringTable.
    */
   private static void initConstants() {
      constantTable = new int[63];
      constantTable[0] = " ".length();
      constantTable[1] = 0xd ^ 7;
      constantTable[2] = (0x84 ^ 0xb1 ^ (4 ^ 0x70)) & (0x33 ^ 9 ^ (0x5a ^ 0x21) ^ -" ".length());
      constantTable[3] = 0xd8 ^ 0xba ^ (0x3d ^ 0x11);
      constantTable[4] = 0x34 ^ 0x47 ^ (0x6e ^ 0x4e);
      constantTable[5] = "  ".length();
      constantTable[6] = 0xcd ^ 0x82;
      constantTable[7] = "   ".length();
      constantTable[8] = 0xb8 ^ 0x97;
      constantTable[9] = 69 + 67 - -9 + 36 ^ 63 + 1 - -74 + 39;
      constantTable[10] = 148 + 171 - 279 + 209 ^ 15 + 28 - 24 + 129;
      constantTable[11] = 0xf5 ^ 0xab ^ (0x45 ^ 0x1e);
      constantTable[12] = 0x46 ^ 8 ^ (0xad ^ 0x96);
      constantTable[13] = 0x66 ^ 0x13 ^ (0x70 ^ 3);
      constantTable[14] = 0xa6 ^ 0xbb ^ (0xe8 ^ 0x86);
      constantTable[15] = 0xc2 ^ 0x9a ^ (0x40 ^ 0x1f);
      constantTable[16] = 0xa4 ^ 0xa9 ^ (0x7a ^ 0x1e);
      constantTable[17] = 0xb0 ^ 0x80 ^ (0x59 ^ 0x61);
      constantTable[18] = 112 + 130 - 135 + 116 ^ 133 + 82 - 214 + 187;
      constantTable[19] = 0xb5 ^ 0xbc;
      constantTable[20] = ~0x7c86 & 0x7d8e;
      constantTable[21] = 1 + 214 - 116 + 150 ^ 39 + 58 - 10 + 63;
      constantTable[22] = 0x71 ^ 0x1f;
      constantTable[23] = 0x1c ^ 0x78;
      constantTable[24] = 5 + 180 - 141 + 163 ^ 48 + 188 - 67 + 24;
      constantTable[25] = 0x54 ^ 0x4f;
      constantTable[26] = 0x66 ^ 0x77;
      constantTable[27] = 0x4d ^ 0x2a ^ (0xd ^ 0x65);
      constantTable[28] = 5 ^ 0x45 ^ (0x60 ^ 0x38);
      constantTable[29] = 0xd1 ^ 0x9c ^ (0xd9 ^ 0x86);
      constantTable[30] = 0x2b ^ 8;
      constantTable[31] = 34 + 83 - 95 + 106 ^ 54 + 77 - 60 + 76;
      constantTable[32] = 0x2b ^ 0x20;
      constantTable[33] = 0x19 ^ 0x5f;
      constantTable[34] = 0x2c ^ 0x6b;
      constantTable[35] = 0x90 ^ 0xbc ^ (0x7f ^ 0x4c);
      constantTable[36] = 0xa7 ^ 0x8b;
      constantTable[37] = 0x13 ^ 0x66 ^ (0xde ^ 0xa7);
      constantTable[38] = 0x31 ^ 0x43 ^ (0x40 ^ 0x7a);
      constantTable[39] = 0x9d ^ 0xbd;
      constantTable[40] = 0x77 ^ 0x3e;
      constantTable[41] = 0x24 ^ 0x6e;
      constantTable[42] = 0x56 ^ 0x5a ^ (0x85 ^ 0xc2);
      constantTable[43] = 0x52 ^ 0x31 ^ (0x68 ^ 0x4f);
      constantTable[44] = 0x7f ^ 0x56;
      constantTable[45] = 0xdd ^ 0x91;
      constantTable[46] = 0xd6 ^ 0x96 ^ (0x5a ^ 0x3d);
      constantTable[47] = 0x38 ^ 0x30 ^ (0x79 ^ 0x3c);
      constantTable[48] = 0xe ^ 0x1e;
      constantTable[49] = 0x4a ^ 0x68;
      constantTable[50] = ~0x102 & 0x3ae;
      constantTable[51] = (0x37 ^ 0x28) & ~(0xa9 ^ 0xb6) ^ (0x41 ^ 0x4c);
      constantTable[52] = ~0x2812 & 0x2abf;
      constantTable[53] = 0xb5 ^ 0xa1;
      constantTable[54] = 93 + 54 - 36 + 21 ^ 113 + 73 - 80 + 39;
      constantTable[55] = 0x36 ^ 0x20;
      constantTable[56] = 0x35 ^ 0x22;
      constantTable[57] = 0x6e ^ 0x77;
      constantTable[58] = 0x5e ^ 0x44;
      constantTable[59] = 0xb8 ^ 0xa4;
      constantTable[60] = 0x1d ^ 0x27 ^ (0x29 ^ 0xe);
      constantTable[61] = 0xdc ^ 0xc2;
      constantTable[62] = 0x2f ^ 0x3f ^ (0x57 ^ 0x66);
   }

}
