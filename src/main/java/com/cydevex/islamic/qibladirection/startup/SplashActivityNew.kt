/*
 * Splash screen that decides which screen opens next. On the first launch it requests consent info
 * through the User Messaging Platform, shows the consent form if one is required, and then
 * requests an interstitial. On later launches it waits three seconds, skips the ad for premium
 * users and otherwise requests the splash interstitial. Every path ends in moveToNext, either
 * directly or from an ad-request callback. moveToNext reads the first-time flag again to choose
 * between the language picker, the open screen and MainActivity.
 */
package com.cydevex.islamic.qibladirection.startup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.activities.MainActivity
import com.cydevex.islamic.qibladirection.ads.AdsClasses.AdmobInterstitialClass
import com.cydevex.islamic.qibladirection.ads.RemoteConfigPrefs
import com.cydevex.islamic.qibladirection.ads.RemoveAdsClass.BillingUtil
import com.cydevex.islamic.qibladirection.data_stores.SettingsPreferences
import com.cydevex.islamic.qibladirection.databinding.ActivitySplashNewBinding
import com.cydevex.islamic.qibladirection.helpers.hideSystemUI
import com.cydevex.islamic.qibladirection.startup.language.LanguageChangerActivity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashActivityNew : AppCompatActivity() {
    lateinit var binding: ActivitySplashNewBinding
    private lateinit var consentInformation: ConsentInformation
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only the first launch goes through consent gathering. Later launches take the delayed ad
        // path.
        if (SettingsPreferences.isFirstTime(this)) {
            requestUMPMessage()
        } else {
            val san = this
            // Handler() binds to the main thread's looper here, so the delayed block and
            // moveToNext run on the main thread after 3000 ms.
            Handler().postDelayed({
                if (BillingUtil.isPremium()) {
                    moveToNext()
                } else {
                    AdmobInterstitialClass.request_admob_interstitial(
                        san,
                        san,
                        getString(R.string.admobe_sp_intrestitial_ad)
                    ) {
                        moveToNext()
                    }
                }
            }, 3000)
        }
    }

    private fun requestUMPMessage() {
        val parameters = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
        // consentInformation is assigned before the coroutine that reads it is launched.
        consentInformation = UserMessagingPlatform.getConsentInformation(this as Context)
        val san = this
        CoroutineScope(Dispatchers.IO).launch {
            // The first lambda runs on success and the second on failure. They route to
            // handleConsentUpdate and handleConsentError, passing the error's message.
            consentInformation.requestConsentInfoUpdate(
                san as Activity,
                parameters,
                { san.handleConsentUpdate() },
                { e: FormError?
                 -> san.handleConsentError(e!!.message) }
            )
        }
    }

    private fun handleConsentUpdate(

    ) {
        val san = this;
        // The callback gets a null error when no form is needed or the form has closed. An error
        // is only logged, and the interstitial request goes ahead either way. This path has no
        // premium check and uses the general interstitial id, not the splash one.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this)
            {
                if (it != null) {
                    Log.w("TAG_ConsentError", "Error: ${it!!.errorCode}, ${it.message}")
                }
                AdmobInterstitialClass.request_admob_interstitial(
                    san,
                    san,
                    getString(R.string.admobe_intrestitial_ad)
                ) {
                    moveToNext()
                }

            }
    }

    private fun handleConsentError(error: String?) {
        Log.w("TAG_ConsentError", "Consent gathering failed: ${error}")

        // A failed consent request still follows the same premium check as later launches before
        // moving on.
        if (BillingUtil.isPremium()) {
            moveToNext()
        } else {
            AdmobInterstitialClass.request_admob_interstitial(
                this,
                this,
                getString(R.string.admobe_intrestitial_ad)
            ) {
                moveToNext()
            }
        }
    }

    private fun moveToNext() {
        // First launch goes to the language picker before MainActivity, later launches to the open
        // screen or MainActivity. Both branches finish the splash so Back cannot return to it.
        if (SettingsPreferences.isFirstTime(this)) {
            startActivity(Intent(applicationContext, LanguageChangerActivity::class.java))
            finish()
        } else {
            // Later launches show the rotating open screen first while its remote flag is on.
            val next = if (RemoteConfigPrefs.get_open_screen(this)) OpenScreenActivity::class.java
            else MainActivity::class.java
            startActivity(Intent(applicationContext, next))
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not once in onCreate, so the system UI is hidden again each time
        // the activity returns to the foreground.
        this.hideSystemUI()

    }
}
