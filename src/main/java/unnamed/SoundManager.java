/*
 * Loads, plays and stops the numbered sound slots, each either a one-shot player or a streamed
 * voice chosen by the paused table built at class load. loadSound fills the slot arrays lazily on
 * first use, and canPlay gates every play request on TaskRunner, ConfigSync and the disabled and
 * muted flags. playCurrent tracks one foreground player in currentVoice, replacing it when another
 * slot starts. pauseAll stops everything, while releaseAll frees all players and clears the arrays
 * so that the next load starts fresh.
 */
package unnamed;

public final class SoundManager {
   /**
    * Playback needs this flag true and muted false; initSound and loadSound can later overwrite
    * the starting values read from the config table.
    */
   public static boolean disabled = ConfigSync.boolTable[1];
   public static boolean muted = ConfigSync.boolTable[0];
   // The sounds the screens name: the click of a key or button is the first clip, the menu music
   // the first stream (which clip each meant is not known). upLevel is the slot that set up sound.
   public static int upLevel;
   public static final int CLIP_1 = ConfigSync.intValues[0];
   public static final int STREAM_1 = ConfigSync.intValues[8];
   public static final int clickSound = CLIP_1;
   public static final int menuTrack = STREAM_1;
   public static final int CLIP_2 = ConfigSync.intValues[14];
   public static final int CLIP_3 = ConfigSync.intValues[27];
   public static final int CLIP_4 = ConfigSync.intValues[17];
   public static final int CLIP_5 = ConfigSync.intValues[7];
   public static final int CLIP_6 = ConfigSync.intValues[15];
   public static final int CLIP_7 = ConfigSync.intValues[24];
   public static final int CLIP_8 = ConfigSync.intValues[18];
   public static final int CLIP_9 = ConfigSync.intValues[35];
   public static final int CLIP_10 = ConfigSync.intValues[19];
   public static final int CLIP_11 = ConfigSync.intValues[11];
   public static final int STREAM_2 = ConfigSync.intValues[70];
   public static final int STREAM_3 = ConfigSync.intValues[71];
   public static final int STREAM_4 = ConfigSync.intValues[31];
   public static final int CLIP_12 = ConfigSync.intValues[44];
   public static final int CLIP_13 = ConfigSync.intValues[12];
   public static final int STREAM_5 = ConfigSync.intValues[72];
   public static final int STREAM_6 = ConfigSync.intValues[32];
   public static final int STREAM_7 = ConfigSync.intValues[73];
   public static final int STREAM_8 = ConfigSync.intValues[3];
   public static final int STREAM_9 = ConfigSync.intValues[74];
   public static final int STREAM_10 = ConfigSync.intValues[9];
   public static final int STREAM_11 = ConfigSync.intValues[75];
   public static final int STREAM_12 = ConfigSync.intValues[6];
   public static final int STREAM_13 = ConfigSync.intValues[68];
   public static final int STREAM_14 = ConfigSync.intValues[41];
   public static final int STREAM_15 = ConfigSync.intValues[76];
   public static final int STREAM_16 = ConfigSync.intValues[39];
   public static final int STREAM_17 = ConfigSync.intValues[77];
   public static final int STREAM_18 = ConfigSync.intValues[16];
   public static final int STREAM_19 = ConfigSync.intValues[78];
   public static final int STREAM_20 = ConfigSync.intValues[10];
   public static final int STREAM_21 = ConfigSync.intValues[79];
   /**
    * Read from the same config entry as CLIP_1; canPlay refuses all sound while ConfigSync does
    * not report this id as resolved.
    */
   public static int featureId = ConfigSync.intValues[0];
   private static final String[] soundNames;
   // true for sounds that are loaded as AudioVoice instead of AudioPlayer
   private static final boolean[] paused;
   private static AudioPlayer currentVoice;
   private static AudioPlayer fadingVoice;
   private static AudioPlayer fadingOutVoice;
   /**
    * voices, streams and loaded are either all null or all sized to soundNames.length; loadSound
    * creates them together and releaseAll clears them together.
    */
   private static AudioPlayer[] voices;
   private static AudioVoice[] streams;
   private static boolean[] loaded;

