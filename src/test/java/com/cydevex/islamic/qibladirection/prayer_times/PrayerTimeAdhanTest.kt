/*
 * Walks the Fajr adhan choice end to end. The prayer list opens PrayerTimeAdhanActivity, and each
 * row tap opens an AlertDialog whose items choose selects. After each step the stored value is
 * read back through AdhanPrayerType_Qibla, and ticked reports which tick icons are visible, so the
 * screen can be compared with what was stored. Finally the Fajr alarm is scheduled and fired, and
 * the posted notification's channel must carry the chosen sound.
 */
package com.cydevex.islamic.qibladirection.prayer_times

import android.app.Activity
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydevex.islamic.qibladirection.AppDriver
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.activities.MainActivity
import com.cydevex.islamic.qibladirection.common.model.CityInfo
import com.cydevex.islamic.qibladirection.data_stores.SettingsPreferences
import com.cydevex.islamic.qibladirection.data_stores.storeCurrentCityInfo
import com.cydevex.islamic.qibladirection.services.NamazNotiService_Qibla
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The adhan screen opened from the prayer list: choose, preview, save, read back, and the alarm uses it. */
@RunWith(RobolectricTestRunner::class)
class PrayerTimeAdhanTest {
    /**
     * A getter, so each use reads AppDriver.app afresh.
     */
    private val app get() = AppDriver.app

    @Test
    fun adhanChosenFromThePrayerListIsSavedReadBackAndUsed() {
        SettingsPreferences.setFirstTime(app, false)
        // A current city is stored before MainActivity starts so the prayer list has a place to
        // compute times for.
        storeCurrentCityInfo(app, CityInfo("Egypt", "Cairo", 30.0444, 31.2357, "GMT+2", "136.14"))
        // Only the adhan3 resource gets media info, 1000 ms long, so previewing that row can
        // prepare the player.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse("android.resource://${app.packageName}/raw/adhan3")),
            ShadowMediaPlayer.MediaInfo(1000, 0))

        val main = AppDriver.start(Intent(app, MainActivity::class.java))
        AppDriver.tap(main.findViewById<RecyclerView>(R.id.rv_bottom_tab).findViewHolderForAdapterPosition(3)!!.itemView)
        val list = main.findViewById<ListView>(R.id.list_prayer)
        // getView with a null convert view builds row 0, which the title check below shows is
        // Fajr.
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        val screen = AppDriver.next(main)!!
        assertTrue(screen is PrayerTimeAdhanActivity)
        assertTrue(screen.findViewById<TextView>(R.id.notifi_title).text.startsWith("Fajr"))
        // Before anything is chosen, only icon 0 is visible.
        assertEquals(listOf(0), ticked(screen))

        // Cancel on the Madina adhan saves nothing.
        AppDriver.tap(screen.findViewById(R.id.noti_layout3))
        choose(2)
        // After the cancel, the read still gives 4, the same value as the second argument passed
        // to the read.
        assertEquals("4", AdhanPrayerType_Qibla(app).getAdhanPrayerType("Fajr", "4"))

        // Madina adhan: Preview plays it and the dialog offers Stop preview; Select saves it.
        AppDriver.tap(screen.findViewById(R.id.noti_layout3))
        choose(1)
        val playing = ShadowDialog.getLatestDialog() as AlertDialog
        // While the preview plays, item 1 of the same dialog reads Stop preview, so choose(0) next
        // acts on that dialog.
        assertEquals(app.getString(R.string.azan_setting_stop_preview), playing.listView.adapter.getItem(1))
        choose(0)
        // Select stores 3 for noti_layout3 and moves the tick to icon 3.
        assertEquals("3", AdhanPrayerType_Qibla(app).getAdhanPrayerType("Fajr", "4"))
        assertEquals(listOf(3), ticked(screen))

        // A row behind the purchase key saves nothing.
        AppDriver.tap(screen.findViewById(R.id.noti_prem_layout0))
        choose(0)
        assertEquals("3", AdhanPrayerType_Qibla(app).getAdhanPrayerType("Fajr", "4"))

        // Opened again, the screen reads the choice back.
        assertEquals(listOf(3), ticked(AppDriver.start(screen.intent)))

        // The Fajr adhan alarm, armed as the status-bar service arms it, plays the chosen sound.
        NamazNotiService_Qibla().scheduleAppAlarm(0, app)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // Each scheduled alarm's PendingIntent keeps its intent. The alarm whose position extra is
        // 0 is the Fajr alarm, and first throws if no alarm has it.
        val fajr = alarms.scheduledAlarms.first { shadowOf(it.operation).savedIntent.getIntExtra("position", -1) == 0 }
        alarms.fireAlarm(fajr)
        // The idle lets the delivered broadcast post its notification before the lookup below.
        AppDriver.idle(500)
        val nm = app.getSystemService(NotificationManager::class.java)
        val posted = shadowOf(nm).getNotification(999)
        // The sound is checked on the notification's channel, since notification channels hold the
        // sound.
        assertEquals("android.resource://${app.packageName}/raw/adhan3", nm.getNotificationChannel(posted.channelId).sound.toString())
    }

    private fun choose(item: Int) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Clicking the dialog's own list at item runs its item listener as a user tap would; the
        // idle then lets posted work, such as starting a preview, run.
        dialog.listView.performItemClick(dialog.listView, item, item.toLong())
        AppDriver.idle(500)
    }

    private fun ticked(screen: Activity): List<Int> {
        val ids = listOf(R.id.noti_tick_icon0, R.id.noti_tick_icon1, R.id.noti_tick_icon2, R.id.noti_tick_icon3,
            R.id.noti_tick_icon4, R.id.noti_tick_icon5, R.id.noti_tick_icon6, R.id.noti_tick_icon7, R.id.noti_tick_icon8,
            R.id.noti_tick_icon9, R.id.noti_tick_icon10, R.id.noti_tick_icon11, R.id.noti_tick_icon12, R.id.noti_tick_icon13)
        // Returns the positions in ids of the visible icons in ascending order, so one ticked row
        // gives a single-element list and none gives an empty list.
        return ids.indices.filter { screen.findViewById<View>(ids[it]).visibility == View.VISIBLE }
    }
}
