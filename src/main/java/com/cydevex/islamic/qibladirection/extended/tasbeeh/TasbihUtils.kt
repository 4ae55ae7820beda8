/*
 * Holds the tasbih count and settings in memory for the whole process.
 */
package com.cydevex.islamic.qibladirection.extended.tasbeeh

object TasbihUtils {
    var counter: Int = 0
    var isVibrationEnabled: Boolean = false
    var isSoundEnable: Boolean = true
    var totalCounter: Int = 33
    var tasbeehColor: Int = 1
}
