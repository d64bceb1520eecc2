/*
 * Declares a single navigation call that opens the discount catalogs from a context.
 */
package ua.com.garralor.common.di.provider

import android.content.Context

interface DiscountCatalogProvider {
    fun goToCatalogs(context: Context)
}
