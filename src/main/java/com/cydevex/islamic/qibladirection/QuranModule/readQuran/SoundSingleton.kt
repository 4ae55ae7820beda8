package com.cydevex.islamic.qibladirection.QuranModule.readQuran

import android.content.Context
import android.media.MediaPlayer

import com.cydevex.islamic.qibladirection.R
import com.free.alquran.holyquran.quranpak.helpers_extras.SettingPref

/**
 * Holds one shared MediaPlayer for the page-turn sound chosen in settings.
 */
class SoundSingleton private constructor(context: Context) {
    private var mp = MediaPlayer()


    init {
        setUpSound(context)
    }

    /**
     * Only "Sound 1" to "Sound 6" replace the player; any other value keeps the current one, which
     * at first is the bare MediaPlayer().
     */
    private fun setUpSound(context: Context) {

        if (SettingPref.getSound(context) == "Sound 1") {
            mp = MediaPlayer.create(context, R.raw.shutter)
        } else if (SettingPref.getSound(context) == "Sound 2") {
            mp = MediaPlayer.create(context, R.raw.sound2)
        } else if (SettingPref.getSound(context) == "Sound 3") {
            mp = MediaPlayer.create(context, R.raw.sound3)
        } else if (SettingPref.getSound(context) == "Sound 4") {
            mp = MediaPlayer.create(context, R.raw.sound4)
        } else if (SettingPref.getSound(context) == "Sound 5") {
            mp = MediaPlayer.create(context, R.raw.sound5)
        } else if (SettingPref.getSound(context) == "Sound 6") {
            mp = MediaPlayer.create(context, R.raw.sound6)
        }

    }

    /**
     * With enable, the player is rebuilt from the current setting, so a newly chosen sound is
     * used; without it the existing player is started again.
     */
    fun playSound(context: Context, enable: Boolean) {
        if (enable) {
            mp.reset()
            setUpSound(context)
        }
        mp.start()
    }

    fun pausePlayingSound() {
        mp.pause()
    }

    companion object {
        private var singltoninstance: SoundSingleton? = null

        /**
         * Only the first caller's context builds the instance; later contexts are ignored.
         */
        fun getSoundInstance(context: Context): SoundSingleton {
            if (singltoninstance != null) {
                return singltoninstance as SoundSingleton
            }
            singltoninstance = SoundSingleton(context)
            return singltoninstance!!
        }
    }
}
