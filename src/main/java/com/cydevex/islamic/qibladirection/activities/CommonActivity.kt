/*
 * Hosts one of several feature screens in one navigation host, choosing the screen by the shared
 * companion string fragmentToLoad. setBinding sets the layout as content, and continueActivity
 * needs that layout because it looks up the nav host inside it, then navigates to the screen
 * matching the string and sets the header text. Every destination change shows or hides the banner
 * ad. Back presses step three nested screens back to their parent. Any other back press closes the
 * activity, sometimes after an interstitial ad, paced by a counter kept in MyApplication.
 */
package com.cydevex.islamic.qibladirection.activities

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.ads.AdsClasses.AdmobInterstitialClass
import com.cydevex.islamic.qibladirection.ads.AdsClasses.banner_ads.AdmobBannerAds
import com.cydevex.islamic.qibladirection.ads.AdsClasses.callbacks.BannerCallBack
import com.cydevex.islamic.qibladirection.ads.AdsClasses.enums.BannerType
import com.cydevex.islamic.qibladirection.ads.RemoveAdsClass.BillingUtil
import com.cydevex.islamic.qibladirection.ads.ad_utils.AdsConstants
import com.cydevex.islamic.qibladirection.databinding.ActivityCommonBinding
import com.cydevex.islamic.qibladirection.helpers.BaseClass
import com.cydevex.islamic.qibladirection.helpers.MyApplication
import com.cydevex.islamic.qibladirection.helpers.setGone
import com.cydevex.islamic.qibladirection.helpers.setViewClickHalf
import com.cydevex.islamic.qibladirection.helpers.utils.InternetManager
import com.cydevex.islamic.qibladirection.helpers.utils.MyEventsTracker

class CommonActivity : BaseClass() {
    private var navController: NavController? = null
    /**
     * Inflated on first access, which happens in setBinding.
     */
    private val binding by lazy { ActivityCommonBinding.inflate(layoutInflater) }
    private val admobBannerAds by lazy { AdmobBannerAds() }
    override fun setBinding(): String {
        setContentView(binding.root)
        return fragmentToLoad
    }

    /**
     * The listener is added before navigating, so the navigation below already runs the banner
     * logic.
     */
    override fun continueActivity() {
        navController = findNavController(R.id.nav_host_fragment_activity_common)
        // Checks the key, not the destination: under "Nearby-Mosques" both ad views are hidden on
        // every change, and any other key loads or shows the banner.
        navController?.addOnDestinationChangedListener { _, _, _ ->
            if (fragmentToLoad == "Nearby-Mosques"){
                    binding.adContainerViewBottom.setGone()
                    binding.adViewCardView.setGone()
            } else {
                loadAndShowBannerAd()
            }
        }
        navigateToOpenFragment()
    }


    /**
     * For the three child keys, the key is reset to the parent's key and the stack is popped to
     * the parent fragment, keeping the parent on screen. The next back press then takes the
     * parent's path and closes the activity.
     */
    override fun onBackClicked() {
        when (fragmentToLoad) {
            "Kalma-Loading" -> {
                fragmentToLoad = "Six-Kalma"
                navController?.popBackStack(R.id.fragmentKalmas , false)
                return
            }

            "Asmaul-Hasna-Extended" -> {
                fragmentToLoad = "Asmaul-Hasna"
                navController?.popBackStack(R.id.fragmentAsmaulHasna , false)
                return
            }

            "Tasbih-List" -> {
                fragmentToLoad = "Tasbeeh"
                navController?.popBackStack(R.id.fragmentTasbih , false)

                return
            }
        }

        // For non-premium users an interstitial is requested only at counter 0 or 2. Example: 0
        // shows an ad and sets 1; the next exit raises 1 to 2 with no ad; the one after shows an
        // ad and resets to 1. After the first ad, ads come on every second exit.
        if (!BillingUtil.isPremium() && (MyApplication.adDisplayCounter == 0 || MyApplication.adDisplayCounter == 2)) {
            // The pop and finish run inside the callback, so the activity stays open until the ad
            // request calls back.
            AdmobInterstitialClass.request_admob_interstitial(
                this,
                this,
                getString(R.string.admobe_intrestitial_ad)
            ) {
                MyApplication.adDisplayCounter = 1
                navController?.popBackStack()
                finish()
            }
        } else {
            // Premium users also reach this branch, so their counter only grows.
            MyApplication.adDisplayCounter += 1
            navController?.popBackStack()
            finish()
        }

    }

