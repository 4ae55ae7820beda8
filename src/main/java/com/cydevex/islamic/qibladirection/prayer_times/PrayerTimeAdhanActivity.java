/*
 * Lets the user choose which notification sound is used for one prayer, whose display name and
 * index arrive as intent extras. onCreate binds fourteen option rows, each with a text view and a
 * tick icon. getSettingFromDbTag then highlights the row whose numeric tag is stored in the
 * "PRAYER_TIME_ADHAN" preferences under that prayer's key. Tapping a row records layIndex, and
 * every row except 0 and 1 opens a dialog whose choices go through playAdhanSettingFunction or
 * playMadinaAdhanFuntion to select, preview or stop a sound. dialogTag and the single
 * mediaPlayerAdhan are shared by these methods, and selecting a row stores layIndex as the
 * prayer's tag.
 */
package com.cydevex.islamic.qibladirection.prayer_times;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cydevex.islamic.qibladirection.R;
import com.cydevex.islamic.qibladirection.helpers.AppExtKt;
import com.cydevex.islamic.qibladirection.helpers.utils.MyEventsTracker;

public class PrayerTimeAdhanActivity extends AppCompatActivity {

    /**
     * Dialog mode shared by the dialog and the playback helpers. It is "Normal" or "Default"
     * before a preview and "Playing" while one runs. It decides the dialog's middle item and
     * whether the next preview call starts or stops audio.
     */
    private String dialogTag = null;
    private TextView tvNone, tvSilent, tvAdhan, tvMadinaAdhan, tvMadinaAdhanFjr,
            tvMakkahAdhan;
    private TextView adhan0_tv, adhan1_tv, adhan2_tv, adhan3_tv, adhan4_tv, adhan5_tv, adhan6_tv, adhan7_tv, adhan8_tv;
    /**
     * Index of the last tapped row, from 0 to 13. It is the tag written for the prayer and also
     * the suffix of the raw sound resource that a preview plays.
     */
    private int layIndex;
    /**
     * Single player reused by every preview. It is released and replaced before each new sound, so
     * it can be null after a release or after a create call that failed.
     */
    private MediaPlayer mediaPlayerAdhan = new MediaPlayer();

    private RelativeLayout notifi_lay0, notifi_lay1, notifi_lay2, notifi_lay3, notifi_lay4, notifi_lay5;
    private RelativeLayout notifi_pre_lay0, notifi_pre_lay1, notifi_pre_lay2, notifi_pre_lay3;
    private RelativeLayout notifi_pre_lay4, notifi_pre_lay5, notifi_pre_lay6, notifi_pre_lay7;

    private ImageView tickIcon0_iv, tickIcon1_iv, tickIcon2_iv, tickIcon3_iv, tickIcon4_iv, tickIcon5_iv;
    private ImageView tickIcon6_iv, tickIcon7_iv, tickIcon8_iv, tickIcon9_iv, tickIcon10_iv, tickIcon11_iv, tickIcon12_iv, tickIcon13_iv;

    /**
     * Index into namaznameDbList, taken from the intent. It chooses the preference key, so a value
     * outside 0 to 5 makes every lookup throw.
     */
    private int prayerIndex = 0;
    /**
     * Preference keys, one per prayer slot. The value stored under each key is the chosen row's
     * tag as a string, for example "Asr" maps to "10".
     */
    private String[] namaznameDbList = {"Fajr", "Sunrise", "Duhr", "Asr", "Maghrib", "Isha"};
    private SharedPreferences sharedPrefs;
    private SharedPreferences.Editor prefsEditor;

