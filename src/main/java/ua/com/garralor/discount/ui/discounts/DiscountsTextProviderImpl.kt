/*
 * Builds the localized footer and timer strings for the discounts screen from the repo's
 * last-update date, formatted as day.month.year. Both methods return null when that date is
 * missing, and the footer also returns null when no store is selected.
 */
package ua.com.garralor.discount.ui.discounts

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.discount.R
import ua.com.garralor.discount.repo.discount.ModuleRepo

internal class DiscountsTextProviderImpl(
    private val discountsRepo: ModuleRepo,
    private val storeProvider: StoreProvider,
    private val localize: Localize
) : DiscountsTextProvider {

    override suspend fun getFooterText(): String? {
        val store = storeProvider.getSelectedStore() ?: return null
        val updateAtText = getUpdateAtText() ?: return null

        // The arguments fill the resource's placeholders in order: date, then store name, then
        // store address.
        return localize(
            R.string.ds_discount_current_footer,
            updateAtText,
            store.name,
            store.address
        )
    }

    override suspend fun getTimerText(): String? {
        val updateAtText = getUpdateAtText() ?: return null

        return localize(R.string.ds_discount_timer_title, updateAtText)
    }

    private suspend fun getUpdateAtText(): String? {
        val date = discountsRepo.getDiscountsUpdatedAt()
        if (date != null) {
            return localize.format(date, "dd.MM.yyyy")
        }
        return null
    }
}
