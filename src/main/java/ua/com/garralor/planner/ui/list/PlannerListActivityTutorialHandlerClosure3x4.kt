package ua.com.garralor.planner.ui.list

import android.view.View
import kotlinx.coroutines.flow.first
import ua.com.garralor.common.tutorial.ScrollDirection
import ua.com.garralor.common.tutorial.scrollTo
import ua.com.garralor.planner.ui.list.adapter.ViewType

// Waits until the active section exists, scrolls its category row into view and returns the
// holder's itemView at that position.
internal class PlannerListActivityTutorialHandlerClosure3x4(
    private val activity: PlannerListActivity,
) : suspend () -> View? {
    override suspend fun invoke(): View? = with(activity) {
        // Suspends until a state with an active section is emitted; without this wait the category
        // position could be looked up before the row exists.
        viewModel.listsStateFlow.first { it.hasActive }
        val position = currentAdapter.getItemPosition(ViewType.BASE_CATEGORY)
        binding.recyclerRv.scrollTo(position, ScrollDirection.Up)
        // Null when no holder is bound at that position; the next step then adds no item hints.
        binding.recyclerRv.findViewHolderForLayoutPosition(position)?.itemView
    }
}
