/*
 * Shows a full-screen prayer alert. On creation it recomputes today's prayer times for the stored
 * city and writes them into the shared fields on NotificationServiceStatusBar. It then fills in
 * the selected prayer's name and time, the current date and the city. Each of the four buttons
 * cancels the lock-screen notification by its fixed id and finishes the task; three of them first
 * start another screen. If no city is stored, the prayer fields show whatever
 * NotificationServiceStatusBar already held.
 */
package com.cydevex.islamic.qibladirection.startup.notifications

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.data_stores.fetchCurrentCityInfo
import com.cydevex.islamic.qibladirection.databinding.ActivityNotifFullScreenBinding
import com.cydevex.islamic.qibladirection.helpers.hideSystemUI
import com.cydevex.islamic.qibladirection.helpers.logE
import com.cydevex.islamic.qibladirection.helpers.setGone
import com.cydevex.islamic.qibladirection.helpers.setViewClickHalf
import com.cydevex.islamic.qibladirection.activities.MainActivity
import com.cydevex.islamic.qibladirection.prayer_times.PrayerTimingsClassstr_Qibla
import com.cydevex.islamic.qibladirection.startup.SplashActivityNew
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class FullScreenIntentActivity : AppCompatActivity() {

    /**
     * Inflated on first access, which is the setContentView call, so the views exist before
     * binding.apply reads them.
     */
    private val binding by lazy { ActivityNotifFullScreenBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        hideSystemUI()

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        logE("FULLSCREEN-NOTIF-3: Into Activity")
        binding.apply {
            // This may return null; then the timing block is skipped and the shared prayer fields
            // keep their earlier values.
            val currentCityInfoTemp = fetchCurrentCityInfo(applicationContext)
            currentCityInfoTemp?.let {
                val timing = PrayerTimingsClassstr_Qibla(
                    applicationContext,
                    Date(),
                    it
                )
                // Overwrites the shared fields with times computed for the present moment, so the
                // labels below use fresh data when a city exists.
                NotificationServiceStatusBar.prayerTimes = timing.getPrayerTimes24()
                NotificationServiceStatusBar.indexOfPrayer_str =
                    timing.getSelectedPrayerIndex_val()

            }

            // Label for the currently selected prayer index
            when (NotificationServiceStatusBar.indexOfPrayer_str) {
                // Indices 0 to 4 each have their own string; every other value, such as 5 or -1,
                // falls to text_prayer_5.
                0 -> notificationTime.text =
                    getString(R.string.text_prayer_0)
                1 -> notificationTime.text =
                    getString(R.string.text_prayer_1)
                2 -> notificationTime.text =
                    getString(R.string.text_prayer_2)
                3 -> notificationTime.text =
                    getString(R.string.text_prayer_3)
                4 -> notificationTime.text =
                    getString(R.string.text_prayer_4)
                else -> notificationTime.text =
                    getString(R.string.text_prayer_5)
            }

            // When no times list was ever stored, or the entry is null, the label reads "Not
            // available".
            notificationPrayer.text =
                NotificationServiceStatusBar.prayerTimes?.get(NotificationServiceStatusBar.indexOfPrayer_str)
                    ?: "Not available"
            notificationCalendar.text=getFormattedDate()
            // The city line shows the city fetched above, and is hidden when none is stored.
            currentCityInfoTemp?.let {
                notificationCity.text = "${it.city}, ${it.country}"
            } ?: notificationCity.setGone()

            // Cancelling by the notification's id removes the alert, and finishAffinity then
            // closes this activity and the activities below it that share its affinity.
            ivCancel.setViewClickHalf {
                notificationManager.cancel(NotificationServiceStatusBar.LOCK_FULL_SCREEN_NOTIFICATION_ID)
                finish()
                finishAffinity()
            }
            tvPrayNow.setViewClickHalf {
                notificationManager.cancel(NotificationServiceStatusBar.LOCK_FULL_SCREEN_NOTIFICATION_ID)
                startActivity(Intent(this@FullScreenIntentActivity,
                    SplashActivityNew::class.java ))
                finish()
                finishAffinity()
            }
            tvReadQuran.setViewClickHalf {
                notificationManager.cancel(NotificationServiceStatusBar.LOCK_FULL_SCREEN_NOTIFICATION_ID)
                // The "from" extra tags the launch with the section name, "quran" here and "qibla"
                // in the next handler.
                startActivity(
                    Intent(this@FullScreenIntentActivity,
                        MainActivity::class.java).putExtra("from","quran")
                )
                finish()
                finishAffinity()
            }
            tvOpenQibla.setViewClickHalf {
                notificationManager.cancel(NotificationServiceStatusBar.LOCK_FULL_SCREEN_NOTIFICATION_ID)
                startActivity(
                    Intent(this@FullScreenIntentActivity,
                        MainActivity::class.java).putExtra("from","qibla")
                )
                finish()
                finishAffinity()
            }


        }
    }

    private fun getFormattedDate(): String {
        val currentDate = Date()

        // Get day of the month
        val calendar = Calendar.getInstance()
        // The same Date instance is used for the day and the format, so the suffix always matches
        // the printed day.
        calendar.time = currentDate
        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)

        // Put the day with its suffix into the pattern as quoted literal text
        val daySuffix = getDayOfMonthSuffix(dayOfMonth)

        // Get formatted date and time
        val dateFormat = SimpleDateFormat("MMMM '$dayOfMonth$daySuffix', yyyy hh:mm a", Locale.getDefault())
        // The day and suffix are quoted in the pattern, so they appear literally; on the 22nd at
        // 3:05 PM the output has the month name, "22nd,", the year and "03:05 PM".
        val formattedDate = dateFormat.format(currentDate)

        return formattedDate
    }

    private fun getDayOfMonthSuffix(day: Int): String {
        // 11 to 13 are checked first because 11 % 10 is 1 and would give "st"; so 12 gives "th",
        // 22 gives "nd" and 31 gives "st".
        return if (day in 11..13) {
            "th"
        } else {
            when (day % 10) {
                1 -> "st"
                2 -> "nd"
                3 -> "rd"
                else -> "th"
            }
        }
    }

}
