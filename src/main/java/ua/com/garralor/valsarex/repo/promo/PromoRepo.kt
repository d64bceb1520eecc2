/*
 * Serves promotions and promo product pages through a shared cache table whose rows are keyed by a
 * name and a joined query string, calling the remote storage only when a row is missing or
 * expired. A remote call carries the row's stored hash. A reply with a null hash is taken as
 * "unchanged": only the expiry moves and the old row data is decoded. Otherwise the fresh data is
 * written to local storage (or ProductRepo), encoded, saved as a new row, then decoded back. Promo
 * results are read back from local storage by id after the cache step, and popular promotions are
 * exposed only through a local-storage flow.
 */
package ua.com.garralor.valsarex.repo.promo

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.error
import com.github.michaelbull.result.isErr
import com.github.michaelbull.result.value
import api.result.ApiErrors
import korlibs.time.DateTime
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.cache.Cache
import ua.com.garralor.valsarex.repo.cache.plus
import ua.com.garralor.valsarex.repo.cache.CacheSerializer
import ua.com.garralor.valsarex.repo.cache.FilterablePageCacheSerializer
import ua.com.garralor.valsarex.repo.cache.db.CacheEntity
import ua.com.garralor.valsarex.repo.common.remote.filters.toProductSortFilterRequest
import ua.com.garralor.valsarex.repo.common.remote.filters.toPromosFilterRequest
import ua.com.garralor.valsarex.repo.filters.Filters
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.repo.products.ProductRepo
import ua.com.garralor.valsarex.repo.products.FilterableProductsPageCacheSerializer
import ua.com.garralor.valsarex.repo.products.local.models.ProductDto
import ua.com.garralor.valsarex.repo.products.remote.FilterablePage
import ua.com.garralor.valsarex.repo.products.remote.PageParams
import ua.com.garralor.valsarex.repo.promo.local.PromoLocalStorage
import ua.com.garralor.valsarex.repo.promo.remote.PromoRemoteStorage

/**
 * Combines the cache DAO and Json with promo local and remote storage; ProductRepo both stores and
 * resolves the products of promo pages.
 */
