/*
 * Fills a tutorial step that highlights the fragment's new-list button and describes it with
 * localized text.
 */
package ua.com.garralor.planner.ui.main

import ua.com.garralor.common.tutorial.TutorialStepBuilder
import ua.com.garralor.planner.R

/** Tutorial step pointing at the "new list" button. */
internal class PlannerMainPageFragmentTutorialHandlerClosure4x1x1(
    private val fragment: PlannerMainPageFragment,
) : suspend (TutorialStepBuilder) -> Unit {
    override suspend operator fun invoke(builder: TutorialStepBuilder) {
        // Binding is read when the step is built, not when this object is created.
        builder.setView(fragment.binding.newBtn)
        val localize = fragment.localize
        // Localize maps the string resource id to the step's description.
        builder.setDesc(localize.invoke(R.string.planer_main_tutorial_new_list))
    }
}
