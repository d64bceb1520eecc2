/*
 * Room access to stored recent searches: a Flow of the newest rows, capped by limit, plus insert
 * and full clear.
 */
package ua.com.garralor.valsarex.repo.search.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.valsarex.repo.search.local.entity.RecentSearchEntity

@Dao
interface RecentSearchDao {
    @Query("SELECT * FROM ${RecentSearchEntity.TABLE_NAME} ORDER BY last_search_date DESC LIMIT (:limit)")
    fun getRecentSearchesFlow(limit: Int): Flow<List<RecentSearchEntity>>

    /**
     * REPLACE overwrites a row with the same id, so a repeated search only refreshes its date.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(items: RecentSearchEntity)

    @Query("DELETE FROM ${RecentSearchEntity.TABLE_NAME}")
    suspend fun clear()
}
