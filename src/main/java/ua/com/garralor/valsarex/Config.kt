/*
 * Module constants: a category grid span of 2, Kyiv as the default city, and two popular-count
 * values typed so they can only be null.
 */
package ua.com.garralor.valsarex

import ua.com.garralor.valsarex.repo.city.City

internal val CATEGORIES_SPAN_COUNT = 2

private val DEFAULT_CITY = City.Kyiv

internal val POPULAR_CATEGORY_COUNT: Nothing? = null

internal val POPULAR_PRODUCT_CATEGORY_COUNT: Nothing? = null
