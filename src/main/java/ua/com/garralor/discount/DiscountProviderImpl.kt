/*
 * Implements DiscountProvider by combining store selection, discount data and analytics. goToMain
 * hands the discounts screen intent to the store provider, then logs the entry. The discount count
 * follows the selected store.
 */
package ua.com.garralor.discount

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import ua.com.garralor.common.di.provider.DiscountProvider
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.discount.analytics.DiscountAnalytics
import ua.com.garralor.discount.repo.discount.ModuleRepo
import ua.com.garralor.discount.ui.discounts.DiscountsActivity

internal class DiscountProviderImpl(
    private val storeProvider: StoreProvider,
    private val analytics: DiscountAnalytics,
    private val repo: ModuleRepo
) : DiscountProvider {

    val isActive = true

    override fun goToMain(context: Context) {
        storeProvider.goToSetStoreIfNot(
            context,
            DiscountsActivity.makeIntent(context, enableBackButton = true)
        )
        analytics.logUserEnter()
    }

    /**
     * For each selected store, flatMapLatest drops the previous inner flow. A null store emits
     * null; otherwise discounts are refreshed and their count is emitted (store A with 3 discounts
     * gives 3, null discounts give null).
     */
    override val discountQtyFlow: Flow<Int?> =
        storeProvider.selectedStoreFlow.flatMapLatest {
            if (it == null) {
                flowOf(null)
            } else {
                repo.updateDiscounts()
                repo.discountsFlow.map { discounts ->
                    discounts?.discounts?.size
                }
            }
        }
}
