/*
 * Serves product data by combining a hash-checked cache (entries in cache.dao with an expiry
 * time), a remote storage and a local product store. Most fetch methods follow the same path. They
 * look up an entry by path and joined params and decode it while it has not expired. Otherwise
 * they call the remote with the stored hash. A non-null hash in the reply means new data: it is
 * cast, written to local storage, encoded and saved as a new entry. A null hash only extends the
 * old entry's expiry. The Flow and get methods read local storage alone, so they show whatever the
 * fetch and sync paths have written.
 */
package ua.com.garralor.valsarex.repo.products

import api.result.ApiErrors
import api.result.unknownError
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.andThen
import com.github.michaelbull.result.error
import com.github.michaelbull.result.getOrElse
import com.github.michaelbull.result.isOk
import com.github.michaelbull.result.map
import com.github.michaelbull.result.orElse
import com.github.michaelbull.result.recoverIf
import com.github.michaelbull.result.value
import korlibs.time.TimeSpan
import korlibs.time.DateTime
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.cache.Cache
import ua.com.garralor.valsarex.repo.cache.CacheFetchClosure4
import ua.com.garralor.valsarex.repo.cache.CacheFetchJoinedParamsClosure
import ua.com.garralor.valsarex.repo.cache.CacheSerializer
import ua.com.garralor.valsarex.repo.cache.Cached
import ua.com.garralor.valsarex.repo.cache.db.CacheEntity
import ua.com.garralor.valsarex.repo.checkout.ProductStore
import ua.com.garralor.valsarex.repo.common.remote.filters.toProductSortFilterRequest
import ua.com.garralor.valsarex.repo.filters.Filters
import ua.com.garralor.valsarex.repo.filters.FiltersCacheSerializer
import ua.com.garralor.valsarex.repo.products.local.ProductsLocalStorage
import ua.com.garralor.valsarex.repo.products.local.models.ProductDto
import ua.com.garralor.valsarex.repo.products.remote.Page
import ua.com.garralor.valsarex.repo.products.remote.PageParams
import ua.com.garralor.valsarex.repo.products.remote.RemoteStorage
import ua.com.garralor.valsarex.repo.products.sync.ProductSyncService
import ua.tortevio.core.coroutines.ExceptionHandler
import ua.tortevio.core.data.Money
import ua.tortevio.core.serialization.MoneySerializer

/**
 * The constructor only stores its collaborators and builds syncService, which receives
 * localStorage and this through closures; fetchProduct goes through that service rather than the
 * inline cache logic the other fetch methods use.
 */
