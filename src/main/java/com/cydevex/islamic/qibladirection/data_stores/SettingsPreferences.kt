/*
 * Persists app settings as key-value pairs in one private SharedPreferences file, with a getter
 * and a setter for each setting. Every call opens the file by name, so any Context works and this
 * object caches no state. Getters return a fixed default when a key is absent, and setters write
 * with apply(), which updates memory at once and saves to disk in the background. Two settings are
 * stored as Gson JSON strings and fall back to built-in defaults when missing or unreadable. The
 * two rewarded setters append to their stored value rather than replace it.
 */
package com.cydevex.islamic.qibladirection.data_stores

import android.content.Context
import android.content.SharedPreferences
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.common.model.TimeConventionModel
import com.cydevex.islamic.qibladirection.fragments.qibla_options.DialerAdapter
import com.cydevex.islamic.qibladirection.helpers.logE
import com.google.gson.Gson

object SettingsPreferences {
    /**
     * Public constants for other code to use; nothing in this object reads them.
     */
    const val AUTO_SILENT_ID_BEFORE = 6666
    const val AUTO_SILENT_ID_AFTER = 3333
    /**
     * These key strings are what is actually written to disk. Renaming one makes previously saved
     * values unreachable, so that setting would revert to its default.
     */
    private const val EVENT_REWARDED_POSITIONS = "EVENT_REWARDED_POSITIONS"
    private const val EVENT_REWARDED_ELEMENTS = "EVENT_REWARDED_ELEMENTS"
    /**
     * File name shared by every accessor here; all settings, not only location ones, live in it.
     */
    private const val PREFERENCE_NAME = "Location"
    private const val ADHAN_TIME = "PreAdhanTime"
    private const val ADHAN_VOLUME = "AdhanVolume"

    private const val VOLUME_CHECK = "VolumeCheckBox"
    private const val VIBRATE_CHECK = "VibrateCheckBox"
    private const val COMPASS_VIBRATE_CHECK = "CompassVibrateCheckBox"
    private const val AUTO_SILENT = "auto_silent_enable"
    private const val AUTO_SILENT_BEFORE = "auto_silent_before"
    private const val AUTO_SILENT_AFTER = "auto_silent_after"
    private const val JURISTIC_KEY = "JuristicMethod"
    private const val TIME_CONVENTION = "Convention"
    private const val ARROW_DIALER = "color"
    private const val QIBLA_DIALER = "qdialer"
    private const val IS_CURRENT_ENABLE = "CURRENT_LOCATION_ENABLE"

    private const val FULL_SCREEN_INTENT = "FULL_SCREEN_INTENT"
    private const val FirstTime = "FirstTime"
    private const val APP_IN_FOREGROUND = "APP_IN_FOREGROUND"
    private const val APP_LANGUAGE = "APP_LANGUAGE"

    /**
     * Returns "en" until setAppLanguage has stored a value.
     */
    fun getDefaultLanguage(context: Context): String {
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        return prefs.getString(APP_LANGUAGE, "en")!!
    }

    /**
     * apply() returns before the write reaches disk, but a following getDefaultLanguage in the
     * same process already sees the new value.
     */
    fun setAppLanguage(context: Context, value: String) {
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putString(APP_LANGUAGE, value)
        editor.apply()
    }

    /**
     * Defaults to "Shafi" when no method has been chosen.
     */
    fun getJuristicMethod(context: Context): String {
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

        return prefs.getString(JURISTIC_KEY, "Shafi")!!
    }

    fun setJuristicMethod(context: Context, value: String) {
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = prefs.edit()
        editor.putString(JURISTIC_KEY, value)
        editor.apply()
    }

    /**
     * The pre-adhan time is kept as a string and is "0" when unset, so callers parse it
     * themselves.
     */
    fun getAzanTime(context: Context): String {
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        return prefs.getString(ADHAN_TIME, "0")!!
    }

    fun setAzanTime(context: Context, value: String) {
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putString(ADHAN_TIME, value)
        editor.apply()
    }

    /**
     * The volume is also a string, "0" when unset.
     */
    fun getAdhanVolume(context: Context): String {
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        return prefs.getString(ADHAN_VOLUME, "0")!!
    }

    fun setAdhanVolume(context: Context, value: String) {
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putString(ADHAN_VOLUME, value)
        editor.apply()
    }

    /**
     * The adhan volume and vibration checkboxes both default to false when unset.
     */
    fun getVolumeCheckBox(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        return prefs.getBoolean(VOLUME_CHECK, false)
    }

    fun setVolumeCheckBox(context: Context, value: Boolean) {
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putBoolean(VOLUME_CHECK, value)
        editor.apply()
    }

    fun getVibrateCheckBox(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        return prefs.getBoolean(VIBRATE_CHECK, false)
    }

    fun setVibrateCheckBox(context: Context, value: Boolean) {
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putBoolean(VIBRATE_CHECK, value)
        editor.apply()
    }

    /**
     * Unlike the other checkboxes, compass vibration defaults to true when never set.
     */
    fun getCompassVibrateCheckBox(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        return prefs.getBoolean(COMPASS_VIBRATE_CHECK, true)
    }

    fun setCompassVibrateCheckBox(context: Context, value: Boolean) {
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putBoolean(COMPASS_VIBRATE_CHECK, value)
        editor.apply()
    }

    fun getAutoSilent(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        return prefs.getBoolean(AUTO_SILENT, false)
    }

    fun setAutoSilent(context: Context, value: Boolean) {
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putBoolean(AUTO_SILENT, value)
        editor.apply()
    }

