/*
 * Opens the catalogs screen by handing the catalogs intent to storeProvider.goToSetStoreIfNot
 * instead of starting it directly, so the store provider decides how it is reached.
 */
package ua.com.garralor.discount.catalog

import android.content.Context
import ua.com.garralor.common.di.provider.DiscountCatalogProvider
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.discount.catalog.ui.catalogs.CatalogsActivity

class DiscountCatalogProviderImpl(private val storeProvider: StoreProvider) : DiscountCatalogProvider {

    override fun goToCatalogs(context: Context) {
        storeProvider.goToSetStoreIfNot(context, CatalogsActivity.makeIntent(context))
    }
}
