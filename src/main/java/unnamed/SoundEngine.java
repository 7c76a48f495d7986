/*
 * Plays, stops and frees a fixed set of 34 sounds, indexed 0 to 33. Each sound is loaded lazily
 * through a resource loader and becomes an AudioPlayer, or an AudioVoice for indices marked in
 * streamed. Static initialization reads the label table and the sound numbers from ConfigSync
 * through constantTable, so initConstants must fill that table before anything else. playVoice and
 * setVoiceGain pass every request through isVoiceActive, which calls loadVoice to allocate the
 * parallel arrays and to load each slot at most once until releaseAll. refreshSoundState sets the
 * muted and enabled flags that this gate reads, and errors from the audio objects are caught and
 * ignored throughout.
 */
package unnamed;

public final class SoundEngine {
    /**
     * Starts as ConfigSync.intValues[0] and is passed to SlotTable2.isPending by isReady; a
     * pending status blocks all loading and playing.
     */
    public static int statusCode;
    /**
     * Starts from ConfigSync.boolTable[0]. isVoiceActive goes ahead only while this is false;
     * loadVoice, resetAll2 and refreshSoundState can set it to true, which refuses playback until
     * refreshSoundState clears it.
     */
    public static boolean enabled;
    /**
     * Players for non-streamed indices, parallel to labels; null until the first loadVoice that
     * finds both registry objects, and null again after releaseAll.
     */
    private static AudioPlayer[] voiceArray;
    /**
     * Voices for streamed indices, allocated and dropped together with voiceArray and
     * voiceInitialized.
     */
    private static AudioVoice[] effectArray;
    /**
     * One name per sound number; it becomes the tail of that sound's resource path in loadVoice,
     * and its length bounds every index check and loop.
     */
    private static final String[] labels;
    // true for the sounds that are played through an AudioVoice instead of an AudioPlayer
    private static final boolean[] streamed;
    /**
     * Marks slots that loadVoice has attempted, whether or not the load worked; its null state is
     * the class-wide test for whether anything was allocated.
     */
    private static boolean[] voiceInitialized;
    /**
     * Stopped by stopVoice and updateAll, cleared by releaseAll.
     */
    private static AudioPlayer pendingVoice;
    /**
     * Stopped by releaseVoice and updateAll, cleared by releaseAll.
     */
    private static AudioPlayer currentVoice;
    /**
     * The player last started by setVoiceGain; isPlaying queries it and resetAll stops it.
     */
    private static AudioPlayer mixVoice;
    /**
     * Starts from ConfigSync.boolTable[1]; isVoiceActive goes ahead only while this is true, and
     * refreshSoundState always sets it opposite to enabled.
     */
    public static boolean muted;
    /**
     * Filled by initConstants; most entries are array positions, for example entry 2 is 0 and
     * entry 0 is 1, so isNotZero(constantTable[0]) is true and isNotZero(constantTable[2]) is
     * false.
     */
    private static int[] constantTable;

    /**
     * Each of these ints is read from ConfigSync.intValues during static initialization; loopCount
     * uses position 0, the same value statusCode starts with.
     */
    public static final int loopCount;
    public static final int holdTime;
    public static final int gainLevel;
    public static final int expression;
    public static final int reverbMix;
    public static final int chorusRate;
    public static final int decayTime;
    public static final int filterGain;
    public static final int outputLevel;
    public static final int bitDepth;
    public static final int sustainLevel;
    public static final int releaseTime;
    public static final int attackTime;
    public static final int delay;
    public static final int stereoWidth;
    public static final int tempo;
    public static final int channelCount;
    public static final int tremoloDepth;
    public static final int filterType;
    public static final int echoDepth;
    public static final int modDepth;
    public static final int swing;
    public static final int bufferLength;
    public static final int inputLevel;
    public static final int pitchShift;
    public static final int panLeft;
    public static final int panRight;
    public static final int frameSize;
    public static final int mixLevel;
    public static final int lfoRate;
    public static final int resonance;
    public static final int volume;
    public static final int cutoff;
    public static final int sampleRate;

    // true when the slot in statusCode is the current one, so other slots stay silent
    private static boolean isReady() {
        return isZero(!SlotTable2.isPending(statusCode) ? 1 : 0);
    }

