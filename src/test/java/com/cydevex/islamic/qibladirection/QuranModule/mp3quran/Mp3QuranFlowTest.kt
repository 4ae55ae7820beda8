/*
 * Runs the mp3 Quran screens end to end under Robolectric, from the main tabs or home grid through
 * reciters and surahs to the player and its MediaPlayerService. A MediaPlayer shadow keeps
 * playback parameters so the speed control can be read back. setUp resets the module's statics
 * before each test, and serve registers which recitation URLs will load. surahList, boundService
 * and player chain into playFirstSurah. boundService must run before the player starts, so that
 * the player's bind reaches the same service instance the test inspects through its status map,
 * position and data source.
 */
package com.cydevex.islamic.qibladirection.QuranModule.mp3quran

import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.os.Looper
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cydevex.islamic.qibladirection.AppDriver
import com.cydevex.islamic.qibladirection.QuranModule.EventChallenge
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.MediaPlayerService
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.audio_controller.AudioManagerController
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.globel_utils.GlobalClassConfig
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.player_classes.QuranplayerActivity
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.reciters_classes.RecitersAdapter
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.verses_classes.MyVersesAdapter
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.verses_classes.QuranVerseActivity
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.activities.CommonActivity
import com.cydevex.islamic.qibladirection.activities.MainActivity
import com.cydevex.islamic.qibladirection.ads.RemoteConfigPrefs
import com.cydevex.islamic.qibladirection.data_stores.SettingsPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowPausedAsyncTask
import org.robolectric.shadows.util.DataSource

/**
 * Robolectric's MediaPlayer has no playback parameters (getPlaybackParams gives null); Android's
 * keeps the ones last set, which the speed button reads and changes.
 */
@Implements(MediaPlayer::class)
class SpeedKeepingMediaPlayer : ShadowMediaPlayer() {
    /**
     * Starts as a default PlaybackParams, so a read before any set gives an object rather than
     * null; each set replaces it whole.
     */
    private var params = PlaybackParams()

    @Implementation
    fun getPlaybackParams(): PlaybackParams = params

    @Implementation
    fun setPlaybackParams(params: PlaybackParams) {
        this.params = params
    }
}

