/*
 * Shows a Quran index list of either juz or surahs, chosen by the "from" intent extra, and opens
 * DisplayActivity at the page where the tapped entry starts. continueActivity reads that extra,
 * parses the matching bundled JSON asset into model objects and gives them to IndexingAdapter. The
 * adapter calls back into onParahIndexSelected or onSurahIndexSelected, which save the start page
 * with SettingPref.setRestore before launching the reader. onResume refreshes the rows when the
 * remote-configured reading challenge is on and done, and a banner ad is shown unless the user is
 * premium.
 */
package com.cydevex.islamic.qibladirection.QuranModule.readQuran.activityClass

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View.GONE
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cydevex.islamic.qibladirection.QuranModule.EventChallenge
import com.cydevex.islamic.qibladirection.QuranModule.readQuran.Adaptors.IndexingAdapter
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.ads.AdsClasses.banner_ads.AdmobBannerAds
import com.cydevex.islamic.qibladirection.ads.AdsClasses.callbacks.BannerCallBack
import com.cydevex.islamic.qibladirection.ads.AdsClasses.enums.BannerType
import com.cydevex.islamic.qibladirection.ads.RemoteConfigPrefs
import com.cydevex.islamic.qibladirection.ads.RemoveAdsClass.BillingUtil
import com.cydevex.islamic.qibladirection.ads.ad_utils.AdsConstants
import com.cydevex.islamic.qibladirection.databinding.ActivityQuranIndexingBinding
import com.cydevex.islamic.qibladirection.helpers.BaseClass
import com.cydevex.islamic.qibladirection.helpers.setVisible
import com.cydevex.islamic.qibladirection.helpers.utils.InternetManager
import com.cydevex.islamic.qibladirection.helpers.utils.MyEventsTracker
import com.free.alquran.holyquran.quranpak.helpers_extras.SettingPref
import com.free.alquran.holyquran.quranpak.models.JuzModel
import com.free.alquran.holyquran.quranpak.models.SurahModel
import com.google.firebase.analytics.FirebaseAnalytics
import java.nio.charset.Charset
import org.json.JSONArray
import org.json.JSONObject

class IndexingActivity : BaseClass(), IndexingAdapter.OnIndexingListener {
    /**
     * Holds the "from" extra; only "juz" and "surah" lead to an adapter being built.
     */
    private lateinit var from: String

    private val binding by lazy { ActivityQuranIndexingBinding.inflate(layoutInflater) }

    /**
     * Sets the inflated layout as the content view and returns "quran-indexing" as this screen's
     * identifier to BaseClass.
     */
    override fun setBinding(): String {
        setContentView(binding.root)
        return "quran-indexing"
    }

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Assigned only inside the "juz" or "surah" branch of continueActivity, and read again in
     * onResume.
     */
    lateinit var adapter: IndexingAdapter
    override fun continueActivity() {
        setContentView(binding.root)
        supportActionBar?.hide()
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)


        // Read once here, but it only matters in surah mode, where it reveals the event-challenge
        // icon.
        var challengeOn = RemoteConfigPrefs.get_challenge_quran(this)

