/*
 * Manages a fixed table of sound slots. Each slot is loaded lazily through ResourceRegistry.resourceLoader
 * and turned into either an AudioVoice or an AudioPlayer by ResourceRegistry.audioFactory. The static
 * block fills the helper constants, reads the flags, tuning values and slot names from ConfigSync,
 * and marks which slots use voices; initSoundSystem then sets the enable and silence flags from a
 * stored byte. Playback requests from adjustSlot and setSlotVolume pass through
 * isSlotAudibleOrNot, which allocates the per-slot arrays and loads the slot on first use. The
 * stop, reload and release methods walk every slot over the same static arrays, which stay null
 * until the first load and again after releaseAll.
 */
package unnamed;

public final class AudioEngine {
   // small integers used in place of literals, filled by initConstants()
   private static int[] constants;
   /**
    * Passed to SlotTable2.isPending by isSilenced. It starts as ConfigSync.intValues[0], the same
    * value as fadeTime, and being public and non-final it can be changed from outside.
    */
   public static int lastStatus;
   /**
    * Per-slot flags marking that a load was attempted. A null array also means the slot arrays are
    * not allocated, and most methods return early on that.
    */
   private static boolean[] slotLoaded;
   /**
    * Playback needs soundEnabled true and silenced false at the same time, as checked in
    * isSlotAudibleOrNot.
    */
   public static boolean soundEnabled;
   public static boolean silenced;
   // the slots of the click sound and of the menu music
   public static final int clickSound = 0;
   public static final int menuTrack = 1;
   /**
    * Indexed like slotNames. For each slot at most one of slotClips and slotPlayers is filled,
    * chosen by initialized[slot].
    */
   private static AudioPlayer[] slotClips;
   private static AudioVoice[] slotPlayers;
   private static AudioPlayer mainClip;
   /**
    * Clip most recently started by adjustSlot; stopMain stops it and isPlaying queries it.
    */
   private static AudioPlayer currentClip;
   private static AudioPlayer pendingClip;
   // resource name of each slot
   private static final String[] slotNames;
   // true for slots that are played through an AudioVoice instead of an AudioPlayer
   private static final boolean[] initialized;
   /**
    * Read from ConfigSync.intValues in the static block. The values listed there in voiceSlots are
    * also used as slot indices.
    */
   public static final int fadeTime;
   public static final int channelCount;
   public static final int pitchRange;
   public static final int trackCount;
   public static final int loopStart;
   public static final int volumeMin;
   public static final int loopCount;
   public static final int trackLength;
   public static final int tremoloDepth;
   public static final int cueOffset;
   public static final int keyCodeLast;
   public static final int channelBase;
   public static final int streamBase;
   public static final int panRight;
   public static final int panLeft;
   public static final int gateThreshold;
   public static final int dopplerScale;
   public static final int flangeRate;
   public static final int dampRate;
   public static final int chorusDepth;
   public static final int reverbLevel;
   public static final int loopEnd;
   public static final int cueLength;
   public static final int trackOffset;
   public static final int tempoBase;
   public static final int filterQ;
   public static final int releaseTime;
   public static final int filterCutoff;
   public static final int echoDelay;
   public static final int sampleRate;
   public static final int attackTime;
   public static final int mixLevel;
   public static final int masterVolume;
   public static final int bufferSize;

   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Does nothing until prepareSlot has allocated the slot arrays. Otherwise it stops or updates
    * every slot through loadSlot(int), then stops the pending, current and main clips.
    */
   public static void stopAll() {
      if (isNull(slotLoaded)) {
         return;
      }

      // constants[2] is 0, so the walk starts at the first slot.
      for (int slot = constants[2]; isLess(slot, slotNames.length); slot++) {
         loadSlot(slot);
      }

      stopPending(constants[2]);
      stopMain();
      stopMainClip(constants[2]);
   }

