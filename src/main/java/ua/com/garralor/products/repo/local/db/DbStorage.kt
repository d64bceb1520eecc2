/*
 * Gives callers keyword and store-section reads and wholesale replacement writes over the
 * database's single DAO. Reads convert DAO results to repository types through toRawKeywords and
 * toSections. The popular-keyword read stays a Flow, so each emission is converted again. Both
 * writes delete and then insert inside one Room transaction, so an exception during the insert
 * rolls back the delete as well.
 */
package ua.com.garralor.products.repo.local.db

import android.graphics.Rect

import androidx.room.withTransaction

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ua.com.garralor.products.repo.Keywords
import ua.com.garralor.products.repo.RawKeyword
import ua.com.garralor.products.repo.Sections
import ua.com.garralor.products.repo.StoreSectionsMap

internal class DbStorage(private val db: Db){

    private val dao get() = db.dao

    suspend fun getKeywords(query: String): List<RawKeyword>{
        return dao.getKeywords(query).toRawKeywords()
    }

    fun getPopularKeywords(minPosition: Int, limit: Int) : Flow<List<RawKeyword>> =
        dao.getPopularKeywords(minPosition, limit).map { it.toRawKeywords() }

    suspend fun getSections(categoryId: String, storeId: Int): List<Rect>{
        return dao.getSections(categoryId, storeId).toSections()
    }

    /**
     * deleteSections takes no store id, so the clear runs before the new rows for storeId are
     * inserted. Every section of the map is flattened into entities tagged with that storeId.
     */
    suspend fun save(storeId: Int, map: StoreSectionsMap){
        db.withTransaction {
            dao.deleteSections()
            dao.saveSections(
                map.sections.flatMap {
                    it.toSectionEntities(storeId)
                }
            )
        }
    }

    /**
     * Each Keywords group's items become entities tagged with that group's categoryId.
     */
    suspend fun saveKeywords(items: List<Keywords>){
        db.withTransaction {
            dao.deleteAllKeywords()
            dao.saveKeywords(
                items.flatMap { keywords ->
                    keywords.items.map { it.toKeywordEntity(keywords.categoryId) }
                }
            )
        }
    }
}
