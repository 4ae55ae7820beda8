/*
 * Data class pairing one Arabic text with its transliteration and seven translations.
 */
package com.cydevex.islamic.qibladirection.common.model

data class DailyAzkarModel(
    val arabic: String,
    val english:String,
    val french: String,
    val german:String,
    val hindi:String,
    val indonesian: String,
    val spanish: String,
    val transliteration: String,
    val urdu:String

)
