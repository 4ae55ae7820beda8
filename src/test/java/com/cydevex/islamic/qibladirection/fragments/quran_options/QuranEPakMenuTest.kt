/*
 * Drives the Quran reading menu and its page reader through Robolectric. The tests check that the
 * menu can be reached from the main tabs, that the go-to-page dialog opens the chosen page and
 * refuses bad input, that resuming opens the last page turned to, and that a reading challenge
 * ends when it is cancelled on return. Activities start through AppDriver. reader then polls the
 * main looper until the reader's adapter lists pages, and page reads the number out of the current
 * entry. Before each test every media source gets a duration, and after each test the static
 * database handle is closed and cleared.
 */
package com.cydevex.islamic.qibladirection.fragments.quran_options

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cydevex.islamic.qibladirection.AppDriver
import com.cydevex.islamic.qibladirection.QuranModule.EventChallenge
import com.cydevex.islamic.qibladirection.QuranModule.readQuran.activityClass.DisplayActivity
import com.cydevex.islamic.qibladirection.QuranModule.readQuran.databases.RoomDatabases
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.activities.CommonActivity
import com.cydevex.islamic.qibladirection.activities.MainActivity
import com.cydevex.islamic.qibladirection.ads.RemoteConfigPrefs
import com.cydevex.islamic.qibladirection.data_stores.SettingsPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowPausedLooper

@RunWith(RobolectricTestRunner::class)
class QuranEPakMenuTest {

    /** The page-turn sounds play as a device would play them (Robolectric knows no media by default). */
    @Before
    fun playableSounds() {
        // The provider answers for every data source with a 200 ms duration and no preparation
        // delay, so the reader can prepare its sounds.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }
    }

    /** The reader opens the shared bookmark database; close and forget it as the process end would. */
    @After
    fun closeDatabase() {
        // The field is read and written with a null receiver, so it is static and outlives a
        // single test; it has to be made accessible because it is not public.
        val field = RoomDatabases::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (field.get(null) as RoomDatabases?)?.close()
        // Closing before clearing leaves no open handle behind, and the null means the next test
        // starts with no shared instance.
        field.set(null, null)
    }

    private fun openMenu(): Activity {
        // The activity is created inside start, so the screen name has to be in the static field
        // before that call.
        CommonActivity.fragmentToLoad = "Quran-e-Pak"
        return AppDriver.start(Intent(AppDriver.app, CommonActivity::class.java))
    }

    /** Waits (on the main looper's queue, no sleeping) until the reader has listed its page images. */
    private fun reader(activity: Activity?): DisplayActivity {
        // The cast fails the test at once if the started activity is null or is not the reader.
        val display = activity as DisplayActivity
        // Runs at most 100 rounds of a 100 ms poll and a 10 ms idle. If pages never arrive, the
        // reader is still returned, and a later page call then fails on the empty list.
        repeat(100) {
            // Once pages exist, half a second more lets the page asked for by the intent settle
            // before the caller reads it.
            if (display.adapter.itemCount > 0) return display.also { AppDriver.idle(500) }
            Shadow.extract<ShadowPausedLooper>(Looper.getMainLooper()).poll(100)
            AppDriver.idle(10)
        }
        return display
    }

    private fun page(display: DisplayActivity): Int =
        Regex("page (\\d+)").find(display.adapter.pages[display.bind.vp.currentItem])!!.groupValues[1].toInt()

    @Test
    fun quranTabReadOpensQuranEPakMenu() {
        SettingsPreferences.setFirstTime(AppDriver.app, false)
        val main = AppDriver.start(Intent(AppDriver.app, MainActivity::class.java))
        val tabs = main.findViewById<RecyclerView>(R.id.rv_bottom_tab)
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so the
        // !! fails the test if tab 2 is missing.
        AppDriver.tap(tabs.findViewHolderForAdapterPosition(2)!!.itemView)
        AppDriver.tap(main.findViewById(R.id.card_readquran))
        val common = AppDriver.next(main)!!
        assertEquals(CommonActivity::class.java, common.javaClass)
        assertNotNull(common.findViewById(R.id.card_suraquran))
        assertTrue(AppDriver.texts(common).contains(common.getString(R.string.quran_e_pak)))
    }

