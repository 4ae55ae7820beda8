/*
 * Holds four public static fields as process-wide shared state; it has no methods, and the fields
 * start at Java defaults.
 */
package com.cydevex.islamic.qibladirection.prayer_times;

import android.content.Context;

public class TimeUtills_Qibla 
{
	public static int hijriDayDiff_val;
	public static Context contxt;
	public static String[] hijriMonthName_arr;
	public static boolean isDialogShow_val;

}
