/*
 * Turns ScheduleRange start and finish strings into RouteScheduleViewModel entries with a computed
 * duration label. mapScheduleTimeToMinutes parses hour-colon-minute text into minutes since
 * midnight and is the shared basis for both sorting and duration math; the nearest-departure
 * search also calls it.
 */
package ua.com.garralor.welvinix.ui.route

import ua.com.garralor.welvinix.repo.ScheduleRange
import ua.com.garralor.welvinix.ui.route.details.RouteScheduleViewModel

object RouteScheduleViewModelMapper {

    /**
     * entries are ordered by start time in minutes, ascending; ranges with equal start times keep
     * their input order because the sort is stable.
     */
    fun mapToRouteScheduleViewModels(
        scheduleRanges: List<ScheduleRange>,
        startTitle: String,
        endTitle: String,
        hoursTitle: String,
        minutesTitle: String
    ): List<RouteScheduleViewModel> = scheduleRanges
        .asSequence()
        .map {
            mapToRouteScheduleViewModel(
                scheduleRange = it,
                startTitle = startTitle,
                endTitle = endTitle,
                hoursTitle = hoursTitle,
                minutesTitle = minutesTitle
            )
        }
        .sortedWith { left, right ->
            mapScheduleTimeToMinutes(left.startTime) - mapScheduleTimeToMinutes(right.startTime)
        }
        .toList()

    /**
     * for start 23:30 and finish 00:45, start is 1410 and finish is 45, so diff is (1440 - 1410) +
     * 45 = 75, giving 1 hour 15 minutes.
     */
    private fun calculateDuration(
        startTime: String,
        finishTime: String,
        hoursTitle: String,
        minutesTitle: String
    ): String {

        val startMinutes = mapScheduleTimeToMinutes(startTime)
        val finishMinutes = mapScheduleTimeToMinutes(finishTime)

        // a finish earlier than the start means the trip ends after midnight
        val diff = if (startMinutes <= finishMinutes) {
            finishMinutes - startMinutes
        } else {
            ((1440 - startMinutes) + finishMinutes)
        }

        val diffInHours = diff / 60
        val diffInMinutes = diff % 60

        // zero parts are dropped: 120 minutes prints only hours, 45 prints only minutes, and equal
        // start and finish prints 0 with the minutes label.
        return if (diffInHours > 0 && diffInMinutes > 0) {
            "$diffInHours$hoursTitle $diffInMinutes$minutesTitle"
        } else if (diffInHours > 0) {
            "$diffInHours$hoursTitle"
        } else {
            "$diffInMinutes$minutesTitle"
        }
    }

    /**
     * any part that fails to parse counts as 0, so "7:05" gives 425, "8" gives 480 and "abc" gives
     * 0.
     */
    fun mapScheduleTimeToMinutes(scheduleTime: String): Int {

        val hoursMinuets = scheduleTime.split(":")

        val hours: Int = try {
            if (hoursMinuets.isNotEmpty()) hoursMinuets[0].toInt() else 0
        } catch (e: NumberFormatException) {
            0
        }

        val minutes: Int = try {
            if (hoursMinuets.size > 1) {
                hoursMinuets[1].toInt()
            } else {
                0
            }
        } catch (e: NumberFormatException) {
            0
        }

        return hours * 60 + minutes
    }

    fun mapToRouteScheduleViewModel(
        scheduleRange: ScheduleRange,
        startTitle: String,
        endTitle: String,
        hoursTitle: String,
        minutesTitle: String
    ): RouteScheduleViewModel {

        return RouteScheduleViewModel(
            startTitle = startTitle,
            startTime = scheduleRange.start,
            endTitle = endTitle,
            endTime = scheduleRange.finish,
            duration = calculateDuration(
                startTime = scheduleRange.start,
                finishTime = scheduleRange.finish,
                hoursTitle = hoursTitle,
                minutesTitle = minutesTitle
            )
        )
    }
}
