/*
 * Exercises the Quran reader: opening pages from the surah and juz indexes, the reader's stored
 * settings, bookmarks kept in the Room database, the saved resume page, and MyCountDownTimer.
 * Screens start from CommonActivity's Quran-e-Pak menu through openMenu. The reader helper waits
 * until DisplayActivity has loaded its page list, and only then are pages read. The page shown is
 * parsed from the current page's asset name. SettingPref holds the values the tests check after a
 * reader is reopened. After each test the RoomDatabases singleton is closed and cleared, so the
 * next test opens it again from its file.
 */
package com.cydevex.islamic.qibladirection.QuranModule.readQuran

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.cydevex.islamic.qibladirection.AppDriver
import com.cydevex.islamic.qibladirection.QuranModule.readQuran.activityClass.BookmarkActivity
import com.cydevex.islamic.qibladirection.QuranModule.readQuran.activityClass.DisplayActivity
import com.cydevex.islamic.qibladirection.QuranModule.readQuran.activityClass.IndexingActivity
import com.cydevex.islamic.qibladirection.QuranModule.readQuran.databases.RoomDatabases
import com.cydevex.islamic.qibladirection.QuranModule.timer.MyCountDownTimer
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.activities.CommonActivity
import com.free.alquran.holyquran.quranpak.helpers_extras.SettingPref
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowPausedLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class QuranReaderTest {
    private val app get() = AppDriver.app

    /** The page-turn sounds play as a device would play them (Robolectric knows no media by default). */
    @Before
    fun playableSounds() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }
    }

    /** Like the end of the process: the shared database is closed and forgotten; its file stays. */
    @After
    fun closeDatabase() = forgetDatabase()

    private fun forgetDatabase() {
        // Reaches the private static instance by reflection; closing it and then setting it to
        // null leaves the next caller to open the database anew.
        val field = RoomDatabases::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (field.get(null) as RoomDatabases?)?.close()
        field.set(null, null)
    }

    private fun openMenu(): Activity {
        // CommonActivity reads this static to pick its fragment, so it has to be set before the
        // activity starts.
        CommonActivity.fragmentToLoad = "Quran-e-Pak"
        return AppDriver.start(Intent(app, CommonActivity::class.java))
    }

    /** Waits (on the main looper's queue, no sleeping) until the reader has listed its page images. */
    private fun reader(activity: Activity?): DisplayActivity {
        val display = activity as DisplayActivity
        // Up to 100 rounds, each polling the main queue for 100 ms; if the list never fills, the
        // empty display is returned and the caller's assertions fail.
        repeat(100) {
            // Once pages exist, another 500 ms lets the pager settle on its start page before that
            // page is read.
            if (display.adapter.itemCount > 0) return display.also { AppDriver.idle(500) }
            Shadow.extract<ShadowPausedLooper>(Looper.getMainLooper()).poll(100)
            AppDriver.idle(10)
        }
        return display
    }

    private fun openReader(from: String): DisplayActivity =
        reader(AppDriver.start(Intent(app, DisplayActivity::class.java).putExtra("from", from)))

    private fun page(display: DisplayActivity): Int =
        Regex("page (\\d+)").find(display.adapter.pages[display.bind.vp.currentItem])!!.groupValues[1].toInt()

    private fun row(list: RecyclerView, i: Int): View {
        // Scrolls first because only laid-out rows have view holders; without the scroll, a row
        // past the first screen would give null.
        list.scrollToPosition(i)
        AppDriver.idle(100)
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    @Test
    fun everySurahAndJuzEntryOpensTheReaderAtItsStartPage() {
        // Both indexes get the same check, each against the start-page key of its own asset.
        for ((card, asset, key) in listOf(
            Triple(R.id.card_suraquran, "surah.json", "surah_start_page"),
            Triple(R.id.card_search_juzz, "juz.json", "parah_start_page")
        )) {
            val menu = openMenu()
            AppDriver.tap(menu.findViewById(card))
            val index = AppDriver.next(menu) as IndexingActivity
            // The expected pages come from the same asset the index is built on, so every entry is
            // checked, not a sample.
            val entries = JSONArray(app.assets.open(asset).reader().readText())
            val list = index.findViewById<RecyclerView>(R.id.indexing_rv)
            assertEquals(entries.length(), list.adapter!!.itemCount)
            for (i in 0 until entries.length()) {
                AppDriver.tap(row(list, i))
                val display = reader(AppDriver.next(index))
                // The message names the asset and the index of an entry that fails.
                assertEquals("$asset #$i", entries.getJSONObject(i).getInt(key), page(display))
                // Finishing the reader returns to the index, so the next row can be tapped.
                display.finish()
            }
        }
    }

    @Test
    fun readerSettingsAreRememberedAndReset() {
        var display = openReader("home")
        AppDriver.tap(display.bind.nightmode)
        AppDriver.tap(display.bind.pagecurlsound)
        val before = display.bind.vp.currentItem
        // A fake drag of -400 px swipes left, which the pager turns into the next page.
        display.bind.vp.beginFakeDrag()
        display.bind.vp.fakeDragBy(-400f)
        display.bind.vp.endFakeDrag()
        AppDriver.idle(1000)
        assertEquals(before + 1, display.bind.vp.currentItem)

        AppDriver.tap(display.bind.ivSetting)
        var dialog = ShadowDialog.getLatestDialog()
        // Both switches are turned on here, and the reopened dialog must still show them on.
        dialog.findViewById<SwitchCompat>(R.id.textColorSwitch).isChecked = true
        dialog.findViewById<SwitchCompat>(R.id.overlayColorSwitch).isChecked = true
        AppDriver.idle(500)
        // Rows picked: text color 1, overlay color 2 and sound 2, which are checked later as
        // #94236b, #FEFFDA and "Sound 3".
        row(dialog.findViewById(R.id.color_rv), 1).performClick()
        row(dialog.findViewById(R.id.overlay_rv), 2).performClick()
        row(dialog.findViewById(R.id.sound_rv), 2).performClick()
        dialog.dismiss()
        display.finish()

        display = openReader("home")
        // Night mode shows as a black pager background once the reader is reopened.
        assertEquals(Color.BLACK, (display.bind.pagerContainer.background as ColorDrawable).color)
        assertTrue(SettingPref.isNightModelEnabled(app))
        assertTrue(SettingPref.isSoundEnabled(app))
        assertEquals("Sound 3", SettingPref.getSound(app))
        assertEquals("#94236b", SettingPref.getTextColor(app))
        assertEquals("#FEFFDA", SettingPref.getOverColor(app))
        AppDriver.tap(display.bind.ivSetting)
        dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.findViewById<SwitchCompat>(R.id.textColorSwitch).isChecked)
        assertTrue(dialog.findViewById<SwitchCompat>(R.id.overlayColorSwitch).isChecked)

        // The default button resets the sound, both tints and their colors, but leaves night mode
        // and the resume page as they were.
        dialog.findViewById<TextView>(R.id.tv_deafult).performClick()
        assertEquals("Sound 1", SettingPref.getSound(app))
        assertFalse(SettingPref.isTextTintEnabled(app))
        assertFalse(SettingPref.isOverlayEnabled(app))
        assertEquals("#000000", SettingPref.getTextColor(app))
        assertEquals("#ffffff", SettingPref.getOverColor(app))
        assertTrue(SettingPref.isNightModelEnabled(app))
        // The resume page counts from 1: the pager moved from index before to before + 1, which is
        // page before + 2.
        assertEquals(before + 2, SettingPref.getRestore(app).toInt())
    }

    @Test
    fun bookmarkIsListedReopensAtItsPageAfterRestartAndDeletes() {
        // A "goto" open starts at the stored resume page, here page 9.
        SettingPref.setRestore(app, "9")
        val display = openReader("goto")
        AppDriver.tap(display.bind.ivBookmark)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.editTextSave).setText("My page")
        dialog.findViewById<TextView>(R.id.buttonsave).performClick()
        // The saved page shows as bookmarked at once, so a second tap saves no duplicate.
        AppDriver.tap(display.bind.ivBookmark)
        assertEquals(app.getString(R.string.already_bookmark), ShadowToast.getTextOfLatestToast())
        display.finish()
        // The resume page is moved off 9, so the reopening at 9 below can only come from the
        // bookmark.
        SettingPref.setRestore(app, "1")
        // Closing the database here makes the bookmark list read what was written to the file, as
        // after a restart.
        forgetDatabase()

        val menu = openMenu()
        AppDriver.tap(menu.findViewById(R.id.card_Bookmarks))
        val bookmarks = AppDriver.next(menu) as BookmarkActivity
        val list = bookmarks.findViewById<RecyclerView>(R.id.indexing_rv)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("1 - My page", row(list, 0).findViewById<TextView>(R.id.surano).text.toString())
        // A finger on the middle of the row, which spans the list, reaches the card's listener.
        val bookmarkRow = row(list, 0)
        assertEquals(list.width, bookmarkRow.width)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            bookmarkRow.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, bookmarkRow.width / 2f, bookmarkRow.height / 2f, 0))
        }
        val reopened = reader(AppDriver.next(bookmarks))
        assertEquals(9, page(reopened))
        // The reader tags the bookmark icon "bookmarked" when the page it opens already has a
        // bookmark.
        assertEquals("bookmarked", reopened.bind.ivBookmark.tag)
        reopened.finish()

        // Deleting must empty both the adapter and the bookmarks table.
        AppDriver.tap(row(list, 0).findViewById(R.id.btn_delete))
        assertEquals(0, list.adapter!!.itemCount)
        assertTrue(RoomDatabases(app).BookmarksModelDao().getAllBookmarks().isEmpty())
    }

    /** onPageSelected stores the page number it reads from each asset name: the resume point. */
    @Test
    fun eachPageStoresItsNumberFromTheAssetNameAndOutOfRangeRestoreClamps() {
        val display = openReader("home")
        assertEquals(1, page(display))
        // Pager index i must store i + 1, so index 0 stores 1; the message names the asset of any
        // page that breaks this.
        for (i in 0 until display.adapter.itemCount) {
            display.bind.vp.setCurrentItem(i, false)
            AppDriver.idle(100)
            assertEquals(display.adapter.pages[i], i + 1, SettingPref.getRestore(app).toInt())
        }
        display.finish()
        // 850 lies past the last page, so the "goto" open must clamp to the final index.
        SettingPref.setRestore(app, "850")
        val last = openReader("goto")
        assertEquals(last.adapter.itemCount - 1, last.bind.vp.currentItem)
    }

    @Test
    fun countDownTimerPausesResumesAndFinishesOnTheLooperClock() {
        val ticks = ArrayList<Long>()
        var finished = 0
        // 3000 ms in 1000 ms steps: ticks at 1000 and 2000, then onTimerFinish at 3000 with no
        // tick of its own.
        val timer = object : MyCountDownTimer(3000, 1000) {
            override fun onTimerTick(timeRemaining: Long, currentTime: Long) {
                ticks.add(currentTime)
            }

            override fun onTimerFinish() {
                finished++
            }
        }
        timer.startCountDownTimer()
        AppDriver.idle(1000)
        // Paused for 5000 ms, the timer sends no tick, yet it still counts as running.
        timer.pauseCountDownTimer()
        AppDriver.idle(5000)
        assertEquals(listOf(1000L), ticks)
        assertTrue(timer.isTimerRunning())
        // Resumes from the 1000 ms already counted, so the next tick reports 2000 and not 1000
        // again.
        timer.resumeCountDownTimer()
        AppDriver.idle(1000)
        assertEquals(listOf(1000L, 2000L), ticks)
        assertEquals(0, finished)
        AppDriver.idle(1000)
        assertEquals(1, finished)
        assertFalse(timer.isTimerRunning())

        // A restart counts from zero: one tick at 1000, then stopping at 1500 ends the ticks and
        // skips onTimerFinish.
        timer.startCountDownTimer()
        AppDriver.idle(1500)
        timer.stopCountDownTimer()
        AppDriver.idle(5000)
        assertEquals(listOf(1000L, 2000L, 1000L), ticks)
        assertEquals(1, finished)
        assertFalse(timer.isTimerRunning())
    }
}
