/*
 * Reports how loading a rewarded ad ends; failures arrive as text.
 */
package com.cydevex.islamic.qibladirection.ads.AdsClasses.callbacks

interface RewardedOnLoadCallBack {
    fun onAdFailedToLoad(adError: String)

    fun onPreloaded()
    fun onAdLoaded()
}
