/*
 * Size and layout variants a native ad can take.
 */
package com.cydevex.islamic.qibladirection.ads.AdsClasses.enums

enum class NativeType {
    BANNER, SMALL, LARGE,
    LARGE_ADJUSTED,
    FIX
}
