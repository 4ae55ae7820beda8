/*
 * Relays AdMob events for the ad that loadLanguageNativeAd2 stores in
 * AdsConstants.adMobPreloadLanguageNativeAd1. Each event is logged and forwarded to the optional
 * NativeCallBack, and a failed load also empties that shared slot.
 */
package com.cydevex.islamic.qibladirection.ads.AdsClasses.native_ads

import android.util.Log

import com.cydevex.islamic.qibladirection.ads.AdsClasses.enums.NativeCallBack
import com.cydevex.islamic.qibladirection.ads.ad_utils.AdsConstants
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * Listener for the second language admob native ad
 * */
class LanguageNativeAd2Listener(private val admob: NativeAdmob, private val nativeCallBack: NativeCallBack?) : AdListener() {
    override fun onAdImpression() {
        super.onAdImpression()
        Log.d(admob.tag_native_language1, "admob native onAdImpression")
        nativeCallBack?.onAdImpression()
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.e(admob.tag_native_language1, "admob native onAdFailedToLoad: " + loadAdError.message)
        nativeCallBack?.onAdFailedToLoad(loadAdError.message)
        // This runs after the callback, so a failure handler that reads the slot still sees its
        // earlier value. Afterwards the slot stays null until a later load succeeds.
        AdsConstants.adMobPreloadLanguageNativeAd1 = null
        super.onAdFailedToLoad(loadAdError)
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        Log.i(admob.tag_native_language1, "admob native onAdLoaded")
        nativeCallBack?.onAdLoaded()
    }
}
