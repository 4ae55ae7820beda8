/*
 * Reads and writes purchase flags in the private preferences file RemoveAdsModel through one
 * shared instance; each flag reads false until something stores it.
 */
package com.cydevex.islamic.qibladirection.ads.RemoveAdsClass

import android.content.Context
import android.content.SharedPreferences

class SharedPrefs(context: Context) {
    private val removeAdsPrefs: SharedPreferences =
        context.getSharedPreferences("RemoveAdsModel", Context.MODE_PRIVATE)

    fun getPremium(): Boolean {
        return removeAdsPrefs.getBoolean("premium", false)
    }

    fun setPremium(premium: Boolean) {
        // apply writes to disk in the background, but the in-memory value changes at once, so
        // getPremium sees the new value right away.
        removeAdsPrefs.edit().putBoolean("premium", premium)
            .apply()
    }

    fun getSoundUnlocked(): Boolean {
        return removeAdsPrefs.getBoolean("SOUNDS_UNLOCKED", false)
    }

    companion object {
        private var sharedPrefs: SharedPrefs? = null
        /**
         * The first call builds the instance from the application context; later calls ignore
         * their context and return that same object.
         */
        fun getInstance(context: Context): SharedPrefs? {
            synchronized(
                SharedPrefs::class.java
            ) {
                if (sharedPrefs == null) {
                    sharedPrefs = SharedPrefs(context.applicationContext)
                }
            }
            return sharedPrefs
        }
    }
}
