/*
 * Static holders shared by the mp3 Quran screens. Nothing here is synchronized, and the helper
 * stays null until HomeScreen publishes it.
 */
package com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.globel_utils;

import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.quran_model.DataBaseHelperClass;

/**
 * Values shared by the mp3 Quran screens: the open book_db helper and the language whose
 * translations are read from it.
 */
public class GlobalClassConfig {
    /**
     * The application package, the folder name under /data/data/ of the app's private files.
     */
    public static String _DBcontext = "com.cydevex.islamic.qibladirection";
    /**
     * lang_id of the reciters_translation and verses_translation rows that are listed.
     */
    public static String lang_id = "1";
    /**
     * Null until HomeScreen.onRequestCompleted runs, so every reader, such as FillRandomAudio,
     * must check for null.
     */
    private static DataBaseHelperClass myDbHelper;

    public static DataBaseHelperClass GetmyDbHelper() {
        return myDbHelper;
    }

    public static void SetmyDbHelper(DataBaseHelperClass dbHelper) {
        myDbHelper = dbHelper;
    }
}
