/*
 * Registers the discount catalog feature under DISCOUNT_CATALOG and supplies one Koin module,
 * whose content depends on whether the feature is enabled.
 */
package ua.com.garralor.discount.catalog

import org.koin.core.module.Module
import ua.com.garralor.common.module.AppModule
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.discount.catalog.di.DiModule

object DiscountCatalogModule : AppModule(AppModuleKey.DISCOUNT_CATALOG) {

    override fun getDiModules(enabled: Boolean): List<Module> = listOf(
        DiModule(enabled)
    )
}