    private AdhanPrayerType_Qibla adhanPrayerTypeQibla;
    /**
     * URI prefix for raw resources, built in onCreate. getAdhanAudioFileName appends a sound name
     * to it.
     */
    private String medPath = "";
    private String prayerName;
    private TextView notifiTitle;
    private MyPrefs_Qibla myPrefsQibla;
    ImageView pr_backbtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this call has
        // to stay ahead of the try block's layout inflation.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Sits outside the try block, so the screen view is logged even if the setup below throws.
        MyEventsTracker.INSTANCE.prayer_noti_view();
        // Any failure in setup, such as missing extras, is caught at the bottom and shown as a
        // toast with the exception message. In that case the rows bound before the failure stay
        // wired and the rest do not.
        try {
            changeNBColorWindow();
            setContentView(R.layout.activity_prayer_time_notification);
            AppExtKt.hideSystemUI(this);

            adhanPrayerTypeQibla = new AdhanPrayerType_Qibla(this);
            myPrefsQibla = new MyPrefs_Qibla(this);
            sharedPrefs = getSharedPreferences(
                    "PRAYER_TIME_ADHAN", Context.MODE_PRIVATE);
            prefsEditor = sharedPrefs.edit();

            this.medPath = "android.resource://" + getPackageName() + "/raw/";
            Intent intent = getIntent();
            // The intent must carry a bundle with "prayer" and "prayerIndex". Without a bundle,
            // getExtras returns null and the exception lands in the catch. A missing "prayerIndex"
            // reads as 0, which is Fajr's key.
            this.prayerName = intent.getExtras().getString("prayer");
            prayerIndex = intent.getExtras().getInt("prayerIndex");
            notifiTitle = findViewById(R.id.notifi_title);
            // The title is the prayer's display name followed by the localized setting label.
            notifiTitle.setText(prayerName + " " + getResources().getString(R.string.azan_setting_notification));
            notifi_lay0 = findViewById(R.id.noti_layout0);
            notifi_lay1 = findViewById(R.id.noti_layout1);
            notifi_lay2 = findViewById(R.id.noti_layout2);
            notifi_lay3 = findViewById(R.id.noti_layout3);
            notifi_lay4 = findViewById(R.id.noti_layout4);
            notifi_lay5 = findViewById(R.id.noti_layout5);

            notifi_pre_lay0 = findViewById(R.id.noti_prem_layout0);
            notifi_pre_lay1 = findViewById(R.id.noti_prem_layout1);
            notifi_pre_lay2 = findViewById(R.id.noti_prem_layout2);
            notifi_pre_lay3 = findViewById(R.id.noti_prem_layout3);
            notifi_pre_lay4 = findViewById(R.id.noti_prem_layout4);
            notifi_pre_lay5 = findViewById(R.id.noti_prem_layout5);
            notifi_pre_lay6 = findViewById(R.id.noti_prem_layout6);
            notifi_pre_lay7 = findViewById(R.id.noti_prem_layout7);

            tvNone = findViewById(R.id.noti_tv0);
            tvSilent = findViewById(R.id.noti_tv1);
            tvAdhan = findViewById(R.id.noti_tv2);
            tvMadinaAdhan = findViewById(R.id.noti_tv3);
            tvMadinaAdhanFjr = findViewById(R.id.noti_tv4);
            tvMakkahAdhan = findViewById(R.id.noti_tv5);

            adhan0_tv = findViewById(R.id.noti_prem_tv0);
            adhan1_tv = findViewById(R.id.noti_prem_tv1);
            adhan2_tv = findViewById(R.id.noti_prem_tv2);
            adhan3_tv = findViewById(R.id.noti_prem_tv3);
            adhan4_tv = findViewById(R.id.noti_prem_tv4);
            adhan5_tv = findViewById(R.id.noti_prem_tv5);
            adhan6_tv = findViewById(R.id.noti_prem_tv6);
            adhan7_tv = findViewById(R.id.noti_prem_tv7);


            tickIcon0_iv = findViewById(R.id.noti_tick_icon0);
            tickIcon1_iv = findViewById(R.id.noti_tick_icon1);
            tickIcon2_iv = findViewById(R.id.noti_tick_icon2);
            tickIcon3_iv = findViewById(R.id.noti_tick_icon3);
            tickIcon4_iv = findViewById(R.id.noti_tick_icon4);
            tickIcon5_iv = findViewById(R.id.noti_tick_icon5);

            tickIcon6_iv = findViewById(R.id.noti_tick_icon6);
            tickIcon7_iv = findViewById(R.id.noti_tick_icon7);
            tickIcon8_iv = findViewById(R.id.noti_tick_icon8);
            tickIcon9_iv = findViewById(R.id.noti_tick_icon9);
            tickIcon10_iv = findViewById(R.id.noti_tick_icon10);
            tickIcon11_iv = findViewById(R.id.noti_tick_icon11);
            tickIcon12_iv = findViewById(R.id.noti_tick_icon12);
            tickIcon13_iv = findViewById(R.id.noti_tick_icon13);


            // Rows 0 and 1 open no dialog. A tap highlights the row and stores its tag at once.
            notifi_lay0.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    layIndex = 0;
                    setNotifiLayouts(tvNone, tickIcon0_iv);
                    setAdhanAlarm(prayerName, layIndex + "");
                }
            });
            notifi_lay1.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    layIndex = 1;
                    setNotifiLayouts(tvSilent, tickIcon1_iv);
                    setAdhanAlarm(prayerName, layIndex + "");
                }
            });
            // Row 2 previews the device's default notification sound rather than a raw resource.
            // It writes tag 2 as soon as the row is tapped, before any choice in the dialog.
            notifi_lay2.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    layIndex = 2;
                    dialogTag = "Default";
                    onCreateCustomNotifiDialog(getResources().getString(R.string.azan_setting_default_notifcaiton_sound), tvAdhan, tickIcon2_iv);
                    setAdhanAlarm(prayerName, layIndex + "");
                }
            });

            // Rows 3 to 13 only open the dialog. Their tag is written only when Select is chosen
            // in playAdhanSettingFunction.
            notifi_lay3.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    layIndex = 3;
                    dialogTag = "Normal";
                    onCreateCustomNotifiDialog(getResources().getString(R.string.azan_setting_adhan_madina), tvMadinaAdhan, tickIcon3_iv);
                }
            });

            notifi_lay4.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    layIndex = 4;
                    dialogTag = "Normal";
                    onCreateCustomNotifiDialog(getResources().getString(R.string.azan_setting_adhan_madina_fajr), tvMadinaAdhanFjr, tickIcon4_iv);
                }
            });
            notifi_lay5.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    layIndex = 5;
                    dialogTag = "Normal";
                    onCreateCustomNotifiDialog(getResources().getString(R.string.azan_setting_adhan_makkah), tvMakkahAdhan, tickIcon5_iv);
                }
            });
            // Although the tag is "Default", layIndex 6 takes the layIndex >= 3 path in the
            // dialog. There "Normal" is passed on, so the preview plays the raw sound for index 6,
            // not the default notification sound.
            notifi_pre_lay0.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    layIndex = 6;
                    dialogTag = "Default";
                    onCreateCustomNotifiDialog(getResources().getString(R.string.azan_setting_loog_beep), adhan0_tv, tickIcon6_iv);
                }
            });
            notifi_pre_lay1.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    layIndex = 7;
                    dialogTag = "Normal";
                    onCreateCustomNotifiDialog(getResources().getString(R.string.azan_setting_adhan_madina_old), adhan1_tv, tickIcon7_iv);
                }
            });
            notifi_pre_lay2.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    layIndex = 8;
                    dialogTag = "Normal";
                    onCreateCustomNotifiDialog(getResources().getString(R.string.azan_setting_adhan_naseer), adhan2_tv, tickIcon8_iv);
                }
            });

            notifi_pre_lay3.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    layIndex = 9;
                    dialogTag = "Normal";
                    onCreateCustomNotifiDialog(getResources().getString(R.string.azan_setting_adhan_manzour), adhan3_tv, tickIcon9_iv);
                }
            });

            notifi_pre_lay4.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    layIndex = 10;
                    dialogTag = "Normal";
                    onCreateCustomNotifiDialog(getResources().getString(R.string.azan_setting_adhan_basit), adhan4_tv, tickIcon10_iv);
                }
            });
            notifi_pre_lay5.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    layIndex = 11;
                    dialogTag = "Normal";
                    onCreateCustomNotifiDialog(getResources().getString(R.string.azan_setting_adhan_01), adhan5_tv, tickIcon11_iv);
                }
            });
            notifi_pre_lay6.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    layIndex = 12;
                    dialogTag = "Normal";
                    onCreateCustomNotifiDialog(getResources().getString(R.string.azan_setting_adhan_eqypt), adhan6_tv, tickIcon12_iv);
                }
            });
            notifi_pre_lay7.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    layIndex = 13;
                    dialogTag = "Normal";
                    onCreateCustomNotifiDialog(getResources().getString(R.string.azan_setting_adhan_halb), adhan7_tv, tickIcon13_iv);
                }
            });
            pr_backbtn = findViewById(R.id.Pbackbtn);
            pr_backbtn.setOnClickListener(view -> {
                finish();
            });
            // Must run after every view above is bound, because it restyles them to show the
            // stored choice.
            getSettingFromDbTag();

        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Colours the status bar. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets setStatusBarColor
     * take effect, and the translucent-status flag is cleared so the colour is not overridden.
     * Exceptions are only logged.
     */
    private void changeNBColorWindow() {
        try {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor("#3D140C"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the stored tag "0" to "13" onto its row, for example "11" styles adhan5_tv and shows
     * tickIcon11_iv. Any other string matches no branch, and every row keeps its layout default.
     */
    private void getSettingFromDbTag() {
        String adhanTag = getAdhanAlarm(prayerName, prayerIndex);
        if (adhanTag.equals("0")) {
            setNotifiLayouts(tvNone, tickIcon0_iv);

        } else if (adhanTag.equals("1")) {
            setNotifiLayouts(tvSilent, tickIcon1_iv);

        } else if (adhanTag.equals("2")) {
            setNotifiLayouts(tvAdhan, tickIcon2_iv);

        } else if (adhanTag.equals("3")) {
            setNotifiLayouts(tvMadinaAdhan, tickIcon3_iv);

        } else if (adhanTag.equals("4")) {
            setNotifiLayouts(tvMadinaAdhanFjr, tickIcon4_iv);

        } else if (adhanTag.equals("5")) {
            setNotifiLayouts(tvMakkahAdhan, tickIcon5_iv);

        } else if (adhanTag.equals("6")) {
            setNotifiLayouts(adhan0_tv, tickIcon6_iv);

        } else if (adhanTag.equals("7")) {
            setNotifiLayouts(adhan1_tv, tickIcon7_iv);

        } else if (adhanTag.equals("8")) {
            setNotifiLayouts(adhan2_tv, tickIcon8_iv);

        } else if (adhanTag.equals("9")) {
            setNotifiLayouts(adhan3_tv, tickIcon9_iv);

        } else if (adhanTag.equals("10")) {
            setNotifiLayouts(adhan4_tv, tickIcon10_iv);

        } else if (adhanTag.equals("11")) {
            setNotifiLayouts(adhan5_tv, tickIcon11_iv);

        } else if (adhanTag.equals("12")) {
            setNotifiLayouts(adhan6_tv, tickIcon12_iv);

        } else if (adhanTag.equals("13")) {
            setNotifiLayouts(adhan7_tv, tickIcon13_iv);

        }

    }

    /**
     * Builds a dialog that cannot be cancelled, with three items: Select, then Preview or Stop
     * depending on dialogTag, then Cancel. Picking an item closes it. The click is routed by
     * layIndex: row 2 is handled inline with the default notification sound, and rows 3 and above
     * go to playAdhanSettingFunction. Rows 0 and 1 never open this dialog from a tap, so their
     * branch is empty.
     */
    private void onCreateCustomNotifiDialog(final String dialogTitle, final TextView mTv, final View vTickView) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String[] items = null;
        if (dialogTag == "Normal" || dialogTag == "Default" || dialogTag == "Default1") {
            items = new String[]{getResources().getString(R.string.azan_setting_select), getResources().getString(R.string.azan_setting_preview_listen), getResources().getString(R.string.cancel)};
        } else if (dialogTag == "Playing") {
            items = new String[]{getResources().getString(R.string.azan_setting_select), getResources().getString(R.string.azan_setting_stop_preview), getResources().getString(R.string.cancel)};
        }

        builder.setTitle(dialogTitle);
        builder.setCancelable(false);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                // layIndex is read when an item is clicked. It still holds the row whose tap
                // opened the dialog, because the dialog cannot be dismissed without choosing an
                // item.
                if (layIndex == 0 || layIndex == 1) {
                } else if (layIndex == 2) {
                    // Select marks and stores row 2. If a preview is running, the call below sees
                    // "Playing", so it stops the audio and sets dialogTag back to "Normal".
                    if (item == 0) {
                        tickSelectedView(vTickView);
                        setNotifiLayouts(mTv, vTickView);
                        setAdhanAlarm(prayerName, layIndex + "");
                        if (dialogTag.equals("Playing")) {
                            playMadinaAdhanFuntion("Default", 0, dialogTitle, mTv, vTickView);
                        }
                    } else if (item == 1) {
                        if (dialogTag.equals("Normal")) {
                            playMadinaAdhanFuntion("Default", 1, dialogTitle, mTv, vTickView);
                        } else if (dialogTag.equals("Default")) {
                            playMadinaAdhanFuntion("Default", 1, dialogTitle, mTv, vTickView);
                        } else if (dialogTag.equals("Playing")) {
                            playMadinaAdhanFuntion("Default", 1, dialogTitle, mTv, vTickView);
                        }
                    } else if (item == 2) {
                        if (dialogTag.equals("Playing")) {
                            playMadinaAdhanFuntion("Default", 2, dialogTitle, mTv, vTickView);
                        }
                    }
                } else if (layIndex >= 3) {
                    playAdhanSettingFunction(item, dialogTitle, mTv, vTickView);
                }
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * Handles the dialog choices for rows 3 to 13. Each preview uses the raw sound named after
     * layIndex, with the same select, preview and cancel rules as row 2.
     */
    private void playAdhanSettingFunction(int item, String dialogTitle, TextView mTv, final View vTickView) {
        try {
            if (item == 0) {
                // Rows 6 to 13 need purchaseKey set to true. Without it, Select stores nothing and
                // only resets the player. Example: layIndex 8 with no purchase writes no tag,
                // while layIndex 4 is always stored.
                if (!myPrefsQibla.getBooleanData(MyPrefs_Qibla.purchaseKey, false) && layIndex > 5) {
                    mediaPlayerAdhan.reset();
                    mediaPlayerAdhan.stop();
                } else {
                    tickSelectedView(vTickView);
                    setNotifiLayouts(mTv, vTickView);
                    setAdhanAlarm(prayerName, layIndex + "");
                    // Choosing Select during a preview also stops that preview, by letting
                    // playMadinaAdhanFuntion take its stop branch.
                    if (dialogTag == "Playing") {
                        playMadinaAdhanFuntion("Normal", 0, dialogTitle, mTv, vTickView);
                    }
                }
            } else if (item == 1) {
                if (dialogTag.equals("Normal")) {
                    playMadinaAdhanFuntion("Normal", 1, dialogTitle, mTv, vTickView);
                } else if (dialogTag.equals("Default")) {
                    playMadinaAdhanFuntion("Normal", 1, dialogTitle, mTv, vTickView);
                } else if (dialogTag.equals("Playing")) {
                    playMadinaAdhanFuntion("Normal", 1, dialogTitle, mTv, vTickView);
                }
            } else if (item == 2) {
                if (dialogTag.equals("Playing")) {
                    playMadinaAdhanFuntion("Normal", 2, dialogTitle, mTv, vTickView);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches a preview on or off. When nothing is playing, it sets "Playing", reopens the dialog
     * so the middle item reads Stop, and starts audio: "Normal" plays the raw sound for layIndex
     * and "Default" plays the device's default notification sound. When a preview is playing, it
     * sets the tag back to "Normal" and stops the player.
     */
    private void playMadinaAdhanFuntion(String dialogTitle, int item, String dialogText, TextView mTv, final View vTickView) {
        try {
            if (!dialogTag.equals("Playing")) {
                // The tag must change before the dialog is rebuilt, because
                // onCreateCustomNotifiDialog reads it to choose the Stop item.
                dialogTag = "Playing";
                if (dialogTitle.equals("Normal")) {
                    onCreateCustomNotifiDialog(dialogText, mTv, vTickView);
                    setAdhanMediaPlayer();
                } else if (dialogTitle.equals("Default")) {
                    onCreateCustomNotifiDialog(getResources().getString(R.string.azan_setting_default_notifcaiton_sound), mTv, vTickView);
                    releaseAdhanMediaPlayer();
                    // MediaPlayer.create returns null when the URI cannot be prepared. The null
                    // check shows a toast instead of calling start.
                    mediaPlayerAdhan = MediaPlayer.create(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                    if (mediaPlayerAdhan != null) {
                        mediaPlayerAdhan.start();
                    } else {
                        Toast.makeText(this, getString(R.string.audio_not_support_on_your_device), Toast.LENGTH_LONG).show();
                    }
                }
            } else if (dialogTag == "Playing") {
                // Going back to "Normal" means the next Preview tap starts playback again instead
                // of stopping it.
                dialogTag = "Normal";
                mediaPlayerAdhan.reset();
                mediaPlayerAdhan.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Frees the old player, then creates one from the raw URI built from layIndex. If that
     * resource cannot be played, create returns null, start throws, and the exception is only
     * logged.
     */
    private void setAdhanMediaPlayer() {
        try {
            releaseAdhanMediaPlayer();
            mediaPlayerAdhan = MediaPlayer.create(this, Uri.parse(getAdhanAudioFileName()));
            mediaPlayerAdhan.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releasing frees the player's native resources. Setting the field to null keeps a later call
     * from releasing the same instance twice.
     */
    private void releaseAdhanMediaPlayer() {
        if (mediaPlayerAdhan != null) {
            mediaPlayerAdhan.release();
            mediaPlayerAdhan = null;
        }
    }

    // Raw resource URI of the adhan sound for the selected layout, e.g. ".../raw/adhan3".
    private String getAdhanAudioFileName() {
        return medPath
                + "adhan"
                + (this.layIndex);
    }

    /**
     * Hides the tick on all fourteen rows so that tickSelectedView can show exactly one.
     */
    private void unTickAllViwe() {
        tickIcon0_iv.setVisibility(View.INVISIBLE);
        tickIcon1_iv.setVisibility(View.INVISIBLE);
        tickIcon2_iv.setVisibility(View.INVISIBLE);
        tickIcon3_iv.setVisibility(View.INVISIBLE);
        tickIcon4_iv.setVisibility(View.INVISIBLE);
        tickIcon5_iv.setVisibility(View.INVISIBLE);
        tickIcon6_iv.setVisibility(View.INVISIBLE);
        tickIcon7_iv.setVisibility(View.INVISIBLE);
        tickIcon8_iv.setVisibility(View.INVISIBLE);
        tickIcon9_iv.setVisibility(View.INVISIBLE);
        tickIcon10_iv.setVisibility(View.INVISIBLE);
        tickIcon11_iv.setVisibility(View.INVISIBLE);
        tickIcon12_iv.setVisibility(View.INVISIBLE);
        tickIcon13_iv.setVisibility(View.INVISIBLE);
    }

    /**
     * Keeps at most one tick visible: all are hidden first, then the given one is shown.
     */
    private void tickSelectedView(View selelectedView) {
        unTickAllViwe();
        selelectedView.setVisibility(View.VISIBLE);
    }

    /**
     * Applies the single-selection rule to the labels as well: every row label is reset, then this
     * one gets the pressed colour in bold, and its tick is shown.
     */
    private void setNotifiLayouts(TextView mTv, View vTickView) {
        resetTextViewsSetting();
        mTv.setTextColor(getResources().getColor(R.color.text_press));
        mTv.setTypeface(null, Typeface.BOLD);
        tickSelectedView(vTickView);
    }

    /**
     * Restores the normal colour and typeface on all fourteen row labels, so that only the label
     * styled afterwards stands out.
     */
    private void resetTextViewsSetting() {
        tvNone.setTextColor(getResources().getColor(R.color.text_norm));
        tvNone.setTypeface(null, Typeface.NORMAL);

        tvSilent.setTextColor(getResources().getColor(R.color.text_norm));
        tvSilent.setTypeface(null, Typeface.NORMAL);

        tvAdhan.setTextColor(getResources().getColor(R.color.text_norm));
        tvAdhan.setTypeface(null, Typeface.NORMAL);

        tvMadinaAdhan.setTextColor(getResources().getColor(R.color.text_norm));
        tvMadinaAdhan.setTypeface(null, Typeface.NORMAL);

        tvMadinaAdhanFjr.setTextColor(getResources().getColor(R.color.text_norm));
        tvMadinaAdhanFjr.setTypeface(null, Typeface.NORMAL);

        tvMakkahAdhan.setTextColor(getResources().getColor(R.color.text_norm));
        tvMakkahAdhan.setTypeface(null, Typeface.NORMAL);


        adhan0_tv.setTextColor(getResources().getColor(R.color.text_norm));
        adhan0_tv.setTypeface(null, Typeface.NORMAL);

        adhan1_tv.setTextColor(getResources().getColor(R.color.text_norm));
        adhan1_tv.setTypeface(null, Typeface.NORMAL);

        adhan2_tv.setTextColor(getResources().getColor(R.color.text_norm));
        adhan2_tv.setTypeface(null, Typeface.NORMAL);

        adhan3_tv.setTextColor(getResources().getColor(R.color.text_norm));
        adhan3_tv.setTypeface(null, Typeface.NORMAL);

        adhan4_tv.setTextColor(getResources().getColor(R.color.text_norm));
        adhan4_tv.setTypeface(null, Typeface.NORMAL);

        adhan5_tv.setTextColor(getResources().getColor(R.color.text_norm));
        adhan5_tv.setTypeface(null, Typeface.NORMAL);

        adhan6_tv.setTextColor(getResources().getColor(R.color.text_norm));
        adhan6_tv.setTypeface(null, Typeface.NORMAL);

        adhan7_tv.setTextColor(getResources().getColor(R.color.text_norm));
        adhan7_tv.setTypeface(null, Typeface.NORMAL);

    }


    /**
     * The key comes from prayerIndex, not from the prayerName argument. commit writes
     * synchronously, so the tag is saved before the method returns. Example: prayerIndex 3 with
     * tag "10" stores "Asr" mapped to "10".
     */
    private void setAdhanAlarm(String prayerName, String adhanTage) {
        prefsEditor.putString(namaznameDbList[prayerIndex], adhanTage);
        prefsEditor.commit();
    }

    /**
     * Queries AdhanPrayerType_Qibla with the prayer's key and a fixed tag per prayer: Fajr "4",
     * Sunrise "1", Duhr "2", Asr "3", Maghrib "5", Isha "2". Since prayerIndex selects a single
     * name, one branch at most assigns the result, and the method returns "" if none matches.
     */
    private String getDeflautAdhanAlam() {
        String dAdhanTage = "";
        if (namaznameDbList[prayerIndex].equals("Fajr")) {
            dAdhanTage = adhanPrayerTypeQibla.getAdhanPrayerType(namaznameDbList[prayerIndex], "4");

        }
        if (namaznameDbList[prayerIndex].equals("Sunrise")) {
            dAdhanTage = adhanPrayerTypeQibla.getAdhanPrayerType(namaznameDbList[prayerIndex], "1");
        }
        if (namaznameDbList[prayerIndex].equals("Duhr")) {
            dAdhanTage = adhanPrayerTypeQibla.getAdhanPrayerType(namaznameDbList[prayerIndex], "2");
        }
        if (namaznameDbList[prayerIndex].equals("Asr")) {
            dAdhanTage = adhanPrayerTypeQibla.getAdhanPrayerType(namaznameDbList[prayerIndex], "3");

        }
        if (namaznameDbList[prayerIndex].equals("Maghrib")) {
            dAdhanTage = adhanPrayerTypeQibla.getAdhanPrayerType(namaznameDbList[prayerIndex], "5");
        }
        if (namaznameDbList[prayerIndex].equals("Isha")) {
            dAdhanTage = adhanPrayerTypeQibla.getAdhanPrayerType(namaznameDbList[prayerIndex], "2");
        }
        return dAdhanTage;

    }

    /**
     * Reads under the same key setAdhanAlarm writes, the name at prayerIndex in namaznameDbList.
     * When no value is stored, it falls back to prayerIndex as a string. For example, with no
     * stored value and prayerIndex 2, it returns "2", so the tag-2 row shows as selected.
     */
    private String getAdhanAlarm(String prayerName, int prayerIndex) {
        return this.sharedPrefs.getString(namaznameDbList[prayerIndex], prayerIndex + "");
    }

    /**
     * Has the public (View) signature that an android:onClick attribute calls. It closes the
     * screen the same way as the back handler.
     */
    public void onClickBack(View v) {
        finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Releases the player before super.onDestroy, so a preview that is still playing stops
        // when the screen closes.
        releaseAdhanMediaPlayer();
        super.onDestroy();
    }

}
