/*
 * Treats a missing stock value as available, so callers always get a Stock.
 */
package ua.com.garralor.valsarex.ui.product

import ua.com.garralor.valsarex.repo.products.Stock

fun Stock?.orAvailable(): Stock = this ?: Stock.Available
