/*
 * Configures a tutorial step for the accept-list button, with a localized description of it.
 */
package ua.com.garralor.planner.ui.main

import ua.com.garralor.common.tutorial.TutorialStepBuilder
import ua.com.garralor.planner.R

/** Tutorial step pointing at the "accept list" button. */
internal class PlannerMainPageFragmentTutorialHandlerClosure4x1x2(
    private val fragment: PlannerMainPageFragment,
) : suspend (TutorialStepBuilder) -> Unit {
    override suspend operator fun invoke(builder: TutorialStepBuilder) {
        // The button comes from the fragment's current binding, which is read at invocation time.
        builder.setView(fragment.binding.acceptListBtn)
        val localize = fragment.localize
        // The resource id is converted through the fragment's Localize before being set as the
        // description.
        builder.setDesc(localize.invoke(R.string.planer_main_tutorial_accept_list))
    }
}
