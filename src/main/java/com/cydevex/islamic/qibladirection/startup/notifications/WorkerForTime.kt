/*
 * Runs as a WorkManager job that works out today's prayer times for the stored city. It then
 * writes those times and the selected prayer index into the shared fields of
 * NotificationServiceStatusBar.
 */
package com.cydevex.islamic.qibladirection.startup.notifications

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.cydevex.islamic.qibladirection.data_stores.fetchCurrentCityInfo
import com.cydevex.islamic.qibladirection.helpers.logE
import com.cydevex.islamic.qibladirection.prayer_times.PrayerTimingsClassstr_Qibla
import java.util.Date

class WorkerForTime(context: Context, params: WorkerParameters): Worker(context, params) {
    override fun doWork(): Result {
        logE("PeriodicTaskWorker", "Task executed!")
        val ctx = this.applicationContext
        val cityInfo = fetchCurrentCityInfo(ctx)
        // With no stored city, the shared fields keep their earlier values. The job still returns
        // success, so it is not retried.
        if (cityInfo != null) {
            val prayerTimingClass = PrayerTimingsClassstr_Qibla( ctx, Date(), cityInfo )
            val prayerTimes = prayerTimingClass.prayerTimes24
            NotificationServiceStatusBar.prayerTimes = prayerTimes
            NotificationServiceStatusBar.indexOfPrayer_str = prayerTimingClass.selectedPrayerIndex_val
        }
        var result = Result.success()
        return result
    }


}
