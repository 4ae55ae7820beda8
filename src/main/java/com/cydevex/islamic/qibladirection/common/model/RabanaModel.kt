/*
 * Holds one text as immutable strings in Arabic and six other languages, without English.
 */
package com.cydevex.islamic.qibladirection.common.model

data class RabanaModel(
    val arabic: String,
    val french: String,
    val german: String,
    val hindi: String,
    val indonesian: String,
    val spanish: String,
    val urdu: String
)
