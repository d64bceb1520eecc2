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
 * Room DAO for planner_list_item rows, addressed by planner_uuid (planner) and uuid (item).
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
   * Every row of the planner is returned, soft-deleted items included; callers that show the list
   * leave those out themselves.
   */
  @Query("SELECT * FROM planner_list_item WHERE planner_uuid LIKE :plannerId")
  abstract fun getPlannerListItemsFlow(plannerId: String): Flow<List<PlannerItemEntity>>

  @Query("SELECT * FROM planner_list_item WHERE planner_uuid LIKE :plannerUuid AND uuid LIKE :itemUuid")
  abstract fun getPlannerListItem(plannerUuid: String, itemUuid: String): Flowable<PlannerItemEntity>

  @Query("UPDATE planner_list_item SET is_bought = :isBought, is_bought_modified = 1 WHERE planner_uuid LIKE :plannerUuid AND uuid LIKE :itemUuid")
  abstract suspend fun setItemBoughtState(plannerUuid: String, itemUuid: String, isBought: Boolean): Int

  @Query("UPDATE planner_list_item SET count = :newCount, is_count_modified = 1 WHERE planner_uuid LIKE :plannerUuid AND uuid LIKE :itemUuid")
  abstract suspend fun setItemCount(plannerUuid: String, itemUuid: String, newCount: Long): Int

  /**
   * Marks every bought item of the planner as not bought; returns the number of rows changed.
   */
  @Query("UPDATE planner_list_item SET is_bought = 0, is_bought_modified = 1 WHERE planner_uuid LIKE :plannerId AND is_bought = 1")
  abstract suspend fun changeAllBoughtItemsStatus(plannerId: String): Int

  @Query("UPDATE planner_list_item SET is_deleted = 1 WHERE planner_uuid LIKE :plannerUuid AND is_bought = 1")
  abstract suspend fun deleteAllBoughtItems(plannerUuid: String): Int

  @Query("DELETE FROM planner_list_item")
  abstract suspend fun deleteAll()

  /**
   * Soft delete: the row stays, flagged is_deleted, and the flow query above still returns it.
   */
  @Query("UPDATE planner_list_item SET is_deleted = 1 WHERE planner_uuid LIKE :plannerId AND uuid LIKE :itemId")
  abstract suspend fun markItemAsDeleted(plannerId: String, itemId: String): Int

  /**
   * Syncs the planner's stored items to the given list: rows absent from items are deleted, the
   * rest updated, then new ones inserted.
   */
  suspend fun insertOrUpdateOrDelete(plannerUuid: String, items: List<PlannerItemEntity>) {
    // The comparison set comes from the flow query, so it holds every stored row of the planner,
    // soft-deleted ones included.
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
