/*
 * Checks the mp3 module's rules below the screens: time label and seek bar arithmetic, reciter
 * search, copying of the bundled book_db, and how MediaPlayerService picks tracks from the play
 * list. The tests call helpers and the service directly. The play list is AudioManagerController's
 * singleton, shared by the test and the service, which is why setUp empties it and clears the
 * repeat and shuffle flags. Every URL loads and lasts 60 s, so finishing a track is only a matter
 * of moving the looper past that length.
 */
package com.cydevex.islamic.qibladirection.QuranModule.mp3quran

import android.os.Looper
import com.cydevex.islamic.qibladirection.AppDriver
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.MediaPlayerService
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.audio_controller.AudioManagerController
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.globel_utils.GlobalClassConfig
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.globel_utils.UtilitiesClass
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.quran_model.DataBaseHelperClass
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.quran_model.Reciter
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.quran_model.myAudioClass
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.reciters_classes.RecitersAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowPausedAsyncTask
import org.robolectric.shadows.util.DataSource
import java.io.File

@RunWith(RobolectricTestRunner::class)
class Mp3QuranRulesTest {
    private val app get() = AppDriver.app
    /**
     * A getter returning the singleton the service reads, so surahs added here are the ones
     * PlayNewMp3 and PlayTargetVerse see.
     */
    private val playList get() = AudioManagerController.getInstance()

    /** The module keeps its database helper, play list and flags in statics; each test starts clean. */
    @Before
    fun setUp() {
        // No test here starts HomeScreen, so its static context is filled in directly before the
        // module code runs.
        HomeScreen.myContext = app
        GlobalClassConfig.SetmyDbHelper(null)
        playList.deletAllSuras()
        MediaPlayerService.isRepeat = false
        MediaPlayerService.isShuffle = false
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
        // Every recitation loads and lasts 60 s.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
    }

    /**
     * Builds a play list entry for reciter 1; %03d pads the id, so surah(36) gives a path ending
     * in 036.mp3.
     */
    private fun surah(id: Int) = myAudioClass().apply {
        verseId = id
        reciterId = 1
        image = "reciter1.jpg"
        audioPath = "http://localhost:8080/mp3quran/abdul_basit/%03d.mp3".format(id)
    }

    private fun settle() {
        ShadowLooper.getAllLoopers().filter { it != Looper.getMainLooper() }.forEach { shadowOf(it).idle() }
        AppDriver.idle(100)
    }

    @Test
    fun timerLabelsAndSeekBarConversions() {
        val utils = UtilitiesClass()
        // 9 999 ms shows as 0:09, so seconds are cut off, not rounded.
        assertEquals("0:09", utils.milliSecondsToTimer(9_999))
        assertEquals("1:05", utils.milliSecondsToTimer(65_000))
        // An hour field appears only past 60 minutes: 3 725 000 ms is 1 h 2 min 5 s.
        assertEquals("1:02:05", utils.milliSecondsToTimer(3_725_000))
        assertEquals(50, utils.getProgressPercentage(30_000, 60_000))
        // Before the duration is known, and on a ten-hour file whose ms * 100 passes Int range.
        assertEquals(0, utils.getProgressPercentage(5_000, 0))
        // 35 999 999 * 100 is about 3.6e9, above Int's 2 147 483 647; the expected 99 is the floor
        // of 99.99.
        assertEquals(99, utils.getProgressPercentage(35_999_999, 36_000_000))
        // 50 % of 60 000 ms is 30 000 ms, and at 100 % the full ten-hour duration comes back
        // unchanged.
        assertEquals(30_000, utils.progressToTimer(50, 60_000))
        assertEquals(36_000_000, utils.progressToTimer(100, 36_000_000))
    }