        // The !! throws a NullPointerException if the launching intent has no "from" extra.
        from = intent.getStringExtra("from")!!
        if (from == "juz") {
            MyEventsTracker.search_juzz_view()
            binding.tvHeading.text = resources.getString(R.string.juz_index)
            // The adapter gets a juz list and a null surah list, and the mode string tells it
            // which list to use; the surah branch passes them the other way round.
            adapter = IndexingAdapter(this, getAssetJsonJuzData(this), null, "juz")
            binding.indexingRv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.indexingRv.adapter = adapter
        }
        else if (from == "surah") {
            if (challengeOn) {
                binding.ivEventChallengeMain.setVisible()
            }
            MyEventsTracker.search_surah_view()

            binding.tvHeading.text = resources.getString(R.string.surah_index)
            adapter = IndexingAdapter(this, null, getAssetJsonSurahData(this), "surah")
            binding.indexingRv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.indexingRv.adapter = adapter
        }
        binding.ivBack.setOnClickListener {
            onBackClicked()
        }
        // Runs after the list is set up, whichever mode was chosen.
        loadAndShowBannerAd()
    }

    override fun onBackClicked() {
        finish()
    }

    override fun onResume() {
        super.onResume()
        var challengeOn = RemoteConfigPrefs.get_challenge_quran(this)
        // Redraws every row only when the challenge is enabled and marked done, so rows can show
        // the new event state after the user comes back from reading.
        if (challengeOn && EventChallenge.isEventQuranReadChallengeDone(this)) {
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Reads all of juz.json into memory, parses it as a JSON array and builds one JuzModel per
     * object. Any exception, such as a missing file, bad JSON or a missing or non-numeric key, is
     * logged, and the list built so far is returned. The result can therefore be partial or empty,
     * which gives fewer rows instead of a crash.
     */
    private fun getAssetJsonJuzData(context: Context): ArrayList<JuzModel> {

        val list: ArrayList<JuzModel> = arrayListOf()

        try {
            val bufferReader = context.assets.open("juz.json")
            // The buffer is sized from available() and then filled by a single read call.
            val size: Int = bufferReader.available()
            //create a buffer
            val buffer = ByteArray(size)

            //read the bytes from the stream into the buffer
            bufferReader.read(buffer)

            bufferReader.close()

            //convert the buffer array to string.
            val mJsonString = String(buffer, Charset.forName("UTF-8"))

            // Each element must be an object; getString and getInt throw if a key is absent, and
            // getInt also throws on a non-numeric value, which ends the loop early.
            val mJsonArray = JSONArray(mJsonString)
            for (i in 0 until mJsonArray.length()) {
                val mJsonObject: JSONObject = mJsonArray.getJSONObject(i)
                val parahTransliterationName: String = mJsonObject.getString("parah_transliteration_name")
                val parahRomanNumber: Int = mJsonObject.getInt("parah_roman_number")
                val parahArabicName: String = mJsonObject.getString("parah_arabic_name")
                val parahArabicNumber: String = mJsonObject.getString("parah_arabic_number")
                val parahStartPage: Int = mJsonObject.getInt("parah_start_page")
                val parahEndPage: Int = mJsonObject.getInt("parah_end_page")

                // Arguments are positional, so their order must match the JuzModel constructor:
                // name, number, Arabic name, Arabic number, start page, end page.
                list.add(JuzModel(
                        parahTransliterationName,
                        parahRomanNumber,
                        parahArabicName,
                        parahArabicNumber,
                        parahStartPage,
                        parahEndPage))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("data", "error ${e.message}")
        }
        return list
    }

    /**
     * Uses the same read-and-parse steps as the juz loader on surah.json, with eight fields per
     * object, and gives the same partial-or-empty result on any exception.
     */
    private fun getAssetJsonSurahData(context: Context): ArrayList<SurahModel> {
        val list: ArrayList<SurahModel> = arrayListOf()
        try {
            val bufferReader = context.assets.open("surah.json")
            val size: Int = bufferReader.available()
            //create a buffer
            val buffer = ByteArray(size)

            //read the bytes from the stream into the buffer
            bufferReader.read(buffer)

            bufferReader.close()

            //convert the buffer array to string.
            val mJsonString = String(buffer, Charset.forName("UTF-8"))

            val mJsonArray = JSONArray(mJsonString)
            for (i in 0 until mJsonArray.length()) {
                val mJsonObject: JSONObject = mJsonArray.getJSONObject(i)
                val surahTransliterationName: String = mJsonObject.getString("surah_transliteration_name")
                val surahRomanNumber: Int = mJsonObject.getInt("surah_roman_number")
                val surahArabicName: String = mJsonObject.getString("surah_arabic_name")
                val surahArabicNumber = mJsonObject.getString("surah_arabic_number")
                // The revelation value is kept as the raw string from the asset.
                val surahRevelation = mJsonObject.getString("surah_revelation")
                val surahVerses = mJsonObject.getInt("surah_verses")
                val surahStartPage = mJsonObject.getInt("surah_start_page")
                val surahEndPage = mJsonObject.getInt("surah_end_page")

                list.add(SurahModel(surahTransliterationName,
                        surahRomanNumber,
                        surahArabicName,
                        surahArabicNumber,
                        surahRevelation,
                        surahVerses,
                        surahStartPage,
                        surahEndPage))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("data", "error ${e.message}")
        }
        return list
    }


    /**
     * Called by the adapter when a juz row is tapped. It stores the start page as a string restore
     * point, then opens the reader with that page, a label and the event tag "Juzz".
     */
    override fun onParahIndexSelected(juz: JuzModel) {
        MyEventsTracker.search_juzz_list_click()
        SettingPref.setRestore(this, juz.pageStartNumber.toString())
        val intent = Intent(this, DisplayActivity::class.java)
        intent.putExtra("startPageNo", juz.pageStartNumber)
        // Pads single-digit numbers so labels line up: 7 gives "Para 07", and 12 gives "Para 12".
        if (juz.parahRomanNumber < 10) {
            intent.putExtra("from", "Para 0${juz.parahRomanNumber}")
        } else {
            intent.putExtra("from", "Para ${juz.parahRomanNumber}")
        }
        intent.putExtra("event", "Juzz")
        startActivity(intent)
    }

    /**
     * The isEventActivated flag is not used, so every surah tap takes the same path.
     */
    override fun onSurahIndexSelected(surah: SurahModel, isEventActivated: Boolean) {
        moveToRead(surah)
    }

    /**
     * The surah name becomes the reader's "from" label, and the start page is both saved for
     * restore and passed as "startPageNo".
     */
    private fun moveToRead(surah: SurahModel) {
        MyEventsTracker.search_surah_list_click()
        SettingPref.setRestore(this, surah.surahStartPage.toString())
        val intent = Intent(this, DisplayActivity::class.java)
        intent.putExtra("from", surah.surahTransliterationName)
        intent.putExtra("startPageNo", surah.surahStartPage)
        intent.putExtra("event", "Surah")
        startActivity(intent)
    }

    //region =================================== Ads Integration ===================================
    private val admobBannerAds: AdmobBannerAds by lazy { AdmobBannerAds() }
    /**
     * Hides the ad card for premium users. Otherwise, if AdsConstants.adaptiveAdView already holds
     * a view, it is displayed without a new load. If not, an adaptive banner is requested with the
     * current connection state, and the card is filled once the ad loads or is preloaded. The
     * inner premium check repeats the outer one, so its else branch only runs if the status
     * changes between the two calls.
     */
    private fun loadAndShowBannerAd() {
        if (!BillingUtil.isPremium()) {
            if (AdsConstants.adaptiveAdView == null) {
                if (!BillingUtil.isPremium()) {
                    admobBannerAds.loadBannerAds(
                            this@IndexingActivity,
                            binding.adViewCardView,
                            getString(R.string.admob_banner_ad),
                            true,
                            BillingUtil.isPremium(),
                            InternetManager.isInternetConnected(this@IndexingActivity),
                            BannerType.ADAPTIVE_BANNER,
                            object : BannerCallBack {
                                // Shows the freshly loaded ad in the card.
                                override fun onAdLoaded() {
                                    // Display the AdView now
                                    admobBannerAds.displayBannerAd(binding.adViewCardView)

                                }

                                // A preloaded ad is shown the same way as a freshly loaded one.
                                override fun onPreloaded() {
                                    // Display the AdView now
                                    admobBannerAds.displayBannerAd(binding.adViewCardView)
                                }

                                // A failed load is ignored, and the card keeps whatever visibility
                                // it already had; the other callbacks below do nothing either.
                                override fun onAdFailedToLoad(adError: String) {}

                                override fun onAdOpened() {}

                                override fun onAdClicked() {}

                                override fun onAdImpression() {}

                                override fun onAdClosed() {}

                                override fun onAdSwipeGestureClicked() {}
                            })
                } else {
                    // Hide Parent Layout
                    binding.adViewCardView.visibility = GONE
                }

            } else {
                admobBannerAds.displayBannerAd(binding.adViewCardView)
            }

        } else {
            // Hide Parent Layout
            binding.adViewCardView.visibility = GONE
        }
    }
    //endregion =================================== Ads Integration ===================================
}
