/*
 * Stores boolean flags in the private "Settings" preference file, with the key chosen by the
 * caller. Each save method writes through one shared editor and commits synchronously. The
 * first-enter and first-session flags read true when absent, and the GDPR flag reads false.
 */
package com.cydevex.islamic.qibladirection.helpers

import android.content.Context
import android.content.SharedPreferences

class SharedPrefsSettings(context: Context) {
    private val appSharedPrefs: SharedPreferences = context.getSharedPreferences(APP_SHARED_PREFS, Context.MODE_PRIVATE)
    private val prefsEditor: SharedPreferences.Editor = appSharedPrefs.edit()


    fun save_first_enter(key: String?, state: Boolean?) {
        // A null state throws here, and commit blocks until the value is written.
        prefsEditor.putBoolean(key, state!!)
        prefsEditor.commit()
    }

    fun get_first_enter(key: String?): Boolean {
        return appSharedPrefs.getBoolean(key, true)
    }
    fun save_first_session(key: String?, state: Boolean?) {
        prefsEditor.putBoolean(key, state!!)
        prefsEditor.commit()
    }

    fun get_first_session(key: String?): Boolean {
        return appSharedPrefs.getBoolean(key, true)
    }
    fun save_GDPR_value(key: String?, state: Boolean?) {
        prefsEditor.putBoolean(key, state!!)
        prefsEditor.commit()
    }
    fun get_GDPR_value(key: String?): Boolean {
        return appSharedPrefs.getBoolean(key, false)
    }
    companion object {
        private const val APP_SHARED_PREFS = "Settings" //  Pref file name
    }
}
