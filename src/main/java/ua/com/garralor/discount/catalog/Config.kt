/*
 * Holds the span count for catalog lists, visible only within this module.
 */
package ua.com.garralor.discount.catalog

internal const val CATALOGS_SPAN_COUNT = 1
