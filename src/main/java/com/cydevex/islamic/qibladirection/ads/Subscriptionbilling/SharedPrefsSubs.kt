/*
 * Stores the subscription flags and a language choice in a private SharedPreferences file, with a
 * lazily created shared instance. SubsciptionClass reads these values at startup and writes the
 * premium flag when a subscription is confirmed.
 */
package com.cydevex.islamic.qibladirection.ads.Subscriptionbilling

import android.content.Context
import android.content.SharedPreferences

class SharedPrefsSubs(context: Context) {
    private val subcriptionsprefs: SharedPreferences =
        context.getSharedPreferences("Subcriptionmodel", Context.MODE_PRIVATE)

    fun getPremiumSubs(): Boolean {
        return subcriptionsprefs.getBoolean("premiumSubs", false)
    }

    fun setPremiumSubs(premium: Boolean) {
        subcriptionsprefs.edit().putBoolean("premiumSubs", premium)
            .apply()
    }

    fun getSoundUnlockedSubs(): Boolean {
        return subcriptionsprefs.getBoolean("SOUNDS_UNLOCKED_SUB", false)
    }

    fun setSoundUnlockedSubs(sound_unlocked: Boolean) {
        subcriptionsprefs.edit().putBoolean("SOUNDS_UNLOCKED_SUB", sound_unlocked)
            .apply()
    }

    /**
     * Returns -1 when no language has been stored.
     */
    fun getLanguageSubs(): Int {
        return subcriptionsprefs.getInt("SELECTED_LANG_SUB", -1)
    }

    fun setLanguageSubs(selectedLang: Int) {
        subcriptionsprefs.edit().putInt("SELECTED_LANG_SUB", selectedLang).apply()
    }

    companion object {
        private var sharedPrefsSubs: SharedPrefsSubs? = null
        /**
         * Created once under a class-level lock; later calls return that first instance whatever
         * context they pass.
         */
        fun getInstance(context: Context): SharedPrefsSubs? {
            synchronized(
                SharedPrefsSubs::class.java
            ) {
                if (sharedPrefsSubs == null) {
                    sharedPrefsSubs = SharedPrefsSubs(context)
                }
            }
            return sharedPrefsSubs
        }
    }
}
