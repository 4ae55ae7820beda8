/*
 * Keeps each reader setting under its own key in the private "QuranReaderSettings" file. Every
 * getter and setter opens the file through prefs, and getters fall back to the defaults below for
 * a key that was never written. Writes go through the androidx edit block, which applies changes
 * asynchronously.
 */
package com.free.alquran.holyquran.quranpak.helpers_extras

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * The Quran reader's stored settings. The restore value is the 1-based page to open, kept as the
 * text it was given. Colors are strings for Color.parseColor.
 */
object SettingPref {
    private const val PREFERENCE_NAME = "QuranReaderSettings"
    private const val RESTORE = "restore"
    private const val SOUND = "sound"
    private const val SOUND_ENABLED = "sound_enabled"
    private const val NIGHT_MODE = "night_mode"
    private const val TEXT_TINT_ENABLED = "text_tint_enabled"
    private const val TEXT_COLOR = "text_color"
    private const val OVERLAY_ENABLED = "overlay_enabled"
    private const val OVERLAY_COLOR = "overlay_color"
    private const val DATE_TIME = "date_time"

    /**
     * Page 1 opens until setRestore stores another page.
     */
    private const val DEFAULT_RESTORE = "1"
    private const val DEFAULT_SOUND = "Sound 1"
    private const val DEFAULT_TEXT_COLOR = "#000000"
    private const val DEFAULT_OVERLAY_COLOR = "#ffffff"

    /**
     * The file is looked up on every call rather than cached, so the caller's Context is used each
     * time.
     */
    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    /**
     * The ?: gives callers a non-null String; a missing key already yields the default.
     */
    fun getRestore(context: Context): String =
        prefs(context).getString(RESTORE, DEFAULT_RESTORE) ?: DEFAULT_RESTORE

    fun setRestore(context: Context, page: String) {
        // The text is stored exactly as given; nothing checks that it is a page number.
        prefs(context).edit { putString(RESTORE, page) }
    }

    /** One of "Sound 1" to "Sound 6". */
    fun getSound(context: Context): String =
        prefs(context).getString(SOUND, DEFAULT_SOUND) ?: DEFAULT_SOUND

    fun setSound(context: Context, name: String) {
        prefs(context).edit { putString(SOUND, name) }
    }

    /**
     * Sound, night mode, text tint and overlay all read false until they are set.
     */
    fun isSoundEnabled(context: Context): Boolean = prefs(context).getBoolean(SOUND_ENABLED, false)

    fun setSoundEnabled(context: Context, enabled: Boolean) {
        prefs(context).edit { putBoolean(SOUND_ENABLED, enabled) }
    }

    fun isNightModelEnabled(context: Context): Boolean = prefs(context).getBoolean(NIGHT_MODE, false)

    fun setNightModeEnabled(context: Context, enabled: Boolean) {
        prefs(context).edit { putBoolean(NIGHT_MODE, enabled) }
    }

    fun isTextTintEnabled(context: Context): Boolean =
        prefs(context).getBoolean(TEXT_TINT_ENABLED, false)

    fun setTextTintEnabled(context: Context, enabled: Boolean) {
        prefs(context).edit { putBoolean(TEXT_TINT_ENABLED, enabled) }
    }

    /**
     * The defaults are black text and a white overlay, in "#RRGGBB" form.
     */
    fun getTextColor(context: Context): String =
        prefs(context).getString(TEXT_COLOR, DEFAULT_TEXT_COLOR) ?: DEFAULT_TEXT_COLOR

    fun setTextColor(context: Context, color: String) {
        prefs(context).edit { putString(TEXT_COLOR, color) }
    }

    fun isOverlayEnabled(context: Context): Boolean =
        prefs(context).getBoolean(OVERLAY_ENABLED, false)

    fun setOverlayEnabled(context: Context, enabled: Boolean) {
        prefs(context).edit { putBoolean(OVERLAY_ENABLED, enabled) }
    }

    fun getOverColor(context: Context): String =
        prefs(context).getString(OVERLAY_COLOR, DEFAULT_OVERLAY_COLOR) ?: DEFAULT_OVERLAY_COLOR

    fun setOverColor(context: Context, color: String) {
        prefs(context).edit { putString(OVERLAY_COLOR, color) }
    }

    /** When the reader was last opened, as "yyyy-MM-dd HH:mm:ss". */
    fun setdatetime(context: Context, datetime: String) {
        prefs(context).edit { putString(DATE_TIME, datetime) }
    }

    /**
     * Puts the reader's settings dialog back to its defaults: first sound, no text tint, no
     * overlay, default colors. The restore page, sound on/off and night mode are kept.
     */
    fun restoreSetting(context: Context) {
        // All five values are written in one edit and applied together; keys not listed keep their
        // values.
        prefs(context).edit {
            putString(SOUND, DEFAULT_SOUND)
            putBoolean(TEXT_TINT_ENABLED, false)
            putString(TEXT_COLOR, DEFAULT_TEXT_COLOR)
            putBoolean(OVERLAY_ENABLED, false)
            putString(OVERLAY_COLOR, DEFAULT_OVERLAY_COLOR)
        }
    }
}
