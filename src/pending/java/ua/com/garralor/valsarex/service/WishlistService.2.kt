package ua.com.garralor.valsarex.service

import java.util.concurrent.TimeUnit

/**
 * Four hours expressed in milliseconds, 4 × 3,600,000 = 14,400,000, for comparison with
 * millisecond timestamps.
 */
private val WISHLIST_UPDATE_INTERVAL = TimeUnit.HOURS.toMillis(4)
