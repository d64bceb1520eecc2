package ua.com.garralor.valsarex.repo.cache

import korlibs.time.DateTime

/**
 * One stored answer: the request path and its joined params, the encoded data and hash, and when
 * it expires.
 */
data class CacheItem(
    val path: String,
    val params: String?,
    val data: String?,
    val hash: String?,
    val expireAt: DateTime,
    val createdAt: DateTime,
)
