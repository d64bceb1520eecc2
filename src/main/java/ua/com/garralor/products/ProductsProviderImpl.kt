/*
 * Opens the products screens through StoreProvider. Each navigation call builds a
 * BaseProductsActivity intent for a ProductFlow and passes it to goToSetStoreIfNot. isActive
 * reports the feature as available unconditionally.
 */
package ua.com.garralor.products

import android.content.Context
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.di.provider.ProductsProvider
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.sdk.ProductInfo
import ua.com.garralor.products.analytics.ProductsAnalytics
import ua.com.garralor.products.ui.base.BaseProductsActivity
import ua.com.garralor.products.ui.base.ProductFlow

class ProductsProviderImpl(
    private val localize: Localize,
    private val storeProvider: StoreProvider,
    private val analytics: ProductsAnalytics
) : ProductsProvider {
    override fun isActive(): Boolean {
        return true
    }

    override fun goToStoreScheme(ctx: Context) {
        storeProvider.goToSetStoreIfNot(ctx, BaseProductsActivity.makeIntent(ctx, ProductFlow.Search))
        // Only the search entry logs the enter event. Opening a specific product logs nothing
        // here.
        analytics.logUserEnter()
    }

    /**
     * Uses the Show flow carrying the caller's ProductInfo instead of the Search flow.
     */
    override fun showOnStoreScheme(ctx: Context, info: ProductInfo) {
        storeProvider.goToSetStoreIfNot(ctx, BaseProductsActivity.makeIntent(ctx, ProductFlow.Show(info)))
    }
}
