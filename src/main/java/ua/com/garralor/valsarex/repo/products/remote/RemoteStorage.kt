/*
 * Wraps a product endpoint interface and turns each raw network response into domain data, using
 * map so that an ApiError passes through unchanged. Every method except getStores takes a hash and
 * returns a Cached value. That value pairs the converted data with the hash from the response and
 * an expiry, so callers can keep it and send the hash with later requests. The endpoint interface
 * is built from shopRepo's activeAuthRetrofiter on first use, so that retrofiter must be ready
 * before the first call.
 */
package ua.com.garralor.valsarex.repo.products.remote

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import ua.tortevio.core.data.Money
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.cache.Cached
import ua.com.garralor.valsarex.repo.checkout.ProductStore
import ua.com.garralor.valsarex.repo.common.remote.filters.toFilters
import ua.com.garralor.valsarex.repo.common.remote.filters.toProductSortFilterRequest
import ua.com.garralor.valsarex.repo.filters.Filters
import ua.com.garralor.valsarex.repo.products.ProductAttribute
import ua.com.garralor.valsarex.repo.products.ProductMethods
import ua.com.garralor.valsarex.repo.products.ProductOfDay
import ua.com.garralor.valsarex.repo.products.SortTypes
import ua.com.garralor.valsarex.repo.products.local.models.ProductDto
import ua.com.garralor.valsarex.repo.products.remote.endpoint.toProductAttributes
import ua.com.garralor.valsarex.repo.products.remote.endpoint.toProductCachedData
import ua.com.garralor.valsarex.repo.products.remote.endpoint.toProductDtos
import ua.com.garralor.valsarex.repo.products.remote.endpoint.toProductMethods
import ua.com.garralor.valsarex.repo.products.remote.endpoint.toProductOfDay
import ua.com.garralor.valsarex.repo.products.remote.endpoint.toSyreLin
import ua.com.garralor.valsarex.repo.products.remote.endpoint.toSortTypes
import ua.com.garralor.valsarex.repo.shop.ShopRepo

class RemoteStorage(private val shopRepo: ShopRepo) {

    /**
     * Because this is lazy, activeAuthRetrofiter is read only once, at the first request. A
     * different retrofiter set on shopRepo later is not picked up by this instance.
     */
    private val endpoints: ProductEndpoints by lazy {
        shopRepo.activeAuthRetrofiter.create("", ProductEndpoints::class.java)
    }

    suspend fun getProduct(
        article: String,
        hash: String?
    ): Result<Cached<ProductDto?>, ApiError>{
        return endpoints.getProduct(article, hash).map { productResponse ->
            productResponse.toProductCachedData()
        }
    }

    suspend fun getProductAttributes(
        article: String,
        hash: String?
    ): Result<Cached<List<ProductAttribute>>, ApiError> {
        // A null attributes list becomes an empty list, so the cached data here is never null,
        // unlike the nullable results of the other getters.
        return endpoints
            .getProductAttributes(article, hash)
            .map { response ->
                Cached(
                    hash = response.hash,
                    expireAfter = response.expireAfter,
                    data = response.attributes?.toProductAttributes().orEmpty()
                )
            }
    }

    suspend fun getProductMethods(
        article: String,
        cityId: Int,
        hash: String?
    ): Result<Cached<ProductMethods?>, ApiError> {
        // cityId goes into the request and is also passed to the conversion, so the mapped methods
        // depend on the same city that was queried.
        return endpoints
            .getProductMethods(article, cityId, hash)
            .map { Cached(it.hash, it.expireAfter, it.toProductMethods(cityId)) }
    }

    suspend fun getProductOfDay(hash: String?): Result<Cached<ProductOfDay?>, ApiError> {
        return endpoints
            .getProductOfDay(hash)
            .map { response -> Cached(response.hash, response.expireAfter, response.toProductOfDay()) }
    }

    suspend fun getFilters(categoryId: Int, hash: String?): Result<Cached<Filters>, ApiError> {
        return endpoints
            .getProductFilters(categoryId, hash)
            .map { response -> Cached(response.hash, response.expireAfter, response.toFilters()) }
    }

    suspend fun getSortTypes(hash: String?): Result<Cached<SortTypes?>, ApiError> {
        // Unlike the other cached calls, this one ignores any expiry from the response and always
        // stores the constant 43200 as expireAfter.
        return endpoints
            .getSortTypes(hash)
            .map { response -> Cached(response.hash, 43200, response.toSortTypes()) }
    }

    suspend fun getProductsPage(
        categoryId: Int,
        sortId: Int?,
        pageParams: PageParams,
        filters: Filters?,
        hash: String?
    ): Result<Cached<Page<ProductDto>>, ApiError> {
        // Page size and number come straight from pageParams. The nullable filters and the
        // optional sortId are merged into a single request body by toProductSortFilterRequest.
        return endpoints
            .getProductsPage(
                categoryId,
                pageParams.size,
                pageParams.number,
                hash,
                filters.toProductSortFilterRequest(sortId)
            )
            .map {
                // totalSize is passed through as is, and null items become an empty list. A page
                // with no products still yields a Page with an empty list rather than null.
                Cached(
                    hash = it.hash,
                    expireAfter = it.expireAfter,
                    data = Page(it.totalSize, it.items?.toProductDtos().orEmpty())
                )
            }
    }

    suspend fun getSaleProducts(hash: String?): Result<Cached<List<ProductDto>?>, ApiError> {
        // Here a null data field stays null instead of becoming an empty list, so callers must
        // tell "no list" apart from "empty list". The popular and additional getters below follow
        // the same rule.
        return endpoints
            .getSaleProducts(hash)
            .map { response ->
                Cached(response.hash, response.expireAfter, response.data?.toProductDtos())
            }
    }

    suspend fun getPopularProducts(hash: String?): Result<Cached<List<ProductDto>?>, ApiError> {
        return endpoints
            .getPopularProducts(hash)
            .map { response ->
                Cached(response.hash, response.expireAfter, response.data?.toProductDtos())
            }
    }

    suspend fun getAdditionalProducts(hash: String?): Result<Cached<List<ProductDto>?>, ApiError> {
        return endpoints
            .getAdditionalProducts(hash)
            .map { response ->
                Cached(response.hash, response.expireAfter, response.data?.toProductDtos())
            }
    }

    /**
     * This call sends no hash and returns no Cached wrapper, so its stores list carries no expiry
     * and is meant to be fetched fresh each time.
     */
    suspend fun getStores(cityId: Int, article: String): Result<List<ProductStore>, ApiError> {
        return endpoints
            .getStores(cityId, article)
            .map { it.toSyreLin() }
    }

    suspend fun getCashback(
        article: String,
        price: Money,
        hash: String?
    ): Result<Cached<Money>, ApiError> {
        // The price is sent as its coins value. A missing cashback in the response becomes
        // Money.Zero, so the result holds a Money value even when the server gives none.
        return endpoints
            .getCashback(article, price.coins, hash)
            .map { response ->
                Cached(response.hash, response.expireAfter, response.cashback?.let { Money(it.toInt()) } ?: Money.Zero)
            }
    }
}