    /**
     * True for zero and positive values; paired with isGreaterThanOrEqual to keep indices inside
     * labels.
     */
    private static boolean isNotNegative(int i) {
        int v;
        if (i >= 0) {
            v = 1;
        } else {
            v = 0;
        }

        return isNotZero(v);
    }

    /**
     * Every boolean helper ends here to turn its 0 or 1 result into a boolean.
     */
    private static boolean isNotZero(int i) {
        return i != 0;
    }

    private static boolean isNull(Object obj) {
        int v;
        if (obj == null) {
            v = 1;
        } else {
            v = 0;
        }

        return isNotZero(v);
    }

    private static boolean isNotNull(Object obj) {
        int v;
        if (obj != null) {
            v = 1;
        } else {
            v = 0;
        }

        return isNotZero(v);
    }

    /**
     * Inverse of isNotZero: true only for 0.
     */
    private static boolean isZero(int i) {
        int v;
        if (i != 0) {
            v = 0;
        } else {
            v = 1;
        }

        return isNotZero(v);
    }

    static {
        // Must come first, because every following line indexes constantTable and the field is
        // null until this runs.
        initConstants();

        // constantTable[0] is 1 and constantTable[2] is 0, so muted reads boolTable position 1 and
        // enabled position 0.
        muted = ConfigSync.boolTable[SoundEngine.constantTable[0]];
        enabled = ConfigSync.boolTable[SoundEngine.constantTable[2]];
        loopCount = ConfigSync.intValues[SoundEngine.constantTable[2]];
        holdTime = ConfigSync.intValues[SoundEngine.constantTable[17]];
        gainLevel = ConfigSync.intValues[SoundEngine.constantTable[24]];
        expression = ConfigSync.intValues[SoundEngine.constantTable[25]];
        reverbMix = ConfigSync.intValues[SoundEngine.constantTable[26]];
        chorusRate = ConfigSync.intValues[SoundEngine.constantTable[15]];
        decayTime = ConfigSync.intValues[SoundEngine.constantTable[27]];
        filterGain = ConfigSync.intValues[SoundEngine.constantTable[28]];
        outputLevel = ConfigSync.intValues[SoundEngine.constantTable[29]];
        bitDepth = ConfigSync.intValues[SoundEngine.constantTable[30]];
        sustainLevel = ConfigSync.intValues[SoundEngine.constantTable[31]];
        releaseTime = ConfigSync.intValues[SoundEngine.constantTable[32]];
        attackTime = ConfigSync.intValues[SoundEngine.constantTable[33]];
        delay = ConfigSync.intValues[SoundEngine.constantTable[34]];
        stereoWidth = ConfigSync.intValues[SoundEngine.constantTable[35]];
        tempo = ConfigSync.intValues[SoundEngine.constantTable[36]];
        channelCount = ConfigSync.intValues[SoundEngine.constantTable[37]];
        tremoloDepth = ConfigSync.intValues[SoundEngine.constantTable[38]];
        filterType = ConfigSync.intValues[SoundEngine.constantTable[39]];
        echoDepth = ConfigSync.intValues[SoundEngine.constantTable[40]];
        modDepth = ConfigSync.intValues[SoundEngine.constantTable[7]];
        swing = ConfigSync.intValues[SoundEngine.constantTable[41]];
        bufferLength = ConfigSync.intValues[SoundEngine.constantTable[19]];
        inputLevel = ConfigSync.intValues[SoundEngine.constantTable[42]];
        pitchShift = ConfigSync.intValues[SoundEngine.constantTable[13]];
        panLeft = ConfigSync.intValues[SoundEngine.constantTable[43]];
        panRight = ConfigSync.intValues[SoundEngine.constantTable[44]];
        frameSize = ConfigSync.intValues[SoundEngine.constantTable[45]];
        mixLevel = ConfigSync.intValues[SoundEngine.constantTable[46]];
        lfoRate = ConfigSync.intValues[SoundEngine.constantTable[47]];
        resonance = ConfigSync.intValues[SoundEngine.constantTable[48]];
        volume = ConfigSync.intValues[SoundEngine.constantTable[3]];
        cutoff = ConfigSync.intValues[SoundEngine.constantTable[1]];
        sampleRate = ConfigSync.intValues[SoundEngine.constantTable[6]];
        // The array has 34 slots (constantTable[49]) and the stores below fill positions 0 to 33
        // once each; positions 0 to 16 and 18 take stringTable entry 684, while 17 and 19 to 33
        // take entry 685.
        String[] tmpLabels = new String[SoundEngine.constantTable[49]];
        tmpLabels[SoundEngine.constantTable[2]] = ConfigSync.stringTable[SoundEngine.constantTable[50]];
        tmpLabels[SoundEngine.constantTable[0]] = ConfigSync.stringTable[SoundEngine.constantTable[50]];
        tmpLabels[SoundEngine.constantTable[5]] = ConfigSync.stringTable[SoundEngine.constantTable[50]];
        tmpLabels[SoundEngine.constantTable[7]] = ConfigSync.stringTable[SoundEngine.constantTable[50]];
        tmpLabels[SoundEngine.constantTable[9]] = ConfigSync.stringTable[SoundEngine.constantTable[50]];
        tmpLabels[SoundEngine.constantTable[11]] = ConfigSync.stringTable[SoundEngine.constantTable[50]];
        tmpLabels[SoundEngine.constantTable[13]] = ConfigSync.stringTable[SoundEngine.constantTable[50]];
        tmpLabels[SoundEngine.constantTable[15]] = ConfigSync.stringTable[SoundEngine.constantTable[50]];
        tmpLabels[SoundEngine.constantTable[17]] = ConfigSync.stringTable[SoundEngine.constantTable[50]];
        tmpLabels[SoundEngine.constantTable[19]] = ConfigSync.stringTable[SoundEngine.constantTable[50]];
        tmpLabels[SoundEngine.constantTable[1]] = ConfigSync.stringTable[SoundEngine.constantTable[50]];
        tmpLabels[SoundEngine.constantTable[32]] = ConfigSync.stringTable[SoundEngine.constantTable[50]];
        tmpLabels[SoundEngine.constantTable[37]] = ConfigSync.stringTable[SoundEngine.constantTable[50]];
        tmpLabels[SoundEngine.constantTable[51]] = ConfigSync.stringTable[SoundEngine.constantTable[50]];
        tmpLabels[SoundEngine.constantTable[24]] = ConfigSync.stringTable[SoundEngine.constantTable[50]];
        tmpLabels[SoundEngine.constantTable[27]] = ConfigSync.stringTable[SoundEngine.constantTable[50]];
        tmpLabels[SoundEngine.constantTable[48]] = ConfigSync.stringTable[SoundEngine.constantTable[50]];
        tmpLabels[SoundEngine.constantTable[26]] = ConfigSync.stringTable[SoundEngine.constantTable[52]];
        tmpLabels[SoundEngine.constantTable[29]] = ConfigSync.stringTable[SoundEngine.constantTable[50]];
        tmpLabels[SoundEngine.constantTable[31]] = ConfigSync.stringTable[SoundEngine.constantTable[52]];
        tmpLabels[SoundEngine.constantTable[53]] = ConfigSync.stringTable[SoundEngine.constantTable[52]];
        tmpLabels[SoundEngine.constantTable[54]] = ConfigSync.stringTable[SoundEngine.constantTable[52]];
        tmpLabels[SoundEngine.constantTable[55]] = ConfigSync.stringTable[SoundEngine.constantTable[52]];
        tmpLabels[SoundEngine.constantTable[56]] = ConfigSync.stringTable[SoundEngine.constantTable[52]];
        tmpLabels[SoundEngine.constantTable[28]] = ConfigSync.stringTable[SoundEngine.constantTable[52]];
        tmpLabels[SoundEngine.constantTable[57]] = ConfigSync.stringTable[SoundEngine.constantTable[52]];
        tmpLabels[SoundEngine.constantTable[58]] = ConfigSync.stringTable[SoundEngine.constantTable[52]];
        tmpLabels[SoundEngine.constantTable[25]] = ConfigSync.stringTable[SoundEngine.constantTable[52]];
        tmpLabels[SoundEngine.constantTable[59]] = ConfigSync.stringTable[SoundEngine.constantTable[52]];
        tmpLabels[SoundEngine.constantTable[60]] = ConfigSync.stringTable[SoundEngine.constantTable[52]];
        tmpLabels[SoundEngine.constantTable[61]] = ConfigSync.stringTable[SoundEngine.constantTable[52]];
        tmpLabels[SoundEngine.constantTable[35]] = ConfigSync.stringTable[SoundEngine.constantTable[52]];
        tmpLabels[SoundEngine.constantTable[39]] = ConfigSync.stringTable[SoundEngine.constantTable[52]];
        tmpLabels[SoundEngine.constantTable[62]] = ConfigSync.stringTable[SoundEngine.constantTable[52]];
        labels = tmpLabels;

        // One flag per label, all false until the loop below sets some of them.
        streamed = new boolean[labels.length];

        // 21 slots (constantTable[54]), filled at positions 0 to 20 with the config sound numbers
        // holdTime through sampleRate; gainLevel, expression, reverbMix, chorusRate, decayTime,
        // filterGain, outputLevel, bitDepth, sustainLevel, releaseTime, tempo, channelCount and
        // loopCount are not among them.
        int[] tmpInts = new int[SoundEngine.constantTable[54]];
        tmpInts[SoundEngine.constantTable[2]] = holdTime;
        tmpInts[SoundEngine.constantTable[0]] = attackTime;
        tmpInts[SoundEngine.constantTable[5]] = delay;
        tmpInts[SoundEngine.constantTable[7]] = stereoWidth;
        tmpInts[SoundEngine.constantTable[9]] = tremoloDepth;
        tmpInts[SoundEngine.constantTable[11]] = filterType;
        tmpInts[SoundEngine.constantTable[13]] = echoDepth;
        tmpInts[SoundEngine.constantTable[15]] = modDepth;
        tmpInts[SoundEngine.constantTable[17]] = swing;
        tmpInts[SoundEngine.constantTable[19]] = bufferLength;
        tmpInts[SoundEngine.constantTable[1]] = inputLevel;
        tmpInts[SoundEngine.constantTable[32]] = pitchShift;
        tmpInts[SoundEngine.constantTable[37]] = panLeft;
        tmpInts[SoundEngine.constantTable[51]] = panRight;
        tmpInts[SoundEngine.constantTable[24]] = frameSize;
        tmpInts[SoundEngine.constantTable[27]] = mixLevel;
        tmpInts[SoundEngine.constantTable[48]] = lfoRate;
        tmpInts[SoundEngine.constantTable[26]] = resonance;
        tmpInts[SoundEngine.constantTable[29]] = volume;
        tmpInts[SoundEngine.constantTable[31]] = cutoff;
        tmpInts[SoundEngine.constantTable[53]] = sampleRate;

        // Each stored sound number is flagged true, so these 21 config values must lie in 0 to 33;
        // any other value throws here and class initialization fails. A duplicate just flags the
        // same index twice.
        for (int i = SoundEngine.constantTable[2]; isLessThan(i, tmpInts.length); i++) {
            streamed[tmpInts[i]] = isNotZero(SoundEngine.constantTable[0]);
        }

        // Uses the same intValues position as loopCount.
        statusCode = ConfigSync.intValues[SoundEngine.constantTable[2]];
    }

