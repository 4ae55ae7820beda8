/*
 * Holds one verse in nine string forms; urdu comes first, so positional construction and
 * destructuring follow this order.
 */
package com.cydevex.islamic.qibladirection.common.model

data class VerseOfDay(
    val urdu: String,
    val arabic: String,
    val english: String,
    val french: String,
    val german: String,
    val hindi: String,
    val indonesian: String,
    val spanish: String,
    val transliteration: String
)
