package ua.com.garralor.planner.repo.local.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import io.reactivex.Flowable

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

import ua.com.garralor.planner.repo.local.db.entity.PlannerItemEntity

/**
 * Room DAO for plannerlistitem rows, addressed by owner_uuid (planner) and uuid (item).
 */
@Dao
abstract class PlannerItemDao {
  @Insert
  abstract suspend fun insert(plannerItem: PlannerItemEntity): Long

  @Insert
  abstract suspend fun insertAll(plannerItems: List<PlannerItemEntity>)

  @Update
  abstract suspend fun update(plannerItem: PlannerItemEntity)

  /**
   * Only rows with modified = 0 and is_deleted = 0 are returned, ordered by serial; pending local
   * edits and soft-deleted items are left out.
   */
  @Query("SELECT * FROM plannerlistitem WHERE owner_uuid == :plannerId AND modified == 0  AND is_deleted == 0 ORDER BY serial ASC")
  abstract fun getPlannerListItemsFlow(plannerId: String): Flow<List<PlannerItemEntity>>

  @Query("SELECT * FROM plannerlistitem WHERE uuid == :itemUuid AND owner_uuid == :plannerUuid LIMIT 1")
  abstract fun getPlannerListItem(plannerUuid: String, itemUuid: String): Flowable<PlannerItemEntity>

  @Query("UPDATE plannerlistitem SET is_bought=:isBought WHERE owner_uuid == :plannerUuid AND uuid == :itemUuid")
  abstract suspend fun setItemBoughtState(plannerUuid: String, itemUuid: String, isBought: Boolean): Int

  @Query("UPDATE plannerlistitem SET count=:newCount WHERE owner_uuid == :plannerUuid AND uuid == :itemUuid")
  abstract suspend fun setItemCount(plannerUuid: String, itemUuid: String, newCount: Long): Int

  /**
   * Marks every unbought item of the planner as bought; returns the number of rows changed.
   */
  @Query("UPDATE plannerlistitem SET is_bought =  1 WHERE owner_uuid == :plannerId AND is_bought == 0")
  abstract suspend fun changeAllBoughtItemsStatus(plannerId: String): Int

  @Query("DELETE FROM plannerlistitem WHERE owner_uuid == :plannerUuid  AND is_bought == 1")
  abstract suspend fun deleteAllBoughtItems(plannerUuid: String): Int

  @Query("DELETE FROM plannerlistitem")
  abstract suspend fun deleteAll()

  /**
   * Soft delete: the row stays, and the flow query above stops returning it.
   */
  @Query("UPDATE plannerlistitem SET is_deleted = 1 WHERE owner_uuid == :plannerId AND uuid == :itemId")
  abstract suspend fun markItemAsDeleted(plannerId: String, itemId: String): Int

  /**
   * Syncs the planner's stored items to the given list: rows absent from items are deleted, the
   * rest updated, then new ones inserted.
   */
  suspend fun insertOrUpdateOrDelete(plannerUuid: String, items: List<PlannerItemEntity>) {
    // The comparison set comes from the flow query, so modified or soft-deleted rows are never
    // deleted here.
    val itemsFromDb = getPlannerListItemsFlow(plannerUuid).first()
    itemsFromDb.filter { item ->
      items.firstOrNull { it.id == item.id } == null
    }.also {
      deleteAll(it)
    }
    // @Update skips items with no matching row, and insertNew ignores items already present, so
    // this order leaves existing ids updated and adds only unseen ids.
    updateOld(items)
    insertNew(items)
  }

  @Update
  abstract suspend fun updateOld(items: List<PlannerItemEntity>)

  @Insert(onConflict = OnConflictStrategy.IGNORE)
  abstract suspend fun insertNew(items: List<PlannerItemEntity>)

  @Delete
  abstract suspend fun deleteAll(items: List<PlannerItemEntity>)
 }
