/*
 * Groups nine read-only strings, one per language name plus transliteration; equality compares all
 * nine.
 */
package com.cydevex.islamic.qibladirection.common.model

data class Details(
    val arabic: String,
    val english: String,
    val french: String,
    val german: String,
    val hindi: String,
    val indonesian: String,
    val spanish: String,
    val transliteration: String,
    val urdu: String
)