/** The mp3 Quran as the app opens it: tab or home grid, reciters, surahs, player and its service. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SpeedKeepingMediaPlayer::class])
class Mp3QuranFlowTest {
    private val app get() = AppDriver.app
    /**
     * Only URLs built from this prefix and passed to serve load; any other surah file is unknown
     * to the shadow player.
     */
    private val base = "http://localhost:8080/mp3quran/abdul_basit/"

    @Before
    fun setUp() {
        // Set before any activity starts, so every screen in the test reads it already false.
        SettingsPreferences.setFirstTime(app, false)
        // The module keeps its database helper, play list and flags in statics; each test starts clean.
        GlobalClassConfig.SetmyDbHelper(null)
        // Empties the shared play list so surahs queued by an earlier test are not played or
        // counted here.
        AudioManagerController.getInstance().deletAllSuras()
        QuranVerseActivity.countDown = ""
        // Repeat and shuffle start off, so one tap on each in playerControlsChangeTheServiceState
        // gives exactly 1 in the status map.
        MediaPlayerService.isRepeat = false
        MediaPlayerService.isShuffle = false
        // The service prepares in an AsyncTask; run its background part in line so the test decides when.
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
    }

    /** Makes a recitation URL playable for 60 s; any other URL fails to load, as it would offline. */
    private fun serve(file: String) =
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(base + file), ShadowMediaPlayer.MediaInfo(60_000, 0))

    /** Lets background loopers (list filtering) finish their queued work, then the main looper. */
    private fun settle() {
        // Background loopers go first because their filter results are posted back to the main
        // queue; idling the main looper afterwards delivers them.
        ShadowLooper.getAllLoopers().filter { it != Looper.getMainLooper() }.forEach { shadowOf(it).idle() }
        AppDriver.idle(500)
    }

    /** The names a list holds, from its adapter (rows below the fold are not laid out). */
    private fun rows(activity: Activity, id: Int): List<String> =
        when (val adapter = activity.findViewById<RecyclerView>(id).adapter) {
            is RecitersAdapter -> adapter.mFilteredList.map { it.name }
            is MyVersesAdapter -> adapter.mFilteredList.map { it.name }
            else -> emptyList()
        }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so only rows on
     * screen can be tapped; any other fails on the !!.
     */
    private fun tapRow(activity: Activity, id: Int, position: Int) =
        AppDriver.tap(activity.findViewById<RecyclerView>(id).findViewHolderForAdapterPosition(position)!!.itemView)

    /** From HomeScreen: the listen card, the first reciter, then the surah list. */
    private fun surahList(home: Activity): QuranVerseActivity {
        AppDriver.tap(home.findViewById(R.id.clListenQuran))
        val reciters = AppDriver.next(home)!!
        assertEquals(CommonActivity::class.java, reciters.javaClass)
        // The order is checked because row 0 must be the reciter whose files sit under base.
        assertEquals(listOf("Abdul Basit Abdul Samad", "Mishary Rashid Alafasy", "Saad Al-Ghamdi"),
            rows(reciters, R.id.rv_reciters))
        tapRow(reciters, R.id.rv_reciters, 0)
        return AppDriver.next(reciters) as QuranVerseActivity
    }

    /** The service the player binds to, running as Android would run it. */
    private fun boundService(): MediaPlayerService {
        // Created before the player exists; registering its binder makes the app's bindService for
        // this component connect to this same instance.
        val service = Robolectric.buildService(MediaPlayerService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MediaPlayerService::class.java), service.onBind(Intent()))
        return service
    }

    /** Opens the player [from] started, with its service. */
    private fun player(from: Activity): Pair<QuranplayerActivity, MediaPlayerService> {
        // Must come before next, which starts the player and with it the bind.
        val service = boundService()
        val player = AppDriver.next(from) as QuranplayerActivity
        // Checks that the player also started the service, not only bound it.
        assertEquals(MediaPlayerService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        return player to service
    }

    private fun playFirstSurah(): Pair<QuranplayerActivity, MediaPlayerService> {
        // Served before the tap so the first load succeeds; row 0 of the unfiltered list is the
        // surah file 001.mp3.
        serve("001.mp3")
        val surahs = surahList(AppDriver.start(Intent(app, HomeScreen::class.java)))
        tapRow(surahs, R.id.verses_recycler_view, 0)
        return player(surahs)
    }

    @Test
    fun quranTabReciteListsRecitersAndSurahsAndSearchPlaysThePickedOne() {
        serve("112.mp3")
        val main = AppDriver.start(Intent(app, MainActivity::class.java))
        // Position 2 of the bottom tabs is the tab that holds the recite card.
        AppDriver.tap(main.findViewById<RecyclerView>(R.id.rv_bottom_tab).findViewHolderForAdapterPosition(2)!!.itemView)
        AppDriver.tap(main.findViewById(R.id.card_recitequran))
        val surahs = surahList(AppDriver.next(main) as HomeScreen)
        assertEquals(8, rows(surahs, R.id.verses_recycler_view).size)

        // Upper-case input must still match "Al-Ikhlas", so the filter does not depend on letter
        // case.
        surahs.findViewById<EditText>(R.id.verses_Search).setText("IKHL")
        // Filtering runs off the main looper, so the list only changes after settle.
        settle()
        assertEquals(listOf("Al-Ikhlas"), rows(surahs, R.id.verses_recycler_view))
        tapRow(surahs, R.id.verses_recycler_view, 0)

        val (player, service) = player(surahs)
        assertEquals(base + "112.mp3", service.currentVerse!!.audioPath)
        assertEquals(DataSource.toDataSource(base + "112.mp3"), shadowOf(service.mp).dataSource)
        // The status map holds 1 for on and 0 for off, here meaning playback started once the load
        // finished.
        assertEquals(1, service.mPStatus["playing"])
        assertTrue(AppDriver.texts(player).contains(player.getString(R.string.verses_pre) + " Al-Ikhlas"))
    }

    @Test
    fun homeGridMp3QuranOpensTheMp3Home() {
        val main = AppDriver.start(Intent(app, MainActivity::class.java))
        val grid = main.findViewById<RecyclerView>(R.id.rv_main_options)
        AppDriver.tap(grid.findViewHolderForAdapterPosition(2)!!.itemView)
        assertEquals(HomeScreen::class.java, AppDriver.next(main)!!.javaClass)
        // setUp cleared the helper, so a non-null value shows that opening HomeScreen set it.
        assertNotNull(GlobalClassConfig.GetmyDbHelper())
    }

    @Test
    fun playerControlsChangeTheServiceState() {
        val (player, service) = playFirstSurah()
        // The shadow player advances its position with the main looper's clock, so after 10 s and
        // the tap's own wait the position is past 10 000 ms.
        AppDriver.idle(10_000)
        AppDriver.tap(player.findViewById(R.id.btnPlay))
        assertEquals(0, service.mPStatus["playing"])
        val paused = service.currentPosition
        assertTrue(paused > 10_000)

        AppDriver.tap(player.findViewById(R.id.btnBackward))
        // While paused the clock does not move the position, so one backward tap gives exactly
        // paused − 5000.
        assertEquals(paused - 5000, service.currentPosition)

        val bar = player.findViewById<SeekBar>(R.id.songProgressBar)
        bar.progress = 50
        // Without touch events the progress is set directly and the stop callback is called by
        // hand. Progress 50 on 60 000 ms of media gives 30 000 ms, so progress is treated as a
        // percentage.
        player.onStopTrackingTouch(bar)
        AppDriver.idle(100)
        assertEquals(30_000L, service.currentPosition)

        AppDriver.tap(player.findViewById(R.id.btnRepeat))
        AppDriver.tap(player.findViewById(R.id.btnShuffle))
        // Comparing the whole map also shows it holds no keys beyond these three.
        assertEquals(mapOf("playing" to 0, "repeat" to 1, "shuffle" to 1), service.mPStatus)

        val speed = player.findViewById<TextView>(R.id.btnForward)
        // From the starting speed one tap moves the label to 1.5x and sets the same speed on the
        // service's player.
        AppDriver.tap(speed)
        assertEquals("1.5x", speed.text.toString())
        assertEquals(1.5f, service.mp!!.playbackParams.speed)

        AppDriver.tap(player.findViewById(R.id.btnPlay))
        assertEquals(1, service.mPStatus["playing"])
    }

    @Test
    fun closingThePlayerLetsGoOfTheServiceAndItsClock() {
        val (player, service) = playFirstSurah()
        AppDriver.tap(player.findViewById(R.id.ivBack))
        assertTrue(player.isFinishing)
        // Finishing alone does not move Robolectric's lifecycle, so close runs pause, stop and
        // destroy.
        AppDriver.close(player)
        assertFalse(service.mListeners.contains(player))
        assertTrue(shadowOf(app).boundServiceConnections.isEmpty())
        // The label is cleared and the clock moved 1 s; if it stays empty, no progress updater is
        // still writing to the destroyed screen.
        player.songCurrentDurationLabel.text = ""
        AppDriver.idle(1000)
        assertEquals("", player.songCurrentDurationLabel.text.toString())
    }

    @Test
    fun speedTappedBeforeTheServiceConnectsTakesEffectOnTheNextTap() {
        val service = boundService()
        // create to resume without the looper running, so the binding is still pending.
        val player = Robolectric.buildActivity(QuranplayerActivity::class.java).create().start().resume().get()
        val speed = player.findViewById<TextView>(R.id.btnForward)
        // Clicked without idling, so this tap lands before the connection. The label still
        // advances to 1.5x.
        speed.performClick()
        assertEquals("1.5x", speed.text.toString())
        // AppDriver.tap idles first, so the service connects, and this second tap sets 2.0 on the
        // service's player.
        AppDriver.tap(speed)
        assertEquals(2.0f, service.mp!!.playbackParams.speed)
    }

    @Test
    fun failedLoadShowsErrorDialogAndRetryPlays() {
        // Nothing is served yet, so loading 001.mp3 fails and the player shows its error dialog.
        val surahs = surahList(AppDriver.start(Intent(app, HomeScreen::class.java)))
        tapRow(surahs, R.id.verses_recycler_view, 0)
        val (player, service) = player(surahs)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals(player.getString(R.string.player_error), shadowOf(dialog).message.toString())

        // Served only now, so the retry from the positive button finds a playable file.
        serve("001.mp3")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.idle(500)
        assertEquals(1, service.mPStatus["playing"])
    }

    @Test
    fun listeningChallengeGoesToTheFirstSurahAndIsDoneAfterFiveMinutes() {
        // Turns on the Quran challenge, which makes the recite card open the challenge dialog.
        RemoteConfigPrefs.set_challenge_quran(app, true)
        serve("001.mp3")
        val main = AppDriver.start(Intent(app, MainActivity::class.java))
        AppDriver.tap(main.findViewById<RecyclerView>(R.id.rv_bottom_tab).findViewHolderForAdapterPosition(2)!!.itemView)
        AppDriver.tap(main.findViewById(R.id.card_recitequran))
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_start_challenge))
        val home = AppDriver.next(main)!!
        AppDriver.tap(home.findViewById(R.id.clListenQuran))
        // In the challenge the first reciter and its first surah open by themselves.
        val surahs = AppDriver.next(AppDriver.next(home)!!) as QuranVerseActivity
        val (player, service) = player(surahs)
        assertEquals(base + "001.mp3", service.currentVerse!!.audioPath)
        // The challenge progress area shows while the challenge runs.
        assertEquals(View.VISIBLE, player.findViewById<View>(R.id.rl_progress).visibility)

        // 300 000 ms is the five minutes of listening the challenge needs.
        AppDriver.idle(300_000)
        // Closing the completion dialog is followed by checks that the challenge is marked done
        // and its progress area is hidden.
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok))
        assertTrue(EventChallenge.isEventQuranListenChallengeDone(app))
        assertEquals(View.GONE, player.findViewById<View>(R.id.rl_progress).visibility)
    }
}
