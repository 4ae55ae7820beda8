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
    /** The setting the current player was built from; null while it is the bare MediaPlayer(). */
    private var loadedSound: String? = null


    init {
        setUpSound(context)
    }

    /**
     * Only "Sound 1" to "Sound 6" replace the player; any other value keeps the current one, which
     * at first is the bare MediaPlayer(). The player is rebuilt only when the setting differs from
     * the one it was built from, and the old player is released first.
     */
    private fun setUpSound(context: Context) {
        val sound = SettingPref.getSound(context)
        if (sound == loadedSound) return
        val track = when (sound) {
            "Sound 1" -> R.raw.shutter
            "Sound 2" -> R.raw.sound2
            "Sound 3" -> R.raw.sound3
            "Sound 4" -> R.raw.sound4
            "Sound 5" -> R.raw.sound5
            "Sound 6" -> R.raw.sound6
            else -> return
        }
        mp.release()
        mp = MediaPlayer.create(context, track)
        loadedSound = sound
    }

    /**
     * With enable, the player is first brought in line with the current setting, so a newly chosen
     * sound is used; without it the existing player is started again.
     */
    fun playSound(context: Context, enable: Boolean) {
        if (enable) {
            setUpSound(context)
        }
        mp.start()
    }

    fun pausePlayingSound() {
        if (mp.isPlaying) mp.pause()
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
