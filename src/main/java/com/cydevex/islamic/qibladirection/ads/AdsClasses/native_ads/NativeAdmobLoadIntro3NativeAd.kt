/*
 * Starts one asynchronous AdMob native ad request for the intro 3 slot. The loaded ad is kept in
 * AdsConstants.adMobPreloadNativeIntro3 for later display, while Intro3NativeAdListener reports
 * the outcome to the callback.
 */
package com.cydevex.islamic.qibladirection.ads.AdsClasses.native_ads

import android.app.Activity

import com.cydevex.islamic.qibladirection.ads.AdsClasses.enums.NativeCallBack
import com.cydevex.islamic.qibladirection.ads.ad_utils.AdsConstants
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions

/**
 * loading Intro3 admob native ads // preloaded
 * */
internal fun loadIntro3NativeAd(activity: Activity, nativeId: String, admob: NativeAdmob, nativeCallBack: NativeCallBack?) {

    val adLoader = AdLoader.Builder(activity, nativeId)
        .forNativeAd { ad ->
            AdsConstants.adMobPreloadNativeIntro3 = ad
        }
        .withAdListener(Intro3NativeAdListener(admob, nativeCallBack))
        .withNativeAdOptions(NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build())
        .build()
    // This returns at once; results arrive later through the two callbacks above.
    adLoader.loadAd(AdRequest.Builder().build())
}
