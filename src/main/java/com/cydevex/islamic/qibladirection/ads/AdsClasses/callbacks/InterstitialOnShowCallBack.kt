/*
 * Reports events while an interstitial ad shows full screen, or fails to show.
 */
package com.cydevex.islamic.qibladirection.ads.AdsClasses.callbacks

interface InterstitialOnShowCallBack {
    fun onAdFailedToShowFullScreenContent()
    fun onAdImpression()
    fun onAdShowedFullScreenContent()
    fun onAdDismissedFullScreenContent()
}
