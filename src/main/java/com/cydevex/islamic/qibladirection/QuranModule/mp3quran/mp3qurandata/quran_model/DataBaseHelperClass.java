/*
 * Supplies the app's Quran data from a prebuilt SQLite file, bundled as the asset book_db, which
 * is copied into the app's databases directory and then queried. InitDB is the entry point:
 * createDataBase copies the asset only when no file exists at myPath, openDataBase opens that file
 * into myDataBase, and the registered callback then fires. The query methods instead use the
 * SQLiteOpenHelper's own readable handle. Each one joins a base table with its translation table
 * on a language id and maps every row to a Verse or Reciter. Each query closes that handle when it
 * finishes, so the next call reopens it.
 */
package com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.quran_model;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.HomeScreen;
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.globel_utils.GlobalClassConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class DataBaseHelperClass extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION = 1;
    /**
     * Not used for the copy: copyDataBase writes to myPath, the same file checkDataBase and
     * openDataBase use.
     */
    private static String DB_PATH = ("/data/data/" + GlobalClassConfig._DBcontext + "/databases/");
    private static String DB_NAME = "book_db";
    private final Context myContext;
    /**
     * Handle opened by openDataBase from myPath, kept apart from the one SQLiteOpenHelper manages
     * for getReadableDatabase.
     */
    private SQLiteDatabase myDataBase;
    /**
     * Notified by InitDB once the database is open; may be null.
     */
    private DataBaseHelperInterface mCallback;
    String myPath;

    public interface DataBaseHelperInterface {
        void onRequestCompleted();
    }

    /**
     * HomeScreen.myContext must already be set, because both the helper and the asset copy use it;
     * the helper is given version 1.
     */
    public DataBaseHelperClass(DataBaseHelperInterface myCallBack) {
        super(HomeScreen.myContext, DB_NAME, null, 1);
        this.myContext = HomeScreen.myContext;
        this.mCallback = myCallBack;
        // Derives the databases directory from the files directory by text replacement, then
        // appends book_db, e.g. /data/user/0/app/files becomes /data/user/0/app/databases/book_db.
        this.myPath = this.myContext.getFilesDir().getAbsolutePath().replace("files", "databases") + File.separator + DB_NAME;
    }

    /**
     * Left empty because the tables come from the copied asset, not from SQL run here.
     */
    public void onCreate(SQLiteDatabase sQLiteDatabase) {
    }

    /**
     * Overwrites the file with a fresh copy of the asset; an IOException from the copy is printed
     * and swallowed.
     */
    public void onUpgrade(SQLiteDatabase db_, int oldVersion, int newVersion) {
        Log.e("upgrade to next level", "start");
        try {
            copyDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e("d", "done");
    }

    /**
     * Handles a version mismatch the same way as onUpgrade, by recopying the asset.
     */
    public void onDowngrade(SQLiteDatabase db_, int oldVersion, int newVersion) {
        try {
            copyDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Order matters: the file must exist before openDataBase, and the callback fires only after
     * the open succeeds. Any exception, including an SQLException from the open, is rethrown as an
     * Error with a fixed message.
     */
    public void InitDB() {
        try {
            createDataBase();
            try {
                openDataBase();
                if (this.mCallback != null) {
                    this.mCallback.onRequestCompleted();
                }
            } catch (SQLException sqle) {
                throw sqle;
            }
        } catch (Exception e) {
            throw new Error("Unable to create database");
        }
    }

    /**
     * Returns true only when it has just copied the asset, and false when the file already existed
     * or the copy failed. It never replaces an existing file, so a newer asset reaches the device
     * only through onUpgrade or onDowngrade.
     */
    public boolean createDataBase() {
        this.myDataBase = null;
        if (checkDataBase()) {
            return false;
        }
        try {
            // Opening and closing through the helper first makes the databases directory and an
            // empty file exist, so copyDataBase has a place to write.
            this.myDataBase = getReadableDatabase();
            this.myDataBase.close();
            copyDataBase();
            return true;
        } catch (IOException e) {
            // Removes the partial copy and SQLite's side files, so the next createDataBase call
            // finds no file and tries again.
            SQLiteDatabase.deleteDatabase(new File(this.myPath));
            return false;
        }
    }

    /**
     * Only tests that the file exists; it neither opens the file nor checks its contents.
     */
    public boolean checkDataBase() {
        try {
            return new File(this.myPath).exists();
        } catch (SQLiteException e) {
            return false;
        }
    }

    /**
     * Streams the asset in 1024-byte chunks over whatever is at myPath, then reopens myDataBase on
     * the new file.
     */
    private void copyDataBase() throws IOException {
        InputStream myInput = this.myContext.getAssets().open(DB_NAME);
        FileOutputStream myOutput = new FileOutputStream(this.myPath);
        byte[] buffer = new byte[1024];
        while (true) {
            int length = myInput.read(buffer);
            // read returns -1 at the end of the stream, which ends the loop.
            if (length > 0) {
                myOutput.write(buffer, 0, length);
            } else {
                myOutput.flush();
                myOutput.close();
                myInput.close();
                openDataBase();
                return;
            }
        }
    }

    /**
     * Closes any handle left from an earlier call before opening a new one, so repeated calls keep
     * a single handle in myDataBase. NO_LOCALIZED_COLLATORS opens the file without locale-aware
     * collation support.
     */
    public void openDataBase() throws SQLException {
        if (this.myDataBase != null && this.myDataBase.isOpen()) {
            this.myDataBase.close();
        }
        this.myDataBase = SQLiteDatabase.openDatabase(this.myPath, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    }

    /**
     * Closes both handles: first myDataBase, then the helper's own, which getReadableDatabase
     * reopens first if a query has already closed it.
     */
    public synchronized void close() {
        Log.e("close", "close DB");
        if (this.myDataBase != null) {
            this.myDataBase.close();
        }
        getReadableDatabase().close();
        super.close();
    }

    /**
     * Lists every verse for the language id work_id, pairing each verses row with its
     * verses_translation name. Returns an empty list when nothing matches and null on an
     * SQLiteException. Any other failure is rethrown after the cursor and database are closed, for
     * example a NumberFormatException from Integer.parseInt when an id column is not numeric.
     */
    public ArrayList<Verse> get_verses(String work_id) {
        ArrayList<Verse> verses_list = new ArrayList();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = null;
        String select_ids = "SELECT verses.id,verses.ayah_count,verses.place_id,verses_translation.name FROM verses, verses_translation where lang_id =? AND verses.id = verses_translation.verses_id";
        try {
            cursor = db.rawQuery(select_ids, new String[]{work_id});
            if (cursor.moveToFirst()) {
                do {
                    Verse verse = new Verse();
                    // Columns are read by their position in the SELECT: 0 id, 1 ayah_count, 2
                    // place_id, 3 name.
                    verse.setId(Integer.parseInt(cursor.getString(0)));
                    verse.setName(cursor.getString(3));
                    verse.setAyahCount(Integer.parseInt(cursor.getString(1)));
                    verse.setPlaceId(Integer.parseInt(cursor.getString(2)));
                    verses_list.add(verse);
                } while (cursor.moveToNext());
            }
            if (cursor != null) {
                cursor.close();
            }
            // Closes the helper's shared handle, so later queries reopen it.
            db.close();
            return verses_list;
        } catch (SQLiteException ex) {
            Log.e("TAGG", "get_verses: " + ex.getMessage());
            if (cursor != null) {
                cursor.close();
            }
            db.close();
            return null;
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
            throw th;
        }
    }

    /**
     * Uses the same join as get_verses, but ORDER BY RANDOM() LIMIT 1 yields a list of zero or one
     * verse. Unlike get_verses, an SQLiteException is passed on to the caller.
     */
    public ArrayList<Verse> get_random_verses(String work_id) {
        ArrayList<Verse> verses_list = new ArrayList();
        String select_ids = "SELECT verses.id,verses.ayah_count,verses.place_id,verses_translation.name FROM verses,verses_translation where lang_id =? AND verses.id = verses_translation.verses_id ORDER BY RANDOM() LIMIT 1";
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(select_ids, new String[]{work_id});
        try {
            if (cursor.moveToFirst()) {
                do {
                    Verse verse = new Verse();
                    verse.setId(Integer.parseInt(cursor.getString(0)));
                    verse.setName(cursor.getString(3));
                    verse.setAyahCount(Integer.parseInt(cursor.getString(1)));
                    verse.setPlaceId(Integer.parseInt(cursor.getString(2)));
                    verses_list.add(verse);
                } while (cursor.moveToNext());
            }
            return verses_list;
        } finally {
            cursor.close();
            db.close();
        }
    }

    /**
     * Lists every reciter for the language work_id with its translated name. Column positions: 0
     * id, 1 image, 2 country_id, 3 position (stored as order), 4 status, 5 name, 6
     * audio_base_path. Returns an empty list when nothing matches; parse errors propagate after
     * the finally block closes the cursor and database.
     */
    public ArrayList<Reciter> get_reciters(String work_id) {
        ArrayList<Reciter> reciters_list = new ArrayList();
        String select_ids = "SELECT reciters.id,reciters.image,reciters.country_id,reciters.position,reciters.status,reciters_translation.name,reciters.audio_base_path FROM reciters,reciters_translation where lang_id =? AND reciters.id = reciters_translation.reciter_id";
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(select_ids, new String[]{work_id});
        try {
            if (cursor.moveToFirst()) {
                do {
                    Reciter reciter = new Reciter();
                    reciter.setId(Integer.parseInt(cursor.getString(0)));
                    reciter.setName(cursor.getString(5));
                    reciter.setImage(cursor.getString(1));
                    reciter.setCountryId(Integer.parseInt(cursor.getString(2)));
                    reciter.setOrder(Integer.parseInt(cursor.getString(3)));
                    reciter.setStatus(Integer.parseInt(cursor.getString(4)));
                    reciter.setAudioBasePath(cursor.getString(6));
                    reciters_list.add(reciter);
                } while (cursor.moveToNext());
            }
            return reciters_list;
        } finally {
            cursor.close();
            db.close();
        }
    }

    /**
     * Returns one random reciter for work_id, or an empty list, with the same column mapping as
     * get_reciters.
     */
    public ArrayList<Reciter> get_random_reciters(String work_id) {
        ArrayList<Reciter> reciters_list = new ArrayList();
        String select_ids = "SELECT reciters.id,reciters.image,reciters.country_id,reciters.position,reciters.status,reciters_translation.name,reciters.audio_base_path FROM reciters,reciters_translation where lang_id =? AND reciters.id = reciters_translation.reciter_id ORDER BY RANDOM() LIMIT 1";
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(select_ids, new String[]{work_id});
        try {
            if (cursor.moveToFirst()) {
                do {
                    Reciter reciter = new Reciter();
                    reciter.setId(Integer.parseInt(cursor.getString(0)));
                    reciter.setName(cursor.getString(5));
                    reciter.setImage(cursor.getString(1));
                    reciter.setCountryId(Integer.parseInt(cursor.getString(2)));
                    reciter.setOrder(Integer.parseInt(cursor.getString(3)));
                    reciter.setStatus(Integer.parseInt(cursor.getString(4)));
                    reciter.setAudioBasePath(cursor.getString(6));
                    reciters_list.add(reciter);
                } while (cursor.moveToNext());
            }
            return reciters_list;
        } finally {
            cursor.close();
            db.close();
        }
    }
}
