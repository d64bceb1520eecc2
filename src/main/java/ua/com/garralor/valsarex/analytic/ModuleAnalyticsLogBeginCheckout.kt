/*
 * Adds begin-checkout analytics fields for a cart to the caller's params. The revenue is sent as
 * the value, and the currency is always "UAH".
 */
package ua.com.garralor.valsarex.analytic

import ua.tortevio.core.data.Money
import ua.com.garralor.common.analytics.AnalyticsWrapper
import ua.com.garralor.valsarex.repo.cart.BigCart

internal suspend fun ModuleAnalytics.logBeginCheckout(
    cart: BigCart,
    revenue: Money,
    params: AnalyticsWrapper.Companion.Params
) {
    params.put("cart_id", cart.id)
    // Uses the default ", " separator, so for articles A1 and A2 this field is "A1, A2".
    params.put("item_id",
        cart.items.joinToString { it.id.article }
    )
    params.put("currency", "UAH")
    params.put("value", revenue)
    params.put("items", getItemsParam(cart.items.map { it.id.article }))
}
