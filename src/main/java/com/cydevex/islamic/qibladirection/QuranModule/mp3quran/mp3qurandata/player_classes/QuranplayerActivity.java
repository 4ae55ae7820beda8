/*
 * Drives playback in a MediaPlayerService from a player screen: onResume starts and binds the
 * service, and onServiceConnected registers the activity as listener and calls InitMP to sync the
 * buttons with the player's state. Button taps call the service only while mBound is true, and the
 * service reports back through the PlayerInterfaceListener callbacks, which update icons, labels
 * and a loading popup. A Handler loop reads duration and position every 100 ms to refresh the time
 * labels and seek bar. An optional listening-challenge countdown, shown in a second bar, is paused
 * in onPause and resumed or started in onResume.
 */
package com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.player_classes;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Observer;

import com.cydevex.islamic.qibladirection.R;
import com.cydevex.islamic.qibladirection.QuranModule.EventChallenge;
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.MediaPlayerService;
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.audio_controller.AudioManagerController;
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.globel_utils.UtilitiesClass;
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.globel_utils.UtilsClass;
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.quran_model.myAudioClass;
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.verses_classes.QuranVerseActivity;
import com.cydevex.islamic.qibladirection.ads.RemoteConfigPrefs;
import com.cydevex.islamic.qibladirection.helpers.AppExtKt;
import com.cydevex.islamic.qibladirection.helpers.utils.MyEventsTracker;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * MediaPlayer completion arrives through onCompletionMp3 from the service; the
 * MediaPlayer.OnCompletionListener method here has an empty body.
 */
public class QuranplayerActivity extends AppCompatActivity implements MediaPlayer.OnCompletionListener, SeekBar.OnSeekBarChangeListener, MediaPlayerService.PlayerInterfaceListener {

    private ImageView btnPlay;
    private TextView btnForward;
    private ImageView btnBackward;
    private ImageView btnRepeat;
    private ImageView btnShuffle;
    private SeekBar sbProgress;
    private TextView songTitleLabel, songReciterLabel;
    public TextView songCurrentDurationLabel;
    public TextView songTotalDurationLabel;
    private ProgressDialog dialog;
    public SeekBar songProgressBar;
    private AudioManagerController songManager;
    public UtilitiesClass utils;
    /**
     * Set only from an activity result of type 1, then handed to PlayTargetVerse.
     */
    private int currentSongIndex = 0;
    /**
     * Starts true and nothing in this class changes it, so onStopTrackingTouch always performs the
     * seek.
     */
    private boolean isActive = true;
    /**
     * The shuffle button sets this to true; nothing in this class sets it back to false.
     */
    public static boolean isSuffle;
    public boolean isPrepared = false;
    /**
     * Shared speed value; the speed button cycles it through 0.75, 1.0, 1.5 and 2.0 and passes it
     * to the service.
     */
    public static float audioSpeed = 1.5f;
    private PopupWindow loadingPlayerPopUp;
    ImageView ivBack;
    private RelativeLayout llProgressLayout;

    /**
     * Set in onPause only when the challenge flag is on; onResume uses it to choose between
     * resuming an existing countdown and starting a new one.
     */
    private Boolean isActivityPaused = false;

    MediaPlayerService mService;
    /**
     * Guards every service call here; true between onServiceConnected and either
     * onServiceDisconnected or onDestroy.
     */
    boolean mBound = false;
    /**
     * Refilled from the controller's playlist on every resume.
     */
    private ArrayList<myAudioClass> songsList = new ArrayList<>();
    private ServiceConnection mConnection = new ServiceConnection() {

        // mService and mBound must be set before InitMP runs, because InitMP does nothing unless
        // mBound is true.
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            // We've bound to MediaPlayerService, cast the IBinder and get the service instance
            MediaPlayerService.LocalBinder binder = (MediaPlayerService.LocalBinder) service;
            mService = (MediaPlayerService) binder.getService();
            mBound = true;
            // From here the service's callbacks reach this activity; onDestroy removes the
            // registration.
            mService.registerListener(QuranplayerActivity.this);
            InitMP();
            Log.e("server", "connected");
        }

