/*
 * Shows a full-screen page with the current time and date, the next prayer's name, the stored city
 * and a countdown. On create it reads the stored city and, when one exists, computes prayer times
 * and writes them into static fields on NotificationServiceStatusBar, which the prayer label then
 * reads. Without a city, the label uses whatever those fields already hold. Both buttons cancel
 * the lock-screen notification and close the task, and the check-now button first opens the main
 * screen or the splash screen.
 */
package com.cydevex.islamic.qibladirection.startup.notifications

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.activities.MainActivity
import com.cydevex.islamic.qibladirection.ads.RemoteConfigPrefs
import com.cydevex.islamic.qibladirection.data_stores.fetchCurrentCityInfo
import com.cydevex.islamic.qibladirection.databinding.ActivityNotifLockScreenBinding
import com.cydevex.islamic.qibladirection.helpers.Constants
import com.cydevex.islamic.qibladirection.helpers.hideSystemUI
import com.cydevex.islamic.qibladirection.helpers.setGone
import com.cydevex.islamic.qibladirection.helpers.setViewClickHalf
import com.cydevex.islamic.qibladirection.prayer_times.PrayerTimingsClassstr_Qibla
import com.cydevex.islamic.qibladirection.startup.SplashActivityNew
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class LockScreenIntentActivity : AppCompatActivity() {

    private val binding by lazy {
        ActivityNotifLockScreenBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Hide system UI
        hideSystemUI()

        // Fetched once here so both click handlers below can cancel the same notification.
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        val currentTimeMillis = System.currentTimeMillis()
        val date = Date(currentTimeMillis)
        // hh is a 12-hour clock with no AM/PM marker, so 14:05 shows as "02:05".
        val sdf1 = SimpleDateFormat("hh:mm", Locale.ENGLISH)
        binding.notificationTime.text = sdf1.format(date)
        binding.notificationDate.text = getFormattedDate()

        var currentTimeStr = getString(R.string.next_prayer_time)

        val currentCityInfo = fetchCurrentCityInfo(applicationContext)
        if (currentCityInfo != null) {

            val prayerTiming = PrayerTimingsClassstr_Qibla(
                applicationContext,
                Date(),
                currentCityInfo
            )


            // These shared fields are set before the when below reads the index, so the label
            // matches the timings just computed.
            NotificationServiceStatusBar.prayerTimes = prayerTiming.prayerTimes24
            NotificationServiceStatusBar.indexOfPrayer_str =
                prayerTiming.selectedPrayerIndex_val
        }
        // Indices 0 to 4 each get their own string; any other value, 5 or otherwise, falls to
        // text_prayer_5.
        currentTimeStr += when (NotificationServiceStatusBar.indexOfPrayer_str) {

            0 -> {
                " (" + getString(R.string.text_prayer_0) + ") "
            }

            1 -> {
                " (" + getString(R.string.text_prayer_1) + ") "
            }

            2 -> {
                " (" + getString(R.string.text_prayer_2) + ") "
            }

            3 -> {
                " (" + getString(R.string.text_prayer_3) + ") "
            }

            4 -> {
                " (" + getString(R.string.text_prayer_4) + ") "
            }

            else -> {
                " (" + getString(R.string.text_prayer_5) + ") "
            }
        }

        binding.notificationTimer.text = currentTimeStr

        binding.notificationCalendar.text = getFormattedDateTime()

        val cityInfo = currentCityInfo
        if (cityInfo!=null) {
            binding.notificationCity.text = "${cityInfo.city}, ${cityInfo.country}"
        }else{
            // Without a stored city the line is hidden.
            binding.notificationCity.setGone()
        }


        // Count down the configured lock-screen time (minutes from remote config)
        val totalMillis = RemoteConfigPrefs.get_time_push_notif_lock_screen(this).toLong() * 60 * 1000
        // Remote-config minutes times 60,000 give the span, so 5 gives 300,000 ms, ticking every
        // 1000 ms. onFinish does nothing, so the label keeps the last value shown.
        object : android.os.CountDownTimer(totalMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 125,400 ms left gives 125 s, which is 2 min 5 s and shows as
                // "02:05".
                val totalSeconds = millisUntilFinished / 1000
                val minutes = totalSeconds / 60
                val seconds = totalSeconds % 60
                binding.notificationCountDown.text = String.format(
                    Locale.US,
                    "%02d:%02d",
                    minutes,
                    seconds
                )
            }

            override fun onFinish() {
            }
        }.start()

        // Cancel button
        binding.ivCancel.setViewClickHalf {
            // Removes the lock-screen notification so it does not stay posted after this screen
            // closes.
            notificationManager.cancel(NotificationServiceStatusBar.LOCK_SCREEN_NOTIFICATION_ID)
            // finishAffinity also finishes the activities below this one in the same task.
            finish()
            finishAffinity()

        }

        // Check Now button
        binding.tvCheckNow.setViewClickHalf {
            // Same closing steps as cancel, but the next screen is started before this task is
            // finished.
            notificationManager.cancel(NotificationServiceStatusBar.LOCK_SCREEN_NOTIFICATION_ID)
            startActivityIntent(this)
            finish()
            finishAffinity()
        }
    }

    /**
     * Day 22 gives "22nd" after the month name. The month name and year follow the device locale.
     */
    private fun getFormattedDate(): String {
        val currentDate = Date()
        val calendar = Calendar.getInstance()
        calendar.time = currentDate
        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        // The day and its suffix go in as quoted literal text, so no letter of the month name
        // is touched.
        val dateFormat: DateFormat = SimpleDateFormat("MMMM '${dayOfMonth}${getDayOfMonthSuffix(dayOfMonth)}', yyyy", Locale.getDefault())
        val formattedDate = dateFormat.format(currentDate)
        return formattedDate
    }

    /**
     * Same quoted-day pattern as getFormattedDate, with 12-hour time and an AM/PM marker appended.
     */
    private fun getFormattedDateTime(): String {
        val currentDate = Date()
        val calendar = Calendar.getInstance()
        calendar.time = currentDate
        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        val dateFormat: DateFormat = SimpleDateFormat("MMMM '${dayOfMonth}${getDayOfMonthSuffix(dayOfMonth)}', yyyy hh:mm a", Locale.getDefault())
        val formattedDate = dateFormat.format(currentDate)
        return formattedDate
    }

    /**
     * The 11 to 13 check comes first because n % 10 would give 1 to 3 for them. So 12 gives "th",
     * 22 gives "nd" and 31 gives "st".
     */
    private fun getDayOfMonthSuffix(n: Int): String {
        if (n in 11..13) {
            return "th"
        }
        return when (n % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
    }


    /**
     * Picks MainActivity when Constants.isAppInForeground returns true, otherwise
     * SplashActivityNew. Assigning flags sets FLAG_ACTIVITY_NEW_TASK as the intent's only flag.
     */
    internal fun startActivityIntent(mContext: Context) {
        val intent: Intent = if (Constants.isAppInForeground(mContext)) {
            Intent(mContext, MainActivity::class.java)
        } else {
            Intent(mContext, SplashActivityNew::class.java)
        }
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        mContext.startActivity(intent)
    }
}
