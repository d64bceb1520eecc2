/*
 * Builds optional date ranges from Unix millisecond timestamps and optional time ranges from
 * nullable times, and formats times as 24-hour HH:mm.
 */
package ua.tortevio.core.data

import korlibs.time.DateTime
import korlibs.time.PatternTimeFormat
import korlibs.time.Time
import korlibs.time.TimeFormat

// Missing, zero or negative timestamps give no date.
private fun DateTime(unixMs: Long?): DateTime? =
    unixMs?.takeIf { it > 0L }?.let { DateTime.fromUnixMillis(it) }

/**
 * Returns null unless both timestamps are positive; the return inside the lambda exits the whole
 * function when the end is missing.
 */
fun DateTimeRange(fromUnixMs: Long?, toUnixMs: Long?): DateTimeRange? =
    DateTime(fromUnixMs)?.let { DateTimeRange(it, DateTime(toUnixMs) ?: return null) }

private val TIME_FORMAT: PatternTimeFormat = TimeFormat("HH:mm")

fun TimeRange(start: Time?, end: Time?): TimeRange? = if (start != null && end != null) {
    TimeRange(start = start, end = end)
} else null

/**
 * For example, 09:00 to 17:30 gives "09:00-17:30".
 */
fun TimeRange.format(): String = "${start.format()}-${end.format()}"

fun Time.format(): String = format(TIME_FORMAT)
