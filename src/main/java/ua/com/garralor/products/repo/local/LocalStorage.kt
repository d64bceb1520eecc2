/*
 * Gives one local facade over two stores: keywords and section rectangles go to the database
 * storage, while the last keyword and map hashes sit in the key-value storage. Every method
 * forwards its arguments straight through, adding no caching, validation or conversion. Callers
 * pair each hash with its data themselves.
 */
package ua.com.garralor.products.repo.local

import android.graphics.Rect
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.common.sdk.datasource.local.KeyValueStorage
import ua.com.garralor.products.repo.Keywords
import ua.com.garralor.products.repo.RawKeyword
import ua.com.garralor.products.repo.StoreSectionsMap
import ua.com.garralor.products.repo.local.db.DbStorage

internal class LocalStorage(
    private val dbStorage: DbStorage,
    private val keyValueStorage: KeyValueStorage
) {

    fun getPopularKeywordsFlow(minPosition: Int, limit: Int): Flow<List<RawKeyword>> {
        return dbStorage.getPopularKeywords(minPosition, limit)
    }

    suspend fun getSections(categoryId: String, storeId: Int): List<Rect> {
        return dbStorage.getSections(categoryId, storeId)
    }

    suspend fun save(storeId: Int, map: StoreSectionsMap) {
        dbStorage.save(storeId, map)
    }

    suspend fun getKeywords(query: String): List<RawKeyword> {
        return dbStorage.getKeywords(query)
    }

    suspend fun saveKeywords(dataList: List<Keywords>) {
        dbStorage.saveKeywords(dataList)
    }

    /**
     * Reads the same key that saveKeywordsHash writes, so the two key strings must stay identical.
     */
    val keywordsHash: String?
        get() = keyValueStorage.getStringValue("keywords_hash")

    fun saveKeywordsHash(hash: String) {
        keyValueStorage.setValue("keywords_hash", hash)
    }

    val mapHash: String?
        get() = keyValueStorage.getStringValue("coordinates_hash")

    /**
     * Writes the key that mapHash reads; renaming either key alone would lose the stored hash.
     */
    fun saveMapHash(hash: String) {
        keyValueStorage.setValue("coordinates_hash", hash)
    }

    companion object
}
