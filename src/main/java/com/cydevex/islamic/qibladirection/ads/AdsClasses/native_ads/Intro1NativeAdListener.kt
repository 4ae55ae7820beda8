/*
 * Relays Google Mobile Ads events for the first intro native ad to an optional NativeCallBack and
 * logs each one under the intro1 tag. Impression and loaded events pass straight through, while a
 * load failure also empties the shared intro1 preload slot in AdsConstants.
 */
package com.cydevex.islamic.qibladirection.ads.AdsClasses.native_ads

import android.util.Log
import com.cydevex.islamic.qibladirection.ads.AdsClasses.enums.NativeCallBack
import com.cydevex.islamic.qibladirection.ads.ad_utils.AdsConstants
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class Intro1NativeAdListener internal constructor(private val admob: NativeAdmob, private val nativeCallBack: NativeCallBack?) :
    AdListener() {

    override fun onAdImpression() {
        super.onAdImpression()
        Log.d(admob.tag_native_intro1, "admob native onAdImpression")
        nativeCallBack?.onAdImpression()
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.d(admob.tag_native_intro1, "admob native onAdFailedToLoad: " + loadAdError.message)
        nativeCallBack?.onAdFailedToLoad(loadAdError.message)
        // This runs after the callback, so the callback still sees the slot's old value; after
        // this, readers find null instead of an earlier ad.
        AdsConstants.adMobPreloadNativeIntro1 = null
        super.onAdFailedToLoad(loadAdError)
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        Log.d(admob.tag_native_intro1, "admob native onAdLoaded")
        nativeCallBack?.onAdLoaded()
    }
}
