/*
 * Declares private scale factors and integer unit codes, numbered 0 to 4, for mapping.
 */
package ua.com.garralor.planner.repo

private const val PRICE_SCALE = 100.0
private const val AMOUNT_SCALE = 100000.0
private const val COUNT_SCALE = 1000.0

private const val UNIT = 0
private const val KILOGRAM = 1
private const val METERS = 2
private const val SQUARE_METERS = 3
private const val LITERS = 4
