/*
 * Plain mutable holder for one play-list entry, copied from a Verse and a Reciter by
 * AudioManagerController.FillRandomAudio. It does no checks, so unset ints read 0 and unset
 * strings read null.
 */
package com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.quran_model;

/**
 * One entry of the play list: a surah together with the reciter whose recitation is played.
 */
public class myAudioClass {
    /**
     * The full stream address: the reciter's base path followed by the padded file name from
     * UtilsClass.getAudioMp3Name.
     */
    private String audioPath;
    private int ayahCount;
    private String image;
    /**
     * Copied unchanged from the verse's place id.
     */
    private int placeId;
    /**
     * The reciter's id, which is also the name of that reciter's download folder in
     * UtilsClass.getLocalPath.
     */
    private int reciterId;
    private String reciterName;
    /**
     * The surah id. UtilsClass.getAudioMp3Name turns it into the file name, so 7 gives "007.mp3".
     */
    private int verseId;
    private String verseName;

    public String getAudioPath() {
        return this.audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public int getAyahCount() {
        return this.ayahCount;
    }

    public void setAyahCount(int ayahCount) {
        this.ayahCount = ayahCount;
    }

    public String getImage() {
        return this.image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getPlaceId() {
        return this.placeId;
    }

    public void setPlaceId(int placeId) {
        this.placeId = placeId;
    }

    public int getReciterId() {
        return this.reciterId;
    }

    public void setReciterId(int reciterId) {
        this.reciterId = reciterId;
    }

    public String getReciterName() {
        return this.reciterName;
    }

    public void setReciterName(String reciterName) {
        this.reciterName = reciterName;
    }

    public int getVerseId() {
        return this.verseId;
    }

    public void setVerseId(int verseId) {
        this.verseId = verseId;
    }

    public String getVerseName() {
        return this.verseName;
    }

    public void setVerseName(String verseName) {
        this.verseName = verseName;
    }
}
