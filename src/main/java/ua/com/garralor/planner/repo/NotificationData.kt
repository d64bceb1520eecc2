/*
 * Holds notification settings for one planner, with the date as a timestamp and as picker fields.
 */
package ua.com.garralor.planner.repo

data class NotificationData(
    val plannerId: String = "",
    var plannerName: String = "",
    var plannerDescription: String = "",
    val periodicity: Int = 0,
    var isEnable: Boolean = false,
    var date: Long = 0L,
    var year: Int = 0,
    var month: Int = 0,
    var dayOfMonth: Int = 0,
    var hourOfDay: Int = 0,
    var minute: Int = 0,
) {
    /**
     * This depends only on a non-zero date, not on isEnable.
     */
    fun wasEnabled(): Boolean = date != 0L
}
