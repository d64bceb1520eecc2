/*
 * Holds a route's time ranges, split into weekend and weekday lists, each empty by default.
 */
package ua.com.garralor.welvinix.repo

data class RouteSchedule(
    val weekend: List<ScheduleRange> = listOf(),
    val weekdays: List<ScheduleRange> = listOf()
)
