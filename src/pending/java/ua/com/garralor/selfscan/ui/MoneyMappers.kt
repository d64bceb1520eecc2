/*
 * Formats an amount counted in hundredths as a localized price string, picking a format with or
 * without kopecks and feeding it the amount divided by 100 as a float.
 */
package ua.com.garralor.selfscan.ui

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.R
import ua.com.garralor.common.sdk.Money

internal suspend fun Money.toPriceValue(localize: Localize, withCoins: Boolean = true): String {
    return mapToPriceValue(localize, coins, withCoins)
}

internal suspend fun mapToPriceValue(
    localize: Localize,
    price: Int?,
    withCoins: Boolean = true
): String {
    // A null price returns an empty string without looking up either format.
    price ?: return ""
    val priceWithCoins = localize(R.string.common_price_value_with_kopecks)
    val priceWithoutCoins = localize(R.string.common_price_value_without_kopecks)
    return mapToPriceValue(price, priceWithCoins, priceWithoutCoins, withCoins)
}

private fun mapToPriceValue(
    price: Int,
    priceWithCoins: String,
    priceWithoutCoins: String,
    withCoins: Boolean
): String {
    // Example: 1250 with withCoins uses the kopecks format on 12.5; 1200, or withCoins set to
    // false, uses the format without kopecks.
    val format = if (price % 100 == 0 || !withCoins) {
        priceWithoutCoins
    } else {
        priceWithCoins
    }
    return format.format(price / 100F)
}
