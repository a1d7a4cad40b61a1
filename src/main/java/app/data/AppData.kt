/*
 * Static tables that the reading screens index into; nothing here is computed or changed at run
 * time. Each surah has three parallel pieces: reciter names, folder names at the same index, and
 * an ordered clip list. Translations and display settings follow the same pattern: a list of shown
 * names and a list of values of equal length, so picker position i reads both lists at i. Changing
 * one list without its partner breaks that pairing.
 */
package app.data

import com.obbetro.jalalain.indo.R

/**
 * Fixed lists of the five reading screens. Reciter names and folders are parallel per surah:
 * entry 0 is the bundled reciter, whose name equals that screen's reciter string resource
 * (the screens compare the shown name with it), and whose clips are the surah's sounds, one
 * `R.raw` id per row. Any other reciter is downloaded into its folder. The colour and size
 * lists start with a "Keep" entry that the pickers skip.
 */
object AppData {
    // Waqiah (bundled == R.string.Al_Ajmy)
    @JvmField val reciterNames: Array<String> = arrayOf("Al Ajmy", "Reciter Two")
    /**
     * Index-aligned with reciterNames: "Reciter Two" at index 1 downloads into "reciter_two", so
     * adding a reciter means appending to both arrays at the same position.
     */
    @JvmField val reciterFolders: Array<String> = arrayOf("al_ajmy", "reciter_two")
    /**
     * 97 clips, waqiah_000 to waqiah_096, in number order; a row index picks its clip directly, so
     * the list must stay complete and in order.
     */
    @JvmField val surahWaqiahSounds: Array<Int> = arrayOf(
        R.raw.waqiah_000, R.raw.waqiah_001, R.raw.waqiah_002, R.raw.waqiah_003, R.raw.waqiah_004, R.raw.waqiah_005,
        R.raw.waqiah_006, R.raw.waqiah_007, R.raw.waqiah_008, R.raw.waqiah_009, R.raw.waqiah_010, R.raw.waqiah_011,
        R.raw.waqiah_012, R.raw.waqiah_013, R.raw.waqiah_014, R.raw.waqiah_015, R.raw.waqiah_016, R.raw.waqiah_017,
        R.raw.waqiah_018, R.raw.waqiah_019, R.raw.waqiah_020, R.raw.waqiah_021, R.raw.waqiah_022, R.raw.waqiah_023,
        R.raw.waqiah_024, R.raw.waqiah_025, R.raw.waqiah_026, R.raw.waqiah_027, R.raw.waqiah_028, R.raw.waqiah_029,
        R.raw.waqiah_030, R.raw.waqiah_031, R.raw.waqiah_032, R.raw.waqiah_033, R.raw.waqiah_034, R.raw.waqiah_035,
        R.raw.waqiah_036, R.raw.waqiah_037, R.raw.waqiah_038, R.raw.waqiah_039, R.raw.waqiah_040, R.raw.waqiah_041,
        R.raw.waqiah_042, R.raw.waqiah_043, R.raw.waqiah_044, R.raw.waqiah_045, R.raw.waqiah_046, R.raw.waqiah_047,
        R.raw.waqiah_048, R.raw.waqiah_049, R.raw.waqiah_050, R.raw.waqiah_051, R.raw.waqiah_052, R.raw.waqiah_053,
        R.raw.waqiah_054, R.raw.waqiah_055, R.raw.waqiah_056, R.raw.waqiah_057, R.raw.waqiah_058, R.raw.waqiah_059,
        R.raw.waqiah_060, R.raw.waqiah_061, R.raw.waqiah_062, R.raw.waqiah_063, R.raw.waqiah_064, R.raw.waqiah_065,
        R.raw.waqiah_066, R.raw.waqiah_067, R.raw.waqiah_068, R.raw.waqiah_069, R.raw.waqiah_070, R.raw.waqiah_071,
        R.raw.waqiah_072, R.raw.waqiah_073, R.raw.waqiah_074, R.raw.waqiah_075, R.raw.waqiah_076, R.raw.waqiah_077,
        R.raw.waqiah_078, R.raw.waqiah_079, R.raw.waqiah_080, R.raw.waqiah_081, R.raw.waqiah_082, R.raw.waqiah_083,
        R.raw.waqiah_084, R.raw.waqiah_085, R.raw.waqiah_086, R.raw.waqiah_087, R.raw.waqiah_088, R.raw.waqiah_089,
        R.raw.waqiah_090, R.raw.waqiah_091, R.raw.waqiah_092, R.raw.waqiah_093, R.raw.waqiah_094, R.raw.waqiah_095,
        R.raw.waqiah_096
    )

