/*
 * Stores app settings and offers file helpers. Instance save and get methods keep ints, longs,
 * booleans and strings in the default SharedPreferences of the Context passed to the constructor.
 * A null Context makes saves do nothing and gets return the caller's default. The daily-verse
 * methods instead use a named preferences file and the Context passed to each call. Static helpers
 * check runtime permissions, load assets and files as text, write strings to files, and unpack zip
 * archives into a folder named after the archive. The public static String fields are the key
 * names stored in preferences, so renaming one leaves data saved under the old name unreachable.
 */
package com.cydevex.islamic.qibladirection.prayer_times;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class MyPrefs_Qibla {
    /**
     * Used only by the saveXData and getXData methods; the daily-verse methods and static helpers
     * take their own Context.
     */
    Context context;
    /**
     * The values, not the field names, are the stored preference keys, so two fields holding the
     * same text would read and write the same entry.
     */
    public static String prayerTimeConvention = "ptConvention";
    public static String runOnce = "run";
    public static String ramadanDayAdjKey = "day_adjustment";
    public static String countryKey = "country";
    public static String qiblaDKey = "qiblaDirection";
    public static String latitudeKey = "latitude";
    public static String LongitudeKey = "longitude";
    public static String timeZoneKey = "timeZone";
    public static String cityKey = "city";
    public static String LocationKey = "location_method";
    public static String tasbiLedLayout = "ledLayout";
    public static String tasbiCounter = "tasbiCounter";
    public static String autoSilentEnableKey = "auto_silent_enable";
    public static String autoSilentBeforeKey = "auto_silent_before";
    public static String autoSilentAfterKey = "auto_silent_after";
    public static String dailySurahDate = "dailySurahDate";


    public String sdCarPath = "/sdcard/MuslimPro/Translation/";
    public static String selectedSurahKey = "surah";
    public static String selectedAyahKey = "ayah";
    public static String dailySurahKey = "dailySurah";
    public static String dailyDayStoreKey = "DayCounter";
    public static String isFirstTime = "isFirstTime";
    public static String purchaseKey = "adpurchase";

    /**
     * Public and not final, so any class can reassign these numbers at run time.
     */
    public static int NAMAZ_ALARM_ID = 99;
    public static int PRE_NAMAZ_ALAMR_ID = 1111;
    public static int AUTO_SILENT_ID_AFTER = 3333;
    public static int AUTO_SILENT_ID_BEFORE = 6666;

    public static String arabicFontSizeKey = "arabicFontSize";
    public static String engFontSizeKey = "engFontSize";
    public static String arabicStyleKey = "arabicStyle";
    public static String fontIndexKey = "font_index";

    //card
    public static String card_fontsizeKey = "card_font_size";
    public static String card_fontColorKey = "card_font_color";
    public static String zakatDetectionKey = "detection_key";
    public static String zakatLanguateKey = "zakat_language";
    public static String zakatTotalKey = "total_key";
    public static String zakatNisabKey = "nisaab_zakat";

    public static String totalBookmarkKey = "totalBookmark";
    public static String currentLanguageKey = "currentLanguage";
    public static String bookmarkKey = "bookmark";
    public static String lastReadSurahKey = "lastRead";
    public static String nextSurahStartKey = "nextSurah";
    public static String dialogEventKey = "dialogEvent";
    public static String noteTextKey = "noteText";
    public static String noteSurahAyahKey = "noteSurahAyah";
    public static String isHijriCalendarShow = "hijriCalendar";
    public static String rarabicFontSizeKey = "rarabicFontSize";
    public static String rengFontSizeKey = "rengFontSize";
    public static String rfontIndexKey = "rfont_index";
    public static String quranContainLanguageKey = "contain_language";
    public static String quranLanguageKey = "Language";
    public static String autoScrollKey = "autoScroll";
    public static String searchKey = "searchKey";

    public static String tasbiSoundKey = "tasbeeSound";
    public static String recitorAudioKey = "recitor";
    public static String screenOnKey = "screenOn";
    public static String transliterationKey = "transliteration";
    public static String dayNightKey = "dayNight";
    public static String rdayNightKey = "rdayNight";
    public static String splashSoundKey = "splashSound";
    public static String repeatVerseKey = "repeatVerse";
    public static String appInstallDateKey = "installDate";


    /**
     * One-element permission arrays. Despite its name, LOCATION_PERMS_External holds the
     * storage-read permission.
     */
    public static final String[] LOCATION_PERMS_External = {Manifest.permission.READ_EXTERNAL_STORAGE};
    public static final String[] LOCATION_PERMS = {Manifest.permission.ACCESS_FINE_LOCATION};
    public static final int INITIAL_REQUEST = 1337;
    /**
     * Derived from INITIAL_REQUEST: 1337 + 3 = 1340.
     */
    public static final int LOCATION_REQUEST = INITIAL_REQUEST + 3;


    /**
     * Checks the storage-read permission through hasPermission, so the same API-level rule
     * applies.
     */
    public static boolean canAccessPermission(Activity act) {
        return (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE, act));
    }

    public static boolean canAccessLocation(Activity act) {
        return (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION, act));
    }

    public static boolean canAccessLocation1(Context act) {
        return (hasPermission1(Manifest.permission.ACCESS_FINE_LOCATION, act));
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static boolean hasPermission(String perm, Activity act) {
        return (PackageManager.PERMISSION_GRANTED == act.checkSelfPermission(perm));
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static boolean hasPermission1(String perm, Context act) {
        return (PackageManager.PERMISSION_GRANTED == act.checkSelfPermission(perm));
    }

    public MyPrefs_Qibla(Context context) {
        this.context = context;
    }


    /**
     * Writes to a named preferences file rather than the default one used by saveIntData, so the
     * same key in both places holds two separate values. apply queues an asynchronous write, and
     * the following commit writes again synchronously on the calling thread.
     */
    public void saveDailyVerse(Context context, int number, String sorahnumber) {
        SharedPreferences storePrefs = context.getSharedPreferences(
                "", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = storePrefs.edit();
        e.putInt(sorahnumber, number);
        e.apply();
        e.commit();
    }

    /**
     * Shares a file with saveDailyVerse. Storing a String under a key that getDailyVerse later
     * reads makes getInt throw ClassCastException.
     */
    public void saveDailyVerseString(Context context, String number, String key) {
        SharedPreferences storePrefs = context.getSharedPreferences(
                "", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = storePrefs.edit();
        e.putString(key, number);
        e.apply();
        e.commit();
    }

    /**
     * Reads the same named file that saveDailyVerse writes, and returns defaultVlaue when the key
     * was never stored.
     */
    public int getDailyVerse(Context context, int defaultVlaue, String sorahnumber) {
        SharedPreferences settings = context.getSharedPreferences(
                "", Context.MODE_PRIVATE);
        return settings.getInt(sorahnumber, defaultVlaue);
    }

    public String getDailyVerseString(Context context, String defaultVlaue, String key) {
        SharedPreferences settings = context.getSharedPreferences(
                "", Context.MODE_PRIVATE);
        return settings.getString(key, defaultVlaue);
    }


    /**
     * Errors are swallowed, so a failed write leaves the old value with no signal to the caller.
     */
    public void saveIntData(String key, int value) {

        try {
            if (context != null) {
                SharedPreferences store = PreferenceManager.getDefaultSharedPreferences(context);
                SharedPreferences.Editor editor = store.edit();

                editor.putInt(key, value);
                editor.apply();
                editor.commit();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Uses commit only, so the write finishes on disk before this returns, blocking the calling
     * thread.
     */
    public void saveLongData(String key, long value) {
        try {
            if (context != null) {
                SharedPreferences store = PreferenceManager.getDefaultSharedPreferences(context);
                SharedPreferences.Editor editor = store.edit();

                editor.putLong(key, value);
                editor.commit();
            }
        } catch (Exception e) {
        }
    }


    public void saveBooleanData(String key, Boolean value) {
        try {
            if (context != null) {
                SharedPreferences store = PreferenceManager.getDefaultSharedPreferences(context);
                SharedPreferences.Editor editor = store.edit();

                editor.putBoolean(key, value);
                editor.commit();
            }
        } catch (Exception e) {
        }
    }

    public void saveStringData(String key, String value) {

        try {
            if (context != null) {
                SharedPreferences store = PreferenceManager.getDefaultSharedPreferences(context);
                SharedPreferences.Editor editor = store.edit();

                editor.putString(key, value);
                editor.apply();
                editor.commit();
            }
        } catch (Exception e) {
        }

    }

    /**
     * mPrefs stays null when context is null or the lookup throws, and the default is returned.
     * getString runs outside the try, so a type mismatch on the key still reaches the caller as
     * ClassCastException.
     */
    public String getStringData(String key, String defluatValue) {
        SharedPreferences mPrefs = null;
        try {
            if (context != null) {
                mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
            }
        } catch (Exception e) {

        }

        if (mPrefs != null)
            return mPrefs.getString(key, defluatValue);
        else
            return defluatValue;
    }

    /**
     * Same fallback as getStringData. A key saved with saveLongData or saveStringData throws
     * ClassCastException here.
     */
    public int getIntData(String key, int defluatValue) {
        SharedPreferences mPrefs = null;
        try {
            if (context != null) {
                mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
            }
        } catch (Exception e) {
        }

        if (mPrefs != null)
            return mPrefs.getInt(key, defluatValue);
        else
            return defluatValue;
    }


    public long getLongData(String key, long defluatValue) {
        SharedPreferences mPrefs = null;
        try {
            if (context != null) {
                mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
            }
        } catch (Exception e) {
        }

        if (mPrefs != null)
            return mPrefs.getLong(key, defluatValue);
        else
            return defluatValue;
    }

    public boolean getBooleanData(String key, boolean defluatValue) {
        SharedPreferences mPrefs = null;
        try {
            if (context != null) {
                mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
            }
        } catch (Exception e) {

        }

        if (mPrefs != null)
            return mPrefs.getBoolean(key, defluatValue);
        else
            return defluatValue;
    }


    /**
     * Sizes the buffer from available() and decodes the bytes with the platform default charset. A
     * missing asset or read error returns the initial empty string.
     */
    public static String LoadData(String inFile, Context con) {
        String tContents = "";

        try {
            InputStream stream = con.getAssets().open(inFile);


            int size = stream.available();
            byte[] buffer = new byte[size];
            stream.read(buffer);
            stream.close();
            tContents = new String(buffer);
        } catch (IOException e) {
        }

        return tContents;

    }

    /**
     * Removes every carriage return, so Windows line ends become plain newlines: "a\r\nb" becomes
     * "a\nb".
     */
    public static String removeCharacter(String text) {

        return text.replace("\r", "");
    }


    /**
     * getDir returns the app-private directory for fName, creating it if needed. The returned path
     * names a file inside it that is not created here.
     */
    public static String getFilePath(String fName, String fileName, Activity mActivity) {
        File store = mActivity.getDir(fName,
                Context.MODE_PRIVATE);
        File mypath = new File(store, fileName);

        return mypath.getPath().toString();
    }


    /**
     * Creates or overwrites the file with the string's bytes in the default charset. Failures are
     * only printed.
     */
    public static void saveFile(String filePath, String str) {
        try {

            FileOutputStream f = new FileOutputStream(filePath);
            byte[] bytes = str.getBytes();
            f.write(bytes);
            f.close();


        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Decodes as UTF-8 and appends "\n" after every line, so the result ends with a newline even
     * if the file did not, and "\r\n" endings come back as "\n". On an IOException the lines read
     * so far are returned.
     */
    public static String readFile(String file) {
        StringBuffer data = new StringBuffer();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"))) {

            String line;
            while ((line = reader.readLine()) != null) {
                data.append(line + "\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return data.toString();

    }


    /**
     * Unpacks into desPath + "/" + archive name without its last extension, so "/x" with
     * "book.epub" gives "/x/book", and returns that folder path. An archive path with no dot makes
     * substring throw; the exception is caught and "" is returned.
     */
    public static String ExtractZip(File EpubArchive, String desPath) {

        try {
            int BUFFER = 512;
            new Message();
            String newPath = desPath + "/" + EpubArchive.getName();

            String final_path = newPath.substring(0, newPath.lastIndexOf("."));
            // By this point the substring above has succeeded, so a dot exists and newPath ends up
            // equal to final_path.
            if (newPath.contains('.' + "")) {
                newPath = newPath.substring(0, newPath.lastIndexOf("."));
            }


            // mkdirs creates every missing folder in the chain, not just the last one.
            if (!new File(newPath).exists()) {
                new File(newPath).mkdirs();
            }

            new File("");
            FileInputStream fis = new FileInputStream(EpubArchive);
            byte data[] = new byte[BUFFER];

            ZipInputStream zis = new ZipInputStream(new BufferedInputStream(
                    fis, BUFFER));

            ZipEntry entry = null;
            {
                while ((entry = zis.getNextEntry()) != null) {
                    int count;
                    File f = new File(newPath + "/" + entry.getName());

                    // skip entries that would end up outside the target folder
                    if (!f.getCanonicalPath().startsWith(new File(newPath).getCanonicalPath() + File.separator)) {
                        continue;
                    }

                    // Skips a file whose length already matches the entry's declared size, so
                    // rerunning an extraction rewrites nothing that is complete.
                    if (f.exists() && (entry.getSize() == f.length())) {
                        continue;
                    }

                    if (entry.isDirectory() && !f.exists()) {
                        f.mkdirs();
                    }

                    // Files are written only when absent, so an existing file of a different size
                    // is never overwritten.
                    if (!entry.isDirectory() && !new File(newPath + "/" + entry.getName()).exists()) {
                        File parent = new File(newPath + "/" + entry.getName()).getParentFile();
                        // Walks up to the filesystem root, but the first mkdirs on the nearest
                        // parent already creates every missing ancestor.
                        while (parent != null) {
                            if (!parent.exists()) {
                                parent.mkdirs();
                            }
                            parent = parent.getParentFile();

                        }
                        FileOutputStream fos = new FileOutputStream(newPath + "/" + entry.getName());
                        BufferedOutputStream dest = new BufferedOutputStream(fos,
                                BUFFER);


                        // ZipInputStream returns -1 at the end of the current entry, not the whole
                        // archive, so each output file gets only its own bytes.
                        while ((count = zis.read(data, 0, BUFFER)) != -1) {
                            dest.write(data, 0, count);
                        }

                        dest.flush();
                        dest.close();
                    }

                }
            }

            zis.close();
            return final_path;
        } catch (Exception e) {

            Log.e(">>", e.toString());
            e.printStackTrace();
        }

        // Reached only when an exception was caught, so "" means the extraction failed.
        return "";
    }


    /**
     * Same as ExtractZip, except desPath and the archive name are joined with no separator.
     * desPath must end in "/": "/x/" with "book.epub" gives "/x/book".
     */
    public static String ExtractZip2(File EpubArchive, String desPath) {

        try {
            int BUFFER = 512;
            new Message();
            String newPath = desPath + EpubArchive.getName();


            String final_path = newPath.substring(0, newPath.lastIndexOf("."));
            if (newPath.contains('.' + "")) {
                newPath = newPath.substring(0, newPath.lastIndexOf("."));
            }
            if (!new File(newPath).exists()) {
                new File(newPath).mkdirs();
            }

            new File("");
            FileInputStream fis = new FileInputStream(EpubArchive);
            byte data[] = new byte[BUFFER];

            ZipInputStream zis = new ZipInputStream(new BufferedInputStream(
                    fis, BUFFER));

            ZipEntry entry = null;
            {
                while ((entry = zis.getNextEntry()) != null) {

                    int count;
                    File f = new File(newPath + "/" + entry.getName());

                    // skip entries that would end up outside the target folder
                    if (!f.getCanonicalPath().startsWith(new File(newPath).getCanonicalPath() + File.separator)) {
                        continue;
                    }

                    if (f.exists() && (entry.getSize() == f.length())) {
                        continue;
                    }

                    if (entry.isDirectory() && !f.exists()) {
                        f.mkdirs();
                    }

                    if (!entry.isDirectory() && !new File(newPath + "/" + entry.getName()).exists()) {
                        File parent = new File(newPath + "/" + entry.getName()).getParentFile();
                        while (parent != null) {
                            if (!parent.exists()) {
                                parent.mkdirs();
                            }
                            parent = parent.getParentFile();

                        }
                        FileOutputStream fos = new FileOutputStream(newPath + "/" + entry.getName());
                        BufferedOutputStream dest = new BufferedOutputStream(fos,
                                BUFFER);


                        while ((count = zis.read(data, 0, BUFFER)) != -1) {
                            dest.write(data, 0, count);
                        }

                        dest.flush();
                        dest.close();
                    }

                }
            }

            zis.close();
            return final_path;
        } catch (Exception e) {

            Log.e(">>", e.toString());
            e.printStackTrace();
        }

        return "";
    }

}
