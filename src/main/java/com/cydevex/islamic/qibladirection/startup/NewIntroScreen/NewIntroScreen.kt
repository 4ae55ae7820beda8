/*
 * Runs a three-page onboarding pager with a dots indicator and, while the first-time flag in
 * SettingsPreferences is set, shows a large native ad under pages 0 and 2. onCreate applies the
 * locale, inflates the layout, starts preloading the page-0 ad, attaches the adapter and registers
 * a page listener. That listener moves a layout guideline to grow or shrink the ad area. The Next
 * button advances the pager; on the last page it clears the first-time flag and opens
 * NotificationActivity on a first run or MainActivity otherwise, then finishes this activity.
 */
package com.cydevex.islamic.qibladirection.startup.NewIntroScreen

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.activities.MainActivity
import com.cydevex.islamic.qibladirection.ads.AdsClasses.enums.NativeCallBack
import com.cydevex.islamic.qibladirection.ads.AdsClasses.enums.NativeType
import com.cydevex.islamic.qibladirection.ads.AdsClasses.native_ads.NativeAdmob
import com.cydevex.islamic.qibladirection.ads.RemoveAdsClass.BillingUtil
import com.cydevex.islamic.qibladirection.ads.ad_utils.AdsConstants
import com.cydevex.islamic.qibladirection.data_stores.SettingsPreferences
import com.cydevex.islamic.qibladirection.databinding.ActivityNewIntroScreenBinding
import com.cydevex.islamic.qibladirection.helpers.utils.InternetManager
import com.cydevex.islamic.qibladirection.startup.SetLanguage
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

class NewIntroScreen : AppCompatActivity() {

    companion object {
    }

    private lateinit var binding: ActivityNewIntroScreenBinding
    private lateinit var viewPager: ViewPager2
    /**
     * Nullable and reached with ?., so the setup calls are skipped if the binding gives no
     * indicator.
     */
    private var dotsIndicator: DotsIndicator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SetLanguage.setLocale(this)
        binding = ActivityNewIntroScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        dotsIndicator = binding.wormDotsIndicator
        supportActionBar?.hide()
        viewPager = binding.viewPager
        // Called before the adapter is attached so the page-0 ad request starts as early as
        // possible; it does nothing if an ad is already cached in AdsConstants.
        preLoadNativeIntro1()
        val adapter = SectionsPagerAdapter(this)
        viewPager.adapter = adapter
        dotsIndicator?.setViewPager2(viewPager)
        // Only a fresh start forces page 0; after recreation the pager keeps the position it
        // restored.
        if (savedInstanceState == null) {
            viewPager.currentItem = 0
        }
        // If the page-0 ad was already cached, it is shown now; otherwise the onAdLoaded callback
        // in preLoadNativeIntro1 shows it once it arrives.
        if (AdsConstants.adMobPreloadNativeIntro1 != null && SettingsPreferences.isFirstTime(this)) {
            showViewsAndLoadAd1()
        }
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The flag is read on every selection, so once it is cleared all pages hide the ad
                // area. With an item count of 3, positions above 2 do not reach this listener.
                val isFirstTime = SettingsPreferences.isFirstTime(this@NewIntroScreen)

