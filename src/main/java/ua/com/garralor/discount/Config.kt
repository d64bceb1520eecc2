/*
 * Holds the span count for discount lists, visible only within this module.
 */
package ua.com.garralor.discount

internal const val DISCOUNTS_SPAN_COUNT = 1
