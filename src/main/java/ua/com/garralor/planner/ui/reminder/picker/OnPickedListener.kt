/*
 * Receives results from the time, date and periodicity picker dialogs.
 */
package ua.com.garralor.planner.ui.reminder.picker

interface OnPickedListener {

  fun onTimePicked(hourOfDay: Int, minute: Int)
  fun onDatePicked(year: Int, month: Int, dayOfMonth: Int)
  fun onPeriodicityPicked(periodicity: Int)
}
