/*
 * Carries ten read-only strings, one per language name plus reference and transliteration,
 * compared field by field.
 */
package com.cydevex.islamic.qibladirection.common.model

data class HadithOfDay(
    val english: String,
    val french: String,
    val german: String,
    val hindi: String,
    val indonesian: String,
    val reference: String,
    val spanish: String,
    val urdu: String,
    val arabic: String,
    val transliteration:String

)
