package ua.com.garralor.welvinix.ui.route

import java.util.Calendar
import ua.com.garralor.welvinix.repo.RouteSchedule
import ua.com.garralor.welvinix.repo.ScheduleRange
import ua.com.garralor.welvinix.repo.ScheduleType

/**
 * Returns the range departing soonest after the current time,
 * or null when no range departs later today.
 * A single-range schedule always returns that range.
 */
fun List<ScheduleRange>.getNearestDeparture(
    calendar: Calendar = Calendar.getInstance(),
): ScheduleRange? {

    // With exactly one range it is returned even if it departed earlier today.
    when (size) {
        0 -> return null
        1 -> return first()
    }

    // Seconds are ignored, so a range starting in the current minute counts as already gone.
    val currentTimeInMinutes = calendar[Calendar.HOUR_OF_DAY] * 60 + calendar[Calendar.MINUTE]

    var result = Int.MAX_VALUE
    var nearestRoute: ScheduleRange? = null

    this.forEach {

        val routeTime = RouteScheduleViewModelMapper.mapScheduleTimeToMinutes(it.start)

        val remain = routeTime - currentTimeInMinutes

        // no need to check route that is depart in past
        if (remain >= 1 && remain < result) {
            result = remain
            nearestRoute = it
        }
    }

    return nearestRoute
}

private fun RouteSchedule.getSchedules(scheduleType: ScheduleType) = when (scheduleType) {
    ScheduleType.WEEKEND -> weekend
    ScheduleType.WEEKDAYS -> weekdays
}

/**
 * Returns the nearest departure from the schedule matching the current day type.
 */
fun RouteSchedule.getNearestDeparture(): ScheduleRange? {
    // One Calendar instance picks both the day type and the time, so both describe the same
    // moment.
    val calendar = Calendar.getInstance()
    val currentDay = ScheduleType.get(calendar)
    return getSchedules(currentDay).getNearestDeparture(calendar)
}
