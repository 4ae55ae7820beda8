/*
 * Holds one text as immutable strings: Arabic, English, six more languages, plus a
 * transliteration.
 */
package com.cydevex.islamic.qibladirection.common.model

data class TasbihModel(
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
