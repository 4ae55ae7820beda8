/*
 * Callback contract for a timer: tick updates with remaining and current time, then finish.
 */
package com.cydevex.islamic.qibladirection.QuranModule.timer

interface MyTimerListener {
    fun onTimerTick(timeRemaining: Long, currentTime: Long)
    fun onTimerFinish()
}
