package ua.com.garralor.valsarex.ui.product.list

import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.ErrorFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.common.PagingConfig
import ua.com.garralor.valsarex.common.filters.CategoryFiltersResolver
import ua.com.garralor.valsarex.common.filters.FetchedFiltersResolver
import ua.com.garralor.valsarex.common.filters.FiltersResolver
import ua.com.garralor.valsarex.repo.banners.BannersRepo
import ua.com.garralor.valsarex.repo.categories.CategoryRepo
import ua.com.garralor.valsarex.repo.filters.Filters
import ua.com.garralor.valsarex.repo.filters.orEmpty
import ua.com.garralor.valsarex.repo.products.ProductRepo
import ua.com.garralor.valsarex.repo.products.SortType
import ua.com.garralor.valsarex.ui.product.LiveProductRepo
import ua.com.garralor.valsarex.ui.product.ProductModel
import ua.com.garralor.valsarex.ui.product.toProductModel
import ua.com.garralor.valsarex.ui.product.list.composable.ControlPanelFiltersModel
import ua.com.garralor.valsarex.ui.product.list.composable.selectedCount

/**
 * A paged product list of one ProductsType (category, search or promo) with its sort and filters.
 */
class ProductsViewModel(
    val type: ProductsType,
    private val productsSourceFactory: ProductsSourceFactory,
    private val eventOrigin: EventOrigin,
    private val localize: Localize,
    private val productRepo: ProductRepo,
    private val liveProductRepo: LiveProductRepo,
    private val categoryRepo: CategoryRepo,
    private val bannersRepo: BannersRepo,
) : BaseViewModel() {

    val navFlow: ChannelFlow<ProductsNav> = NavFlow()
    val errorFlow: ChannelFlow<Exception> = ErrorFlow()

    // Articles whose wishlist toggle is in progress, shared by every card of the list
    private val wishlistingsFlow = MutableStateFlow<List<String>>(listOf())

    val sortTypeFlow = MutableStateFlow<SortType?>(null)

    val selectedFiltersFlow: Flow<Filters?> = productsSourceFactory.selectedFiltersFlow

    val totalSizeFlow: Flow<Int?> = productsSourceFactory.totalSizeFlow

    val productsFlow: Flow<PagingData<ProductModel>> = Pager(PagingConfig(pageSize = PAGE_SIZE)) {
        productsSourceFactory.create()
    }.flow
        .map { data ->
            data.map { product ->
                product.toProductModel(
                    coroutineScope, eventOrigin, { errorFlow.tryEmit(it) }, wishlistingsFlow, liveProductRepo
                ) { article, _ -> navFlow.tryEmit(ProductsNav.ToProduct(article)) }
            }
        }
        .cachedIn(coroutineScope)

    // The filters offered with the list's first page; null until it came
    private val filtersFlow = productsSourceFactory.filtersFlow.stateIn(null)

    fun setSortType(type: SortType) {
        sortTypeFlow.value = type
        productsSourceFactory.setSortId(type.id)
    }

    fun setSelectedFilters(filters: Filters?) {
        productsSourceFactory.setSelectedFilters(filters)
    }

    fun onSortClick() {
        navFlow.tryEmit(ProductsNav.ToSortTypes(productsSourceFactory.selectedSortId))
    }

    // The filters button: a category's list fetches its filters on the filters screen, any other
    // list offers those that came with its first page (no button until they came)
    val filtersModelFlow: StateFlow<ControlPanelFiltersModel?> =
        combine(filtersFlow, productsSourceFactory.selectedFiltersFlow) { fetched, selected ->
            filtersResolver(fetched, selected)?.let { ControlPanelFiltersModel(selected.selectedCount()) { onFiltersClick() } }
        }.stateIn(null)

    // Opens the filters screen once the list has brought its filters
    fun onFiltersClick() {
        val resolver = filtersResolver(filtersFlow.value, productsSourceFactory.selectedFiltersFlow.value) ?: return
        navFlow.tryEmit(
            ProductsNav.ToFilters(resolver)
        )
    }

    // A category's products come without their filters: the category's own are fetched for them
    private fun filtersResolver(fetched: Filters?, selected: Filters?): FiltersResolver? = when (type) {
        is ProductsType.Category -> CategoryFiltersResolver(type.category.id, selected.orEmpty())
        else -> fetched?.let { FetchedFiltersResolver(it, selected.orEmpty()) }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
