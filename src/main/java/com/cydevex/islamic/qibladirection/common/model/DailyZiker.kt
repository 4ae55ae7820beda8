/*
 * Bundles a day number with one HadithOfDay, VerseOfDay and ZikerOfDay value.
 */
package com.cydevex.islamic.qibladirection.common.model

data class DailyZiker(
    val day: Int,
    val hadithOfDay: HadithOfDay,
    val verseOfDay: VerseOfDay,
    val zikerOfDay: ZikerOfDay
)
