/*
 * Shows the user's saved Quran bookmarks as a vertical list, reloading them from the Room database
 * every time the screen resumes. When bookmarks exist, it builds a BookmarkAdapter with this
 * activity as the tap listener and tries to show a banner ad. When there are none, it shows a
 * toast and, after a short delay, shows the empty-state text and hides the list and both ad
 * containers. Tapping a bookmark opens DisplayActivity with the extra from set to bookmark. Ads
 * are skipped for premium users, and a banner already held in AdsConstants is displayed instead of
 * loading a new one.
 */
package com.cydevex.islamic.qibladirection.QuranModule.readQuran.activityClass

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydevex.islamic.qibladirection.QuranModule.readQuran.Adaptors.BookmarkAdapter
import com.cydevex.islamic.qibladirection.QuranModule.readQuran.databases.BookmarksModel
import com.cydevex.islamic.qibladirection.QuranModule.readQuran.databases.RoomDatabases
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.ads.AdsClasses.banner_ads.AdmobBannerAds
import com.cydevex.islamic.qibladirection.ads.AdsClasses.callbacks.BannerCallBack
import com.cydevex.islamic.qibladirection.ads.AdsClasses.enums.BannerType
import com.cydevex.islamic.qibladirection.ads.RemoveAdsClass.BillingUtil
import com.cydevex.islamic.qibladirection.ads.ad_utils.AdsConstants
import com.cydevex.islamic.qibladirection.databinding.ActivityQuranBookmarkBinding
import com.cydevex.islamic.qibladirection.helpers.BaseClass
import com.cydevex.islamic.qibladirection.helpers.utils.InternetManager
import com.cydevex.islamic.qibladirection.helpers.utils.MyEventsTracker
import com.cydevex.islamic.qibladirection.helpers.withDelay

class BookmarkActivity : BaseClass(), BookmarkAdapter.OnPageBookmarkAdapterListener {

    /**
     * Inflated lazily on first access, so setBinding and continueActivity both use the same view
     * tree.
     */
    private val binding: ActivityQuranBookmarkBinding by lazy { ActivityQuranBookmarkBinding.inflate(layoutInflater) }
    lateinit var from: String
    lateinit var adapter: BookmarkAdapter
    private var bookmarksModels: ArrayList<BookmarksModel> = ArrayList()
    private val admobBannerAds: AdmobBannerAds by lazy { AdmobBannerAds() }


    /**
     * Sets the layout and hands the fixed string quran_bookmark back to the BaseClass caller.
     */
    override fun setBinding(): String {
        setContentView(binding.root)
        return "quran_bookmark"
    }

    override fun continueActivity() {
        MyEventsTracker.bookmarks_view()
        setContentView(binding.root)
        binding.ivBack.setOnClickListener {
            onBackClicked()
        }
    }

    override fun onBackClicked() {
        finish()
    }

    /**
     * Reloading here rather than once at creation means bookmarks added or removed on another
     * screen appear when the user returns.
     */
    override fun onResume() {
        super.onResume()
        bookmarksModels =
            RoomDatabases(this).BookmarksModelDao().getAllBookmarks() as ArrayList<BookmarksModel>
        // A new adapter and layout manager are created on each resume, replacing any from an
        // earlier visit.
        if (bookmarksModels.size > 0) {
            loadAndShowBannerAd()
            adapter = BookmarkAdapter(this, this, bookmarksModels)
            binding.indexingRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.indexingRv.adapter = adapter
            binding.indexingRv.visibility = View.VISIBLE
            binding.tvNoBookmark.visibility = View.GONE
        } else {
            Toast.makeText(this, resources.getString(R.string.add_new_bookmark), Toast.LENGTH_SHORT)
                .show()
            // The toast appears at once, and the empty-state views are switched only after the 300
            // passed to withDelay has elapsed.
            withDelay(300) {
                binding.tvNoBookmark.visibility = View.VISIBLE
                binding.indexingRv.visibility = View.GONE
                binding.adViewCardView.visibility = View.GONE
                binding.adContainerViewBottom.visibility = View.GONE
            }
        }
    }

    /**
     * Only logs the click and opens DisplayActivity. The chosen bookmark itself is not put into
     * the intent.
     */
    override fun onPageBookmark(selectedJuz: BookmarksModel) {
        MyEventsTracker.bookmarks_list_click()
        startActivity(Intent(this@BookmarkActivity, DisplayActivity::class.java).putExtra("from","bookmark"))
    }

    private fun loadAndShowBannerAd() {
        if (!BillingUtil.isPremium()) {
            // A null adaptiveAdView means no banner is held yet, so one is loaded. Otherwise the
            // existing one is shown directly.
            if (AdsConstants.adaptiveAdView == null) {
                if (BillingUtil.isPremium().not()) {
                    admobBannerAds.loadBannerAds(
                        this@BookmarkActivity,
                        binding.adViewCardView,
                        getString(R.string.admob_banner_ad),
                        true,
                        BillingUtil.isPremium(),
                        InternetManager.isInternetConnected(this@BookmarkActivity),
                        BannerType.ADAPTIVE_BANNER,
                        object : BannerCallBack {
                            override fun onAdImpression() {}
                            override fun onAdClicked() {}
                            override fun onAdSwipeGestureClicked() {}
                            // onPreloaded and onAdLoaded both display the banner in the card, so
                            // it appears whichever of the two callbacks fires.
                            override fun onPreloaded() {
                                admobBannerAds.displayBannerAd(binding.adViewCardView)
                            }

                            override fun onAdLoaded() {
                                admobBannerAds.displayBannerAd(binding.adViewCardView)
                            }

                            override fun onAdOpened() {

                            }

                            override fun onAdClosed() {
                            }

                            override fun onAdFailedToLoad(msg: String) {
                            }
                        })

                } else {
                    binding.adViewCardView.visibility = View.GONE
                }

            } else {

                admobBannerAds.displayBannerAd(binding.adViewCardView)
            }

        } else {
            // Premium users never get an ad, so the ad card is hidden.
            binding.adViewCardView.visibility = View.GONE
        }
    }

}
