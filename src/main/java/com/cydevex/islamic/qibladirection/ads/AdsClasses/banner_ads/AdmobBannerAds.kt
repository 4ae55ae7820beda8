/*
 * Builds and places a single AdMob banner. loadBannerAds checks purchase state, the ad switch,
 * connectivity, activity state and the ad id, then creates one AdView held in the shared
 * adaptiveAdView, sizes it to the placeholder width and loads it, with an optional collapsible
 * extra. displayBannerAd later moves that same view into a placeholder once loading has finished,
 * so a banner loaded for one screen can appear in another. No new banner is requested while
 * adaptiveAdView is set, and the failure listener clears it so that a later call can retry.
 * BannerCallBack hears each outcome, including the early refusals.
 */
package com.cydevex.islamic.qibladirection.ads.AdsClasses.banner_ads

import android.app.Activity
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.cydevex.islamic.qibladirection.ads.AdsClasses.callbacks.BannerCallBack
import com.cydevex.islamic.qibladirection.ads.AdsClasses.enums.BannerType
import com.cydevex.islamic.qibladirection.ads.AdsClasses.enums.BannerType.ADAPTIVE_BANNER
import com.cydevex.islamic.qibladirection.ads.AdsClasses.enums.BannerType.COLLAPSIBLE_BOTTOM
import com.cydevex.islamic.qibladirection.ads.AdsClasses.enums.BannerType.COLLAPSIBLE_TOP
import com.cydevex.islamic.qibladirection.ads.ad_utils.AdsConstants.adaptiveAdView
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class AdmobBannerAds {

    private var  tag_banner = "TAG_BANNER_AD"


    /**
     * The order of the branches decides which reason is reported: a purchased app outranks a
     * disabled switch, which outranks no internet. GONE collapses the placeholder for premium or
     * disabled ads, while INVISIBLE (no internet, empty id) keeps its space; a null or finishing
     * activity leaves visibility untouched.
     */
    fun loadBannerAds(activity: Activity?, adsPlaceHolder: FrameLayout, bannerId: String, adEnable: Boolean, isAppPurchased: Boolean, isInternetConnected: Boolean , bannerType:BannerType = ADAPTIVE_BANNER, bannerCallBack: BannerCallBack? = null) {
        when {


            isAppPurchased -> {
                Log.d(tag_banner, "onAdFailedToLoad -> Premium user")
                bannerCallBack?.onAdFailedToLoad("onAdFailedToLoad -> Premium user")
                adsPlaceHolder.visibility = View.GONE
                return
            }

            !adEnable -> {
                Log.d(tag_banner, "onAdFailedToLoad -> Remote config is off")
                bannerCallBack?.onAdFailedToLoad("onAdFailedToLoad -> Remote config is off")
                adsPlaceHolder.visibility = View.GONE
                return
            }

            !isInternetConnected -> {
                Log.d(tag_banner, "onAdFailedToLoad -> Internet is not connected")
                bannerCallBack?.onAdFailedToLoad("onAdFailedToLoad -> Internet is not connected")
                adsPlaceHolder.visibility = View.INVISIBLE
                return
            }

            activity == null -> {
                Log.d(tag_banner, "onAdFailedToLoad -> Context is null")
                bannerCallBack?.onAdFailedToLoad("onAdFailedToLoad -> Context is null")
                return
            }

            activity.isFinishing || activity.isDestroyed -> {
                Log.d(tag_banner, "onAdFailedToLoad -> activity is finishing or destroyed")
                bannerCallBack?.onAdFailedToLoad("onAdFailedToLoad -> activity is finishing or destroyed")
                return
            }

            // trim() makes an id made only of whitespace count as empty.
            bannerId.trim().isEmpty() -> {
                Log.d(tag_banner, "onAdFailedToLoad -> Ad id is empty")
                bannerCallBack?.onAdFailedToLoad("onAdFailedToLoad -> Ad id is empty")
                adsPlaceHolder.visibility = View.INVISIBLE
                return
            }

            // A non-null shared view means a banner was already created, so nothing is requested
            // and no callback fires; the caller is expected to use displayBannerAd instead.
            adaptiveAdView != null -> {
                Log.d(tag_banner, "onAdLoadedAlready -> Ad id is exists")
                return
         }

            else -> {}
        }

        // The placeholder is made visible before any result arrives; onAdFailedToLoad hides it
        // again.
        try {
            adsPlaceHolder.visibility = View.VISIBLE
            adaptiveAdView = AdView(activity)
            adaptiveAdView?.adUnitId = bannerId


            // getAdSize reads window metrics and may throw, in which case the fixed standard
            // banner size is used.
            try {
                adaptiveAdView?.adSize = activity.getAdSize(adsPlaceHolder)
            }catch (e:Exception){
                adaptiveAdView?.adSize = AdSize.BANNER
            }

            // adEnable is always true at this point because disabled ads returned above, so
            // bannerType alone picks the request; the collapsible types pass a "collapsible" extra
            // of "bottom" or "top" to the AdMob adapter.
            val adRequest = when {
                adEnable -> {
                    when (bannerType) {
                        ADAPTIVE_BANNER -> {
                            AdRequest.Builder().build()
                        }

                        COLLAPSIBLE_BOTTOM -> {
                            AdRequest.Builder()
                                .addNetworkExtrasBundle(
                                    AdMobAdapter::class.java, Bundle().apply {
                                        putString("collapsible", "bottom")
                                    }
                                ).build()
                        }

                        COLLAPSIBLE_TOP -> {
                            AdRequest.Builder()
                                .addNetworkExtrasBundle(
                                    AdMobAdapter::class.java, Bundle().apply {
                                        putString("collapsible", "top")
                                    }
                                ).build()
                        }
                    }
                }


                else -> {
                    AdRequest.Builder().build()
                }

            }

            // Load the banner ad
            adaptiveAdView?.loadAd(adRequest)

            // Set up the ad listener
            adaptiveAdView?.adListener = object : AdListener() {
                // Only forwards the event; the view is not attached here, and displayBannerAd must
                // be called to place it.
                override fun onAdLoaded() {
                    Log.d(tag_banner, "admob banner onAdLoaded")
                    bannerCallBack?.onAdLoaded()
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(tag_banner, "admob banner onAdFailedToLoad: ${adError.message}")
                    // Hides the placeholder and clears the shared view, which is what allows the
                    // next loadBannerAds call to pass the already-created check and build a new
                    // banner.
                    adsPlaceHolder.visibility = View.GONE
                    bannerCallBack?.onAdFailedToLoad(adError.message)
                    adaptiveAdView = null
                }

                override fun onAdImpression() {
                    Log.d(tag_banner, "admob banner onAdImpression")
                    bannerCallBack?.onAdImpression()
                    super.onAdImpression()
                }

                override fun onAdClicked() {
                    Log.d(tag_banner, "admob banner onAdClicked")
                    bannerCallBack?.onAdClicked()
                    super.onAdClicked()
                }

                override fun onAdClosed() {
                    Log.d(tag_banner, "admob banner onAdClosed")
                    bannerCallBack?.onAdClosed()
                    super.onAdClosed()
                }

                override fun onAdOpened() {
                    Log.d(tag_banner, "admob banner onAdOpened")
                    bannerCallBack?.onAdOpened()
                    super.onAdOpened()
                }
            }
        } catch (e: Exception) {
            // Log any exceptions that occur
            Log.d(tag_banner, e.message.toString())
            // Any exception while creating or configuring the view is reported through the same
            // failure callback, with its message as the reason.
            bannerCallBack?.onAdFailedToLoad(e.message.toString())
        }
    }



     /**
      * Attaches the shared banner only when it exists, has stopped loading and has a size; in
      * every other case it hides the placeholder. A banner whose load failed was cleared by the
      * listener, so it takes the GONE path.
      */
     fun displayBannerAd(adsPlaceHolder: FrameLayout) {
         val adView = adaptiveAdView
             if (adView != null && !adView.isLoading ) {

                 if (adView.adSize != null) {

                     // A view can have only one parent, so it is detached from any earlier
                     // placeholder first; otherwise addView would throw.
                     if (adView.parent != null) {
                         Log.d(tag_banner, "AdView is already attached to a parent, removing it.")
                         val parentView = adView.parent as? ViewGroup
                         parentView?.removeView(adView)
                     }

                     try {

                         // Clears whatever the placeholder held before, so exactly one banner ends
                         // up inside it.
                         adsPlaceHolder.removeAllViews()
                         adsPlaceHolder.addView(adView)

                         adsPlaceHolder.visibility = View.VISIBLE
                         Log.d(tag_banner, "AdView successfully added to the placeholder.")
                     } catch (e: Exception) {
                         Log.d(tag_banner, "Error during adding AdView: ${e.message}")
                     }
                     Log.d(tag_banner, "AdView is ready to display.")
                     return
                 }
             }
             Log.d(tag_banner, "AdView is not initialized or ad is not ready.")
             adsPlaceHolder.visibility = View.GONE

     }



    /**
     * The width in dp is the pixel width divided by density; for example, 1080 px at density 2.75
     * gives 392.7, truncated to 392 dp. A container that is not yet laid out reports width 0, so
     * the screen width stands in for it.
     */
    private fun Activity.getAdSize(adContainer: FrameLayout): AdSize {
        val windowManager = windowManager

        val display = windowManager.defaultDisplay

        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        // Get the density of the display
        val density = outMetrics.density

        // Fetch the width of the ad container in pixels and convert to dp
        // If width is 0, fallback to screen width
        var adWidthPixels = adContainer.width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        // Convert the ad width to dp (density-independent pixels)
        val adWidth = (adWidthPixels / density).toInt()

        // Return the adaptive banner ad size based on the calculated ad width
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }





}
