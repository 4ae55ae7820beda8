package com.cydevex.islamic.qibladirection.startup.language

/**
 * One row of the language picker: the name, its locale code, the name in that language and the
 * flag drawable. isCheck marks the chosen row.
 */
data class LanguageModel(
    val name: String,
    val code: String,
    val nativeName: String,
    val flag: Int,
    var isCheck: Boolean = false
)
