/*
 * Adds three tutorial steps in a fixed order, each naming a bought-section row view type, a scroll
 * direction and a localized description resolved through the activity.
 */
package ua.com.garralor.planner.ui.list

import ua.com.garralor.common.tutorial.ScrollDirection
import ua.com.garralor.common.tutorial.TutorialStepsBuilder
import ua.com.garralor.planner.R
import ua.com.garralor.planner.ui.list.adapter.ViewType

// Bought-section steps: category, header and footer rows.
internal class PlannerListActivityTutorialHandlerClosure3x7(
    private val activity: PlannerListActivity,
) : suspend (TutorialStepsBuilder, ListsState) -> Unit {
    override suspend fun invoke(builder: TutorialStepsBuilder, state: ListsState) {
        // The with block lets localize resolve against the activity.
        with(activity) {
            builder.step(
                ViewType.BOUGHT_CATEGORY,
                ScrollDirection.Down,
                localize(R.string.item_list_tutorial_bought_item),
            )
            // This header step scrolls up while the category and footer steps scroll down, so the
            // direction changes between consecutive steps.
            builder.step(
                ViewType.BOUGHT_HEADER,
                ScrollDirection.Up,
                localize(R.string.item_list_tutorial_bought_header),
            )
            builder.step(
                ViewType.BOUGHT_FOOTER,
                ScrollDirection.Down,
                localize(R.string.item_list_tutorial_bought_footer),
            )
        }
    }
}
