/*
 * Manages 34 numbered sound channels (constantTable[49] is 34), each loaded lazily through
 * ResourceRegistry's loader and factory as either an AudioVoice or an AudioPlayer, as activeFlags
 * chooses. Every play request passes isChannelReady, which refuses while TaskRunner runs, while
 * SlotTable2 reports activeIndex not pending, or unless enabledFlag is false and mutedFlag true;
 * only then does initChannel load the channel. register sets those two flags from a stored byte,
 * disposeLoaded stops everything and blocks playback, and disposeChannels releases all loaded
 * audio so later requests reload it. Each audio call swallows Throwable, so a failure leaves a
 * channel silent instead of propagating.
 */
package unnamed;

public final class ChannelRegistry {
   /**
    * Small integers filled by initConstants before anything else runs; slot 0 holds 1 and slot 2
    * holds 0, so "constantTable[0] != 0" is true and "constantTable[2] != 0" is false wherever
    * they appear.
    */
   private static int[] constantTable;
   /**
    * Playback is allowed only while mutedFlag is true and enabledFlag is false (see
    * isChannelReady); the static block seeds the pair from ConfigSync.boolTable[1] and [0], and
    * register overrides them.
    */
   public static boolean mutedFlag;
   /**
    * Set to true, which blocks all playback, by disposeLoaded, and by register and initChannel
    * when the audio factory or loader is missing.
    */
   public static boolean enabledFlag;
   // Cleared by GameScreen3's sound toggle when sound is switched back on.
   public static boolean musicPaused;
   /**
    * Channel numbers read from ConfigSync.intValues at the indices held in constantTable; the ones
    * copied into the static block's index list mark which channels load as voices.
    */
   public static final int lowChannel;
   public static final int highChannel;
   public static final int idleChannel;
   public static final int battleChannel;
   public static final int fadeChannel;
   public static final int weatherChannel;
   public static final int menuChannel;
   public static final int pauseTimeoutMs;
   public static final int musicChannel;
   public static final int stingerChannel;
   public static final int loopChannel;
   public static final int pauseChannel;
   public static final int volumeLimitMax;
   public static final int sfxChannel;
   public static final int ambientChannel;
   public static final int priorityChannel;
   public static final int sourceChannel;
   public static final int crowdChannel;
   public static final int alertChannel;
   public static final int tutorialChannel;
   public static final int windChannel;
   public static final int reverbChannel;
   public static final int dialogChannel;
   public static final int hudChannel;
   public static final int outputChannel;
   public static final int reserveChannel;
   public static final int fadeDurationMs;
   public static final int fadeStepCount;
   public static final int voiceChannel;
   public static final int rainChannel;
   public static final int effectChannel;
   public static final int eventChannel;
   public static final int uiChannel;
   public static final int jingleChannel;
   /**
    * One name per channel, appended to the load key in initChannel; its length of 34 bounds every
    * channel number that isChannelReady and stopChannel accept.
    */
   private static final String[] channelNames;
   /**
    * True for channels loaded as AudioVoice and started with play(volume); false for channels
    * loaded as AudioPlayer and started through createChannel.
    */
   private static final boolean[] activeFlags;
   /**
    * Slot passed to SlotTable2.isPending; set at the end of the static block to
    * ConfigSync.intValues[0], the same value as lowChannel.
    */
   public static int activeIndex;
   /**
    * These three arrays are allocated together by the first initChannel that finds both audio
    * services and nulled together by disposeChannels, so a null initializedFlags means none of
    * them exist.
    */
   private static AudioVoice[] channelPlayers;
   private static AudioPlayer[] channelSources;
   private static boolean[] initializedFlags;
   /**
    * Paused by releaseChannel (activeSource) and resetChannel (managerHandle), and cleared by
    * disposeChannels.
    */
   private static AudioPlayer activeSource;
   /**
    * The player most recently started by playChannel; playChannel pauses it before starting a
    * different player, and isMuted reports on it.
    */
   private static AudioPlayer pendingSource;
   private static AudioPlayer managerHandle;

