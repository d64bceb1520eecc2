/*
 * Declares data access for stored user tags: a Flow and an RxJava Flowable for reactive reads,
 * suspend calls for bulk writes, and plain calls that return an Int. One concrete method,
 * insertOrUpdateOrDelete, combines the abstract calls to make the stored set match a given list,
 * and every other query comes from the implementation.
 */
package ua.com.garralor.planner.repo.local.db

import io.reactivex.Flowable
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.planner.repo.local.db.entity.UserTagEntity

abstract class UserTagsDao {

    abstract fun getAllFlow(): Flow<List<UserTagEntity>>

    abstract suspend fun getAll(): List<UserTagEntity>

    abstract suspend fun deleteAll()

    abstract suspend fun updateOld(items: List<UserTagEntity>)

    abstract suspend fun insertNew(items: List<UserTagEntity>)

    abstract suspend fun insertNew(item: UserTagEntity)

    abstract suspend fun deleteAll(items: List<UserTagEntity>)

    // Removes stored tags whose id is absent from items, then updates and inserts the given items
    suspend fun insertOrUpdateOrDelete(items: List<UserTagEntity>) {
        val savedItems = getAll()
        // Stored and given tags are matched by id only, so an empty items list deletes every
        // stored tag.
        deleteAll(savedItems.filterNot { saved -> items.any { saved.id == it.id } })
        // Both calls get the full list; which rows each one actually writes depends on how the
        // implementation handles ids that already exist or are missing.
        updateOld(items)
        insertNew(items)
    }

    abstract fun markUserTagAsDeleted(uuid: String): Int

    abstract fun getUserTag(userTagUuid: String): Flowable<UserTagEntity>

    abstract fun update(item: UserTagEntity): Int
}
