/*
 * Relays AdMob events for the ad that loadLanguageNativeAd stores in
 * AdsConstants.adMobPreloadLanguageNativeAd, logging each one and forwarding it to the optional
 * NativeCallBack. Either outcome of a load clears the shared isNativeLanguage flag, and a failure
 * also empties the ad slot.
 */
package com.cydevex.islamic.qibladirection.ads.AdsClasses.native_ads

import android.util.Log

import com.cydevex.islamic.qibladirection.ads.AdsClasses.enums.NativeCallBack
import com.cydevex.islamic.qibladirection.ads.ad_utils.AdsConstants
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * Listener for the language admob native ad
 * */
class LanguageNativeAdListener(private val admob: NativeAdmob, private val nativeCallBack: NativeCallBack?) : AdListener() {
    override fun onAdImpression() {
        super.onAdImpression()
        Log.d(admob.tag_native_language, "admob native onAdImpression")
        nativeCallBack?.onAdImpression()
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.e(admob.tag_native_language, "admob native onAdFailedToLoad: " + loadAdError.message)
        nativeCallBack?.onAdFailedToLoad(loadAdError.message)
        AdsConstants.adMobPreloadLanguageNativeAd = null
        // The flag is cleared here and in onAdLoaded, so it ends false whichever way the request
        // finishes.
        AdsConstants.isNativeLanguage = false
        super.onAdFailedToLoad(loadAdError)
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        Log.i(admob.tag_native_language, "admob native onAdLoaded")
        // The flag is cleared before the callback runs, so code in onAdLoaded already reads it as
        // false.
        AdsConstants.isNativeLanguage = false
        nativeCallBack?.onAdLoaded()
    }
}
