/*
 * Same preload flow as loadLanguageNativeAd, but for a second language ad. A loaded ad lands in
 * AdsConstants.adMobPreloadLanguageNativeAd1, and LanguageNativeAd2Listener reports events and
 * empties that slot if loading fails.
 */
package com.cydevex.islamic.qibladirection.ads.AdsClasses.native_ads

import android.app.Activity

import com.cydevex.islamic.qibladirection.ads.AdsClasses.enums.NativeCallBack
import com.cydevex.islamic.qibladirection.ads.ad_utils.AdsConstants
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions

/**
 * preloaded admob native ads
 * */
internal fun loadLanguageNativeAd2(activity: Activity, nativeId: String, admob: NativeAdmob, nativeCallBack: NativeCallBack?) {

    val adLoader = AdLoader.Builder(activity, nativeId)
            .forNativeAd { ad ->
                AdsConstants.adMobPreloadLanguageNativeAd1 = ad
            }
            .withAdListener(LanguageNativeAd2Listener(admob, nativeCallBack))
            .withNativeAdOptions(NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build())
            .build()
    adLoader.loadAd(AdRequest.Builder().build())
}
