/*
 * Serves the main planner screen with the lists that are not deleted, the currency string and the
 * sync state, all read from the repository. Two flags decide isNeedToFullSync. Each emission of
 * authorizedFlow resets them. Each list emission recomputes hasListsInSameUse, so that flag is
 * current only while the caller collects getAllPlannerLists.
 */
package ua.com.garralor.planner.ui.main

import androidx.work.WorkManager

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.planner.repo.ModuleRepo
import ua.com.garralor.planner.repo.PlannerListOverallData
import ua.com.garralor.planner.repo.SyncState
import ua.com.garralor.planner.ui.reminder.scheduler.SchedulerManager

internal class PlannerMainInteractor(
    workManager: WorkManager,
    private val repo: ModuleRepo,
    private val authProvider: AuthProvider
) : PlannerMainContract.Interactor {

    /**
     * Lazy, so the scheduler is built on the first deletion that has notifications enabled.
     */
    private val schedulerManager: SchedulerManager by lazy { SchedulerManager(workManager) }
    private var isModuleWasNotUpdated = true
    private var hasListsInSameUse = false

    /**
     * On each auth change the flags are reset, which makes the next isNeedToFullSync return true.
     */
    init {
        authProvider.authorizedFlow
            .onEach {
                isModuleWasNotUpdated = true
                hasListsInSameUse = false
            }
            .launchIn(MainScope())
    }

    override suspend fun deleteList(id: String, isNotifyEnabled: Boolean) {
        repo.markPlannerListAsDeleted(id)
        // A notification is cancelled only when the caller says one is enabled.
        if (isNotifyEnabled) schedulerManager.cancelNotification(id)
    }

    override fun getAllPlannerLists(): Flow<List<PlannerListOverallData>> {
        return repo.getPlannerListsOverall()
            .map {
                // Reset on every emission, then OR-ed over the items. For example, one list with
                // sameUse true and deleted false sets it to true, but if that list is deleted it
                // stays false.
                hasListsInSameUse = false
                it.filter {
                    hasListsInSameUse = hasListsInSameUse || (it.plannerList.sameUse && !it.plannerList.deleted)
                    !it.plannerList.deleted
                }
            }
    }

    override fun getCurrencyString(): String = repo.getCurrency()

    override fun getSyncStateFlow(): Flow<SyncState> = repo.getSyncStateFlow()

    /**
     * Example: after a reset with no same-use lists, the first call returns true and clears the
     * flag, and the next call returns false. While same-use lists exist, every call returns true.
     */
    override fun isNeedToFullSync(): Boolean {
        if (isModuleWasNotUpdated || hasListsInSameUse) {
            isModuleWasNotUpdated = hasListsInSameUse
            return true
        }
        return false
    }

    override fun isNeedToUpdate(): Boolean = authProvider.isAuthorized()

    // The lists arrive as flows collected by the caller's scope, so nothing is held here.
    override fun disposeSubscription() {}
}
