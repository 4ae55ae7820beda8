/*
 * Shows the surah list for the reciter currently selected in AudioManagerController, lets the user
 * search it, and opens the player for the chosen surah. onCreate finds the views, fills the
 * reciter header, loads the surahs from the database into a MyVersesAdapter, and wires the back
 * button and search box. A click maps the filtered row back to its index in verseList. moveForward
 * then replaces the controller's queue with one myAudioClass built from that surah and the
 * reciter, and starts QuranplayerActivity. When the public static countDown flag equals
 * "countDown", onCreate goes straight to the first surah.
 */
package com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.verses_classes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydevex.islamic.qibladirection.QuranModule.EventChallenge;
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.MediaPlayerService;
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.audio_controller.AudioManagerController;
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.globel_utils.GlobalClassConfig;
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.globel_utils.UtilsClass;
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.player_classes.QuranplayerActivity;
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.quran_model.DataBaseHelperClass;
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.quran_model.Reciter;
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.quran_model.Verse;
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.quran_model.myAudioClass;
import com.cydevex.islamic.qibladirection.R;
import com.cydevex.islamic.qibladirection.ads.RemoteConfigPrefs;
import com.cydevex.islamic.qibladirection.helpers.AppExtKt;
import com.cydevex.islamic.qibladirection.helpers.utils.MyEventsTracker;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class QuranVerseActivity extends AppCompatActivity {

    EditText verses_Search;
    RecyclerView versesRecyclerView;
    /**
     * Starts empty and is replaced by the database result in setupUI.
     */
    private List<Verse> verseList = new ArrayList<>();
    /**
     * Static, so the player screen opened from this list can rebind its rows.
     */
    public static MyVersesAdapter myVersesAdapter;
    ImageView ivBack;
    ImageView ivEventChallenge;
    /**
     * When this equals "countDown" at creation, the player opens at index 0 instead of waiting for
     * a click.
     */
    public static String countDown = "";
    RelativeLayout ll_rewarded_progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quran_mp3_verse);
        AppExtKt.hideSystemUI(this);
        MyEventsTracker.INSTANCE.surah_list_view();
        intlize_data();
        clicklistioners();
        // Runs after intlize_data so that verseList and the adapter are loaded before
        // moveForward(0) reads them.
        if (countDown.equals("countDown")) {
            moveForward(0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
            // Only when the Quran challenge flag is on, the challenge icon is shown. If the
            // challenge is already done, the rows are rebound so onBindViewHolder hides their ad
            // and lock icons.
            if (RemoteConfigPrefs.INSTANCE.get_challenge_quran(this)) {
                if (EventChallenge.INSTANCE.isEventQuranListenChallengeDone(this)) {
                    myVersesAdapter.notifyDataSetChanged();
                }
                ivEventChallenge.setVisibility(View.VISIBLE);
            }
    }

    private void clicklistioners() {

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        verses_Search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The adapter exists only once setupUI has found a database helper.
                if (myVersesAdapter != null) {
                    // Each text change starts a filter pass, and the adapter swaps its rows when
                    // the result is published.
                    myVersesAdapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box goes transparent and any text turns it white.
                if (s.length() == 0) {

                    verses_Search.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                } else {
                    verses_Search.setBackgroundColor(Color.WHITE);
                }
            }
        });


    }

    private void intlize_data() {
        ivBack = findViewById(R.id.ivBack);
        verses_Search = findViewById(R.id.verses_Search);
        versesRecyclerView = findViewById(R.id.verses_recycler_view);
        ll_rewarded_progress = findViewById(R.id.ll_rewarded_progress);
        ivEventChallenge=(ImageView)findViewById(R.id.iv_event_challenge_main);
        // The header is filled first and the list built second; setupUI also creates the adapter
        // that the search listener uses.
        updateReciterInfo();
        setupUI();
    }

    private void updateReciterInfo() {
        String ReciterNameString = getResources().getString(R.string.reciters_pre) + " ";
        Reciter mreciter = AudioManagerController.getInstance().getSelectedReciter();
        TextView txtReciterNAme = findViewById(R.id.txt_reciter_name);
        if (mreciter != null) {
            txtReciterNAme.setText(ReciterNameString + mreciter.getName());
            CircleImageView reciterImage = (CircleImageView) findViewById(R.id.list_image);
            String myImage = mreciter.getImage();
            // Strips ".jpg" so "abc.jpg" becomes the drawable name "abc"; a missing drawable is
            // swallowed by the catch below.
            myImage = myImage.split(".jpg")[0];
            Context context = reciterImage.getContext();
            try {
                reciterImage.setImageDrawable(getResources().getDrawable(context.getResources().getIdentifier(myImage, "drawable", context.getPackageName())));
            } catch (Exception ex) {
            }
            ImageView reciterCountry = findViewById(R.id.country_icon);
            // Country id 3 gives the drawable name "country3".
            String countryImage = "country" + mreciter.getCountryId();
            Context countryContext = reciterCountry.getContext();
            reciterCountry.setImageDrawable(getResources().getDrawable(countryContext.getResources().getIdentifier(countryImage, "drawable", countryContext.getPackageName())));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled: the rows are rebound, which re-reads the
        // challenge state in onBindViewHolder.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    myVersesAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Builds the play-queue item for the surah at mposition in the full verseList (not the
     * filtered list), combined with the selected reciter. The audio path is the reciter's base
     * path followed by the mp3 name that UtilsClass derives from the surah id. Returns null when
     * the list holds null at that index, while an out-of-range index throws from get.
     */
    public myAudioClass SetAudioClassData(int mposition) {
        Reciter mreciter = AudioManagerController.getInstance().getSelectedReciter();
        Verse myverse = verseList.get(mposition);
        if (myverse == null) {
            return null;
        } else {
            myAudioClass mClass = new myAudioClass();
            mClass.setVerseId(myverse.getId());
            mClass.setVerseName(myverse.getName());
            mClass.setAyahCount(myverse.getAyahCount());
            mClass.setPlaceId(myverse.getPlaceId());
            mClass.setReciterId(mreciter.getId());
            mClass.setImage(mreciter.getImage());
            mClass.setReciterName(mreciter.getName());
            String mAudiopath = mreciter.getAudioBasePath() + UtilsClass.getAudioMp3Name(myverse.getId());
            mClass.setAudioPath(mAudiopath);
            return mClass;
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Sets MediaPlayerService's main-app-running flag each time this screen starts.
        MediaPlayerService.Companion.setMainAppRunning(true);
    }

    private void setupUI() {
        // With no helper, the list is not built and the static myVersesAdapter is not reassigned.
        DataBaseHelperClass myDbHelper = GlobalClassConfig.GetmyDbHelper();
        if (myDbHelper != null) {
            // Surahs are loaded for the language in GlobalClassConfig.lang_id.
            verseList = myDbHelper.get_verses(GlobalClassConfig.lang_id);
            versesRecyclerView.setHasFixedSize(true);
            versesRecyclerView.setNestedScrollingEnabled(false);
            versesRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            myVersesAdapter = new MyVersesAdapter(this, verseList);
            versesRecyclerView.setAdapter(myVersesAdapter);

            myVersesAdapter.setVersesListener(new MyVersesAdapter.VersesListener() {

                // indexOf relies on Verse.equals. With an empty query mFilteredList is verseList
                // itself, so row 4 maps to index 4; with a query, row 0 might map to, for example,
                // index 17.
                @Override
                public void onVersesClicked(int position, Boolean isEventActivated) {
                    // The clicked position refers to the filtered list; map it back to verseList
                    moveForward(verseList.indexOf(myVersesAdapter.mFilteredList.get(position)));
                }

                @Override
                public void onDownloadClicked(int position) {

                }

            });
        }
    }

    /**
     * The queue is cleared, the one surah added and the update flag set before the player starts,
     * so when QuranplayerActivity opens the controller holds just this surah.
     */
    private void moveForward(int position) {
            AudioManagerController instance = AudioManagerController.getInstance();
            instance.deletAllSuras();
            instance.AddNewSura(SetAudioClassData(position));
            instance.setUpdatePlayerStatus(true);
            startActivity(new Intent(QuranVerseActivity.this, QuranplayerActivity.class));
    }
}
