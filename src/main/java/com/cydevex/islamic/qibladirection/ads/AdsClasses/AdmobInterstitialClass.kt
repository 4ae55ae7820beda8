/*
 * A stateless helper: each call runs its own checks and load and keeps nothing between calls. The
 * flow is: skip checks, then InterstitialAd.load, then on success a full-screen callback is
 * attached, the ad dialog is opened and the ad is shown. That callback closes the dialog and hands
 * control back through onAdClosed. Put the work that follows the ad inside onAdClosed, since it
 * may run at once or much later.
 */
package com.cydevex.islamic.qibladirection.ads.AdsClasses

import android.app.Activity
import android.content.Context
import android.util.Log
import com.cydevex.islamic.qibladirection.ads.RemoveAdsClass.BillingUtil
import com.cydevex.islamic.qibladirection.ads.ad_utils.AdDialogUtil
import com.cydevex.islamic.qibladirection.helpers.isInternetConnected
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Loads one interstitial on request and shows it as soon as it has loaded. onAdClosed is called
 * exactly once, when the ad is dismissed or when it cannot be loaded or shown, so the caller's
 * flow always goes on.
 */
object AdmobInterstitialClass {

    private const val tag_interstitial = "TAG_INTERSTITIAL_AD"

    fun request_admob_interstitial(activity: Activity, context: Context, interstitialId: String, onAdClosed: () -> Unit) {
        // The checks run in order; each one skips the ad and goes straight on.
        val reason = when {
            // Premium is checked first, so a premium user is skipped even when offline.
            BillingUtil.isPremium() -> "Premium user"
            !isInternetConnected(context) -> "Internet is not connected"
            activity.isFinishing || activity.isDestroyed -> "activity is finishing or destroyed"
            interstitialId.trim().isEmpty() -> "Ad id is empty"
            else -> null
        }
        if (reason != null) {
            Log.d(tag_interstitial, "onAdFailedToLoad -> $reason")
            onAdClosed()
            return
        }

        InterstitialAd.load(context, interstitialId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d(tag_interstitial, "admob interstitial onAdLoaded")
                // Loading is asynchronous, so the screen may have closed in the meantime. In that
                // case the ad is dropped and the flow continues.
                if (activity.isFinishing || activity.isDestroyed) {
                    onAdClosed()
                    return
                }
                // Attached before show, so no show or dismiss event is missed.
                interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdShowedFullScreenContent() {
                        Log.d(tag_interstitial, "admob interstitial onAdShowedFullScreenContent")
                        // The dialog opened just before show is closed in each of the three
                        // outcomes, so it never stays open.
                        AdDialogUtil.closeAdDialog()
                    }

                    override fun onAdDismissedFullScreenContent() {
                        Log.d(tag_interstitial, "admob interstitial onAdDismissedFullScreenContent")
                        AdDialogUtil.closeAdDialog()
                        onAdClosed()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.d(tag_interstitial, "admob interstitial onAdFailedToShowFullScreenContent: ${adError.message}")
                        AdDialogUtil.closeAdDialog()
                        onAdClosed()
                    }
                }
                AdDialogUtil.showAdDialog(activity, activity)
                interstitialAd.show(activity)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.d(tag_interstitial, "admob interstitial onAdFailedToLoad: ${loadAdError.message}")
                // A load failure needs no dialog cleanup, because the dialog is opened only after
                // a successful load.
                onAdClosed()
            }
        })
    }
}
