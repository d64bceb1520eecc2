/*
 * Wraps any value in Wrapper and masks strings to their first and last four characters.
 */
@file:JvmName("AuthAnalyticsKt")

package ua.com.garralor.auth.analytics

fun <T> T.wrap(): Wrapper<T> = Wrapper(this)

internal fun String.hideSensitive() = "${take(4)}..${takeLast(4)}"
