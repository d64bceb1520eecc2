package ua.com.garralor.valsarex.repo.shop

import java.util.TimeZone

/**
 * The shops send times as UTC unix milliseconds; the app shows and compares them as the device's
 * wall-clock time.
 */
fun Long.toLocalTimestamp(): Long = this + TimeZone.getDefault().getOffset(this)