class PromoRepo internal constructor(
    private val cache: Cache,
    private val productRepo: ProductRepo,
    private val localStorage: PromoLocalStorage,
    private val remoteStorage: PromoRemoteStorage,
) {

    /**
     * Refreshes popular promotions into local storage and returns Unit on success; callers observe
     * the list through getPopularPromotionsFlow.
     */
    suspend fun fetchPopularPromotions(
    ): Result<Unit, ApiError> {
        // No parameters, so every call reads and writes the same "popular_promos" row.
        val queryParams: Map<String, String> = emptyMap()

        // Encoding maps any promo list to null and decoding yields Unit, so the cache row only
        // records hash and expiry, never the promos themselves.
        val popularPromosCacheSerializer = CacheSerializer(
            Unit.serializer().nullable,
            { _: List<Promo> -> null },
            { _: Unit? -> },
        )

        // Builds the row key from the parameters, e.g. a single entry key to abc gives "key=abc",
        // and several entries are joined with "&".
        val joinedParams = queryParams
            .entries
            .joinToString("&") { "${it.key}=${it.value}" }

        val dbItem = cache.dao.get("popular_promos", joinedParams)

        // A row counts as fresh only while expireAt is strictly after the current time.
        if (dbItem != null && dbItem.expireAt > DateTime.now()) {
            // A fresh row without data is reported as an error rather than refetched.
            val data = dbItem.data ?: return ApiErrors.unknownError(message = "Data must to be not null")

            return try {
                Ok(popularPromosCacheSerializer.decodeFromString(cache.json, data))
            } catch (ite: Throwable) {
                ApiErrors.unknownError(
                    message = "Decode data error",
                    cause = ite,
                )
            }
        }

        // Passing the stored hash lets the remote side reply that nothing changed; with no row the
        // hash is null.
        val fetchRemoteResult = remoteStorage
            .getPopularPromotions(
                hash = dbItem?.hash,
            )

        if (fetchRemoteResult.isErr) {
            return Err(fetchRemoteResult.error)
        }

        val cachedData = fetchRemoteResult.value
        val now = DateTime.now()
        // expireAfter is in seconds, e.g. 300 gives now plus five minutes; a null expireAfter
        // gives Duration.ZERO, so the row is stale at once and the next call goes remote again.
        val expireAt = now + (cachedData.expireAfter?.toDouble()?.toDuration(DurationUnit.SECONDS) ?: Duration.ZERO)

        // A null hash in the reply is handled as unchanged data: the old row keeps its data and
        // gets the new expiry.
        if (cachedData.hash == null) {
            cache.dao.update("popular_promos", joinedParams, expireAt)

            // Without an earlier row there is nothing to reuse, so this case ends in an error even
            // though the expiry update already ran.
            val data = dbItem?.data ?: return ApiErrors.unknownError(message = "Data must to be not null")

            return try {
                Ok(popularPromosCacheSerializer.decodeFromString(cache.json, data))
            } catch (ite: Throwable) {
                ApiErrors.unknownError(
                    message = "Decode data error",
                    cause = ite,
                )
            }
        }

        // Because of type erasure the cast checks only that the data is a List, not the element
        // type.
        val promos = try {
            @Suppress("UNCHECKED_CAST")
            cachedData.data as List<Promo>
        } catch (ite: Throwable) {
            return ApiErrors.unknownError(
                message = "Remote data cast problem",
                cause = ite,
            )
        }

        // Local storage is written before the cache row, so the flow can emit the new list even if
        // encoding fails afterwards.
        localStorage.savePopularPromotions(items = promos)

        val encodedData = try {
            popularPromosCacheSerializer.encodeToString(cache.json, promos)
        } catch (ite: Throwable) {
            return ApiErrors.unknownError(
                message = "Encode data into db error",
                cause = ite,
            )
        }

        cache.dao.save(
            CacheEntity("popular_promos", joinedParams, encodedData, cachedData.hash, expireAt, now),
        )

        // Decodes the just-encoded text, so a fresh fetch returns through the same decoding path
        // as a cache hit.
        return try {
            Ok(popularPromosCacheSerializer.decodeFromString(cache.json, encodedData))
        } catch (ite: Throwable) {
            ApiErrors.unknownError(
                message = "Decode data error",
                cause = ite,
            )
        }
    }

    /**
     * Returns one page of products for a promo, filtered and sorted, with items resolved through
     * ProductRepo.
     */
    suspend fun fetchProductsPage(
        promoId: String,
        pageParams: PageParams,
        sortId: Int?,
        filters: Filters?,
    ): Result<FilterablePage<Product>, ApiError> {
        // Filters may be null; the sort id is folded into the same request object.
        val request = filters.toProductSortFilterRequest(
            sortId = sortId,
        )
        // The request is embedded as JSON, so any change of filters, sort, promo or page yields a
        // different cache row.
        val queryParams = mapOf(
            "promoId" to promoId,
            "filters" to Json.encodeToString(serializer(), request),
            "pageNumber" to pageParams.number.toString(),
            "pageSize" to pageParams.size.toString(),
        )

        val serializer = FilterableProductsPageCacheSerializer

        val joinedParams = queryParams
            .entries
            .joinToString("&") { "${it.key}=${it.value}" }

        // The block yields the decoded page; each plain return inside it leaves the whole function
        // with an error.
        val decodedPage = run {
            val dbItem = cache.dao.get("promo_products_page", joinedParams)

            if (dbItem != null && dbItem.expireAt > DateTime.now()) {
                val data = dbItem.data ?: return ApiErrors.unknownError(message = "Data must to be not null")

                // Yields the cached page from the block without touching the remote storage.
                return@run try {
                    serializer.decodeFromString(cache.json, data)
                } catch (ite: Throwable) {
                    return ApiErrors.unknownError(
                        message = "Decode data error",
                        cause = ite,
                    )
                }
            }

            val fetchRemoteResult = remoteStorage
                .getProducts(
                    promoId = promoId,
                    sortId = sortId,
                    params = pageParams,
                    filters = filters,
                    hash = dbItem?.hash,
                )

            if (fetchRemoteResult.isErr) {
                return Err(fetchRemoteResult.error)
            }

            val cachedData = fetchRemoteResult.value
            val now = DateTime.now()
            val expireAt = now + (cachedData.expireAfter?.toDouble()?.toDuration(DurationUnit.SECONDS) ?: Duration.ZERO)

            if (cachedData.hash == null) {
                cache.dao.update("promo_products_page", joinedParams, expireAt)

                val data = dbItem?.data ?: return ApiErrors.unknownError(message = "Data must to be not null")

                return@run try {
                    serializer.decodeFromString(cache.json, data)
                } catch (ite: Throwable) {
                    return ApiErrors.unknownError(
                        message = "Decode data error",
                        cause = ite,
                    )
                }
            }

            // Only FilterablePage is checked at runtime; the ProductDto element type is erased.
            val productsPage = try {
                @Suppress("UNCHECKED_CAST")
                cachedData.data as FilterablePage<ProductDto>
            } catch (ite: Throwable) {
                return ApiErrors.unknownError(
                    message = "Remote data cast problem",
                    cause = ite,
                )
            }

            // Products are stored through ProductRepo before the page row is saved, so the later
            // lookup in mapItems can find them.
            productRepo.saveProducts(products = productsPage.items)

            val encodedData = try {
                serializer.encodeToString(cache.json, productsPage)
            } catch (ite: Throwable) {
                return ApiErrors.unknownError(
                    message = "Encode data into db error",
                    cause = ite,
                )
            }

            cache.dao.save(
                CacheEntity("promo_products_page", joinedParams, encodedData, cachedData.hash, expireAt, now),
            )

            try {
                serializer.decodeFromString(cache.json, encodedData)
            } catch (ite: Throwable) {
                return ApiErrors.unknownError(
                    message = "Decode data error",
                    cause = ite,
                )
            }
        }

        // Each decoded item is turned into a Product through productRepo.getProducts.
        return Ok(
            decodedPage
                .mapItems { productRepo.getProducts(it) },
        )
    }

    /**
     * Resolves a promo by key: the cache step yields a promo id, which is then looked up in local
     * storage.
     */
    suspend fun fetchPromo(key: String): Result<Promo, ApiError> {
        val queryParams = mapOf("key" to key)
        // Only the promo id is cached; the promo itself is read from the local storage.
        val serializer = CacheSerializer(String.serializer()) { promo: Promo -> promo.id }

        val joinedParams = queryParams
            .entries
            .joinToString("&") { "${it.key}=${it.value}" }

        val promoId = run {
            val dbItem = cache.dao.get("promotion", joinedParams)

            // Goes remote when there is no row or when its expireAt is at or before now; the else
            // branch uses the cached id.
            val promoId = if (dbItem == null || dbItem.expireAt <= DateTime.now()) {
                val fetchRemoteResult = remoteStorage
                    .getPromo(
                        key = key,
                        hash = dbItem?.hash,
                    )

                if (fetchRemoteResult.isErr) {
                    return Err(fetchRemoteResult.error)
                }

                val cachedData = fetchRemoteResult.value
                val now = DateTime.now()
                val expireAt = now + (cachedData.expireAfter?.toDouble()?.toDuration(DurationUnit.SECONDS) ?: Duration.ZERO)

                // Unchanged reply: keep the cached id and extend the row's expiry.
                if (cachedData.hash == null) {
                    cache.dao.update("promotion", joinedParams, expireAt)

                    val data = dbItem?.data ?: return ApiErrors.unknownError(message = "Data must to be not null")

                    try {
                        serializer.decodeFromString(cache.json, data)
                    } catch (ite: Throwable) {
                        return ApiErrors.unknownError(
                            message = "Decode data error",
                            cause = ite,
                        )
                    }
                } else {
                    val promo = try {
                        // Promo is not generic, so this cast is fully checked and a mismatch lands
                        // in the catch.
                        cachedData.data as Promo
                    } catch (ite: Throwable) {
                        return ApiErrors.unknownError(
                            message = "Remote data cast problem",
                            cause = ite,
                        )
                    }

                    // The promo is saved locally before its id is cached, which the lookup after
                    // the block relies on.
                    localStorage.savePromo(promo = promo)

                    val encodedData = try {
                        serializer.encodeToString(cache.json, promo)
                    } catch (ite: Throwable) {
                        return ApiErrors.unknownError(
                            message = "Encode data into db error",
                            cause = ite,
                        )
                    }

                    cache.dao.save(
                        CacheEntity("promotion", joinedParams, encodedData, cachedData.hash, expireAt, now),
                    )

                    try {
                        serializer.decodeFromString(cache.json, encodedData)
                    } catch (ite: Throwable) {
                        return ApiErrors.unknownError(
                            message = "Decode data error",
                            cause = ite,
                        )
                    }
                }
            } else {
                val data = dbItem.data ?: return ApiErrors.unknownError(message = "Data must to be not null")

                try {
                    serializer.decodeFromString(cache.json, data)
                } catch (ite: Throwable) {
                    return ApiErrors.unknownError(
                        message = "Decode data error",
                        cause = ite,
                    )
                }
            }

            // The value of the if or else expression above is the promo id.
            return@run promoId
        }

        // The id can come from a fresh cache row while local storage no longer holds that promo;
        // that case gives the "not found" error below.
        val promo = localStorage
            .getPromo(
                id = promoId,
            )

        return if (promo == null) {
            ApiErrors.unknownError(message = "Promo is not found")
        } else {
            Ok(promo)
        }
    }

    /**
     * Returns one filtered page of promotions, cached by filters and page, with items read back
     * from local storage.
     */
    suspend fun fetchPromotionsPage(
        pageParams: PageParams,
        filters: Filters?,
    ): Result<FilterablePage<Promo>, ApiError> {
        // A null filters value is still turned into a request and encoded into the key.
        val request = filters.toPromosFilterRequest()
        val queryParams = mapOf(
            "filters" to Json.encodeToString(serializer(), request),
            "pageNumber" to pageParams.number.toString(),
            "pageSize" to pageParams.size.toString(),
        )

        // Only promo ids are cached; the promos themselves are read from the local storage.
        val serializer = FilterablePageCacheSerializer { promo: Promo -> promo.id }

        val joinedParams = queryParams
            .entries
            .joinToString("&") { "${it.key}=${it.value}" }

        // Same flow as the product page: plain returns inside leave the function, return@run
        // yields the page.
        val decodedPage = run {
            val dbItem = cache.dao.get("promotions_page", joinedParams)

            if (dbItem != null && dbItem.expireAt > DateTime.now()) {
                val data = dbItem.data ?: return ApiErrors.unknownError(message = "Data must to be not null")

                return@run try {
                    serializer.decodeFromString(cache.json, data)
                } catch (ite: Throwable) {
                    return ApiErrors.unknownError(
                        message = "Decode data error",
                        cause = ite,
                    )
                }
            }

            val fetchRemoteResult = remoteStorage
                .getPromotions(
                    pageParams = pageParams,
                    filters = filters,
                    hash = dbItem?.hash,
                )

            if (fetchRemoteResult.isErr) {
                return Err(fetchRemoteResult.error)
            }

            val cachedData = fetchRemoteResult.value
            val now = DateTime.now()
            val expireAt = now + (cachedData.expireAfter?.toDouble()?.toDuration(DurationUnit.SECONDS) ?: Duration.ZERO)

            if (cachedData.hash == null) {
                cache.dao.update("promotions_page", joinedParams, expireAt)

                val data = dbItem?.data ?: return ApiErrors.unknownError(message = "Data must to be not null")

                return@run try {
                    serializer.decodeFromString(cache.json, data)
                } catch (ite: Throwable) {
                    return ApiErrors.unknownError(
                        message = "Decode data error",
                        cause = ite,
                    )
                }
            }

            // Only FilterablePage is checked at runtime; the Promo element type is erased.
            val promosPage = try {
                @Suppress("UNCHECKED_CAST")
                cachedData.data as FilterablePage<Promo>
            } catch (ite: Throwable) {
                return ApiErrors.unknownError(
                    message = "Remote data cast problem",
                    cause = ite,
                )
            }

            // Saving the items locally first lets the id-based lookup in mapItems find them.
            localStorage.savePromotions(items = promosPage.items)

            val encodedData = try {
                serializer.encodeToString(cache.json, promosPage)
            } catch (ite: Throwable) {
                return ApiErrors.unknownError(
                    message = "Encode data into db error",
                    cause = ite,
                )
            }

            cache.dao.save(
                CacheEntity("promotions_page", joinedParams, encodedData, cachedData.hash, expireAt, now),
            )

            try {
                serializer.decodeFromString(cache.json, encodedData)
            } catch (ite: Throwable) {
                return ApiErrors.unknownError(
                    message = "Decode data error",
                    cause = ite,
                )
            }
        }

        // The decoded page items are handed to localStorage.getPromotions to rebuild the full
        // promos.
        return Ok(
            decodedPage
                .mapItems { localStorage.getPromotions(it) },
        )
    }

    /**
     * Emits whatever local storage holds; the list changes only when fetchPopularPromotions saves
     * a new one.
     */
    fun getPopularPromotionsFlow(): Flow<List<Promo>> {
        return localStorage.getPopularPromotionsFlow()
    }
}