   /**
    * Each voice and clip is disposed on its own, and a failure is swallowed so one bad slot does
    * not stop the rest from being released. All arrays and clip references are then dropped, and a
    * later prepareSlot allocates fresh arrays and loads slots again.
    */
   public static void releaseAll() {
      if (!isNull(slotLoaded)) {
         for (int slot = constants[2]; isLess(slot, slotNames.length); slot++) {
            if (isNotNull(slotPlayers[slot])) {
               try {
                  slotPlayers[slot].release();
               } catch (Throwable e) {
                  // ignored, the next slot is released anyway
               }
            }

            if (isNotNull(slotClips[slot])) {
               try {
                  slotClips[slot].release();
               } catch (Throwable e) {
                  // ignored, the next slot is released anyway
               }
            }
         }

         slotPlayers = null;
         slotClips = null;
         slotLoaded = null;
         pendingClip = null;
         mainClip = null;
         currentClip = null;
      }
   }

   public static void reloadAll() {
      // constants[0] is 1, so silenced always becomes true here, and playback stays blocked until
      // initSoundSystem clears it.
      silenced = constants[0] != 0;
      if (!isNull(slotLoaded)) {
         for (int slot = constants[2]; isLess(slot, slotNames.length); slot++) {
            loadSlot(slot);
         }
      }
   }

   /**
    * Every index and flag in the static block is read from this array, so this call must stay the
    * first statement there.
    */
   private static void initConstants() {
      constants = new int[63];
      constants[0] = 1;
      constants[1] = 10;
      constants[2] = 0;
      constants[3] = 78;
      constants[4] = 83;
      constants[5] = 2;
      constants[6] = 79;
      constants[7] = 3;
      constants[8] = 47;
      constants[9] = 4;
      constants[10] = 109;
      constants[11] = 5;
      constants[12] = 117;
      constants[13] = 6;
      constants[14] = 115;
      constants[15] = 7;
      constants[16] = 105;
      constants[17] = 8;
      constants[18] = 99;
      constants[19] = 9;
      constants[20] = 264;
      constants[21] = 111;
      constants[22] = 110;
      constants[23] = 100;
      constants[24] = 14;
      constants[25] = 27;
      constants[26] = 17;
      constants[27] = 15;
      constants[28] = 24;
      constants[29] = 18;
      constants[30] = 35;
      constants[31] = 19;
      constants[32] = 11;
      constants[33] = 70;
      constants[34] = 71;
      constants[35] = 31;
      constants[36] = 44;
      constants[37] = 12;
      constants[38] = 72;
      constants[39] = 32;
      constants[40] = 73;
      constants[41] = 74;
      constants[42] = 75;
      constants[43] = 68;
      constants[44] = 41;
      constants[45] = 76;
      constants[46] = 39;
      constants[47] = 77;
      constants[48] = 16;
      constants[49] = 34;
      constants[50] = 684;
      constants[51] = 13;
      constants[52] = 685;
      constants[53] = 20;
      constants[54] = 21;
      constants[55] = 22;
      constants[56] = 23;
      constants[57] = 25;
      constants[58] = 26;
      constants[59] = 28;
      constants[60] = 29;
      constants[61] = 30;
      constants[62] = 33;
   }

