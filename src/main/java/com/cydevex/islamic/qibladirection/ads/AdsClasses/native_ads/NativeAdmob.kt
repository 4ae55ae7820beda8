/*
 * Works in two steps per slot. A load method checks conditions with canLoad and, if allowed,
 * starts the package-level loader on the main thread, which stores the ad in its AdsConstants
 * slot. Later, a show method reads that slot and inflates the chosen layout. Each slot has its own
 * tag, AdsConstants field, loader and exception handler, but all slots share canLoad,
 * hideOnFailure and showNativeAd. The caller's callback is always wrapped first, so every failure,
 * whether from the checks or from the loader, hides the container before the caller hears of it.
 */
package com.cydevex.islamic.qibladirection.ads.AdsClasses.native_ads

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.ads.AdsClasses.enums.NativeCallBack
import com.cydevex.islamic.qibladirection.ads.AdsClasses.enums.NativeType
import com.cydevex.islamic.qibladirection.ads.ad_utils.AdsConstants
import com.cydevex.islamic.qibladirection.databinding.AdmobMediumNativeBinding
import com.cydevex.islamic.qibladirection.databinding.AdmobNativeAdSmallBinding
import com.cydevex.islamic.qibladirection.databinding.AdmobNativeBannerBinding
import com.cydevex.islamic.qibladirection.databinding.AdmobNativeLargeBinding
import com.cydevex.islamic.qibladirection.databinding.AdmobSpecialLargeBinding
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.cydevex.islamic.qibladirection.ads.AdsClasses.native_ads.loadIntro1NativeAd as requestIntro1NativeAd
import com.cydevex.islamic.qibladirection.ads.AdsClasses.native_ads.loadIntro3NativeAd as requestIntro3NativeAd
import com.cydevex.islamic.qibladirection.ads.AdsClasses.native_ads.loadLanguageNativeAd as requestLanguageNativeAd
import com.cydevex.islamic.qibladirection.ads.AdsClasses.native_ads.loadLanguageNativeAd2 as requestLanguageNativeAd2

/**
 * Preloads the onboarding native ads into their AdsConstants slots and shows a preloaded ad in a
 * container. Loads are skipped for premium users, without a connection, or when the slot already
 * holds an ad; a skipped or failed load hides the given container and reaches the callback as
 * onAdFailedToLoad, so the screen goes on without the ad.
 */
class NativeAdmob {

    /**
     * Log tags, one per ad slot, so each slot's messages can be filtered apart.
     */
    val tag_native_intro1 = "TAG_NATIVE_INTRO1"
    val tag_native_intro2 = "TAG_NATIVE_INTRO2"
    val tag_native_intro3 = "TAG_NATIVE_INTRO3"
    val tag_native_exit = "TAG_NATIVE_EXIT"
    val tag_native_language = "TAG_NATIVE_LANGUAGE"
    val tag_native_language1 = "TAG_NATIVE_LANGUAGE1"

    fun loadIntro1NativeAd(activity: Activity?, adsPlaceHolder: FrameLayout?, nativeId: String, showShimmer: Boolean, isPurchased: Boolean, isNetworkAvailable: Boolean, callBack: NativeCallBack?) {
        // Wrapped before the checks, so a failure reported by canLoad also hides the container.
        val nativeCallBack = hideOnFailure(adsPlaceHolder, callBack)
        // The slot is read now. If it already holds an ad, canLoad reports onPreloaded and no
        // request is made.
        if (canLoad(tag_native_intro1, activity, adsPlaceHolder, nativeId, showShimmer, isPurchased, isNetworkAvailable, AdsConstants.adMobPreloadNativeIntro1, nativeCallBack)) {
            // A fresh scope on Dispatchers.Main for each load. An exception thrown inside goes to
            // Intro1NativeAdExceptionHandler, which receives this instance and the same wrapped
            // callback.
            CoroutineScope(Dispatchers.Main + Intro1NativeAdExceptionHandler(CoroutineExceptionHandler, this, nativeCallBack)).launch {
                // activity is non-null here, because canLoad returns true only after its null
                // check. The aliased import keeps this call on the package-level loader rather
                // than on the member of the same name.
                requestIntro1NativeAd(activity!!, nativeId, this@NativeAdmob, nativeCallBack)
            }
        }
    }

