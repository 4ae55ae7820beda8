/*
 * Checks AppPrayerTime_Qibla against an independent solar model. Sun derives the Julian day,
 * declination and equation of time, and solves for the clock minute at which the sun reaches a
 * given altitude. Each test builds fresh engines, sets a method and options, and turns the
 * engine's seven HH:mm strings into minutes. assertNear then compares them within two minutes,
 * wrapping both onto the 24-hour circle. Further tests check that the Asr juristic setting and
 * each method move only their own times, that the high-latitude rules share out the night, and
 * that a stored convention model selects the method PrayerTimingsClassstr_Qibla uses.
 */
package com.cydevex.islamic.qibladirection.prayer_times

import com.cydevex.islamic.qibladirection.AppDriver
import com.cydevex.islamic.qibladirection.common.model.CityInfo
import com.cydevex.islamic.qibladirection.data_stores.SettingsPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.GregorianCalendar
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.asin
import kotlin.math.floor
import kotlin.math.pow
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tan

/** The engine against the solar formulas, and the rules its settings choose between. */
@RunWith(RobolectricTestRunner::class)
class PrayerTimeEngineTest {

    @Test
    fun timesFollowTheSunForEachPlaceAndMethod() {
        // place, date, time zone, method, fajr angle, isha angle
        data class Case(val lat: Double, val lng: Double, val tz: Double, val y: Int, val m: Int, val d: Int,
                        val method: (AppPrayerTime_Qibla) -> Int, val fajr: Double, val isha: Double)
        // The method is a lambda because the method constants are members of an engine, so they
        // can only be read from one.
        val cases = listOf(
            Case(30.0444, 31.2357, 2.0, 2026, 12, 15, { it.MWL_PT }, 18.0, 18.0),      // Cairo
            Case(51.5074, -0.1278, 0.0, 2026, 3, 20, { it.MWL_PT }, 18.0, 18.0),       // London
            Case(21.4225, 39.8262, 3.0, 2026, 6, 21, { it.ISNA_PT }, 17.0, 18.0),      // Makkah
            Case(24.8607, 67.0011, 5.0, 2026, 9, 1, { it.Karachi_PT }, 18.0, 18.0),    // Karachi
            Case(-33.8688, 151.2093, 10.0, 2026, 1, 10, { it.UOIF_PT }, 12.0, 18.0),   // Sydney
        )
        for (c in cases) {
            val engine = AppPrayerTime_Qibla(AppDriver.app)
            engine.setCalcMethod_PT(c.method(engine))
            val got = engine.getDatePrayerTimes_PT(c.y, c.m, c.d, c.lat, c.lng, c.tz).map(::minutes)
            val sun = Sun(c.lat, c.lng, c.tz, c.y, c.m, c.d)
            // The expected order is Fajr, sunrise, noon, Asr, sunset, Maghrib, Isha. -0.833
            // degrees is the usual sunrise and sunset altitude, and these methods put Maghrib at
            // sunset.
            val want = listOf(sun.at(-c.fajr, false), sun.at(-0.833, false), sun.noon(), sun.asr(1.0),
                sun.at(-0.833, true), sun.at(-0.833, true), sun.at(-c.isha, true))
            // The label holds the data class's text and the index, so a failure names both the
            // place and the time.
            for (i in 0..6) assertNear("$c #$i", want[i], got[i])
        }
    }

    @Test
    fun asrMethodAndConventionMoveOnlyTheirTimes() {
        val (lat, lng, tz) = Triple(30.0444, 31.2357, 2.0)
        // A new engine per call keeps one setup from carrying over into the next.
        fun times(setup: (AppPrayerTime_Qibla) -> Unit) = AppPrayerTime_Qibla(AppDriver.app).let {
            setup(it); it.getDatePrayerTimes_PT(2026, 12, 15, lat, lng, tz).map(::minutes)
        }
        val sun = Sun(lat, lng, tz, 2026, 12, 15)
        val shafii = times { it.setCalcMethod_PT(it.MWL_PT) }
        val hanafi = times { it.setCalcMethod_PT(it.MWL_PT); it.setAsrJuristic_PT(it.Hanafi_PT) }
        assertNear("hanafi asr", sun.asr(2.0), hanafi[3])
        // A shadow factor of 2 puts Asr later; for Cairo in December the gap must exceed half an
        // hour.
        assertTrue(hanafi[3] > shafii[3] + 30)
        // With index 3 removed from both lists, every other time must match to the minute.
        assertEquals(shafii.filterIndexed { i, _ -> i != 3 }, hanafi.filterIndexed { i, _ -> i != 3 })

        val egypt = times { it.setCalcMethod_PT(it.Egypt_PT) }
        assertNear("egypt fajr 19.5", sun.at(-19.5, false), egypt[0])
        val custom = times { it.setCalcMethod_PT(it.Custom_PT) }
        assertNear("custom fajr 16", sun.at(-16.0, false), custom[0])
        assertNear("custom isha 14", sun.at(-14.0, true), custom[6])
        val makkah = times { it.setCalcMethod_PT(it.Makkah_PT) }
        // Makkah's Isha is a fixed 90 minutes after Maghrib, so exact equality is expected rather
        // than an angle.
        assertEquals("isha 90 min after maghrib", makkah[5] + 90, makkah[6])
        val tehran = times { it.setCalcMethod_PT(it.Tehran_PT) }
        assertNear("tehran maghrib at 4.5", sun.at(-4.5, true), tehran[5])
        assertNear("tehran fajr 17.7", sun.at(-17.7, false), tehran[0])
    }

