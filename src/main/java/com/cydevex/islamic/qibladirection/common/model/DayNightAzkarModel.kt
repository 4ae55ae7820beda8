/*
 * Holds nine read-only String fields, one per language name plus reading_times.
 */
package com.cydevex.islamic.qibladirection.common.model

data class DayNightAzkarModel(
    val arabic: String,
    val english: String,
    val french: String,
    val german: String,
    val hindi: String,
    val indonesian: String,
    val reading_times: String,
    val spanish: String,
    val urdu: String
)
