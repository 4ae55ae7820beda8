/*
 * Checks the alarms SettingsActivity arms, using Robolectric's shadow AlarmManager: the
 * auto-silent pair around each prayer, what each alarm does to the ringer when fired, the refusal
 * of bad minute values, and the test-adhan notification. Cairo is stored as the current city
 * before each test. Expected times are recomputed with PrayerTimingsClassstr_Qibla for the day
 * each alarm falls on. saveAutoSilent fills in and saves the auto-silent dialog, and armedFor
 * groups one receiver's scheduled alarms by the position extra their intents carry, which is how
 * the tests find a given prayer's alarm.
 */
package com.cydevex.islamic.qibladirection.services

import android.app.Activity
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.AudioManager
import android.widget.CheckBox
import android.widget.EditText
import com.cydevex.islamic.qibladirection.AppDriver
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.activities.SettingsActivity
import com.cydevex.islamic.qibladirection.common.model.CityInfo
import com.cydevex.islamic.qibladirection.data_stores.SettingsPreferences
import com.cydevex.islamic.qibladirection.data_stores.storeCurrentCityInfo
import com.cydevex.islamic.qibladirection.prayer_times.PrayerTimingsClassstr_Qibla
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** The alarms Settings arms: auto-silent around the prayers and the test adhan. */
@RunWith(RobolectricTestRunner::class)
class SettingsAlarmsTest {
    private val app get() = AppDriver.app
    /**
     * scheduledAlarms on this shadow lists what the app armed, and fireAlarm delivers one of those
     * alarms.
     */
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val audio get() = app.getSystemService(AudioManager::class.java)
    /**
     * One fixed city is used both for storing and for recomputing the expected times, so both
     * sides use the same coordinates.
     */
    private val cairo = CityInfo("Egypt", "Cairo", 30.0444, 31.2357, "GMT+2", "136.14")

    @Before
    fun city() {
        storeCurrentCityInfo(app, cairo)
    }

