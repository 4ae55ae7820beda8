/*
 * A single AdmobBannerAds instance, created on first use, serves every screen. Once
 * AdsConstants.adaptiveAdView holds a banner, later calls only display it in the new container, so
 * one loaded banner is shared across screens instead of being reloaded. Premium and connection
 * state are read at call time and passed to the loader.
 */
package com.cydevex.islamic.qibladirection.ads.AdsClasses

import android.app.Activity
import android.widget.FrameLayout
import com.cydevex.islamic.qibladirection.ads.AdsClasses.banner_ads.AdmobBannerAds
import com.cydevex.islamic.qibladirection.ads.AdsClasses.callbacks.BannerCallBack
import com.cydevex.islamic.qibladirection.ads.AdsClasses.enums.BannerType
import com.cydevex.islamic.qibladirection.ads.RemoveAdsClass.BillingUtil
import com.cydevex.islamic.qibladirection.ads.ad_utils.AdsConstants
import com.cydevex.islamic.qibladirection.helpers.isInternetConnected

/**
 * Puts a collapsible banner, anchored at the bottom, into the given container. A banner that
 * already exists is shown again instead of loading a new one; a failed load hides the container
 * (AdmobBannerAds).
 */
object Native_BannerAds_Manager {

    private val admobBannerAds by lazy { AdmobBannerAds() }

    fun load_Colleps_Banner(activity: Activity, adsPlaceHolder: FrameLayout, bannerId: String) {
        // A banner that is already held is reused, so the bannerId passed in is ignored in that
        // case.
        if (AdsConstants.adaptiveAdView != null) {
            admobBannerAds.displayBannerAd(adsPlaceHolder)
            return
        }
        admobBannerAds.loadBannerAds(
            activity,
            adsPlaceHolder,
            bannerId,
            true,
            BillingUtil.isPremium(),
            isInternetConnected(activity),
            BannerType.COLLAPSIBLE_BOTTOM,
            object : BannerCallBack {
                // Left empty, because a failed load needs nothing more here.
                override fun onAdFailedToLoad(adError: String) {}
                // A preloaded result and a fresh load both lead to the same display call.
                override fun onPreloaded() {
                    admobBannerAds.displayBannerAd(adsPlaceHolder)
                }

                override fun onAdLoaded() {
                    admobBannerAds.displayBannerAd(adsPlaceHolder)
                }

                override fun onAdOpened() {}
                override fun onAdClicked() {}
                override fun onAdClosed() {}
                override fun onAdImpression() {}
                override fun onAdSwipeGestureClicked() {}
            }
        )
    }
}
