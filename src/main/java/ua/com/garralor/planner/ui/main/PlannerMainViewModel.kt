/*
 * Backs the main planner screen by turning the interactor's planner lists into sorted display
 * models, mapping delete and share actions to one-shot navigation events, and reflecting sync
 * progress as a loading flag. Sync states flow from the interactor into a processor from
 * construction, but the loading flag is only updated between onViewEnabled and onViewDisabled,
 * which must be called in that order.
 */
package ua.com.garralor.planner.ui.main

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.FlowableProcessor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.common.util.coroutines.trigger
import ua.com.garralor.planner.repo.DateMapper
import ua.com.garralor.planner.repo.PlannerListMapper
import ua.com.garralor.planner.repo.SyncState
import ua.com.garralor.planner.repo.ValueMapper
import ua.com.garralor.planner.ui.main.adapter.PlannerGlobalListViewModel

class PlannerMainViewModel(
    private val interactor: PlannerMainContract.Interactor,
    localize: Localize,
    private val authProvider: AuthProvider
) : BaseViewModel() {

    /**
     * Assigned only in onViewEnabled, so calling onViewDisabled first throws an
     * uninitialized-property error.
     */
    private lateinit var syncStateSubscription: Disposable
    private val subscriptions = CompositeDisposable()
    private val valueMapper = ValueMapper(interactor.getCurrencyString())
    private val dateMapper = DateMapper()
    private val plannerItemMapper = PlannerListMapper(localize)
    /**
     * A behavior processor replays the latest state, so a view enabled mid-sync gets the current
     * state at once.
     */
    private val syncStateProcessor: FlowableProcessor<SyncState> = BehaviorProcessor.create()
    val isLoadingFlow = MutableStateFlow(false)
    private var isViewReady = false

    val listDeletedFlow = NavFlow<Unit>()
    val showShareScreenFlow = NavFlow<String>()
    val authorizeFlow = NavFlow<Unit>()

    val planerListFlow = interactor.getAllPlannerLists()
        .map { lists ->
            lists.map { overallPlannerListData ->
                val plannerListViewModel =
                    plannerItemMapper.mapFromOverallData(overallPlannerListData, valueMapper)
                // The notify date is formatted only when the list is flagged for notification and
                // actually has notification data.
                if (plannerListViewModel.isNotify) {
                    overallPlannerListData.notificationData?.apply {
                        plannerListViewModel.formattedNotifyDate = dateMapper.convertNotifyDate(date)
                    }
                }
                plannerListViewModel
            }
        }.map { list -> list.sortedBy { it.isBought } }

    init {
        interactor.getSyncStateFlow().onEach(syncStateProcessor::onNext).launchIn()
    }


    override fun onCleared() {
        if (!subscriptions.isDisposed)
            subscriptions.dispose()
        super.onCleared()
    }

    fun isNeedToFullSync() = interactor.isNeedToFullSync()

    fun isNeedToUpdate() = interactor.isNeedToUpdate()

    fun onDeleteList(plannerList: PlannerGlobalListViewModel) {
        coroutineScope.launch {
            interactor.deleteList(
                plannerList.id,
                plannerList.isNotify
            )
            // Fires only after deleteList returns; if it throws, no deletion event is emitted.
            listDeletedFlow.trigger()
        }
    }

    fun onShareButtonClicked(uuid: String) {
        coroutineScope.launch {
            // Unauthorized users get an authorize event instead of the share screen.
            if (authProvider.isAuthorized()) {
                showShareScreenFlow.tryEmit(uuid)
            } else {
                authorizeFlow.trigger()
            }
        }
    }

    fun onViewEnabled() {
        isViewReady = true
        // Only a full running sync counts as loading; every other state clears the flag.
        syncStateSubscription = syncStateProcessor.subscribe { syncState ->
            isLoadingFlow.value = syncState is SyncState.RunningFull
        }
    }

    fun onViewDisabled() {
        isViewReady = false
        // Stops loading updates while the view is hidden; isLoadingFlow keeps its last value.
        syncStateSubscription.dispose()
    }

}
