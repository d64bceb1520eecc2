package ua.com.garralor.common.di.provider

import android.content.Context
import ua.com.garralor.common.sdk.ProductInfo

/**
 * Finding a product in the selected store (products module).
 */
interface ProductsProvider {
    fun isActive(): Boolean
    fun goToStoreScheme(ctx: Context)
    fun showOnStoreScheme(ctx: Context, info: ProductInfo)
}
