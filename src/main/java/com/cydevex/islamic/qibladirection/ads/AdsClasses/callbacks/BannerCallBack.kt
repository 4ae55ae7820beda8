/*
 * Receives banner ad lifecycle events; load failures arrive as a plain string, not an error
 * object.
 */
package com.cydevex.islamic.qibladirection.ads.AdsClasses.callbacks

interface BannerCallBack {
    fun onAdFailedToLoad(adError: String)
    fun onPreloaded()
    fun onAdLoaded()
    fun onAdOpened()
    fun onAdClicked()
    fun onAdClosed()
    fun onAdImpression()
    fun onAdSwipeGestureClicked()
}