    // Mulk (bundled == R.string.Ab_Basfar)
    @JvmField val MULK_RECITERS: Array<String> = arrayOf("Ab Basfar", "Reciter Two")
    /**
     * Despite its name, holds the Mulk folder names, parallel to MULK_RECITERS; "ab_basfar" is
     * also the folder key Muzamil uses for the same reciter.
     */
    @JvmField val audioUrls: Array<String> = arrayOf("ab_basfar", "reciter_two")
    @JvmField val surahMulkSounds: Array<Int> = arrayOf(
        R.raw.mulk_000, R.raw.mulk_001, R.raw.mulk_002, R.raw.mulk_003, R.raw.mulk_004, R.raw.mulk_005,
        R.raw.mulk_006, R.raw.mulk_007, R.raw.mulk_008, R.raw.mulk_009, R.raw.mulk_010, R.raw.mulk_011,
        R.raw.mulk_012, R.raw.mulk_013, R.raw.mulk_014, R.raw.mulk_015, R.raw.mulk_016, R.raw.mulk_017,
        R.raw.mulk_018, R.raw.mulk_019, R.raw.mulk_020, R.raw.mulk_021, R.raw.mulk_022, R.raw.mulk_023,
        R.raw.mulk_024, R.raw.mulk_025, R.raw.mulk_026, R.raw.mulk_027, R.raw.mulk_028, R.raw.mulk_029,
        R.raw.mulk_030
    )

    // Rahman (bundled == R.string.AbdulBasitAbdusSamad)
    @JvmField val rahmanReciterNames: Array<String> = arrayOf("Abdul Basit Abdus Samad", "Reciter Two")
    /**
     * Rahman folder names, parallel to rahmanReciterNames by index, so "Abdul Basit Abdus Samad"
     * at 0 pairs with "abdul_basit_abdus_samad".
     */
    @JvmField val remoteFiles: Array<String> = arrayOf("abdul_basit_abdus_samad", "reciter_two")
    /**
     * 79 clips, rahman_000 to rahman_078, ordered by their number suffix.
     */
    @JvmField val surahRahmanSounds: Array<Int> = arrayOf(
        R.raw.rahman_000, R.raw.rahman_001, R.raw.rahman_002, R.raw.rahman_003, R.raw.rahman_004, R.raw.rahman_005,
        R.raw.rahman_006, R.raw.rahman_007, R.raw.rahman_008, R.raw.rahman_009, R.raw.rahman_010, R.raw.rahman_011,
        R.raw.rahman_012, R.raw.rahman_013, R.raw.rahman_014, R.raw.rahman_015, R.raw.rahman_016, R.raw.rahman_017,
        R.raw.rahman_018, R.raw.rahman_019, R.raw.rahman_020, R.raw.rahman_021, R.raw.rahman_022, R.raw.rahman_023,
        R.raw.rahman_024, R.raw.rahman_025, R.raw.rahman_026, R.raw.rahman_027, R.raw.rahman_028, R.raw.rahman_029,
        R.raw.rahman_030, R.raw.rahman_031, R.raw.rahman_032, R.raw.rahman_033, R.raw.rahman_034, R.raw.rahman_035,
        R.raw.rahman_036, R.raw.rahman_037, R.raw.rahman_038, R.raw.rahman_039, R.raw.rahman_040, R.raw.rahman_041,
        R.raw.rahman_042, R.raw.rahman_043, R.raw.rahman_044, R.raw.rahman_045, R.raw.rahman_046, R.raw.rahman_047,
        R.raw.rahman_048, R.raw.rahman_049, R.raw.rahman_050, R.raw.rahman_051, R.raw.rahman_052, R.raw.rahman_053,
        R.raw.rahman_054, R.raw.rahman_055, R.raw.rahman_056, R.raw.rahman_057, R.raw.rahman_058, R.raw.rahman_059,
        R.raw.rahman_060, R.raw.rahman_061, R.raw.rahman_062, R.raw.rahman_063, R.raw.rahman_064, R.raw.rahman_065,
        R.raw.rahman_066, R.raw.rahman_067, R.raw.rahman_068, R.raw.rahman_069, R.raw.rahman_070, R.raw.rahman_071,
        R.raw.rahman_072, R.raw.rahman_073, R.raw.rahman_074, R.raw.rahman_075, R.raw.rahman_076, R.raw.rahman_077,
        R.raw.rahman_078
    )

    // Muzamil (bundled == R.string.Ab_Basfar)
    @JvmField val muzamilReciterNames: Array<String> = arrayOf("Ab Basfar", "Reciter Two")
    /**
     * Parallel to muzamilReciterNames; it holds the same entries as the Mulk pair but as separate
     * arrays, so editing one surah's reciters leaves the other unchanged.
     */
    @JvmField val muzamilReciterUrls: Array<String> = arrayOf("ab_basfar", "reciter_two")
    /**
     * 21 clips, muzamil_000 to muzamil_020.
     */
    @JvmField val surahMuzamilSounds: Array<Int> = arrayOf(
        R.raw.muzamil_000, R.raw.muzamil_001, R.raw.muzamil_002, R.raw.muzamil_003, R.raw.muzamil_004, R.raw.muzamil_005,
        R.raw.muzamil_006, R.raw.muzamil_007, R.raw.muzamil_008, R.raw.muzamil_009, R.raw.muzamil_010, R.raw.muzamil_011,
        R.raw.muzamil_012, R.raw.muzamil_013, R.raw.muzamil_014, R.raw.muzamil_015, R.raw.muzamil_016, R.raw.muzamil_017,
        R.raw.muzamil_018, R.raw.muzamil_019, R.raw.muzamil_020
    )

