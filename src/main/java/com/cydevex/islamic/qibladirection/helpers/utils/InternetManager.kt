/*
 * Forwards the context unchanged to the imported connectivity check and returns its answer;
 * JvmStatic lets Java callers use it without INSTANCE.
 */
package com.cydevex.islamic.qibladirection.helpers.utils

import android.content.Context
import com.cydevex.islamic.qibladirection.helpers.isInternetConnected as isConnected

/**
 * The ad and screen code asks for connectivity through this object; the check itself is the one in
 * helpers/AppExt.kt.
 */
object InternetManager {
    @JvmStatic
    fun isInternetConnected(context: Context): Boolean = isConnected(context)
}
