/*
 * Walks the first-run flow end to end. Each loop prints the current screen, acts on it according
 * to its class name, and follows the activity it starts, until MainActivity is reached or a screen
 * starts nothing.
 */
package com.cydevex.islamic.qibladirection

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.cydevex.islamic.qibladirection.databinding.ActivityNewIntroScreenBinding
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import java.io.File

/**
 * Starts the app as the launcher would and walks the first-run sequence to MainActivity, printing
 * each screen (README: "Start the app"), with a PNG of it where the native graphics mode runs.
 * Left out of the normal test run; run it with -Dtest=AppRunner -Dapp.run.
 */
@RunWith(RobolectricTestRunner::class)
class AppRunner {
    /**
     * Numbers the screenshot files so they sort in the order the screens appeared.
     */
    private var shot = 0

    private fun show(activity: Activity) {
        println("== Screen: ${activity.javaClass.name}")
        println("   texts: " + AppDriver.texts(activity).joinToString(" | "))
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) != GraphicsMode.Mode.NATIVE) return
        // Example: a third screen that is MainActivity is saved as
        // target/screens/03-MainActivity.png.
        val file = File("target/screens/%02d-%s.png".format(++shot, activity.javaClass.simpleName))
        if (AppDriver.screenshot(activity, file)) println("   saved ${file.path}")
    }

    @Test
    fun run() {
        var screen: Activity? = AppDriver.launch()
        while (screen != null) {
            show(screen)
            // A null from next, or reaching MainActivity, ends the loop; a screen not named here
            // is given next's wait to move on by itself.
            screen = when (screen.javaClass.simpleName) {
                "LanguageChangerActivity" -> {
                    val list = screen.findViewById<RecyclerView>(R.id.recyclerview)
                    // Taps the first visible row, so the language chosen is whichever one the list
                    // shows first.
                    AppDriver.tap(list.getChildAt(0))
                    AppDriver.tap(screen.findViewById(R.id.txtDone))
                    AppDriver.next(screen)
                }
                "NewIntroScreen" -> {
                    // Three taps on next move through the intro pages; screen!! is needed because
                    // screen is a var captured in the lambda.
                    repeat(3) { AppDriver.tap(screen!!.findViewById(R.id.tv_next)) }
                    AppDriver.next(screen)
                }
                "NotificationActivity" -> {
                    AppDriver.tap(screen.findViewById(R.id.btn_continue))
                    AppDriver.next(screen)
                }
                "MainActivity" -> null
                else -> AppDriver.next(screen)
            }
        }
    }
}
