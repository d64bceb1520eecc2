package ua.com.garralor.common.extension

import java.util.Date

/** A calendar set to now. */
fun Calendar(): java.util.Calendar = java.util.Calendar.getInstance()

/** A calendar set to the given moment. */
fun Calendar(date: Date): java.util.Calendar = Calendar().apply { time = date }

/** A calendar set to the given milliseconds: a moment, or a span counted from the epoch. */
fun Calendar(millis: Long): java.util.Calendar = Calendar().apply { timeInMillis = millis }

fun getYear(calendar: java.util.Calendar): Int = calendar.get(java.util.Calendar.YEAR)

/** Whole minutes in the calendar's milliseconds, so a span made by Calendar(millis) reads as its length. */
fun getMinutes(calendar: java.util.Calendar): Long = calendar.timeInMillis / 60_000

/** The moment these milliseconds name; none for zero or less (the server's "not set"). */
fun Long.toDateOrNull(): Date? = takeIf { it > 0 }?.let(::Date)

/** Whether this moment falls on the current calendar day. */
fun Date.isToday(): Boolean {
    val now = Calendar()
    val day = Calendar(this)
    return now.get(java.util.Calendar.YEAR) == day.get(java.util.Calendar.YEAR) &&
        now.get(java.util.Calendar.DAY_OF_YEAR) == day.get(java.util.Calendar.DAY_OF_YEAR)
}

/** Whether these epoch milliseconds fall on the current calendar day. */
fun Long.isToday(): Boolean = Date(this).isToday()
