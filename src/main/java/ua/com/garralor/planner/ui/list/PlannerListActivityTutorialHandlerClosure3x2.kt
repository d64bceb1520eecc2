package ua.com.garralor.planner.ui.list

import kotlinx.coroutines.flow.first

internal class PlannerListActivityTutorialHandlerClosure3x2(
    private val activity: PlannerListActivity
) : suspend () -> ListsState {
    // suspends until a state of view type 1 that has active items arrives
    override suspend fun invoke(): ListsState =
        activity.viewModel.listsStateFlow.first { state ->
            state.viewType == 1 && state.hasActive
        }
}
