/*
 * Declares the Room reads and writes for the planner_list table. Reads emit rows as
 * PlannerListWithItemCount through Flow or an RxJava Flowable, so subscribers get a new result
 * when the queried tables change. Writes are either whole-entity insert and update or
 * single-column updates keyed by uuid. Deletion comes in two forms: markPlannerListAsDeleted only
 * sets deleted = 1, while deletePlannerList and deleteAll remove rows. Some updates also require
 * deleted = 0, so they skip soft-deleted lists.
 */
package ua.com.garralor.planner.repo.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.reactivex.Flowable
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.planner.repo.local.db.entity.PlannerListEntity
import ua.com.garralor.planner.repo.local.db.entity.PlannerListOverallDataEntity
import ua.com.garralor.planner.repo.local.db.entity.PlannerListWithItemCount

@Dao
interface PlannerListDao {

    @Transaction
    @Query("SELECT * FROM planner_list ORDER BY modified DESC, name COLLATE UNICODE ASC")
    fun getPlannerListsFlow(): Flow<List<PlannerListWithItemCount>>

    /**
     * Emits null when no row has this uuid, for example after deletePlannerList has removed it.
     */
    @Transaction
    @Query("SELECT * FROM planner_list WHERE uuid = :uuid")
    fun getPlannerListFlow(uuid:String): Flow<PlannerListWithItemCount?>

    /**
     * The element type is non-null, so unlike the Flow variant a missing row cannot be delivered
     * as null.
     */
    @Transaction
    @Query("SELECT * FROM planner_list WHERE uuid = :uuid")
    fun getPlannerListFlowable(uuid:String): Flowable<PlannerListWithItemCount>

    /**
     * Ordering by hash gives the emitted list a stable order across emissions.
     */
    @Query("select * from planner_list_total_amounts order by hash")
    fun getPlannerListsOverall(): Flow<List<PlannerListOverallDataEntity>>

    /**
     * Returns the count of changed rows: 0 when the uuid is unknown or the list is soft-deleted.
     * It is not suspend, so it blocks the calling thread.
     */
    @Query("update planner_list set is_bought = :isBought where uuid = :plannerUuid and deleted = 0")
    fun changeAllBoughtStatus(plannerUuid:String, isBought:Boolean):Int

    /**
     * Can only set the flag; updatePlannerListModifiedFlag is the way to clear it.
     */
    @Query("update planner_list set modified = 1 where uuid = :id")
    suspend fun markPlannerListAsModified(id:String)

    @Query("UPDATE planner_list SET modified = :modified WHERE uuid = :id")
    suspend fun updatePlannerListModifiedFlag(id: String, modified: Boolean)

    /**
     * A soft-deleted list keeps its old is_notify value.
     */
    @Query("update planner_list set is_notify = :isNotify where uuid = :id and deleted = 0")
    suspend fun changeNotificationState(id:String, isNotify:Boolean)

    /**
     * The row stays in the table and still matches the uuid-keyed reads and the updates that do
     * not test deleted.
     */
    @Query("update planner_list set deleted = 1 where uuid = :uuid")
    suspend fun markPlannerListAsDeleted(uuid:String)

    @Query("delete from planner_list where uuid = :id")
    suspend fun deletePlannerList(id:String)

    /**
     * Leaves is_name_modified, is_description_modified, deleted, modified, is_notify and view_type
     * untouched, unlike update(), which rewrites every column.
     */
    @Query("UPDATE planner_list SET name = :name, description = :description, hash = :hash, " +
            "same_use = :sameUse, amount = :amount, is_bought = :bought, url_share = :urlShare, " +
            "url_join = :urlJoin WHERE uuid = :id")
    suspend fun updatePlannerList(id: String,
                                  urlShare:String,
                                  urlJoin:String,
                                  name:String,
                                  description:String,
                                  hash:String,
                                  sameUse:Boolean,
                                  amount:Long,
                                  bought: Boolean)

    /**
     * When the key already exists, the stored row is kept unchanged and no error is raised.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(item: PlannerListEntity)

    /**
     * Rewrites all columns of the row whose uuid matches item.id; if no row matches, nothing
     * changes.
     */
    @Update
    suspend fun update(item: PlannerListEntity)

    /**
     * Removes soft-deleted rows as well.
     */
    @Query("DELETE FROM planner_list")
    suspend fun deleteAll()

    @Query("UPDATE planner_list SET view_type = :plannerViewType WHERE uuid = :id")
    suspend fun setPlannerListViewType(id: String, plannerViewType: Int)

    /**
     * Null when no row has this uuid.
     */
    @Query("SELECT view_type FROM planner_list WHERE uuid = :id")
    suspend fun getPlannerListViewType(id: String): Int?

    @Query("UPDATE planner_list SET amount = :totalAmount WHERE uuid = :uuid")
    fun setPlannerListAmount(uuid:String, totalAmount:Long)

}