   /**
    * Returns for slots outside 0 to slotNames.length - 1 and before allocation. A voice gets
    * update(), and a clip that reports isReady is stopped; a failing update is ignored so the clip
    * is still handled.
    */
   public static void loadSlot(int slot) {
      if (!isNotNull(slotLoaded) || !isNonNegative(slot) || isNotLess(slot, slotNames.length)) {
         return;
      }

      AudioVoice voice = slotPlayers[slot];
      if (isNotNull(voice)) {
         try {
            voice.stop();
         } catch (Throwable e) {
            // ignored, the clip of the slot is still handled
         }
      }

      AudioPlayer clip = slotClips[slot];
      if (isNotNull(clip)) {
         try {
            if (isNonZero(clip.isPlaying() ? 1 : 0)) {
               clip.stop();
            }
         } catch (Throwable e) {
            return;
         }
      }
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   public static void stopPending(int slot) {
      if (isNotNull(pendingClip)) {
         try {
            pendingClip.stop();
         } catch (Throwable e) {
            return;
         }
      }
   }

   /**
    * Only reached from isSlotAudibleOrNot, after the slot range has been checked.
    */
   private static void prepareSlot(int slot) {
      if (isNull(slotLoaded)) {
         // Without both services the arrays stay null and silenced is forced on, so every later
         // isSlotAudibleOrNot call returns false.
         if (!isNotNull(ResourceRegistry.audioFactory) || isNull(ResourceRegistry.resourceLoader)) {
            silenced = constants[0] != 0;
            return;
         }

         slotLoaded = new boolean[slotNames.length];
         slotClips = new AudioPlayer[slotNames.length];
         slotPlayers = new AudioVoice[slotNames.length];
      }

      if (isNonZero(slotLoaded[slot] ? 1 : 0)) {
         return;
      }

      // The flag is set before loading, so a slot whose load fails or throws is not tried again
      // until releaseAll drops the arrays.
      slotLoaded[slot] = constants[0] != 0;

      try {
         // The key is a fixed prefix, the slot number, a separator from stringTable, then the slot
         // name. For slot 5 it is prefix + "5" + separator + slotNames[5], and the number keeps
         // apart the many slots that share a name.
         CacheEntry3 entry = ResourceRegistry.resourceLoader
            .getEntry(
               new StringBuilder()
                  .append(
                     new String(
                        new char[]{
                           (char)constants[3],
                           (char)constants[4],
                           (char)constants[6],
                           (char)constants[8],
                           (char)constants[10],
                           (char)constants[12],
                           (char)constants[14],
                           (char)constants[16],
                           (char)constants[18],
                           (char)constants[8]
                        }
                     )
                  )
                  .append(slot)
                  .append(ConfigSync.stringTable[constants[20]])
                  .append(slotNames[slot])
                  .toString()
            );
         // An entry that is not loaded leaves this slot empty in both arrays, so later playback
         // calls for it return without effect.
         if (isZero(entry.isLoaded() ? 1 : 0)) {
            return;
         }

         if (isNonZero(initialized[slot] ? 1 : 0)) {
            slotPlayers[slot] = ResourceRegistry.audioFactory.createVoice(entry);
         } else {
            slotClips[slot] = ResourceRegistry.audioFactory.createPlayer(entry);
         }
      } catch (Throwable e) {
         return;
      }
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Without both services playback is blocked by silencing. Otherwise the first byte stored under
    * a key built from constants decides: 2 turns sound off and silences, and any other value turns
    * sound on and unsilences. If reading throws, both flags keep their earlier values.
    */
   public static void initSoundSystem() {
      if (!isNotNull(ResourceRegistry.audioFactory) || isNull(ResourceRegistry.resourceLoader)) {
         silenced = constants[0] != 0;
      } else {
         try {
            String key = new String(
               new char[]{
                  (char)constants[16],
                  (char)constants[14],
                  (char)constants[4],
                  (char)constants[21],
                  (char)constants[12],
                  (char)constants[22],
                  (char)constants[23]
               }
            );
            if (isEqual(FileStore4.readFirstByte(key), constants[5])) {
               soundEnabled = constants[2] != 0;
               silenced = constants[0] != 0;
            } else {
               soundEnabled = constants[0] != 0;
               silenced = constants[2] != 0;
            }
         } catch (Throwable e) {
            return;
         }
      }
   }

   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   public static void stopMainClip(int slot) {
      if (isNotNull(mainClip)) {
         try {
            mainClip.stop();
         } catch (Throwable e) {
            return;
         }
      }
   }

   /**
    * Unlike adjustSlot, this starts a clip slot without making it currentClip, so stopMain and
    * isPlaying do not see it. A voice slot only has its volume changed.
    */
   public static void setSlotVolume(int slot, float volume) {
      if (isZero(isSlotAudibleOrNot(slot) ? 1 : 0)) {
         return;
      }

      if (isNonZero(initialized[slot] ? 1 : 0)) {
         AudioVoice voice = slotPlayers[slot];
         if (isNull(voice)) {
            return;
         }

         try {
            voice.play(volume);
         } catch (Throwable e) {
            return;
         }
      } else {
         // constants[2] is 0, so the clip plays without looping.
         loadSlot(slot, volume, constants[2] != 0);
      }
   }

   public static void stopMain() {
      if (isNotNull(currentClip)) {
         try {
            currentClip.stop();
         } catch (Throwable e) {
            return;
         }
      }
   }

   /**
    * False when adjustSlot has not set a clip or when isReady throws.
    */
   public static boolean isPlaying() {
      if (isNull(currentClip)) {
         return constants[2] != 0;
      } else {
         try {
            return currentClip.isPlaying();
         } catch (Throwable e) {
            return constants[2] != 0;
         }
      }
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   /**
    * True whenever SlotTable2.isPending(lastStatus) is false.
    */
   private static boolean isSilenced() {
      return isZero(SlotTable2.isPending(lastStatus) ? 1 : 0);
   }

   // loads the slot on first use and tells whether it may be played now
   private static boolean isSlotAudibleOrNot(int slot) {
      // A running TaskRunner or a non-pending status blocks playback before the flags are checked.
      if (isNonZero(TaskRunner.isRunning() ? 1 : 0)) {
         return constants[2] != 0;
      }

      if (isNonZero(isSilenced() ? 1 : 0)) {
         return constants[2] != 0;
      }

      if (isZero(silenced ? 1 : 0) && !isZero(soundEnabled ? 1 : 0)) {
         // For 0 <= slot < slotNames.length the slot is loaded on first use. The result is true
         // once the arrays exist, even if this slot's own load failed, so callers still check for
         // a null voice or clip.
         if (isNonNegative(slot) && !isNotLess(slot, slotNames.length)) {
            prepareSlot(slot);
            return isNotNull(slotLoaded);
         }

         return constants[2] != 0;
      }

      return constants[2] != 0;
   }

   private static boolean isLess(int first, int second) {
      return first < second;
   }

   private static boolean isNotSame(Object first, Object second) {
      return first != second;
   }

   /**
    * For a voice slot only the volume is set. For a clip slot, the current clip is stopped when it
    * differs from the slot's clip, and the slot's clip is restarted at the given volume and
    * becomes currentClip. When the slot has no clip, currentClip becomes null.
    */
   public static void adjustSlot(int slot, float volume) {
      if (isZero(isSlotAudibleOrNot(slot) ? 1 : 0)) {
         return;
      }

      if (isNonZero(initialized[slot] ? 1 : 0)) {
         AudioVoice voice = slotPlayers[slot];
         if (isNull(voice)) {
            return;
         }

         try {
            voice.play(volume);
         } catch (Throwable e) {
            return;
         }
      } else {
         if (isNotNull(slotClips) && isNotNull(currentClip) && isNotSame(currentClip, slotClips[slot])) {
            try {
               currentClip.stop();
            } catch (Throwable e) {
               // A failing stop does not keep the old clip current; the slot's clip replaces it
               // anyway.
               currentClip = loadSlot(slot, volume, constants[2] != 0);
               return;
            }
         }

         currentClip = loadSlot(slot, volume, constants[2] != 0);
      }
   }

   private static boolean isNotLess(int first, int second) {
      return first >= second;
   }

   static {
      initConstants();
      // boolTable entries 1 and 0 give the starting flags used before initSoundSystem runs.
      soundEnabled = ConfigSync.boolTable[constants[0]];
      silenced = ConfigSync.boolTable[constants[2]];
      fadeTime = ConfigSync.intValues[constants[2]];
      channelCount = ConfigSync.intValues[constants[17]];
      pitchRange = ConfigSync.intValues[constants[24]];
      trackCount = ConfigSync.intValues[constants[25]];
      loopStart = ConfigSync.intValues[constants[26]];
      volumeMin = ConfigSync.intValues[constants[15]];
      loopCount = ConfigSync.intValues[constants[27]];
      trackLength = ConfigSync.intValues[constants[28]];
      tremoloDepth = ConfigSync.intValues[constants[29]];
      cueOffset = ConfigSync.intValues[constants[30]];
      keyCodeLast = ConfigSync.intValues[constants[31]];
      channelBase = ConfigSync.intValues[constants[32]];
      streamBase = ConfigSync.intValues[constants[33]];
      panRight = ConfigSync.intValues[constants[34]];
      panLeft = ConfigSync.intValues[constants[35]];
      gateThreshold = ConfigSync.intValues[constants[36]];
      dopplerScale = ConfigSync.intValues[constants[37]];
      flangeRate = ConfigSync.intValues[constants[38]];
      dampRate = ConfigSync.intValues[constants[39]];
      chorusDepth = ConfigSync.intValues[constants[40]];
      reverbLevel = ConfigSync.intValues[constants[7]];
      loopEnd = ConfigSync.intValues[constants[41]];
      cueLength = ConfigSync.intValues[constants[19]];
      trackOffset = ConfigSync.intValues[constants[42]];
      tempoBase = ConfigSync.intValues[constants[13]];
      filterQ = ConfigSync.intValues[constants[43]];
      releaseTime = ConfigSync.intValues[constants[44]];
      filterCutoff = ConfigSync.intValues[constants[45]];
      echoDelay = ConfigSync.intValues[constants[46]];
      sampleRate = ConfigSync.intValues[constants[47]];
      attackTime = ConfigSync.intValues[constants[48]];
      mixLevel = ConfigSync.intValues[constants[3]];
      masterVolume = ConfigSync.intValues[constants[1]];
      bufferSize = ConfigSync.intValues[constants[6]];
      // 34 slots. All use the name at stringTable index 684, except slot 17 and slots 19 to 33,
      // which use index 685.
      slotNames = new String[]{
         ConfigSync.stringTable[constants[50]],
         ConfigSync.stringTable[constants[50]],
         ConfigSync.stringTable[constants[50]],
         ConfigSync.stringTable[constants[50]],
         ConfigSync.stringTable[constants[50]],
         ConfigSync.stringTable[constants[50]],
         ConfigSync.stringTable[constants[50]],
         ConfigSync.stringTable[constants[50]],
         ConfigSync.stringTable[constants[50]],
         ConfigSync.stringTable[constants[50]],
         ConfigSync.stringTable[constants[50]],
         ConfigSync.stringTable[constants[50]],
         ConfigSync.stringTable[constants[50]],
         ConfigSync.stringTable[constants[50]],
         ConfigSync.stringTable[constants[50]],
         ConfigSync.stringTable[constants[50]],
         ConfigSync.stringTable[constants[50]],
         ConfigSync.stringTable[constants[52]],
         ConfigSync.stringTable[constants[50]],
         ConfigSync.stringTable[constants[52]],
         ConfigSync.stringTable[constants[52]],
         ConfigSync.stringTable[constants[52]],
         ConfigSync.stringTable[constants[52]],
         ConfigSync.stringTable[constants[52]],
         ConfigSync.stringTable[constants[52]],
         ConfigSync.stringTable[constants[52]],
         ConfigSync.stringTable[constants[52]],
         ConfigSync.stringTable[constants[52]],
         ConfigSync.stringTable[constants[52]],
         ConfigSync.stringTable[constants[52]],
         ConfigSync.stringTable[constants[52]],
         ConfigSync.stringTable[constants[52]],
         ConfigSync.stringTable[constants[52]],
         ConfigSync.stringTable[constants[52]]
      };
      initialized = new boolean[slotNames.length];
      // Each value here must be a slot index below 34, or class initialization fails with an
      // ArrayIndexOutOfBoundsException. Every listed slot is marked as a voice slot.
      int[] voiceSlots = new int[]{
         channelCount,
         streamBase,
         panRight,
         panLeft,
         flangeRate,
         dampRate,
         chorusDepth,
         reverbLevel,
         loopEnd,
         cueLength,
         trackOffset,
         tempoBase,
         filterQ,
         releaseTime,
         filterCutoff,
         echoDelay,
         sampleRate,
         attackTime,
         mixLevel,
         masterVolume,
         bufferSize
      };
      for (int i = constants[2]; isLess(i, voiceSlots.length); i++) {
         initialized[voiceSlots[i]] = constants[0] != 0;
      }

      // Read from the same index as fadeTime, so both start equal.
      lastStatus = ConfigSync.intValues[constants[2]];
   }

   /**
    * Returns null before allocation or when the slot has no clip. Otherwise it returns the clip
    * itself, even if a call on it threw.
    */
   private static AudioPlayer loadSlot(int slot, float volume, boolean looping) {
      if (isNull(slotClips)) {
         return null;
      }

      AudioPlayer clip = slotClips[slot];
      if (isNull(clip)) {
         return null;
      }

      try {
         clip.setLooping(looping);
         clip.setVolume(volume);
         // A clip that reports isReady is rewound to 0 with seek instead of having play called
         // again.
         if (isNonZero(clip.isPlaying() ? 1 : 0)) {
            clip.setPosition(0.0F);
         } else {
            clip.play();
         }
      } catch (Throwable e) {
         return clip;
      }

      return clip;
   }
}
