/*
 * Tests the prayer notifications NotificationServiceStatusBar sets up: the alarms it arms when
 * MainActivity starts it, what each alarm action posts or opens, the adhan alarm, the periodic
 * work and the receiver's checks. FullScreenIntentShadow answers canUseFullScreenIntent from a
 * companion flag the tests switch. setUp clears the service's companion fields, stores Cairo,
 * turns both remote-config lock-screen flags on and grants notification permission. fire delivers
 * a scheduled alarm through the shadow AlarmManager, while send calls
 * NotificationReceiverStatusBar directly, so the receiver can be exercised without the service
 * having run.
 */
package com.cydevex.islamic.qibladirection.startup.notifications

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import com.cydevex.islamic.qibladirection.AppDriver
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.activities.MainActivity
import com.cydevex.islamic.qibladirection.ads.RemoteConfigPrefs
import com.cydevex.islamic.qibladirection.common.model.CityInfo
import com.cydevex.islamic.qibladirection.common.model.TimeConventionModel
import com.cydevex.islamic.qibladirection.data_stores.SettingsPreferences
import com.cydevex.islamic.qibladirection.data_stores.storeCurrentCityInfo
import com.cydevex.islamic.qibladirection.prayer_times.PrayerTimingsClassstr_Qibla
import com.cydevex.islamic.qibladirection.services.NamazNotiService_Qibla
import com.cydevex.islamic.qibladirection.startup.NewIntroScreen.NotificationActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowNotificationManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID

/** Robolectric has no answer of its own for canUseFullScreenIntent; this is the input the tests set. */
@Implements(NotificationManager::class)
class FullScreenIntentShadow : ShadowNotificationManager() {
    /**
     * minSdk 34 applies this override only from API 34 on.
     */
    @Implementation(minSdk = 34)
    protected fun canUseFullScreenIntent(): Boolean = allowed

    companion object {
        /**
         * Kept in the companion so the shadow Robolectric creates and the tests read the same
         * value. setUp resets it to true.
         */
        var allowed = true
    }
}

