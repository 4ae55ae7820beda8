/*
 * Persists remote-configured flags, strings and numbers in one private SharedPreferences file
 * named by PREF_PREVIEW, and reads them back with a fixed fallback when nothing has been stored.
 * Every setter and getter opens that file afresh through the Context it is given, so the object
 * holds no state beyond its key constants, and any Context of the same app reaches the same
 * entries. Setters write through the core-ktx edit block, which updates the in-memory values at
 * once and queues the disk write, so a getter called right after a setter sees the new value.
 * Timing values are kept as strings and parsed on every read, while the two counters are kept as
 * native ints. A getter called before its setter simply returns its default, so no call order is
 * required.
 */
package com.cydevex.islamic.qibladirection.ads

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.cydevex.islamic.qibladirection.helpers.logE
import kotlin.jvm.JvmStatic

object RemoteConfigPrefs {

    /**
     * Name of the preferences file that every method opens; changing it leaves all values already
     * written under the old name unread.
     */
    private const val PREF_PREVIEW = "REMOTE_PREVIEW"
    /**
     * Each key constant holds the literal key string in the file, and several of them hold a
     * string different from the constant's own name, so lookups depend on the string value, not
     * the Kotlin name.
     */
    private const val noti_status_bar_no_delete = "noti_status_bar_no_delete"
    /**
     * Holds the same string as meta_only below, so the ui_obd_resist_meta accessors and the
     * Prayer_Time accessors read and write one shared entry.
     */
    private const val ui_obd_resist_meta = "meta_only"
    private const val ui_fullscr_resist_meta = "ui_fullscr_resist_meta"
    private const val ui_home = "ui_home"
    private const val ad_home_fomat = "ad_home_fomat"
    private const val ui_lfo_resist_meta = "ui_lfo_resist_meta"
    private const val CTA_onboarding_place = "CTA_onboarding_place"
    private const val save_lfo_formate = "save_lfo_formate"
    private const val meta_light = "meta_light"
    private const val cta_meta_ob = "cta_meta_ob"
    private const val reward_compass_screen = "reward_compass_screen"
    private const val reward_compass = "reward_compass"
    private const val noti_theme_compass = "noti_theme_compass"
    private const val theme_compass_diwali = "theme_compass_diwali"
    private const val time_noti_theme_compass = "time_noti_theme_compass"
    private const val challenge_quran = "challenge_quran"
    private const val reward_challenge = "reward_challenge"
    private const val noto_screen = "noto_screen"
    private const val banner_noti = "banner_noti"
    /**
     * Holds the same string as inter_back_step below, so the first_time accessors and the
     * remote_counter accessors use one entry under two different value types.
     */
    private const val firsttime = "inter_back_step"
    private const val banner_splash = "banner_splash"
    private const val inter_splash = "inter_splash"
    /**
     * The stored key ends in "2floor" although the constant ends in "2down";
     * native_language_dup_down, native_full_src_down, native_onboarding_down and
     * native_language_down follow the same pattern.
     */
    private const val inter_splash_2down = "inter_splash_2floor"
    private const val banner_home_place = "banner_home_place"
    private const val banner_all = "banner_all"
    private const val inter_back = "inter_back"
    private const val native_home = "native_home"
    private const val native_language = "native_language"
    private const val native_language_dup = "native_language_dup"
    private const val native_language_dup_down = "native_language_dup_2floor"
    private const val native_obd_1 = "native_obd_1"
    private const val native_obd_2 = "native_obd_2"
    private const val native_obd_3 = "native_obd_3"
    /**
     * Its value is written as a string and parsed to Long on read, unlike the Boolean keys around
     * it.
     */
    private const val fo_time_auto_next_full_scr = "fo_time_auto_next_full_scr"
    private const val fo_enable_auto_next_full_scr = "fo_enable_auto_next_full_scr"
    private const val fo_native_full_scr1 = "fo_native_full_scr1"
    private const val fo_hf_native_full_scr1 = "fo_hf_native_full_scr1"
    private const val native_full_scr = "native_full_scr"
    private const val native_full_src_down = "native_full_src_2floor"
    private const val native_onboarding_down = "native_onboarding_2floor"
    private const val native_language_down = "native_language_2floor"
    /**
     * Same key string as firsttime above, so both accessor pairs touch a single entry.
     */
    private const val inter_back_step = "inter_back_step"
    private const val open_screen = "open_screen"
    private const val open_screen_counter = "open_screen_counter"
    private const val open_screen_native = "open_screen_native"
    private const val open_resume = "open_resume"
    /**
     * Used both as a key and as the fallback value of several String getters, so an absent entry
     * reads back as this same text.
     */
    private const val meta_only = "meta_only"
    /**
     * The time_push_* keys and time_noti_theme_compass keep numbers as strings; their getters
     * convert with toInt on every read.
     */
    private const val time_push_noti_prayer_times = "time_push_noti_prayer_times"
    private const val time_push_status_bar = "time_push_status_bar"
    private const val time_push_noti_lock_screen = "time_push_noti_lock_screen"
    private const val time_push_noti_lock_full_screen = "time_push_noti_lock_full_screen"
    private const val noti_lock_full_screen = "noti_lock_full_screen"
    private const val noti_lock_screen = "noti_lock_screen"
    private const val noti_prayer_times = "noti_prayer_times"

