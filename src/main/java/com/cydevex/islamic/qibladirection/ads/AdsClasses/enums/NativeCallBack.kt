/*
 * Native ad events with empty default bodies, so implementers override only the ones they need.
 */
package com.cydevex.islamic.qibladirection.ads.AdsClasses.enums

interface NativeCallBack {
    fun onAdFailedToLoad(adError: String){}
    fun onPreloaded(){}
    fun onAdLoaded(){}
    fun onAdImpression(){}
}
