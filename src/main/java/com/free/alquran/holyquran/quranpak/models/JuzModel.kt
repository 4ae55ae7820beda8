package com.free.alquran.holyquran.quranpak.models

/**
 * One row of juz.json. Start and end pages are 1-based reader page numbers.
 */
data class JuzModel(
    val parahTransliterationName: String,
    val parahRomanNumber: Int,
    val parahArabicName: String,
    val parahArabicNumber: String,
    val pageStartNumber: Int,
    val pageEndNumber: Int
)