    /**
     * Fills the 63-entry table and does nothing else; it must run before any read of
     * constantTable.
     */
    private static void initConstants() {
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

    private static void loadVoice(int i) {
        // The first call allocates the three arrays only when both the audio factory and the
        // resource loader exist; otherwise it sets enabled to true and leaves voiceInitialized
        // null, so isVoiceActive returns false and later calls skip loading.
        if (isNull(voiceInitialized)) {
            if (!isNotNull(ResourceRegistry.audioFactory) || isNull(ResourceRegistry.resourceLoader)) {
                enabled = isNotZero(SoundEngine.constantTable[0]);
                return;
            }
            voiceInitialized = new boolean[labels.length];
            voiceArray = new AudioPlayer[labels.length];
            effectArray = new AudioVoice[labels.length];
        }

        // The slot is marked before the load is tried, so an invalid entry or an exception is not
        // retried until releaseAll clears the markers.
        if (isNotZero(voiceInitialized[i] ? 1 : 0)) {
            return;
        } else {
            voiceInitialized[i] = isNotZero(SoundEngine.constantTable[0]);
        }

        try {
            ResourceLoader2 loader = ResourceRegistry.resourceLoader;
            // resource path prefix, built from character codes
            char[] path = new char[SoundEngine.constantTable[1]];
            path[SoundEngine.constantTable[2]] = (char) SoundEngine.constantTable[3];
            path[SoundEngine.constantTable[0]] = (char) SoundEngine.constantTable[4];
            path[SoundEngine.constantTable[5]] = (char) SoundEngine.constantTable[6];
            path[SoundEngine.constantTable[7]] = (char) SoundEngine.constantTable[8];
            path[SoundEngine.constantTable[9]] = (char) SoundEngine.constantTable[10];
            path[SoundEngine.constantTable[11]] = (char) SoundEngine.constantTable[12];
            path[SoundEngine.constantTable[13]] = (char) SoundEngine.constantTable[14];
            path[SoundEngine.constantTable[15]] = (char) SoundEngine.constantTable[16];
            path[SoundEngine.constantTable[17]] = (char) SoundEngine.constantTable[18];
            path[SoundEngine.constantTable[19]] = (char) SoundEngine.constantTable[8];

            var prefix = new String(path);
            // The path is the prefix, then the decimal index, then stringTable entry 264, then the
            // label; for index 5 it is the prefix, "5", that separator and labels[5].
            var suffix = prefix + i + ConfigSync.stringTable[SoundEngine.constantTable[20]] + labels[i];
            var s = suffix;
            CacheEntry3 entry = loader.getEntry(s);

            // An invalid entry leaves both array slots null, so later playback of this index does
            // nothing.
            if (isZero(entry.isValid() ? 1 : 0)) {
                return;
            }

            // streamed decides which array receives the resource; the other array's slot for this
            // index stays null.
            if (isNotZero(streamed[i] ? 1 : 0)) {
                effectArray[i] = ResourceRegistry.audioFactory.createVoice(entry);
            } else {
                voiceArray[i] = ResourceRegistry.audioFactory.createPlayer(entry);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Returns null when the arrays are unallocated or the slot has no player; otherwise sets
     * looping and volume and starts the player, rewinding to position 0 instead when it is already
     * playing. Both callers pass looping false. The player is returned even if one of these calls
     * throws.
     */
    private static AudioPlayer createVoice(int i, float f, boolean flag) {
        if (isNull(voiceArray)) {
            return null;
        }

        AudioPlayer player = voiceArray[i];

        if (isNull(player)) {
            return null;
        }

        try {
            player.setLooping(flag);
            player.setVolume(f);

            if (isNotZero(player.isPlaying() ? 1 : 0)) {
                player.setPosition(0.0F);
            } else {
                player.play();
            }
        } catch (Throwable e) {
        }

        return player;
    }

    private static boolean isVoiceActive(int i) {
        // Every branch except an in-range index with that flag pair returns false. After a true
        // result, callers can index streamed and the voice arrays directly.
        if (isNotZero(TaskRunner.isRunning() ? 1 : 0)) {
            return isNotZero(SoundEngine.constantTable[2]);
        } else if (isNotZero(isReady() ? 1 : 0)) {
            return isNotZero(SoundEngine.constantTable[2]);
        } else if (isZero(enabled ? 1 : 0) && !isZero(muted ? 1 : 0)) {
            if (isNotNegative(i) && !isGreaterThanOrEqual(i, labels.length)) {
                loadVoice(i);
                // False when loadVoice found no factory or loader, since voiceInitialized then
                // stays null; true does not mean the slot loaded, so callers still null-check the
                // array entry.
                return isNotNull(voiceInitialized);
            } else {
                return isNotZero(SoundEngine.constantTable[2]);
            }
        } else {
            return isNotZero(SoundEngine.constantTable[2]);
        }
    }

    /**
     * Sounds marked in streamed only get their gain set here; nothing in this class starts an
     * AudioVoice.
     */
    public static void playVoice(int i, float f) {
        if (isZero(isVoiceActive(i) ? 1 : 0)) {
            return;
        }

        // f goes to AudioVoice.play for streamed sounds and to setVolume for players.
        if (isNotZero(streamed[i] ? 1 : 0)) {
            AudioVoice voice = effectArray[i];

            if (isNull(voice)) {
                return;
            }

            try {
                voice.play(f);
            } catch (Throwable e) {
            }
        } else {
            // The started player is not recorded, so isPlaying and resetAll do not see it; only
            // updateVoice reaches it, by index.
            createVoice(i, f, isNotZero(SoundEngine.constantTable[2]));
        }
    }

    /**
     * The index argument is not read; this stops pendingVoice when it is set and ignores any
     * error.
     */
    public static void stopVoice(int i) {
        if (isNotNull(pendingVoice)) {
            try {
                pendingVoice.stop();
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Stops the voice and the player of one index without releasing them, so they can play again
     * without reloading; out-of-range indices and an unallocated state are ignored.
     */
    public static void updateVoice(int i) {
        if (isNull(voiceInitialized) || !isNotNegative(i) || isGreaterThanOrEqual(i, labels.length)) {
            return;
        }

        AudioVoice effect = effectArray[i];

        if (isNotNull(effect)) {
            try {
                effect.stop();
            } catch (Throwable e) {
                // the player of this index is still checked below
            }
        }

        AudioPlayer player = voiceArray[i];

        if (isNotNull(player)) {
            try {
                // A player is stopped only if it reports that it is playing.
                if (isNotZero(player.isPlaying() ? 1 : 0)) {
                    player.stop();
                }
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Like stopVoice but for currentVoice; the index argument is not read.
     */
    public static void releaseVoice(int i) {
        if (isNotNull(currentVoice)) {
            try {
                currentVoice.stop();
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Sets enabled to true first, even when nothing was loaded, so isVoiceActive refuses every
     * later request until refreshSoundState clears it; then stops every slot but keeps the loaded
     * objects.
     */
    public static void resetAll2() {
        enabled = isNotZero(SoundEngine.constantTable[0]);

        if (isNull(voiceInitialized)) {
            return;
        }

        for (int index = SoundEngine.constantTable[2]; isLessThan(index, labels.length); index++) {
            updateVoice(index);
        }
    }

    /**
     * Stops every slot, then currentVoice, mixVoice and pendingVoice in that order; when
     * voiceInitialized is null it returns before any of these, so those three are not stopped
     * either.
     */
    public static void updateAll() {
        if (isNull(voiceInitialized)) {
            return;
        }

        for (int index = SoundEngine.constantTable[2]; isLessThan(index, labels.length); index++) {
            updateVoice(index);
        }

        releaseVoice(SoundEngine.constantTable[2]);
        resetAll();
        stopVoice(SoundEngine.constantTable[2]);
    }

    /**
     * Releases effects and players, then drops all arrays and voice references. The next
     * playable call reallocates the arrays and reloads each sound on demand, and isPlaying reports
     * false.
     */
    public static void releaseAll() {
        if (isNull(voiceInitialized)) {
            return;
        }

        // Each release has its own try block, so a failure on the voice does not skip the player
        // of the same index.
        for (int index = SoundEngine.constantTable[2]; isLessThan(index, labels.length); index++) {
            if (isNotNull(effectArray[index])) {
                try {
                    effectArray[index].release();
                } catch (Throwable e) {
                }
            }

            if (isNotNull(voiceArray[index])) {
                try {
                    voiceArray[index].release();
                } catch (Throwable e) {
                }
            }
        }

        // voiceInitialized must be cleared with the arrays: if it stayed non-null, loadVoice would
        // skip allocation and index the null arrays.
        effectArray = null;
        voiceArray = null;
        voiceInitialized = null;
        pendingVoice = null;
        currentVoice = null;
        mixVoice = null;
    }

    /**
     * Reads the first byte of a file, whose name is built from character codes, through FileStore
     * and sets muted and enabled from it.
     */
    public static void refreshSoundState() {
        if (isNotNull(ResourceRegistry.audioFactory) && !isNull(ResourceRegistry.resourceLoader)) {
            try {
                char[] c = new char[SoundEngine.constantTable[15]];
                c[SoundEngine.constantTable[2]] = (char) SoundEngine.constantTable[16];
                c[SoundEngine.constantTable[0]] = (char) SoundEngine.constantTable[14];
                c[SoundEngine.constantTable[5]] = (char) SoundEngine.constantTable[4];
                c[SoundEngine.constantTable[7]] = (char) SoundEngine.constantTable[21];
                c[SoundEngine.constantTable[9]] = (char) SoundEngine.constantTable[12];
                c[SoundEngine.constantTable[11]] = (char) SoundEngine.constantTable[22];
                c[SoundEngine.constantTable[13]] = (char) SoundEngine.constantTable[23];

                // A byte equal to constantTable[5], which is 2, gives muted false and enabled
                // true, which makes isVoiceActive refuse; any other value gives the only pair
                // under which sounds load and play.
                if (isEqual(FileStore.readFirstByte(new String(c)), SoundEngine.constantTable[5])) {
                    muted = isNotZero(SoundEngine.constantTable[2]);
                    enabled = isNotZero(SoundEngine.constantTable[0]);

                    return;
                } else {
                    muted = isNotZero(SoundEngine.constantTable[0]);
                    enabled = isNotZero(SoundEngine.constantTable[2]);

                    return;
                }
            } catch (Throwable e) {
                // An exception leaves both flags as they were.
                return;
            }
        } else {
            // Without the audio factory or the resource loader, only enabled changes, to true, so
            // playback stays refused.
            enabled = isNotZero(SoundEngine.constantTable[0]);
        }
    }

    private static boolean isEqual(int i, int i2) {
        int v;
        if (i == i2) {
            v = 1;
        } else {
            v = 0;
        }

        return SoundEngine.isNotZero(v);
    }

    /**
     * Strict comparison, used as the loop test for every scan over labels and tmpInts.
     */
    private static boolean isLessThan(int i1, int i2) {
        int v;
        if (i1 < i2) {
            v = 1;
        } else {
            v = 0;
        }

        return SoundEngine.isNotZero(v);
    }

    /**
     * An index equal to labels.length counts as out of range here.
     */
    private static boolean isGreaterThanOrEqual(int i1, int i2) {
        int v;
        if (i1 >= i2) {
            v = 1;
        } else {
            v = 0;
        }

        return SoundEngine.isNotZero(v);
    }

    /**
     * Compares references, not equals; a null second argument counts as different from a non-null
     * first.
     */
    private static boolean isNotSame(Object obj1, Object obj2) {
        int v;
        if (obj1 != obj2) {
            v = 1;
        } else {
            v = 0;
        }

        return SoundEngine.isNotZero(v);
    }

    /**
     * Like playVoice, but keeps the started player in mixVoice so isPlaying and resetAll can reach
     * it, and stops the previous mixVoice when it is a different player.
     */
    public static void setVoiceGain(int i, float f) {
        if (isZero(isVoiceActive(i) ? 1 : 0)) {
            return;
        }

        if (isNotZero(streamed[i] ? 1 : 0)) {
            AudioVoice voice = effectArray[i];

            if (isNull(voice)) {
                return;
            }

            try {
                voice.play(f);
            } catch (Throwable e) {
            }
        } else {
            boolean createNew = true;

            // stop the previous mix voice before switching to another one
            if (isNotNull(voiceArray) && isNotNull(mixVoice) && isNotSame(mixVoice, voiceArray[i])) {
                try {
                    mixVoice.stop();
                } catch (Throwable e) {
                    // A failed stop still replaces mixVoice; createNew then skips the second
                    // start, so the player is started once either way.
                    mixVoice = createVoice(i, f, isNotZero(SoundEngine.constantTable[2]));
                    createNew = false;
                }
            }

            if (createNew) {
                // mixVoice becomes null when the slot has no player, and isPlaying then returns
                // false. If the same player is already mixVoice, createVoice rewinds it instead of
                // stopping it.
                mixVoice = createVoice(i, f, isNotZero(SoundEngine.constantTable[2]));
            }
        }
    }

    /**
     * False when no mix voice is held or when its query throws; players started through playVoice
     * are not consulted.
     */
    public static boolean isPlaying() {
        if (isNull(mixVoice)) {
            return isNotZero(SoundEngine.constantTable[2]);
        } else {
            try {
                return mixVoice.isPlaying();
            } catch (Throwable e) {
                return isNotZero(SoundEngine.constantTable[2]);
            }
        }
    }

    /**
     * Stops mixVoice but keeps the reference, so a later isPlaying still asks that player and
     * setVoiceGain still compares against it.
     */
    public static void resetAll() {
        if (isNotNull(mixVoice)) {
            try {
                mixVoice.stop();
            } catch (Throwable e) {
            }
        }
    }
}
