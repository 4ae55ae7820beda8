/*
 * Holds one reciter as mapped by DataBaseHelperClass.get_reciters and get_random_reciters. Those
 * queries fill every field except items, taking them from the reciters and reciters_translation
 * tables, with the numeric columns parsed to int.
 */
package com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.quran_model;

public class Reciter {
    private String audioBasePath;
    private int countryId;
    private int id;
    private String image;
    /**
     * Neither reciter query sets this field, so it stays null until setItems is called.
     */
    private String items;
    private String name;
    /**
     * Receives the reciters.position column.
     */
    private int order;
    /**
     * Parsed as an int from reciters.status; its meaning is not interpreted here.
     */
    private int status;

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getItems() {
        return this.items;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public String getImage() {
        return this.image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAudioBasePath() {
        return this.audioBasePath;
    }

    public void setAudioBasePath(String audioBasePath) {
        this.audioBasePath = audioBasePath;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOrder() {
        return this.order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCountryId() {
        return this.countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }
}
