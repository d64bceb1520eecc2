/*
 * Fetches banner lists through a cache-then-network path and exposes them as flows. Each fetch
 * looks up a cache row by path and params and decodes it if it has not expired. Otherwise it asks
 * the remote storage, passing the stored hash. A response with a hash is new data: it is written
 * to local storage, encoded and saved as the cache row. A response without a hash only refreshes
 * the row's expiry. The flows read local storage, so they reflect what the last successful fetch
 * saved.
 */
package ua.com.garralor.valsarex.repo.banners

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.flatMap
import korlibs.time.DateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import api.result.unknownError
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.banners.local.LocalStorage
import ua.com.garralor.valsarex.repo.banners.remote.BannersRemoteStorage
import ua.com.garralor.valsarex.repo.cache.Cache
import ua.com.garralor.valsarex.repo.cache.plus
import ua.com.garralor.valsarex.repo.cache.CacheFetchClosure4
import ua.com.garralor.valsarex.repo.cache.CacheFetchJoinedParamsClosure
import ua.com.garralor.valsarex.repo.cache.CacheSerializer
import ua.com.garralor.valsarex.repo.cache.db.CacheEntity
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Suppress("unused")
class BannersRepo(
    private val cache: Cache,
    private val localStorage: LocalStorage,
    private val remoteStorage: BannersRemoteStorage,
) {
    /**
     * Returns the decoded cached or remote payload, or an ApiError result for any missing, cast,
     * encode or decode failure.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchBanners(): Result<Unit?, ApiError> {
        // Decoding goes through a nullable Unit serializer, so the success value is Unit? whatever
        // list was stored.
        val cacheSerializer = CacheSerializer(
            Unit.serializer().nullable,
            BannersRepoClosure,
            CacheFetchClosure4
        )
        val path = "banners"
        val params = ""

        /* Check if data already has in the cache */
        val cachedData = cache.dao.get(path, params)
        // The comparison is strict, so an entry whose expireAt equals now counts as stale and goes
        // to the network.
        if (cachedData != null && cachedData.expireAt > DateTime.now()) {
            val data = cachedData.data ?: return unknownError("Data must to be not null")
            return try {
                Ok(cacheSerializer.decodeFromString(cache.json, data))
            } catch (t: Throwable) {
                unknownError("Decode data error", cause = t)
            }
        }

        // The stored hash, or null when there is no row, is sent so the server can answer with no
        // hash when nothing changed.
        return remoteStorage.getBanners(cachedData?.hash).flatMap { remoteData ->
            val nowTime = DateTime.now()
            // An expireAfter of 300 gives now plus 300 seconds; a null one gives now itself, so
            // the next call fetches again.
            val expireAt = nowTime + (remoteData.expireAfter?.toDouble()?.toDuration(DurationUnit.SECONDS) ?: Duration.ZERO)
            val serializedData = if (remoteData.hash != null) {
                val data = try {
                    // Element types are erased, so this cast only checks that the value is a List.
                    remoteData.data as List<Banner>
                } catch (t: Throwable) {
                    // flatMap is inline, so this return leaves fetchBanners itself and skips both
                    // saves.
                    return unknownError("Remote data cast problem", cause = t)
                }
                /* Save data to the local storage */
                localStorage.saveBanners(data)

                /* Save data to the cache */
                val serializedData = try {
                    // Local storage is already updated here, so an encode failure leaves it newer
                    // than the cache row.
                    cacheSerializer.encodeToString(cache.json, data)
                } catch (t: Throwable) {
                    return unknownError("Encode data into db error", cause = t)
                }
                cache.dao.save(
                    CacheEntity(
                        path,
                        params,
                        serializedData,
                        remoteData.hash,
                        expireAt,
                        nowTime,
                    )
                )
                serializedData
            } else {
                // Only the expiry moves; the stored data and hash stay as they were.
                cache.dao.update(path, params, expireAt)
                // Without an earlier row there is nothing to reuse, so a hashless response with no
                // cache gives an error.
                cachedData?.data ?: return unknownError("Data must to be not null")
            }

            // Both branches end here, so fresh and reused data are decoded the same way.
            try {
                Ok(cacheSerializer.decodeFromString(cache.json, serializedData))
            } catch (t: Throwable) {
                unknownError("Decode data error", cause = t)
            }

        }
    }

    /**
     * Same flow as fetchBanners, but keyed and stored per category.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchCategoryBanners(categoryId: Int): Result<Unit?, ApiError> {
        val cacheSerializer = CacheSerializer(
            Unit.serializer().nullable,
            BannersRepoClosure2,
            CacheFetchClosure4
        )
        val path = "category_banners"
        // The params string includes the category id, so each category gets its own cache row and
        // hash.
        val params = mapOf("categoryId" to categoryId.toString())
            .entries
            .joinToString("&", transform = CacheFetchJoinedParamsClosure)

        /* Check if data already has in the cache */
        val cachedData = cache.dao.get(path, params)
        if (cachedData != null && cachedData.expireAt > DateTime.now()) {
            val data = cachedData.data ?: return unknownError("Data must to be not null")
            return try {
                Ok(cacheSerializer.decodeFromString(cache.json, data))
            } catch (t: Throwable) {
                unknownError("Decode data error", cause = t)
            }
        }

        // The stored hash for this category is sent along with the id.
        return remoteStorage.getCategoryBanners(categoryId, cachedData?.hash).flatMap { remoteData ->
            val nowTime = DateTime.now()
            val expireAt = nowTime + (remoteData.expireAfter?.toDouble()?.toDuration(DurationUnit.SECONDS) ?: Duration.ZERO)
            val serializedData = if (remoteData.hash != null) {
                val data = try {
                    remoteData.data as List<Banner>
                } catch (t: Throwable) {
                    return unknownError("Remote data cast problem", cause = t)
                }
                /* Save data to the local storage */
                localStorage.saveCategoryBanners(data)

                /* Save data to the cache */
                val serializedData = try {
                    cacheSerializer.encodeToString(cache.json, data)
                } catch (t: Throwable) {
                    return unknownError("Encode data into db error", cause = t)
                }
                cache.dao.save(
                    CacheEntity(
                        path,
                        params,
                        serializedData,
                        remoteData.hash,
                        expireAt,
                        nowTime,
                    )
                )
                serializedData
            } else {
                cache.dao.update(path, params, expireAt)
                cachedData?.data ?: return unknownError("Data must to be not null")
            }

            try {
                Ok(cacheSerializer.decodeFromString(cache.json, serializedData))
            } catch (t: Throwable) {
                unknownError("Decode data error", cause = t)
            }
        }
    }

    /**
     * The value comes from local storage, not the cache, so it changes only after a fetch saves
     * new data.
     */
    val bannersFlow: Flow<List<Banner>> get() = localStorage.bannersFlow

    /**
     * Each call returns the local storage flow for one category, filled by fetchCategoryBanners.
     */
    fun getCategoryBannersFlow(categoryId: Int): Flow<List<Banner>> = localStorage.getCategoryBannersFlow(categoryId)
}
