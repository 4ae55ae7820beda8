package com.free.alquran.holyquran.quranpak.models

/**
 * One row of surah.json. Start and end pages are 1-based reader page numbers.
 */
data class SurahModel(
    val surahTransliterationName: String,
    val surahRomanNumber: Int,
    val surahArabicName: String,
    val surahArabicNumber: String,
    val surahRevelation: String,
    val surahVerses: Int,
    val surahStartPage: Int,
    val surahEndPage: Int
)
