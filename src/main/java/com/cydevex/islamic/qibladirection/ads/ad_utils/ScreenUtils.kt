/*
 * Returns true only when the activity's display is taller than 1280 pixels; a null activity or any
 * exception gives false.
 */
package com.cydevex.islamic.qibladirection.ads.ad_utils

import android.app.Activity
import android.util.DisplayMetrics

object ScreenUtils {
    fun isSupportFullScreen(activity: Activity?): Boolean {
        try {
            val dm = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(dm)
            if (dm.heightPixels > 1280) {
                return true
            }
        } catch (ignored: Exception) {}
        return false
    }
}
