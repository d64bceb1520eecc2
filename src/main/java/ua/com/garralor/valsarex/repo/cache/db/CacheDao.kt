package ua.com.garralor.valsarex.repo.cache.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import korlibs.time.DateTime

@Dao
interface CacheDao {

    @Query("SELECT * FROM cache_items WHERE path = :path AND params = :params")
    suspend fun get(path: String, params: String): CacheEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(item: CacheEntity)

    /**
     * Moves only the expiry of an entry whose data did not change.
     */
    @Query("UPDATE cache_items SET expireAt = :expireAt WHERE path = :path AND params = :params")
    suspend fun update(path: String, params: String, expireAt: DateTime)

    @Query("DELETE FROM cache_items")
    suspend fun clear()
}