   /**
    * Loads one channel at most once per allocation of initializedFlags; isChannelReady
    * range-checks the number before calling.
    */
   private static void initChannel(int channel) {
      if (ChannelRegistry.initializedFlags == null) {
         if (ResourceRegistry.audioFactory == null || ResourceRegistry.resourceLoader == null) {
            // Without both audio services no arrays are created and playback is switched off, so
            // isChannelReady reports false.
            enabledFlag = constantTable[0] != 0;
            return;
         }

         initializedFlags = new boolean[channelNames.length];
         channelSources = new AudioPlayer[channelNames.length];
         channelPlayers = new AudioVoice[channelNames.length];
      }

      if (initializedFlags[channel]) {
         return;
      }

      // Marked before loading, so a channel whose entry is invalid or whose load throws is not
      // retried until disposeChannels clears the flags.
      initializedFlags[channel] = constantTable[0] != 0;

      try {
         ResourceLoader2 loader = ResourceRegistry.resourceLoader;
         StringBuilder builder = new StringBuilder();
         // The key is a fixed prefix built from constantTable character codes, then the decimal
         // channel number, then ConfigSync.stringTable[264], then the channel's name; for channel
         // 12 the number part is "12".
         char[] prefix = new char[constantTable[1]];
         prefix[constantTable[2]] = (char)constantTable[3];
         prefix[constantTable[0]] = (char)constantTable[4];
         prefix[constantTable[5]] = (char)constantTable[6];
         prefix[constantTable[7]] = (char)constantTable[8];
         prefix[constantTable[9]] = (char)constantTable[10];
         prefix[constantTable[11]] = (char)constantTable[12];
         prefix[constantTable[13]] = (char)constantTable[14];
         prefix[constantTable[15]] = (char)constantTable[16];
         prefix[constantTable[17]] = (char)constantTable[18];
         prefix[constantTable[19]] = (char)constantTable[8];
         CacheEntry3 entry = loader.getEntry(String.valueOf(builder.append(new String(prefix)).append(channel).append(ConfigSync.stringTable[constantTable[20]]).append(channelNames[channel])));
         // An invalid entry leaves both slots null, so later play requests for this channel do
         // nothing.
         if (!entry.isValid()) {
            return;
         }

         // Voice channels are started later with play(volume); player channels are configured and
         // started by createChannel.
         if (activeFlags[channel]) {
            channelPlayers[channel] = ResourceRegistry.audioFactory.createVoice(entry);
         } else {
            channelSources[channel] = ResourceRegistry.audioFactory.createPlayer(entry);
         }
      } catch (Throwable e) {
      }

   }

   /**
    * Sets looping and volume on a channel's preloaded player and starts it, or rewinds it to
    * position 0 if it is already playing. Returns that player, or null when the arrays are gone or
    * the channel has no player; a failure inside the try still returns the player.
    */
   private static AudioPlayer createChannel(int channel, float volume, boolean loop) {
      if (channelSources == null) {
         return null;
      }

      AudioPlayer player = channelSources[channel];
      if (player == null) {
         return null;
      }

      try {
         player.setLooping(loop);
         player.setVolume(volume);
         if (player.isPlaying()) {
            player.setPosition(0.0F);
         } else {
            player.play();
         }
      } catch (Throwable e) {
      }

      return player;
   }

   /**
    * Starts the channel at the given volume without looping (constantTable[2] is 0, so loop is
    * false); unlike playChannel it neither pauses nor records pendingSource.
    */
   public static void setChannelVolume(int channel, float volume) {
      if (!isChannelReady(channel)) {
         return;
      }

      if (!activeFlags[channel]) {
         createChannel(channel, volume, constantTable[2] != 0);
         return;
      }

      AudioVoice voice = channelPlayers[channel];
      if (voice == null) {
         return;
      }

      try {
         voice.play(volume);
      } catch (Throwable e) {
      }

   }

