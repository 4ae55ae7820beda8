/*
 * Pairs a nested Details value with an Int kalma_no and a String kalma_png.
 */
package com.cydevex.islamic.qibladirection.common.model

data class KalmaModel(
    val details: Details,
    val kalma_no: Int,
    val kalma_png: String
)