    // Yaseen (bundled == R.string.MuhammadSiddiqAlMinshawi)
    @JvmField val yaseenReciterNames: Array<String> = arrayOf("Muhammad Siddiq Al Minshawi", "Reciter Two")
    /**
     * Yaseen folder names, index-matched with yaseenReciterNames; entry 0 is the bundled reciter,
     * whose clips come from surahYaseenSounds rather than from a folder.
     */
    @JvmField val yaseenReciterUrls: Array<String> = arrayOf("muhammad_siddiq_al_minshawi", "reciter_two")
    /**
     * 84 clips, yaseen_000 to yaseen_083.
     */
    @JvmField val surahYaseenSounds: Array<Int> = arrayOf(
        R.raw.yaseen_000, R.raw.yaseen_001, R.raw.yaseen_002, R.raw.yaseen_003, R.raw.yaseen_004, R.raw.yaseen_005,
        R.raw.yaseen_006, R.raw.yaseen_007, R.raw.yaseen_008, R.raw.yaseen_009, R.raw.yaseen_010, R.raw.yaseen_011,
        R.raw.yaseen_012, R.raw.yaseen_013, R.raw.yaseen_014, R.raw.yaseen_015, R.raw.yaseen_016, R.raw.yaseen_017,
        R.raw.yaseen_018, R.raw.yaseen_019, R.raw.yaseen_020, R.raw.yaseen_021, R.raw.yaseen_022, R.raw.yaseen_023,
        R.raw.yaseen_024, R.raw.yaseen_025, R.raw.yaseen_026, R.raw.yaseen_027, R.raw.yaseen_028, R.raw.yaseen_029,
        R.raw.yaseen_030, R.raw.yaseen_031, R.raw.yaseen_032, R.raw.yaseen_033, R.raw.yaseen_034, R.raw.yaseen_035,
        R.raw.yaseen_036, R.raw.yaseen_037, R.raw.yaseen_038, R.raw.yaseen_039, R.raw.yaseen_040, R.raw.yaseen_041,
        R.raw.yaseen_042, R.raw.yaseen_043, R.raw.yaseen_044, R.raw.yaseen_045, R.raw.yaseen_046, R.raw.yaseen_047,
        R.raw.yaseen_048, R.raw.yaseen_049, R.raw.yaseen_050, R.raw.yaseen_051, R.raw.yaseen_052, R.raw.yaseen_053,
        R.raw.yaseen_054, R.raw.yaseen_055, R.raw.yaseen_056, R.raw.yaseen_057, R.raw.yaseen_058, R.raw.yaseen_059,
        R.raw.yaseen_060, R.raw.yaseen_061, R.raw.yaseen_062, R.raw.yaseen_063, R.raw.yaseen_064, R.raw.yaseen_065,
        R.raw.yaseen_066, R.raw.yaseen_067, R.raw.yaseen_068, R.raw.yaseen_069, R.raw.yaseen_070, R.raw.yaseen_071,
        R.raw.yaseen_072, R.raw.yaseen_073, R.raw.yaseen_074, R.raw.yaseen_075, R.raw.yaseen_076, R.raw.yaseen_077,
        R.raw.yaseen_078, R.raw.yaseen_079, R.raw.yaseen_080, R.raw.yaseen_081, R.raw.yaseen_082, R.raw.yaseen_083
    )

    // Translations: key K opens Data<Surah>/K.txt
    @JvmField val languageNames: Array<String> = arrayOf("English", "Indonesian")
    /**
     * Parallel to languageNames: picking "Indonesian" at index 1 uses the key "indonesian", so the
     * text is read from Data<Surah>/indonesian.txt. A new language needs both entries at one index
     * and a matching .txt file.
     */
    @JvmField val languageFiles: Array<String> = arrayOf("english", "indonesian")

    // Text colours ("#rrggbb") and Arabic text sizes
    @JvmField val COLOR_NAMES: Array<String> = arrayOf("Keep", "Black", "Blue", "Green", "Red")
    /**
     * Index-matched with COLOR_NAMES, so "Blue" at 2 gives "#1565c0"; the "Keep" slot holds the
     * same value as Black, so reading index 0 still yields a usable colour.
     */
    @JvmField val colors: Array<String> = arrayOf("#000000", "#000000", "#1565c0", "#2e7d32", "#c62828")
    /**
     * Parallel to textSizes; because the pickers skip "Keep", the shown choices are Small, Medium
     * and Large at indices 1 to 3.
     */
    @JvmField val TEXT_SIZES: Array<String> = arrayOf("Keep", "Small", "Medium", "Large")
    /**
     * Sizes by TEXT_SIZES index are Small 20f, Medium 30f and Large 40f; the "Keep" slot repeats
     * Medium's 30f.
     */
    @JvmField val textSizes: Array<Float> = arrayOf(30f, 20f, 30f, 40f)
}
