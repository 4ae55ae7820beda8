/*
 * Shows one high-importance test notification that plays the raw resource "paryer_azan" and opens
 * MainActivity when tapped. onReceive must set medPath before showTestNotification builds the
 * sound Uri; otherwise the Uri lacks the resource prefix.
 */
package com.cydevex.islamic.qibladirection.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.cydevex.islamic.qibladirection.R;
import com.cydevex.islamic.qibladirection.activities.MainActivity;

public class TestAdhanNotificationService_Qibla extends BroadcastReceiver {
    private String medPath = "";
    PendingIntent pendingIntent;

    @Override
    public void onReceive(Context context, Intent intent) {
        medPath = "android.resource://" + context.getPackageName() + "/raw/";
        showTestNotification(context);
    }

    public void showTestNotification(Context con) {
        try {
            Intent intent = new Intent(con, MainActivity.class);
            // Builds a back stack from MainActivity's declared parent chain, so Back from the
            // opened activity goes to that parent instead of leaving the app.
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(con);
            stackBuilder.addParentStack(MainActivity.class);
            stackBuilder.addNextIntent(intent);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Request code 0 is always used, so every test reuses the same PendingIntent.
                pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_MUTABLE);
            } else {
                pendingIntent = stackBuilder.getPendingIntent(
                        0, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            Uri alarmSound = Uri.parse(medPath + "paryer_azan");

            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(con, "CH_ID")
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setContentTitle(con.getResources().getString(R.string.text_test_adhan))
                            .setContentText(con.getResources().getString(R.string.app_name))
                            .setAutoCancel(true)
                            .setSound(alarmSound)
                            .setContentIntent(pendingIntent);
            NotificationManager notificationManager = (NotificationManager) con.getSystemService(con.NOTIFICATION_SERVICE);

            // On API 26+ the "CH_ID" channel carries the sound with alarm usage; once the channel
            // exists, later calls do not change its sound.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && alarmSound != null) {
                mBuilder.setDefaults(Notification.DEFAULT_SOUND);
                AudioAttributes attributes = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .build();
                NotificationChannel notificationChannel = new
                        NotificationChannel("CH_ID", "Testing_Audio", NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setSound(alarmSound, attributes);
                notificationManager.createNotificationChannel(notificationChannel);
            }

            // Id 0 is always used, so each test replaces the previous test notification. Any
            // failure in this method is dropped without a log.
            notificationManager.notify(0, mBuilder.build());
        } catch (Exception e) {

        }
    }
}
