package com.dorrerex.record.utils;

import java.util.Locale;

/**
 * Formats a video length given in milliseconds, e.g. 125000 gives "02:05" and 3725000 gives
 * "1:02:05".
 */
public class DurationFormatter {

    public static String format(int millis) {
        int totalSeconds = Math.max(millis, 0) / 1000;
        int hours = totalSeconds / 3600;
        int minutes = totalSeconds % 3600 / 60;
        int seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
