/*
 * Computes one day's prayer times from the sun's declination and equation of time.
 * getDatePrayerTimes_PT turns the date into a Julian date at 0h UT. computeDayTimes then finds
 * each time by solving for the hour angle at the method's altitude, refining it once.
 * adjustHighLatitudes fills or clamps Fajr, Isha and angle-based Maghrib from a share of the
 * night, and formatTime rounds each time and applies its minute offset. The setters and tune_PT
 * change instance state that every later call reads, so set the method, the juristic rule, the
 * high-latitude rule and the offsets before asking for times.
 */
package com.cydevex.islamic.qibladirection.prayer_times;

import android.content.Context;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Prayer-time engine driven by PrayerTimingsClassstr_Qibla. It works from the sun's position
 * (low-precision solar formulas of the Astronomical Almanac: mean anomaly, ecliptic longitude,
 * obliquity, right ascension, declination, equation of time), so results are good to about a
 * minute between 1950 and 2050.
 *
 * getDatePrayerTimes_PT returns seven "HH:mm" strings in local clock time, in this order:
 * Fajr, Sunrise, Dhuhr, Asr, Sunset, Maghrib, Isha. A time that cannot be computed (the sun
 * never reaches the needed altitude and no high-latitude rule can replace it) is INVALID_TIME.
 */
public class AppPrayerTime_Qibla
{

	// Calculation methods. Each value is the convention's position in the list of
	// FragmentSettingsConvention (the first field of its format key).
	public final int Custom_PT = 0;
	public final int Karachi_PT = 1;
	public final int ISNA_PT = 2;
	public final int MWL_PT = 3;
	public final int Makkah_PT = 4;
	public final int Egypt_PT = 5;
	public final int Tehran_PT = 6;
	public final int UOIF_PT = 7;
	public final int Jafari_PT = 8;
	public final int FIAI_PT = 9;
	/**
	 * Values past 10 have no row in METHOD_PARAMS, so computing times with one throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final int LUIPT_PT = 10;

	// Juristic methods for Asr. The value is the shadow factor: Asr starts when an object's shadow
	// is this many times its length plus its shadow at noon.
	public final int Shafii_PT = 1;
	/**
	 * asrTime uses this value as the shadow multiplier, so Hanafi's 2 needs a lower sun than
	 * Shafii's 1 and gives a later Asr.
	 */
	public final int Hanafi_PT = 2;

	// High-latitude rules, numbered as the stored "HighLatitude" preference (0, 1, 2).
	public final int AngleBased_PT = 0;
	/**
	 * nightPortion treats any value other than MidNight_PT and OneSeventh_PT as angle-based, so an
	 * unknown stored value falls back to that rule.
	 */
	public final int MidNight_PT = 1;
	public final int OneSeventh_PT = 2;

	/** Returned in place of a time that cannot be computed. */
	public static final String INVALID_TIME = "-----";

	/** Altitude of the sun's upper limb at sunrise and sunset, refraction included. */
	private static final double SUNRISE_ALTITUDE = -0.833;

	/**
	 * These are positions in the seven-element times and offsets arrays and in the returned list;
	 * TIME_COUNT sizes all three.
	 */
	private static final int FAJR = 0;
	private static final int SUNRISE = 1;
	private static final int DHUHR = 2;
	private static final int ASR = 3;
	private static final int SUNSET = 4;
	private static final int MAGHRIB = 5;
	private static final int ISHA = 6;
	private static final int TIME_COUNT = 7;

