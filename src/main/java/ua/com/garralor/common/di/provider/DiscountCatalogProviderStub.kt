/*
 * An inert DiscountCatalogProvider whose goToCatalogs call returns without opening anything.
 */
package ua.com.garralor.common.di.provider

import android.content.Context

object DiscountCatalogProviderStub: DiscountCatalogProvider {
    override fun goToCatalogs(context: Context) { }
}
