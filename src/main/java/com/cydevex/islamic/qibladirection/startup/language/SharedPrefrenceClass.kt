/*
 * Lazily creates one wrapper over the private "APP_FLAGS" file and writes boolean flags to it with
 * apply, which saves asynchronously.
 */
package com.cydevex.islamic.qibladirection.startup.language

import android.content.Context
import com.cydevex.islamic.qibladirection.helpers.MyApplication

/**
 * Small flag store on the application context. getInstance() is null until MyApplication has
 * started.
 */
class SharedPrefrenceClass private constructor(context: Context) {
    private val prefs = context.getSharedPreferences("APP_FLAGS", Context.MODE_PRIVATE)

    fun setBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    companion object {
        private var instance: SharedPrefrenceClass? = null

        fun getInstance(): SharedPrefrenceClass? {
            if (instance == null) {
                // While sContext is null nothing is cached, so each call tries again until the
                // application context exists.
                instance = MyApplication.sContext?.let { SharedPrefrenceClass(it) }
            }
            return instance
        }
    }
}