	/**
	 * Parameters per method, indexed by the method constants:
	 * { fajr angle, maghrib value, maghrib is an angle (1) or minutes after sunset (0),
	 *   isha value, isha is an angle (1) or minutes after maghrib (0) }.
	 * Fajr and Isha follow the texts of the convention list in FragmentSettingsConvention.
	 */
	private static final double[][] METHOD_PARAMS = {
			// Custom angle: the list stores "0,16.0,14.0".
			{ 16.0, 0, 0, 14.0, 1 },
			// University of Islamic Sciences, Karachi: 18 / 18.
			{ 18.0, 0, 0, 18.0, 1 },
			// North America: 17 / 18.
			{ 17.0, 0, 0, 18.0, 1 },
			// Muslim World League: 18 / 18.
			{ 18.0, 0, 0, 18.0, 1 },
			// Umm al-Qura, Makkah: Fajr 18, Isha 90 minutes after Maghrib.
			{ 18.0, 0, 0, 90.0, 0 },
			// Egyptian General Authority: 19.5 / 18 (the format key's "19.5.0" is read as 19.5).
			{ 19.5, 0, 0, 18.0, 1 },
			// University of Tehran: 17.7 / 18, Maghrib when the sun is 4.5 degrees down.
			{ 17.7, 4.5, 1, 18.0, 1 },
			// UOIF (France): 12 / 18.
			{ 12.0, 0, 0, 18.0, 1 },
			// Listed as "Egyptian authority bis": 20 / 18. As a Jafari method, Maghrib is taken
			// when the sun is 4 degrees down.
			{ 20.0, 4.0, 1, 18.0, 1 },
			// Fixed Isha: Fajr 19.5 as the list shows (its format key says 19.0), Isha 90 minutes
			// after Maghrib.
			{ 19.5, 0, 0, 90.0, 0 },
			// London Unified: the list gives no angles ("10,0.0,0.0", which would put Fajr at
			// sunrise), so the common 18 / 18 twilight pair is used; the high-latitude rule
			// takes over in the summer months when 18 degrees is never reached in London.
			{ 18.0, 0, 0, 18.0, 1 },
	};

	private Context context;
	/**
	 * Until the setters are called, the defaults are the Custom angles (16 / 14), Shafii Asr and
	 * the angle-based high-latitude rule.
	 */
	private int calcMethod = Custom_PT;
	private int asrJuristic = Shafii_PT;
	private int adjustHighLats = AngleBased_PT;
	/**
	 * All zero until tune_PT runs, so by default no time is shifted.
	 */
	private int[] offsets = new int[TIME_COUNT];

	public AppPrayerTime_Qibla(Context context)
	{
		this.context = context;
	}

	/**
	 * There is no range check here; the value is only used later, as an index into METHOD_PARAMS.
	 */
	public void setCalcMethod_PT(int method)
	{
		calcMethod = method;
	}

	/**
	 * The value becomes the Asr shadow factor; getShafii_PT and getHanafi_PT supply the two usual
	 * values, 1 and 2.
	 */
	public void setAsrJuristic_PT(int juristic)
	{
		asrJuristic = juristic;
	}

	public int getShafii_PT()
	{
		return Shafii_PT;
	}

	public int getHanafi_PT()
	{
		return Hanafi_PT;
	}

	public void setAdjustHighLats_PT(int rule)
	{
		adjustHighLats = rule;
	}

	/**
	 * Minutes added to each of the seven times, in output order. Missing entries count as 0 and
	 * extra entries are ignored.
	 */
	public void tune_PT(int[] offsetTimes)
	{
		// A fresh array is made on every call, so earlier offsets do not survive a shorter input.
		// For example, {2, 0, 1} gives Fajr +2 and Dhuhr +1 and sets the other four to 0. A null
		// array throws NullPointerException at offsetTimes.length.
		offsets = new int[TIME_COUNT];
		for (int i = 0; i < Math.min(TIME_COUNT, offsetTimes.length); i++) {
			offsets[i] = offsetTimes[i];
		}
	}

	/**
	 * Times for one date (month 1..12) at latitude and longitude in degrees (east positive),
	 * timeZone in hours east of UTC.
	 */
	public ArrayList<String> getDatePrayerTimes_PT(int year, int month, int day,
			double latitude, double longitude, double timeZone)
	{
		// The date's 0h UT Julian date anchors the day, and jdAt converts local clock times
		// against it, so the time zone shifts which solar moment is evaluated, not which date.
		double jdMidnightUt = julianDate(year, month, day);
		double[] times = computeDayTimes(jdMidnightUt, latitude, longitude, timeZone);
		// This runs on the raw times before any offset, so the night length and the comparisons
		// use uncorrected sunrise and sunset.
		adjustHighLatitudes(times);

		ArrayList<String> result = new ArrayList<String>();
		for (int i = 0; i < TIME_COUNT; i++) {
			// Offsets are added in minutes after rounding; a NaN time stays INVALID_TIME whatever
			// its offset.
			result.add(formatTime(times[i], offsets[i]));
		}
		return result;
	}

	// ---------------------------------------------------------------- day times

