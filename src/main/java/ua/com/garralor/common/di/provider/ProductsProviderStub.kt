package ua.com.garralor.common.di.provider

import android.content.Context
import ua.com.garralor.common.sdk.ProductInfo

/**
 * ProductsProvider of a disabled products module: inactive, and its navigation does nothing.
 */
object ProductsProviderStub : ProductsProvider {
    override fun isActive(): Boolean = false
    override fun goToStoreScheme(ctx: Context) { }
    override fun showOnStoreScheme(ctx: Context, info: ProductInfo) { }
}
