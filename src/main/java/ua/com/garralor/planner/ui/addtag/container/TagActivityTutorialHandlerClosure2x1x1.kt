/*
 * Fills one tutorial step that points at the tag screen's search view and gives it the search
 * tutorial text.
 */
package ua.com.garralor.planner.ui.addtag.container

import ua.com.garralor.common.tutorial.TutorialStepBuilder
import ua.com.garralor.planner.R

internal class TagActivityTutorialHandlerClosure2x1x1(
    private val activity: TagActivity
) : suspend (TutorialStepBuilder) -> Unit {

    override suspend fun invoke(builder: TutorialStepBuilder) {
        // The binding is read when the step is invoked, not at construction.
        builder.setView(activity.binding.searchV)
        builder.setDesc(activity.localize(R.string.planer_tag_tutorial_search))
    }
}
