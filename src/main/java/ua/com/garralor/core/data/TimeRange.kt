/*
 * Holds a serializable pair of times of day and checks whether the current local time lies inside
 * it.
 */
package ua.com.garralor.core.data

import korlibs.time.DateTime
import korlibs.time.Time
import kotlinx.serialization.Serializable
import ua.tortevio.core.serialization.TimeSerializer

@Serializable
data class TimeRange(
    @Serializable(TimeSerializer::class) val start: Time,
    @Serializable(TimeSerializer::class) val end: Time,
) {
    fun isNowIn(): Boolean {
        val now = DateTime.nowLocal().local.time
        // Both ends are exclusive, so a range crossing midnight, such as 22:00-02:00, never
        // matches.
        return now > start && now < end
    }
}
