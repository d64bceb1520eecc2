/*
 * Fills in a tutorial step for the direction type selector, giving the builder its localized
 * description and setting the below flag to true, as the toolbar step does.
 */
package ua.com.garralor.welvinix.ui.route.list

import ua.com.garralor.common.tutorial.TutorialStepBuilder
import ua.com.garralor.welvinix.R

internal class RoutesFragmentTutorialHandlerClosure2x1x2(
    private val fragment: RoutesFragment
) : suspend (TutorialStepBuilder) -> Unit {

    override suspend fun invoke(builder: TutorialStepBuilder) {
        builder.setView(fragment.binding.directionTypeSelector)
        builder.setDesc(fragment.localize(R.string.free_buses_tutorial_chooser))
        builder.setBelow(true)
    }
}
