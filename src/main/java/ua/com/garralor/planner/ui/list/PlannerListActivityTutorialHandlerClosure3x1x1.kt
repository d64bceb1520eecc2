/*
 * Sets up a tutorial step on the settings menu item, with a negative left padding and the
 * localized general tutorial text.
 */
package ua.com.garralor.planner.ui.list

import androidx.compose.ui.unit.dp
import ua.com.garralor.common.tutorial.TutorialPaddings
import ua.com.garralor.common.tutorial.TutorialStepBuilder
import ua.com.garralor.planner.R

internal class PlannerListActivityTutorialHandlerClosure3x1x1(
    private val activity: PlannerListActivity
) : suspend (TutorialStepBuilder) -> Unit {
    override suspend fun invoke(builder: TutorialStepBuilder) {
        // The menu item is looked up by id in the activity's view hierarchy at the moment this
        // step is built.
        builder.setView(activity.findViewById(R.id.item_list_settings_mi))
        // only the first padding is set, the others keep their defaults
        builder.setPaddings(TutorialPaddings(left = (-6).dp))
        builder.setDesc(activity.localize(R.string.planer_item_list_tutorial_general))
    }
}
