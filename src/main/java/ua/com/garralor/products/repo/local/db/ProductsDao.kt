/*
 * Room access to the Keyword and Sections tables: whole-table deletes, replacing bulk inserts,
 * exact lookups, and a live stream of popular keywords.
 */
package ua.com.garralor.products.repo.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
internal interface ProductsDao {

    @Query(value = "DELETE FROM Keyword")
    suspend fun deleteAllKeywords()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveKeywords(keywords: List<KeywordEntity>)

    /**
     * The key covers category, store and all four coordinates, so saving the same rectangle again
     * replaces the row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveSections(items: List<SectionEntity>)

    @Query(value = "DELETE FROM Sections")
    suspend fun deleteSections()

    @Query(value = "SELECT * FROM Sections WHERE categoryId = :categoryId AND storeId = :storeId")
    suspend fun getSections(categoryId: String, storeId: Int):List<SectionEntity>

    @Query(value = "SELECT * FROM Keyword WHERE name = :query")
    suspend fun getKeywords(query: String): List<KeywordEntity>

    /**
     * The comparison is strict: minPosition 0 with limit 5 skips position 0 and emits the five
     * lowest positive positions, again whenever the table changes.
     */
    @Query(value = "SELECT * FROM Keyword WHERE popular_position > :minPosition ORDER BY popular_position ASC LIMIT :limit")
    fun getPopularKeywords(minPosition: Int, limit: Int): Flow<List<KeywordEntity>>
}
