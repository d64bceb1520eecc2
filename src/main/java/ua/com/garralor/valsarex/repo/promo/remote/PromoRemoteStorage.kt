/*
 * Fetches promotions, a single promo and a promo's products over the network, and wraps each
 * successful response in Cached with the server's hash and expireAfter next to the mapped data.
 * Every method passes the caller's hash to its endpoint and maps only the success side of the
 * Result, so an ApiError comes back unchanged. All calls share one endpoints proxy, built from
 * ShopRepo on first use. Data is null whenever the response lacks its payload.
 */
package ua.com.garralor.valsarex.repo.promo.remote

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.cache.Cached
import ua.com.garralor.valsarex.repo.common.remote.filters.toFilters
import ua.com.garralor.valsarex.repo.common.remote.filters.toProductSortFilterRequest
import ua.com.garralor.valsarex.repo.common.remote.filters.toPromosFilterRequest
import ua.com.garralor.valsarex.repo.filters.Filters
import ua.com.garralor.valsarex.repo.products.local.models.ProductDto
import ua.com.garralor.valsarex.repo.products.remote.FilterablePage
import ua.com.garralor.valsarex.repo.products.remote.PageParams
import ua.com.garralor.valsarex.repo.products.remote.endpoint.toProductDtos
import ua.com.garralor.valsarex.repo.promo.Promo
import ua.com.garralor.valsarex.repo.shop.ShopRepo

class PromoRemoteStorage(
    private val shopRepo: ShopRepo
) {

    /**
     * Because of lazy, activeAuthRetrofiter is read only on the first call, and the same proxy is
     * reused for the life of this instance.
     */
    private val endpoints by lazy {
        shopRepo.activeAuthRetrofiter.create("", PromoEndpoints::class.java)
    }

    /**
     * Sends no page size or number and a filter body built from null. The promotions come back as
     * a plain list rather than a FilterablePage, unlike getPromotions.
     */
    suspend fun getPopularPromotions(
        hash: String?
    ) = endpoints.getPromotions(
        hash = hash,
        pageSize = null,
        pageNumber = null,
        body = null.toPromosFilterRequest()
    ).map { response ->
        Cached(
            hash = response.hash,
            expireAfter = response.expireAfter,
            data = response.promotions?.toPromotions()
        )
    }

    suspend fun getProducts(
        promoId: String,
        sortId: Int?,
        params: PageParams,
        filters: Filters?,
        hash: String?
    ): Result<Cached<FilterablePage<ProductDto>?>, ApiError> {
        // The sortId travels inside the filter body, not as its own argument. If items is null,
        // data is null even when totalSize or filters are present.
        return endpoints.getProducts(
            promoKey = promoId,
            pageSize = params.size,
            pageNumber = params.number,
            hash = hash,
            body = filters.toProductSortFilterRequest(sortId)
        ).map { response ->
            Cached(
                hash = response.hash,
                expireAfter = response.expireAfter,
                data = response.items?.toProductDtos()?.let { items ->
                    FilterablePage(
                        items = items,
                        totalSize = response.totalSize,
                        filters = response.filters?.toFilters()
                    )
                }
            )
        }
    }

    suspend fun getPromo(
        key: String,
        hash: String?
    ): Result<Cached<Promo?>, ApiError> {
        // Only the promo object is mapped; any other response field apart from hash and
        // expireAfter is dropped.
        return endpoints.getPromo(
            promoKey = key,
            hash = hash
        ).map { response ->
            Cached(
                hash = response.hash,
                expireAfter = response.expireAfter,
                data = response.promo?.toPromo()
            )
        }
    }

    suspend fun getPromotions(
        pageParams: PageParams,
        filters: Filters?,
        hash: String?
    ): Result<Cached<FilterablePage<Promo>?>, ApiError> {
        // Builds the same FilterablePage shape as getProducts. A null promotions list gives null
        // data, whatever totalSize says.
        return endpoints.getPromotions(
            hash = hash,
            pageSize = pageParams.size,
            pageNumber = pageParams.number,
            body = filters.toPromosFilterRequest()
        ).map { response ->
            Cached(
                hash = response.hash,
                expireAfter = response.expireAfter,
                data = response.promotions?.toPromotions()?.let { items ->
                    FilterablePage(
                        items = items,
                        totalSize = response.totalSize,
                        filters = response.filters?.toFilters()
                    )
                }
            )
        }
    }

}
