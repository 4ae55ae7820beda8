/*
 * Shows a one-column list of languages, lets the user pick one, saves the choice and then opens
 * the intro screen on first run or MainActivity on later runs. onCreate reads the first-run flag
 * and picks the code to preselect, then setLanguages builds the rows, marks that code and, on
 * first run, moves the marked row to the third position. Taps come back from the adapter through
 * languageSelected, which stores the code in the companion strLangCode and unlocks the done
 * buttons. nextAct saves strLangCode. Native ads are loaded into the screen's ad container
 * alongside this flow, and more ad slots are preloaded on first run.
 */
package com.cydevex.islamic.qibladirection.startup.language

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.activities.MainActivity
import com.cydevex.islamic.qibladirection.ads.AdsClasses.enums.NativeCallBack
import com.cydevex.islamic.qibladirection.ads.AdsClasses.enums.NativeType
import com.cydevex.islamic.qibladirection.ads.AdsClasses.native_ads.NativeAdmob
import com.cydevex.islamic.qibladirection.ads.RemoveAdsClass.BillingUtil
import com.cydevex.islamic.qibladirection.ads.ad_utils.AdsConstants
import com.cydevex.islamic.qibladirection.data_stores.SettingsPreferences
import com.cydevex.islamic.qibladirection.databinding.ActivityLanguagechangerBinding
import com.cydevex.islamic.qibladirection.helpers.MyApplication
import com.cydevex.islamic.qibladirection.helpers.utils.InternetManager
import com.cydevex.islamic.qibladirection.startup.NewIntroScreen.NewIntroScreen
import com.cydevex.islamic.qibladirection.startup.SetLanguage
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale

/**
 * Implements the adapter's click callback, so row taps arrive in languageSelected.
 */
class LanguageChangerActivity : AppCompatActivity(), AdapterLanguage.onClickLangItem {
    private lateinit var adapter: AdapterLanguage
    private lateinit var binding: ActivityLanguagechangerBinding
    /**
     * Read once in onCreate; it decides which ads load, how the list is ordered and which screen
     * nextAct opens.
     */
    private var firsttime = false
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Starts true on later runs, so the done buttons work without a new tap; on first run only
     * languageSelected sets it.
     */
    private var isLanguageSelected: Boolean = false
    /**
     * Used only to pick the preselected row; the code that gets saved lives in strLangCode.
     */
    private var strCode = "en"
    private val arrayList: MutableList<LanguageModel> = ArrayList()

    companion object {
        // The code nextAct saves. setLanguages sets it to the preselected row and each tap
        // overwrites it; as a companion field it is shared by every instance.
        var strLangCode: String? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied before inflating, so the layout's strings use the saved locale.
        SetLanguage.setLocale((this))
        binding = ActivityLanguagechangerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firsttime = SettingsPreferences.isFirstTime(this)
        // On first run it stays false until the user taps a row.
        isLanguageSelected = !firsttime

        // On later runs only the first language ad slot is shown.
        if (!firsttime) {
            showNativeLanguageScreen1()
        }

        // First run also preloads both intro ad slots, loads the second language slot and logs the
        // screen view.
        if (firsttime) {
            showFirstIntroNativeAd()
            showThirdIntroNativeAd()
            showNativeLanguageScreen1()
            showNativeLanguageScreen2()
            loglanguageLFO1ScreenViewEvent()
            // On first run the preselected row follows the device locale. After that it follows
            // the saved default language.
            strCode = getCurrentLocale().language

        } else {
            strCode = SettingsPreferences.getDefaultLanguage(this)
        }

        adapter = AdapterLanguage(this, this, firsttime, this)

        // setLanguages fills arrayList after this and then calls notifyDataSetChanged.
        adapter.setLang(arrayList)
        // The portrait lock is skipped only on API 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Build the language list and attach it to the RecyclerView
        setLanguages()

        // Set initial button state based on language selection
        updateButtonState(isLanguageSelected)

        binding.tickbtn.visibility = View.VISIBLE

        // The text and the tick button run the same check, so either one can finish the screen.
        binding.txtDone.setOnClickListener {
            if (!isLanguageSelected) {
                Toast.makeText(this, "Please choose a language first", Toast.LENGTH_SHORT).show()
            } else {
                nextAct()
            }
        }

        binding.tickbtn.setOnClickListener {
            if (!isLanguageSelected) {
                Toast.makeText(this, "Please choose a language first", Toast.LENGTH_SHORT).show()
            } else {
                nextAct()
            }
        }
    }

