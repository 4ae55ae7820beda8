/*
 * Walks the app from launch to MainActivity, recording each activity reached and acting on each
 * screen as a user would. After every step the loop asks AppDriver for the next started activity.
 * It stops at MainActivity, or when no activity follows. The recorded classes are then compared
 * with the expected first-run order. A second test clears the first-run flag and checks the
 * shorter path through OpenScreenActivity.
 */
package com.cydevex.islamic.qibladirection.startup

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.cydevex.islamic.qibladirection.AppDriver
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.activities.MainActivity
import com.cydevex.islamic.qibladirection.data_stores.SettingsPreferences
import com.cydevex.islamic.qibladirection.startup.NewIntroScreen.NewIntroScreen
import com.cydevex.islamic.qibladirection.startup.NewIntroScreen.NotificationActivity
import com.cydevex.islamic.qibladirection.startup.language.LanguageChangerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartSequenceTest {

    @Test
    fun firstLaunchWalksEveryStepToMain() {
        val reached = ArrayList<Class<*>>()
        var screen: Activity? = AppDriver.launch()
        // A null screen also ends the loop, and the !! after the loop then fails the test.
        while (screen != null && screen !is MainActivity) {
            reached.add(screen.javaClass)
            screen = when (screen) {
                is LanguageChangerActivity -> {
                    // Taps the first visible language row; which language that is does not matter
                    // here.
                    AppDriver.tap(screen.findViewById<RecyclerView>(R.id.recyclerview).getChildAt(0))
                    AppDriver.tap(screen.findViewById(R.id.txtDone))
                    AppDriver.next(screen)
                }
                is NewIntroScreen -> {
                    // Two taps on next move from page 1 to page 3.
                    repeat(2) { AppDriver.tap(screen!!.findViewById(R.id.tv_next)) }
                    // Page 3 shows its heading and text as pages 1 and 2 do.
                    assertTrue(AppDriver.texts(screen).containsAll(
                        listOf(screen.getString(R.string.text_one_string3), screen.getString(R.string.text_two_string3))))
                    // The third tap leaves the last page.
                    AppDriver.tap(screen.findViewById(R.id.tv_next))
                    AppDriver.next(screen)
                }
                is NotificationActivity -> {
                    AppDriver.tap(screen.findViewById(R.id.btn_continue))
                    AppDriver.next(screen)
                }
                else -> AppDriver.next(screen)
            }
        }
        reached.add(screen!!.javaClass)
        assertEquals(
            listOf(SplashActivityNew::class.java, LanguageChangerActivity::class.java, NewIntroScreen::class.java,
                NotificationActivity::class.java, MainActivity::class.java),
            reached
        )
        // Walking through to MainActivity must clear the first-run flag.
        assertFalse(SettingsPreferences.isFirstTime(AppDriver.app))
    }

    @Test
    fun laterLaunchShowsOpenScreenThenMain() {
        SettingsPreferences.setFirstTime(AppDriver.app, false)
        val splash = AppDriver.launch()
        val open = AppDriver.next(splash)!!
        assertEquals(OpenScreenActivity::class.java, open.javaClass)
        AppDriver.tap(open.findViewById(R.id.continuebtn))
        assertEquals(MainActivity::class.java, AppDriver.next(open)!!.javaClass)
    }
}
