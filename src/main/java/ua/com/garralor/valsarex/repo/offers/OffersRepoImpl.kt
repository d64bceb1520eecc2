/*
 * Serves offer data by combining local storage, remote calls and a keyed cache. Observing methods
 * read only local storage, so their flows show whatever the update methods last saved. Each update
 * passes the cache a name, and optionally a parameter map, plus a request lambda that receives a
 * hash, calls the remote storage and wraps the items in Cached. A save step then writes those
 * items locally. Product pages of an offer go through the cache's fetch, store their products in
 * ProductRepo, then rebuild their items from it.
 */
package ua.com.garralor.valsarex.repo.offers

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.cache.Cache
import ua.com.garralor.valsarex.repo.cache.Cached
import ua.com.garralor.valsarex.repo.common.remote.filters.toProductSortFilterRequest
import ua.com.garralor.valsarex.repo.filters.Filters
import ua.com.garralor.valsarex.repo.offers.local.OffersLocalStorage
import ua.com.garralor.valsarex.repo.offers.remote.OffersRemoteStorage
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.repo.products.ProductRepo
import ua.com.garralor.valsarex.repo.products.remote.FilterablePage
import ua.com.garralor.valsarex.repo.products.FilterableProductsPageCacheSerializer
import ua.com.garralor.valsarex.repo.products.remote.Page
import ua.com.garralor.valsarex.repo.products.remote.PageParams

internal class OffersRepoImpl(
    private val cache: Cache,
    private val localStorage: OffersLocalStorage,
    private val remoteStorage: OffersRemoteStorage,
    private val productRepo: ProductRepo,
) : OffersRepo {

    override fun getOfferFlow(offerId: Int): Flow<Offer?> =
        localStorage.getOfferFlow(offerId)

    override fun getOffersFlow(): Flow<List<Offer>> =
        localStorage.getOffersFlow()

    /**
     * Calls the remote side directly with a null hash and unwraps the page, bypassing the cache
     * and local storage.
     */
    override suspend fun getOffers(pageParams: PageParams): Result<Page<Offer>, ApiError> =
        remoteStorage.getOffers(pageParams, null).map { it.data }

    override suspend fun updateOffers(): Result<Unit, ApiError> =
        cache.update(
            "offers",
            request = { hash -> remoteStorage.getOffers(null as PageParams?, hash).map { Cached(it.hash, it.expireAfter, it.data.items) } },
            save = localStorage::saveOffers
        )

    override suspend fun clearOffers() =
        localStorage.clearOffers()

    override suspend fun getProductsPage(
        offerId: Int,
        sortId: Int?,
        pageParams: PageParams,
        filters: Filters,
    ): Result<FilterablePage<Product>, ApiError> {
        return cache.fetch(
            "offer_products_page",
            // cache entry is keyed by the offer, the serialized filters and the page position
            mapOf(
                "offerId" to offerId.toString(),
                "filters" to Json.encodeToString(filters.toProductSortFilterRequest(sortId)),
                "pageNumber" to pageParams.number.toString(),
                "pageSize" to pageParams.size.toString()
            ),
            FilterableProductsPageCacheSerializer,
            { key ->
                remoteStorage.getProductsPage(offerId, key, sortId, pageParams, filters)
            },
            { page ->
                productRepo.saveProducts(page.items)
            }
        ).map { page -> page.mapItems { productRepo.getProducts(it) } }
    }

    override suspend fun updateOffers(article: String): Result<Unit, ApiError> {
        // Cached under "product_offers" with one entry per article, and saved through
        // updateProductOffers so only that article's offers are replaced.
        return cache.update(
            "product_offers",
            mapOf("article" to article),
            request = { hash -> remoteStorage.getOffers(article, hash).map { Cached(it.hash, it.expireAfter, it.data.items) } },
            save = { items -> localStorage.updateProductOffers(article, items) }
        )
    }

    override fun getOffersFlow(article: String): Flow<List<Offer>> {
        return localStorage.getOffersFlow(article)
    }
}
