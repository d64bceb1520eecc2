/*
 * Sets up a tutorial step that targets the search field from the activity's binding, with the
 * localized add-item description.
 */
package ua.com.garralor.planner.ui.list

import androidx.compose.ui.unit.dp
import ua.com.garralor.common.tutorial.TutorialPaddings
import ua.com.garralor.common.tutorial.TutorialStepBuilder
import ua.com.garralor.planner.R

internal class PlannerListActivityTutorialHandlerClosure3x1x2(
    private val activity: PlannerListActivity
) : suspend (TutorialStepBuilder) -> Unit {
    override suspend fun invoke(builder: TutorialStepBuilder) {
        builder.setView(activity.binding.searchTv)
        builder.setDesc(activity.localize(R.string.planer_list_tutorial_add_item))
        // Only the first TutorialPaddings argument is given here, so the other paddings keep their
        // defaults.
        builder.setPaddings(TutorialPaddings(4.dp))
    }
}
