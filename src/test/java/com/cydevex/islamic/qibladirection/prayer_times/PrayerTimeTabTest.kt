/*
 * Drives MainActivity through AppDriver to the Prayer Time tab and checks what it shows against
 * the app's own prayer-time engine for Cairo. It then changes the convention and Asr settings
 * through SettingsActivity and checks how each time moves. Before every test, Cairo is read from
 * the bundled country asset and stored as the current city, and the first-run flag is cleared.
 * openTab taps the tab open, rows and rowViews read the six list rows from the adapter, and clock,
 * minutes and minutes24 convert between the engine's 24-hour strings and the list's 12-hour text.
 */
package com.cydevex.islamic.qibladirection.prayer_times

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydevex.islamic.qibladirection.AppDriver
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.activities.CommonActivity
import com.cydevex.islamic.qibladirection.activities.MainActivity
import com.cydevex.islamic.qibladirection.activities.SettingsActivity
import com.cydevex.islamic.qibladirection.activities.others_ui.CountryCityActivity
import com.cydevex.islamic.qibladirection.common.model.CityInfo
import com.cydevex.islamic.qibladirection.data_stores.SettingsPreferences
import com.cydevex.islamic.qibladirection.data_stores.storeCurrentCityInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** The Prayer Time tab as MainActivity's bottom bar opens it, and the settings that change it. */
@RunWith(RobolectricTestRunner::class)
class PrayerTimeTabTest {
    /**
     * A getter rather than a stored value, so each use reads the application AppDriver holds for
     * the running test.
     */
    private val app get() = AppDriver.app

    @Before
    fun shippedCity() {
        // Marks the first run as done, as a later launch would find it.
        SettingsPreferences.setFirstTime(app, false)
        // Cairo as the app ships it in assets/countries/Egypt.txt
        val line = app.assets.open("countries/Egypt.txt").bufferedReader().readLines()
            .map { it.split(",") }.first { it[1] == "Cairo" }
        // Each asset line is split on commas: index 1 is the city name, indexes 2 and 3 are parsed
        // as the two coordinates, and fields 4 and 5 pass through as text. first throws
        // NoSuchElementException if no line names Cairo.
        storeCurrentCityInfo(app, CityInfo("Egypt", line[1], line[2].toDouble(), line[3].toDouble(), line[4], line[5]))
    }

