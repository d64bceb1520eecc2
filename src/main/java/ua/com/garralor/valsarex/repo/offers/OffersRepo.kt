/*
 * Declares offer operations: observable lists of offers, in general or for one article, a single
 * offer by id, refresh and clear calls, and paged requests that report network failures as
 * ApiError results.
 */
package ua.com.garralor.valsarex.repo.offers

import com.github.michaelbull.result.Result
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.filters.Filters
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.repo.products.remote.FilterablePage
import ua.com.garralor.valsarex.repo.products.remote.Page
import ua.com.garralor.valsarex.repo.products.remote.PageParams

interface OffersRepo {
    fun getOffersFlow(): Flow<List<Offer>>

    fun getOffersFlow(article: String): Flow<List<Offer>>

    fun getOfferFlow(offerId: Int): Flow<Offer?>

    suspend fun updateOffers(): Result<Unit, ApiError>

    suspend fun updateOffers(article: String): Result<Unit, ApiError>

    suspend fun clearOffers()

    suspend fun getOffers(pageParams: PageParams): Result<Page<Offer>, ApiError>

    /**
     * Fetches one page of products under an offer, with an optional sort id and filters, returned
     * as a filterable page.
     */
    suspend fun getProductsPage(
        offerId: Int,
        sortId: Int?,
        pageParams: PageParams,
        filters: Filters
    ): Result<FilterablePage<Product>, ApiError>
}