   /**
    * Plays a channel at volume without looping. For a player channel it first pauses the previous
    * pendingSource when that is a different player, then records the new one; playing the same
    * channel again just restarts it through createChannel.
    */
   public static void playChannel(int channel, float volume) {
      if (!isChannelReady(channel)) {
         return;
      }

      if (!activeFlags[channel]) {
         if (channelSources != null && pendingSource != null && pendingSource != channelSources[channel]) {
            try {
               pendingSource.pause();
            } catch (Throwable e) {
               // If pausing the old player throws, the new channel is still started and recorded
               // before returning.
               pendingSource = createChannel(channel, volume, constantTable[2] != 0);
               return;
            }
         }

         // createChannel may return null, which clears pendingSource.
         pendingSource = createChannel(channel, volume, constantTable[2] != 0);
      } else {
         AudioVoice voice = channelPlayers[channel];
         if (voice == null) {
            return;
         }

         try {
            voice.play(volume);
         } catch (Throwable e) {
         }

      }
   }

   /**
    * Silences one channel without releasing it: the voice is stopped and the player paused only if
    * playing, so a later play can reuse them. Numbers outside 0 to 33 are ignored.
    */
   public static void stopChannel(int channel) {
      // initializedFlags is null exactly when the player arrays are null, so this guard protects
      // the array reads below.
      if (initializedFlags == null) {
         return;
      }

      if (channel >= 0 && channel < channelNames.length) {
         AudioVoice voice = channelPlayers[channel];
         if (voice != null) {
            try {
               voice.stop();
            } catch (Throwable e) {
            }
         }

         AudioPlayer player = channelSources[channel];
         if (player != null) {
            try {
               if (player.isPlaying()) {
                  player.pause();
               }
            } catch (Throwable e) {
            }
         }

      }
   }

   /**
    * Releases every loaded voice and player and drops all arrays and handles; because initChannel
    * then sees null flags, the next ready check reallocates and reloads channels on demand.
    */
   public static void disposeChannels() {
      if (initializedFlags == null) {
         return;
      }

      // The loop starts at constantTable[2], which is 0, and covers all 34 channels.
      for(int i = constantTable[2]; i < channelNames.length; ++i) {
         if (channelPlayers[i] != null) {
            try {
               channelPlayers[i].release();
            } catch (Throwable e) {
            }
         }

         if (channelSources[i] != null) {
            try {
               channelSources[i].release();
            } catch (Throwable e) {
            }
         }
      }

      channelPlayers = null;
      channelSources = null;
      initializedFlags = null;
      managerHandle = null;
      activeSource = null;
      pendingSource = null;
   }

   /**
    * Sets enabledFlag first so isChannelReady refuses any further playback, then stops, without
    * releasing, every channel; the flag is set even when nothing was loaded.
    */
   public static void disposeLoaded() {
      enabledFlag = constantTable[0] != 0;
      if (initializedFlags == null) {
         return;
      }

      for(int i = constantTable[2]; i < channelNames.length; ++i) {
         stopChannel(i);
      }

   }

   /**
    * Stops each channel, then pauses managerHandle, pendingSource and activeSource in that order;
    * enabledFlag is left alone, so playback can resume afterwards.
    */
   public static void stopAllChannels() {
      if (initializedFlags == null) {
         return;
      }

      for(int i = constantTable[2]; i < channelNames.length; ++i) {
         stopChannel(i);
      }

      resetChannel(constantTable[2]);
      pauseSource();
      releaseChannel(constantTable[2]);
   }

   /**
    * Pauses without clearing pendingSource, so playChannel will still try to pause it before
    * starting another player.
    */
   public static void pauseSource() {
      if (pendingSource != null) {
         try {
            pendingSource.pause();
         } catch (Throwable e) {
         }
      }

   }

   public static void resetChannel(int channel) {
      if (managerHandle != null) {
         try {
            managerHandle.pause();
         } catch (Throwable e) {
         }
      }

   }

   public static void releaseChannel(int channel) {
      if (activeSource != null) {
         try {
            activeSource.pause();
         } catch (Throwable e) {
         }
      }

   }

   /**
    * Returns true only when pendingSource exists and reports playing; no pending player, or an
    * exception, gives false.
    */
   public static boolean isMuted() {
      if (pendingSource == null) {
         return constantTable[2] != 0;
      }

      try {
         return pendingSource.isPlaying();
      } catch (Throwable e) {
         return constantTable[2] != 0;
      }
   }

