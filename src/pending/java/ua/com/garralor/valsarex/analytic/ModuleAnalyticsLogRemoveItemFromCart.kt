/*
 * Logs a remove-from-cart event for one article. It builds the same screen, product and quantity
 * params as the add-to-cart event, but under the name "remove_from_cart", and logs it only there.
 */
package ua.com.garralor.valsarex.analytic

import ua.com.garralor.common.analytics.AnalyticsWrapper
import ua.com.garralor.valsarex.repo.products.Product

@Suppress("unused")
internal suspend fun ModuleAnalytics.logRemoveItemFromCart(article: String, screen: Screen, qty: Float) {
    // If the product lookup returns null, the function returns and logs nothing.
    val product = getProduct(article) ?: return
    logEvent("remove_from_cart") { params ->
        buildRemoveFromCartParams(this, screen, product, qty, params)
    }
}

private fun buildRemoveFromCartParams(
    analytics: ModuleAnalytics,
    screen: Screen,
    product: Product,
    qty: Float,
    params: AnalyticsWrapper.Companion.Params
) {
    with(analytics) {
        put(params, screen)
        putForCloudService(params, product, qty)
    }
}