	/**
	 * Local clock times in hours. Each time is computed twice: first with the sun's position at a
	 * rough guess, then again at the time found, which brings it within a few seconds.
	 */
	private double[] computeDayTimes(double jdMidnightUt, double latitude, double longitude,
			double timeZone)
	{
		double[] params = METHOD_PARAMS[calcMethod];
		// Starting guesses in local hours, one per output slot. Pass 0 evaluates the sun at these
		// guesses, and pass 1 evaluates it at pass 0's results.
		double[] times = { 5, 6, 12, 13, 18, 18, 18 };

		// The loop always runs exactly two passes and never tests for convergence; a time that was
		// NaN in pass 0 is retried in pass 1 from its fixed fallback through guess.
		for (int pass = 0; pass < 2; pass++)
		{
			double[] next = new double[TIME_COUNT];
			// The Fajr angle is negated because the sun is below the horizon: an 18 degree method
			// solves for altitude -18 before noon.
			next[FAJR] = timeForAltitude(-params[0], guess(times, FAJR, 5),
					true, jdMidnightUt, latitude, longitude, timeZone);
			next[SUNRISE] = timeForAltitude(SUNRISE_ALTITUDE, guess(times, SUNRISE, 6),
					true, jdMidnightUt, latitude, longitude, timeZone);
			next[DHUHR] = solarNoon(guess(times, DHUHR, 12), jdMidnightUt, longitude, timeZone);
			next[ASR] = asrTime(guess(times, ASR, 13), jdMidnightUt, latitude, longitude, timeZone);
			next[SUNSET] = timeForAltitude(SUNRISE_ALTITUDE, guess(times, SUNSET, 18),
					false, jdMidnightUt, latitude, longitude, timeZone);
			// params[2] chooses Maghrib by angle or by minutes. In the minutes rows the value is
			// 0, so Maghrib equals Sunset everywhere except rows 6 and 8.
			if (params[2] == 1) {
				next[MAGHRIB] = timeForAltitude(-params[1], guess(times, MAGHRIB, 18),
						false, jdMidnightUt, latitude, longitude, timeZone);
			} else {
				// Maghrib is Sunset plus params[1] minutes, so a NaN Sunset makes Maghrib NaN as
				// well.
				next[MAGHRIB] = next[SUNSET] + params[1] / 60.0;
			}
			if (params[4] == 1) {
				next[ISHA] = timeForAltitude(-params[3], guess(times, ISHA, 18),
						false, jdMidnightUt, latitude, longitude, timeZone);
			} else {
				// This builds on the Maghrib of the same pass, so Sunset, Maghrib and Isha must
				// keep this order. For example, the 90 minutes of the Makkah row add 1.5 h, so
				// Maghrib at 18.5 gives Isha at 20.0 (20:00).
				next[ISHA] = next[MAGHRIB] + params[3] / 60.0;
			}
			// times is replaced only after all seven are computed, so every guess in a pass reads
			// the previous pass and never a value from the same pass.
			times = next;
		}
		return times;
	}

	/** The previous pass's time, or the fallback when it could not be computed. */
	private static double guess(double[] times, int index, double fallback)
	{
		return Double.isNaN(times[index]) ? fallback : times[index];
	}

	/** Local clock time of the sun's transit. */
	private double solarNoon(double localTime, double jdMidnightUt, double longitude,
			double timeZone)
	{
		double[] sun = sunPosition(jdAt(jdMidnightUt, localTime, timeZone));
		// Transit in local time is 12 h, shifted by the time zone minus longitude / 15, minus the
		// equation of time. At longitude 45 east in zone +3 the shift is 3 - 3 = 0, so an equation
		// of time of +0.25 h puts noon at 11.75 (11:45).
		return 12 + timeZone - longitude / 15.0 - sun[1];
	}

	/**
	 * Local clock time at which the sun stands at the given altitude (degrees, negative below
	 * the horizon), before noon when morning is true. NaN when the sun never gets there.
	 */
	private double timeForAltitude(double altitude, double localTime, boolean morning,
			double jdMidnightUt, double latitude, double longitude, double timeZone)
	{
		// The sun is evaluated at the guessed time, so both the declination and the noon used here
		// match that moment rather than midday.
		double[] sun = sunPosition(jdAt(jdMidnightUt, localTime, timeZone));
		double noon = 12 + timeZone - longitude / 15.0 - sun[1];
		double hourAngle = hourAngle(altitude, latitude, sun[0]);
		// A NaN hour angle makes the result NaN, which guess and adjustHighLatitudes read as a
		// time that is never reached.
		return morning ? noon - hourAngle : noon + hourAngle;
	}