    /**
     * Only the tint changes; taps are still blocked by the isLanguageSelected check in the click
     * listeners.
     */
    private fun updateButtonState(isSelected: Boolean) {
        if (isSelected) {
            binding.tickbtn.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.themebg)) // Active color
        } else {
            binding.tickbtn.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.themebglight)) // Inactive color
        }
    }

    /**
     * Called only on first run.
     */
    private fun loglanguageLFO1ScreenViewEvent() {
        val bundle = Bundle()
        bundle.putString("screen_name", "LFO1")
        firebaseAnalytics.logEvent("language_fo_scr1_view", bundle)
    }

    /**
     * Example: with a device language of "fr", the first seven catalog rows are es, hi, en, ar,
     * af, de and in, so French is appended as an eighth row. A device language missing from the
     * catalog, such as "ja", makes find return null and the list stays at seven rows.
     */
    private fun setLanguages() {
        arrayList.clear()
        val allLanguages = getLanguageData()
        val currentLanguageCode = getCurrentLocale().language
        // Take first 7 items from the list
        val languages = allLanguages.take(7).toMutableList()
        // Check if the current language is in the first 7
        val isCurrentLanguageInTop7 = languages.any { it.code == currentLanguageCode }
        // If the current language is not in the top 7, add it
        if (!isCurrentLanguageInTop7) {
            val currentLanguage = allLanguages.find { it.code == currentLanguageCode }
            currentLanguage?.let {
                languages.add(it)
            }
        }
        arrayList.addAll(languages)
        var found: LanguageModel? = null
        // Rows before the match get isCheck cleared; rows after it are left as they were.
        for (item in arrayList) {
            if (item.code == strCode) {
                found = item
                break
            } else {
                item.isCheck = false
            }
        }
        // "en" is the third catalog entry, so it is always inside the first seven and this
        // fallback always finds a row.
        if (found == null) {
            for (item in arrayList) {
                if (item.code == "en") {
                    found = item
                    break
                }
            }
        }

        if (found != null) {
            // Sets an app-wide flag on first run.
            if (firsttime) MyApplication.firstOpenLanguage = true

            if (!firsttime) {
                found.isCheck = true
            } else {
                found.isCheck = true
            }

            // If the user never taps, this preselected code is the one nextAct saves.
            strLangCode = found.code
        }

        // Example: the fr list es, hi, en, ar, af, de, in, fr has fr checked at index 7; it moves
        // to index 2, giving es, hi, fr, en, ar, af, de, in.
        if (firsttime) {
            moveCheckedItemToIndex3()
        }


        // A one-column grid, laid out as a plain vertical list.
        binding.recyclerview.layoutManager = GridLayoutManager(this, 1)
        binding.recyclerview.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    /**
     * Reads the system resources, so it returns the device's first locale and not the one applied
     * to this activity.
     */
    fun getCurrentLocale(): Locale {
        return Resources.getSystem().configuration.getLocales()[0]
    }

    /**
     * Acts on the first checked row only. Nothing moves when no row is checked or it is already at
     * index 2, which is the third row.
     */
    private fun moveCheckedItemToIndex3() {
        val checkedIndex = arrayList.indexOfFirst { it.isCheck }
        if (checkedIndex != -1 && checkedIndex != 2) {
            if (checkedIndex < arrayList.size) {
                val checkedItem = arrayList.removeAt(checkedIndex)
                arrayList.add(2, checkedItem)
            }
        }
    }

    /**
     * The order matters: only the first seven entries are always shown, and later ones appear only
     * when they match the device language. Lookups by code take the first entry with that code.
     */
    private fun getLanguageData(): List<LanguageModel> {
        val list = arrayListOf<LanguageModel>()
        list.add(LanguageModel("Española", "es", "(Española)", R.drawable.ic_lang_spanish))
        list.add(LanguageModel("Hindi", "hi", "(हिंदी)", R.drawable.ic_lang_hindi))
        list.add(LanguageModel("English", "en", "(English)", R.drawable.ic_lang_english))
        list.add(LanguageModel("العربية", "ar", "(عربي)", R.drawable.ic_lang_saudia))
        list.add(LanguageModel("Afrikaans", "af", "(mga afrikaans)", R.drawable.ic_lang_africa))
        list.add(LanguageModel("Deutch", "de", "(Deutsch)", R.drawable.ic_lang_german))
        list.add(LanguageModel("Indonesian", "in", "(bahasa Indonesia)", R.drawable.ic_lang_indonesia))
        list.add(LanguageModel("Malaysia", "ms", "(Malaysia)", R.drawable.ic_lang_malay))
        list.add(LanguageModel("French", "fr", "(Français)", R.drawable.ic_lang_france))
        list.add(LanguageModel("Portuguese", "pt", "(Português)", R.drawable.ic_lang_portuguese))
        list.add(LanguageModel("German", "de", "(Deutsch)", R.drawable.ic_lang_german))
        return list
    }
    /**
     * The preference flag and the app language are saved before the next screen starts.
     */
    private fun nextAct() {
        Log.e("VoiceChanger", "LanguageSelected")
        SharedPrefrenceClass.getInstance()!!.setBoolean("langKey", true)
        SettingsPreferences.setAppLanguage(this, strLangCode!!)
        if (firsttime) {
            startActivity(
                Intent(
                    this@LanguageChangerActivity,
                    NewIntroScreen::class.java
                )
            )
            finish()
        } else {
            val intent = Intent(this, MainActivity::class.java)
            // NEW_TASK with CLEAR_TASK replaces the whole back stack with a fresh MainActivity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }
    }

    /**
     * A null model is ignored. A tap changes only strLangCode and the button state here.
     */
    override fun languageSelected(languageModel: LanguageModel?) {
        if (languageModel != null) {
            strLangCode = languageModel.code
            isLanguageSelected = true
            updateButtonState(true)
            Log.d("LanguageChangerActivity", "Language selected: ${languageModel.name}")
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * If no language ad was preloaded, it loads one with the lfo_1 unit and shows it as FIX once
     * it loads; otherwise it shows the preloaded ad as LARGE right away.
     */
    private fun showNativeLanguageScreen1() {
        if (AdsConstants.adMobPreloadLanguageNativeAd == null) {
            NativeAdmob().loadLanguageNativeAd(
                this,
                null,
                getString(R.string.admob_native_lfo_1),
                true,
                BillingUtil.isPremium(),
                InternetManager.isInternetConnected(this),
                object : NativeCallBack {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        NativeAdmob().showNativeLanguageAds(
                            this@LanguageChangerActivity,
                            binding.adContainer,
                            NativeType.FIX
                        )
                    }

                }
            )
        } else {
            NativeAdmob().showNativeLanguageAds(
                this@LanguageChangerActivity,
                binding.adContainer,
                NativeType.LARGE
            )
        }
    }

    /**
     * Premium users get the ad container hidden. For others it only loads the second slot when
     * nothing is preloaded; the empty callback means nothing is shown from here.
     */
    private fun showNativeLanguageScreen2() {
        val isUserPremium = BillingUtil.isPremium()

        if (!isUserPremium) {
            // User is NOT premium, load an ad
            if (AdsConstants.adMobPreloadLanguageNativeAd1 == null) {
                NativeAdmob().loadLanguageNativeAd2(
                    this,
                    null,
                    getString(R.string.admob_native_lfo_2),
                    true,
                    BillingUtil.isPremium(),
                    InternetManager.isInternetConnected(this),
                    object : NativeCallBack {}
                )
            }
        } else {
            binding.adContainer.visibility = View.GONE
        }
    }
    /**
     * Same checks as showNativeLanguageScreen2, but it shows the second slot as LARGE, either when
     * the load finishes or at once if an ad was already preloaded.
     */
    fun showSecondLanguageNativeAd() {
        val isUserPremium = BillingUtil.isPremium()

        if (!isUserPremium) {
            // User is NOT premium, load an ad
            if (AdsConstants.adMobPreloadLanguageNativeAd1 == null) {
                NativeAdmob().loadLanguageNativeAd2(
                    this,
                    null,
                    getString(R.string.admob_native_lfo_2),
                    true,
                    BillingUtil.isPremium(),
                    InternetManager.isInternetConnected(this),
                    object : NativeCallBack {
                        override fun onAdLoaded() {
                            super.onAdLoaded()
                            NativeAdmob().showNativeLanguageAds1(
                                this@LanguageChangerActivity,
                                binding.adContainer,
                                NativeType.LARGE
                            )
                        }


                    }
                )
            } else {
                NativeAdmob().showNativeLanguageAds1(
                    this@LanguageChangerActivity,
                    binding.adContainer,
                    NativeType.LARGE
                )
            }
        }
        else {
            binding.adContainer.visibility = View.GONE
        }
    }
    /**
     * Load only: the empty callback shows nothing here, and connectivity is passed as true rather
     * than checked.
     */
    private fun showThirdIntroNativeAd() {
        NativeAdmob().loadIntro3NativeAd(
            this,
            null,
            getString(R.string.admob_native_screen_1),
            true,
            BillingUtil.isPremium(),
            true,
            object : NativeCallBack {}
        )

    }
    /**
     * Same load-only pattern as showThirdIntroNativeAd, using the screen_2 unit.
     */
    private fun showFirstIntroNativeAd() {
        NativeAdmob().loadIntro1NativeAd(
            this,
            null,
            getString(R.string.admob_native_screen_2),
            true,
            BillingUtil.isPremium(),
            true,
            object : NativeCallBack {}
        )

    }
}
