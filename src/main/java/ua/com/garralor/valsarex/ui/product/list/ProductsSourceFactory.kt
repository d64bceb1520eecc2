package ua.com.garralor.valsarex.ui.product.list

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.common.FilterablePagingSource
import ua.com.garralor.valsarex.common.FilterablePagingSourceFactory
import ua.com.garralor.valsarex.repo.filters.Filters
import ua.com.garralor.valsarex.repo.filters.orEmpty
import ua.com.garralor.valsarex.repo.offers.OffersRepo
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.repo.products.ProductRepo
import ua.com.garralor.valsarex.repo.products.remote.FilterablePage
import ua.com.garralor.valsarex.repo.products.remote.PageParams
import ua.com.garralor.valsarex.repo.promo.PromoRepo
import ua.com.garralor.valsarex.repo.search.SearchRepo

/**
 * Makes the paging sources of one product list: a category's products, a search's results, a
 * promo's or a personal offer's products, with the sort and filters chosen when each source is made.
 */
class ProductsSourceFactory(
    private val type: ProductsType,
    private val productRepo: ProductRepo,
    private val searchRepo: SearchRepo,
    private val promoRepo: PromoRepo,
    private val offersRepo: OffersRepo,
) {
    private var sortId: Int? = null

    private val factory = FilterablePagingSourceFactory<Product> { pageParams, filters -> loadPage(pageParams, filters) }

    val selectedFiltersFlow: StateFlow<Filters?> get() = factory.selectedFiltersFlow

    // The filters the server offers for the list, known with its first page
    val filtersFlow: Flow<Filters?> get() = factory.filtersFlow

    val totalSizeFlow: Flow<Int?> get() = factory.totalSizeFlow

    val selectedSortId: Int? get() = sortId

    fun create(): FilterablePagingSource<Product> = factory.create()

    fun setSelectedFilters(filters: Filters?) = factory.setSelectedFilters(filters)

    // A new sort reloads the list with the filters already chosen
    fun setSortId(id: Int?) {
        sortId = id
        factory.setSelectedFilters(factory.selectedFiltersFlow.value)
    }

    private suspend fun loadPage(pageParams: PageParams, filters: Filters?): Result<FilterablePage<Product>, ApiError> =
        when (type) {
            is ProductsType.Category -> productRepo.fetchProductsPage(type.category.id, sortId, pageParams, filters)
                .map { page -> FilterablePage(page.items, page.totalSize, null) }
            is ProductsType.Search -> searchRepo.fetchProductsPage(type.query, sortId, pageParams, filters)
            is ProductsType.Promo -> promoRepo.fetchProductsPage(type.id, pageParams, sortId, filters)
            is ProductsType.Offer -> offersRepo.getProductsPage(type.offerId, sortId, pageParams, filters.orEmpty())
        }
}