    /**
     * Returns true when the entry was never written. Every Boolean getter here follows this
     * pattern with its own fallback: true for most, false only for the lock-screen,
     * lock-full-screen, challenge_quran and reward_challenge entries.
     */
    fun get_notif_status_bar_no_delete(ctx: Context): Boolean {
        // Looked up on every call rather than kept in a field; Android caches SharedPreferences
        // instances by file name, so repeated calls do not reload the file.
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean(noti_status_bar_no_delete, true)
    }

    @JvmStatic
    fun set_notif_status_bar_no_delete(ctx: Context, firstentry: Boolean) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        // edit {} without commit = true ends with apply(), so the disk write is queued in the
        // background and a write failure is never reported to the caller.
        sharedPreferences.edit { putBoolean(noti_status_bar_no_delete, firstentry) }
    }

    /**
     * Reads a string and converts it to Int: after set_notif_status_bar_time(ctx, "45") this
     * returns 45, and with nothing stored getString yields "20", which gives 20.
     */
    fun get_notif_status_bar_time(ctx: Context): Int {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        val strValue: String? = sharedPreferences.getString(time_push_status_bar, "20")
        // toInt throws NumberFormatException for text that is not a base-10 integer, such as "" or
        // "20.5", so a stored value must already be numeric; the elvis fallback only covers a null
        // string.
        return strValue?.toInt() ?: 20
    }

    @JvmStatic
    fun set_notif_status_bar_time(ctx: Context, firstentry: String) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        sharedPreferences.edit { putString(time_push_status_bar, firstentry) }
    }


    /**
     * Defaults to false, unlike most flags here, so this stays off until a setter writes true.
     */
    fun get_notif_lock_screen(ctx: Context): Boolean {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean(noti_lock_screen, false)
    }

    /**
     * Writes the Boolean directly; no string conversion is involved, unlike the time setters.
     */
    @JvmStatic
    fun set_notif_lock_screen(ctx: Context, firstentry: Boolean) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        sharedPreferences.edit { putBoolean(noti_lock_screen, firstentry) }
    }

    /**
     * Same string-to-Int path as get_notif_status_bar_time, with 60 as the fallback when the key
     * is absent.
     */
    fun get_time_push_notif_lock_screen(ctx: Context): Int {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        val strValue: String? = sharedPreferences.getString(time_push_noti_lock_screen, "60")
        return strValue?.toInt() ?: 60
    }

    @JvmStatic
    fun set_time_push_notif_lock_screen(ctx: Context, firstentry: String) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        sharedPreferences.edit { putString(time_push_noti_lock_screen, firstentry) }
    }

    /**
     * Parses the stored string with toInt; an absent entry gives "10" and therefore 10.
     */
    fun get_time_push_notif_lock_full_screene(ctx: Context): Int {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        val strValue: String? = sharedPreferences.getString(time_push_noti_lock_full_screen, "10")
        return strValue?.toInt() ?: 10
    }

    @JvmStatic
    fun set_time_push_notif_lock_full_screen(ctx: Context, firstentry: String) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        sharedPreferences.edit { putString(time_push_noti_lock_full_screen, firstentry) }
    }

    /**
     * Defaults to false, so this flag is off until a setter turns it on.
     */
    fun get_notif_lock_full_screen(ctx: Context): Boolean {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean(noti_lock_full_screen, false)
    }

    @JvmStatic
    fun set_notif_lock_full_screen(ctx: Context, firstentry: Boolean) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        sharedPreferences.edit { putBoolean(noti_lock_full_screen, firstentry) }
    }

    fun get_notif_prayer_times(ctx: Context): Boolean {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        // Defaults to true, while its companion timing getter below falls back to 20.
        return sharedPreferences.getBoolean(noti_prayer_times, true)
    }

    @JvmStatic
    fun set_notif_prayer_times(ctx: Context, firstentry: Boolean) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        sharedPreferences.edit { putBoolean(noti_prayer_times, firstentry) }
    }

    /**
     * Parses on every read, with 20 as the fallback; a value written by
     * set_time_push_notif_prayer_times takes effect in memory before its disk write finishes.
     */
    fun get_time_push_notif_prayer_times(ctx: Context): Int {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        val strValue: String? = sharedPreferences.getString(time_push_noti_prayer_times, "20")
        return strValue?.toInt() ?: 20
    }

    @JvmStatic
    fun set_time_push_notif_prayer_times(ctx: Context, firstentry: String) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        // The log call runs inside the editor block before putString and prints the key constant,
        // not the value being stored.
        sharedPreferences.edit {
            logE("set_time_push_noti_prayer_times -> $time_push_noti_prayer_times")
            putString(time_push_noti_prayer_times, firstentry)
        }
    }

    fun get_noto_screen(ctx: Context): Boolean {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        // Defaults to true when never written.
        return sharedPreferences.getBoolean(noto_screen, true)
    }

    @JvmStatic
    fun set_noto_screen(ctx: Context, firstentry: Boolean) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        sharedPreferences.edit { putBoolean(noto_screen, firstentry) }
    }

    fun get_banner_noti(ctx: Context): Boolean {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        // Defaults to true; independent of banner_all, which has its own key.
        return sharedPreferences.getBoolean(banner_noti, true)
    }

    @JvmStatic
    fun set_banner_noti(ctx: Context, firstentry: Boolean) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        sharedPreferences.edit { putBoolean(banner_noti, firstentry) }
    }

    @JvmStatic
    fun get_CTA_onboarding_place(ctx: Context): String {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        // With a non-null default getString returns "below" when the key is absent; the elvis
        // fallback repeats the same text so the non-null return type holds even if null comes
        // back.
        val strValue: String? = sharedPreferences.getString(CTA_onboarding_place, "below")
        return strValue ?: "below"
    }

    @JvmStatic
    fun set_CTA_onboarding_place(ctx: Context, string: String) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        sharedPreferences.edit { putString(CTA_onboarding_place, string) }
    }

    @JvmStatic
    fun get_ui_home(ctx: Context): String {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        val strValue: String? = sharedPreferences.getString(ui_home, "new")
        return strValue ?: "new"
    }

    @JvmStatic
    fun set_ui_home(ctx: Context, string: String) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        sharedPreferences.edit { putString(ui_home, string) }
    }

    @JvmStatic
    fun get_ad_home_fomat(ctx: Context): String {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        val strValue: String? = sharedPreferences.getString(ad_home_fomat, "banner")
        return strValue ?: "banner"
    }

    @JvmStatic
    fun set_ad_home_fomat(ctx: Context, string: String) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        sharedPreferences.edit { putString(ad_home_fomat, string) }
    }

    fun get_reward_compass_screen(ctx: Context): Boolean {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        // Defaults to true; a separate key from reward_compass, so the two flags change
        // independently.
        return sharedPreferences.getBoolean(reward_compass_screen, true)
    }

    @JvmStatic
    fun set_reward_compass_screen(ctx: Context, firstentry: Boolean) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        sharedPreferences.edit { putBoolean(reward_compass_screen, firstentry) }
    }

    fun get_reward_compass(ctx: Context): Boolean {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        // Defaults to true.
        return sharedPreferences.getBoolean(reward_compass, true)
    }

    @JvmStatic
    fun set_reward_compass(ctx: Context, firstentry: Boolean) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        sharedPreferences.edit { putBoolean(reward_compass, firstentry) }
    }

    fun get_theme_compass_diwali(ctx: Context): Boolean {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        // Defaults to true until a setter writes false.
        return sharedPreferences.getBoolean(theme_compass_diwali, true)
    }

    @JvmStatic
    fun set_theme_compass_diwali(ctx: Context, firstentry: Boolean) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        sharedPreferences.edit { putBoolean(theme_compass_diwali, firstentry) }
    }

    fun get_notif_theme_compass(ctx: Context): Boolean {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        // Defaults to true; the matching time value is read by get_time_notif_theme_compass.
        return sharedPreferences.getBoolean(noti_theme_compass, true)
    }

    @JvmStatic
    fun set_notif_theme_compass(ctx: Context, firstentry: Boolean) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        sharedPreferences.edit { putBoolean(noti_theme_compass, firstentry) }
    }

    /**
     * Parses the stored string with toInt, giving 19 when the key is absent.
     */
    fun get_time_notif_theme_compass(ctx: Context): Int {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        val strValue: String? = sharedPreferences.getString(time_noti_theme_compass, "19")
        return strValue?.toInt() ?: 19
    }

    @JvmStatic
    fun set_time_notif_theme_compass(ctx: Context, firstentry: String) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        sharedPreferences.edit { putString(time_noti_theme_compass, firstentry) }
    }

    fun get_challenge_quran(ctx: Context): Boolean {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        // One of the few flags that default to false.
        return sharedPreferences.getBoolean(challenge_quran, false)
    }

    @JvmStatic
    fun set_challenge_quran(ctx: Context, firstentry: Boolean) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        sharedPreferences.edit { putBoolean(challenge_quran, firstentry) }
    }

    fun get_reward_challenge(ctx: Context): Boolean {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        // Defaults to false, like challenge_quran.
        return sharedPreferences.getBoolean(reward_challenge, false)
    }

    @JvmStatic
    fun set_reward_challenge(ctx: Context, firstentry: Boolean) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        sharedPreferences.edit { putBoolean(reward_challenge, firstentry) }
    }

    /**
     * Reads the entry under "inter_back_step" as a Boolean; once set_remote_counter has written an
     * Int there, SharedPreferences throws ClassCastException on this read.
     */
    fun get_first_time(ctx: Context): Boolean {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean(firsttime, true)
    }

    @JvmStatic
    fun set_first_time(ctx: Context, firstentry: Boolean) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        // Writes a Boolean under the key that set_remote_counter writes as an Int, so whichever
        // setter runs last decides the stored type.
        sharedPreferences.edit { putBoolean(firsttime, firstentry) }
    }

    fun get_banner_splash(ctx: Context): Boolean {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        // Defaults to true.
        return sharedPreferences.getBoolean(banner_splash, true)
    }

    @JvmStatic
    fun set_banner_splash(ctx: Context, firstentry: Boolean) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        sharedPreferences.edit { putBoolean(banner_splash, firstentry) }
    }

    fun get_inter_splash(ctx: Context): Boolean {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        // Defaults to true; stored under a key distinct from inter_splash_2floor.
        return sharedPreferences.getBoolean(inter_splash, true)
    }

    @JvmStatic
    fun set_inter_splash(ctx: Context, firstentry: Boolean) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        sharedPreferences.edit { putBoolean(inter_splash, firstentry) }
    }

    fun get_inter_splash_2floor(ctx: Context): Boolean {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        // Reads the "inter_splash_2floor" key, so it is independent of get_inter_splash, and both
        // default to true.
        return sharedPreferences.getBoolean(inter_splash_2down, true)
    }

    @JvmStatic
    fun set_inter_splash_2floor(ctx: Context, firstentry: Boolean) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        sharedPreferences.edit { putBoolean(inter_splash_2down, firstentry) }
    }

    fun get_banner_home_place(ctx: Context): String {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        // An absent key and an empty write both end up reading as "below", because the setter
        // replaces empty text.
        val strValue: String? = sharedPreferences.getString(banner_home_place, "below")
        return strValue ?: "below"
    }

    @JvmStatic
    fun set_banner_home_place(ctx: Context, place: String) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        // ifEmpty maps "" to "below", so set_banner_home_place(ctx, "") stores "below"; a blank
        // string such as " " is stored as it is.
        sharedPreferences.edit { putString(banner_home_place, place.ifEmpty { "below" }) }
    }

    /**
     * CamelCase names, but the same pattern: a Boolean read that defaults to true.
     */
    fun getBannerAll(ctx: Context): Boolean {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean(banner_all, true)
    }

    @JvmStatic
    fun setBannerAll(ctx: Context, value: Boolean) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        sharedPreferences.edit { putBoolean(banner_all, value) }
    }

    fun get_inter_back(ctx: Context): Boolean {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        // Defaults to true.
        return sharedPreferences.getBoolean(inter_back, true)
    }

    @JvmStatic
    fun set_inter_back(ctx: Context, firstentry: Boolean) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        sharedPreferences.edit { putBoolean(inter_back, firstentry) }
    }

    fun get_native_home(ctx: Context): Boolean {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        // Defaults to true.
        return sharedPreferences.getBoolean(native_home, true)
    }

    @JvmStatic
    fun set_native_home(ctx: Context, firstentry: Boolean) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        sharedPreferences.edit { putBoolean(native_home, firstentry) }
    }

    fun get_native_language(ctx: Context): Boolean {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        // Defaults to true; a separate entry from native_language_dup and native_language_2floor.
        return sharedPreferences.getBoolean(native_language, true)
    }

    @JvmStatic
    fun set_native_language(ctx: Context, firstentry: Boolean) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        sharedPreferences.edit { putBoolean(native_language, firstentry) }
    }

    fun get_native_language_dup(ctx: Context): Boolean {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        // Defaults to true.
        return sharedPreferences.getBoolean(native_language_dup, true)
    }

    @JvmStatic
    fun set_native_language_dup(ctx: Context, firstentry: Boolean) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        sharedPreferences.edit { putBoolean(native_language_dup, firstentry) }
    }

    fun get_native_language_dup_2floor(ctx: Context): Boolean {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        // Reads the "native_language_dup_2floor" key, which is separate from native_language_dup.
        return sharedPreferences.getBoolean(native_language_dup_down, true)
    }

    @JvmStatic
    fun set_native_language_dup_2floor(ctx: Context, firstentry: Boolean) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        sharedPreferences.edit { putBoolean(native_language_dup_down, firstentry) }
    }

    fun get_native_obd_1(ctx: Context): Boolean {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        // Defaults to true; native_obd_2 and native_obd_3 have keys declared but no accessors in
        // this object.
        return sharedPreferences.getBoolean(native_obd_1, true)
    }

    @JvmStatic
    fun set_native_obd_1(ctx: Context, obd_1: Boolean) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        sharedPreferences.edit { putBoolean(native_obd_1, obd_1) }
    }

    fun get_native_onboarding_2floor(ctx: Context): Boolean {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        // Reads the "native_onboarding_2floor" key, defaulting to true.
        return sharedPreferences.getBoolean(native_onboarding_down, true)
    }

    @JvmStatic
    fun set_native_onboarding_2floor(ctx: Context, firstentry: Boolean) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        sharedPreferences.edit { putBoolean(native_onboarding_down, firstentry) }
    }

    /**
     * Returns Long: a stored "8000" yields 8000L, an absent key yields "15000" and so 15000L;
     * toLong throws NumberFormatException on non-numeric text.
     */
    fun get_fo_time_auto_next_full_scr(ctx: Context): Long {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        val strValue: String? = sharedPreferences.getString(fo_time_auto_next_full_scr, "15000")
        return strValue?.toLong() ?: 15000L
    }

    @JvmStatic
    fun set_fo_time_auto_next_full_scr(ctx: Context, timee: String) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        sharedPreferences.edit { putString(fo_time_auto_next_full_scr, timee) }
    }

    fun get_fo_enable_auto_next_full_scr(ctx: Context): Boolean {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        // Defaults to true; independent of the timing value read by
        // get_fo_time_auto_next_full_scr.
        return sharedPreferences.getBoolean(fo_enable_auto_next_full_scr, true)
    }

    @JvmStatic
    fun set_fo_enable_auto_next_full_scr(ctx: Context, firstentry: Boolean) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        sharedPreferences.edit { putBoolean(fo_enable_auto_next_full_scr, firstentry) }
    }

    fun get_fo_native_full_scr1(ctx: Context): Boolean {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        // Defaults to true.
        return sharedPreferences.getBoolean(fo_native_full_scr1, true)
    }

    @JvmStatic
    fun set_fo_native_full_scr1(ctx: Context, firstentry: Boolean) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        sharedPreferences.edit { putBoolean(fo_native_full_scr1, firstentry) }
    }

    fun get_fo_hf_native_full_scr1(ctx: Context): Boolean {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        // Defaults to true.
        return sharedPreferences.getBoolean(fo_hf_native_full_scr1, true)
    }

    @JvmStatic
    fun set_fo_hf_native_full_scr1(ctx: Context, firstentry: Boolean) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        sharedPreferences.edit { putBoolean(fo_hf_native_full_scr1, firstentry) }
    }

    fun get_native_full_scr(ctx: Context): Boolean {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        // Defaults to true.
        return sharedPreferences.getBoolean(native_full_scr, true)
    }

    @JvmStatic
    fun set_native_full_scr(ctx: Context, firstentry: Boolean) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        sharedPreferences.edit { putBoolean(native_full_scr, firstentry) }
    }

    fun get_native_full_src_2floor(ctx: Context): Boolean {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        // Reads the "native_full_src_2floor" key, separate from native_full_scr.
        return sharedPreferences.getBoolean(native_full_src_down, true)
    }

    @JvmStatic
    fun set_native_full_src_2floor(ctx: Context, firstentry: Boolean) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        sharedPreferences.edit { putBoolean(native_full_src_down, firstentry) }
    }

    fun get_native_language_2floor(ctx: Context): Boolean {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        // Reads the "native_language_2floor" key, defaulting to true.
        return sharedPreferences.getBoolean(native_language_down, true)
    }

    @JvmStatic
    fun set_native_language_2floor(ctx: Context, firstentry: Boolean) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        sharedPreferences.edit { putBoolean(native_language_down, firstentry) }
    }

    fun get_open_screen(ctx: Context): Boolean {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        // Defaults to true; the related counter lives in a separate Int entry.
        return sharedPreferences.getBoolean(open_screen, true)
    }

    @JvmStatic
    fun set_open_screen(ctx: Context, firstentry: Boolean) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        sharedPreferences.edit { putBoolean(open_screen, firstentry) }
    }

    fun get_open_screen_native(ctx: Context): Boolean {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        // Defaults to true.
        return sharedPreferences.getBoolean(open_screen_native, true)
    }

    @JvmStatic
    fun set_open_screen_native(ctx: Context, firstentry: Boolean) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        sharedPreferences.edit { putBoolean(open_screen_native, firstentry) }
    }

    fun get_open_resume(ctx: Context): Boolean {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        // Defaults to true.
        return sharedPreferences.getBoolean(open_resume, true)
    }

    @JvmStatic
    fun set_open_resume(ctx: Context, firstentry: Boolean) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        sharedPreferences.edit { putBoolean(open_resume, firstentry) }
    }

    /**
     * Reads the entry keyed by meta_only's text, with that same text as fallback; because
     * ui_obd_resist_meta holds that text too, set_ui_obd_resist_meta also changes what this
     * returns.
     */
    fun get_Prayer_Time(ctx: Context): String {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        // !! throws NullPointerException if getString returns null, which an absent key cannot
        // cause because the default is non-null.
        return sharedPreferences.getString(meta_only, meta_only)!!
    }

    @JvmStatic
    fun set_Prayer_Time(ctx: Context, firstentry: String) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        sharedPreferences.edit { putString(meta_only, firstentry) }
    }

    /**
     * Uses the same key and the same fallback as get_Prayer_Time, so the two getters always return
     * the same value.
     */
    fun get_ui_obd_resist_meta(ctx: Context): String {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        return sharedPreferences.getString(ui_obd_resist_meta, meta_only)!!
    }

    @JvmStatic
    fun set_ui_obd_resist_meta(ctx: Context, firstentry: String) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        sharedPreferences.edit { putString(ui_obd_resist_meta, firstentry) }
    }

    fun get_ui_fullscr_resist_meta(ctx: Context): String {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        // Falls back to the text of meta_only when the key is absent.
        return sharedPreferences.getString(
            ui_fullscr_resist_meta,
            meta_only
        )!!
    }

    @JvmStatic
    fun set_ui_fullscr_resist_meta(ctx: Context, firstentry: String) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        sharedPreferences.edit { putString(ui_fullscr_resist_meta, firstentry) }
    }

    fun get_ui_lfo_resist_meta(ctx: Context): String {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        // Falls back to meta_only's text, like the other *_resist_meta getters.
        return sharedPreferences.getString(ui_lfo_resist_meta, meta_only)!!
    }

    @JvmStatic
    fun set_ui_lfo_resist_meta(ctx: Context, firstentry: String) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        sharedPreferences.edit { putString(ui_lfo_resist_meta, firstentry) }
    }

    /**
     * Key and fallback are both meta_light's text, so an absent entry reads back as the key string
     * itself.
     */
    fun get_cta_meta_lfo(ctx: Context): String {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        return sharedPreferences.getString(meta_light, meta_light)!!
    }

    @JvmStatic
    fun set_cta_meta_lfo(ctx: Context, firstentry: String) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        sharedPreferences.edit { putString(meta_light, firstentry) }
    }

    /**
     * Falls back to meta_light's text rather than cta_meta_ob's, so it shares get_cta_meta_lfo's
     * fallback while storing under its own key.
     */
    fun get_cta_meta_ob(ctx: Context): String {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        return sharedPreferences.getString(cta_meta_ob, meta_light)!!
    }

    @JvmStatic
    fun set_cta_meta_ob(ctx: Context, firstentry: String) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        sharedPreferences.edit { putString(cta_meta_ob, firstentry) }
    }

    fun get_save_lfo_formate(ctx: Context): String {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        // Falls back to "tick" when the key is absent.
        return sharedPreferences.getString(save_lfo_formate, "tick")!!
    }

    @JvmStatic
    fun set_save_lfo_formate(ctx: Context, firstentry: String) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        sharedPreferences.edit { putString(save_lfo_formate, firstentry) }
    }

    /**
     * Kept as a native Int with a fallback of 2, unlike the timings kept as strings;
     * get_first_time reads this same key as a Boolean.
     */
    fun get_remote_counter(ctx: Context): Int {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        return sharedPreferences.getInt(inter_back_step, 2)
    }

    @JvmStatic
    fun set_remote_counter(ctx: Context, firstentry: Int) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        // putInt here makes the shared "inter_back_step" entry an Int, after which get_first_time
        // throws on read.
        sharedPreferences.edit { putInt(inter_back_step, firstentry) }
    }

    /**
     * Falls back to 1 when never written. This object has no increment method, so a caller's read
     * followed by set_open_screen_counter is not atomic, and two threads doing this at once can
     * lose a count.
     */
    fun get_open_screen_counter(ctx: Context): Int {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        return sharedPreferences.getInt(open_screen_counter, 1)
    }

    @JvmStatic
    fun set_open_screen_counter(ctx: Context, counter: Int) {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
        // Overwrites the whole value; the new count is visible in memory at once, while the disk
        // write is queued by apply().
        sharedPreferences.edit { putInt(open_screen_counter, counter) }
    }


}