    fun loadIntro3NativeAd(activity: Activity?, adsPlaceHolder: FrameLayout?, nativeId: String, showShimmer: Boolean, isPurchased: Boolean, isNetworkAvailable: Boolean, callBack: NativeCallBack?) {
        // Same flow as loadIntro1NativeAd, but with the intro3 slot, tag, loader and exception
        // handler.
        val nativeCallBack = hideOnFailure(adsPlaceHolder, callBack)
        if (canLoad(tag_native_intro3, activity, adsPlaceHolder, nativeId, showShimmer, isPurchased, isNetworkAvailable, AdsConstants.adMobPreloadNativeIntro3, nativeCallBack)) {
            CoroutineScope(Dispatchers.Main + Intro3NativeAdExceptionHandler(CoroutineExceptionHandler, this, nativeCallBack)).launch {
                requestIntro3NativeAd(activity!!, nativeId, this@NativeAdmob, nativeCallBack)
            }
        }
    }

    /**
     * isNativeLanguage is set while this load is in flight; LanguageNativeAdListener clears it
     * when the load ends either way.
     */
    fun loadLanguageNativeAd(activity: Activity?, adsPlaceHolder: FrameLayout?, nativeId: String, showShimmer: Boolean, isPurchased: Boolean, isNetworkAvailable: Boolean, callBack: NativeCallBack?) {
        val nativeCallBack = hideOnFailure(adsPlaceHolder, callBack)
        if (canLoad(tag_native_language, activity, adsPlaceHolder, nativeId, showShimmer, isPurchased, isNetworkAvailable, AdsConstants.adMobPreloadLanguageNativeAd, nativeCallBack)) {
            // Set only after the checks pass, so a skipped or already-preloaded load leaves the
            // flag unchanged.
            AdsConstants.isNativeLanguage = true
            CoroutineScope(Dispatchers.Main + LanguageNativeAdExceptionHandler(CoroutineExceptionHandler, this, nativeCallBack)).launch {
                requestLanguageNativeAd(activity!!, nativeId, this@NativeAdmob, nativeCallBack)
            }
        }
    }

    fun loadLanguageNativeAd2(activity: Activity?, adsPlaceHolder: FrameLayout?, nativeId: String, showShimmer: Boolean, isPurchased: Boolean, isNetworkAvailable: Boolean, callBack: NativeCallBack?) {
        // Same flow as loadLanguageNativeAd, but for the second language slot and without touching
        // isNativeLanguage.
        val nativeCallBack = hideOnFailure(adsPlaceHolder, callBack)
        if (canLoad(tag_native_language1, activity, adsPlaceHolder, nativeId, showShimmer, isPurchased, isNetworkAvailable, AdsConstants.adMobPreloadLanguageNativeAd1, nativeCallBack)) {
            CoroutineScope(Dispatchers.Main + LanguageNativeAd2ExceptionHandler(CoroutineExceptionHandler, this, nativeCallBack)).launch {
                requestLanguageNativeAd2(activity!!, nativeId, this@NativeAdmob, nativeCallBack)
            }
        }
    }

    fun showNativeIntro1Ads(activity: Activity?, adsPlaceHolder: FrameLayout, nativeType: NativeType) {
        // The slot is read at call time, so showing before the load finishes hides the container
        // instead of waiting for the ad.
        showNativeAd(tag_native_intro1, activity, adsPlaceHolder, nativeType, AdsConstants.adMobPreloadNativeIntro1)
    }

    fun showNativeIntro3Ads(activity: Activity?, adsPlaceHolder: FrameLayout, nativeType: NativeType) {
        showNativeAd(tag_native_intro3, activity, adsPlaceHolder, nativeType, AdsConstants.adMobPreloadNativeIntro3)
    }

    fun showNativeLanguageAds(activity: Activity?, adsPlaceHolder: FrameLayout, nativeType: NativeType) {
        showNativeAd(tag_native_language, activity, adsPlaceHolder, nativeType, AdsConstants.adMobPreloadLanguageNativeAd)
    }

