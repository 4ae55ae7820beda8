/*
 * Checks that choosing Spanish on LanguageChangerActivity changes the language of the screen that
 * follows, both on first launch and when the language screen is reached from the More tab. row
 * scrolls a list one position at a time and searches each row's view tree for an exact text.
 * pickSpanish taps that row and Done, then returns the activity started next.
 */
package com.cydevex.islamic.qibladirection.startup

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydevex.islamic.qibladirection.AppDriver
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.activities.MainActivity
import com.cydevex.islamic.qibladirection.data_stores.SettingsPreferences
import com.cydevex.islamic.qibladirection.startup.NewIntroScreen.NewIntroScreen
import com.cydevex.islamic.qibladirection.startup.language.LanguageChangerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job (b): a language picked on the language screen is the language the next screens show. */
@RunWith(RobolectricTestRunner::class)
class LanguageTest {

    /** The row that shows [text], scrolled into view. */
    private fun row(list: RecyclerView, text: String): View {
        // Recursive search: a TextView matches on exact text, and a ViewGroup matches if any
        // descendant does, at any depth.
        fun has(v: View): Boolean = (v is TextView && v.text.toString() == text) ||
                (v is android.view.ViewGroup && (0 until v.childCount).any { has(v.getChildAt(it)) })
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            // Scrolling to each position and then idling makes its view holder exist. Otherwise
            // findViewHolderForAdapterPosition returns null for off-screen rows and the !! fails.
            AppDriver.idle(100)
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            if (has(row)) return row
        }
        // Reached only when no row in the whole adapter shows the text.
        throw AssertionError("no row shows $text")
    }

    private fun pickSpanish(screen: Activity): Activity? {
        AppDriver.tap(row(screen.findViewById(R.id.recyclerview), "Española"))
        AppDriver.tap(screen.findViewById(R.id.txtDone))
        return AppDriver.next(screen)
    }

    @Test
    fun firstRunChoiceShowsTheIntroInThatLanguage() {
        // On a first run, the next activity after the splash screen must be the language picker.
        val language = AppDriver.next(AppDriver.launch())!!
        assertEquals(LanguageChangerActivity::class.java, language.javaClass)
        val intro = pickSpanish(language)!!
        assertEquals(NewIntroScreen::class.java, intro.javaClass)
        // The choice is stored as the language code es.
        assertEquals("es", SettingsPreferences.getDefaultLanguage(AppDriver.app))
        // Passing the texts as the message shows what was on screen if the check fails.
        assertTrue(AppDriver.texts(intro).toString(), "Siguiente" in AppDriver.texts(intro))
    }

    @Test
    fun moreLanguageReopensMainInThatLanguage() {
        SettingsPreferences.setFirstTime(AppDriver.app, false)
        val main = AppDriver.start(android.content.Intent(AppDriver.app, MainActivity::class.java))
        assertTrue("Home" in AppDriver.texts(main))
        // Child 4 of the bottom bar is the More tab, the fifth visible entry.
        AppDriver.tap(main.findViewById<RecyclerView>(R.id.rv_bottom_tab).getChildAt(4))
        AppDriver.tap(row(main.findViewById(R.id.rv_more_options), "Select Language"))
        val language = AppDriver.next(main)!!
        assertEquals(LanguageChangerActivity::class.java, language.javaClass)
        val again = pickSpanish(language)!!
        // After a change made from More, the language screen leads back to MainActivity rather
        // than to the intro.
        assertEquals(MainActivity::class.java, again.javaClass)
        val texts = AppDriver.texts(again)
        assertTrue(texts.toString(), texts.containsAll(listOf("Inicio", "Corán", "Oración", "Más")))
    }
}
