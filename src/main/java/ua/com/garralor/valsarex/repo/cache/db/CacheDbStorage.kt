/*
 * Wraps the cache DAO, converting CacheItem to and from stored entities.
 */
package ua.com.garralor.valsarex.repo.cache.db

import ua.com.garralor.valsarex.repo.cache.CacheItem

internal class CacheDbStorage(private val dao: CacheDao) {
    suspend fun saveItem(item: CacheItem) {
        dao.save(item.toCacheEntity())
    }

    suspend fun getItem(path: String, params: String?): CacheItem? {
        // Null params are looked up as an empty string, the same substitution toCacheEntity
        // applies when saving.
        return dao.get(path, params ?: "")?.toCacheItem()
    }

    suspend fun clear() {
        dao.clear()
    }
}
