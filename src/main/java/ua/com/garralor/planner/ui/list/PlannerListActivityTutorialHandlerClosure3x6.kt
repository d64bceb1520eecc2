package ua.com.garralor.planner.ui.list

import kotlinx.coroutines.flow.first

// Suspends until the bought section exists and returns that state.
internal class PlannerListActivityTutorialHandlerClosure3x6(
    private val activity: PlannerListActivity,
) : suspend () -> ListsState {
    /**
     * first returns the earliest matching state and cancels collection, so later emissions are not
     * observed here.
     */
    override suspend fun invoke(): ListsState =
        activity.viewModel.listsStateFlow.first { it.hasBought }
}