    @Test
    fun highLatitudeRuleReplacesTwilightThatNeverEnds() {
        // London at midsummer: the sun never gets 18 degrees down, so Fajr and Isha come from the rule.
        fun times(rule: (AppPrayerTime_Qibla) -> Int) = AppPrayerTime_Qibla(AppDriver.app).let {
            it.setCalcMethod_PT(it.MWL_PT); it.setAdjustHighLats_PT(rule(it))
            // Time zone 1.0 is the summer clock for this date.
            it.getDatePrayerTimes_PT(2026, 6, 21, 51.5074, -0.1278, 1.0).map(::minutes)
        }
        // Angle-based takes 18/60 = 0.3 of the night, midnight takes half, and one-seventh takes
        // 1/7.
        for ((rule, share) in listOf<Pair<(AppPrayerTime_Qibla) -> Int, Double>>(
            { e: AppPrayerTime_Qibla -> e.AngleBased_PT } to 18.0 / 60, { e: AppPrayerTime_Qibla -> e.MidNight_PT } to 0.5,
            { e: AppPrayerTime_Qibla -> e.OneSeventh_PT } to 1.0 / 7)) {
            val t = times(rule)
            // The night is the day minus daylight. For example, sunrise 283 and sunset 1281 give
            // 998 minutes of daylight and a 442-minute night. With share 0.5, Fajr is 283 - 221 =
            // 62 and Isha is 1281 + 221 = 1502, which assertNear wraps to 62.
            val night = 24 * 60 - (t[4] - t[1])
            assertNear("fajr share $share", t[1] - share * night, t[0])
            assertNear("isha share $share", t[4] + share * night, t[6])
        }
    }

    @Test
    fun storedConventionPicksTheMethodItNames() {
        val cairo = CityInfo("Egypt", "Cairo", 30.0444, 31.2357, "GMT+2", "136.14")
        // Today's date is used because the shown list is built for today.time, and the engine is
        // given the same date.
        val today = Calendar.getInstance()
        fun engine(method: (AppPrayerTime_Qibla) -> Int) = AppPrayerTime_Qibla(AppDriver.app).let {
            it.setCalcMethod_PT(method(it))
            it.getDatePrayerTimes_PT(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1,
                today.get(Calendar.DAY_OF_MONTH), 30.0444, 31.2357, 2.0).map(::minutes)
        }
        fun shown() = PrayerTimingsClassstr_Qibla(AppDriver.app, today.time, cairo).prayerTimes24.map(::minutes)
        // Nothing stored: the default names the custom angle, and the custom angle is computed.
        assertTrue(SettingsPreferences.fetchConventionModel(AppDriver.app).details.contains("16.0"))
        // The shown list has no entry for the engine's index 5, so that entry is dropped before
        // comparing.
        assertEquals(engine { it.Custom_PT }.filterIndexed { i, _ -> i != 5 }, shown())
        // The list's Egyptian entry ("5,19.5.0,18.0") selects the Egyptian method.
        SettingsPreferences.storeConventionModel(AppDriver.app,
            com.cydevex.islamic.qibladirection.common.model.TimeConventionModel(5, "Egypt", "Fajr: 19.5 / Isha: 18.0", "5,19.5.0,18.0"))
        assertEquals(engine { it.Egypt_PT }.filterIndexed { i, _ -> i != 5 }, shown())
    }

    /**
     * For example, 05:07 gives 307; a string without a colon throws.
     */
    private fun minutes(hhmm: String): Int = hhmm.split(":").let { it[0].toInt() * 60 + it[1].toInt() }

    /** Within two minutes, on the 24-hour clock the engine wraps its times into. */
    private fun assertNear(what: String, want: Double, got: Int) {
        // Kotlin's % keeps the dividend's sign, so adding 1440 and taking % again maps, for
        // example, -30 to 1410.
        val w = (want % 1440 + 1440) % 1440
        // The distance is taken the shorter way round the circle, so want 1439 and got 1 differ by
        // 2 and pass.
        assertTrue("$what: want ${w.toInt() / 60}:${w.toInt() % 60}, got ${got / 60}:${got % 60}",
            abs(w - got).let { minOf(it, 1440 - it) } <= 2.0)
    }

