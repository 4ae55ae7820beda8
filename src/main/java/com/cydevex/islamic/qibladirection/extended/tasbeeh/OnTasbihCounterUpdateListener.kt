/*
 * Lets a host learn that the tasbih count has changed.
 */
package com.cydevex.islamic.qibladirection.extended.tasbeeh

interface OnTasbihCounterUpdateListener {
    fun onCounterUpdated()
}
