package ua.com.garralor.valsarex.repo.products

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import api.result.ApiErrors.unknownError
import korlibs.time.DateTime
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.cache.Cache
import ua.com.garralor.valsarex.repo.cache.CacheSerializer
import ua.com.garralor.valsarex.repo.cache.db.CacheEntity
import ua.com.garralor.valsarex.repo.products.local.ProductsLocalStorage
import ua.com.garralor.valsarex.repo.products.local.models.ProductDto
import ua.com.garralor.valsarex.repo.products.remote.RemoteStorage

class ProductRepo {

    internal val localStorage = ProductsLocalStorage()
    private val remoteStorage: RemoteStorage = RemoteStorage()
    private val cache = Cache()

    suspend fun getAdditionalProducts(): Result<List<Product>, ApiError> {
        val key = "additional_products"
        val subKey = ""
        val serializer = CacheSerializer(ListSerializer(String.serializer())) { products: List<ProductDto> ->
            products.map { it.article }
        }
        val cached = cache.dao.get(key, subKey)

        // A cached entry is used only while its expiry is strictly in the future; otherwise the
        // remote is asked, passing the stored hash so it can answer without data.
        val json = if (cached != null && cached.expireAt > DateTime.now()) {
            cached.data ?: return unknownError("Data must to be not null")
        } else {
            val remote = remoteStorage.getAdditionalProducts(cached?.hash)
            if (!remote.isOk) {
                return Err(remote.error)
            }
            remote.value
                .let { items ->
                    val now = DateTime.now()
                    // The expiry is now plus expireAfter seconds, e.g. 300 gives five minutes; a
                    // missing value gives zero, so the next call goes to the remote again.
                    val expireAt = now + (items.expireAfter?.toDouble()?.toDuration(DurationUnit.SECONDS) ?: Duration.ZERO)
                    // A non-null hash means fresh data arrived: products are saved locally and the
                    // cache row is replaced with the new hash and expiry.
                    items.hash?.let { hash ->
                        @Suppress("UNCHECKED_CAST")
                        val products = runCatching { items.data as List<ProductDto> }
                            .getOrElse { return unknownError("Remote data cast problem", null, it) }

                        // Products go into local storage before caching, so the articles decoded
                        // below can be looked up by getProducts.
                        localStorage.saveProducts(products)

                        val data = runCatching { serializer.encodeToString(cache.json, products) }
                            .getOrElse { return unknownError("Encode data into db error", null, it) }
                        cache.dao.save(
                            CacheEntity(
                                key = key,
                                subKey = subKey,
                                data = data,
                                hash = hash,
                                expireAt = expireAt,
                                createdAt = now
                            )
                        )

                        // Only the article list is cached; full products are read back from local
                        // storage.
                        data
                    } ?: let {
                        cache.dao.update(key, subKey, expireAt)

                        // With no cached row there is nothing to reuse, and an error is returned.
                        cached?.data ?: return unknownError("Data must to be not null")
                    }
                }
        }

        // The JSON decodes to article strings, which are then resolved to products from local
        // storage.
        val data = runCatching { serializer.decodeFromString(cache.json, json) }
            .getOrElse { return unknownError("Decode data error", null, it) }
        val items = getProducts(data)

        return Ok(items)
    }

    fun getAttributesFlow(article: String): Flow<List<ProductAttribute>> =
        localStorage.getAttributesFlow(article)

    fun getBadgesFlow(article: String, limit: Int?): Flow<List<Badge>> =
        localStorage.getBadgesFlow(article, limit)

    fun getCartAttributesFlow(article: String): Flow<List<ProductAttribute>> =
        localStorage.getCartAttributesFlow(article)

    fun getImagesFlow(article: String): Flow<List<String>> =
        localStorage.getImagesFlow(article)

    fun getPopularProductsFlow(): Flow<List<Product>> =
        localStorage.getPopularProductsFlow()

    suspend fun getProduct(article: String): Product? =
        localStorage.getProduct(article)

    fun getProductFlow(article: String): Flow<Product?> =
        localStorage.getProductFlow(article)

    fun getProductOfDayExpireAtFlow(): Flow<Long?> =
        localStorage.getProductOfDayExpireAtFlow()

    /**
     * transformLatest drops work for a previous article as soon as a new product-of-day article is
     * emitted.
     */
    fun getProductOfDayFlow(): Flow<Product?> =
        localStorage.getProductOfDayArticleFlow()
            .transformLatest(ProductRepoGetProductOfDayFlowInlinedFlatMapLatestClosure(this))

    suspend fun getProducts(articles: List<String>): List<Product> =
        localStorage.getProducts(articles)

    fun getSaleProductsFlow(): Flow<List<Product>> =
        localStorage.getSaleProductsFlow()

    fun getSeenProductsFlow(): Flow<List<Product>> =
        localStorage.getSeenProductsFlow()

    fun getSimilarProductsFlow(article: String): Flow<List<Product>> =
        localStorage.getSimilarProductsFlow(article)
}