        // Only clears the flag; the stale mService reference stays, but guarded calls stop using
        // it.
        public void onServiceDisconnected(ComponentName arg0) {
            Log.e("server", "disconnect");
            mBound = false;
        }
    };
    // Handler to update UI timer, progress bar etc,.
    public Handler mHandler = new Handler();
    /**
     * Reschedules itself every 100 ms only while the service reports prepared; once that check
     * fails the loop ends until updateProgressBar is called again from InitMP, onstartMp3 or a
     * finished seek.
     */
    private Runnable mUpdateTimeTask = new Runnable() {

        public void run() {
            // An exception anywhere in this block skips the postDelayed, so the loop stops without
            // any log.
            try {
                // Reset first so that an unbound service counts as not prepared and ends the loop.
                isPrepared = false;
                if (mBound)
                    isPrepared = mService.getIsprepared();
                if (isPrepared) {

                    long totalDuration = 0;
                    long currentDuration = 0;
                    if (mBound)
                        totalDuration = mService.getDuration();
                    if (mBound)
                        currentDuration = mService.getCurrentPosition();

                    // Displaying Total Duration time
                    songTotalDurationLabel.setText("" + utils.milliSecondsToTimer(totalDuration));
                    // Displaying time completed playing
                    songCurrentDurationLabel.setText("" + utils.milliSecondsToTimer(currentDuration));

                    // Updating progress bar
                    int progress = utils.getProgressPercentage(currentDuration, totalDuration);
                    // The bar's maximum is set to 100 in onstartMp3 and onErrorMp3.
                    songProgressBar.setProgress(progress);

                    // Running this thread after 100 milliseconds
                    mHandler.postDelayed(this, 100);
                }
            } catch (Exception e) {
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quran_mp3_player);
        AppExtKt.hideSystemUI(this);
        MyEventsTracker.INSTANCE.recitation_view();
        // Views must be looked up before clicklistioners runs, because it dereferences these
        // fields.
        intlize_data();
        clicklistioners();

        // Events challenge
        if (RemoteConfigPrefs.INSTANCE.get_challenge_quran(this)) {

            if (!EventChallenge.INSTANCE.isEventQuranListenChallengeDone(this)) {
                llProgressLayout.setVisibility(View.VISIBLE);
                // The challenge's total time becomes the bar's maximum, narrowed from long to int.
                sbProgress.setMax((int) EventChallenge.quranListenTotalTime);
                // The observer is tied to this activity's lifecycle, so updates stop when the
                // screen is destroyed.
                EventChallenge.quranListenSecondsPassed.observe(this, new Observer<Long>() {
                    @Override
                    public void onChanged(Long aLong) {
                        // A positive value is treated as progress; zero or below is treated as the
                        // challenge finishing and opens the completion dialog, whose callback
                        // hides the bar.
                        if (aLong > 0) {
                            sbProgress.setProgress(aLong.intValue());
                        } else {
                            EventChallenge.INSTANCE.eventChallengeCompletedDialog(QuranplayerActivity.this, "listen", new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    llProgressLayout.setVisibility(View.GONE);
                                    return null;
                                }
                            });
                        }
                    }
                });
            } else {
                llProgressLayout.setVisibility(View.GONE);
            }
        } else {
            llProgressLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen, so the controller's playlist and the helper objects
        // are fetched again each time.
        songManager = AudioManagerController.getInstance();
        utils = new UtilitiesClass();
        // Listeners
        songProgressBar.setOnSeekBarChangeListener(this); // Important
        songsList = songManager.getPlayList();
        // This progress dialog is used only by DownloadFile.
        dialog = new ProgressDialog(this.getApplicationContext());
        Log.i("AppInfo", "onAttach");
        // Starting the service
        Intent it = new Intent(this, MediaPlayerService.class);
        it.putExtra(MediaPlayerService.Companion.getSTART_PLAY(), true);
        // The service is started before it is bound, so it has a started lifetime separate from
        // this binding.
        startService(it);
        Intent in = new Intent(this, MediaPlayerService.class);
        bindService(in, mConnection, Context.BIND_AUTO_CREATE);
        super.onResume();

        // Listen challenge
        if (RemoteConfigPrefs.INSTANCE.get_challenge_quran(this)) {
            if (!EventChallenge.INSTANCE.isEventQuranListenChallengeDone(this)) {
                // On the first resume the flag is false, so a new countdown starts; after onPause
                // sets it, the next resume clears it and resumes the paused countdown through a
                // dialog instead.
                if (isActivityPaused) {
                    isActivityPaused = false;
                    if (EventChallenge.countDownQuranListen != null) {
                        // The progress dialog is posted to the main looper with a 100 ms delay.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventChallenge.INSTANCE.eventChallengeProgressDialog(QuranplayerActivity.this, "listen", new Function1<Boolean, Unit>() {
                                    @Override
                                    public Unit invoke(Boolean completed) {
                                        // On a not-completed result the bar is hidden and the
                                        // verse list refreshed; if that static adapter is null,
                                        // the countdown text is cleared and the player is reset
                                        // before the screen closes.
                                        if (!completed) {
                                            llProgressLayout.setVisibility(View.GONE);
                                            if (QuranVerseActivity.myVersesAdapter != null) {
                                                QuranVerseActivity.myVersesAdapter.notifyDataSetChanged();
                                            } else {
                                                Log.e("Error", "myVersesAdapter is null");
                                                QuranVerseActivity.countDown = "";
                                                releaseMediaPlayer();
                                                finish();
                                            }
                                        }
                                        return null;
                                    }
                                });
                            }
                        }, 100);
                    }
                } else {
                    EventChallenge.INSTANCE.startCountDownQuranListen();
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only paused when the challenge flag is on, matching the check onResume makes before
        // reading isActivityPaused.
        if (RemoteConfigPrefs.INSTANCE.get_challenge_quran(this)) {
            isActivityPaused = true;
            if (EventChallenge.countDownQuranListen != null) {
                EventChallenge.countDownQuranListen.pauseCountDownTimer();
            }
        }
    }

    private void clicklistioners() {

        // Same steps as onBackPressed: clear the verse screen's countdown text, reset the player,
        // close.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuranVerseActivity.countDown = "";
                releaseMediaPlayer();
                finish();

            }
        });


        btnForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Cycles by label text, for example "1.5x" becomes "2.0x" with speed 2.0f, and
                // "2.0x" wraps to "0.75x". Any other label leaves the speed unchanged, but that
                // speed is still sent to the service.
                String st = btnForward.getText().toString();
                switch (st) {
                    case "0.75x":
                        btnForward.setText("1.0x");
                        audioSpeed = 1.0f;
                        break;
                    case "1.0x":
                        btnForward.setText("1.5x");
                        audioSpeed = 1.5f;
                        break;
                    case "1.5x":
                        btnForward.setText("2.0x");
                        audioSpeed = 2.0f;
                        break;
                    case "2.0x":
                        btnForward.setText("0.75x");
                        audioSpeed = 0.75f;
                        break;
                }
                if (mBound)
                    mService.setPlayerSpeed(audioSpeed);


            }
        });

        // The icon is not changed here; it changes in the TogglePlay, onstartMp3, onCompletionMp3
        // and onErrorMp3 callbacks.
        btnPlay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                if (mBound) {
                    mService.TogglePlay();
                }
            }
        });

        btnBackward.setOnClickListener(v -> {

            if (mBound) {
                mService.Backward();
            }

        });

        btnRepeat.setOnClickListener(view -> {

            if (mBound)
                mService.ToggleRepeat();

        });

        btnShuffle.setOnClickListener(view -> {
            // Shuffle and repeat icons are updated by the onToggleShuffle and onToggleRepeat
            // callbacks, not here.
            isSuffle = true;
            if (mBound)
                mService.ToggleShuffle();

        });
    }

    private void intlize_data() {
        ivBack = findViewById(R.id.ivBack);
        // An AppCompat switch for the whole process that allows vector drawables to load from
        // resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        btnPlay = findViewById(R.id.btnPlay);
        btnForward = findViewById(R.id.btnForward);
        btnBackward = findViewById(R.id.btnBackward);
        btnRepeat = findViewById(R.id.btnRepeat);
        btnShuffle = findViewById(R.id.btnShuffle);
        songProgressBar = findViewById(R.id.songProgressBar);
        songTitleLabel = findViewById(R.id.songTitle);
        songReciterLabel = findViewById(R.id.songTitle1);
        songCurrentDurationLabel = findViewById(R.id.songCurrentDurationLabel);
        songTotalDurationLabel = findViewById(R.id.songTotalDurationLabel);
        llProgressLayout = findViewById(R.id.rl_progress);
        sbProgress = findViewById(R.id.sb_challenge);
    }

    /**
     * A pending update flag on the controller makes the service play the new MP3 and clears the
     * flag, returning before any state is read. Otherwise the service's status map sets the play,
     * shuffle and repeat icons and starts the polling loop.
     */
    public void InitMP() {
        if (mBound) {
            AudioManagerController audioManagerObj = AudioManagerController.getInstance();

            if(audioManagerObj.getUpdatePlayerStatus()){
                mService.PlayNewMp3();
                audioManagerObj.setUpdatePlayerStatus(false);
                return;
            }
            // Each value is compared by unboxing its Integer, so these checks rely on the
            // "playing", "shuffle" and "repeat" keys being present.
            HashMap<String, Integer> mpStatus = mService.getMPStatus();
            Log.e("mpStatus.get", "" + mpStatus.get("playing"));

            if (mpStatus.get("playing") == 1) btnPlay.setImageResource(R.drawable.pausebtn);
            if (mpStatus.get("playing") == 0) btnPlay.setImageResource(R.drawable.playbtn);

            // A playing value of -1 toggles playback instead of showing verse info and starting
            // the polling loop; 0 or 1 show the info and start the loop.
            if (mpStatus.get("playing") != -1) {
                SetVersesInfo();
                updateProgressBar();
            } else mService.TogglePlay();


            // 0 shows the plain icon; any other value shows the active one.
            if (mpStatus.get("shuffle") == 0)
                btnShuffle.setImageResource(R.drawable.playermerge);
            else btnShuffle.setImageResource(R.drawable.playermergeactive);

            if (mpStatus.get("repeat") == 0)
                btnRepeat.setImageResource(R.drawable.playerrepeat);
            else btnRepeat.setImageResource(R.drawable.playerrepeatactive);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 101 with RESULT_OK and _type 1 changes the verse; other types are only
        // logged.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            if (data.getExtras() != null) {
                Log.e("result code : ", "" + data.getExtras().getInt("_type"));

                if (data.getExtras().getInt("_type") == 1) {
                    currentSongIndex = data.getExtras().getInt("songIndex");

                    if (mBound)
                        mService.PlayTargetVerse(currentSongIndex);
                }
            }
        }
    }

    /**
     * The first tick runs 100 ms after this call.
     */
    public void updateProgressBar() {
        mHandler.postDelayed(mUpdateTimeTask, 100);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromTouch) {

    }

    /**
     * Stops polling while the user drags, so the loop does not overwrite the thumb position.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // remove message Handler from updating progress bar
        mHandler.removeCallbacks(mUpdateTimeTask);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        // Removed again before the new tick is posted, so only one tick is pending after a seek.
        mHandler.removeCallbacks(mUpdateTimeTask);
        if (isActive) {
            long totalDuration = 0;
            if (mBound)
                totalDuration = mService.getDuration();
            // convert seekbar progress to a position in milliseconds
            int currentPosition = utils.progressToTimer(seekBar.getProgress(), (int) totalDuration);
            // forward or backward to certain seconds
            if (mBound)
                mService.SeekTo(currentPosition);
            // update timer progress again
            updateProgressBar();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The update loop, the listener and the binding made in onResume end with the screen; the
        // started service keeps playing.
        mHandler.removeCallbacks(mUpdateTimeTask);
        if (mBound) {
            // removeAll with a singleton drops every entry equal to this activity from the
            // listener list, not just the first.
            mService.getMListeners().removeAll(Collections.singleton(this));
            unbindService(mConnection);
            mBound = false;
        }
        Log.e("destry", "destroy");
    }

    /**
     * The retry button calls this again while still offline, so each failed retry opens a new
     * dialog.
     */
    public void ShowErrorDialog() {
        showAlertDialog(this, getResources().getString(R.string.interent_error_title), getResources().getString(R.string.interent_error), false);
    }

    private void showAlertDialog(Context context, String title, String message, Boolean status) {
        // The context is cast to Activity, so callers must pass an Activity; nothing is shown
        // while it is finishing.
        if (!((Activity) context).isFinishing()) {
            AlertDialog alertDialog = new AlertDialog.Builder(context).create();
            alertDialog.setTitle(title);
            alertDialog.setMessage(message);
            alertDialog.setIcon(R.drawable.ic_quran_player_cross_icon);
            alertDialog.setButton("Try Again!!", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // While offline the dialog closes and reopens; while online and bound, the
                    // service's player is released, recreated and toggled to play. Online but
                    // unbound, the dialog stays open.
                    boolean is_ready = UtilsClass.isConnectingToInternet(QuranplayerActivity.this);
                    if (!is_ready) {
                        dialog.cancel();
                        ShowErrorDialog();
                    } else {
                        if (mBound) {
                            dialog.cancel();
                            mService.ReleaseMediaPlayer();
                            mService.CreateMediaPlayer();
                            mService.TogglePlay();
                        }
                    }
                }
            });

            alertDialog.show();
            // Showing Alert Message
        }
    }

    @Override
    public void onCompletion(MediaPlayer arg0) {
    }

    /**
     * The label returns to "1.0x" but audioSpeed is not changed here, so the next speed tap reads
     * the label and moves to 1.5x and 1.5f.
     */
    @Override
    public void onCompletionMp3() {
        btnPlay.setImageResource(R.drawable.playbtn);
        btnForward.setText("1.0x");
        Log.e("compl", "el7mdllah");
    }

    @Override
    public void onErrorMp3() {

        // Dismisses the loading popup opened by onInitNewMp3, then resets the bar and shows verse
        // info before the error dialog.
        if (loadingPlayerPopUp != null) loadingPlayerPopUp.dismiss();

        btnPlay.setImageResource(R.drawable.playbtn);
        songProgressBar.setProgress(0);
        songProgressBar.setMax(100);
        SetVersesInfo();

        // The dialog is chosen by connectivity: a player error when online, an internet error when
        // offline.
        boolean is_conn = UtilsClass.isConnectingToInternet(this);
        if (is_conn)
            showAlertDialog(QuranplayerActivity.this, getResources().getString(R.string.player_error_title), getResources().getString(R.string.player_error), false);
        else
            showAlertDialog(QuranplayerActivity.this, getResources().getString(R.string.interent_error_title), getResources().getString(R.string.interent_error), false);
    }

    @Override
    public void TogglePlay(Boolean bool) {
        // true means playing, so the pause icon is shown.
        if (bool)
            btnPlay.setImageResource(R.drawable.pausebtn);
        else btnPlay.setImageResource(R.drawable.playbtn);
    }

    @Override
    public void onstartMp3() {

        // Playback has begun: the loading popup closes, the bar resets to 0 of 100, and polling
        // restarts.
        if (loadingPlayerPopUp != null)
            loadingPlayerPopUp.dismiss();

        btnPlay.setImageResource(R.drawable.pausebtn);
        songProgressBar.setProgress(0);
        songProgressBar.setMax(100);
        SetVersesInfo();
        updateProgressBar();

    }

    /**
     * Does nothing when unbound or when the service has no current verse.
     */
    public void SetVersesInfo() {
        myAudioClass song = null;
        if (mBound)
            song = mService.getCurrentVerse();

        if (song != null) {
            String first_tit = getResources().getString(R.string.reciters_pre) + " ";
            String second_tit = getResources().getString(R.string.verses_pre) + " ";
            String verse_nam = song.getVerseName();
            songTitleLabel.setText(second_tit + verse_nam);
            String rec_nam = song.getReciterName();
            songReciterLabel.setText(first_tit + rec_nam);
            CircleImageView pic_holder = findViewById(R.id.list_image);

            // split takes a regular expression, and the part before the first match is used as the
            // drawable name; for example "abc.jpg" gives "abc".
            String drawableName = song.getImage().split(".jpg")[0];
            Resources resources = pic_holder.getContext().getResources();
            final int resourceId = resources.getIdentifier(drawableName, "drawable", pic_holder.getContext().getPackageName());

            pic_holder.setImageDrawable(this.getResources().getDrawable(resourceId));
        }
    }

    /**
     * Shows a full-screen focusable popup with a pumping image and keeps it in loadingPlayerPopUp,
     * so onstartMp3 or onErrorMp3 can dismiss it. Any failure is only logged.
     */
    @Override
    public void onInitNewMp3() {
        try {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View popupView = inflater.inflate(R.layout.loading_mp3_player, null);

            Animation grow_w = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.pump_bottom);
            View myImage0 = popupView.findViewById(R.id.image);
            myImage0.startAnimation(grow_w);

            loadingPlayerPopUp = new PopupWindow(this);
            loadingPlayerPopUp.setContentView(popupView);
            loadingPlayerPopUp.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            loadingPlayerPopUp.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
            loadingPlayerPopUp.setFocusable(true);
            loadingPlayerPopUp.showAtLocation(popupView, Gravity.CENTER, 0, 0);

        } catch (Exception e) {
            Log.e("e", "displayViewRun");
        }
    }

    @Override
    public void onToggleRepeat(Boolean bool) {
        // true selects the plain icon and false the active one, which is the reverse of InitMP,
        // where 0 selects the plain icon.
        if (bool) {
            btnRepeat.setImageResource(R.drawable.playerrepeat);
        } else btnRepeat.setImageResource(R.drawable.playerrepeatactive);
    }

    @Override
    public void onToggleShuffle(Boolean bool) {
        // The same reversed mapping as repeat: true shows the plain shuffle icon.
        if (bool) {
            btnShuffle.setImageResource(R.drawable.playermerge);
        } else btnShuffle.setImageResource(R.drawable.playermergeactive);
    }

    /**
     * The shared shuffle and repeat flags on the service companion are cleared whether or not the
     * service is bound; the player is then replaced only if one exists.
     */
    public void releaseMediaPlayer() {
        if (MediaPlayerService.Companion.isShuffle()) MediaPlayerService.Companion.setShuffle(false);
        if (MediaPlayerService.Companion.isRepeat()) MediaPlayerService.Companion.setRepeat(false);

        if (mBound)
            if (mService.getMp() != null) {
                // Release followed by create leaves the service holding a fresh player instead of
                // none.
                mService.ReleaseMediaPlayer();
                mService.CreateMediaPlayer();
            }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Marks the main app as running; the notification is hidden here only if the binding from
        // an earlier resume is still live.
        MediaPlayerService.Companion.setMainAppRunning(true);

        Log.i("AppInfo", "on start");
        if (mBound) {
            mService.HideNotification();
        }

    }

    @Override
    public void onBackPressed() {
        // Does not call super; it runs the same reset as the back icon, then finishes.
        QuranVerseActivity.countDown = "";
        releaseMediaPlayer();
        finish();
    }

    /**
     * Downloads the first URL into an "MP3Quran" folder under external storage as a file named
     * ".mp3", publishing percent progress to the progress dialog. doInBackground always returns
     * null, so onPostExecute runs after success and after a caught exception alike.
     */
    private class DownloadFile extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... fileUrl) {
            try {
                URL url = new URL(fileUrl[0]);
                URLConnection conexion = url.openConnection();
                conexion.connect();
                // this will be useful so that you can show a tipical 0-100% progress bar
                int lenghtOfFile = conexion.getContentLength();

                String targetFileName = ".mp3";
                String dirPath = Environment.getExternalStorageDirectory() + "/MP3Quran/";

                //Create a new folder if no one exists
                File fol = new File(dirPath);
                if (!fol.exists()) {
                    fol.mkdirs();
                }

                // The fixed name means each download overwrites the same file.
                File newFile = new File(fol, targetFileName);
                FileOutputStream output = new FileOutputStream(newFile);

                InputStream input = conexion.getInputStream();
                byte[] buffer = new byte[1024];
                long total = 0;
                int lastPercentile = 0;
                int count;
                while ((count = input.read(buffer)) != -1) {
                    total += count;
                    // total is cast to int before multiplying; for a 2,000,000-byte file after
                    // 500,000 bytes this gives 50,000,000 / 2,000,000 = 25.
                    int percentComplete = (int) total * 100 / lenghtOfFile;
                    if (percentComplete % 10 == 0 && lastPercentile != percentComplete) {
                        lastPercentile = percentComplete;
                    }
                    // publishing the progress....
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));

                    output.write(buffer, 0, count);
                }


                input.close();
                output.close();

            } catch (Exception e) {

                e.printStackTrace();
            }
            return null;
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Dismisses the progress dialog if it is still showing, then shows the completion
            // toast.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            Toast.makeText(getApplicationContext(), R.string.downloadCompleted, Toast.LENGTH_LONG).show();
            Log.d("Asyntask", "onPost execute call..");
        }

        protected void onProgressUpdate(String... progress) {

            // Parses the published text back to an int for the dialog.
            int dwnProgress = Integer.valueOf(progress[0]);
            dialog.setProgress(dwnProgress);

        }

        @Override
        protected void onPreExecute() {
            // The dialog is shown on the UI thread before the background download begins.
            dialog.setMessage("Download, please wait.");
            dialog.show();
            super.onPreExecute();

        }
    }
}
