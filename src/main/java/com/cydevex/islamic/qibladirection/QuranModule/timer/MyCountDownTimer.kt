/*
 * Callers subclass it, supply onTimerTick and onTimerFinish, and drive it with start, pause,
 * resume and stop. Time comes from SystemClock.elapsedRealtime, which keeps counting in deep sleep
 * and ignores wall-clock changes. That time is added to elapsed at each tick or pause, so a pause
 * leaves no gap in the count.
 */
package com.cydevex.islamic.qibladirection.QuranModule.timer

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * A countdown that can be paused and resumed. Every interval it reports the time remaining and the
 * time elapsed, both in ms, then calls onTimerFinish once the full time has elapsed. Callbacks run
 * on the main thread. A paused timer still counts as running until it is stopped or finishes.
 */
abstract class MyCountDownTimer(
    private val millisInFuture: Long,
    private val interval: Long
) : MyTimerListener {

    private val handler = Handler(Looper.getMainLooper())
    private var elapsed = 0L
    private var lastTickAt = 0L
    private var running = false
    private var paused = false

    private val tick = object : Runnable {
        override fun run() {
            // A tick that was already queued when the timer was stopped or paused does nothing.
            if (!running || paused) return
            val now = SystemClock.elapsedRealtime()
            elapsed += now - lastTickAt
            lastTickAt = now
            if (elapsed >= millisInFuture) {
                running = false
                onTimerFinish()
            } else {
                onTimerTick(millisInFuture - elapsed, elapsed)
                scheduleNext()
            }
        }
    }

    private fun scheduleNext() {
        // The last delay is cut to the time left. For example, 10000 ms with a 3000 ms interval
        // ticks at 3000, 6000 and 9000, then waits only 1000 ms to finish.
        handler.postDelayed(tick, minOf(interval, millisInFuture - elapsed))
    }

    /** Starts from the full time, dropping any earlier progress. */
    fun startCountDownTimer() {
        // Removes any queued tick, so a restart never runs two chains of ticks at once.
        handler.removeCallbacks(tick)
        elapsed = 0L
        running = true
        paused = false
        lastTickAt = SystemClock.elapsedRealtime()
        scheduleNext()
    }

    fun pauseCountDownTimer() {
        if (running && !paused) {
            handler.removeCallbacks(tick)
            // The time since the last tick is banked, so resume starts counting from the pause
            // point.
            elapsed += SystemClock.elapsedRealtime() - lastTickAt
            paused = true
        }
    }

    /** Continues a paused timer from where it stopped; does nothing otherwise. */
    fun resumeCountDownTimer() {
        if (running && paused) {
            paused = false
            lastTickAt = SystemClock.elapsedRealtime()
            scheduleNext()
        }
    }

    /** Cancels without calling onTimerFinish. */
    fun stopCountDownTimer() {
        handler.removeCallbacks(tick)
        running = false
        paused = false
    }

    fun isTimerRunning(): Boolean = running
}
