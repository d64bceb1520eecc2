package ua.com.garralor.welvinix.repo.local.localization

import ua.com.garralor.welvinix.R
import ua.tortevio.core.ui.localize.Localize

/** The titles of the route list and the schedule, in the module's (remotely localized) texts. */
class LocalizedStringSource(private val localize: Localize) {
    val routesTitle: String get() = localize(R.string.free_buses_routes_title)
    val otherRoutesTitle: String get() = localize(R.string.free_buses_other_routes_title)
    val nearestFromStoreRouteTitle: String get() = localize(R.string.free_buses_nearest_from_store_route_title)
    val nearestToStoreRouteTitle: String get() = localize(R.string.free_buses_nearest_to_store_route_title)

    fun getScheduleToStoreStartTitle() = localize(R.string.free_buses_schedule_to_store_start_title)
    fun getScheduleFromStoreStartTitle() = localize(R.string.free_buses_schedule_from_store_start_title)
    fun getScheduleToStoreEndTitle() = localize(R.string.free_buses_schedule_to_store_end_title)
    fun getScheduleFromStoreEndTitle() = localize(R.string.free_buses_schedule_from_store_end_title)
    fun getScheduleHoursTitle() = localize(R.string.free_buses_schedule_hours_title)
    fun getScheduleMinutesTitle() = localize(R.string.free_buses_schedule_minutes_title)
    fun getAllSchedulesTitle() = localize(R.string.free_buses_all_schedules_title)
    fun getNearestScheduleTitle() = localize(R.string.free_buses_nearest_schedules_title)
}
