/*
 * Builds the names and locations of recitation files. Remote and local files share the padded
 * surah name, and downloads are grouped in one folder per reciter id.
 */
package com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.globel_utils;

import android.content.Context;
import android.os.Environment;

import com.cydevex.islamic.qibladirection.helpers.AppExtKt;

import java.io.File;
import java.util.Locale;

public class UtilsClass {

    /**
     * The file name of a surah's recitation: the surah id padded to three digits, e.g. 1 gives
     * "001.mp3" and 114 gives "114.mp3".
     */
    public static String getAudioMp3Name(int verseId) {
        // Locale.ENGLISH keeps Western digits whatever the device language is.
        return String.format(Locale.ENGLISH, "%03d", verseId) + ".mp3";
    }

    /**
     * The folder holding the downloaded recitations of one reciter, under the MP3Quran folder of
     * external storage.
     */
    public static String getLocalPath(int reciterId) {
        return Environment.getExternalStorageDirectory() + "/MP3Quran/" + reciterId;
    }

    public static boolean isFileExist(int reciterId, String fileName) {
        // For example, reciter 5 and "001.mp3" checks MP3Quran/5/001.mp3 under external storage.
        return new File(getLocalPath(reciterId), fileName).exists();
    }

    /**
     * The project's connectivity check, in helpers/AppExt.kt.
     */
    public static boolean isConnectingToInternet(Context context) {
        return AppExtKt.isInternetConnected(context);
    }
}
