/*
 * Static prayer fields with no methods, which any class can read or replace.
 */
package com.cydevex.islamic.qibladirection.prayer_times;

public class NamazPrayerutills_Qibla {
    public static int indexOfPrayer_str;
    public static String[] prayerTImes;
    public static String[] mytime_str;
    public static String[] namazName_str;
}
