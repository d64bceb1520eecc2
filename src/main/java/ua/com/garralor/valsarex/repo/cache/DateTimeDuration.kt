package ua.com.garralor.valsarex.repo.cache

import korlibs.time.DateTime
import korlibs.time.TimeSpan
import kotlin.time.Duration

/** Expiry times are counted with kotlin.time durations; korlibs' DateTime adds TimeSpans. */
operator fun DateTime.plus(duration: Duration): DateTime = this + TimeSpan(duration.inWholeMilliseconds.toDouble())