	/**
	 * Asr: the sun's altitude at which a shadow equals asrJuristic times the object plus the
	 * noon shadow, i.e. cot(altitude) = factor + tan(|latitude - declination|).
	 */
	private double asrTime(double localTime, double jdMidnightUt, double latitude,
			double longitude, double timeZone)
	{
		double[] sun = sunPosition(jdAt(jdMidnightUt, localTime, timeZone));
		// the sun stays below the horizon all day (polar night): there is no shadow to measure
		if (Math.abs(latitude - sun[0]) >= 90) {
			return Double.NaN;
		}
		// The noon shadow per unit of height is the tangent of the sun's zenith distance at noon,
		// |latitude - declination|; at latitude 21.4 with declination 21.4 it is 0.
		double noonShadow = Math.tan(Math.toRadians(Math.abs(latitude - sun[0])));
		// With a noon shadow of 1 (zenith distance 45 degrees), the Shafii altitude is atan(1/2) =
		// 26.57 degrees and the Hanafi altitude is atan(1/3) = 18.43 degrees.
		double altitude = Math.toDegrees(Math.atan(1.0 / (asrJuristic + noonShadow)));
		double noon = 12 + timeZone - longitude / 15.0 - sun[1];
		// Asr is always after noon, so the hour angle is added to noon and never subtracted.
		return noon + hourAngle(altitude, latitude, sun[0]);
	}

	/** Hour angle in hours for the altitude, or NaN when the sun does not reach it that day. */
	private static double hourAngle(double altitude, double latitude, double declination)
	{
		double lat = Math.toRadians(latitude);
		double dec = Math.toRadians(declination);
		// Example: at latitude 0 with declination 0 and the sunrise altitude -0.833, cosH =
		// sin(-0.833 deg) = -0.0145 and H = 90.83 degrees = 6.056 h, so sunrise comes about 6 h 03
		// min before noon.
		double cosH = (Math.sin(Math.toRadians(altitude)) - Math.sin(lat) * Math.sin(dec))
				/ (Math.cos(lat) * Math.cos(dec));
		// Outside -1..1 the altitude is never reached. For sunrise and sunset that means the sun
		// stays up or stays down all day; for Fajr or Isha it means twilight lasts all night.
		if (cosH < -1 || cosH > 1) {
			return Double.NaN;
		}
		return Math.toDegrees(Math.acos(cosH)) / 15.0;
	}

	// ---------------------------------------------------------------- high latitudes

	/**
	 * Where twilight lasts all night, or the Fajr/Isha angle puts those times further from
	 * sunrise/sunset than the chosen share of the night, they are moved to that share:
	 * angle/60 of the night (angle-based), half the night, or one seventh of the night.
	 * Isha given as minutes after Maghrib is left as it is.
	 */
	private void adjustHighLatitudes(double[] times)
	{
		double[] params = METHOD_PARAMS[calcMethod];
		// Night is 24 h minus daylight; for example, sunrise 3.8 and sunset 21.3 give 6.5 h. If
		// either is NaN, nothing is adjusted and the failed times stay INVALID_TIME.
		double night = 24 - (times[SUNSET] - times[SUNRISE]);
		if (Double.isNaN(night)) {
			return;
		}

		// In the angle-based rule, 18 degrees gives 18/60 = 0.3 of the 6.5 h night, which is 1.95
		// h, so a NaN Fajr becomes 3.8 - 1.95 = 1.85 h, printed as 01:51.
		double fajrPortion = nightPortion(params[0]) * night;
		// A computed Fajr is replaced only when it lies further before sunrise than the portion
		// allows; a Fajr closer to sunrise is kept.
		if (Double.isNaN(times[FAJR]) || times[SUNRISE] - times[FAJR] > fajrPortion) {
			times[FAJR] = times[SUNRISE] - fajrPortion;
		}

		if (params[4] == 1)
		{
			double ishaPortion = nightPortion(params[3]) * night;
			if (Double.isNaN(times[ISHA]) || times[ISHA] - times[SUNSET] > ishaPortion) {
				times[ISHA] = times[SUNSET] + ishaPortion;
			}
		}

		// Only a Maghrib defined by angle is clamped; with the 4.5 degrees of row 6, the
		// angle-based rule allows 4.5/60 = 0.075 of the night.
		if (params[2] == 1)
		{
			double maghribPortion = nightPortion(params[1]) * night;
			if (Double.isNaN(times[MAGHRIB]) || times[MAGHRIB] - times[SUNSET] > maghribPortion) {
				times[MAGHRIB] = times[SUNSET] + maghribPortion;
			}
		}
	}

	/**
	 * Returns the fraction of the night allowed for a time defined by an angle; the angle matters
	 * only under the angle-based rule.
	 */
	private double nightPortion(double angle)
	{
		if (adjustHighLats == MidNight_PT) {
			return 1.0 / 2.0;
		}
		if (adjustHighLats == OneSeventh_PT) {
			return 1.0 / 7.0;
		}
		return angle / 60.0;
	}

