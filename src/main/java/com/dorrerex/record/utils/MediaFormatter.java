package com.dorrerex.record.utils;

/**
 * Text forms of media values for the lists.
 */
public class MediaFormatter {

    /**
     * Duration in milliseconds as "mm:ss" (or "h:mm:ss" from one hour on).
     */
    public static String formatDuration(long duration) {
        return DurationFormatter.format((int) Math.min(duration, Integer.MAX_VALUE));
    }
}