class ProductRepo(
    private val cache: Cache,
    private val remoteStorage: RemoteStorage,
    internal val localStorage: ProductsLocalStorage,
    exceptionHandler: ExceptionHandler
) {

    // Background sync of products, logging under the "ProductsRepo" tag
    private val syncService = ProductSyncService(
        exceptionHandler.tag("ProductsRepo"),
        ProductRepoSyncServiceClosure(localStorage),
        ProductRepoSyncServiceClosure2(this),
        ProductRepoSyncServiceClosure3(this)
    )

    /**
     * The cached value decodes to Unit?, so the cache step only decides whether the remote must be
     * called and reports errors. The product itself is read afterwards from local storage, where a
     * fresh remote reply has just been saved.
     */
    internal suspend fun fetchProductInternal(article: String): Result<Product?, ApiError> {
        val key = "product_details"
        val params = mapOf("article" to article)
        // The decoded type is Unit?, so decode only checks that the stored text can be parsed, not
        // what it contains.
        val serializer = CacheSerializer(Unit.serializer().nullable, ProductRepoClosure4, CacheFetchClosure4)
        // The entries are joined with "&"; together with key this string identifies the cache row,
        // so each article gets its own entry.
        val joinedParams = params.entries.joinToString("&", transform = CacheFetchJoinedParamsClosure)

        // A null data column and any parse exception both become unknownError results instead of
        // throwing.
        fun decode(data: String?) =
            if (data == null) {
                unknownError("Data must to be not null")
            } else {
                runCatching { Ok(serializer.decodeFromString(cache.json, data)) }
                    .getOrElse { unknownError("Decode data error", cause = it) }
            }

        val entity = cache.dao.get(key, joinedParams)
        // The comparison is strict: an entry whose expireAt equals now counts as stale and
        // triggers a remote call.
        val fetched = if (entity != null && entity.expireAt > DateTime.now()) {
            decode(entity.data)
        } else {
            // The stored hash is null when there is no entry, so the remote has nothing to compare
            // against and presumably sends full data; a null hash in the reply takes the
            // update-only branch.
            remoteStorage.getProduct(article, entity?.hash).andThen { cached ->
                val now = DateTime.now()
                // A missing expireAfter gives Duration.ZERO, so expireAt equals now and the next
                // call already goes remote. For example, 120 gives now plus 120 seconds.
                val expireAfter = cached.expireAfter?.toDouble()?.toDuration(DurationUnit.SECONDS) ?: Duration.ZERO
                val expireAt = now + expireAfter

                if (cached.hash != null) {
                    // The cast is wrapped so a payload of the wrong type becomes an ApiError
                    // rather than an exception.
                    runCatching { cached.data as ProductDto? }.fold(
                        onSuccess = { dto ->
                            if (dto != null) {
                                // Saved before the cache row is written, so getProduct at the end
                                // finds the new details.
                                localStorage.saveProduct(dto)
                            }
                            runCatching { serializer.encodeToString(cache.json, dto) }.fold(
                                onSuccess = { encoded ->
                                    cache.dao.save(CacheEntity(key, joinedParams, encoded, cached.hash, expireAt, now))
                                    decode(encoded)
                                },
                                onFailure = { unknownError("Encode data into db error", cause = it) },
                            )
                        },
                        onFailure = { unknownError("Remote data cast problem", cause = it) },
                    )
                } else {
                    // No new hash: keep the stored data and only move its expiry
                    cache.dao.update(key, joinedParams, expireAt)
                    // If no entity existed, entity?.data is null and decode returns the "Data must
                    // to be not null" error.
                    decode(entity?.data)
                }
            }
        }

        // On success the value is replaced by whatever local storage holds for the article, which
        // can be null.
        val product: Result<Product?, ApiError> = fetched.map { getProduct(article) }
        // Server code 13003 yields no product instead of an error
        return product.recoverIf({ (it as? ApiError.Response)?.serverCode == 13003 }) { null }
    }

    /**
     * Reads and writes go through three collaborators: the cache decides when to hit the remote, and
     * local storage holds the results.
     */
    // Maps additional products to their articles.
    private fun additionalProductArticles(products: List<ProductDto>): List<String> =
        products.map { it.article }

    /**
     * Goes straight to local storage; nothing is sent to the remote.
     */
    suspend fun addToSeenProducts(article: String) {
        localStorage.addToSeenProducts(article)
    }

    // Cached per article; attributes fetched from remote are written to local storage.
    suspend fun fetchAttributes(article: String): Result<Unit, ApiError> = cache.update(
        "product_attributes",
        mapOf("article" to article),
        { hash -> remoteStorage.getProductAttributes(article, hash) },
    ) { attributes: List<ProductAttribute> ->
        localStorage.setProductAttributes(article, attributes)
    }

    /**
     * The price is part of the cache params, so the same article at a different price gets its own
     * cache entry and its own remote call.
     */
    public suspend fun fetchCashback(
        article: String,
        price: Money,
    ): Result<Money, ApiError> {
        // The params string is built once and reused for get, save and update so all three address
        // the same row.
        val params = mapOf(
            "article" to article,
            "price" to price.toString()
        ).entries.joinToString("&", transform = CacheFetchJoinedParamsClosure)

        // Money is stored as itself; the identity mapper means the encoded and decoded types are
        // the same.
        val cacheSerializer = CacheSerializer(MoneySerializer) { it: Money -> it }
        // This local val shadows the cache property, so the Cache instance is reached below only
        // as this.cache; renaming either changes which one the later lines use.
        val cache = cache.dao.get("product_cashback", params)
        // A cached entry that has not expired yet is served without a remote call
        if (cache != null && cache.expireAt > DateTime.now()) {
            try {
                // A fresh entry with a null data column is reported as an error rather than
                // treated as a miss.
                val data = cache.data ?: return ApiErrors.unknownError("Data must to be not null")
                val money = cacheSerializer.decodeFromString(this.cache.json, data)
                return Ok(money)
            } catch (e: Throwable) {
                return ApiErrors.unknownError(message = "Decode data error", cause = e)
            }
        } else {
            val response = remoteStorage.getCashback(article, price, cache?.hash)
            // Remote failures are returned unchanged and the stale entry is left as it was.
            val remoteData = response.getOrElse { error -> return Err(error) }
            val now = DateTime.now()
            val expireAfter = remoteData.expireAfter?.toDuration(DurationUnit.SECONDS) ?: Duration.ZERO
            val expireAt = now + expireAfter
            val hash = remoteData.hash
            if (hash != null) {
                // New data from the server replaces the cached entry
                val money = try {
                    // A payload that is not Money becomes an ApiError instead of a
                    // ClassCastException.
                    remoteData.data as Money
                } catch (e: Throwable) {
                    return ApiErrors.unknownError(message = "Remote data cast problem", cause = e)
                }
                val data = try {
                    cacheSerializer.encodeToString(this.cache.json, money)
                } catch (e: Throwable) {
                    return ApiErrors.unknownError(message = "Encode data into db error", cause = e)
                }
                // The new entry replaces the old one under the same path and params, with
                // createdAt set to now.
                this.cache.dao.save(
                    CacheEntity("product_cashback", params, data, hash, expireAt, now)
                )
                // The value returned is decoded from the string just stored, so it matches what a
                // later cache hit will return.
                return try {
                    val cashback = cacheSerializer.decodeFromString(this.cache.json, data)
                    Ok(cashback)
                } catch (e: Throwable) {
                    ApiErrors.unknownError(message = "Decode data error", cause = e)
                }
            } else {
                // No hash means the cached data is still current, only its expiry is extended
                this.cache.dao.update("product_cashback", params, expireAt)
                try {
                    // The stale entry may be null when the remote answers with no hash, and that
                    // case ends in the not-null error.
                    val data = cache?.data ?: return ApiErrors.unknownError("Data must to be not null")
                    val cashback = cacheSerializer.decodeFromString(this.cache.json, data)
                    return Ok(cashback)
                } catch (e: Throwable) {
                    return ApiErrors.unknownError(message = "Decode data error", cause = e)
                }
            }
        }
    }

    // Loads category filters, preferring the local cache while its entry is still fresh and
    // otherwise asking the remote storage and refreshing the cache.
    suspend fun fetchFilters(categoryId: Int): Result<Filters, ApiError> {
        val type = "category_filters"
        val params = mapOf("categoryId" to categoryId.toString())
        val serializer = FiltersCacheSerializer
        // Cache entries are keyed by the type and the query parameters joined with '&'
        val joinedParams = params.entries.joinToString("&") { "${it.key}=${it.value}" }
        // Holds the stored entry, fresh or stale; its hash is still sent to the remote when it has
        // expired.
        val localCooked = cache.dao.get(type, joinedParams)
        if (localCooked != null && localCooked.expireAt > DateTime.now()) {
            val data = localCooked.data ?: return ApiErrors.unknownError("Data must to be not null")
            return runCatching { Ok(serializer.decodeFromString(cache.json, data)) }
                .getOrElse { ApiErrors.unknownError("Decode data error", cause = it) }
        }
        val result = remoteStorage.getFilters(categoryId, localCooked?.hash)
        // On failure the error is returned before anything in the cache is touched.
        if (!result.isOk) return Err(result.error)
        val remote = result.value
        val now = DateTime.now()
        val expireAfter = remote.expireAfter
        val expireAt =
            now + (expireAfter?.toDouble()?.toDuration(DurationUnit.SECONDS) ?: Duration.ZERO)
        if (remote.hash == null) {
            // The remote data did not change: only the lifetime of the cached entry is extended
            cache.dao.update(type, joinedParams, expireAt)
            // The unchanged case needs an earlier entry; without one the result is the not-null
            // error even though the remote call succeeded.
            val data =
                localCooked?.data ?: return ApiErrors.unknownError("Data must to be not null")
            return runCatching { Ok(serializer.decodeFromString(cache.json, data)) }
                .getOrElse { ApiErrors.unknownError("Decode data error", cause = it) }
        }
        // The remote payload is cast to Filters; a wrong type becomes "Remote data cast problem".
        val remoteCooked = runCatching { remote.data as Filters }
            .getOrElse { return ApiErrors.unknownError("Remote data cast problem", cause = it) }
        val encoded = runCatching { serializer.encodeToString(cache.json, remoteCooked) }
            .getOrElse { return ApiErrors.unknownError("Encode data into db error", cause = it) }
        // The new hash is stored so the next stale lookup can send it and get a no-change reply.
        cache.dao.save(CacheEntity(type, joinedParams, encoded, remote.hash, expireAt, now))
        val data = encoded ?: return ApiErrors.unknownError("Data must to be not null")
        return runCatching { Ok(serializer.decodeFromString(cache.json, data)) }
            .getOrElse { ApiErrors.unknownError("Decode data error", cause = it) }
    }

    /**
     * The result carries no data: the cached value decodes to Unit?, and the products themselves
     * are read through getPopularProductsFlow after this call has saved them locally.
     */
    suspend fun fetchPopularProducts(): Result<Unit, ApiError> {
        val key = "popular_products"
        // The list has no query parameters, so its single cache row is stored under empty params.
        val type = ""
        val serializer = CacheSerializer(Unit.serializer().nullable, ProductRepoClosure3) { _: Unit? -> }

        val item = cache.dao.get(key, type)

        if (item != null && item.expireAt > DateTime.now()) {
            val cachedData = item.data ?: return ApiErrors.unknownError("Data must to be not null")
            return runCatching {
                Ok(serializer.decodeFromString(cache.json, cachedData))
            }.getOrElse { exp ->
                ApiErrors.unknownError("Decode data error", cause = exp)
            }
        }

        // A failed remote call is returned at once, without extending or replacing the stale
        // entry.
        val remoteData = remoteStorage.getPopularProducts(item?.hash).getOrElse { exp ->
            return Err(exp)
        }

        val now = DateTime.now()
        // For example, an expireAfter of 600 keeps the list fresh for ten minutes; a null value
        // makes it stale at once.
        val expireAt: DateTime = now + (remoteData.expireAfter?.toDuration(DurationUnit.SECONDS) ?: Duration.ZERO)

        // No hash from the remote side: keep the cached data and only move its expiry
        if (remoteData.hash == null) {
            cache.dao.update(key, type, expireAt)
            val cachedData = item?.data ?: return ApiErrors.unknownError("Data must to be not null")
            return runCatching {
                Ok(serializer.decodeFromString(cache.json, cachedData))
            }.getOrElse { exp ->
                ApiErrors.unknownError("Decode data error", cause = exp)
            }
        }

        // Because of type erasure the cast checks only that data is a List; the element type is
        // not checked at this point.
        val data: List<ProductDto> = remoteData.runCatching {
            data as List<ProductDto>
        }.getOrElse { exp ->
            return ApiErrors.unknownError("Remote data cast problem", cause = exp)
        }.also { data -> localStorage.savePopularProducts(data) }

        val cacheData = runCatching { serializer.encodeToString(cache.json, data) }.getOrElse { exc ->
            return ApiErrors.unknownError("Encode data into db error", cause = exc)
        }
        // The row stores the remote hash so a later stale read can ask the remote whether the list
        // changed.
        cache.dao.save(CacheEntity(key, type, cacheData, remoteData.hash, expireAt, now))

        val savedData = cacheData ?: return ApiErrors.unknownError("Data must to be not null")
        return runCatching {
            Ok(serializer.decodeFromString(cache.json, savedData))
        }.getOrElse { exp ->
            ApiErrors.unknownError("Decode data error", cause = exp)
        }
    }

    /**
     * Loading, caching and choosing between cached and remote data for a single product are
     * handled by syncService; force is passed through unchanged.
     */
    suspend fun fetchProduct(article: String, force: Boolean): Result<Product, ApiError> {
        return syncService.update(article, force).getResult()
    }

    // Refreshes the cached product methods from the remote storage, saving fresh data into the
    // local storage; the locally stored methods are returned, on error only when they are not empty.
    suspend fun fetchProductMethods(article: String, cityId: Int): Result<ProductMethods, ApiError> {
        // The cache helper is given the remote call and an onUpdate hook that stores non-null
        // methods locally; its own result only signals success or failure.
        val productMethodsArr = cache
            .fetch(
                key = "product_methods",
                params = mapOf("article" to article, "cityId" to cityId.toString()),
                mapper = ProductRepoClosure5,
                onUpdate = { methods: ProductMethods? ->
                    if (methods != null) localStorage.saveProductMethods(article, cityId, methods)
                },
                remote = { cachedHash: String? ->
                    remoteStorage.getProductMethods(article, cityId, cachedHash)
                }
            )

        // Read after the fetch regardless of its outcome, so it reflects any data onUpdate has
        // just written.
        val productMethods = localStorage.getProductMethods(article, cityId)
        // For example, when the remote fails but stored shipment methods exist, the caller still
        // gets Ok with the stored methods.
        return productMethodsArr
            .map { productMethods }
            .orElse { error ->
                productMethods.takeIf { productMethods.paymentMethods.isNotEmpty() || productMethods.shipmentMethods.isNotEmpty() }
                    ?.let { Ok(it) }
                    ?: Err(error)
            }
    }

    /*
     * Reads the page from the cache while it is still valid, otherwise fetches it
     * from the remote storage (passing the cached hash), stores the received products
     * locally and maps the page items to products.
     */
    suspend fun fetchProductsPage(
        categoryId: Int,
        sortId: Int?,
        pageParams: PageParams,
        filters: Filters?
    ): Result<Page<Product>, ApiError> =
        cache.fetch(
            "category_products_page",
            mapOf(
                "categoryId" to categoryId.toString(),
                "filters" to Json.encodeToString(filters.toProductSortFilterRequest(sortId)),
                "pageNumber" to pageParams.number.toString(),
                "pageSize" to pageParams.size.toString(),
            ),
            ProductsPageCacheSerializer,
            { hash ->
                remoteStorage.getProductsPage(
                    categoryId = categoryId,
                    sortId = sortId,
                    pageParams = pageParams,
                    filters = filters,
                    hash = hash
                )
            },
            { page ->
                localStorage.saveProducts(page.items)
            }
        ).map { it.mapItems(ProductRepoFetchProductsPageClosure5x1(this)) }

    /**
     * Like fetchPopularProducts, success carries Unit and the sale list is observed through
     * getSaleProductsFlow.
     */
    suspend fun fetchSaleProducts(): Result<Unit, ApiError> {
        val cacheSerializer = CacheSerializer(Unit.serializer().nullable, ProductRepoClosure6) { _: Unit? -> }
        // Sale products have no query parameters, so the row uses empty params.
        val entity = cache.dao.get("sale_products", "")

        // A cached entry that has not expired yet is served without a remote call
        if (entity != null && entity.expireAt > DateTime.now()) {
            val nullableData = entity.data ?: return unknownError("Data must to be not null")
            return runCatching { Ok(cacheSerializer.decodeFromString(cache.json, nullableData)) }
                .getOrElse { unknownError("Decode data error", cause = it) }
        }

        val hash = entity?.hash
        // The stored hash, or null when there is no row, lets the remote reply without data when
        // nothing changed.
        val remote = remoteStorage.getSaleProducts(hash)

        // Only a successful reply updates the cache; the failure path is handled after this block.
        if (remote.isOk) {
            val cached = remote.value
            val now = DateTime.now()
            val expire = now + (cached.expireAfter?.toDouble()?.toDuration(DurationUnit.SECONDS) ?: Duration.ZERO)

            // A null hash means the remote data is unchanged, so only the expiry is refreshed
            return if (cached.hash != null) {
                val data = runCatching {
                    @Suppress("UNCHECKED_CAST")
                    cached.data as List<ProductDto>
                }
                val products = data.getOrElse { return unknownError("Remote data cast problem", cause = it) }
                // Stored locally before encoding, so getSaleProductsFlow emits the new list even
                // if the later cache steps fail.
                localStorage.saveSaleProducts(products)
                val encodedData = runCatching { cacheSerializer.encodeToString(cache.json, products) }
                    .getOrElse { return unknownError("Encode data into db error", cause = it) }
                cache.dao.save(
                    CacheEntity(
                        "sale_products",
                        "",
                        encodedData,
                        cached.hash,
                        expire,
                        now,
                    )
                )

                // The value is decoded back from the just-encoded string, the same round trip a
                // later cache hit performs.
                val nullableData = encodedData ?: return unknownError("Data must to be not null")
                runCatching { Ok(cacheSerializer.decodeFromString(cache.json, nullableData)) }
                    .getOrElse { unknownError("Decode data error", cause = it) }
            } else {
                // A null hash means no new data, so only the expiry of the existing row moves
                // forward.
                cache.dao.update("sale_products", "", expire)
                val nullableData = entity?.data ?: return unknownError("Data must to be not null")
                runCatching { Ok(cacheSerializer.decodeFromString(cache.json, nullableData)) }
                    .getOrElse { unknownError("Decode data error", cause = it) }
            }
        }

        // Reached only when the remote call failed, so the returned result carries the remote
        // error.
        @Suppress("UNCHECKED_CAST")
        return remote as Result<Unit, ApiError>
    }

    // Reads the cached sort types, falls back to the remote storage and
    // saves the result back to the cache.
    suspend fun fetchSortTypes(): Result<SortTypes, ApiError> {
        // SortTypes are stored as themselves, so the mapper returns its input and callers get the
        // decoded object directly.
        val dataSerializer = CacheSerializer(SortTypes.serializer()) { it: SortTypes -> it }

        val dataName = "products_sort_types"
        val key = ""
        val cachedData = cache.dao.get(dataName, key)
        // A fresh row is returned without a remote call; a null data column yields the not-null
        // error.
        if (cachedData != null && cachedData.expireAt > DateTime.now()) {
            return cachedData.data?.let { data ->
                try {
                    Ok(dataSerializer.decodeFromString(cache.json, data))
                } catch (e: Throwable) {
                    ApiErrors.unknownError("Decode data error", cause = e)
                }
            }
                ?: ApiErrors.unknownError("Data must to be not null")
        }
        // A remote failure ends the call with that error and leaves the stale row unchanged.
        val remoteData = remoteStorage.getSortTypes(cachedData?.hash).getOrElse { return Err(it) }
        val now = DateTime.now()
        // For example, expireAfter 3600 keeps the sort types fresh for one hour from now.
        val newExpireAt = now + (remoteData.expireAfter?.toDouble()?.toDuration(DurationUnit.SECONDS) ?: Duration.ZERO)
        if (remoteData.hash != null) {
            val data = try {
                remoteData.data as SortTypes
            } catch (e: Throwable) {
                return ApiErrors.unknownError("Remote data cast problem", cause = e)
            }
            val dataString = try {
                dataSerializer.encodeToString(cache.json, data)
            } catch (e: Throwable) {
                return ApiErrors.unknownError("Encode data into db error", cause = e)
            }
            // The row is keyed by dataName and the empty key string, the same pair used for get
            // and update.
            val entity = CacheEntity(
                path = dataName,
                params = key,
                data = dataString,
                hash = remoteData.hash,
                expireAt = newExpireAt,
                now,
            )
            cache.dao.save(entity)

            // The decoded result comes from the stored string, not from the remote object.
            return try {
                Ok(dataSerializer.decodeFromString(cache.json, dataString))
            } catch (e: Throwable) {
                ApiErrors.unknownError("Decode data error", cause = e)
            }
        } else {
            // The data is unchanged, so only the expiry is moved and the old row's data is
            // decoded.
            cache.dao.update(dataName, key, newExpireAt)
            return cachedData?.data?.let { data ->
                try {
                    Ok(dataSerializer.decodeFromString(cache.json, data))
                } catch (e: Throwable) {
                    ApiErrors.unknownError("Decode data error", cause = e)
                }
            }
                ?: ApiErrors.unknownError("Data must to be not null")
        }

    }

    /**
     * Every Flow getter in this class reads only local storage, so it emits whatever the fetch and
     * sync methods have saved.
     */
    fun getAccessoryProductsFlow(article: String): Flow<List<Product>> {
        return localStorage.getAccessoryProductsFlow(article)
    }

    /**
     * The cache row holds only the list of articles; full products are resolved from local storage
     * at the end, so the result holds only products that local storage returns for those articles.
     */
    suspend fun getAdditionalProducts(): Result<List<Product>, ApiError> {
        val key = "additional_products"
        val subKey = ""
        // The mapper turns the remote List<ProductDto> into their articles before encoding, and
        // decoding yields List<String>.
        val serializer = CacheSerializer(ListSerializer(String.serializer())) { products: List<ProductDto> ->
            products.map { it.article }
        }
        val cached = cache.dao.get(key, subKey)

        // json ends up holding the encoded article list, taken from a fresh row, from a newly
        // saved row or from the old row.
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
                    val expireAt = now + (items.expireAfter?.toDouble()?.toDuration(DurationUnit.SECONDS) ?: Duration.ZERO)
                    // A non-null hash means new data; the ?: let branch below runs when the hash
                    // is null.
                    items.hash?.let { hash ->
                        @Suppress("UNCHECKED_CAST")
                        val products = runCatching { items.data as List<ProductDto> }
                            .getOrElse { return unknownError("Remote data cast problem", null, it) }

                        // The full products are saved locally so that getProducts can later
                        // resolve the cached articles.
                        localStorage.saveProducts(products)

                        val data = runCatching { serializer.encodeToString(cache.json, products) }
                            .getOrElse { return unknownError("Encode data into db error", null, it) }
                        cache.dao.save(
                            CacheEntity(
                                path = key,
                                params = subKey,
                                data = data,
                                hash = hash,
                                expireAt = expireAt,
                                createdAt = now
                            )
                        )

                        data
                    } ?: let {
                        // No new data: only the expiry is extended and the previous article list
                        // is reused.
                        cache.dao.update(key, subKey, expireAt)

                        cached?.data ?: return unknownError("Data must to be not null")
                    }
                }
        }

        val data = runCatching { serializer.decodeFromString(cache.json, json) }
            .getOrElse { return unknownError("Decode data error", null, it) }
        // For example, with cached articles A and B where only A is stored locally, the returned
        // list presumably has just A, since getProducts reads local storage.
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

    /**
     * Reads only local storage; use fetchProduct to load or refresh the details first.
     */
    suspend fun getProduct(article: String): Product? =
        localStorage.getProduct(article)

    fun getProductFlow(article: String): Flow<Product?> =
        localStorage.getProductFlow(article)

    fun getProductOfDayExpireAtFlow(): Flow<Long?> =
        localStorage.getProductOfDayExpireAtFlow()

    /**
     * transformLatest cancels the work for the previous article whenever a new product-of-day
     * article is emitted.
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

    /**
     * Stores are not kept in the hash cache: the remote is always asked first, and a success is
     * written to local storage.
     */
    suspend fun getStores(cityId: Int, article: String): Result<List<ProductStore>, ApiError> {
        val remoteResult = remoteStorage.getStores(cityId, article)
        if (remoteResult.isOk) {
            localStorage.setStores(cityId, article, remoteResult.value)
        }

        return if (remoteResult.isOk) {
            remoteResult
        } else {
            val error = remoteResult.error
            // On remote failure, stores saved by an earlier successful call are returned instead;
            // without any, the remote error is passed on.
            localStorage.getStores(cityId, article)?.let { Ok(it) } ?: Err(error)
        }
    }

    fun getVariantsFlow(parentArticle: String): Flow<List<ProductVariant>> =
        localStorage.getVariantsFlow(parentArticle)

    suspend fun hasProductDetails(article: String): Boolean = localStorage.hasProductDetails(article)

    suspend fun saveProducts(products: List<ProductDto>) {
        localStorage.saveProducts(products)
    }

    /**
     * Success carries Unit; the product of the day is written to local storage and observed
     * through getProductOfDayFlow.
     */
    suspend fun updateProductOfDay(): Result<Unit, ApiError> {
        val cacheSerializer = CacheSerializer(
            Unit.serializer().nullable,
            ProductRepoClosure8,
        ) { _: Unit? -> }

        val cacheEntity = cache.dao.get(PRODUCT_OF_DAY_TAG, "")
        if (cacheEntity != null && cacheEntity.expireAt > DateTime.now()) {
            // A fresh row is decoded by the decodeData helper, which also handles a null data
            // column.
            return cacheEntity.decodeData(cacheSerializer)
        }
        val productOfDayResult = remoteStorage.getProductOfDay(cacheEntity?.hash)

        // On failure the result holds only the error, so it is returned with its value type
        // changed to Unit.
        @Suppress("UNCHECKED_CAST")
        if (!productOfDayResult.isOk) return productOfDayResult as Result<Unit, ApiError>
        val productOfDayBase = productOfDayResult.value
        val dateTimeNow = DateTime.now()
        val expireAt = dateTimeNow +
            (productOfDayBase.expireAfter?.toDouble()?.toDuration(DurationUnit.SECONDS) ?: Duration.ZERO)

        if (productOfDayBase.hash != null) {
            val productOfDay = try {
                productOfDayBase.data as ProductOfDay
            } catch (throwable: Throwable) {
                return ApiErrors.unknownError("Remote data cast problem", cause = throwable)
            }
            // Stored locally before encoding, so observers see the new product even if caching
            // fails.
            localStorage.setProductOfDay(productOfDay)

            val encodedData = try {
                cacheSerializer.encodeToString(cache.json, productOfDay)
            } catch (throwable: Throwable) {
                return ApiErrors.unknownError("Encode data into db error", cause = throwable)
            }
            val newCacheEntity = CacheEntity(
                PRODUCT_OF_DAY_TAG,
                "",
                encodedData,
                productOfDayBase.hash,
                expireAt,
                dateTimeNow,
            )
            cache.dao.save(newCacheEntity)
            // Decodes the entity just saved, matching what a later fresh read would return.
            return newCacheEntity.decodeData(cacheSerializer)
        }

        // Remote data is unchanged: only the lifetime of the cached entry is extended
        cache.dao.update(PRODUCT_OF_DAY_TAG, "", expireAt)

        // cacheEntity may be null here, and decodeData then returns the not-null error.
        return cacheEntity.decodeData(cacheSerializer)
    }

    /**
     * Shared decode step for updateProductOfDay: a null receiver or null data gives the not-null
     * error, and a parse failure gives the decode error.
     */
    private inline fun <T> CacheEntity?.decodeData(
        cacheSerializer: CacheSerializer<*, *, T>,
    ): Result<T, ApiError> {
        val data = this?.data ?: return ApiErrors.unknownError("Data must to be not null")
        return try {
            Ok(cacheSerializer.decodeFromString(cache.json, data))
        } catch (throwable: Throwable) {
            ApiErrors.unknownError("Decode data error", cause = throwable)
        }
    }

    /**
     * Lets each expiry calculation add a kotlin Duration to a korlibs DateTime by converting whole
     * milliseconds; for example 1.5 seconds becomes a TimeSpan of 1500 ms, and any sub-millisecond
     * part is dropped.
     */
    private operator fun DateTime.plus(duration: Duration): DateTime =
        this + TimeSpan(duration.inWholeMilliseconds.toDouble())

    companion object {
        // Cache path for the product-of-day row, used with empty params for get, save and update.
        private const val PRODUCT_OF_DAY_TAG = "product_of_day"
    }
}