	// ---------------------------------------------------------------- astronomy

	/** Julian date at 0h UT of a Gregorian calendar date. */
	private static double julianDate(int year, int month, int day)
	{
		// January and February count as months 13 and 14 of the previous year, which puts the leap
		// day at the end of the counted year.
		if (month <= 2) {
			year -= 1;
			month += 12;
		}
		// century and gregorian apply the Gregorian leap-year correction, so the input must be a
		// Gregorian date.
		double century = Math.floor(year / 100.0);
		double gregorian = 2 - century + Math.floor(century / 4.0);
		// Example: 2000-01-01 becomes year 1999, month 13, with century 19 and gregorian -13,
		// giving 2452653 + 428 + 1 - 13 - 1524.5 = 2451544.5, the midnight before J2000.0.
		return Math.floor(365.25 * (year + 4716)) + Math.floor(30.6001 * (month + 1))
				+ day + gregorian - 1524.5;
	}

	/** Julian date of a local clock time (hours) on the day starting at jdMidnightUt. */
	private static double jdAt(double jdMidnightUt, double localTime, double timeZone)
	{
		// Example: 12:00 local time in zone +3 is 09:00 UT, 0.375 day after jdMidnightUt. A local
		// time earlier than the zone offset lands on the previous UT day.
		return jdMidnightUt + (localTime - timeZone) / 24.0;
	}

	/**
	 * { declination in degrees, equation of time in hours (apparent minus mean solar time) }
	 * for the Julian date.
	 */
	private static double[] sunPosition(double jd)
	{
		// d counts days from J2000.0, Julian date 2451545.0.
		double d = jd - 2451545.0;
		double meanAnomaly = fixAngle(357.529 + 0.98560028 * d);
		double meanLongitude = fixAngle(280.459 + 0.98564736 * d);
		double g = Math.toRadians(meanAnomaly);
		// The ecliptic longitude adds the equation of center to the mean longitude, at most about
		// 1.9 degrees.
		double eclipticLongitude = fixAngle(meanLongitude + 1.915 * Math.sin(g)
				+ 0.020 * Math.sin(2 * g));
		double obliquity = 23.439 - 0.00000036 * d;

		double lambda = Math.toRadians(eclipticLongitude);
		double eps = Math.toRadians(obliquity);
		// atan2 keeps the right ascension in the same quadrant as the ecliptic longitude. The
		// result lies in -12..12 hours, which fixHour later maps to 0..24.
		double rightAscension = Math.toDegrees(Math.atan2(Math.cos(eps) * Math.sin(lambda),
				Math.cos(lambda))) / 15.0;
		double declination = Math.toDegrees(Math.asin(Math.sin(eps) * Math.sin(lambda)));

		// Mean longitude in hours minus right ascension. Near the equinox the two sit on either
		// side of 0/24; for example, 23.93 - 0.05 = 23.88, which the next line turns into -0.12 h.
		double equationOfTime = meanLongitude / 15.0 - fixHour(rightAscension);
		// bring into -12..12 hours (it is always within about +-17 minutes)
		equationOfTime -= 24 * Math.round(equationOfTime / 24.0);
		return new double[] { declination, equationOfTime };
	}

	private static double fixAngle(double a)
	{
		// Java's % keeps the sign of the dividend, so -30 % 360 is -30; adding 360 gives 330.
		a = a % 360.0;
		return a < 0 ? a + 360.0 : a;
	}

	private static double fixHour(double h)
	{
		h = h % 24.0;
		return h < 0 ? h + 24.0 : h;
	}

	// ---------------------------------------------------------------- output

	/** 24-hour "HH:mm", rounded to the nearest minute and wrapped into 00:00..23:59. */
	private static String formatTime(double time, int offsetMinutes)
	{
		if (Double.isNaN(time) || Double.isInfinite(time)) {
			return INVALID_TIME;
		}
		// Rounding comes before the offset is added: 23.99 h is 1439 minutes, and an offset of 2
		// makes it 1441.
		long minutes = Math.round(time * 60.0) + offsetMinutes;
		// The double modulo wraps both ways: 1441 becomes 1 (00:01), and -30, a Fajr moved before
		// midnight, becomes 1410 (23:30).
		minutes = ((minutes % 1440) + 1440) % 1440;
		// Locale.US keeps the digits ASCII whatever the device language.
		return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
	}
}
