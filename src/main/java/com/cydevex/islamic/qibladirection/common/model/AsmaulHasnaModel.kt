/*
 * Data class holding one Arabic entry with its transliteration, a meaning and six translations.
 */
package com.cydevex.islamic.qibladirection.common.model

data class AsmaulHasnaModel(
    val urdu: String,
    val arabic: String,
    val french: String,
    val german:String,
    val hindi:String,
    val indonesian: String,
    val meaning: String,
    val spanish: String,
    val transilteration:String
)