    /** Read challenge from the tab (its count-down to done is EventChallengeReadingTest): cancelling on return ends it. */
    @Test
    fun readChallengeRunsInTheReaderAndCancellingOnReturnStopsIt() {
        SettingsPreferences.setFirstTime(AppDriver.app, false)
        // The flag is on before MainActivity starts, so tapping the read card brings up the dialog
        // whose start button is tapped next.
        RemoteConfigPrefs.set_challenge_quran(AppDriver.app, true)
        val main = AppDriver.start(Intent(AppDriver.app, MainActivity::class.java))
        AppDriver.tap(main.findViewById<RecyclerView>(R.id.rv_bottom_tab).findViewHolderForAdapterPosition(2)!!.itemView)
        AppDriver.tap(main.findViewById(R.id.card_readquran))
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_start_challenge))
        val intent = shadowOf(main).nextStartedActivity
        // The reader is built by hand from the started intent so that the test holds its
        // controller and can pause and resume it later.
        val controller = Robolectric.buildActivity(DisplayActivity::class.java, intent).setup()
        val display = reader(controller.get())
        assertEquals(2, page(display))
        // A minute of clock time passes with the reader open, after which the progress view is
        // expected to be visible.
        AppDriver.idle(60_000)
        assertEquals(View.VISIBLE, display.bind.rlProgress.visibility)

        // Pausing and then resuming acts as leaving the reader and coming back, which brings up
        // the dialog whose cancel button is tapped.
        controller.pause().resume()
        AppDriver.idle(200)
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel))
        assertEquals(View.GONE, display.bind.rlProgress.visibility)
        assertFalse(EventChallenge.countDownQuranRead!!.isTimerRunning())
        assertFalse(EventChallenge.isEventQuranReadChallengeDone(AppDriver.app))
    }

    @Test
    fun goToPageOpensThatPageAndRefusesOutOfRange() {
        val menu = openMenu()
        AppDriver.tap(menu.findViewById(R.id.search_page))
        val dialog = ShadowDialog.getLatestDialog()
        val input = dialog.findViewById<EditText>(R.id.speed_limit_input)
        // 0 and 851 probe both ends of the page range, and abc is not a number; each must set an
        // error on the field and start no activity.
        for (bad in listOf("0", "851", "abc")) {
            input.setText(bad)
            dialog.findViewById<Button>(R.id.btn_ok).performClick()
            assertNotNull(bad, input.error)
            // nextStartedActivity removes what it returns, so null here means this click started
            // nothing.
            assertNull(bad, shadowOf(menu).nextStartedActivity)
        }
        input.setText("7")
        dialog.findViewById<Button>(R.id.btn_ok).performClick()
        assertEquals(7, page(reader(AppDriver.next(menu))))
    }

    @Test
    fun resumeReadingOpensTheLastPageTurnedTo() {
        val menu = openMenu()
        AppDriver.tap(menu.findViewById(R.id.search_page))
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.speed_limit_input).setText("10")
        dialog.findViewById<Button>(R.id.btn_ok).performClick()
        val display = reader(AppDriver.next(menu))
        // Turning one item forward from page 10 must land on page 11 before the reader is closed.
        display.bind.vp.currentItem = display.bind.vp.currentItem + 1
        AppDriver.idle(500)
        assertEquals(11, page(display))
        // Finishing the reader first means the resumed page comes from what was kept while
        // reading, not from this still-open instance.
        display.finish()
        AppDriver.tap(menu.findViewById(R.id.card_resumereading))
        assertEquals(11, page(reader(AppDriver.next(menu))))
    }
}
