/*
 * Position choice for a collapsible banner, where NONE selects no position.
 */
package com.cydevex.islamic.qibladirection.ads.AdsClasses.enums

enum class CollapsiblePositionType {
    TOP,
    BOTTOM,
    NONE
}
