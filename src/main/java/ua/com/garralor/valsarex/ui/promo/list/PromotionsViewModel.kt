/*
 * Exposes a paged list of promotions and a filter-panel state, both driven by one shared
 * paging-source factory. Each promotion is turned into a display model whose action emits a
 * navigation event on navFlow. The filters panel also emits on navFlow when it opens filters.
 * setSelectedFilters hands the chosen filters to that same factory.
 */
package ua.com.garralor.valsarex.ui.promo.list

import android.app.Application
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.valsarex.common.FilterablePagingSourceFactory
import ua.com.garralor.valsarex.common.PagingConfig
import ua.com.garralor.valsarex.common.filters.FetchedFiltersResolver
import ua.com.garralor.valsarex.repo.filters.Filters
import ua.com.garralor.valsarex.repo.filters.orEmpty
import ua.com.garralor.valsarex.repo.promo.PromoRepo
import ua.com.garralor.valsarex.ui.product.list.composable.ControlPanelFiltersModel
import ua.com.garralor.valsarex.ui.product.list.composable.getControlPanelFiltersModelFlow

class PromotionsViewModel(
    internal val app: Application,
    private val promoRepo: PromoRepo
) : BaseViewModel() {

    val navFlow: ChannelFlow<PromotionsNav> = NavFlow()

    /**
     * Shared by the pager and filtersFlow, so the selected filters apply to both.
     */
    private val sourceFactory = FilterablePagingSourceFactory(promoRepo::fetchPromotionsPage)

    /**
     * cachedIn comes after the model mapping, so collectors share mapped pages instead of mapping
     * them again.
     */
    val pagingDataFlow: Flow<PagingData<PromoModel>> = Pager(PagingConfig(12)) {
        // The Pager calls this lambda whenever it needs a source, and each call asks the factory
        // for a new one.
        sourceFactory.create()
    }.flow
        .map { pagingData ->
            pagingData.map { promo ->
                promo.toPromoModel(app) { navFlow.tryEmit(PromotionsNav.ToPromo(promo)) }
            }
        }
        .cachedIn(coroutineScope)

    /**
     * Starts as null until the factory's flow yields a model.
     */
    val filtersFlow: StateFlow<ControlPanelFiltersModel?> = sourceFactory.getControlPanelFiltersModelFlow(
        // A resolver is only available once the filters have been fetched
        { fetched: Filters?, selected: Filters? ->
            fetched?.let { FetchedFiltersResolver(it, selected.orEmpty()) }
        },
        { resolver ->
            navFlow.tryEmit(PromotionsNav.ToFilters(resolver))
        }
    ).stateIn(initialValue = null)

    fun setSelectedFilters(filters: Filters) {
        sourceFactory.setSelectedFilters(filters)
    }

}
