/*
 * Banner styles: two collapsible variants that differ by edge, and one adaptive banner.
 */
package com.cydevex.islamic.qibladirection.ads.AdsClasses.enums

enum class BannerType {
    COLLAPSIBLE_TOP,
    COLLAPSIBLE_BOTTOM,
    ADAPTIVE_BANNER,
}