    @Test
    fun reciterSearchIgnoresCaseAndAnEmptySearchShowsAllAgain() {
        val reciters = arrayListOf(Reciter().apply { name = "Saad Al-Ghamdi" }, Reciter().apply { name = "Mishary Alafasy" })
        val recitersAdapter = RecitersAdapter(app, reciters)
        // Filtering runs off the main thread, so settle drains the worker loopers before the
        // result is read.
        recitersAdapter.filter.filter("GHAMDI")
        settle()
        assertEquals(listOf("Saad Al-Ghamdi"), recitersAdapter.mFilteredList.map { it.name })
        recitersAdapter.filter.filter("")
        settle()
        // assertSame, not equals: an empty query must restore the original list object itself.
        assertSame(reciters, recitersAdapter.mFilteredList)
    }

    @Test
    fun bookDbIsCopiedWhereItIsOpenedAndOnlyOnce() {
        val helper = DataBaseHelperClass(null)
        helper.InitDB()
        // The databases folder is found by swapping "files" for "databases" in the app's files
        // path, which is where Android opens databases by name.
        assertTrue(File(app.filesDir.absolutePath.replace("files", "databases"), "book_db").exists())
        // A second createDataBase call must report false, because the copy already exists.
        assertFalse(helper.createDataBase())
    }

    @Test
    fun serviceReadsThePlayListTheScreensRefillAndReleasesItsPlayerWhenDestroyed() {
        val controller = Robolectric.buildService(MediaPlayerService::class.java).create()
        val service = controller.get()
        // An empty list is filled with a random surah of a random reciter from book_db.
        GlobalClassConfig.SetmyDbHelper(DataBaseHelperClass(null).apply { InitDB() })
        service.PlayNewMp3()
        AppDriver.idle(100)
        val random = service.currentVerse!!
        // Only the shape is checked, since the reciter folder and the three-digit surah number are
        // random.
        assertTrue(random.audioPath, random.audioPath.matches(Regex("http://localhost:8080/mp3quran/\\w+/\\d{3}\\.mp3")))
        assertEquals(1, service.mPStatus["playing"])

        // The surah list clears and refills the same list the service holds.
        playList.deletAllSuras()
        playList.AddNewSura(surah(36))
        service.PlayNewMp3()
        AppDriver.idle(100)
        // The shadow's data source shows that the service loaded surah 36 from the refilled list,
        // not the random surah it played before.
        assertEquals(DataSource.toDataSource(surah(36).audioPath), shadowOf(service.mp).dataSource)

        // destroy runs onDestroy, after which mp must be null.
        controller.destroy()
        assertNull(service.mp)
    }

    @Test
    fun nextTrackFollowsRepeatOverShuffleOverListOrder() {
        val service = Robolectric.buildService(MediaPlayerService::class.java).create().get()
        listOf(1, 2, 3).forEach { playList.AddNewSura(surah(it)) }
        // 61 000 ms is one second past the 60 s each file lasts, so one completion fires per call.
        fun finishTrack() = AppDriver.idle(61_000)

        // PlayTargetVerse takes a list index: index 0 is surah 1, so the track after it is surah
        // 2.
        service.PlayTargetVerse(0)
        finishTrack()
        assertEquals(2, service.currentVerse!!.verseId)
        service.PlayTargetVerse(2)
        finishTrack()
        // The list ended: nothing new starts.
        assertEquals(3, service.currentVerse!!.verseId)
        assertEquals(0, service.mPStatus["playing"])

        MediaPlayerService.isRepeat = true
        MediaPlayerService.isShuffle = true
        // Index 1 is surah 2; with repeat on, three completions keep replaying it even though
        // shuffle is on too.
        service.PlayTargetVerse(1)
        repeat(3) { finishTrack() }
        assertEquals(2, service.currentVerse!!.verseId)

        MediaPlayerService.isRepeat = false
        val picked = HashSet<Int>()
        // With shuffle alone, twelve completions must reach more than one of the three surahs and
        // never leave the list.
        repeat(12) {
            finishTrack()
            picked.add(service.currentVerse!!.verseId)
        }
        assertTrue(picked.toString(), picked.size > 1 && picked.all { it in 1..3 })
    }
}
