package ua.com.garralor.planner.ui.main

import ua.com.garralor.planner.databinding.PlannerMainListBinding
import ua.com.garralor.planner.ui.main.adapter.PlannerGlobalAdapter
import kotlinx.coroutines.delay

/** Shows the tutorial item, waits briefly, then returns the binding of the first list row. */
internal class PlannerMainPageFragmentTutorialHandlerClosure4x2(
    private val fragment: PlannerMainPageFragment,
) : suspend () -> PlannerMainListBinding? {
    override suspend operator fun invoke(): PlannerMainListBinding? {
        // The tutorial item must be shown first so position 0 has a row to find.
        fragment.mainPlannerAdapter.setTutorialItemVisible(true)
        // Gives the list 300 ms to lay out the new item; a slower layout yields null.
        delay(300)
        // Returns null when no holder is laid out at position 0; the cast throws if that holder is
        // another type.
        return fragment.binding.plannerRv
            .findViewHolderForLayoutPosition(0)
            ?.let { (it as PlannerGlobalAdapter.ViewHolder).binding }
    }
}
