/*
 * Holds process-wide mutable state for AdMob ads: nullable slots for preloaded interstitial,
 * app-open, rewarded, native and banner ads, plus boolean flags named for loading or load-finished
 * states. Any code that reads or writes these fields shares the same values for the life of the
 * process. resetValues puts almost everything back to its empty state in one call.
 */
package com.cydevex.islamic.qibladirection.ads.ad_utils

import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

object AdsConstants {
    var isInterstitialLoadOrFailed = false

    var isNativeLanguage = false
    var isNativeLanguage1 = false
    var isNativeLanguageAd = false

    var isNativeLoadedOrFailed = false
    /**
     * In each ad slot, null means no ad is held, whether none was ever stored or resetValues
     * cleared it.
     */
    var mAppOpenAd: AppOpenAd? = null
    var isIntroInterstitialLoading = false
    var rewardedAd: RewardedInterstitialAd? = null
    var mVideoInterstitial: InterstitialAd? = null
    var mSplashInterstitialAd: InterstitialAd? = null
    var mOtherInterstitialAd: InterstitialAd? = null

    var isVideoInterstitialLoading = false
    var adMobPreloadNativeAd: NativeAd? = null
    var adMobPreloadLanguageNativeAd1: NativeAd? = null
    var adMobPreloadLanguageNativeAd: NativeAd? = null

    var adMobPreloadNativeIntro2: NativeAd? = null
    var adMobPreloadNativeIntro3: NativeAd? = null
    var adMobPreloadNativeIntro1: NativeAd? = null

    var adMobPreloadNativeExit: NativeAd? = null
    var adMobPreloadCategoriesNative: NativeAd? = null
    var adMobPreloadFullScreenNative: NativeAd? = null


    var isOpenAdLoading = false

    var isSplashInterstitialLoading = false
    var isOtherInterstitialLoading = false
    var isRewardedLoading = false
    var isNativeLoading = false
    /**
     * A stored AdView keeps its context alive until it is nulled.
     */
    var adaptiveAdView: AdView? = null

    /**
     * Sets every ad slot to null and most flags to false; isNativeLanguage is not touched, so it
     * keeps its value across a reset.
     */
    fun resetValues() {
        isInterstitialLoadOrFailed = false
        isNativeLoadedOrFailed = false
        mAppOpenAd = null
        isIntroInterstitialLoading = false
        rewardedAd = null
        mVideoInterstitial = null
        adMobPreloadLanguageNativeAd = null
        adMobPreloadLanguageNativeAd1 = null
        mSplashInterstitialAd = null
        mOtherInterstitialAd = null
        isVideoInterstitialLoading = false
        adMobPreloadNativeAd = null
        adMobPreloadNativeIntro1 = null
        adMobPreloadNativeIntro2 = null
        adMobPreloadNativeIntro3 = null
        adMobPreloadNativeExit = null
        // Only this native ad gets destroy() before it is dropped; the other slots are only set to
        // null.
        adMobPreloadCategoriesNative?.destroy()
        adMobPreloadCategoriesNative = null
        adMobPreloadFullScreenNative = null
        isOpenAdLoading = false
        isNativeLanguage1 = false
        isNativeLanguageAd = false

        isSplashInterstitialLoading = false
        isOtherInterstitialLoading = false
        isRewardedLoading = false
        isNativeLoading = false
        adaptiveAdView = null
    }
}
