/*
 * Builds the schedule screen's groups: an optional first group with the single nearest
 * ScheduleRange, then one group with all ranges. Every entry goes through
 * RouteScheduleViewModelMapper with the same start, end, hours and minutes labels, so duration
 * text and ordering come from there.
 */
package ua.com.garralor.welvinix.ui.route

import ua.com.garralor.welvinix.repo.ScheduleRange
import ua.com.garralor.welvinix.ui.route.details.RouteScheduleGroupViewModel

object RouteScheduleGroupViewModelMapper {

    fun mapToRouteScheduleGroupViewModel(
        scheduleRanges: List<ScheduleRange>,
        scheduleGroupTitle: String,
        nearestScheduleRange: ScheduleRange?,
        nearestScheduleGroupTitle: String?,
        startTitle: String,
        endTitle: String,
        hoursTitle: String,
        minutesTitle: String
    ): List<RouteScheduleGroupViewModel> {

        val schedulesGroup = mutableListOf<RouteScheduleGroupViewModel>()

        // the nearest group needs both a range and a title; otherwise only the main group is
        // returned.
        if (nearestScheduleRange != null && nearestScheduleGroupTitle != null) {
            schedulesGroup.add(
                RouteScheduleGroupViewModel(
                    name = nearestScheduleGroupTitle,
                    schedules = listOf(
                        RouteScheduleViewModelMapper.mapToRouteScheduleViewModel(
                            scheduleRange = nearestScheduleRange,
                            startTitle = startTitle,
                            endTitle = endTitle,
                            hoursTitle = hoursTitle,
                            minutesTitle = minutesTitle
                        )
                    )
                )
            )
        }

        // the main group is always added last, and its entries come back sorted by start time
        // rather than in input order.
        schedulesGroup.add(
            RouteScheduleGroupViewModel(
                name = scheduleGroupTitle,
                schedules = RouteScheduleViewModelMapper.mapToRouteScheduleViewModels(
                    scheduleRanges = scheduleRanges,
                    startTitle = startTitle,
                    endTitle = endTitle,
                    hoursTitle = hoursTitle,
                    minutesTitle = minutesTitle
                )
            )
        )

        return schedulesGroup
    }
}