    /**
     * Both auto-silent offsets are Ints that default to 0 when unset.
     */
    fun getAutoSilentBefore(context: Context): Int {
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        return prefs.getInt(AUTO_SILENT_BEFORE, 0)
    }

    fun setAutoSilentBefore(context: Context, value: Int) {
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putInt(AUTO_SILENT_BEFORE, value)
        editor.apply()
    }

    fun getAutoSilentAfter(context: Context): Int {
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        return prefs.getInt(AUTO_SILENT_AFTER, 0)
    }

    fun setAutoSilentAfter(context: Context, value: Int) {
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putInt(AUTO_SILENT_AFTER, value)
        editor.apply()
    }

    /**
     * The arrow choice is stored as an Int under the key "color", with a default of 0.
     */
    fun getQiblaArrow(context: Context): Int {
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        return prefs.getInt(ARROW_DIALER, 0)
    }

    fun setQiblaArrow(context: Context, value: Int) {
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putInt(ARROW_DIALER, value)
        editor.apply()
    }

    /**
     * Reads the FULL_SCREEN_INTENT key, which is false by default.
     */
    fun isActivityNotFound(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

        return prefs.getBoolean(FULL_SCREEN_INTENT, false)
    }

    fun setActivityNotFound(context: Context, value: Boolean) {
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putBoolean(FULL_SCREEN_INTENT, value)
        editor.apply()
    }

    /**
     * Returns true until setFirstTime(context, false) has been stored, so a fresh install reports
     * a first launch.
     */
    fun isFirstTime(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        return prefs.getBoolean(FirstTime, true)
    }

    fun setFirstTime(context: Context, value: Boolean) {
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putBoolean(FirstTime, value)
        editor.apply()
    }

    /**
     * Returns only what setAppInForeground last wrote; nothing here checks the real process state.
     */
    fun isAppInForeground(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

        return prefs.getBoolean(APP_IN_FOREGROUND, false)
    }

    fun setAppInForeground(context: Context, value: Boolean) {
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putBoolean(APP_IN_FOREGROUND, value)
        editor.apply()
    }

    /**
     * Returns the comma-joined history, or "" when nothing has been appended, and logs it on every
     * call.
     */
    fun getRewardedPositions(context: Context): String {
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        val rp = prefs.getString(EVENT_REWARDED_POSITIONS, "")!!
        logE("Rewarded Positions: $rp")
        return rp
    }

    /**
     * Appends rather than overwrites. A stored "" plus "3" becomes ",3", and adding "5" then gives
     * ",3,5", so once written the value always starts with a comma. The read goes through
     * getRewardedPositions, so every set also logs.
     */
    fun setRewardedPositions(context: Context, value: String) {
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putString(EVENT_REWARDED_POSITIONS, "${getRewardedPositions(context)},$value")
        editor.apply()
    }

    fun getRewardedElements(context: Context): String {
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        return prefs.getString(EVENT_REWARDED_ELEMENTS, "")!!
    }

    /**
     * Uses the same append rule as setRewardedPositions: "" then "a" then "b" yields ",a,b".
     */
    fun setRewardedElements(context: Context, value: String) {
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putString(EVENT_REWARDED_ELEMENTS, "${getRewardedElements(context)},$value")
        editor.apply()
    }

    /**
     * Parses the stored JSON into a TimeConventionModel. When the key is absent, the empty default
     * makes Gson return null and !! throws. The catch then returns a fallback with id 0, the
     * custom angle label and Fajr 16.0 / Isha 14.0. Malformed JSON ends in the same fallback.
     */
    fun fetchConventionModel(context: Context): TimeConventionModel {
        val preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        try {
            return Gson().fromJson(
                preferences.getString(TIME_CONVENTION, ""),
                TimeConventionModel::class.java
            )!!
        } catch (e: Exception) {
            logE("exception in fetching $TIME_CONVENTION: ${e.message}")
            return TimeConventionModel(
                0, context.getString(R.string.settingpg_custom_angel),
                "Fajr: 16.0 / Isha: 14.0",
                "0,16.0,14.0"
            )
        }
    }

    /**
     * Gson writes a null model as the text null, which fetchConventionModel reads back as null and
     * replaces with its fallback.
     */
    fun storeConventionModel(context: Context, conventionModel: TimeConventionModel?) {
        val preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = preferences.edit()
        val json = Gson().toJson(conventionModel)
        editor.putString(TIME_CONVENTION, json)
        editor.apply()
    }

    /**
     * Follows the same null-to-fallback path as fetchConventionModel and logs the stored JSON
     * before parsing. The fallback pairs the first compass drawable with the first needle
     * drawable.
     */
    fun fetchQiblaDialerModel(context: Context): DialerAdapter.CompassDialerModel {
        val preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        try {
            val json = preferences.getString(QIBLA_DIALER, "")
            logE("SelectedQiblaModel fetch: $json")
            return Gson().fromJson(
                json, DialerAdapter.CompassDialerModel::class.java
            )!!
        } catch (e: Exception) {
            logE("SelectedQiblaModel fetch: exception in fetching Qibla Dialer: ${e.message}")
            return DialerAdapter.CompassDialerModel(R.drawable.qibla_compass1, R.drawable.qibla_needle1)
        }
    }

    /**
     * Stores the model as Gson JSON under QIBLA_DIALER and logs it. A null model is written as
     * null and read back as the default dialer.
     */
    fun storeQiblaDialerModel(context: Context, conventionModel: DialerAdapter.CompassDialerModel?) {
        val preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = preferences.edit()
        val json = Gson().toJson(conventionModel)
        logE("SelectedQiblaModel store: $conventionModel")
        editor.putString(QIBLA_DIALER, json)
        editor.apply()
    }
}
