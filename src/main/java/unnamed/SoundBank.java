/*
 * Manages a fixed table of 34 sound slots, each loaded lazily through
 * ResourceRegistry.resourceLoader the first time it is asked to play, and turned by
 * ResourceRegistry.audioFactory into an AudioVoice for streamed slots or an AudioPlayer for the
 * rest. Every playback request goes through shouldPlay, which checks TaskRunner, checkFlag, muted
 * and soundEnabled, and triggers the load. applyVolume keeps a single non-streamed player in
 * currentPlayer and releases the previous one, while setVolume lets players overlap. resetSlot,
 * resetAll and updateAll stop sounds, and releaseAll frees every slot and clears the arrays so the
 * next request allocates them again. Audio calls sit inside catch-all handlers, so a failure
 * results in silence rather than an exception.
 */
package unnamed;

public final class SoundBank {

    /**
     * voices, players and loaded are parallel arrays indexed by slot, each keys.length long and
     * created together in loadSlot; loaded being null means nothing has been allocated yet.
     */
    private static AudioVoice[] voices;
    private static AudioPlayer[] players;
    private static boolean[] loaded;

    /**
     * Player started by applyVolume, released when applyVolume starts a different slot, and read
     * by isPlaying.
     */
    private static AudioPlayer currentPlayer;
    /**
     * Released by stopSlot and cleared by releaseAll.
     */
    private static AudioPlayer registry;
    /**
     * Released by stopPending and cleared by releaseAll.
     */
    private static AudioPlayer pendingPlayer;

    /**
     * Each STREAM_ value is a slot number that the static block marks in streamed, so each must
     * lie in 0..33 or class initialization fails with an index error; CLIP_ values come from the
     * same ConfigSync.intValues table.
     */
    public static final int STREAM_8;
    public static final int STREAM_14;
    /**
     * shouldPlay allows playback only while muted is false and soundEnabled is true; initialize,
     * resetAll and a missing factory or loader in loadSlot set muted.
     */
    public static boolean muted;
    public static final int CLIP_2;
    /**
     * Per-slot name suffix appended to the resource path in loadSlot.
     */
    private static final String[] keys;
    public static final int STREAM_18;
    /**
     * Passed to SlotTable2.isPending by checkFlag.
     */
    public static int statusCode;
    public static final int CLIP_13;
    public static final int STREAM_4;
    public static final int STREAM_3;
    public static final int CLIP_6;
    public static final int STREAM_11;
    public static final int STREAM_1;
    public static final int CLIP_12;
    // sounds that are played through voices instead of players
    private static final boolean[] streamed;
    public static final int CLIP_7;
    public static final int CLIP_5;
    public static final int STREAM_13;
    public static final int STREAM_12;
    public static final int CLIP_8;
    public static final int CLIP_4;
    public static final int STREAM_17;
    public static final int CLIP_11;
    public static final int CLIP_10;
    public static final int STREAM_2;
    public static final int STREAM_21;
    public static final int STREAM_19;
    public static final int STREAM_7;
    public static final int STREAM_5;
    public static final int CLIP_1;
    public static final int STREAM_15;
    public static final int STREAM_16;
    public static final int STREAM_20;
    public static final int STREAM_6;
    public static final int STREAM_9;
    public static boolean soundEnabled;
    public static final int STREAM_10;
    public static final int CLIP_3;
    public static final int CLIP_9;

    // index and character values used throughout this class
    private static int[] constantTable;

