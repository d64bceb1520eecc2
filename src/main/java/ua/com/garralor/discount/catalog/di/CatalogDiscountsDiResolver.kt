/*
 * Parcelable resolver that builds catalog-specific discount dependencies from a Koin container for
 * one catalog id. The repo comes from the CatalogDiscountRepo factory, with the id passed as a
 * parameter. The text provider is built directly from the ModuleRepo and StoreProvider bindings
 * plus the catalog-scoped Localize.
 */
package ua.com.garralor.discount.catalog.di

import kotlinx.parcelize.Parcelize
import org.koin.core.Koin
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.discount.catalog.repo.CatalogDiscountRepo
import ua.com.garralor.discount.catalog.repo.ModuleRepo
import ua.com.garralor.discount.catalog.ui.discounts.CatalogDiscountsTextProvider
import ua.com.garralor.discount.di.DiResolver
import ua.com.garralor.discount.repo.discount.DiscountRepo
import ua.com.garralor.discount.ui.discounts.DiscountsTextProvider

@Parcelize
internal class CatalogDiscountsDiResolver(private val catalogId: Int) : DiResolver {

    override fun getDiscountRepo(koin: Koin): DiscountRepo =
        koin.get<CatalogDiscountRepo> { parametersOf(catalogId) }

    override fun getDiscountTextProvider(koin: Koin): DiscountsTextProvider = CatalogDiscountsTextProvider(
        catalogId = catalogId,
        moduleRepo = koin.get<ModuleRepo>(),
        storeProvider = koin.get<StoreProvider>(),
        localize = getLocalize(koin)
    )

    /**
     * Uses the LOCALIZE qualifier, which DiModule registers whether or not the feature is enabled.
     */
    override fun getLocalize(koin: Koin): Localize = koin.get(LOCALIZE)

}
