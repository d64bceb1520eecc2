/*
 * Fills in one tutorial step for the fragment's toolbar: the builder gets the toolbar view and its
 * localized description text, and its below flag is set to true.
 */
package ua.com.garralor.welvinix.ui.route.list

import ua.com.garralor.common.tutorial.TutorialStepBuilder
import ua.com.garralor.welvinix.R

internal class RoutesFragmentTutorialHandlerClosure2x1x1(
    private val fragment: RoutesFragment
) : suspend (TutorialStepBuilder) -> Unit {

    override suspend fun invoke(builder: TutorialStepBuilder) {
        builder.setView(fragment.binding.toolbar)
        builder.setDesc(fragment.localize(R.string.free_buses_tutorial_toolbar))
        builder.setBelow(true)
    }
}