    fun showNativeLanguageAds1(activity: Activity?, adsPlaceHolder: FrameLayout, nativeType: NativeType) {
        showNativeAd(tag_native_language1, activity, adsPlaceHolder, nativeType, AdsConstants.adMobPreloadLanguageNativeAd1)
    }

    /**
     * The checks run in order. A premium user, no connection, a gone activity or an empty id
     * ends the load as a failure; an ad already in the slot is reported as preloaded instead of
     * being loaded again. Otherwise the shimmer goes into the container, if one is given, and true
     * is returned.
     */
    private fun canLoad(tag: String, activity: Activity?, adsPlaceHolder: FrameLayout?, nativeId: String, showShimmer: Boolean, isPurchased: Boolean, isNetworkAvailable: Boolean, preloaded: NativeAd?, nativeCallBack: NativeCallBack): Boolean {
        // The first matching condition wins. For example, a premium user whose slot already holds
        // an ad gets onAdFailedToLoad with "Premium user", not onPreloaded.
        val reason = when {
            isPurchased -> "Premium user"
            !isNetworkAvailable -> "Internet is not connected"
            activity == null -> "Context is null"
            activity.isFinishing || activity.isDestroyed -> "activity is finishing or destroyed"
            nativeId.trim().isEmpty() -> "Ad id is empty"
            // The return inside this branch leaves canLoad at once. A preloaded slot is therefore
            // neither a failure nor a new request, and the container is not hidden.
            preloaded != null -> {
                Log.d(tag, "admob native already preloaded")
                nativeCallBack.onPreloaded()
                return false
            }
            else -> null
        }
        if (reason != null) {
            Log.d(tag, "onAdFailedToLoad -> $reason")
            // The message passed on repeats the logged text, so callers see the same reason as the
            // log.
            nativeCallBack.onAdFailedToLoad("onAdFailedToLoad -> $reason")
            return false
        }
        // With no container, or with showShimmer false, the load still goes ahead; only the
        // placeholder is skipped.
        if (showShimmer && adsPlaceHolder != null) {
            adsPlaceHolder.removeAllViews()
            // Attached directly to the container. The ad shown later replaces it through
            // showNativeAd's removeAllViews.
            activity!!.layoutInflater.inflate(R.layout.shimmer_native_admobe, adsPlaceHolder, true)
            adsPlaceHolder.visibility = View.VISIBLE
        }
        return true
    }

    /**
     * Passes every event on to the caller's callback; a failure first hides the container, so no
     * empty ad space stays on screen.
     */
    private fun hideOnFailure(adsPlaceHolder: FrameLayout?, callBack: NativeCallBack?): NativeCallBack {
        // Built once per load call, so every path gets a non-null listener even when the caller's
        // callback is null.
        return object : NativeCallBack {
            override fun onAdFailedToLoad(adError: String) {
                // GONE, so an empty ad area takes no space.
                adsPlaceHolder?.visibility = View.GONE
                callBack?.onAdFailedToLoad(adError)
            }

            override fun onPreloaded() {
                callBack?.onPreloaded()
            }

            override fun onAdLoaded() {
                callBack?.onAdLoaded()
            }

            override fun onAdImpression() {
                callBack?.onAdImpression()
            }
        }
    }

