/*
 * Robolectric tests that drive the app's shell: the main activity's bottom tabs, its back-press
 * exit dialog with star rating, the settings icon, the named sub-screens hosted by CommonActivity,
 * and the nearby-mosques web screen. Every test starts an activity through AppDriver, acts on real
 * views by tapping or clicking, and then reads the navigation controller's current destination or
 * the next started activity. CommonActivity picks its screen from the static fragmentToLoad, so
 * that field must be set before each start.
 */
package com.cydevex.islamic.qibladirection.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.cydevex.islamic.qibladirection.AppDriver
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.activities.adapters.BottomNavAdapter
import com.cydevex.islamic.qibladirection.activities.others_ui.NearByMosqueActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs (c) main tabs, (d) CommonActivity sub-screens, (e) Settings and (g) nearby mosques. */
@RunWith(RobolectricTestRunner::class)
class ShellScreensTest {

    /**
     * Starts MainActivity with an optional "from" extra. A null value still puts the key in the
     * intent, so the default launch and a launch that names a tab go through the same code path.
     */
    private fun main(from: String? = null) =
        AppDriver.start(Intent(AppDriver.app, MainActivity::class.java).putExtra("from", from)) as MainActivity

    /**
     * Returns the id of the destination the nav host inside the activity shows now. It throws if
     * the controller has no current destination yet.
     */
    private fun shown(activity: Activity, host: Int) = activity.findNavController(host).currentDestination!!.id

    private fun bar(main: Activity) = main.findViewById<RecyclerView>(R.id.rv_bottom_tab)

    /** The row (the list's direct child) that shows [text]. */
    private fun row(list: RecyclerView, text: String): View {
        // Recursive search: a view matches when it is a TextView with exactly this text, or a
        // group with any matching descendant, at any depth.
        fun has(v: View): Boolean = (v is TextView && v.text.toString() == text) ||
                (v is ViewGroup && (0 until v.childCount).any { has(v.getChildAt(it)) })
        // Only the list's direct children are scanned, so the whole row comes back rather than the
        // inner label. first() throws when no row on screen shows the text.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { has(it) }
    }

    /**
     * fragmentToLoad is static. It is set before the start so the new activity finds it, and it
     * stays set after the call returns.
     */
    private fun common(name: String): CommonActivity {
        CommonActivity.fragmentToLoad = name
        return AppDriver.start(Intent(AppDriver.app, CommonActivity::class.java)) as CommonActivity
    }

    @Test
    fun bottomBarOpensEachTab() {
        // The main activity opens on the home tab before any tap.
        val main = main()
        assertEquals(R.id.fragmentNavHomeOld, shown(main, R.id.nav_host_fragment_activity_main))
        val tabs = listOf(R.id.fragmentNavHomeOld, R.id.fragmentNavQibla, R.id.fragmentNavQuran,
            R.id.fragmentNavPrayerTime, R.id.fragmentNavMore)
        // Home is visited last because the bar starts on it, so a first tap on index 0 would show
        // no change; ending there checks the way back from another tab.
        for (i in listOf(1, 2, 3, 4, 0)) {
            AppDriver.tap(bar(main).getChildAt(i))
            assertEquals("tab $i", tabs[i], shown(main, R.id.nav_host_fragment_activity_main))
        }
    }

    @Test
    fun fromExtraOpensAndMarksThatTab() {
        // Each triple is the extra value, the destination it must open, and the bar index it must
        // mark: "quran" opens destination fragmentNavQuran and marks index 2.
        for ((from, tab, index) in listOf(Triple("quran", R.id.fragmentNavQuran, 2), Triple("qibla", R.id.fragmentNavQibla, 1))) {
            val main = main(from)
            assertEquals(from, tab, shown(main, R.id.nav_host_fragment_activity_main))
            // Checks the adapter's selection as well as the destination, so a tab that opens
            // without the highlight still fails.
            assertEquals(from, index, (bar(main).adapter as BottomNavAdapter).selectedIndex)
        }
    }

