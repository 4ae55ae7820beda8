/*
 * Shows six switches for per-prayer notification preferences and then hands off to MainActivity.
 * Each switch is backed by a Boolean in the private "REMOTE_PREVIEW" preferences file. onCreate
 * loads each stored value into its switch and then attaches a listener that writes later changes
 * back through the companion setters. The companion getters and setters read and change the same
 * keys without this screen. Creation also writes a flag through SharedPrefsSettings and logs a
 * screen-view event, and the continue button opens MainActivity, logs a click and stores a false
 * session flag.
 */
package com.cydevex.islamic.qibladirection.startup.NewIntroScreen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cydevex.islamic.qibladirection.activities.MainActivity
import com.cydevex.islamic.qibladirection.databinding.ActivityNotificationBinding
import com.cydevex.islamic.qibladirection.helpers.SharedPrefsSettings
import com.cydevex.islamic.qibladirection.helpers.setViewClickHalf
import com.cydevex.islamic.qibladirection.helpers.utils.MyEventsTracker

class NotificationActivity : AppCompatActivity() {


    private lateinit var binding: ActivityNotificationBinding
    private lateinit var sharedPref: SharedPrefsSettings
    /**
     * Starts true and is replaced in onCreate by what SharedPrefsSettings returns for the
     * "session" key.
     */
    private var firstsession: Boolean = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharedPref = SharedPrefsSettings(this)
        // The session flag is read before anything on this screen writes it; this screen writes it
        // false only when continue is pressed.
        firstsession = sharedPref.get_first_session("session")
        // The "first" flag is written false as soon as the screen is created, whether or not the
        // user goes on to press continue.
        sharedPref.save_first_enter("first", false)
        MyEventsTracker.setting_noti_screen_view()


        // Each switch gets its stored value before its listener is attached, so this initial
        // assignment fires no callback and writes nothing back. The same order holds for all six
        // switches.
        binding.switchFajar.isChecked = getFajarLocalNotification(this)
        binding.switchFajar.setOnCheckedChangeListener { _, isChecked ->
            setFajarLocalNotification(this, isChecked)
        }

        // Sunrise is the one preference whose getter defaults to false, so on a fresh install this
        // switch starts off while the other five start on.
        binding.switchSunrise.isChecked = getSunriseLocalNotification(this)
        binding.switchSunrise.setOnCheckedChangeListener { _, isChecked ->
            setSunriseLocalNotification(this, isChecked)
        }

        binding.switchZuhr.isChecked = getZuhrLocalNotification(this)
        binding.switchZuhr.setOnCheckedChangeListener { _, isChecked ->
            setZuhrLocalNotification(this, isChecked)
        }

        binding.switchAsr.isChecked = getAsrLocalNotification(this)
        binding.switchAsr.setOnCheckedChangeListener { _, isChecked ->
            setAsrLocalNotification(this, isChecked)
        }

        binding.switchMagrib.isChecked = getMagribLocalNotification(this)
        binding.switchMagrib.setOnCheckedChangeListener { _, isChecked ->
            setMagribLocalNotification(this, isChecked)
        }

        binding.switchIsha.isChecked = getIshaLocalNotification(this)
        binding.switchIsha.setOnCheckedChangeListener { _, isChecked ->
            setIshaLocalNotification(this, isChecked)
        }


        // Continue starts MainActivity, logs the click and then clears the session flag, in that
        // order.
        binding.btnContinue.setViewClickHalf {
            startActivity(Intent(this, MainActivity::class.java))
            MyEventsTracker.setting_noti_click_continue()
            sharedPref.save_first_session("session", false)
        }
    }

    companion object {

        /**
         * Name of the preferences file shared by every getter and setter below, each opening it
         * with MODE_PRIVATE, so a value set anywhere is seen by all the getters.
         */
        private const val PREF_PREVIEW = "REMOTE_PREVIEW"
        private const val notif_fajar = "notif_fajar"
        private const val notif_sunrise = "notif_sunrise"
        private const val notif_zuhr = "notif_zuhr"
        private const val notif_asr = "notif_asr"
        private const val notif_magrib = "notif_magrib"
        private const val notif_isha = "notif_isha"

        /**
         * Each getter returns the stored flag or its default when the key has never been written.
         * For example, with nothing saved, Fajr reads true and Sunrise reads false. After
         * setFajarLocalNotification(ctx, false), Fajr reads false.
         */
        fun getFajarLocalNotification(ctx: Context): Boolean {
            val sharedPreferences = ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
            return sharedPreferences.getBoolean(notif_fajar, true)
        }

        fun getSunriseLocalNotification(ctx: Context): Boolean {
            val sharedPreferences = ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
            return sharedPreferences.getBoolean(notif_sunrise, false)
        }

        fun getZuhrLocalNotification(ctx: Context): Boolean {
            val sharedPreferences = ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
            return sharedPreferences.getBoolean(notif_zuhr, true)
        }

        fun getAsrLocalNotification(ctx: Context): Boolean {
            val sharedPreferences = ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
            return sharedPreferences.getBoolean(notif_asr, true)
        }

        fun getMagribLocalNotification(ctx: Context): Boolean {
            val sharedPreferences = ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
            return sharedPreferences.getBoolean(notif_magrib, true)
        }

        fun getIshaLocalNotification(ctx: Context): Boolean {
            val sharedPreferences = ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
            return sharedPreferences.getBoolean(notif_isha, true)
        }

        @JvmStatic
        fun setFajarLocalNotification(ctx: Context, isEnabled: Boolean) {
            val sharedPreferences = ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putBoolean(notif_fajar, isEnabled)
            editor.apply()
        }

        @JvmStatic
        fun setSunriseLocalNotification(ctx: Context, isEnabled: Boolean) {
            val sharedPreferences = ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putBoolean(notif_sunrise, isEnabled)
            editor.apply()
        }

        @JvmStatic
        fun setZuhrLocalNotification(ctx: Context, isEnabled: Boolean) {
            val sharedPreferences = ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putBoolean(notif_zuhr, isEnabled)
            editor.apply()
        }

        @JvmStatic
        fun setAsrLocalNotification(ctx: Context, isEnabled: Boolean) {
            val sharedPreferences = ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putBoolean(notif_asr, isEnabled)
            editor.apply()
        }

        @JvmStatic
        fun setMagribLocalNotification(ctx: Context, isEnabled: Boolean) {
            val sharedPreferences = ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putBoolean(notif_magrib, isEnabled)
            editor.apply()
        }
        /**
         * Isha uses the same write path as the other five setters.
         */
        @JvmStatic
        fun setIshaLocalNotification(ctx: Context, isEnabled: Boolean) {
            val sharedPreferences = ctx.getSharedPreferences(PREF_PREVIEW, Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putBoolean(notif_isha, isEnabled)
            editor.apply()
        }
    }

}
