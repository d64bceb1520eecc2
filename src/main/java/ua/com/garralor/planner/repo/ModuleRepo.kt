/*
 * Keeps a local store in step with a remote service for system tags, user tags and planner lists,
 * and passes most reads and single-field edits straight to local storage. Remote calls return a
 * Result that `get()` turns into null on failure, so a failed request leaves local data as it was.
 * Planner list sync sets a sync flag before a request and clears it on every exit path. After a
 * request returns, the local list is read again, and a reply is dropped if the list was removed or
 * modified locally in the meantime. Strings such as error messages, currency and units come from a
 * separate provider.
 */
package ua.com.garralor.planner.repo

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.get
import com.github.michaelbull.result.getError
import com.github.michaelbull.result.map
import io.reactivex.Flowable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import ua.com.garralor.common.di.provider.CategoryProvider
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.planner.repo.local.LocalStorage
import ua.com.garralor.planner.repo.local.StringProvider
import ua.com.garralor.planner.repo.remote.RemoteStorage

/**
 * Holds no state of its own; all persistent state, including the hashes, flags and the in-memory
 * selected-tag stream, lives in the local storage it wraps.
 */
class ModuleRepo(
    private val localStorage: LocalStorage,
    private val remoteStorage: RemoteStorage,
    private val categoryProvider: CategoryProvider,
    private val stringProvider: StringProvider
) {

    // System tags

    suspend fun loadSystemTags(hash: String?) {
        val categoryId = categoryProvider.defaultCategoryId
        // A failed request returns early, so the stored hash, default category and tags stay
        // untouched.
        val tags = remoteStorage.getSystemTags(hash, categoryId).get() ?: return
        // Local data is overwritten only when the response carries a non-empty hash; with an empty
        // hash nothing is stored.
        if (tags.hash.isNotEmpty()) {
            localStorage.setSystemTagsHash(tags.hash)
            localStorage.setDefaultCategoryId(tags.defaultCategoryId)
            localStorage.setSystemTags(tags.tags)
        }
    }

    fun getSystemTagsHash(): String? = localStorage.getSystemTagsHash()

    fun getSystemTagsFlow(): Flow<List<SystemTag>> = localStorage.getSystemTagsFlow()

    suspend fun clearData() {
        localStorage.clearData()
    }

    /**
     * Only the system-tags hash is cleared; the stored tags and default category id remain.
     */
    fun clearUserSensitiveData() {
        localStorage.clearSystemTagsHash()
    }

    // User tags

    suspend fun loadUserTags(hash: String?) {
        // The pair is (hash, tags); on failure or an empty hash, the local user tags are left as
        // they were.
        val pair = remoteStorage.getUserTags(hash).get() ?: return
        val newHash = pair.first
        val newTags = pair.second
        if (newHash.isNotEmpty()) {
            localStorage.setUserTagsHash(newHash)
            localStorage.setUserTags(newTags)
        }
    }

    suspend fun getUserTags(): List<UserTag> = localStorage.getUserTags()

    fun getUserTagsHash(): String? = localStorage.getUserTagsHash()

    suspend fun createUserTag(tag: UserTag) = localStorage.createUserTag(tag)

    /**
     * Unlike loadUserTags, this stores the returned hash even when it is empty, and clears the
     * changed flag only after a successful response; on failure the flag stays true.
     */
    suspend fun uploadUserTagsChanges(hash: String?, tags: List<UserTag>) {
        val pair = remoteStorage.setUserTags(hash, tags).get() ?: return
        val newHash = pair.first
        val newTags = pair.second
        localStorage.setUserTagsHash(newHash)
        localStorage.setUserTags(newTags)
        localStorage.setUserTagsChanged(false)
    }

    /**
     * Sets the flag that uploadUserTagsChanges clears, so the two must be used as a pair around
     * local edits.
     */
    fun updateUserTagChangedStatus() {
        localStorage.setUserTagsChanged(true)
    }

    fun isUserTagsChanged(): Boolean = localStorage.isUserTagsChanged()

    fun getUserTagsFlow(): Flow<List<UserTag>> = localStorage.getUserTagsFlow()

    fun getUserTag(userTagUuid: String): Flowable<UserTag> =
        localStorage.getUserTag(userTagUuid)

    fun updateUserTag(userTag: UserTag): Int = localStorage.updateUserTag(userTag)

    fun markUserTagAsDeleted(uuid: String): Int = localStorage.markUserTagAsDeleted(uuid)

    /**
     * Edits the selection held in local storage, which subscribers of subscribeToInMemoryStorage
     * receive as emissions.
     */
    fun modifyUserTagSelectedList(item: Tag) {
        localStorage.modifyUserTagSelectedList(item)
    }

    fun subscribeToInMemoryStorage(): Flowable<Tag> = localStorage.getUserSelectedTags()

    fun unSubscribeFromMemoryStorage() {
        localStorage.dropUserSelectedTags()
    }

    fun initInMemorySelectedStorage() {
        localStorage.initSelectedTagData()
    }

    // Planner lists

    suspend fun getPlannerLists(): List<PlannerList> {
        // first() takes only the current emission of the local flow and then stops collecting,
        // giving a one-off snapshot.
        return getPlannerListsFlow().first()
    }

    fun getPlannerListsFlow(): Flow<List<PlannerList>> {
        return localStorage.getPlannerListsFlow()
    }

    suspend fun getPlannerList(id: String): PlannerList? {
        return localStorage.getPlannerListFlow(id).first()
    }

    fun getPlannerListFlowable(id: String): Flowable<PlannerList> {
        return localStorage.getPlannerListFlowable(id)
    }

    suspend fun getPlannerListItems(id: String): List<PlannerItem> {
        return localStorage.getPlanerListItemsFlow(id).first()
    }

    fun getPlannerListItemsFlow(id: String): Flow<List<PlannerItem>> {
        return localStorage.getPlanerListItemsFlow(id)
    }


    fun getPlannerListItem(plannerUuid: String, plannerItemUuid: String): Flowable<PlannerItem> =
        localStorage.getPlanerListItem(plannerUuid, plannerItemUuid)

    fun changeAllBoughtPlanerStatus(planerUuid: String, isBought: Boolean): Int =
        localStorage.changeAllBoughtPlanerStatus(planerUuid, isBought)

    suspend fun changeAllBoughtItemsStatus(id: String) =
        localStorage.changeAllBoughtItemsStatus(id)

    fun setPlannerListAmount(uuid: String, totalAmount: Long) {
        localStorage.setPlannerListAmount(uuid, totalAmount)
    }

    suspend fun addPlannerList(newList: PlannerList) {
        localStorage.addPlannerList(newList)
    }

    suspend fun markPlannerListAsDeleted(id: String) {
        localStorage.markPlannerListAsDeleted(id)
    }

    suspend fun markPlannerListItemAsDeleted(plannerId: String, plannerItemId: String) {
        localStorage.markPlannerListItemAsDeleted(plannerId, plannerItemId)
    }

    suspend fun setPlannerListViewType(id: String, plannerViewType: Int) {
        localStorage.setPlannerListViewType(id, plannerViewType)
    }

    suspend fun getPlannerListViewType(id: String): Int? {
        return localStorage.getPlannerListViewType(id)
    }

    suspend fun setItemBoughtState(plannerId: String, plannerItemId: String, bought: Boolean) {
        localStorage.setItemBoughtState(plannerId, plannerItemId, bought)
    }

    /**
     * A non-empty hash is treated as a list already known to the server and is checked for remote
     * changes; an empty hash sends the list and its items with an add request.
     */
    suspend fun updatePlannerList(plannerList: PlannerList): PlannerList {
        return if (plannerList.hash.isNotEmpty()) {
            checkPlannerListChangesAs(plannerList)
        } else {
            // Items marked deleted are filtered out, so soft-deleted rows are never sent when a
            // list is first uploaded.
            val items = getPlannerListItems(plannerList.id).filterNot { it.deleted }
            addPlannerListAs(plannerList, items)
        }
    }

    private suspend fun checkPlannerListChangesAs(planner: PlannerList): PlannerList {
        // On a failed request the caller gets back the same planner it passed in.
        val response = remoteStorage.getPlannerList(planner).get() ?: return planner
        val newPlanner = response.first
        val newItems = response.second
        if (newPlanner.deleted) {
            localStorage.deletePlannerList(planner.id)
        } else if (newPlanner.hash.isNotEmpty()) {
            localStorage.updatePlannerList(newPlanner)
            localStorage.updatePlannerListItems(planner.id, newItems)
        }
        // Example: remote reply has deleted=false and hash="" so the local planner is returned
        // unchanged; deleted=true returns the remote copy after the local row was deleted;
        // otherwise the stored remote copy is returned.
        return if (!newPlanner.deleted && newPlanner.hash.isEmpty()) planner else newPlanner
    }

    private suspend fun addPlannerListAs(planner: PlannerList, items: List<PlannerItem>): PlannerList {
        val response = remoteStorage.addPlannerList(planner, items).get() ?: return planner
        val newPlanner = response.first
        val newItems = response.second
        localStorage.updatePlannerList(newPlanner)
        // Items are stored under the local planner id rather than the id in the remote reply.
        localStorage.updatePlannerListItems(planner.id, newItems)
        return newPlanner
    }

    fun getPlannerListsOverall(): Flow<List<PlannerListOverallData>> {
        return localStorage.getPlannerListsOverall()
    }

    suspend fun uploadPlannerListChanges(planner: PlannerList, items: List<PlannerItem>) {
        localStorage.updatePlannerListFlags(planner.id, false, true)
        // The Result is kept whole so that both its value and its error can be inspected after the
        // local re-read below.
        val result = remoteStorage.setPlannerList(planner, items)
        val newPlannerFlow = localStorage.getPlannerListFlow(planner.id)
        val newPlanner = newPlannerFlow.first()
        // A list removed locally or edited again while the request ran keeps its local state; the
        // remote reply is discarded and only the sync flag is cleared.
        if (newPlanner == null || newPlanner.modified) {
            localStorage.updateSyncFlag(planner.id, false)
            return
        }
        val data = result.get()
        if (data != null) {
            val remotePlanner = data.first
            val remoteItems = data.second
            // A remote deleted flag removes the list locally; otherwise the remote list and items
            // replace the local ones.
            if (remotePlanner.deleted) {
                localStorage.deletePlannerList(planner.id)
            } else {
                localStorage.updatePlannerList(remotePlanner)
                localStorage.updatePlannerListItems(planner.id, remoteItems)
            }
        }
        // On a request error the list is marked modified again, so it still appears as having
        // local changes.
        if (result.getError() != null) {
            localStorage.updateModifyFlag(planner.id, true)
        }
        // Reached on both success and error, so the sync flag is cleared whenever the early return
        // was not taken.
        localStorage.updateSyncFlag(planner.id, false)
    }

    suspend fun checkPlannerListChanges(planner: PlannerList) {
        // The sync flag stays set until one of the four exit paths below clears it; each path does
        // so.
        localStorage.updateSyncFlag(planner.id, true)
        val response = remoteStorage.getPlannerList(planner)
        val newPlannerFlow = localStorage.getPlannerListFlow(planner.id)
        val newPlanner = newPlannerFlow.first()
        val data = response.get()
        // A missing local list, a local edit made during the request, or a failed request all end
        // the check without writing anything.
        if (newPlanner == null || newPlanner.modified || data == null) {
            localStorage.updateSyncFlag(planner.id, false)
            return
        }
        val remotePlanner = data.first
        val items = data.second
        if (remotePlanner.deleted) {
            localStorage.deletePlannerList(planner.id)
            localStorage.updateSyncFlag(planner.id, false)
            return
        }
        // An empty remote hash leaves the local list and items as they are.
        if (remotePlanner.hash.isEmpty()) {
            localStorage.updateSyncFlag(planner.id, false)
        } else {
            localStorage.updatePlannerList(remotePlanner)
            localStorage.updatePlannerListItems(planner.id, items)
            localStorage.updateSyncFlag(planner.id, false)
        }
    }

    suspend fun loadNewPlannerLists(cachedPlannerLists: List<PlannerList>) {
        // The cached lists go to the server, and each returned (list, items) pair is inserted
        // locally; on failure nothing is added.
        val data = remoteStorage.getNewPlannerLists(cachedPlannerLists).get() ?: return
        for ((list, items) in data) {
            localStorage.addPlannerList(list)
            localStorage.addPlannerListItems(items)
        }
    }

    fun setSynchronizationState(syncState: SyncState) {
        localStorage.setSynchronizationState(syncState)
    }

    fun getSyncStateFlow(): Flow<SyncState> = localStorage.getSyncStateFlow()

    suspend fun setPlannerList(plannerList: PlannerList) = localStorage.setPlannerList(plannerList)

    suspend fun setPlannerItemCount(plannerId: String, plannerItemId: String, newCount: Long) {
        localStorage.setPlannerItemCount(plannerId, plannerItemId, newCount)
    }

    suspend fun setPlannerItem(plannerItem: PlannerItem) {
        localStorage.setPlannerItem(plannerItem)
    }

    suspend fun addItemsToPlannerList(plannerId: String, items: List<PlannerItem>) {
        localStorage.addItemsToPlannerList(plannerId, items)
    }

    suspend fun addToPlannerList(plannerId: String, items: List<Tag>) {
        localStorage.addToPlannerList(plannerId, items)
    }

    suspend fun addToPlannerList(plannerId: String, item: Tag) {
        localStorage.addToPlannerList(plannerId, item)
    }

    /**
     * Does the same as addPlannerListAs but returns nothing; on a failed request local data is
     * left unchanged.
     */
    suspend fun addPlannerList(planner: PlannerList, items: List<PlannerItem>) {
        val response = remoteStorage.addPlannerList(planner, items).get() ?: return
        val newPlanner = response.first
        val newItems = response.second
        localStorage.updatePlannerList(newPlanner)
        localStorage.updatePlannerListItems(planner.id, newItems)
    }

    suspend fun addPlannerListByLink(code: String, action: PlannerListAction): Result<Unit, ApiError> {
        val request = remoteStorage.addPlannerListByLink(code, action)
        // map runs the local inserts only on success; an error is passed through to the caller
        // unchanged as the returned Result.
        return request.map {
            val newPlanner = it.first
            val newItems = it.second
            localStorage.addPlannerList(newPlanner)
            localStorage.addPlannerListItems(newItems)
        }
    }

    fun checkSyncFlag(id: String): Boolean {
        return localStorage.checkSyncFlag(id)
    }

    fun getErrorMessage(plannerErrorId: Int) = stringProvider.getErrorMessage(plannerErrorId)

    fun getCurrency() = stringProvider.getCurrency()

    fun getUnitsOfMeasure() = stringProvider.getUnitsOfMeasure()

    fun getPeriodicityNames() = stringProvider.getPeriodicityNames()

    /**
     * Returns null when local storage has no notification data for the id.
     */
    suspend fun getNotificationData(plannerListId: String): NotificationData? = localStorage.getNotificationData(plannerListId)

    suspend fun updateNotificationData(id: String, data: NotificationData) = localStorage.updateNotificationData(id, data)

    suspend fun deleteAllBoughtItems(uuid: String) {
        localStorage.deleteAllBoughtItems(uuid)
    }

    suspend fun deletePlannerList(planner: PlannerList) {
        // The local list is deleted only after the server confirms; on a failed request it stays
        // in local storage.
        val response = remoteStorage.deletePlannerList(planner.id).get()
        if (response != null) {
            localStorage.deletePlannerList(planner.id)
        }
    }

}