    @Test
    fun autoSilentSwitchesTheRingerAroundEachPrayerAndRearms() {
        val settings = AppDriver.start(Intent(app, SettingsActivity::class.java))
        // Before 5 and after 10 meet the dialog's rules (after later than before, both under 60),
        // so the settings are stored.
        saveAutoSilent(settings, before = "5", after = "10")
        assertTrue(SettingsPreferences.getAutoSilent(app))

        // On 5 minutes before and off 10 minutes after each of the five prayers, the next one to come
        for ((receiver, shift) in listOf(AppSilentOnService_Qibla::class.java to -5, AppSilentOffService_Qibla::class.java to 10)) {
            val armed = armedFor(receiver)
            // Positions 0 and 2 to 5 are armed, and position 1 gets no silent alarm.
            assertEquals(listOf(0, 2, 3, 4, 5), armed.keys.sorted())
            for ((pos, alarm) in armed) {
                val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
                assertTrue(alarm.triggerAtTime > System.currentTimeMillis())
                // Times are recomputed for the alarm's own date, because an alarm whose prayer has
                // already passed today falls on a later day.
                val want = PrayerTimingsClassstr_Qibla(app, at.time, cairo).prayerTimes24[pos].split(":").let { it[0].toInt() * 60 + it[1].toInt() + shift }
                // Adding 1440 before the modulo keeps the expected minute in 0..1439 when the
                // shift crosses midnight. For example, a prayer at 00:03 with shift -5 gives -2,
                // and (-2+1440)%1440 = 1438, which is 23:58.
                assertEquals("$receiver $pos", (want + 1440) % 1440, at.get(Calendar.HOUR_OF_DAY) * 60 + at.get(Calendar.MINUTE))
            }
        }

        // Do-not-disturb access granted: the on alarm sets vibrate, the off alarm normal, each re-arms itself.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationPolicyAccessGranted(true)
        // The ringer starts at normal, so a switch to vibrate can only come from the fired alarm.
        audio.ringerMode = AudioManager.RINGER_MODE_NORMAL
        // The position 2 pair is used. The idle lets the receiver's work run before the ringer is
        // read.
        alarms.fireAlarm(armedFor(AppSilentOnService_Qibla::class.java).getValue(2))
        AppDriver.idle(100)
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.ringerMode)
        alarms.fireAlarm(armedFor(AppSilentOffService_Qibla::class.java).getValue(2))
        AppDriver.idle(100)
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.ringerMode)
        // After firing, each receiver again has a future alarm for position 2.
        assertTrue(armedFor(AppSilentOnService_Qibla::class.java).getValue(2).triggerAtTime > System.currentTimeMillis())
        assertTrue(armedFor(AppSilentOffService_Qibla::class.java).getValue(2).triggerAtTime > System.currentTimeMillis())
    }

    @Test
    fun autoSilentRefusesBadMinutesAndNeedsDoNotDisturbAccess() {
        val settings = AppDriver.start(Intent(app, SettingsActivity::class.java))
        // "after" must be later than "before", and both under 60: refused, the dialog stays, nothing armed or stored.
        for ((before, after, refusal) in listOf(Triple("10", "5", R.string.text_before_time_silent), Triple("5", "60", R.string.text_less_than_60))) {
            // Each pair breaks one rule: 10 then 5 has after not later than before, and 60 is not
            // under 60.
            saveAutoSilent(settings, before, after)
            assertEquals(app.getString(refusal), ShadowToast.getTextOfLatestToast())
            assertTrue(ShadowDialog.getLatestDialog().isShowing)
            // A refused save must leave the preference off and no alarm of any kind scheduled.
            assertFalse(SettingsPreferences.getAutoSilent(app))
            assertTrue(alarms.scheduledAlarms.isEmpty())
        }

        // Without do-not-disturb access the on alarm leaves the ringer as it was.
        audio.ringerMode = AudioManager.RINGER_MODE_NORMAL
        // The on-alarm for position 0 is armed directly, because the refused saves above stored
        // nothing. Notification policy access is never granted in this test, so firing it must
        // leave the ringer unchanged.
        AppSilentOnService_Qibla().scheduleAutoSilentAlarmAdhan(0, app)
        alarms.fireAlarm(armedFor(AppSilentOnService_Qibla::class.java).getValue(0))
        AppDriver.idle(100)
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.ringerMode)
    }

    @Test
    fun testAdhanFiresFifteenSecondsAfterTheTap() {
        val settings = AppDriver.start(Intent(app, SettingsActivity::class.java))
        // The time is taken before the tap, so the delay measured from it is at least 15 seconds.
        // The 20000 ms upper bound leaves room for the tap itself.
        val tapped = System.currentTimeMillis()
        AppDriver.tap(settings.findViewById(R.id.testAdhan))
        assertEquals(app.getString(R.string.text_notification_msg), ShadowToast.getTextOfLatestToast())
        // single fails unless the tap armed exactly one alarm.
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(TestAdhanNotificationService_Qibla::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
        assertTrue(alarm.triggerAtTime - tapped in 15000..20000)
        // From Android 12 a PendingIntent without a mutability flag throws, and no alarm is set.
        assertTrue(shadowOf(alarm.operation).flags and (PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_MUTABLE) != 0)

        // Firing delivers the saved PendingIntent, and the idle lets the service post its
        // notification.
        alarms.fireAlarm(alarm)
        AppDriver.idle(100)
        val nm = app.getSystemService(NotificationManager::class.java)
        // The test adhan is posted with notification id 0.
        val posted = shadowOf(nm).getNotification(0)
        assertEquals(app.getString(R.string.text_test_adhan), posted.extras.getString(Notification.EXTRA_TITLE))
        // The adhan sound belongs to the notification channel, so the channel is looked up by the
        // posted notification's channel id.
        assertEquals("android.resource://${app.packageName}/raw/paryer_azan", nm.getNotificationChannel(posted.channelId).sound.toString())
    }

    private fun saveAutoSilent(settings: Activity, before: String, after: String) {
        // Opens the auto-silent dialog, ticks its checkbox, enters both minute values and taps
        // save. The dialog is taken as the latest shown, so it must be the one this tap opened.
        AppDriver.tap(settings.findViewById(R.id.autoSilentLayout))
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<CheckBox>(R.id.silentCk).isChecked = true
        dialog.findViewById<EditText>(R.id.etBefore).setText(before)
        dialog.findViewById<EditText>(R.id.etAter).setText(after)
        AppDriver.tap(dialog.findViewById(R.id.btn_save))
    }

    /** The armed alarms of [receiver], by the prayer index they carry. */
    private fun armedFor(receiver: Class<*>): Map<Int, ScheduledAlarm> = alarms.scheduledAlarms
        .filter { shadowOf(it.operation).savedIntent.component?.className == receiver.name }
        .associateBy { shadowOf(it.operation).savedIntent.getIntExtra("position", -1) }
}
