/*
 * Builds optional korlibs date and time ranges from nullable inputs and formats time ranges as
 * HH:mm-HH:mm text.
 */
@file:JvmName("DateTimeKt")

package ua.com.garralor.core.data

import korlibs.time.DateTime
import korlibs.time.DateTimeRange
import korlibs.time.Time
import korlibs.time.TimeFormat

private val TIME_FORMAT = TimeFormat("HH:mm")

// Non-positive timestamps are treated as missing.
private fun dateTimeOrNull(millis: Long?): DateTime? =
    if (millis != null && millis > 0) DateTime.fromUnixMillis(millis) else null

fun DateTimeRange(start: Long?, end: Long?): DateTimeRange? {
    // Either bound being null or non-positive ends the call with null, e.g. start 0 and end 5000
    // gives null.
    return DateTimeRange(dateTimeOrNull(start) ?: return null, dateTimeOrNull(end) ?: return null)
}

/**
 * The inner call resolves to the TimeRange class constructor, not to this function.
 */
fun TimeRange(time: Time?, time1: Time?): TimeRange? =
    if (time != null && time1 != null) TimeRange(time, time1) else null

/**
 * For example, 09:00 and 18:30 render as "09:00-18:30".
 */
fun TimeRange.format(): String {
    return "${format(start)}-${format(end)}"
}

fun format(time: Time): String {
    return time.format(TIME_FORMAT)
}
