/*
 * Date pattern: day, full month name, year, 24-hour time.
 */
package ua.com.garralor.valsarex.ui

const val EXPIRED_DATE_FORMAT = "dd MMMM yyyy HH:mm"
