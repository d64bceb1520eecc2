/*
 * Builds localized footer and timer texts for one catalog's discounts screen from that catalog's
 * date range and the selected store, formatting dates as dd.MM.yy.
 */
package ua.com.garralor.discount.catalog.ui.discounts

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.discount.catalog.R
import ua.com.garralor.discount.catalog.repo.ModuleRepo
import ua.com.garralor.discount.ui.discounts.DiscountsTextProvider

internal class CatalogDiscountsTextProvider(
    private val catalogId: Int,
    private val localize: Localize,
    private val moduleRepo: ModuleRepo,
    private val storeProvider: StoreProvider,
) : DiscountsTextProvider {

    /**
     * Returns null if either the catalog or the selected store is missing, so no partial footer is
     * produced.
     */
    override suspend fun getFooterText(): String? {
        val catalog = moduleRepo.getCatalog(catalogId) ?: return null
        val store = storeProvider.getSelectedStore() ?: return null
        return localize(R.string.cds_discounts_current_footer,
            localize.format(catalog.dateTo, "dd.MM.yy"),
            store.name,
            store.address
        )
    }

    /**
     * Needs only the catalog; the store is not read here, so timer text is produced even when no
     * store is selected.
     */
    override suspend fun getTimerText(): String? {
        val catalog = moduleRepo.getCatalog(catalogId) ?: return null
        return localize(R.string.cds_discounts_timer_title,
            localize.format(catalog.dateFrom, "dd.MM.yy"),
            localize.format(catalog.dateTo, "dd.MM.yy")
        )
    }
}