    static {
        // Must run first, because every later initializer indexes constantTable.
        initConstants();
        // constantTable[0] is 1 and constantTable[2] is 0, so across this class "constantTable[0]
        // != 0" means true, "constantTable[2] != 0" means false, and loops start at 0.
        soundEnabled = ConfigSync.boolTable[constantTable[0]];
        muted = ConfigSync.boolTable[constantTable[2]];
        CLIP_1 = ConfigSync.intValues[constantTable[2]];
        STREAM_1 = ConfigSync.intValues[constantTable[17]];
        CLIP_2 = ConfigSync.intValues[constantTable[24]];
        CLIP_3 = ConfigSync.intValues[constantTable[25]];
        CLIP_4 = ConfigSync.intValues[constantTable[26]];
        CLIP_5 = ConfigSync.intValues[constantTable[15]];
        CLIP_6 = ConfigSync.intValues[constantTable[27]];
        CLIP_7 = ConfigSync.intValues[constantTable[28]];
        CLIP_8 = ConfigSync.intValues[constantTable[29]];
        CLIP_9 = ConfigSync.intValues[constantTable[30]];
        CLIP_10 = ConfigSync.intValues[constantTable[31]];
        CLIP_11 = ConfigSync.intValues[constantTable[32]];
        STREAM_2 = ConfigSync.intValues[constantTable[33]];
        STREAM_3 = ConfigSync.intValues[constantTable[34]];
        STREAM_4 = ConfigSync.intValues[constantTable[35]];
        CLIP_12 = ConfigSync.intValues[constantTable[36]];
        CLIP_13 = ConfigSync.intValues[constantTable[37]];
        STREAM_5 = ConfigSync.intValues[constantTable[38]];
        STREAM_6 = ConfigSync.intValues[constantTable[39]];
        STREAM_7 = ConfigSync.intValues[constantTable[40]];
        STREAM_8 = ConfigSync.intValues[constantTable[7]];
        STREAM_9 = ConfigSync.intValues[constantTable[41]];
        STREAM_10 = ConfigSync.intValues[constantTable[19]];
        STREAM_11 = ConfigSync.intValues[constantTable[42]];
        STREAM_12 = ConfigSync.intValues[constantTable[13]];
        STREAM_13 = ConfigSync.intValues[constantTable[43]];
        STREAM_14 = ConfigSync.intValues[constantTable[44]];
        STREAM_15 = ConfigSync.intValues[constantTable[45]];
        STREAM_16 = ConfigSync.intValues[constantTable[46]];
        STREAM_17 = ConfigSync.intValues[constantTable[47]];
        STREAM_18 = ConfigSync.intValues[constantTable[48]];
        STREAM_19 = ConfigSync.intValues[constantTable[3]];
        STREAM_20 = ConfigSync.intValues[constantTable[1]];
        STREAM_21 = ConfigSync.intValues[constantTable[6]];
        // The array has 34 entries and indices 0 to 33 are each assigned once: slot 17 and slots
        // 19 to 33 take stringTable[685], and the remaining slots take stringTable[684].
        String[] strArr = new String[constantTable[49]];
        strArr[constantTable[2]] = ConfigSync.stringTable[constantTable[50]];
        strArr[constantTable[0]] = ConfigSync.stringTable[constantTable[50]];
        strArr[constantTable[5]] = ConfigSync.stringTable[constantTable[50]];
        strArr[constantTable[7]] = ConfigSync.stringTable[constantTable[50]];
        strArr[constantTable[9]] = ConfigSync.stringTable[constantTable[50]];
        strArr[constantTable[11]] = ConfigSync.stringTable[constantTable[50]];
        strArr[constantTable[13]] = ConfigSync.stringTable[constantTable[50]];
        strArr[constantTable[15]] = ConfigSync.stringTable[constantTable[50]];
        strArr[constantTable[17]] = ConfigSync.stringTable[constantTable[50]];
        strArr[constantTable[19]] = ConfigSync.stringTable[constantTable[50]];
        strArr[constantTable[1]] = ConfigSync.stringTable[constantTable[50]];
        strArr[constantTable[32]] = ConfigSync.stringTable[constantTable[50]];
        strArr[constantTable[37]] = ConfigSync.stringTable[constantTable[50]];
        strArr[constantTable[51]] = ConfigSync.stringTable[constantTable[50]];
        strArr[constantTable[24]] = ConfigSync.stringTable[constantTable[50]];
        strArr[constantTable[27]] = ConfigSync.stringTable[constantTable[50]];
        strArr[constantTable[48]] = ConfigSync.stringTable[constantTable[50]];
        strArr[constantTable[26]] = ConfigSync.stringTable[constantTable[52]];
        strArr[constantTable[29]] = ConfigSync.stringTable[constantTable[50]];
        strArr[constantTable[31]] = ConfigSync.stringTable[constantTable[52]];
        strArr[constantTable[53]] = ConfigSync.stringTable[constantTable[52]];
        strArr[constantTable[54]] = ConfigSync.stringTable[constantTable[52]];
        strArr[constantTable[55]] = ConfigSync.stringTable[constantTable[52]];
        strArr[constantTable[56]] = ConfigSync.stringTable[constantTable[52]];
        strArr[constantTable[28]] = ConfigSync.stringTable[constantTable[52]];
        strArr[constantTable[57]] = ConfigSync.stringTable[constantTable[52]];
        strArr[constantTable[58]] = ConfigSync.stringTable[constantTable[52]];
        strArr[constantTable[25]] = ConfigSync.stringTable[constantTable[52]];
        strArr[constantTable[59]] = ConfigSync.stringTable[constantTable[52]];
        strArr[constantTable[60]] = ConfigSync.stringTable[constantTable[52]];
        strArr[constantTable[61]] = ConfigSync.stringTable[constantTable[52]];
        strArr[constantTable[35]] = ConfigSync.stringTable[constantTable[52]];
        strArr[constantTable[39]] = ConfigSync.stringTable[constantTable[52]];
        strArr[constantTable[62]] = ConfigSync.stringTable[constantTable[52]];
        keys = strArr;
        // Sized to match keys, so a slot number that is valid for keys is also valid here.
        streamed = new boolean[keys.length];
        // Collects the 21 STREAM_ values in order, with STREAM_1 at 0 through STREAM_21 at 20, so
        // the loop below can flag them.
        int[] iArr = new int[constantTable[54]];
        iArr[constantTable[2]] = STREAM_1;
        iArr[constantTable[0]] = STREAM_2;
        iArr[constantTable[5]] = STREAM_3;
        iArr[constantTable[7]] = STREAM_4;
        iArr[constantTable[9]] = STREAM_5;
        iArr[constantTable[11]] = STREAM_6;
        iArr[constantTable[13]] = STREAM_7;
        iArr[constantTable[15]] = STREAM_8;
        iArr[constantTable[17]] = STREAM_9;
        iArr[constantTable[19]] = STREAM_10;
        iArr[constantTable[1]] = STREAM_11;
        iArr[constantTable[32]] = STREAM_12;
        iArr[constantTable[37]] = STREAM_13;
        iArr[constantTable[51]] = STREAM_14;
        iArr[constantTable[24]] = STREAM_15;
        iArr[constantTable[27]] = STREAM_16;
        iArr[constantTable[48]] = STREAM_17;
        iArr[constantTable[26]] = STREAM_18;
        iArr[constantTable[29]] = STREAM_19;
        iArr[constantTable[31]] = STREAM_20;
        iArr[constantTable[53]] = STREAM_21;
        for (int i = constantTable[2]; isLess(i, iArr.length); i++) {
            // Any STREAM_ value outside 0..33 throws here, and the class then fails to initialize.
            streamed[iArr[i]] = constantTable[0] != 0;
        }
        // Reads the same config entry, intValues[0], as CLIP_1.
        statusCode = ConfigSync.intValues[constantTable[2]];
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    public static void stopCurrent() {
        if (isNotNull(currentPlayer)) {
            try {
                currentPlayer.release();
            } catch (Throwable unused) {
            }
        }
    }

    public static void stopSlot(int i) {
        if (isNotNull(registry)) {
            try {
                registry.release();
            } catch (Throwable unused) {
            }
        }
    }

    /**
     * Returns false while a task is running, while checkFlag holds, while muted, while sound is
     * disabled, or for a slot outside 0..33; in every other case it loads the slot first. For
     * example, with muted false and soundEnabled true, i = 5 loads slot 5, while i = 34 returns
     * false without loading.
     */
    private static boolean shouldPlay(int i) {
        if (isNonZero(TaskRunner.isRunning() ? 1 : 0)) {
            return constantTable[2] != 0;
        } else if (isNonZero(checkFlag() ? 1 : 0)) {
            return constantTable[2] != 0;
        } else if (isZero(muted ? 1 : 0) && !isZero(soundEnabled ? 1 : 0)) {
            if (isNonNegative(i) && !isGreaterOrEqual(i, keys.length)) {
                loadSlot(i);
                // Returns true whenever the slot arrays exist, even if this slot's entry was
                // invalid and its voice or player stayed null, so callers must still null-check
                // the slot's object.
                return (isNotNull(loaded) ? constantTable[0] : constantTable[2]) != 0;
            }
            return constantTable[2] != 0;
        } else {
            return constantTable[2] != 0;
        }
    }

    private static boolean isLess(int i, int i2) {
        return i < i2;
    }

    /**
     * Plays slot i at volume f. A streamed slot plays on its voice. Any other slot becomes the one
     * current player: a different previous player is released first, and the new one is started
     * without looping.
     */
    public static void applyVolume(int i, float f) {
        if (!isZero(shouldPlay(i) ? 1 : 0)) {
            if (isNonZero(streamed[i] ? 1 : 0)) {
                AudioVoice voice = voices[i];
                if (voice != null) {
                    try {
                        voice.play(f);
                    } catch (Throwable unused) {
                    }
                }
            } else if (players != null && currentPlayer != null && isNotSame(currentPlayer, players[i])) {
                try {
                    currentPlayer.release();
                } catch (Throwable unused2) {
                    // currentPlayer is replaced even when releasing the old player throws.
                    currentPlayer = createPlayer(i, f, constantTable[2] != 0);
                    return;
                }
                currentPlayer = createPlayer(i, f, constantTable[2] != 0);
            } else {
                // Also reached when currentPlayer is null; if the slot has no player, createPlayer
                // returns null and currentPlayer becomes null.
                currentPlayer = createPlayer(i, f, constantTable[2] != 0);
            }
        }
    }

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

    private static boolean isEqual(int i, int i2) {
        return i == i2;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    /**
     * Same gate and voice path as applyVolume, but the non-streamed player is neither tracked in
     * currentPlayer nor stops other players, so several slots can sound at once.
     */
    public static void setVolume(int i, float f) {
        if (!isZero(shouldPlay(i) ? 1 : 0)) {
            if (isNonZero(streamed[i] ? 1 : 0)) {
                AudioVoice voice = voices[i];
                if (voice != null) {
                    try {
                        voice.play(f);
                    } catch (Throwable unused) {
                    }
                }
            } else {
                createPlayer(i, f, constantTable[2] != 0);
            }
        }
    }

    /**
     * Without both a factory and a loader, sound is simply muted. Otherwise a stored first byte of
     * 2 disables sound and mutes it, and any other value enables and unmutes it. If the read
     * throws, both flags keep their previous values.
     */
    public static void initialize() {
        if (!isNotNull(ResourceRegistry.audioFactory) || ResourceRegistry.resourceLoader == null) {
            muted = constantTable[0] != 0;
            return;
        }
        try {
            if (isEqual(FileStore3.readFirstByte(new String(new char[]{(char) constantTable[16], (char) constantTable[14], (char) constantTable[4], (char) constantTable[21], (char) constantTable[12], (char) constantTable[22], (char) constantTable[23]})), constantTable[5])) {
                soundEnabled = constantTable[2] != 0;
                muted = constantTable[0] != 0;
                return;
            }
            soundEnabled = constantTable[0] != 0;
            muted = constantTable[2] != 0;
        } catch (Throwable unused) {
        }
    }

    /**
     * Stops one slot's voice, and releases its player only while that player is playing;
     * out-of-range slots and an unallocated table are ignored.
     */
    public static void resetSlot(int i) {
        if (isNotNull(loaded) && isNonNegative(i) && !isGreaterOrEqual(i, keys.length)) {
            AudioVoice voice = voices[i];
            if (isNotNull(voice)) {
                try {
                    voice.stop();
                } catch (Throwable unused) {
                }
            }
            AudioPlayer audioPlayer = players[i];
            if (isNotNull(audioPlayer)) {
                try {
                    if (isNonZero(audioPlayer.isPlaying() ? 1 : 0)) {
                        audioPlayer.release();
                    }
                } catch (Throwable unused2) {
                }
            }
        }
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    /**
     * Releases every slot's voice and player, then drops all references, so the next shouldPlay
     * call allocates fresh arrays and reloads each slot on demand.
     */
    public static void releaseAll() {
        if (!isNull(loaded)) {
            for (int i = constantTable[2]; isLess(i, keys.length); i++) {
                if (isNotNull(voices[i])) {
                    try {
                        voices[i].release();
                    } catch (Throwable unused) {
                    }
                }
                if (isNotNull(players[i])) {
                    try {
                        players[i].release();
                    } catch (Throwable unused2) {
                    }
                }
            }
            voices = null;
            players = null;
            loaded = null;
            registry = null;
            pendingPlayer = null;
            currentPlayer = null;
        }
    }

    /**
     * Returns null when the slot table or the slot's player is missing. A player that is already
     * playing is rewound to position 0.0 and keeps playing; one that is not playing is started.
     * The player is returned even if one of these calls throws, so the caller still tracks it.
     */
    private static AudioPlayer createPlayer(int i, float f, boolean z) {
        if (isNull(players)) {
            return null;
        }
        AudioPlayer audioPlayer = players[i];
        if (isNull(audioPlayer)) {
            return null;
        }
        try {
            audioPlayer.setLooping(z);
            audioPlayer.setVolume(f);
            if (isNonZero(audioPlayer.isPlaying() ? 1 : 0)) {
                audioPlayer.setPosition(0.0f);
            } else {
                audioPlayer.play();
            }
            return audioPlayer;
        } catch (Throwable unused) {
            return audioPlayer;
        }
    }

    /**
     * Stops every slot, then releases registry, currentPlayer and pendingPlayer without clearing
     * the references; the 0 arguments passed here are not read by stopSlot or stopPending.
     */
    public static void updateAll() {
        if (!isNull(loaded)) {
            for (int i = constantTable[2]; isLess(i, keys.length); i++) {
                resetSlot(i);
            }
            stopSlot(constantTable[2]);
            stopCurrent();
            stopPending(constantTable[2]);
        }
    }

    public static void stopPending(int i) {
        if (isNotNull(pendingPlayer)) {
            try {
                pendingPlayer.release();
            } catch (Throwable unused) {
            }
        }
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean checkFlag() {
        // True when this game's slot (statusCode) is not the current one, which blocks playback in
        // shouldPlay.
        return (isZero(SlotTable2.isPending(statusCode) ? 1 : 0) ? constantTable[0] : constantTable[2]) != 0;
    }

    /**
     * Sets muted before stopping the slots, so later requests stay silent until initialize or
     * something else clears muted.
     */
    public static void resetAll() {
        muted = constantTable[0] != 0;
        if (!isNull(loaded)) {
            for (int i = constantTable[2]; isLess(i, keys.length); i++) {
                resetSlot(i);
            }
        }
    }

    /**
     * Reports false when there is no current player or when querying it throws.
     */
    public static boolean isPlaying() {
        if (isNull(currentPlayer)) {
            return constantTable[2] != 0;
        }
        try {
            return currentPlayer.isPlaying();
        } catch (Throwable unused) {
            return constantTable[2] != 0;
        }
    }

    private static boolean isNotSame(Object obj, Object obj2) {
        return obj != obj2;
    }

    private static boolean isGreaterOrEqual(int i, int i2) {
        return i >= i2;
    }

    /**
     * Callers must pass i in 0..33; shouldPlay checks this before calling.
     */
    private static void loadSlot(int i) {
        if (isNull(loaded)) {
            if (isNotNull(ResourceRegistry.audioFactory) && !isNull(ResourceRegistry.resourceLoader)) {
                // All three arrays are created together, so later code can rely on players and
                // voices existing whenever loaded does.
                loaded = new boolean[keys.length];
                players = new AudioPlayer[keys.length];
                voices = new AudioVoice[keys.length];
            } else {
                muted = constantTable[0] != 0;
                return;
            }
        }
        if (!isNonZero(loaded[i] ? 1 : 0)) {
            // The slot is marked before the load is attempted, so an invalid entry or an exception
            // is not retried until releaseAll clears the table.
            loaded[i] = constantTable[0] != 0;
            try {
                ResourceLoader2 loader = ResourceRegistry.resourceLoader;
                // The path is a fixed prefix, then the slot number, a separator from
                // stringTable[264] and keys[i]; for example slot 5 yields prefix + "5" + separator
                // + keys[5].
                CacheEntry3 entry = loader.getEntry(new StringBuilder().append(new String(new char[]{(char) constantTable[3], (char) constantTable[4], (char) constantTable[6], (char) constantTable[8], (char) constantTable[10], (char) constantTable[12], (char) constantTable[14], (char) constantTable[16], (char) constantTable[18], (char) constantTable[8]})).append(i).append(ConfigSync.stringTable[constantTable[20]]).append(keys[i]).toString());
                if (isZero(entry.isValid() ? 1 : 0)) {
                    return;
                }
                // streamed decides which kind of object is built; a slot gets a voice or a player
                // but never both.
                if (isNonZero(streamed[i] ? 1 : 0)) {
                    voices[i] = ResourceRegistry.audioFactory.createVoice(entry);
                } else {
                    players[i] = ResourceRegistry.audioFactory.createPlayer(entry);
                }
            } catch (Throwable unused) {
            }
        }
    }
}
