/*
 * Starts one asynchronous load of the exit native ad for the given unit id, using a default
 * request. A loaded ad is stored in AdsConstants.adMobPreloadNativeExit for later display, and
 * ExitNativeAdListener reports events and clears that field on failure.
 */
package com.cydevex.islamic.qibladirection.ads.AdsClasses.native_ads

import android.app.Activity
import com.cydevex.islamic.qibladirection.ads.AdsClasses.enums.NativeCallBack
import com.cydevex.islamic.qibladirection.ads.ad_utils.AdsConstants
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions

internal fun loadExitNativeAd(
    activity: Activity,
    nativeId: String,
    admob: NativeAdmob,
    nativeCallBack: NativeCallBack?){

    // Each successful load overwrites the ad held in the shared field, and the AdChoices overlay
    // is placed in the ad's top-right corner.
    val adLoader = AdLoader.Builder(activity, nativeId)
        .forNativeAd { nativeAd ->
            AdsConstants.adMobPreloadNativeExit = nativeAd
        }
        .withAdListener(ExitNativeAdListener(admob, nativeCallBack))
        .withNativeAdOptions(NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build())
        .build()

    // This returns at once; the outcome arrives later through the stored ad and the listener
    // callbacks.
    adLoader.loadAd(AdRequest.Builder().build())

}
