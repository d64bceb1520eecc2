/*
 * Adds a single tutorial step for the base header row, scrolling up to reach it, with the
 * localized category text and true as the last argument.
 */
package ua.com.garralor.planner.ui.list

import ua.com.garralor.common.tutorial.ScrollDirection
import ua.com.garralor.common.tutorial.TutorialStepsBuilder
import ua.com.garralor.planner.R
import ua.com.garralor.planner.ui.list.adapter.ViewType

internal class PlannerListActivityTutorialHandlerClosure3x3(
    private val activity: PlannerListActivity
) : suspend (TutorialStepsBuilder, ListsState) -> Unit {
    override suspend fun invoke(builder: TutorialStepsBuilder, state: ListsState) {
        // The step call runs with the activity as the implicit receiver.
        with(activity) { builder.step(
            ViewType.BASE_HEADER,
            ScrollDirection.Up,
            activity.localize(R.string.item_list_tutorial_category),
            true
        ) }
    }
}
