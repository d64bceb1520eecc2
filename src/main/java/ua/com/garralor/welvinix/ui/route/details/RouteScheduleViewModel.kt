/*
 * Text for one schedule row: start and end titles with their times, plus the duration. Poko
 * supplies value equality.
 */
package ua.com.garralor.welvinix.ui.route.details

import dev.drewhamilton.poko.Poko

@Poko
class RouteScheduleViewModel(val startTitle: String,
                             val startTime: String,
                             val endTitle: String,
                             val endTime: String,
                             val duration: String)
