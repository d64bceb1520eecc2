/*
 * Gives one entry point over three stores. DbStorage holds planner lists, items, tags and
 * notification data. SharedPrefs holds the tag hashes, the user-tags-changed flag and the default
 * category id. InMemoryStorage holds tag selection, per-list sync flags and the sync state flow.
 * Most methods forward a single call, while updatePlannerListFlags and clearData span two stores.
 * Call initSelectedTagData before getUserSelectedTags or modifyUserTagSelectedList, and call it
 * again after dropUserSelectedTags.
 */
package ua.com.garralor.planner.repo.local

import ua.com.garralor.planner.repo.NotificationData
import ua.com.garralor.planner.repo.PlannerItem
import ua.com.garralor.planner.repo.PlannerList
import ua.com.garralor.planner.repo.SyncState
import ua.com.garralor.planner.repo.SystemTag
import ua.com.garralor.planner.repo.Tag
import ua.com.garralor.planner.repo.UserTag
import ua.com.garralor.planner.repo.local.db.DbStorage

class LocalStorage(
    private val db: DbStorage,
    private val prefs: SharedPrefs,
    private val inMemory: InMemoryStorage
) {

    /**
     * Collectors get the last state at once, and they skip repeats of the same state.
     */
    fun getSyncStateFlow() = inMemory.getSyncStateFlow()

    fun initSelectedTagData() {
        inMemory.initSelectionProcessor()
    }

    fun dropUserSelectedTags() {
        inMemory.removeSelectionProcessor()
    }

    fun getUserSelectedTags() = inMemory.getUserSelectedTags()

    fun modifyUserTagSelectedList(item: Tag) {
        inMemory.modifyUserTagSelectedList(item)
    }

    /**
     * This flag lives only in memory, so after the process restarts it reads false for every id.
     * The modify flag is different because it is written to db.
     */
    fun checkSyncFlag(id: String) = inMemory.checkPlanerListSyncState(id)

    fun updateSyncFlag(uuid: String, isSync: Boolean) {
        inMemory.setPlanerListSyncState(uuid, isSync)
    }

    suspend fun updateModifyFlag(id: String, modified: Boolean) = db.updateModifyFlag(id, modified)

    suspend fun addPlannerList(list: PlannerList) = db.addPlannerList(list)

    /**
     * These literal keys must match the ones SharedPrefs removes in its clear methods. If a key is
     * renamed in only one place, the value survives clearing.
     */
    fun getSystemTagsHash() = prefs.getStringValue("system_tags_hash")

    fun setSystemTagsHash(hash: String) = prefs.setValue("system_tags_hash", hash)

    fun getUserTagsHash() = prefs.getStringValue("user_tags_hash")

    fun setUserTagsHash(hash: String) = prefs.setValue("user_tags_hash", hash)

    /**
     * db is cleared first, so if that throws, prefs stay as they were. Only the user tags hash and
     * the changed flag are removed. system_tags_hash and default_category_id are kept.
     */
    suspend fun clearData() {
        db.clearData()
        prefs.clearUserData()
    }

    /**
     * Only system_tags_hash is removed, which is separate from what clearData removes.
     */
    fun clearSystemTagsHash() = prefs.clearLanguageSensitiveData()

    /**
     * The in-memory sync flag changes right away, before the suspending db write. If that write
     * fails, the sync flag has already changed.
     */
    suspend fun updatePlannerListFlags(id: String, modified: Boolean, isSync: Boolean) {
        updateSyncFlag(id, isSync)
        updateModifyFlag(id, modified)
    }

    suspend fun getPlannerListViewType(id: String) = db.getPlannerListViewType(id)

    suspend fun setSystemTags(tags: List<SystemTag>) = db.setSystemTags(tags)

    suspend fun getUserTags() = db.getUserTags()

    fun markUserTagAsDeleted(uuid: String) = db.markUserTagAsDeleted(uuid)

    fun getUserTag(userTagUuid: String) = db.getUserTag(userTagUuid)

    fun updateUserTag(tag: UserTag) = db.updateUserTag(tag)

    suspend fun createUserTag(tag: UserTag) = db.createUserTag(tag)

    suspend fun setUserTags(tags: List<UserTag>) = db.setUserTags(tags)

    suspend fun setItemBoughtState(plannerUuid: String, plannerItemUuid: String, isBought: Boolean) = db.setItemBoughtState(plannerUuid, plannerItemUuid, isBought)

    fun getPlanerListItem(listId: String, itemId: String) = db.getPlannerListItem(listId, itemId)

    /**
     * This overload takes a single tag, and the next one takes a list. Both forward to the
     * matching db overload.
     */
    suspend fun addToPlannerList(plannerUuid: String, items: Tag) = db.addToPlannerList(plannerUuid, items)

    suspend fun addToPlannerList(plannerUuid: String, items: List<Tag>) = db.addToPlannerList(plannerUuid, items)

    suspend fun addItemsToPlannerList(plannerUuid: String, items: List<PlannerItem>) = db.addItemsToPlannerList(plannerUuid, items)

    suspend fun markPlannerListAsDeleted(id: String) = db.markPlannerListAsDeleted(id)

    suspend fun markPlannerListItemAsDeleted(plannerUuid: String, plannerItemUuid: String) = db.markPlannerListItemAsDeleted(plannerUuid, plannerItemUuid)

    suspend fun deletePlannerList(itemId: String) = db.deletePlannerList(itemId)

    suspend fun updatePlannerListItems(listId: String, listItems: List<PlannerItem>) = db.updatePlannerListItems(listId, listItems)

    suspend fun setPlannerListViewType(id: String, plannerViewType: Int) = db.setPlannerListViewType(id, plannerViewType)

    suspend fun addPlannerListItems(plannerListItems: List<PlannerItem>) = db.addPlannerListItems(plannerListItems)

    fun getPlanerListItemsFlow(id: String) = db.getPlannerListItemsFlow(id)

    suspend fun getNotificationData(plannerListId: String) = db.getNotificationData(plannerListId)

    suspend fun updateNotificationData(id: String, data: NotificationData) = db.updateNotificationData(id, data)

    fun setPlannerListAmount(uuid: String, totalAmount: Long) = db.setPlannerListAmount(uuid, totalAmount)

    fun getPlannerListsFlow() = db.getPlannerListsFlow()

    fun getPlannerListFlow(id: String) = db.getPlannerListFlow(id)

    fun getPlannerListFlowable(id: String) = db.getPlannerListFlowable(id)

    suspend fun setPlannerList(list: PlannerList) = db.setPlannerList(list)

    suspend fun updatePlannerList(planner: PlannerList) = db.updatePlannerList(planner)

    /**
     * The key is one of those clearUserData removes, so clearData resets it.
     */
    fun setUserTagsChanged(isChanged: Boolean) = prefs.setValue("is_user_tags_changed", isChanged, false)

    /**
     * After clearData the key is gone, and the read is made with false as its second argument.
     */
    fun isUserTagsChanged() = prefs.getBooleanValue("is_user_tags_changed", false)

    suspend fun setPlannerItem(plannerItem: PlannerItem) = db.setPlannerItem(plannerItem)

    suspend fun setPlannerItemCount(plannerId: String, plannerItemId: String, newCount: Long) = db.setPlannerItemCount(plannerId, plannerItemId, newCount)

    fun changeAllBoughtPlanerStatus(planerUuid: String, isBought: Boolean) = db.changeAllBoughtPlanerStatus(planerUuid, isBought)

    suspend fun changeAllBoughtItemsStatus(uuid: String) = db.changeAllBoughtItemsStatus(uuid)

    suspend fun deleteAllBoughtItems(uuid: String) = db.deleteAllBoughtItems(uuid)

    fun getSystemTagsFlow() = db.getSystemTagsFlow()

    fun getUserTagsFlow() = db.getUserTagsFlow()

    fun setDefaultCategoryId(id: String) = prefs.setValue("default_category_id", id)

    /**
     * This uses tryEmit on the replay-1 flow, so it returns at once and does not suspend.
     */
    fun setSynchronizationState(syncState: SyncState) = inMemory.setSynchronizationState(syncState)

    fun getPlannerListsOverall()  = db.getPlannerListsOverall()
}
