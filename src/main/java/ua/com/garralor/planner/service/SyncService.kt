/*
 * Runs synchronization passes between the local planner data and the remote side through
 * ModuleRepo. The pass it runs depends on a single pending task and on whether the user is
 * authorized. Callers record work with prepareNextTask, which replaces the pending task only when
 * the new one ranks higher, and for upload tasks it marks the running state in the repo. startTask
 * then acts on the pending task, and each pass that does work clears it first and sets the state
 * back to Idle at the end.
 */
package ua.com.garralor.planner.service

import kotlinx.coroutines.flow.first
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.planner.repo.ModuleRepo
import ua.com.garralor.planner.repo.PlannerItem
import ua.com.garralor.planner.repo.PlannerList
import ua.com.garralor.planner.repo.SyncState

class SyncService(
    private val authProvider: AuthProvider,
    private val repo: ModuleRepo
) {
    /**
     * Pending task, where Empty means nothing is queued; prepareNextTask raises it and
     * clearNextTask resets it.
     */
    private var nextTask: SyncTask = SyncTask.Empty

    fun prepareNextTask(task: SyncTask) {
        // A task that does not outrank the pending one is dropped, and the sync state stays as it
        // is.
        if (task.isPriorityThan(nextTask)) {
            nextTask = task
            when (task) {
                SyncTask.FullUpload ->
                    repo.setSynchronizationState(SyncState.RunningFull)
                SyncTask.UploadChanges ->
                    repo.setSynchronizationState(SyncState.RunningUploadChanges)
                else -> {} // do nothing
            }
        }
    }

    //-----------------------------------------------------------------------------------------------------------------
    // синхронизаци без авторизации
    private suspend fun loadSystemTags() {
        val hash = repo.getSystemTagsHash()
        repo.loadSystemTags(hash)
    }

    //-----------------------------------------------------------------------------------------------------------------
    // синхронизация задач ожидающих на выход

    private fun clearNextTask() {
        nextTask = SyncTask.Empty
    }

    private suspend fun sendUserTagsChanges() {
        val hash = repo.getUserTagsHash()
        val tags = repo.getUserTags()
        repo.uploadUserTagsChanges(hash, tags)
    }

    private suspend fun deletePlannerLists() {
        repo.getPlannerLists()
            .filter { it.deleted }
            .forEach { repo.deletePlannerList(it) }
    }

    private suspend fun sendPlannerListsChanges() {
        repo.getPlannerLists()
            .filter { it.modified && !repo.checkSyncFlag(it.id) }
            .forEach {
                // Lists already flagged by checkSyncFlag are skipped, and the items sent are the
                // first value the flow emits.
                repo.uploadPlannerListChanges(it, repo.getPlannerListItemsFlow(it.id).first())
            }
    }

    private suspend fun addNewPlannerLists() {
        val lists = repo.getPlannerLists()

        // A list with an empty hash counts as never uploaded, so it is added together with only
        // its non-deleted items.
        val localLists = lists.filter { it.hash.isEmpty() }
        localLists.forEach {
            repo.addPlannerList(it, repo.getPlannerListItemsFlow(it.id).first().filter { item -> !item.deleted })
        }
    }

    private suspend fun startUploadingChanges() {
        // Clearing before the work means prepareNextTask compares any later task against Empty,
        // not against the pass now running.
        clearNextTask()

        if (repo.isUserTagsChanged()) {
            sendUserTagsChanges()
        }
        // Deleted lists are handled before new lists are added and modified ones are sent.
        deletePlannerLists()
        addNewPlannerLists()
        sendPlannerListsChanges()

        repo.setSynchronizationState(SyncState.Idle)
    }

    //-----------------------------------------------------------------------------------------------------------------
    // полная синронизация с авторизацией

    private suspend fun synchronizeUserTags() {
        // Local tag changes take precedence: when they exist they are uploaded, and the remote
        // tags are not loaded in this pass.
        if (repo.isUserTagsChanged()) {
            sendUserTagsChanges()
        } else {
            repo.loadUserTags(repo.getUserTagsHash())
        }
    }

    private suspend fun getPlannerListsChanges() {
        // Lists with local modifications are left out here and are uploaded later by
        // sendPlannerListsChanges in the same pass.
        repo.getPlannerLists()
            .filter { !it.modified && !repo.checkSyncFlag(it.id) }
            .forEach {
                repo.checkPlannerListChanges(it)
            }
    }

    private suspend fun getNewPlannerLists() {
        repo.getPlannerLists()
            .filter { it.hash.isNotEmpty() }
            .apply {
                repo.loadNewPlannerLists(this)
            }
    }

    private suspend fun startFullSynchronization() {
        clearNextTask()

        loadSystemTags()
        synchronizeUserTags()
        deletePlannerLists()
        getPlannerListsChanges()
        getNewPlannerLists()
        addNewPlannerLists()
        sendPlannerListsChanges()

        repo.setSynchronizationState(SyncState.Idle)
    }

    private suspend fun startUnauthorizedSync() {
        clearNextTask()
        loadSystemTags()
        repo.setSynchronizationState(SyncState.Idle)
    }

    //-----------------------------------------------------------------------------------------------------------------


    suspend fun startTask() {
        if (authProvider.isAuthorized()) {
            when (nextTask) {
                // With nothing pending, no sync runs and the state is not changed.
                SyncTask.Empty -> {
                    clearNextTask()
                }
                SyncTask.UploadChanges -> {
                    startUploadingChanges()
                }
                SyncTask.FullUpload -> {
                    startFullSynchronization()
                }
            }
        } else {
            // Without authorization, any pending task is discarded and only system tags are
            // refreshed.
            startUnauthorizedSync()
        }
    }
}
