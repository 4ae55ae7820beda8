/*
 * Writes the app's foreground flag to settings preferences, true on each start and false on each
 * stop of the lifecycle it observes. Both writes are skipped while MyApplication.application is
 * null.
 */
package com.cydevex.islamic.qibladirection.helpers

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.cydevex.islamic.qibladirection.data_stores.SettingsPreferences

class AppLifecycleObserver: DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        logE(".............App is in the foreground")
        MyApplication.application?.let {
            SettingsPreferences.setAppInForeground(it.applicationContext, true)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        logE("..............App is in the background")
        MyApplication.application?.let {
            SettingsPreferences.setAppInForeground(it.applicationContext, false)
        }
    }
}
