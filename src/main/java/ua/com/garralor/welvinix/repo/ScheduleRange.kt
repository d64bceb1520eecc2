/*
 * One schedule time span, with its start and finish kept as plain strings.
 */
package ua.com.garralor.welvinix.repo

data class ScheduleRange(val start: String, val finish: String)
