/*
 * Keeps one process-wide player state: the chosen reciter, the play list of myAudioClass entries
 * and a flag that tells the player to restart. Screens add entries with AddNewSura or clear them
 * with deletAllSuras. FillRandomAudio builds an entry from book_db through the helper in
 * GlobalClassConfig, so it only works after HomeScreen has published that helper. Every caller
 * reaches the same instance through getInstance.
 */
package com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.audio_controller;

import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.globel_utils.GlobalClassConfig;
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.globel_utils.UtilsClass;
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.quran_model.DataBaseHelperClass;
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.quran_model.Reciter;
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.quran_model.Verse;
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.quran_model.myAudioClass;

import java.util.ArrayList;

/**
 * Holds the selected reciter and the play list. MediaPlayerService keeps a reference to the same
 * list object, so the list is only ever cleared and refilled, never replaced.
 */
public class AudioManagerController {
    private static AudioManagerController instance;

    private final ArrayList<myAudioClass> playList = new ArrayList<>();
    private Reciter selectedReciter;
    /**
     * Set when the play list changed, so the player starts the new entry once it is bound.
     */
    private boolean updatePlayerStatus = false;

    private AudioManagerController() {
    }

    /**
     * synchronized so that two threads calling this first at the same moment cannot create two
     * controllers, each with its own play list.
     */
    public static synchronized AudioManagerController getInstance() {
        if (instance == null) {
            instance = new AudioManagerController();
        }
        return instance;
    }

    /**
     * Returns the live list, not a copy, so changes made through it are seen by every holder.
     */
    public ArrayList<myAudioClass> getPlayList() {
        return playList;
    }

    public Reciter getSelectedReciter() {
        return selectedReciter;
    }

    public void setSelectedReciter(Reciter selectedReciter) {
        this.selectedReciter = selectedReciter;
    }

    public boolean getUpdatePlayerStatus() {
        return updatePlayerStatus;
    }

    public void setUpdatePlayerStatus(boolean updatePlayerStatus) {
        this.updatePlayerStatus = updatePlayerStatus;
    }

    public void AddNewSura(myAudioClass sura) {
        // A null entry is dropped, so the play list never holds null.
        if (sura != null) {
            playList.add(sura);
        }
    }

    public void deletAllSuras() {
        playList.clear();
    }

    /**
     * Adds one random surah by one random reciter, read from the database. Nothing is added when
     * the database is not open or holds no rows for the language.
     */
    public void FillRandomAudio() {
        DataBaseHelperClass myDbHelper = GlobalClassConfig.GetmyDbHelper();
        if (myDbHelper == null) {
            return;
        }
        ArrayList<Verse> verses = myDbHelper.get_random_verses(GlobalClassConfig.lang_id);
        ArrayList<Reciter> reciters = myDbHelper.get_random_reciters(GlobalClassConfig.lang_id);
        if (verses == null || verses.isEmpty() || reciters == null || reciters.isEmpty()) {
            return;
        }
        // Only the first row of each random query is used, which pairs one surah with one reciter.
        Verse myverse = verses.get(0);
        Reciter mreciter = reciters.get(0);
        myAudioClass mClass = new myAudioClass();
        mClass.setVerseId(myverse.getId());
        mClass.setVerseName(myverse.getName());
        mClass.setAyahCount(myverse.getAyahCount());
        mClass.setPlaceId(myverse.getPlaceId());
        mClass.setReciterId(mreciter.getId());
        mClass.setImage(mreciter.getImage());
        mClass.setReciterName(mreciter.getName());
        // The address is the reciter's base path plus the padded file name. For example, surah 2
        // gives base + "002.mp3", so the base path must end with its own separator.
        mClass.setAudioPath(mreciter.getAudioBasePath() + UtilsClass.getAudioMp3Name(myverse.getId()));
        // The entry is appended rather than replacing the list, so earlier entries stay ahead of
        // the random one.
        playList.add(mClass);
    }
}
