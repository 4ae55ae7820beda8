/*
 * Shows a native ad without preloading. Each call checks the same skip conditions as the
 * interstitial helper, then builds an AdLoader. The loader's native-ad callback inflates the
 * layout, fills it with populateNativeAdView and swaps it into the container. The listener only
 * handles failure and logging. Nothing is kept between calls, so every call requests a fresh ad.
 */
package com.cydevex.islamic.qibladirection.ads.AdsClasses

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.ads.AdsClasses.native_ads.populateNativeAdView
import com.cydevex.islamic.qibladirection.ads.RemoveAdsClass.BillingUtil
import com.cydevex.islamic.qibladirection.helpers.isInternetConnected
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Loads one native ad and shows it in the container, inflated from layoutRes. The layout's root
 * must be a NativeAdView; its asset views are found by the ad_headline, ad_body,
 * ad_call_to_action, ad_app_icon, media_view, ad_advertiser and ad_stars ids, and any of them may
 * be left out. A skipped or failed load hides the container.
 */
object NativeAdClass {

    private const val tag_native = "TAG_NATIVE_AD"

    fun loadNativeAd(activity: Activity, adsPlaceHolder: FrameLayout, @LayoutRes layoutRes: Int, nativeId: String) {
        val reason = when {
            BillingUtil.isPremium() -> "Premium user"
            !isInternetConnected(activity) -> "Internet is not connected"
            activity.isFinishing || activity.isDestroyed -> "activity is finishing or destroyed"
            nativeId.trim().isEmpty() -> "Ad id is empty"
            else -> null
        }
        if (reason != null) {
            Log.d(tag_native, "onAdFailedToLoad -> $reason")
            // GONE rather than INVISIBLE, so the empty container takes no space in the layout.
            adsPlaceHolder.visibility = View.GONE
            return
        }

        val adLoader = AdLoader.Builder(activity, nativeId)
            .forNativeAd { nativeAd ->
                if (activity.isFinishing || activity.isDestroyed) {
                    // The ad is never attached to a view in this case, so it is destroyed here to
                    // release it.
                    nativeAd.destroy()
                    return@forNativeAd
                }
                // Inflated without attaching, so the view can be cast and filled before it joins
                // the container. The cast throws ClassCastException when the layout root is not a
                // NativeAdView.
                val adView = activity.layoutInflater.inflate(layoutRes, adsPlaceHolder, false) as NativeAdView
                // findViewById returns null for an id the layout lacks, and populateNativeAdView
                // skips null views. That is why any asset may be left out of the layout.
                populateNativeAdView(
                    nativeAd,
                    adView,
                    adView.findViewById<TextView>(R.id.ad_headline),
                    adView.findViewById<TextView>(R.id.ad_body),
                    adView.findViewById<TextView>(R.id.ad_call_to_action),
                    adView.findViewById<ImageView>(R.id.ad_app_icon),
                    adView.findViewById<MediaView>(R.id.media_view),
                    adView.findViewById<TextView>(R.id.ad_advertiser),
                    adView.findViewById<RatingBar>(R.id.ad_stars)
                )
                // Clears earlier content, such as a previous ad, so the container holds only this
                // one.
                adsPlaceHolder.removeAllViews()
                adsPlaceHolder.addView(adView)
                // Made visible again because an earlier skipped or failed load may have hidden
                // this container.
                adsPlaceHolder.visibility = View.VISIBLE
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(tag_native, "admob native onAdFailedToLoad: " + loadAdError.message)
                    adsPlaceHolder.visibility = View.GONE
                }

                override fun onAdLoaded() {
                    Log.d(tag_native, "admob native onAdLoaded")
                }
            })
            .withNativeAdOptions(NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build())
            .build()

        adLoader.loadAd(AdRequest.Builder().build())
    }
}
