/*
 * Holds a serializable start and end time of day and checks whether the current local time falls
 * inside that range.
 */
package ua.tortevio.core.data

import korlibs.time.DateTime
import korlibs.time.Time
import kotlinx.serialization.Serializable
import ua.tortevio.core.serialization.TimeSerializer

/**
 * Диапазон времени.
 */
@Serializable
data class TimeRange(
	@Serializable(TimeSerializer::class) val start: Time,
	@Serializable(TimeSerializer::class) val end: Time
) {
	/**
	 * Both comparisons are strict, so a time exactly equal to start or end returns false.
	 */
	fun isNowIn(): Boolean = DateTime.nowLocal().local.time.let { it > start && it < end }
}
