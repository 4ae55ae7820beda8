/*
 * Walks the country and city picker, from the Home tab's find-city button to a searched city, and
 * back out through the navigation stack. The picker is one activity whose navigation graph moves
 * from a country fragment to a city fragment, and tv_heading follows the fragment that is shown.
 * Picking a city stores it and finishes the picker, and once the main looper runs, the main screen
 * shows that city. After each test, other-location mode is switched off, so the flag does not
 * carry into the next test.
 */
package com.cydevex.islamic.qibladirection.activities

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.cydevex.islamic.qibladirection.AppDriver
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.activities.others_ui.CountryCityActivity
import com.cydevex.islamic.qibladirection.common.OtherLocationRepository
import com.cydevex.islamic.qibladirection.data_stores.fetchSelectedCityInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job (f): countries, then cities with search; the city picked is the one the Home tab shows. */
@RunWith(RobolectricTestRunner::class)
class CountryCityTest {

    @After
    fun leaveOtherLocation() {
        OtherLocationRepository.isOtherLocationEnabled = false
    }

    /**
     * Searches only the rows attached as children, so the named row must be on screen; first
     * throws if it is not.
     */
    private fun rowNamed(list: RecyclerView, name: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_name).text.toString() == name }

    /**
     * Reads only the attached rows, which is enough once a search has narrowed the list.
     */
    private fun names(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() }

    private fun heading(picker: CountryCityActivity) = picker.findViewById<TextView>(R.id.tv_heading).text.toString()

    private fun destination(picker: CountryCityActivity) =
        picker.findNavController(R.id.nav_host_fragment_activity_country_city).currentDestination!!.id

    @Test
    fun searchedCityPickedFromHomeBecomesTheShownLocation() {
        val main = AppDriver.start(Intent(AppDriver.app, MainActivity::class.java))
        AppDriver.tap(main.findViewById(R.id.findcity))
        val picker = AppDriver.next(main) as CountryCityActivity
        assertEquals("Select Country", heading(picker))
        AppDriver.tap(rowNamed(picker.findViewById(R.id.rv_countries), "Pakistan"))
        assertEquals("Select City or Area", heading(picker))
        picker.findViewById<View>(R.id.iv_search).performClick()
        // A fragment from inside a word: the search matches inside names, so "hore" leaves only
        // Lahore.
        picker.findViewById<EditText>(R.id.et_search).setText("hore")
        AppDriver.idle()
        val cities = picker.findViewById<RecyclerView>(R.id.rv_cities)
        assertEquals(listOf("Lahore"), names(cities))
        AppDriver.tap(cities.getChildAt(0))
        assertTrue(picker.isFinishing)
        val stored = fetchSelectedCityInfo(AppDriver.app)!!
        // The stored record carries the picked city's coordinates, zone label and angle, compared
        // here as text.
        assertEquals(listOf("Pakistan", "Lahore", "31.5204", "74.3587", "GMT+5", "260.37"),
            listOf(stored.country, stored.city, "${stored.latitude}", "${stored.longitude}", stored.timeGone, stored.locationDAngle))
        // The main screen's label updates only after the looper runs.
        AppDriver.idle()
        assertEquals("Lahore", main.findViewById<TextView>(R.id.qibla_city).text.toString())
    }

    @Test
    fun backOnCitiesReturnsToCountriesAndBackOnCountriesCloses() {
        val picker = AppDriver.start(Intent(AppDriver.app, CountryCityActivity::class.java)) as CountryCityActivity
        AppDriver.tap(rowNamed(picker.findViewById(R.id.rv_countries), "Egypt"))
        assertEquals(R.id.fragmentCity, destination(picker))
        // The first back press pops the city fragment without finishing the activity.
        picker.onBackPressedDispatcher.onBackPressed()
        AppDriver.idle()
        assertEquals(R.id.fragmentCountry, destination(picker))
        assertEquals("Select Country", heading(picker))
        assertFalse(picker.isFinishing)
        picker.onBackPressedDispatcher.onBackPressed()
        assertTrue(picker.isFinishing)
    }
}
