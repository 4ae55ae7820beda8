/*
 * Holds one row mapped by DataBaseHelperClass.get_verses or get_random_verses, which fill id,
 * name, ayahCount and placeId from the verses and verses_translation tables.
 */
package com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.quran_model;

public class Verse {
    /**
     * No query sets this field, so it is null until setAudioPath is called.
     */
    private String audioPath;
    private int ayahCount;
    private int id;
    private String name;
    private int placeId;
    /**
     * Also left unset by the queries, so it stays 0 until setSize is called.
     */
    private float size;

    public float getSize() {
        return this.size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAudioPath() {
        return this.audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAyahCount() {
        return this.ayahCount;
    }

    public void setAyahCount(int ayahCount) {
        this.ayahCount = ayahCount;
    }

    public int getPlaceId() {
        return this.placeId;
    }

    public void setPlaceId(int placeId) {
        this.placeId = placeId;
    }
}
