/*
 * Reports how loading an interstitial ad ends, with failures passed as text.
 */
package com.cydevex.islamic.qibladirection.ads.AdsClasses.callbacks

interface InterstitialOnLoadCallBack {
    fun onAdFailedToLoad(adError: String)
    fun onPreloaded()
    fun onAdLoaded()
}
