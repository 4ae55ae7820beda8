/*
 * Checks the behaviour behind the tasbih counter screen and the kalma audio player, both opened
 * through CommonActivity. setUp resets TasbihUtils' process-wide state and grants the vibrate
 * permission. It also records every MediaPlayer the app creates and registers playable durations
 * for the two raw sounds the screens use. Each test then presses views and reads the shadows of
 * the players and the vibrator to see which sound played, whether it loops or ends, and what
 * vibration was sent.
 */
package com.cydevex.islamic.qibladirection.extended

import android.Manifest
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.VibratorManager
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.cydevex.islamic.qibladirection.AppDriver
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.activities.CommonActivity
import com.cydevex.islamic.qibladirection.data_stores.DataStores
import com.cydevex.islamic.qibladirection.extended.tasbeeh.TasbeehCustomView
import com.cydevex.islamic.qibladirection.extended.tasbeeh.TasbihUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowVibrator
import org.robolectric.shadows.util.DataSource

/** The rules under the tasbih counter and the kalma player. */
@RunWith(RobolectricTestRunner::class)
class TasbihAndKalmaRulesTest {
    private val app get() = AppDriver.app
    /**
     * Filled by the create listener in the order the app makes players, so last() is always the
     * most recent one.
     */
    private val players = ArrayList<MediaPlayer>()

    @Before
    fun setUp() {
        // Loads the shipped lists the screens read before any screen opens.
        DataStores.loadAllData(app)
        // A normal permission: Android grants it at install.
        shadowOf(app).grantPermissions(Manifest.permission.VIBRATE)
        // TasbihUtils lives for the process; start each test from its launch values.
        TasbihUtils.counter = 0
        // Sound is on and the colour is the first one, as at a fresh launch, so one test's toggles
        // cannot leak into the next.
        TasbihUtils.isSoundEnable = true
        TasbihUtils.tasbeehColor = 1
        // Every MediaPlayer the app builds from now on is added to players.
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
        // Registers each raw sound under its resource URI with a duration in milliseconds, so the
        // shadow can play it and reaches its end after that time: 300 ms for the tap sound and
        // 1000 ms for the kalma.
        for ((res, millis) in listOf(R.raw.tape to 300, R.raw.onekalma to 1000)) {
            ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://${app.packageName}/$res"), ShadowMediaPlayer.MediaInfo(millis, 0)
            )
        }
    }

    /**
     * Sets the static fragmentToLoad before the start so CommonActivity opens that screen.
     */
    private fun openCommon(key: String): CommonActivity {
        CommonActivity.fragmentToLoad = key
        return AppDriver.start(Intent(app, CommonActivity::class.java)) as CommonActivity
    }

    @Test
    fun tasbihSoundVibrationAndColourFollowTheirButtons() {
        val screen = openCommon("Tasbeeh")
        val bead = screen.findViewById<TasbeehCustomView>(R.id.tasbeehView)
        // One ACTION_DOWN inside the bead counts as one press; no ACTION_UP is sent.
        fun press() = bead.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // The default vibrator from VibratorManager is the one whose shadow records what the app
        // sent.
        val vibrator = (app.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator

        // Vibration is on by default, sound is on at launch.
        press()
        // The press played the tap sound, because sound starts enabled.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.last()).state)
        AppDriver.idle(100)
        // Each press is one predefined tick, which has no length of its own; a one-shot records its milliseconds.
        assertEquals(-1L, shadowOf(vibrator).milliseconds)
        // Idling past the 300 ms sound lets it finish before the settings change.
        AppDriver.idle(1500)

        AppDriver.tap(screen.findViewById(R.id.iv_tasbih_vibrate))
        screen.findViewById<View>(R.id.iv_tasbih_sound).performClick()
        // Clears what the vibrator recorded, so the next check sees only this press.
        ShadowVibrator.reset()
        press()
        // With sound off the press starts no new sound, so the newest player is not in STARTED.
        assertTrue(shadowOf(players.last()).state != ShadowMediaPlayer.State.STARTED)
        AppDriver.idle(100)
        // Zero is the value after reset, so no vibration at all was sent for this press.
        assertEquals(0L, shadowOf(vibrator).milliseconds)
        // The second press shows as "02", because the counter is padded to two digits.
        assertEquals("02", screen.findViewById<android.widget.TextView>(R.id.tasbeehCounter).text)

        screen.findViewById<View>(R.id.plusicon).performClick()
        // The plus icon opens the colour picker.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.colorContainer).visibility)
        screen.findViewById<View>(R.id.color3).performClick()
        // Picking a colour closes the picker and sets the bead to that colour resource.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.colorContainer).visibility)
        assertEquals(ContextCompat.getColor(app, R.color.tasbeehcolor3), bead.getTasbeehColor())
    }

    @Test
    fun kalmaRepeatLoopsTheNewPlayerAndTheEndReleasesIt() {
        val screen = openCommon("Six-Kalma")
        // The first play button opens the player for the first kalma.
        AppDriver.tap(screen.findViewById(R.id.play_btn1))
        val playPause = screen.findViewById<View>(R.id.play_pause)

        // Repeat chosen before the first play reaches the player that play creates.
        AppDriver.tap(screen.findViewById(R.id.repeat))
        AppDriver.tap(playPause)
        // Play made a new player for the kalma sound, and the repeat set before it already applies
        // to it.
        val looping = players.last()
        assertEquals(R.raw.onekalma, shadowOf(looping).sourceResId)
        assertTrue(looping.isLooping)
        // Three seconds is past the 1000 ms sound, yet a looping player is still playing.
        AppDriver.idle(3000)
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(looping).state)

        // Without repeat, the end of the audio releases the player.
        AppDriver.tap(playPause)
        // The first tap pauses, the next turns repeat off, and the last plays again on a fresh
        // player.
        AppDriver.tap(screen.findViewById(R.id.repeat))
        AppDriver.tap(playPause)
        val once = players.last()
        assertFalse(once.isLooping)
        // Idling 1500 ms passes the 1000 ms end, and the player is released, which the shadow
        // reports as END.
        AppDriver.idle(1500)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(once).state)
    }
}
