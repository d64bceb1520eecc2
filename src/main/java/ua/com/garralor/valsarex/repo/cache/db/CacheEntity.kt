package ua.com.garralor.valsarex.repo.cache.db

import androidx.room.Entity
import korlibs.time.DateTime

/**
 * A row of cache_items: path and params (joined "name=value" pairs, "" for none) are the key;
 * times are stored as unix milliseconds.
 */
@Entity(tableName = "cache_items", primaryKeys = ["path", "params"])
data class CacheEntity(
    val path: String,
    val params: String,
    val data: String?,
    val hash: String?,
    val expireAt: DateTime,
    val createdAt: DateTime,
)
