/*
 * Loads and shows one AdMob app-open ad for the given activity, holding at most one loaded ad and
 * a loading flag so that repeated fetchAd calls never start overlapping requests. fetchAd stores
 * the loaded ad with its load time. isAdAvailable accepts that ad only while it is under four
 * hours old. showOpenAppAd shows the ad when it is usable and no app-open ad is on screen, using
 * the companion flag isShowingAd, which all instances share. Dismissal drops the stored ad, so
 * fetchAd has to run again before the next show.
 */
package com.cydevex.islamic.qibladirection.ads.AdsClasses.app_open_ad

import android.app.Activity
import android.util.Log
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.ads.RemoveAdsClass.BillingUtil
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

class AdmobAppOpen(private val activity: Activity) {
    private var mAppOpenAd: AppOpenAd? = null
    private var appOpenListener: AppOpenListener? = null
    private var isOpenAdLoading = false
    /**
     * Epoch milliseconds of the last successful load; it stays 0 until then, so the age check
     * fails by itself before any ad arrives.
     */
    private var loadTime: Long = 0

    fun fetchAd() {
        // Returns early only when a fresh ad is held and BillingUtil.isPremium() is true; in every
        // other case control reaches the load guard below.
        if (isAdAvailable() && BillingUtil.isPremium())
        {
            Log.d("TAG_APP_OPEN_AD_", "Ad is already available.")
            return
        }

        val loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(appOpenAd: AppOpenAd) {

                super.onAdLoaded(appOpenAd)
                isOpenAdLoading = false
                mAppOpenAd = appOpenAd
                loadTime = (Date()).time
                Log.i("TAG_APP_OPEN_AD_", "AppOpenAd loaded.")
            }


            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                isOpenAdLoading = false
                mAppOpenAd = null
                Log.d("TAG_APP_OPEN_AD_", "AppOpenAd failed to load: " + loadAdError.message)

            }
        }


        // A request starts only when no ad is held and none is in flight, so a held ad older than
        // four hours also prevents a new load until it is cleared.
        if (mAppOpenAd == null && !isOpenAdLoading) {

            // Set before the asynchronous load so that a second fetchAd during the request is
            // ignored; both load callbacks reset it.
            isOpenAdLoading = true
            AppOpenAd.load(
                activity,
                activity.getString(R.string.admob_app_open_id),
                AdRequest.Builder().build(),
                loadCallback
            )

        }
    }

    fun showOpenAppAd() {
            // isShowingAd is per-class, so an ad shown from any instance blocks showing from every
            // other instance until dismissal or a show failure resets it.
            if (isAdAvailable() && !isShowingAd ) {
            try {
                mAppOpenAd?.show(activity)
                mAppOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {

                        Log.d("TAG_APP_OPEN_AD_", "AppOpenAd dismissed.")
                        // Clearing the reference makes isAdAvailable false, which lets the next
                        // fetchAd pass its guard and request a fresh ad.
                        mAppOpenAd = null
                        isShowingAd = false

                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {

                        Log.e("TAG_APP_OPEN_AD_", "AppOpenAd failed to show: " + adError.message)
                         appOpenListener?.onOpenAdClosed()
                        isShowingAd = false

                    }

                    override fun onAdShowedFullScreenContent() {

                        Log.d("TAG_APP_OPEN_AD_", "AppOpenAd is showing.")
                     isShowingAd = true

                    }


                }
            } catch (e: Exception) {
                Log.d("TAG_APP_OPEN_AD_", "Exception while showing AppOpenAd: " + e.message)
            }
        } else {

            Log.d("TAG_APP_OPEN_AD_", "No AppOpenAd available to show.")

        }
    }

    /**
     * With a load at 10:00, a check at 13:59 gives a difference just under 4 × 3,600,000 ms and
     * returns true, while a check at 14:00 returns false.
     */
    private fun wasLoadTimeLessThanNHoursAgo(): Boolean {
        val dateDifference = (Date().time - this.loadTime)
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < 4 * numMilliSecondsPerHour
    }

    fun isAdAvailable(): Boolean =
        mAppOpenAd != null && wasLoadTimeLessThanNHoursAgo()

    interface AppOpenListener {
        fun onOpenAdClosed()
    }

    companion object

    {     var isShowingAd = false

    }
}