    /**
     * Hooks the back icon to the same handler as the system back press. If the key matches no
     * case, or the controller is null, the host stays on its start destination and the heading
     * keeps its layout text.
     */
    fun navigateToOpenFragment() {
        binding.ivBack.setViewClickHalf {
            onBackClicked()
        }
        navController?.let { navController ->
            when (fragmentToLoad) {
                "Kalma-Loading" -> {
                    binding.tvHeading.text = getString(R.string.six_kalma)
                    navController.navigate(R.id.fragmentKalmaLoading)
                }

                "Setting-Time-Convention" -> {
                    binding.tvHeading.text = getString(R.string.prayer_time_convention)
                    navController.navigate(R.id.fragmentTimeConvention)
                }

                "mp3Reciters" -> {
                    MyEventsTracker.quran_mp3_click()
                    binding.tvHeading.text = getString(R.string.reciters_list)
                    navController.navigate(R.id.fragmentMp3Reciters)
                }

                "Asmaul-Hasna-Extended" -> {
                    binding.tvHeading.text = getString(R.string._99_names)
                    navController.navigate(R.id.fragmentAsmaulHasnaExtended)
                }

                "Six-Kalma" -> {
                    MyEventsTracker.six_kalma_view()
                    binding.tvHeading.text = getString(R.string.six_kalma)
                    navController.navigate(R.id.fragmentKalmas)
                }

                "Calendar" -> {
                    MyEventsTracker.calender_view()
                    binding.tvHeading.text = getString(R.string.islamic_calender)
                    navController.navigate(R.id.fragmentIslamicCalendar)
                }

                "Azkar" -> {
                    binding.tvHeading.text = getString(R.string.daily_azkar)
                    navController.navigate(R.id.fragmentAzkar)
                }
                "Verse" -> {
                    MyEventsTracker.ayat_of_day_view()
                    binding.tvHeading.text = getString(R.string.verse_of_day)
                    navController.navigate(R.id.fragmentVerse)
                }

                "Tasbeeh" -> {
                    MyEventsTracker.tasbee_view()
                    binding.tvHeading.text = getString(R.string.daily_tasbee)
                    navController.navigate(R.id.fragmentTasbih)
                }

                "Asmaul-Hasna" -> {
                    MyEventsTracker.ninty_99_names_view()
                    binding.tvHeading.text = getString(R.string._99_names)
                    navController.navigate(R.id.fragmentAsmaulHasna)
                }

                "Tasbih-List" -> {
                    binding.tvHeading.text = getString(R.string.choose_tasbih_to_read)
                    navController.navigate(R.id.fragmentTasbihsList)
                }

                "Quran-e-Pak" -> {
                    MyEventsTracker.quran_e_pak_view()
                    binding.tvHeading.text = getString(R.string.quran_e_pak)
                    navController.navigate(R.id.fragmentQuranEPak)
                }

                "40-Rabana" -> {
                    MyEventsTracker.forty_rabana_view()
                    binding.tvHeading.text = getString(R.string._40_rabana)
                    navController.navigate(R.id.fragmentRabana)
                }
            }
        }

    }

    companion object {
        /**
         * As a companion var it is shared by every instance and outlives the activity, so a key
         * left by back handling stays until something reassigns it.
         */
        var fragmentToLoad = "Quran-e-Pak"
    }

    /**
     * Premium users get a hidden ad card. If AdsConstants.adaptiveAdView is already set, it is
     * shown directly with no new load. Otherwise an adaptive banner is loaded into the card.
     */
    private fun loadAndShowBannerAd() {
        if (!BillingUtil.isPremium()) {
            if (AdsConstants.adaptiveAdView == null) {
                if (!BillingUtil.isPremium()) {
                    admobBannerAds.loadBannerAds(
                        this,
                        binding.adViewCardView,
                        getString(R.string.admob_banner_ad),
                        true,
                        BillingUtil.isPremium(),
                        InternetManager.isInternetConnected(this),
                        bannerType = BannerType.ADAPTIVE_BANNER,
                        object : BannerCallBack {
                            // Both a fresh load and a preload end with the same display call into
                            // the card.
                            override fun onAdLoaded() {
                                admobBannerAds.displayBannerAd(binding.adViewCardView)
                            }

                            // Failures and the other ad events are ignored, so the card stays as
                            // the layout sets it.
                            override fun onAdFailedToLoad(adError: String) {
                            }

                            override fun onAdImpression() {
                            }

                            override fun onAdClicked() {
                            }

                            override fun onAdSwipeGestureClicked() {
                            }

                            override fun onAdOpened() {
                            }

                            override fun onAdClosed() {

                            }

                            override fun onPreloaded() {
                                admobBannerAds.displayBannerAd(binding.adViewCardView)
                            }
                        }
                    )
                } else {
                    binding.adViewCardView.visibility = View.GONE
                }
            } else {
                admobBannerAds.displayBannerAd(binding.adViewCardView)
            }

        } else {
            binding.adViewCardView.visibility = View.GONE
        }
    }

}