    /** The NOAA solar calculator's formulas (after Meeus), local clock minutes. */
    private class Sun(val lat: Double, val lng: Double, val tz: Double, y: Int, m: Int, d: Int) {
        private val jd0 = run {
            // January and February count as months 13 and 14 of the year before, and a/4 is
            // integer division for the Gregorian correction. For 2026-12-15 this gives 2461389.5,
            // the start of that day in UT.
            val yy = if (m <= 2) y - 1 else y
            val mm = if (m <= 2) m + 12 else m
            val a = yy / 100
            floor(365.25 * (yy + 4716)) + floor(30.6001 * (mm + 1)) + d + 2 - a + a / 4 - 1524.5
        }

        /** { declination in degrees, equation of time in minutes } at local clock [minutes]. */
        private fun sun(minutes: Double): DoubleArray {
            // Local minutes become UT hours by subtracting tz, then Julian centuries since the
            // J2000 epoch.
            val t = (jd0 + (minutes / 60 - tz) / 24 - 2451545.0) / 36525
            // Mean longitude l0, mean anomaly mr, orbital eccentricity e and the equation of
            // centre c feed the apparent longitude lambda.
            val l0 = (280.46646 + t * (36000.76983 + t * 0.0003032)) % 360
            val mr = Math.toRadians(357.52911 + t * (35999.05029 - 0.0001537 * t))
            val e = 0.016708634 - t * (0.000042037 + 0.0000001267 * t)
            val c = sin(mr) * (1.914602 - t * (0.004817 + 0.000014 * t)) + sin(2 * mr) * (0.019993 - 0.000101 * t) +
                    sin(3 * mr) * 0.000289
            val omega = Math.toRadians(125.04 - 1934.136 * t)
            val lambda = Math.toRadians(l0 + c - 0.00569 - 0.00478 * sin(omega))
            // eps is the obliquity of the ecliptic with its omega correction, and yv is the square
            // of the tangent of half of it.
            val eps = Math.toRadians(23 + (26 + (21.448 - t * (46.815 + t * (0.00059 - t * 0.001813))) / 60) / 60 +
                    0.00256 * cos(omega))
            val yv = tan(eps / 2).pow(2)
            val l0r = Math.toRadians(l0)
            // The factor 4 turns degrees into minutes of time.
            val eqTime = 4 * Math.toDegrees(yv * sin(2 * l0r) - 2 * e * sin(mr) + 4 * e * yv * sin(mr) * cos(2 * l0r) -
                    0.5 * yv * yv * sin(4 * l0r) - 1.25 * e * e * sin(2 * mr))
            return doubleArrayOf(Math.toDegrees(asin(sin(eps) * sin(lambda))), eqTime)
        }

        /**
         * Solar noon in local minutes is 12:00 moved 4 minutes per degree of longitude and by the
         * equation of time, then shifted into the zone. For Cairo, before the equation of time,
         * this is 720 - 124.9 + 120 = 715.1.
         */
        private fun noonAt(t: Double) = 720 - 4 * lng - sun(t)[1] + tz * 60

        /**
         * The inner call finds noon using the sun at 12:00, and the outer call recomputes the
         * equation of time at that noon.
         */
        fun noon(): Double = noonAt(noonAt(720.0))

        /** Time the sun stands at [altitude] degrees, afternoon when [pm]. */
        fun at(altitude: Double, pm: Boolean): Double {
            // Starts from 06:00 or 18:00 and repeats four times, since declination and the
            // equation of time depend on the very time being solved for.
            var t = if (pm) 1080.0 else 360.0
            repeat(4) {
                val dec = Math.toRadians(sun(t)[0])
                val phi = Math.toRadians(lat)
                // If the sun never reaches the altitude, cosH lies beyond ±1 and acos gives NaN,
                // which runs through to the result.
                val cosH = (sin(Math.toRadians(altitude)) - sin(phi) * sin(dec)) / (cos(phi) * cos(dec))
                // The hour angle in degrees times 4 gives minutes from noon.
                val h = Math.toDegrees(acos(cosH)) * 4
                t = if (pm) noonAt(t) + h else noonAt(t) - h
            }
            return t
        }

        fun asr(shadow: Double): Double {
            // The declination is taken once at 15:00 and used for the whole solve.
            val dec = sun(900.0)[0]
            // The Asr altitude is the arccotangent of the shadow factor plus the tangent of the
            // noon zenith distance. For Cairo in December, |30.04 - about -23.2| is about 53.3
            // degrees, whose tangent is about 1.34, so shadow 1 gives about 23 degrees.
            val alt = Math.toDegrees(atan(1 / (shadow + tan(Math.toRadians(abs(lat - dec))))))
            return at(alt, true)
        }
    }
}
