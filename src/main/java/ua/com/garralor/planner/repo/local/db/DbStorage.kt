/*
 * Wraps the Room database's DAOs in one class that converts domain models to entities on the way
 * in and back on the way out. Reads come as Kotlin Flows, RxJava Flowables, or one-shot suspend
 * queries. Each Flow read hands the DAO's flow to a dedicated wrapper class and returns that
 * wrapper as a Flow of domain models. Most item writes first flag the owning list with
 * markPlannerListAsModified and then change the items, as two separate DAO calls. Only clearData
 * groups its statements in a transaction.
 */
package ua.com.garralor.planner.repo.local.db

import androidx.room.withTransaction

import io.reactivex.Completable
import io.reactivex.Flowable

import kotlinx.coroutines.flow.Flow

import ua.com.garralor.planner.repo.NotificationData
import ua.com.garralor.planner.repo.PlannerItem
import ua.com.garralor.planner.repo.PlannerList
import ua.com.garralor.planner.repo.PlannerListOverallData
import ua.com.garralor.planner.repo.SchedulerProvider
import ua.com.garralor.planner.repo.SystemTag
import ua.com.garralor.planner.repo.Tag
import ua.com.garralor.planner.repo.UserTag

/**
 * Every DAO is reached through this single Db reference, so all calls share one database instance.
 */
class DbStorage(private val db: Db) {

    fun getPlannerListsOverall(): Flow<List<PlannerListOverallData>> =
        DbStorageGetPlannerListsOverallInlinedMapClosure(db.plannerListDao.getPlannerListsOverall())

    /**
     * The safe call skips conversion and yields null when the DAO finds no notification row for
     * the list id.
     */
    suspend fun getNotificationData(plannerListId:String):NotificationData?=
        db.notificationsDao.getNotification(plannerListId)?.toNotificationData()


    fun getPlannerListFlow(id: String): Flow<PlannerList?> =
        DbStorageGetPlannerListFlowInlinedMapClosure(db.plannerListDao.getPlannerListFlow(id))

    suspend fun getPlannerListViewType(id: String) = db.plannerListDao.getPlannerListViewType(id)

    suspend fun setPlannerListViewType(id: String, plannerViewType: Int) {
        db.plannerListDao.setPlannerListViewType(id, plannerViewType)
    }

    suspend fun deletePlannerList(id: String) {
        db.plannerListDao.deletePlannerList(id)
    }

    /**
     * The entity is built first so its fields can be passed one by one; this writes only these
     * nine columns. setPlannerList, by contrast, updates the whole entity.
     */
    suspend fun updatePlannerList(planner: PlannerList) {
        planner.toPlannerListEntity().let {
            db.plannerListDao.updatePlannerList(
                it.id,
                it.urlShare,
                it.urlJoin,
                it.name,
                it.description,
                it.hash,
                it.sameUse,
                it.amount,
                it.bought
            )
        }
    }

    /**
     * The list's enabled flag is written before the notification entity. The two statements run as
     * separate calls, not inside withTransaction.
     */
    suspend fun updateNotificationData(id: String, data: NotificationData) {
        db.plannerListDao.changeNotificationState(id, data.isEnable)
        db.notificationsDao.updateNotificationData(data.toNotificationEntity())
    }
    suspend fun clearData() {
        // withTransaction commits the four deletes together or rolls them all back. Notifications
        // and items are removed before the lists themselves.
        db.withTransaction {
            db.notificationsDao.deleteAll()
            db.plannerItemDao.deleteAll()
            db.userTagsDao.deleteAll()
            db.plannerListDao.deleteAll()
        }
    }
    /**
     * This is not a suspend function, so it runs on the caller's thread, and the DAO's Int result
     * is returned unchanged.
     */
    fun changeAllBoughtPlanerStatus(uuid: String, isBought: Boolean): Int {
        return  db.plannerListDao.changeAllBoughtStatus(uuid, isBought)
    }

    suspend fun createUserTag(tag: UserTag) {
        db.userTagsDao.insertNew(tag.toUserTagEntity())
    }

    /**
     * The list is flagged as modified before the delete. It stays flagged even if it has no bought
     * items.
     */
    suspend fun deleteAllBoughtItems(plannerUuid: String) {
        db.plannerListDao.markPlannerListAsModified(plannerUuid)
        db.plannerItemDao.deleteAllBoughtItems(plannerUuid)
    }

    suspend fun setItemBoughtState(plannerId: String, plannerItemId: String, bought: Boolean) {
        db.plannerListDao.markPlannerListAsModified(plannerId)
        db.plannerItemDao.setItemBoughtState(plannerId, plannerItemId, bought)
    }

    suspend fun changeAllBoughtItemsStatus(plannerId: String) {
        db.plannerListDao.markPlannerListAsModified(plannerId)
        db.plannerItemDao.changeAllBoughtItemsStatus(plannerId)
    }

    suspend fun setPlannerItemCount(plannerId: String, plannerItemId: String, newCount: Long) {
        db.plannerListDao.markPlannerListAsModified(plannerId)
        db.plannerItemDao.setItemCount(plannerId, plannerItemId, newCount)
    }

    /**
     * The DAO works out the insert, update or delete for this plannerUuid from the given items.
     * Unlike addItemsToPlannerList, this does not mark the list as modified.
     */
    suspend fun updatePlannerListItems(
        plannerUuid: String,
        plannerListItems: List<PlannerItem>
    ) {
        db.plannerItemDao.insertOrUpdateOrDelete(
            plannerUuid,
            plannerListItems.map { PlannerListItemMapper.mapToPlannerItemEntity(it) }
        )
    }

