/*
 * Tests for the Home and More tabs and the CommonActivity screens they lead to: rabana, names with
 * their detail and wallpaper, azkar, the daily verse, tasbih, kalmas and the Hijri calendar. setUp
 * skips the first-run path and loads the shipped data, so every screen reads the same lists the
 * assertions use. Shared helpers open screens, scroll rows into view, read the clipboard and the
 * next started intent, and record the media players the app creates. Each test taps through a
 * screen and checks the texts shown, the copied text or the intent that was launched.
 */
package com.cydevex.islamic.qibladirection.fragments

import android.Manifest
import android.app.Activity
import android.app.WallpaperManager
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.location.Location
import android.location.LocationManager
import android.media.MediaPlayer
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cydevex.islamic.qibladirection.AppDriver
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.activities.CommonActivity
import com.cydevex.islamic.qibladirection.activities.MainActivity
import com.cydevex.islamic.qibladirection.common.model.CityInfo
import com.cydevex.islamic.qibladirection.data_stores.DataStores
import com.cydevex.islamic.qibladirection.data_stores.SettingsPreferences
import com.cydevex.islamic.qibladirection.data_stores.fetchDailyZiker
import com.cydevex.islamic.qibladirection.data_stores.storeCurrentCityInfo
import com.cydevex.islamic.qibladirection.extended.asmaul_hasna.WallpaperActivity
import com.cydevex.islamic.qibladirection.extended.tasbeeh.TasbihUtils
import com.cydevex.islamic.qibladirection.prayer_times.PrayerTimeAdhanActivity
import com.cydevex.islamic.qibladirection.services.WallpaperApplyService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.LocalDate
import java.util.Calendar
import java.time.ZoneId
import java.time.chrono.HijrahDate
import java.time.temporal.ChronoField

/** The Home and More tabs and the screens they open. */
@RunWith(RobolectricTestRunner::class)
class HomeMoreScreensTest {
    private val app get() = AppDriver.app

    @Before
    fun setUp() {
        // Marks the first run as done, so each launch takes the non-first-run path.
        SettingsPreferences.setFirstTime(app, false)
        // What MyApplication starts on an IO thread at launch, done here before any screen opens.
        DataStores.loadAllData(app)
    }

    private fun startMain(): Activity = AppDriver.start(Intent(app, MainActivity::class.java))

    private fun openCommon(key: String): CommonActivity {
        CommonActivity.fragmentToLoad = key
        return AppDriver.start(Intent(app, CommonActivity::class.java)) as CommonActivity
    }

    /**
     * Reads the first item of the primary clip. It throws if nothing was ever copied.
     */
    private fun clip(): String =
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    /** The row at [pos] of the list [id], scrolled into view. */
    private fun row(activity: Activity, id: Int, pos: Int): View {
        // Scrolls first and idles 200 ms so the holder at pos is bound; without that,
        // findViewHolderForAdapterPosition returns null for rows off screen and the !! throws.
        val list = activity.findViewById<RecyclerView>(id)
        list.scrollToPosition(pos)
        AppDriver.idle(200)
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /**
     * Counts adapter items rather than child views, so rows off screen count too.
     */
    private fun listSize(activity: Activity, id: Int) = activity.findViewById<RecyclerView>(id).adapter!!.itemCount

    /**
     * Takes the next started intent from the shadow's queue, so a second call returns the one
     * after it.
     */
    private fun Activity.nextIntent(): Intent = shadowOf(this).nextStartedActivity

    /** Makes raw [res] playable for [millis] and returns the players the app creates from now on. */
    private fun players(res: Int, millis: Int): List<MediaPlayer> {
        // Every call replaces the global create listener, so only the list from the latest call
        // keeps filling.
        val players = ArrayList<MediaPlayer>()
        // The raw resource is registered under its URI with a duration, so players made from it
        // can play and reach an end.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://${app.packageName}/$res"),
            ShadowMediaPlayer.MediaInfo(millis, 0))
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
        return players
    }

