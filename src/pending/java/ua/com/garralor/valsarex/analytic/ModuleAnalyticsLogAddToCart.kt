/*
 * Logs an add-to-cart event three ways for one article. It sends a general event with the screen
 * and product fields, an AppsFlyer event with the product, quantity and shop, and a Facebook
 * event.
 */
package ua.com.garralor.valsarex.analytic

import android.os.Bundle
import ua.com.garralor.common.analytics.AnalyticsWrapper
import ua.com.garralor.valsarex.repo.products.Product

internal suspend fun ModuleAnalytics.logAddToCart(article: String, screen: Screen, qty: Float) {
    // If getProduct returns null, the function returns at once and logs none of the three events.
    val product = getProduct(article) ?: return
    logEvent("add_to_cart", false) { params ->
        buildAddToCartParams(this, screen, product, qty, params)
    }
    logAppsFlyerEvent("af_add_to_cart") { putForAppsFlyer(it, product, qty);putShop(it) }
    facebookLogger.logEvent(
        "fb_mobile_add_to_cart",
        Bundle().apply { putForFacebook(this, product) }
    )
}

private fun buildAddToCartParams(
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