    fun getUserTagsFlow(): Flow<List<UserTag>> =
        DbStorageGetUserTagsFlowInlinedMapClosure(db.userTagsDao.getAllFlow())

    /**
     * This is a one-shot read that maps each entity to a UserTag. An empty table gives an empty
     * list.
     */
    suspend fun getUserTags() = db.userTagsDao.getAll()
        .map { item -> item.toUserTag() }

    /**
     * Blocking DAO call that returns its Int result; the caller is responsible for running it off
     * the main thread.
     */
    fun markUserTagAsDeleted(uuid: String): Int = db.userTagsDao.markUserTagAsDeleted(uuid)

    fun updateUserTag(tag: UserTag): Int = db.userTagsDao.update(tag.toUserTagEntity())

    /**
     * The whole tag list goes to the DAO in one call, which decides per tag whether to insert,
     * update or delete.
     */
    suspend fun setUserTags(tags: List<UserTag>) {
        db.userTagsDao.insertOrUpdateOrDelete(
            tags.map { tag -> tag.toUserTagEntity() }
        )
    }

    fun getSystemTagsFlow(): Flow<List<SystemTag>> =
        DbStorageGetSystemTagsFlowInlinedMapClosure(db.systemTagsDao.getSystemTagsFlow())

    suspend fun setPlannerList(list: PlannerList) {
        db.plannerListDao
            .update(list.toPlannerListEntity())
    }

    /**
     * RxJava counterparts of the Flow reads: each DAO emission is mapped to a domain object.
     */
    fun getPlannerListFlowable(id: String): Flowable<PlannerList> = db.plannerListDao
        .getPlannerListFlowable(id).map { it.toPlannerList() }

    fun getUserTag(userTagUuid: String): Flowable<UserTag> = db.userTagsDao.getUserTag(userTagUuid)
        .map { it.toUserTag() }

    /**
     * The item is looked up by both the list uuid and the item uuid.
     */
    fun getPlannerListItem(plannerUuid: String, plannerItemUuid: String): Flowable<PlannerItem> =
        db.plannerItemDao.getPlannerListItem(plannerUuid, plannerItemUuid)
            .map { PlannerListItemMapper.mapFromPlannerItemEntity(it) }

    fun getPlannerListItemsFlow(id: String): Flow<List<PlannerItem>> =
        DbStorageGetPlannerListItemsFlowInlinedMapClosure(db.plannerItemDao.getPlannerListItemsFlow(id))


    fun getPlannerListsFlow(): Flow<List<PlannerList>> =
        DbStorageGetPlannerListsFlowInlinedMapClosure(db.plannerListDao.getPlannerListsFlow())

    suspend fun addPlannerList(list: PlannerList) {
        db.plannerListDao.insert(list.toPlannerListEntity())
    }

    /**
     * Inserts the items without marking any list as modified; compare addItemsToPlannerList.
     */
    suspend fun addPlannerListItems(plannerListItems: List<PlannerItem>) {
        db.plannerItemDao.insertAll(
            plannerListItems.map { PlannerListItemMapper.mapToPlannerItemEntity(it) }
        )
    }

    suspend fun setSystemTags(tags: List<SystemTag>) {
        db.systemTagsDao.insertOrUpdate(
            tags.map { it.toSystemTagEntity() }
        )
    }


    suspend fun markPlannerListAsDeleted(id: String) {
        db.plannerListDao.markPlannerListAsDeleted(id)
    }

    suspend fun setPlannerItem(plannerItem: PlannerItem) {
        db.plannerListDao.markPlannerListAsModified(plannerItem.listId)
        db.plannerItemDao.update(PlannerListItemMapper.mapToPlannerItemEntity(plannerItem))
    }

    suspend fun markPlannerListItemAsDeleted(plannerId: String, plannerItemId: String) {
        db.plannerListDao.markPlannerListAsModified(plannerId)
        db.plannerItemDao.markItemAsDeleted(
            plannerId, plannerItemId
        )
    }

    suspend fun addItemsToPlannerList(plannerUuid: String, items: List<PlannerItem>) {
        db.plannerListDao.markPlannerListAsModified(plannerUuid)
        db.plannerItemDao.insertAll(items.map { PlannerListItemMapper.mapToPlannerItemEntity(it) })
    }


    // Fire-and-forget update on the io scheduler
    fun setPlannerListAmount(plannerUud: String, totalAmount: Long) {
        // The call returns before the write runs. Callers cannot wait for completion or observe
        // the outcome.
        Completable.fromRunnable { db.plannerListDao.setPlannerListAmount(plannerUud, totalAmount) }
            .subscribeOn(SchedulerProvider.io)
            .subscribe()
    }

    /**
     * Sets the modified flag directly, so it can clear the flag that the item writes above set.
     */
    suspend fun updateModifyFlag(id: String, modified: Boolean) {
        db.plannerListDao.updatePlannerListModifiedFlag(id, modified)
    }


    /**
     * Each Tag becomes a new PlannerItemEntity bound to plannerId through the entity's
     * constructor. An empty list still marks the planner list as modified.
     */
    suspend fun addToPlannerList(plannerId: String, items: List<Tag>) {
        db.plannerListDao.markPlannerListAsModified(plannerId)
        db.plannerItemDao.insertAll(
            items.map { tag -> PlannerItemEntity(plannerId, tag) }
        )
    }

    /**
     * Single-tag form of the overload above, using insert instead of insertAll.
     */
    suspend fun addToPlannerList(plannerId: String, item: Tag) {
        db.plannerListDao.markPlannerListAsModified(plannerId)
        db.plannerItemDao.insert(PlannerItemEntity(plannerId, item))
    }


}
