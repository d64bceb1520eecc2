/*
 * Formats notification timestamps and date or time picker values as display strings. Zero-padding
 * is applied only where appendZeroToStart is called.
 */
package ua.com.garralor.planner.repo

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateMapper(
    private val dateFormatter: SimpleDateFormat = SimpleDateFormat(
        "dd.MM.y, HH:mm",
        Locale.getDefault()
    ),
) {
    /**
     * A zero timestamp means no date is set and gives an empty string; any other value is
     * formatted with the "dd.MM.y, HH:mm" pattern.
     */
    fun convertNotifyDate(date: Long) =
        date.takeIf { it != 0L }?.let { dateFormatter.format(Date(it)) } ?: ""

    /**
     * The picker month is zero-based, so month 0 becomes "01", but the day is not padded: day 5,
     * month 0 gives "5.01." followed by the year.
     */
    fun convertPickerDataToNotifyDay(year: Int, month: Int, dayOfMonth: Int) =
        "$dayOfMonth.${appendZeroToStart((month + 1).toString())}.$year"

    /**
     * Hour 9 and minute 5 give "09:05".
     */
    fun convertPickerDataToNotifyTime(hourOfDay: Int, minute: Int) =
        "${appendZeroToStart(hourOfDay.toString())}:${appendZeroToStart(minute.toString())}"

    private fun appendZeroToStart(stringValue: String): String {
        return if (stringValue.length == 1) {
            "0$stringValue"
        } else {
            stringValue
        }
    }
}
