/*
 * Stores the premium flag through SharedPrefs and reruns MyApplication.onCreate so the start-up
 * code reads it. It then checks BillingUtil.isPremium and that MainActivity hides its ad card.
 */
package com.cydevex.islamic.qibladirection.startup

import android.content.Intent
import android.view.View
import com.cydevex.islamic.qibladirection.AppDriver
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.activities.MainActivity
import com.cydevex.islamic.qibladirection.ads.RemoveAdsClass.BillingUtil
import com.cydevex.islamic.qibladirection.ads.RemoveAdsClass.SharedPrefs
import com.cydevex.islamic.qibladirection.helpers.MyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The saved premium flag is read when the app starts (its own class: the prefs object is process-wide). */
@RunWith(RobolectricTestRunner::class)
class PremiumAtStartTest {

    @Test
    fun storedPremiumIsLoadedAtStartAndMainAsksForNoBanner() {
        // Written before onCreate runs, so the start-up read finds it set.
        SharedPrefs.getInstance(AppDriver.app)!!.setPremium(true)
        // The app starts again, now with the flag stored.
        (AppDriver.app as MyApplication).onCreate()
        assertTrue(BillingUtil.isPremium())
        val main = AppDriver.start(Intent(AppDriver.app, MainActivity::class.java))
        // GONE rather than INVISIBLE, so the ad card takes no space.
        assertEquals(View.GONE, main.findViewById<View>(R.id.ad_view_card_view).visibility)
    }
}