    @Test
    fun tabShowsTheCitysSixTimesMarksTheNextAndAsksForALocation() {
        val main = openTab()
        val rows = rows(main)
        // The six names must appear in this order, Sunrise included.
        assertEquals(listOf("Fajr", "Sunrise", "Dhuhr", "Asr", "Maghrib", "Isha"), rows.map { it.first })
        // The default convention (Fajr 16, Isha 14) and Asr (shadow 1) for Cairo today.
        val engine = AppPrayerTime_Qibla(app)
        // The Custom method with Cairo's coordinates and a +2 hour offset reproduces what the tab
        // computes under the default convention.
        engine.setCalcMethod_PT(engine.Custom_PT)
        val today = Calendar.getInstance()
        // Calendar months are zero-based, hence the +1. The engine returns one more entry than the
        // list shows, and dropping index 5 leaves the six entries the rows are compared with.
        val want = engine.getDatePrayerTimes_PT(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1,
            today.get(Calendar.DAY_OF_MONTH), 30.0444, 31.2357, 2.0).filterIndexed { i, _ -> i != 5 }
        // clock turns each 24-hour string into the list's 12-hour text, so the comparison is
        // between displayed strings.
        assertEquals(want.map(::clock), rows.map { it.second })

        // The next prayer is the first not yet passed on the device clock, else tomorrow's Fajr.
        val now = today.get(Calendar.HOUR_OF_DAY) * 60 + today.get(Calendar.MINUTE)
        // now is in minutes since midnight, and the next prayer is the first time at or after it.
        // If every time has passed, indexOfFirst gives -1, which maps to 0 (Fajr). Example: at
        // 23:10, now is 1390, no time qualifies, and row 0 is expected.
        val next = want.indexOfFirst { minutes(it) >= now }.let { if (it < 0) 0 else it }
        // Collects every row whose background has the highlight colour. Comparing that list with a
        // one-element list requires exactly one row, the next prayer, to be marked.
        val marked = rowViews(main).indices.filter {
            (rowViews(main)[it].background as ColorDrawable).color == Color.parseColor("#6E7544")
        }
        assertEquals(listOf(next), marked)
        // The coming-prayer text must name the same prayer as the marked row.
        assertTrue(text(main, R.id.comming_prayer1).contains(rows[next].first))

        assertEquals("Cairo", text(main, R.id.txt_current_location))
        // Both sides format in the default locale, so the check holds in whatever locale the test
        // runs.
        assertEquals(SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(Date()), text(main, R.id.my_date))
        // The Hijri line must read a day, a month name, a year in the 1400s and AH. The regex
        // leaves the month's spelling open.
        assertTrue(text(main, R.id.my_hijri).matches(Regex("\\d+ \\S.* 14\\d\\d AH")))

        // The location line opens the dialog; choosing manual opens the city list.
        AppDriver.tap(main.findViewById(R.id.txt_current_location))
        // getLatestDialog returns the most recently shown dialog, which is the one the location
        // tap opened.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        AppDriver.tap(dialog.findViewById(R.id.manualloaccheck))
        AppDriver.tap(dialog.findViewById(R.id.yes))
        // nextStartedActivity takes the intent the tab launched. If that intent has no component,
        // the !! fails the test.
        assertEquals(CountryCityActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun conventionScreenAndAsrSettingChangeTheTimes() {
        // Baseline minutes since midnight for each row, taken under the default convention and Asr
        // setting.
        val before = rows(openTab()).map { minutes24(it.second) }

        val settings = AppDriver.start(Intent(app, SettingsActivity::class.java))
        AppDriver.tap(settings.findViewById(R.id.prayer_layout))
        // next returns the activity the settings screen started, and the !! fails the test if none
        // was started.
        val common = AppDriver.next(settings)!!
        assertTrue(common is CommonActivity)
        val conventions = common.findViewById<RecyclerView>(R.id.rv_time_convention)
        assertEquals(11, conventions.adapter!!.itemCount)
        // Umm al-Qura: Fajr 18 degrees, Isha 90 minutes after Maghrib.
        conventions.scrollToPosition(4)
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out.
        // Scrolling and then idling gets position 4 laid out first.
        AppDriver.idle(100)
        AppDriver.tap(conventions.findViewHolderForAdapterPosition(4)!!.itemView)
        // Picking a convention closes the convention screen.
        assertTrue(common.isFinishing)
        AppDriver.tap(settings.findViewById(R.id.asr_lay))
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it, 1, 1) }
        // Item 1 is the second Asr choice, and the label check below confirms it is Hanafi. The
        // idle lets the dialog's click handling store the choice and update the label.
        AppDriver.idle(500)
        assertEquals(app.getString(R.string.text_hanafi), text(settings, R.id.txt_asr))

        // A new MainActivity is opened so the tab computes with the newly stored settings.
        val after = rows(openTab()).map { minutes24(it.second) }
        // Expected shifts: Fajr more than 5 minutes earlier, Sunrise and Dhuhr (slice 1..2)
        // unchanged, Asr more than 30 minutes later, Maghrib unchanged, and Isha exactly Maghrib
        // plus 90.
        assertTrue("fajr earlier at 18 than at 16 degrees", after[0] < before[0] - 5)
        assertEquals(before.slice(1..2), after.slice(1..2))
        assertTrue("hanafi asr later", after[3] > before[3] + 30)
        assertEquals(before[4], after[4])
        assertEquals("isha 90 min after maghrib", after[4] + 90, after[5])
    }

    private fun openTab(): Activity {
        val main = AppDriver.start(Intent(app, MainActivity::class.java))
        val bar = main.findViewById<RecyclerView>(R.id.rv_bottom_tab)
        // Position 3 of the bottom bar opens the prayer tab. Checking for list_prayer confirms the
        // tab's layout is in place before callers read rows.
        AppDriver.tap(bar.findViewHolderForAdapterPosition(3)!!.itemView)
        assertNotNull(main.findViewById(R.id.list_prayer))
        return main
    }

    /** Each shown row as (name, "hh:mm AM"). */
    private fun rows(main: Activity): List<Pair<String, String>> {
        return rowViews(main).map {
            it.findViewById<TextView>(R.id.prayer_name).text.toString() to it.findViewById<TextView>(R.id.prayer_time).text.toString()
        }
    }

    /** The list's rows as its adapter makes them (the screen's height may show fewer). */
    private fun rowViews(main: Activity): List<android.view.View> {
        val list = main.findViewById<ListView>(R.id.list_prayer)
        assertEquals(6, list.adapter.count)
        // Passing a null convertView makes the adapter build a new row on each call, so all six
        // rows are read even when fewer fit on the screen.
        return (0 until 6).map { list.adapter.getView(it, null, list) }
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /**
     * Minutes since midnight from an HH:mm string. For example, "05:28" gives 5*60+28 = 328.
     */
    private fun minutes(hhmm: String) = hhmm.split(":").let { it[0].toInt() * 60 + it[1].toInt() }

    /** "05:28" to "05:28 AM", as the list shows it. */
    private fun clock(hhmm: String) = SimpleDateFormat("hh:mm a", Locale.getDefault())
        .format(SimpleDateFormat("HH:mm", Locale.US).parse(hhmm)!!).uppercase()

    /**
     * Parses the list's 12-hour text back to minutes since midnight. For example, "07:15 PM" gives
     * 19*60+15 = 1155. The deprecated Date getters read the parsed time in the default time zone,
     * the same zone the parse used.
     */
    private fun minutes24(shown: String) = SimpleDateFormat("hh:mm a", Locale.getDefault()).parse(shown)!!
        .let { it.hours * 60 + it.minutes }
}
