/*
 * Holds title, tag and Int iconImage; as a plain class, equality is by reference.
 */
package com.cydevex.islamic.qibladirection.common.model

class OptionModel(
    val title: String,
    val tag: String,
    val iconImage: Int
)
