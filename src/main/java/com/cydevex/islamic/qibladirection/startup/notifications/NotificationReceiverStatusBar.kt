/*
 * Builds and posts the app's prayer-time notifications in response to broadcasts. onReceive reads
 * an "action" extra (close or open) or else the intent action (one of five NOTIFY_PRAYER_TIME
 * types), and sendNotification maps each type to one builder and one notification ID. Each builder
 * recomputes today's prayer times and stores them in the static prayerTimes and indexOfPrayer_str
 * fields of NotificationServiceStatusBar, where later reads pick them up. Before any new
 * notification is posted, four of the existing IDs are cancelled, and the new post runs inside a
 * withDelay block.
 */
package com.cydevex.islamic.qibladirection.startup.notifications

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.widget.RemoteViews
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.activities.MainActivity
import com.cydevex.islamic.qibladirection.data_stores.fetchCurrentCityInfo
import com.cydevex.islamic.qibladirection.helpers.Constants
import com.cydevex.islamic.qibladirection.helpers.logE
import com.cydevex.islamic.qibladirection.helpers.withDelay
import com.cydevex.islamic.qibladirection.prayer_times.PrayerTimingsClassstr_Qibla
import com.cydevex.islamic.qibladirection.startup.NewIntroScreen.NotificationActivity
import com.cydevex.islamic.qibladirection.startup.SetLanguage
import com.cydevex.islamic.qibladirection.startup.SplashActivityNew

import java.util.Date

class NotificationReceiverStatusBar : BroadcastReceiver() {

    /**
     * Assigned at the top of every onReceive, before any branch runs. closeNotification and the
     * posting blocks depend on that assignment, so calling them without going through onReceive
     * would throw an uninitialized-property error.
     */
    private lateinit var notificationManager: NotificationManager
    /**
     * Cancelled in closeNotification when it is non-null.
     */
    private var countDown: CountDownTimer? = null



    /**
     * The "action" extra is tested before intent.action. If an intent carries both a
     * CLOSE_NOTIFICATION extra and a NOTIFY_PRAYER_TIME action, it closes and posts nothing. An
     * intent that matches no branch only gets logged. For example, an intent with action
     * "NOTIFY_PRAYER_TIME-NOTI-3" and no extra leaves action null, so it falls through to
     * sendNotification(context, "NOTIF-3").
     */
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.getStringExtra("action")