    @Test
    fun backShowsExitDialogWithRating() {
        val main = main()
        // Back goes through the dispatcher the activity registers with, then idle lets the dialog
        // show before the activity is checked.
        main.onBackPressedDispatcher.onBackPressed()
        AppDriver.idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The first back press only shows the dialog, so the activity is not finishing yet.
        assertFalse(main.isFinishing)
        val stars = listOf(R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5).map { dialog.findViewById<ImageView>(it) }
        // Each star is read by the drawable resource it was made from: true means the lit image.
        fun lit() = stars.map { shadowOf(it.drawable).createdFromResId == R.drawable.staron }
        // The unlit stars show from the start, so the row can be seen before a tap.
        assertTrue(stars.all { it.isShown && shadowOf(it.drawable).createdFromResId == R.drawable.rating_star_off })
        // Tapping the third star (index 2) lights it and every star before it, and leaves the two
        // after it unlit.
        stars[2].performClick()
        assertEquals(listOf(true, true, true, false, false), lit())
        // The fifth star opens the store listing built from the app's own package name, read as
        // the next activity the shadow recorded.
        stars[4].performClick()
        assertEquals("https://play.google.com/store/apps/details?id=" + main.packageName,
            shadowOf(main).nextStartedActivity.dataString)
        // Confirming with the yes button closes the dialog and finishes the activity.
        dialog.findViewById<View>(R.id.yes).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(main.isFinishing)
    }

    @Test
    fun settingsIconOpensSettings() {
        val main = main()
        AppDriver.tap(main.findViewById(R.id.iv_settings))
        // next() gives the activity the settings icon started. The !! fails the test if nothing
        // was started.
        val settings = AppDriver.next(main)!!
        assertEquals(SettingsActivity::class.java, settings.javaClass)
        assertTrue(AppDriver.texts(settings).containsAll(listOf("Settings", "Location")))
    }

    @Test
    fun commonActivityOpensEachNamedScreen() {
        // Keys are the exact strings CommonActivity.fragmentToLoad accepts, and values are the nav
        // destination each key must open in the common host.
        val screens = mapOf(
            "Kalma-Loading" to R.id.fragmentKalmaLoading, "Setting-Time-Convention" to R.id.fragmentTimeConvention,
            "mp3Reciters" to R.id.fragmentMp3Reciters, "Asmaul-Hasna-Extended" to R.id.fragmentAsmaulHasnaExtended,
            "Six-Kalma" to R.id.fragmentKalmas, "Calendar" to R.id.fragmentIslamicCalendar, "Azkar" to R.id.fragmentAzkar,
            "Verse" to R.id.fragmentVerse, "Tasbeeh" to R.id.fragmentTasbih, "Asmaul-Hasna" to R.id.fragmentAsmaulHasna,
            "Tasbih-List" to R.id.fragmentTasbihsList, "Quran-e-Pak" to R.id.fragmentQuranEPak, "40-Rabana" to R.id.fragmentRabana)
        for ((name, destination) in screens) {
            // Each pass starts a new CommonActivity, so no screen depends on an earlier one.
            val host = common(name)
            assertEquals(name, destination, shown(host, R.id.nav_host_fragment_activity_common))
            // Every named screen must also set a heading with some text.
            assertNotEquals(name, "", host.findViewById<TextView>(R.id.tv_heading).text.toString())
        }
    }

    @Test
    fun nestedScreenBackReturnsToItsListThenCloses() {
        val host = common("Six-Kalma")
        // The first play button opens the loading screen inside the same host, on top of the list.
        AppDriver.tap(host.findViewById(R.id.play_btn1))
        assertEquals(R.id.fragmentKalmaLoading, shown(host, R.id.nav_host_fragment_activity_common))
        // The first back pops only the nested screen and returns to the kalma list. The second
        // back has nothing left to pop, so it finishes the activity.
        host.onBackPressedDispatcher.onBackPressed()
        AppDriver.idle()
        assertEquals(R.id.fragmentKalmas, shown(host, R.id.nav_host_fragment_activity_common))
        assertFalse(host.isFinishing)
        host.onBackPressedDispatcher.onBackPressed()
        AppDriver.idle()
        assertTrue(host.isFinishing)
    }

    @Test
    fun moreOpensNearbyMosques() {
        val main = main()
        // Index 4 of the bottom bar is the More tab.
        AppDriver.tap(bar(main).getChildAt(4))
        // The row is found by its label rather than its position, so reordering the options does
        // not break the test.
        AppDriver.tap(row(main.findViewById(R.id.rv_more_options), "Nearby Mosques"))
        val mosques = AppDriver.next(main)!!
        assertEquals(NearByMosqueActivity::class.java, mosques.javaClass)
        // The WebView is checked for the search link it loaded last.
        assertEquals("https://www.google.com/maps/search/mosques+nearby",
            shadowOf(mosques.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        // The back icon finishes the mosques screen.
        AppDriver.tap(mosques.findViewById(R.id.iv_back))
        assertTrue(mosques.isFinishing)
    }
}
