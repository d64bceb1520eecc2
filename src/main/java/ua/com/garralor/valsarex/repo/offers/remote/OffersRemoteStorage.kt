/*
 * Requests offer lists and an offer's product pages from the server. It uses an endpoint created
 * from the shop repository's authenticated retrofiter. Each Ok payload is wrapped with its hash
 * and expiry in a Cached value, and each Err is returned unchanged with its ApiError. Both offer
 * requests share the toOffersHashedPage conversion, while the products request builds its Cached
 * page in place.
 */
package ua.com.garralor.valsarex.repo.offers.remote

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.common.remote.filters.toFilters
import ua.com.garralor.valsarex.repo.common.remote.filters.toProductSortFilterRequest
import ua.com.garralor.valsarex.repo.filters.Filters
import ua.com.garralor.valsarex.repo.offers.Offer
import ua.com.garralor.valsarex.repo.products.local.models.ProductDto
import ua.com.garralor.valsarex.repo.cache.Cached
import ua.com.garralor.valsarex.repo.products.remote.FilterablePage
import ua.com.garralor.valsarex.repo.products.remote.Page
import ua.com.garralor.valsarex.repo.products.remote.PageParams
import ua.com.garralor.valsarex.repo.products.remote.endpoint.toProductDtos
import ua.com.garralor.valsarex.repo.shop.ShopRepo

class OffersRemoteStorage(
    private val shopRepo: ShopRepo,
) {
    /**
     * Built on first use, so the endpoint is not created until a request is made;
     * shopRepo.activeAuthRetrofiter must be ready by then.
     */
    private val serverApi by lazy {
        shopRepo.activeAuthRetrofiter.create("", Endpoints::class.java)
    }

    /**
     * When pageParams is null, both the page number and the page size are sent as null. The hash
     * is passed through as given, even when it is null.
     */
    suspend fun getOffers(pageParams: PageParams?, hash: String?): Result<Cached<Page<Offer>>, ApiError> =
        when (val result = serverApi.getOffers(hash, pageParams?.number, pageParams?.size)) {
            is Ok -> Ok(result.value.toOffersHashedPage())
            is Err -> result
        }

    /**
     * A null article or hash is sent as an empty string, so this endpoint always receives non-null
     * arguments. It differs from the paged overload, which forwards a null hash.
     */
    suspend fun getOffers(article: String?, hash: String?): Result<Cached<Page<Offer>>, ApiError> =
        when (val result = serverApi.getProductOffers(article.orEmpty(), hash.orEmpty())) {
            is Ok -> Ok(result.value.toOffersHashedPage())
            is Err -> result
        }

    /**
     * sortId and filters are merged into a single sort-filter request, which is built even when
     * filters is null. A null hash is sent as an empty string.
     */
    suspend fun getProductsPage(
        offerId: Int,
        hash: String?,
        sortId: Int?,
        pageParams: PageParams,
        filters: Filters?
    ): Result<Cached<FilterablePage<ProductDto>>, ApiError> = when (
        val result = serverApi.getProductsPage(
            offerId = offerId,
            hash = hash.orEmpty(),
            pageSize = pageParams.size,
            pageNumber = pageParams.number,
            sortFilter = filters.toProductSortFilterRequest(sortId)
        )
    ) {
        is Ok -> result.value
            .run {
                // A missing items list becomes empty before conversion, so the page is never null.
                // Missing filters stay null. The response's hash and expireAfter are copied into
                // the Cached wrapper alongside the page.
                Ok(
                    Cached(
                        hash = this.hash,
                        expireAfter = this.expireAfter,
                        data = FilterablePage(
                            items = this.items.orEmpty().toProductDtos(),
                            totalSize = this.totalSize,
                            filters = this.filters?.toFilters()
                        )
                    )
                )
            }
        is Err -> result
    }

}
