package ua.com.garralor.planner.ui.main

import ua.com.garralor.planner.ui.main.adapter.PlannerGlobalListViewModel

/** Tutorial condition: true once the list has items. */
internal class PlannerMainPageFragmentTutorialHandlerClosure2x1 : suspend (List<PlannerGlobalListViewModel>) -> Boolean {
    /**
     * Never suspends; an empty list keeps the tutorial from starting.
     */
    override suspend operator fun invoke(items: List<PlannerGlobalListViewModel>): Boolean =
        items.isNotEmpty()
}
