/*
 * Tests that a location fix turns into a stored city whose time offset follows the JVM's default
 * zone. The offset string must be one the prayer-time engine can compute with. A shadow geocoder
 * answers every lookup with one fixed town, so only the zone changes between passes. Each pass
 * feeds a fix to LocationBase, reads the city back with fetchCurrentCityInfo, and runs the prayer
 * calculation on it.
 */
package com.cydevex.islamic.qibladirection.common

import android.app.Activity
import android.location.Address
import android.location.Geocoder
import android.location.Location
import com.cydevex.islamic.qibladirection.AppDriver
import com.cydevex.islamic.qibladirection.data_stores.fetchCurrentCityInfo
import com.cydevex.islamic.qibladirection.prayer_times.PrayerTimingsClassstr_Qibla
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** A located city carries its zone's real offset, in the form the prayer-time engine reads. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LocationBaseTest.OneTownGeocoder::class])
class LocationBaseTest {

    /** A geocoder that finds one town wherever the fix is. */
    @Implements(Geocoder::class)
    class OneTownGeocoder {
        /**
         * Replaces Geocoder.getFromLocation for the whole test class. Whatever the coordinates and
         * maxResults, it returns a single address with a country and a locality, so the fix always
         * resolves to a city.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.ENGLISH).apply { countryName = "Somewhere"; locality = "Town" })
    }

    @Test
    fun locatedCityCarriesTheZonesOffsetAndGetsPrayerTimes() {
        // A plain Activity is enough here, because LocationBase only needs a context and a
        // LocationViewModel.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val base = LocationBase(activity, LocationViewModel(AppDriver.app))
        // The default zone is global to the JVM, so it is saved here and put back in finally;
        // otherwise later tests would run in the last zone set.
        val zone = TimeZone.getDefault()
        try {
            // Zones without daylight saving: half hours, west of GMT, and a zone named "UTC".
            for ((id, offset) in listOf("Asia/Kolkata" to "5.5", "America/Bogota" to "-5.0", "UTC" to "0.0")) {
                TimeZone.setDefault(TimeZone.getTimeZone(id))
                // The fix is the same each pass; the geocoder ignores it, and only the default
                // zone changes the outcome.
                base.onLocationChanged(Location("gps").apply { latitude = 20.0; longitude = 75.0 })
                val city = fetchCurrentCityInfo(activity)!!
                // timeGone is the field that holds the offset string on the stored city.
                assertEquals(id, offset, city.timeGone)
                val times = PrayerTimingsClassstr_Qibla(activity, Date(), city).getPrayerTimesApp()
                // Every prayer time must be present and not blank. The list goes into the failure
                // message so a bad zone shows which time came back empty.
                assertTrue(id + times.toList(), times.all { it != null && it.isNotBlank() })
            }
        } finally {
            // Restored even when an assertion fails inside the loop.
            TimeZone.setDefault(zone)
        }
    }
}
