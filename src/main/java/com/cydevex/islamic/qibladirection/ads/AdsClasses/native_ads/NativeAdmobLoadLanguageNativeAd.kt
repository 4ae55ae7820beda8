/*
 * Starts one asynchronous native ad request for the language screen. The ad goes into
 * AdsConstants.adMobPreloadLanguageNativeAd, and LanguageNativeAdListener logs the outcome,
 * reports it to the callback and clears that slot on failure.
 */
package com.cydevex.islamic.qibladirection.ads.AdsClasses.native_ads

import android.app.Activity

import com.cydevex.islamic.qibladirection.ads.AdsClasses.enums.NativeCallBack
import com.cydevex.islamic.qibladirection.ads.ad_utils.AdsConstants
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions

/**
 * preloads the language admob native ad
 * */
internal fun loadLanguageNativeAd(activity: Activity, nativeId: String, admob: NativeAdmob, nativeCallBack: NativeCallBack?) {
    val adLoader = AdLoader.Builder(activity, nativeId)
        .forNativeAd { ad ->
            AdsConstants.adMobPreloadLanguageNativeAd = ad
        }
        .withAdListener(LanguageNativeAdListener(admob, nativeCallBack))
        .withNativeAdOptions(NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build())
        .build()
    // The request carries no extra settings, and the call returns before the ad has loaded.
    adLoader.loadAd(AdRequest.Builder().build())
}