   /**
    * Sets the playback flags from the first byte of a stored file whose name is built from
    * constantTable codes: a byte of 2 (constantTable[5]) gives mutedFlag false and enabledFlag
    * true, blocking playback; any other value gives mutedFlag true and enabledFlag false, allowing
    * it. Without audio services only enabledFlag is set true, and an exception leaves both flags
    * unchanged.
    */
   public static void register() {
      if (ResourceRegistry.audioFactory != null && ResourceRegistry.resourceLoader != null) {
         try {
            char[] chars = new char[constantTable[15]];
            chars[constantTable[2]] = (char)constantTable[16];
            chars[constantTable[0]] = (char)constantTable[14];
            chars[constantTable[5]] = (char)constantTable[4];
            chars[constantTable[7]] = (char)constantTable[21];
            chars[constantTable[9]] = (char)constantTable[12];
            chars[constantTable[11]] = (char)constantTable[22];
            chars[constantTable[13]] = (char)constantTable[23];
            String name = new String(chars);
            if (FileStore2.readFirstByte(name) == constantTable[5]) {
               mutedFlag = constantTable[2] != 0;
               enabledFlag = constantTable[0] != 0;
            } else {
               mutedFlag = constantTable[0] != 0;
               enabledFlag = constantTable[2] != 0;
            }
         } catch (Throwable e) {
         }

      } else {
         enabledFlag = constantTable[0] != 0;
      }
   }

   /**
    * Gate used by both play methods: false while TaskRunner is running, while SlotTable2 reports
    * activeIndex not pending, or unless enabledFlag is false and mutedFlag true. Otherwise it
    * range-checks the channel, loads it via initChannel and reports whether the arrays exist;
    * channel 34 is rejected because channelNames holds 0 to 33.
    */
   private static boolean isChannelReady(int channel) {
      if (TaskRunner.isRunning()) {
         return constantTable[2] != 0;
      } else if (isSourceFinished()) {
         return constantTable[2] != 0;
      } else if (!enabledFlag && mutedFlag) {
         if (channel < 0) {
            return constantTable[2] != 0;
         } else if (channel >= channelNames.length) {
            return constantTable[2] != 0;
         } else {
            initChannel(channel);
            // initializedFlags stays null only when initChannel found an audio service missing.
            return (initializedFlags != null ? constantTable[0] : constantTable[2]) != 0;
         }
      } else {
         return constantTable[2] != 0;
      }
   }

   /**
    * True when SlotTable2.isPending(activeIndex) is false, which blocks playback.
    */
   private static boolean isSourceFinished() {
      return (!SlotTable2.isPending(activeIndex) ? constantTable[0] : constantTable[2]) != 0;
   }

   // Indices and character codes used throughout this class.
   private static void initConstants() {
      // 63 slots; the highest index used in this class is 62.
      constantTable = new int[63];
      constantTable[0] = 1;
      constantTable[1] = 10;
      constantTable[2] = 0;
      constantTable[3] = 78;
      constantTable[4] = 83;
      constantTable[5] = 2;
      constantTable[6] = 79;
      constantTable[7] = 3;
      constantTable[8] = 47;
      constantTable[9] = 4;
      constantTable[10] = 109;
      constantTable[11] = 5;
      constantTable[12] = 117;
      constantTable[13] = 6;
      constantTable[14] = 115;
      constantTable[15] = 7;
      constantTable[16] = 105;
      constantTable[17] = 8;
      constantTable[18] = 99;
      constantTable[19] = 9;
      constantTable[20] = 264;
      constantTable[21] = 111;
      constantTable[22] = 110;
      constantTable[23] = 100;
      constantTable[24] = 14;
      constantTable[25] = 27;
      constantTable[26] = 17;
      constantTable[27] = 15;
      constantTable[28] = 24;
      constantTable[29] = 18;
      constantTable[30] = 35;
      constantTable[31] = 19;
      constantTable[32] = 11;
      constantTable[33] = 70;
      constantTable[34] = 71;
      constantTable[35] = 31;
      constantTable[36] = 44;
      constantTable[37] = 12;
      constantTable[38] = 72;
      constantTable[39] = 32;
      constantTable[40] = 73;
      constantTable[41] = 74;
      constantTable[42] = 75;
      constantTable[43] = 68;
      constantTable[44] = 41;
      constantTable[45] = 76;
      constantTable[46] = 39;
      constantTable[47] = 77;
      constantTable[48] = 16;
      constantTable[49] = 34;
      constantTable[50] = 684;
      constantTable[51] = 13;
      constantTable[52] = 685;
      constantTable[53] = 20;
      constantTable[54] = 21;
      constantTable[55] = 22;
      constantTable[56] = 23;
      constantTable[57] = 25;
      constantTable[58] = 26;
      constantTable[59] = 28;
      constantTable[60] = 29;
      constantTable[61] = 30;
      constantTable[62] = 33;
   }