   static {
      // Each slot gets one of two table strings as its file suffix: slots 0 to 16 and 18 use entry
      // 684, slots 17 and 19 to 33 use entry 685.
      String[] names = new String[34];
      names[0] = ConfigSync.stringTable[684];
      names[1] = ConfigSync.stringTable[684];
      names[2] = ConfigSync.stringTable[684];
      names[3] = ConfigSync.stringTable[684];
      names[4] = ConfigSync.stringTable[684];
      names[5] = ConfigSync.stringTable[684];
      names[6] = ConfigSync.stringTable[684];
      names[7] = ConfigSync.stringTable[684];
      names[8] = ConfigSync.stringTable[684];
      names[9] = ConfigSync.stringTable[684];
      names[10] = ConfigSync.stringTable[684];
      names[11] = ConfigSync.stringTable[684];
      names[12] = ConfigSync.stringTable[684];
      names[13] = ConfigSync.stringTable[684];
      names[14] = ConfigSync.stringTable[684];
      names[15] = ConfigSync.stringTable[684];
      names[16] = ConfigSync.stringTable[684];
      names[17] = ConfigSync.stringTable[685];
      names[18] = ConfigSync.stringTable[684];
      names[19] = ConfigSync.stringTable[685];
      names[20] = ConfigSync.stringTable[685];
      names[21] = ConfigSync.stringTable[685];
      names[22] = ConfigSync.stringTable[685];
      names[23] = ConfigSync.stringTable[685];
      names[24] = ConfigSync.stringTable[685];
      names[25] = ConfigSync.stringTable[685];
      names[26] = ConfigSync.stringTable[685];
      names[27] = ConfigSync.stringTable[685];
      names[28] = ConfigSync.stringTable[685];
      names[29] = ConfigSync.stringTable[685];
      names[30] = ConfigSync.stringTable[685];
      names[31] = ConfigSync.stringTable[685];
      names[32] = ConfigSync.stringTable[685];
      names[33] = ConfigSync.stringTable[685];
      soundNames = names;
      // Every STREAM constant is used as an index here, so each must fall in 0..33 or class
      // initialisation throws ArrayIndexOutOfBoundsException.
      paused = new boolean[soundNames.length];
      int[] streamedIds = new int[21];
      streamedIds[0] = STREAM_1;
      streamedIds[1] = STREAM_2;
      streamedIds[2] = STREAM_3;
      streamedIds[3] = STREAM_4;
      streamedIds[4] = STREAM_5;
      streamedIds[5] = STREAM_6;
      streamedIds[6] = STREAM_7;
      streamedIds[7] = STREAM_8;
      streamedIds[8] = STREAM_9;
      streamedIds[9] = STREAM_10;
      streamedIds[10] = STREAM_11;
      streamedIds[11] = STREAM_12;
      streamedIds[12] = STREAM_13;
      streamedIds[13] = STREAM_14;
      streamedIds[14] = STREAM_15;
      streamedIds[15] = STREAM_16;
      streamedIds[16] = STREAM_17;
      streamedIds[17] = STREAM_18;
      streamedIds[18] = STREAM_19;
      streamedIds[19] = STREAM_20;
      streamedIds[20] = STREAM_21;

      for(int i = 0; i < streamedIds.length; ++i) {
         paused[streamedIds[i]] = true;
      }

   }

   private static boolean isSoundBlocked() {
      return !ConfigSync.isResolved(featureId);
   }

   private static void loadSound(int index) {
      // The arrays are allocated on the first load only. If the factory or loader is absent, muted
      // is set and loaded stays null, so canPlay keeps reporting failure.
      if(loaded == null) {
         if(ResourceRegistry.audioFactory == null || ResourceRegistry.resourceLoader == null) {
            muted = true;
            return;
         }

         loaded = new boolean[soundNames.length];
         voices = new AudioPlayer[soundNames.length];
         streams = new AudioVoice[soundNames.length];
      }

      if(loaded[index]) {
         return;
      }

      // The slot is marked before the attempt, so a missing file or a thrown error is not retried
      // until releaseAll clears loaded.
      loaded[index] = true;

      try {
         // The path is a fixed prefix, then the slot index, a table separator and the slot's name;
         // for slot 5 it is prefix + "5" + separator + soundNames[5].
         CacheEntry3 entry = ResourceRegistry.resourceLoader.getEntry(new StringBuilder().append(new String(new char[]{'N', 'S', 'O', '/', 'm', 'u', 's', 'i', 'c', '/'})).append(index).append(ConfigSync.stringTable[264]).append(soundNames[index]).toString());
         if(!entry.exists()) {
            return;
         }

         // Streamed slots get an AudioVoice in streams, all others an AudioPlayer in voices, so
         // exactly one of the two arrays can hold the slot.
         if(paused[index]) {
            streams[index] = ResourceRegistry.audioFactory.createVoice(entry);
         } else {
            voices[index] = ResourceRegistry.audioFactory.createPlayer(entry);
         }
      } catch (Throwable e) {
         return;
      }
   }

   /**
    * Returns null when nothing is loaded for the slot. Otherwise it returns the player even if a
    * call on it threw.
    */
   private static AudioPlayer startPlayer(int index, float volume, boolean loop) {
      if(voices == null) {
         return null;
      }

      AudioPlayer player = voices[index];
      if(player == null) {
         return null;
      }

      try {
         player.setLooping(loop);
         player.setVolume(volume);
         // A player that is already playing is rewound to the start instead of being started a
         // second time.
         if(player.isPlaying()) {
            player.setPosition(0.0F);
         } else {
            player.play();
         }
      } catch (Throwable e) {
         return player;
      }

      return player;
   }

   public static void resumeAll() {
      // Sets muted, which makes canPlay refuse until initSound clears it. Because loadSound skips
      // slots already marked, the loop only loads slots not yet tried.
      muted = true;
      if(loaded == null) {
         return;
      }

      for(int i = 0; i < soundNames.length; ++i) {
         loadSound(i);
      }
   }

