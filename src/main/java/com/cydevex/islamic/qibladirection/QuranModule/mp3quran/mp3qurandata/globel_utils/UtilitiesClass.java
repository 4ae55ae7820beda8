/*
 * Stateless arithmetic helpers for the player's timer labels and seek bar. No method keeps state,
 * so one instance can serve any screen.
 */
package com.cydevex.islamic.qibladirection.QuranModule.mp3quran.mp3qurandata.globel_utils;

/**
 * Conversions between player positions in milliseconds, timer labels and the 0-100 progress bar.
 */
public class UtilitiesClass {

    /**
     * Formats a position as "m:ss", or "h:mm:ss" from one hour on, e.g. 65000 gives "1:05".
     */
    public String milliSecondsToTimer(long milliseconds) {
        String finalTimerString = "";
        String secondsString;

        // For example, 3725000 ms gives hours 1, minutes 2 and seconds 5, which prints as
        // "1:02:05".
        int hours = (int) (milliseconds / (1000 * 60 * 60));
        int minutes = (int) (milliseconds % (1000 * 60 * 60)) / (1000 * 60);
        int seconds = (int) ((milliseconds % (1000 * 60 * 60)) % (1000 * 60) / 1000);
        if (hours > 0) {
            finalTimerString = hours + ":";
            // Minutes get a leading zero only after an hour field. Below an hour, "1:05" keeps a
            // single minute digit.
            if (minutes < 10) {
                finalTimerString = finalTimerString + "0";
            }
        }
        if (seconds < 10) {
            secondsString = "0" + seconds;
        } else {
            secondsString = "" + seconds;
        }
        return finalTimerString + minutes + ":" + secondsString;
    }

    /**
     * The played share of the track in whole percent, 0 when the duration is not known yet.
     */
    public int getProgressPercentage(long currentDuration, long totalDuration) {
        if (totalDuration <= 0) {
            return 0;
        }
        // The multiplication comes first so the result is not truncated to zero. For example,
        // 30000 of 120000 gives 3000000 / 120000 = 25.
        return (int) (currentDuration * 100 / totalDuration);
    }

    /**
     * The position in milliseconds for a progress value out of 100.
     */
    public int progressToTimer(int progress, int totalDuration) {
        // Widening to long avoids int overflow. For example, 100 times 30000000 ms is 3000000000,
        // which is above Integer.MAX_VALUE.
        return (int) ((long) progress * totalDuration / 100);
    }
}
