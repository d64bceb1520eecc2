/*
 * Classifies a calendar's day of week as either WEEKEND or WEEKDAYS.
 */
package ua.com.garralor.welvinix.repo

import java.util.Calendar

enum class ScheduleType {
    WEEKEND, WEEKDAYS;

    companion object {

        /**
         * Saturday or Sunday gives WEEKEND, and any other day, such as Monday, gives WEEKDAYS; the
         * day is read in the calendar's own time zone.
         */
        fun get(calendar: Calendar) = when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SATURDAY, Calendar.SUNDAY -> WEEKEND
            else -> WEEKDAYS
        }
    }
}