   /**
    * Streamed slots play through their voice at the given volume. Other slots start their player
    * once without looping, and currentVoice is left untouched.
    */
   public static void play(int index, float volume) {
      if(!canPlay(index)) {
         return;
      }

      if(paused[index]) {
         AudioVoice voice = streams[index];
         if(voice == null) {
            return;
         }

         try {
            voice.play(volume);
         } catch (Throwable e) {
            return;
         }

         return;
      }

      startPlayer(index, volume, false);
   }

   public static void initSound() {
      if(ResourceRegistry.audioFactory != null && ResourceRegistry.resourceLoader != null) {
         try {
            // The stored integer 2 leaves disabled false and muted true, which blocks playback in
            // canPlay. Any other value sets disabled true and muted false, which allows it. A read
            // error leaves both flags as they were.
            if(FileCache.readInt(new String(new char[]{'i', 's', 'S', 'o', 'u', 'n', 'd'})) == 2) {
               disabled = false;
               muted = true;
            } else {
               disabled = true;
               muted = false;
            }
         } catch (Throwable e) {
            return;
         }

         return;
      }

      // Without both the audio factory and the loader, sound stays muted.
      muted = true;
   }

   public static void stopCurrent() {
      if(currentVoice != null) {
         try {
            currentVoice.stop();
         } catch (Throwable e) {
            return;
         }
      }
   }

   /**
    * Stops both the stream and the player of one slot. Out-of-range indexes, or a call before any
    * load, do nothing.
    */
   public static void playSound(int index) {
      if(loaded != null && index >= 0 && index < soundNames.length) {
         AudioVoice voice = streams[index];
         if(voice != null) {
            try {
               // An error here is swallowed so that the player of the same slot is still checked.
               voice.stop();
            } catch (Throwable e) {
               // go on with the player below
            }
         }

         AudioPlayer player = voices[index];
         if(player != null) {
            try {
               if(player.isPlaying()) {
                  player.stop();
               }
            } catch (Throwable e) {
               return;
            }
         }
      }
   }

   public static void pauseAll() {
      if(loaded == null) {
         return;
      }

      for(int i = 0; i < soundNames.length; ++i) {
         playSound(i);
      }

      // After every slot is stopped, the three tracked players are stopped too; the index
      // arguments are not read.
      stopLoop(0);
      stopCurrent();
      stopVoice(0);
   }

   public static void releaseAll() {
      if(loaded == null) {
         return;
      }

      for(int i = 0; i < soundNames.length; ++i) {
         if(streams[i] != null) {
            try {
               streams[i].release();
            } catch (Throwable e) {
               // keep releasing the rest
            }
         }

         if(voices[i] != null) {
            try {
               voices[i].release();
            } catch (Throwable e) {
               // keep releasing the rest
            }
         }
      }

      // Clearing these lets loadSound reallocate and reload every slot on its next call.
      streams = null;
      voices = null;
      loaded = null;
      fadingVoice = null;
      fadingOutVoice = null;
      currentVoice = null;
   }

   public static void playCurrent(int index, float volume) {
      if(!canPlay(index)) {
         return;
      }

      if(paused[index]) {
         AudioVoice voice = streams[index];
         if(voice == null) {
            return;
         }

         try {
            voice.play(volume);
         } catch (Throwable e) {
            return;
         }

         return;
      }

      // The previous foreground player is stopped only when it belongs to another slot; restarting
      // the same slot rewinds it in startPlayer instead.
      if(voices != null && currentVoice != null && currentVoice != voices[index]) {
         try {
            currentVoice.stop();
         } catch (Throwable e) {
            // Even when stopping the old player fails, the new slot still starts and becomes
            // current.
            currentVoice = startPlayer(index, volume, false);
            return;
         }
      }

      // currentVoice becomes null if the slot has no loaded player.
      currentVoice = startPlayer(index, volume, false);
   }

   public static void stopLoop(int index) {
      // Stops fadingVoice if it is set; any error from stop is swallowed.
      if(fadingVoice != null) {
         try {
            fadingVoice.stop();
         } catch (Throwable e) {
            return;
         }
      }
   }

   public static boolean isCurrentPlaying() {
      if(currentVoice == null) {
         return false;
      }

      // A throwing player is reported as not playing.
      try {
         return currentVoice.isPlaying();
      } catch (Throwable e) {
         return false;
      }
   }

   private static boolean canPlay(int index) {
      // The checks run in order: a running TaskRunner, then an unresolved feature id, then the
      // flags, and only then is the slot loaded.
      if(TaskRunner.isRunning()) {
         return false;
      }

      if(isSoundBlocked()) {
         return false;
      }

      if(!muted && disabled) {
         if(index >= 0 && index < soundNames.length) {
            loadSound(index);
            // This is true once the arrays exist, even if this slot's file was missing; callers
            // then find a null voice or player and do nothing.
            return loaded != null;
         }

         return false;
      }

      return false;
   }

   public static void stopVoice(int index) {
      // Stops fadingOutVoice if it is set; any error from stop is swallowed.
      if(fadingOutVoice != null) {
         try {
            fadingOutVoice.stop();
         } catch (Throwable e) {
            return;
         }
      }
   }
}
