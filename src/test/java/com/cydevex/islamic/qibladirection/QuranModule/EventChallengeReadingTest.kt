/*
 * Checks the Quran reading challenge on the reader screen. With the challenge flag set and first
 * run marked done, the test opens the reader from the third bottom tab's read card through the
 * challenge dialog. It then moves the clock forward to watch the progress bar fill and the
 * completion dialog mark the challenge done.
 */
package com.cydevex.islamic.qibladirection.QuranModule

import android.content.Intent
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.cydevex.islamic.qibladirection.AppDriver
import com.cydevex.islamic.qibladirection.QuranModule.readQuran.activityClass.DisplayActivity
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.activities.MainActivity
import com.cydevex.islamic.qibladirection.ads.RemoteConfigPrefs
import com.cydevex.islamic.qibladirection.data_stores.SettingsPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class EventChallengeReadingTest {

    @Test
    fun readingChallengeCountsDownOnTheReaderAndIsDoneWhenItsTimeEnds() {
        val app = AppDriver.app
        SettingsPreferences.setFirstTime(app, false)
        // Sets the challenge flag so that tapping the read card offers the challenge dialog.
        RemoteConfigPrefs.set_challenge_quran(app, true)
        // The reader loads its page-turn sound from res/raw, which Robolectric's MediaPlayer cannot read.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }

        val main = AppDriver.start(Intent(app, MainActivity::class.java))
        // Position 2 is the third bottom tab.
        AppDriver.tap(main.findViewById<RecyclerView>(R.id.rv_bottom_tab).findViewHolderForAdapterPosition(2)!!.itemView)
        AppDriver.tap(main.findViewById(R.id.card_readquran))
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_start_challenge))
        val reader = AppDriver.next(main) as DisplayActivity

        val bar = reader.findViewById<SeekBar>(R.id.sb_challenge)
        assertEquals(View.VISIBLE, reader.findViewById<View>(R.id.rl_progress).visibility)
        // A max of 180 000 ms is a three-minute challenge counted in milliseconds.
        assertEquals(180_000, bar.max)
        val before = bar.progress
        AppDriver.idle(60_000)
        // One minute of clock time should advance the bar by 60 000, give or take 1 000, which
        // allows for the length of a tick.
        assertEquals(60_000.0, (bar.progress - before).toDouble(), 1000.0)
        assertFalse(EventChallenge.isEventQuranReadChallengeDone(app))

        // The remaining two minutes reach the 180 000 end, which should bring up the completion
        // dialog.
        AppDriver.idle(120_000)
        val completed = ShadowDialog.getLatestDialog()
        assertTrue(completed.isShowing)
        AppDriver.tap(completed.findViewById(R.id.tv_ok))
        // The done flag is checked only after OK is tapped, and by then the progress row has to be
        // hidden.
        assertTrue(EventChallenge.isEventQuranReadChallengeDone(app))
        assertEquals(View.GONE, reader.findViewById<View>(R.id.rl_progress).visibility)
    }
}
