/*
 * Static helpers with no shared state: one places an Instant at the UTC offset, two set or clear a
 * Paint's font variation settings, and one formats a LocalDateTime as a date-only ISO string.
 */
package app.util;

import android.graphics.Paint;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public abstract class DateAndPaintUtils {
    public static OffsetDateTime toUtcOffsetDateTime(Instant instant) {
        ZoneOffset zoneOffset = ZoneOffset.UTC;
        return instant.atOffset(zoneOffset);
    }

    public static void clearFontVariation(Paint paint) {
        paint.setFontVariationSettings(null);
    }

    public static void setFontVariation(Paint paint, String str) {
        paint.setFontVariationSettings(str);
    }

    /**
     * Only the date fields are printed, in year-month-day form; the time of day is dropped.
     */
    public static String formatIsoDate(LocalDateTime localDateTime) {
        return localDateTime.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }
}
