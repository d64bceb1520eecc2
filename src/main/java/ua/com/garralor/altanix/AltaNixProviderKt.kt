/*
 * Holds the two review intervals AltaNixProviderImpl compares against its stored review and
 * useful-action dates.
 */
@file:JvmName("AltaNixProviderKt")

package ua.com.garralor.altanix

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal val REGULAR_REVIEW_TIME_SPAN: Duration = 28.0.toDuration(DurationUnit.DAYS)
internal val USEFUL_ACTION_TIME_SPAN: Duration = 14.0.toDuration(DurationUnit.DAYS)
