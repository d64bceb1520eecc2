/*
 * One named section of schedule rows; Poko generates equals, hashCode and toString.
 */
package ua.com.garralor.welvinix.ui.route.details

import dev.drewhamilton.poko.Poko

@Poko
class RouteScheduleGroupViewModel(val name: String,
                                  val schedules: List<RouteScheduleViewModel>)
