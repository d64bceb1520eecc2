/*
 * Converts between the cache model and its database entity, writing null params as an empty
 * string.
 */
package ua.com.garralor.valsarex.repo.cache.db

import ua.com.garralor.common.extension.takeIfNotEmpty
import ua.com.garralor.valsarex.repo.cache.CacheItem

fun CacheItem.toCacheEntity(): CacheEntity {
    return CacheEntity(
        path = path,
        params = params ?: "",
        data = data,
        hash = hash,
        expireAt = expireAt,
        createdAt = createdAt
    )
}

fun CacheEntity.toCacheItem(): CacheItem {
    return CacheItem(
        path = path,
        params = params.takeIfNotEmpty(),
        data = data,
        hash = hash,
        expireAt = expireAt,
        createdAt = createdAt
    )
}
