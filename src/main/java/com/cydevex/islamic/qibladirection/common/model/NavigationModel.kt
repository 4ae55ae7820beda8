/*
 * Bundles two Int image values, a title and an Int fragmentId into one immutable record.
 */
package com.cydevex.islamic.qibladirection.common.model

data class NavigationModel(
    val normalImg: Int, val selectedImg: Int,
    val title: String,
    val fragmentId: Int
)
