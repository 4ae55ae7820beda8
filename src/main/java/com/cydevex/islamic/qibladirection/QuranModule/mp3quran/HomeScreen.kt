/*
 * Sets up the module's shared state before its screens open. It records the application context,
 * starts the book_db helper only when no shared helper exists yet, then inflates the screen and
 * wires its three buttons. The helper reaches GlobalClassConfig only through onRequestCompleted,
 * so screens opened before that callback find no shared helper.
 */
package com.cydevex.islamic.qibladirection.QuranModule.mp3quran

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.globel_utils.GlobalClassConfig
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.player_classes.QuranplayerActivity
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.quran_model.DataBaseHelperClass
import com.cydevex.islamic.qibladirection.activities.CommonActivity
import com.cydevex.islamic.qibladirection.databinding.ActivityQuranMp3HomeScreenBinding
import com.cydevex.islamic.qibladirection.helpers.hideSystemUI

/**
 * Entry screen of the mp3 Quran. It opens book_db for every later screen of the module; the listen
 * card shows the reciter list (FragmentMp3Reciters in CommonActivity), which reads the database
 * as soon as it is created.
 */
class HomeScreen : AppCompatActivity(), DataBaseHelperClass.DataBaseHelperInterface {

    private lateinit var binding: ActivityQuranMp3HomeScreenBinding
    private var myDbHelper: DataBaseHelperClass? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the helper is created below, so the context is in place when the helper opens
        // book_db. The application context outlives this activity, so the static field does not
        // keep this screen alive.
        myContext = applicationContext
        // One helper serves every screen of the module; onRequestCompleted hands it over once the
        // database is copied and open.
        if (GlobalClassConfig.GetmyDbHelper() == null) {
            myDbHelper = DataBaseHelperClass(this)
            myDbHelper!!.InitDB()
        }
        binding = ActivityQuranMp3HomeScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hideSystemUI()

        binding.backarrow.setOnClickListener {
            finish()
        }
        binding.clListenQuran.setOnClickListener {
            // The fragment key goes on the shared static field before the start, since the intent
            // itself carries no extra.
            CommonActivity.fragmentToLoad = "mp3Reciters"
            startActivity(Intent(this, CommonActivity::class.java))
        }
        // With an empty play list the player service fills it with a random surah.
        binding.fabPlay.setOnClickListener {
            startActivity(Intent(this, QuranplayerActivity::class.java))
        }
    }

    override fun onRequestCompleted() {
        // Publishing here rather than in onCreate keeps other screens from getting a helper whose
        // database is not open yet.
        GlobalClassConfig.SetmyDbHelper(myDbHelper)
    }

    companion object {
        /**
         * The application context, which DataBaseHelperClass opens book_db with.
         */
        @JvmField
        var myContext: Context? = null
    }
}