   static {
      // Must run first, since every following line indexes constantTable.
      initConstants();
      mutedFlag = ConfigSync.boolTable[constantTable[0]];
      enabledFlag = ConfigSync.boolTable[constantTable[2]];
      // Each constant is ConfigSync.intValues at the index held in constantTable; highChannel, for
      // example, reads intValues[8] because constantTable[17] is 8.
      lowChannel = ConfigSync.intValues[constantTable[2]];
      highChannel = ConfigSync.intValues[constantTable[17]];
      idleChannel = ConfigSync.intValues[constantTable[24]];
      battleChannel = ConfigSync.intValues[constantTable[25]];
      fadeChannel = ConfigSync.intValues[constantTable[26]];
      weatherChannel = ConfigSync.intValues[constantTable[15]];
      menuChannel = ConfigSync.intValues[constantTable[27]];
      pauseTimeoutMs = ConfigSync.intValues[constantTable[28]];
      musicChannel = ConfigSync.intValues[constantTable[29]];
      stingerChannel = ConfigSync.intValues[constantTable[31]];
      loopChannel = ConfigSync.intValues[constantTable[30]];
      fadeDurationMs = ConfigSync.intValues[constantTable[32]];
      voiceChannel = ConfigSync.intValues[constantTable[33]];
      rainChannel = ConfigSync.intValues[constantTable[34]];
      pauseChannel = ConfigSync.intValues[constantTable[13]];
      fadeStepCount = ConfigSync.intValues[constantTable[36]];
      effectChannel = ConfigSync.intValues[constantTable[37]];
      eventChannel = ConfigSync.intValues[constantTable[38]];
      uiChannel = ConfigSync.intValues[constantTable[39]];
      volumeLimitMax = ConfigSync.intValues[constantTable[40]];
      sfxChannel = ConfigSync.intValues[constantTable[7]];
      jingleChannel = ConfigSync.intValues[constantTable[41]];
      ambientChannel = ConfigSync.intValues[constantTable[35]];
      priorityChannel = ConfigSync.intValues[constantTable[19]];
      sourceChannel = ConfigSync.intValues[constantTable[42]];
      crowdChannel = ConfigSync.intValues[constantTable[43]];
      alertChannel = ConfigSync.intValues[constantTable[45]];
      tutorialChannel = ConfigSync.intValues[constantTable[46]];
      windChannel = ConfigSync.intValues[constantTable[44]];
      reverbChannel = ConfigSync.intValues[constantTable[47]];
      dialogChannel = ConfigSync.intValues[constantTable[48]];
      hudChannel = ConfigSync.intValues[constantTable[3]];
      outputChannel = ConfigSync.intValues[constantTable[1]];
      reserveChannel = ConfigSync.intValues[constantTable[6]];
      // Channels 0 to 16 and 18 take stringTable[684], while 17 and 19 to 33 take
      // stringTable[685], so all 34 slots are filled.
      channelNames = new String[constantTable[49]];
      channelNames[constantTable[2]] = ConfigSync.stringTable[constantTable[50]];
      channelNames[constantTable[0]] = ConfigSync.stringTable[constantTable[50]];
      channelNames[constantTable[5]] = ConfigSync.stringTable[constantTable[50]];
      channelNames[constantTable[7]] = ConfigSync.stringTable[constantTable[50]];
      channelNames[constantTable[9]] = ConfigSync.stringTable[constantTable[50]];
      channelNames[constantTable[11]] = ConfigSync.stringTable[constantTable[50]];
      channelNames[constantTable[13]] = ConfigSync.stringTable[constantTable[50]];
      channelNames[constantTable[15]] = ConfigSync.stringTable[constantTable[50]];
      channelNames[constantTable[17]] = ConfigSync.stringTable[constantTable[50]];
      channelNames[constantTable[19]] = ConfigSync.stringTable[constantTable[50]];
      channelNames[constantTable[1]] = ConfigSync.stringTable[constantTable[50]];
      channelNames[constantTable[32]] = ConfigSync.stringTable[constantTable[50]];
      channelNames[constantTable[37]] = ConfigSync.stringTable[constantTable[50]];
      channelNames[constantTable[51]] = ConfigSync.stringTable[constantTable[50]];
      channelNames[constantTable[24]] = ConfigSync.stringTable[constantTable[50]];
      channelNames[constantTable[27]] = ConfigSync.stringTable[constantTable[50]];
      channelNames[constantTable[48]] = ConfigSync.stringTable[constantTable[50]];
      channelNames[constantTable[26]] = ConfigSync.stringTable[constantTable[52]];
      channelNames[constantTable[29]] = ConfigSync.stringTable[constantTable[50]];
      channelNames[constantTable[31]] = ConfigSync.stringTable[constantTable[52]];
      channelNames[constantTable[53]] = ConfigSync.stringTable[constantTable[52]];
      channelNames[constantTable[54]] = ConfigSync.stringTable[constantTable[52]];
      channelNames[constantTable[55]] = ConfigSync.stringTable[constantTable[52]];
      channelNames[constantTable[56]] = ConfigSync.stringTable[constantTable[52]];
      channelNames[constantTable[28]] = ConfigSync.stringTable[constantTable[52]];
      channelNames[constantTable[57]] = ConfigSync.stringTable[constantTable[52]];
      channelNames[constantTable[58]] = ConfigSync.stringTable[constantTable[52]];
      channelNames[constantTable[25]] = ConfigSync.stringTable[constantTable[52]];
      channelNames[constantTable[59]] = ConfigSync.stringTable[constantTable[52]];
      channelNames[constantTable[60]] = ConfigSync.stringTable[constantTable[52]];
      channelNames[constantTable[61]] = ConfigSync.stringTable[constantTable[52]];
      channelNames[constantTable[35]] = ConfigSync.stringTable[constantTable[52]];
      channelNames[constantTable[39]] = ConfigSync.stringTable[constantTable[52]];
      channelNames[constantTable[62]] = ConfigSync.stringTable[constantTable[52]];
      activeFlags = new boolean[channelNames.length];
      // constantTable[54] is 21 and all 21 slots are filled with channel constants; each must lie
      // in 0 to 33, or the loop below throws during class initialization.
      int[] indices = new int[constantTable[54]];
      indices[constantTable[2]] = highChannel;
      indices[constantTable[0]] = voiceChannel;
      indices[constantTable[5]] = rainChannel;
      indices[constantTable[7]] = ambientChannel;
      indices[constantTable[9]] = eventChannel;
      indices[constantTable[11]] = uiChannel;
      indices[constantTable[13]] = volumeLimitMax;
      indices[constantTable[15]] = sfxChannel;
      indices[constantTable[17]] = jingleChannel;
      indices[constantTable[19]] = priorityChannel;
      indices[constantTable[1]] = sourceChannel;
      indices[constantTable[32]] = pauseChannel;
      indices[constantTable[37]] = crowdChannel;
      indices[constantTable[51]] = windChannel;
      indices[constantTable[24]] = alertChannel;
      indices[constantTable[27]] = tutorialChannel;
      indices[constantTable[48]] = reverbChannel;
      indices[constantTable[26]] = dialogChannel;
      indices[constantTable[29]] = hudChannel;
      indices[constantTable[31]] = outputChannel;
      indices[constantTable[53]] = reserveChannel;
      int[] flaggedChannels = indices;
      int i = constantTable[2];

      // Channels listed here are loaded as voices instead of players.
      do {
         if (i >= flaggedChannels.length) {
            activeIndex = ConfigSync.intValues[constantTable[2]];
            break;
         }

         activeFlags[flaggedChannels[i]] = constantTable[0] != 0;
         ++i;
      } while(true);
   }

   // The button click of game e's screens (ClickableWidget, TitleScreen, Label2): the UI voice.
   public static final int clickChannel = uiChannel, clickSound = uiChannel, defaultChannel = uiChannel;
}