    /**
     * Inflates the layout of nativeType into the container and fills it from the preloaded ad.
     * With no ad in the slot the container is hidden.
     */
    private fun showNativeAd(tag: String, activity: Activity?, adsPlaceHolder: FrameLayout, nativeType: NativeType, nativeAd: NativeAd?) {
        // The slot is not cleared after showing here, so a later call may show the same ad object
        // again.
        if (nativeAd == null) {
            Log.d(tag, "admob native show -> no preloaded ad")
            adsPlaceHolder.visibility = View.GONE
            return
        }
        // In this case the container keeps whatever visibility and content it already had.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            Log.d(tag, "admob native show -> activity is finishing or destroyed")
            return
        }
        val inflater = activity.layoutInflater
        // A when used as a value must cover every NativeType, so a new type will not compile until
        // it gets a branch here.
        val adView: NativeAdView = when (nativeType) {
            NativeType.BANNER -> {
                val binding = AdmobNativeBannerBinding.inflate(inflater, adsPlaceHolder, false)
                // The BANNER and SMALL layouts pass null for the media view, so they show no image
                // or video asset.
                populateNativeAdView(nativeAd, binding.root, binding.adHeadline, binding.adBody, binding.adCallToAction, binding.adAppIcon, null)
                binding.root
            }

            NativeType.SMALL -> {
                val binding = AdmobNativeAdSmallBinding.inflate(inflater, adsPlaceHolder, false)
                populateNativeAdView(nativeAd, binding.root, binding.adHeadline, binding.adBody, binding.adCallToAction, binding.adAppIcon, null)
                binding.root
            }

            NativeType.LARGE -> {
                val binding = AdmobNativeLargeBinding.inflate(inflater, adsPlaceHolder, false)
                populateNativeAdView(nativeAd, binding.root, binding.adHeadline, binding.adBody, binding.adCallToAction, binding.adAppIcon, binding.mediaView)
                binding.root
            }

            NativeType.LARGE_ADJUSTED -> {
                val binding = AdmobSpecialLargeBinding.inflate(inflater, adsPlaceHolder, false)
                populateNativeAdView(nativeAd, binding.root, binding.adHeadline, binding.adBody, binding.adCallToAction, binding.adAppIcon, binding.mediaView)
                binding.root
            }

            NativeType.FIX -> {
                val binding = AdmobMediumNativeBinding.inflate(inflater, adsPlaceHolder, false)
                // Only FIX also fills the advertiser line and the star rating.
                populateNativeAdView(nativeAd, binding.root, binding.adHeadline, binding.adBody, binding.adCallToAction, binding.adAppIcon, binding.mediaView, binding.adAdvertiser, binding.adStars)
                binding.root
            }
        }
        // Removes the shimmer or any earlier ad, so the container holds a single ad view.
        adsPlaceHolder.removeAllViews()
        adsPlaceHolder.addView(adView)
        adsPlaceHolder.visibility = View.VISIBLE
        Log.d(tag, "admob native shown")
    }
}

/**
 * Fills the given asset views from the ad and registers them with the ad view. An asset the ad
 * lacks leaves its view hidden; a null view is skipped.
 */
internal fun populateNativeAdView(
    nativeAd: NativeAd,
    adView: NativeAdView,
    headline: TextView?,
    body: TextView?,
    callToAction: TextView?,
    icon: ImageView?,
    mediaView: MediaView?,
    advertiser: TextView? = null,
    stars: RatingBar? = null
) {
    // The headline is set without a null check and is never hidden, unlike the other text assets.
    headline?.let {
        it.text = nativeAd.headline
        // Each view is registered with the ad view even when its asset is missing, so the
        // registered set matches the layout.
        adView.headlineView = it
    }
    body?.let {
        showText(it, nativeAd.body)
        adView.bodyView = it
    }
    callToAction?.let {
        showText(it, nativeAd.callToAction)
        adView.callToActionView = it
    }
    icon?.let {
        // An ad without an icon, or an icon without a drawable, gives null here. The icon view is
        // then collapsed with GONE.
        val drawable = nativeAd.icon?.drawable
        if (drawable == null) {
            it.visibility = View.GONE
        } else {
            it.setImageDrawable(drawable)
            it.visibility = View.VISIBLE
        }
        adView.iconView = it
    }
    mediaView?.let {
        // The media view shows the ad's main image or video from mediaContent.
        it.mediaContent = nativeAd.mediaContent
        adView.mediaView = it
    }
    advertiser?.let {
        showText(it, nativeAd.advertiser)
        adView.advertiserView = it
    }
    stars?.let {
        val rating = nativeAd.starRating
        if (rating == null) {
            // INVISIBLE rather than GONE keeps the rating's space, so the layout does not shift.
            it.visibility = View.INVISIBLE
        } else {
            it.rating = rating.toFloat()
            it.visibility = View.VISIBLE
        }
        adView.starRatingView = it
    }
    // Called last, after every asset view is registered, so the ad is attached with the whole set
    // in place.
    adView.setNativeAd(nativeAd)
}

private fun showText(view: TextView, text: String?) {
    if (text == null) {
        // INVISIBLE keeps the text's space, so a missing body or button does not move the rest of
        // the layout.
        view.visibility = View.INVISIBLE
    } else {
        view.text = text
        view.visibility = View.VISIBLE
    }
}
