/*
 * Formats a klock Time as 24-hour hours and minutes, e.g. 09:05.
 */
package ua.com.garralor.core.data

import com.soywiz.klock.Time
import com.soywiz.klock.TimeFormat

private val HM_FORMAT = TimeFormat("HH:mm")
fun Time.format() = format(HM_FORMAT)