        logE("NOTIF-ACTIONS, action->  $action".plus(".....").plus(intent.action))
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        when {

            // The close button built in getNotification sends this extra.
            action == "CLOSE_NOTIFICATION" -> {
                Toast.makeText(context, "Button clicked!", Toast.LENGTH_SHORT).show()
                closeNotification()
            }

            // Starts the activity right away, unlike getPendingIntent, which only wraps an intent
            // for a later tap.
            action == "OPEN_ACTIVITY" -> {
                startActivityIntent(context)
            }

            // The five NOTIFY actions map one to one onto the type strings that sendNotification
            // tests.
            intent.action == "NOTIFY_PRAYER_TIME-NOTI-1" -> {
                Log.e("NotificationReceiver", "NOTIFY_PRAYER_TIME-NOTI-1")
                sendNotification(context, "NOTIF-1")
            }
            intent.action == "NOTIFY_PRAYER_TIME-NOTI-2" -> {
                Log.e("NotificationReceiver", "NOTIFY_PRAYER_TIME-NOTI-2")
                sendNotification(context, "NOTIF-2")
            }
            intent.action == "NOTIFY_PRAYER_TIME-NOTI-3" -> {
                Log.e("NotificationReceiver", "NOTIFY_PRAYER_TIME-NOTI-3")
                sendNotification(context, "NOTIF-3")
            }
            intent.action == "NOTIFY_PRAYER_TIME-NOTI-4" -> {
                Log.e("NotificationReceiver", "NOTIFY_PRAYER_TIME-NOTI-4")
                sendNotification(context, "NOTIF-4")
            }
            intent.action == "NOTIFY_PRAYER_TIME-NOTI-5" -> {
                Log.e("NotificationReceiver", "NOTIFY_PRAYER_TIME-NOTI-5")
                sendNotification(context, "NOTIF-5")
            }


        }
    }

    /**
     * Cancels the bold, lock-screen, full-screen and event IDs. The ongoing notification built by
     * getNotification is posted under NOTIFICATION_ID, which is not in this list.
     */
    private fun closeNotification() {
        countDown?.cancel()
        notificationManager.cancel(NotificationServiceStatusBar.NOTIFICATION_BOLD_ID)
        notificationManager.cancel(NotificationServiceStatusBar.LOCK_SCREEN_NOTIFICATION_ID)
        notificationManager.cancel(NotificationServiceStatusBar.LOCK_FULL_SCREEN_NOTIFICATION_ID)
        notificationManager.cancel(NotificationServiceStatusBar.EVENT_NOTIFICATION_ID)


    }

    /**
     * Each type posts under its own ID, so types never replace one another by ID, only through the
     * cancel at the start. A builder that returns null (the current prayer's toggle is off) leaves
     * nothing posted, because of the let calls. A notifType that matches no branch still runs the
     * cancel and then posts nothing.
     */
    private fun sendNotification(context: Context, notifType: String) {

        // Runs before the type checks, so even an unknown type clears the four cancelled
        // notifications.
        closeNotification()


        if (notifType == "NOTIF-1")//for status bar notification
        {
            withDelay(100L) {
                notificationManager.notify(
                    NotificationServiceStatusBar.NOTIFICATION_ID, getNotification(context)
                )
            }
        }
        else if (notifType == "NOTIF-2")//for lock screen notification
        {
            // On API 34 and above, the full-screen intent permission is checked before posting.
            // When it is denied, this type posts nothing at all, not even a plain notification.
            // Below API 34 there is no check, and the notification is built and posted directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                logE("NOTIFS: lock screen intent-> ".plus(notificationManager.canUseFullScreenIntent()))
                if (notificationManager.canUseFullScreenIntent()) {
                    withDelay(100L) {
                        val notification = getNotificationLockScreen(context)
                        notification?.let {
                            notificationManager.notify(
                                NotificationServiceStatusBar.LOCK_SCREEN_NOTIFICATION_ID, it
                            )
                        }
                    }
                }

            } else {
                withDelay(100L) {
                    val notification = getNotificationLockScreen(context)
                    notification?.let {
                        notificationManager.notify(
                            NotificationServiceStatusBar.LOCK_SCREEN_NOTIFICATION_ID, it
                        )
                    }
                }
            }
        }
        else if (notifType == "NOTIF-3")//for full screen notification
        {
            // Same permission gate as the lock-screen branch, but the delay argument here is 300L
            // instead of 100L.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                logE("FullScreen-Notif-3: full screen intent-> ".plus(notificationManager.canUseFullScreenIntent()))
                if (notificationManager.canUseFullScreenIntent()) {
                    withDelay(300L) {
                        val notification = getNotificationLockFullScreen(context)
                        notification?.let {
                            notificationManager.notify(
                                NotificationServiceStatusBar.LOCK_FULL_SCREEN_NOTIFICATION_ID, it
                            )
                        }
                    }
                }
            } else {
                withDelay(300L) {
                    val notification = getNotificationLockFullScreen(context)
                    notification?.let {
                        notificationManager.notify(
                            NotificationServiceStatusBar.LOCK_FULL_SCREEN_NOTIFICATION_ID, it
                        )
                    }
                }
            }

        }
        else if (notifType == "NOTIF-4")
        {
            withDelay(100L) {
                // Returns null when the current prayer's local notification toggle is off. That
                // check also refreshes the shared prayer times that this builder reads.
                val notification = showBigPictureNotification(context)
                notification?.let {
                    notificationManager.notify(NotificationServiceStatusBar.NOTIFICATION_BOLD_ID, it)
                }
            }
        }
        else if (notifType == "NOTIF-5")
        {
            withDelay(100L) {
                // Posted unconditionally: showNotificationForEvent never returns null and checks
                // no prayer toggle.
                notificationManager.notify(NotificationServiceStatusBar.EVENT_NOTIFICATION_ID, showNotificationForEvent(context))
            }
        }

    }
    /**
     * Builds the ongoing notification with six prayer rows in a custom RemoteViews layout,
     * highlighting the current prayer. It recomputes the times itself, so it does not depend on an
     * earlier isLocalPrayerTimeEnabled call.
     */
    fun getNotification(mContext: Context): Notification {

        // Called before any getString, so the labels come out in the app's chosen language.
        SetLanguage.setLocale(mContext)
        val contentView = RemoteViews(
            mContext.packageName, R.layout.custom_notification_layout_a
        )


        val closeIntent = Intent(mContext, NotificationReceiverStatusBar::class.java)
        closeIntent.putExtra("action", "CLOSE_NOTIFICATION")

        PendingIntent.getBroadcast(
            mContext, 0, closeIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )


        // Uses the cached cityInfo when it is set and falls back to fetchCurrentCityInfo
        // otherwise. The result is written to the shared static fields, overwriting whatever
        // values were there.
        val prayerTimingsClassstr_qibla = PrayerTimingsClassstr_Qibla(mContext, Date(), NotificationServiceStatusBar.cityInfo ?: fetchCurrentCityInfo(mContext))
        NotificationServiceStatusBar.prayerTimes = prayerTimingsClassstr_qibla.prayerTimes24
        NotificationServiceStatusBar.indexOfPrayer_str = prayerTimingsClassstr_qibla.selectedPrayerIndex_val

        val mtxt_pry0 = mContext.getString(R.string.text_prayer_0)
        val mtxt_pry1 = mContext.getString(R.string.text_prayer_1)
        val mtxt_pry2 = mContext.getString(R.string.text_prayer_2)
        val mtxt_pry3 = mContext.getString(R.string.text_prayer_3)
        val mtxt_pry4 = mContext.getString(R.string.text_prayer_4)
        val mtxt_pry5 = mContext.getString(R.string.text_prayer_5)

        // Use the arrays to update the TextView elements
        val tvFajar = mtxt_pry0.plus(": ").plus(NotificationServiceStatusBar.prayerTimes?.get(0) ?: "none")
        val tvSunrise = mtxt_pry1.plus(": ").plus(NotificationServiceStatusBar.prayerTimes?.get(1) ?: "none")
        val tvDhuhr = mtxt_pry2.plus(": ").plus(NotificationServiceStatusBar.prayerTimes?.get(2) ?: "none")
        val tvAsr = mtxt_pry3.plus(": ").plus(NotificationServiceStatusBar.prayerTimes?.get(3) ?: "none")
        val tvMaghrib = mtxt_pry4.plus(": ").plus(NotificationServiceStatusBar.prayerTimes?.get(4) ?: "none")
        val tvIsha = mtxt_pry5.plus(": ").plus(NotificationServiceStatusBar.prayerTimes?.get(5) ?: "none")

        contentView.setTextViewText(R.id.tv_fajar, tvFajar)
        contentView.setTextViewText(R.id.tv_sun_rise, tvSunrise)
        contentView.setTextViewText(R.id.tv_dhur, tvDhuhr)
        contentView.setTextViewText(R.id.tv_asr, tvAsr)
        contentView.setTextViewText(R.id.tv_magrihb, tvMaghrib)
        contentView.setTextViewText(R.id.tv_isha, tvIsha)


        // Reads the notification text color from the context's theme attribute, falling back to
        // gray when the theme does not define it. recycle returns the TypedArray, which must not
        // be used after this point.
        val typedArray = mContext.obtainStyledAttributes(intArrayOf(R.attr.notifColorText))
        val textColor = typedArray.getColor(0, Color.GRAY)
        typedArray.recycle()


        // This applies the base color to all rows. It must run before the highlight blocks below,
        // because otherwise it would overwrite the accent color they set.
        contentView.setTextColor(R.id.tv_fajar, textColor)
        contentView.setTextColor(R.id.tv_sun_rise, textColor)
        contentView.setTextColor(R.id.tv_dhur, textColor)
        contentView.setTextColor(R.id.tv_asr, textColor)
        contentView.setTextColor(R.id.tv_magrihb, textColor)
        contentView.setTextColor(R.id.tv_isha, textColor)



        // At most one of these six blocks matches the index. An index outside 0..5 leaves every
        // row plain. For index 2, only the Dhuhr row is underlined, bolded across its full length
        // and recolored with the accent color.
        if (NotificationServiceStatusBar.indexOfPrayer_str == 0) {
            val spannableString = SpannableString(tvFajar)
            spannableString.setSpan(
                UnderlineSpan(), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            contentView.setTextViewText(R.id.tv_fajar, spannableString)
            contentView.setTextColor(
                R.id.tv_fajar, ContextCompat.getColor(mContext, R.color.notiColorAccentLight)
            )
        }
        if (NotificationServiceStatusBar.indexOfPrayer_str == 1) {
            val spannableString = SpannableString(tvSunrise)
            spannableString.setSpan(
                UnderlineSpan(), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            contentView.setTextViewText(R.id.tv_sun_rise, spannableString)
            contentView.setTextColor(
                R.id.tv_sun_rise, ContextCompat.getColor(mContext, R.color.notiColorAccentLight)
            )
        }
        if (NotificationServiceStatusBar.indexOfPrayer_str == 2) {
            val spannableString = SpannableString(tvDhuhr)
            spannableString.setSpan(
                UnderlineSpan(), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            contentView.setTextViewText(R.id.tv_dhur, spannableString)
            contentView.setTextColor(
                R.id.tv_dhur, ContextCompat.getColor(mContext, R.color.notiColorAccentLight)
            )
        }
        if (NotificationServiceStatusBar.indexOfPrayer_str == 3) {
            val spannableString = SpannableString(tvAsr)
            spannableString.setSpan(
                UnderlineSpan(), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            contentView.setTextViewText(R.id.tv_asr, spannableString)
            contentView.setTextColor(
                R.id.tv_asr, ContextCompat.getColor(mContext, R.color.notiColorAccentLight)
            )
        }
        if (NotificationServiceStatusBar.indexOfPrayer_str == 4) {
            val spannableString = SpannableString(tvMaghrib)
            spannableString.setSpan(
                UnderlineSpan(), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            contentView.setTextViewText(R.id.tv_magrihb, spannableString)
            contentView.setTextColor(
                R.id.tv_magrihb, ContextCompat.getColor(mContext, R.color.notiColorAccentLight)
            )
        }
        if (NotificationServiceStatusBar.indexOfPrayer_str == 5) {

            val spannableString = SpannableString(tvIsha)
            spannableString.setSpan(
                UnderlineSpan(), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            contentView.setTextViewText(R.id.tv_isha, spannableString)
            contentView.setTextColor(
                R.id.tv_isha, ContextCompat.getColor(mContext, R.color.notiColorAccentLight)
            )
        }


        // A tap on the custom layout starts the activity directly through an activity PendingIntent.
        contentView.setOnClickPendingIntent(R.id.custom_view, getPendingIntent(mContext))

        // setOngoing(true) with setAutoCancel(false) keeps the notification in the shade, even
        // when it is tapped. getPendingIntent picks its target activity once, when the
        // notification is built here, not when it is tapped.
        return NotificationCompat.Builder(mContext, NotificationServiceStatusBar.NOTIFICATION_CHANNEL_ID).setCustomContentView(contentView)
            .setContentIntent(getPendingIntent(mContext)).setSmallIcon(R.drawable.ic_notif_qibla_new)
            .setContentTitle(mContext.getString(R.string.qibla_compass)).setAutoCancel(false).setOngoing(true).setPriority(NotificationCompat.PRIORITY_HIGH).build()
    }
    /**
     * Returns null when the current prayer's toggle is off. That call also recomputes prayerTimes
     * and indexOfPrayer_str, which the labels below read, so it must stay first.
     */
    private fun showBigPictureNotification(mContext: Context): Notification? {

        val isLocalPrayerTimeEnabled = isLocalPrayerTimeEnabled(mContext)
        if (!isLocalPrayerTimeEnabled)
            return null
        val image = BitmapFactory.decodeResource(mContext.resources, R.drawable.ic_notif_lock_screen_small_bg)


        val mtxt_pry0 = mContext.getString(R.string.text_prayer_0)
        val mtxt_pry1 = mContext.getString(R.string.text_prayer_1)
        val mtxt_pry2 = mContext.getString(R.string.text_prayer_2)
        val mtxt_pry3 = mContext.getString(R.string.text_prayer_3)
        val mtxt_pry4 = mContext.getString(R.string.text_prayer_4)
        val mtxt_pry5 = mContext.getString(R.string.text_prayer_5)

        val tvFajar = mtxt_pry0.plus(": ").plus(NotificationServiceStatusBar.prayerTimes?.get(0) ?: "none")
        val tvSunrise = mtxt_pry1.plus(": ").plus(NotificationServiceStatusBar.prayerTimes?.get(1) ?: "none")
        val tvDhuhr = mtxt_pry2.plus(": ").plus(NotificationServiceStatusBar.prayerTimes?.get(2) ?: "none")
        val tvAsr = mtxt_pry3.plus(": ").plus(NotificationServiceStatusBar.prayerTimes?.get(3) ?: "none")
        val tvMaghrib = mtxt_pry4.plus(": ").plus(NotificationServiceStatusBar.prayerTimes?.get(4) ?: "none")
        val tvIsha = mtxt_pry5.plus(": ").plus(NotificationServiceStatusBar.prayerTimes?.get(5) ?: "none")


        // Any index other than 0 to 4, including values outside 0..5, falls to the Isha row.
        val mCurrentPrayerWithTime = when (NotificationServiceStatusBar.indexOfPrayer_str) {
            0 -> {
                tvFajar
            }

            1 -> {
                tvSunrise
            }

            2 -> {
                tvDhuhr
            }

            3 -> {
                tvAsr
            }

            4 -> {
                tvMaghrib
            }

            else -> {
                tvIsha
            }
        }
        val spannableStringCurrentPrayer = SpannableString(mCurrentPrayerWithTime)

        spannableStringCurrentPrayer.setSpan(
            StyleSpan(Typeface.BOLD), 0, spannableStringCurrentPrayer.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The summary joins it_s_time_for, the current prayer row and find_the_qibla_direction.
        // For index 3, that is the it_s_time_for string, then "label: time" for Asr, then the
        // direction string.
        val bigPictureStyle = NotificationCompat.BigPictureStyle().bigPicture(image).setBigContentTitle("Prayer time with image")
            .setSummaryText(
                mContext.getString(R.string.it_s_time_for)
                    .plus(spannableStringCurrentPrayer).plus(mContext.getString(R.string.find_the_qibla_direction))
            )

        // Uses the same bitmap as the large icon and the expanded picture. PRIORITY_MAX and
        // setAutoCancel(true) mean the notification goes away once tapped.
        return NotificationCompat.Builder(mContext, NotificationServiceStatusBar.NOTIFICATION_CHANNEL_ID).setSmallIcon(R.drawable.ic_notif_qibla_new)
            .setContentTitle("Prayer time with Discription and image")
            .setContentText(mContext.getString(R.string.it_s_time_for).plus(spannableStringCurrentPrayer).plus(mContext.getString(R.string.find_the_qibla_direction_small)))
            .setStyle(bigPictureStyle).setLargeIcon(image).setContentIntent(getPendingIntent(mContext)).setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_MAX).build()
    }
    /**
     * Gated by the current prayer's toggle, like the other prayer builders. The tap target and the
     * full-screen target differ: a tap goes through getPendingIntent, while the full-screen intent
     * opens LockScreenIntentActivity.
     */
    private fun getNotificationLockScreen(mContext: Context): Notification? {
        val isLocalPrayerTimeEnabled = isLocalPrayerTimeEnabled(mContext)
        if (!isLocalPrayerTimeEnabled)
            return null

        SetLanguage.setLocale(mContext)
        // NEW_TASK is required because the activity is started from a receiver context, and
        // SINGLE_TOP with CLEAR_TOP reuses an existing instance of the activity instead of
        // stacking a new one.
        val fullScreenIntent = Intent(mContext, LockScreenIntentActivity::class.java).apply {

            addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            )
        }
        // Request code 0 is shared with the other PendingIntents, but the target component
        // differs, so this does not collide with getPendingIntent's intents. FLAG_UPDATE_CURRENT
        // refreshes the extras of an existing matching PendingIntent.
        val fullScreenPendingIntent = PendingIntent.getActivity(
            mContext, 0, fullScreenIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        logE("scheduled...:LockScreenNotif-2  getNotificationLockScreen() preview")

        // VISIBILITY_PUBLIC shows the full content on a secure lock screen. The true argument to
        // setFullScreenIntent marks the notification as high priority for the full-screen launch.
        return NotificationCompat.Builder(mContext, NotificationServiceStatusBar.NOTIFICATION_CHANNEL_ID).setSmallIcon(R.drawable.ic_notif_qibla_new)
            .setContentTitle(mContext.getString(R.string.prayer_time))
            .setFullScreenIntent(fullScreenPendingIntent, true).setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setContentIntent(getPendingIntent(mContext)).setAutoCancel(true).setPriority(NotificationCompat.PRIORITY_HIGH).build()

    }
    /**
     * Same as getNotificationLockScreen except for the target, FullScreenIntentActivity, and the
     * FLAG_ONE_SHOT on its PendingIntent.
     */
    private fun getNotificationLockFullScreen(mContext: Context): Notification? {

        val isLocalPrayerTimeEnabled = isLocalPrayerTimeEnabled(mContext)
        if (!isLocalPrayerTimeEnabled)
            return null

        SetLanguage.setLocale(mContext)
        val fullScreenIntent = Intent(mContext, FullScreenIntentActivity::class.java).apply {

            addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            )
        }
        // FLAG_ONE_SHOT lets this PendingIntent be sent only once. A second launch needs a new
        // notification built by this method.
        val fullScreenPendingIntent = PendingIntent.getActivity(
            mContext, 0, fullScreenIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

        )

        logE("FULLSCREEN-NOTIF-3")

        return NotificationCompat.Builder(mContext, NotificationServiceStatusBar.NOTIFICATION_CHANNEL_ID).setSmallIcon(R.drawable.ic_notif_qibla_new)
            .setContentTitle(mContext.getString(R.string.prayer_time))
            .setFullScreenIntent(fullScreenPendingIntent, true).setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setContentIntent(getPendingIntent(mContext)).setAutoCancel(true).setPriority(NotificationCompat.PRIORITY_HIGH).build()

    }


    /**
     * Builds the promotional event notification from string resources and a fixed image. It checks
     * no toggle and reads no shared prayer state, so it always returns a notification.
     */
    private fun showNotificationForEvent(mContext: Context): Notification {

        logE("-----------===showNotificationForEvent=====--------")

        // The decoded bitmap is used both as the expanded picture and as the large icon.
        val image = BitmapFactory.decodeResource(mContext.resources, R.drawable.ic_event_notif_image_bg)

        val txt1 = mContext.getString(R.string.special_compass_themes)
        val txt2 = mContext.getString(R.string.get_the_special_compass_themes_for_diwali)

        val text = txt1
        val spannableString = SpannableString(text)

        spannableString.setSpan(
            StyleSpan(Typeface.BOLD), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        // The plain text string is passed here and in the builder below, not spannableString.
        val bigPictureStyle = NotificationCompat.BigPictureStyle().bigPicture(image).setBigContentTitle(text)
            .setSummaryText(txt2)

        return NotificationCompat.Builder(mContext, NotificationServiceStatusBar.NOTIFICATION_CHANNEL_ID).setSmallIcon(R.drawable.ic_notif_qibla_new)
            .setContentTitle(text).setContentText(txt2).setStyle(bigPictureStyle).setLargeIcon(image)
            .setContentIntent(getPendingIntent(mContext)).setAutoCancel(true).setPriority(NotificationCompat.PRIORITY_DEFAULT).build()
    }

    /**
     * Wraps the receiver string in HTML bold tags. The result only renders bold when passed
     * through an HTML parser, and as a member extension it can only be called inside this class.
     */
    fun String.bold() = "<b>$this</b>"

    /**
     * Chooses MainActivity when Constants.isAppInForeground reports the app in the foreground, and
     * SplashActivityNew otherwise. The choice is made when the notification is built, so a
     * notification built while the app was open still opens MainActivity after the app has closed.
     */
    private fun getPendingIntent(mContext: Context): PendingIntent {
        val intent = if (isAppInForeground(mContext)) {
            Intent(mContext, MainActivity::class.java)
        } else {
            Intent(mContext, SplashActivityNew::class.java)
        }
        // CLEAR_TASK together with NEW_TASK discards the existing task before the chosen activity
        // starts.
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        // Request code 0 with FLAG_UPDATE_CURRENT means every notification pointing at the same
        // activity shares one PendingIntent record.
        return PendingIntent.getActivity(
            mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Decides the target at receive time. It sets only NEW_TASK, unlike getPendingIntent, so an
     * existing task is kept rather than cleared. NEW_TASK is needed because the context here is
     * not an Activity.
     */
    private fun startActivityIntent(mContext: Context) {
        val intent = if (isAppInForeground(mContext)) {
            Intent(mContext, MainActivity::class.java)
        } else {
            Intent(mContext, SplashActivityNew::class.java)
        }
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        mContext.startActivity(intent)
    }

    private fun isAppInForeground(mContext: Context): Boolean {
        return Constants.isAppInForeground(mContext)
    }

    /**
     * Recomputes today's times for the cached or fetched city and stores the times and current
     * index in the shared static fields. It then returns the toggle stored for that prayer. Index
     * 4, for example, returns getMagribLocalNotification. An index outside 0..5 matches no branch
     * and returns false, so every prayer builder gated on it returns null.
     */
    private fun isLocalPrayerTimeEnabled(mContext: Context): Boolean {
        var isOn = false
        val prayerTimingsClassstrQibla = PrayerTimingsClassstr_Qibla(mContext, Date(), NotificationServiceStatusBar.cityInfo ?: fetchCurrentCityInfo(mContext))
        NotificationServiceStatusBar.prayerTimes = prayerTimingsClassstrQibla.prayerTimes24
        NotificationServiceStatusBar.indexOfPrayer_str = prayerTimingsClassstrQibla.selectedPrayerIndex_val

        when (NotificationServiceStatusBar.indexOfPrayer_str) {

            0 -> {
                isOn = NotificationActivity.getFajarLocalNotification(mContext)
            }

            1 -> {
                isOn = NotificationActivity.getSunriseLocalNotification(mContext)
            }

            2 -> {
                isOn = NotificationActivity.getZuhrLocalNotification(mContext)
            }

            3 -> {
                isOn = NotificationActivity.getAsrLocalNotification(mContext)
            }

            4 -> {
                isOn = NotificationActivity.getMagribLocalNotification(mContext)
            }

            5 -> {
                isOn = NotificationActivity.getIshaLocalNotification(mContext)
            }

        }
        Log.e("LocalPrayer-TAG", "prayerTimeFor ${NotificationServiceStatusBar.prayerTimes?.get(NotificationServiceStatusBar.indexOfPrayer_str)} is enabled = $isOn ")
        return isOn

    }

}
