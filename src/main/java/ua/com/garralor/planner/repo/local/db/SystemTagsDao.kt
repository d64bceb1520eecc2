/*
 * Reads system tags as a Flow ordered by name and writes them with an upsert built from an
 * ignoring insert followed by an update.
 */
package ua.com.garralor.planner.repo.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.planner.repo.local.db.entity.SystemTagEntity

@Dao
abstract class SystemTagsDao {

    @Query("SELECT * FROM system_tags ORDER BY name")
    abstract fun getSystemTagsFlow(): Flow<List<SystemTagEntity>>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertNew(items: List<SystemTagEntity>): List<Long>

    @Update(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun update(items: List<SystemTagEntity>)

    /**
     * The IGNORE insert reports a negative id for each existing row. If any appear, the whole list
     * is updated, and rows that were just inserted are rewritten with the same values. For
     * example, ids [5, -1] lead to an update of both items.
     */
    suspend fun insertOrUpdate(items:List<SystemTagEntity>) {
        val results = insertNew(items)
        if (results.hasConflicts()) update(items)
    }
}