                if (isFirstTime) {
                    // On first launch, pages 0 and 2 show a native ad
                    when (position) {
                        0 -> showViewsAndLoadAd1()
                        1 -> hideViews()
                        2 -> showViewsAndLoadAd3()
                        else -> hideViews()
                    }
                } else {
                    when (position) {
                        0 -> hideViews()
                        1 -> hideViews()
                        2 -> hideViews()
                        else -> {}
                    }
                }
            }

        })
        binding.tvNext.setOnClickListener {
            var currentItem = viewPager.currentItem
            if (SettingsPreferences.isFirstTime(this@NewIntroScreen)) {
                // With 3 items, pages 0 and 1 advance to the next page, and a tap on page 2 leaves
                // the onboarding.
                if (currentItem < adapter.itemCount - 1) {
                    // Move to the next item in your ViewPager2
                    currentItem ++
                    viewPager.currentItem = currentItem
                } else {
                    // Last item, update the state (navigate to a new activity)
                    SettingsPreferences.setFirstTime(this@NewIntroScreen, false)
                    startActivity(
                        Intent(
                            this@NewIntroScreen,
                            NotificationActivity::class.java
                        )
                    )
                    finish()
                }
            }else{
                // Same paging as the first-run branch; only the target activity differs.
                if (currentItem < adapter.itemCount - 1) {
                    // Move to the next item in your ViewPager2
                    currentItem ++
                    viewPager.currentItem = currentItem
                }
                // Last item, update the state (navigate to a new activity)
                else {
                    SettingsPreferences.setFirstTime(this@NewIntroScreen, false)
                    startActivity(
                        Intent(
                            this@NewIntroScreen,
                            MainActivity::class.java
                        )
                    )
                    finish()
                }
            }
        }
    }

    /**
     * Requests the page-0 ad only when none is cached. The failure, impression and preload
     * callbacks only call super, so a failed load leaves the ad area as showViews left it.
     */
    private fun preLoadNativeIntro1() {
        if (AdsConstants.adMobPreloadNativeIntro1 == null) {

            NativeAdmob().loadIntro1NativeAd(
                this,
                null,
                getString(R.string.admob_native_screen_1),
                showShimmer = true,
                isPurchased = BillingUtil.isPremium(),
                isNetworkAvailable = InternetManager.isInternetConnected(this),
                callBack = object : NativeCallBack {
                    override fun onAdFailedToLoad(adError: String) {
                        super.onAdFailedToLoad(adError)

                    }

                    override fun onAdImpression() {
                        super.onAdImpression()

                    }

                    override fun onPreloaded() {
                        super.onPreloaded()

                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        // Check the current item in the ViewPager
                        if (viewPager.currentItem == 0 && SettingsPreferences.isFirstTime(this@NewIntroScreen)) {
                            showViewsAndLoadAd1()
                        }
                    }
                })

        }

    }

    /**
     * Loads the page-2 ad and shows it on load, or shows the cached one at once. Unlike the page-0
     * path, onAdLoaded does not check which page is current before showing.
     */
    private fun preLoadNativeIntro3() {
        if (AdsConstants.adMobPreloadNativeIntro3 == null) {
            NativeAdmob().loadIntro3NativeAd(
                this,
                null,
                getString(R.string.admob_native_screen_2),
                true,
                isPurchased = BillingUtil.isPremium(),
                isNetworkAvailable = InternetManager.isInternetConnected(this),
                callBack = object : NativeCallBack {
                    override fun onAdImpression() {
                        super.onAdImpression()
                    }

                    override fun onPreloaded() {
                        super.onPreloaded()
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        NativeAdmob().showNativeIntro3Ads(
                            this@NewIntroScreen,
                            binding.admobMediumNative,
                            NativeType.LARGE
                        )
                    }

                    override fun onAdFailedToLoad(adError: String) {
                        super.onAdFailedToLoad(adError)
                    }
                })
        } else {
            NativeAdmob().showNativeIntro3Ads(
                this,
                binding.admobMediumNative,
                NativeType.LARGE
            )
        }
    }

    /**
     * Expands the ad area first. For non-premium users the ad is shown only if cached; otherwise
     * the area stays visible but empty until onAdLoaded fills it. Premium users get INVISIBLE,
     * which keeps the layout space but hides the view.
     */
    private fun showViewsAndLoadAd1() {
        showViews()
        if (!BillingUtil.isPremium()) {
            if (AdsConstants.adMobPreloadNativeIntro1 != null) NativeAdmob().showNativeIntro1Ads(
                this,
                binding.admobMediumNative,
                NativeType.LARGE
            )
        } else {
            binding.admobMediumNative.visibility = View.INVISIBLE
        }

    }

    /**
     * Unlike the page-0 path, this one triggers loading itself, so the page-2 ad is requested only
     * when page 2 is first selected.
     */
    private fun showViewsAndLoadAd3() {
        showViews()
        if (!BillingUtil.isPremium()) {
            preLoadNativeIntro3()
        } else {
            binding.admobMediumNative.visibility = View.INVISIBLE
        }

    }


    /**
     * Moves the guideline to 90% of the parent and removes the ad view from layout with GONE.
     * Reassigning layoutParams is what makes the new percent take effect.
     */
    private fun hideViews() {
        val cl = binding.guideline2.layoutParams as ConstraintLayout.LayoutParams
        cl.guidePercent = 0.90f
        binding.guideline2.layoutParams = cl
        binding.admobMediumNative.visibility = View.GONE
    }

    private fun hideViewFull() {
        val cl = binding.guideline2.layoutParams as ConstraintLayout.LayoutParams
        cl.guidePercent = 1.00f
        binding.guideline2.layoutParams = cl
        binding.admobMediumNative.visibility = View.GONE
    }

    /**
     * Moves the guideline up to 53%, giving the ad view more room than the 0.90 used by hideViews,
     * and makes it visible.
     */
    private fun showViews() {

        val cl = binding.guideline2.layoutParams as ConstraintLayout.LayoutParams
        cl.guidePercent = 0.53f
        binding.guideline2.layoutParams = cl
        binding.admobMediumNative.visibility = View.VISIBLE
    }


    private inner class SectionsPagerAdapter(activity: AppCompatActivity) :
        FragmentStateAdapter(activity) {
        /**
         * Returns 3 in both branches, so the page count does not depend on the first-time flag.
         */
        override fun getItemCount(): Int {
            // Return the number of fragments you want to display in your ViewPager

            return if (SettingsPreferences.isFirstTime(this@NewIntroScreen)) {
                3
            } else {
               3
            }

        }

        /**
         * Builds a new fragment for each position using the same mapping in both branches; any
         * position outside 0 to 2 throws IllegalArgumentException.
         */
        override fun createFragment(position: Int): Fragment {

            return if (SettingsPreferences.isFirstTime(this@NewIntroScreen)) {
                when (position) {
                    0 -> FirstFragment()
                    1 ->  SecondFragment()
                    2 -> ThiredFragment()
                    else -> throw IllegalArgumentException("Invalid tab position")
                }
            }else {
                when (position) {
                    0 -> FirstFragment()

                    1 ->SecondFragment()

                    2 -> ThiredFragment()

                    else -> throw IllegalArgumentException("Invalid tab position")
                }
            }
        }
    }

}