/** NotificationServiceStatusBar started from Home, the alarms it arms, and what each one does. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FullScreenIntentShadow::class])
class PrayerNotificationsTest {
    private val app get() = AppDriver.app
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    private val cairo = CityInfo("Egypt", "Cairo", 30.0444, 31.2357, "GMT+2", "136.14")

    @Before
    fun setUp() {
        FullScreenIntentShadow.allowed = true
        // These companion fields live as long as the process, so values left by an earlier test
        // are cleared here. Otherwise a test could pass on another test's city or times.
        NotificationServiceStatusBar.cityInfo = null
        NotificationServiceStatusBar.prayerTimes = null
        SettingsPreferences.setFirstTime(app, false)
        storeCurrentCityInfo(app, cairo)
        RemoteConfigPrefs.set_notif_lock_screen(app, true)
        RemoteConfigPrefs.set_notif_lock_full_screen(app, true)
        // From API 33, POST_NOTIFICATIONS must be granted for any notification to be posted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @Test
    fun serviceFromHomeArmsTheAlarmsAndEachPostsItsNotificationOrOpensItsScreen() {
        // Every prayer switched on in the notification screen (Sunrise starts off).
        val choices = AppDriver.start(Intent(app, NotificationActivity::class.java))
        val sunrise = choices.findViewById<CompoundButton>(R.id.switch_sunrise)
        // A click toggles the switch, so it is clicked only when it is off.
        if (!sunrise.isChecked) sunrise.performClick()
        assertTrue(NotificationActivity.getSunriseLocalNotification(app))

        startServiceFromHome()
        // Groups the alarms by intent action. The adhan alarms carry no action, so they fall under
        // the null key.
        val byAction = alarms.scheduledAlarms.groupBy { shadowOf(it.operation).savedIntent.action }
        // Six alarms each for NOTI-1 to NOTI-4, one for NOTI-5, and six adhan alarms.
        for (n in 1..4) assertEquals("NOTI-$n", 6, byAction["NOTIFY_PRAYER_TIME-NOTI-$n"]?.size)
        assertEquals(1, byAction["NOTIFY_PRAYER_TIME-NOTI-5"]?.size)
        assertEquals(6, byAction[null]?.size) // the adhan alarms

        // Ongoing notification with the six times of the city
        fire("NOTIFY_PRAYER_TIME-NOTI-1")
        val ongoing = notifications.getNotification(NotificationServiceStatusBar.NOTIFICATION_ID)
        // FLAG_ONGOING_EVENT marks a notification the user cannot swipe away.
        assertTrue(ongoing.flags and Notification.FLAG_ONGOING_EVENT != 0)
        // fajrLine inflates the custom view. Its Fajr line must read the prayer label, a colon and
        // today's 24-hour Fajr time.
        assertEquals("${app.getString(R.string.text_prayer_0)}: ${todaysTimes()[0]}", fajrLine(ongoing))

        // Lock screen and full screen: posted with a full-screen intent that opens their screen
        fire("NOTIFY_PRAYER_TIME-NOTI-2")
        // Sends the notification's full-screen PendingIntent and starts the activity it launched.
        val lock = openFullScreenIntent(NotificationServiceStatusBar.LOCK_SCREEN_NOTIFICATION_ID)
        assertTrue(lock is LockScreenIntentActivity)
        // Formatted in the default locale; the screen's date must begin with this month and day.
        val today = SimpleDateFormat("MMMM d", Locale.getDefault()).format(Date())
        assertTrue(lock.findViewById<TextView>(R.id.notification_date).text.startsWith(today))
        AppDriver.tap(lock.findViewById(R.id.iv_cancel))
        // Cancelling on the lock screen removes its notification.
        assertNull(notifications.getNotification(NotificationServiceStatusBar.LOCK_SCREEN_NOTIFICATION_ID))

        fire("NOTIFY_PRAYER_TIME-NOTI-3")
        // The screen labels the prayer it recomputes, whatever index the process last held.
        val next = NotificationServiceStatusBar.indexOfPrayer_str
        // The name shown must match the saved index and the time shown the changed one. For
        // example, with 5 saved, the index becomes 0, the name is namaz_list entry 5, and the time
        // is today's entry 0.
        NotificationServiceStatusBar.indexOfPrayer_str = (next + 1) % 6
        val full = openFullScreenIntent(NotificationServiceStatusBar.LOCK_FULL_SCREEN_NOTIFICATION_ID)
        assertTrue(full is FullScreenIntentActivity)
        assertEquals(app.resources.getStringArray(R.array.namaz_list)[next],
            full.findViewById<TextView>(R.id.notification_time).text.toString())
        assertEquals(todaysTimes()[NotificationServiceStatusBar.indexOfPrayer_str],
            full.findViewById<TextView>(R.id.notification_prayer).text.toString())

        fire("NOTIFY_PRAYER_TIME-NOTI-4")
        // NOTI-4 and NOTI-5 each post under their own notification id.
        assertNotNull(notifications.getNotification(NotificationServiceStatusBar.NOTIFICATION_BOLD_ID))
        fire("NOTIFY_PRAYER_TIME-NOTI-5")
        assertNotNull(notifications.getNotification(NotificationServiceStatusBar.EVENT_NOTIFICATION_ID))
    }

    @Test
    fun adhanAlarmPostsWithItsSoundAndArmsTomorrow() {
        startServiceFromHome()
        // The first alarm whose intent carries position 3, which is Asr.
        val asr = alarms.scheduledAlarms.first { shadowOf(it.operation).savedIntent.getIntExtra("position", -1) == 3 }
        alarms.fireAlarm(asr)
        // 500 ms of idle lets the adhan alarm's work post the notification and arm the next alarm.
        AppDriver.idle(500)

        // Adhan notifications use id 999 plus the prayer position, so Asr's is 1002.
        val posted = notifications.getNotification(999 + 3)
        val title = posted.extras.getString(Notification.EXTRA_TITLE)!!
        assertTrue(title, title.startsWith("Asr") && title.contains("Cairo"))
        // Asr's default adhan when none was chosen is "3": raw/adhan3
        val channel = app.getSystemService(NotificationManager::class.java).getNotificationChannel(posted.channelId)
        assertEquals("android.resource://${app.packageName}/raw/adhan3", channel.sound.toString())

        // single requires that exactly one position-3 alarm remains after firing.
        val again = alarms.scheduledAlarms.single { shadowOf(it.operation).savedIntent.getIntExtra("position", -1) == 3 }
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DATE, 1) }
        val tomorrowsAsr = PrayerTimingsClassstr_Qibla(app, tomorrow.time, cairo).prayerTimes24[3].split(":")
        val at = Calendar.getInstance().apply { timeInMillis = again.triggerAtTime }
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR))
        // The expected time is tomorrow's Asr from the same calculation, compared by day of year
        // and then by hour and minute.
        assertEquals(tomorrowsAsr.map { it.toInt() }, listOf(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)))
    }

    @Test
    fun periodicWorkRecomputesTheTimes() {
        AppDriver.start(Intent(app, MainActivity::class.java))
        // The unique work MainActivity enqueued under this name; single fails unless exactly one
        // entry exists.
        val id = WorkManager.getInstance(app).getWorkInfosForUniqueWork("PrayerTimesWork").get().single().id
        // Room refuses the main thread: the worker class MainActivity enqueued is read off it.
        val read = java.util.concurrent.FutureTask {
            WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(id.toString())!!.workerClassName
        }
        Thread(read).start()
        // The read runs on a plain thread, and get blocks until the DAO call returns.
        val worker = read.get()
        assertEquals(WorkerForTime::class.java.name, worker)

        // A new convention since the service last computed: the work brings the shown times up to date.
        NotificationServiceStatusBar.prayerTimes = null
        // The expected array is computed afterwards, so both sides use this newly stored
        // convention.
        SettingsPreferences.storeConventionModel(app, TimeConventionModel(3, "MWL", "Fajr: 18.0 / Isha: 18.0", "3,18.0,18.0"))
        val impl = WorkManagerImpl.getInstance(app)
        // The parameters are built by hand: a random id, empty input, no tags, run attempt 0,
        // generation 0, and an executor that runs tasks inline, plus the real task executor and
        // worker factory. The progress and foreground updaters throw, so a worker that reports
        // either fails the test.
        val params = WorkerParameters(UUID.randomUUID(), androidx.work.Data.EMPTY, emptyList(),
            WorkerParameters.RuntimeExtras(), 0, 0, { it.run() }, impl.workTaskExecutor, impl.configuration.workerFactory,
            { _, _, _ -> throw UnsupportedOperationException() }, { _, _, _ -> throw UnsupportedOperationException() })
        val result = impl.configuration.workerFactory
            .createWorkerWithDefaultFallback(app, worker, params)!!.startWork().get()
        assertEquals(androidx.work.ListenableWorker.Result.success(), result)
        assertArrayEquals(todaysTimes(), NotificationServiceStatusBar.prayerTimes)
    }

    @Test
    fun receiverChecksFullScreenPermissionAndThePrayersSwitch() {
        // Android 14+: no full-screen permission, no lock-screen or full-screen notification.
        FullScreenIntentShadow.allowed = false
        send("NOTIFY_PRAYER_TIME-NOTI-2")
        send("NOTIFY_PRAYER_TIME-NOTI-3")
        // Both actions post nothing while the permission is off.
        assertNull(notifications.getNotification(NotificationServiceStatusBar.LOCK_SCREEN_NOTIFICATION_ID))
        assertNull(notifications.getNotification(NotificationServiceStatusBar.LOCK_FULL_SCREEN_NOTIFICATION_ID))
        FullScreenIntentShadow.allowed = true
        // The same action posts once the permission is back, so the refusal came from the
        // permission check alone.
        send("NOTIFY_PRAYER_TIME-NOTI-3")
        assertNotNull(notifications.getNotification(NotificationServiceStatusBar.LOCK_FULL_SCREEN_NOTIFICATION_ID))

        // The next prayer's switch off: nothing posted for it.
        val next = PrayerTimingsClassstr_Qibla(app, Date(), cairo).selectedPrayerIndex_val
        // The six setters are in prayer order, so indexing with the next prayer's position
        // switches off just that prayer's notification.
        listOf(NotificationActivity::setFajarLocalNotification, NotificationActivity::setSunriseLocalNotification,
            NotificationActivity::setZuhrLocalNotification, NotificationActivity::setAsrLocalNotification,
            NotificationActivity::setMagribLocalNotification, NotificationActivity::setIshaLocalNotification)[next](app, false)
        send("NOTIFY_PRAYER_TIME-NOTI-4")
        // NOTI-4 posts nothing for a prayer whose switch is off.
        assertNull(notifications.getNotification(NotificationServiceStatusBar.NOTIFICATION_BOLD_ID))
    }

    @Test
    fun alarmWakingTheProcessWithoutTheServiceStillShowsTimesAndCity() {
        // No service in this process: its companion holds no city, the stored one is used.
        assertNull(NotificationServiceStatusBar.cityInfo)
        // send bypasses the service entirely, so the shown times and city come from the stored
        // settings alone.
        send("NOTIFY_PRAYER_TIME-NOTI-1")
        assertEquals("${app.getString(R.string.text_prayer_0)}: ${todaysTimes()[0]}",
            fajrLine(notifications.getNotification(NotificationServiceStatusBar.NOTIFICATION_ID)))
        send("NOTIFY_PRAYER_TIME-NOTI-2")
        val lock = openFullScreenIntent(NotificationServiceStatusBar.LOCK_SCREEN_NOTIFICATION_ID)
        // City and country, joined with a comma and a space.
        assertEquals("Cairo, Egypt", lock.findViewById<TextView>(R.id.notification_city).text.toString())
        send("NOTIFY_PRAYER_TIME-NOTI-3")
        val full = openFullScreenIntent(NotificationServiceStatusBar.LOCK_FULL_SCREEN_NOTIFICATION_ID)
        assertEquals("Cairo, Egypt", full.findViewById<TextView>(R.id.notification_city).text.toString())
    }

    private fun startServiceFromHome() {
        AppDriver.start(Intent(app, MainActivity::class.java))
        val started = shadowOf(app).nextStartedService
        assertEquals(NotificationServiceStatusBar::class.java.name, started.component!!.className)
        // Robolectric does not run started services on its own. nextStartedService takes the
        // intent MainActivity sent, buildService(...).create() runs the service with it, and the
        // idle lets it arm its alarms.
        Robolectric.buildService(NotificationServiceStatusBar::class.java, started).create()
        AppDriver.idle(500)
    }

    /**
     * Today's expected times for Cairo, from the same calculation class the app uses.
     */
    private fun todaysTimes() = PrayerTimingsClassstr_Qibla(app, Date(), cairo).prayerTimes24

    /** Fires the first armed alarm carrying [action]. */
    private fun fire(action: String) {
        val alarm: ShadowAlarmManager.ScheduledAlarm =
            alarms.scheduledAlarms.first { shadowOf(it.operation).savedIntent.action == action }
        alarms.fireAlarm(alarm)
        AppDriver.idle(1000)
    }

    /** The broadcast such an alarm carries, sent straight to the receiver. */
    private fun send(action: String) {
        // Calls onReceive on a new receiver with the action, as an alarm delivery would.
        NotificationReceiverStatusBar().onReceive(app, Intent(app, NotificationReceiverStatusBar::class.java).setAction(action))
        AppDriver.idle(1000)
    }

    private fun fajrLine(n: Notification): String {
        // RemoteViews.apply inflates the notification's custom view into a real view tree under a
        // throwaway parent.
        val view = n.contentView.apply(app, FrameLayout(app))
        return view.findViewById<TextView>(R.id.tv_fajar).text.toString()
    }

    private fun openFullScreenIntent(id: Int): Activity {
        val n = notifications.getNotification(id)
        assertNotNull("notification $id", n)
        // Robolectric records the activity the PendingIntent starts instead of launching it, so
        // the recorded intent is passed to AppDriver.start.
        n.fullScreenIntent.send()
        AppDriver.idle(100)
        return AppDriver.start(shadowOf(app).nextStartedActivity)
    }
}
