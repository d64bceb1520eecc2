/*
 * Declares the main screen's interactor, exposing planner lists and sync state as coroutine Flows
 * with a suspend delete; unlike the other contracts, it extends no BaseContract role.
 */
package ua.com.garralor.planner.ui.main

import kotlinx.coroutines.flow.Flow
import ua.com.garralor.planner.repo.PlannerListOverallData
import ua.com.garralor.planner.repo.SyncState

interface PlannerMainContract {

    interface Interactor {
        fun getAllPlannerLists(): Flow<List<PlannerListOverallData>>
        fun getSyncStateFlow(): Flow<SyncState>
        suspend fun deleteList(id: String, isNotifyEnabled: Boolean)
        fun getCurrencyString(): String
        fun isNeedToUpdate(): Boolean
        fun isNeedToFullSync(): Boolean
        fun disposeSubscription()
    }
}