    @Test
    fun homeTabShowsCityPrayersDailyTextsAndOpensItsRows() {
        // Location permissions and an enabled GPS provider let the home tab ask for a fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Robolectric's geocoder finds no address, so the app falls back to the city an earlier
        // run stored.
        storeCurrentCityInfo(app, CityInfo("Saudi Arabia", "Riyadh", 24.71, 46.67, "3.0", "244.0"))
        val main = startMain()
        // The fix is given a current time, so it does not look old.
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 24.71; longitude = 46.67; time = System.currentTimeMillis()
        })
        AppDriver.idle()
        val today = fetchDailyZiker(app)!!
        val texts = AppDriver.texts(main)
        // The city and today's verse, hadith and dhikr texts must all appear somewhere on the home
        // tab.
        assertTrue(texts.containsAll(listOf("Riyadh", today.verseOfDay.arabic, today.hadithOfDay.english, today.zikerOfDay.arabic)))
        // No ad loads here, so its shimmering placeholder must be gone with the ad frame.
        assertFalse(main.findViewById<View>(R.id.shimmerNativeAds).isShown)

        AppDriver.tap(main.findViewById(R.id.btn_copy_ziker))
        // The copy button joins the Arabic and English dhikr with one newline.
        assertEquals(today.zikerOfDay.arabic + "\n" + today.zikerOfDay.english, clip())

        val prayers = main.findViewById<ListView>(R.id.list_prayer_home)
        assertTrue(prayers.adapter.count >= 5)
        // Clicking the third prayer row starts the adhan screen with that row's position as
        // prayerIndex, 2.
        prayers.performItemClick(prayers.getChildAt(2), 2, 2L)
        val adhan = main.nextIntent()
        assertEquals(PrayerTimeAdhanActivity::class.java.name, adhan.component!!.className)
        assertEquals(2, adhan.getIntExtra("prayerIndex", -1))

        // The first main option opens the rabana screen through CommonActivity, as the static key
        // shows.
        AppDriver.tap(row(main, R.id.rv_main_options, 0))
        val rabana = AppDriver.next(main)!!
        assertEquals("40-Rabana", CommonActivity.fragmentToLoad)
        assertTrue(AppDriver.texts(rabana).contains(DataStores.rabanaList[0].arabic))
    }

    @Test
    fun moreTabOpensLinksDialogAndCommonScreens() {
        val main = startMain()
        // Row 4 of the bottom bar is the More tab.
        AppDriver.tap(row(main, R.id.rv_bottom_tab, 4))
        // Rows 3 and 11: six kalma, facebook (mosques and language have tests of their own).
        AppDriver.tap(row(main, R.id.rv_more_options, 11))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.buttonsave).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(main.nextIntent().dataString!!.contains("facebook.com"))

        // Row 3 opens the kalma list, found by its first play button.
        AppDriver.tap(row(main, R.id.rv_more_options, 3))
        val kalmas = AppDriver.next(main)!!
        assertNotNull(kalmas.findViewById(R.id.play_btn1))
    }

    @Test
    fun rabanaListShowsEntriesAndCopies() {
        // Copying a rabana joins Arabic and Urdu with one newline.
        val screen = openCommon("40-Rabana")
        assertTrue(listSize(screen, R.id.rv_rabana) > 1)
        val second = DataStores.rabanaList[1]
        AppDriver.tap(row(screen, R.id.rv_rabana, 1).findViewById(R.id.btn_copy))
        assertEquals(second.arabic + "\n" + second.urdu, clip())
    }

    @Test
    fun namesListOpensDetailWithNextPreviousCopyAndWallpaper() {
        // The list the screen shows, used to predict each step of next and previous.
        val names = DataStores.asmaulHasnaList
        val screen = openCommon("Asmaul-Hasna")
        assertTrue(listSize(screen, R.id.rv_asma_ul_hasna) > 1)
        // Tapping row 1 opens the detail for names[1].
        AppDriver.tap(row(screen, R.id.rv_asma_ul_hasna, 1))
        val name = screen.findViewById<TextView>(R.id.textName)
        assertEquals(names[1].transilteration, name.text)
        screen.findViewById<View>(R.id.iv_next).performClick()
        assertEquals(names[2].transilteration, name.text)
        // From index 2, previous goes to 1, then 0, then wraps to the last name, so three presses
        // land on the last entry.
        repeat(3) { screen.findViewById<View>(R.id.iv_previous).performClick() }
        assertEquals(names.last().transilteration, name.text)
        AppDriver.tap(screen.findViewById(R.id.btn_copy))
        // The copy joins Arabic, meaning and Urdu, each on its own line.
        assertEquals(names.last().let { it.arabic + "\n" + it.meaning + "\n" + it.urdu }, clip())

        AppDriver.tap(screen.findViewById(R.id.btn_wallpaper))
        // The wallpaper screen opens showing the Arabic name the detail screen had.
        val wallpaper = AppDriver.next(screen) as WallpaperActivity
        assertEquals(names.last().arabic, wallpaper.allahname.text)
        // Picking a background and pressing apply stores the name and background index 2 in the
        // "Analog_prefs" preferences, then asks the system to preview the live wallpaper.
        wallpaper.findViewById<View>(R.id.imageView31).performClick()
        wallpaper.findViewById<View>(R.id.applywallpaper).performClick()
        val prefs = app.getSharedPreferences("Analog_prefs", Context.MODE_PRIVATE)
        assertEquals(names.last().arabic, prefs.getString("allah_name", null))
        assertEquals(2, prefs.getInt("bg", -1))
        val preview = wallpaper.nextIntent()
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, preview.action)
        // The preview intent names WallpaperApplyService as the live wallpaper to show.
        assertEquals(ComponentName(app, WallpaperApplyService::class.java),
            preview.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName::class.java))
    }

    @Test
    fun azkarShowsMorningThenEveningPage() {
        val screen = openCommon("Azkar")
        assertTrue(listSize(screen, R.id.rv_morning_azkar) > 1)
        // startsWith is used because the row text may carry more after the Arabic.
        assertTrue(AppDriver.texts(screen).any { it.startsWith(DataStores.morningAzkarList[0].arabic) })
        AppDriver.tap(screen.findViewById(R.id.eveningbtn))
        // The evening button moves the pager to page 1.
        assertEquals(1, screen.findViewById<ViewPager>(R.id.viewPager).currentItem)
        assertTrue(listSize(screen, R.id.rv_evening_azkar) > 1)
        AppDriver.tap(row(screen, R.id.rv_evening_azkar, 1).findViewById(R.id.btn_copy))
        // The copied text starts with the Arabic of the second evening entry.
        assertTrue(clip().startsWith(DataStores.eveningAzkarList[1].arabic))
    }

    @Test
    fun dailyVerseShowsTodaysTextsAndCopies() {
        // Read before the screen opens; the screen must show the same day's texts.
        val today = fetchDailyZiker(app)!!
        val screen = openCommon("Verse")
        assertTrue(AppDriver.texts(screen).containsAll(listOf(today.verseOfDay.english, today.hadithOfDay.arabic, today.zikerOfDay.english)))
        AppDriver.tap(screen.findViewById(R.id.btn_copy_hadith))
        assertEquals(today.hadithOfDay.arabic + "\n" + today.hadithOfDay.english, clip())
    }

    @Test
    fun tasbihCountsCyclesResetsAndKeepsTheChosenDhikr() {
        // TasbihUtils lives for the process; start from its launch values.
        TasbihUtils.counter = 0
        TasbihUtils.isSoundEnable = true
        val players = players(R.raw.tape, 300)
        val screen = openCommon("Tasbeeh")
        val bead = screen.findViewById<View>(R.id.tasbeehView)
        val counter = screen.findViewById<TextView>(R.id.tasbeehCounter)
        fun press() = bead.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // Thirty-three presses fill one round and show "33".
        repeat(33) { press() }
        assertEquals("33", counter.text)
        val tap = players.last()
        assertEquals(R.raw.tape, shadowOf(tap).sourceResId)
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(tap).state)
        // The 34th press starts a new round at "00", so the counter cycles every 33.
        press()
        assertEquals("00", counter.text)
        // Five more presses give "05", and reset brings it back to "00".
        repeat(5) { press() }
        assertEquals("05", counter.text)
        screen.findViewById<View>(R.id.iv_tasbih_reset).performClick()
        assertEquals("00", counter.text)

        AppDriver.tap(screen.findViewById(R.id.select_dikher))
        assertTrue(listSize(screen, R.id.recyclerView) > 1)
        // Picking the third dhikr shows its Arabic on the counter screen.
        AppDriver.tap(row(screen, R.id.recyclerView, 2))
        val chosen = DataStores.tasbihList[2]
        assertEquals(chosen.arabic, screen.findViewById<TextView>(R.id.tasbee_arabic_ayat).text)
        // The choice is stored, so the next visit shows it again.
        val again = openCommon("Tasbeeh")
        // A new CommonActivity shows the stored choice's transliteration without picking it again.
        assertEquals(chosen.transliteration, again.findViewById<TextView>(R.id.tasbee_english_transliteration).text)
    }

    @Test
    fun kalmaRowOpensItsTextAndPlaysItsAudio() {
        // A 10 s sound, long enough to pause part way and still have time left.
        val players = players(R.raw.threekalma, 10000)
        val screen = openCommon("Six-Kalma")
        AppDriver.tap(screen.findViewById(R.id.play_btn3))
        // The third button maps to kalmasList index 2.
        val kalma = DataStores.kalmasList[2].details
        assertEquals(kalma.arabic, screen.findViewById<TextView>(R.id.arabic_tv).text)
        val button = screen.findViewById<View>(R.id.play_pause)
        AppDriver.tap(button)
        val player = shadowOf(players.last())
        assertEquals(R.raw.threekalma, player.sourceResId)
        assertEquals(ShadowMediaPlayer.State.STARTED, player.state)

        // Pause, then play: the same player goes on from where it stopped.
        AppDriver.tap(button)
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.state)
        val pausedAt = players.last().currentPosition
        AppDriver.tap(button)
        // Resuming uses the same player and creates no second one.
        assertEquals(1, players.size)
        assertEquals(ShadowMediaPlayer.State.STARTED, player.state)
        assertTrue(players.last().currentPosition > pausedAt)
        // At the end the button is back to play, so one tap starts the kalma again.
        AppDriver.idle(8000)
        assertEquals("play", button.tag)
        AppDriver.tap(button)
        // Playing after the end creates a new player.
        assertEquals(2, players.size)
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.last()).state)
        AppDriver.tap(screen.findViewById(R.id.btn_copy))
        // The copy joins Arabic, English and Urdu with newlines.
        assertEquals("${kalma.arabic}\n${kalma.english}\n${kalma.urdu}", clip())
    }

    @Test
    fun shippedDataCoversEveryDayAndEveryKalmaRow() {
        // loadAllData stores the entry for the day of the month, or the second entry past the end.
        val daily = DataStores.dailyAzkarList
        assertTrue(daily.size > 1)
        val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        // Day 10 expects daily[9]; on a day past the list's end, such as day 31 with 30 entries,
        // getOrNull gives null and daily[1] is expected.
        assertEquals(daily.getOrNull(day - 1) ?: daily[1], fetchDailyZiker(app))
        // FragmentKalmas' six buttons index kalmasList 0..5.
        assertEquals(6, DataStores.kalmasList.size)
    }

    @Test
    fun calendarShowsTodaysHijriDate() {
        // The framework reads Robolectric's clock, so it is set to a day in Ramadan 1446.
        val day = LocalDate.of(2025, 3, 10)
        // Set to noon in the default zone, so the day does not shift under a zone offset.
        SystemClock.setCurrentTimeMillis(day.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())
        val screen = openCommon("Calendar")
        // Month names are read from the app's own array, so the expected text uses the same
        // spelling.
        val months = app.resources.getStringArray(R.array.hijri_months)
        // The app's arithmetic calendar and java.time's Umm al-Qura table may differ by a day.
        val accepted = (-1L..1L).map { HijrahDate.from(day.plusDays(it)) }.map {
            "${it.get(ChronoField.DAY_OF_MONTH)} ${months[it.get(ChronoField.MONTH_OF_YEAR) - 1]} ${it.get(ChronoField.YEAR)} AH"
        }
        val shown = screen.findViewById<TextView>(R.id.hijri_date_tv).text.toString()
        assertTrue("$shown not in $accepted", shown in accepted)

        // Above it, the month as a grid: day 1 in its weekday's column (Sunday first), today marked.
        val grid = screen.findViewById<View>(R.id.calendarView)
        val numbers = LinkedHashMap<String, Pair<Float, Float>>()
        val marks = ArrayList<Pair<Float, Float>>()
        // A Canvas that records where each text is drawn and where each circle is centred, instead
        // of drawing.
        grid.draw(object : Canvas() {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { numbers[text] = x to y }
            override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) { marks.add(cx to cy) }
        })
        // The day of the month is the first word of the shown Hijri date.
        val todayNumber = shown.substringBefore(' ').toInt()
        // A Hijri month has 29 or 30 days, and the grid must draw exactly that many numbers, in
        // order from 1.
        assertTrue(numbers.size in 29..30)
        assertEquals((1..numbers.size).map { "$it" }, numbers.keys.toList())
        // Seven columns, one per weekday, each 1/7 of the width.
        val cell = grid.width / 7f
        // Steps back to the Gregorian day that was the 1st of the Hijri month. dayOfWeek runs
        // Monday 1 to Sunday 7, so % 7 puts Sunday in column 0; a Wednesday 1st gives column 3,
        // centred at 3.5 cells.
        val firstColumn = day.minusDays(todayNumber - 1L).dayOfWeek.value % 7
        assertEquals((firstColumn + 0.5f) * cell, numbers["1"]!!.first, 0.5f)
        // Day 8 falls a week later, in the same column as day 1.
        assertEquals(numbers["1"]!!.first, numbers["8"]!!.first, 0.5f)
        // Exactly one circle is drawn, and it sits in today's column.
        assertEquals(1, marks.size)
        assertEquals(numbers["$todayNumber"]!!.first, marks[0].first, 0.5f)
        // Every number must lie inside the view's height.
        assertTrue(grid.height > 0 && numbers.values.all { it.second in 0f..grid.height.toFloat() })
    }
}
